package com.evlabex.wms.common.configurator.gateway.service;

import com.evlabex.wms.common.configurator.gateway.helper.SingleProcessVariables;

import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;

/**
 * The shown implementation adds the submitted future to futureTasks and returns without waiting.
 */
public interface MultiProcessExecutor {

	/**
	 * Execute sub process in a different thread. No retry execution if the process
	 * failed
	 */
	Map<String, Object> execute(SingleProcessVariables var, List<FutureTask<Map<String, Object>>> futureTasks);

}
