package br.com.pelterix.epson.wsclient.domain.capabilities.scan;

import br.com.pelterix.epson.wsclient.domain.capabilities.Capability;

/**
 * Document size options the device offers and its default.
 */
public class DocumentSize extends Capability<String> {

    private static final long serialVersionUID = 1L;

}
