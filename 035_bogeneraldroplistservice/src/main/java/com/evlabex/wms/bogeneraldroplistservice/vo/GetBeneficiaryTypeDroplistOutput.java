/*
 * Carries the beneficiary type droplist result: the rows go in a raw data list, next to structure,
 * isSuccess and message strings, all set and read through plain accessors with no checks.
 */
package com.evlabex.wms.bogeneraldroplistservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO

public class GetBeneficiaryTypeDroplistOutput {

    private String structure;
    private List data;
    /**
     * isSuccess is a String rather than a boolean, so its values are whatever the producer writes,
     * and nothing here restricts them.
     */
    private String isSuccess;
    private String message;


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setData(List data) {
        this.data = data;
    }

    public List getData() {
        return data;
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
     * Every field is quoted, the list included, and a null list prints as data='null'.
     */
    @Override
    public String toString() {

        return "GetBeneficiaryTypeDroplistOutput{" +

                "structure='" + structure + '\'' +

                ", data='" + data + '\'' +

                ", isSuccess='" + isSuccess + '\'' +

                ", message='" + message + '\'' +

                '}';

    }

}
