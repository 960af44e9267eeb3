/*
 * Holds a reply as a mutable bean: structure, isSuccess and message Strings, a raw List
 * authTypeList and a raw Map authenticationDeviceList. Each field has a plain setter and getter,
 * and toString prints all five in quotes.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetChannelAuthenticationDeviceListOutput {
    private String structure;
    /**
     * isSuccess is a String, so callers compare its text rather than test a Boolean.
     */
    private String isSuccess;
    private String message;
    /**
     * authTypeList is a raw List and authenticationDeviceList a raw Map, so neither has
     * compile-time element types.
     */
    private List authTypeList;
    private Map authenticationDeviceList;

	public void setStructure (String structure){
		this.structure = structure;
	}

	public String getStructure (){
		return this.structure;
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

	public void setAuthTypeList (List authTypeList){
		this.authTypeList = authTypeList;
	}

	public List getAuthTypeList (){
		return this.authTypeList;
	}

	/**
	 * Stores the given Map reference itself, so the caller and this object share one map.
	 */
	public void setAuthenticationDeviceList (Map authenticationDeviceList){
		this.authenticationDeviceList = authenticationDeviceList;
	}

	public Map getAuthenticationDeviceList (){
		return this.authenticationDeviceList;
	}

    @Override
    public String toString() {
        // The List and the Map are rendered by their own toString inside the quotes; a null one
        // prints as 'null'.
        return "GetChannelAuthenticationDeviceListOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", authTypeList='" + authTypeList + '\'' +
                ", authenticationDeviceList='" + authenticationDeviceList + '\'' +
                '}';
    }
}
