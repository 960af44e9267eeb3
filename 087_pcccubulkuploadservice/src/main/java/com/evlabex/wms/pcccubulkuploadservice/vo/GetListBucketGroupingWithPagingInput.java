package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetListBucketGroupingWithPagingInput {
	
	/**
	* Field structure.
	* */
	@Mandatory("BASE")
	private String structure;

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
	 * Method setCurrentPage.
	 *
	 * @param currentPage the value for the field currentPage
	 */
	public void setCurrentPage(Integer currentPage) {
	    // A boxed Integer that may be null. Code that unboxes it to int throws
	    // NullPointerException in that case.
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
	    // Stored exactly as passed. Null, zero or negative sizes are not rejected here.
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
	 * Generate the toString format.
	 *
	 * @return the object info string.
	 */
	@Override
	public String toString() {
		// All values are quoted, including numbers and nulls. For example, pageSize 20 prints as
		// pageSize='20', and an unset field prints as 'null'.
		return "GetListBucketGroupingWithPagingInput{" +
                    "structure='" + structure + '\'' +
                    ", currentPage='" + currentPage + '\'' +
                    ", pageSize='" + pageSize + '\'' +
                    ", idBucket='" + idBucket + '\'' +
                    ", menu='" + menu + '\'' +
                    ", corporateId='" + corporateId + '\'' +
                    ", fileUploadId='" + fileUploadId + '\'' +
                    '}';
	}
}
