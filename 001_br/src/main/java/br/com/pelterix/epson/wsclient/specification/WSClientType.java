/*
 * Enumerates two web-service client kinds: SOAP and REST_V1.
 */
package br.com.pelterix.epson.wsclient.specification;

public enum WSClientType {
	SOAP, REST_V1
}
