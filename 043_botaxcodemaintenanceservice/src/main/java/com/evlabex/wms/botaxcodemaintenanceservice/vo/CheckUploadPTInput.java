/*
 * Carries the same channel id list, channel tenant id list and tenantCodeINA as the list-check
 * input, plus errorList. Only structure is marked mandatory, so the lists and strings can all
 * arrive null. Setters store references as given, and the getters return those same objects.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CheckUploadPTInput {

    @Mandatory("BASE")
    private String structure;
    private List channelIdList;
    /**
     * A String, not a List, so several errors have to travel as one text value that the caller and
     * the service both understand.
     */
    private String errorList;
    private List channelTenantIdList;
    private String tenantCodeINA;



    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
     }

    public void setChannelIdList(List channelIdList) {
        this.channelIdList = channelIdList;
    }

    public List getChannelIdList() {
        return channelIdList;
     }

    public void setErrorList(String errorList) {
        this.errorList = errorList;
    }

    public String getErrorList() {
        return errorList;
     }

    /**
     * Stores the list reference itself; if the caller reuses and changes the list after setting
     * it, this object sees the change.
     */
    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
     }

    public void setTenantCodeINA(String tenantCodeINA) {
        this.tenantCodeINA = tenantCodeINA;
    }

    public String getTenantCodeINA() {
        return tenantCodeINA;
     }



    /**
     * Prints all five fields in declaration order. Lists use their own toString, for example
     * channelTenantIdList='[T1]', and errorList prints as plain text.
     */
    public String toString() {
        StringBuilder str = new StringBuilder();
        str.append("CheckUploadPTInput{");
        str.append("structure='").append(structure).append('\'');
        str.append(", channelIdList='").append(channelIdList).append('\'');
        str.append(", errorList='").append(errorList).append('\'');
        str.append(", channelTenantIdList='").append(channelTenantIdList).append('\'');
        str.append(", tenantCodeINA='").append(tenantCodeINA).append('\'');
        str.append('}');
        return str.toString();
    }

}
