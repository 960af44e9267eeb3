/*
 * Builds a nested approval matrix for a corporate-user transaction by reading database tables
 * whose table and column names come from a configuration map sent with the request.
 * getApprovalMatrix unpacks that configuration, then getMaster picks one master row, getSub picks
 * one amount tier, getSchema loads every schema row, and getSequence loads each sequence with its
 * tenant, user-group and user lists. Each level stores its children in the parent map under "sub",
 * "schema", "sequence", "sequenceTenant", "sequenceUserGroup" and "sequenceUser". The tier choice
 * needs the transaction amount in the limit currency, which a remote service computes. Every step
 * first calls validateTimeout on the same input map, and ParamVO under "paramVO" supplies all
 * filter values.
 */
package com.evlabex.wms.workflow.services.cms.corpuser._1_0.repository;

import com.rendato.component.common.helper.DateUtils;
import com.rendato.component.common.helper.exceptions.BusinessException;
import com.evlabex.wms.workflow.services.common.repository.ApprovalMatrixRepository;
import com.evlabex.wms.workflow.services.common.utils.CMSUtils;
import com.evlabex.wms.workflow.services.common.vo.ParamVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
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

/**
 * Spring bean extending ApprovalMatrixRepository; validateTimeout, getModelId, getAttribute,
 * mappingGroupTable and callService are not declared here and come from the superclass chain.
 */
@Service
public class CUApprovalMatrixRepository extends ApprovalMatrixRepository {
	private static final Logger logger = LoggerFactory.getLogger(CUApprovalMatrixRepository.class);

	@Autowired
	private SessionFactory sessionFactory;

	// Session
	protected Session getSession() {
		// getCurrentSession needs a session bound to the current context, so every query method
		// must run inside one, for example inside a transaction.
		return sessionFactory.getCurrentSession();
	}

	// Approval matrix
	// Core method
	public Map<String, Object> getApprovalMatrix(Map<String, Object> inputMap) throws Exception {
		// Any failure, including a BusinessException for a missing level, is logged here and
		// rethrown unchanged to the caller.
		try {
			// Validate input contains timeout or not
			validateTimeout(inputMap);

			// Prepare
			// Get configuration map
			Map<String, Map<String, Object>> modelMapping = (Map<String, Map<String, Object>>) inputMap.get("modelMapping");
			// The cast goes through raw Map because the declared value type is Map<String,
			// Object>, which cannot be cast straight to the narrower generic type.
			Map<String, String> tableMapping = (Map<String, String>) (Map) modelMapping.get("tableMapping");
			Map<String, Map<String, Object>> keyMapping = (Map<String, Map<String, Object>>) (Map) modelMapping.get("keyMapping");
			// groupTable lists, per table name, the attributes to copy from that table's rows;
			// each level copies only those, so a column not listed there never reaches the result.
			Map<String, List<String>> groupTable = mappingGroupTable(tableMapping, keyMapping);

			// Get approval matrix
			Map<String, Object> masterMap = getMaster(inputMap, tableMapping, keyMapping, groupTable);
			logger.debug("\n Data CU approval matrix = " + masterMap);
			return masterMap;
		} catch (Exception e) {
			logger.error("Error when get CU approval matrix = ", e);
			throw e;
		}
	}

