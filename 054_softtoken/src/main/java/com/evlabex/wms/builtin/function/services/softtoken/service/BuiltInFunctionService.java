/*
 * Exposes soft-token maintenance and challenge-response authentication as built-in functions that
 * take a request map and return a result map. Each public operation first runs prepareInput, which
 * maps the raw request body through the injected "defaultTransformer" and adds timeout data. It
 * then reads fields such as corporateId, userId and deviceNo from that map and calls
 * TokenMaintenanceSC or TokenAuthenticationSC. Every operation catches any Exception and, through
 * parseReturnData, always returns a map with isSuccess set to "Y" or "N" plus a message, so
 * callers read failures from the map rather than from a thrown exception. The authentication flow
 * calls executeGetChallengeNo first, then executeAuthenticate with that challenge number and the
 * device's response.
 */
package com.evlabex.wms.builtin.function.services.softtoken.service;

import com.rendato.product.mobileServer.model.MobileToken;
import com.rendato.product.mobileServer.services.token.authentication.TokenAuthenticationSC;
import com.rendato.product.mobileServer.services.token.maintenance.TokenMaintenanceSC;
import com.evlabex.wms.builtin.function.common.service.BuiltInFunctionBaseService;
import com.evlabex.wms.builtin.function.services.softtoken.helper.TokenAuthenticationType;
import com.evlabex.wms.transformer.ProcessTransformer;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.domain.EntityScan;

/**
 * The Class BuiltInFunctionService.
 */
@EntityScan("com.rendato.product.mobileServer.model")
public class BuiltInFunctionService extends BuiltInFunctionBaseService {

	/** The Constant CORP_ID. */
	final protected static String CORP_ID = "corporateId";

	/** The Constant NO_OF_REQUEST. */
	final protected static String NO_OF_REQUEST = "noOfRequest";

	/** The Constant DEVICE_NO. */
	final protected static String DEVICE_NO = "deviceNo";

	/** The Constant DEVICE_NO_LIST. */
	final protected static String DEVICE_NO_LIST = "deviceNoList";

	/** The Constant QR_CODE. */
	final protected static String QR_CODE = "qrCode";

	/** The Constant ACTIVATION_KEY. */
	final protected static String ACTIVATION_KEY = "activationKey";

	/** The Constant USER_ID. */
	final protected static String USER_ID = "userId";

	/** The Constant PASSPHRASE. */
	final protected static String PASSPHRASE = "passphrase";

	/** The Constant SIGNATURE_CODE. */
	final protected static String SIGNATURE_CODE = "signatureCode";

	/** The Constant CHALLENGE_NO. */
	final protected static String CHALLENGE_NO = "challengeNo";

	/** The Constant RESPONSE_NO. */
	final protected static String RESPONSE_NO = "responseNo";

	/** The Constant AUTHENTICATE_FLAG. */
	final protected static String AUTHENTICATE_FLAG = "authenticateFlag";

	/** The Constant QR_CODE_MAP. */
	final protected static String QR_CODE_MAP = "qrCodeMap";

	/** The Constant IS_SUCCESS. */
	final protected static String IS_SUCCESS = "isSuccess";

	/** The Constant EMPTY_STRING. */
	public static final String EMPTY_STRING = "";

	/** The Constant Y. */
	final protected static String Y = "Y";

	/** The Constant N. */
	final protected static String N = "N";

	/** The Constant INVALID_RESPONSE_CODE. */
	final protected static String INVALID_RESPONSE_CODE = "lang.invalid.response.code";

	/** The Constant INVALID_SIGNATURE_CODE. */
	final protected static String INVALID_SIGNATURE_CODE = "lang.invalid.signature.code";

	/** The token maintenance SC. */
	@Autowired
	TokenMaintenanceSC tokenMaintenanceSC;
	 
	/** The token authentication SC. */
	@Autowired
	TokenAuthenticationSC tokenAuthenticationSC;
	
	/**
	 * Spring fills this map with ProcessTransformer beans keyed by bean name; prepareInput only
	 * looks up the "defaultTransformer" entry, and if that entry is absent the lookup yields null
	 * and every operation ends with isSuccess "N".
	 */
	@Autowired
	Map<String, ProcessTransformer> transformerMap;
	/** The Constant logger. */
	protected static final Logger logger = LoggerFactory.getLogger(BuiltInFunctionService.class);

