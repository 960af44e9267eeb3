/*
 * Request bean for the pending task detail. It carries a structure string and a detail map, both
 * tagged Mandatory in the BASE group, with plain accessors and a toString.
 */
package com.evlabex.wms.bochanneltransactionauthentication.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * detailJSON is the pending task's new value, holding its oldValue.
 */
@VO
public class GetDetailPendingTaskInput
{
	@Mandatory(value = "BASE")
	private String structure;

	/**
	 * Raw Map stored by reference: no copy is made and no key is checked when it is set.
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
        return "GetDetailPendingTaskInput{" +
                "structure='" + structure + '\'' +
                ", detailJSON='" + detailJSON + '\'' +
                '}';
    }

} // class GetDetailPendingTaskInput
