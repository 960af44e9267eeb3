package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * Value Object : detailPaymentList.
 */
@VO
public class DetailPaymentListInput {

    /**
     * The only mandatory field, so paymentId and langCode are unmarked and may be null.
     */
    @Mandatory("BASE")
	private String structure;
    /**
     * Held as a String, so the ID's format is not checked here.
     */
    private String paymentId;
    /**
     * Plain text, and no default is applied here when it is null.
     */
    private String langCode;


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
     * Set Payment id(パクレーションID).
     * @param paymentId paymentId
     */
    public void setPaymentId(final String paymentId){
    	this.paymentId = paymentId;
    }

    /**
     * Get Payment id(パクレーションID).
     * @return paymentId
     */
    public String getPaymentId(){
    	return this.paymentId;
    }

    /**
     * Set Lang code(言語コード).
     * @param langCode langCode
     */
    public void setLangCode(final String langCode){
    	this.langCode = langCode;
    }

    /**
     * Get Lang code(言語コード).
     * @return langCode
     */
    public String getLangCode(){
    	return this.langCode;
    }


	@Override
	public String toString() {
		return "DetailPaymentListInput{" +
				"structure='" + structure + '\'' +
				", paymentId='" + paymentId + '\'' +
				", langCode='" + langCode + '\'' +
				'}';
	}
}
