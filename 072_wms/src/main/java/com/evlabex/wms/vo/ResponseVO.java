/*
 * Response object holding a Y/N success flag and a message; the two setException overloads set the
 * flag to N and fill the message from an exception or from text.
 */
package com.evlabex.wms.vo;

import com.rendato.component.ams.framework.annotation.VO;
import com.rendato.component.common.helper.StringUtils;
import com.rendato.component.common.helper.exceptions.BusinessException;

@VO
public class ResponseVO {

	public ResponseVO(){
	}
	
	public ResponseVO(String isSuccess,String message){
		this.isSuccess = isSuccess;
		this.message = message;
	}
	
	public ResponseVO(Exception e){
		this.setException(e);
	}
	
	/**
	 * A new object reports success until a failure is recorded.
	 */
	private String isSuccess = "Y";  // "Y" 代表成功 ;"N" 代表失败
	
	private String message ;

	/**
	 * @return the isSuccess
	 */
	public String getIsSuccess() {
		return isSuccess;
	}

	/**
	 * @param isSuccess the isSuccess to set
	 */
	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @param message the message to set
	 */
	public void setMessage(String message) {
		this.message = message;
	}
	
	public void setException(Exception e){
		// Returns early when hasValue rejects the argument, leaving the flag and message
		// unchanged.
		if(!StringUtils.hasValue(e))
			return;
		this.isSuccess = "N";
		if(e instanceof BusinessException){
			// A business exception reports its error code instead of its exception text.
			this.message = ((BusinessException)e).getErrorCode();
		}else{
			this.message = e.getMessage();
		}
	}
	
	public void setException(String message){
		if(!StringUtils.hasValue(message))
			return;
		this.isSuccess = "N";
		this.message = message;
	}
	
}
