/*
 * Bundles a role id, an action string and a raw list of authentication devices with the structure
 * field. Structure is the only field bearing the Mandatory marker. The class keeps all values
 * exactly as given.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ValidateAuthenticationTypeMandatoryInput {
    @Mandatory("BASE")
    private String structure;
    private String roleId;
    /**
     * This is a raw List with no element type, so the items it holds are unchecked here. The same
     * list instance is stored and returned, and toString prints it through the list's own toString
     * inside quotes.
     */
    private List   authenticationDeviceList;
    private String action;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setAuthenticationDeviceList(List authenticationDeviceList) {
        this.authenticationDeviceList = authenticationDeviceList;
    }

    public List getAuthenticationDeviceList() {
        return authenticationDeviceList;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    @Override
    public String toString() {
        return "ValidateAuthenticationTypeMandatoryInput{" + "structure='" + structure + '\'' + ", roleId='" +
               roleId + '\'' + ", authenticationDeviceList='" + authenticationDeviceList + '\'' + ", action='" +
               action + '\'' + '}';
    }
}
