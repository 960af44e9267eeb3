/*
 * Input carrier holding a structure name, a parent table, a menu code and a corporate identifier,
 * the four fields tagged Mandatory under the BASE group, plus an untagged Boolean flag, a single
 * uniquePT String and a raw multipleUniquePT map. Accessors store and return values as given, and
 * toString prints all seven fields.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CheckUniquePendingTaskInput {

    @Mandatory("BASE")
    private String structure;                   // structure <String>
    /**
     * Boolean wrapper; it may be null, and unboxing a null in an if test throws
     * NullPointerException. Nothing here ties it to which of uniquePT or multipleUniquePT is set.
     */
    private Boolean isMultipleCheckUniquePT;
    @Mandatory("BASE")
    private String parentTable;
    private String uniquePT;
    @Mandatory("BASE")
    private String menuCode;
    /**
     * Raw Map with unchecked keys and values; the setter keeps the caller's reference.
     */
    private Map multipleUniquePT;

    @Mandatory("BASE")
    private String corporateId;


    public void setStructure(String pVal) {
        structure = pVal;
    }

    public String getStructure() {
        return structure;
    }

    public void setIsMultipleCheckUniquePT(Boolean pVal) {
        isMultipleCheckUniquePT = pVal;
    }

    public Boolean getIsMultipleCheckUniquePT() {
        return isMultipleCheckUniquePT;
    }

    public void setParentTable(String pVal) {
        parentTable = pVal;
    }

    public String getParentTable() {
        return parentTable;
    }

    public void setUniquePT(String pVal) {
        uniquePT = pVal;
    }

    public String getUniquePT() {
        return uniquePT;
    }

    public void setMenuCode(String pVal) {
        menuCode = pVal;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public void setMultipleUniquePT(Map pVal) {
        multipleUniquePT = pVal;
    }

    public Map getMultipleUniquePT() {
        return multipleUniquePT;
    }

    public void setCorporateId(String pVal) {
        corporateId = pVal;
    }

    public String getCorporateId() {
        return corporateId;
    }

    public String toString() {

        // Each value is quoted, so a true flag prints as isMultipleCheckUniquePT='true' and an
        // unset map as multipleUniquePT='null'.
        StringBuilder sb = new StringBuilder(512);
        sb.append("CheckUniquePendingTaskInput");
        sb.append("{");
        sb.append("structure='").append(this.structure).append('\'');
        sb.append(", isMultipleCheckUniquePT='").append(this.isMultipleCheckUniquePT).append('\'');
        sb.append(", parentTable='").append(this.parentTable).append('\'');
        sb.append(", uniquePT='").append(this.uniquePT).append('\'');
        sb.append(", menuCode='").append(this.menuCode).append('\'');
        sb.append(", multipleUniquePT='").append(this.multipleUniquePT).append('\'');
        sb.append(", corporateId='").append(this.corporateId).append('\'');
        sb.append('}');
        return sb.toString();
    }

}
