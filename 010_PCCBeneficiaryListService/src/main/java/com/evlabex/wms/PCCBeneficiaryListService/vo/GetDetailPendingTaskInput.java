/*
 * Holds the input as a structure name plus untyped parent and detail maps, which are stored by the
 * setters and read back through plain getters.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * inputVO сервиса для получения детальной информации по списку, сформированного из задачи в центре задач
 */
@VO
public class GetDetailPendingTaskInput {
    @Mandatory("BASE")
    private String structure;

    /**
     * Raw Map, so the payload's keys and value types are fixed only by the code that fills and
     * reads it.
     */
    private Map parentJSON;

    private Map detailJSON;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    /**
     * Структура для формирования ответа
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

    @Override
    public String toString() {
        return "GetDetailPendingTaskInput" + "{" + "structure='" + structure + '\'' + ", parentJSON='" + parentJSON + '\'' +
            ", detailJSON='" + detailJSON + '\'' + '}';
    }
}
