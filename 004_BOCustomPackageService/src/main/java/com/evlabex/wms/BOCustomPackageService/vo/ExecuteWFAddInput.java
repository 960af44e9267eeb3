/*
 * Carries the input for an add step: a structure string, two raw maps for detail and parent data,
 * an hour format string and an inquiry constant. The class only stores and returns these values,
 * and the two maps are kept as the references the caller passed in.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ExecuteWFAddInput {
    @Mandatory(value="BASE")
    private String structure;
    /**
     * Raw Map types give untyped keys and values, so readers of the detail and parent maps must
     * cast every entry.
     */
    private Map detailJSON;
    private Map parentJSON;
    /**
     * The hour format and inquiry constant are kept as given, and their content is never parsed or
     * checked here.
     */
    private String hourFormat;
    private String inquiryConstant;

    public ExecuteWFAddInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return detailJSON;
    }

    public void setParentJSON(Map parentJSON) {
        this.parentJSON = parentJSON;
    }

    public Map getParentJSON() {
        return parentJSON;
    }

    public void setHourFormat(String hourFormat) {
        this.hourFormat = hourFormat;
    }

    public String getHourFormat() {
        return hourFormat;
    }

    public void setInquiryConstant(String inquiryConstant) {
        this.inquiryConstant = inquiryConstant;
    }

    public String getInquiryConstant() {
        return inquiryConstant;
    }

    public String toString() {
        return "ExecuteWFAddInput{structure='" + structure + '\'' +
                ", detailJSON='" + detailJSON + '\'' +
                ", parentJSON='" + parentJSON + '\'' +
                ", hourFormat='" + hourFormat + '\'' +
                ", inquiryConstant='" + inquiryConstant + '\'' +
                '}';
    }
}
