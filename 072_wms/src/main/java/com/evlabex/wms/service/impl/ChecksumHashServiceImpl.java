/*
 * Produces and checks a time-stamped keyed hash that travels in request headers. encode puts the
 * current time in milliseconds under one header and its keyed hex hash under another. validate
 * reads both back and rejects the request when the time is not a decimal number or when timeOut
 * milliseconds have passed since it. It then recomputes the hash and compares it with the header
 * value. Key and timeout come from configuration properties, with in-class defaults.
 */
package com.evlabex.wms.service.impl;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.evlabex.wms.interceptor.RequestInterceptorException;
import com.evlabex.wms.service.ChecksumService;
import com.evlabex.wms.utils.EncodeUtils;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class ChecksumHashServiceImpl implements ChecksumService {
	private static final String defaultKey = "CHECKSUM_HASH_KEY_PLACEHOLDER";
	/**
	 * Default validity window of 300000 ms, which is five minutes.
	 */
	private static final long defaultTimeout = 300000l;

	/**
	 * salt key used for the checksum hash
	 */
	@Value("${wms.common.checksum.hash.key:" + defaultKey + "}")
	private String key;

	/**
	 * checksum validity timeout in milliseconds
	 */
	@Value("${wms.common.checksum.hash.timeout:" + defaultTimeout + "}")
	private long timeOut;

	private String encode(String data) {
		return EncodeUtils.encodeToHex(data, this.key);
	}

	@Override
	public void encode(Map<String, String> headers) {
		String currentTime = String.valueOf(System.currentTimeMillis());
		headers.put(EncodeUtils.getHashedValueKey(), encode(currentTime));
		headers.put(EncodeUtils.getRandomUUIDKey(), currentTime);
	}
	
	@Override
	public void validate(HttpServletRequest request) {
		String hash = request.getHeader(EncodeUtils.getHashedValueKey());
		String timeRequest = request.getHeader(EncodeUtils.getRandomUUIDKey());

		try {
			// Example: a header time of 1000 with the default timeout gives a deadline of 301000,
			// so a check at 301000 ms or later fails. A missing header makes parseLong throw
			// NumberFormatException, which leads to the same error.
			long timeRequestCompare = this.timeOut + Long.parseLong(timeRequest, 10);
			if (System.currentTimeMillis() >= timeRequestCompare) {
				throw new RequestInterceptorException("Invalid Request");
			}
		} catch (NumberFormatException exception) {
			throw new RequestInterceptorException("Invalid Request");
		}

		String code = encode(timeRequest);
		if (!code.equals(hash)) {
			throw new RequestInterceptorException("Invalid Request");
		}
	}

	protected String objectToJSONString(Object param) {
		try {
			return new ObjectMapper().writeValueAsString(param);
		} catch (JsonProcessingException e) {
			return null;
		}
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * The getter and setter work in seconds while the field holds milliseconds, so setTimeOut(300)
	 * stores 300000.
	 */
	public long getTimeOut() {
		return timeOut / 1000;
	}

	public void setTimeOut(long timeOut) {
		this.timeOut = timeOut * 1000;
	}
}