	/**
	 * Parses the return data.
	 *
	 * @param returnMap the return map
	 * @param statusFlag the status flag
	 * @param message the message
	 */
	private void parseReturnData(Map<String, Object> returnMap, String statusFlag ,String message){
		// Callers put their result data first and call this last, so the flag and message sit
		// beside that data; on failure the message is the exception's text, which can be null.
		returnMap.put(IS_SUCCESS, statusFlag);
		returnMap.put("message", message);
	}
	
	
	/**
	 * Builds the field map every operation reads: the transformer maps the request body using the
	 * request's "requestMapping", "systemVariables" and "constantVariable" entries, and timeout
	 * data is then added. The casts are unchecked, so an entry of another type fails only when
	 * used, inside the caller's try block.
	 */
	protected   Map<String, Object> prepareInput(Map<String, Object> request) throws Exception {
		 Map<String, Object> body = (Map<String, Object>) request.get("body");
		
		// only the keys are logged, the body may hold passphrases and signature codes
		logger.debug("\n map builtin body = " + (body == null ? null : body.keySet()));
		Map<String, Object> reqStepMsgToTransform = transformerMap.get("defaultTransformer").prepareInput(
				(Map<String, Object>)request.get("body"),
				(List<Map<String, String>>)request.get("requestMapping"),
				(Map<String, Map<String, String>>)request.get("systemVariables"),
				(Map<String, String>)request.get("constantVariable"));
		// putAll runs after the transformer, so a timeout key with the same name as a mapped field
		// replaces that field.
		reqStepMsgToTransform.putAll(getTimeoutData(request, false));
		return reqStepMsgToTransform ;
		
	}

	/**
	 * Execute register new mobile token.
	 *
	 * @param request the request
	 * @param extra the extra
	 * @return the map
	 * @throws Exception the exception
	 */
	public Map<String, Object> executeRegisterNewMobileToken(Map<String, Object> request, Map<String, Object> extra) throws Exception {
		// Created before the try so the catch block can still fill and return it.
		Map<String, Object> returnMap = new HashMap<String, Object>();
		try {
			logger.debug("\n map builtin builtinsofttoken executeRegisterNewMobileToken = " + request);
			Map<String, Object> bodyMap =  prepareInput(request) ;
			List<Map<String, Object>> output = new ArrayList<Map<String, Object>>();
			List<MobileToken> tmpList = new ArrayList<MobileToken>();
			String[] param = new String[1];
			param[0] = TokenAuthenticationType.CHALLENGE_RESPONSE.toString();
			// noOfRequest arrives as a String; a missing or non-numeric value throws
			// NumberFormatException and the call returns isSuccess "N". Zero or a negative count
			// skips the loop and returns an empty deviceNoList with isSuccess "Y".
			int noOfRequest = Integer.valueOf((String) bodyMap.get(NO_OF_REQUEST));
			for (int i = 0; i < noOfRequest; i++) {
				// Each token is registered for the corporate ID with an empty user ID and the
				// challenge-response type code as its only parameter. Example: noOfRequest "3"
				// makes three calls here.
				tmpList.add(tokenMaintenanceSC.executeRegisterNewMobileToken((String) bodyMap.get(CORP_ID), EMPTY_STRING, param));
			}
			// Continuing the example, three tokens give a deviceNoList of three maps, each holding
			// one deviceNo taken from that token's serial number.
			for (int i = 0; i < tmpList.size(); i++) {
				MobileToken token = tmpList.get(i);
				Map<String, Object> modelMap = new HashMap<String, Object>();
				modelMap.put(DEVICE_NO, token.getSerialNo());
				output.add(modelMap);
			}
			// The list is stored only after every registration has returned; if a call in the loop
			// throws, tokens registered before it are not reported in the returned map.
			returnMap.put(DEVICE_NO_LIST, output);
			parseReturnData(returnMap , Y, EMPTY_STRING);
		} catch (Exception e) {
			logger.error("Error builtin builtinsofttoken executeRegisterNewMobileToken = ", e);
			parseReturnData(returnMap, N , e.getMessage());
		}
		return returnMap;
	}

