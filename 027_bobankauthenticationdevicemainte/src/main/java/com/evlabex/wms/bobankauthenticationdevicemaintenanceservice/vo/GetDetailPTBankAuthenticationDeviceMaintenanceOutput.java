/*
 * Carries the result of a detail fetch: the structure string, an untyped data map, and a status
 * pair of isSuccess and message, both kept as strings rather than as a boolean or a code. Fields
 * start as null and are filled only through their setters.
 */
package com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPTBankAuthenticationDeviceMaintenanceOutput
{
	private String structure;

	private Map data;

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


	public void setData(Map output)
	{
		data = output;
	} // setData(Map)

	public Map getData()
	{
		return data;
	} // getData()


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
        // isSuccess is printed in quotes as text, so an unset status shows as isSuccess='null'
        // rather than being left out.
        return "GetDetailPTBankAuthenticationDeviceMaintenanceOutput{" +
                "structure='" + structure + '\'' +
                ", data='" + data + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
    
} // class GetDetailPTBankAuthenticationDeviceMaintenanceOutput
