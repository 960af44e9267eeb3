/*
 * Response bean for the channel transaction authentication search. It holds a structure string, a
 * map payload, an isSuccess flag and a message, each with a plain getter and setter.
 */
package com.evlabex.wms.bochanneltransactionauthentication.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * listChannel is the table map made by pagehelperservice convertToDataTable, structure its structure.
 */
@VO
public class SearchChannelTransactionAuthOutput
{
	/**
	 * Unlike the input beans, structure here carries no Mandatory tag and may stay null.
	 */
	private String structure;

	/**
	 * Raw Map kept by reference; the setter neither copies it nor checks its keys.
	 */
	private Map listChannel;

	private String isSuccess;

	private String message;


	public void setStructure(String output)
	{
		structure = output;
	} // setStructure(String)

	public String getStructure()
	{
		return structure;
	} // getStructure()

	public void setListChannel(Map output)
	{
		listChannel = output;
	} // setListChannel(Map)

	public Map getListChannel()
	{
		return listChannel;
	} // getListChannel()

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
        // Quotes wrap every value, so a null map prints as listChannel='null'.
        return "SearchChannelTransactionAuthOutput{" +
                "structure='" + structure + '\'' +
                ", listChannel='" + listChannel + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

} // class SearchChannelTransactionAuthOutput
