/*
 * Result bean for the channel authentication type lookup. It holds a list payload, an isSuccess
 * flag and a message, each set and read through plain accessors with no checks.
 */
package com.evlabex.wms.bochanneltransactionauthentication.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * authTypeList holds one map per enabled type, with text and value set to its code.
 */
@VO
public class GetChannelAuthenticationTypeByChannelCodeListOutput
{
	/**
	 * Raw List, so its elements are not type-checked here. It stays null until setAuthTypeList is
	 * called.
	 */
	private List authTypeList;

	/**
	 * String rather than boolean, so any text is accepted and null means it was never set.
	 */
	private String isSuccess;

	private String message;


	public void setAuthTypeList(List output)
	{
		authTypeList = output;
	} // setAuthTypeList(List)

	public List getAuthTypeList()
	{
		return authTypeList;
	} // getAuthTypeList()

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
        // Fields print inside single quotes, so unset ones show as 'null'.
        return "GetChannelAuthenticationTypeByChannelCodeListOutput{" +
                "authTypeList='" + authTypeList + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

} // class GetChannelAuthenticationTypeByChannelCodeListOutput
