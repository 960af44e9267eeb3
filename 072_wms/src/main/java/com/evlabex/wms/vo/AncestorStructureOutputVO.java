/*
 * Value object that adds a list of ancestor structure strings to what ValidationResponseVo
 * carries, read and written through a plain getter and setter.
 */
package com.evlabex.wms.vo;

import com.rendato.component.ams.framework.annotation.VO;
import com.evlabex.wms.helper.ValidationResponseVo;

import java.util.List;

@VO
public class AncestorStructureOutputVO extends ValidationResponseVo {
	private List<String> ancestorStructureList;

	/**
	 * @return the ancestorStructureList
	 */
	public List<String> getAncestorStructureList() {
		return ancestorStructureList;
	}

	/**
	 * @param ancestorStructureList
	 *            the ancestorStructureList to set
	 */
	public void setAncestorStructureList(List<String> ancestorStructureList) {
		// Keeps the caller's list reference itself, so later changes to that list show through the
		// getter.
		this.ancestorStructureList = ancestorStructureList;
	}


}
