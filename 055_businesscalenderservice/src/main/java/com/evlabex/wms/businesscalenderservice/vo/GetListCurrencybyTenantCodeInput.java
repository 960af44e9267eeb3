/*
 * Holds a structure tag and a single tenantCode String. Both are kept exactly as passed in.
 */
package com.evlabex.wms.businesscalenderservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetListCurrencybyTenantCodeInput {
  @Mandatory(value = "BASE")
  private String structure;
  /**
   * Any String is accepted, null and empty included. This class does no lookup or validation.
   */
  private String tenantCode;

  public void setStructure(String structure) {
    this.structure = structure;
  }

  public String getStructure() {
    return this.structure;
  }

  public void setTenantCode(String tenantCode) {
    this.tenantCode = tenantCode;
  }

  public String getTenantCode() {
    return this.tenantCode;
  }

  @Override
  public String toString() {
    return "GetListCurrencybyTenantCodeInput{" +
    		"structure='"+ structure + '\'' +
    		", tenantCode='"+ tenantCode + '\'' +
    		'}';
  }
}
