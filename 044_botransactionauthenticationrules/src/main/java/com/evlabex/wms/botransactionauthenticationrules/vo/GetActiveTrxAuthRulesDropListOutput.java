/*
 * Holds the result of a lookup: the structure string, a raw list of entries, and a success flag
 * and message, both kept as strings. Setters store references as given and getters hand back the
 * same objects, so changes to a returned list show through here.
 */
package com.evlabex.wms.botransactionauthenticationrules.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetActiveTrxAuthRulesDropListOutput {

    private String structure;
    /**
     * Raw List, so the element type is not checked and callers must cast entries themselves.
     */
    private List dataList;
    /**
     * Kept as a String rather than a boolean, and this class enforces no particular values.
     */
    private String isSuccess;
    private String message;

    public GetActiveTrxAuthRulesDropListOutput() {
    }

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

    public String toString() {
        // The list is printed through its own toString, so a large list yields a long line.
        return "GetActiveTrxAuthRulesDropListOutput{" + "structure='" + structure +"'" + ", dataList='" + dataList +"'" + ", isSuccess='" + isSuccess +"'" + ", message='" + message +"'" + "}";
    }
}
