/*
 * Holds a structure string, a code string and a raw list named serviceMenuIdList, in the same
 * shape as the Fin, Schedule and Limit input classes. The setters store references as given and
 * the getters return them.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDetailPackageChargeTrxNonFinInput {

    /**
     * structure alone is tagged Mandatory("BASE"); the other two fields are untagged and default
     * to null.
     */
    @Mandatory("BASE")
    private String structure;
	private String code;
	/**
	 * Raw List, so the id type is not fixed here, and the caller's list object is the one kept.
	 */
	private List serviceMenuIdList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setServiceMenuIdList(List serviceMenuIdList) {
        this.serviceMenuIdList = serviceMenuIdList;
    }

    public List getServiceMenuIdList() {
        return serviceMenuIdList;
    }

    @Override
    public String toString() {
        // Each value prints in single quotes, and a null field shows as 'null'.
        return "GetDetailPackageChargeTrxNonFinInput{" +
                "structure='" + structure + '\'' +
                ", code='" + code + '\'' +
                ", serviceMenuIdList='" + serviceMenuIdList + '\'' +
                '}';
    }
}
