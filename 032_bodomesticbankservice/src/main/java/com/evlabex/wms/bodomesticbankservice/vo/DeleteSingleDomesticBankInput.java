/*
 * Holds the input for deleteSingleDomesticBank: a structure string and two Maps, parentJSON and
 * detailJSON, all three tagged mandatory for BASE. The setters accept null and do no checks.
 */
package com.evlabex.wms.bodomesticbankservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DeleteSingleDomesticBankInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * An untyped Map, so the keys that identify the record to delete are set by the caller, not by
     * this class.
     */
    @Mandatory("BASE")
	private Map parentJSON;
    /**
     * Also untyped and stored by reference. toString prints its full contents along with
     * parentJSON.
     */
    @Mandatory("BASE")
	private Map detailJSON;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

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


    @Override
    public String toString() {
        return "DeleteSingleDomesticBankInput{" +
            "structure='" + structure + '\'' +
			", parentJSON='" + parentJSON + '\'' +
			", detailJSON='" + detailJSON + '\'' +
        '}';
    }
}
