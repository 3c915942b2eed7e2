package br.com.pelterix.epson.wsclient.domain.capabilities.scan;

import br.com.pelterix.epson.wsclient.domain.capabilities.Capability;

/**
 * Document type options the device offers and its default.
 */
public class DocumentType extends Capability<String> {

    private static final long serialVersionUID = 1L;

}
