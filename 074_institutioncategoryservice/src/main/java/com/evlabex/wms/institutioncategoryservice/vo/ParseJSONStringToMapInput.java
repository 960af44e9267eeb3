/*
 * Carries a jsonString meant to become a map, next to a structure string tagged
 * @Mandatory("BASE"); the class itself parses nothing.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * @description This is VO class for ParseJSONStringToMapInput.
 * 
 *
 */
@VO
public class ParseJSONStringToMapInput {
    
    @Mandatory("BASE")
    private String structure;
    
    private String jsonString;
    
    //
    // setter & getter
    // ------------------
    
    public ParseJSONStringToMapInput() {
    }
    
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
    
    @Override
    public String toString() { 
        // Quotes inside the JSON text print unescaped within the surrounding single quotes.
        return "ParseJSONStringToMapInput" +  "{" +
                "structure=" + "'" + structure + "'" +
                ", jsonString=" + "'" + jsonString + "'" +
                '}';
    }
}
