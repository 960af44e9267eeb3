/*
 * Runs the same sub-process once for each entry of a loop list on a Spring task executor and
 * blocks until every iteration ends. Each entry is merged into the shared body, and a copy is
 * submitted as a task. A semaphore chosen by throttle id caps how many tasks run at once. A latch
 * sized to the list is counted down once per entry, either by the task or by execute when
 * submission fails. Results go into one map keyed by 1-based iteration number.
 */
package com.evlabex.wms.common.configurator.gateway.service;

import com.rendato.component.common.helper.StringUtils;
import com.evlabex.wms.common.configurator.gateway.helper.MultiThreadVariables;
import com.evlabex.wms.common.configurator.gateway.helper.SingleProcessVariables;
import com.evlabex.wms.service.BaseConfiguratorService;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.task.TaskExecutor;

public class LocalSyncProcessExecutor extends BaseConfiguratorService implements SyncProcessExecutor {

	private static final Logger logger = LoggerFactory.getLogger(LocalSyncProcessExecutor.class);
	private static final Map<String, Semaphore> throttleConfigMap = new HashMap<>();

	@Autowired
	private ConfigurationGatewayService service;

	@Autowired
	private TaskExecutor taskExecutor;

	@Override
	public Map<String, Object> execute(List<Map<String, Object>> loop, SingleProcessVariables var) {
		Map<String, Object> outputMap;
		Boolean isNeedOutput = var.getMultiThreadVariables().getIsNeedOutput();
		if (isNeedOutput != null && isNeedOutput) {
			outputMap = Collections.synchronizedMap(new HashMap<String, Object>());
		} else {
			outputMap = new HashMap<>();
		}
		outputMap.put("isSuccess", "Y");
		// Keys start at 1, so three entries give the keys "1", "2" and "3" when output is kept.
		int idx = 1;
		Map<String, Object> body = var.getBody();

		// With an empty loop the count is zero, so await returns at once and the map holds only
		// isSuccess "Y".
		CountDownLatch latch = new CountDownLatch(loop.size());
		Semaphore semaphore = getThrottleConfig(var.getMultiThreadVariables());

		for (Map<String, Object> loopMap : loop) {

			boolean acquired = false;

			do {
				try {
					logger.debug("acquiring semaphore.. ");
					semaphore.acquire();
					acquired = true; // Semaphore acquired
				} catch (InterruptedException e) {
					logger.warn("failed whilst acquiring semaphore = ", e);
				}

			} while (!acquired);

			try {
				// Merges into the caller's body in place, so keys from earlier entries persist
				// unless overwritten; entries {a:1} then {b:2} give the second task both a and b.
				body.putAll(loopMap);
				// each task gets its own copy so later iterations do not overwrite its input
				taskExecutor.execute(new ProcessRunnable(latch, semaphore, idx, new HashMap<>(body), var, outputMap));
				idx++;
			} catch (Exception ex) {
				logger.error("failed to execute loop process!", ex);
				outputMap.put("isSuccess", "N");
				semaphore.release(); // Task not created, release semaphore
				latch.countDown();
			}
		}

		try {
			latch.await();
		} catch (InterruptedException e) {
			logger.error("failed whilst waiting loop process!", e);
		}
		return outputMap;
	}

	/**
	 * Semaphores live in a static map keyed by throttle id or "default", so every run with the
	 * same id shares one permit pool. Only the first run for an id sets its size, from
	 * throttleValue or 50; later values for that id are ignored. A non-numeric throttleValue makes
	 * Integer.valueOf throw.
	 */
	protected Semaphore getThrottleConfig(MultiThreadVariables mtVars) {
		String id = "default";
		if (StringUtils.hasValue(mtVars.getThrottleId())) {
			id = mtVars.getThrottleId();
		}

		// The lock makes the check and the create one step, so two first callers cannot create two
		// pools for the same id.
		synchronized (throttleConfigMap) {
			Semaphore semaphore = throttleConfigMap.get(id);
			if (semaphore == null) {
				int throttle = 50;
				if (StringUtils.hasValue(mtVars.getThrottleValue())) {
					throttle = Integer.valueOf(mtVars.getThrottleValue());
				}
				semaphore = new Semaphore(throttle);
				throttleConfigMap.put(id, semaphore);
			}

			return semaphore;
		}
	}

	class ProcessRunnable implements Runnable {

		private CountDownLatch latch;
		private Semaphore semaphore;
		private int idx;
		private Map<String, Object> body;
		private SingleProcessVariables var;
		private Map<String, Object> outputMap;

		public ProcessRunnable(CountDownLatch countDownLatch, 
				Semaphore semaphore, int idx, 
				Map<String, Object> body, 
				SingleProcessVariables var, 
				Map<String, Object> outputMap) {
			this.latch = countDownLatch;
			this.semaphore = semaphore;
			this.idx = idx;
			this.body = body;
			this.var = var;
			this.outputMap = outputMap;
		}

		@Override
		public void run() {
			try {
				logger.debug("\n Thread id = " + Thread.currentThread().getId());
				logger.debug("loop body = " + body);

				List<Map<String, Object>> detail = (List<Map<String, Object>>) var.getMicroService().get("detail");
				Map<String, Object> result = service.processServices(body, detail, null, null, var.getSystemVariable(),
						var.getConstantVariable(), new HashMap<String, Object>(), null);

				Boolean isNeedOutput = var.getMultiThreadVariables().getIsNeedOutput();
				if (isNeedOutput != null && isNeedOutput) {
					// Locks the same monitor the synchronized map uses, so the put and the logged
					// snapshot happen together.
					synchronized (outputMap) {
						outputMap.put(String.valueOf(idx), result);
						logger.debug("outputMap = " + outputMap);
					}
				}

			} catch (Exception ex) {
				logger.error("Error occured when executing process!", ex);
				// Not rethrown, so the remaining iterations still run and the latch is still
				// counted down.
				outputMap.put("isSuccess", "N");
			} finally {
				semaphore.release(); // Always release permit
				latch.countDown();
			}
		}

	}
}
