/*
 * Carries a structure string and a list of bucket configurations into getEditData. Both fields are
 * marked @Mandatory BASE, unlike ConstructEditReportDataInput, where the same-named list is
 * unmarked.
 */
package com.evlabex.wms.PCCCABucketConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetEditDataInput
{
    @Mandatory (value = "BASE")
    private String structure;
    @Mandatory (value = "BASE")
    private List bucketConfigurationList;
    public void setStructure(String inObj) {
        this.structure = inObj;  }
    public String getStructure() {
        return structure;  }
    /**
     * Stores the reference without copying, so the list stays shared with the caller.
     */
    public void setBucketConfigurationList(List inObj) {
        this.bucketConfigurationList = inObj;  }
    public List getBucketConfigurationList() {
        return bucketConfigurationList;  }
    public String toString()
    {
        StringBuilder output = new StringBuilder("GetEditDataInput{" );
        output.append("structure='").append(structure ).append("'"); 
        output.append(", bucketConfigurationList='").append(bucketConfigurationList ).append("'"); 
        return output.append("}").toString();
    }
}
