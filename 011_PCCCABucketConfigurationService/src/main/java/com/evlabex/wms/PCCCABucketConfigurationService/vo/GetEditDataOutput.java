/*
 * Carries the result of an edit-data request in four independently settable fields: a structure
 * string, an untyped list of bucket configuration entries, a success flag and a message. Each
 * setter stores its argument by reference with no check, and each getter returns that same
 * reference, so nothing is derived or validated here.
 */
package com.evlabex.wms.PCCCABucketConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetEditDataOutput
{
  private String structure  ;
  /**
   * Declared as a raw List, so the element type is fixed only by whoever fills it.
   */
  private List   bucketConfigurationReturnList  ;
  /**
   * Held as a String rather than a boolean, and this class does not limit which values it may
   * take.
   */
  private String isSuccess  ;
  private String message  ;

  public void setStructure ( String structure )
  {
    this.structure = structure ;
  }

  public String getStructure (  )
  {
    return this.structure ;
  }

  public void setBucketConfigurationReturnList ( List bucketConfigurationReturnList )
  {
    this.bucketConfigurationReturnList = bucketConfigurationReturnList ;
  }

  public List getBucketConfigurationReturnList (  )
  {
    return this.bucketConfigurationReturnList ;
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

  @Override
  public String toString() {
    return "GetEditDataOutput{" + "structure='" + structure + '\'' +
	   ", bucketConfigurationReturnList='" + bucketConfigurationReturnList + '\'' +
	   ", isSuccess='" + isSuccess + '\'' +
	   ", message='" + message + '\'' +
	   '}';
  }


}
