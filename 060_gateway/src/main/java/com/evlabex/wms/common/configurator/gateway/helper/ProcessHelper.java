/*
 * Static helpers that filter maps using a list of field configs, each with a name and "Y" flags.
 * Validation copies only fields flagged as input and throws for a mandatory one that is missing.
 * Output preparation copies only fields flagged as output from a result map.
 */
package com.evlabex.wms.common.configurator.gateway.helper;

import com.rendato.component.common.helper.exceptions.BusinessException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProcessHelper {

	private ProcessHelper() {
	}

	/**
	 * This method is for validating process flow input config. Please notice that
	 * when isMandatory is not 'Y' the presence of the input will not be checked.
	 */
	public static Map<String, Object> validateProcessFlowInput(Map<String, Object> body,
			List<Map<String, String>> inputConfig) {
		Map<String, Object> map = new HashMap<>();
		if (inputConfig != null) {
			for (Map<String, String> config : inputConfig) {
				String name = config.get("name");
				String isMandatory = config.get("isMandatory");
				String isInput = config.get("isInput");
				if ("Y".equals(isInput)) {
					if ("Y".equals(isMandatory)) {
						// Uses containsKey, so a key that is present with a null value passes the
						// mandatory check.
						if (!body.containsKey(name)) {
							throw new BusinessException(String.format("flow.input.%s.mandatory", name));
						}
					}
					map.put(name, body.get(name));
				}
			}
		}
		// Added even when no config lists it, and a missing key yields null.
		map.put("detailProcessId", body.get("detailProcessId"));
		return map;
	}

	public static Map<String, Object> prepareProcessFlowOutput(Map<String, Object> resultMap,
			List<Map<String, String>> outputConfig) {
		Map<String, Object> map = new HashMap<>();
		if (outputConfig != null) {
			for (Map<String, String> config : outputConfig) {
				String name = config.get("name");
				String isOutput = config.get("isOutput");
				if ("Y".equals(isOutput)) {
					// A name that is absent from resultMap is stored with a null value rather than
					// skipped.
					map.put(name, resultMap.get(name));
				}
			}
		}
		return map;
	}
}
