/*
 * Input value object with a structure string, marked Mandatory under "BASE", and a raw list of
 * channel lists.
 */
package com.evlabex.wms.displayhelperservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelDisplayInput {

	@Mandatory("BASE")
	private String structure;
	/**
	 * Not marked Mandatory, so it may be null, and the raw type allows any element.
	 */
	private List listChannelList;
/*
 * Getters and setters
 */
	public void setStructure(String structure){
		this.structure = structure;
	}

	public String getStructure(){
		return structure;
	}	
	public void setListChannelList(List listChannelList){
		this.listChannelList = listChannelList;
	}

	public List getListChannelList(){
		return listChannelList;
	}	

	@Override
	public String toString() {
		return 
			"GetChannelDisplayInput{"
			+ "structure='" + structure + "', listChannelList='" + listChannelList	+ "'}";
	}
	
}
