/*
 * Request bean with only a structure field, tagged Mandatory in the BASE group and reached through
 * a plain setter and getter.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * Only structure is read; the cities are all active ones.
 */
@VO

public class DoCreateCityCompleteMapInput {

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

        // An unset structure prints as structure='null', because the quotes are added around the
        // value.
        return "DoCreateCityCompleteMapInput{" +

                "structure='" + structure + '\'' +

                '}';

    }

}
