/*
 * Holds the result of the upload-based tax table request: the structure as a string, a raw list
 * under fileMapNew, a success flag and a message. isSuccess is a String, so callers compare text
 * rather than a boolean. toString quotes each field, so a null list prints as fileMapNew='null'.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetListTableTaxFromColectionUploadOutput {
	
	private String structure;
	private List fileMapNew;
	private String isSuccess;
	private String message;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
	
	
	public void setFileMapNew(List fileMapNew) {
		this.fileMapNew = fileMapNew;
	}
	
	public List getFileMapNew(){
		return this.fileMapNew;
	}
	
	
	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}
	
	public String getIsSuccess(){
		return this.isSuccess;
	}
	
	
	public void setMessage(String message) {
		this.message = message;
	}
	
	public String getMessage(){
		return this.message;
	}
	
	
	public String toString() {
		return "GetListTableTaxFromColectionUploadOutput{" +
							    "structure='" + structure + '\'' + ", " +
							    "fileMapNew='" + fileMapNew + '\'' + ", " +
							    "isSuccess='" + isSuccess + '\'' + ", " +
							    "message='" + message + '\'' +
							    '}';
	}
}
