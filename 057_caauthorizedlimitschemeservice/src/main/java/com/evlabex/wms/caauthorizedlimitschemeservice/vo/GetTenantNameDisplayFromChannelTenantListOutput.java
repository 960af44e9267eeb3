/*
 * Carries the result of one operation back to the caller as three strings: the produced output
 * text, a success flag held as text, and a message. Fields are set and read through plain
 * accessors with no checks, and toString renders all three for logging.
 */
package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetTenantNameDisplayFromChannelTenantListOutput {

  private String outputString;

  private String isSuccess;

  private String message;


  public void setOutputString( String outputString ) {
    this.outputString = outputString;
  }

  public String getOutputString() {
    return outputString;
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


  /**
   * Each value is wrapped in single quotes, so a field that was never set prints as 'null' rather
   * than being left out.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append( "GetTenantNameDisplayFromChannelTenantListOutput{" );
    builder.append( "outputString='" ).append( outputString ).append( '\'' );
    builder.append( ", isSuccess='" ).append( isSuccess ).append( '\'' );
    builder.append( ", message='" ).append( message ).append( '\'' );
    builder.append( '}' );
    return builder.toString();
  }

}
