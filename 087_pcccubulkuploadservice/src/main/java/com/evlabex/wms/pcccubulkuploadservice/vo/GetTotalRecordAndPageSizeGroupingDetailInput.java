package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetTotalRecordAndPageSizeGroupingDetailInput {
	
	/**
	* Field structure.
	* */
	@Mandatory("BASE")
	private String structure;

	/**
	 * Field idBucket.
	 */
	@Mandatory("BASE")
	private  String  idBucket;

	/**
	 * Field menu.
	 */
	@Mandatory("BASE")
	private  String  menu;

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
	 * Field accountNo.
	 */
	@Mandatory("BASE")
	private  String  accountNo;

	/**
	 * Field service.
	 */
	@Mandatory("BASE")
	private  String  service;

	/**
	 * Field instructionMode.
	 */
	@Mandatory("BASE")
	private  String  instructionMode;

	/**
	 * Field instructionDate.
	 */
	@Mandatory("BASE")
	private  Long  instructionDate;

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
	 * Method setAccountNo.
	 *
	 * @param accountNo the value for the field accountNo
	 */
	public void setAccountNo(String  accountNo) {
	    // Stored as given. No trimming or format check is applied to the account number.
	    this.accountNo = accountNo;
	}

	/**
	 * Method getAccountNo.
	 *
	 * @return the value for the field accountNo
	 */
	public String getAccountNo() {
	    return this.accountNo;
	}


	/**
	 * Method setService.
	 *
	 * @param service the value for the field service
	 */
	public void setService(String  service) {
	    this.service = service;
	}

	/**
	 * Method getService.
	 *
	 * @return the value for the field service
	 */
	public String getService() {
	    return this.service;
	}


	/**
	 * Method setInstructionMode.
	 *
	 * @param instructionMode the value for the field instructionMode
	 */
	public void setInstructionMode(String  instructionMode) {
	    this.instructionMode = instructionMode;
	}

	/**
	 * Method getInstructionMode.
	 *
	 * @return the value for the field instructionMode
	 */
	public String getInstructionMode() {
	    return this.instructionMode;
	}


	/**
	 * Method setInstructionDate.
	 *
	 * @param instructionDate the value for the field instructionDate
	 */
	public void setInstructionDate(Long  instructionDate) {
	    // instructionDate is a boxed Long and can be null. Unboxing it to long then throws
	    // NullPointerException. The class defines no unit or range for it.
	    this.instructionDate = instructionDate;
	}

	/**
	 * Method getInstructionDate.
	 *
	 * @return the value for the field instructionDate
	 */
	public Long getInstructionDate() {
	    return this.instructionDate;
	}

	/**
	 * Generate the toString format.
	 *
	 * @return the object info string.
	 */
	@Override
	public String toString() {
		// Values are quoted and printed raw, with no date formatting. For example, instructionDate
		// 5 prints as instructionDate='5', and an unset one prints as instructionDate='null'.
		return "GetTotalRecordAndPageSizeGroupingDetailInput{" +
                    "structure='" + structure + '\'' +
                    ", idBucket='" + idBucket + '\'' +
                    ", menu='" + menu + '\'' +
                    ", corporateId='" + corporateId + '\'' +
                    ", fileUploadId='" + fileUploadId + '\'' +
                    ", accountNo='" + accountNo + '\'' +
                    ", service='" + service + '\'' +
                    ", instructionMode='" + instructionMode + '\'' +
                    ", instructionDate='" + instructionDate + '\'' +
                    '}';
	}
}
