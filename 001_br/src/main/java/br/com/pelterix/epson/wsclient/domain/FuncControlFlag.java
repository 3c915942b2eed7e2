/*
 * Holds one private flags string that starts out empty.
 */
package br.com.pelterix.epson.wsclient.domain;

public class FuncControlFlag {

    private static final long serialVersionUID = -7354817210251242219L;

    private String flags = "";

}
