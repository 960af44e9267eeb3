/*
 * Holds a raw charge list and the pckgChnTntIdMap map passed into the charge save step. Both are
 * stored and returned by reference without checks.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SaveChargeListInput {

    @Mandatory(value="BASE")
    private String structure;
    private List chargePackageList;
    /**
     * Same name and raw type as the field on the re-add output. A producer can pass that very map
     * here unchanged.
     */
    private Map pckgChnTntIdMap;

    public SaveChargeListInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setChargePackageList(List chargePackageList) {
        this.chargePackageList = chargePackageList;
    }

    public List getChargePackageList() {
        return chargePackageList;
    }

    public void setPckgChnTntIdMap(Map pckgChnTntIdMap) {
        this.pckgChnTntIdMap = pckgChnTntIdMap;
    }

    public Map getPckgChnTntIdMap() {
        return pckgChnTntIdMap;
    }

    public String toString() {
        return "SaveChargeListInput{" + "structure='" + structure +"'" + ", chargePackageList='" + chargePackageList +"'" + ", pckgChnTntIdMap='" + pckgChnTntIdMap +"'" + "}";
    }
}
