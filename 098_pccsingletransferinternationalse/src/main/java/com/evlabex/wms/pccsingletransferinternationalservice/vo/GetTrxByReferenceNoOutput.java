/*
 * Holds a reply that pairs an untyped listMap with an untyped transactionList, next to a structure
 * string, a success flag as text and a message. Every field is set and read through plain
 * accessors and stays null until set.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetTrxByReferenceNoOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw Map, so keys and values are Object; nothing in this class ties its content to
     * transactionList.
     */
    private Map listMap;
    private List transactionList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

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

    /**
     * Prints both collections through their own toString inside quotes; for example, an empty
     * HashMap and an empty ArrayList give listMap='{}' and transactionList='[]'.
     */
    @Override
    public String toString() {
        return "GetTrxByReferenceNoOutput{" +
            "structure='" + structure + "'" +
            ", isSuccess='" + isSuccess + "'" +
            ", message='" + message + "'" +
            ", listMap='" + listMap + "'" +
            ", transactionList='" + transactionList + "'" +
            "}";
    }
}
