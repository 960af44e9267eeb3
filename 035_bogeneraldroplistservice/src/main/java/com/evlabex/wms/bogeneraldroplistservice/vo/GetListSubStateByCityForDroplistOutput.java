/*
 * Carries the sub-states found for a city: substateList holds them as a raw list next to
 * structure, isSuccess and message strings, with plain accessors and no checks.
 */
package com.evlabex.wms.bogeneraldroplistservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO

public class GetListSubStateByCityForDroplistOutput {

    private String structure;
    private String isSuccess;
    private String message;
    /**
     * The field name has a lower-case s in substateList, so its accessors are setSubstateList and
     * getSubstateList.
     */
    private List substateList;


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    /**
     * isSuccess is a String, so this class allows any value or null.
     */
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

    public void setSubstateList(List substateList) {
        this.substateList = substateList;
    }

    public List getSubstateList() {
        return substateList;
    }


    /**
     * A null substateList prints as substateList='null'.
     */
    @Override
    public String toString() {

        return "GetListSubStateByCityForDroplistOutput{" +

                "structure='" + structure + '\'' +

                ", isSuccess='" + isSuccess + '\'' +

                ", message='" + message + '\'' +

                ", substateList='" + substateList + '\'' +

                '}';

    }

}
