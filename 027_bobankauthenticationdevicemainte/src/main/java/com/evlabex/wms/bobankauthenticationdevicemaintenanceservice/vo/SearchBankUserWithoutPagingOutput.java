/*
 * Holds the result of the unpaged bank user search: the structure string, the isSuccess and
 * message status pair, and the users as a raw List. SearchBankUserOutput keeps users in a Map
 * named userTable, while this type uses a List, so code that reads either must handle them
 * separately.
 */
package com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchBankUserWithoutPagingOutput
{
	private String structure;

	private String isSuccess;

	private String message;

	private List userList;

	
	
	
	


	public void setStructure(String output)
	{
		structure = output;
	} // setStructure(String)

	public String getStructure()
	{
		return structure;
	} // getStructure()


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


	public void setUserList(List output)
	{
		userList = output;
	} // setUserList(List)

	public List getUserList()
	{
		return userList;
	} // getUserList()
	
	
	@Override
	public String toString() {
        // A List prints its elements in brackets, so two users appear as userList='[x, y]', with
        // each element shown through its own toString.
        return "SearchBankUserWithoutPagingOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", userList='" + userList + '\'' +
                '}';
    }

    
	
	
} // class SearchBankUserWithoutPagingOutput
