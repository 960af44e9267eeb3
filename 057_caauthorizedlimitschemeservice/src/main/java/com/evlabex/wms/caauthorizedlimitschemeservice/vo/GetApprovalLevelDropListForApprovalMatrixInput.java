/*
 * Holds the request for the approval-level drop list of an approval matrix: the structure string
 * plus a corporate id and a tenant code, passed as plain strings.
 */
package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetApprovalLevelDropListForApprovalMatrixInput {

    @Mandatory("BASE")
    private String structure;




    /**
     * Named corporateId, while other inputs in this package use corpId; the accessors follow this
     * name as setCorporateId and getCorporateId.
     */
    private String corporateId;


    private String tenantCode;




    public void setStructure(String structure){
        this.structure=structure;
    }

    public String getStructure(){
        return this.structure;
    }





    public void setCorporateId(String corporateId){
        this.corporateId=corporateId;
    }

    public String getCorporateId(){
        return this.corporateId;
    }



    public void setTenantCode(String tenantCode){
        this.tenantCode=tenantCode;
    }

    public String getTenantCode(){
        return this.tenantCode;
    }




    public String toString() {
    return "GetApprovalLevelDropListForApprovalMatrixInput{" +
            "structure='" + structure + "'"+
            ", corporateId='" + corporateId + "'"+
            ", tenantCode='" + tenantCode + "'"+
            '}';

    }




}
