/*
 * Response bean for the channel transaction authentication detail. It holds a map payload, an
 * isSuccess flag and a message, each written and read through plain accessors.
 */
package com.evlabex.wms.bochanneltransactionauthentication.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * returnData holds the assembled detail; isSuccess is "Y" or "N" and message tells why on "N".
 */
@VO
public class GetDetailChannelTransactionAuthOutput
{
	/**
	 * Raw Map with no key or value types. The setter keeps the caller's map itself, so changes
	 * made to it later are seen through getReturnData.
	 */
	private Map returnData;

	/**
	 * Plain String, so the class itself does not limit it to particular values.
	 */
	private String isSuccess;

	private String message;


	public void setReturnData(Map output)
	{
		returnData = output;
	} // setReturnData(Map)

	public Map getReturnData()
	{
		return returnData;
	} // getReturnData()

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
        return "GetDetailChannelTransactionAuthOutput{" +
                "returnData='" + returnData + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

} // class GetDetailChannelTransactionAuthOutput
