/*
 * Carries the country droplist result: countryList holds the rows as a raw list, alongside
 * structure, isSuccess and message strings, all plain accessors with no checks.
 */
package com.evlabex.wms.bogeneraldroplistservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO

public class GetListCountryForDroplistOutput {

    private String structure;
    /**
     * Raw List: the elements are untyped, so readers must cast each country row.
     */
    private List countryList;
    private String isSuccess;
    private String message;


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCountryList(List countryList) {
        this.countryList = countryList;
    }

    public List getCountryList() {
        return countryList;
    }

    /**
     * isSuccess is a String, so this class does not limit success to true and false.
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


    @Override
    public String toString() {

        return "GetListCountryForDroplistOutput{" +

                "structure='" + structure + '\'' +

                ", countryList='" + countryList + '\'' +

                ", isSuccess='" + isSuccess + '\'' +

                ", message='" + message + '\'' +

                '}';

    }

}
