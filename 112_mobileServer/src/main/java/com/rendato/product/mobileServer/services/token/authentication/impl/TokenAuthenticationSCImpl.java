/*
 * Wraps the token service model with auditing. Each public operation takes one timestamp and hands
 * it, with the serial number, to TokenAuthenticationSM. It then writes an audit row through
 * AuditSM, whose description is read from the Environment by an operation key. On success the row
 * records "success" or the verification outcome; on any exception it records the exception message
 * and the exception is rethrown unchanged. corpId and userId are used only for the audit rows.
 */
package com.rendato.product.mobileServer.services.token.authentication.impl;

import com.rendato.product.mobileServer.services.audit.AuditSM;
import com.rendato.product.mobileServer.services.token.authentication.TokenAuthenticationSC;
import com.rendato.product.mobileServer.services.token.authentication.TokenAuthenticationSM;

import java.sql.Timestamp;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class TokenAuthenticationSCImpl implements TokenAuthenticationSC {

	private static final Logger logger = 
			LoggerFactory.getLogger(TokenAuthenticationSCImpl.class);

	/**
	 * Default OTP count, used by executeGetOtps when the caller passes a null size.
	 */
	@Value("${serverToken.otp.size}")
	private int OTP_SIZE;
	
	/**
	 * Default expiry passed to the model when the caller gives none; its unit is whatever
	 * TokenAuthenticationSM expects.
	 */
	@Value("${serverToken.otp.expired}")
	private long OTP_EXPIRED;

    @Autowired
	private TokenAuthenticationSM tokenAuthenticationSM;

    @Autowired
    private AuditSM auditSM;
	
	/**
	 * Supplies the audit descriptions; getProperty yields null for a key that is not configured,
	 * and that null goes into the audit row.
	 */
	@Autowired
	private Environment env;
	
	/****************************************
	 * generate challenge string
	 * and then keep audit result
	 ****************************************/
	private String executeGetChallengeNoInternal(String corpId, String userId, String serialNo, Long expiry) 
							throws Exception {
		logger.debug("get challenge");
		
		// Taken once before the try so that the model call and both audit paths share the same
		// instant.
		Timestamp now = new Timestamp(System.currentTimeMillis());
		
		try {
			String result;
			
			// generate challenge
			if (expiry == null) {
				// A null expiry selects the model overload without an expiry; only the
				// three-argument public overload passes null.
				result = tokenAuthenticationSM.executeGetChallengeNo(serialNo, now);
			} else {
				result = tokenAuthenticationSM.executeGetChallengeNo(serialNo, now, expiry);
			}
			
			// audit
			auditSM.save(corpId, userId, serialNo, env.getProperty("op.get.challenge"), now, "success");
			return result;
		} catch (Exception ex) {
			// Also reached when the success audit itself throws, so a second row is written
			// carrying that exception's message, which may be null.
			auditSM.save(corpId, userId, serialNo, env.getProperty("op.get.challenge"), now, ex.getMessage());
			throw ex;
		}
	}
	
	/****************************************
	 * remove all One-Time-Password
	 ****************************************/
	@Override
	public void executeRemoveAllOtp(String corpId, String userId, String serialNo) 
							throws Exception {
		logger.debug("remove all OTP!");

		Timestamp now = new Timestamp(System.currentTimeMillis());

		try {
			// remove OTPs
			tokenAuthenticationSM.executeRemoveAllOtp(serialNo, now);
			
			// audit
			auditSM.save(corpId, userId, serialNo, env.getProperty("op.remove.otp"), now, "success");
		} catch (Exception ex) {
			auditSM.save(corpId, userId, serialNo, env.getProperty("op.remove.otp"), now, ex.getMessage());
			throw ex;
		}
	}

	/****************************************
	 * generate One-Time-Password
	 ****************************************/
	@Override
	public String[] executeGetOtps(String corpId, String userId, String serialNo, Integer iSize, Long lExpired) 
		throws Exception {
		logger.debug("get OTP!");
		
		Timestamp now = new Timestamp(System.currentTimeMillis());

		try {
			// Boxed arguments let callers omit values: a null size falls back to OTP_SIZE and a
			// null expiry to OTP_EXPIRED. For example, iSize 3 with lExpired null asks the model
			// for 3 OTPs under the configured expiry.
			int size = iSize == null ? OTP_SIZE : iSize;
			long expired = lExpired == null ? OTP_EXPIRED : lExpired;
	
			// generate OTPs
			String[] result = tokenAuthenticationSM.executeGetOtps(serialNo, size, expired, now);
			
			// audit
			auditSM.save(corpId, userId, serialNo, env.getProperty("op.get.otp"), now, "success");
			return result;
		} catch (Exception ex) {
			auditSM.save(corpId, userId, serialNo, env.getProperty("op.get.otp"), now, ex.getMessage());
			throw ex;
		}
	}

	/****************************************
	 * generate challenge string
	 ****************************************/
	@Override
	public String executeGetChallengeNo(String corpId, String userId, String serialNo) 
							throws Exception {
		// Null routes to the model's two-argument overload.
		return executeGetChallengeNoInternal(corpId, userId, serialNo, null);
	}

	/****************************************
	 * generate challenge string
	 * with expiry time
	 ****************************************/
	@Override
	public String executeGetChallengeNo(String corpId, String userId, String serialNo, long expiry) 
							throws Exception {
		// The primitive expiry is boxed, so it is never null and always reaches the model overload
		// that takes an expiry.
		return executeGetChallengeNoInternal(corpId, userId, serialNo, expiry);
	}

	/****************************************
	 * authenticate with challenge token
	 * and then keep audit result
	 ****************************************/
	@Override
	public boolean executeAuthenticateWithChallenge(String corpId, String userId, String serialNo
						, String tokenName
						, String[] param
                        , String responseNo)
						throws Exception {
		logger.debug("start authenticate!");

		// default challenge when none is given
		if (param == null || param.length == 0) {
			// A null or empty challenge array is replaced by a fixed one-element array, so the
			// model always receives at least one challenge. executeAuthenticate has no such
			// default and passes param through as given.
			param = new String[]{"9999999999"};
		}
	    
		Timestamp now = new Timestamp(System.currentTimeMillis());

		try {
		    // do verify
		    List<Boolean> result = tokenAuthenticationSM.executeAuthenticateWithChallenge(serialNo
		    		, tokenName, param, responseNo, now);
		    // Index 0 is the verification outcome returned to the caller; a null element would
		    // throw on unboxing and end in the catch block.
		    boolean out = result.get(0);
		    
	        // audit
		    auditSM.save(corpId, userId, serialNo, env.getProperty("op.authenticate"), now, out+"");
		    
	        // When index 1 is true, a second audit row is added under the sop.lock.token key with
	        // result "true", after the authenticate row and with the same timestamp.
	        if (result.get(1)) {
	            auditSM.save(corpId, userId, serialNo, env.getProperty("sop.lock.token"), now, Boolean.TRUE.toString());
		    }
		    
		    // end
		    return out;
		} catch (Exception ex) {
			// Failures are logged with their stack trace before auditing, unlike the challenge and
			// OTP generation paths, which only audit.
			logger.error(ex.getMessage(), ex);
	        auditSM.save(corpId, userId, serialNo, env.getProperty("op.authenticate"), now, ex.getMessage());
			throw ex;
		}
	}

	/****************************************
	 * authenticate token
	 * and then keep audit result
	 ****************************************/
	@Override
	public boolean executeAuthenticate(String corpId, String userId, String serialNo
						, String tokenName
						, String[] param
                        , String responseNo)
						throws Exception {
		logger.debug("start authenticate!");
		
		Timestamp now = new Timestamp(System.currentTimeMillis());

		try {
		    // do verify
		    List<Boolean> result = tokenAuthenticationSM.executeAuthenticate(serialNo
		    		, tokenName, param, responseNo, now);
		    // Same two-element contract as executeAuthenticateWithChallenge; string concatenation
		    // records the outcome as "true" or "false".
		    boolean out = result.get(0);
		    
	        // audit
		    auditSM.save(corpId, userId, serialNo, env.getProperty("op.authenticate"), now, out+"");
		    
	        if (result.get(1)) {
	            auditSM.save(corpId, userId, serialNo, env.getProperty("sop.lock.token"), now, Boolean.TRUE.toString());
		    }
		    
		    // end
		    return out;
		} catch (Exception ex) {
			logger.error(ex.getMessage(), ex);
	        auditSM.save(corpId, userId, serialNo, env.getProperty("op.authenticate"), now, ex.getMessage());
			throw ex;
		}
	}

	/**
	 * Verifies a single OTP with the same flow as the other authenticate methods: model call,
	 * audit of the boolean outcome, an optional sop.lock.token row, and on failure a log entry, an
	 * audit of the message and a rethrow.
	 */
	@Override
	public boolean executeAuthenticateOtp(String corpId, String userId, String serialNo, String otp) throws Exception {
		logger.debug("start authenticate!");
		
		Timestamp now = new Timestamp(System.currentTimeMillis());

		try {
		    // do verify
		    List<Boolean> result = tokenAuthenticationSM.executeAuthenticateOtp(serialNo, otp, now);
		    boolean out = result.get(0);
		    
	        // audit
		    auditSM.save(corpId, userId, serialNo, env.getProperty("op.authenticate"), now, out+"");
		    
	        if (result.get(1)) {
	            auditSM.save(corpId, userId, serialNo, env.getProperty("sop.lock.token"), now, Boolean.TRUE.toString());
		    }
		    
		    // end
		    return out;
		} catch (Exception ex) {
			logger.error(ex.getMessage(), ex);
	        auditSM.save(corpId, userId, serialNo, env.getProperty("op.authenticate"), now, ex.getMessage());
			throw ex;
		}
	}

}
