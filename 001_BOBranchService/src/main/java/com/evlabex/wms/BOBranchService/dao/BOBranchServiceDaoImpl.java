/*
 * Reads and writes branch records and the lookup lists a branch form needs (branch types, levels,
 * packages, parent branches) through native SQL on the SessionFactory's current session. Every
 * method takes a raw Map of named inputs and first asks ValidationUtils to validate it for a
 * timeout. It then builds a query and binds values from the map by key. For reads, each result row
 * (an Object[] in SELECT order) becomes a Map keyed by field names through CommonUtils.parseDb.
 * The paged search, its total count and the download share the same optional filters, which must
 * stay identical for totals and pages to agree. Database errors are rethrown as CommonException:
 * JDBC-level errors carry the driver message, a constraint violation becomes a message key, and
 * anything else is wrapped as the cause.
 */
package com.evlabex.wms.BOBranchService.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.CheckMtUtil;
import com.evlabex.wms.utils.CommonUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.PersistenceException;

import org.hibernate.SQLQuery;
import org.hibernate.SessionFactory;
import org.hibernate.exception.DataException;
import org.hibernate.exception.GenericJDBCException;
import org.hibernate.exception.JDBCConnectionException;
import org.hibernate.exception.LockAcquisitionException;
import org.hibernate.exception.SQLGrammarException;
import org.hibernate.type.StandardBasicTypes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service bean implementing BOBranchServiceDao; it holds no mutable state beyond the
 * injected SessionFactory, and every query and mapping is local to the method call.
 */
@Service
public class BOBranchServiceDaoImpl implements BOBranchServiceDao {

	/**
	 * Receives each read query at debug level before it runs, and JDBC-level failures at error
	 * level with their stack trace.
	 */
	private static final Logger logger = LoggerFactory.getLogger(BOBranchServiceDaoImpl.class);
	/**
	 * Injected by Spring; each method opens its query on sessionFactory.getCurrentSession(), so
	 * these methods must be called where a current session exists.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * Thrown when validateTimeout rejects the input map, before any SQL is built.
	 */
	private static final String TIME_OUT_VIOLATION = "Timeout violation";

	/**
	 * Fixed text logged alongside JDBC failures; the logged exception carries the detail.
	 */
	private static final String ERROR = "Error";

	/**
	 * Thrown when checkRegexQuery flags the assembled SQL string, so the query never reaches the
	 * database.
	 */
	private static final String QUERY_VIOLATION = "Please check the string query";

	/**
	 * Lists the active, non-deleted branch types linked to any of the given channel tenants whose
	 * tenant code matches tenantCode, as value/text pairs sorted by name. Input keys are the
	 * timeout data, channelTenantList (a List) and tenantCode.
	 */
	@Override
	@SuppressWarnings({ "rawtypes", "unchecked" })
			public List baseGetAllBranchTypeByChannelTenantGetBranchTypeData(Map input) throws CommonException {
					// The timeout check sits before the try block, so its CommonException is
					// thrown directly and never passes through the catch clauses below.
					if(!ValidationUtils.getInstance().validateTimeout(input)){
							throw new CommonException(TIME_OUT_VIOLATION);
					}
					try {
				// DISTINCT collapses repeats: a branch type linked to two of the listed channel
				// tenants would otherwise appear twice. tenant.CODE is compared with LIKE and this
				// method adds no wildcard, so a tenantCode of "%" matches every tenant, while a
				// plain code must match exactly.
				String query = "SELECT DISTINCT branch.CODE branch_CODE0, branch.NAME branch_NAME1 FROM tbl_BASE_BRANCH_TYPE_CHANNEL_TENANT_V_1_0 branch_type_channel_tenant_v_1_0  INNER JOIN tbl_BASE_BRANCH_TYPE_V_1_0 branch ON branch_type_channel_tenant_v_1_0.FK_MODEL = branch.CODE  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON branch_type_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  WHERE ( branch_type_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantList ) AND ( branch.IS_ACTIVE = :branch.IS_ACTIVE0 ) AND ( branch.IS_DELETE = :branch.IS_DELETE1 ) AND ( tenant.CODE like :tenantCode ) order by branch.NAME asc";/* this query get data list branch type from  BASE_BRANCH_TYPE_CHANNEL_TENANT_V_1_0 table filter by channel tenant*/
				// The fixed SQL is screened by checkRegexQuery; if it reports a match, the method
				// stops with QUERY_VIOLATION.
				if (ValidationUtils.getInstance().checkRegexQuery(query)) {
					throw new CommonException(QUERY_VIOLATION);
				}
				logger.debug("query : " + query);
				SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
				// setParameterList expands the list into the IN clause; the value is cast to List,
				// so a different type under this key fails with ClassCastException, which neither
				// catch clause handles.
				q.setParameterList("channelTenantList", (List) input.get("channelTenantList"));
				// The active and deleted flags are constants here, not input, so only live branch
				// types come back.
				q.setParameter("branch.IS_ACTIVE0", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
				q.setParameter("branch.IS_DELETE1", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
				q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")),
						StandardBasicTypes.STRING);
				List queryResult = q.list();
				List result = new ArrayList();
				// Each row is an Object[] in SELECT order: index 0 is the code (value), index 1
				// the name (text). Reordering the SELECT columns means changing these indices.
				for (int i = 0; i < queryResult.size(); i++) {
					Object[] arrs = (Object[]) queryResult.get(i);
					Map detail = new HashMap();
					detail.put("value", CommonUtils.parseDb(arrs[0])); //value
					detail.put("text", CommonUtils.parseDb(arrs[1])); //text
					result.add(detail);
				}
				return result;
			} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
				logger.error(ERROR, e);
				throw new CommonException((e.getSQLException().getMessage()));
			} catch (PersistenceException pe) {
				Throwable t = pe.getCause();
				if (t instanceof org.hibernate.exception.ConstraintViolationException) {
						throw new CommonException("lang.message.data.still.used");
				} else {
						throw new CommonException(t);
				}
			}
		}

