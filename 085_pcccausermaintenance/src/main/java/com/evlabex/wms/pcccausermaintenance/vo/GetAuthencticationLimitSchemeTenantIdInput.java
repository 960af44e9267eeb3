/*
 * Carries one request of three Strings: structure, fkUserId and userTenantCode. It has plain
 * setters and getters and a toString that prints all three in quotes.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAuthencticationLimitSchemeTenantIdInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * fkUserId and userTenantCode are untagged and start null until their setters run.
     */
    private String fkUserId;
    private String userTenantCode;

	public void setStructure (String structure){
		this.structure = structure;
	}

	public String getStructure (){
		return this.structure;
	}

	public void setFkUserId (String fkUserId){
		this.fkUserId = fkUserId;
	}

	public String getFkUserId (){
		return this.fkUserId;
	}

	public void setUserTenantCode (String userTenantCode){
		this.userTenantCode = userTenantCode;
	}

	public String getUserTenantCode (){
		return this.userTenantCode;
	}

    @Override
    public String toString() {
        // A field left unset prints as 'null', for example userTenantCode='null'.
        return "GetAuthencticationLimitSchemeTenantIdInput{" +
                "structure='" + structure + '\'' +
                ", fkUserId='" + fkUserId + '\'' +
                ", userTenantCode='" + userTenantCode + '\'' +
                '}';
    }
}
