/*
 * Request object with a structure string and a menu Map, both annotated Mandatory in group BASE,
 * and no behaviour beyond accessors and toString.
 */
package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetMapOfUserMenuInput {
	
    @Mandatory("BASE")
    private String structure;	
    /**
     * Raw Map held by reference; the setter neither copies it nor checks it.
     */
    @Mandatory("BASE")	
    private Map menuMap;
    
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
	
	public String toString () {
		return "GetMapOfUserMenuInput{" +
			"structure='" + structure + "'" + 
			", menuMap='" + menuMap + "'" +						
			"}";
	}    
    
}
