/*
 * Serializable description of one index field: its code and label, a regex, a SQL text with a
 * connection code, integer type codes, ordering, a required flag, a mask, a list of IndexValue
 * options, and the current and default values. It can be built in one step through the full
 * constructor, or empty and then filled in through setters. equals and hashCode cover all fifteen
 * fields, and the class does not override toString.
 */
package br.com.pelterix.smartshare.wsclient.domain;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class IndexValueType implements Serializable {
    private static final long serialVersionUID = -872943390349969228L;


    private int cdIndex;
    private String dsIndex;
    private String regEx;
    private String sql;
    private int cdSqlConnection;
    private int localType;
    private int valueType;
    /**
     * The field is named isMultipleChoice but its accessors are isMultipleChoice() and
     * setMultipleChoice, so JavaBean-style tools see the property as multipleChoice; isRequired
     * maps to required in the same way.
     */
    private boolean isMultipleChoice;
    private int order;
    private boolean isRequired;
    private String mask;
    private List<IndexValue> indexesValue;
    private String help;
    private String value;
    private String defaultValue;


    /**
     * Positional constructor for all 15 fields; several int and String parameters sit next to each
     * other, so putting arguments in the wrong order still compiles.
     */
    public IndexValueType(int cdIndex, String dsIndex, String regEx, String sql, int cdSqlConnection, int localType, int valueType, boolean isMultipleChoice, int order, boolean isRequired, String mask, List<IndexValue> indexesValue, String help, String value, String defaultValue) {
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
     * Leaves the ints at 0, the booleans false and the String and list fields null until setters
     * run; JavaBean-style tools create objects this way before calling the setters.
     */
    public IndexValueType() {
    }

    /**
     * Static accessor that returns the serialVersionUID constant and reads no instance state.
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

    public List<IndexValue> getIndexesValue() {
        return indexesValue;
    }

    public void setIndexesValue(List<IndexValue> indexesValue) {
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
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IndexValueType that = (IndexValueType) o;
        // Compares all 15 fields; indexesValue is compared with List.equals, so element order
        // matters and each IndexValue's own equals decides whether elements match.
        return cdIndex == that.cdIndex && cdSqlConnection == that.cdSqlConnection && localType == that.localType && valueType == that.valueType && isMultipleChoice == that.isMultipleChoice && order == that.order && isRequired == that.isRequired && Objects.equals(dsIndex, that.dsIndex) && Objects.equals(regEx, that.regEx) && Objects.equals(sql, that.sql) && Objects.equals(mask, that.mask) && Objects.equals(indexesValue, that.indexesValue) && Objects.equals(help, that.help) && Objects.equals(value, that.value) && Objects.equals(defaultValue, that.defaultValue);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares; because there is no toString override,
        // printing an instance, as ProcessIndexListMFP.toString does, gives Object's
        // class-name-and-hash form.
        return Objects.hash(cdIndex, dsIndex, regEx, sql, cdSqlConnection, localType, valueType, isMultipleChoice, order, isRequired, mask, indexesValue, help, value, defaultValue);
    }
}
