/*
 * Holds the result of a menu-list lookup: the structure value, a success flag, a message and the
 * menu list. Each is a plain field with its own setter and getter and no validation.
 */
package com.evlabex.wms.bogeneraldroplistservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetMenuListByUserChannelTenantOutput {

    private String structure;
    /**
     * The success flag is a String, not a boolean, so callers compare text rather than test a
     * truth value.
     */
    private String isSuccess;
    private List menuList;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    /**
     * Stores the given reference as is, so later changes to that list show through getMenuList.
     */
    public void setMenuList(List menuList) {
        this.menuList = menuList;
    }

    public List getMenuList() {
        return this.menuList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
        // A null menu list prints as 'null' inside the quotes.
        return "GetMenuListByUserChannelTenantOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", menuList='" + menuList + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
