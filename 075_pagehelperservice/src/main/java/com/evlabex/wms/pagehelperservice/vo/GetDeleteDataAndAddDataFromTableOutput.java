/*
 * Holds the result of getDeleteDataAndAddDataFromTable: two raw Lists, insertList and deleteList,
 * alongside structure and the isSuccess and message strings.
 */
package com.evlabex.wms.pagehelperservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDeleteDataAndAddDataFromTableOutput {

    private String structure;
    /**
     * insertList and deleteList are separate fields with no link between them here; in toString a
     * list never set prints as 'null', while an empty java.util list prints as '[]'.
     */
    private List insertList;
    private List deleteList;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setInsertList(List insertList) {
        this.insertList = insertList;
    }

    public List getInsertList() {
        return insertList;
    }

    public void setDeleteList(List deleteList) {
        this.deleteList = deleteList;
    }

    public List getDeleteList() {
        return deleteList;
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

    public String toString() {
        // The lists print through their own toString inside quotes, so a deleteList holding two
        // entries shows as deleteList='[a, b]' for elements whose text is a and b.
        return "GetDeleteDataAndAddDataFromTableOutput{" + "structure='" + structure + '\'' + ", insertList='" + insertList + '\'' + ", deleteList='" + deleteList + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }

}
