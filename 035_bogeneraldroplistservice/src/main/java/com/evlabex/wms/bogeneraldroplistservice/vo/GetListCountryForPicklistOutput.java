/*
 * Carries the country picklist result. Unlike the droplist outputs, which return a list, it
 * returns its data in a raw Map named dataMap, next to structure, isSuccess and message strings.
 */
package com.evlabex.wms.bogeneraldroplistservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO

public class GetListCountryForPicklistOutput {

    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw Map: keys and values are untyped, so readers must cast them, and the setter keeps the
     * caller's map reference.
     */
    private Map dataMap;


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

    public void setDataMap(Map dataMap) {
        this.dataMap = dataMap;
    }

    public Map getDataMap() {
        return dataMap;
    }


    /**
     * A null dataMap prints as dataMap='null'.
     */
    @Override
    public String toString() {

        return "GetListCountryForPicklistOutput{" +

                "structure='" + structure + '\'' +

                ", isSuccess='" + isSuccess + '\'' +

                ", message='" + message + '\'' +

                ", dataMap='" + dataMap + '\'' +

                '}';

    }

}
