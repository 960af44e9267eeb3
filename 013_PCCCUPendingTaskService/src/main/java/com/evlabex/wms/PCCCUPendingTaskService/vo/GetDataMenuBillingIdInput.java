/*
 * Carries a structure value, annotated Mandatory with group BASE, plus two optional raw lists,
 * menuCodeList and menuBillingId, as input for the menu billing lookup. Setters keep the caller's
 * references, so the lists are shared rather than copied.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDataMenuBillingIdInput {

    @Mandatory(value = "BASE")
    private String structure;

    private List menuCodeList;

    /**
     * A raw List like menuCodeList. Its elements are unchecked until a reader casts them, and it
     * is null until set.
     */
    private List menuBillingId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setMenuCodeList(List menuCodeList) {
        this.menuCodeList = menuCodeList;
    }

    public List getMenuCodeList() {
        return menuCodeList;
    }

    public void setMenuBillingId(List menuBillingId) {
        this.menuBillingId = menuBillingId;
    }

    public List getMenuBillingId() {
        return menuBillingId;
    }

    @Override
    public String toString() {
        return "GetDataMenuBillingIdInput{" +
                "structure='" + structure +
                "', menuCodeList='" + menuCodeList +
                "', menuBillingId='" + menuBillingId +
                "'}";
    }
}
