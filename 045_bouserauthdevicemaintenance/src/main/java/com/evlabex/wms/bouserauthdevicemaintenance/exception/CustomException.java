/*
 * Checked exception keeping two texts: getMessage returns the plain message, and getCustomMessage
 * returns that message with the input map's Gson JSON appended, with no separator.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.exception;

import com.google.gson.Gson;

import java.util.Map;

public class CustomException extends Exception {
	private String customMessage;
	public CustomException(String message, Map inputMap){
		super(message);			
		Gson gsonObj = new Gson(); 
		customMessage = message.concat(gsonObj.toJson(inputMap));			
	}

	public String getCustomMessage(){
		return customMessage;
	}
  
}
