/*
 * Holds the settings for one looped sub-process run as boxed flags and strings, any of which may
 * be null. The sync executor reads the output flag to decide whether each iteration's result is
 * kept. It reads the throttle id and value to pick or create a shared semaphore.
 */
package com.evlabex.wms.common.configurator.gateway.helper;

public class MultiThreadVariables {

    private Boolean isMultiThread;
    /**
     * Both executors treat null as false.
     */
    private Boolean isNeedOutput;
    private Boolean isThrottle;
    private String throttleId;
    private String throttleValue;

    public Boolean getIsMultiThread() {
        return isMultiThread;
    }

    public void setIsMultiThread(Boolean isMultiThread) {
        this.isMultiThread = isMultiThread;
    }

    public Boolean getIsNeedOutput() {
        return isNeedOutput;
    }

    public void setIsNeedOutput(Boolean isNeedOutput) {
        this.isNeedOutput = isNeedOutput;
    }

	public Boolean getIsThrottle() {
		return isThrottle;
	}

	public void setIsThrottle(Boolean isThrottle) {
		this.isThrottle = isThrottle;
	}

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

}
