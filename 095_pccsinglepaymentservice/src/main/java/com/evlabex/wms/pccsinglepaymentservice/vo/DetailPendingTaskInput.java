/*
 * Bundles the arguments of the service's detailPendingTask call: maps for the detail and parent
 * records, a charge list, BigDecimal totals and equivalent amounts, display flags, service and
 * menu codes, an exchange-rate map and an attribute map. Every setter stores the caller's
 * reference without copying and every getter returns that same reference, so a map or list changed
 * after it is set is seen here too. Three fields, structure, exchangeRateMap and attributeMap,
 * carry the @Mandatory("BASE") marker; the rest do not.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@VO
public class DetailPendingTaskInput {
	/**
	 * Maps, lists and BigDecimals print through their own toString inside single quotes, e.g. a
	 * totalAmount of 1500.00 shows as totalAmount='1500.00' and a null chargeList as
	 * chargeList='null'.
	 */
	@Override
	public String toString() {
		return "DetailPendingTaskInput{" +
				"structure='" + structure + '\'' +
				", detailJSON='" + detailJSON + '\'' +
				", parentJSON='" + parentJSON + '\'' +
				", chargeList='" + chargeList + '\'' +
				", totalCharge='" + totalCharge + '\'' +
				", totalAmount='" + totalAmount + '\'' +
				", equivalentAmount='" + equivalentAmount + '\'' +
				", equivalentTrxAmount='" + equivalentTrxAmount + '\'' +
				", eqAmountFlag='" + eqAmountFlag + '\'' +
				", isHidden='" + isHidden + '\'' +
				", serviceCode='" + serviceCode + '\'' +
				", menuCode='" + menuCode + '\'' +
				", exchangeRateMap='" + exchangeRateMap + '\'' +
				", attributeMap='" + attributeMap + '\'' +
				'}';
	}
	//String
	@Mandatory("BASE")
	private String structure;
	public void setStructure(String structure){
		this.structure = structure;
	}
	public String getStructure(){
		return this.structure;
	}
	//Map
	private Map detailJSON;
	public void setDetailJSON(Map detailJSON){
		this.detailJSON = detailJSON;
	}
	public Map getDetailJSON(){
		return this.detailJSON;
	}
	//Map
	private Map parentJSON;
	public void setParentJSON(Map parentJSON){
		this.parentJSON = parentJSON;
	}
	public Map getParentJSON(){
		return this.parentJSON;
	}
	//List
	private List chargeList;
	/**
	 * The list is raw and stored as passed, so the type of its elements is not checked here.
	 */
	public void setChargeList(List chargeList){
		this.chargeList = chargeList;
	}
	public List getChargeList(){
		return this.chargeList;
	}
	//BigDecimal
	private BigDecimal totalCharge;
	public void setTotalCharge(BigDecimal totalCharge){
		this.totalCharge = totalCharge;
	}
	public BigDecimal getTotalCharge(){
		return this.totalCharge;
	}
	//BigDecimal
	private BigDecimal totalAmount;
	public void setTotalAmount(BigDecimal totalAmount){
		this.totalAmount = totalAmount;
	}
	public BigDecimal getTotalAmount(){
		return this.totalAmount;
	}
	//Map
	private Map equivalentAmount;
	/**
	 * equivalentAmount is a whole Map while equivalentTrxAmount is a single BigDecimal; the two
	 * are set independently and nothing in this class keeps them consistent.
	 */
	public void setEquivalentAmount(Map equivalentAmount){
		this.equivalentAmount = equivalentAmount;
	}
	public Map getEquivalentAmount(){
		return this.equivalentAmount;
	}
	//BigDecimal
	private BigDecimal equivalentTrxAmount;
	public void setEquivalentTrxAmount(BigDecimal equivalentTrxAmount){
		this.equivalentTrxAmount = equivalentTrxAmount;
	}
	public BigDecimal getEquivalentTrxAmount(){
		return this.equivalentTrxAmount;
	}
	//String
	private String eqAmountFlag;
	/**
	 * eqAmountFlag and isHidden are held as String, not boolean, so any text is accepted.
	 */
	public void setEqAmountFlag(String eqAmountFlag){
		this.eqAmountFlag = eqAmountFlag;
	}
	public String getEqAmountFlag(){
		return this.eqAmountFlag;
	}
	//String
	private String isHidden;
	public void setIsHidden(String isHidden){
		this.isHidden = isHidden;
	}
	public String getIsHidden(){
		return this.isHidden;
	}
	//String
	private String serviceCode;
	public void setServiceCode(String serviceCode){
		this.serviceCode = serviceCode;
	}
	public String getServiceCode(){
		return this.serviceCode;
	}
	//String
	private String menuCode;
	public void setMenuCode(String menuCode){
		this.menuCode = menuCode;
	}
	public String getMenuCode(){
		return this.menuCode;
	}
	//Map
	@Mandatory("BASE")
	private Map exchangeRateMap;
	public void setExchangeRateMap(Map exchangeRateMap){
		this.exchangeRateMap = exchangeRateMap;
	}
	public Map getExchangeRateMap(){
		return this.exchangeRateMap;
	}
	//Map
	@Mandatory("BASE")
	private Map attributeMap;
	public void setAttributeMap(Map attributeMap){
		this.attributeMap = attributeMap;
	}
	public Map getAttributeMap(){
		return this.attributeMap;
	}
}
