/*
 * Reply holding a raw Map named mergeAssignList plus structure, a String success flag and a
 * message, each with a plain setter and getter. No field is checked or derived.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class MergeUserAccesWithUserGroupChannelTenantOutput {

    private String structure;

    private String isSuccess;

    private String message;

    /**
     * Holds the result as a Map of undeclared types. It starts null, so readers must handle an
     * unset result as well as an empty map.
     */
    private Map mergeAssignList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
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

    public void setMergeAssignList(Map mergeAssignList) {
        this.mergeAssignList = mergeAssignList;
    }

    public Map getMergeAssignList() {
        return mergeAssignList;
    }

    @Override
    public String toString() {
        // Prints fields in declaration order, so mergeAssignList comes last, after isSuccess and
        // message, each value inside single quotes.
        return "MergeUserAccesWithUserGroupChannelTenantOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", mergeAssignList='" + mergeAssignList + '\'' +
                '}';
    }

}
