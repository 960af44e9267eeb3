/*
 * Runs a configured process flow, in which each step is a map that either calls one service or
 * forms a group (loop, loopWithPaging, multithread, condition, try) whose nested step lists go
 * back through processServices. Two mutable maps, the request body and the result map, travel
 * through every step: a ProcessTransformer builds each step's input from them, and the step's
 * mapped output is merged back into both. Multithread groups leave FutureTasks in a per-thread
 * list, and a later step with awaitFlag on the same thread collects their outputs. Throttling
 * semaphores are cached in a static map shared by all threads.
 */
package com.evlabex.wms.common.configurator.gateway.service;

import com.rendato.component.ams.framework.service.MetaTopic;
import com.rendato.component.common.helper.StringUtils;
import com.evlabex.wms.common.configurator.gateway.helper.MultiThreadVariables;
import com.evlabex.wms.common.configurator.gateway.helper.SingleProcessVariables;
import com.evlabex.wms.exception.ProcessFlowException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.transformer.ProcessTransformer;
import com.evlabex.wms.utils.IntegerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class GatewayService extends BaseConfiguratorService {
	private static final Logger logger = LoggerFactory.getLogger(ConfigurationGatewayService.class);
	private static final String DEPLOY_AS_MICRO_SERVICE = "MicroService";
	/**
	 * Holds one Semaphore per throttle id for the life of the class, so every flow naming the same
	 * id shares one permit pool; access is synchronized in getThrottleConfig because HashMap is
	 * not thread-safe.
	 */
	private static final Map<String,Semaphore> throttleConfigMap = new HashMap<String,Semaphore>();
	
	/**
	 * Spring fills this with every ProcessTransformer bean keyed by bean name; lookups use
	 * "defaultTransformer" or "<name>Transformer", such as "loopTransformer" for groupType "loop".
	 */
	@Autowired
	private Map<String, ProcessTransformer> transformerMap;
	
	/**
	 * Optional bean; execute fails only when a step with asyncFlag true actually needs it.
	 */
	@Autowired(required=false)
	private SingleProcessExecutor singleProcessExecutor;
	
	/**
	 * Optional bean; processGroupMultiThread throws a message-key exception only when a
	 * multithread group runs without it.
	 */
	@Autowired(required=false)
	private MultiProcessExecutor multiProcessExecutor;
	
	/**
	 * Per-thread list of tasks started by multithread groups, which waitForProcess drains when a
	 * step sets awaitFlag; keeping it per thread stops concurrent requests from waiting on each
	 * other's tasks.
	 */
	private ThreadLocal<List<FutureTask<Map<String,Object>>>> processTasks = ThreadLocal.withInitial(() -> new ArrayList<FutureTask<Map<String, Object>>>());
	/**
	 * When true, the next multithread group starts a fresh task list. processGroupLoop sets it
	 * false after each row, so multithread groups in later rows add to the same list and one await
	 * step can collect all of them.
	 */
	private ThreadLocal<Boolean> isResetProcess = ThreadLocal.withInitial(() -> true);
	
	/**
	 * Runs the main list in order, then on failure the catch list, then always the finally list.
	 * The return value is reached only when no exception escapes, and it is the same resultMap
	 * object the caller passed in, not a copy.
	 */
	public Map<String,Object> processServices(Map<String,Object> body, List<Map<String,Object>> microServices, List<Map<String,Object>> catchMicroServices, 
			List<Map<String,Object>> finallyMicroServices, Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable, 
			Map<String,Object> resultMap, MultiThreadVariables mtVars) throws Exception {
		logger.debug("\n SystemVariables = " + systemVariable);
		// Bundles the shared maps so execute and the group methods can pass one object;
		// setMicroService is overwritten per step, so var always describes the step being run.
		SingleProcessVariables var = new SingleProcessVariables();
		var.setBody(body);
		var.setResultMap(resultMap);
		var.setSystemVariable(systemVariable);
		var.setConstantVariable(constantVariable);
		var.setMultiThreadVariables(mtVars);		
		
		try{
			if(microServices != null && !microServices.isEmpty()){
				logger.debug("run main microServices");
				for (Map<String,Object> microService : microServices) {
					var.setMicroService(microService);
					execute(var);
				}
			}
		}catch(ProcessFlowException pfe){
			
			logger.debug("\n Body = " + body);
			logger.error("processflowexception processToMicroservices = ", pfe);
			
			// The exception carries the failing call's resultMap (isSuccess "N" and message), so
			// merging it lets the catch steps read the error details from the body.
			if(pfe.getResultMap() != null){
				var.getBody().putAll(pfe.getResultMap());
				// A new _startTime_ is stamped before the catch or finally steps run, both here
				// and for other exceptions below.
				var.getBody().put("_startTime_", System.currentTimeMillis());
				var.getResultMap().putAll(pfe.getResultMap());
			}
			
			if(catchMicroServices != null && !catchMicroServices.isEmpty()){
				logger.debug("run catch processflow exception microServices");
				for (Map<String,Object> microService : catchMicroServices) {
					var.setMicroService(microService);
					execute(var);
				}
			}
			// The original exception is rethrown after the catch steps, so callers still see the
			// failure; if a catch step throws instead, that exception replaces it, and the finally
			// steps still run.
			throw pfe;
		}catch(Exception e){
			logger.debug("\n Body = " + body);
			logger.error("exception processToMicroservices = ",e);
			var.getBody().put("_startTime_", System.currentTimeMillis());
			throw e;
		}finally{
			// Runs whether the main list succeeded or failed; errors inside it are logged, not
			// thrown, so they never hide the main list's exception.
			finallyServices(var, finallyMicroServices);
		}		
		return var.getResultMap();
	}
	
	/**
	 * Runs the same loop as the main branch of processServices, but over a caller-built
	 * SingleProcessVariables and with no catch or finally handling.
	 */
	public void mainServices(SingleProcessVariables var, List<Map<String,Object>> microServices) throws Exception {
		if(microServices != null && !microServices.isEmpty()){
			logger.debug("run main microServices");
			for (Map<String,Object> microService : microServices) {
				var.setMicroService(microService);
				execute(var);
			}
		}
		
	}
	
	public void catchServices(SingleProcessVariables var, List<Map<String,Object>> catchMicroServices) throws Exception {
		if(catchMicroServices != null && !catchMicroServices.isEmpty()){
			logger.debug("run catch processflow exception microServices");
			for (Map<String,Object> microService : catchMicroServices) {
				var.setMicroService(microService);
				execute(var);
			}
		}
	}
	
	@Transactional(propagation = Propagation.REQUIRES_NEW)
	public void finallyServices(SingleProcessVariables var, List<Map<String,Object>> finallyMicroServices){
		if(finallyMicroServices != null && !finallyMicroServices.isEmpty()){
			logger.debug("run finally microServices");
			for (Map<String,Object> microService : finallyMicroServices) {
				var.setMicroService(microService);
				try{
					execute(var);
				}catch(Exception pfe){
					logger.error("exception finallyServices = ", pfe);
				}
			}
		}
	}
	
	@SuppressWarnings({ "unchecked"})
	protected void execute(SingleProcessVariables var) throws Exception{			
		Boolean asyncFlag = (Boolean) var.getMicroService().get("asyncFlag");
		if(asyncFlag != null && asyncFlag){
			//Execute Single Process by using Single Process Executor
			if(singleProcessExecutor == null){
				throw new Exception("lang.message.error.single.process.executor.bean.is.missing");
			}
			singleProcessExecutor.execute(var);
		}else{
			//Execute Group Process if provided
			String groupType = (String) var.getMicroService().get("groupType");
			if(groupType != null){
				if(groupType.equals("loop")){
					processGroupLoop(var);
				}else if(groupType.equals("loopWithPaging")){
					processGroupLoopWithPaging(var);
				}else if(groupType.equals("multithread")){					
					processGroupMultiThread(var);
				}else if(groupType.equals("condition")){
					processGroupCondition(var);
				}else if(groupType.equals("try")){
					// A "try" group reuses processServices with the step's own detail, catch and
					// finally lists, sharing the outer body and resultMap; its multithread
					// variables are passed as null.
					processServices(var.getBody(), (List<Map<String,Object>>) var.getMicroService().get("detail"), (List<Map<String,Object>>) var.getMicroService().get("catch"), (List<Map<String,Object>>) var.getMicroService().get("finally"), var.getSystemVariable(), var.getConstantVariable(), var.getResultMap(), null);
				}
			}else{
				//Call Without Group
				processToMicroservicesDetailAdvance(var.getBody(), var.getResultMap(), var.getMicroService(), var.getSystemVariable(), var.getConstantVariable());
			}
		}
	}	
	
	@SuppressWarnings({ "unchecked" })
	protected void processGroupLoop(SingleProcessVariables var) throws Exception{
		logger.debug("processGroupLoop!");			
		// The group transformer is expected to return a map whose first value, in the map's
		// iteration order, is the list of rows to loop over; any other values are ignored.
		Map<String,Object> inputMap = prepareInput(var.getBody(), var.getResultMap(), var.getMicroService(), var.getSystemVariable(), var.getConstantVariable());
		
		// Raw Collection cast: the values are assumed to be lists of row maps, and a value of
		// another type fails only when it is used.
		List<List<Map<String,Object>>> loopList = new ArrayList<List<Map<String,Object>>>((java.util.Collection) inputMap.values());
		logger.debug("listMap = " + loopList);
		
		if(loopList != null && !loopList.isEmpty()){
			List<Map<String,Object>> loop = loopList.get(0);				
			List<Map<String,Object>> detail = (List<Map<String,Object>>) var.getMicroService().get("detail");					
			Map<String,Object> loopResultMap = new HashMap<String,Object>();
			
			Map<String,Object> body = var.getBody();
			int idx = 0;
			if(body.get("loopIndex") != null){
				// Numbering continues from a loopIndex already in the body, so a loop run inside
				// another loop's body keeps counting from the outer value instead of restarting at
				// 0.
				idx = (int) body.get("loopIndex");
			}
			for (Map<String,Object> map : loop) {
				// Each row is merged into the shared body in place, so keys from earlier rows stay
				// unless the next row overwrites them, and the detail steps see the body as the
				// rows have changed it.
				body.putAll(map);
				body.put("loopIndex", idx);
				// All iterations write into one loopResultMap, so a key written by every row ends
				// with the last row's value, unless the detail steps build up values themselves.
				processServices(body, detail, null, null, var.getSystemVariable(), var.getConstantVariable(), loopResultMap, null);
				idx++;
				isResetProcess.set(false);
			}										
			logger.debug("loopResultMap = " + loopResultMap);
			
			// isPutAll true lets the transformer pass the whole loop result through to the body
			// and resultMap, not just mapped keys.
			prepareOutput(var.getBody(), loopResultMap, var.getResultMap(), var.getMicroService(), true);			
			logger.debug("loop var body = "+ var.getBody());
			logger.debug("loop var resultMap = "+ var.getResultMap());
		}
	}	
	
	@SuppressWarnings({ "unchecked" })
	protected void processGroupLoopWithPaging(SingleProcessVariables var) throws Exception{
		logger.debug("processGroupLoopWithPaging!");				
		Map<String,Object> inputMap = prepareInput(var.getBody(), var.getResultMap(), var.getMicroService(), var.getSystemVariable(), var.getConstantVariable());
		
		Integer totalRecord = IntegerUtils.initObject(inputMap.get("totalRecord"));
		Integer pageSize = IntegerUtils.initObject(inputMap.get("pageSize"));
		// Page count is the ceiling of totalRecord/pageSize, computed in double. For example, 45
		// records with pageSize 20 gives 2.25, rounded up to 3 pages, and 0 records gives 0 pages,
		// so the detail never runs.
		Integer pages = Double.valueOf(Math.ceil(Integer.valueOf(totalRecord).doubleValue()/pageSize)).intValue();
		

		if(pages > 0){
			List<Map<String,Object>> detail = (List<Map<String,Object>>) var.getMicroService().get("detail");
			int loopCurrentPage = 0;
			Map<String,Object> loopResultMap = new HashMap<String,Object>();
			loopResultMap.put("pageSize", pageSize);
			
			
			int idx = 0;
			for (int i = 0; i < pages; i++) {		
				loopResultMap.put("loopCurrentPage", loopCurrentPage);
				// Before each page, pageSize and the current page number are mapped into the body
				// and resultMap through the step's responseMapping, so the detail steps can read
				// paging values under their mapped names.
				prepareOutput(var.getBody(), loopResultMap, var.getResultMap(), var.getMicroService(), false);
				
				Map<String,Object> loopMap = new HashMap<String,Object>();
				// Each page runs on a fresh copy of the body, so changes made by the detail steps
				// do not carry into the next page's copy; only loopResultMap is shared across
				// pages.
				loopMap.putAll(var.getBody());
				loopMap.put("loopIndex", idx);
				processServices(loopMap, detail, null, null, var.getSystemVariable(), var.getConstantVariable(), loopResultMap, null);
				
				// loopIndex is a record offset, not a page number: with pageSize 20 the pages get
				// 0, 20, 40 while loopCurrentPage goes 0, 1, 2.
				idx += pageSize;
				loopCurrentPage++;				
			}
		}
	}	

	@SuppressWarnings("unchecked")
	protected void processGroupMultiThread(SingleProcessVariables var) throws Exception{
		logger.debug("processGroupMultiThread!");
		Map<String,Object> inputMap = prepareInput(var.getBody(), var.getResultMap(), var.getMicroService(), var.getSystemVariable(), var.getConstantVariable());
		// The multithread variables are rebuilt from this group's input, replacing any that came
		// in through processServices.
		var.setMultiThreadVariables(prepareMtVars(inputMap));
		var.setSemaphore(getThrottleConfig(var.getMultiThreadVariables()));
		
		if(isResetProcess.get()){
			processTasks.set(new ArrayList<FutureTask<Map<String,Object>>>());
		}
		
		if(multiProcessExecutor != null){
			// The executor receives this thread's task list, presumably to add the tasks it
			// starts, which a later awaitFlag step then collects. Its immediate output map is
			// merged into both shared maps, and the reset flag is restored to true.
			Map<String,Object> outputMap = multiProcessExecutor.execute(var, processTasks.get());			
			var.getBody().putAll(outputMap);
			var.getResultMap().putAll(outputMap);
			isResetProcess.set(true);
		}else{
			throw new Exception("lang.message.error.multi.process.executor.bean.is.missing");
		}
		 
	}
	
	/**
	 * Returns the semaphore for the throttle id, or "default" when none is given. The first caller
	 * for an id fixes its permit count (throttleValue parsed as an int, else 50), and later values
	 * for that id are ignored. A non-numeric throttleValue throws NumberFormatException.
	 */
	protected Semaphore getThrottleConfig(MultiThreadVariables mtVars){
		String id = "default";
		if(StringUtils.hasValue(mtVars.getThrottleId())){
			id = mtVars.getThrottleId();
		}
		synchronized (throttleConfigMap) {
			Semaphore semaphore = throttleConfigMap.get(id);
			if(semaphore == null){
				int throttle = 50;
				if(StringUtils.hasValue(mtVars.getThrottleValue())){
					throttle = Integer.valueOf(mtVars.getThrottleValue());
				}
				semaphore = new Semaphore(throttle);
				throttleConfigMap.put(id, semaphore);
			}
			return semaphore;
		}
	}		
	
	@SuppressWarnings("unchecked")
	protected void processGroupCondition(SingleProcessVariables var) throws Exception{
		logger.debug("processGroupCondition!");
		Map<String,Object> inputMap = prepareInput(var.getBody(), var.getResultMap(), var.getMicroService(), var.getSystemVariable(), var.getConstantVariable());
		// groupMapping must be present; exactly one of simpleCondition or advanceCondition is
		// used, and simple wins if both are set.
		Map<String,Object> groupMapping = (Map<String,Object>) var.getMicroService().get("groupMapping");
		Map<String,Object> simple = (Map<String,Object>) groupMapping.get("simpleCondition");
		Map<String,Object> advance = (Map<String,Object>) groupMapping.get("advanceCondition");
		
		List<Map<String, Object>> detail = (List<Map<String, Object>>) var.getMicroService().get("detail");
		
		if(simple != null){
			logger.debug("\n simple condition input = " + inputMap);
			String condition = (String) inputMap.get("condition");
			Object leftClause = inputMap.get("leftClause");
			Object rightClause = inputMap.get("rightClause");
			
			boolean isTrue = false;
			
			// "eq", "eqic" and "neq" are false when either clause is null; "neq" uses
			// Object.equals, so an Integer 1 and a String "1" count as not equal. Any other
			// condition value leaves isTrue false.
			if("eq".equals(condition)){
				if(leftClause != null && rightClause != null){
					isTrue = com.evlabex.wms.utils.StringUtils.equals(leftClause, rightClause);
				}
				
			}else if("eqic".equals(condition)){
				if(leftClause != null && rightClause != null){
					isTrue = com.evlabex.wms.utils.StringUtils.equalsIgnoreCase(leftClause, rightClause);
				}
				
			}else if("neq".equals(condition)){
				if(leftClause != null && rightClause != null){
					isTrue = !leftClause.equals(rightClause);
				}
			}else if("inn".equals(condition)){
				// "inn" is true when leftClause is non-null and "in" when it is null; rightClause
				// is not consulted for either.
				isTrue = leftClause != null ? true : false;
			}else if("in".equals(condition)){
				isTrue = leftClause == null ? true : false;
			}
			
			logger.debug("\n simple condition isTrue = " + isTrue);
			
			if(isTrue){
				processServices(var.getBody(), detail, null, null, var.getSystemVariable(), var.getConstantVariable(), var.getResultMap(), null);
			}
		}else if(advance != null){
			// The advance condition is itself run as a service call whose mapped output lands in
			// resultMap; the flag is then read back from there.
			processToMicroservicesDetailAdvance(var.getBody(), var.getResultMap(), advance, var.getSystemVariable(), var.getConstantVariable());
			// Comparing with Boolean.TRUE means a missing or null flag skips the detail without an
			// exception.
			if(Boolean.TRUE.equals(checkOutputForCondition(var.getResultMap(),(List<Map<String, String>>) advance.get("responseMapping")))){	
				processServices(var.getBody(), detail, null, null, var.getSystemVariable(), var.getConstantVariable(), var.getResultMap(), null);
			}
		}
	}
	
	/**
	 * Uses only the first mapping entry marked isCondition "Y" and returns whatever is stored
	 * under its key, which may be null. With no marked entry the result is false, and a
	 * non-Boolean value throws ClassCastException.
	 */
	protected Boolean checkOutputForCondition(Map<String,Object> resultMap, List<Map<String,String>> responseMapping){
		for(Map<String,String> map : responseMapping){
			String isCondition = map.get("isCondition");
			if("Y".equals(isCondition)){
				return (Boolean) resultMap.get(map.get("key"));
			}
		}
		return false;
	}
	
	@SuppressWarnings("unchecked")
	protected Map<String,Object> prepareInput(Map<String,Object> body, Map<String,Object> resultMap, Map<String,Object> microService, 
			Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable) throws Exception{
		
		String builtinFunction = (String) microService.get("builtinFunction");
		String groupType = (String) microService.get("groupType");
		String deployAs = (String) microService.get("deployAs");
		List<Map<String,String>> requestMapping  = ((List<Map<String,String>>)microService.get("requestMapping"));
	    Map<String,Object> builtinMapping = (Map<String,Object>)microService.get("builtinMapping");
	    Map<String,Object> groupMapping = (Map<String,Object>)microService.get("groupMapping");
	    
		// The default transformer applies unless a builtin or group name resolves to a
		// "<name>Transformer" bean; builtinFunction is checked before groupType.
		ProcessTransformer transformer = transformerMap.get("defaultTransformer");
		
		// decide inputMapping and transformer
		Map<String,Object> inputMap;
		if(StringUtils.hasValue(builtinFunction)){
			ProcessTransformer builtInTransformer = transformerMap.get(String.format("%sTransformer", builtinFunction));
		    // Without a matching builtin transformer, the default transformer is used with
		    // requestMapping; builtinMapping is used only together with its own transformer.
		    Object mapping = requestMapping;
		    if(builtInTransformer != null){
		    	transformer = builtInTransformer;
		    	mapping = builtinMapping;
		    }
		    
			// if internal microservice -> prepare inputMap here.
			if (DEPLOY_AS_MICRO_SERVICE.equals(deployAs)) {
				inputMap = transformer.prepareInput(body, mapping, systemVariable, constantVariable);
			}
			else {   // if external service -> hand over the raw body and mappings
				// For non-MicroService deployments nothing is transformed here; the raw body, both
				// mappings and the variables are packed for the external function, which
				// callService later extends with headers and timeouts.
				inputMap = new HashMap<String,Object>();
				inputMap.put("body", body);
				inputMap.put("builtinMapping", builtinMapping);
				inputMap.put("requestMapping", requestMapping);
				inputMap.put("systemVariables", systemVariable);
				inputMap.put("constantVariable", constantVariable);
			}
		}
		else if(StringUtils.hasValue(groupType)){
			ProcessTransformer groupTransformer = transformerMap.get(String.format("%sTransformer", groupType));
			if(groupTransformer != null){
				transformer = groupTransformer;
			}
			
			inputMap = transformer.prepareInput(body, groupMapping, systemVariable, constantVariable);
		}
		else{
			inputMap = transformer.prepareInput(body, requestMapping, systemVariable, constantVariable);
		}		
		// Append-to-result values always come from requestMapping, even for groups, and are merged
		// into body and resultMap before the step executes, so they persist even if the call then
		// fails.
		Map<String,Object> appendToResultMap = transformer.prepareAppendToResult(body, requestMapping, systemVariable,constantVariable);
		logger.debug("\n appendToResultMap : " + appendToResultMap);
		body.putAll(appendToResultMap);
		resultMap.putAll(appendToResultMap);
		return inputMap;
   }	
	
	
	@SuppressWarnings("unchecked")
	protected void prepareOutput(Map<String,Object> body, Map<String,Object> responseBody, Map<String,Object> resultMap, Map<String,Object> microService, boolean isPutAll){
		// The output transformer is picked by builtinFunction only; group steps always map their
		// output through the default transformer.
		List<Map<String,String>> responseMapping = (List<Map<String,String>>)microService.get("responseMapping");		
		
		String builtinFunction = (String) microService.get("builtinFunction");		
		ProcessTransformer transformer = transformerMap.get("defaultTransformer");
		if(StringUtils.hasValue(builtinFunction)){
			ProcessTransformer builtInTransformer = transformerMap.get(String.format("%sTransformer", builtinFunction));
		    if(builtInTransformer != null){
		    	transformer = builtInTransformer;
		    }
		}		
		Map<String,Object> outputMap = transformer.prepareOutput(responseBody, responseMapping, isPutAll);		
		body.putAll(outputMap);
		resultMap.putAll(outputMap);
   }	
	
	@SuppressWarnings({ "unchecked" })
	protected void processToMicroservicesDetailAdvance(Map<String,Object> body, Map<String,Object> resultMap, Map<String,Object> microService, 
			Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable) throws Exception{
		
		// Pending multithread results are collected first, so the outputKey entry they fill is in
		// the body before this step's input is prepared.
		waitForProcess(body, microService);	
		
		Map<String,Object> inputMap = prepareInput(body, resultMap, microService, systemVariable, constantVariable);
		Boolean ignoreErrorFlag = (Boolean) microService.get("ignoreErrorFlag");
		Map<String,Object> responseBody = callService(body, microService,inputMap);
		if(responseBody != null){
			// Only an explicit "N" counts as failure; any other or missing isSuccess value is
			// treated as success and mapped normally.
			if("N".equals(responseBody.get("isSuccess"))){
				if(ignoreErrorFlag == null || !ignoreErrorFlag){
					String message = (String) responseBody.get("message");
					resultMap.put("isSuccess", "N");
					resultMap.put("message", message);
					// The exception carries resultMap so the enclosing processServices can merge
					// isSuccess and message into the body and run its catch steps.
					throw new ProcessFlowException(message, resultMap);
				}else{
					prepareOutput(body, responseBody, resultMap, microService, false);
					// With ignoreErrorFlag, the failed response is still mapped, and then the
					// step's own catch and finally lists run while the flow continues.
					processCatchFinally(body, resultMap, microService, systemVariable, constantVariable);
				}
			}else{
				prepareOutput(body, responseBody, resultMap, microService, false);
			}
		}		
		logger.debug("body after output = " + body);
	}
	
	@SuppressWarnings("unchecked")
	protected void waitForProcess(Map<String,Object> body, Map<String,Object> microService) throws Exception{
		Boolean waitFlag = (Boolean) microService.get("awaitFlag");	
		// waitTimeout must be a Long when present; the default is 10000 ms.
		Long waitTimeout = microService.get("waitTimeout") != null ? (Long) microService.get("waitTimeout") : 10000L;
		if(waitFlag != null && waitFlag){
			if(processTasks.get() != null && processTasks.get().size() > 0){
				Map<String,Object> outputWaitProcess = new HashMap<String, Object>();
				logger.debug("\n wait process size = " + processTasks.get().size());
				for (FutureTask<Map<String, Object>> future : processTasks.get()) {
					// Each task gets the full timeout on its own, so three tasks with 10000 ms may
					// wait up to 30 seconds in total. On equal keys a later task's output
					// overwrites an earlier one's, and a timeout exception propagates before the
					// list is cleared.
					outputWaitProcess.putAll(future.get(waitTimeout, TimeUnit.MILLISECONDS));
				}
				// The list is cleared only after every task has delivered, so a second await step
				// needs new multithread work or it throws.
				processTasks.set(new ArrayList<FutureTask<Map<String, Object>>>());
				body.put((String) microService.get("outputKey"), outputWaitProcess);
				logger.debug("outputWaitProcess = " + outputWaitProcess);
			}else{
				throw new Exception("lang.message.error.there.is.no.process.to.wait.for");
			}
		}
	}
	
	@SuppressWarnings({ "unchecked" })
	protected void processCatchFinally(Map<String,Object> body, Map<String,Object> resultMap, Map<String,Object> microService, 
			Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable) throws Exception{
		
		List<Map<String,Object>> catchServices = (List<Map<String,Object>>) microService.get("catch");
		List<Map<String,Object>> finallyServices = (List<Map<String,Object>>) microService.get("finally");
		
		if((catchServices != null && !catchServices.isEmpty()) || (finallyServices != null && !finallyServices.isEmpty())){
			// The catch list is run as the main list of a nested flow with a fresh result map, so
			// a ProcessFlowException raised inside it is not caught again, though the finally list
			// still runs.
			Map<String, Object> output = processServices(body, catchServices, null, finallyServices, systemVariable, constantVariable, new HashMap<String, Object>(), null);
			body.putAll(output);
			resultMap.putAll(output);
		}
	}
	
	@SuppressWarnings({ "unused", "unchecked" })
	protected Map<String, Object> callService(Map<String, Object> body, Map<String, Object> microService, Map inputMap) throws Exception {
		validateTimeout(body);
		// This is the headers map stored in the body, so timeout entries added below stay in the
		// body for later steps.
		Map<String,String> headers = (Map<String, String>) body.get("headers");
		Boolean ignoreErrorFlag = (Boolean) microService.get("ignoreErrorFlag");
		String deployAs = (String) microService.get("deployAs");
		String topic = (String) microService.get("topic");		
		String method = (String) microService.get("method");
        String httpMethod = (String) microService.get("httpMethod");
		String version = (String) microService.get("version");
		
		// version must be in "major.minor" form; for example "2.1" gives major 2 and minor 1, and
		// a value without a dot fails here with ArrayIndexOutOfBoundsException.
		Integer versionMajor = Integer.valueOf(version.split("\\.")[0]);
		Integer versionMinor = Integer.valueOf(version.split("\\.")[1]);
		
		
		List<Map<String,String>> responseMapping = (List<Map<String,String>>)microService.get("responseMapping");
		// The call is made either way; the response body is kept only when there is a
		// responseMapping to apply, so without one this method returns null and the caller maps
		// nothing.
		boolean haveOutput = responseMapping != null && !responseMapping.isEmpty();
		
		Map<String,Object> outputMap = null;		
		if(haveOutput){
			if (DEPLOY_AS_MICRO_SERVICE.equals(deployAs)) 
			{   
				// add timeouts to headers
				headers.putAll((Map) getTimeoutData(body, true));
                logger.debug(String.format("Request %n Microservice\t: %s %n Method\t: %s %n Body\t: %s",topic, method, inputMap));
                // HttpMethod.resolve returns null for a name that is not a standard HTTP method;
                // inputMap is passed both as the request body and as the extra argument.
                ResponseEntity<Map<String, Object>> responseEntity = callOtherTopic(new MetaTopic(topic, method, versionMajor, versionMinor),
                    HttpMethod.resolve(httpMethod), inputMap, Map.class, inputMap, checksum(headers));
				outputMap = responseEntity.getBody();
                logger.debug(String.format("Response %n Microservice\t: %s %n Method\t: %s %n Body\t: %s",topic, method, outputMap));
			}
			else {   
				/*  the complete inputMap, extended by the headers and timeouts,
				 *   is delivered as request param to be used
				 *   within the external function.
				*/
				inputMap.putAll(headers);
				// For external services, the headers and timeout data are merged into inputMap
				// itself, so the same map serves as both arguments of the call.
				inputMap.putAll(getTimeoutData(body, false));
                logger.debug(String.format("Request %n Service\t: %s %n Method\t: %s %n ",topic, method));
				outputMap = (Map<String, Object>)callService(topic, method, ignoreErrorFlag, new Object[] {inputMap,inputMap});
			}
		}
		else 
		{   // no response mapping
			if (DEPLOY_AS_MICRO_SERVICE.equals(deployAs)) 
			{   // add timeouts to headers
				// Same request as the response-mapped branch, but with a null response type and
				// the result discarded.
				headers.putAll((Map) getTimeoutData(body, true));
                logger.debug(String.format("Request %n Microservice\t: %s %n Method\t: %s %n Body\t: %s",topic, method, inputMap));
                callOtherTopic(new MetaTopic(topic, method, versionMajor, versionMinor),
                    HttpMethod.resolve(httpMethod), inputMap, null, inputMap, checksum(headers));
	            logger.debug(String.format("Response %n Microservice\t: %s %n Method\t: %s %n Body\t: %s",topic, method, outputMap));
			}
			else 
			{
				inputMap.putAll(headers);
				inputMap.putAll(getTimeoutData(body, false));
	            logger.debug(String.format("Request %n Service\t: %s %n Method\t: %s %n ",topic, method));
				callService(topic, method, ignoreErrorFlag, new Object[] {inputMap,inputMap});
			}
		}
		return outputMap;
	}	
	
	/**
	 * isMultiThread and isNeedOutput are always true for group runs. The throttle value stays a
	 * String here and is parsed in getThrottleConfig, and a non-Boolean isThrottle or non-String
	 * throttle value throws ClassCastException.
	 */
	protected MultiThreadVariables prepareMtVars(Map<String,Object> inputMap){
		MultiThreadVariables mtVars = new MultiThreadVariables();
		mtVars.setIsMultiThread(true);
		mtVars.setIsNeedOutput(true);
		mtVars.setIsThrottle((Boolean) inputMap.get("isThrottle"));
		mtVars.setThrottleId((String) inputMap.get("throttleId"));
		mtVars.setThrottleValue((String) inputMap.get("throttle"));
		return mtVars;
	}
}
