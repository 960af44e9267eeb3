/*
 * Passes a structure string and a list named bucketConfigurationReturnList into
 * createIdentifierKey. The list field shares its name with GetBucketConfigurationListByIDsOutput,
 * so that output's list can be set here directly.
 */
package com.evlabex.wms.PCCCABucketConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreateIdentifierKeyInput
{
    @Mandatory (value = "BASE")
    private String structure;
    private List bucketConfigurationReturnList;
    public void setStructure(String inObj) {
        this.structure = inObj;  }
    public String getStructure() {
        return structure;  }
    /**
     * Keeps the given reference without copying, so the caller and this VO share one list.
     */
    public void setBucketConfigurationReturnList(List inObj) {
        this.bucketConfigurationReturnList = inObj;  }
    public List getBucketConfigurationReturnList() {
        return bucketConfigurationReturnList;  }
    public String toString()
    {
        StringBuilder output = new StringBuilder("CreateIdentifierKeyInput{" );
        output.append("structure='").append(structure ).append("'"); 
        output.append(", bucketConfigurationReturnList='").append(bucketConfigurationReturnList ).append("'"); 
        return output.append("}").toString();
    }
}