	// Get data
	// Get map master
	protected Map<String, Object> getMaster(
		Map<String, Object> inputMap, Map<String, String> tableMapping, Map<String, Map<String, Object>> keyMapping, Map<String, List<String>> groupTable)
		throws Exception {
		// Validate input contains timeout or not
		validateTimeout(inputMap);

		// paramVO must be present; a null value fails with a NullPointerException at the currency
		// check below.
		ParamVO paramVO = (ParamVO) inputMap.get("paramVO");

		// Get table name
		String masterTable = tableMapping.get(getModelId("corporateId", keyMapping));
		String currChTenantIdTable = tableMapping.get(getModelId("currencyChTenantId", keyMapping));

		// Get field name
		String currChTenantAttr = getAttribute("currencyChTenant", keyMapping);
		String currChTenantIdAttr = getAttribute("currencyChTenantId", keyMapping);
		String currCodeLmtAttr = getAttribute("currencyCodeLimit", keyMapping);
		String corpIdAttr = getAttribute("corporateId", keyMapping);
		String tenantCodeAttr = getAttribute("tenantCode", keyMapping);
		String srvcMnuChTenantIdAttr = getAttribute("serviceMenuChTenantId", keyMapping);
		String debitAccNoAttr = getAttribute("debitAccountNo", keyMapping);
		String mkrUsrGrpChTenantIdAttr = getAttribute("makerUserGroupChTenantId", keyMapping);

		// Prepare query
		String masterQuery;
		// With a transaction currency the currency child table is joined to fetch the limit
		// currency column; without one there is no join, so that column is absent, getSub gets a
		// null limit currency and the amount used for tier selection falls back to zero.
		if (paramVO.getTrxCurrencyCode() != null) {
			masterQuery = "SELECT mstr.* , currChTenant." + currCodeLmtAttr + " " + "FROM " + masterTable + " as mstr  " + "JOIN " + currChTenantIdTable
				+ " currChTenant  " + "ON mstr." + currChTenantAttr + " = currChTenant." + currChTenantIdAttr + " " + "WHERE " + "mstr." + corpIdAttr + " = ? "
				+ "AND mstr." + tenantCodeAttr + " = ?";
		} else {
			masterQuery = "SELECT mstr.* " + "FROM " + masterTable + " as mstr  " + "WHERE " + "mstr." + corpIdAttr + " = ? " + "AND mstr." + tenantCodeAttr
				+ " = ?";
		}
		// Each optional filter matches either the exact value or a NULL column that acts as a
		// wildcard; if the bound value is null, "= NULL" is never true in SQL, so only wildcard
		// rows match.
		masterQuery += " AND (mstr." + srvcMnuChTenantIdAttr + " = ? OR mstr." + srvcMnuChTenantIdAttr + " is NULL)";
		masterQuery += " AND (mstr." + debitAccNoAttr + " = ? OR mstr." + debitAccNoAttr + " is NULL)";
		masterQuery += " AND (mstr." + mkrUsrGrpChTenantIdAttr + " = ? OR mstr." + mkrUsrGrpChTenantIdAttr + " is NULL)";

		// Only the first row of this ordering is used, so the sort decides between specific and
		// wildcard rows; whether NULLs sort first or last depends on the database.
		masterQuery += " ORDER BY " 
			+ srvcMnuChTenantIdAttr + ", " 
			+ debitAccNoAttr + ", " 
			+ mkrUsrGrpChTenantIdAttr;

		// Table and column names are concatenated from configuration; only the five filter values
		// are bound as parameters.
		SQLQuery query = getSession().createSQLQuery(masterQuery);

		// Bindings follow the placeholder order in the SQL: corporate id, tenant code, service
		// menu, debit account, then user group.
		query.setString(1, paramVO.getCorporateId());
		query.setString(2, paramVO.getTenantCode());

		query.setString(3, paramVO.getServiceMenuChTenantId());
		query.setString(4, paramVO.getDebitAccountNo());
		query.setString(5, paramVO.getCorpUserGroupChTenantId());

		// Each row becomes a map keyed by column label; the lookups below use the lower-cased
		// attribute name, so they rely on those labels being lower case.
		query.setResultTransformer(Criteria.ALIAS_TO_ENTITY_MAP);

		// Stored master result to map
		Map<String, Object> masterMap = new HashMap<String, Object>();
		// The loop always breaks after the first row, so at most one master row is used and its
		// sub is built before the break.
		for (Iterator iterator = query.list().iterator(); iterator.hasNext();) {
			// Get
			Map<String, Object> row = (Map<String, Object>) iterator.next();

			// Map master table
			for (String attribute : groupTable.get(masterTable))
				masterMap.put(attribute, row.get(attribute.toLowerCase()));

			// Map currency child tenant table
			for (String attribute : groupTable.get(currChTenantIdTable))
				masterMap.put(attribute, row.get(attribute.toLowerCase()));

			// Get map sub
			masterMap.put("sub", getSub(inputMap, tableMapping, keyMapping, groupTable, masterMap));

			// Set ONLY 1 for map at list sorted
			break;
		}

		// No data
		if (masterMap.isEmpty())
			throw new BusinessException("lang.message.error.cu.approval.matrix.menu.not.found");

		// Returned map holds the master and currency attributes plus the built sub under "sub";
		// currency attributes are null when the join was skipped.
		return masterMap;
	}

