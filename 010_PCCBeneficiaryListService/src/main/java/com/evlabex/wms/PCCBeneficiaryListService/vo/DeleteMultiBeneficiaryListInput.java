/*
 * Holds the input for deleting beneficiary lists: a structure name plus two untyped maps,
 * parentJSON and detailJSON, that the caller fills and the reader takes back through the getters.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DeleteMultiBeneficiaryListInput {
    @Mandatory("BASE")
    private String structure;

    /**
     * Raw Map with no key or value types, so the shape of the parent payload is fixed only by the
     * code that fills and reads it.
     */
    private Map parentJSON;

    private Map detailJSON;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    /**
     * Структура для формирования ответа
     * @return структура для формирования ответа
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
        return "DeleteMultiBeneficiaryListInput" + "{" + "structure='" + structure + '\'' + ", parentJSON='" + parentJSON + '\'' +
            ", detailJSON='" + detailJSON + '\'' + '}';
    }

}
