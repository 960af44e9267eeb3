/*
 * Carries the query for all package data tied to a list of service or menu ids. Alongside the ids
 * it holds a code and an hour format, and two fields are marked Mandatory with group BASE:
 * structure and userId.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAllPackageDataByServiceMenuIdInput {
	@Mandatory("BASE")
	private String structure;
	private String code;
	/**
	 * Raw list of ids; a null, empty or duplicate-bearing list is stored as is, with no check
	 * here.
	 */
	private List serviceMenuIdList;
	private String hourFormat;
	/**
	 * This is the second Mandatory field; the other three input fields carry no such marker.
	 */
	@Mandatory("BASE")
	private String userId;


	public void setStructure(String structure) { this.structure = structure;	}

	public String getStructure() {
		return structure;
	}

	public void setCode(String code) { this.code = code; }

	public String getCode() {
		return code;
	}

	public void setServiceMenuIdList(List serviceMenuIdList) { this.serviceMenuIdList = serviceMenuIdList; }

	public List getServiceMenuIdList() {
		return serviceMenuIdList;
	}

	public void setHourFormat(String hourFormat) { this.hourFormat = hourFormat; }

	public String getHourFormat() {
		return hourFormat;
	}

	public void setUserId(String userId) { this.userId = userId; }

	public String getUserId() {
		return userId;
	}

	public String toString() {
		return "GetAllPackageDataByServiceMenuIdInput{" + "structure='" + this.structure + '\'' +
				", code='" + this.code + '\'' +
				", serviceMenuIdList='" + this.serviceMenuIdList + '\'' +
				", hourFormat='" + this.hourFormat + '\'' +
				", userId='" + this.userId + '\'' +
				'}';
	}
}
