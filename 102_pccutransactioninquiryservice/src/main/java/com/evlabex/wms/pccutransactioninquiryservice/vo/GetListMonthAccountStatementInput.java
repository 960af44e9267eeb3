/*
 * Carries the request for a month list: a structure label, a raw system-parameter map, a date
 * format and a user id. All four are annotated Mandatory with group "BASE". Values are set after
 * the no-argument constructor and read back unchanged.
 */
package com.evlabex.wms.pccutransactioninquiryservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetListMonthAccountStatementInput {

    @Mandatory ("BASE")
    private String structure;

    /**
     * Raw Map with unchecked keys and values. The setter keeps the caller's reference rather than
     * a copy.
     */
    @Mandatory ("BASE")
    private Map systemParameter;

    @Mandatory ("BASE")
    private String dateFormat;

    @Mandatory ("BASE")
    private String userId;

    public GetListMonthAccountStatementInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setSystemParameter(Map systemParameter) {
        this.systemParameter = systemParameter;
    }

    public Map getSystemParameter() {
        return systemParameter;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "GetListMonthAccountStatementInput{" +
            "structure='" + structure + '\'' +
            ", systemParameter='" + systemParameter + '\'' +
            ", dateFormat='" + dateFormat + '\'' +
            ", userId='" + userId + '\'' +
            '}';
    }
}
