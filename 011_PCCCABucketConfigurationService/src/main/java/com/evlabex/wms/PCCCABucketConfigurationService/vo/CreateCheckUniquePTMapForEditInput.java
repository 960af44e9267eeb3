/*
 * Holds one structure string, marked @Mandatory for BASE, with a getter and setter. Its toString
 * builds the text with a StringBuilder, so a null structure prints as structure='null'.
 */
package com.evlabex.wms.PCCCABucketConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CreateCheckUniquePTMapForEditInput
{
    @Mandatory (value = "BASE")
    private String structure;
    public void setStructure(String inObj) {
        this.structure = inObj;  }
    public String getStructure() {
        return structure;  }
    public String toString()
    {
        StringBuilder output = new StringBuilder("CreateCheckUniquePTMapForEditInput{" );
        output.append("structure='").append(structure ).append("'"); 
        return output.append("}").toString();
    }
}
