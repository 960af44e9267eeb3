/*
 * Carries the input for the international bank drop-down filtered by one country: the structure
 * name, flagged @Mandatory("BASE"), and the country value.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetInternationalBankByCountryDroplistInput {
    @Mandatory("BASE")
    private String structure;

    /**
     * Not marked mandatory and stored as given, so this class does nothing to stop it being null.
     */
    private String country;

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

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }

    @Override
    public String toString() {
        return "GetInternationalBankByCountryDroplistInput" + "{" + "structure='" + structure + '\'' + ", country='" + country + '\'' + '}';
    }
}
