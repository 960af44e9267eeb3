/*
 * Carries the request for adding currency codes to a list: a structure value plus four currency
 * codes, for local, transaction, debit and credit. Every field is tagged @Mandatory in the "BASE"
 * group. The class is a plain mutable bean: it is created empty through the no-argument
 * constructor and then filled through its setters.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AddCurrencyCodeToListInput {
    /**
     * All five fields share the "BASE" group tag, so none of them is marked optional within that
     * group.
     */
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String localCurrencyCode;
    @Mandatory("BASE")
    private String trxCurrencyCode;
    @Mandatory("BASE")
    private String debitCurrencyCode;
    @Mandatory("BASE")
    private String creditCurrencyCode;

    public AddCurrencyCodeToListInput(){}

    public void setStructure(String structure){
        this.structure = structure;
    }
    public String getStructure(){
        return this.structure;
    }

    public void setLocalCurrencyCode(String localCurrencyCode){
        this.localCurrencyCode = localCurrencyCode;
    }
    public String getLocalCurrencyCode(){
        return this.localCurrencyCode;
    }

    public void setTrxCurrencyCode(String trxCurrencyCode){
        this.trxCurrencyCode = trxCurrencyCode;
    }
    public String getTrxCurrencyCode(){
        return this.trxCurrencyCode;
    }

    public void setDebitCurrencyCode(String debitCurrencyCode){
        this.debitCurrencyCode = debitCurrencyCode;
    }
    public String getDebitCurrencyCode(){
        return this.debitCurrencyCode;
    }

    public void setCreditCurrencyCode(String creditCurrencyCode){
        this.creditCurrencyCode = creditCurrencyCode;
    }
    public String getCreditCurrencyCode(){
        return this.creditCurrencyCode;
    }

    /**
     * Each value is wrapped in single quotes, so a null field prints as 'null' rather than being
     * left out, e.g. localCurrencyCode='null'.
     */
    @Override
    public String toString() {
        return "AddCurrencyCodeToListInput{"
             + "structure='" + this.structure + '\''
             + ", localCurrencyCode='" + this.localCurrencyCode + '\''
             + ", trxCurrencyCode='" + this.trxCurrencyCode + '\''
             + ", debitCurrencyCode='" + this.debitCurrencyCode + '\''
             + ", creditCurrencyCode='" + this.creditCurrencyCode + '\''
             + '}';
    }
}// End of class AddCurrencyCodeToListInput
