/*
 * Returns the detail of one authorized limit scheme in separate fields rather than one map: the
 * scheme id, an approval level map and its alias, and the list of scheme entries, plus the
 * structure string, a success value held as text and a message. Every field starts null and is
 * filled only through its own setter; nothing here keeps the fields consistent with one another.
 */
package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailAuthLmtSchemeOutput {


    private String structure;



    private String isSuccess;



    private String message;


    /**
     * Stored as a separate string; setting approvalLevel never changes this alias.
     */
    private String approvalLevelAlias;


    private String authorizedLimitSchemeId;


    private java.util.Map approvalLevel;


    /**
     * Raw List, so the element type of each scheme entry is not fixed here.
     */
    private java.util.List authorizedLimitSchemeList;




    public void setStructure(String structure){
        this.structure=structure;
    }

    public String getStructure(){
        return this.structure;
    }




    public void setIsSuccess(String isSuccess){
        this.isSuccess=isSuccess;
    }

    public String getIsSuccess(){
        return this.isSuccess;
    }



    public void setMessage(String message){
        this.message=message;
    }

    public String getMessage(){
        return this.message;
    }



    public void setApprovalLevelAlias(String approvalLevelAlias){
        this.approvalLevelAlias=approvalLevelAlias;
    }

    public String getApprovalLevelAlias(){
        return this.approvalLevelAlias;
    }



    public void setAuthorizedLimitSchemeId(String authorizedLimitSchemeId){
        this.authorizedLimitSchemeId=authorizedLimitSchemeId;
    }

    public String getAuthorizedLimitSchemeId(){
        return this.authorizedLimitSchemeId;
    }


    public void setApprovalLevel(java.util.Map approvalLevel){
        this.approvalLevel=approvalLevel;
    }

    public java.util.Map getApprovalLevel(){
        return this.approvalLevel;
    }



    public void setAuthorizedLimitSchemeList(java.util.List authorizedLimitSchemeList){
        this.authorizedLimitSchemeList=authorizedLimitSchemeList;
    }

    public java.util.List getAuthorizedLimitSchemeList(){
        return this.authorizedLimitSchemeList;
    }




    /**
     * All seven fields print in declaration order, each quoted, so a null map shows as
     * approvalLevel='null'.
     */
    public String toString() {
    return "GetDetailAuthLmtSchemeOutput{" +
            "structure='" + structure + "'"+

            ", isSuccess='" + isSuccess + "'"+
            ", message='" + message + "'"+
            ", approvalLevelAlias='" + approvalLevelAlias + "'"+
            ", authorizedLimitSchemeId='" + authorizedLimitSchemeId + "'"+
            ", approvalLevel='" + approvalLevel + "'"+
            ", authorizedLimitSchemeList='" + authorizedLimitSchemeList + "'"+
            '}';

    }


}
