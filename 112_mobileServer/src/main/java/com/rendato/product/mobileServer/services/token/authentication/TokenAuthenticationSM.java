package com.rendato.product.mobileServer.services.token.authentication;

import java.sql.Timestamp;
import java.util.List;

/*****************************
 * Soft Token authentication
 * service model
 *****************************/
public interface TokenAuthenticationSM {

	/****************************************
	 * generate challenge string
	 ****************************************/
	String executeGetChallengeNo(String serialNo, Timestamp dateStamp) throws Exception;

	/****************************************
	 * generate challenge string
	 * with expiry time
	 ****************************************/
	String executeGetChallengeNo(String serialNo, Timestamp dateStamp, long expiry) throws Exception;

	/****************************************
	 * authenticate PIN
	 * OUTPUT=
	 *     0), index = 0 first result
	 *     1), index = 1 second result
	 ****************************************/
	List<Boolean> executeAuthenticate(String serialNo
					, String pin
					, String[] challenge
					, String response
					, Timestamp dateStamp) 
					throws Exception;
	
	/****************************************
	 * authenticate with challenge token
	 * OUTPUT=
	 *     0), index = 0 first result
	 *     1), index = 1 second result
	 ****************************************/
	List<Boolean> executeAuthenticateWithChallenge(String serialNo
					, String pin
					, String[] challenge
					, String response
					, Timestamp dateStamp) 
					throws Exception;

	/****************************************
	 * authenticate OTP
	 ****************************************/
	List<Boolean> executeAuthenticateOtp(String serialNo, String otp, Timestamp dateStamp) throws Exception;

	/****************************************
	 * generate One-Time-Password
	 ****************************************/
	String[] executeGetOtps(String serialNo, int size, long expired, Timestamp dateStamp) throws Exception;

	/****************************************
	 * remove ALL One-Time-Password
	 ****************************************/
	void executeRemoveAllOtp(String serialNo, Timestamp dateStamp) throws Exception;

}