	// Get map sub (approval matrix group condition)
	protected Map<String, Object> getSub(
		Map<String, Object> inputMap, Map<String, String> tableMapping, Map<String, Map<String, Object>> keyMapping, Map<String, List<String>> groupTable,
		Map<String, Object> masterMap)
		throws Exception {
		// Validate input contains timeout or not
		validateTimeout(inputMap);

		// Get table name
		String subTable = tableMapping.get(getModelId("masterSub", keyMapping));

		// Get field name
		String masterSubAttr = getAttribute("masterSub", keyMapping);
		// The id linking master to sub is read from masterMap, so it must be among the master
		// table's attributes in groupTable or the sub query binds null and finds nothing.
		String masterSubIdAttr = getAttribute("masterId", keyMapping);
		String currCodeLmtAttr = getAttribute("currencyCodeLimit", keyMapping);
		String rangeAmtLmtAttr = getAttribute("rangeAmountLimit", keyMapping);

		// Get param
		String masterSubIdParam = (String) masterMap.get(masterSubIdAttr);
		// Present only when getMaster joined the currency table; otherwise null, which makes the
		// equivalent amount zero.
		String currCodeLmtParam = (String) masterMap.get(currCodeLmtAttr);

		// Prepare query
		String subQuery = "SELECT * " + "FROM " + subTable + " " + "WHERE " + masterSubAttr + " = ? " + "AND " + rangeAmtLmtAttr + " >= ?"
			+ " ORDER BY " + rangeAmtLmtAttr;

		SQLQuery query = getSession().createSQLQuery(subQuery);

		query.setString(1, masterSubIdParam);
		// Tiers are ordered by limit ascending and the first with limit >= amount wins: with
		// limits 1000, 10000 and 100000 and an equivalent of 5000, rows 10000 and 100000 match and
		// 10000 is used.
		query.setBigDecimal(2, calculateAmountEquivalentForLimit(inputMap, currCodeLmtParam));

		query.setResultTransformer(Criteria.ALIAS_TO_ENTITY_MAP);

		// Stored sub result to map
		Map<String, Object> subMap = new HashMap<String, Object>();
		// Only the first tier row is used; its schema list is built before the break.
		for (Iterator iterator = query.list().iterator(); iterator.hasNext();) {
			// Get
			Map<String, Object> row = (Map<String, Object>) iterator.next();

			// Map sub table
			for (String attribute : groupTable.get(subTable))
				subMap.put(attribute, row.get(attribute.toLowerCase()));

			// Get list map schema
			subMap.put("schema", getSchema(inputMap, tableMapping, keyMapping, groupTable, subMap));

			// Set ONLY 1 for map at list sorted
			break;
		}

		// No data
		if (subMap.isEmpty())
			throw new BusinessException("lang.message.error.cu.approval.matrix.sub.not.found");

		// An empty map means no tier reached the amount, reported as sub not found.
		return subMap;
	}

