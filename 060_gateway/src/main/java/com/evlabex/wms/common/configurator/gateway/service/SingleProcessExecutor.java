package com.evlabex.wms.common.configurator.gateway.service;

import com.evlabex.wms.common.configurator.gateway.helper.SingleProcessVariables;

import java.util.Map;

/**
 * Returns once the sub process is submitted, not when it completes.
 */
public interface SingleProcessExecutor {

	/**
	 * Execute sub process in a different thread. No retry execution if the process
	 * failed
	 */
	Map<String, Object> execute(SingleProcessVariables var);

}
