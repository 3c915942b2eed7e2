package br.com.pelterix.epson.wsclient.domain.capabilities.files;

import br.com.pelterix.epson.wsclient.domain.capabilities.Capability;

/**
 * Compression ratio options the device offers and its default.
 */
public class CompressionRatio extends Capability<String> {

    private static final long serialVersionUID = 1L;

}
