/*
 * Generic contract: save an item, and fetch or delete one by id.
 */
package br.com.pelterix.smartshare.epson.data.repository.base;

public interface BaseRepository<T, ID> {

    T save(T entity);

    T retrieve(ID id);

    T delete(ID id);
}
