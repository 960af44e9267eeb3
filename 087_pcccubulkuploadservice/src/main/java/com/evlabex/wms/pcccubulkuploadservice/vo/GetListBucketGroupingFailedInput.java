package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetListBucketGroupingFailedInput {
	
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
	    // currentPage is a boxed Integer and can be null. Unboxing it to int, for example in page
	    // arithmetic, then throws NullPointerException.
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
	    // No range check happens here, so zero or negative page sizes are stored as given.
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
		// Every value is wrapped in single quotes, numbers and nulls included. A null field prints
		// as 'null', which looks the same as the text "null". For example, currentPage 2 and
		// pageSize 10 print as currentPage='2', pageSize='10'.
		return "GetListBucketGroupingFailedInput{" +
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
