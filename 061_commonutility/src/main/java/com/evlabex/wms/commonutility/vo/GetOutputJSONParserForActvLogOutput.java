/*
 * Response VO that exposes values read from the request's map as four separate Strings, two table
 * names and two ids, together with structure and the isSuccess and message status pair. Each field
 * is set independently, so any field can stay null. toString prints all seven fields in
 * declaration order, which makes this the widest output VO here.
 */
package com.evlabex.wms.commonutility.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetOutputJSONParserForActvLogOutput {

  private String structure;
  /**
   * The two table-name fields are separate Strings, so a caller reads each one on its own and gets
   * null for any that was never set.
   */
  private String tableNameActvLatest;
  private String tableNameParentActv;
  /**
   * The ids are held as Strings, not numbers, so they keep whatever text was set, including
   * leading zeros.
   */
  private String idActvLatest;
  private String idActv;
  /**
   * Status is text, like in the other output VOs here, not a boolean.
   */
  private String isSuccess;
  private String message;

  public void setStructure(String structure) {
    this.structure = structure;
  }

  public String getStructure() {
    return structure;
  }

  public void setTableNameActvLatest(String tableNameActvLatest) {
    this.tableNameActvLatest = tableNameActvLatest;
  }

  public String getTableNameActvLatest() {
    return tableNameActvLatest;
  }

  public void setTableNameParentActv(String tableNameParentActv) {
    this.tableNameParentActv = tableNameParentActv;
  }

  public String getTableNameParentActv() {
    return tableNameParentActv;
  }

  public void setIdActvLatest(String idActvLatest) {
    this.idActvLatest = idActvLatest;
  }

  public String getIdActvLatest() {
    return idActvLatest;
  }

  public void setIdActv(String idActv) {
    this.idActv = idActv;
  }

  public String getIdActv() {
    return idActv;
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

  /**
   * Example: with only idActv "7" set, the output ends with ", idActv='7', isSuccess='null',
   * message='null'}".
   */
  public String toString() {
    return "GetOutputJSONParserForActvLogOutput{" +
        "structure='" + structure + '\'' +
        ", tableNameActvLatest='" + tableNameActvLatest + '\'' +
        ", tableNameParentActv='" + tableNameParentActv + '\'' +
        ", idActvLatest='" + idActvLatest + '\'' +
        ", idActv='" + idActv + '\'' +
        ", isSuccess='" + isSuccess + '\'' +
        ", message='" + message + '\'' +
        '}';
  }
}
