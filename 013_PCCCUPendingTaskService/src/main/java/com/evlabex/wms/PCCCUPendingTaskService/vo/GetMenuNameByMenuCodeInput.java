/*
 * Carries a menu code lookup request: structure, the menuCode to look up and a raw menuMap, all
 * three flagged with the framework's Mandatory marker for BASE; the accessors store and return the
 * values unchanged.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetMenuNameByMenuCodeInput {

    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String menuCode;
    @Mandatory("BASE")
    private Map menuMap;

    public void setStructure(String structure){
        this.structure = structure;
    }

    public String getStructure(){
        return this.structure;
    }

    public void setMenuCode(String menuCode){
        this.menuCode = menuCode;
    }

    public String getMenuCode(){
        return this.menuCode;
    }

    /**
     * The map is kept by reference, and its entries have no declared key or value type.
     */
    public void setMenuMap(Map menuMap){
        this.menuMap = menuMap;
    }

    public Map getMenuMap(){
        return this.menuMap;
    }

    public String toString() {
        return "GetMenuNameByMenuCodeInput{" + 
	"structure='" + structure + "'" +
	", menuCode='" + menuCode + "'" +
  	", menuMap='" + menuMap + "'" +
  	"}";
    }
}
