/*
 * Carries the result of saving a menu-and-service setup back to the caller: the structure value,
 * the list of added menus, a success flag and a message. Each setter stores what it is given with
 * no checks or defaults. The list is a raw List, so nothing fixes its element type and readers
 * must cast each entry.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SaveMenuAndServiceOutput {

    private String structure;
    private List addedMenuList;
    private String isSuccess;
    private String message;

    public SaveMenuAndServiceOutput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setAddedMenuList(List addedMenuList) {
        this.addedMenuList = addedMenuList;
    }

    public List getAddedMenuList() {
        return addedMenuList;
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
        return "SaveMenuAndServiceOutput{" + "structure='" + structure +"'" + ", addedMenuList='" + addedMenuList +"'" + ", isSuccess='" + isSuccess +"'" + ", message='" + message +"'" + "}";
    }
}
