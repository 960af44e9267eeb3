/*
 * Holds a request to check menus against packages: the structure value, a raw list of package
 * filters and a raw list of menu codes. Only structure carries the Mandatory marker with "BASE".
 * Both lists are stored by reference with no checks.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ValidateMenuIsCheckedInput {

    @Mandatory(value="BASE")
    private String structure;
    private List packageListFilter;
    /**
     * Both lists are raw, so nothing fixes their element types and readers must cast each entry.
     */
    private List menusMenuCodeList;

    public ValidateMenuIsCheckedInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setPackageListFilter(List packageListFilter) {
        this.packageListFilter = packageListFilter;
    }

    public List getPackageListFilter() {
        return packageListFilter;
    }

    public void setMenusMenuCodeList(List menusMenuCodeList) {
        this.menusMenuCodeList = menusMenuCodeList;
    }

    public List getMenusMenuCodeList() {
        return menusMenuCodeList;
    }

    public String toString() {
        return "ValidateMenuIsCheckedInput{" + "structure='" + structure +"'" + ", packageListFilter='" + packageListFilter +"'" + ", menusMenuCodeList='" + menusMenuCodeList +"'" + "}";
    }
}
