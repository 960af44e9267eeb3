/*
 * Holds the request for a menu code list: a structure string, a menu code constant, and three menu
 * strings named for payment, purchase and tax payment system parameters. Four of the five fields
 * carry @Mandatory("BASE"); only menuCodeConstant does not.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetMenuCodeListByMenuCodeConstantInput {
    @Mandatory("BASE")
    private String structure;

    private String menuCodeConstant;

    @Mandatory("BASE")
    private String menuPaymentFromSysParam;

    @Mandatory("BASE")
    private String menuPurchaseFromSysParam;

    @Mandatory("BASE")
    private String menuTaxPaymentFromSysParam;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setMenuCodeConstant(String menuCodeConstant) {
        this.menuCodeConstant = menuCodeConstant;
    }

    public String getMenuCodeConstant() {
        return menuCodeConstant;
    }

    public void setMenuPaymentFromSysParam(String menuPaymentFromSysParam) {
        this.menuPaymentFromSysParam = menuPaymentFromSysParam;
    }

    public String getMenuPaymentFromSysParam() {
        return menuPaymentFromSysParam;
    }

    public void setMenuPurchaseFromSysParam(String menuPurchaseFromSysParam) {
        this.menuPurchaseFromSysParam = menuPurchaseFromSysParam;
    }

    public String getMenuPurchaseFromSysParam() {
        return menuPurchaseFromSysParam;
    }

    public void setMenuTaxPaymentFromSysParam(String menuTaxPaymentFromSysParam) {
        this.menuTaxPaymentFromSysParam = menuTaxPaymentFromSysParam;
    }

    public String getMenuTaxPaymentFromSysParam() {
        return menuTaxPaymentFromSysParam;
    }

    @Override
    public String toString() {
        // Every field prints inside single quotes, so a null shows as 'null', for example
        // menuCodeConstant='null'.
        return "GetMenuCodeListByMenuCodeConstantInput{" +
                "structure='" + structure + '\'' +
                ", menuCodeConstant='" + menuCodeConstant + '\'' +
                ", menuPaymentFromSysParam='" + menuPaymentFromSysParam + '\'' +
                ", menuPurchaseFromSysParam='" + menuPurchaseFromSysParam + '\'' +
                ", menuTaxPaymentFromSysParam='" + menuTaxPaymentFromSysParam + '\'' +
                '}';
    }
}
