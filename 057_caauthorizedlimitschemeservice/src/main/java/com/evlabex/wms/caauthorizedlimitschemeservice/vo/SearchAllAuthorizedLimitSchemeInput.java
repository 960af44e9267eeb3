/*
 * Request object for a search. structure and tenantIdList carry the Mandatory "BASE" annotation,
 * while tenantSearchList has none. Accessors copy nothing and check nothing, and toString lists
 * the three fields in declaration order.
 */
package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchAllAuthorizedLimitSchemeInput {

  @Mandatory("BASE")
  private String structure;

  /**
   * Unlike tenantIdList, this field has no Mandatory annotation, so it stays null if the caller
   * never sets it.
   */
  private List tenantSearchList;

  @Mandatory("BASE")
  private List tenantIdList;


  public void setStructure( String structure ) {
    this.structure = structure;
  }

  public String getStructure() {
    return structure;
  }

  public void setTenantSearchList( List tenantSearchList ) {
    this.tenantSearchList = tenantSearchList;
  }

  public List getTenantSearchList() {
    return tenantSearchList;
  }

  public void setTenantIdList( List tenantIdList ) {
    this.tenantIdList = tenantIdList;
  }

  public List getTenantIdList() {
    return tenantIdList;
  }


  /**
   * List contents appear through the list's own toString inside the quotes; for an ArrayList
   * holding a and b this gives tenantSearchList='[a, b]'.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append( "SearchAllAuthorizedLimitSchemeInput{" );
    builder.append( "structure='" ).append( structure ).append( '\'' );
    builder.append( ", tenantSearchList='" ).append( tenantSearchList ).append( '\'' );
    builder.append( ", tenantIdList='" ).append( tenantIdList ).append( '\'' );
    builder.append( '}' );
    return builder.toString();
  }

}
