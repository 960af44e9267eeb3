/*
 * Returns the menu billing lookup result: structure, a textual success flag, a message, a raw
 * attribute map and a raw list of menu codes. Setters store references. toString prints every
 * field, including the full map and list contents through their own toString, so large results
 * give long log lines.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetDataMenuBillingIdOutput {

    private String structure;

    private String isSuccess;

    private String message;

    /**
     * Raw Map, so keys and values are unchecked and callers cast what they read. Map.get returns
     * null for a missing key, which callers cannot tell apart from a key stored with a null value
     * unless they use containsKey.
     */
    private Map attributeMap;

    private List menuCodeList;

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

    public void setAttributeMap(Map attributeMap) {
        this.attributeMap = attributeMap;
    }

    public Map getAttributeMap() {
        return attributeMap;
    }

    public void setMenuCodeList(List menuCodeList) {
        this.menuCodeList = menuCodeList;
    }

    public List getMenuCodeList() {
        return menuCodeList;
    }

    @Override
    public String toString() {
        return "GetDataMenuBillingIdOutput{" +
                "structure='" + structure +
                "', isSuccess='" + isSuccess +
                "', message='" + message +
                "', attributeMap='" + attributeMap +
                "', menuCodeList='" + menuCodeList +
                "'}";
    }
}
