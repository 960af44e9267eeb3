/*
 * Holds the request for making an identifier key for a pending task: a structure string, a service
 * name, a constant, a raw frontData list, an accountDisplay string and menuNameAppr. Only
 * structure carries the framework's Mandatory annotation with the BASE value, so the other five
 * may arrive null. Values pass through the setters and getters by reference, with no trimming or
 * checks.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreateIdentifierKeyForPendingTaskInput {

    @Mandatory("BASE")
    private String structure;
    private String serviceName;
    private String anyConstant;
    /**
     * Raw List with no element type fixed here, so readers must cast each element they take out.
     */
    private List frontData;
    private String accountDisplay;
    private String menuNameAppr;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    public void setAnyConstant(String anyConstant) {
        this.anyConstant = anyConstant;
    }

    public String getAnyConstant() {
        return this.anyConstant;
    }

    public void setFrontData(List frontData) {
        this.frontData = frontData;
    }

    public List getFrontData() {
        return this.frontData;
    }

    public void setAccountDisplay(String accountDisplay) {
        this.accountDisplay = accountDisplay;
    }

    public String getAccountDisplay() {
        return this.accountDisplay;
    }

    public void setMenuNameAppr(String menuNameAppr) {
        this.menuNameAppr = menuNameAppr;
    }

    public String getMenuNameAppr() {
        return this.menuNameAppr;
    }

    /**
     * Lists all six fields in declaration order, each in single quotes, so an unset one shows as
     * 'null'.
     */
    public String toString() {
        return "CreateIdentifierKeyForPendingTaskInput{" +
                "structure='" + this.structure + '\'' +
                ", " +
                "serviceName='" + this.serviceName + '\'' +
                ", " +
                "anyConstant='" + this.anyConstant + '\'' +
                ", " +
                "frontData='" + this.frontData + '\'' +
                ", " +
                "accountDisplay='" + this.accountDisplay + '\'' +
                ", " +
                "menuNameAppr='" + this.menuNameAppr + '\'' +
                '}';
    }
}
