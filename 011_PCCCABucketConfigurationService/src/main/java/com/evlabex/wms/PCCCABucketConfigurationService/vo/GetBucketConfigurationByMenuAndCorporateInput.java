/*
 * Names one corporate, one menu and one channel tenant for
 * getBucketConfigurationByMenuAndCorporate, each as a plain String next to the structure field.
 */
package com.evlabex.wms.PCCCABucketConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetBucketConfigurationByMenuAndCorporateInput
{
    @Mandatory (value = "BASE")
    private String structure;
    private String corporateId;
    private String menu;
    private String channelTenantId;
    public void setStructure(String inObj) {
        this.structure = inObj;  }
    public String getStructure() {
        return structure;  }
    public void setCorporateId(String inObj) {
        this.corporateId = inObj;  }
    public String getCorporateId() {
        return corporateId;  }
    public void setMenu(String inObj) {
        this.menu = inObj;  }
    public String getMenu() {
        return menu;  }
    /**
     * Takes a single channel tenant id, whereas GetBucketConfigurationByMenuInput takes a list of
     * them.
     */
    public void setChannelTenantId(String inObj) {
        this.channelTenantId = inObj;  }
    public String getChannelTenantId() {
        return channelTenantId;  }
    public String toString()
    {
        StringBuilder output = new StringBuilder("GetBucketConfigurationByMenuAndCorporateInput{" );
        output.append("structure='").append(structure ).append("'"); 
        output.append(", corporateId='").append(corporateId ).append("'"); 
        output.append(", menu='").append(menu ).append("'"); 
        output.append(", channelTenantId='").append(channelTenantId ).append("'"); 
        return output.append("}").toString();
    }
}
