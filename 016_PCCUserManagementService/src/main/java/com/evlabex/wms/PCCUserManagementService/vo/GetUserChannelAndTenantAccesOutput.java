package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * Result of the channel and tenant access read. channelTenantList is a raw List, so this class
 * fixes no element type. Readers must know what each entry holds.
 */
@VO

public class GetUserChannelAndTenantAccesOutput  {
  private String structure;
  private List channelTenantList;
  private String isSuccess;
  private String message;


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
   * Set method for property channelTenantList
   */
  public void setChannelTenantList(List channelTenantList) {
    // The list reference is kept as passed, so changes the caller makes afterward show through
    // getChannelTenantList.
    this.channelTenantList = channelTenantList;
  }
  /**
   * Get method for property channelTenantList
   */
	public List getChannelTenantList() {
		return channelTenantList;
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



  @Override
  public String toString()
  {
    // The list prints through its own toString, wrapped in quotes.
    return "GetUserChannelAndTenantAccesOutput{" +
        "structure='" + structure + '\'' +
        ", channelTenantList='" + channelTenantList + '\'' +
        ", isSuccess='" + isSuccess + '\'' +
        ", message='" + message + '\'' +
        '}';
  }
}
