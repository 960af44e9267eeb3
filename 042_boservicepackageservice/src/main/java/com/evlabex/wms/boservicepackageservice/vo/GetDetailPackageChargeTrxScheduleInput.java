/*
 * Holds a structure string, a code string and a raw list named serviceMenuIdList, in the same
 * shape as the Fin, NonFin and Limit input classes. The setters and getters pass references
 * through unchanged.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDetailPackageChargeTrxScheduleInput {

    /**
     * Only structure carries Mandatory("BASE"); code and the list stay null unless set.
     */
    @Mandatory("BASE")
    private String structure;
	private String code;
	/**
	 * Raw List, so the element type is not fixed, and the list is shared with the caller rather
	 * than copied.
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
        return "GetDetailPackageChargeTrxScheduleInput{" +
                "structure='" + structure + '\'' +
                ", code='" + code + '\'' +
                ", serviceMenuIdList='" + serviceMenuIdList + '\'' +
                '}';
    }
}
