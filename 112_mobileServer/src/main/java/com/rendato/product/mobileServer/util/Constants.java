/*
 * Holds the token server's shared settings as public static fields: fixed limits, token status
 * codes, and string keys that name operations, sub-operations and errors. Spring creates one bean
 * named TokenConstants, and its init method runs once after the Environment is injected and
 * overwrites the non-final length and modulus fields from configuration. Code that reads those
 * mutable statics before the bean is initialised sees the defaults written in their declarations.
 * After that, every reader in the program shares the same configured values. The final fields
 * never change at runtime.
 */
package com.rendato.product.mobileServer.util;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

/**
 * This class is used to centralize all the inputs that are used in token
 * engine. All the inputs that are used frequently and are common in all the
 * classes are kept in this class as Constants. There are three main area
 * included:
 * 
 * 1. Parameter set 2. Operation set 3. Error set
 * 
 * 1. Parameter Set contains the definition of inputs of Token Server that are
 * easily can be changeable without any need of changing the source.
 * 
 * 2. Operation Set means the kind of operation that can be done by Token Server.
 * This operations are applied on Token.
 * 
 * 3. Error Set includes all the error messages that can be occurred in Token
 * Server
 * 
 * 
 */
@Component("TokenConstants")
public class Constants {

	/**
	 * A constant parameter to specify the maximum length of challenge value
	 */
	public static final int MAX_CHALLENGE_LENGTH = 10;

	/**
	 * A constant parameter to abstract from maximum length of response key
	 */
	public static final int MAX_RESPONSE_LENGTH = 10;

	/**
	 * Default Response Change Modulus to apply simple calculation on response
	 * key. The larger amount is, the more calculation is applied on response
	 * key.
	 */
	public static final long DEFAULT_RESPONSE_CHANGE_MOD = 1000;

	/**
	 * A constant parameter to determine the maximum value of tokenTimeUnit.
	 * Normally this value should be 5 digit.
	 */
	public static final int MAX_TIME_UNIT_LENGTH_IN_RESPONSE = 5;

	/**
	 * This constant determines the value of Time Step in msec. In other words,
	 * this value determines the minimum unit in the time difference of two
	 * digital signature.
	 */
	public static final int TIME_UNIT = 1000;

	/**
	 * Contains The maximum time difference between two digital signatures in
	 * unit time
	 */
	public static final int MAX_TIME_UNIT_IN_A_DAY = 60 * 60 * 24;

	/**
	 * This is a global object and defines the length of digital signature
	 */
	public static int TOKEN_SIGNATURE_KEY_LENGTH = 16;

	/**
	 * time length number of digital signature must be defined here.
	 */
	public static int TOKEN_SIGNATURE_TIME_LENGTH = 11;

	/**
	 * sign length number of digital signature must be defined here.
	 */
	public static int TOKEN_SIGNATURE_SIGN_LENGTH = 8;

	/**
	 * This is the Challenge value length that is accessed in CPSTokenServer. Chalange
	 * value is an integer number and user can define its length here.
	 */
	public static int CHALLENGE_LENGTH = 10;

	/**
	 * This value determines the length of response key in CPSTokenServer. This number 
	 * must be defined by user here.
	 */
	public static int RESPONSE_LENGTH = 10;
	
	/**
	 * This class determines the value of modulus that used in calculation inside of 
	 * a response key. User can set any value for this parameter.
	 */
	public static long RESPONSE_CHANGE_MOD = 1000;

	/**
	 * Injected by Spring before init runs, and it is the only place init reads property values
	 * from; nothing else in the class uses it.
	 */
	@Autowired
	private Environment env;

