/*
 * Input holder with a mandatory structure string and one raw list of menus, kept by reference.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreateListOfMenuChnTntIdInput
{
	@Mandatory("BASE") private String structure;
	/**
	 * Raw List. Its elements are not typed, and both null and empty lists are stored as given.
	 */
	private List menusList;

	public CreateListOfMenuChnTntIdInput()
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

    public void setMenusList(List pMenusList)
    {
        menusList = pMenusList;
    }

    public List getMenusList()
    {
        return menusList;
    }

	@Override
	public String toString()
	{
		return "CreateListOfMenuChnTntIdInput{" +
		"structure='" + structure + '\'' +
		", menusList='" + menusList + '\'' +
		'}';
	}
}
