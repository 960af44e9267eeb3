/*
 * Holds a reply with a structure String, a raw data Map, and isSuccess and message Strings. Each
 * field has a plain setter and getter, and toString prints all four in quotes.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class EditUserMaintenanceDetailPTOutput {
    private String structure;
    /**
     * Raw Map, so entries are untyped and must be cast by readers.
     */
    private Map data;
    private String isSuccess;
    private String message;

	public void setStructure (String structure){
		this.structure = structure;
	}

	public String getStructure (){
		return this.structure;
	}

	/**
	 * Keeps the given Map reference, not a copy.
	 */
	public void setData (Map data){
		this.data = data;
	}

	public Map getData (){
		return this.data;
	}

	public void setIsSuccess (String isSuccess){
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess (){
		return this.isSuccess;
	}

	public void setMessage (String message){
		this.message = message;
	}

	public String getMessage (){
		return this.message;
	}

    @Override
    public String toString() {
        return "EditUserMaintenanceDetailPTOutput{" +
                "structure='" + structure + '\'' +
                ", data='" + data + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
