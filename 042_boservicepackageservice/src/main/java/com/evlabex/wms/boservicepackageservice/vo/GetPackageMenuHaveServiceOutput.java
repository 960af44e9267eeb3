/*
 * Returns the menu-has-service result: a raw list under menuChnTntMapList, the menu service list,
 * and the success flag and message strings. Fields are plain references that start null. No setter
 * checks its argument, so callers must handle any field the producer does not set.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetPackageMenuHaveServiceOutput {

    private String structure;
    /**
     * A raw List whose element type is unchecked here. Its name and content come only from the
     * producer that fills it.
     */
    private List menuChnTntMapList;
    private List menuServiceList;
    private String isSuccess;
    private String message;

    public GetPackageMenuHaveServiceOutput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setMenuChnTntMapList(List menuChnTntMapList) {
        this.menuChnTntMapList = menuChnTntMapList;
    }

    public List getMenuChnTntMapList() {
        return menuChnTntMapList;
    }

    public void setMenuServiceList(List menuServiceList) {
        this.menuServiceList = menuServiceList;
    }

    public List getMenuServiceList() {
        return menuServiceList;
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
     * Each of the five fields prints in quotes. Unset ones show as 'null'.
     */
    public String toString() {
        return "GetPackageMenuHaveServiceOutput{" + "structure='" + structure +"'" + ", menuChnTntMapList='" + menuChnTntMapList +"'" + ", menuServiceList='" + menuServiceList +"'" + ", isSuccess='" + isSuccess +"'" + ", message='" + message +"'" + "}";
    }
}
