/*
 * Serializable contract for looking up the ancestor structures of a structure and for running
 * another flow on an input map.
 */
package com.evlabex.wms.builtin.function.services.fileformatter.service;

import com.evlabex.wms.vo.AncestorStructureOutputVO;

import java.io.Serializable;
import java.util.Map;

public interface CallServiceObject extends Serializable{
	
	public AncestorStructureOutputVO query(String structure);
	public Map callOtherFlow(Map inputMap) throws Exception;

}