	/**
	 * Loads one branch by exact branchCode, together with its parent branch, level, type, package,
	 * city and tenant, and the state and country reached through the city. All of it is flattened
	 * into one Map of 31 entries, or an empty map when no row matches.
	 */
	@Override
	@SuppressWarnings({ "rawtypes", "unchecked" })
			public Map baseGetDetailBranchByCodeGetDetailBranchByCode(Map input) throws CommonException {
					if(!ValidationUtils.getInstance().validateTimeout(input)){
							throw new CommonException(TIME_OUT_VIOLATION);
					}
					try {
				// Parent branch and package are LEFT JOINs, so a branch without them still returns
				// a row with nulls in those columns. Level, type, city, tenant, state and country
				// are INNER JOINs, so a branch missing any of these links yields no row and the
				// method returns an empty map.
				String query = "SELECT branch_v_1_0.SUPPORT_EVENT_HOLI SUPPORT_EVENT_HOLI0, branch_v_1_0.POSTCODE POSTCODE1, branch_v_1_0.LONGITUDE LONGITUDE2, branch_v_1_0.PHONE_NO PHONE_NO3, branch_v_1_0.EMAIL EMAIL4, branch_v_1_0.IS_ACTIVE IS_ACTIVE5, branch_v_1_0.DISTRICT DISTRICT6, branch_v_1_0.DESCRIPTION DESCRIPTION7, branch_v_1_0.CHEQUE_PRINTING_CAPA CHEQUE_PRINTING_CAPA8, branch_v_1_0.PICK_UP_DAYS_CHEQUE_ PICK_UP_DAYS_CHEQUE_9, branch_v_1_0.NAME NAME10, branch_v_1_0.CODE CODE11, branch_v_1_0.FAX_NO FAX_NO12, branch_v_1_0.LATITUDE LATITUDE13, branch_v_1_0.ADDRESS_1 ADDRESS_114, branch.NAME branch_NAME15, branch.CODE branch_CODE16, branch1.CODE branch1_CODE17, branch1.NAME branch1_NAME18, branch2.CODE branch2_CODE19, branch2.NAME branch2_NAME20, bo_pac.CODE bo_pac_CODE21, bo_pac.NAME bo_pac_NAME22, city.NAME city_NAME23, city.CODE city_CODE24, tenant.CODE tenant_CODE25, tenant.NAME tenant_NAME26, state.NAME state_NAME27, state.CODE state_CODE28, countr.CODE countr_CODE29, countr.NAME countr_NAME30 FROM tbl_BASE_BRANCH_V_1_0 branch_v_1_0  LEFT JOIN tbl_BASE_BRANCH_V_1_0 branch ON branch_v_1_0.FK_BRANCH = branch.CODE  INNER JOIN tbl_BASE_BRANCH_LVL_V_1_0 branch1 ON branch_v_1_0.FK_BRANCH_LEVEL = branch1.CODE  INNER JOIN tbl_BASE_BRANCH_TYPE_V_1_0 branch2 ON branch_v_1_0.FK_BRANCH_TYPE = branch2.CODE  LEFT JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON branch_v_1_0.FK_BRANCH_PACKAGE = bo_pac.CODE  INNER JOIN tbl_BASE_CITY_V_1_0 city ON branch_v_1_0.FK_CITY = city.CODE  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON branch_v_1_0.FK_TENANT = tenant.CODE  INNER JOIN tbl_BASE_STATE_V_1_0 state ON state.CODE = city.FK_PARENT_MODEL  INNER JOIN tbl_BASE_COUNTRY_V_1_0 countr ON countr.CODE = state.FK_PARENT_MODEL  WHERE ( branch_v_1_0.CODE = :branchCode )";/* this query get data list param by input from BASE_BRANCH_V_1_0 table */
				if (ValidationUtils.getInstance().checkRegexQuery(query)) {
					throw new CommonException(QUERY_VIOLATION);
				}
				logger.debug("query : " + query);
				SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
				q.setParameter("branchCode", StringUtils.initObject(input.get("branchCode")),
						StandardBasicTypes.STRING);
				List queryResult = q.list();
				// Only the first row is used; any further rows are ignored.
				if (!queryResult.isEmpty()) {
					Object[] arrs = (Object[]) queryResult.get(0);
					Map detail = new HashMap();
					// Indices follow the SELECT list from 0 to 30, and each column alias ends in
					// its index (SUPPORT_EVENT_HOLI0 is arrs[0], countr_NAME30 is arrs[30]).
					// Adding or moving a column shifts every index after it.
					detail.put("supportHoliday", CommonUtils.parseDb(arrs[0])); //SUPPORT_EVENT_HOLI
					detail.put("postcode", CommonUtils.parseDb(arrs[1])); //POSTCODE
					detail.put("longitude", CommonUtils.parseDb(arrs[2])); //LONGITUDE
					detail.put("phoneNo", CommonUtils.parseDb(arrs[3])); //PHONE_NO
					detail.put("email", CommonUtils.parseDb(arrs[4])); //EMAIL
					// IS_ACTIVE is exposed under the key status, the same key
					// baseUpdateBranchUpdateBranch reads when writing IS_ACTIVE.
					detail.put("status", CommonUtils.parseDb(arrs[5])); //IS_ACTIVE
					detail.put("district", CommonUtils.parseDb(arrs[6])); //DISTRICT
					detail.put("description", CommonUtils.parseDb(arrs[7])); //DESCRIPTION
					detail.put("chequePrinting", CommonUtils.parseDb(arrs[8])); //CHEQUE_PRINTING_CAPA
					detail.put("chequePickUp", CommonUtils.parseDb(arrs[9])); //PICK_UP_DAYS_CHEQUE_
					detail.put("name", CommonUtils.parseDb(arrs[10])); //NAME
					detail.put("code", CommonUtils.parseDb(arrs[11])); //CODE
					detail.put("faxNo", CommonUtils.parseDb(arrs[12])); //FAX_NO
					detail.put("latitude", CommonUtils.parseDb(arrs[13])); //LATITUDE
					detail.put("address1", CommonUtils.parseDb(arrs[14])); //ADDRESS_1
					// The alias branch here is the parent row from the self LEFT JOIN on
					// FK_BRANCH, not the loaded branch itself, whose own name and code are at
					// indices 10 and 11.
					detail.put("branchParentName", CommonUtils.parseDb(arrs[15])); //branch.NAME
					detail.put("branchParentCode", CommonUtils.parseDb(arrs[16])); //branch.CODE
					detail.put("branchLevelCode", CommonUtils.parseDb(arrs[17])); //branch1.CODE
					detail.put("branchLevelName", CommonUtils.parseDb(arrs[18])); //branch1.NAME
					detail.put("branchTypeCode", CommonUtils.parseDb(arrs[19])); //branch2.CODE
					detail.put("branchTypeName", CommonUtils.parseDb(arrs[20])); //branch2.NAME
					detail.put("packageCode", CommonUtils.parseDb(arrs[21])); //bo_pac.CODE
					detail.put("packageName", CommonUtils.parseDb(arrs[22])); //bo_pac.NAME
					detail.put("cityName", CommonUtils.parseDb(arrs[23])); //city.NAME
					detail.put("cityCode", CommonUtils.parseDb(arrs[24])); //city.CODE
					detail.put("tenantCode", CommonUtils.parseDb(arrs[25])); //tenant.CODE
					detail.put("tenantName", CommonUtils.parseDb(arrs[26])); //tenant.NAME
					detail.put("stateName", CommonUtils.parseDb(arrs[27])); //state.NAME
					detail.put("stateCode", CommonUtils.parseDb(arrs[28])); //state.CODE
					detail.put("countryCode", CommonUtils.parseDb(arrs[29])); //countr.CODE
					detail.put("countryName", CommonUtils.parseDb(arrs[30])); //countr.NAME
					return detail;
				}
				// A new empty map, not null, is returned on no match, so callers get a map either
				// way.
				return new HashMap();
			} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
				logger.error(ERROR, e);
				throw new CommonException((e.getSQLException().getMessage()));
			} catch (PersistenceException pe) {
				Throwable t = pe.getCause();
				if (t instanceof org.hibernate.exception.ConstraintViolationException) {
						throw new CommonException("lang.message.data.still.used");
				} else {
						throw new CommonException(t);
				}
			}
		}

	/**
	 * Physically deletes the branch row whose CODE equals code, rather than setting IS_DELETE. If
	 * no row matches, nothing is deleted and the method returns normally, since the affected-row
	 * count from executeUpdate is not examined.
	 */
	@Override
	@SuppressWarnings("unused")
			public void baseDeleteBranchByCodeDeleteBranch(Map input) throws CommonException {
					if(!ValidationUtils.getInstance().validateTimeout(input)){
							throw new CommonException(TIME_OUT_VIOLATION);
					}
					try {
				// CODE is compared with =, so the code must match exactly and no pattern applies.
				String query = "DELETE  FROM tbl_BASE_BRANCH_V_1_0  WHERE ( CODE = :code )";/* this query delete BASE_BRANCH_V_1_0 table */
				SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
				q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
				q.executeUpdate();
			} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
				logger.error(ERROR, e);
				throw new CommonException((e.getSQLException().getMessage()));
			} catch (PersistenceException pe) {
				Throwable t = pe.getCause();
				if (t instanceof org.hibernate.exception.ConstraintViolationException) {
						throw new CommonException("lang.message.data.still.used");
				} else {
						throw new CommonException(t);
				}
			}
		}

	/**
	 * Lists non-deleted packages linked to any of the given channel tenants, further filtered by
	 * channel (LIKE on the channel tenant's FK_CHANNEL) and tenantCode (LIKE), as value/text pairs
	 * ordered by package name. Unlike the branch-type list, there is no IS_ACTIVE filter, so
	 * inactive packages are included.
	 */
	@Override
	@SuppressWarnings({ "rawtypes", "unchecked" })
			public List baseGetAllPackageByChannelTenantGetPackageData(Map input) throws CommonException {
					if(!ValidationUtils.getInstance().validateTimeout(input)){
							throw new CommonException(TIME_OUT_VIOLATION);
					}
					try {
				// DISTINCT is needed because one package can be linked to several channel tenants
				// in the list. Both channel and tenantCode go through LIKE with no wildcard added
				// here, so a caller passes "%" to leave either open.
				String query = "SELECT DISTINCT bo_pac.CODE bo_pac_CODE0, bo_pac.NAME bo_pac_NAME1 FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0  INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  WHERE ( bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantList ) AND ( channe.FK_CHANNEL like :channel ) AND ( bo_pac.IS_DELETE = :bo_pac.IS_DELETE0 ) AND ( tenant.CODE like :tenantCode ) order by bo_pac.NAME asc";/* this query get package data by channel tenant */
				if (ValidationUtils.getInstance().checkRegexQuery(query)) {
					throw new CommonException(QUERY_VIOLATION);
				}
				logger.debug("query : " + query);
				SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
				// channelTenantList must be a List, which setParameterList expands into the IN
				// clause.
				q.setParameterList("channelTenantList", (List) input.get("channelTenantList"));
				q.setParameter("channel", StringUtils.initObject(input.get("channel")), StandardBasicTypes.STRING);
				q.setParameter("bo_pac.IS_DELETE0", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
				q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")),
						StandardBasicTypes.STRING);
				List queryResult = q.list();
				List result = new ArrayList();
				for (int i = 0; i < queryResult.size(); i++) {
					Object[] arrs = (Object[]) queryResult.get(i);
					Map detail = new HashMap();
					detail.put("value", CommonUtils.parseDb(arrs[0])); //value
					detail.put("text", CommonUtils.parseDb(arrs[1])); //text
					result.add(detail);
				}
				return result;
			} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
				logger.error(ERROR, e);
				throw new CommonException((e.getSQLException().getMessage()));
			} catch (PersistenceException pe) {
				Throwable t = pe.getCause();
				if (t instanceof org.hibernate.exception.ConstraintViolationException) {
						throw new CommonException("lang.message.data.still.used");
				} else {
						throw new CommonException(t);
				}
			}
		}

	/**
	 * Returns the name and code of every branch that has a tenant row, for a dropdown; the input
	 * map is used only for the timeout check.
	 */
	@Override
	@SuppressWarnings({ "rawtypes", "unchecked" })
			public List baseGetAllParentBranchByChannelTenantGetBranchData(Map input) throws CommonException {
					if(!ValidationUtils.getInstance().validateTimeout(input)){
							throw new CommonException(TIME_OUT_VIOLATION);
					}
					try {
				// There is no WHERE clause, ORDER BY, or filter on IS_ACTIVE or IS_DELETE. The
				// INNER JOIN only drops branches whose FK_TENANT has no tenant row, so deleted and
				// inactive branches of all tenants come back in whatever order the database
				// yields.
				String query = "SELECT branch_v_1_0.NAME NAME0, branch_v_1_0.CODE CODE1 FROM tbl_BASE_BRANCH_V_1_0 branch_v_1_0  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON branch_v_1_0.FK_TENANT = tenant.CODE ";/* this query get data list branch from BASE_BRANCH_V_1_0 table for dropdown */
				if (ValidationUtils.getInstance().checkRegexQuery(query)) {
					throw new CommonException(QUERY_VIOLATION);
				}
				logger.debug("query : " + query);
				SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
				List queryResult = q.list();
				List result = new ArrayList();
				for (int i = 0; i < queryResult.size(); i++) {
					Object[] arrs = (Object[]) queryResult.get(i);
					Map detail = new HashMap();
					// NAME is selected first here, so arrs[0] maps to text and arrs[1] to value,
					// the reverse of the lookup methods above.
					detail.put("text", CommonUtils.parseDb(arrs[0])); //text
					detail.put("value", CommonUtils.parseDb(arrs[1])); //value
					result.add(detail);
				}
				return result;
			} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
				logger.error(ERROR, e);
				throw new CommonException((e.getSQLException().getMessage()));
			} catch (PersistenceException pe) {
				Throwable t = pe.getCause();
				if (t instanceof org.hibernate.exception.ConstraintViolationException) {
						throw new CommonException("lang.message.data.still.used");
				} else {
						throw new CommonException(t);
				}
			}
		}

	/**
	 * Returns one page of non-deleted branches matching the branchCode and branchName patterns
	 * plus any optional filters, ordered by code, each with tenant, type and package details.
	 */
	@Override
	@SuppressWarnings({ "rawtypes", "unchecked" })
			public List baseSearchBranchByChannelTenantGetBranchList(Map input) throws CommonException {
					if(!ValidationUtils.getInstance().validateTimeout(input)){
							throw new CommonException(TIME_OUT_VIOLATION);
					}
					try {
				// branchCode and branchName are compared with LIKE after upper() on both sides, so
				// the match ignores case. No wildcards are added in this method: "br%" matches
				// BR01 and br02 alike, while a plain value must equal the whole code. Packages are
				// LEFT JOINed, so branches without one appear with null package fields.
				String query = "SELECT bra.CODE AS braCode, " +
						"bra.NAME AS braName, " +
						"bra.IS_ACTIVE, " +
						"ten.CODE AS tenCode, " +
						"ten.NAME AS tenName, " +
						"type.NAME AS typeName, " +
						"package.CODE AS packCode, " +
						"package.NAME AS packName " +
						"FROM TBL_BASE_BRANCH_V_1_0 bra " +
						"JOIN TBL_BASE_TENANT_V_1_0 ten ON ten.CODE = bra.FK_TENANT " +
						"JOIN TBL_BASE_BRANCH_TYPE_V_1_0 type ON type.CODE = bra.FK_BRANCH_TYPE " +
						"LEFT JOIN TBL_BASE_BO_PACKAGE_V_1_0 package ON package.CODE = bra.FK_BRANCH_PACKAGE " +
						" WHERE upper(bra.CODE) like upper(:branchCode) " +
						" AND upper(bra.NAME) like upper(:branchName) " +
						"AND bra.IS_DELETE is false ";
				// Each optional filter is appended only when CheckMtUtil.hasValue reports a value
				// for its key, and the same test guards its bind below. Adding a filter needs both
				// the clause and the guarded bind, or Hibernate fails on an unbound or unknown
				// parameter name.
				if (CheckMtUtil.hasValue(input.get("branchStatus"))) {
					query = query + " AND bra.is_active = :branchStatus ";
				}
				// tenantList and tenantCodeList both restrict FK_TENANT; when both are given, only
				// branches whose tenant is in both lists remain.
				if (CheckMtUtil.hasValue(input.get("tenantList"))) {
					query = query + " AND bra.FK_TENANT in (:tenantList) ";
				}
				if (CheckMtUtil.hasValue(input.get("branchPackage"))){
					query = query + " AND bra.FK_BRANCH_PACKAGE = :branchPackage ";
				}
				if (CheckMtUtil.hasValue(input.get("branchType"))){
					query = query + " AND bra.FK_BRANCH_TYPE = :branchType ";
				}

				if (CheckMtUtil.hasValue(input.get("tenantCodeList"))){
					query = query + " AND bra.FK_TENANT in (:tenantCodeList) ";
				}

				if (CheckMtUtil.hasValue(input.get("branchParent"))) {
					query = query + " AND bra.FK_BRANCH = :branchParent ";
				}

				// pageSize becomes LIMIT, and currentPage is bound unchanged as OFFSET, which
				// counts rows: for page 3 of 10 rows a caller passes currentPage 20. Ordering by
				// code keeps page boundaries stable between calls.
				query = query + " ORDER BY bra.CODE ASC limit :pageSize offset :currentPage ";
				// The check runs on the final string, after all optional clauses and the paging
				// tail are appended.
				if (ValidationUtils.getInstance().checkRegexQuery(query)) {
					throw new CommonException(QUERY_VIOLATION);
				}
				logger.debug("query : " + query);
				SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
				q.setParameter("branchCode", StringUtils.initObject(input.get("branchCode")), StandardBasicTypes.STRING);
				q.setParameter("branchName", StringUtils.initObject(input.get("branchName")), StandardBasicTypes.STRING);
				if(CheckMtUtil.hasValue(input.get("branchPackage"))) {
					q.setParameter("branchPackage", StringUtils.initObject(input.get("branchPackage")),
							StandardBasicTypes.STRING);
				}
				if(CheckMtUtil.hasValue(input.get("branchType"))) {
					q.setParameter("branchType", StringUtils.initObject(input.get("branchType")),
							StandardBasicTypes.STRING);
				}
				if(CheckMtUtil.hasValue(input.get("branchParent"))) {
					q.setParameter("branchParent", StringUtils.initObject(input.get("branchParent")),
							StandardBasicTypes.STRING);
				}
				if(CheckMtUtil.hasValue(input.get("branchStatus"))) {
					// branchStatus is converted by BooleanUtils.initObject before binding as
					// BOOLEAN, so the map may carry it in whatever form that helper accepts.
					q.setParameter("branchStatus", BooleanUtils.initObject(input.get("branchStatus")),
							StandardBasicTypes.BOOLEAN);
				}
				if(CheckMtUtil.hasValue(input.get("tenantList"))) {
					q.setParameterList("tenantList", (List) input.get("tenantList"));
				}
				// Both paging values are bound unconditionally because the LIMIT and OFFSET
				// placeholders are always in the query.
				q.setParameter("pageSize", IntegerUtils.initObject(input.get("pageSize")), StandardBasicTypes.INTEGER);
				q.setParameter("currentPage", IntegerUtils.initObject(input.get("currentPage")),
						StandardBasicTypes.INTEGER);
				if(CheckMtUtil.hasValue(input.get("tenantCodeList"))) {
					q.setParameterList("tenantCodeList", (List) input.get("tenantCodeList"));
				}
				List queryResult = q.list();
				List result = new ArrayList();
				for (int i = 0; i < queryResult.size(); i++) {
					// Column order is code, name, IS_ACTIVE, tenant code, tenant name, type name,
					// package code, package name, mapped to keys by indices 0 to 7. branchType
					// carries the type's name, not its code.
					Object[] arrs = (Object[]) queryResult.get(i);
					Map detail = new HashMap();
					detail.put("branchCode", CommonUtils.parseDb(arrs[0]));
					detail.put("branchName", CommonUtils.parseDb(arrs[1]));
					detail.put("branchStatus", CommonUtils.parseDb(arrs[2]));
					detail.put("tenantCode", CommonUtils.parseDb(arrs[3]));
					detail.put("tenantName", CommonUtils.parseDb(arrs[4]));
					detail.put("branchType", CommonUtils.parseDb(arrs[5]));
					detail.put("packageCode", CommonUtils.parseDb(arrs[6]));
					detail.put("packageName", CommonUtils.parseDb(arrs[7]));
					result.add(detail);
				}
				return result;
			} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
				logger.error(ERROR, e);
				throw new CommonException((e.getSQLException().getMessage()));
			} catch (PersistenceException pe) {
				Throwable t = pe.getCause();
				if (t instanceof org.hibernate.exception.ConstraintViolationException) {
						throw new CommonException("lang.message.data.still.used");
				} else {
						throw new CommonException(t);
				}
			}
		}

	/**
	 * Counts the branches the paged search would return across all its pages. The WHERE and every
	 * optional clause repeat those of baseSearchBranchByChannelTenantGetBranchList, without ORDER
	 * BY or LIMIT/OFFSET. Any filter change made there must be made here too, or the total and the
	 * pages will disagree.
	 */
	@Override
	@SuppressWarnings("unused")
			public Map baseSearchBranchByChannelTenantGetTotalRecordAllBranch(Map input) throws CommonException {
					if(!ValidationUtils.getInstance().validateTimeout(input)){
							throw new CommonException(TIME_OUT_VIOLATION);
					}
					try {
				// COUNT(bra.CODE) counts joined rows with a non-null code; the joins are the same
				// as in the search, so the count covers the same row set.
				String query = "SELECT COUNT (bra.CODE) " +
						"FROM TBL_BASE_BRANCH_V_1_0 bra " +
						"JOIN TBL_BASE_TENANT_V_1_0 ten ON ten.CODE = bra.FK_TENANT " +
						"JOIN TBL_BASE_BRANCH_TYPE_V_1_0 type ON type.CODE = bra.FK_BRANCH_TYPE " +
						"LEFT JOIN TBL_BASE_BO_PACKAGE_V_1_0 package ON package.CODE = bra.FK_BRANCH_PACKAGE " +
						" WHERE upper(bra.CODE) like upper(:branchCode) " +
						" AND upper(bra.NAME) like upper(:branchName) " +
						"AND bra.IS_DELETE is false ";
				if (CheckMtUtil.hasValue(input.get("branchStatus"))) {
					query = query + " AND bra.IS_ACTIVE = :branchStatus ";
				}
				if (CheckMtUtil.hasValue(input.get("tenantList"))) {
					query = query + " AND bra.FK_TENANT in (:tenantList) ";
				}
				if (CheckMtUtil.hasValue(input.get("branchPackage"))){
					query = query + " AND bra.FK_BRANCH_PACKAGE = :branchPackage ";
				}
				if (CheckMtUtil.hasValue(input.get("branchType"))){
					query = query + " AND bra.FK_BRANCH_TYPE = :branchType ";
				}

				if (CheckMtUtil.hasValue(input.get("tenantCodeList"))){
					query = query + " AND bra.FK_TENANT in (:tenantCodeList) ";
				}

				if (CheckMtUtil.hasValue(input.get("branchParent"))) {
					query = query + " AND bra.FK_BRANCH = :branchParent ";
				}
				// Unlike the search, no paging tail is appended, so pageSize and currentPage are
				// neither used nor bound.
				if (ValidationUtils.getInstance().checkRegexQuery(query)) {
					throw new CommonException(QUERY_VIOLATION);
				}
				logger.debug("query : " + query);
				SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
				q.setParameter("branchCode", StringUtils.initObject(input.get("branchCode")), StandardBasicTypes.STRING);
				q.setParameter("branchName", StringUtils.initObject(input.get("branchName")), StandardBasicTypes.STRING);
				if(CheckMtUtil.hasValue(input.get("branchPackage"))) {
					q.setParameter("branchPackage", StringUtils.initObject(input.get("branchPackage")),
							StandardBasicTypes.STRING);
				}
				if(CheckMtUtil.hasValue(input.get("branchType"))) {
					q.setParameter("branchType", StringUtils.initObject(input.get("branchType")),
							StandardBasicTypes.STRING);
				}
				if(CheckMtUtil.hasValue(input.get("branchParent"))) {
					q.setParameter("branchParent", StringUtils.initObject(input.get("branchParent")),
							StandardBasicTypes.STRING);
				}
				if(CheckMtUtil.hasValue(input.get("branchStatus"))) {
					q.setParameter("branchStatus", BooleanUtils.initObject(input.get("branchStatus")),
							StandardBasicTypes.BOOLEAN);
				}
				if(CheckMtUtil.hasValue(input.get("tenantList"))) {
					q.setParameterList("tenantList", (List) input.get("tenantList"));
				}
				if(CheckMtUtil.hasValue(input.get("tenantCodeList"))) {
					q.setParameterList("tenantCodeList", (List) input.get("tenantCodeList"));
				}
				List queryResult = q.list();
				if (!queryResult.isEmpty()) {
					// A native query with one column returns each row as a bare scalar, not an
					// Object[], so the first element itself is the count. An aggregate without
					// GROUP BY yields exactly one row, so the empty-map return below is reached
					// only if that does not hold.
					Object arrs = queryResult.get(0);
					Map detail = new HashMap();
					detail.put("totalRecord", CommonUtils.parseDb(arrs)); //value
					return detail;
				}
				return new HashMap();
			} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
				logger.error(ERROR, e);
				throw new CommonException((e.getSQLException().getMessage()));
			} catch (PersistenceException pe) {
				Throwable t = pe.getCause();
				if (t instanceof org.hibernate.exception.ConstraintViolationException) {
						throw new CommonException("lang.message.data.still.used");
				} else {
						throw new CommonException(t);
				}
			}
		}

	/**
	 * Lists active, non-deleted branch levels linked to any channel tenant of the tenant whose
	 * code equals tenantCode, as value/text pairs.
	 */
	@Override
	@SuppressWarnings({ "rawtypes", "unchecked" })
			public List baseGetAllBranchLevelByChannelTenantGetBranchLevelData(Map input) throws CommonException {
					if(!ValidationUtils.getInstance().validateTimeout(input)){
							throw new CommonException(TIME_OUT_VIOLATION);
					}
					try {
				// Unlike the branch-type and package lists, there is no channel tenant list
				// filter, and tenant.CODE uses =, so wildcards in tenantCode match only literally.
				// With no ORDER BY, the order is up to the database. DISTINCT removes repeats of a
				// level linked to several channel tenants of the tenant.
				String query = "SELECT DISTINCT branch.CODE branch_CODE0, branch.NAME branch_NAME1 FROM tbl_BASE_BRANCH_LVL_CHANNEL_TENANT_V_1_0 branch_lvl_channel_tenant_v_1_0  INNER JOIN tbl_BASE_BRANCH_LVL_V_1_0 branch ON branch_lvl_channel_tenant_v_1_0.FK_MODEL = branch.CODE  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON branch_lvl_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  WHERE ( branch.IS_ACTIVE = :branch.IS_ACTIVE0 ) AND ( branch.IS_DELETE = :branch.IS_DELETE1 ) AND ( tenant.CODE = :tenantCode )";/* this query get data list branch level from BASE_BRANCH_LVL_CHANNEL_TENANT_V_1_0 table filter by tenant */
				if (ValidationUtils.getInstance().checkRegexQuery(query)) {
					throw new CommonException(QUERY_VIOLATION);
				}
				logger.debug("query : " + query);
				SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
				q.setParameter("branch.IS_ACTIVE0", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
				q.setParameter("branch.IS_DELETE1", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
				q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")),
						StandardBasicTypes.STRING);
				List queryResult = q.list();
				List result = new ArrayList();
				for (int i = 0; i < queryResult.size(); i++) {
					Object[] arrs = (Object[]) queryResult.get(i);
					Map detail = new HashMap();
					detail.put("value", CommonUtils.parseDb(arrs[0])); //value
					detail.put("text", CommonUtils.parseDb(arrs[1])); //text
					result.add(detail);
				}
				return result;
			} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
				logger.error(ERROR, e);
				throw new CommonException((e.getSQLException().getMessage()));
			} catch (PersistenceException pe) {
				Throwable t = pe.getCause();
				if (t instanceof org.hibernate.exception.ConstraintViolationException) {
						throw new CommonException("lang.message.data.still.used");
				} else {
						throw new CommonException(t);
				}
			}
		}

	/**
	 * Lists active, non-deleted branches whose FK_TENANT is in tenantIdList, ordered by name, as
	 * text/value pairs for a dropdown.
	 */
	@Override
	@SuppressWarnings({ "rawtypes", "unchecked" })
			public List baseGetBranchDropListByTenanIdListGetBranchDropList(Map input) throws CommonException {
					if(!ValidationUtils.getInstance().validateTimeout(input)){
							throw new CommonException(TIME_OUT_VIOLATION);
					}
					try {
				String query = "SELECT branch_v_1_0.NAME NAME0, branch_v_1_0.CODE CODE1 FROM tbl_BASE_BRANCH_V_1_0 branch_v_1_0  WHERE ( branch_v_1_0.FK_TENANT in :tenantIdList ) AND ( branch_v_1_0.IS_DELETE = :IS_DELETE0 ) AND ( branch_v_1_0.IS_ACTIVE = :IS_ACTIVE0 ) order by branch_v_1_0.NAME asc";/* this query get data list branch from BASE_BRANCH_V_1_0 table filter by tenant id list*/
				if (ValidationUtils.getInstance().checkRegexQuery(query)) {
					throw new CommonException(QUERY_VIOLATION);
				}
				logger.debug("query : " + query);
				SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
				// The elements are compared with FK_TENANT, the column other queries here join to
				// tenant.CODE; the value must be a List for the IN expansion.
				q.setParameterList("tenantIdList", (List) input.get("tenantIdList"));
				q.setParameter("IS_DELETE0", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
				q.setParameter("IS_ACTIVE0", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
				List queryResult = q.list();
				List result = new ArrayList();
				for (int i = 0; i < queryResult.size(); i++) {
					Object[] arrs = (Object[]) queryResult.get(i);
					Map detail = new HashMap();
					// NAME is column 0 and CODE column 1, so text is read first from each row.
					detail.put("text", CommonUtils.parseDb(arrs[0])); //text
					detail.put("value", CommonUtils.parseDb(arrs[1])); //value
					result.add(detail);
				}
				return result;
			} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
				logger.error(ERROR, e);
				throw new CommonException((e.getSQLException().getMessage()));
			} catch (PersistenceException pe) {
				Throwable t = pe.getCause();
				if (t instanceof org.hibernate.exception.ConstraintViolationException) {
						throw new CommonException("lang.message.data.still.used");
				} else {
						throw new CommonException(t);
				}
			}
		}

	/**
	 * Inserts one branch row from the input map. IS_ACTIVE is always written true and IS_DELETE
	 * false, whatever the input holds. CREATED_DATE and CREATED_BY come from the input rather than
	 * being produced here.
	 */
	@Override
	@SuppressWarnings("unused")
			public void baseSaveBranchSaveBranch(Map input) throws CommonException {
					if(!ValidationUtils.getInstance().validateTimeout(input)){
							throw new CommonException(TIME_OUT_VIOLATION);
					}
					try {
				// Each placeholder name matches an input key, except IS_ACTIVE and IS_DELETE,
				// which are bound to constants. A column added to the INSERT needs a matching
				// setParameter below.
				String query = "INSERT INTO tbl_BASE_BRANCH_V_1_0 (FK_BRANCH_LEVEL, FK_BRANCH_PACKAGE, FK_TENANT, CREATED_DATE, SUPPORT_EVENT_HOLI, POSTCODE, LONGITUDE, PHONE_NO, EMAIL, IS_ACTIVE, IS_DELETE, FK_BRANCH_TYPE, DISTRICT, DESCRIPTION, CREATED_BY, CHEQUE_PRINTING_CAPA, PICK_UP_DAYS_CHEQUE_, FK_CITY, NAME, CODE, FAX_NO, FK_BRANCH, LATITUDE, ADDRESS_1) VALUES (:branchLevelCode, :packageCode, :tenantCode, :createdDate, :supportHoliday, :postcode, :longitude, :phoneNo, :email, :IS_ACTIVE, :IS_DELETE, :branchTypeCode, :district, :description, :createdBy, :chequePrinting, :chequePickUp, :cityCode, :name, :code, :faxNo, :branchParentCode, :latitude, :address1);";/*this query save param at BASE_BRANCH_V_1_0 table  */
				SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
				q.setParameter("branchLevelCode", StringUtils.initObject(input.get("branchLevelCode")),
						StandardBasicTypes.STRING);
				q.setParameter("packageCode", StringUtils.initObject(input.get("packageCode")),
						StandardBasicTypes.STRING);
				q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")),
						StandardBasicTypes.STRING);
				// DateUtils converts the createdDate entry for the TIMESTAMP bind.
				q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")),
						StandardBasicTypes.TIMESTAMP);
				q.setParameter("supportHoliday", BooleanUtils.initObject(input.get("supportHoliday")),
						StandardBasicTypes.BOOLEAN);
				q.setParameter("postcode", StringUtils.initObject(input.get("postcode")), StandardBasicTypes.STRING);
				q.setParameter("longitude", StringUtils.initObject(input.get("longitude")), StandardBasicTypes.STRING);
				q.setParameter("phoneNo", StringUtils.initObject(input.get("phoneNo")), StandardBasicTypes.STRING);
				q.setParameter("email", StringUtils.initObject(input.get("email")), StandardBasicTypes.STRING);
				q.setParameter("IS_ACTIVE", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
				q.setParameter("IS_DELETE", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
				q.setParameter("branchTypeCode", StringUtils.initObject(input.get("branchTypeCode")),
						StandardBasicTypes.STRING);
				q.setParameter("district", StringUtils.initObject(input.get("district")), StandardBasicTypes.STRING);
				q.setParameter("description", StringUtils.initObject(input.get("description")),
						StandardBasicTypes.STRING);
				q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
				q.setParameter("chequePrinting", BooleanUtils.initObject(input.get("chequePrinting")),
						StandardBasicTypes.BOOLEAN);
				// chequePickUp is bound as INTEGER, and chequePrinting and supportHoliday as
				// BOOLEAN; every other field, latitude and longitude included, is bound as a
				// string.
				q.setParameter("chequePickUp", IntegerUtils.initObject(input.get("chequePickUp")),
						StandardBasicTypes.INTEGER);
				q.setParameter("cityCode", StringUtils.initObject(input.get("cityCode")), StandardBasicTypes.STRING);
				q.setParameter("name", StringUtils.initObject(input.get("name")), StandardBasicTypes.STRING);
				q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
				q.setParameter("faxNo", StringUtils.initObject(input.get("faxNo")), StandardBasicTypes.STRING);
				q.setParameter("branchParentCode", StringUtils.initObject(input.get("branchParentCode")),
						StandardBasicTypes.STRING);
				q.setParameter("latitude", StringUtils.initObject(input.get("latitude")), StandardBasicTypes.STRING);
				q.setParameter("address1", StringUtils.initObject(input.get("address1")), StandardBasicTypes.STRING);
				// The affected-row count is discarded, so a failure surfaces only through the
				// exceptions handled below, where a constraint violation becomes the still-used
				// message key.
				q.executeUpdate();
			} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
				logger.error(ERROR, e);
				throw new CommonException((e.getSQLException().getMessage()));
			} catch (PersistenceException pe) {
				Throwable t = pe.getCause();
				if (t instanceof org.hibernate.exception.ConstraintViolationException) {
						throw new CommonException("lang.message.data.still.used");
				} else {
						throw new CommonException(t);
				}
			}
		}

	/**
	 * Overwrites every editable column of the branch whose CODE equals code. CODE and the
	 * CREATED_* columns are not in the SET list, so code serves only as the match key. Unlike the
	 * insert, IS_ACTIVE is taken from the status key in the input.
	 */
	@Override
	@SuppressWarnings("unused")
			public void baseUpdateBranchUpdateBranch(Map input) throws CommonException {
					if(!ValidationUtils.getInstance().validateTimeout(input)){
							throw new CommonException(TIME_OUT_VIOLATION);
					}
					try {
				// UPDATED_BY is taken from the createdBy key and UPDATED_DATE from updatedDate, so
				// callers supply the editor under createdBy. Every listed column is in the SET
				// list, so a key missing from the map does not leave its column as it was; the
				// column receives whatever the init helper produces for null.
				String query = "UPDATE tbl_BASE_BRANCH_V_1_0  SET FK_BRANCH_LEVEL = :branchLevelCode, FK_BRANCH_PACKAGE = :packageCode, FK_TENANT = :tenantCode, SUPPORT_EVENT_HOLI = :supportHoliday, POSTCODE = :postcode, LONGITUDE = :longitude, PHONE_NO = :phoneNo, EMAIL = :email, IS_ACTIVE = :status, FK_BRANCH_TYPE = :branchTypeCode, DISTRICT = :district, DESCRIPTION = :description, CHEQUE_PRINTING_CAPA = :chequePrinting, PICK_UP_DAYS_CHEQUE_ = :chequePickUp, FK_CITY = :cityCode, NAME = :name, FAX_NO = :faxNo, UPDATED_BY = :createdBy, UPDATED_DATE = :updatedDate, FK_BRANCH = :branchParentCode, LATITUDE = :latitude, ADDRESS_1 = :address1 WHERE ( CODE = :code )";
				/*this query update param at BASE_BRANCH_V_1_0 table */
				logger.debug("query : " + query);
				SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
				q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
				q.setParameter("branchLevelCode", StringUtils.initObject(input.get("branchLevelCode")),
						StandardBasicTypes.STRING);
				q.setParameter("packageCode", StringUtils.initObject(input.get("packageCode")),
						StandardBasicTypes.STRING);
				q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")),
						StandardBasicTypes.STRING);
				q.setParameter("supportHoliday", BooleanUtils.initObject(input.get("supportHoliday")),
						StandardBasicTypes.BOOLEAN);
				q.setParameter("postcode", StringUtils.initObject(input.get("postcode")), StandardBasicTypes.STRING);
				q.setParameter("longitude", StringUtils.initObject(input.get("longitude")), StandardBasicTypes.STRING);
				q.setParameter("phoneNo", StringUtils.initObject(input.get("phoneNo")), StandardBasicTypes.STRING);
				q.setParameter("email", StringUtils.initObject(input.get("email")), StandardBasicTypes.STRING);
				q.setParameter("status", BooleanUtils.initObject(input.get("status")), StandardBasicTypes.BOOLEAN);
				q.setParameter("branchTypeCode", StringUtils.initObject(input.get("branchTypeCode")),
						StandardBasicTypes.STRING);
				q.setParameter("district", StringUtils.initObject(input.get("district")), StandardBasicTypes.STRING);
				q.setParameter("description", StringUtils.initObject(input.get("description")),
						StandardBasicTypes.STRING);
				q.setParameter("chequePrinting", BooleanUtils.initObject(input.get("chequePrinting")),
						StandardBasicTypes.BOOLEAN);
				q.setParameter("chequePickUp", IntegerUtils.initObject(input.get("chequePickUp")),
						StandardBasicTypes.INTEGER);
				q.setParameter("cityCode", StringUtils.initObject(input.get("cityCode")), StandardBasicTypes.STRING);
				q.setParameter("name", StringUtils.initObject(input.get("name")), StandardBasicTypes.STRING);
				q.setParameter("faxNo", StringUtils.initObject(input.get("faxNo")), StandardBasicTypes.STRING);
				q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
				q.setParameter("updatedDate", DateUtils.initObject(input.get("updatedDate")),
						StandardBasicTypes.TIMESTAMP);
				q.setParameter("branchParentCode", StringUtils.initObject(input.get("branchParentCode")),
						StandardBasicTypes.STRING);
				q.setParameter("latitude", StringUtils.initObject(input.get("latitude")), StandardBasicTypes.STRING);
				q.setParameter("address1", StringUtils.initObject(input.get("address1")), StandardBasicTypes.STRING);
				// If no row matches code, nothing is updated and no error is raised, since the
				// returned count is not checked.
				q.executeUpdate();
			} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
				logger.error(ERROR, e);
				throw new CommonException((e.getSQLException().getMessage()));
			} catch (PersistenceException pe) {
				Throwable t = pe.getCause();
				if (t instanceof org.hibernate.exception.ConstraintViolationException) {
						throw new CommonException("lang.message.data.still.used");
				} else {
						throw new CommonException(t);
				}
			}
		}

	/**
	 * Lists active, non-deleted branches of the tenant whose code equals tenantCode, ordered by
	 * code, as branchName/branchCode pairs for choosing a parent branch.
	 */
	@Override
	@SuppressWarnings({ "rawtypes", "unchecked" })
			public List baseGetBranchParentPicklistGetBranchPickList(Map input) throws CommonException {
					if(!ValidationUtils.getInstance().validateTimeout(input)){
							throw new CommonException(TIME_OUT_VIOLATION);
					}
					try {
				// tenant.CODE is compared with =, so tenantCode must be an exact code, not a LIKE
				// pattern.
				String query = "SELECT branch_v_1_0.NAME NAME0, branch_v_1_0.CODE CODE1 FROM tbl_BASE_BRANCH_V_1_0 branch_v_1_0  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON branch_v_1_0.FK_TENANT = tenant.CODE  WHERE ( branch_v_1_0.IS_ACTIVE = :IS_ACTIVE0 ) AND ( branch_v_1_0.IS_DELETE = :IS_DELETE1 ) AND ( tenant.CODE = :tenantCode ) order by branch_v_1_0.CODE asc";/* this query get data list branch from BASE_BRANCH_V_1_0 table filter by (IS_ACTIVE, IS_DELETE, tenant)*/
				if (ValidationUtils.getInstance().checkRegexQuery(query)) {
					throw new CommonException(QUERY_VIOLATION);
				}
				logger.debug("query : " + query);
				SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
				q.setParameter("IS_ACTIVE0", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
				q.setParameter("IS_DELETE1", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
				q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")),
						StandardBasicTypes.STRING);
				List queryResult = q.list();
				List result = new ArrayList();
				for (int i = 0; i < queryResult.size(); i++) {
					Object[] arrs = (Object[]) queryResult.get(i);
					Map detail = new HashMap();
					// The keys here are branchName and branchCode rather than text and value, so
					// this list is not shaped like the dropdown lists above.
					detail.put("branchName", CommonUtils.parseDb(arrs[0])); //NAME
					detail.put("branchCode", CommonUtils.parseDb(arrs[1])); //CODE
					result.add(detail);
				}
				return result;
			} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
				logger.error(ERROR, e);
				throw new CommonException((e.getSQLException().getMessage()));
			} catch (PersistenceException pe) {
				Throwable t = pe.getCause();
				if (t instanceof org.hibernate.exception.ConstraintViolationException) {
						throw new CommonException("lang.message.data.still.used");
				} else {
						throw new CommonException(t);
				}
			}
		}

	/**
	 * Returns every matching branch for a download, with the same filters and columns as the paged
	 * search. There is no LIMIT, OFFSET or ORDER BY, so the full set comes back in database order
	 * and pageSize and currentPage are ignored.
	 */
	@Override
	@SuppressWarnings({ "rawtypes", "unchecked" })
			public List baseDownloadBranchListingGetBranchList(Map input) throws CommonException {
					if(!ValidationUtils.getInstance().validateTimeout(input)){
							throw new CommonException(TIME_OUT_VIOLATION);
					}
					try {
						String query = "SELECT bra.CODE AS braCode, " +
								"bra.NAME AS braName, " +
								"bra.IS_ACTIVE, " +
								"ten.CODE AS tenCode, " +
								"ten.NAME AS tenName, " +
								"type.NAME AS typeName, " +
								"package.CODE AS packCode, " +
								"package.NAME AS packName " +
								"FROM TBL_BASE_BRANCH_V_1_0 bra " +
								"JOIN TBL_BASE_TENANT_V_1_0 ten ON ten.CODE = bra.FK_TENANT " +
								"JOIN TBL_BASE_BRANCH_TYPE_V_1_0 type ON type.CODE = bra.FK_BRANCH_TYPE " +
								"LEFT JOIN TBL_BASE_BO_PACKAGE_V_1_0 package ON package.CODE = bra.FK_BRANCH_PACKAGE " +
								" WHERE upper(bra.CODE) like upper(:branchCode) " +
								" AND upper(bra.NAME) like upper(:branchName) " +
								"AND bra.IS_DELETE is false ";
						// The optional clauses mirror the paged search and the count, and the same
						// pairing between each appended clause and its guarded bind applies.
						if (CheckMtUtil.hasValue(input.get("branchStatus"))) {
							query = query + " AND bra.is_active = :branchStatus ";
						}
						if (CheckMtUtil.hasValue(input.get("tenantList"))) {
							query = query + " AND bra.FK_TENANT in (:tenantList) ";
						}
						if (CheckMtUtil.hasValue(input.get("branchPackage"))){
							query = query + " AND bra.FK_BRANCH_PACKAGE = :branchPackage ";
						}
						if (CheckMtUtil.hasValue(input.get("branchType"))){
							query = query + " AND bra.FK_BRANCH_TYPE = :branchType ";
						}

						if (CheckMtUtil.hasValue(input.get("tenantCodeList"))){
							query = query + " AND bra.FK_TENANT in (:tenantCodeList) ";
						}

						if (CheckMtUtil.hasValue(input.get("branchParent"))) {
							query = query + " AND bra.FK_BRANCH = :branchParent ";
						}
						if (ValidationUtils.getInstance().checkRegexQuery(query)) {
							throw new CommonException(QUERY_VIOLATION);
						}
						logger.debug("query : " + query);
						SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
						q.setParameter("branchCode", StringUtils.initObject(input.get("branchCode")), StandardBasicTypes.STRING);
						q.setParameter("branchName", StringUtils.initObject(input.get("branchName")), StandardBasicTypes.STRING);
						if(CheckMtUtil.hasValue(input.get("branchPackage"))) {
							q.setParameter("branchPackage", StringUtils.initObject(input.get("branchPackage")),
									StandardBasicTypes.STRING);
						}
						if(CheckMtUtil.hasValue(input.get("branchType"))) {
							q.setParameter("branchType", StringUtils.initObject(input.get("branchType")),
									StandardBasicTypes.STRING);
						}
						if(CheckMtUtil.hasValue(input.get("branchParent"))) {
							q.setParameter("branchParent", StringUtils.initObject(input.get("branchParent")),
									StandardBasicTypes.STRING);
						}
						if(CheckMtUtil.hasValue(input.get("branchStatus"))) {
							q.setParameter("branchStatus", BooleanUtils.initObject(input.get("branchStatus")),
									StandardBasicTypes.BOOLEAN);
						}
						if(CheckMtUtil.hasValue(input.get("tenantList"))) {
							q.setParameterList("tenantList", (List) input.get("tenantList"));
						}
						if(CheckMtUtil.hasValue(input.get("tenantCodeList"))) {
							q.setParameterList("tenantCodeList", (List) input.get("tenantCodeList"));
						}
				// Rows map to the same eight keys, in the same index order, as the paged search.
				List queryResult = q.list();
						List result = new ArrayList();
						for (int i = 0; i < queryResult.size(); i++) {
							Object[] arrs = (Object[]) queryResult.get(i);
							Map detail = new HashMap();
							detail.put("branchCode", CommonUtils.parseDb(arrs[0]));
							detail.put("branchName", CommonUtils.parseDb(arrs[1]));
							detail.put("branchStatus", CommonUtils.parseDb(arrs[2]));
							detail.put("tenantCode", CommonUtils.parseDb(arrs[3]));
							detail.put("tenantName", CommonUtils.parseDb(arrs[4]));
							detail.put("branchType", CommonUtils.parseDb(arrs[5]));
							detail.put("packageCode", CommonUtils.parseDb(arrs[6]));
							detail.put("packageName", CommonUtils.parseDb(arrs[7]));
							result.add(detail);
						}
				return result;
			} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
				logger.error(ERROR, e);
				throw new CommonException((e.getSQLException().getMessage()));
			} catch (PersistenceException pe) {
				Throwable t = pe.getCause();
				if (t instanceof org.hibernate.exception.ConstraintViolationException) {
						throw new CommonException("lang.message.data.still.used");
				} else {
						throw new CommonException(t);
				}
			}
		}



}