	// Get map schema (approval matrix header)
	protected List<Map<String, Object>> getSchema(
		Map<String, Object> inputMap, Map<String, String> tableMapping, Map<String, Map<String, Object>> keyMapping, Map<String, List<String>> groupTable,
		Map<String, Object> subMap) {
		// Validate input contains timeout or not
		validateTimeout(inputMap);

		// Get table name
		String schemaTable = tableMapping.get(getModelId("sub", keyMapping));

		// Get field name
		String subAttr = getAttribute("sub", keyMapping);
		// The schema table is resolved from the "sub" key, whose column links schema rows to the
		// sub id read here.
		String subIdAttr = getAttribute("subId", keyMapping);

		// Get param
		String subIdParam = (String) subMap.get(subIdAttr);

		// Prepare query
		String subQuery = "SELECT * " + "FROM " + schemaTable + " " + "WHERE " + subAttr + " = ?";

		SQLQuery query = getSession().createSQLQuery(subQuery);

		query.setString(1, subIdParam);

		query.setResultTransformer(Criteria.ALIAS_TO_ENTITY_MAP);

		// Stored schema result to list of map
		List<Map<String, Object>> schemaList = new ArrayList<>();
		// Unlike master and sub, every matching schema row is kept, each with its own sequence
		// list.
		for (Iterator iterator = query.list().iterator(); iterator.hasNext();) {
			// Get
			Map<String, Object> row = (Map<String, Object>) iterator.next();

			// Map schema table
			Map<String, Object> schemaMap = new HashMap<String, Object>();
			for (String attribute : groupTable.get(schemaTable))
				schemaMap.put(attribute, row.get(attribute.toLowerCase()));

			// Get list map seq
			schemaMap.put("sequence", getSequence(inputMap, tableMapping, keyMapping, groupTable, schemaMap));

			// Add map to list
			schemaList.add(schemaMap);
		}

		// No data
		if (schemaList.isEmpty())
			throw new BusinessException("lang.message.error.cu.approval.matrix.schema.not.found");

		// At least one schema row is required; an empty list raises schema not found.
		return schemaList;
	}

	// Get list map seq (approval matrix detail list)
	protected List<Map<String, Object>> getSequence(
		Map<String, Object> inputMap, Map<String, String> tableMapping, Map<String, Map<String, Object>> keyMapping, Map<String, List<String>> groupTable,
		Map<String, Object> schemaMap) {
		// Validate input contains timeout or not
		validateTimeout(inputMap);

		// Get table name
		String seqTable = tableMapping.get(getModelId("schema", keyMapping));

		// Get field name
		String schemaAttr = getAttribute("schema", keyMapping);
		// The sequence table is resolved from the "schema" key; the schema id must be among the
		// schema table's attributes in groupTable.
		String schemaIdAttr = getAttribute("schemaId", keyMapping);

		// Get param
		String schemaIdParam = (String) schemaMap.get(schemaIdAttr);

		// Prepare query
		String seqQuery = "SELECT * " + "FROM " + seqTable + " " + "WHERE " + schemaAttr + " = ?";

		SQLQuery query = getSession().createSQLQuery(seqQuery);

		query.setString(1, schemaIdParam);

		query.setResultTransformer(Criteria.ALIAS_TO_ENTITY_MAP);

		// Stored seq result to list of map
		List<Map<String, Object>> seqList = new ArrayList<>();
		for (Iterator iterator = query.list().iterator(); iterator.hasNext();) {
			// Get
			Map<String, Object> row = (Map<String, Object>) iterator.next();

			// Map sequence table
			Map<String, Object> seqMap = new HashMap<String, Object>();
			// Each sequence row triggers three more queries (tenant, user group, user), so N
			// sequences cost 3N extra queries.
			for (String attribute : groupTable.get(seqTable))
				seqMap.put(attribute, row.get(attribute.toLowerCase()));

			// Get list map sequenceTenant
			seqMap.put("sequenceTenant", getTenant(inputMap, tableMapping, keyMapping, groupTable, seqMap));

			// Get list map sequenceUserGroup
			seqMap.put("sequenceUserGroup", getUserGroup(inputMap, tableMapping, keyMapping, groupTable, seqMap));

			// Get list map sequenceUser
			seqMap.put("sequenceUser", getUser(inputMap, tableMapping, keyMapping, groupTable, seqMap));

			// Add map to list
			seqList.add(seqMap);
		}

		// No data
		if (seqList.isEmpty())
			throw new BusinessException("lang.message.error.cu.approval.matrix.sequence.not.found");

		// An empty sequence list raises sequence not found, so every returned schema has at least
		// one sequence.
		return seqList;
	}

