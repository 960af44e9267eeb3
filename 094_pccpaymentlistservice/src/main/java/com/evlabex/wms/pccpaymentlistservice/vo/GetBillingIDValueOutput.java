package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * Returns a single billingId String per call, not a list.
 */
@VO
public class GetBillingIDValueOutput {
	
	private String structure;
    /**
     * The success flag is a String, not a boolean, and this class does not restrict its values.
     */
    private String isSuccess;
    private String message;
    /**
     * Stays null until it is set. A null here does not by itself mean failure; isSuccess carries
     * that.
     */
    private String billingId;

    /**
     * Set Structure(構造体).
     * @param structure structure
     */
    public void setStructure(final String structure) {
        this.structure = structure;
    }

    /**
     * Get Structure(構造体).
     * @return structure
     */
    public String getStructure() {
        return this.structure;
    }

    /**
     * Set Is Success(成功判定).
     * @param isSuccess isSuccess
     */
    public void setIsSuccess(final String isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * Get Is Success(成功判定).
     * @return isSuccess
     */
    public String getIsSuccess() {
        return this.isSuccess;
    }

    /**
     * Set Message(メッセージ).
     * @param message message
     */
    public void setMessage(final String message) {
        this.message = message;
    }

    /**
     * Get Message(メッセージ).
     * @return message
     */
    public String getMessage() {
        return this.message;
    }

    /**
     * Set Billing ID(請求先ID).
     * @param billingId billingId
     */
    public void setBillingId(final String billingId) {
    	this.billingId = billingId;
    }

    /**
     * Get Billing ID(請求先ID).
     * @return billingId
     */
    public String getBillingId() {
    	return this.billingId;
    }

	@Override
	public String toString() {
		return "GetBillingIDValueOutput{" +
				"structure='" + structure + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				", billingId='" + billingId + '\'' +
				'}';
	}
}
