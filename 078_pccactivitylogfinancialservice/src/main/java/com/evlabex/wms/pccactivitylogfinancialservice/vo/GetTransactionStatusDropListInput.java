/*
 * Carries the request for a transaction status drop list: a structure string marked mandatory and
 * an optional transactionStatusJSON string.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetTransactionStatusDropListInput {


    @Mandatory("BASE")
    private String structure;


    /**
     * Kept as an unparsed String; nothing here checks that it holds valid JSON, and it may be null
     * because it is not marked mandatory.
     */
    private String transactionStatusJSON;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setTransactionStatusJSON(String transactionStatusJSON) {
        this.transactionStatusJSON = transactionStatusJSON;
    }

    public String getTransactionStatusJSON() {
        return transactionStatusJSON;
    }


    @Override
    public String toString() {
        return "GetTransactionStatusDropListInput{" +
                "structure='" + structure + '\'' +
                ", transactionStatusJSON='" + transactionStatusJSON + '\'' +
                '}';
    }
}