	// Get list map sequenceTenant (approval matrix detail tenant list)
	protected List<Map<String, Object>> getTenant(
		Map<String, Object> inputMap, Map<String, String> tableMapping, Map<String, Map<String, Object>> keyMapping, Map<String, List<String>> groupTable,
		Map<String, Object> seqMap) {
		// Validate input contains timeout or not
		validateTimeout(inputMap);

		// Get table name
		String tenantTable = tableMapping.get(getModelId("sequenceTenant", keyMapping));

		// Get field name
		String seqTenantAttr = getAttribute("sequenceTenant", keyMapping);
		// The same sequenceId attribute is shared by the tenant, user-group and user lookups, so
		// all three key off one value in seqMap.
		String seqIdAttr = getAttribute("sequenceId", keyMapping);

		// Get param
		String seqIdParam = (String) seqMap.get(seqIdAttr);

		// Prepare query
		String tenantQuery = "SELECT * " + "FROM " + tenantTable + " " + "WHERE " + seqTenantAttr + " = ?";

		SQLQuery query = getSession().createSQLQuery(tenantQuery);

		query.setString(1, seqIdParam);

		query.setResultTransformer(Criteria.ALIAS_TO_ENTITY_MAP);

		// Stored tenant result to list of map
		List<Map<String, Object>> tenantList = new ArrayList<>();
		for (Iterator iterator = query.list().iterator(); iterator.hasNext();) {
			// Get
			Map<String, Object> row = (Map<String, Object>) iterator.next();

			// Map tenant table
			Map<String, Object> tenantMap = new HashMap<String, Object>();
			for (String attribute : groupTable.get(tenantTable))
				tenantMap.put(attribute, row.get(attribute.toLowerCase()));

			// Add map to list
			tenantList.add(tenantMap);
		}

		// No not-found check here: a sequence with no tenant rows gets an empty list.
		return tenantList;
	}

	// Get list map sequenceUserGroup (approval matrix detail user group list)
	protected List<Map<String, Object>> getUserGroup(
		Map<String, Object> inputMap, Map<String, String> tableMapping, Map<String, Map<String, Object>> keyMapping, Map<String, List<String>> groupTable,
		Map<String, Object> seqMap) {
		// Validate input contains timeout or not
		validateTimeout(inputMap);

		// Get table name
		String userGroupTable = tableMapping.get(getModelId("sequenceUserGroup", keyMapping));

		// Get field name
		String seqUserGroupAttr = getAttribute("sequenceUserGroup", keyMapping);
		String seqIdAttr = getAttribute("sequenceId", keyMapping);

		// Get param
		String seqIdParam = (String) seqMap.get(seqIdAttr);

		// Prepare query
		String userGroupQuery = "SELECT * " + "FROM " + userGroupTable + " " + "WHERE " + seqUserGroupAttr + " = ?";

		SQLQuery query = getSession().createSQLQuery(userGroupQuery);

		query.setString(1, seqIdParam);

		query.setResultTransformer(Criteria.ALIAS_TO_ENTITY_MAP);

		// Stored userGroup result to list of map
		List<Map<String, Object>> userGroupList = new ArrayList<>();
		for (Iterator iterator = query.list().iterator(); iterator.hasNext();) {
			// Get
			Map<String, Object> row = (Map<String, Object>) iterator.next();

			// Map userGroup table
			Map<String, Object> userGroupMap = new HashMap<String, Object>();
			for (String attribute : groupTable.get(userGroupTable))
				userGroupMap.put(attribute, row.get(attribute.toLowerCase()));

			// Add map to list
			userGroupList.add(userGroupMap);
		}

		// May be empty, like the tenant list.
		return userGroupList;
	}

