/*
 * Carries the inputs of a menu access check: a structure, a raw map of menu access entries and a
 * menu code, all three marked @Mandatory("BASE") and exposed through plain accessors.
 */
package com.evlabex.wms.pcccuvalidationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ValidateMenuAccessMapInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * A raw Map: this class fixes no key or value types, so matching menuCode against its entries,
     * with any needed casts, is left to the reader.
     */
    @Mandatory("BASE")
    private Map menuAccessMap;

    @Mandatory("BASE")
    private String menuCode;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setMenuAccessMap(Map menuAccessMap) {
        this.menuAccessMap = menuAccessMap;
    }

    public Map getMenuAccessMap() {
        return menuAccessMap;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuCode() {
        return menuCode;
    }

    @Override
    public String toString() {
        return "ValidateMenuAccessMapInput{" + 
			"structure='" + structure + '\'' +
			", menuAccessMap='" + menuAccessMap + '\'' +
			", menuCode='" + menuCode + '\'' +
			'}';
    }
}
