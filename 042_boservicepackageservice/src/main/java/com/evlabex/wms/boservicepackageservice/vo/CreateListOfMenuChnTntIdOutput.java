/*
 * Output holder that returns a structure string, a text status, a message and one raw list of ids.
 * None of the four fields is annotated @Mandatory, and each setter overwrites the previous value.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreateListOfMenuChnTntIdOutput
{
	private String structure;
	/**
	 * Text status, not a boolean. It is null until it is set.
	 */
	private String isSuccess;
	private String message;
	/**
	 * Raw List holding the caller's object itself. Changes made to that list elsewhere are visible
	 * through the getter.
	 */
	private List menuChnTntIdList;

	public CreateListOfMenuChnTntIdOutput()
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

    public void setMenuChnTntIdList(List pMenuChnTntIdList)
    {
        menuChnTntIdList = pMenuChnTntIdList;
    }

    public List getMenuChnTntIdList()
    {
        return menuChnTntIdList;
    }

	@Override
	public String toString()
	{
		return "CreateListOfMenuChnTntIdOutput{" +
		"structure='" + structure + '\'' +
		", isSuccess='" + isSuccess + '\'' +
		", message='" + message + '\'' +
		", menuChnTntIdList='" + menuChnTntIdList + '\'' +
		'}';
	}
}
