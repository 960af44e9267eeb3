/*
 * Runs a batch of process requests in the background, with a semaphore limiting how many run at
 * once; every executor with the same throttle id shares that semaphore. execute gives the whole
 * batch one process id and takes a permit for each request. It then prepares the request,
 * deep-copies the body and hands it to the task executor. Each ProcessRunnable saves an
 * in-progress status, calls the gateway service according to the propagation mode, saves the final
 * status and returns the permit. The caller gets only the process id and a flag that reflects
 * submission, not the outcome of each process.
 */
package com.evlabex.wms.process.configurator.gateway.service;

import com.rendato.component.ams.framework.service.MetaTopic;
import com.rendato.component.common.helper.DateUtils;
import com.rendato.component.common.helper.StringUtils;
import com.rendato.component.common.helper.exceptions.BusinessException;
import com.evlabex.wms.common.configurator.gateway.service.ConfigurationGatewayService;
import com.evlabex.wms.helper.TopicHelper;
import com.evlabex.wms.process.configurator.gateway.helper.ProcessHelper;
import com.evlabex.wms.process.configurator.gateway.helper.ProcessVariables;
import com.evlabex.wms.process.configurator.gateway.vo.ProcessStatusInputVO;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DeepCopyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Semaphore;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.core.task.TaskExecutor;
import org.springframework.http.HttpMethod;

@ConfigurationProperties(prefix = "wms.processflow.local.async.process")
public class LocalAsyncProcessExecutor extends BaseConfiguratorService implements ProcessExecutor {

  private static final Logger logger =
      LoggerFactory.getLogger(LocalAsyncProcessExecutor.class);
  protected static final String CONFIGURATOR = "configurator";
  /**
   * Topic posted to twice per request: once before and once after the gateway call.
   */
  protected static final MetaTopic SAVE_PROCESS_STATUS_TOPIC =
      TopicHelper.getTopic(CONFIGURATOR, "saveProcessStatus");

  // throttle id mapped to its semaphore
  private static final Map<String, Semaphore> throttleConfigMap =
      new HashMap<String, Semaphore>();
  /**
   * Bound from the configuration prefix above; when it is empty or unset, the semaphore is kept
   * under the id "default".
   */
  private String throttleId;
  /**
   * Permit count as text; it is parsed only when its id's semaphore is first created, so later
   * changes do not resize it.
   */
  private String throttleValue;

  @Autowired
  private ConfigurationGatewayService service;

  @Autowired
  private TaskExecutor taskExecutor;

  public String getThrottleId() {
    return throttleId;
  }

  public void setThrottleId(String throttleId) {
    this.throttleId = throttleId;
  }

  public String getThrottleValue() {
    return throttleValue;
  }

  public void setThrottleValue(String throttleValue) {
    this.throttleValue = throttleValue;
  }

  @Override
  public Map<String, Object> execute(List<Map<String, Object>> requestList, ProcessVariables var) {
    Map<String, Object> requestBody;
    Semaphore semaphore;
    boolean acquired;
    // generate uuid
    var.setProcessId(UUID.randomUUID().toString());
    Map<String, Object> output = new HashMap<>();
    // Stays Y unless preparing or submitting a request throws; failures inside the tasks never
    // change it.
    output.put("isSuccess", "Y");
    output.put("processId", var.getProcessId());
    // get semaphore
    semaphore = getThrottleConfig();
    for (Map<String, Object> map : requestList) {
      acquired = false;
      // Blocks until a permit is free, so at most the throttle's permit count of tasks are in
      // flight; an interrupt is logged and the wait is retried.
      while (!acquired) {
        try {
          logger.debug("acquiring semaphore.. ");
          semaphore.acquire();
          acquired = true;
        } catch (InterruptedException e) {
          logger.warn("failed whilst acquiring semaphore = ", e);
        }
      }

      // Each task gets its own deep copy of the body, but all tasks share var. Once submitted, the
      // task owns the permit. If submission throws, the permit is released below so it does not
      // leak.
      try {

        // for current request
        requestBody = ProcessHelper.prepareRequest(map, var);
        // trigger process asynchronously
        taskExecutor.execute(
            new ProcessRunnable(semaphore, (Map<String, Object>) DeepCopyUtils.copy(requestBody),
                var));
      } catch (Exception ex) {
        logger.error("failed to execute process!", ex);
        output.put("isSuccess", "N");
        semaphore.release();
      }
    }
    logger.debug("\n END TIME = " + DateUtils.getCurrentTimestamp());
    return output;
  }


