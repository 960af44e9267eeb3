/*
 * Request bean holding a structure string and a raw menu map, both flagged mandatory for the BASE
 * group and set without checks.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetListOfUserMenuCodeInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * This is a raw Map, so keys and values are Object. The setter stores the caller's map itself,
     * not a copy.
     */
    @Mandatory("BASE")
    private Map menuMap;

    public GetListOfUserMenuCodeInput() {
        super();
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setMenuMap(Map menuMap) {
        this.menuMap = menuMap;
    }

    public Map getMenuMap() {
        return menuMap;
    }

    @Override
    public String toString() {
        return "GetListOfUserMenuCodeInput{" +
               "structure='" + structure + '\'' +
               ", menuMap='" + menuMap + '\'' +
               '}';
    }
}
