/*
 * Input for deleting a draft. It holds only a structure tag, annotated mandatory under BASE, and
 * an optional createdBy value, both plain strings with setters and getters.
 */
package com.evlabex.wms.PCCSinglePurchaseService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteDraftInput {
	
	/**
	 * Only structure is annotated mandatory, so createdBy may arrive null.
	 */
	@Mandatory("BASE")
	private String structure;
	private String createdBy;

public void setStructure(String structure){
		this.structure = structure;
}
public String getStructure(){
		return this.structure;
}

public void setCreatedBy(String createdBy){
		this.createdBy = createdBy;
}
public String getCreatedBy(){
		return this.createdBy;
}

    @Override
    public String toString() {
        return "DeleteDraftInput{" +
"structure='" + structure + '\'' +
", createdBy='" + createdBy + '\'' +
'}';
    }
	
}
