/*
 * Holds the reply that sorts account-group tenant rows into update, delete and insert lists. It
 * also carries two String values, fkAccountGroupTntUpdated and fkAccountGroupTntDeleted, along
 * with a structure name, a String success flag and a message. Unlike the detail-list reply, this
 * one declares update first and insert last, and toString follows that order.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetInsertDeleteUpdateListAccountGroupTenantOutput {

    private String structure;
    private List updateList;
    private List deleteList;
    private List insertList;
    /**
     * fkAccountGroupTntUpdated and fkAccountGroupTntDeleted are plain Strings with no link to the
     * lists; no list setter changes them, so they are set only through their own setters.
     */
    private String fkAccountGroupTntUpdated;
    private String fkAccountGroupTntDeleted;
    private String isSuccess;
    private String message;

    /**
     * All eight fields print in declaration order; when neither String has been set, the output
     * contains fkAccountGroupTntUpdated='null', fkAccountGroupTntDeleted='null'.
     */
    public String toString() {
        return "GetInsertDeleteUpdateListAccountGroupTenantOutput{" +
                "structure='" + structure + '\'' +
                ", updateList='" + updateList + '\'' +
                ", deleteList='" + deleteList + '\'' +
                ", insertList='" + insertList + '\'' +
                ", fkAccountGroupTntUpdated='" + fkAccountGroupTntUpdated + '\'' +
                ", fkAccountGroupTntDeleted='" + fkAccountGroupTntDeleted + '\'' +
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

    /**
     * Each list setter stores the given reference, so the caller's later edits to that list show
     * through getUpdateList, getDeleteList and getInsertList.
     */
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

    public void setInsertList(List insertList) {
        this.insertList = insertList;
    }

    public List getInsertList() {
        return this.insertList;
    }

    public void setFkAccountGroupTntUpdated(String fkAccountGroupTntUpdated) {
        this.fkAccountGroupTntUpdated = fkAccountGroupTntUpdated;
    }

    public String getFkAccountGroupTntUpdated() {
        return this.fkAccountGroupTntUpdated;
    }

    public void setFkAccountGroupTntDeleted(String fkAccountGroupTntDeleted) {
        this.fkAccountGroupTntDeleted = fkAccountGroupTntDeleted;
    }

    public String getFkAccountGroupTntDeleted() {
        return this.fkAccountGroupTntDeleted;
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
