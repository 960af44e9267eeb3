/*
 * Carries the inputs for saving charge data: a structure value, a raw chargePackageList and a raw
 * pckgTntIdMap. Its setters and getters pass the caller's references through unchanged.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SaveChargeDataInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Raw List, so elements are untyped, and an empty or null list is accepted here without
     * complaint.
     */
    private List chargePackageList;
    private Map pckgTntIdMap;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setChargePackageList(List chargePackageList) {
        this.chargePackageList = chargePackageList;
    }

    public List getChargePackageList() {
        return this.chargePackageList;
    }

    public void setPckgTntIdMap(Map pckgTntIdMap) {
        this.pckgTntIdMap = pckgTntIdMap;
    }

    public Map getPckgTntIdMap() {
        return this.pckgTntIdMap;
    }

    public String toString() {
        return "SaveChargeDataInput{structure='" + structure + "', chargePackageList='" + chargePackageList + "', pckgTntIdMap='" + pckgTntIdMap + "'}";
    }

}
