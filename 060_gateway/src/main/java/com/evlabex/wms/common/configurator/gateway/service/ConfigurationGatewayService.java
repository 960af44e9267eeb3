/*
 * Runs a configured chain of microservice steps through GatewayService, holding the request body,
 * result map, system and constant variables and optional multi-thread state in one
 * SingleProcessVariables object for the whole run. The Required and Support entry points each
 * start a fresh result map and delegate to processServices or the deprecated
 * processToMicroservices. Main steps run first; on failure the exception is logged and rethrown,
 * and finally steps run in every case. Two small helpers build the timeout input and the request
 * headers.
 */
package com.evlabex.wms.common.configurator.gateway.service;

import com.evlabex.wms.common.configurator.gateway.helper.MultiThreadVariables;
import com.evlabex.wms.common.configurator.gateway.helper.SingleProcessVariables;
import com.evlabex.wms.exception.ProcessFlowException;
import com.evlabex.wms.service.BaseConfiguratorService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ConfigurationGatewayService extends BaseConfiguratorService {

	private final static Logger logger = LoggerFactory.getLogger(ConfigurationGatewayService.class);

	@Autowired
	private GatewayService gatewayService;

	/**
	 * REQUIRED joins the caller's transaction or opens one, and rollbackFor Exception makes
	 * checked exceptions roll back too, not only runtime ones.
	 */
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public Map<String, Object> processServicesRequired(Map<String, Object> body,
			List<Map<String, Object>> microServices, List<Map<String, Object>> finallyMicroServices,
			Map<String, Map<String, String>> systemVariables, Map<String, String> constantVariable) throws Exception {
		Map<String, Object> resultMap = new HashMap<String, Object>();
		// No catch step list and no multi-thread state are passed from here, so both arrive as
		// null.
		return processServices(body, microServices, null, finallyMicroServices, systemVariables, constantVariable,
				resultMap, null);
	}

	/**
	 * Same delegation as the Required variant, but with no transactional annotation of its own.
	 */
	public Map<String, Object> processServicesSupport(Map<String, Object> body,
			List<Map<String, Object>> microServices, List<Map<String, Object>> finallyMicroServices,
			Map<String, Map<String, String>> systemVariables, Map<String, String> constantVariable) throws Exception {
		Map<String, Object> resultMap = new HashMap<String, Object>();
		return processServices(body, microServices, null, finallyMicroServices, systemVariables, constantVariable,
				resultMap, null);
	}

	@Deprecated
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public Map<String, Object> processToMicroservicesRequired(Map<String, Object> body,
			@SuppressWarnings("rawtypes") List<Map> microServices, @SuppressWarnings("rawtypes") List<Map> finallyMicroServices,
			@SuppressWarnings("rawtypes") Map systemVariables, @SuppressWarnings("rawtypes") Map constantVariable) throws Exception {
		Map<String, Object> resultMap = new HashMap<String, Object>();
		return processToMicroservices(body, microServices, finallyMicroServices, systemVariables, constantVariable, resultMap, null);
	}

	@Deprecated
	public Map<String, Object> processToMicroservicesSupport(Map<String, Object> body,
			@SuppressWarnings("rawtypes") List<Map> microServices, @SuppressWarnings("rawtypes") List<Map> finallyMicroServices,
			@SuppressWarnings("rawtypes") Map systemVariables, @SuppressWarnings("rawtypes") Map constantVariable) throws Exception {
		Map<String, Object> resultMap = new HashMap<String, Object>();
		return processToMicroservices(body, microServices, finallyMicroServices,systemVariables, constantVariable, resultMap, null);
	}
	
	public Map<String, Object> processServices(Map<String, Object> body
			, List<Map<String, Object>> microServices
			, List<Map<String, Object>> catchMicroServices
			, List<Map<String, Object>> finallyMicroServices
			, Map<String, Map<String, String>> systemVariable
			, Map<String, String> constantVariable
			, Map<String, Object> resultMap
			, MultiThreadVariables mtVars) throws Exception {

		logger.debug("\n SystemVariables = " + systemVariable);
		// The same holder goes to mainServices, catchServices and finallyServices, so all three
		// phases work on one body and one result map.
		SingleProcessVariables var = new SingleProcessVariables();
		var.setBody(body);
		var.setResultMap(resultMap);
		var.setSystemVariable(systemVariable);
		var.setConstantVariable(constantVariable);
		var.setMultiThreadVariables(mtVars);
		try {
			gatewayService.mainServices(var, microServices);
		} catch (ProcessFlowException e) {
			logger.debug("\n Body = " + body);
			logger.error("processflowexception processToMicroservices = ", e);
			// A ProcessFlowException may carry partial results, which are merged into both the
			// body and the result map before the catch steps run; _startTime_ is restamped with
			// the current time.
			if(e.getResultMap()!=null) {
				var.getBody().putAll(e.getResultMap());
				var.getBody().put("_startTime_", System.currentTimeMillis());
				var.getResultMap().putAll(e.getResultMap());
			}
			gatewayService.catchServices(var, catchMicroServices);
			// Rethrowing after the catch steps lets the exception reach the caller, and under the
			// Required entry point this triggers the rollback; the finally block still runs first.
			throw e;
		} catch (Exception e) {
			logger.debug("\n Body = " + body);
			logger.error("exception processToMicroservices = ", e);
			// Other exceptions skip the catch steps; only _startTime_ is restamped before
			// rethrowing.
			var.getBody().put("_startTime_", System.currentTimeMillis());
			throw e;
		} finally {
			gatewayService.finallyServices(var, finallyMicroServices);
		}

		return var.getResultMap();
	}

	/**
	 * Unlike processServices, this path has no catch steps, writes merged results straight into
	 * the body argument and does not restamp _startTime_.
	 */
	@Deprecated
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Map<String, Object> processToMicroservices(Map<String, Object> body, List<Map> microServices
			, List<Map> finallyMicroServices
			, Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable, Map<String, Object> resultMap, MultiThreadVariables mtVars)
			throws Exception {

		logger.debug("\n SystemVariables = " + systemVariable);
		SingleProcessVariables var = new SingleProcessVariables();
		var.setBody(body);
		var.setResultMap(resultMap);
		var.setSystemVariable(systemVariable);
		var.setConstantVariable(constantVariable);
		var.setMultiThreadVariables(mtVars);

		try {
			// The raw List is cast so it can be passed where mainServices expects typed maps; this
			// relies on the elements really being maps.
			gatewayService.mainServices(var, (List) microServices);
		} catch (ProcessFlowException e) {
			e.printStackTrace();
			logger.error("processflowexception processToMicroservices = ", e);
			if(e.getResultMap()!=null) {
				body.putAll(e.getResultMap());
				var.getResultMap().putAll(e.getResultMap());
			}
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("exception processToMicroservices = ", e);
			throw e;
		} finally {
			gatewayService.finallyServices(var, (List) finallyMicroServices);
		}

		return var.getResultMap();
	}

	
	/**
	 * Builds the input map that the inherited validateTimeout expects. For example, startTime 1000
	 * and timeout "5000" give _startTime_ 1000 and _timeout_ 5000. Long.valueOf throws
	 * NumberFormatException if timeout is null or not numeric.
	 */
	public void validateTimeout(Map<String, Object> data, long startTime, String timeout) {
		Map<String, Long> currentInputMap = new HashMap<String, Long>();
		currentInputMap.put("_startTime_", startTime);
		currentInputMap.put("_timeout_", Long.valueOf(timeout));
		validateTimeout(data, currentInputMap);
	}
	
	/**
	 * Any existing "headers" entry in data is replaced by a new map that holds only ancestorList.
	 */
	public void prepareHeaders(Map<String, Object> data, String ancestorList) {
		Map<String, String> headers = new HashMap<String, String>();
		headers.put("ancestorList", ancestorList);
		data.put("headers", headers);
	}
}
