/*
 * Wraps a list of changed section names.
 */
package br.com.pelterix.epson.wsclient.domain;

import java.util.ArrayList;
import java.util.List;

public class ChangedSection {

	/**
	 * Starts as an empty list, but the constructor or setter can replace it with any list,
	 * including null.
	 */
	List<String> changed_section = new ArrayList<>();

	public ChangedSection() {
	}

	public ChangedSection(List<String> changed_section) {
		this.changed_section = changed_section;
	}

	public List<String> getChanged_section() {
		return changed_section;
	}

	public void setChanged_section(List<String> changed_section) {
		this.changed_section = changed_section;
	}
}
