/*
 * Request holding structure, a boxed Long time and a userId String, each set and read through its
 * own getter and setter.
 */
package com.evlabex.wms.commonutility.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * time is a millisecond count; userId picks the timezone from bocachedataservice. Only structure is marked mandatory.
 */
@VO
public class ConvertTimestampToStringInput {

  @Mandatory(value = "BASE")
  private String structure;
  /**
   * Boxed, so an absent time stays null rather than becoming 0.
   */
  private Long time;
  private String userId;

  public void setStructure(String structure) {
    this.structure = structure;
  }

  public String getStructure() {
    return structure;
  }

  public void setTime(Long time) {
    this.time = time;
  }

  public Long getTime() {
    return time;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public String getUserId() {
    return userId;
  }

  public String toString() {
    // time is quoted like the Strings; for example, 1000 prints as time='1000'.
    return "ConvertTimestampToStringInput{" +
        "structure='" + structure + '\'' +
        ", time='" + time + '\'' +
        ", userId='" + userId + '\'' +
        '}';
  }
}
