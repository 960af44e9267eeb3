/*
 * Turns the application's health indicators into an instance status for Eureka. getStatus asks
 * every indicator for its health and collects the distinct statuses. The aggregator then picks one
 * of them, which is mapped onto Eureka's InstanceStatus. The aggregator and the indicator map are
 * fixed at construction and shared by every later call.
 */
package com.rendato.component.ams.discovery.eureka;

import com.netflix.appinfo.HealthCheckHandler;
import com.netflix.appinfo.InstanceInfo.InstanceStatus;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.springframework.boot.actuate.health.HealthIndicator;
import org.springframework.boot.actuate.health.Status;
import org.springframework.boot.actuate.health.StatusAggregator;

/**
 * Gives Eureka the instance status from the application's health indicators, aggregated as the
 * actuator does. Registered by EurekaDiscovery when eureka.client.healthcheck.enabled is true.
 */
public class EurekaHealthCheckHandler implements HealthCheckHandler {

  private final StatusAggregator statusAggregator;

  private final Map<String, HealthIndicator> healthIndicators;

  /**
   * Both may be null (optional beans): the actuator's default order of statuses is then used,
   * and with no indicator the current status is kept.
   */
  public EurekaHealthCheckHandler(
      StatusAggregator statusAggregator, Map<String, HealthIndicator> healthIndicators) {
    this.statusAggregator =
        statusAggregator != null ? statusAggregator : StatusAggregator.getDefault();
    this.healthIndicators = healthIndicators;
  }

  @Override
  public InstanceStatus getStatus(InstanceStatus currentStatus) {
    if (healthIndicators == null || healthIndicators.isEmpty()) {
      return currentStatus;
    }
    // A set, so indicators reporting the same status count once; the aggregator only needs to know
    // which statuses occur.
    Set<Status> statuses = new HashSet<>();
    // Every indicator's health() runs on each call, so a slow check delays the status handed to
    // Eureka.
    healthIndicators.values().forEach(indicator -> statuses.add(indicator.health().getStatus()));
    // With the default aggregator the most severe status wins; for example, UP and DOWN together
    // give DOWN.
    Status status = statusAggregator.getAggregateStatus(statuses);
    if (Status.UP.equals(status)) {
      return InstanceStatus.UP;
    } else if (Status.DOWN.equals(status)) {
      return InstanceStatus.DOWN;
    } else if (Status.OUT_OF_SERVICE.equals(status)) {
      return InstanceStatus.OUT_OF_SERVICE;
    }
    // Any other status, including UNKNOWN or a custom one, is reported as UNKNOWN.
    return InstanceStatus.UNKNOWN;
  }
}
