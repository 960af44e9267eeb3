/*
 * Holds thirteen values as a mutable value object marked @VO. A caller fills them through setters,
 * other code reads them back through getters, and toString renders all of them on one line. Six
 * fields carry @Mandatory with the "BASE" key: structure, tableNameParentActv, successFlag, id,
 * idLatest and tableNameActvLatest. The other seven are unmarked and may stay null. No constructor
 * is declared, so the implicit no-argument one leaves every field null until its setter runs.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

/**
 * Each setter stores its argument as given, null included, and each getter returns the stored
 * reference. No method checks, trims or converts a value.
 */
@VO
public class UpdateActivityLogInput {
	@Mandatory({
			"BASE"
	})
	private String structure;
	@Mandatory({
			"BASE"
	})
	private String tableNameParentActv;
	/**
	 * BigDecimal keeps the scale it was given. A value built from "10.50" holds scale 2 and prints
	 * as 10.50, while one built from "10.5" prints as 10.5, and the two are not equal under
	 * equals.
	 */
	private BigDecimal trxAmount;
	/**
	 * successFlag is free text, not a boolean, so the class accepts any String here.
	 */
	@Mandatory({
			"BASE"
	})
	private String successFlag;
	private String trxStatusName;
	@Mandatory({
			"BASE"
	})
	private String id;
	private String trxStatusCode;
	private String actionTypeCode;
	private String actionTypeName;
	private String actionById;
	private String actionByName;
	@Mandatory({
			"BASE"
	})
	private String idLatest;
	@Mandatory({
			"BASE"
	})
	private String tableNameActvLatest;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
	}

	public void setTableNameParentActv(String tableNameParentActv) {
		this.tableNameParentActv = tableNameParentActv;
	}

	public String getTableNameParentActv() {
		return this.tableNameParentActv;
	}

	public void setTrxAmount(BigDecimal trxAmount) {
		this.trxAmount = trxAmount;
	}

	public BigDecimal getTrxAmount() {
		return this.trxAmount;
	}

	public void setSuccessFlag(String successFlag) {
		this.successFlag = successFlag;
	}

	public String getSuccessFlag() {
		return this.successFlag;
	}

	public void setTrxStatusName(String trxStatusName) {
		this.trxStatusName = trxStatusName;
	}

	public String getTrxStatusName() {
		return this.trxStatusName;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return this.id;
	}

	public void setTrxStatusCode(String trxStatusCode) {
		this.trxStatusCode = trxStatusCode;
	}

	public String getTrxStatusCode() {
		return this.trxStatusCode;
	}

	public void setActionTypeCode(String actionTypeCode) {
		this.actionTypeCode = actionTypeCode;
	}

	public String getActionTypeCode() {
		return this.actionTypeCode;
	}

	public void setActionTypeName(String actionTypeName) {
		this.actionTypeName = actionTypeName;
	}

	public String getActionTypeName() {
		return this.actionTypeName;
	}

	public void setActionById(String actionById) {
		this.actionById = actionById;
	}

	public String getActionById() {
		return this.actionById;
	}

	public void setActionByName(String actionByName) {
		this.actionByName = actionByName;
	}

	public String getActionByName() {
		return this.actionByName;
	}

	public void setIdLatest(String idLatest) {
		this.idLatest = idLatest;
	}

	public String getIdLatest() {
		return this.idLatest;
	}

	public void setTableNameActvLatest(String tableNameActvLatest) {
		this.tableNameActvLatest = tableNameActvLatest;
	}

	public String getTableNameActvLatest() {
		return this.tableNameActvLatest;
	}

	/**
	 * Concatenates every field in declaration order, each wrapped in single quotes, so a null
	 * field prints as 'null', the same as the text null. trxAmount prints through
	 * BigDecimal.toString, which can give scientific form, for example 1E+3 for a value built from
	 * "1E+3".
	 */
	public java.lang.String toString() {
		return "UpdateActivityLogInput{structure=\'" + structure + "\', tableNameParentActv=\'" + tableNameParentActv +
				"\', trxAmount=\'" + trxAmount + "\', successFlag=\'" + successFlag + "\', trxStatusName=\'" +
				trxStatusName + "\', id=\'" + id + "\', trxStatusCode=\'" + trxStatusCode + "\', actionTypeCode=\'" +
				actionTypeCode + "\', actionTypeName=\'" + actionTypeName + "\', actionById=\'" + actionById +
				"\', actionByName=\'" + actionByName + "\', idLatest=\'" + idLatest + "\', tableNameActvLatest=\'" +
				tableNameActvLatest + "\'" + "}";
	}
}