	/**
	 * Execute unlock mobile token.
	 *
	 * @param request the request
	 * @param extra the extra
	 * @return the map
	 * @throws Exception the exception
	 */
	public Map<String, Object> executeUnlockMobileToken(Map<String, Object> request, Map<String, Object> extra) throws Exception {
		Map<String, Object> returnMap = new HashMap<String, Object>();
		try {
			logger.debug("\n map builtin builtinsofttoken executeUnlockMobileToken = " + request);
			// A failure inside prepareInput is caught below like any other error and returns
			// isSuccess "N" with the exception's message.
			Map<String, Object> bodyMap = prepareInput(request);
			List<MobileToken> tokenList = new ArrayList<MobileToken>();
			// The token is identified by these three mapped fields; a missing key reaches the
			// service call as null.
			String corporateId = (String) bodyMap.get(CORP_ID);
			String userId = (String) bodyMap.get(USER_ID);
			String deviceNo = (String) bodyMap.get(DEVICE_NO);
			// Unlock passes an extra Boolean.TRUE argument that the reset and delete calls do not
			// take.
			tokenMaintenanceSC.executeUnlockMobileToken(corporateId,userId,deviceNo, Boolean.TRUE);
			parseReturnData(returnMap, Y , EMPTY_STRING);
		} catch (Exception e) {
			logger.error("Error builtin builtinsofttoken executeUnlockMobileToken = ", e);
			parseReturnData(returnMap, N , e.getMessage());
		}
		return returnMap;
	}

	/**
	 * Execute reset mobile token.
	 *
	 * @param request the request
	 * @param extra the extra
	 * @return the map
	 * @throws Exception the exception
	 */
	public Map<String, Object> executeResetMobileToken(Map<String, Object> request, Map<String, Object> extra) throws Exception {
		Map<String, Object> returnMap = new HashMap<String, Object>();
		try {
			logger.debug("\n map builtin builtinsofttoken executeResetMobileToken = " + request);
			Map<String, Object> bodyMap =prepareInput(request);
			List<MobileToken> tokenList = new ArrayList<MobileToken>();
			String corporateId = (String) bodyMap.get(CORP_ID);
			String userId = (String) bodyMap.get(USER_ID);
			String deviceNo = (String) bodyMap.get(DEVICE_NO);
			tokenMaintenanceSC.executeResetMobileToken(corporateId,userId,deviceNo);
			// Reset returns no data of its own, only isSuccess and message.
			parseReturnData(returnMap, Y, EMPTY_STRING);
		} catch (Exception e) {
			logger.error("Error builtin builtinsofttoken executeResetMobileToken = ", e);
			parseReturnData(returnMap, N, e.getMessage());
		}
		return returnMap;
	}

	/**
	 * Execute get activation key.
	 *
	 * @param request the request
	 * @param extra the extra
	 * @return the map
	 * @throws Exception the exception
	 */
	public Map<String, Object> executeGetActivationKey(Map<String, Object> request, Map<String, Object> extra) throws Exception {
		Map<String, Object> returnMap = new HashMap<String, Object>();
		try {
			logger.debug("\n map builtin builtinsofttoken executeGetActivationKey = " + request);
			Map<String, Object> bodyMap = prepareInput(request);
			List<MobileToken> tokenList = new ArrayList<MobileToken>();
			String corporateId = (String) bodyMap.get(CORP_ID);
			String userId = (String) bodyMap.get(USER_ID);
			String deviceNo = (String) bodyMap.get(DEVICE_NO);
			// The key is stored before parseReturnData; on failure it is absent and only isSuccess
			// "N" and the message are returned.
			returnMap.put(ACTIVATION_KEY, tokenMaintenanceSC.executeGetActivationKey(corporateId, userId, deviceNo));
			parseReturnData(returnMap, Y, EMPTY_STRING);
		} catch (Exception e) {
			logger.error("Error builtin builtinsofttoken executeGetActivationKey = ", e);
			parseReturnData(returnMap, N, e.getMessage());
		}
		return returnMap;
	}

