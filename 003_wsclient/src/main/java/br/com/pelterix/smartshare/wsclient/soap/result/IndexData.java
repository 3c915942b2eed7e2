/*
 * Represents one index that is filled during a scan: its definition strings, the current and
 * default values, an optional list of IndexOption choices, and an error flag. Options are added
 * one at a time into a lazily created list. getOptions hands out clones, so a caller edits the
 * copies and writes them back with replaceOptions, while getTotalSelected and getSelectedValue
 * read the stored list. clone copies the option list deeply only for the two selection kinds.
 */
package br.com.pelterix.smartshare.wsclient.soap.result;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a index to be provided in the scan process
 *
 */
public class IndexData implements Cloneable {

	/**
	 * A numeric position kept apart from the string cdIndex; it starts at 0 until setIndex is
	 * called.
	 */
	private int index;
	
    private String cdIndex;

    private String dsIndex;

    private String regEx;

    private String sql;

    private String cdSqlConnection;

    private String localType;

    private String valueType;

    private String isMultipleChoice;

    private String order;

    private String isRequired;
    
    private String mask;
    
    private String value;
    
    private String defaultValue;
    
    private List options;
    
    private boolean hasError;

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

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public String getValue() {
		return this.value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getMask() {
		return mask;
	}

	public void setMask(String mask) {
		this.mask = mask;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}
	
	/**
	 * Only null or "" count as empty; a value of " " is not empty.
	 */
	public boolean isEmpty() {
		return (this.value == null || this.value.equals(""));
	}
	
	/**
	 * The selection kind comes from localType: only "1" gives true here, and only "4" in
	 * isMultipleSelection. Any other value, including null, gives false for both.
	 */
	public boolean isSimpleSelection() {
		return "1".equals(this.localType);
	}
	
	public boolean isMultipleSelection() {
		return "4".equals(this.localType);
	}
	
	/**
	 * Case-sensitive test of the raw flag: only "true" counts, so "TRUE" or "1" give false.
	 * getIsRequired returns the raw text instead.
	 */
	public boolean isRequired() {
		return "true".equals(this.isRequired);
	}
	
	public void addOption(IndexOption option) {
		// The list is null until the first add, which is why the readers below check for null.
		if (this.options == null) this.options = new ArrayList();
		this.options.add(option);
	}
	
	/**
	 * Returns clones, so selecting options in the returned array leaves this index unchanged until
	 * replaceOptions is called. If a clone fails, the stack trace is printed and that slot is left
	 * null.
	 */
	public IndexOption[] getOptions() {
		if (this.options == null) return new IndexOption[0];
		IndexOption[] array = new IndexOption[this.options.size()];
		for (int i = 0; i < this.options.size(); i++) {
			try {
				array[i] = (IndexOption) (((IndexOption) this.options.get(i)).clone());
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}
		}
		return array;
	}
	
	/**
	 * Stores the given objects themselves, in array order, and discards the previous list; a null
	 * array throws NullPointerException.
	 */
	public void replaceOptions(IndexOption[] options) {
		this.options = new ArrayList();
		for (int i = 0; i < options.length; i++) {
			this.options.add(options[i]);
		}
	}
	
	/**
	 * Counts the selected options in the stored list; for example, 3 options with 2 selected give
	 * 2, and no list gives 0.
	 */
	public int getTotalSelected() {
		if (this.options == null) return 0;
		int count = 0;
		for (int i = 0; i < this.options.size(); i++) {
			IndexOption option = (IndexOption) this.options.get(i);
			if (option.isSelected()) count++;
		}
		return count;
	}
	
	/**
	 * Returns the value of the first selected option in list order, so a multiple selection yields
	 * only that one. Returns null if nothing is selected or there is no list.
	 */
	public String getSelectedValue() {
		if (this.options == null) return null;
		for (int i = 0; i < this.options.size(); i++) {
			IndexOption option = (IndexOption) this.options.get(i);
			if (option.isSelected()) return option.getValue();
		}
		return null;
	}
	
	/**
	 * Indicates if has an error in this index
	 * @return
	 */
	public boolean hasError() {
		return this.hasError;
	}
	
	public void setError(boolean error) {
		this.hasError = error;
	}

	/**
	 * super.clone copies every field, including the options reference. The list is rebuilt with
	 * cloned options only when localType is "1" or "4" and a list exists; otherwise the clone
	 * shares the same list object with the original.
	 */
	public Object clone() throws CloneNotSupportedException {
		IndexData indexClone = (IndexData) super.clone();
		if ((this.isSimpleSelection() || this.isMultipleSelection()) && this.options != null) {
			indexClone.options = new ArrayList(this.options.size());
			for (int i = 0; i < this.options.size(); i++) {
				indexClone.options.add(((IndexOption) this.options.get(i)).clone());
			}
		}
		return indexClone;
	}
	
}
