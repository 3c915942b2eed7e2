package br.com.pelterix.smartshare.wsclient.soap.param;

import java.util.List;
import java.util.Vector;

/**
 * Session id plus the indexes (IndexData) sent with the user-data and transfer calls, kept in the
 * Vector of UserDataParamByIndex.
 */
public class UserDataParam extends UserDataParamByIndex {

	public List getIndexData() {
		return getIndexes();
	}

	public void setIndexData(List indexData) {
		setIndexes(indexData == null ? null : new Vector(indexData));
	}

}
