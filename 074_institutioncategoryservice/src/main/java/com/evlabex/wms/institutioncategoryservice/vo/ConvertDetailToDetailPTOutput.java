/*
 * Returns seven String values as a mutable bean: a structure, a code and a name, two fields named
 * as JSON, a success flag and a message. No field is annotated, each has a plain setter and
 * getter, and toString quotes all seven in declaration order.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ConvertDetailToDetailPTOutput {
    //==============================================================
    // Attributes
    //==============================================================

    private String structure;
    private String code;
    private String name;
    /**
     * Stored as a String, not as a map or list. This class neither builds nor parses it, so
     * whatever text is set comes back unchanged. The same holds for languagesJSON.
     */
    private String channelTenantTableJSON;
    private String languagesJSON;
    /**
     * A text flag, not a boolean. It stays null until setIsSuccess is called.
     */
    private String isSuccess;

    private String message;

    //==============================================================
    // Methods
    //==============================================================

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setChannelTenantTableJSON(String channelTenantTableJSON) {
        this.channelTenantTableJSON = channelTenantTableJSON;
    }

    public String getChannelTenantTableJSON() {
        return channelTenantTableJSON;
    }

    public void setLanguagesJSON(String languagesJSON) {
        this.languagesJSON = languagesJSON;
    }

    public String getLanguagesJSON() {
        return languagesJSON;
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
        // Any JSON text is wrapped in single quotes without escaping, so its own quotes and
        // brackets appear unchanged.
        return "ConvertDetailToDetailPTOutput{" +
                "structure='" + structure + '\'' +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", channelTenantTableJSON='" + channelTenantTableJSON + '\'' +
                ", languagesJSON='" + languagesJSON + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
