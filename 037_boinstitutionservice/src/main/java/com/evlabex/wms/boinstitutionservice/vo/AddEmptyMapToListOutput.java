/*
 * Carries the reply that pairs the structure with the resulting data list, plus a string success
 * flag and a message. The four fields are independent plain properties with no checks in the
 * setters.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class AddEmptyMapToListOutput {
    private String structure;
    /**
     * Raw List kept by reference; its contents are whatever the caller placed there, with no type
     * check.
     */
    private List dataList;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }
    public String getStructure() {
        return structure;
    }

    public void setDataList(List dataList) {
        this.dataList = dataList;
    }
    public List getDataList() {
        return dataList;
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
        // The list is rendered through its own toString inside quotes, e.g. dataList='[{}, {}]'
        // for two empty maps.
        return "AddEmptyMapToListOutput{" +
                "structure='" + structure + '\'' +
                ", dataList='" + dataList + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
