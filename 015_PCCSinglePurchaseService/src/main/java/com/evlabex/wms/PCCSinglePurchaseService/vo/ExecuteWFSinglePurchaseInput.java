/*
 * Holds the request for running a single-purchase workflow as a mutable bean: two raw maps, four
 * strings and a boxed count, each set and read through plain accessors that do no checks. Three
 * fields carry @Mandatory("BASE"), but nothing in this class acts on that tag, so a null can still
 * be stored in any of them.
 */
package com.evlabex.wms.PCCSinglePurchaseService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ExecuteWFSinglePurchaseInput {
    @Mandatory("BASE") //1
    private String structure;
    /**
     * This is a raw Map, so its keys and values are untyped and readers must cast them. The setter
     * keeps the caller's reference rather than a copy, so later changes to that map show through
     * here.
     */
    private Map detailJSON; //2
    private Map parentJSON; //3
    private String serviceCode; //4
    private String menuCode; //5

    @Mandatory("BASE") //6
    private String languageListString;

    /**
     * This is a boxed Integer, so it can hold null. Unboxing a null getter result into an int
     * throws NullPointerException.
     */
    @Mandatory("BASE") //7
    private Integer currentTransactionUsageCount;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return this.detailJSON;
    }

    public void setParentJSON(Map parentJSON) {
        this.parentJSON = parentJSON;
    }

    public Map getParentJSON() {
        return this.parentJSON;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceCode() {
        return this.serviceCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuCode() {
        return this.menuCode;
    }

    public void setLanguageListString(String data) {
        this.languageListString = data;
    }

    public String getLanguageListString() {
        return this.languageListString;
    }

    public void setCurrentTransactionUsageCount(Integer data) {
        this.currentTransactionUsageCount = data;
    }

    public Integer getCurrentTransactionUsageCount() {
        return this.currentTransactionUsageCount;
    }

    @Override
    public String toString() {
        // Every value is wrapped in single quotes, maps and nulls included. For example, with only
        // structure set to "S" the text begins ExecuteWFSinglePurchaseInput{structure='S',
        // detailJSON='null', parentJSON='null', and the count shows as 'null' too.
        return "ExecuteWFSinglePurchaseInput{" +
                "structure='" + structure + '\'' +
                ", detailJSON='" + detailJSON + '\'' +
                ", parentJSON='" + parentJSON + '\'' +
                ", serviceCode='" + serviceCode + '\'' +
                ", menuCode='" + menuCode + '\'' +
                ", languageListString='" + languageListString + '\'' +
                ", currentTransactionUsageCount='" + currentTransactionUsageCount + '\'' +
                '}';
    }
}
