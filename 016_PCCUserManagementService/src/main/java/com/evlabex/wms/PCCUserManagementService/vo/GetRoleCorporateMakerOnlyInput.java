/*
 * Request object carrying a structure string, annotated Mandatory in group BASE, and an optional
 * corporation id, with plain accessors.
 */
package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetRoleCorporateMakerOnlyInput {
    
    @Mandatory("BASE")
    private String structure;    
    /**
     * corpId has no Mandatory annotation, so it may be left null.
     */
    private String corpId;

	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}
	public void setCorpId(String corpId) {
		this.corpId = corpId;
	}
	public String getCorpId() {
		return corpId;
	}
		
	public String toString () {
		return "GetRoleCorporateMakerOnlyInput{" +
			"structure='" + structure + "'" + 
			", corpId='" + corpId + "'" + 			
			"}";
	} 
 
}
