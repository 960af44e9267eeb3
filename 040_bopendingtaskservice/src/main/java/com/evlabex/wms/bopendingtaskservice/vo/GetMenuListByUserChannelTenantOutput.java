/*
 * Holds a reply made of a structure, a success flag, a raw menuList and a message. The accessors
 * perform no checks or copies.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetMenuListByUserChannelTenantOutput {
    private String structure;
    /**
     * The success flag is a String, so callers compare its text rather than testing a boolean.
     */
    private String isSuccess;
    /**
     * The raw List holds whatever the setter receives, and that same reference is returned by the
     * getter.
     */
    private List menuList;
    private String message;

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

    public void setMenuList(List menuList) {
        this.menuList = menuList;
    }

    public List getMenuList() {
        return menuList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String toString() {
        return "GetMenuListByUserChannelTenantOutput{" + 
               "structure='" + structure + "'" + 
               ", isSuccess='" + isSuccess + "'" + 
               ", menuList='" + menuList + "'" + 
               ", message='" + message + "'" +
               "}";
    }
}
