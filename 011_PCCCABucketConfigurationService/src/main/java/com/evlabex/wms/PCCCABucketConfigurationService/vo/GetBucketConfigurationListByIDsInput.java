/*
 * Carries into getBucketConfigurationListByIDs a list of bucket configurations, a list of channel
 * tenants and a corpId. structure and both lists are marked @Mandatory BASE, while corpId is not.
 */
package com.evlabex.wms.PCCCABucketConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetBucketConfigurationListByIDsInput
{
    @Mandatory (value = "BASE")
    private String structure;
    @Mandatory (value = "BASE")
    private List bucketConfigurationList;
    private String corpId;
    @Mandatory (value = "BASE")
    private List channelTenantList;
    public void setStructure(String inObj) {
        this.structure = inObj;  }
    public String getStructure() {
        return structure;  }
    public void setBucketConfigurationList(List inObj) {
        this.bucketConfigurationList = inObj;  }
    public List getBucketConfigurationList() {
        return bucketConfigurationList;  }
    public void setCorpId(String inObj) {
        this.corpId = inObj;  }
    public String getCorpId() {
        return corpId;  }
    /**
     * Stores the reference given as is; calling it with null replaces any earlier list with null.
     */
    public void setChannelTenantList(List inObj) {
        this.channelTenantList = inObj;  }
    public List getChannelTenantList() {
        return channelTenantList;  }
    public String toString()
    {
        StringBuilder output = new StringBuilder("GetBucketConfigurationListByIDsInput{" );
        output.append("structure='").append(structure ).append("'"); 
        output.append(", bucketConfigurationList='").append(bucketConfigurationList ).append("'"); 
        output.append(", corpId='").append(corpId ).append("'"); 
        output.append(", channelTenantList='").append(channelTenantList ).append("'"); 
        return output.append("}").toString();
    }
}
