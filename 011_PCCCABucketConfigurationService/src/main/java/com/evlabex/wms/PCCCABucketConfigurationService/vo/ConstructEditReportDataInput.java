/*
 * Carries a structure string and an untyped list of bucket configurations into
 * constructEditReportData, and toString renders both fields as text.
 */
package com.evlabex.wms.PCCCABucketConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructEditReportDataInput
{
    @Mandatory (value = "BASE")
    private String structure;
    private List bucketConfigurationList;
    public void setStructure(String inObj) {
        this.structure = inObj;  }
    public String getStructure() {
        return structure;  }
    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getBucketConfigurationList.
     */
    public void setBucketConfigurationList(List inObj) {
        this.bucketConfigurationList = inObj;  }
    public List getBucketConfigurationList() {
        return bucketConfigurationList;  }
    public String toString()
    {
        StringBuilder output = new StringBuilder("ConstructEditReportDataInput{" );
        output.append("structure='").append(structure ).append("'"); 
        output.append(", bucketConfigurationList='").append(bucketConfigurationList ).append("'"); 
        return output.append("}").toString();
    }
}
