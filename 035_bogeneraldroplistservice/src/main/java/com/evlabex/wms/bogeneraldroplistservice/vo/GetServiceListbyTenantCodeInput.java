/*
 * Carries a structure value and a tenant code as input for a service-list lookup, through plain
 * getters and setters.
 */
package com.evlabex.wms.bogeneraldroplistservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetServiceListbyTenantCodeInput {

    @Mandatory ("BASE")
    private String structure;
    /**
     * Has no Mandatory mark, and the class itself does not reject a null tenant code.
     */
    private String tenantCode;

    public void setStructure(String structure){
        this.structure = structure;
    }

    public String getStructure(){
        return this.structure;
    }

    public void setTenantCode(String tenantCode){
        this.tenantCode = tenantCode;
    }

    public String getTenantCode(){
        return this.tenantCode;
    }

    @Override
    public String toString(){
        // Both values print between single quotes.
        return "GetServiceListbyTenantCodeInput{" +
                "structure='" + structure + '\'' +
                ", tenantCode='" + tenantCode + '\'' +
                '}';
    }
}
