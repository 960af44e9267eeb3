package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * Value Object : deleteMultiPaymentList.
 */
@VO
public class DeleteMultiPaymentListOutput {

    /**
     * This output has no List or Map field, so the result is reported only through isSuccess and
     * message, plus structure.
     */
    private String structure;
    /**
     * The flag is a String, not a boolean, and its values are not restricted here.
     */
    private String isSuccess;
    private String message;


    /**
     * Set Structure(構造体).
     * @param structure structure
     */
    public void setStructure(final String structure){
    	this.structure = structure;
    }

    /**
     * Get Structure(構造体).
     * @return structure
     */
    public String getStructure(){
    	return this.structure;
    }

    /**
     * Set Is Success(成功判定).
     * @param isSuccess isSuccess
     */
    public void setIsSuccess(final String isSuccess){
    	this.isSuccess = isSuccess;
    }

    /**
     * Get Is Success(成功判定).
     * @return isSuccess
     */
    public String getIsSuccess(){
    	return this.isSuccess;
    }

    /**
     * Set Message(メッセージ).
     * @param message message
     */
    public void setMessage(final String message){
    	this.message = message;
    }

    /**
     * Get Message(メッセージ).
     * @return message
     */
    public String getMessage(){
    	return this.message;
    }


	@Override
	public String toString() {
		return "DeleteMultiPaymentListOutput{" +
				"structure='" + structure + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}';
	}
}
