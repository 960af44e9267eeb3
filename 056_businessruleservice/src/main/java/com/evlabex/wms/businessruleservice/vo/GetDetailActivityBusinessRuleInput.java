/*
 * Request for one rule's detail, with a structure string marked @Mandatory BASE and an id that
 * carries no such marker.
 */
package com.evlabex.wms.businessruleservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/** 
 * Script to define VO GetDetailActivityBusinessRuleInput
 */

@VO

public class GetDetailActivityBusinessRuleInput {
    @Mandatory(value = "BASE")
    private String structure;
    /**
     * Unmarked, so nothing in this class rejects a missing or blank id.
     */
    private String id;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

	@Override
	public String toString() {
		return "GetDetailActivityBusinessRuleInput{" +
			"structure='" + structure + '\'' +
			", id='" + id + '\'' +
			'}';
	}
}
