/*
 * Reply of the same shape as its Tenant2 counterpart: structure, a text success flag, a message
 * and a raw list named data, all stored and returned as given.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetUserGroupDropListBySpecificOrExcludeTenantOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw List with no element type. setData keeps the caller's reference, so later edits to that
     * list change this object's data.
     */
    private List data;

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

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    public void setData(List data) {
        this.data = data;
    }

    public List getData() {
        return this.data;
    }

    /**
     * An empty list prints as data='[]', while a null one prints as data='null'.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("GetUserGroupDropListBySpecificOrExcludeTenantOutput{");
        sb.append("structure='" + structure + '\'');
        sb.append(", isSuccess='" + isSuccess + '\'');
        sb.append(", message='" + message + '\'');
        sb.append(", data='" + data + '\'');
        sb.append('}');

        return sb.toString();
    }
}
