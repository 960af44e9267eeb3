/*
 * Result holder with the isSuccess and message status strings and a raw tenant list.
 * GetDetailUserMaintenanceOutput has a field with the same name and type.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetOldTenantOutput{
  private String structure;
  private String isSuccess;
  private String message;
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

  /**
   * The setter stores the given list reference and accepts null, so readers of this object see any
   * later change made to that list.
   */
  public void setTenant(List tenant){
    this.tenant = tenant;
  }
  
  public List getTenant(){
    return tenant;
  }

	@Override
	public String toString() {
		return "GetOldTenantOutput{" +
				"structure='" + structure + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				", tenant='" + tenant + '\'' +
				'}';
	}
}
