/*
 * Carries a request of four properties: the String structure, the raw lists packageList and
 * addedMenuList, and the raw map pckgTntIdMap. Only structure is marked @Mandatory, with the group
 * BASE, and nothing here requires the collections to be set. toString prints all four inside
 * quotes, each collection through its own toString.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SaveMenuAndServiceInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Untyped list, so its entries need casts wherever they are read.
     */
    private List packageList;
    private Map pckgTntIdMap;
    private List addedMenuList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setPackageList(List packageList) {
        this.packageList = packageList;
    }

    public List getPackageList() {
        return this.packageList;
    }

    public void setPckgTntIdMap(Map pckgTntIdMap) {
        this.pckgTntIdMap = pckgTntIdMap;
    }

    public Map getPckgTntIdMap() {
        return this.pckgTntIdMap;
    }

    public void setAddedMenuList(List addedMenuList) {
        this.addedMenuList = addedMenuList;
    }

    public List getAddedMenuList() {
        return this.addedMenuList;
    }

    public String toString() {
        return "SaveMenuAndServiceInput{structure='" + structure + "', packageList='" + packageList + "', pckgTntIdMap='" + pckgTntIdMap + "', addedMenuList='" + addedMenuList + "'}";
    }

}