	// Get list map sequenceUser (approval matrix detail user list)
	protected List<Map<String, Object>> getUser(
		Map<String, Object> inputMap, Map<String, String> tableMapping, Map<String, Map<String, Object>> keyMapping, Map<String, List<String>> groupTable,
		Map<String, Object> seqMap) {
		// Validate input contains timeout or not
		validateTimeout(inputMap);

		// Get table name
		String userTable = tableMapping.get(getModelId("sequenceUser", keyMapping));

		// Get field name
		String seqUserAttr = getAttribute("sequenceUser", keyMapping);
		String seqIdAttr = getAttribute("sequenceId", keyMapping);

		// Get param
		String seqIdParam = (String) seqMap.get(seqIdAttr);

		// Prepare query
		String userQuery = "SELECT * " + "FROM " + userTable + " " + "WHERE " + seqUserAttr + " = ?";

		SQLQuery query = getSession().createSQLQuery(userQuery);

		query.setString(1, seqIdParam);

		query.setResultTransformer(Criteria.ALIAS_TO_ENTITY_MAP);

		// Stored userGroup result to list of map
		List<Map<String, Object>> userGroupList = new ArrayList<>();
		for (Iterator iterator = query.list().iterator(); iterator.hasNext();) {
			// Get
			Map<String, Object> row = (Map<String, Object>) iterator.next();

			// Map userGroup table
			Map<String, Object> userGroupMap = new HashMap<String, Object>();
			for (String attribute : groupTable.get(userTable))
				userGroupMap.put(attribute, row.get(attribute.toLowerCase()));

			// Add map to list
			userGroupList.add(userGroupMap);
		}

		// May be empty; the list holds rows from the user table despite the variable name.
		return userGroupList;
	}

	// Support method
	// Calculate amount equivalent for limit (convert limit currency to trx
	// currency)
	protected BigDecimal calculateAmountEquivalentForLimit(Map<String, Object> inputMap, String limitCurrencyCode) throws Exception {
		// Validate input contains timeout or not
		validateTimeout(inputMap);

		// Takes the transaction values from the same ParamVO used by getMaster.
		ParamVO paramVO = (ParamVO) inputMap.get("paramVO");

		BigDecimal amountEq = BigDecimal.ZERO;
		// The remote call runs only when the limit, local and transaction currencies and the
		// amount are all set and the amount is strictly positive, since compareTo returns 1 only
		// for greater; otherwise zero is returned, so an amount of 0 or a missing currency selects
		// the lowest tier whose limit is at least zero.
		if (limitCurrencyCode != null && (paramVO.getLocalCurrencyCode() != null) && paramVO.getTrxCurrencyCode() != null && paramVO.getTrxAmount() != null
			&& paramVO.getTrxAmount().compareTo(BigDecimal.ZERO) == 1) {
			// Check action service from request/database
			checkActionServiceList(paramVO);

			// Get info. service by action
			Map<String, Object> service = getServiceByAction(paramVO.getActionServiceList(), "calculateAmountEquivalentForLimit");

			// Prepare input
			Map<String, Object> inputCalcAmtEqMap = prepareInputCalculateAmountEquivalentForLimit(paramVO, paramVO.getConfigPropertiesMap(), service, limitCurrencyCode);

			// Call service
			try {
				logger.debug("\n inputMap calculateAmountEquivalentForLimit = " + inputCalcAmtEqMap);
				// The input map is passed twice in the argument array; the service topic and
				// method come from the action-service entry, which is the built-in default when
				// the request gave none.
				Map<String, Object> outputMap = (Map<String, Object>) callService((String) service.get("topic"), (String) service.get("method"), new Object[] { inputCalcAmtEqMap, inputCalcAmtEqMap });
				logger.debug("\n outputMap calculateAmountEquivalentForLimit = " + outputMap);

				// Get output mapping
				Map<String, Map<String, Object>> output = (Map<String, Map<String, Object>>) service.get("output");

				// Check output
				if ("N".equals((String) outputMap.get(getMappingName(output, "isSuccess"))))
					throw new Exception((String) outputMap.get(getMappingName(output, "message")));

				// Reached only when the mapped isSuccess value is not "N", so a missing flag also
				// passes; a value of another type here fails the BigDecimal cast.
				amountEq = (BigDecimal) outputMap.get(getMappingName(output, "trxAmountEquivalent"));
			} catch (Exception e) {
				logger.error("Error calculateAmountEquivalent = ", e);
				// Service errors, including the "N" failure built above, are logged and rethrown,
				// aborting tier selection.
				throw e;
			}
		}

		return amountEq;
	}

