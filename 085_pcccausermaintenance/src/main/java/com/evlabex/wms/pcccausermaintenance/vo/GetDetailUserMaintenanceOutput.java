/*
 * Result holder for user maintenance detail, with the status fields isSuccess and message and a
 * defaultTenantDisplay string. It holds detail data both as a Map (detailUserMap) and as a List
 * (detailUserList), plus a tenant list. Each field is independent and starts null. Nothing here
 * keeps the map and the list in step, so a caller that sets one must set the other itself.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetDetailUserMaintenanceOutput{
  private String structure;
  private String isSuccess;
  private String message;
  private String defaultTenantDisplay;
  private Map detailUserMap;
  private List detailUserList;
  /**
   * tenant is a raw List despite its singular name, and it has the same name and type as the
   * tenant field of GetOldTenantOutput.
   */
  private List tenant;

  public void setStructure(String structure){
    this.structure = structure;
  }
  
  public String getStructure(){
    return structure;
  }

  public void setIsSuccess(String isSuccess){
    this.isSuccess = isSuccess;
  }
  
  public String getIsSuccess(){
    return isSuccess;
  }

  public void setMessage(String message){
    this.message = message;
  }
  
  public String getMessage(){
    return message;
  }

  public void setDefaultTenantDisplay(String defaultTenantDisplay){
    this.defaultTenantDisplay = defaultTenantDisplay;
  }
  
  public String getDefaultTenantDisplay(){
    return defaultTenantDisplay;
  }

  public void setDetailUserMap(Map detailUserMap){
    this.detailUserMap = detailUserMap;
  }
  
  public Map getDetailUserMap(){
    return detailUserMap;
  }

  public void setDetailUserList(List detailUserList){
    this.detailUserList = detailUserList;
  }
  
  public List getDetailUserList(){
    return detailUserList;
  }

  public void setTenant(List tenant){
    this.tenant = tenant;
  }
  
  public List getTenant(){
    return tenant;
  }

	@Override
	public String toString() {
		// All seven fields print in declaration order with single quotes around each, the map and
		// the lists included.
		return "GetDetailUserMaintenanceOutput{" +
				"structure='" + structure + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				", defaultTenantDisplay='" + defaultTenantDisplay + '\'' +
				", detailUserMap='" + detailUserMap + '\'' +
				", detailUserList='" + detailUserList + '\'' +
				", tenant='" + tenant + '\'' +
				'}';
	}
}
