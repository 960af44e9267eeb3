/*
 * Request for an ID carrying only structure, annotated @Mandatory with value BASE, with a getter,
 * a setter and a toString that quotes the value.
 */
package com.evlabex.wms.currencycotservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GenerateIDInput {
    @Mandatory(value = "BASE")
    private String structure;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    @Override
    public String toString() {
        return "GenerateIDInput{" +
                "structure='" + structure + '\'' +
                '}';
    }
}
