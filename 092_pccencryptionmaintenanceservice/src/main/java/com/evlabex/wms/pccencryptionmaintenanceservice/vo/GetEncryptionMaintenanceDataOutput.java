/*
 * Carries back the encryption maintenance result: the structure id, a string success flag, a
 * message, and the returned list under returnEncriptionMaintenance. Like the other outputs, it is
 * a setter-and-getter holder with no logic of its own.
 */
package com.evlabex.wms.pccencryptionmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetEncryptionMaintenanceDataOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * The accessor names setReturnEncriptionMaintenance and getReturnEncriptionMaintenance follow
     * this field name exactly. Changing one without the others breaks the getter and setter
     * pairing by name.
     */
    private List returnEncriptionMaintenance;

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

    public void setReturnEncriptionMaintenance(List returnEncriptionMaintenance) {
        this.returnEncriptionMaintenance = returnEncriptionMaintenance;
    }

    public List getReturnEncriptionMaintenance() {
        return this.returnEncriptionMaintenance;
    }

    @Override
    public String toString() {
        // Each field is appended in declaration order, quoted.
        StringBuffer sb = new StringBuffer();
        sb.append("GetEncryptionMaintenanceDataOutput{");
        sb.append("structure='" + structure + '\'');
        sb.append(", isSuccess='" + isSuccess + '\'');
        sb.append(", message='" + message + '\'');
        sb.append(", returnEncriptionMaintenance='" + returnEncriptionMaintenance + '\'');
        sb.append('}');

        return sb.toString();
    }
}
