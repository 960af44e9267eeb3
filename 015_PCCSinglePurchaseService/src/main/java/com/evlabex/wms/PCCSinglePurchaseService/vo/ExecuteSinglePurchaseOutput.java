/*
 * Result of executing one purchase. It holds a structure tag, the service outcome as isSuccess and
 * message, the host outcome as isHostSuccess and hostMessage, and a transaction status code and
 * name. All of them are plain strings.
 */
package com.evlabex.wms.PCCSinglePurchaseService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ExecuteSinglePurchaseOutput {
	
	private String structure;
	/**
	 * This flag reports the service call, while isHostSuccess reports the host, so the two can
	 * differ.
	 */
	private String isSuccess;
	private String message;
	/**
	 * The host flag and hostMessage are kept apart from isSuccess and message, so a host failure
	 * can be reported beside a service-level result.
	 */
	private String isHostSuccess;
	private String hostMessage;
	/**
	 * The code and its display name are stored separately. Nothing here keeps them consistent, so
	 * a caller setting one should set the other.
	 */
	private String trxStatusCode;
	private String trxStatusName;

public void setStructure(String structure){
		this.structure = structure;
}
public String getStructure(){
		return this.structure;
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

public void setIsHostSuccess(String isHostSuccess){
		this.isHostSuccess = isHostSuccess;
}
public String getIsHostSuccess(){
		return this.isHostSuccess;
}

public void setHostMessage(String hostMessage){
		this.hostMessage = hostMessage;
}
public String getHostMessage(){
		return this.hostMessage;
}

public void setTrxStatusCode(String trxStatusCode){
		this.trxStatusCode = trxStatusCode;
}
public String getTrxStatusCode(){
		return this.trxStatusCode;
}

public void setTrxStatusName(String trxStatusName){
		this.trxStatusName = trxStatusName;
}
public String getTrxStatusName(){
		return this.trxStatusName;
}

    @Override
    public String toString() {
        return "ExecuteSinglePurchaseOutput{" +
"structure='" + structure + '\'' +
", isSuccess='" + isSuccess + '\'' +
", message='" + message + '\'' +
", isHostSuccess='" + isHostSuccess + '\'' +
", hostMessage='" + hostMessage + '\'' +
", trxStatusCode='" + trxStatusCode + '\'' +
", trxStatusName='" + trxStatusName + '\'' +
'}';
    }
	
}
