package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * Result of the channel-tenant lookup by channel and tenant list. channelTenantIdListReturn is a
 * raw List whose elements have no declared type. Nothing here sets it to an empty list, so it
 * stays null until its setter is called.
 */
@VO

public class GetUserChannelTenantByChannelAndTenantListOutput  {
  private String structure;
  private String isSuccess;
  private String message;
  private List channelTenantIdListReturn;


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
   * Set method for property isSuccess
   */
  public void setIsSuccess(String isSuccess) {
    this.isSuccess = isSuccess;
  }
  /**
   * Get method for property isSuccess
   */
	public String getIsSuccess() {
		return isSuccess;
	}

  /**
   * Set method for property message
   */
  public void setMessage(String message) {
    this.message = message;
  }
  /**
   * Get method for property message
   */
	public String getMessage() {
		return message;
	}

  /**
   * Set method for property channelTenantIdListReturn
   */
  public void setChannelTenantIdListReturn(List channelTenantIdListReturn) {
    // Stores the caller's list reference, not a copy.
    this.channelTenantIdListReturn = channelTenantIdListReturn;
  }
  /**
   * Get method for property channelTenantIdListReturn
   */
	public List getChannelTenantIdListReturn() {
		return channelTenantIdListReturn;
	}



  @Override
  public String toString()
  {
    return "GetUserChannelTenantByChannelAndTenantListOutput{" +
        "structure='" + structure + '\'' +
        ", isSuccess='" + isSuccess + '\'' +
        ", message='" + message + '\'' +
        ", channelTenantIdListReturn='" + channelTenantIdListReturn + '\'' +
        '}';
  }
}
