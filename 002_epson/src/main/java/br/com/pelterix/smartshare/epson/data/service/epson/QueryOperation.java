package br.com.pelterix.smartshare.epson.data.service.epson;

import java.io.Serializable;

/**
 * Esta classe irá definir uma entidade de operação de scan.
 */
public class QueryOperation implements Serializable {
	
	/**
	 * The only value held here. It stays null unless passed to the constructor or setter.
	 */
	private String scan_query;

	public String getScan_query() {
		return scan_query;
	}

	public void setScan_query(String scan_query) {
		this.scan_query = scan_query;
	}
	
	public QueryOperation() {
	}

	public QueryOperation(String scan_query) {
		this.scan_query = scan_query;
	}

}
