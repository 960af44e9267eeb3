/*
 * Holds a structure string, a raw List named returnList, a String success flag and a message. The
 * accessors store and return each value unchanged.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SplitStringToArrayOutput
{
    private String structure;
    /**
     * The result is held as a raw List, not an array, so its elements are unchecked and readers
     * must cast. It is null until setReturnList is called.
     */
    private List returnList;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setReturnList(List returnList) {
        this.returnList = returnList;
    }

    public List getReturnList() {
        return returnList;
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
    public String toString()
    {
        // The list prints through its own toString, so a two-element result appears as
        // returnList='[a, b]'.
        return "SplitStringToArrayOutput{" +
                "structure='" + structure + '\'' +
                ", returnList='" + returnList + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
