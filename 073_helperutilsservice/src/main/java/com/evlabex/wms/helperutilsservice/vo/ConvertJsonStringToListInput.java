/*
 * Holds the request for turning a JSON string into a list: a structure tag marked mandatory for
 * the BASE group, and the JSON text itself, which has no such mark and may be left null.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ConvertJsonStringToListInput
{
 
  @Mandatory (value = "BASE")
  private String structure;
 
  private String input;

  public ConvertJsonStringToListInput ( ) 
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
 
  public void setInput(String input) 
  {
    this.input = input;
  } 
  public String getInput() 
  {
    return input;
  }

  @Override
  public String toString()
  {
    // Every value is wrapped in single quotes, so a null input prints as input='null'.
    return ("ConvertJsonStringToListInput{" +
				"structure='" + structure + '\'' +
				", input='" + input + '\'' +
				'}');
  }
}