	/**
	 * Reads the configurable lengths from the environment; an unset or invalid
	 * value keeps the current default.
	 */
	@PostConstruct
	public void init(){
		// Each optional property gets its own try block, so one missing or malformed value does
		// not stop the others from being read.
		try{
			// Environment.getProperty returns null for an unset key, so trim throws and the empty
			// catch keeps the default of 10. Surrounding spaces are trimmed, so a value of " 8 "
			// sets the length to 8. No range check is applied, so zero or a negative number is
			// accepted as given.
			CHALLENGE_LENGTH = Integer.parseInt(env.getProperty("serverToken.challenge.length").trim());	
		}catch(Exception e) {
		}
		
		try{
			// Follows the same pattern as the challenge length: an unset or non-numeric value
			// leaves the default of 10 in place.
			RESPONSE_LENGTH = Integer.parseInt(env.getProperty("serverToken.response.length").trim());	
		}catch(Exception e) {
		}
		
		try{
			// The configured value is multiplied by TIME_UNIT, so a property of 5 gives 5 * 1000 =
			// 5000, while the default declared above is used without that multiplication. The
			// product is computed in int before it is widened to long, so a configured value above
			// 2147483 overflows before the assignment.
			RESPONSE_CHANGE_MOD = Integer.parseInt(env.getProperty("serverToken.response.mod").trim())*TIME_UNIT;	
		}catch(Exception e) {
		}
		
		// Unlike the reads above, this one has neither a try block nor a trim. A missing, blank,
		// space-padded or non-numeric value therefore makes Integer.parseInt throw, and the
		// exception leaves init and stops the bean from being created.
		TOKEN_SIGNATURE_KEY_LENGTH = Integer.parseInt(env.getProperty("serverToken.mobileToken.token_signature.length"));
		
		// Lowers the sign length one step at a time until the sign length plus the time length
		// fits within the key length; the time length is left untouched. With a key length of 16,
		// a time length of 11 and a sign length of 8, the sum 8 + 11 = 19 is above 16, so the sign
		// length drops to 5. A configured key length of 19 or more leaves it at 8. The loop only
		// decrements, so it never raises the sign length back.
		for(;TOKEN_SIGNATURE_SIGN_LENGTH+TOKEN_SIGNATURE_TIME_LENGTH>TOKEN_SIGNATURE_KEY_LENGTH;)
			TOKEN_SIGNATURE_SIGN_LENGTH--;

	}

	
	public static final int DATA_FIELD_LENGTH = 256;

	/**
	 * This is one of the important variables. This variable determines length
	 * of SecureKey that is generated in Token and this key will be stored in
	 * Token for future use.
	 */
	public static final int ACTIVATION_KEY_LENGTH = 16;

	/** Active status of Token: */
	public static final int TS_ACTIVE = 0;

	/** Locked status of Token */
	public static final int TS_LOCKED = 1;

	/** Deleted status of Token */
	public static final int TS_DELETED = 2;

	// ***********************************************************************
	// Operation Set
	// ***********************************************************************
	
	/** This operation is used to release OTP of a specified token */
	public static final String OP_REMOVE_OTP = "op.remove.otp";

	/** This operation is used to generate a OTP for a specified token */
	public static final String OP_GET_OTP = "op.get.otp";
	
	/** This operation is used to get a challenge for a specified token */
	public static final String OP_GET_CHALLENGE = "op.get.challenge";
	
	/** This operation is used to authenticate a specified token */
	public static final String OP_AUTHENTICATE = "op.authenticate";

	/** This operation is used to register new token */
	public static final String OP_REGISTER_NEW_TOKEN = "op.register.new.token";
	
	/**
	 * This operation is used to recreate Handy installer file on request of
	 * specified token
	 */
	public static final String OP_RECREATE_INSTALLER = "op.recreate.installer";
	
	/**
	 * This operation is used to reactivate a specified token
	 */
	public static final String OP_REACTIVATE_TOKEN = "op.reactivate.token";
	
	/** This operation is used to lock a specified token */
	public static final String OP_LOCK_TOKEN = "op.lock.token";

	/** This operation is used to unlock a specified token */
	public static final String OP_UNLOCK_TOKEN = "op.unlock.token";
	
	/**
	 * This operation is used to register a digital Signature on the token side
	 */
	public static final String OP_REGISTER_TOKEN_SIGNATURE =
			"op.register.token.signature";

	/** This operation is used to re-activate a specified token */
	public static final String OP_RESET_TOKEN = "op.reset.token";
	
	/**
	 * This operation is used to delete activation data of a specified from
	 * token table. This token can re-activate again in future.
	 */
	public static final String OP_DEL_TOKEN = "op.del.token";
	
	/** This operation is used to get status of a specified token */
	public static final String OP_GET_TOKEN_STATUS = "op.get.token.status";

	/** This operation is used to get status of digital signature in token */
	public static final String OP_GET_TOKEN_SIGNATURE_STATUS =
			"op.get.token.signature.status";
	
