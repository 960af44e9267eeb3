/*
 * Response bean for the pending task detail. It pairs a data map with an isSuccess flag and a
 * message, and its accessors only store and return the fields.
 */
package com.evlabex.wms.bochanneltransactionauthentication.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * data holds the pending task detail with oldValue and newValue.
 */
@VO
public class GetDetailPendingTaskOutput
{
	/**
	 * Raw Map, null until setData is called. Nothing here checks that it holds any particular key.
	 */
	private Map data;

	private String isSuccess;

	private String message;


	public void setData(Map output)
	{
		data = output;
	} // setData(Map)

	public Map getData()
	{
		return data;
	} // getData()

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
        // Each field prints as its own toString inside quotes, so an empty map shows as data='{}'.
        return "GetDetailPendingTaskOutput{" +
                "data='" + data + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

} // class GetDetailPendingTaskOutput
