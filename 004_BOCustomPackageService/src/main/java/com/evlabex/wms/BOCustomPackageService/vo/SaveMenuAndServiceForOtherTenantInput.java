/*
 * Carries one request of seven properties: the String structure, the pckgTntIdMap map and five raw
 * lists, which are addedTenantList, menusList, scheduleList, serviceList and addedMenuList. Only
 * structure is marked @Mandatory, with the group BASE, so nothing in this class requires the
 * collections to be set. None of the collections declares an element type, which leaves the shape
 * of their entries to the code that fills and reads them. toString prints all seven in quotes,
 * each collection through its own toString.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SaveMenuAndServiceForOtherTenantInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * A raw Map: keys and values are untyped, so every lookup needs a cast where it is read.
     */
    private Map pckgTntIdMap;
    private List addedTenantList;
    private List menusList;
    private List scheduleList;
    private List serviceList;
    private List addedMenuList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setPckgTntIdMap(Map pckgTntIdMap) {
        this.pckgTntIdMap = pckgTntIdMap;
    }

    public Map getPckgTntIdMap() {
        return this.pckgTntIdMap;
    }

    public void setAddedTenantList(List addedTenantList) {
        this.addedTenantList = addedTenantList;
    }

    public List getAddedTenantList() {
        return this.addedTenantList;
    }

    public void setMenusList(List menusList) {
        this.menusList = menusList;
    }

    public List getMenusList() {
        return this.menusList;
    }

    public void setScheduleList(List scheduleList) {
        this.scheduleList = scheduleList;
    }

    public List getScheduleList() {
        return this.scheduleList;
    }

    public void setServiceList(List serviceList) {
        this.serviceList = serviceList;
    }

    public List getServiceList() {
        return this.serviceList;
    }

    public void setAddedMenuList(List addedMenuList) {
        this.addedMenuList = addedMenuList;
    }

    public List getAddedMenuList() {
        return this.addedMenuList;
    }

    public String toString() {
        return "SaveMenuAndServiceForOtherTenantInput{structure='" + structure + "', pckgTntIdMap='" + pckgTntIdMap + "', addedTenantList='" + addedTenantList + "', menusList='" + menusList + "', scheduleList='" + scheduleList + "', serviceList='" + serviceList + "', addedMenuList='" + addedMenuList + "'}";
    }

}
