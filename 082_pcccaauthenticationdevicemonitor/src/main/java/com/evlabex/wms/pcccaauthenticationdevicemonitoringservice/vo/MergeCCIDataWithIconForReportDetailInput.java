/*
 * Input for merging data with an icon for a report detail: the Mandatory structure text, an icon
 * message string and a raw list. The accessors store and return the references unchanged.
 */
package com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class MergeCCIDataWithIconForReportDetailInput 
{
	@Mandatory("BASE")
	private String structure;
	private String iconMessage;        
	/**
	 * Although the name says Map, the declared type is a raw List; its elements are unchecked, and
	 * getFileFormatterMap returns that same list.
	 */
	private List fileFormatterMap;

	public void setStructure( String structure ) 
	{
		this.structure = structure;
	}

	public String getStructure() 
	{
		return structure;
	}

	public void setIconMessage( String iconMessage ) 
	{
		this.iconMessage = iconMessage;
	}

	public String getIconMessage() 
	{
		return iconMessage;
	}

	public void setFileFormatterMap( List fileFormatterMap ) 
	{
		this.fileFormatterMap = fileFormatterMap;
	}

	public List getFileFormatterMap() 
	{
		return fileFormatterMap;
	}

	@Override
	public String toString() 
	{
		return "MergeCCIDataWithIconForReportDetailInput{" + 
					"structure='" + structure + "', " + 
					"iconMessage='" + iconMessage + "', " + 
					"fileFormatterMap='" + fileFormatterMap + "'}";
	}
}
