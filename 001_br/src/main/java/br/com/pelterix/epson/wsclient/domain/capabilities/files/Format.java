package br.com.pelterix.epson.wsclient.domain.capabilities.files;

import br.com.pelterix.epson.wsclient.domain.capabilities.Capability;

/**
 * File format options the device offers and its default.
 */
public class Format extends Capability<String> {

    private static final long serialVersionUID = 1L;

}
