/*
 * Carries the input for a lookup by deposit type: a structure string, a tenantCodeINA string and a
 * deposit_type_code string. Each is reached only through its setter and getter, and toString lists
 * all three.
 */
package com.evlabex.wms.bodeposittypeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetChannelCodeByDepositTypeCodeInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * Neither tenantCodeINA nor deposit_type_code has the Mandatory marker; only structure does.
     */
    private String tenantCodeINA;
    private String deposit_type_code;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setTenantCodeINA(String tenantCodeINA) {
        this.tenantCodeINA = tenantCodeINA;
    }

    public String getTenantCodeINA() {
        return tenantCodeINA;
    }

    /**
     * The underscore in the field name carries into the accessor names, so the bean property is
     * deposit_type_code and not a camel-case form.
     */
    public void setDeposit_type_code(String deposit_type_code) {
        this.deposit_type_code = deposit_type_code;
    }

    public String getDeposit_type_code() {
        return deposit_type_code;
    }

    @Override
    public String toString() {
        return "GetChannelCodeByDepositTypeCodeInput{" + "structure='" + structure + '\'' +
                ", tenantCodeINA='" + tenantCodeINA + '\'' +
                ", deposit_type_code='" + deposit_type_code + '\'' +
                '}';
    }
}
