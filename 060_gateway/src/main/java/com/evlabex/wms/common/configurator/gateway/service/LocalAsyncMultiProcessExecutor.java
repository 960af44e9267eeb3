/*
 * Starts one sub-process iteration on a Spring task executor and gives the caller a future to wait
 * on. execute blocks until the semaphore in the variables yields a permit, then wraps a deep copy
 * of the body in a runnable and submits it. It also appends the future to the caller's list. The
 * future's result is the same synchronized map that execute returns, so after get() it holds the
 * iteration's output under its loop index, together with an isSuccess flag. The runnable gives the
 * permit back when it finishes, or execute does so itself if submission throws.
 */
package com.evlabex.wms.common.configurator.gateway.service;

import com.evlabex.wms.common.configurator.gateway.helper.SingleProcessVariables;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DeepCopyUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.concurrent.Semaphore;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.task.TaskExecutor;

public class LocalAsyncMultiProcessExecutor extends BaseConfiguratorService implements MultiProcessExecutor {

	private static final Logger logger = LoggerFactory.getLogger(LocalAsyncMultiProcessExecutor.class);

	@Autowired
	private ConfigurationGatewayService service;

	@Autowired
	private TaskExecutor taskExecutor;

	@Override
	public Map<String, Object> execute(SingleProcessVariables var, List<FutureTask<Map<String, Object>>> futureTasks) {
		// Synchronized because the worker thread writes to it while the caller may read the
		// returned reference.
		Map<String, Object> outputMap = Collections.synchronizedMap(new HashMap<String, Object>());
		Map<String, Object> body = var.getBody();
		List<Map<String, Object>> detail = (List<Map<String, Object>>) var.getMicroService().get("detail");
		Semaphore semaphore = var.getSemaphore();
		
		boolean acquired = false;
		
		// An interrupt is logged and the acquire is retried, so the loop only exits holding a
		// permit.
		do
		{
			try
			{
				logger.debug("acquiring semaphore.. ");
				semaphore.acquire();
				acquired = true; // Semaphore acquired
			}
			catch (InterruptedException e)
			{
				logger.warn("failed whilst acquiring semaphore = ", e);
			}
			
		} while (!acquired);
		
		try {
			// duplicate un-referenced objects for each loop
			FutureTask<Map<String, Object>> futureTask = new FutureTask<Map<String, Object>>(
					new ProcessRunnable(semaphore, (Integer) body.get("loopIndex"), 
							(Map<String, Object>) DeepCopyUtils.copy(body), var, detail, outputMap), 
					outputMap);
			// outputMap is the value the future's get() returns once the runnable finishes
			// normally.
			taskExecutor.execute(futureTask);
			futureTasks.add(futureTask);
			// Set once submission succeeds; a later failure inside the task overwrites it with
			// "N".
			outputMap.put("isSuccess", "Y");
		} catch (Exception ex) {
			logger.error("failed to execute loop process!", ex);
			outputMap.put("isSuccess", "N");
			semaphore.release(); // Task not created, release semaphore
		}

		return outputMap;
	}

	class ProcessRunnable implements Runnable {

		private Semaphore semaphore;
		private Integer idx;
		private Map<String, Object> body;
		private SingleProcessVariables var;
		private List<Map<String, Object>> detail;
		// Map of the execute call that created this task.
		private Map<String, Object> outputMap;

		public ProcessRunnable(Semaphore semaphore, Integer idx, Map<String, Object> body, 
				SingleProcessVariables var, List<Map<String, Object>> detail, Map<String, Object> outputMap) {
			this.semaphore = semaphore;
			this.idx = idx;
			this.body = body;
			this.var = var;
			this.detail = detail;
			this.outputMap = outputMap;
		}
		
		@Override
		public void run() {
			try {
				logger.debug("\n Thread Id = " + Thread.currentThread().getId());
				logger.debug("body = " + body);
				Map<String, Object> result = service.processServices(body,
						detail, null, null, var.getSystemVariable(), var.getConstantVariable(),
						new HashMap<String, Object>(), null);
				// A null output flag counts as false, so the result is dropped and only isSuccess
				// remains.
				Boolean isNeedOutput = var.getMultiThreadVariables().getIsNeedOutput();
				if (isNeedOutput != null && isNeedOutput) {
					if (idx != null) {
						outputMap.put(String.valueOf(idx), result);
					} else {
						// A body without loopIndex stores its result under the key "0".
						outputMap.put(String.valueOf(0), result);
					}
					logger.debug("outputMap = " + outputMap);
				}
	
			} catch (Exception ex) {
				// Rethrown so the future completes exceptionally and the step awaiting it fails;
				// isSuccess "N" marks the failed iteration.
				logger.error("Error occured when executing process!", ex);
				outputMap.put("isSuccess", "N");
				throw new RuntimeException(ex.getMessage(), ex);
			} finally {
				// Always release permit
				semaphore.release();
			}
		}

	}
}
