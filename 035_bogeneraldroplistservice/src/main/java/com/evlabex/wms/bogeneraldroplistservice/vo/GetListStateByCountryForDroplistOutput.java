/*
 * Carries the states found for a country: stateList holds them as a raw list next to structure,
 * isSuccess and message strings, with plain accessors and no checks.
 */
package com.evlabex.wms.bogeneraldroplistservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO

public class GetListStateByCountryForDroplistOutput {

    private String structure;
    /**
     * isSuccess is a String, not a boolean.
     */
    private String isSuccess;
    private String message;
    /**
     * This is a raw List, so the reader must cast each state row, and the setter keeps the
     * caller's reference.
     */
    private List stateList;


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

    public void setStateList(List stateList) {
        this.stateList = stateList;
    }

    public List getStateList() {
        return stateList;
    }


    /**
     * A null stateList prints as stateList='null'.
     */
    @Override
    public String toString() {

        return "GetListStateByCountryForDroplistOutput{" +

                "structure='" + structure + '\'' +

                ", isSuccess='" + isSuccess + '\'' +

                ", message='" + message + '\'' +

                ", stateList='" + stateList + '\'' +

                '}';

    }

}
