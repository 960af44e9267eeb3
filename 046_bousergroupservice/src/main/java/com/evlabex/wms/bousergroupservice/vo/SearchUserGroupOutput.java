/*
 * Carries the result of a paged user-group search. It holds a success flag and a message, both as
 * Strings, the structure value, and the results in a raw Map whose key and value types are not
 * declared here.
 */
package com.evlabex.wms.bousergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class SearchUserGroupOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw Map stored by reference in the setter, so its contents are whatever the caller placed in
     * it.
     */
    private Map userGroupMap;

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

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setUserGroupMap(Map userGroupMap) {
        this.userGroupMap = userGroupMap;
    }

    public Map getUserGroupMap() {
        return userGroupMap;
    }

    /**
     * Renders all four fields in quotes. A null userGroupMap prints as 'null', and a filled map
     * appears through the map's own toString.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("SearchUserGroupOutput{");
        sb.append("structure='").append(structure).append("'");

        sb.append(", ");
        sb.append("isSuccess='").append(isSuccess).append("'");

        sb.append(", ");
        sb.append("message='").append(message).append("'");

        sb.append(", ");
        sb.append("userGroupMap='").append(userGroupMap).append("'");
        sb.append("}");
        return sb.toString();
    }
}
