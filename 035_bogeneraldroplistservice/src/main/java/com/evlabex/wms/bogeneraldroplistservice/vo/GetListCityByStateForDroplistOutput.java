/*
 * Carries the cities found for a state: cityList holds the rows as a raw list, beside structure,
 * isSuccess and message strings, with plain accessors and no validation.
 */
package com.evlabex.wms.bogeneraldroplistservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO

public class GetListCityByStateForDroplistOutput {

    private String structure;
    /**
     * isSuccess and message are Strings, and nothing in this class ties them to whether cityList
     * is set.
     */
    private String isSuccess;
    private String message;
    private List cityList;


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

    public void setCityList(List cityList) {
        this.cityList = cityList;
    }

    public List getCityList() {
        return cityList;
    }


    /**
     * A null cityList prints as cityList='null', not as an empty list.
     */
    @Override
    public String toString() {

        return "GetListCityByStateForDroplistOutput{" +

                "structure='" + structure + '\'' +

                ", isSuccess='" + isSuccess + '\'' +

                ", message='" + message + '\'' +

                ", cityList='" + cityList + '\'' +

                '}';

    }

}
