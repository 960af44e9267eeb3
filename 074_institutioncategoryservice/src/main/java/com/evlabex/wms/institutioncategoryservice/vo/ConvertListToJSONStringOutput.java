/*
 * Returns a structure string, a jsonString, a success flag and a message as a mutable bean of four
 * Strings with plain accessors. None is annotated, and toString quotes every value.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ConvertListToJSONStringOutput {
    //==============================================================
    // Attributes
    //==============================================================

    private String structure;
    /**
     * Plain String. This class does not check that the text is valid JSON.
     */
    private String jsonString;
    /**
     * Text rather than a boolean, returned exactly as set.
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

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    public String getJsonString() {
        return jsonString;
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
        // The JSON text is placed between single quotes unescaped, so its own quotes and braces
        // print as they are.
        return "ConvertListToJSONStringOutput{" +
                "structure='" + structure + '\'' +
                ", jsonString='" + jsonString + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
