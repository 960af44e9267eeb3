/*
 * Carries the input for the charge add-and-update step: a structure string marked @Mandatory with
 * value BASE, a raw list of package charges and a raw map of converted charges.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetUpdateAndAddDataForChargeInput {

    @Mandatory(value = "BASE")
    private String structure;
    /**
     * Raw List held by reference, so the caller's later edits show through the getter.
     */
    private List chargePackageList;
    /**
     * Raw Map with unchecked key and value types.
     */
    private Map convertedChargeMap;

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

    public void setConvertedChargeMap(Map convertedChargeMap) {
        this.convertedChargeMap = convertedChargeMap;
    }

    public Map getConvertedChargeMap() {
        return convertedChargeMap;
    }

    @Override
    public String toString() {
        return "GetUpdateAndAddDataForChargeInput{" +
                "structure='" + structure + '\'' +
                ", chargePackageList='" + chargePackageList + '\'' +
                ", convertedChargeMap='" + convertedChargeMap + '\'' +
                '}';
    }
}
