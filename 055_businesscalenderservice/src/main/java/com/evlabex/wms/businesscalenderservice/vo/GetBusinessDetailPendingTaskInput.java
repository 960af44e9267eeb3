/*
 * Holds a structure tag, two raw Maps (detailJSON and data) and two Strings (userId and format).
 * Each value is stored as passed, with no defaults and no checks.
 */
package com.evlabex.wms.businesscalenderservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetBusinessDetailPendingTaskInput {
  @Mandatory(value = "BASE")
  private String structure;
  /**
   * Raw Map kept by reference. Entries added to it after setDetailJSON are visible to any later
   * getDetailJSON caller.
   */
  private Map detailJSON;
  /**
   * A second raw Map, separate from detailJSON. Either may be null or empty, and nothing here
   * tells the two apart.
   */
  private Map data;
  private String userId;
  /**
   * A free String. This class never parses it, so an unusable value is only found by whatever
   * reads it.
   */
  private String format;

  public void setStructure(String structure) {
    this.structure = structure;
  }

  public String getStructure() {
    return this.structure;
  }

  public void setDetailJSON(Map detailJSON) {
    this.detailJSON = detailJSON;
  }

  public Map getDetailJSON() {
    return this.detailJSON;
  }

  public void setData(Map data) {
    this.data = data;
  }

  public Map getData() {
    return this.data;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public String getUserId() {
    return this.userId;
  }

  public void setFormat(String format) {
    this.format = format;
  }

  public String getFormat() {
    return this.format;
  }
  
  @Override
  public String toString() {
    return "GetBusinessDetailPendingTaskInput{" +
    		"structure='"+ structure + '\'' +
    		", detailJSON='"+ detailJSON + '\'' +
    		", data='"+ data + '\'' +
    		", userId='"+ userId + '\'' +
    		", format='"+ format + '\'' +
    		'}';
  }

}
