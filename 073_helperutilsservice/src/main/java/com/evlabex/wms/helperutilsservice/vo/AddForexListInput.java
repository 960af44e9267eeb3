/*
 * Carries the request for adding entries to a forex list: a structure value and three currency
 * codes, for local, transaction and the "from" currency. All four fields are tagged @Mandatory in
 * the "BASE" group, and values go in through setters after the empty constructor.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AddForexListInput {
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String localCurrencyCode;
    @Mandatory("BASE")
    private String trxCurrencyCode;
    @Mandatory("BASE")
    private String fromCurrencyCode;

    public AddForexListInput(){}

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

    public void setFromCurrencyCode(String fromCurrencyCode){
        this.fromCurrencyCode = fromCurrencyCode;
    }
    public String getFromCurrencyCode(){
        return this.fromCurrencyCode;
    }

    /**
     * Fields appear in declaration order, each in single quotes, so an unset code shows as
     * fromCurrencyCode='null'.
     */
    @Override
    public String toString() {
        return "AddForexListInput{"
             + "structure='" + this.structure + '\''
             + ", localCurrencyCode='" + this.localCurrencyCode + '\''
             + ", trxCurrencyCode='" + this.trxCurrencyCode + '\''
             + ", fromCurrencyCode='" + this.fromCurrencyCode + '\''
             + '}';
    }
}// End of class AddForexListInput
