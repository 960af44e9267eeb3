/*
 * Request bean for reading the authentication types of a set of channels. It holds a structure
 * string and a channel code list, both tagged Mandatory in the BASE group, with plain accessors
 * and a toString.
 */
package com.evlabex.wms.bochanneltransactionauthentication.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * channelCodeList is the list of channel codes whose authentication types are read.
 */
@VO
public class GetChannelAuthenticationTypeByChannelCodeListInput
{
	@Mandatory(value = "BASE")
	private String structure;

	/**
	 * Raw List with no element type; the setter stores the given list itself, not a copy.
	 */
	@Mandatory(value = "BASE")
	private List channelCodeList;


	public void setStructure(String input)
	{
		structure = input;
	} // setStructure(String)

	public String getStructure()
	{
		return structure;
	} // getStructure()

	public void setChannelCodeList(List input)
	{
		channelCodeList = input;
	} // setChannelCodeList(List)

	public List getChannelCodeList()
	{
		return channelCodeList;
	} // getChannelCodeList()

	@Override
    public String toString() {
        // The list prints through its own toString inside quotes.
        return "GetChannelAuthenticationTypeByChannelCodeListInput{" +
                "structure='" + structure + '\'' +
                ", channelCodeList='" + channelCodeList + '\'' +
                '}';
    }

} // class GetChannelAuthenticationTypeByChannelCodeListInput
