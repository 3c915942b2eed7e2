/*
 * Serializable wrapper for a list of IndexValueType; the no-argument constructor leaves the list
 * null, equality is by identity, and toString prints each element in Object's default form.
 */
package br.com.pelterix.smartshare.wsclient.domain;

import java.io.Serializable;
import java.util.List;

public class ProcessIndexListMFP implements Serializable {
    private static final long serialVersionUID = -7354817010581234219L;

    private List<IndexValueType> lstIndex = null;

    public ProcessIndexListMFP(List <IndexValueType> lstIndex) {
        this.lstIndex = lstIndex;

    }

    public ProcessIndexListMFP() {
    }

    public List <IndexValueType> getLstIndex() {
        return lstIndex;
    }

    public void setLstIndex(List <IndexValueType> lstIndex) {
        this.lstIndex = lstIndex;
    }

    @Override
    public String toString() {
        return "ProcessIndexListMFP{" +
                "lstIndex=" + lstIndex +
                '}';
    }
}
