package com.evlabex.wms.common.configurator.gateway.service;

import com.evlabex.wms.common.configurator.gateway.helper.SingleProcessVariables;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DeepCopyUtils;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.task.TaskExecutor;

/**
 * Hands the microservice calls of a single process to the task executor, working on deep copies of the body and result map.
 */
public class LocalAsyncSingleProcessExecutor extends BaseConfiguratorService implements SingleProcessExecutor {

    private static final Logger logger = LoggerFactory.getLogger(LocalAsyncSingleProcessExecutor.class);

    @Autowired
    private GatewayService service;

    @Autowired
    private TaskExecutor taskExecutor;


    @Override
    public Map<String, Object> execute(final SingleProcessVariables variables) {
        Map<String, Object> outputMap = new HashMap<>();
        // "Y" only means the task was handed to the executor, not that the microservice calls
        // succeeded; "N" covers failed copying or submission.
        outputMap.put("isSuccess", "Y");

        try {
            logger.debug("run execute single process.. ");

            // Copies and the step are taken on the calling thread before handoff, so later changes by
            // the caller to body, result map or current step do not reach the task.
            taskExecutor.execute(new ProcessRunnable(variables, (Map<String, Object>)DeepCopyUtils.copy(variables.getBody()),
                    (Map<String, Object>)DeepCopyUtils.copy(variables.getResultMap())));
        } catch (Exception ex) {
            logger.error("failed to execute single process!", ex);
            outputMap.put("isSuccess", "N");
        }
        return outputMap;
    }   

    class ProcessRunnable implements Runnable {

        private Map<String, Object> body;
        private Map<String, Object> resultMap;
        private SingleProcessVariables variables;
        private Map<String, Object> microService;

        public ProcessRunnable(final SingleProcessVariables variables, final Map<String, Object> body, final Map<String, Object> resultMap) {
            this.variables = variables;
            this.microService = variables.getMicroService();
            this.body = body;
            this.resultMap = resultMap;
        }

        @Override
        public void run() {
            try {
                service.processToMicroservicesDetailAdvance(this.body, this.resultMap, this.microService,
                        this.variables.getSystemVariable(), this.variables.getConstantVariable());
            } catch (Exception ex) {

                // The caller has already returned, so failures here are only logged and never
                // reach its output map.
                logger.error("Error occured when executing single process!");
            }
        }

    }
}
