/*
 * Request VO with a mandatory structure and a raw Map outputJson that holds the data to read. It
 * has only accessors and toString.
 */
package com.evlabex.wms.commonutility.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetOutputJSONParserForActvLogInput {

  @Mandatory(value = "BASE")
  private String structure;
  /**
   * The Map is untyped and kept by reference, so toString embeds its own toString, for example
   * outputJson='{a=1}'.
   */
  private java.util.Map outputJson;

  public void setStructure(String structure) {
    this.structure = structure;
  }

  public String getStructure() {
    return structure;
  }

  public void setOutputJson(java.util.Map outputJson) {
    this.outputJson = outputJson;
  }

  public java.util.Map getOutputJson() {
    return outputJson;
  }

  public String toString() {
    return "GetOutputJSONParserForActvLogInput{" +
        "structure='" + structure + '\'' +
        ", outputJson='" + outputJson + '\'' +
        '}';
  }
}
