/*
 * Paged search result: a structure string, a success flag as text, a message and a raw Map named
 * returnMap. Unlike the non-paged outputs, results come back as a map rather than a list, and this
 * class defines none of its keys.
 */
package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class SearchAuthorizedLimitSchemeOutput {

  private String structure;

  private String isSuccess;

  private String message;

  /**
   * Raw Map, so keys and values are untyped; the getter returns the same map instance the setter
   * received.
   */
  private Map returnMap;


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

  public void setReturnMap( Map returnMap ) {
    this.returnMap = returnMap;
  }

  public Map getReturnMap() {
    return returnMap;
  }


  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append( "SearchAuthorizedLimitSchemeOutput{" );
    builder.append( "structure='" ).append( structure ).append( '\'' );
    builder.append( ", isSuccess='" ).append( isSuccess ).append( '\'' );
    builder.append( ", message='" ).append( message ).append( '\'' );
    builder.append( ", returnMap='" ).append( returnMap ).append( '\'' );
    builder.append( '}' );
    return builder.toString();
  }

}
