/*
 * Holds the parameters for checkUniquePendingTask: the parent table, the unique value and the menu
 * code to check against. It also has an optional Boolean switch and a raw Map whose names point to
 * a check of several values.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CheckUniquePendingTaskInput {
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setIsMultipleCheckUniquePT(Boolean isMultipleCheckUniquePT) {
        this.isMultipleCheckUniquePT = isMultipleCheckUniquePT;
    }

    public Boolean getIsMultipleCheckUniquePT() {
        return isMultipleCheckUniquePT;
    }

    public void setParentTable(String parentTable) {
        this.parentTable = parentTable;
    }

    public String getParentTable() {
        return parentTable;
    }

    public void setUniquePT(String uniquePT) {
        this.uniquePT = uniquePT;
    }

    public String getUniquePT() {
        return uniquePT;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public void setMultipleUniquePT(Map multipleUniquePT) {
        this.multipleUniquePT = multipleUniquePT;
    }

    public Map getMultipleUniquePT() {
        return multipleUniquePT;
    }

    @Mandatory(value = "BASE")
    private String structure;
    private Boolean isMultipleCheckUniquePT;

    @Mandatory(value = "BASE")
    private String parentTable;

    @Mandatory(value = "BASE")
    private String uniquePT;

    @Mandatory(value = "BASE")
    private String menuCode;

    /**
     * A raw Map with no declared key or value types. The setter stores the caller's reference, so
     * later changes to that map show through this object.
     */
    private Map multipleUniquePT;

    @Override
    public String toString() {
        return "CheckUniquePendingTaskInput{" +
                "structure='" + structure + '\'' +
                ", isMultipleCheckUniquePT='" + isMultipleCheckUniquePT + '\'' +
                ", parentTable='" + parentTable + '\'' +
                ", uniquePT='" + uniquePT + '\'' +
                ", menuCode='" + menuCode + '\'' +
                ", multipleUniquePT='" + multipleUniquePT + '\'' +
                '}';
    }
}
