/*
 * Carries eighteen request values, seventeen Strings and one raw List. They cover menu and
 * action-type codes with their names, the actor's id and name, two table names, a tenant List,
 * display and detail identifiers, a success flag and a menu type. Only structure and pageIdDetail
 * are marked Mandatory BASE. Every other field stays null until its setter is called, because the
 * constructor sets nothing.
 */
package com.evlabex.wms.pcractivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SaveActivityLogInput {
    @Mandatory(value = "BASE")
    private String structure;
    /**
     * tableNameParentActv and tableNameTenant hold table names as plain Strings, and nothing here
     * checks their content.
     */
    private String tableNameParentActv;
    /**
     * Menu, action type and actor each arrive as a separate code field and name field. This class
     * does not tie a code to its name, so callers must set each pair consistently.
     */
    private String menuCode;
    private String menuName;
    /**
     * errorMapName is a String held for callers, and this class does not read it.
     */
    private String errorMapName;
    private String actionTypeCode;
    private String actionTypeName;
    private String actionById;
    private String actionByName;
    private String tableNameTenant;
    /**
     * A raw List kept by reference, with no declared element type.
     */
    private List channelTenantList;
    private String displayValue;
    private String flowIdDetail;
    /**
     * pageIdDetail is, with structure, one of the two fields marked Mandatory BASE. flowIdDetail
     * and detailId beside it carry no mark.
     */
    @Mandatory(value = "BASE")
    private String pageIdDetail;
    private String detailId;
    /**
     * successFlag is a String, not a boolean, and it is stored without any check on its value.
     */
    private String successFlag;
    private String menuType;
    /**
     * actionByIdLogin is a field separate from actionById. The class keeps both and does not
     * derive one from the other.
     */
    private String actionByIdLogin;

    public SaveActivityLogInput(){

    }

    public void setStructure(String param) {
        structure = param;
    }

    public String getStructure() {
        return structure;
    }


    public void setTableNameParentActv(String param) {
        tableNameParentActv = param;
    }

    public String getTableNameParentActv() {
        return tableNameParentActv;
    }


    public void setMenuCode(String param) {
        menuCode = param;
    }

    public String getMenuCode() {
        return menuCode;
    }


    public void setMenuName(String param) {
        menuName = param;
    }

    public String getMenuName() {
        return menuName;
    }


    public void setErrorMapName(String param) {
        errorMapName = param;
    }

    public String getErrorMapName() {
        return errorMapName;
    }


    public void setActionTypeCode(String param) {
        actionTypeCode = param;
    }

    public String getActionTypeCode() {
        return actionTypeCode;
    }


    public void setActionTypeName(String param) {
        actionTypeName = param;
    }

    public String getActionTypeName() {
        return actionTypeName;
    }


    public void setActionById(String param) {
        actionById = param;
    }

    public String getActionById() {
        return actionById;
    }


    public void setActionByName(String param) {
        actionByName = param;
    }

    public String getActionByName() {
        return actionByName;
    }


    public void setTableNameTenant(String param) {
        tableNameTenant = param;
    }

    public String getTableNameTenant() {
        return tableNameTenant;
    }


    public void setChannelTenantList(List param) {
        channelTenantList = param;
    }

    public List getChannelTenantList() {
        return channelTenantList;
    }


    public void setDisplayValue(String param) {
        displayValue = param;
    }

    public String getDisplayValue() {
        return displayValue;
    }


    public void setFlowIdDetail(String param) {
        flowIdDetail = param;
    }

    public String getFlowIdDetail() {
        return flowIdDetail;
    }


    public void setPageIdDetail(String param) {
        pageIdDetail = param;
    }

    public String getPageIdDetail() {
        return pageIdDetail;
    }


    public void setDetailId(String param) {
        detailId = param;
    }

    public String getDetailId() {
        return detailId;
    }


    public void setSuccessFlag(String param) {
        successFlag = param;
    }

    public String getSuccessFlag() {
        return successFlag;
    }


    public void setMenuType(String param) {
        menuType = param;
    }

    public String getMenuType() {
        return menuType;
    }


    public void setActionByIdLogin(String param) {
        actionByIdLogin = param;
    }

    public String getActionByIdLogin() {
        return actionByIdLogin;
    }

    /**
     * Renders all eighteen fields in declaration order, each quoted, with unset values shown as
     * 'null'.
     */
    @Override
    public String toString() {
        return "SaveActivityLogInput{" +
                "structure='" + structure + '\'' +
                ", tableNameParentActv='" + tableNameParentActv + '\'' +
                ", menuCode='" + menuCode + '\'' +
                ", menuName='" + menuName + '\'' +
                ", errorMapName='" + errorMapName + '\'' +
                ", actionTypeCode='" + actionTypeCode + '\'' +
                ", actionTypeName='" + actionTypeName + '\'' +
                ", actionById='" + actionById + '\'' +
                ", actionByName='" + actionByName + '\'' +
                ", tableNameTenant='" + tableNameTenant + '\'' +
                ", channelTenantList='" + channelTenantList + '\'' +
                ", displayValue='" + displayValue + '\'' +
                ", flowIdDetail='" + flowIdDetail + '\'' +
                ", pageIdDetail='" + pageIdDetail + '\'' +
                ", detailId='" + detailId + '\'' +
                ", successFlag='" + successFlag + '\'' +
                ", menuType='" + menuType + '\'' +
                ", actionByIdLogin='" + actionByIdLogin + '\'' +
                '}';
    }
}
