/*
 * Request object holding a structure string and a list of tenant ids. Both fields carry the
 * Mandatory annotation with value "BASE", and nothing in the class itself enforces it. Setters
 * keep the given reference, so later changes to the caller's list show through getTenantIdList.
 */
package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class PrepareAddNewAuthorizedLimitSchemeInput {

  @Mandatory("BASE")
  private String structure;

  /**
   * Raw List, so the element type is not checked here.
   */
  @Mandatory("BASE")
  private List tenantIdList;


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


  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append( "PrepareAddNewAuthorizedLimitSchemeInput{" );
    builder.append( "structure='" ).append( structure ).append( '\'' );
    builder.append( ", tenantIdList='" ).append( tenantIdList ).append( '\'' );
    builder.append( '}' );
    return builder.toString();
  }

}
