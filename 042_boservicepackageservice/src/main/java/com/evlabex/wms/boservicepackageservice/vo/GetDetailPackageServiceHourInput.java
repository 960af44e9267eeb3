/*
 * Holds a structure string, a code string, an hourFormat string, a userId string and a raw list
 * named serviceMenuIdList. It is the only input class here with two fields tagged
 * Mandatory("BASE"): structure and userId. The values are only stored and returned; the class does
 * no parsing or checking.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDetailPackageServiceHourInput {

    /**
     * First of the two Mandatory("BASE") fields; userId below is the second.
     */
    @Mandatory("BASE")
    private String structure;
	private String code;
	/**
	 * hourFormat is kept as plain text, and this class neither parses nor checks it.
	 */
	private String hourFormat;
	/**
	 * userId carries the same Mandatory("BASE") tag as structure, while code, hourFormat and the
	 * list stay untagged.
	 */
	@Mandatory("BASE")
	private String userId;
	/**
	 * Raw List: the id type is not fixed, and the caller's list is stored without copying.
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

    public void setHourFormat(String hourFormat) {
        this.hourFormat = hourFormat;
    }

    public String getHourFormat() {
        return hourFormat;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setServiceMenuIdList(List serviceMenuIdList) {
        this.serviceMenuIdList = serviceMenuIdList;
    }

    public List getServiceMenuIdList() {
        return serviceMenuIdList;
    }

    @Override
    public String toString() {
        // All five values print in single quotes, in declaration order; a null field shows as
        // 'null'.
        return "GetDetailPackageServiceHourInput{" +
                "structure='" + structure + '\'' +
                ", code='" + code + '\'' +
                ", hourFormat='" + hourFormat + '\'' +
                ", userId='" + userId + '\'' +
                ", serviceMenuIdList='" + serviceMenuIdList + '\'' +
                '}';
    }
}
