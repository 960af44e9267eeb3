/*
 * Holds the reply to a service access list request: the returned list plus a status string and a
 * message. The values are set and read back without any processing.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetServiceAccessListOutput {

    private String structure;
    /**
     * A raw list, so its element type is unchecked. The setter stores the caller's list itself, so
     * later changes to that list show through getServiceList.
     */
    private List serviceList;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setServiceList(List serviceList) {
        this.serviceList = serviceList;
    }

    public List getServiceList() {
        return serviceList;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetServiceAccessListOutput{");
        b.append("structure='").append(structure).append('\'');
        // The whole list is printed through its own toString, so a long list makes a long string.
        b.append(", serviceList='").append(serviceList).append('\'');
        b.append(", isSuccess='").append(isSuccess).append('\'');
        b.append(", message='").append(message).append('\'');
        b.append('}');
        return b.toString();
    }
}
