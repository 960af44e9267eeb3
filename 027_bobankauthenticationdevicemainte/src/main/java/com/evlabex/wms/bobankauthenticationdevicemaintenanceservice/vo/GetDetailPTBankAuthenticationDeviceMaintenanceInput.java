/*
 * Holds the request values for fetching a detail record: a structure string, two untyped maps
 * named detailJSON and data, and an action update name. Each value is set and read through a plain
 * setter and getter pair that stores the reference as given, with no checks or copies, and
 * toString prints all four for logging.
 */
package com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPTBankAuthenticationDeviceMaintenanceInput
{
	/**
	 * All four fields carry the framework's Mandatory annotation with the value BASE; the setters
	 * themselves do not check for null.
	 */
	@Mandatory(value = "BASE")
	private String structure;

	@Mandatory(value = "BASE")
	private Map detailJSON;

	@Mandatory(value = "BASE")
	private String actionUpdateName;

	@Mandatory(value = "BASE")
	private Map data;
	
	
	
	
	

	public void setStructure(String json)
	{
		structure = json;
	} // setStructure(String)

	public String getStructure()
	{
		return structure;
	} // getStructure()

	public void setDetailJSON(Map input)
	{
		detailJSON = input;
	} // setDetailJSON(Map)

	public Map getDetailJSON()
	{
		return detailJSON;
	} // getDetailJSON()


	public void setActionUpdateName(String input)
	{
		actionUpdateName = input;
	} // setActionUpdateName(String)

	public String getActionUpdateName()
	{
		return actionUpdateName;
	} // getActionUpdateName()


	public void setData(Map input)
	{
		data = input;
	} // setData(Map)

	public Map getData()
	{
		return data;
	} // getData()

	@Override
    public String toString() {
        // Each value is wrapped in single quotes, and a null field prints as 'null'. A map prints
        // through its own toString, so a HashMap holding key a mapped to 1 appears as
        // detailJSON='{a=1}'.
        return "GetDetailPTBankAuthenticationDeviceMaintenanceInput{" +
                "structure='" + structure + '\'' +
                ", detailJSON='" + detailJSON + '\'' +
                ", actionUpdateName='" + actionUpdateName + '\'' +
                ", data='" + data + '\'' +
                '}';
    }

    
    
} // class GetDetailPTBankAuthenticationDeviceMaintenanceInput
