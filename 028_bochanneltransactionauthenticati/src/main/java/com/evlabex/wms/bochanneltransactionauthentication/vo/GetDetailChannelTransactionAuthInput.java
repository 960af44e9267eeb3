/*
 * Request bean for reading one channel's transaction authentication detail. It holds a structure
 * string and a channel input string, both tagged Mandatory in the BASE group, with plain accessors
 * and a toString.
 */
package com.evlabex.wms.bochanneltransactionauthentication.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * channelInput is the channel code whose transaction authentication is read.
 */
@VO
public class GetDetailChannelTransactionAuthInput
{
	@Mandatory(value = "BASE")
	private String structure;

	/**
	 * A single String, not a list. The setter accepts any value, null included, without trimming
	 * or checking it.
	 */
	@Mandatory(value = "BASE")
	private String channelInput;


	public void setStructure(String input)
	{
		structure = input;
	} // setStructure(String)

	public String getStructure()
	{
		return structure;
	} // getStructure()

	public void setChannelInput(String input)
	{
		channelInput = input;
	} // setChannelInput(String)

	public String getChannelInput()
	{
		return channelInput;
	} // getChannelInput()

	@Override
    public String toString() {
        return "GetDetailChannelTransactionAuthInput{" +
                "structure='" + structure + '\'' +
                ", channelInput='" + channelInput + '\'' +
                '}';
    }

} // class GetDetailChannelTransactionAuthInput
