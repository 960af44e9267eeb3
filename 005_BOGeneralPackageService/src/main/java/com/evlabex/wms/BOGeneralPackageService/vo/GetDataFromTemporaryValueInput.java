/*
 * Carries three raw maps of temporary package values (limit, service hour and charge) plus a
 * structure value into a call. It is a plain bean filled through setters, and every field starts
 * as null.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDataFromTemporaryValueInput {
	
	/**
	 * Only this field carries the framework's Mandatory annotation with the value "BASE"; the
	 * three maps have no annotation.
	 */
	@Mandatory("BASE")
	private String structure;
	
	private Map packageLimitTemp;
	private Map packageServiceHourTemp;
	private Map chargePackageTemp;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}
	
	/**
	 * The setter stores the given reference as is, so a caller that keeps changing the map after
	 * this call also changes what this object holds.
	 */
	public void setPackageLimitTemp(Map packageLimitTemp) {
		this.packageLimitTemp = packageLimitTemp;
	}
	public Map getPackageLimitTemp() {
		return packageLimitTemp;
	}
	
	public void setPackageServiceHourTemp(Map packageServiceHourTemp) {
		this.packageServiceHourTemp = packageServiceHourTemp;
	}
	public Map getPackageServiceHourTemp() {
		return packageServiceHourTemp;
	}
	
	public void setChargePackageTemp(Map chargePackageTemp) {
		this.chargePackageTemp = chargePackageTemp;
	}
	public Map getChargePackageTemp() {
		return chargePackageTemp;
	}
	
	@Override
	public String toString() {
		String toString = "GetDataFromTemporaryValueInput{" + 
			"structure='" + structure + '\'' + 
			", packageLimitTemp='" + packageLimitTemp + '\'' +
			", packageServiceHourTemp='" + packageServiceHourTemp + '\'' + 
			", chargePackageTemp='" + chargePackageTemp + '\'' +
			'}';
		return toString;
	}

}
