/*
 * Output bean for the detailed result report, pairing a raw result list with the structure name,
 * success flag and message strings. Nothing ties isSuccess to the contents of the list, so an
 * empty or null list can be stored alongside any flag value.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * Description : CreateDetailResultReport用VO
 * @param  structure 構造名
 */
@VO
public class CreateDetailResultReportOutput {

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	private String structure;
    
	public void setResult(List result) {
		this.result = result;
	}

	public List getResult() {
		return result;
	}
	
    /**
     * The element type is unchecked, and toString prints this list through its own toString inside
     * single quotes.
     */
    private List result ;
    
	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess() {
		return isSuccess;
	}

	private String isSuccess;

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	private String message;

	@Override
	public String toString() {
		return "CreateDetailResultReportOutput{" +
				"structure='" + structure + '\'' +
				", result='" + result + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}';
	}
}
