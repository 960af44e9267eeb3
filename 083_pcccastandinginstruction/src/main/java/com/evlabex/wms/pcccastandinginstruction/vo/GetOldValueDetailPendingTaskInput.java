/*
 * Input value object bundling a raw map of standing instruction data, an instruction id, the text
 * field standingOnNonWorkingInstructionList, a channel tenant list, a tenant code and a corporate
 * name, beside the required structure string. Each field is set on its own and none is checked, so
 * the map and the id may disagree without the class noticing.
 */
package com.evlabex.wms.pcccastandinginstruction.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;
import java.util.List;
import java.util.Map;

@VO
public class GetOldValueDetailPendingTaskInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * Raw Map stored by reference, so later changes by the caller show through
     * getStandingInstructionMap.
     */
    private Map standingInstructionMap;
    private String stndInstructId;
    /**
     * A single String, not a collection, kept exactly as set; it has the same shape as the field
     * of the same name in GetDropListStandingInstructionInput.
     */
    private String standingOnNonWorkingInstructionList;
    /**
     * Raw List with no element type, shared with the caller rather than copied.
     */
    private List channelTenantList;
    private String tenantCode;
    private String corporateName;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setStandingInstructionMap(Map standingInstructionMap) {
        this.standingInstructionMap = standingInstructionMap;
    }

    public Map getStandingInstructionMap() {
        return standingInstructionMap;
    }

    public void setStndInstructId(String stndInstructId) {
        this.stndInstructId = stndInstructId;
    }

    public String getStndInstructId() {
        return stndInstructId;
    }

    public void setStandingOnNonWorkingInstructionList(String standingOnNonWorkingInstructionList) {
        this.standingOnNonWorkingInstructionList = standingOnNonWorkingInstructionList;
    }

    public String getStandingOnNonWorkingInstructionList() {
        return standingOnNonWorkingInstructionList;
    }

    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return channelTenantList;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setCorporateName(String corporateName) {
        this.corporateName = corporateName;
    }

    public String getCorporateName() {
        return corporateName;
    }

    public String toString() {
        return "GetOldValueDetailPendingTaskInput{" + "structure='" + structure + '\'' + ", standingInstructionMap='" + standingInstructionMap + '\'' + ", stndInstructId='" + stndInstructId + '\'' + ", standingOnNonWorkingInstructionList='" + standingOnNonWorkingInstructionList + '\'' + ", channelTenantList='" + channelTenantList + '\'' + ", tenantCode='" + tenantCode + '\'' + ", corporateName='" + corporateName + '\'' + '}';
    }

}
