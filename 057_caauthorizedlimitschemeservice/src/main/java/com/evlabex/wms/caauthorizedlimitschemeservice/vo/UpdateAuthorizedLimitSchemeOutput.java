/*
 * Update result with no payload: just the structure string, a success flag stored as text and a
 * message. Fields start as null and stay null unless set; toString prints all three quoted, for
 * example isSuccess='null' when the flag was never set.
 */
package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateAuthorizedLimitSchemeOutput {

  private String structure;

  /**
   * A String rather than a boolean, so any text can be stored and no default value exists.
   */
  private String isSuccess;

  private String message;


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


  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append( "UpdateAuthorizedLimitSchemeOutput{" );
    builder.append( "structure='" ).append( structure ).append( '\'' );
    builder.append( ", isSuccess='" ).append( isSuccess ).append( '\'' );
    builder.append( ", message='" ).append( message ).append( '\'' );
    builder.append( '}' );
    return builder.toString();
  }

}
