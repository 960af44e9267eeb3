/*
 * Turns a workflow request into process input and starts the workflow. It checks the request's
 * timeout, pulls the body, the mapping rules and the system and constant variables from the
 * request, and has the injected transformer map them into an input map. Timeout data is then
 * added, and the base class's process-flow call produces the result.
 */
package com.evlabex.wms.builtin.function.services.executewf.service;

import com.evlabex.wms.builtin.function.common.service.BuiltInFunctionBaseService;
import com.evlabex.wms.transformer.ProcessTransformer;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

public class BuiltInFunctionService extends BuiltInFunctionBaseService {
	private static final Logger logger = LoggerFactory.getLogger(BuiltInFunctionService.class);
	/**
	 * Injected by Spring as the bean qualified "defaultTransformer".
	 */
	@Autowired
	@Qualifier("defaultTransformer")
	ProcessTransformer transformer;

	public Map<String, Object> executeWF(Map<String, Object> request, Map<String, Object> options) throws Exception {
		try {
			logger.debug("\n map builtin executeWF = " + request);

			// The timeout is checked before any other input is read, so a request it rejects never
			// reaches the transformer.
			validateTimeout(request);

			// handle everything from 'body' as params
			Map<String, Object> bodyMap = (Map<String, Object>) request.get("body");

			// handle configuration used by input transformer
			List<Map<String, String>> requestMapping = (List<Map<String, String>>) request.get("requestMapping");

			// Each cast is checked only against Map, so a value of another type throws
			// ClassCastException, while a missing key passes null on.
			Map<String, Object> systemVariables = (Map<String, Object>) request.get("systemVariables");
			Map<String, String> constantVariable = (Map<String, String>) request.get("constantVariable");

			// map body params to the process input params
			Map<String, Object> inputMap = transformer.prepareInput(bodyMap, requestMapping, systemVariables,
					constantVariable);
			// putAll replaces any mapped input entry whose key matches a timeout entry.
			inputMap.putAll(getTimeoutData(request, false));
			return callExecuteWFProcessFlow(inputMap);

		} catch (Exception e) {
			// The exception is rethrown after logging, so callers still receive it.
			logger.error("Error builtin executeWF = ", e);
			throw e;
		}
	}
}
