/*
 * Carries the input for finding charges to delete. It holds a Mandatory structure value, a raw map
 * of charge input, and three raw id lists, one each for default ChargeFin, ChargeNonFin and
 * ChargeSchedule entries. The setters store each value as given.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetDeleteDataForChargeInput {

	@Mandatory("BASE")
	private String structure;
	/**
	 * Raw map held by reference; its keys and values are neither typed nor checked here.
	 */
	private Map chargeInputMap;
	/**
	 * The three default id lists are independent. Any of them may be null, empty or hold
	 * duplicates, and each is stored as given.
	 */
	private List defaultChargeFinIdList;
	private List defaultChargeNonFinIdList;
	private List defaultChargeScheduleIdList;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setChargeInputMap(Map chargeInputMap) {
		this.chargeInputMap = chargeInputMap;
	}

	public Map getChargeInputMap() {
		return chargeInputMap;
	}

	public void setDefaultChargeFinIdList(List defaultChargeFinIdList) {
		this.defaultChargeFinIdList = defaultChargeFinIdList;
	}

	public List getDefaultChargeFinIdList() {
		return defaultChargeFinIdList;
	}

	public void setDefaultChargeNonFinIdList(List defaultChargeNonFinIdList) {
		this.defaultChargeNonFinIdList = defaultChargeNonFinIdList;
	}

	public List getDefaultChargeNonFinIdList() {
		return defaultChargeNonFinIdList;
	}

	public void setDefaultChargeScheduleIdList(List defaultChargeScheduleIdList) {
		this.defaultChargeScheduleIdList = defaultChargeScheduleIdList;
	}

	public List getDefaultChargeScheduleIdList() {
		return defaultChargeScheduleIdList;
	}

	/**
	 * Prints all five fields in declaration order, each in single quotes, with an unset list shown
	 * as 'null'.
	 */
	public String toString() {
		return "GetDeleteDataForChargeInput{" + "structure='" + this.structure + '\'' +
				", chargeInputMap='" + this.chargeInputMap + '\'' +
				", defaultChargeFinIdList='" + this.defaultChargeFinIdList + '\'' +
				", defaultChargeNonFinIdList='" + this.defaultChargeNonFinIdList + '\'' +
				", defaultChargeScheduleIdList='" + this.defaultChargeScheduleIdList + '\'' +
				'}';
	}
}
