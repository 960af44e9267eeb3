/*
 * Input for showing the details of a pending task. It gathers detail and parent maps, a charge
 * list, monetary totals, equivalent-amount data, display flags and service and menu codes. Three
 * fields carry a BASE mandatory annotation: structure, exchangeRateMap and attributeMap. The
 * others may stay null. toString prints every field.
 */
package com.evlabex.wms.PCCSinglePurchaseService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@VO
public class DetailPendingTaskInput {
	
	/**
	 * Annotated mandatory under BASE along with exchangeRateMap and attributeMap. These are the
	 * only three fields so marked.
	 */
	@Mandatory("BASE")
	private String structure;
	/**
	 * Raw Maps: keys and values are untyped, and both references are stored as passed in.
	 */
	private Map detailJSON;
	private Map parentJSON;
	/**
	 * The raw List holds charge entries of unspecified type, and it sits apart from totalCharge.
	 * Nothing in this class recomputes one from the other, so they can disagree.
	 */
	private List chargeList;
	/**
	 * BigDecimal keeps decimal amounts exact, so 0.10 plus 0.20 gives exactly 0.30. Adding them as
	 * doubles would give 0.30000000000000004.
	 */
	private BigDecimal totalCharge;
	private BigDecimal totalAmount;
	/**
	 * A Map of equivalent-amount data held next to the single BigDecimal equivalentTrxAmount. The
	 * class keeps the two independent.
	 */
	private Map equivalentAmount;
	private BigDecimal equivalentTrxAmount;
	/**
	 * Flags are Strings rather than booleans, so each may be null or any text. Callers decide
	 * which values count as set.
	 */
	private String eqAmountFlag;
	private String isHidden;
	private String serviceCode;
	private String menuCode;
	/**
	 * Annotated mandatory under BASE, although it is a raw Map of unspecified content.
	 */
	@Mandatory("BASE")
	private Map exchangeRateMap;
	@Mandatory("BASE")
	private Map attributeMap;

public void setStructure(String structure){
		this.structure = structure;
}
public String getStructure(){
		return this.structure;
}

public void setDetailJSON(Map detailJSON){
		this.detailJSON = detailJSON;
}
public Map getDetailJSON(){
		return this.detailJSON;
}

public void setParentJSON(Map parentJSON){
		this.parentJSON = parentJSON;
}
public Map getParentJSON(){
		return this.parentJSON;
}

public void setChargeList(List chargeList){
		this.chargeList = chargeList;
}
public List getChargeList(){
		return this.chargeList;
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

public void setServiceCode(String serviceCode){
		this.serviceCode = serviceCode;
}
public String getServiceCode(){
		return this.serviceCode;
}

public void setMenuCode(String menuCode){
		this.menuCode = menuCode;
}
public String getMenuCode(){
		return this.menuCode;
}

public void setExchangeRateMap(Map exchangeRateMap){
		this.exchangeRateMap = exchangeRateMap;
}
public Map getExchangeRateMap(){
		return this.exchangeRateMap;
}

public void setAttributeMap(Map attributeMap){
		this.attributeMap = attributeMap;
}
public Map getAttributeMap(){
		return this.attributeMap;
}

    /**
     * Every field is quoted as text, so BigDecimal values print in their toString form. For
     * example, 100.50 shows as totalCharge='100.50'.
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
	
}
