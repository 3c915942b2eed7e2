/*
 * Plain holder for the definition of one index and its value: code, description, regular
 * expression, SQL text, connection code, local type, value type, flags, order, mask, a Vector of
 * values, and the current value. It has no logic, and every field is null until its setter is
 * called. Flags and numbers are kept as text and are never parsed here. Its fields match those of
 * IndexData in the result package, though no conversion between the two appears here.
 */
package br.com.pelterix.smartshare.wsclient.soap.param;

import java.util.Vector;

public class IndexParam {

	private String cdIndex;
	
	private String dsIndex;
	
	private String regEx;
	
	private String sql;
	
	private String cdSqlConnection;
	
	private String localType;
	
	private String valueType;
	
	/**
	 * Flag fields hold raw text; in IndexData, the matching isRequired field counts as required
	 * only when it is exactly "true".
	 */
	private String isMultipleChoice;
	
	private String order;

	private String isRequired;
	
	private String mask;
	
	/**
	 * A raw Vector whose element type the code does not fix; the getter returns the stored Vector
	 * itself, so changes through it are kept.
	 */
	private Vector indexesValue;
	
	private String value;

	public String getCdIndex() {
		return cdIndex;
	}

	public void setCdIndex(String cdIndex) {
		this.cdIndex = cdIndex;
	}

	public String getDsIndex() {
		return dsIndex;
	}

	public void setDsIndex(String dsIndex) {
		this.dsIndex = dsIndex;
	}

	public String getRegEx() {
		return regEx;
	}

	public void setRegEx(String regEx) {
		this.regEx = regEx;
	}

	public String getSql() {
		return sql;
	}

	public void setSql(String sql) {
		this.sql = sql;
	}

	public String getCdSqlConnection() {
		return cdSqlConnection;
	}

	public void setCdSqlConnection(String cdSqlConnection) {
		this.cdSqlConnection = cdSqlConnection;
	}

	public String getLocalType() {
		return localType;
	}

	public void setLocalType(String localType) {
		this.localType = localType;
	}

	public String getValueType() {
		return valueType;
	}

	public void setValueType(String valueType) {
		this.valueType = valueType;
	}

	public String getIsMultipleChoice() {
		return isMultipleChoice;
	}

	public void setIsMultipleChoice(String isMultipleChoice) {
		this.isMultipleChoice = isMultipleChoice;
	}

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	public String getIsRequired() {
		return isRequired;
	}

	public void setIsRequired(String isRequired) {
		this.isRequired = isRequired;
	}

	public String getMask() {
		return mask;
	}

	public void setMask(String mask) {
		this.mask = mask;
	}

	public Vector getIndexesValue() {
		return indexesValue;
	}

	public void setIndexesValue(Vector indexesValue) {
		this.indexesValue = indexesValue;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
	
}
