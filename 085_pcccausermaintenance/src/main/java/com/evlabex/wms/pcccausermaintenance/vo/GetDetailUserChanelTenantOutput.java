/*
 * Result holder for a user channel and tenant lookup, with a status pair of isSuccess and message.
 * It also holds several raw collections: userList, detailUserList and authDeviceList as Lists, and
 * detailUserMap as a Map. The setters store the passed references without copying and the getters
 * return them, so the caller and this object share any collection.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetDetailUserChanelTenantOutput{
  private String structure;
  /**
   * Raw collections carry no element type, so code that reads them must cast each element.
   */
  private List userList;
  private String isSuccess;
  private String message;
  private List detailUserList;
  private Map detailUserMap;
  private List authDeviceList;

  public void setStructure(String structure){
    this.structure = structure;
  }
  
  public String getStructure(){
    return structure;
  }

  public void setUserList(List userList){
    this.userList = userList;
  }
  
  public List getUserList(){
    return userList;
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

  public void setDetailUserList(List detailUserList){
    this.detailUserList = detailUserList;
  }
  
  public List getDetailUserList(){
    return detailUserList;
  }

  public void setDetailUserMap(Map detailUserMap){
    this.detailUserMap = detailUserMap;
  }
  
  public Map getDetailUserMap(){
    return detailUserMap;
  }

  public void setAuthDeviceList(List authDeviceList){
    this.authDeviceList = authDeviceList;
  }
  
  public List getAuthDeviceList(){
    return authDeviceList;
  }

	@Override
	public String toString() {
		// Each collection prints through its own toString inside single quotes, so a large
		// userList or detailUserMap makes this output long.
		return "GetDetailUserChanelTenantOutput{" +
				"structure='" + structure + '\'' +
				", userList='" + userList + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				", detailUserList='" + detailUserList + '\'' +
				", detailUserMap='" + detailUserMap + '\'' +
				", authDeviceList='" + authDeviceList + '\'' +
				'}';
	}
}