	/** This operation is used to get activation history of a specified token */
	public static final String OP_GET_TOKEN_HISTORY = "op.get.token.history";
	
	/** This operation is used to change status of a specified token */
	public static final String OP_SET_TOKEN_STATUS = "op.set.token.status";

	/**
	 * This operation is used to set activation key sent flag of a specified
	 * token
	 */
	public static final String OP_SET_TOKEN_ACTIVATION_KEY_SENT =
			"op.set.token.activation.key.sent";

	/** This operation is used to retrieve a specified token */
	public static final String OP_GET_TOKEN = "op.get.token";
	
	/**
	 * This operation is used to provide activation key of a specified token
	 */
	public static final String OP_GET_ACTIVATION_KEY = "op.get.activation.key";

	/**
	 * This operation is used to provide activation file of a specified token
	 */
	public static final String OP_GET_ACTIVATION_FILE =
			"op.get.activation.file";

	/**
	 * This operation is used to provide activation QR code of a specified token
	 */
	public static final String OP_GET_ACTIVATION_QR = "op.get.activation.qr";
		
	// ***********************************************************************
	// Sub Operation Set
	// ***********************************************************************
	/**
	 * This sub operation is used to lock a specified token because of some
	 * reason. For example because of entering wrong OTP more than three times
	 * in a row
	 */
	public static final String SOP_LOCK_TOKEN = "sop.lock.token";

	// ***********************************************************************
	// Error Set
	// ***********************************************************************
	
	/**
	 * This error is produced when the specified token does not exist
	 */
	public static final String ERR_TOKEN_NOT_EXIST = "err.token.not.exist";

	/**
	 * This error is generated in Token Server when a download request is sent
	 * to Token Server but there is no serial number exist in TOKEN_LIST table
	 */
	public static final String ERR_SERIAL_NO_NOT_EXIST = "err.serial.no.not.exist";
	
	/**
	 * This error is produced when digital signature of a specified token has
	 * expired
	 */
	public static final String ERR_TOKEN_SIGNATURE_HAS_EXPIRED =
			"err.token.signature.has.expired";

	/**
	 * This error is related with an error that might occur in Token Server,
	 * when user try to retrieve status of a specified token that is locked.
	 */
	public static final String ERR_TOKEN_LOCKED = "err.token.locked";

	/**
	 * This error is produced when a digital signature is not registered in
	 * Token Server
	 */
	public static final String ERR_TOKEN_SIGNATURE_NOT_REGISTERED =
			"err.token.signature.not.registered";

	/**
	 * This error is produced when data fields of token does not match the value
	 * in the table
	 */
	public static final String ERR_INVALID_TOKEN_CONFIGURATION =
			"err.invalid.token.configuration";

	/**
	 * This error is produced when data field of a token is not valid. It means
	 * that data field string has wrong format or length
	 */
	public static final String ERR_INVALID_DATA_FIELD =
			"err.invalid.data.field";

	/**
	 * This error is produced when Activation Key is not recognized as valid one
	 */
	public static final String ERR_INVALID_ACTIVATION_KEY =
			"err.invalid.activation.key";

	/**
	 * This error is produced when algorithmIndex is not recognized as valid one
	 */
	public static final String ERR_INVALID_ALGORITHM_INDEX =
			"err.invalid.algorithm.index";

	/**
	 * Based on the computation internal to Token Server, the input signature was 
	 * not exactly correct and Token Server could not match it. 
	 */
	public static final String ERR_TOKEN_SIGNATURE_NOT_VALID =
			"err.token.signature.not.valid";

	/**
	 * This error is produced when the given challenge differs from the issued one
	 */
	public static final String ERR_DIFFERENT_CHALLENGE =
			"err.different.challenge";

	/**
	 * This error is produced when the challenge has expired
	 */
	public static final String ERR_CHALLENGE_EXPIRED =
			"err.challenge.expired";
	
	/**
	 * This error is produced when no challenge is found
	 */
	public static final String ERR_CHALLENGE_NOT_FOUND =
			"err.challenge.notfound";
	
	
	
	// ***********************************************************************
	// Other Constants
	// ***********************************************************************
	public static final String RS_SUCCESS = "success";
	
}
