/*
 * Declares the three condition checks that Conditionutilsservice calls after validation. Each
 * takes a populated input VO plus the shared request map and returns an output VO carrying the
 * check result together with isSuccess and message.
 */
package com.evlabex.wms.conditionutilsservice.service;

import com.evlabex.wms.conditionutilsservice.vo.CheckErrorHostAndServiceInput;
import com.evlabex.wms.conditionutilsservice.vo.CheckErrorHostAndServiceOutput;
import com.evlabex.wms.conditionutilsservice.vo.CheckNotEmptyStringInput;
import com.evlabex.wms.conditionutilsservice.vo.CheckNotEmptyStringOutput;
import com.evlabex.wms.conditionutilsservice.vo.ImmediateAndReleaseInput;
import com.evlabex.wms.conditionutilsservice.vo.ImmediateAndReleaseOutput;

import java.util.Map;

/**
 * Interface for conditionutilsserviceService
 *
 **/
public interface ConditionutilsserviceService {


	public ImmediateAndReleaseOutput immediateAndRelease(ImmediateAndReleaseInput input, Map map);
	public CheckErrorHostAndServiceOutput checkErrorHostAndService(CheckErrorHostAndServiceInput input, Map map);
	public CheckNotEmptyStringOutput checkNotEmptyString(CheckNotEmptyStringInput input, Map map);
}
