/*
 * Shares one ObjectMapper, configured once in a static block, for writing objects to JSON and
 * reading JSON back by class or TypeReference. Unknown JSON properties are ignored. Floating-point
 * numbers read into untyped targets become BigDecimal, so 0.1 stays exact. Null properties are
 * left out when writing. The private constructor throws, so the class is never instantiated.
 */
package com.evlabex.wms.helper;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

public class JsonHelper {

	private static final ObjectMapper mapper;

	static {
		mapper = new ObjectMapper();
		mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		mapper.configure(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS, true);
		mapper.setDefaultPropertyInclusion(JsonInclude.Include.NON_NULL);
	}

	private JsonHelper() {
		throw new IllegalStateException("Static class, No Instance Required!");
	}

	public static String writeAsString(Object data) throws JsonProcessingException {
		return mapper.writeValueAsString(data);
	}

	public static <T> T readValueFromString(String content, Class<T> valueType) throws IOException {
		return mapper.readValue(content, valueType);
	}

	public static <T> T readValueFromString(String content, TypeReference<T> valueType) throws IOException {
		return mapper.readValue(content, valueType);
	}


}
