/*
 * Holds a structure tag and a weekend description given as a raw Map, both stored exactly as
 * passed in.
 */
package com.evlabex.wms.businesscalenderservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ConvertJsontoTextInput {
  @Mandatory(value = "BASE")
  private String structure;
  private Map businessWeekend;

  public void setStructure(String structure) {
    this.structure = structure;
  }

  public String getStructure() {
    return this.structure;
  }

  public void setBusinessWeekend(Map businessWeekend) {
    this.businessWeekend = businessWeekend;
  }

  public Map getBusinessWeekend() {
    return this.businessWeekend;
  }
  
  @Override
  public String toString() {
    return "ConvertJsontoTextInput{" + 
    		"structure='"+ structure + '\'' +
    		", businessWeekend='"+ businessWeekend + '\'' +
    		'}';
  }

}
