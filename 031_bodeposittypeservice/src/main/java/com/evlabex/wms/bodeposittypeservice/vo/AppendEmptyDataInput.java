/*
 * Holds the request for appendEmptyData: a structure string that must be supplied and a criteria
 * string that may be left out.
 */
package com.evlabex.wms.bodeposittypeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendEmptyDataInput {
    /**
     * Marked Mandatory with "BASE"; criteria below has no such annotation and may arrive null.
     */
    @Mandatory("BASE")
    private String structure;
    private String criteria;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCriteria(String criteria) {
        this.criteria = criteria;
    }

    public String getCriteria() {
        return criteria;
    }

    @Override
    public String toString() {
        // A null field prints as the text null inside the quotes, for example structure='null'.
        return "AppendEmptyDataInput{" + "structure='" + this.structure + "'" + ", criteria='" + this.criteria + "'" + "}";
    }
}
