/*
 * Holds the reply to the rule-name append request. It echoes structure and returnValue alongside
 * isSuccess and message strings that report the outcome. No field is annotated, so any of them may
 * be left null by whoever fills it.
 */
package com.evlabex.wms.businessruleservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendRuleNameOutput {
    private String structure;
    private String returnValue;
    /**
     * The outcome flag is a String rather than a boolean, so its allowed values are set by the
     * producer and not checked here.
     */
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
    }

    public String getReturnValue() {
        return returnValue;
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

    public String toString() {
        return "AppendRuleNameOutput{" + "structure='" + structure + '\'' +
        ", returnValue='" + returnValue + '\'' + ", isSuccess='" + isSuccess +
        '\'' + ", message='" + message + '\'' + '}';
    }
}
