package br.com.pelterix.epson.wsclient.domain.capabilities.scan;

import br.com.pelterix.epson.wsclient.domain.capabilities.Capability;

/**
 * Resolution (dpi) options the device offers and its default.
 */
public class Resolution extends Capability<Integer> {

    private static final long serialVersionUID = 1L;

}
