/*
 * Carries one request of three fields: a structure String and two raw Maps, detailJSON and data.
 * It has plain setters, plain getters and a toString, and no logic of its own.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class EditUserMaintenanceDetailPTInput {
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private Map detailJSON;
    @Mandatory("BASE")
    private Map data;

	public void setStructure (String structure){
		this.structure = structure;
	}

	public String getStructure (){
		return this.structure;
	}

	/**
	 * Stores the caller's Map reference itself; later changes to that map are seen here too.
	 */
	public void setDetailJSON (Map detailJSON){
		this.detailJSON = detailJSON;
	}

	public Map getDetailJSON (){
		return this.detailJSON;
	}

	public void setData (Map data){
		this.data = data;
	}

	public Map getData (){
		return this.data;
	}

    @Override
    public String toString() {
        return "EditUserMaintenanceDetailPTInput{" +
                "structure='" + structure + '\'' +
                ", detailJSON='" + detailJSON + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
