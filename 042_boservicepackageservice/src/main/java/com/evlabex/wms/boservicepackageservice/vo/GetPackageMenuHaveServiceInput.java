/*
 * Holds the structure string and a raw list of menu services passed into the menu-has-service
 * lookup.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetPackageMenuHaveServiceInput {

    @Mandatory(value="BASE")
    private String structure;
    /**
     * Stored by reference, so the output class's menuServiceList can hold the very same list if a
     * producer copies it across.
     */
    private List menuServiceList;

    public GetPackageMenuHaveServiceInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setMenuServiceList(List menuServiceList) {
        this.menuServiceList = menuServiceList;
    }

    public List getMenuServiceList() {
        return menuServiceList;
    }

    public String toString() {
        return "GetPackageMenuHaveServiceInput{" + "structure='" + structure +"'" + ", menuServiceList='" + menuServiceList +"'" + "}";
    }
}
