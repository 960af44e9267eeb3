/*
 * Request holder for the execute preparation step: structure, marked Mandatory under BASE, and two
 * untyped maps, detailJSON and parentJSON.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * PrepareDataExecuteInput
 */
@VO
public class PrepareDataExecuteInput {
	
	@Mandatory("BASE")
	private String structure;
	/**
	 * Raw Map; despite the JSON in its name it holds a Map, not a text string, and is stored by
	 * reference.
	 */
	private Map detailJSON;
	private Map parentJSON;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setDetailJSON(Map detailJSON) {
		this.detailJSON = detailJSON;
	}

	public Map getDetailJSON() {
		return detailJSON;
	}

	public void setParentJSON(Map parentJSON) {
		this.parentJSON = parentJSON;
	}

	public Map getParentJSON() {
		return parentJSON;
	}

	/**
	 * Both maps print via their own toString inside single quotes.
	 */
	public String toString() {
		return "PrepareDataExecuteInput{structure='" + structure +""+"'"+", detailJSON='" + detailJSON +""+"'"+", parentJSON='" + parentJSON +""+"'"+"}";
	}

}
