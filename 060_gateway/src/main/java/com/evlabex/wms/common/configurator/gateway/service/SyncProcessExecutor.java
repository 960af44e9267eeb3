package com.evlabex.wms.common.configurator.gateway.service;

import com.evlabex.wms.common.configurator.gateway.helper.SingleProcessVariables;

import java.util.List;
import java.util.Map;

/**
 * Runs one sub process per loop entry and waits for all of them.
 */
public interface SyncProcessExecutor {

	/**
	 * Execute sub process in different threads. No retry execution if the process
	 * failed
	 */
	Map<String, Object> execute(List<Map<String, Object>> loop, SingleProcessVariables var);

}
