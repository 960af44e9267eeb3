/*
 * Carries the same filters as the paged search input: structure flagged @Mandatory("BASE") plus
 * optional rulesName, channel and ruleType. It has no pageSize or currentPage, so nothing here
 * limits how many rules match.
 */
package com.evlabex.wms.businessruleservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class BusinessRuleSearchWithoutPaggingInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * The three filters are plain Strings with no annotation, so each may arrive null or empty;
     * the code that reads them decides how an absent filter is treated.
     */
    private String rulesName;
    private String channel;
    private String ruleType;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setRulesName(String rulesName) {
        this.rulesName = rulesName;
    }

    public String getRulesName() {
        return rulesName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    public String getRuleType() {
        return ruleType;
    }

    public String toString() {
        return "BusinessRuleSearchWithoutPaggingInput{" + "structure='" +
        structure + '\'' + ", rulesName='" + rulesName + '\'' +
        ", channel='" + channel + '\'' + ", ruleType='" + ruleType + '\'' +
        '}';
    }
}
