/*
 * Carries four strings: structure, tagged @Mandatory with the value BASE, plus amountType,
 * amountTypeFixOption and amountTypeInputOption. Each is stored exactly as given by its setter,
 * and nothing in this class validates or combines them.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ShowTextDroplistAmountTypeInput
{
    @Mandatory("BASE")
    private String structure;
    /**
     * These three fields are independent. No rule here links amountType to either option field,
     * and any of them may be null or empty.
     */
    private String amountType;
    private String amountTypeFixOption;
    private String amountTypeInputOption;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }

    public String getAmountType() {
        return amountType;
    }

    public void setAmountTypeFixOption(String amountTypeFixOption) {
        this.amountTypeFixOption = amountTypeFixOption;
    }

    public String getAmountTypeFixOption() {
        return amountTypeFixOption;
    }

    public void setAmountTypeInputOption(String amountTypeInputOption) {
        this.amountTypeInputOption = amountTypeInputOption;
    }

    public String getAmountTypeInputOption() {
        return amountTypeInputOption;
    }

    @Override
    public String toString()
    {
        // Fields print in declaration order, for example amountType='t',
        // amountTypeFixOption='null', amountTypeInputOption='null' when only the type is set.
        return "ShowTextDroplistAmountTypeInput{" +
                "structure='" + structure + '\'' +
                ", amountType='" + amountType + '\'' +
                ", amountTypeFixOption='" + amountTypeFixOption + '\'' +
                ", amountTypeInputOption='" + amountTypeInputOption + '\'' +
                '}';
    }
}
