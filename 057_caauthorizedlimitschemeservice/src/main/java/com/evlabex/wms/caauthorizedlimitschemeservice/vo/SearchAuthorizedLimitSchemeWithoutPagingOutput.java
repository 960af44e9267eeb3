/*
 * Non-paged search result: a structure string, a success flag held as text, a message and a raw
 * list of authorized limit schemes. Its fields match the search-all and prepare-add outputs one
 * for one, while the paged search output returns a Map instead.
 */
package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchAuthorizedLimitSchemeWithoutPagingOutput {

  private String structure;

  /**
   * Held as a String, so comparisons must be by string value; the class places no restriction on
   * what text it holds.
   */
  private String isSuccess;

  private String message;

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
    builder.append( "SearchAuthorizedLimitSchemeWithoutPagingOutput{" );
    builder.append( "structure='" ).append( structure ).append( '\'' );
    builder.append( ", isSuccess='" ).append( isSuccess ).append( '\'' );
    builder.append( ", message='" ).append( message ).append( '\'' );
    builder.append( ", authorizedLimitSchemeList='" ).append( authorizedLimitSchemeList ).append( '\'' );
    builder.append( '}' );
    return builder.toString();
  }

}
