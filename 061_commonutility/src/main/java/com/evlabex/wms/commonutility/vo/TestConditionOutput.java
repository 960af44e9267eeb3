/*
 * Carries a test-condition reply: structure, isSuccess and message Strings together with the two
 * results test1 and test2, each set and read through its own getter and setter.
 */
package com.evlabex.wms.commonutility.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * test1 is a Boolean and test2 a String; every field starts null.
 */
@VO
public class TestConditionOutput {

  private String structure;
  /**
   * Boxed Boolean, so a caller must handle null before using it as a boolean condition.
   */
  private Boolean test1;
  private String test2;
  private String isSuccess;
  private String message;

  public void setStructure(String structure) {
    this.structure = structure;
  }

  public String getStructure() {
    return structure;
  }

  public void setTest1(Boolean test1) {
    this.test1 = test1;
  }

  public Boolean getTest1() {
    return test1;
  }

  public void setTest2(String test2) {
    this.test2 = test2;
  }

  public String getTest2() {
    return test2;
  }

  public void setIsSuccess(String isSuccess) {
    this.isSuccess = isSuccess;
  }

  public String getIsSuccess() {
    return isSuccess;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }

  public String toString() {
    // test1 prints as 'true', 'false' or 'null' inside quotes, the same way as the String fields.
    return "TestConditionOutput{" +
        "structure='" + structure + '\'' +
        ", test1='" + test1 + '\'' +
        ", test2='" + test2 + '\'' +
        ", isSuccess='" + isSuccess + '\'' +
        ", message='" + message + '\'' +
        '}';
  }
}
