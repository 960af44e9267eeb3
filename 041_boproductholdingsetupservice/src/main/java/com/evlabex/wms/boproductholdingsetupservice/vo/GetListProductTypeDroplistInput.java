/*
 * Value object carrying a request for the product type drop list. Structure, isSearch and
 * channelTenantIdList are marked mandatory for the BASE group, while tenantCode is optional.
 */
package com.evlabex.wms.boproductholdingsetupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 *
 * GetListProductTypeDroplistInput.java
 *
 */

@VO
public class GetListProductTypeDroplistInput
{
  @Mandatory("BASE")
  private String structure;
  /**
   * isSearch is a String rather than a boolean, so its accepted values are text that this class
   * does not restrict.
   */
  @Mandatory("BASE")
  private String isSearch;
  /**
   * Raw List, so the type of each tenant id is not checked at compile time. The setter keeps the
   * caller's list rather than copying it.
   */
  @Mandatory("BASE")
  private List channelTenantIdList;
  private String tenantCode;

  public GetListProductTypeDroplistInput()
  {
      super();
  }

    public void setStructure(String aValue)
    {
        structure = aValue;
    }

    public String getStructure()
    {
        return structure;
    }

    public void setIsSearch(String aValue)
    {
        isSearch = aValue;
    }

    public String getIsSearch()
    {
        return isSearch;
    }

    public void setChannelTenantIdList(List aValue)
    {
        channelTenantIdList = aValue;
    }

    public List getChannelTenantIdList()
    {
        return channelTenantIdList;
    }

    public void setTenantCode(String aValue)
    {
        tenantCode = aValue;
    }

    public String getTenantCode()
    {
        return tenantCode;
    }

    /**
     * Appends the list through List.toString, and any null field as the text null.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();

        sb.append("GetListProductTypeDroplistInput{");

        sb.append("structure='").append(structure)
                .append("'");

        sb.append(", isSearch='").append(isSearch)
                .append("'");

        sb.append(", channelTenantIdList='").append(channelTenantIdList)
                .append("'");

        sb.append(", tenantCode='").append(tenantCode)
                .append("'");

        sb.append("}");
        return sb.toString();
    }
}
