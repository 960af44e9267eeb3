/*
 * Holds the reply that sorts account-group detail rows into three raw lists, insertList,
 * updateList and deleteList, along with a structure name, a String success flag and a message.
 * Each list is set and read on its own, and no member ties them together or keeps an entry out of
 * more than one list.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetInsertDeleteUpdateListAccountGroupDetailListOutput {

    private String structure;
    /**
     * The fields are declared in the order insert, update, delete, and toString prints them in
     * that same order.
     */
    private List insertList;
    private List updateList;
    private List deleteList;
    private String isSuccess;
    private String message;

    /**
     * For one row r1 to insert and none to change, using ArrayLists, the lists print as
     * insertList='[r1]', updateList='[]', deleteList='[]'.
     */
    public String toString() {
        return "GetInsertDeleteUpdateListAccountGroupDetailListOutput{" +
                "structure='" + structure + '\'' +
                ", insertList='" + insertList + '\'' +
                ", updateList='" + updateList + '\'' +
                ", deleteList='" + deleteList + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setInsertList(List insertList) {
        this.insertList = insertList;
    }

    public List getInsertList() {
        return this.insertList;
    }

    public void setUpdateList(List updateList) {
        this.updateList = updateList;
    }

    public List getUpdateList() {
        return this.updateList;
    }

    public void setDeleteList(List deleteList) {
        this.deleteList = deleteList;
    }

    public List getDeleteList() {
        return this.deleteList;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

}
