package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * Value Object : constructDetailResultReport.
 */
@VO
public class ConstructDetailResultReportInput {

    /**
     * The only field marked mandatory for the BASE group, so iconMessage and resultMap may be left
     * null.
     */
    @Mandatory("BASE")
	private String structure;
    private String iconMessage;
    private Map resultMap;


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
     * Set Icon Message(アイコン表示文字).
     * @param iconMessage iconMessage
     */
    public void setIconMessage(final String iconMessage){
    	this.iconMessage = iconMessage;
    }

    /**
     * Get Icon Message(アイコン表示文字).
     * @return iconMessage
     */
    public String getIconMessage(){
    	return this.iconMessage;
    }

    /**
     * Set Result Map(結果Map).
     * @param resultMap resultMap
     */
    public void setResultMap(final Map resultMap){
    	// Keeps the caller's map reference rather than a copy, so later changes to that map show
    	// through here.
    	this.resultMap = resultMap;
    }

    /**
     * Get Result Map(結果Map).
     * @return resultMap
     */
    public Map getResultMap(){
    	return this.resultMap;
    }


	/**
	 * Every value is wrapped in quotes, so a null field prints as 'null' and the map prints all of
	 * its entries.
	 */
	@Override
	public String toString() {
		return "ConstructDetailResultReportInput{" +
				"structure='" + structure + '\'' +
				", iconMessage='" + iconMessage + '\'' +
				", resultMap='" + resultMap + '\'' +
				'}';
	}
}
