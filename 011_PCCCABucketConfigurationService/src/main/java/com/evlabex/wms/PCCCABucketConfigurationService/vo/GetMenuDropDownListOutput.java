/*
 * Returns the outcome of a menu drop-down lookup as a structure string, a text success flag, a
 * message and an untyped result map, each stored and returned as-is by its setter and getter.
 */
package com.evlabex.wms.PCCCABucketConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetMenuDropDownListOutput
{
  private String structure  ;
  private String isSuccess  ;
  private String message  ;
  /**
   * Raw Map, so the key and value types are not fixed by this class.
   */
  private Map    resultMap  ;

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

  public void setResultMap ( Map resultMap )
  {
    this.resultMap = resultMap ;
  }

  public Map getResultMap (  )
  {
    return this.resultMap ;
  }

  @Override
  public String toString() {
    // Unlike the string fields, resultMap is printed without surrounding quotes, so the map's own
    // text appears bare, for example resultMap={a=1}.
    return "GetMenuDropDownListOutput{" + "structure='" + structure + '\'' +
	   ", isSuccess='" + isSuccess + '\'' +
	   ", message='" + message + '\'' +
	   ", resultMap=" + resultMap +
	   '}';
  }


}
