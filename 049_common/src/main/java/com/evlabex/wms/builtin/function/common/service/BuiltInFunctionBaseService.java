/*
 * Shared helpers for built-in function services. Thin wrappers forward a payload to a named
 * gateway service's process method through the inherited callService. Two converters copy the
 * isSuccess and message entries of a process result into a ValidationResponseVo. The remaining
 * methods MD5-hash map values: they join the values in the map's iteration order, upper-case the
 * text and return the digest as hex. The class holds no instance state; only the static logger and
 * string constants are shared.
 */
package com.evlabex.wms.builtin.function.common.service;

import com.rendato.component.common.helper.StringUtils;
import com.evlabex.wms.helper.ValidationResponseVo;
import com.evlabex.wms.service.BaseConfiguratorService;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BuiltInFunctionBaseService extends BaseConfiguratorService {
	protected static final Logger logger = LoggerFactory.getLogger(BuiltInFunctionBaseService.class);

	protected static final String PROCESS_METHOD = "process";

	/*
	 * ***** Common Mapping Function ****
	 */
	protected static final String BODY = "body";
	protected static final String BUILTIN_MAPPING = "builtinMapping";

	
	protected static final String SYS_VAR = "systemVariables";
	protected static final String CONSTANTS_VAR = "constantVariable";
	protected static final String REQ_MAPPING= "requestMapping";
	
	/**
	 * Each call*ProcessFlow wrapper passes obj as the only argument, with the method name process,
	 * to the inherited callService under a fixed bean name. The result is cast to a map, so a
	 * non-map result fails at the cast.
	 */
	protected Map<String, Object> callPendingTaskProcessFlow(Object obj) throws Exception {
		return (Map<String, Object>) callService("pendingTaskConfigurationGatewayService", PROCESS_METHOD,
				new Object[] { obj });
	}
	

	protected Map<String, Object> callActivityLogProcessFlow(Object obj) throws Exception {
		return (Map<String, Object>)callService("activityLogConfigurationGatewayService", PROCESS_METHOD, new Object[]{obj});
	}
	

	protected Map<String, Object> callExecuteWFProcessFlow(Object obj) throws Exception {
		return (Map<String, Object>)callService("executeWFConfigurationGatewayService", PROCESS_METHOD, new Object[]{obj});
	}
	
	public Map<String, Object> callFileformatterProcessFlow(Object obj) throws Exception {
		return (Map<String, Object>)callService("fileformatterConfigurationGatewayService", PROCESS_METHOD, new Object[]{obj});
	}
	
	
	protected Map<String, Object> callDetailPendingTaskMenuProcessFlow(Object obj) throws Exception {
		return (Map<String, Object>)callService("detailPendingTaskMenuConfigurationGatewayService", PROCESS_METHOD, new Object[]{obj});
	}
	
	protected Map<String, Object> callDetailActivityLogMenuProcessFlow(Object obj) throws Exception {
		return (Map<String, Object>)callService("detailActivityLogMenuConfigurationGatewayService", PROCESS_METHOD, new Object[]{obj});
	}
	
	/**
	 * Both entries are cast to String: a missing entry becomes null, while a non-String value such
	 * as a Boolean throws ClassCastException.
	 */
	protected ValidationResponseVo constructOutput(Map<String, Object> processOutput) {
		return new ValidationResponseVo((String) processOutput.get("isSuccess"), (String) processOutput.get("message"));
	}
	
	/**
	 * Overwrites the flag and message of an existing response in place, with the same casting
	 * rules as constructOutput.
	 */
	protected void setMessage(ValidationResponseVo vo, Map<String, Object> processOutput) {
		vo.setIsSuccess((String)processOutput.get("isSuccess"));
		vo.setMessage((String)processOutput.get("message"));
	}

	/**
	 * Only values are hashed; keys are ignored and values are joined with no separator. So {a:"x",
	 * b:"yz"} and {a:"xy", b:"z"} both join to "xyz" and give the same hash, and the caller's map
	 * type decides the join order.
	 */
	protected String generateUniqueHashing(Map<String, Object> uniquePTJSON) throws Exception {
		try {
			String stringToEncrypt = "";

			Iterator<Map.Entry<String, Object>> itr = uniquePTJSON.entrySet().iterator();

			while (itr.hasNext()) {
				Map.Entry<String, Object> en = itr.next();
				Object value = en.getValue();
				// Values that StringUtils.hasValue rejects add nothing, so a map with no accepted
				// values hashes the empty string.
				if (StringUtils.hasValue(value)) {
					stringToEncrypt = stringToEncrypt.concat(value.toString());
				}
			}

			MessageDigest messageDigest = MessageDigest.getInstance("MD5");
			// Upper-casing makes the hash case-insensitive, so "abc" and "ABC" match; getBytes
			// uses the platform default charset.
			messageDigest.update(stringToEncrypt.toUpperCase().getBytes());
			byte[] byteData = messageDigest.digest();

			// Hex.encodeHex gives two lowercase digits per byte, so the 16-byte MD5 digest becomes
			// 32 characters.
			return new String(Hex.encodeHex(byteData));
		} catch (Exception e) {
			logger.error("Error generate unique hashing = ", e);
			throw e;
		}

	}

	/**
	 * Joins values exactly as generateUniqueHashing does and then calls doHashing, so both methods
	 * return the same string for the same map.
	 */
	protected String generateSingleUniqueHashing(Map<String, Object> uniquePTJSON) throws Exception {
		try {
			String stringToHash = "";

			Iterator<Map.Entry<String, Object>> itr = uniquePTJSON.entrySet().iterator();

			while (itr.hasNext()) {
				Map.Entry<String, Object> en = itr.next();
				Object value = en.getValue();
				if (StringUtils.hasValue(value)) {
					stringToHash = stringToHash.concat(value.toString());
				}
			}

			return doHashing(stringToHash);

		} catch (Exception e) {
			logger.error("Error generate single unique hashing = ", e);
			throw e;
		}
	}

	/**
	 * Every outer value must itself be a map, or the cast throws ClassCastException. Each inner
	 * entry is hashed on its own and stored under its inner key in one flat result, so an inner
	 * key repeated across groups keeps the last group's hash.
	 */
	protected Map<String, Object> generateMultipleUniqueHashing(Map<String, Object> uniquePTJSON) throws Exception {
		try {
			Iterator<Map.Entry<String, Object>> itr = uniquePTJSON.entrySet().iterator();
			Map<String, Object> outputMap = new HashMap<String, Object>();

			while (itr.hasNext()) { // looping on uniquePTJSON
				Map.Entry<String, Object> en = itr.next();
				Map<String, Object> value = (Map<String, Object>) en.getValue();

				Iterator<Map.Entry<String, Object>> itrDetail = value.entrySet().iterator();

				while (itrDetail.hasNext()) {
					Map.Entry<String, Object> enDetail = itrDetail.next();
					Object valueDet = enDetail.getValue();

					// Only null inner values are skipped here; unlike the joined hashes, empty
					// strings are still hashed.
					if (valueDet != null) {
						outputMap.put(enDetail.getKey(), doHashing(valueDet.toString()));
					}

				} // end loop

			}

			return outputMap;
		} catch (Exception e) {
			logger.error("Error generate multiple unique hashing = ", e);
			throw e;
		}
	}

	/**
	 * A null argument throws NullPointerException at toUpperCase.
	 */
	protected String doHashing(String stringToHash) throws NoSuchAlgorithmException {
		MessageDigest messageDigest = MessageDigest.getInstance("MD5");
		messageDigest.update(stringToHash.toUpperCase().getBytes());
		byte[] byteData = messageDigest.digest();

		return new String(Hex.encodeHex(byteData));

	}
}
