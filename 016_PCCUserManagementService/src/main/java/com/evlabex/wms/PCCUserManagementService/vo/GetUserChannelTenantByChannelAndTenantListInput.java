package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO

public class GetUserChannelTenantByChannelAndTenantListInput  {

  @Mandatory("BASE")	
private String structure;	
/**
 * channelTenantMap, channelTenantList and channelTenantIdList are raw types. This class fixes
 * neither keys nor element types, so their contents must match what the reader of this input
 * expects.
 */
@Mandatory("BASE")	
private Map channelTenantMap;	
@Mandatory("BASE")	
private List channelTenantList;	
@Mandatory("BASE")	
private List channelTenantIdList;	
/**
 * Optional, unlike the four fields above.
 */
private String channelCode;	
private List tenantCodeList;

  /**
   * Set method for property structure
   */
  public void setStructure(String structure) {
    this.structure = structure;
  }
  /**
   * Get method for property structure
   */
	public String getStructure() {
		return structure;
	}

  /**
   * Set method for property channelTenantMap
   */
  public void setChannelTenantMap(Map channelTenantMap) {
    // Collections are stored by reference with nothing copied, so the caller's later changes are
    // visible here.
    this.channelTenantMap = channelTenantMap;
  }
  /**
   * Get method for property channelTenantMap
   */
	public Map getChannelTenantMap() {
		return channelTenantMap;
	}

  /**
   * Set method for property channelTenantList
   */
  public void setChannelTenantList(List channelTenantList) {
    this.channelTenantList = channelTenantList;
  }
  /**
   * Get method for property channelTenantList
   */
	public List getChannelTenantList() {
		return channelTenantList;
	}

  /**
   * Set method for property channelTenantIdList
   */
  public void setChannelTenantIdList(List channelTenantIdList) {
    this.channelTenantIdList = channelTenantIdList;
  }
  /**
   * Get method for property channelTenantIdList
   */
	public List getChannelTenantIdList() {
		return channelTenantIdList;
	}

  /**
   * Set method for property channelCode
   */
  public void setChannelCode(String channelCode) {
    this.channelCode = channelCode;
  }
  /**
   * Get method for property channelCode
   */
	public String getChannelCode() {
		return channelCode;
	}

  /**
   * Set method for property tenantCodeList
   */
  public void setTenantCodeList(List tenantCodeList) {
    this.tenantCodeList = tenantCodeList;
  }
  /**
   * Get method for property tenantCodeList
   */
	public List getTenantCodeList() {
		return tenantCodeList;
	}


  @Override
  public String toString()
  {
    return "GetUserChannelTenantByChannelAndTenantListInput{" +
        "structure='" + structure + '\'' +
        ", channelTenantMap='" + channelTenantMap + '\'' +
        ", channelTenantList='" + channelTenantList + '\'' +
        ", channelTenantIdList='" + channelTenantIdList + '\'' +
        ", channelCode='" + channelCode + '\'' +
        ", tenantCodeList='" + tenantCodeList + '\'' +
        '}';
  }
}
