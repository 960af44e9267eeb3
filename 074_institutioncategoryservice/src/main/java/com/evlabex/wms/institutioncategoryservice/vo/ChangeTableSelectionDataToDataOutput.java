/*
 * Returns a raw Map together with a String success flag and a message, as a mutable bean filled
 * through setters and read through getters. toString renders the map through its own toString
 * inside single quotes.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ChangeTableSelectionDataToDataOutput {
    //==============================================================
    // Attributes
    //==============================================================

    private Map    channetTenantTable;
    /**
     * Text flag rather than a boolean. It stays null until setIsSuccess is called.
     */
    private String isSuccess;

    private String message;

    //==============================================================
    // Methods
    //==============================================================

    public void setChannetTenantTable(Map channetTenantTable) {
        // Stores the given map by reference, so edits the caller makes to it afterwards are
        // visible through the getter.
        this.channetTenantTable = channetTenantTable;
    }

    public Map getChannetTenantTable() {
        return channetTenantTable;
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

    @Override
    public String toString() {
        return "ChangeTableSelectionDataToDataOutput{" +
                "channetTenantTable='" + channetTenantTable + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
