/*
 * Input holder with a mandatory structure string and one raw list of schedules, kept by reference.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreateListOfServiceMenuIdInput
{
	@Mandatory("BASE") private String structure;
	/**
	 * Raw List. Null, empty and non-empty lists are all stored unchanged by the setter.
	 */
	private List scheduleList;

	public CreateListOfServiceMenuIdInput()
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

    public void setScheduleList(List pScheduleList)
    {
        scheduleList = pScheduleList;
    }

    public List getScheduleList()
    {
        return scheduleList;
    }

	@Override
	public String toString()
	{
		return "CreateListOfServiceMenuIdInput{" +
		"structure='" + structure + '\'' +
		", scheduleList='" + scheduleList + '\'' +
		'}';
	}
}
