/*
 * Carries a structure string and one deposit_type_code string as a small input object. The two
 * fields are reached through their setters and getters, and toString prints both.
 */
package com.evlabex.wms.bodeposittypeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetChannelCodeInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * deposit_type_code has no Mandatory marker and may stay null; toString then prints
     * deposit_type_code='null'.
     */
    private String deposit_type_code;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setDeposit_type_code(String deposit_type_code) {
        this.deposit_type_code = deposit_type_code;
    }

    public String getDeposit_type_code() {
        return deposit_type_code;
    }

    @Override
    public String toString() {
        return "GetChannelCodeInput{" + "structure='" + structure + '\'' +
                ", deposit_type_code='" + deposit_type_code + '\'' +
                '}';
    }
}
