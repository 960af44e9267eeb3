/*
 * Carries the input for releasing a purchase: a structure marker, two raw maps named detailJSON
 * and parentJSON, and a service code. The accessors store and return the values as given, and
 * toString lists all four for logging.
 */
package com.evlabex.wms.PCCSinglePurchaseService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ReleasePurchaseInput {

    /**
     * Marked with the framework's Mandatory annotation under the BASE group. No check happens in
     * the setter.
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * Both maps are raw, so their entries are unchecked Objects. The setters keep the caller's map
     * objects rather than copies, so later changes to those maps show through the getters.
     */
    private Map detailJSON;
    private Map parentJSON;
    private String serviceCode;




  
  public void setStructure(String structure)
  {
      this.structure = structure;
  }
  public String getStructure()
  {
      return structure;
  }
    
  public void setDetailJSON(Map detailJSON) { this.detailJSON = detailJSON; }
  public Map getDetailJSON() { return detailJSON; }
    
  public void setParentJSON(Map parentJSON) { this.parentJSON = parentJSON; }
  public Map getParentJSON() { return parentJSON; }
    
  public void setServiceCode(String serviceCode) { this.serviceCode = serviceCode; }
  public String getServiceCode() { return serviceCode; }


    @Override
    public String toString() {
        return "ReleasePurchaseInput{" +
                "structure='" + structure + '\'' +
                ", detailJSON='" + detailJSON + '\'' +
                ", parentJSON='" + parentJSON + '\'' +
                ", serviceCode='" + serviceCode + '\'' +
                '}';
    }


}
