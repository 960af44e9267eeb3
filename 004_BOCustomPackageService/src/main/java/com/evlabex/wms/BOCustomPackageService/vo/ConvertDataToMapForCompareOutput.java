/*
 * Holds the result of a conversion step: a structure string, a success flag, a message, and eight
 * raw maps, each carrying one converted section for comparison. The class has no logic, and no
 * rule links the fields. Every field stays null until its setter is called. Each accessor only
 * stores or returns the reference it is given.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ConvertDataToMapForCompareOutput {
    private String structure;
    /**
     * The success flag is a String, not a boolean, so any text, including null, is accepted, and
     * callers must agree on which values they test for.
     */
    private String isSuccess;
    private String message;
    /**
     * All eight map fields use the raw Map type, so keys and values come back as Object and
     * readers must cast them; a wrong cast fails in the reader, not here.
     */
    private Map convertedMenusMap;
    private Map convertedServiceMap;
    private Map convertedScheduleMap;
    private Map convertedChargeFinMap;
    private Map convertedServiceHourMap;
    private Map convertedChargeNonFinMap;
    private Map convertedPackageLimitMap;
    private Map convertedChargeScheduleMap;

    /**
     * Leaves every map null, so a section that is never set reads as null rather than as an empty
     * map.
     */
    public ConvertDataToMapForCompareOutput() {
    }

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

    /**
     * Keeps the caller's map itself rather than a copy, so later changes made through that map
     * also show up in this object.
     */
    public void setConvertedMenusMap(Map convertedMenusMap) {
        this.convertedMenusMap = convertedMenusMap;
    }

    public Map getConvertedMenusMap() {
        return convertedMenusMap;
    }

    public void setConvertedServiceMap(Map convertedServiceMap) {
        this.convertedServiceMap = convertedServiceMap;
    }

    public Map getConvertedServiceMap() {
        return convertedServiceMap;
    }

    public void setConvertedScheduleMap(Map convertedScheduleMap) {
        this.convertedScheduleMap = convertedScheduleMap;
    }

    public Map getConvertedScheduleMap() {
        return convertedScheduleMap;
    }

    public void setConvertedChargeFinMap(Map convertedChargeFinMap) {
        this.convertedChargeFinMap = convertedChargeFinMap;
    }

    public Map getConvertedChargeFinMap() {
        return convertedChargeFinMap;
    }

    public void setConvertedServiceHourMap(Map convertedServiceHourMap) {
        this.convertedServiceHourMap = convertedServiceHourMap;
    }

    public Map getConvertedServiceHourMap() {
        return convertedServiceHourMap;
    }

    public void setConvertedChargeNonFinMap(Map convertedChargeNonFinMap) {
        this.convertedChargeNonFinMap = convertedChargeNonFinMap;
    }

    public Map getConvertedChargeNonFinMap() {
        return convertedChargeNonFinMap;
    }

    public void setConvertedPackageLimitMap(Map convertedPackageLimitMap) {
        this.convertedPackageLimitMap = convertedPackageLimitMap;
    }

    public Map getConvertedPackageLimitMap() {
        return convertedPackageLimitMap;
    }

    public void setConvertedChargeScheduleMap(Map convertedChargeScheduleMap) {
        this.convertedChargeScheduleMap = convertedChargeScheduleMap;
    }

    public Map getConvertedChargeScheduleMap() {
        return convertedChargeScheduleMap;
    }

    /**
     * Joins all fields into one line and wraps every value, maps included, in single quotes; a
     * null field prints as 'null'. Each map is printed through its own toString, so large maps
     * make a long line.
     */
    public String toString() {
        return "ConvertDataToMapForCompareOutput{structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", convertedMenusMap='" + convertedMenusMap + '\'' +
                ", convertedServiceMap='" + convertedServiceMap + '\'' +
                ", convertedScheduleMap='" + convertedScheduleMap + '\'' +
                ", convertedChargeFinMap='" + convertedChargeFinMap + '\'' +
                ", convertedServiceHourMap='" + convertedServiceHourMap + '\'' +
                ", convertedChargeNonFinMap='" + convertedChargeNonFinMap + '\'' +
                ", convertedPackageLimitMap='" + convertedPackageLimitMap + '\'' +
                ", convertedChargeScheduleMap='" + convertedChargeScheduleMap + '\'' +
                '}';
    }

}
