/*
 * Response object pairing a structure string with a success flag stored as text, a message and a
 * raw list of authorized limit schemes. No field is validated or defaulted, so any field never set
 * reads back as null. toString prints every field in quotes, and the list is rendered through its
 * own toString.
 */
package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class PrepareAddNewAuthorizedLimitSchemeOutput {

  private String structure;

  private String isSuccess;

  private String message;

  /**
   * Raw List, so callers must cast elements themselves; the getter returns the same reference that
   * was passed to the setter.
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
    builder.append( "PrepareAddNewAuthorizedLimitSchemeOutput{" );
    builder.append( "structure='" ).append( structure ).append( '\'' );
    builder.append( ", isSuccess='" ).append( isSuccess ).append( '\'' );
    builder.append( ", message='" ).append( message ).append( '\'' );
    builder.append( ", authorizedLimitSchemeList='" ).append( authorizedLimitSchemeList ).append( '\'' );
    builder.append( '}' );
    return builder.toString();
  }

}
