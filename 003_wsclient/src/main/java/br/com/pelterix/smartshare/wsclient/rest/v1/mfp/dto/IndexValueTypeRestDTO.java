/*
 * Carries one index definition and its current value for JSON exchange through Gson. It holds int
 * codes, text fields such as regEx, sql and mask, the flags isMultipleChoice and isRequired, and a
 * list of IndexValueRestDTO entries. Gson maps each field by its @SerializedName key, and the
 * accessors read and replace fields without checks. Equality and hashing cover all fifteen fields,
 * so changing any field changes how instances compare.
 */
package br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class IndexValueTypeRestDTO implements Serializable {

	private static final long serialVersionUID = -872943390349969228L;

	@SerializedName("cdIndex")
	@Expose
	private int cdIndex;

	@SerializedName("dsIndex")
	@Expose
	private String dsIndex;

	@SerializedName("regEx")
	@Expose
	private String regEx;

	@SerializedName("sql")
	@Expose
	private String sql;

	@SerializedName("cdSqlConnection")
	@Expose
	private int cdSqlConnection;

	@SerializedName("localType")
	@Expose
	private int localType;

	@SerializedName("valueType")
	@Expose
	private int valueType;

	/**
	 * The JSON key keeps the "is" prefix. Gson reads fields rather than accessors, so the
	 * isMultipleChoice and setMultipleChoice pair does not affect the key. Bean-based tools,
	 * however, would see a property named multipleChoice.
	 */
	@SerializedName("isMultipleChoice")
	@Expose
	private boolean isMultipleChoice;

	@SerializedName("order")
	@Expose
	private int order;

	/**
	 * Like isMultipleChoice, the JSON key keeps the "is" prefix, while the accessors expose the
	 * bean property as required.
	 */
	@SerializedName("isRequired")
	@Expose
	private boolean isRequired;

	@SerializedName("mask")
	@Expose
	private String mask;

	@SerializedName("indexesValue")
	@Expose
	private List<IndexValueRestDTO> indexesValue;

	@SerializedName("help")
	@Expose
	private String help;

	@SerializedName("value")
	@Expose
	private String value;

	@SerializedName("defaultValue")
	@Expose
	private String defaultValue;

	/**
	 * Stores the list by reference and validates nothing, so a null indexesValue or sql is
	 * accepted as is.
	 */
	public IndexValueTypeRestDTO(int cdIndex, String dsIndex, String regEx, String sql, int cdSqlConnection, int localType, int valueType,
								 boolean isMultipleChoice, int order, boolean isRequired, String mask, List<IndexValueRestDTO> indexesValue,
								 String help, String value, String defaultValue) {
		this.cdIndex = cdIndex;
		this.dsIndex = dsIndex;
		this.regEx = regEx;
		this.sql = sql;
		this.cdSqlConnection = cdSqlConnection;
		this.localType = localType;
		this.valueType = valueType;
		this.isMultipleChoice = isMultipleChoice;
		this.order = order;
		this.isRequired = isRequired;
		this.mask = mask;
		this.indexesValue = indexesValue;
		this.help = help;
		this.value = value;
		this.defaultValue = defaultValue;
	}

	/**
	 * Lets Gson create an instance and then set fields from the JSON. Any int the JSON omits stays
	 * 0 and any boolean stays false.
	 */
	public IndexValueTypeRestDTO() {
	}

	/**
	 * Returns the serialization constant. It never appears in the JSON, because Gson skips static
	 * fields by default.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public int getCdIndex() {
		return cdIndex;
	}

	public void setCdIndex(int cdIndex) {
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

	public int getCdSqlConnection() {
		return cdSqlConnection;
	}

	public void setCdSqlConnection(int cdSqlConnection) {
		this.cdSqlConnection = cdSqlConnection;
	}

	public int getLocalType() {
		return localType;
	}

	public void setLocalType(int localType) {
		this.localType = localType;
	}

	public int getValueType() {
		return valueType;
	}

	public void setValueType(int valueType) {
		this.valueType = valueType;
	}

	public boolean isMultipleChoice() {
		return isMultipleChoice;
	}

	public void setMultipleChoice(boolean multipleChoice) {
		isMultipleChoice = multipleChoice;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public boolean isRequired() {
		return isRequired;
	}

	public void setRequired(boolean required) {
		isRequired = required;
	}

	public String getMask() {
		return mask;
	}

	public void setMask(String mask) {
		this.mask = mask;
	}

	public List<IndexValueRestDTO> getIndexesValue() {
		return indexesValue;
	}

	public void setIndexesValue(List<IndexValueRestDTO> indexesValue) {
		this.indexesValue = indexesValue;
	}

	public String getHelp() {
		return help;
	}

	public void setHelp(String help) {
		this.help = help;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		IndexValueTypeRestDTO that = (IndexValueTypeRestDTO) o;
		// The seven primitive comparisons come first and end the check cheaply on a mismatch
		// before the eight Objects.equals calls run. indexesValue compares element by element in
		// order.
		return cdIndex == that.cdIndex && cdSqlConnection == that.cdSqlConnection && localType == that.localType && valueType == that.valueType && isMultipleChoice == that.isMultipleChoice && order == that.order && isRequired == that.isRequired && Objects.equals(dsIndex, that.dsIndex) && Objects.equals(regEx, that.regEx) && Objects.equals(sql, that.sql) && Objects.equals(mask, that.mask) && Objects.equals(indexesValue, that.indexesValue) && Objects.equals(help, that.help) && Objects.equals(value, that.value) && Objects.equals(defaultValue, that.defaultValue);
	}

	@Override
	public int hashCode() {
		// Hashes the fifteen fields that equals compares, so equal instances always hash alike.
		return Objects.hash(cdIndex, dsIndex, regEx, sql, cdSqlConnection, localType, valueType, isMultipleChoice, order, isRequired, mask, indexesValue, help, value, defaultValue);
	}

	@Override
	public String toString() {
		return "IndexValueTypeRestDTO{" +
				"cdIndex=" + cdIndex +
				", dsIndex='" + dsIndex + '\'' +
				", regEx='" + regEx + '\'' +
				", sql='" + sql + '\'' +
				", cdSqlConnection=" + cdSqlConnection +
				", localType=" + localType +
				", valueType=" + valueType +
				", isMultipleChoice=" + isMultipleChoice +
				", order=" + order +
				", isRequired=" + isRequired +
				", mask='" + mask + '\'' +
				", indexesValue=" + indexesValue +
				", help='" + help + '\'' +
				", value='" + value + '\'' +
				", defaultValue='" + defaultValue + '\'' +
				'}';
	}
}
