package br.com.pelterix.epson.wsclient.domain.capabilities.scan;

import br.com.pelterix.epson.wsclient.domain.capabilities.Capability;

/**
 * Density options the device offers and its default.
 */
public class Density extends Capability<Integer> {

    private static final long serialVersionUID = 1L;

}
