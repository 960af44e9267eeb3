/*
 * Loads the approval matrix for a menu code with two native SQL queries: first the menu row, then
 * that menu's sequence rows. Table names and column names come from the caller's "modelMapping"
 * (its tableMapping and keyMapping), and only the attributes grouped under each table are copied
 * out. The result is a menu map with the sequence list under "sequence", and it is cached in a
 * static map keyed by menu code, so later calls for that code skip the database.
 */
package com.evlabex.wms.workflow.services.cms.corpadmin._1_0.repository;

import com.rendato.component.common.helper.exceptions.BusinessException;
import com.evlabex.wms.workflow.services.cms.corpadmin._1_0.helper.CMSCAConstants;
import com.evlabex.wms.workflow.services.common.repository.ApprovalMatrixRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CAApprovalMatrixRepository extends ApprovalMatrixRepository {
	private static final Logger logger = LoggerFactory.getLogger(CAApprovalMatrixRepository.class);	
	/**
	 * Static, so all instances share it. Entries are only ever added, so a menu code's matrix is
	 * built once and then served for the life of the class.
	 */
	private static final Map<String, Object> cacheMap = Collections.synchronizedMap(new HashMap<String, Object>());
	
	@Autowired
	private SessionFactory sessionFactory;
	
	protected Session getSession(){
		return sessionFactory.getCurrentSession();		
	}
	
	@SuppressWarnings({ "unchecked", "deprecation", "rawtypes" })
	public Map<String, Object> getApprovalMatrix(Map<String, Object> inputMap) throws Exception {
		Map<String, Object> menuMap = new HashMap<String, Object>();
		
		try {			
			validateTimeout(inputMap);
			Map<String, Map<String, Object>> modelMapping = (Map<String, Map<String, Object>>) inputMap.get("modelMapping");
			
			Map<String, String> tableMapping = (Map<String, String>) (Map) modelMapping.get("tableMapping");
			Map<String, Map<String, Object>> keyMapping = (Map<String, Map<String, Object>>) (Map) modelMapping.get("keyMapping");
			// Maps each table name to the attribute names that belong to it; the loops below copy
			// exactly those attributes from each result row.
			Map<String, List<String>> groupTable = mappingGroupTable(tableMapping, keyMapping);
			
			// get data Menu
			String menuTable = tableMapping.get(getModelId("menuCode", keyMapping));
			String menuCodeAttribute = getAttribute("menuCode", keyMapping);
			String menuCodeParam = (String) inputMap.get("menuCode");
			
			if(!cacheMap.containsKey(menuCodeParam)) {				
				// The table and column names are concatenated in from the mapping, and only the
				// menu code value is bound as a query parameter.
				String masterQueryString = "SELECT * FROM "+menuTable+" WHERE "+menuCodeAttribute+" = ?";
				SQLQuery query = getSession().createSQLQuery(masterQueryString);
				query.setString(1, menuCodeParam);
				query.setResultTransformer(Criteria.ALIAS_TO_ENTITY_MAP);
				
				List<Map<String, Object>> resultMenuList = query.list();		
				for(Map<String, Object> menu : resultMenuList){
					for(String attribute : groupTable.get(menuTable)){
						// Reads each result column under the lower-cased attribute name but stores
						// it under the mapped name. When several rows match, later rows overwrite
						// earlier values in the single menu map.
						menuMap.put(attribute, menu.get(attribute.toLowerCase()));
					}
				}
				
				// Also empty when the grouped attribute list for the menu table is empty, so a
				// mapping with no menu attributes reports the matrix as not found.
				if(menuMap.isEmpty()){
					throw new BusinessException("lang.message.error.ca.approval.matrix.not.found");
				}
				
				// get data Seq
				String seqTable = tableMapping.get(getModelId("menu", keyMapping));
				String menuAttribute = getAttribute("menu", keyMapping);
				String menuIdAttribute = getAttribute("menuId", keyMapping);
				
				String seqQueryString = "SELECT * FROM "+seqTable+" WHERE "+menuAttribute+" = ?";
				query = getSession().createSQLQuery(seqQueryString);
				// The menu's id value, read through the "menuId" mapping, links the sequence rows
				// to the menu found above.
				query.setString(1, (String) menuMap.get(menuIdAttribute));
				query.setResultTransformer(Criteria.ALIAS_TO_ENTITY_MAP);
				
				List<Map<String, Object>> resultSeqList = query.list();		
				List<Map<String, Object>> seqList = new ArrayList<Map<String, Object>>();
				for(Map<String, Object> seq : resultSeqList){
					Map<String, Object> seqMap = new HashMap<String, Object>();
					for(String attribute : groupTable.get(seqTable)){
						seqMap.put(attribute, seq.get(attribute.toLowerCase()));
					}					
					seqList.add(seqMap);
				}
				if(seqList.isEmpty()){
					throw new BusinessException("lang.message.error.ca.approval.matrix.sequence.not.found");
				}
				
				menuMap.put(CMSCAConstants.SEQ, seqList);
				// Reached only after both not-found checks pass, so a failed lookup is never
				// cached and is retried on the next call.
				cacheMap.put(menuCodeParam, menuMap);
			} else {
				// Returns the cached instance itself, so any change a caller makes to it is seen
				// by later callers for the same menu code.
				menuMap = (Map<String, Object>) cacheMap.get(menuCodeParam);
			}
			
		} catch (Exception e) {
			logger.error("Error when get CA approval matrix = ",e);
			throw e;
		}
		logger.debug("\n Data CA approval matrix = "+menuMap);
		return menuMap;
	}
}
