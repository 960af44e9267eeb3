/*
 * Returns the built activity-log entry as a raw map, alongside the structure name, a text success
 * flag and a message. All four fields start null and are only filled by their setters.
 */
package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailActivityLogOutput {
    private String structure;
    /**
     * Raw Map handed over by reference, so whoever built it and whoever reads it share the same
     * object.
     */
    private Map data;
    private String isSuccess;
    private String message;

    /**
     * Default Constructor
     */
    public GetDetailActivityLogOutput() {
    }

    /**
     * Accessors
     */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setData(Map data) {
        this.data = data;
    }

    public Map getData() {
        return this.data;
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

    @Override
    public String toString() {
        // The map prints through its own toString, so its contents appear inline between the
        // quotes.
        StringBuffer str = new StringBuffer("GetDetailActivityLogOutput{");
        str.append("structure='");
        str.append(structure);
        str.append("', ").append("data='");
        str.append(data);
        str.append("', ").append("isSuccess='");
        str.append(isSuccess);
        str.append("', ").append("message='");
        str.append(message);
        str.append("'}");
        return(str.toString());
    }

}
