/*
 * Holds a reply that carries an orgDirList alongside a structure string, a success flag kept as
 * text, and a message. Each field is set and read through plain accessors and stays null until
 * set.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetOrgDirListOutput {
    private String structure;
    /**
     * Raw List, so callers must cast its elements, and the getter returns the same list object
     * that the setter received.
     */
    private List orgDirList;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setOrgDirList(List orgDirList) {
        this.orgDirList = orgDirList;
    }

    public List getOrgDirList() {
        return orgDirList;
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

    /**
     * Prints orgDirList second, matching the field order.
     */
    @Override
    public String toString() {
        return "GetOrgDirListOutput{" +
            "structure='" + structure + "'" +
            ", orgDirList='" + orgDirList + "'" +
            ", isSuccess='" + isSuccess + "'" +
            ", message='" + message + "'" +
            "}";
    }
}
