/*
 * Carries the arguments for getCorpAdminByUserId: a mandatory structure, an optional id string and
 * an optional Boolean corpAdminFlag, with plain accessors and a toString.
 */
package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetCorpAdminByUserIdInput{


	@Mandatory("BASE")
    private String structure;

	private String id;


	/**
	 * corpAdminFlag is a boxed Boolean, so it has three states, true, false and null, and unboxing
	 * a null one throws NullPointerException.
	 */
	private Boolean corpAdminFlag;



	public void setStructure(String structure){
		this.structure = structure;
	}

	public String getStructure(){
		return this.structure;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return this.id;
	}

	public void setCorpAdminFlag(Boolean corpAdminFlag){
		this.corpAdminFlag = corpAdminFlag;
	}

	public Boolean getCorpAdminFlag(){
		return this.corpAdminFlag;
	}


	@Override
	public String toString() {
		return "GetCorpAdminByUserIdInput{" +
		      "structure='" + this.structure + "', " +
		      "id='" + this.id + "', " +
		      "corpAdminFlag='" + this.corpAdminFlag + "'}";
	}

}
