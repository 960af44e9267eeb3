/*
 * Result of loading a pending task's details. One untyped data Map carries the payload, next to a
 * structure tag and isSuccess and message strings.
 */
package com.evlabex.wms.PCCSinglePurchaseService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DetailPendingTaskOutput {
	
	private String structure;
	/**
	 * A raw Map, stored and returned by reference, so a caller that changes it changes this
	 * object's view too.
	 */
	private Map data;
	private String isSuccess;
	private String message;

public void setStructure(String structure){
		this.structure = structure;
}
public String getStructure(){
		return this.structure;
}

public void setData(Map data){
		this.data = data;
}
public Map getData(){
		return this.data;
}

public void setIsSuccess(String isSuccess){
		this.isSuccess = isSuccess;
}
public String getIsSuccess(){
		return this.isSuccess;
}

public void setMessage(String message){
		this.message = message;
}
public String getMessage(){
		return this.message;
}

    @Override
    public String toString() {
        return "DetailPendingTaskOutput{" +
"structure='" + structure + '\'' +
", data='" + data + '\'' +
", isSuccess='" + isSuccess + '\'' +
", message='" + message + '\'' +
'}';
    }
	
}
