/*
 * Request holder for an inquiry sent toward a host: structure and languageListString are marked
 * Mandatory under BASE, while amountType, billingInfo, serviceCode, channel, tenant and instCode
 * carry no marker. All values are stored and returned exactly as given, with no parsing or
 * conversion.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * InquiryFromHostInput
 */
@VO
public class InquiryFromHostInput {
	
	@Mandatory("BASE")
	private String structure;
	
	private String amountType;
	/**
	 * Raw List of billing entries whose element type is not fixed, so callers cast each item; the
	 * stored reference is the caller's own list, not a copy.
	 */
	private List billingInfo;
	private String serviceCode;
	
	private String channel;
	private String tenant;
	private String instCode;
	/**
	 * Required alongside structure; held as a single string, not a list, so any separators inside
	 * it are kept untouched here.
	 */
	@Mandatory("BASE")
	private String languageListString;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setAmountType(String amountType) {
		this.amountType = amountType;
	}

	public String getAmountType() {
		return amountType;
	}

	public void setBillingInfo(List billingInfo) {
		this.billingInfo = billingInfo;
	}

	public List getBillingInfo() {
		return billingInfo;
	}

	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}
	
	public String getServiceCode() {
		return serviceCode;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}
	
	public String getChannel() {
		return channel;
	}

	public void setTenant(String tenant) {
		this.tenant = tenant;
	}
	
	public String getTenant() {
		return tenant;
	}

	public void setInstCode(String instCode) {
		this.instCode = instCode;
	}
	
	public String getInstCode() {
		return instCode;
	}
	
	public void setLanguageListString(String languageListString) {
		this.languageListString = languageListString;
	}
	
	public String getLanguageListString() {
		return languageListString;
	}
	
	public String toString() {
		return "InquiryFromHostInput{structure='" + structure +""+"'"+", amountType='" + amountType +""+"'"+", billingInfo='" + billingInfo +""+"'"+", serviceCode='" + serviceCode +""+"'"+", channel='" + channel +""+"'"+", tenant='" + tenant +""+"'"+", instCode='" + instCode +""+"'"+", languageListString='" + languageListString +""+"'"+"}";
	}

}
