/*
 * Carries a month count for a date range request; the structure tag is the only field marked
 * mandatory for the BASE group.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetRangeDateMonthInput
{
 
  @Mandatory (value = "BASE")
  private String structure;
 
  /**
   * A boxed Integer with no BASE mark, so it may be null; this class sets no default and checks no
   * range, so a negative count is also accepted.
   */
  private Integer numberOfMonth;

  public GetRangeDateMonthInput ( ) 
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
 
  public void setNumberOfMonth(Integer numberOfMonth) 
  {
    this.numberOfMonth = numberOfMonth;
  } 
  public Integer getNumberOfMonth() 
  {
    return numberOfMonth;
  }

  @Override
  public String toString()
  {
    return ("GetRangeDateMonthInput{" +
				"structure='" + structure + '\'' +
				", numberOfMonth='" + numberOfMonth + '\'' +
				'}');
  }
}