	// Get detail service by action name
	protected Map<String, Object> getServiceByAction(List<Map<String, Object>> actionServiceList, String action) {
		// Linear search returning the first entry whose "name" equals the action; duplicates after
		// it are ignored.
		for (Map<String, Object> actionService : actionServiceList)
			if (((String) actionService.get("name")).equals(action))
				return actionService;
		throw new BusinessException("lang.message.error.cu.approval.matrix.action.service.not.found", new String[] { action });
	}

	// Get detail mapping name by name
	protected String getMappingName(Map<String, Map<String, Object>> map, String key) {
		// Maps a logical field key to the field name configured for the service; a key absent from
		// the mapping raises a BusinessException naming it.
		Map<String, Object> detail = map.get(key);
		if (detail != null)
			return ((String) detail.get("name"));
		else
			throw new BusinessException("lang.message.error.cu.approval.matrix.input.in.action.service.not.found", new String[] { key });
	}

	// Prepare input for calculate amount eq
	protected Map<String, Object> prepareInputCalculateAmountEquivalentForLimit(
		ParamVO paramVO, Map<String, String> configPropertiesMap, Map<String, Object> service, String limitCurrencyCode) {
		// The service's "input" section supplies the real field names, so the same logical values
		// can be sent under names configured per service.
		Map<String, Map<String, Object>> input = (Map<String, Map<String, Object>>) service.get("input");

		Map<String, Object> inputMap = new HashMap<String, Object>();

		inputMap.put("ancestorList", paramVO.getAncestorList());
		// _startTime_ carries the current timestamp as a string and _timeout_ the service's
		// configured timeout, both under fixed keys rather than mapped names.
		inputMap.put("_startTime_", String.valueOf(DateUtils.getCurrentTimestamp().getTime()));
		inputMap.put("_timeout_", service.get("timeout"));

		inputMap.put(getMappingName(input, "structure"), paramVO.getStructure());
		// The rate type is taken from the "counter_rate" configuration property.
		inputMap.put(getMappingName(input, "rateType"), configPropertiesMap.get("counter_rate"));
		inputMap.put(
			getMappingName(input, "currencyMatrixCode"), CMSUtils.prepareCurrencyMatrix(limitCurrencyCode, paramVO.getTrxCurrencyCode(), paramVO.getLocalCurrencyCode(),
				configPropertiesMap));

		inputMap.put(getMappingName(input, "trxCurrencyCode"), paramVO.getTrxCurrencyCode());
		inputMap.put(getMappingName(input, "limitCurrencyCode"), limitCurrencyCode);
		inputMap.put(getMappingName(input, "trxAmount"), paramVO.getTrxAmount());
		inputMap.put(getMappingName(input, "localCurrencyCode"), paramVO.getLocalCurrencyCode());
		inputMap.put(getMappingName(input, "channelTenantId"), paramVO.getChannelTenantId());

		return inputMap;
	}

	// Construct service name
	protected String getServiceName(String serviceName, String version) {
		// Version "1.0" yields serviceName + "1_0"; a version without a dot fails with an
		// ArrayIndexOutOfBoundsException.
		String[] versions = version.split("\\.");
		return serviceName + versions[0] + "_" + versions[1];
	}

	// Validate currency is local currency or not
	protected boolean isLocalCurrency(String currency, String localCurrency) {
		// Called on localCurrency, so a null currency gives false while a null local currency
		// throws.
		return localCurrency.equals(currency);
	}

