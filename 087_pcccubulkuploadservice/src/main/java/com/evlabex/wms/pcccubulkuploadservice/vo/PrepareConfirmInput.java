package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class PrepareConfirmInput {
	
	/**
	* Field structure.
	* */
	@Mandatory("BASE")
	private String structure;

	/**
	 * Field bypass.
	 */
	@Mandatory("BASE")
	private  Boolean  bypass;

	/**
	 * Field idBucket.
	 */
	@Mandatory("BASE")
	private  String  idBucket;

	/**
	 * Field corporateId.
	 */
	@Mandatory("BASE")
	private String corporateId;

	/**
	 * Field fileUploadId.
	 */
	@Mandatory("BASE")
	private String fileUploadId;

	/**
	 * Field currentPage.
	 */
	@Mandatory("BASE")
	private  Integer currentPage;

	/**
	 * Field pageSize.
	 */
	@Mandatory("BASE")
	private  Integer pageSize;

	/**
	 * Field menu.
	 */
	@Mandatory("BASE")
	private  String  menu;

	/**
	 * Field tenantCode.
	 */
	@Mandatory("BASE")
	private  String  tenantCode;

	/**
	 * Field accountGroupId.
	 */
	@Mandatory("BASE")
	private String accountGroupId;

	/**
	 * Field channelTenantId.
	 */
	private  String  channelTenantId;

	/**
	 * Field userId.
	 */
	@Mandatory("BASE")
	private  String  userId;

	/**
	 * Method setStructure.
	 *
	 * @param structure the value for the field structure
	 */
	public void setStructure(String structure) {
		 this.structure=structure;
	}

	/**
	 * Method getStructure.
	 *
	 * @return the value for the field structure
	 */
	public String getStructure() {
		 return structure;
	}

	/**
	 * Method setBypass.
	 *
	 * @param bypass the value for the field bypass
	 */
	public void setBypass(Boolean  bypass) {
	    // bypass is a boxed Boolean with three states: true, false and null. A test like if
	    // (getBypass()) throws NullPointerException when it is null.
	    // Boolean.TRUE.equals(getBypass()) treats null as false.
	    this.bypass = bypass;
	}

	/**
	 * Method getBypass.
	 *
	 * @return the value for the field bypass
	 */
	public Boolean getBypass() {
	    return this.bypass;
	}


	/**
	 * Method setIdBucket.
	 *
	 * @param idBucket the value for the field idBucket
	 */
	public void setIdBucket(String  idBucket) {
	    this.idBucket = idBucket;
	}

	/**
	 * Method getIdBucket.
	 *
	 * @return the value for the field idBucket
	 */
	public String getIdBucket() {
	    return this.idBucket;
	}


	/**
	 * Method setCorporateId.
	 *
	 * @param corporateId the value for the field corporateId
	 */
	public void setCorporateId(String  corporateId) {
	    this.corporateId = corporateId;
	}

	/**
	 * Method getCorporateId.
	 *
	 * @return the value for the field corporateId
	 */
	public String getCorporateId() {
	    return this.corporateId;
	}


	/**
	 * Method setFileUploadId.
	 *
	 * @param fileUploadId the value for the field fileUploadId
	 */
	public void setFileUploadId(String  fileUploadId) {
	    this.fileUploadId = fileUploadId;
	}

	/**
	 * Method getFileUploadId.
	 *
	 * @return the value for the field fileUploadId
	 */
	public String getFileUploadId() {
	    return this.fileUploadId;
	}


	/**
	 * Method setCurrentPage.
	 *
	 * @param currentPage the value for the field currentPage
	 */
	public void setCurrentPage(Integer currentPage) {
	    // Boxed and unchecked here. Null, zero or negative page numbers are stored as given, and
	    // unboxing a null throws NullPointerException.
	    this.currentPage = currentPage;
	}

	/**
	 * Method getCurrentPage.
	 *
	 * @return the value for the field currentPage
	 */
	public Integer getCurrentPage() {
	    return this.currentPage;
	}


	/**
	 * Method setPageSize.
	 *
	 * @param pageSize the value for the field pageSize
	 */
	public void setPageSize(Integer pageSize) {
	    // Like currentPage, the page size has no range enforced here and may be null.
	    this.pageSize = pageSize;
	}

	/**
	 * Method getPageSize.
	 *
	 * @return the value for the field pageSize
	 */
	public Integer getPageSize() {
	    return this.pageSize;
	}


	/**
	 * Method setMenu.
	 *
	 * @param menu the value for the field menu
	 */
	public void setMenu(String  menu) {
	    this.menu = menu;
	}

	/**
	 * Method getMenu.
	 *
	 * @return the value for the field menu
	 */
	public String getMenu() {
	    return this.menu;
	}


	/**
	 * Method setTenantCode.
	 *
	 * @param tenantCode the value for the field tenantCode
	 */
	public void setTenantCode(String  tenantCode) {
	    this.tenantCode = tenantCode;
	}

	/**
	 * Method getTenantCode.
	 *
	 * @return the value for the field tenantCode
	 */
	public String getTenantCode() {
	    return this.tenantCode;
	}


	/**
	 * Method setAccountGroupId.
	 *
	 * @param accountGroupId the value for the field accountGroupId
	 */
	public void setAccountGroupId(String  accountGroupId) {
	    this.accountGroupId = accountGroupId;
	}

	/**
	 * Method getAccountGroupId.
	 *
	 * @return the value for the field accountGroupId
	 */
	public String getAccountGroupId() {
	    return this.accountGroupId;
	}


	/**
	 * Method setChannelTenantId.
	 *
	 * @param channelTenantId the value for the field channelTenantId
	 */
	public void setChannelTenantId(String  channelTenantId) {
	    // This is the one field without a mandatory marking. Code reading it should expect null.
	    this.channelTenantId = channelTenantId;
	}

	/**
	 * Method getChannelTenantId.
	 *
	 * @return the value for the field channelTenantId
	 */
	public String getChannelTenantId() {
	    return this.channelTenantId;
	}


	/**
	 * Method setUserId.
	 *
	 * @param userId the value for the field userId
	 */
	public void setUserId(String  userId) {
	    this.userId = userId;
	}

	/**
	 * Method getUserId.
	 *
	 * @return the value for the field userId
	 */
	public String getUserId() {
	    return this.userId;
	}

	/**
	 * Generate the toString format.
	 *
	 * @return the object info string.
	 */
	@Override
	public String toString() {
		// Fields print in declaration order, each quoted. For example, bypass false prints as
		// bypass='false', and an unset channelTenantId prints as channelTenantId='null'.
		return "PrepareConfirmInput{" +
                    "structure='" + structure + '\'' +
                    ", bypass='" + bypass + '\'' +
                    ", idBucket='" + idBucket + '\'' +
                    ", corporateId='" + corporateId + '\'' +
                    ", fileUploadId='" + fileUploadId + '\'' +
                    ", currentPage='" + currentPage + '\'' +
                    ", pageSize='" + pageSize + '\'' +
                    ", menu='" + menu + '\'' +
                    ", tenantCode='" + tenantCode + '\'' +
                    ", accountGroupId='" + accountGroupId + '\'' +
                    ", channelTenantId='" + channelTenantId + '\'' +
                    ", userId='" + userId + '\'' +
                    '}';
	}
}
