/*
 * Holds the values for one charge comparison call in twelve fields. Seven are Strings, including
 * structure; three are raw Maps, tempChargeData, currency and valueTiering; and there is one
 * Boolean, isRounding, and one BigDecimal, valueFixed. Each field has a plain getter and setter.
 * The class has no logic, defaults or checks, so any field left unset reads as null.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.Map;

@VO
public class CompareChargeToGetUpdateDataInput{

    /**
     * Marked with the framework's Mandatory annotation and value BASE. No other field here carries
     * it, and nothing in the class enforces it.
     */
    @Mandatory(value = "BASE")
	private String structure;
	/**
	 * A raw Map, so its keys and values are untyped and readers must cast what they take out.
	 */
	private Map tempChargeData;
	private String chargeTypeId;
	private String chargeMethod;
	/**
	 * A Boolean wrapper that can be true, false or null; unboxing a null throws
	 * NullPointerException.
	 */
	private Boolean isRounding;
	private String chargeInstruction;
	/**
	 * BigDecimal keeps both an exact decimal value and its scale. For example, 1.50 and 1.5 are
	 * stored differently: equals returns false for them while compareTo returns 0.
	 */
	private BigDecimal valueFixed;
	private String billingInstruction;
	private Map currency;
	private String channelTenantId;
	private String tenantCode;
	private Map valueTiering;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setTempChargeData(Map tempChargeData) {
        this.tempChargeData = tempChargeData;
    }

    public Map getTempChargeData() {
        return this.tempChargeData;
    }

    public void setChargeTypeId(String chargeTypeId) {
        this.chargeTypeId = chargeTypeId;
    }

    public String getChargeTypeId() {
        return this.chargeTypeId;
    }

    public void setChargeMethod(String chargeMethod) {
        this.chargeMethod = chargeMethod;
    }

    public String getChargeMethod() {
        return this.chargeMethod;
    }

    public void setIsRounding(Boolean isRounding) {
        this.isRounding = isRounding;
    }

    public Boolean getIsRounding() {
        return this.isRounding;
    }

    public void setChargeInstruction(String chargeInstruction) {
        this.chargeInstruction = chargeInstruction;
    }

    public String getChargeInstruction() {
        return this.chargeInstruction;
    }

    public void setValueFixed(BigDecimal valueFixed) {
        this.valueFixed = valueFixed;
    }

    public BigDecimal getValueFixed() {
        return this.valueFixed;
    }

    public void setBillingInstruction(String billingInstruction) {
        this.billingInstruction = billingInstruction;
    }

    public String getBillingInstruction() {
        return this.billingInstruction;
    }

    public void setCurrency(Map currency) {
        this.currency = currency;
    }

    public Map getCurrency() {
        return this.currency;
    }

    public void setChannelTenantId(String channelTenantId) {
        this.channelTenantId = channelTenantId;
    }

    public String getChannelTenantId() {
        return this.channelTenantId;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return this.tenantCode;
    }

    public void setValueTiering(Map valueTiering) {
        this.valueTiering = valueTiering;
    }

    public Map getValueTiering() {
        return this.valueTiering;
    }

/**
 * Concatenates all twelve fields in declaration order. valueFixed prints through
 * BigDecimal.toString, which can use exponent form, so a value with unscaled value 1 and scale -3
 * appears as '1E+3'.
 */
public String toString() { 
return "CompareChargeToGetUpdateDataInput{" +
"structure='" + structure + "'" +
", tempChargeData='" + tempChargeData + "'" +
", chargeTypeId='" + chargeTypeId + "'" +
", chargeMethod='" + chargeMethod + "'" +
", isRounding='" + isRounding + "'" +
", chargeInstruction='" + chargeInstruction + "'" +
", valueFixed='" + valueFixed + "'" +
", billingInstruction='" + billingInstruction + "'" +
", currency='" + currency + "'" +
", channelTenantId='" + channelTenantId + "'" +
", tenantCode='" + tenantCode + "'" +
", valueTiering='" + valueTiering + "'" +
"}"; 
} 
}
