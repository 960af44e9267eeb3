/*
 * Holds the tenant lookup request: a structure string flagged @Mandatory under BASE and a userId
 * string. userId carries no Mandatory flag and may arrive null.
 */
package com.evlabex.wms.bofrontendusermanagerservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetTenantUserInput {

    @Mandatory("BASE")
    private String structure;
    private String userId;

    
    public void setStructure(String structure) {
        this.structure = structure;
    }
    
    public String getStructure() {
        return this.structure;
    }
    
    public void setUserId(String userId) {
        this.userId = userId;
    }
    
    public String getUserId() {
        return this.userId;
    }

    /**
     * For example, userId "u1" with no structure prints as GetTenantUserInput{structure='null',
     * userId='u1'}.
     */
    @Override
    public String toString() {
        return "GetTenantUserInput{" +
                "structure='" + structure + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
