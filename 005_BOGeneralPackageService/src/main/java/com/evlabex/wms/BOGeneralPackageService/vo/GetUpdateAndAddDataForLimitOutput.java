/*
 * Carries the result of an add-and-update pass over limit data in six private fields: three
 * strings, two raw lists and a raw map. Each field has a plain getter and setter. A setter stores
 * the reference it is given and the getter returns that same reference. A list or map changed
 * after being set is therefore changed for every holder.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetUpdateAndAddDataForLimitOutput {
    private String structure;
    /**
     * The status is a String, not a boolean, so callers compare text, and it stays null until set.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw List, like updateLimitList below: elements are not type-checked at compile time and come
     * back as Object, so readers must cast them.
     */
    private List addLimitList;
    private List updateLimitList;
    private Map limitInputMap;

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

    public void setAddLimitList(List addLimitList) {
        this.addLimitList = addLimitList;
    }

    public List getAddLimitList() {
        return addLimitList;
    }

    public void setUpdateLimitList(List updateLimitList) {
        this.updateLimitList = updateLimitList;
    }

    public List getUpdateLimitList() {
        return updateLimitList;
    }

    public void setLimitInputMap(Map limitInputMap) {
        this.limitInputMap = limitInputMap;
    }

    public Map getLimitInputMap() {
        return limitInputMap;
    }

    @Override
    public String toString() {
        // Every value is wrapped in single quotes, collections included, and an unset field prints
        // as 'null'. For example, an addLimitList holding a and b appears as addLimitList='[a,
        // b]'.
        return "GetUpdateAndAddDataForLimitOutput{" + "structure='" + structure + '\''+", " + "isSuccess='" + isSuccess + '\''+", " + "message='" + message + '\''+", " + "addLimitList='" + addLimitList + '\''+", " + "updateLimitList='" + updateLimitList + '\''+", " + "limitInputMap='" + limitInputMap + '\'' + '}';

    }
}
