/*
 * Carries the input for preparing a pending task: a structure marker, an institution code map, and
 * channel-tenant, service and menu codes. Each field is set and read through plain accessors, and
 * toString lists all five for logging.
 */
package com.evlabex.wms.PCCSinglePurchaseService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class PreparePendingTaskInput {

    /**
     * Marked with the framework's Mandatory annotation under the BASE group. The setter itself
     * does no check, so nothing in this class rejects a null structure.
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * A raw Map, so the keys and values inside the institution code are unchecked, and readers
     * must cast them.
     */
    private Map institutionCode;
    private String channelTenantId;
    private String serviceCode;
    private String menuCode;




  
  public void setStructure(String structure)
  {
      this.structure = structure;
  }
  public String getStructure()
  {
      return structure;
  }
    
  public void setInstitutionCode(Map institutionCode) { this.institutionCode = institutionCode; }
  public Map getInstitutionCode() { return institutionCode; }
    
  public void setChannelTenantId(String channelTenantId) { this.channelTenantId = channelTenantId; }
  public String getChannelTenantId() { return channelTenantId; }
    
  public void setServiceCode(String serviceCode) { this.serviceCode = serviceCode; }
  public String getServiceCode() { return serviceCode; }


  public void setMenuCode(String menuCode) { this.menuCode = menuCode; }
  public String getMenuCode() { return menuCode; }


    @Override
    public String toString() {
        return "PreparePendingTaskInput{" +
                "structure='" + structure + '\'' +
                ", institutionCode='" + institutionCode + '\'' +
                ", channelTenantId='" + channelTenantId + '\'' +
                ", serviceCode='" + serviceCode + '\'' +
                ", menuCode='" + menuCode + '\'' +
                '}';
    }


}
