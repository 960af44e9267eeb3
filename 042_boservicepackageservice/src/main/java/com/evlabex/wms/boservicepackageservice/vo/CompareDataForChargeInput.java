/*
 * Holds the input for a charge comparison as three map and list pairs: fin, non-fin and schedule.
 * All three maps are declared first, then the three lists in the same order. Only structure
 * carries @Mandatory with value BASE. Every other field is raw, unchecked and stored by reference.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class CompareDataForChargeInput {
    @Mandatory(value="BASE")
    private String structure;

    /**
     * The fin map goes with chargeFinList, the non-fin map with chargeNonFinList, and the schedule
     * map with chargeScheduleList. This class does not check that a pair is filled together.
     */
    private Map convertedChargeFinMap;

    private Map convertedChargeNonFinMap;

    private Map convertedChargeScheduleMap;

    /**
     * This list is raw, like the other two, so its element type is set only by the code that fills
     * it.
     */
    private List chargeFinList;

    private List chargeNonFinList;

    private List chargeScheduleList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setConvertedChargeFinMap(Map convertedChargeFinMap) {
        this.convertedChargeFinMap = convertedChargeFinMap;
    }

    public Map getConvertedChargeFinMap() {
        return convertedChargeFinMap;
    }

    public void setConvertedChargeNonFinMap(Map convertedChargeNonFinMap) {
        this.convertedChargeNonFinMap = convertedChargeNonFinMap;
    }

    public Map getConvertedChargeNonFinMap() {
        return convertedChargeNonFinMap;
    }

    public void setConvertedChargeScheduleMap(Map convertedChargeScheduleMap) {
        this.convertedChargeScheduleMap = convertedChargeScheduleMap;
    }

    public Map getConvertedChargeScheduleMap() {
        return convertedChargeScheduleMap;
    }

    public void setChargeFinList(List chargeFinList) {
        this.chargeFinList = chargeFinList;
    }

    public List getChargeFinList() {
        return chargeFinList;
    }

    public void setChargeNonFinList(List chargeNonFinList) {
        this.chargeNonFinList = chargeNonFinList;
    }

    public List getChargeNonFinList() {
        return chargeNonFinList;
    }

    public void setChargeScheduleList(List chargeScheduleList) {
        this.chargeScheduleList = chargeScheduleList;
    }

    public List getChargeScheduleList() {
        return chargeScheduleList;
    }

    /**
     * Fields print in declaration order, maps first and then lists, each wrapped in single quotes.
     * A null list prints as 'null'; a standard empty list prints as '[]'.
     */
    public String toString() {
        return "CompareDataForChargeInput{" +
            "structure='" + structure + "', " +
            "convertedChargeFinMap='" + convertedChargeFinMap + "', " +
            "convertedChargeNonFinMap='" + convertedChargeNonFinMap + "', " +
            "convertedChargeScheduleMap='" + convertedChargeScheduleMap + "', " +
            "chargeFinList='" + chargeFinList + "', " +
            "chargeNonFinList='" + chargeNonFinList + "', " +
            "chargeScheduleList='" + chargeScheduleList + "'" +
        "}";
    }
}
