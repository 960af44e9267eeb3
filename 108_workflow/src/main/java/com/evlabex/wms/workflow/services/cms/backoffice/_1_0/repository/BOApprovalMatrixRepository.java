/*
 * Loads one menu's approval matrix through three rounds of native SQL: the menu row found by menu
 * code, its sequence rows, and the user group rows of each sequence. Table and column names come
 * from the tableMapping and keyMapping in the input's modelMapping. Each row is copied into a
 * plain map holding only the attributes listed for its table, giving a menu map with a sequence
 * list whose entries each carry a sequenceUserGroup list.
 */
package com.evlabex.wms.workflow.services.cms.backoffice._1_0.repository;

import com.rendato.component.common.helper.exceptions.BusinessException;
import com.evlabex.wms.workflow.services.common.repository.ApprovalMatrixRepository;

import java.util.ArrayList;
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
public class BOApprovalMatrixRepository extends ApprovalMatrixRepository {
	private static final Logger logger = LoggerFactory.getLogger(BOApprovalMatrixRepository.class);

	@Autowired
	private SessionFactory sessionFactory;
	
	/**
	 * Returns the session bound to the current context rather than opening a new one, so queries
	 * join the unit of work the caller has open.
	 */
	protected Session getSession() {
		return sessionFactory.getCurrentSession();
	}
	
	public Map<String, Object> getApprovalMatrix(Map<String, Object> inputMap) throws Exception {
		Map<String, Object> menuMap = new HashMap<>();
		try {
			validateTimeout(inputMap);

			Map<String, Map<String, Object>> modelMapping = (Map<String, Map<String, Object>>) inputMap.get("modelMapping");
			Map<String, String> tableMapping = (Map<String, String>) (Map) modelMapping.get("tableMapping");
			Map<String, Map<String, Object>> keyMapping = (Map<String, Map<String, Object>>) (Map) modelMapping.get("keyMapping");
			// Used below as a lookup from table name to the attribute names copied out of that
			// table's rows.
			Map<String, List<String>> groupTable = mappingGroupTable(tableMapping, keyMapping);
			
			String menuTable = tableMapping.get(getModelId("menuCode", keyMapping));
			String menuCodeAttribute = getAttribute("menuCode", keyMapping);
			String menuCodeParam = (String) inputMap.get("menuCode");
			// Only the menu code is bound as a parameter; the table and column names are spliced
			// in from the mapping.
			String masterQueryString = "SELECT * FROM " + menuTable + " WHERE " + menuCodeAttribute + " = ?";
			SQLQuery query = getSession().createSQLQuery(masterQueryString);
			query.setString(1, menuCodeParam);
			// ALIAS_TO_ENTITY_MAP turns each row into a map keyed by column alias, which is why
			// attributes are read back by their lower-cased names.
			query.setResultTransformer(Criteria.ALIAS_TO_ENTITY_MAP);
			List<Map<String, Object>> resultMenuList = (List<Map<String, Object>>) query.list();
			
			// If several rows match, later rows overwrite earlier values, so the map ends up with
			// the last row's attributes.
			for (Map<String, Object> menu : resultMenuList) {
				for (String attribute : groupTable.get(menuTable)) {
					menuMap.put(attribute, menu.get(attribute.toLowerCase()));
				}	
			}
			// Empty only when no menu row matched or the menu table lists no attributes; either
			// way the lookup fails with a business error.
			if (menuMap.isEmpty()) {
				throw new BusinessException("lang.message.error.bo.approval.matrix.menu.not.found");
			}
			
			String seqTable = tableMapping.get(getModelId("menu", keyMapping));
			String menuAttribute = getAttribute("menu", keyMapping);
			String menuIdAttribute = getAttribute("menuId", keyMapping);
			String seqQueryString = "SELECT * FROM " + seqTable + " WHERE " + menuAttribute + " = ?";
			query = getSession().createSQLQuery(seqQueryString);
			// Sequences are linked to the menu by its id value, taken from the attribute mapped to
			// menuId.
			query.setString(1, (String) menuMap.get(menuIdAttribute));
			query.setResultTransformer(Criteria.ALIAS_TO_ENTITY_MAP);
			List<Map<String, Object>> resultSeqList =
				(List<Map<String, Object>>) query.list();
			
			List<Map<String, Object>> seqList = new ArrayList<>();
			for (Map<String, Object> seq : resultSeqList) {
				Map<String, Object> seqMap = new HashMap<>();
				for (String attribute : groupTable.get(seqTable)) {
					seqMap.put(attribute, seq.get(attribute.toLowerCase()));
				}
				
				// One extra query runs per sequence row, so N sequences cost N user group lookups.
				String userGroupTable = tableMapping.get(getModelId("sequenceUserGroup", keyMapping));
				String seqAttribute = getAttribute("sequenceUserGroup", keyMapping);
				String seqIdAttribute = getAttribute("sequenceId", keyMapping);
				String userGroupQueryString = "SELECT * FROM " + userGroupTable + " WHERE " + seqAttribute + " = ?";
				query = getSession().createSQLQuery(userGroupQueryString);
				query.setString(1, (String) seqMap.get(seqIdAttribute));
				query.setResultTransformer(Criteria.ALIAS_TO_ENTITY_MAP);
				List<Map<String, Object>> resultUgList =
						(List<Map<String, Object>>) query.list();
				
				List<Map<String, Object>> userGroupList = new ArrayList<>();
				for (Map<String, Object> ug : resultUgList) {
					Map<String, Object> userGroupMap = new HashMap<>();
					for (String attribute : groupTable.get(userGroupTable)) {
						userGroupMap.put(attribute, ug.get(attribute.toLowerCase()));
					}		
					userGroupList.add(userGroupMap);
				}
				seqMap.put("sequenceUserGroup", userGroupList);
				
				seqList.add(seqMap);
			}
			
			String isNeedApprovallAttribute = getAttribute("isNeedApproval", keyMapping);
			Boolean isNeedApproval = (Boolean) menuMap.get(isNeedApprovallAttribute);
			// An empty sequence list is an error only when the flag is exactly TRUE; null or false
			// lets the menu pass with no sequences.
			if (isNeedApproval != null && isNeedApproval == true && seqList.isEmpty()) {
				throw new BusinessException("lang.message.error.bo.approval.matrix.sequence.not.found");
			}
			menuMap.put("sequence", seqList);
		} catch (Exception e) {
			logger.error("Error when get BO approval matrix = ", e);
			throw e;
		} 
		logger.debug("\n Data BO approval matrix = " + menuMap);
		return menuMap;
	}
	
}
