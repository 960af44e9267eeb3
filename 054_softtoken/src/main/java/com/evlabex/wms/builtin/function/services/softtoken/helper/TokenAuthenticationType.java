/*
 * Names the token authentication types, each holding a code string that toString returns, so the
 * code rather than the constant name is what the service passes to the token services.
 */
package com.evlabex.wms.builtin.function.services.softtoken.helper;

/**
 * The Enum TokenAuthenticationType.
 */
public enum TokenAuthenticationType {
	
	/** The challenge response. */
	CHALLENGE_RESPONSE("Token1"),
	
	/** The digital signature. */
	DIGITAL_SIGNATURE("Token2"),
	
	/** The response only. */
	RESPONSE_ONLY("Token3");
	
	/** The code. */
	private String code;
	
	/**
	 * Instantiates a new token authentication type.
	 *
	 * @param code the code
	 */
	private TokenAuthenticationType(String code){
		this.code = code ;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Enum#toString()
	 */
	@Override
	public String toString (){
		return code ;
	}
}
