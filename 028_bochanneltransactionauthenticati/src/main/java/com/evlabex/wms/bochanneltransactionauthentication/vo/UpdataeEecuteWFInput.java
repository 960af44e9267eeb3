/*
 * Request bean for UpdataeEecuteWF, carrying a structure string and two maps, all tagged Mandatory
 * in the BASE group. The accessors store and return each field with no validation.
 */
package com.evlabex.wms.bochanneltransactionauthentication.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * parentJSON gives createdBy and actionTypeCode, detailJSON the values written.
 */
@VO
public class UpdataeEecuteWFInput
{
	@Mandatory(value = "BASE")
	private String structure;

	/**
	 * Raw Map held by reference; nothing here checks which keys it contains.
	 */
	@Mandatory(value = "BASE")
	private Map parentJSON;

	/**
	 * Kept apart from parentJSON: the two maps are set and read independently, and setting one
	 * leaves the other unchanged.
	 */
	@Mandatory(value = "BASE")
	private Map detailJSON;


	public void setStructure(String input)
	{
		structure = input;
	} // setStructure(String)

	public String getStructure()
	{
		return structure;
	} // getStructure()

	public void setParentJSON(Map input)
	{
		parentJSON = input;
	} // setParentJSON(Map)

	public Map getParentJSON()
	{
		return parentJSON;
	} // getParentJSON()

	public void setDetailJSON(Map input)
	{
		detailJSON = input;
	} // setDetailJSON(Map)

	public Map getDetailJSON()
	{
		return detailJSON;
	} // getDetailJSON()

	@Override
    public String toString() {
        return "UpdataeEecuteWFInput{" +
                "structure='" + structure + '\'' +
                ", parentJSON='" + parentJSON + '\'' +
                ", detailJSON='" + detailJSON + '\'' +
                '}';
    }

} // class UpdataeEecuteWFInput
