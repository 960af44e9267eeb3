/*
 * Paged search request. structure and tenantIdList carry the Mandatory "BASE" annotation, while
 * the filter fields (tenantSearchList, approvalLevel, approvalLevelAlias, tenantCode, corpId) and
 * the paging pair have none. Nothing here checks ranges or sets defaults, so a caller that omits
 * currentPage or pageSize leaves them null. toString prints every field in quotes, numbers
 * included, for example currentPage='2'.
 */
package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchAuthorizedLimitSchemeInput {

  @Mandatory("BASE")
  private String structure;

  @Mandatory("BASE")
  private List tenantIdList;

  private List tenantSearchList;

  /**
   * Declared as Integer rather than int, so an unset page stays null instead of becoming 0;
   * unboxing it without a null check throws NullPointerException.
   */
  private Integer currentPage;

  /**
   * Nullable in the same way as currentPage. No lower or upper bound is enforced here, so zero or
   * negative sizes pass through unchanged.
   */
  private Integer pageSize;

  private String approvalLevel;

  private String approvalLevelAlias;

  private String tenantCode;

  /**
   * An optional filter string like tenantCode and approvalLevel. An empty string and null remain
   * distinct, since the setter stores whatever it receives.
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

  public void setCurrentPage( Integer currentPage ) {
    this.currentPage = currentPage;
  }

  public Integer getCurrentPage() {
    return currentPage;
  }

  public void setPageSize( Integer pageSize ) {
    this.pageSize = pageSize;
  }

  public Integer getPageSize() {
    return pageSize;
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


  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append( "SearchAuthorizedLimitSchemeInput{" );
    builder.append( "structure='" ).append( structure ).append( '\'' );
    builder.append( ", tenantIdList='" ).append( tenantIdList ).append( '\'' );
    builder.append( ", tenantSearchList='" ).append( tenantSearchList ).append( '\'' );
    builder.append( ", currentPage='" ).append( currentPage ).append( '\'' );
    builder.append( ", pageSize='" ).append( pageSize ).append( '\'' );
    builder.append( ", approvalLevel='" ).append( approvalLevel ).append( '\'' );
    builder.append( ", approvalLevelAlias='" ).append( approvalLevelAlias ).append( '\'' );
    builder.append( ", tenantCode='" ).append( tenantCode ).append( '\'' );
    builder.append( ", corpId='" ).append( corpId ).append( '\'' );
    builder.append( '}' );
    return builder.toString();
  }

}
