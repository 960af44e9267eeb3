/*
 * Carries a structure string and two Maps, data and detailJSON, into getBucConfigEditDetailPT. All
 * three of its fields are marked @Mandatory BASE.
 */
package com.evlabex.wms.PCCCABucketConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetBucConfigEditDetailPTInput
{
    @Mandatory (value = "BASE")
    private String structure;
    @Mandatory (value = "BASE")
    private Map data;
    @Mandatory (value = "BASE")
    private Map detailJSON;
    public void setStructure(String inObj) {
        this.structure = inObj;  }
    public String getStructure() {
        return structure;  }
    /**
     * Raw Map stored by reference, so the VO reflects later changes the caller makes to the same
     * map rather than holding a snapshot.
     */
    public void setData(Map inObj) {
        this.data = inObj;  }
    public Map getData() {
        return data;  }
    public void setDetailJSON(Map inObj) {
        this.detailJSON = inObj;  }
    public Map getDetailJSON() {
        return detailJSON;  }
    /**
     * Both Maps print through their own toString, so the whole contents of data and detailJSON
     * land in the resulting text.
     */
    public String toString()
    {
        StringBuilder output = new StringBuilder("GetBucConfigEditDetailPTInput{" );
        output.append("structure='").append(structure ).append("'"); 
        output.append(", data='").append(data ).append("'"); 
        output.append(", detailJSON='").append(detailJSON ).append("'"); 
        return output.append("}").toString();
    }
}