	/**
	 * Execute get activation QR code.
	 *
	 * @param request the request
	 * @param extra the extra
	 * @return the map
	 * @throws Exception the exception
	 */
	public Map<String, Object> executeGetActivationQRCode(Map<String, Object> request, Map<String, Object> extra) throws Exception {
		Map<String, Object> returnMap = new HashMap<String, Object>();
		try {
			// the request carries the passphrase, so only its keys are logged
			logger.debug("\n map builtin builtinsofttoken executeGetActivationQRCode = " + (request == null ? null : request.keySet()));
			List<MobileToken> tokenList = new ArrayList<MobileToken>();
			Map<String, Object> bodyMap =prepareInput(request) ;
			String corporateId = (String) bodyMap.get(CORP_ID);
			String userId = (String) bodyMap.get(USER_ID);
			String deviceNo = (String) bodyMap.get(DEVICE_NO);
			String passphrase = (String) bodyMap.get(PASSPHRASE);
			// The service returns raw image bytes, which are encoded as Base64 below so the QR
			// code can travel as text in the result map; a null result makes the encoder throw,
			// giving isSuccess "N".
			byte[] byteQr = tokenMaintenanceSC.executeGetActivationQRCode(corporateId, userId, deviceNo, passphrase);
			String base64Qr = Base64.getEncoder().encodeToString(byteQr);
			returnMap.put(QR_CODE, base64Qr);
			parseReturnData(returnMap, Y, EMPTY_STRING);
		} catch (Exception e) {
			logger.error("Error builtin builtinsofttoken executeGetActivationQRCode = ", e);
			parseReturnData(returnMap, N, e.getMessage());
		}
		return returnMap;
	}

	/**
	 * Execute register token signature.
	 *
	 * @param request the request
	 * @param extra the extra
	 * @return the map
	 * @throws Exception the exception
	 */
	public Map<String, Object> executeRegisterTokenSignature(Map<String, Object> request, Map<String, Object> extra) throws Exception {
		Map<String, Object> returnMap = new HashMap<String, Object>();
		try {
			// the request carries the signature code, so only its keys are logged
			logger.debug("\n map builtin builtinsofttoken executeRegisterTokenSignature = " + (request == null ? null : request.keySet()));
			Map<String, Object> bodyMap = prepareInput(request);
			List<MobileToken> tokenList = new ArrayList<MobileToken>();
			String corporateId = (String) bodyMap.get(CORP_ID);
			String userId = (String) bodyMap.get(USER_ID);
			String deviceNo = (String) bodyMap.get(DEVICE_NO);
			String signatureCode = (String) bodyMap.get(SIGNATURE_CODE);
			// The signature code is lower-cased before registration, so "AB12" and "ab12" register
			// the same value; a missing signatureCode throws NullPointerException here and ends in
			// the catch below.
			tokenMaintenanceSC.executeRegisterTokenSignature(corporateId, userId,deviceNo, signatureCode.toLowerCase());
			parseReturnData(returnMap, Y, EMPTY_STRING);
		} catch (Exception e) {
			logger.error("Error builtin builtinsofttoken executeRegisterTokenSignature = ", e);
			// Unlike the other operations, the message is always the fixed INVALID_SIGNATURE_CODE
			// key rather than the exception's text, whatever caused the failure.
			parseReturnData(returnMap, N,INVALID_SIGNATURE_CODE);
		}
		return returnMap;
	}

