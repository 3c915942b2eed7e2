package br.com.pelterix.epson.wsclient.domain.capabilities.scan;

import br.com.pelterix.epson.wsclient.domain.capabilities.Capability;

/**
 * Binding direction options the device offers and its default.
 */
public class BindingDirection extends Capability<String> {

    private static final long serialVersionUID = 1L;

}
