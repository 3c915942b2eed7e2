/*
 * Empty shared base binding repositories to the save, retrieve and delete contract.
 */
package br.com.pelterix.smartshare.epson.data.repository.base;

public abstract class AbstractBaseRepository<T, ID>  implements BaseRepository<T,ID> {

}
