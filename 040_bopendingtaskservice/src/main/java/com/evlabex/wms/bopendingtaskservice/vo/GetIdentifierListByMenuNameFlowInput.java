/*
 * Carries two strings, structure and menuName, both tagged mandatory in the BASE group, with plain
 * accessors and a toString.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetIdentifierListByMenuNameFlowInput {
    @Mandatory("BASE") private String structure;
    @Mandatory("BASE") private String menuName;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuName() {
        return menuName;
    }

    /**
     * Nulls print as 'null', so an unset menuName gives menuName='null' and not an empty pair of
     * quotes.
     */
    public String toString() {
        return "GetIdentifierListByMenuNameFlowInput{" + 
               "structure='" + structure + "'" + 
               ", menuName='" + menuName + "'" +
               "}";
    }
}