	// Check action service list from request/database, then set default into
	// param
	protected void checkActionServiceList(ParamVO paramVO) {
		// Only fills a default when the request brought no list, so a supplied list, even one
		// lacking this action, is kept as is.
		if (paramVO.getActionServiceList() == null) {
			// Prepare
			List<Map<String, Object>> actionServiceList = new ArrayList<Map<String, Object>>();

			Map<String, Object> actionServiceMap = new HashMap<String, Object>();

			// The single default entry routes calculateAmountEquivalentForLimit to the
			// helperutilsservice topic and method of the same name.
			actionServiceMap.put("name", "calculateAmountEquivalentForLimit");
			actionServiceMap.put("topic", "helperutilsservice");
			actionServiceMap.put("version", "1.0");
			actionServiceMap.put("method", "calculateAmountEquivalentForLimit");
			actionServiceMap.put("httpMethod", "POST");
			actionServiceMap.put("timeout", "10000");

			Map<String, Map<String, String>> inputMap = new HashMap<String, Map<String, String>>();
			Map<String, String> detailInputMap = new HashMap<String, String>();
			// In the default input mapping each logical key maps to a field of the same name, so
			// getMappingName returns the key itself.
			detailInputMap.put("name", "structure");
			detailInputMap.put("type", "String");
			detailInputMap.put("isMandatory", "Y");
			inputMap.put("structure", detailInputMap);
			detailInputMap = new HashMap<String, String>();
			detailInputMap.put("name", "rateType");
			detailInputMap.put("type", "String");
			detailInputMap.put("isMandatory", "Y");
			inputMap.put("rateType", detailInputMap);
			detailInputMap = new HashMap<String, String>();
			detailInputMap.put("name", "currencyMatrixCode");
			detailInputMap.put("type", "String");
			detailInputMap.put("isMandatory", "Y");
			inputMap.put("currencyMatrixCode", detailInputMap);
			detailInputMap = new HashMap<String, String>();
			detailInputMap.put("name", "trxCurrencyCode");
			detailInputMap.put("type", "String");
			detailInputMap.put("isMandatory", "Y");
			inputMap.put("trxCurrencyCode", detailInputMap);

			detailInputMap = new HashMap<String, String>();
			detailInputMap.put("name", "limitCurrencyCode");
			detailInputMap.put("type", "String");
			detailInputMap.put("isMandatory", "Y");
			inputMap.put("limitCurrencyCode", detailInputMap);

			detailInputMap = new HashMap<String, String>();
			detailInputMap.put("name", "trxAmount");
			detailInputMap.put("type", "BigDecimal");
			detailInputMap.put("isMandatory", "Y");
			inputMap.put("trxAmount", detailInputMap);

			detailInputMap = new HashMap<String, String>();
			detailInputMap.put("name", "localCurrencyCode");
			detailInputMap.put("type", "String");
			detailInputMap.put("isMandatory", "Y");
			inputMap.put("localCurrencyCode", detailInputMap);

			detailInputMap = new HashMap<String, String>();
			detailInputMap.put("name", "channelTenantId");
			detailInputMap.put("type", "String");
			detailInputMap.put("isMandatory", "Y");
			inputMap.put("channelTenantId", detailInputMap);

			detailInputMap = new HashMap<String, String>();
			// rateMap is the only optional input; prepareInputCalculateAmountEquivalentForLimit
			// never sets it.
			detailInputMap.put("name", "rateMap");
			detailInputMap.put("type", "Map");
			detailInputMap.put("isMandatory", "N");
			inputMap.put("rateMap", detailInputMap);

			actionServiceMap.put("input", inputMap);

			Map<String, Map<String, String>> outputMap = new HashMap<String, Map<String, String>>();
			// The output mapping names the fields read back after the call: isSuccess, message and
			// trxAmountEquivalent.
			Map<String, String> detailOutputMap = new HashMap<String, String>();
			detailOutputMap.put("name", "isSuccess");
			detailOutputMap.put("type", "String");
			outputMap.put("isSuccess", detailOutputMap);

			detailOutputMap = new HashMap<String, String>();
			detailOutputMap.put("name", "message");
			detailOutputMap.put("type", "String");
			outputMap.put("message", detailOutputMap);

			detailOutputMap = new HashMap<String, String>();
			detailOutputMap.put("name", "trxAmountEquivalent");
			detailOutputMap.put("type", "BigDecimal");
			outputMap.put("trxAmountEquivalent", detailOutputMap);

			actionServiceMap.put("output", outputMap);

			// Combined
			actionServiceList.add(actionServiceMap);
			// Stored on paramVO, so later calls with the same ParamVO reuse this list instead of
			// rebuilding it.
			paramVO.setActionServiceList(actionServiceList);
		}
	}
}
