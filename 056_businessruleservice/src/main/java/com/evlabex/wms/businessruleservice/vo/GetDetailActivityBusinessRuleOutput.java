/*
 * Reply carrying one rule's detail: the rule itself as an untyped map, its tenant codes as a raw
 * list, plus a channel code, a rule name, a String success flag and a message. Every member is a
 * plain holder with no checks or defaults, so unset fields read back as null.
 */
package com.evlabex.wms.businessruleservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

/** 
 * Script to define VO GetDetailActivityBusinessRuleOutput
 */

@VO

public class GetDetailActivityBusinessRuleOutput {
    private String structure;
    /**
     * Because the field name starts with get, its accessors become getGetDetailBusinessRule and
     * setGetDetailBusinessRule, while the bean property name stays getDetailBusinessRule.
     */
    private Map getDetailBusinessRule;
	private String isSuccess;
    private String message;
    /**
     * A raw List, so the element type is unchecked; a bad element only fails where a caller casts
     * it.
     */
    private List listTenantCode;
    private String channelCode;
    private String ruleName;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setGetDetailBusinessRule(Map getDetailBusinessRule) {
        this.getDetailBusinessRule = getDetailBusinessRule;
    }

    public Map getGetDetailBusinessRule() {
        return getDetailBusinessRule;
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

    public void setListTenantCode(List listTenantCode) {
        this.listTenantCode = listTenantCode;
    }

    public List getListTenantCode() {
        return listTenantCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getRuleName() {
        return ruleName;
    }

	/**
	 * Prints every field in declaration order, maps and lists through their own toString; for
	 * example, a null ruleName shows as ruleName='null'.
	 */
	@Override
	public String toString() {
		return "GetDetailActivityBusinessRuleOutput{" +
			"structure='" + structure + '\'' +
			", getDetailBusinessRule='" + getDetailBusinessRule + '\'' +
			", isSuccess='" + isSuccess + '\'' +
			", message='" + message + '\'' +
			", listTenantCode='" + listTenantCode + '\'' +
			", channelCode='" + channelCode + '\'' +
			", ruleName='" + ruleName + '\'' +
			'}';
	}
}
