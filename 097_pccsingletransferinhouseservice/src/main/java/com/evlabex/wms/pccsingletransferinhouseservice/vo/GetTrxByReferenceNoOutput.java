/*
 * Holds the reply to a transaction lookup by reference number. It carries a status, a message, a
 * raw map and a raw list. The map and the list are separate fields, and nothing here keeps them
 * consistent with each other.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetTrxByReferenceNoOutput {

    private String structure;
    private String isSuccess;
    private String message;
    /**
     * listMap and transactionList are raw types, so readers must cast their contents. Each getter
     * returns the exact object that was passed to its setter.
     */
    private Map listMap;
    private List transactionList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    /**
     * isSuccess is kept as free text; no value is enforced or parsed here.
     */
    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setListMap(Map listMap) {
        this.listMap = listMap;
    }

    public Map getListMap() {
        return listMap;
    }

    public void setTransactionList(List transactionList) {
        this.transactionList = transactionList;
    }

    public List getTransactionList() {
        return transactionList;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetTrxByReferenceNoOutput{");
        b.append("structure='").append(structure).append('\'');
        b.append(", isSuccess='").append(isSuccess).append('\'');
        b.append(", message='").append(message).append('\'');
        b.append(", listMap='").append(listMap).append('\'');
        b.append(", transactionList='").append(transactionList).append('\'');
        b.append('}');
        return b.toString();
    }
}
