/*
 * Reads the approval-matrix part of a key mapping, whose entries carry a model id and an
 * attribute. It groups attributes by the table their model maps to, and fetches a single key's
 * model id or attribute.
 */
package com.evlabex.wms.workflow.services.common.repository;

import static com.evlabex.wms.workflow.services.common.helper.CMSConstants.APPROVAL_MATRIX;
import static com.evlabex.wms.workflow.services.common.helper.CMSConstants.ATTRIBUTE;
import static com.evlabex.wms.workflow.services.common.helper.CMSConstants.MODEL_ID;

import com.evlabex.wms.service.BaseConfiguratorService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ApprovalMatrixRepository extends BaseConfiguratorService
{
	/**
	 * Example: keys a and b with model m1 and attributes x and y, and m1 mapped to table T, give T
	 * to [x, y]. Entries without an approval matrix are skipped and duplicates are kept. A model
	 * id absent from tableMapping groups its attributes under a null key.
	 */
	protected Map<String, List<String>> mappingGroupTable(Map<String, String> tableMapping, Map<String, Map<String, Object>> keyMapping)
	{
		Map<String, List<String>> groupTable = new HashMap<>();
		
		Iterator<Map.Entry<String, Map<String, Object>>> itr = keyMapping.entrySet().iterator();
		
		while(itr.hasNext()) 
		{
		    Map.Entry<String, Map<String, Object>> en = itr.next();
		    
		    Map<String, Object> appMatrix = (Map<String, Object>)en.getValue().get(APPROVAL_MATRIX);
		    
		    if (appMatrix != null)
		    {
		    	String tableName = tableMapping.get(appMatrix.get(MODEL_ID));
		    	
				String attribute = (String)appMatrix.get(ATTRIBUTE);
				
				if (groupTable.containsKey(tableName))
				{
					List<String> attributeList = groupTable.get(tableName);
					attributeList.add(attribute);
				}
				else
				{
					List<String> attributeList = new ArrayList<>();
					attributeList.add(attribute);
					groupTable.put(tableName, attributeList);
				}
		    }
		}				
		return groupTable;
	}
	
	/**
	 * Throws NullPointerException when the key or its approval matrix is missing; getAttribute
	 * below behaves the same way.
	 */
	protected String getModelId(String key, Map<String, Map<String, Object>> keyMapping)
	{
		return (String)((Map<String, Object>)keyMapping.get(key).get(APPROVAL_MATRIX)).get(MODEL_ID);
	}	
	
	protected String getAttribute(String key, Map<String, Map<String, Object>> keyMapping)
	{
		return (String)((Map<String, Object>)keyMapping.get(key).get(APPROVAL_MATRIX)).get(ATTRIBUTE);
	}
}
