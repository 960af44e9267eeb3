/*
 * Holds the inputs for saving menus and services: a raw package list, the pckgChnTntIdMap map and
 * a raw list of added menus. Nothing is validated or copied.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SaveMenuAndServiceInput {

    @Mandatory(value="BASE")
    private String structure;
    /**
     * Same name and raw type as packageList on the re-add output, so that list can be passed here
     * by reference.
     */
    private List packageList;
    private Map pckgChnTntIdMap;
    /**
     * Stored exactly as given. Null and empty lists are both accepted, and any difference between
     * them is left to the reader.
     */
    private List addedMenuList;

    public SaveMenuAndServiceInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setPackageList(List packageList) {
        this.packageList = packageList;
    }

    public List getPackageList() {
        return packageList;
    }

    public void setPckgChnTntIdMap(Map pckgChnTntIdMap) {
        this.pckgChnTntIdMap = pckgChnTntIdMap;
    }

    public Map getPckgChnTntIdMap() {
        return pckgChnTntIdMap;
    }

    public void setAddedMenuList(List addedMenuList) {
        this.addedMenuList = addedMenuList;
    }

    public List getAddedMenuList() {
        return addedMenuList;
    }

    public String toString() {
        // Prints the four fields in quotes. An unset addedMenuList shows as 'null', while an empty
        // one shows as '[]' under the usual List toString.
        return "SaveMenuAndServiceInput{" + "structure='" + structure +"'" + ", packageList='" + packageList +"'" + ", pckgChnTntIdMap='" + pckgChnTntIdMap +"'" + ", addedMenuList='" + addedMenuList +"'" + "}";
    }
}
