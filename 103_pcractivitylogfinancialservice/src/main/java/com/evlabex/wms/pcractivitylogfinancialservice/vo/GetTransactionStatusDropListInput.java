/*
 * Holds a request for a transaction status drop list: a structure string marked @Mandatory("BASE")
 * and an unmarked transactionStatusJSON string.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetTransactionStatusDropListInput {
    @Mandatory("BASE")
    private String structure;

    /**
     * Kept as raw text; nothing in this class parses it or checks that it is valid JSON, so a
     * malformed value passes through unchanged.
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
