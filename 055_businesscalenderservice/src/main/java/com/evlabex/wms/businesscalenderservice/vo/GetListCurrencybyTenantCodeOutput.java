/*
 * Holds a reply that carries a raw list named listCurrency, together with a structure tag, a
 * success flag kept as text and a message.
 */
package com.evlabex.wms.businesscalenderservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetListCurrencybyTenantCodeOutput {
  private String structure;
  /**
   * Raw List, returned by reference. The caller and this object share one list, so an edit through
   * either side is seen by both.
   */
  private List listCurrency;
  /**
   * Kept as a String, not a boolean. This class does not fix which text counts as success.
   */
  private String isSuccess;
  private String message;


  public void setStructure(String structure) {
    this.structure = structure;
  }

  public String getStructure() {
    return this.structure;
  }

  public void setListCurrency(List listCurrency) {
    this.listCurrency = listCurrency;
  }

  public List getListCurrency() {
    return this.listCurrency;
  }

  public void setIsSuccess(String isSuccess) {
    this.isSuccess = isSuccess;
  }

  public String getIsSuccess() {
    return this.isSuccess;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getMessage() {
    return this.message;
  }
  
  @Override
  public String toString() {
    return "GetListCurrencybyTenantCodeOutput{" + 
    		"structure='"+ structure + '\'' +
    		", listCurrency='"+ listCurrency + '\'' +
    		", isSuccess='"+ isSuccess + '\'' +
    		", message='"+ message + '\'' +
    		'}';
  }
}
