/*
 * Carries a structure, a menuCode and a raw menuMap, all three tagged mandatory in the BASE group.
 * Values pass through plain accessors, and toString prints every field.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetMenuNameByMenuCodeInput {
    @Mandatory("BASE") private String structure;
    @Mandatory("BASE") private String menuCode;
    /**
     * The map is also tagged mandatory, but its raw type fixes no key or value type. Callers must
     * cast entries they read from it.
     */
    @Mandatory("BASE") private Map menuMap;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuCode() {
        return menuCode;
    }

    /**
     * The setter stores the caller's map reference directly, so later edits to that map are
     * visible here.
     */
    public void setMenuMap(Map menuMap) {
        this.menuMap = menuMap;
    }

    public Map getMenuMap() {
        return menuMap;
    }

    public String toString() {
        return "GetMenuNameByMenuCodeInput{" + 
               "structure='" + structure + "'" + 
               ", menuCode='" + menuCode + "'" + 
               ", menuMap='" + menuMap + "'" +
               "}";
    }
}
