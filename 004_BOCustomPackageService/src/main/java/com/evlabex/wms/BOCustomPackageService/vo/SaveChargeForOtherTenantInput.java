/*
 * Carries the inputs for saving charges for other tenants: a structure value, a raw pckgTntIdMap
 * and seven raw lists. By name, each of the three charge lists has a table list with a matching
 * name, and addedTenantList stands alone. Each accessor only stores or returns the reference it is
 * given, so the class keeps no relation between the lists, checks no sizes and makes no copies.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SaveChargeForOtherTenantInput {
    /**
     * Only structure carries the BASE mandatory marker; every list and the map may be left null.
     */
    @Mandatory("BASE")
    private String structure;
    private Map pckgTntIdMap;
    /**
     * Raw lists throughout: elements are untyped, so readers must cast them, and nothing here
     * keeps a charge list and its matching table list the same length.
     */
    private List chargeFinList;
    private List chargeNonFinList;
    private List chargeScheduleList;
    /**
     * Raw List like the others; nothing here ties its entries to the keys of pckgTntIdMap.
     */
    private List addedTenantList;
    private List finTableList;
    private List chargeNonFinTableList;
    private List chargeScheduleTableList;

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

    public void setChargeFinList(List chargeFinList) {
        this.chargeFinList = chargeFinList;
    }

    public List getChargeFinList() {
        return this.chargeFinList;
    }

    public void setChargeNonFinList(List chargeNonFinList) {
        this.chargeNonFinList = chargeNonFinList;
    }

    public List getChargeNonFinList() {
        return this.chargeNonFinList;
    }

    public void setChargeScheduleList(List chargeScheduleList) {
        this.chargeScheduleList = chargeScheduleList;
    }

    public List getChargeScheduleList() {
        return this.chargeScheduleList;
    }

    public void setAddedTenantList(List addedTenantList) {
        this.addedTenantList = addedTenantList;
    }

    public List getAddedTenantList() {
        return this.addedTenantList;
    }

    public void setFinTableList(List finTableList) {
        this.finTableList = finTableList;
    }

    public List getFinTableList() {
        return this.finTableList;
    }

    public void setChargeNonFinTableList(List chargeNonFinTableList) {
        this.chargeNonFinTableList = chargeNonFinTableList;
    }

    public List getChargeNonFinTableList() {
        return this.chargeNonFinTableList;
    }

    public void setChargeScheduleTableList(List chargeScheduleTableList) {
        this.chargeScheduleTableList = chargeScheduleTableList;
    }

    public List getChargeScheduleTableList() {
        return this.chargeScheduleTableList;
    }

    /**
     * Joins all nine fields in declaration order, each one quoted, so large lists make a long
     * line; an unset list shows as 'null'.
     */
    public String toString() {
        return "SaveChargeForOtherTenantInput{structure='" + structure + "', pckgTntIdMap='" + pckgTntIdMap + "', chargeFinList='" + chargeFinList + "', chargeNonFinList='" + chargeNonFinList + "', chargeScheduleList='" + chargeScheduleList + "', addedTenantList='" + addedTenantList + "', finTableList='" + finTableList + "', chargeNonFinTableList='" + chargeNonFinTableList + "', chargeScheduleTableList='" + chargeScheduleTableList + "'}";
    }

}
