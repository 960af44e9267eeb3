package com.rendato.product.mobileServer.services.token.authentication;

/*****************************
 * external token authentication
 * service layer
 *****************************/
public interface TokenAuthenticationSC {
	
	/****************************************
	 * generate challenge string
	 * and then save to database
	 ****************************************/
	String executeGetChallengeNo(String corpId
								, String userId
								, String serialNo) 
								throws Exception;
	
	/****************************************
	 * generate challenge string
	 * and then save to database
	 * with expiry time
	 ****************************************/
	String executeGetChallengeNo(String corpId, String userId, String serialNo, long expiry) throws Exception;

	/****************************************
	 * authenticate PIN
	 * and then keep result to database
	 ****************************************/
	boolean executeAuthenticate(String corpId
								, String userId
								, String serialNo 
								, String pin
								, String[] challenge
			                    , String response) 
								throws Exception;
	
	/****************************************
	 * authenticate with challenge token
	 * and then keep result to database
	 ****************************************/
	boolean executeAuthenticateWithChallenge(String corpId
								, String userId
								, String serialNo 
								, String pin
								, String[] challenge // may be null or empty
			                    , String response) 
								throws Exception;

	/****************************************
	 * authenticate OTP
	 * and then keep result to database
	 ****************************************/
	boolean executeAuthenticateOtp(String corpId, String userId, String serialNo, String otp) throws Exception;
	
	/****************************************
	 * generate One-Time-Password
	 ****************************************/
	String[] executeGetOtps(String corpId, String userId, String serialNo, Integer size, Long expired) throws Exception;

	/****************************************
	 * remove all One-Time-Password
	 ****************************************/
	void executeRemoveAllOtp(String corpId, String userId, String serialNo) throws Exception;

}
