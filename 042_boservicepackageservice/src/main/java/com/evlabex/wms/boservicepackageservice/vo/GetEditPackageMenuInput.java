/*
 * Holds a structure string, a raw list named menuChnTntIdList, a code string and a second raw list
 * named channelTenantIdList. Each field has a plain setter and getter, and both lists are shared
 * with the caller rather than copied. The class applies no checks of its own.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetEditPackageMenuInput {
	/**
	 * structure is the only field tagged Mandatory("BASE"); the two lists and code stay null
	 * unless set.
	 */
	@Mandatory("BASE")
	private String structure;
	/**
	 * Two separate raw lists with no element types fixed; this class keeps them apart and does not
	 * relate one to the other.
	 */
	private List menuChnTntIdList;
    private String code;
    private List channelTenantIdList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

	public void setMenuChnTntIdList(List menuChnTntIdList) {
		this.menuChnTntIdList = menuChnTntIdList;
	}

	public List getMenuChnTntIdList() {
		return menuChnTntIdList;
	}

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
    
    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }

    @Override
    public String toString() {
        // All four values print in single quotes, in declaration order; a null field shows as
        // 'null'.
        return "GetEditPackageMenuInput{" +
                "structure='" + structure + '\'' +
                ", menuChnTntIdList='" + menuChnTntIdList + '\'' +
                ", code='" + code + '\'' +
                ", channelTenantIdList='" + channelTenantIdList + '\'' +
                '}';
    }
}
