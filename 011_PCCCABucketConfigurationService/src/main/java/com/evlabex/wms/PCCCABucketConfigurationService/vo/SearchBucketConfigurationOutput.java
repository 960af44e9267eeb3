/*
 * Returns the outcome of a bucket configuration search: a structure string, a text success flag, a
 * message, an untyped bucket configuration list, a tenantNameReport string and a menuSearch map.
 * Each of the six fields is set independently, so any of them may be null in a returned object,
 * and the getters hand back the same references the setters received.
 */
package com.evlabex.wms.PCCCABucketConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SearchBucketConfigurationOutput
{
  private String structure  ;
  private String isSuccess  ;
  private String message  ;
  /**
   * Same raw List shape as bucketConfigurationReturnList in GetEditDataOutput, though nothing in
   * either class ties the two together.
   */
  private List   bucketConfigurationReturnList  ;
  /**
   * A single String, in contrast to the list and map fields around it.
   */
  private String tenantNameReport     ;
  /**
   * Raw Map that toString prints inside single quotes, like the string fields.
   */
  private Map   menuSearch   ;

  public void setStructure ( String structure )
  {
    this.structure = structure ;
  }

  public String getStructure (  )
  {
    return this.structure ;
  }

  public void setIsSuccess ( String isSuccess )
  {
    this.isSuccess = isSuccess ;
  }

  public String getIsSuccess (  )
  {
    return this.isSuccess ;
  }

  public void setMessage ( String message )
  {
    this.message = message ;
  }

  public String getMessage (  )
  {
    return this.message ;
  }

  public void setBucketConfigurationReturnList ( List bucketConfigurationReturnList )
  {
    this.bucketConfigurationReturnList = bucketConfigurationReturnList ;
  }

  public List getBucketConfigurationReturnList (  )
  {
    return this.bucketConfigurationReturnList ;
  }

  public void setTenantNameReport ( String tenantNameReport )
  {
    this.tenantNameReport = tenantNameReport ;
  }

  public String getTenantNameReport (  )
  {
    return this.tenantNameReport ;
  }

  public void setMenuSearch ( Map menuSearch )
  {
    this.menuSearch = menuSearch ;
  }

  public Map getMenuSearch (  )
  {
    return this.menuSearch ;
  }

  @Override
  public String toString() {
    return "SearchBucketConfigurationOutput{" + "structure='" + structure + '\'' +
	   ", isSuccess='" + isSuccess + '\'' +
	   ", message='" + message + '\'' +
	   ", bucketConfigurationReturnList='" + bucketConfigurationReturnList + '\'' +
	   ", tenantNameReport='" + tenantNameReport + '\'' +
	   ", menuSearch='" + menuSearch + '\'' +
	   '}';
  }


}
