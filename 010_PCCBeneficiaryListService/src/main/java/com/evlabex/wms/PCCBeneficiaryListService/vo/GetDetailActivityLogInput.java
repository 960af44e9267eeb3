/*
 * Carries the input for one activity-log entry's detail: the structure name, two untyped maps for
 * the parent and detail payloads, the user id and a date format. Only structure and userId carry
 * @Mandatory("BASE"), and nothing in this class stops the two maps or the date format from being
 * null.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailActivityLogInput {
    @Mandatory("BASE")
    private String structure;

    /**
     * Raw Maps carry no key or value types, and the setters keep the caller's references rather
     * than copies.
     */
    private Map parentJSON;

    private Map detailJSON;

    @Mandatory("BASE")
    private String userId;

    private String dateFormat;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    /**
     * Структура журнала для формирования ответа
     *
     * @return
     */
    public String getStructure() {
        return structure;
    }

    public void setParentJSON(Map parentJSON) {
        this.parentJSON = parentJSON;
    }

    public Map getParentJSON() {
        return parentJSON;
    }

    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return detailJSON;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    /**
     * Quotes all five fields, so a null map shows as 'null'.
     */
    @Override
    public String toString() {
        return "GetDetailActivityLogInput" + "{" + "structure='" + structure + '\'' + ", parentJSON='" + parentJSON +
            '\'' + ", detailJSON='" + detailJSON + '\'' + ", userId='" + userId + '\'' + ", dateFormat='" + dateFormat +
            '\'' + '}';
    }
}
