/*
 * Search request with the same filters as the paged input, minus currentPage and pageSize.
 * structure and tenantIdList carry the Mandatory "BASE" annotation; the rest are optional strings
 * and a raw tenant search list. With no paging fields, nothing in this class limits how many
 * results a caller asks for.
 */
package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchAuthorizedLimitSchemeWithoutPagingInput {

  @Mandatory("BASE")
  private String structure;

  @Mandatory("BASE")
  private List tenantIdList;

  /**
   * Has no Mandatory annotation, so null is an accepted value here, unlike tenantIdList above.
   */
  private List tenantSearchList;

  private String approvalLevel;

  private String approvalLevelAlias;

  private String tenantCode;

  /**
   * A free string; the setter neither trims nor validates it.
   */
  private String corpId;


  public void setStructure( String structure ) {
    this.structure = structure;
  }

  public String getStructure() {
    return structure;
  }

  public void setTenantIdList( List tenantIdList ) {
    this.tenantIdList = tenantIdList;
  }

  public List getTenantIdList() {
    return tenantIdList;
  }

  public void setTenantSearchList( List tenantSearchList ) {
    this.tenantSearchList = tenantSearchList;
  }

  public List getTenantSearchList() {
    return tenantSearchList;
  }

  public void setApprovalLevel( String approvalLevel ) {
    this.approvalLevel = approvalLevel;
  }

  public String getApprovalLevel() {
    return approvalLevel;
  }

  public void setApprovalLevelAlias( String approvalLevelAlias ) {
    this.approvalLevelAlias = approvalLevelAlias;
  }

  public String getApprovalLevelAlias() {
    return approvalLevelAlias;
  }

  public void setTenantCode( String tenantCode ) {
    this.tenantCode = tenantCode;
  }

  public String getTenantCode() {
    return tenantCode;
  }

  public void setCorpId( String corpId ) {
    this.corpId = corpId;
  }

  public String getCorpId() {
    return corpId;
  }


  /**
   * Fields print in declaration order, each quoted. With only structure set, the output reads
   * structure='x', tenantIdList='null', and so on for the remaining fields.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append( "SearchAuthorizedLimitSchemeWithoutPagingInput{" );
    builder.append( "structure='" ).append( structure ).append( '\'' );
    builder.append( ", tenantIdList='" ).append( tenantIdList ).append( '\'' );
    builder.append( ", tenantSearchList='" ).append( tenantSearchList ).append( '\'' );
    builder.append( ", approvalLevel='" ).append( approvalLevel ).append( '\'' );
    builder.append( ", approvalLevelAlias='" ).append( approvalLevelAlias ).append( '\'' );
    builder.append( ", tenantCode='" ).append( tenantCode ).append( '\'' );
    builder.append( ", corpId='" ).append( corpId ).append( '\'' );
    builder.append( '}' );
    return builder.toString();
  }

}
