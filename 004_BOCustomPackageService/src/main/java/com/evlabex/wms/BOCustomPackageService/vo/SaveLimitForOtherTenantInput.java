/*
 * Carries a request as the String structure plus three raw collections: packageLimitList, the
 * pckgTntIdMap map and addedTenantList. Only structure is marked @Mandatory, with the group BASE.
 * The collections declare no element types, so what they hold is settled only by the code that
 * fills and reads them. The setters store the given reference, and toString prints each collection
 * through its own toString inside quotes.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SaveLimitForOtherTenantInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * A raw List, so any element type compiles; a wrong element only shows where the list is read
     * and cast.
     */
    private List packageLimitList;
    private Map pckgTntIdMap;
    private List addedTenantList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setPackageLimitList(List packageLimitList) {
        this.packageLimitList = packageLimitList;
    }

    public List getPackageLimitList() {
        return this.packageLimitList;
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

    public String toString() {
        return "SaveLimitForOtherTenantInput{structure='" + structure + "', packageLimitList='" + packageLimitList + "', pckgTntIdMap='" + pckgTntIdMap + "', addedTenantList='" + addedTenantList + "'}";
    }

}
