/*
 * Holds the result of the charge add-and-update step. It carries the structure string, a success
 * flag and message kept as Strings, a raw list of charges to add, a raw list of charges to update
 * and a raw map of charge input. Nothing here keeps the two lists apart or checks for an entry in
 * both; each is only stored and returned by reference.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetUpdateAndAddDataForChargeOutput {

    private String structure;
    /**
     * A String, not a boolean.
     */
    private String isSuccess;
    private String message;
    private List addChargeList;
    private List updateChargeList;
    /**
     * Raw Map. toString prints it, like both lists, inside single quotes, so an unset field
     * appears as 'null'.
     */
    private Map chargeInputMap;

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

    public void setAddChargeList(List addChargeList) {
        this.addChargeList = addChargeList;
    }

    public List getAddChargeList() {
        return addChargeList;
    }

    public void setUpdateChargeList(List updateChargeList) {
        this.updateChargeList = updateChargeList;
    }

    public List getUpdateChargeList() {
        return updateChargeList;
    }

    public void setChargeInputMap(Map chargeInputMap) {
        this.chargeInputMap = chargeInputMap;
    }

    public Map getChargeInputMap() {
        return chargeInputMap;
    }

    @Override
    public String toString() {
        return "GetUpdateAndAddDataForChargeOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", addChargeList='" + addChargeList + '\'' +
                ", updateChargeList='" + updateChargeList + '\'' +
                ", chargeInputMap='" + chargeInputMap + '\'' +
                '}';
    }
}
