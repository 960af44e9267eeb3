/*
 * Holds the result of a call that supplies a code-keyed map of authentication types, together with
 * a status flag and a message. Each value is set and read through plain accessors, with no checks
 * or defaults.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class SetauthenticationTypeListOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * This is a raw Map with no type parameters, so neither key nor value types are checked. The
     * setter keeps the very instance passed in, and the getter returns that same instance.
     */
    private Map    authTypeByCodeMap;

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

    public void setAuthTypeByCodeMap(Map authTypeByCodeMap) {
        this.authTypeByCodeMap = authTypeByCodeMap;
    }

    public Map getAuthTypeByCodeMap() {
        return authTypeByCodeMap;
    }

    @Override
    public String toString() {
        return "SetauthenticationTypeListOutput{" +
               "structure='" + structure + '\'' +
               ", isSuccess='" + isSuccess + '\'' +
               ", message='" + message + '\'' +
               ", authTypeByCodeMap='" + authTypeByCodeMap + '\'' +
               '}';
    }
}
