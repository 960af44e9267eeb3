/*
 * Response holder for a host inquiry that keeps two status pairs apart: isSuccess with message,
 * and isHostSuccess with hostMessage. Alongside them it carries bill amounts as BigDecimal,
 * untyped lists for denominations, bill infos and headers, and untyped maps for a detail table and
 * a return map. No field is derived from another; each is set and read on its own.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * InquiryFromHostOutput
 */
@VO
public class InquiryFromHostOutput {
	
	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * BigDecimal keeps exact decimal values; compare amounts with compareTo, since equals also
	 * checks scale, so 10.0 and 10.00 are not equal.
	 */
	private BigDecimal totalBillAmount;
	
	private BigDecimal minimumPayment;
	private List denominations;
	private List billInfos;
	private List listHeader;
	/**
	 * Raw Map, so keys and values are read as Object and must be cast.
	 */
	private Map detailTable;
	/**
	 * Stored independently of isSuccess; setting one never changes the other.
	 */
	private String isHostSuccess;
	private String hostMessage;

	/**
	 * Raw Map kept apart from detailTable; both stay null until their setters are called.
	 */
	private Map returnMap;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess() {
		return isSuccess;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public void setTotalBillAmount(BigDecimal totalBillAmount) {
		this.totalBillAmount = totalBillAmount;
	}

	public BigDecimal getTotalBillAmount() {
		return totalBillAmount;
	}

	public void setMinimumPayment(BigDecimal minimumPayment) {
		this.minimumPayment = minimumPayment;
	}

	public BigDecimal getMinimumPayment() {
		return minimumPayment;
	}

	public void setDenominations(List denominations) {
		this.denominations = denominations;
	}

	public List getDenominations() {
		return denominations;
	}

	public void setBillInfos(List billInfos) {
		this.billInfos = billInfos;
	}

	public List getBillInfos() {
		return billInfos;
	}

	public void setListHeader(List listHeader) {
		this.listHeader = listHeader;
	}

	public List getListHeader() {
		return listHeader;
	}
	
	public void setDetailTable(Map detailTable) {
		this.detailTable = detailTable;
	}

	public Map getDetailTable() {
		return detailTable;
	}

	public void setIsHostSuccess(String isHostSuccess) {
		this.isHostSuccess = isHostSuccess;
	}

	public String getIsHostSuccess() {
		return isHostSuccess;
	}

	public void setHostMessage(String hostMessage) {
		this.hostMessage = hostMessage;
	}

	public String getHostMessage() {
		return hostMessage;
	}



	public void setReturnMap(Map returnMap) {
		this.returnMap = returnMap;
	}

	public Map getReturnMap() {
		return returnMap;
	}

	/**
	 * BigDecimal values print via their own toString, so an amount of 10.50 appears as
	 * totalBillAmount='10.50'.
	 */
	public String toString() {
		return "InquiryFromHostOutput{structure='" + structure +""+"'"+", isSuccess='" + isSuccess +""+"'"+", message='" + message+""+"'"+", totalBillAmount='" + totalBillAmount+""+"'"+", minimumPayment='" + minimumPayment+""+"'"+", denominations='" + denominations+""+"'"+", billInfos='" + billInfos+""+"'"+", listHeader='" + listHeader+""+"'"+", detailTable='" + detailTable +""+"'"+", isHostSuccess='" + isHostSuccess+""+"'"+", hostMessage='"+hostMessage+""+"'"+", returnMap='" + returnMap +""+"'"+"}";
	}

}
