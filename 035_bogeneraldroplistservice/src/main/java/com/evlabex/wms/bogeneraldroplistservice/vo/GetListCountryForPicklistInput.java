/*
 * Holds the single input value, structure, of a country list request; it is marked with Mandatory
 * under the BASE group and printed by toString.
 */
package com.evlabex.wms.bogeneraldroplistservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * Only structure is read; the country list takes no criteria.
 */
@VO

public class GetListCountryForPicklistInput {

    @Mandatory("BASE")
    private String structure;


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }


    @Override
    public String toString() {

        // An unset structure prints as structure='null'.
        return "GetListCountryForPicklistInput{" +

                "structure='" + structure + '\'' +

                '}';

    }

}
