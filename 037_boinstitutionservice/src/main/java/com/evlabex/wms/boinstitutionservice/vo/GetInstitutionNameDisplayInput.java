/*
 * Holds two request strings: structure, tagged @Mandatory with the value BASE, and code, which has
 * no annotation.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetInstitutionNameDisplayInput
{
    @Mandatory("BASE")
    private String structure;
    /**
     * This is a plain string with no format or length check, and it may be null.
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

    @Override
    public String toString()
    {
        // A null field shows as 'null' inside the quotes, for example structure='null',
        // code='null' on a fresh instance.
        return "GetInstitutionNameDisplayInput{" +
                "structure='" + structure + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}
