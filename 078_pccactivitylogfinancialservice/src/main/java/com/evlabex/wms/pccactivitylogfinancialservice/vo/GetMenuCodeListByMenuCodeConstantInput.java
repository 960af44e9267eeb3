/*
 * Carries the request for resolving a list of menu codes from a menu code constant, along with
 * three menu values named for payment, purchase and tax payment system parameters. Four of its
 * five String fields are marked mandatory under BASE; only menuCodeConstant is not, so it may
 * arrive null.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetMenuCodeListByMenuCodeConstantInput {


    @Mandatory("BASE")
    private String structure;


    /**
     * This is the only optional field, so any code reading it has to allow for null.
     */
    private String menuCodeConstant;


    /**
     * The three system-parameter menu values are separate mandatory strings; adding another menu
     * kind needs a new field, getter, setter and toString entry.
     */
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
        // Prints the fields in declaration order, each wrapped in quotes.
        return "GetMenuCodeListByMenuCodeConstantInput{" +
                "structure='" + structure + '\'' +
                ", menuCodeConstant='" + menuCodeConstant + '\'' +
                ", menuPaymentFromSysParam='" + menuPaymentFromSysParam + '\'' +
                ", menuPurchaseFromSysParam='" + menuPurchaseFromSysParam + '\'' +
                ", menuTaxPaymentFromSysParam='" + menuTaxPaymentFromSysParam + '\'' +
                '}';
    }
}
