/*
 * Returns a mapping value lookup result: a raw returnMap beside the structure, isSuccess and
 * message Strings, each set and read through plain accessors with no checks.
 */
package com.evlabex.wms.bohosterrormapping.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetHostErrorMappingValueOutput {
    private String structure;

    private String isSuccess;

    private String message;

    /**
     * An untyped Map kept by reference, so entries added to that Map after setReturnMap are
     * visible through getReturnMap.
     */
    private Map returnMap;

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

    public void setReturnMap(Map returnMap) {
        this.returnMap = returnMap;
    }

    public Map getReturnMap() {
        return returnMap;
    }

    @Override
    public String toString() {
        // returnMap prints through Map.toString, so an empty map shows as returnMap='{}' and an
        // unset one as returnMap='null'.
        return "GetHostErrorMappingValueOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", returnMap='" + returnMap + '\'' +
                '}';
    }
}
