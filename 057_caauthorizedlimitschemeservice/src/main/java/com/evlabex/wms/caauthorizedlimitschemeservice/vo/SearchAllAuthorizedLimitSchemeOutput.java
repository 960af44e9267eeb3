/*
 * Result of the search-all operation: a structure string, a success flag as text, a message and a
 * raw list of authorized limit schemes. It has the same four fields and accessors as the
 * prepare-add output, but no shared type links them, so a change to one is not picked up by the
 * other.
 */
package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchAllAuthorizedLimitSchemeOutput {

  private String structure;

  private String isSuccess;

  private String message;

  /**
   * The element type is not declared, and the getter hands back the very list passed to the
   * setter.
   */
  private List authorizedLimitSchemeList;


  public void setStructure( String structure ) {
    this.structure = structure;
  }

  public String getStructure() {
    return structure;
  }

  public void setIsSuccess( String isSuccess ) {
    this.isSuccess = isSuccess;
  }

  public String getIsSuccess() {
    return isSuccess;
  }

  public void setMessage( String message ) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }

  public void setAuthorizedLimitSchemeList( List authorizedLimitSchemeList ) {
    this.authorizedLimitSchemeList = authorizedLimitSchemeList;
  }

  public List getAuthorizedLimitSchemeList() {
    return authorizedLimitSchemeList;
  }


  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append( "SearchAllAuthorizedLimitSchemeOutput{" );
    builder.append( "structure='" ).append( structure ).append( '\'' );
    builder.append( ", isSuccess='" ).append( isSuccess ).append( '\'' );
    builder.append( ", message='" ).append( message ).append( '\'' );
    builder.append( ", authorizedLimitSchemeList='" ).append( authorizedLimitSchemeList ).append( '\'' );
    builder.append( '}' );
    return builder.toString();
  }

}
