/*
 * Two client kinds, SOAP and REST_V1, as enum constants.
 */
package br.com.pelterix.smartshare.wsclient.specification;

public enum WSClientType {
	SOAP, 
	REST_V1;
}
