/*
 * Returns a detail lookup result: a raw returnDataList next to the structure, isSuccess, message
 * and hostErrorMappingId Strings. Each field is a plain slot, written by its setter and returned
 * unchanged by its getter, and no field is derived from another.
 */
package com.evlabex.wms.bohosterrormapping.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetHostErrorMappingDetailOutput {
    private String structure;

    private String isSuccess;

    private String message;

    /**
     * An untyped List held by reference. An empty list and a null list are different states, and
     * both pass through unchanged.
     */
    private List returnDataList;

    private String hostErrorMappingId;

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

    public void setReturnDataList(List returnDataList) {
        this.returnDataList = returnDataList;
    }

    public List getReturnDataList() {
        return returnDataList;
    }

    public void setHostErrorMappingId(String hostErrorMappingId) {
        this.hostErrorMappingId = hostErrorMappingId;
    }

    public String getHostErrorMappingId() {
        return hostErrorMappingId;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, so hostErrorMappingId comes last; an empty list and
        // no id end the text with returnDataList='[]', hostErrorMappingId='null'}.
        return "GetHostErrorMappingDetailOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", returnDataList='" + returnDataList + '\'' +
                ", hostErrorMappingId='" + hostErrorMappingId + '\'' +
                '}';
    }
}
