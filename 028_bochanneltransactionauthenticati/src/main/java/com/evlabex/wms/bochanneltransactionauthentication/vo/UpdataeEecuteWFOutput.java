/*
 * Result bean for UpdataeEecuteWF, holding only an isSuccess flag and a message, with plain
 * accessors and a toString.
 */
package com.evlabex.wms.bochanneltransactionauthentication.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * isSuccess is "Y" with the saved message, or "N" with the error.
 */
@VO
public class UpdataeEecuteWFOutput
{
	/**
	 * A String rather than a boolean, so it is null until set and any text is accepted.
	 */
	private String isSuccess;

	private String message;


	public void setIsSuccess(String output)
	{
		isSuccess = output;
	} // setIsSuccess(String)

	public String getIsSuccess()
	{
		return isSuccess;
	} // getIsSuccess()

	public void setMessage(String output)
	{
		message = output;
	} // setMessage(String)

	public String getMessage()
	{
		return message;
	} // getMessage()

	@Override
    public String toString() {
        // Both fields print in quotes, so a missing message shows as message='null'.
        return "UpdataeEecuteWFOutput{" +
                "isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

} // class UpdataeEecuteWFOutput
