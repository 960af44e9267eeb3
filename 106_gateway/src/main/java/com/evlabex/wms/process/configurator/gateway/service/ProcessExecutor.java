/*
 * Contract for running a list of process requests with shared process variables, returning a
 * result map.
 */
package com.evlabex.wms.process.configurator.gateway.service;

import com.evlabex.wms.process.configurator.gateway.helper.ProcessVariables;

import java.util.List;
import java.util.Map;

public interface ProcessExecutor {
  public Map<String, Object> execute(List<Map<String, Object>> requestList, ProcessVariables var);
}
