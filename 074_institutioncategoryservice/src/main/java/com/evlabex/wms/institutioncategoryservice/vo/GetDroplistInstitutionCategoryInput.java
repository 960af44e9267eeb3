/*
 * Input value object carrying a structure string plus an optional code, both set and read through
 * plain accessors with no validation in the class itself.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDroplistInstitutionCategoryInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * Has no Mandatory annotation, unlike structure, so it may stay null; toString then prints
     * code='null'.
     */
    private String code;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String toString() {
        return "GetDroplistInstitutionCategoryInput{" + "structure='" + structure + '\'' + ", code='" + code + '\'' + '}';
    }

}