	/**
	 * Execute get challenge no.
	 *
	 * @param request the request
	 * @param extra the extra
	 * @return the map
	 * @throws Exception the exception
	 */
	public Map<String, Object> executeGetChallengeNo(Map<String, Object> request, Map<String, Object> extra) throws Exception {
		Map<String, Object> returnMap = new HashMap<String, Object>();
		try {
			logger.debug("\n map builtin builtinsofttoken executeRegisterTokenSignature = " + request);
			Map<String, Object> bodyMap = prepareInput(request) ;
			List<MobileToken> tokenList = new ArrayList<MobileToken>();
			String corporateId = (String) bodyMap.get(CORP_ID);
			String userId = (String) bodyMap.get(USER_ID);
			String deviceNo = (String) bodyMap.get(DEVICE_NO);
			// The value returned here is what the client must later send back as challengeNo to
			// executeAuthenticate, together with the device's responseNo.
			String challengeNo = tokenAuthenticationSC.executeGetChallengeNo(corporateId, userId, deviceNo);
			returnMap.put(CHALLENGE_NO, challengeNo);
			parseReturnData(returnMap, Y, EMPTY_STRING);
		} catch (Exception e) {
			logger.error("Error builtin builtinsofttoken executeRegisterTokenSignature = ", e);
			parseReturnData(returnMap, N, e.getMessage());
		}
		return returnMap;
	}

	/**
	 * Execute authenticate.
	 *
	 * @param request the request
	 * @param extra the extra
	 * @return the map
	 * @throws Exception the exception
	 */
	public Map<String, Object> executeAuthenticate(Map<String, Object> request, Map<String, Object> extra) throws Exception {
		Map<String, Object> returnMap = new HashMap<String, Object>();
		try {
			logger.debug("\n map builtin builtinsofttoken executeAuthenticate = " + request);
			Map<String, Object> bodyMap = prepareInput(request) ;
			List<MobileToken> tokenList = new ArrayList<MobileToken>();
			String corporateId = (String) bodyMap.get(CORP_ID);
			String userId = (String) bodyMap.get(USER_ID);
			String deviceNo = (String) bodyMap.get(DEVICE_NO);
			String responseNo = (String) bodyMap.get(RESPONSE_NO);
			String challengeNo = (String) bodyMap.get(CHALLENGE_NO);
			// The challenge number is passed as the single parameter for the challenge-response
			// type, mirroring the one-element array used at registration.
			String[] param = new String[1];
			param[0] = challengeNo;
			boolean authentic = tokenAuthenticationSC.executeAuthenticate(corporateId, userId, deviceNo,
					TokenAuthenticationType.CHALLENGE_RESPONSE.toString(), param, responseNo);
			// The flag is stored before the check below, so a rejected response returns
			// authenticateFlag false together with isSuccess "N".
			returnMap.put(AUTHENTICATE_FLAG, authentic);
			if (!authentic){
				// Throwing sends a rejected response down the same failure path as any other
				// error, so the message becomes the INVALID_RESPONSE_CODE key.
				throw new Exception(INVALID_RESPONSE_CODE);
			}
			parseReturnData(returnMap, Y, EMPTY_STRING);
		} catch (Exception e) {
			// If the authentication call itself throws, authenticateFlag is never set and the map
			// holds only isSuccess and message.
			parseReturnData(returnMap, N, e.getMessage());
			logger.error("Error builtin builtinsofttoken executeAuthenticate = ", e);
		}
		return returnMap;
	}
	
	/**
	 * Removes the token identified by corporateId, userId and deviceNo; like reset it returns only
	 * isSuccess and message, and any failure, including one in prepareInput, yields "N" with the
	 * exception's text.
	 */
	public Map<String, Object> executeDeleteMobileToken(Map<String, Object> request, Map<String, Object> extra) throws Exception {
		Map<String, Object> returnMap = new HashMap<String, Object>();
		try {
			logger.debug("\n map builtin builtinsofttoken executeAuthenticate = " + request);
			Map<String, Object> bodyMap = prepareInput(request) ;
			List<MobileToken> tokenList = new ArrayList<MobileToken>();
			String corporateId = (String) bodyMap.get(CORP_ID);
			String userId = (String) bodyMap.get(USER_ID);
			String deviceNo = (String) bodyMap.get(DEVICE_NO);
			// No check of the deleted token's state follows; success is reported whenever this
			// call returns without throwing.
			tokenMaintenanceSC.executeDeleteMobileToken(corporateId, userId, deviceNo);
			parseReturnData(returnMap, Y, EMPTY_STRING);
		} catch (Exception e) {
			parseReturnData(returnMap, N, e.getMessage());
			logger.error("Error builtin builtinsofttoken executeAuthenticate = ", e);
		}
		return returnMap;
	}

}
