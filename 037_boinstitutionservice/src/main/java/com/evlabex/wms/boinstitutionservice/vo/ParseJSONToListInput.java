/*
 * Carries two strings, structure (tagged @Mandatory with the value BASE) and jsonString, which is
 * stored exactly as given with no parsing or checks.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ParseJSONToListInput
{
    @Mandatory("BASE")
    private String structure;
    private String jsonString;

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
    public String toString()
    {
        // The JSON text is printed in full between quotes, so a large payload produces an equally
        // large log line.
        return "ParseJSONToListInput{" +
                "structure='" + structure + '\'' +
                ", jsonString='" + jsonString + '\'' +
                '}';
    }
}
