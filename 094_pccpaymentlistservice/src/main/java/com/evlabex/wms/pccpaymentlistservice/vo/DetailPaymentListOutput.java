package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * Value Object : detailPaymentList.
 */
@VO
public class DetailPaymentListOutput {

    private String structure;
    /**
     * The success flag is a String, not a boolean, and this class does not restrict its values.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw Map, so values are Object. It is stored by reference, not copied.
     */
    private Map data;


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

    /**
     * Set Data(データ).
     * @param data data
     */
    public void setData(final Map data){
    	this.data = data;
    }

    /**
     * Get data(データ).
     * @return data
     */
    public Map getData(){
    	return this.data;
    }


	/**
	 * The data map is printed with all of its entries, and a null field shows as 'null'.
	 */
	@Override
	public String toString() {
		return "DetailPaymentListOutput{" +
				"structure='" + structure + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				", data='" + data + '\'' +
				'}';
	}
}
