/*
 * Holds a reply made of a structure, a raw identifierList, a success flag and a message. Each
 * field is written by its setter and returned unchanged by its getter.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetIdentifierListByMenuNameFlowOutput {
    private String structure;
    /**
     * The raw List has no element type, so any objects may be stored. Readers must cast each
     * element.
     */
    private List identifierList;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    /**
     * The setter keeps the caller's list instance, and the getter hands back that same instance.
     * Mutating it after setting changes what this object holds.
     */
    public void setIdentifierList(List identifierList) {
        this.identifierList = identifierList;
    }

    public List getIdentifierList() {
        return identifierList;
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

    /**
     * The list is printed through its own toString inside quotes, for example identifierList='[a,
     * b]'. An empty list prints as '[]' and an unset one as 'null'.
     */
    public String toString() {
        return "GetIdentifierListByMenuNameFlowOutput{" + 
               "structure='" + structure + "'" + 
               ", identifierList='" + identifierList + "'" + 
               ", isSuccess='" + isSuccess + "'" + 
               ", message='" + message + "'" +
               "}";
    }
}
