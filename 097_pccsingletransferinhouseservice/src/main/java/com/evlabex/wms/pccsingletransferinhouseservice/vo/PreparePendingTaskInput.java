/*
 * Carries the input for preparing a pending task: a structure value marked mandatory, source
 * account, beneficiary account and instruction-time entries as untyped maps, and channel tenant,
 * service code, menu code and user group as strings. Setters store references unchanged and
 * getters return them, so nothing inside the class enforces the mandatory marker.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class PreparePendingTaskInput {

    /**
     * The only Mandatory marker in the class, in group BASE; setStructure still accepts null, so
     * any check happens wherever the annotation is read.
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * Raw Map with unchecked key and value types; the setter keeps the caller's reference, so
     * edits made to that map afterwards stay visible here.
     */
    private Map sourceAccountNo;
    private Map beneficiaryAccountNo;
    private String channelTenantId;
    private String serviceCode;
    private String menuCode;
    private String userGroupId;
    private Map instructionAt;

    public void setStructure(String structure){
        this.structure = structure;
    }

    public String getStructure(){
        return structure;
    }

    public void setSourceAccountNo(Map sourceAccountNo){
        this.sourceAccountNo = sourceAccountNo;
    }

    public Map getSourceAccountNo(){
        return sourceAccountNo;
    }

    public void setBeneficiaryAccountNo(Map beneficiaryAccountNo){
        this.beneficiaryAccountNo = beneficiaryAccountNo;
    }

    public Map getBeneficiaryAccountNo(){
        return beneficiaryAccountNo;
    }

    public void setChannelTenantId(String channelTenantId){
        this.channelTenantId = channelTenantId;
    }

    public String getChannelTenantId(){
        return channelTenantId;
    }

    public void setServiceCode(String serviceCode){
        this.serviceCode = serviceCode;
    }

    public String getServiceCode(){
        return serviceCode;
    }

    public void setMenuCode(String menuCode){
        this.menuCode = menuCode;
    }

    public String getMenuCode(){
        return menuCode;
    }

    public void setUserGroupId(String userGroupId){
        this.userGroupId = userGroupId;
    }

    public String getUserGroupId(){
        return userGroupId;
    }

    public void setInstructionAt(Map instructionAt){
        this.instructionAt = instructionAt;
    }

    public Map getInstructionAt(){
        return instructionAt;
    }

    /**
     * Prints each field in declaration order inside single quotes, with maps rendered through
     * their own toString and nulls shown as 'null'.
     */
    public String toString(){
        return "PreparePendingTaskInput{" +
            "structure='" + structure + "'" +
            ", sourceAccountNo='" + sourceAccountNo + "'" +
            ", beneficiaryAccountNo='" + beneficiaryAccountNo + "'" +
            ", channelTenantId='" + channelTenantId + "'" +
            ", serviceCode='" + serviceCode + "'" +
            ", menuCode='" + menuCode + "'" +
            ", userGroupId='" + userGroupId + "'" +
            ", instructionAt='" + instructionAt + "'" +
            '}';
    }
}
