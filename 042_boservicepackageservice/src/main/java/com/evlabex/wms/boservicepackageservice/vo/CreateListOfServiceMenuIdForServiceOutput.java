/*
 * Output holder returning a structure string, a text status, a message and a raw list of ids. No
 * field is marked @Mandatory, so every one of them starts as null and may stay that way.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreateListOfServiceMenuIdForServiceOutput
{
	private String structure;
	/**
	 * Status kept as text rather than a boolean.
	 */
	private String isSuccess;
	private String message;
	/**
	 * Raw List. Its element type is not fixed, and it is shared by reference with whoever set it.
	 */
	private List idList;

	public CreateListOfServiceMenuIdForServiceOutput()
	{
	}

	public void setStructure(String pStructure)
	{
		structure = pStructure;
	}

	public String getStructure()
	{
		return structure;
	}

    public void setIsSuccess(String pIsSuccess)
    {
        isSuccess = pIsSuccess;
    }

    public String getIsSuccess()
    {
        return isSuccess;
    }

    public void setMessage(String pMessage)
    {
        message = pMessage;
    }

    public String getMessage()
    {
        return message;
    }

    public void setIdList(List pIdList)
    {
        idList = pIdList;
    }

    public List getIdList()
    {
        return idList;
    }

	@Override
	public String toString()
	{
		return "CreateListOfServiceMenuIdForServiceOutput{" +
		"structure='" + structure + '\'' +
		", isSuccess='" + isSuccess + '\'' +
		", message='" + message + '\'' +
		", idList='" + idList + '\'' +
		'}';
	}
}