  // shared semaphore per throttle id, sized by throttleValue (50 if not set)
  protected Semaphore getThrottleConfig() {
    String id = "default";
    if (StringUtils.hasValue(throttleId)) {
      id = throttleId;
    }
    // Example: with throttleId unset and throttleValue "10", the first call stores Semaphore(10)
    // under "default", and later calls return it unchanged.
    Semaphore semaphore = throttleConfigMap.get(id);

    if (semaphore == null) {
      int value = 50;
      if (StringUtils.hasValue(throttleValue)) {
        // A non-numeric value throws here, out of execute, before any request is submitted.
        value = Integer.valueOf(throttleValue);
      }
      semaphore = new Semaphore(value);
      throttleConfigMap.put(id, semaphore);
    }

    return semaphore;
  }


  class ProcessRunnable implements Runnable {
    private Semaphore semaphore;

    private Map<String, Object> requestBody;

    private ProcessVariables var;

    public ProcessRunnable(Semaphore semaphore, Map<String, Object> requestBody,
        ProcessVariables var) {
      this.semaphore = semaphore;
      this.requestBody =  requestBody;
      this.var = var;
    }

    @Override
    public void run() {
      Map<String, Object> outputMap = null;
      ProcessStatusInputVO inputVO = new ProcessStatusInputVO();

      try {
        // Status id is the batch id followed by the request's detailProcessId; a missing key
        // appends "null".
        inputVO
            .setId(var.getProcessId().concat(String.valueOf(requestBody.get("detailProcessId"))));
        inputVO.setStatus("lang.status.inprogress");
        // initially save process
        saveProcessStatus(inputVO);
        // process request!
        if ("REQUIRED".equals(var.getPropagation())) {
          // Only REQUIRED and SUPPORTS reach the gateway; any other propagation, or none, throws,
          // and that exception's message becomes the status.
          outputMap = service.processServicesRequired(requestBody, var.getMicroServices(),
              var.getFinallyMicroServices(), var.getSystemVariable(), var.getConstantVariable());
        } else if ("SUPPORTS".equals(var.getPropagation())) {
          outputMap = service.processServicesSupport(requestBody, var.getMicroServices(),
              var.getFinallyMicroServices(), var.getSystemVariable(), var.getConstantVariable());
        } else {
          if (StringUtils.hasValue(var.getPropagation())) {
            throw new BusinessException("error.propagation.not.supported");
          } else {
            throw new BusinessException("error.propagation.not.found");
          }

        }
        // The final status is the service output's message entry.
        inputVO.setStatus((String) outputMap.get("message"));
      } catch (Exception ex) {
        logger.error("Error occured when executing process!");
        inputVO.setStatus(ex.getMessage());
      } finally {
        // The final save runs after success and failure alike, and the nested finally releases the
        // permit even if that save throws.
        try {
          // save process
          saveProcessStatus(inputVO);
        } catch (Exception ex) {
          // kept from the submitter, which releases the permit itself when the task fails there
          logger.error("Error occured when saving process status!", ex);
        } finally {
          // the process is done, release the lock
          semaphore.release();
        }
      }

    }

    private void saveProcessStatus(ProcessStatusInputVO inputVO) {
      // Posts the status with a checksum built from an empty map; the response body is read and
      // discarded.
      callOtherTopic(SAVE_PROCESS_STATUS_TOPIC, HttpMethod.POST, inputVO, null, null,
          checksum(new HashMap<String, String>())).getBody();
    }
  }

}
