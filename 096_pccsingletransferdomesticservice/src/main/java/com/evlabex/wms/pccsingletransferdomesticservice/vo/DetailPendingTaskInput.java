/*
 * Carries a pending-task detail request: the mandatory structure value and two raw Maps,
 * detailJSON and parentJSON, which are stored and returned as given.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DetailPendingTaskInput
{
	@Mandatory("BASE")
	private String structure;

	/**
	 * Despite the JSON in their names, both fields are Maps, not strings. The setters keep the
	 * given maps without copying them.
	 */
	private Map detailJSON;

	private Map parentJSON;

	public void setStructure(String pValue) {
	    this.structure = pValue;
	}

	public String getStructure() {
	    return this.structure;
	}


	public void setDetailJSON(Map pValue) {
	    this.detailJSON = pValue;
	}

	public Map getDetailJSON() {
	    return this.detailJSON;
	}


	public void setParentJSON(Map pValue) {
	    this.parentJSON = pValue;
	}

	public Map getParentJSON() {
	    return this.parentJSON;
	}

	/**
	 * Each Map prints through its own toString inside the quotes.
	 */
	public String toString() {
	    StringBuffer sb = new StringBuffer();
	    sb.append("DetailPendingTaskInput").append("{");
	    sb.append("structure").append("='").append( structure ).append("', ");
	    sb.append("detailJSON").append("='").append( detailJSON ).append("', ");
	    sb.append("parentJSON").append("='").append( parentJSON ).append("'");
	    sb.append("}");
	    return sb.toString();
	}
}
