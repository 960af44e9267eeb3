/*
 * Holds the result of a bank user search: the structure string, a status pair of isSuccess and
 * message, and the found users as an untyped Map named userTable. The map is stored and returned
 * by reference, so changes made to it after setUserTable are visible through getUserTable.
 */
package com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class SearchBankUserOutput
{
	private String structure;

	private String isSuccess;

	private String message;

	private Map userTable;

	
	
	
	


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


	public void setUserTable(Map output)
	{
		userTable = output;
	} // setUserTable(Map)

	public Map getUserTable()
	{
		return userTable;
	} // getUserTable()

	@Override
    public String toString() {
        // The map prints through its own toString inside quotes, for example userTable='{}' for an
        // empty HashMap.
        return "SearchBankUserOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", userTable='" + userTable + '\'' +
                '}';
    }
    
    
} // class SearchBankUserOutput
