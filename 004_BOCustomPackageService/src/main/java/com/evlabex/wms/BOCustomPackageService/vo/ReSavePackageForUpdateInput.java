/*
 * Carries the inputs for re-saving a package during an update: a structure value, two raw maps
 * held as detailJSON and parentJSON, the hourFormat and inquiryConstant strings, and the
 * pckgTntIdMap map. Every field is set and read through pass-through accessors that keep the
 * caller's references, and only structure bears the BASE mandatory marker.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ReSavePackageForUpdateInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Raw maps, so keys and values are untyped; toString prints them through the maps' own
     * toString.
     */
    private Map detailJSON;
    private Map parentJSON;
    /**
     * Plain strings with no parsing or checks here; whatever text is set is handed back unchanged
     * by the getter.
     */
    private String hourFormat;
    private String inquiryConstant;
    private Map pckgTntIdMap;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return this.detailJSON;
    }

    public void setParentJSON(Map parentJSON) {
        this.parentJSON = parentJSON;
    }

    public Map getParentJSON() {
        return this.parentJSON;
    }

    public void setHourFormat(String hourFormat) {
        this.hourFormat = hourFormat;
    }

    public String getHourFormat() {
        return this.hourFormat;
    }

    public void setInquiryConstant(String inquiryConstant) {
        this.inquiryConstant = inquiryConstant;
    }

    public String getInquiryConstant() {
        return this.inquiryConstant;
    }

    public void setPckgTntIdMap(Map pckgTntIdMap) {
        this.pckgTntIdMap = pckgTntIdMap;
    }

    public Map getPckgTntIdMap() {
        return this.pckgTntIdMap;
    }

    public String toString() {
        return "ReSavePackageForUpdateInput{structure='" + structure + "', detailJSON='" + detailJSON + "', parentJSON='" + parentJSON + "', hourFormat='" + hourFormat + "', inquiryConstant='" + inquiryConstant + "', pckgTntIdMap='" + pckgTntIdMap + "'}";
    }

}
