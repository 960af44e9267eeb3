/*
 * Carries corpId, menuCode and a list of channel tenant ids into getBucketConfigurationByMenu. All
 * four fields, structure included, are marked @Mandatory BASE.
 */
package com.evlabex.wms.PCCCABucketConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetBucketConfigurationByMenuInput
{
    @Mandatory (value = "BASE")
    private String structure;
    @Mandatory (value = "BASE")
    private String corpId;
    @Mandatory (value = "BASE")
    private String menuCode;
    /**
     * Raw List, so each element's type is left to the caller; the menu-and-corporate variant takes
     * a single channelTenantId String instead.
     */
    @Mandatory (value = "BASE")
    private List channelTenantIdList;
    public void setStructure(String inObj) {
        this.structure = inObj;  }
    public String getStructure() {
        return structure;  }
    public void setCorpId(String inObj) {
        this.corpId = inObj;  }
    public String getCorpId() {
        return corpId;  }
    public void setMenuCode(String inObj) {
        this.menuCode = inObj;  }
    public String getMenuCode() {
        return menuCode;  }
    /**
     * Keeps the caller's list reference, so later additions to that list change what
     * getChannelTenantIdList returns.
     */
    public void setChannelTenantIdList(List inObj) {
        this.channelTenantIdList = inObj;  }
    public List getChannelTenantIdList() {
        return channelTenantIdList;  }
    public String toString()
    {
        StringBuilder output = new StringBuilder("GetBucketConfigurationByMenuInput{" );
        output.append("structure='").append(structure ).append("'"); 
        output.append(", corpId='").append(corpId ).append("'"); 
        output.append(", menuCode='").append(menuCode ).append("'"); 
        output.append(", channelTenantIdList='").append(channelTenantIdList ).append("'"); 
        return output.append("}").toString();
    }
}
