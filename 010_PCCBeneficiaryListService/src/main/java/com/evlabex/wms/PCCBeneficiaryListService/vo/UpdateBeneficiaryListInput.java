/*
 * Carries an update request for a beneficiary list: a structure string plus two raw, untyped maps
 * for the parent and detail data, filled through setters and read back through getters.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class UpdateBeneficiaryListInput {
	/**
	 * Only structure has the BASE mandatory mark, so either map may be left null.
	 */
	@Mandatory("BASE")
	private String structure;
	private Map parentJSON;
	private Map detailJSON;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }


    /**
     * Keeps the caller's map reference rather than a copy, so later changes to that map show
     * through getParentJSON; the detail map setter behaves the same way.
     */
    public void setParentJSON(Map parentJSON) {
        this.parentJSON = parentJSON;
    }

    public Map getParentJSON() {
        return parentJSON;
    }


    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return detailJSON;
    }

    /**
     * Each map prints with its own toString inside quotes, so a HashMap holding k mapped to v
     * shows as parentJSON='{k=v}', and an unset map shows as 'null'.
     */
    public String toString(){
		return "UpdateBeneficiaryListInput{" +
		"structure='" + structure + '\'' +
		", parentJSON='" + parentJSON + '\'' +
		", detailJSON='" + detailJSON + '\'' +
  										'}';
	}
}
