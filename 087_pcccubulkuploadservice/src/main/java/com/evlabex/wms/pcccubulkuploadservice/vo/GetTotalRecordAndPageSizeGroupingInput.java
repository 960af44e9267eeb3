package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetTotalRecordAndPageSizeGroupingInput {
	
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
	    // Stored as given, with no trimming or format check. An empty string is kept as empty.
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
	 * Generate the toString format.
	 *
	 * @return the object info string.
	 */
	@Override
	public String toString() {
		// Every value is wrapped in single quotes, so a null field prints as 'null', the same as
		// the text "null".
		return "GetTotalRecordAndPageSizeGroupingInput{" +
                    "structure='" + structure + '\'' +
                    ", idBucket='" + idBucket + '\'' +
                    ", menu='" + menu + '\'' +
                    ", corporateId='" + corporateId + '\'' +
                    ", fileUploadId='" + fileUploadId + '\'' +
                    '}';
	}
}
