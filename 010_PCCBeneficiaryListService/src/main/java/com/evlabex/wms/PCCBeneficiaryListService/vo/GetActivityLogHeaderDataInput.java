/*
 * Carries the input for activity-log header data: a structure name, an untyped parent map, the
 * user id and a date format string. Two fields, structure and userId, carry @Mandatory("BASE"),
 * while parentJSON and dateFormat carry none.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetActivityLogHeaderDataInput {

    @Mandatory("BASE")
    private String structure;

    private Map parentJSON;

    @Mandatory("BASE")
    private String userId;

    /**
     * Stored as given; this class does not check the pattern, so an unusable format shows up only
     * where it is applied.
     */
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
     * All four fields are printed quoted, the map through its own toString.
     */
    @Override
    public String toString() {
        return "GetActivityLogHeaderDataInput" + "{" + "structure='" + structure + '\'' + ", parentJSON='" + parentJSON +
            '\'' + ", userId='" + userId + '\'' + ", dateFormat='" + dateFormat + '\'' + '}';
    }
}
