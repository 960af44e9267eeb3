package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * Value Object : constructDetailResultReport.
 */
@VO
public class ConstructDetailResultReportOutput {

	/**
	 * Unlike the input, no field here is marked mandatory, so any of them may be null.
	 */
	private String structure;
    /**
     * Raw List, so elements come back as Object and the reader must cast them.
     */
    private List result;
    /**
     * The success flag is a String, not a boolean, and this class does not restrict its values.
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
     * Set Result(取得データリスト).
     * @param result result
     */
    public void setResult(final List result){
    	this.result = result;
    }

    /**
     * Get Result(取得データリスト).
     * @return result
     */
    public List getResult(){
    	return this.result;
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
     * Set Message(出力メッセージ).
     * @param message message string
     */
    public void setMessage(final String message){
        this.message = message;
    }

    /**
     * Get Message(出力メッセージ).
     * @return message string
     */
    public String getMessage(){
        return this.message;
    }


    /**
     * A null field prints as 'null', which looks the same as the literal text "null".
     */
    @Override
    public String toString() {
        return "ConstructDetailResultReportOutput{" +
                "structure='" + structure + '\'' +
                ", result='" + result + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
