/*
 * Holds the two strings of a reformat request, structure and criteria, as a mutable bean. Both
 * carry the Mandatory annotation with the BASE tag, and the class does no checking itself.
 */
package com.evlabex.wms.boatmlocationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ReformatSearchCriteriaInput {

	@Mandatory("BASE")
	private String structure;

	@Mandatory("BASE")
	private String criteria;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setCriteria(String criteria) {
		this.criteria = criteria;
	}

	public String getCriteria() {
		return criteria;
	}

	@Override
	public String toString() {
		// String concatenation turns a null field into the text null inside the quotes, so a null
		// criteria prints the same as the literal word null.
		return "ReformatSearchCriteriaInput{" + "structure='" + structure + "'" + ", criteria='" + criteria + "'" + "}";
	}
}
