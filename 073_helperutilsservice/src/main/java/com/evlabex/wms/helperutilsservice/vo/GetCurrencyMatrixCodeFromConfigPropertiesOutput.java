/*
 * Returns five currency matrix codes at once, one for each of the fields localLocal, localForex,
 * forexLocal, forexSame and forexCross, with a success flag held as text and a message.
 * GetCurrencyMatrixCodeOutput, by contrast, returns a single currencyMatrixCode.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetCurrencyMatrixCodeFromConfigPropertiesOutput
{
 
  /**
   * Each of the five codes is a separate String with no shared default; any code that is never set
   * stays null and prints as 'null'.
   */
  private String localLocal;
 
  private String localForex;
 
  private String forexLocal;
 
  private String forexSame;
 
  private String forexCross;
 
  private String isSuccess;
 
  private String message;

  public GetCurrencyMatrixCodeFromConfigPropertiesOutput ( ) 
  {
  }
 
  public void setLocalLocal(String localLocal) 
  {
    this.localLocal = localLocal;
  } 
  public String getLocalLocal() 
  {
    return localLocal;
  }
 
  public void setLocalForex(String localForex) 
  {
    this.localForex = localForex;
  } 
  public String getLocalForex() 
  {
    return localForex;
  }
 
  public void setForexLocal(String forexLocal) 
  {
    this.forexLocal = forexLocal;
  } 
  public String getForexLocal() 
  {
    return forexLocal;
  }
 
  public void setForexSame(String forexSame) 
  {
    this.forexSame = forexSame;
  } 
  public String getForexSame() 
  {
    return forexSame;
  }
 
  public void setForexCross(String forexCross) 
  {
    this.forexCross = forexCross;
  } 
  public String getForexCross() 
  {
    return forexCross;
  }
 
  public void setIsSuccess(String isSuccess) 
  {
    this.isSuccess = isSuccess;
  } 
  public String getIsSuccess() 
  {
    return isSuccess;
  }
 
  public void setMessage(String message) 
  {
    this.message = message;
  } 
  public String getMessage() 
  {
    return message;
  }

  @Override
  public String toString()
  {
    // Fields print in declaration order, with the five codes first and the success flag and
    // message last.
    return ("GetCurrencyMatrixCodeFromConfigPropertiesOutput{" +
				"localLocal='" + localLocal + '\'' +
				", localForex='" + localForex + '\'' +
				", forexLocal='" + forexLocal + '\'' +
				", forexSame='" + forexSame + '\'' +
				", forexCross='" + forexCross + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}');
  }
}
