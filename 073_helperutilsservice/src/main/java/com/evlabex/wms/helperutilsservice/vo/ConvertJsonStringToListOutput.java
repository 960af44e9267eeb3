/*
 * Carries back the list built from a JSON string, together with the structure tag, a success flag
 * kept as text rather than a boolean, and a message.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
@SuppressWarnings("rawtypes")
public class ConvertJsonStringToListOutput
{
 
  private String structure;
 
  /**
   * Raw List, so element types are unchecked and callers cast each element they read.
   */
  private List output;
 
  private String isSuccess;
 
  private String message;

  public ConvertJsonStringToListOutput ( ) 
  {
  }
 
  public void setStructure(String structure) 
  {
    this.structure = structure;
  } 
  public String getStructure() 
  {
    return structure;
  }
 
  /**
   * The list stored is the very one passed in, so the caller and this object share it.
   */
  public void setOutput(List output) 
  {
    this.output = output;
  }  
  public List getOutput() 
  {
    return output;
  }
 
  public void setIsSuccess(String isSuccess) 
  {
    this.isSuccess = isSuccess;
  } 
  public String getIsSuccess() 
  {
    return isSuccess;
  }
 
  public void setMessage(String message) 
  {
    this.message = message;
  } 
  public String getMessage() 
  {
    return message;
  }

  @Override
  public String toString()
  {
    return ("ConvertJsonStringToListOutput{" +
				"structure='" + structure + '\'' +
				", output='" + output + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}');
  }
}
