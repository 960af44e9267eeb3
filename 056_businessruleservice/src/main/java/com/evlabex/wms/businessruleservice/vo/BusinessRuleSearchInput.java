/*
 * Carries paged search criteria for business rules. structure is flagged @Mandatory("BASE"),
 * rulesName, channel and ruleType are optional filters, and pageSize with currentPage select the
 * page. The paging fields are Integer objects, so an unset value stays null instead of defaulting
 * to zero.
 */
package com.evlabex.wms.businessruleservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class BusinessRuleSearchInput {
    @Mandatory("BASE")
    private String structure;
    private String rulesName;
    private String channel;
    private String ruleType;
    /**
     * This is a boxed Integer; unboxing it into an int while it is null throws
     * NullPointerException.
     */
    private Integer pageSize;
    private Integer currentPage;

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

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    /**
     * Integers are quoted too, so a pageSize of 20 prints as pageSize='20' and an unset one prints
     * as pageSize='null'.
     */
    public String toString() {
        return "BusinessRuleSearchInput{" + "structure='" + structure + '\'' +
        ", rulesName='" + rulesName + '\'' + ", channel='" + channel + '\'' +
        ", ruleType='" + ruleType + '\'' + ", pageSize='" + pageSize + '\'' +
        ", currentPage='" + currentPage + '\'' + '}';
    }
}
