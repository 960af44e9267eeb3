/*
 * Input bean for building a detailed result report, holding a mandatory structure name, a raw map
 * of results and an icon message string. The map is stored by reference, so entries added to it
 * after setResultMap are visible through getResultMap.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * Description : CreateDetailResultReport用VO
 * @param  structure 構造名
 */
@VO
public class CreateDetailResultReportInput {

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	@Mandatory("BASE")
	private String structure;
    
	public void setResultMap(Map resultMap) {
		this.resultMap = resultMap;
	}

	public Map getResultMap() {
		return resultMap;
	}
	
    /**
     * Raw Map with unchecked key and value types, and null is accepted.
     */
    private Map resultMap ;
    
	public void setIconMessage(String iconMessage) {
		this.iconMessage = iconMessage;
	}

	public String getIconMessage() {
		return iconMessage;
	}
	
    private String iconMessage ;
    @Override
	public String toString() {
		return "CreateDetailResultReportInput{" +
				"structure='" + structure + '\'' +
				", resultMap='" + resultMap + '\'' +
				", iconMessage='" + iconMessage + '\'' +
				'}';
	}
}
