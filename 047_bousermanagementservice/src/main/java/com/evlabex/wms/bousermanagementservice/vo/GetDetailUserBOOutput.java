/*
 * Carries a user record as a raw map, together with five more raw maps named for branch, division,
 * role, main tenant and auth type. It also holds a token string and the structure, success flag
 * and message strings. The fields are independent, each with a setter and getter that store and
 * return the reference as is.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailUserBOOutput {
    private String structure;
    /**
     * This is a raw Map, so keys and values are Object and readers cast each entry.
     */
    private Map user;
    private String isSuccess;
    private String message;
    /**
     * The five Map fields from here down share one shape: untyped, unvalidated and stored by
     * reference. A caller that edits its map after setting it changes what the getter returns.
     */
    private Map branchMap;
    private Map divisionMap;
    private Map roleMap;
    private Map mainTenantMap;
    private Map authTypeMap;
    private String tokenNo;

    public GetDetailUserBOOutput() {
        super();
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setUser(Map user) {
        this.user = user;
    }

    public Map getUser() {
        return user;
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

    public void setBranchMap(Map branchMap) {
        this.branchMap = branchMap;
    }

    public Map getBranchMap() {
        return branchMap;
    }

    public void setDivisionMap(Map divisionMap) {
        this.divisionMap = divisionMap;
    }

    public Map getDivisionMap() {
        return divisionMap;
    }

    public void setRoleMap(Map roleMap) {
        this.roleMap = roleMap;
    }

    public Map getRoleMap() {
        return roleMap;
    }

    public void setMainTenantMap(Map mainTenantMap) {
        this.mainTenantMap = mainTenantMap;
    }

    public Map getMainTenantMap() {
        return mainTenantMap;
    }

    public void setAuthTypeMap(Map authTypeMap) {
        this.authTypeMap = authTypeMap;
    }

    public Map getAuthTypeMap() {
        return authTypeMap;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    @Override
    public String toString() {
        // Concatenates all ten fields and quotes the maps too; a HashMap with one key a mapped to
        // 1 prints as branchMap='{a=1}'.
        return "GetDetailUserBOOutput{" +
               "structure='" + structure + '\'' +
               ", user='" + user + '\'' +
               ", isSuccess='" + isSuccess + '\'' +
               ", message='" + message + '\'' +
               ", branchMap='" + branchMap + '\'' +
               ", divisionMap='" + divisionMap + '\'' +
               ", roleMap='" + roleMap + '\'' +
               ", mainTenantMap='" + mainTenantMap + '\'' +
               ", authTypeMap='" + authTypeMap + '\'' +
               ", tokenNo='" + tokenNo + '\'' +
               '}';
    }
}
