/*
 * Carries a structure string, a success flag, a message and a raw configuration map back to a
 * caller; setters store references as given, getters return them unchanged, and toString prints
 * all four fields quoted.
 */
package com.evlabex.wms.BOCBBIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * 此类是getDetailCBBConfiguration方法调用后的输出
 *
 */
@VO
public class GetDetailCBBConfigurationOutput {

    private String structure;

    private String isSuccess;

    private String message;

    /**
     * Raw Map with no key or value types, so readers must cast entries; the map is shared with
     * whoever passed it in, not copied.
     */
    private Map configuration;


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

    public void setConfiguration(Map configuration) {
        this.configuration = configuration;
    }

    public Map getConfiguration() {
        return this.configuration;
    }

    public String toString() {
        return "GetDetailCBBConfigurationOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", configuration='" + configuration + '\'' +
                '}';
    }
}
