package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * Value Object : getActivityLogHeaderData.
 */
@VO
public class GetActivityLogHeaderDataInput {

    /**
     * One of two BASE-mandatory fields, together with userId.
     */
    @Mandatory("BASE")
	private String structure;
    /**
     * Raw Map kept by reference and left unmarked, so it may be null.
     */
    private Map parentJSON;
    /**
     * Marked mandatory for BASE, but the setter does not check it, so null can still be stored.
     */
    @Mandatory("BASE")
	private String userId;
    /**
     * Unmarked, so it may be null, and no default format is applied here.
     */
    private String dateFormat;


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
     * Set Parent Json(パクレーションJSON).
     * @param parentJSON parentJSON
     */
    public void setParentJSON(final Map parentJSON){
    	this.parentJSON = parentJSON;
    }

    /**
     * Get Parent Json(パクレーションJSON).
     * @return parentJSON
     */
    public Map getParentJSON(){
    	return this.parentJSON;
    }

    /**
     * Set User Id(ユーザID).
     * @param userId userId
     */
    public void setUserId(final String userId){
    	this.userId = userId;
    }

    /**
     * Get User Id(ユーザID).
     * @return userId
     */
    public String getUserId(){
    	return this.userId;
    }

    /**
     * Set Date Format(日時フォーマットID).
     * @param dateFormat dateFormat
     */
    public void setDateFormat(final String dateFormat){
    	this.dateFormat = dateFormat;
    }

    /**
     * Get Date Format(日時フォーマットID).
     * @return dateFormat
     */
    public String getDateFormat(){
    	return this.dateFormat;
    }


	@Override
	public String toString() {
		return "GetActivityLogHeaderDataInput{" +
				"structure='" + structure + '\'' +
				", parentJSON='" + parentJSON + '\'' +
				", userId='" + userId + '\'' +
				", dateFormat='" + dateFormat + '\'' +
				'}';
	}
}
