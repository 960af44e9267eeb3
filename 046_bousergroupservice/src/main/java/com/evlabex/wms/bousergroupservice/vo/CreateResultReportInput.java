/*
 * Holds the input for building a result report: a mandatory structure string plus header icon,
 * code, name, channel, an advance-setting flag, a details list, remark, page title, description
 * and message. Only structure carries @Mandatory for BASE, so every other field may be null when
 * the object arrives. The setters store values and references as given, and toString quotes each
 * of the eleven fields in declaration order.
 */
package com.evlabex.wms.bousergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreateResultReportInput {

  @Mandatory({"BASE"})
  private String structure;
  private String iconHeader;
  private String code;
  private String name;
  private String channel;
  /**
   * A Boolean wrapper rather than a primitive, so it has three states: true, false and null;
   * unboxing it into a boolean while null throws NullPointerException.
   */
  private Boolean isAdvanceSetting;
  /**
   * A raw List kept by reference with no copy, so entries the caller adds after setDetails also
   * appear here and in toString.
   */
  private List details;
  private String remark;
  private String titlePage;
  private String desc;
  private String message; 

  public void setStructure(String structure) {
    this.structure = structure;
  }//end method

  public String getStructure() {
    return structure;
  }//end method
  public void setIconHeader(String iconHeader) {
    this.iconHeader = iconHeader;
  }//end method

  public String getIconHeader() {
    return iconHeader;
  }//end method
  public void setCode(String code) {
    this.code = code;
  }//end method

  public String getCode() {
    return code;
  }//end method
  public void setName(String name) {
    this.name = name;
  }//end method

  public String getName() {
    return name;
  }//end method
  public void setChannel(String channel) {
    this.channel = channel;
  }//end method

  public String getChannel() {
    return channel;
  }//end method
  public void setIsAdvanceSetting(Boolean isAdvanceSetting) {
    this.isAdvanceSetting = isAdvanceSetting;
  }//end method

  public Boolean getIsAdvanceSetting() {
    return isAdvanceSetting;
  }//end method
  public void setDetails(List details) {
    this.details = details;
  }//end method

  public List getDetails() {
    return details;
  }//end method
  public void setRemark(String remark) {
    this.remark = remark;
  }//end method

  public String getRemark() {
    return remark;
  }//end method
  public void setTitlePage(String titlePage) {
    this.titlePage = titlePage;
  }//end method

  public String getTitlePage() {
    return titlePage;
  }//end method
  public void setDesc(String desc) {
    this.desc = desc;
  }//end method

  public String getDesc() {
    return desc;
  }//end method
  public void setMessage(String message) {
    this.message = message;
  }//end method

  public String getMessage() {
    return message;
  }//end method
  
  /**
   * Values are joined by plain string concatenation, so a null field prints as 'null' inside the
   * quotes, and Boolean and List fields use their own toString.
   */
  public String toString(){
    return "CreateResultReportInput{"
               +"structure='"+structure+"'"
               +", iconHeader='"+iconHeader+"'"
               +", code='"+code+"'"
               +", name='"+name+"'"
               +", channel='"+channel+"'"
               +", isAdvanceSetting='"+isAdvanceSetting+"'"
               +", details='"+details+"'"
               +", remark='"+remark+"'"
               +", titlePage='"+titlePage+"'"
               +", desc='"+desc+"'"
               +", message='"+message+"'"
               +"}";
  }
} // end class
