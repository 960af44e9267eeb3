/*
 * Carries the result of an add-and-update pass over service hour data: a structure code, a text
 * status, a message, two raw lists and a raw map. Each field has only a getter and a setter that
 * store and return the caller's reference unchanged. No copy is made, so later edits to a list or
 * map show through every holder.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetUpdateAndAddDataForServiceHourOutput {
    private String structure;
    /**
     * Status as text rather than a boolean; it is null until a caller sets it.
     */
    private String isSuccess;
    private String message;
    /**
     * This list and serviceHourUpdateList below are raw, so their elements come back as Object and
     * need casting.
     */
    private List addServiceHourList;
    private List serviceHourUpdateList;
    /**
     * The accessors keep this exact spelling with a lowercase m: getServiceHourInputmap and
     * setServiceHourInputmap.
     */
    private Map serviceHourInputmap;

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

    public void setAddServiceHourList(List addServiceHourList) {
        this.addServiceHourList = addServiceHourList;
    }

    public List getAddServiceHourList() {
        return addServiceHourList;
    }

    public void setServiceHourUpdateList(List serviceHourUpdateList) {
        this.serviceHourUpdateList = serviceHourUpdateList;
    }

    public List getServiceHourUpdateList() {
        return serviceHourUpdateList;
    }

    public void setServiceHourInputmap(Map serviceHourInputmap) {
        this.serviceHourInputmap = serviceHourInputmap;
    }

    public Map getServiceHourInputmap() {
        return serviceHourInputmap;
    }

    @Override
    public String toString() {
        // Each value is printed inside single quotes. A map with one entry k to v therefore
        // appears as serviceHourInputmap='{k=v}'.
        return "GetUpdateAndAddDataForServiceHourOutput{" + "structure='" + structure + '\''+", " + "isSuccess='" + isSuccess + '\''+", " + "message='" + message + '\''+", " + "addServiceHourList='" + addServiceHourList + '\''+", " + "serviceHourUpdateList='" + serviceHourUpdateList + '\''+", " + "serviceHourInputmap='" + serviceHourInputmap + '\'' + '}';

    }
}
