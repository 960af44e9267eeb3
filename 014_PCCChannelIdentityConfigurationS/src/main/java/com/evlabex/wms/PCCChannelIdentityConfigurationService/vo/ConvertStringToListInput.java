/*
 * Carries the arguments of convertStringToList, which are a structure string and the
 * jsonStringParam text.
 */
package com.evlabex.wms.PCCChannelIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ConvertStringToListInput {
    /**
     * structure carries the framework's Mandatory mark under BASE; jsonStringParam has no such
     * mark.
     */
    @Mandatory(value="BASE")
    private java.lang.String structure;
    /**
     * It is held as plain text. Nothing in this class parses or checks it, so malformed or null
     * content is stored as given.
     */
    private java.lang.String jsonStringParam;

    public void setStructure(java.lang.String structure) {
        this.structure = structure;
    }

    public java.lang.String getStructure() {
        return this.structure;
    }

    public void setJsonStringParam(java.lang.String jsonStringParam) {
        this.jsonStringParam = jsonStringParam;
    }

    public java.lang.String getJsonStringParam() {
        return this.jsonStringParam;
    }

    public java.lang.String toString() {
         return "ConvertStringToListInput{" + "structure='" + structure + '\'' + ", jsonStringParam='" + jsonStringParam + '\'' + '}';
    }
}
