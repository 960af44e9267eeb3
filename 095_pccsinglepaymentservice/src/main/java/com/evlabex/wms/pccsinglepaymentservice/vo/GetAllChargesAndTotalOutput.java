/*
 * Carries computed charges and totals back to the caller as a mutable bean with no required fields
 * or logic. Three raw Lists hold charge details. BigDecimal fields hold totalCharge, totalAmount
 * and equivalentTrxAmount, and a raw Map holds equivalentAmount. isSuccess, eqAmountFlag and
 * isHidden are Strings rather than booleans. No field is derived from another, so totals agree
 * with the lists only when the producer sets them that way.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@VO
public class GetAllChargesAndTotalOutput {
	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * chargeInstitutionList, chargeList and chargePackageList are raw Lists stored by reference,
	 * with no element type or size check.
	 */
	private List chargeInstitutionList;
	private List chargeList;
	private List chargePackageList;
	/**
	 * totalCharge and totalAmount are separate BigDecimals. Compare them with compareTo rather
	 * than equals, since equals also compares scale, so 5.0 and 5.00 differ under equals.
	 */
	private BigDecimal totalCharge;
	private BigDecimal totalAmount;
	/**
	 * equivalentAmount is a Map while equivalentTrxAmount is a single BigDecimal; the class fills
	 * neither from the other.
	 */
	private Map equivalentAmount;
	private BigDecimal equivalentTrxAmount;
	private String eqAmountFlag;
	private String isHidden;
	/**
	 * localCurrencyCode has the same name and type as the field in GetAllChargesAndTotalInput.
	 */
	private String localCurrencyCode;

	public void setStructure(String structure){
		this.structure = structure;
	}

	public String getStructure(){
		return this.structure;
	}
	public void setIsSuccess(String isSuccess){
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess(){
		return this.isSuccess;
	}
	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return this.message;
	}
	public void setChargeInstitutionList(List chargeInstitutionList){
		this.chargeInstitutionList = chargeInstitutionList;
	}

	public List getChargeInstitutionList(){
		return this.chargeInstitutionList;
	}
	public void setChargeList(List chargeList){
		this.chargeList = chargeList;
	}

	public List getChargeList(){
		return this.chargeList;
	}
	public void setChargePackageList(List chargePackageList){
		this.chargePackageList = chargePackageList;
	}

	public List getChargePackageList(){
		return this.chargePackageList;
	}
	public void setTotalCharge(BigDecimal totalCharge){
		this.totalCharge = totalCharge;
	}

	public BigDecimal getTotalCharge(){
		return this.totalCharge;
	}
	public void setTotalAmount(BigDecimal totalAmount){
		this.totalAmount = totalAmount;
	}

	public BigDecimal getTotalAmount(){
		return this.totalAmount;
	}
	public void setEquivalentAmount(Map equivalentAmount){
		this.equivalentAmount = equivalentAmount;
	}

	public Map getEquivalentAmount(){
		return this.equivalentAmount;
	}
	public void setEquivalentTrxAmount(BigDecimal equivalentTrxAmount){
		this.equivalentTrxAmount = equivalentTrxAmount;
	}

	public BigDecimal getEquivalentTrxAmount(){
		return this.equivalentTrxAmount;
	}
	public void setEqAmountFlag(String eqAmountFlag){
		this.eqAmountFlag = eqAmountFlag;
	}

	public String getEqAmountFlag(){
		return this.eqAmountFlag;
	}
	public void setIsHidden(String isHidden){
		this.isHidden = isHidden;
	}

	public String getIsHidden(){
		return this.isHidden;
	}
	public void setLocalCurrencyCode(String localCurrencyCode){
		this.localCurrencyCode = localCurrencyCode;
	}

	public String getLocalCurrencyCode(){
		return this.localCurrencyCode;
	}

	/**
	 * Prints all thirteen fields in declared order inside single quotes, with the Lists and the
	 * Map printed in full.
	 */
	@java.lang.Override
	public java.lang.String toString() {
		return "GetAllChargesAndTotalOutput{" +
				"structure='" + structure + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				", chargeInstitutionList='" + chargeInstitutionList + '\'' +
				", chargeList='" + chargeList + '\'' +
				", chargePackageList='" + chargePackageList + '\'' +
				", totalCharge='" + totalCharge + '\'' +
				", totalAmount='" + totalAmount + '\'' +
				", equivalentAmount='" + equivalentAmount + '\'' +
				", equivalentTrxAmount='" + equivalentTrxAmount + '\'' +
				", eqAmountFlag='" + eqAmountFlag + '\'' +
				", isHidden='" + isHidden + '\'' +
				", localCurrencyCode='" + localCurrencyCode + '\'' +
				'}';
	}
}
