/*
 * Carries the input for one beneficiary list's details: a structure name flagged
 * @Mandatory("BASE") and the list's id, which has no such marker.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DetailBeneficiaryListInput {
    @Mandatory("BASE")
    private String structure;

    private String id;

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

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * Quotes both values, so a missing id shows as id='null'.
     */
    @Override
    public String toString() {
        return "DetailBeneficiaryListInput" + "{" + "structure='" + structure + '\'' + ", id='" + id + '\'' + '}';
    }
}
