/*
 * Holds the request fields for checking that a device user is unique: a mandatory structure name
 * plus phone number, serial number, token type and corporate id. All of them are plain strings
 * with no conversion or trimming, and values pass through the setters unchanged, including null
 * and empty strings.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * Description : ConfirmUniqueAuthenticatioDeviceUserMaintenance用VO
 * @param  structure 構造名
 * @param  phoneNo phoneNo
 * @param  serialNo serialNo
 * @param  tokenType tokenType
 * @param  corpId corpId
 */
@VO
public class ConfirmUniqueAuthenticatioDeviceUserMaintenanceInput {

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	/**
	 * Marked Mandatory with value BASE, but this class does not enforce it, so setStructure(null)
	 * still succeeds.
	 */
	@Mandatory("BASE")
	private String structure;
    
	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getPhoneNo() {
		return phoneNo;
	}
	
    private String phoneNo ;
    
	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}

	public String getSerialNo() {
		return serialNo;
	}

	private String serialNo ;
    
	public void setTokenType(String tokenType) {
		this.tokenType = tokenType;
	}

	public String getTokenType() {
		return tokenType;
	}
	
    private String tokenType ;
    
	public void setCorpId(String corpId) {
		this.corpId = corpId;
	}

	public String getCorpId() {
		return corpId;
	}
	
    private String corpId ;
    /**
     * A null field prints as 'null', the same as the four-letter string null would.
     */
    @Override
	public String toString() {
		return "ConfirmUniqueAuthenticatioDeviceUserMaintenanceInput{" +
				"structure='" + structure + '\'' +
				", phoneNo='" + phoneNo + '\'' +
				", serialNo='" + serialNo + '\'' +
				", tokenType='" + tokenType + '\'' +
				", corpId='" + corpId + '\'' +
				'}';
	}
}
