/*
 * Holds a structure string, a raw list named channelTenantIdList and a code string, each reached
 * through a plain setter and getter pair. The list reference is shared with the caller, not
 * copied.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDetailAllPackageMenuInput {
	/**
	 * structure is the only field carrying Mandatory("BASE"); channelTenantIdList and code are
	 * untagged and may be null.
	 */
	@Mandatory("BASE")
	private String structure;
	/**
	 * Raw List: the class does not fix the type of the ids it holds.
	 */
	private List channelTenantIdList;
    private String code;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }
    
    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        // Each value prints in single quotes, and a null field shows as 'null'.
        return "GetDetailAllPackageMenuInput{" +
                "structure='" + structure + '\'' +
                ", channelTenantIdList='" + channelTenantIdList + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}
