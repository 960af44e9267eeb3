/*
 * Reads and writes form-drop records and the corporate-account rows linked to them, each operation
 * running one native SQL statement through the Hibernate session currently bound to the caller's
 * context. Every method takes a raw payload map and rejects it first when
 * ValidationUtils.validateTimeout fails. It then builds the SQL, runs the ValidationUtils regex
 * check on each select statement, binds payload values by name and turns result rows into maps
 * with fixed keys. The paired search methods work together: a detail method returns one page of
 * rows through limit and offset, and its count method applies the same joins and filters without
 * paging to give totalRecord. All methods turn JDBC-level Hibernate errors into CommonException
 * carrying the SQL message, and other persistence errors into CommonException with a
 * constraint-specific text or the wrapped cause.
 */
package com.evlabex.wms.boformdropservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BigDecimalUtils;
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
import org.hibernate.exception.ConstraintViolationException;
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

@Service
public class BoformdropserviceDaoImpl implements BoformdropserviceDao {

	/**
	 * Used for the debug line showing each select statement's SQL text, which holds placeholders
	 * only, and for the error line written when a JDBC-level failure is caught.
	 */
	private static final Logger logger = LoggerFactory.getLogger(BoformdropserviceDaoImpl.class);

    /**
     * Each method calls getCurrentSession on this factory rather than opening a session, so it
     * needs a session already bound by the caller's transaction context and never closes or
     * commits one itself.
     */
    @Autowired
	private SessionFactory sessionFactory;

	/**
	 * Message text of the CommonException thrown when ValidationUtils.validateTimeout returns
	 * false for the payload.
	 */
	private static final String TIME_OUT_VIOLATION = "Timeout violation";
	/**
	 * Fixed message for the error log line written before a JDBC-level failure is rethrown with
	 * its SQL message.
	 */
	private static final String ERROR = "Error";
	/**
	 * Message text of the CommonException thrown when ValidationUtils.checkRegexQuery returns true
	 * for a finished SQL string.
	 */
	private static final String QUERY_VIOLATION = "Please check the string query";

	/**
	 * Lists one corporate's debit accounts by selecting FK_ACCOUNT and ACCOUNT_ALIAS from the
	 * corporate-account table for the payload's corporate key. It returns one map per row with
	 * keys accountNo and accountAlias. No matching row gives an empty list, not null.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public List baseGetAccoutNoByTenantChannelCorpGetCorpAccoutDetail(Map payload)
			throws CommonException {
		
		// The timeout check sits before the try block, so its CommonException is thrown directly
		// and never passes through the persistence handlers below.
		if(!ValidationUtils.getInstance().validateTimeout(payload)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		
		try {
            String query = "SELECT corp_account_v_1_0.FK_ACCOUNT FK_ACCOUNT0, corp_account_v_1_0.ACCOUNT_ALIAS ACCOUNT_ALIAS1 FROM tbl_BASE_CORP_ACCOUNT_V_1_0 corp_account_v_1_0 " +
            " WHERE ( corp_account_v_1_0.FK_CORP = :corporate ) " +
            "AND ( corp_account_v_1_0.IS_DEBIT = :IS_DEBIT1 )";
			
			// The regex check runs on the finished SQL text, which holds only named placeholders;
			// payload values are bound afterwards and are never part of the checked string.
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}

			// Only the SQL text with its placeholders is logged, so bound payload values never
			// appear in this line.
			logger.debug("query : " + query);

			SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
			// StringUtils.initObject converts the raw payload value before it is bound with an
			// explicit STRING type, so the JDBC type does not depend on the Java type found in the
			// map.
			q.setParameter("corporate", StringUtils.initObject(payload.get("corporate")), StandardBasicTypes.STRING);
			// IS_DEBIT is bound from the constant text "true" through BooleanUtils.initObject, so
			// only the corporate value changes from call to call.
			q.setParameter("IS_DEBIT1", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			
			List queryResult = q.list();
			List result = new ArrayList();

			// Because two columns are selected, each row arrives as an Object[] in select order:
			// index 0 is FK_ACCOUNT and index 1 is ACCOUNT_ALIAS. CommonUtils.parseDb converts
			// each database value before it is stored.
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("accountNo", CommonUtils.parseDb(arrs[0]));
				detail.put("accountAlias", CommonUtils.parseDb(arrs[1]));

				result.add(detail);
			}

			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Returns one page of form-drop rows for a channel and form-drop type, optionally narrowed by
	 * a tenant list and by one reference value compared against TRX_ID, VERSION_NO or CUST_REF_NO.
	 * Each row becomes a map with 23 keys built from form-drop columns and the joined tenant,
	 * service, corporate, currency and channel names. The companion count method builds the same
	 * filters without paging.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public List baseGetSearchFormDropByRefNoGetDetailFormDropByRefNo(Map payload)
			throws CommonException {
		// Same pre-check as the account lookup: a failed timeout validation ends the call before
		// any SQL is built or any session is touched.
		if(!ValidationUtils.getInstance().validateTimeout(payload)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		
		try {
			// All seven joins are inner, so a form-drop row is left out unless its tenant,
			// service, menu, corporate, currency, account and channel codes each find a match. The
			// menu and account joins add no selected column and act only as this filter. The
			// select order fixes the array indices read below, from index 0 FK_CHANNEL through
			// index 22 id.
			String query =
                    "SELECT bo_form_drop_v_1_0.FK_CHANNEL FK_CHANNEL0, " +
                    " \tbo_form_drop_v_1_0.FK_TENANT FK_TENANT1, " +
                    " \tbo_form_drop_v_1_0.CUST_REF_NO CUST_REF_NO2, " +
                    "\tbo_form_drop_v_1_0.INSTRUCTION_MODE INSTRUCTION_MODE3, " +
                    "\tbo_form_drop_v_1_0.TRX_ID TRX_ID4, " +
                    "\tbo_form_drop_v_1_0.DEBIT_ACCT_NO DEBIT_ACCT_NO5, " +
                    " \tbo_form_drop_v_1_0.FK_DEBIT_ACCT_CURR FK_DEBIT_ACCT_CURR6, " +
                    "\tbo_form_drop_v_1_0.FORM_DROP_TYPE FORM_DROP_TYPE7, " +
                    "\tbo_form_drop_v_1_0.INSTRUCTION_DATE INSTRUCTION_DATE9, " +
                    "\tbo_form_drop_v_1_0.FILE_NAME FILE_NAME10, " +
                    " \tbo_form_drop_v_1_0.FK_CORP FK_CORP11, " +
                    " \tbo_form_drop_v_1_0.FK_TRX_AMOUNT_CURR FK_TRX_AMOUNT_CURR12, " +
                    " \tbo_form_drop_v_1_0.TRX_AMOUNT TRX_AMOUNT13, " +
                    "\tbo_form_drop_v_1_0.FK_SERVICES FK_SERVICES14, " +
                    "\tbo_form_drop_v_1_0.FK_MENU FK_MENU15, " +
                    " \tbo_form_drop_v_1_0.VERSION_NO VERSION_NO16, " +
                    " \ttenant.NAME tenant_NAME19, " +
                    "\tservic.NAME servic_NAME20, " +
                    "\tpcc_co.NAME pcc_co_NAME22, " +
                    "\tcurren.NAME curren_NAME23, " +
                    "\tchanne.NAME channe_NAME24, " +
                    "\tbo_form_drop_v_1_0.DETAIL_ID DETAIL_ID25, " +
                    "\tbo_form_drop_v_1_0.id FROM tbl_BASE_BO_FORM_DROP_V_1_0 bo_form_drop_v_1_0 " +
                    "  \tINNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON bo_form_drop_v_1_0.FK_TENANT = tenant.CODE " +
                    "  \tINNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON bo_form_drop_v_1_0.FK_SERVICES = servic.CODE " +
                    "  \tINNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu ON bo_form_drop_v_1_0.FK_MENU = pcc_cu.CODE " +
                    "  \tINNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON bo_form_drop_v_1_0.FK_CORP = pcc_co.ID " +
                    "  \tINNER JOIN tbl_BASE_CURRENCY_V_1_0 curren ON bo_form_drop_v_1_0.FK_DEBIT_ACCT_CURR = curren.CODE " +
                    "  \tINNER JOIN tbl_BASE_ACCOUNT_V_1_0 acct ON bo_form_drop_v_1_0.DEBIT_ACCT_NO = acct.account_no " +
                    " \t " +
                    "\tINNER JOIN tbl_BASE_CHANNEL_V_1_0 channe ON bo_form_drop_v_1_0.FK_CHANNEL = channe.CODE " +
                    " WHERE ( bo_form_drop_v_1_0.FK_CHANNEL = :channelCodeSearch ) " +
                    " AND ( bo_form_drop_v_1_0.FORM_DROP_TYPE = :formDropTypeSearch )  ";

            // The tenant filter is appended only when tenantListSearch has a value, and the same
            // test guards setParameterList below. Hibernate rejects a bind to a placeholder name
            // the SQL does not contain, so the two tests must stay in step.
            if (CheckMtUtil.hasValue(payload.get("tenantListSearch"))) {
                query += " AND ( bo_form_drop_v_1_0.FK_TENANT in :tenantListSearch ) ";
            }
            
            // The flags transactionIdValue, versionNoValue and customerRefNoValue only choose
            // which columns are compared; the compared value always comes from referenceIdSearch.
            // For example, with transactionIdValue and versionNoValue both set, a row must have
            // TRX_ID and VERSION_NO both equal to that one value.
            if (CheckMtUtil.hasValue(payload.get("transactionIdValue"))) {
                query += " AND bo_form_drop_v_1_0.TRX_ID = :referenceIdSearch ";
            }
            if (CheckMtUtil.hasValue(payload.get("versionNoValue"))) {
                query += " AND bo_form_drop_v_1_0.VERSION_NO = :referenceIdSearch ";
            }
            if (CheckMtUtil.hasValue(payload.get("customerRefNoValue"))) {
                query += " AND bo_form_drop_v_1_0.CUST_REF_NO =:referenceIdSearch ";
            }
            // Paging is appended last so it follows every WHERE clause. currentPage is used as the
            // row offset itself, not as a page number: pageSize 10 with currentPage 20 skips 20
            // matching rows and returns at most 10.
            query += " limit :pageSize offset :currentPage ";
			// The regex check sees the assembled text after every optional clause and the paging
			// clause are appended, so any appended fragment is checked as well.
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}

			logger.debug("query : " + query);
			
			// getCurrentSession is called in each method, so all statements issued within one
			// caller transaction share that transaction's session.
			SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("channelCodeSearch", StringUtils.initObject(payload.get("channelCodeSearch")), StandardBasicTypes.STRING);
			if (CheckMtUtil.hasValue(payload.get("tenantListSearch"))) {
                // setParameterList expands the tenant list into the IN clause. The payload value
                // is cast to List<String> with no type test, so a value that is not a List fails
                // here with a ClassCastException.
                q.setParameterList("tenantListSearch", (List<String>) payload.get("tenantListSearch"));
            }
			q.setParameter("formDropTypeSearch", StringUtils.initObject(payload.get("formDropTypeSearch")), StandardBasicTypes.STRING);
			// pageSize and currentPage are bound on every call as INTEGER through
			// IntegerUtils.initObject, because the limit and offset clause is always present in
			// this query.
			q.setParameter("pageSize", IntegerUtils.initObject(payload.get("pageSize")), StandardBasicTypes.INTEGER);
			q.setParameter("currentPage", IntegerUtils.initObject(payload.get("currentPage")), StandardBasicTypes.INTEGER);
            // One bind covers every occurrence of :referenceIdSearch, so the value is set once
            // however many of the three flags added a clause. It is bound only when at least one
            // flag added a clause, which matches when the placeholder exists.
            if (CheckMtUtil.hasValue(payload.get("transactionIdValue")) || CheckMtUtil.hasValue(payload.get("versionNoValue")) || CheckMtUtil.hasValue(payload.get("customerRefNoValue"))) {
                q.setParameter("referenceIdSearch", StringUtils.initObject(payload.get("referenceIdSearch")), StandardBasicTypes.STRING);
            }
			List queryResult = q.list();
			List result = new ArrayList();

			// Index 8 is INSTRUCTION_DATE and goes through DateUtils.convertToLong; every other
			// column uses CommonUtils.parseDb. Indices 16 to 20 are the joined names; for example,
			// index 16 is tenant.NAME, stored as tenantName.
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("channelCode", CommonUtils.parseDb(arrs[0]));
				detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
				detail.put("custRefNo", CommonUtils.parseDb(arrs[2]));
				detail.put("instructionMode", CommonUtils.parseDb(arrs[3]));
				detail.put("transactionId", CommonUtils.parseDb(arrs[4]));
				detail.put("debitAccountNo", CommonUtils.parseDb(arrs[5]));
				detail.put("debitAccountCurrency", CommonUtils.parseDb(arrs[6]));
				detail.put("formDropType", CommonUtils.parseDb(arrs[7]));
				detail.put("instructionDate", DateUtils.convertToLong(arrs[8]));
				detail.put("fileName", CommonUtils.parseDb(arrs[9]));
				detail.put("corpCode", CommonUtils.parseDb(arrs[10]));
				detail.put("transactionAmountCurrency", CommonUtils.parseDb(arrs[11]));
				detail.put("transactionAmount", CommonUtils.parseDb(arrs[12]));
				detail.put("servicesCode", CommonUtils.parseDb(arrs[13]));
				detail.put("menuCode", CommonUtils.parseDb(arrs[14]));
				detail.put("versionNo", CommonUtils.parseDb(arrs[15]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[16]));
				detail.put("serviceName", CommonUtils.parseDb(arrs[17]));
				detail.put("corpName", CommonUtils.parseDb(arrs[18]));
				detail.put("currencyName", CommonUtils.parseDb(arrs[19]));
				detail.put("channelName", CommonUtils.parseDb(arrs[20]));
				detail.put("detailId", CommonUtils.parseDb(arrs[21]));
				detail.put("id", CommonUtils.parseDb(arrs[22]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Counts the form-drop rows that match the same channel, form-drop type, tenant and reference
	 * filters as the by-reference detail search, without limit and offset. It uses that search's
	 * seven inner joins so the two agree. The result map holds one key, totalRecord.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Map baseGetSearchFormDropByRefNoGetCountByFormDropByRefNo(Map payload)
			throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(payload)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		
		try {
		// COUNT over TRX_ID counts rows whose TRX_ID is not null. The join list here must stay
		// identical to the detail query's, or totalRecord and the paged rows would describe
		// different sets.
		String query =
		        "SELECT count (bo_form_drop_v_1_0.TRX_ID) FROM tbl_BASE_BO_FORM_DROP_V_1_0 bo_form_drop_v_1_0 " +
                "  \tINNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON bo_form_drop_v_1_0.FK_TENANT = tenant.CODE " +
                "  \tINNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON bo_form_drop_v_1_0.FK_SERVICES = servic.CODE " +
                "  \tINNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu ON bo_form_drop_v_1_0.FK_MENU = pcc_cu.CODE " +
                "  \tINNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON bo_form_drop_v_1_0.FK_CORP = pcc_co.ID " +
                "  \tINNER JOIN tbl_BASE_CURRENCY_V_1_0 curren ON bo_form_drop_v_1_0.FK_DEBIT_ACCT_CURR = curren.CODE " +
                "  \tINNER JOIN tbl_BASE_ACCOUNT_V_1_0 acct ON bo_form_drop_v_1_0.DEBIT_ACCT_NO = acct.account_no " +
                " \t " +
                "\tINNER JOIN tbl_BASE_CHANNEL_V_1_0 channe ON bo_form_drop_v_1_0.FK_CHANNEL = channe.CODE " +
                " WHERE ( bo_form_drop_v_1_0.FK_CHANNEL = :channelCodeSearch ) " +
                " AND ( bo_form_drop_v_1_0.FORM_DROP_TYPE = :formDropTypeSearch )  ";


            // These clauses and their tests match the detail method's one for one. No paging
            // clause follows, so pageSize and currentPage are neither appended nor bound here.
            if (CheckMtUtil.hasValue(payload.get("tenantListSearch"))) {
                query += " AND ( bo_form_drop_v_1_0.FK_TENANT in :tenantListSearch ) ";
            }
            
            if (CheckMtUtil.hasValue(payload.get("transactionIdValue"))) {
                query += " AND bo_form_drop_v_1_0.TRX_ID = :referenceIdSearch ";
            }
            if (CheckMtUtil.hasValue(payload.get("versionNoValue"))) {
                query += " AND bo_form_drop_v_1_0.VERSION_NO = :referenceIdSearch ";
            }
            if (CheckMtUtil.hasValue(payload.get("customerRefNoValue"))) {
                query += " AND bo_form_drop_v_1_0.CUST_REF_NO =:referenceIdSearch ";
            }

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}

			logger.debug("query : " + query);
			
			SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("channelCodeSearch", StringUtils.initObject(payload.get("channelCodeSearch")), StandardBasicTypes.STRING);
			if (CheckMtUtil.hasValue(payload.get("tenantListSearch"))) {
                q.setParameterList("tenantListSearch", (List<String>) payload.get("tenantListSearch"));
            }
			q.setParameter("formDropTypeSearch", StringUtils.initObject(payload.get("formDropTypeSearch")), StandardBasicTypes.STRING);
            // As in the detail method, the one referenceIdSearch bind serves whichever of the
            // three reference clauses were appended, and it is skipped when none were.
            if (CheckMtUtil.hasValue(payload.get("transactionIdValue")) || CheckMtUtil.hasValue(payload.get("versionNoValue")) || CheckMtUtil.hasValue(payload.get("customerRefNoValue"))) {
                q.setParameter("referenceIdSearch", StringUtils.initObject(payload.get("referenceIdSearch")), StandardBasicTypes.STRING);
            }

			List queryResult = q.list();

			// An empty result gives an empty map, so the caller then finds no totalRecord key at
			// all, rather than a zero.
			if (queryResult.isEmpty()) {
				return new HashMap();
			}
			// A single-column select returns each row as a plain value rather than an Object[],
			// which is why element 0 of the list is the count itself.
			Object arrs = queryResult.get(0);
			Map detail = new HashMap();
			detail.put("totalRecord", CommonUtils.parseDb(arrs));

			return detail;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Returns one page of form-drop rows for a channel, a form-drop type and a file-name pattern.
	 * Optional filters are a tenant list, corporate, menu, service, debit account, debit currency,
	 * created and instruction date bounds, and transaction amount bounds. The rows and their 23
	 * keys match the by-reference search; only the filters differ.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public List baseGetSearchFormDropByRefNoGetDetailFormDropByDateRange(Map payload)
			throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(payload)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		
		try {
			// The select list and joins are the same as in the by-reference detail query, so the
			// index-to-key mapping below is the same too. FILE_NAME is matched with LIKE against
			// filleNameSearch, so wildcards come from the caller's value: "%abc%" matches any name
			// containing abc, while a value with no % or _ matches only that exact name.
			String query =
					"SELECT bo_form_drop_v_1_0.FK_CHANNEL FK_CHANNEL0, " +
    				" \tbo_form_drop_v_1_0.FK_TENANT FK_TENANT1, " +
    				" \tbo_form_drop_v_1_0.CUST_REF_NO CUST_REF_NO2, " +
    				"\tbo_form_drop_v_1_0.INSTRUCTION_MODE INSTRUCTION_MODE3, " +
    				"\tbo_form_drop_v_1_0.TRX_ID TRX_ID4, " +
    				"\tbo_form_drop_v_1_0.DEBIT_ACCT_NO DEBIT_ACCT_NO5, " +
    				" \tbo_form_drop_v_1_0.FK_DEBIT_ACCT_CURR FK_DEBIT_ACCT_CURR6, " +
    				"\tbo_form_drop_v_1_0.FORM_DROP_TYPE FORM_DROP_TYPE7, " +
    				"\tbo_form_drop_v_1_0.INSTRUCTION_DATE INSTRUCTION_DATE9, " +
    				"\tbo_form_drop_v_1_0.FILE_NAME FILE_NAME10, " +
    				" \tbo_form_drop_v_1_0.FK_CORP FK_CORP11, " +
    				" \tbo_form_drop_v_1_0.FK_TRX_AMOUNT_CURR FK_TRX_AMOUNT_CURR12, " +
    				" \tbo_form_drop_v_1_0.TRX_AMOUNT TRX_AMOUNT13, " +
    				"\tbo_form_drop_v_1_0.FK_SERVICES FK_SERVICES14, " +
    				"\tbo_form_drop_v_1_0.FK_MENU FK_MENU15, " +
    				" \tbo_form_drop_v_1_0.VERSION_NO VERSION_NO16, " +
    				" \ttenant.NAME tenant_NAME19, " +
    				"\tservic.NAME servic_NAME20, " +
    				"\tpcc_co.NAME pcc_co_NAME22, " +
    				"\tcurren.NAME curren_NAME23, " +
    				"\tchanne.NAME channe_NAME24, " +
    				"\tbo_form_drop_v_1_0.DETAIL_ID DETAIL_ID25, " +
    				" \tbo_form_drop_v_1_0.id " +
	                " FROM tbl_BASE_BO_FORM_DROP_V_1_0 bo_form_drop_v_1_0 " +
                    "  \tINNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON bo_form_drop_v_1_0.FK_TENANT = tenant.CODE " +
                    "  \tINNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON bo_form_drop_v_1_0.FK_SERVICES = servic.CODE " +
                    "  \tINNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu ON bo_form_drop_v_1_0.FK_MENU = pcc_cu.CODE " +
                    "  \tINNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON bo_form_drop_v_1_0.FK_CORP = pcc_co.ID " +
                    "  \tINNER JOIN tbl_BASE_CURRENCY_V_1_0 curren ON bo_form_drop_v_1_0.FK_DEBIT_ACCT_CURR = curren.CODE " +
                    "  \tINNER JOIN tbl_BASE_ACCOUNT_V_1_0 acct ON bo_form_drop_v_1_0.DEBIT_ACCT_NO = acct.account_no " +
                    " \t " +
                    " \tINNER JOIN tbl_BASE_CHANNEL_V_1_0 channe ON bo_form_drop_v_1_0.FK_CHANNEL = channe.CODE " +
	                " WHERE ( bo_form_drop_v_1_0.FK_CHANNEL = :channelCodeSearch ) " +
	                " AND ( bo_form_drop_v_1_0.FORM_DROP_TYPE = :formDropTypeSearch ) " +
	                " AND ( bo_form_drop_v_1_0.FILE_NAME like :filleNameSearch) ";
            if (CheckMtUtil.hasValue(payload.get("tenantListSearch"))) {
                query += " AND ( bo_form_drop_v_1_0.FK_TENANT in :tenantListSearch ) ";
            }
            
            // Each optional filter is joined with AND, so all supplied filters must hold at once.
            // A key that is absent or has no value adds no clause and is not bound.
            if (CheckMtUtil.hasValue(payload.get("corporateSearch"))) {
                query += " AND ( bo_form_drop_v_1_0.FK_CORP = :corporateSearch ) ";
            }
    		if (CheckMtUtil.hasValue(payload.get("menuSearch"))) {
                query += " AND ( bo_form_drop_v_1_0.FK_MENU =:menuSearch ) ";
            }
    		if (CheckMtUtil.hasValue(payload.get("servicesCodeSearch"))) {
                query += " AND ( bo_form_drop_v_1_0.FK_SERVICES = :servicesCodeSearch ) ";
            }
    		if (CheckMtUtil.hasValue(payload.get("sourceAccountSearch"))) {
                query += " AND ( bo_form_drop_v_1_0.DEBIT_ACCT_NO = :sourceAccountSearch ) ";
            }
    		if (CheckMtUtil.hasValue(payload.get("transactionAmountCurrencySearch"))) {
                query += " AND ( bo_form_drop_v_1_0.FK_DEBIT_ACCT_CURR =:transactionAmountCurrencySearch  ) ";
            }
    		// Each end of the created-date range is a separate closed clause, so either key may
    		// be given alone.
    		if (CheckMtUtil.hasValue(payload.get("createdFromDateSearch"))) {
    			// Both ends are inclusive. A range from the 1st 00:00 to the 2nd 00:00 also
    			// matches rows stamped exactly at the 2nd 00:00.
    			query += " AND  ( bo_form_drop_v_1_0.CREATED_DATE >= :createdFromDateSearch ) ";
            }
    		if (CheckMtUtil.hasValue(payload.get("createdToDateSearch"))) {
    			query += " AND ( bo_form_drop_v_1_0.CREATED_DATE <= :createdToDateSearch ) ";
            }
    		// Same rule as the created-date range: each end is a separate inclusive clause.
    		if (CheckMtUtil.hasValue(payload.get("instructionFromDateSearch"))) {
    			query += " AND  ( bo_form_drop_v_1_0.INSTRUCTION_DATE >= :instructionFromDateSearch ) ";
            }
    		if (CheckMtUtil.hasValue(payload.get("instructionToDateSearch"))) {
    			query += " AND ( bo_form_drop_v_1_0.INSTRUCTION_DATE <= :instructionToDateSearch ) ";
            }
            // The amount clauses are strict and combine with AND. For example, moreThan 50 with
            // lessThan 100 keeps amounts strictly between the two, while moreThan 100 with
            // lessThan 50 matches nothing. An equal-to value is applied on top of any bounds.
            if (CheckMtUtil.hasValue(payload.get("transactionAmountEqualToValue"))) {
                query += " AND ( bo_form_drop_v_1_0.TRX_AMOUNT = :transactionAmountEqualToValue) ";
            }
            if (CheckMtUtil.hasValue(payload.get("transactionAmountLessThanValue"))) {
                query += " AND ( bo_form_drop_v_1_0.TRX_AMOUNT < :transactionAmountLessThanValue) ";
            }
            if (CheckMtUtil.hasValue(payload.get("transactionAmountMoreThanValue"))) {
                query += " AND ( bo_form_drop_v_1_0.TRX_AMOUNT > :transactionAmountMoreThanValue) ";
            }
            // The offset works as in the by-reference search: currentPage is the number of
            // matching rows skipped, not a page index.
            query += " limit :pageSize offset :currentPage ";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}

			logger.debug("query : " + query);
			
			SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
			// Binding order does not matter for named placeholders, which is why the tenant list
			// is bound last. What matters is that each conditional bind uses the same test that
			// appended its clause above.
			q.setParameter("channelCodeSearch", StringUtils.initObject(payload.get("channelCodeSearch")), StandardBasicTypes.STRING);
			q.setParameter("formDropTypeSearch", StringUtils.initObject(payload.get("formDropTypeSearch")), StandardBasicTypes.STRING);
			if (CheckMtUtil.hasValue(payload.get("corporateSearch"))) {
                q.setParameter("corporateSearch", StringUtils.initObject(payload.get("corporateSearch")), StandardBasicTypes.STRING);
            }
			if (CheckMtUtil.hasValue(payload.get("menuSearch"))) {
                q.setParameter("menuSearch", StringUtils.initObject(payload.get("menuSearch")), StandardBasicTypes.STRING);
            }
			if (CheckMtUtil.hasValue(payload.get("servicesCodeSearch"))) {
                q.setParameter("servicesCodeSearch", StringUtils.initObject(payload.get("servicesCodeSearch")), StandardBasicTypes.STRING);
            }
			if (CheckMtUtil.hasValue(payload.get("sourceAccountSearch"))) {
                q.setParameter("sourceAccountSearch", StringUtils.initObject(payload.get("sourceAccountSearch")), StandardBasicTypes.STRING);
            }
			if (CheckMtUtil.hasValue(payload.get("transactionAmountCurrencySearch"))) {
                q.setParameter("transactionAmountCurrencySearch", StringUtils.initObject(payload.get("transactionAmountCurrencySearch")), StandardBasicTypes.STRING);
            }
			// filleNameSearch, pageSize and currentPage are bound unconditionally because their
			// clauses are part of every query this method builds.
			q.setParameter("filleNameSearch", StringUtils.initObject(payload.get("filleNameSearch")), StandardBasicTypes.STRING);
			q.setParameter("pageSize", IntegerUtils.initObject(payload.get("pageSize")), StandardBasicTypes.INTEGER);
			q.setParameter("currentPage", IntegerUtils.initObject(payload.get("currentPage")), StandardBasicTypes.INTEGER);
			// Date bounds are converted by DateUtils.initObject and bound with the TIMESTAMP type
			// before they are compared with CREATED_DATE and INSTRUCTION_DATE.
			if (CheckMtUtil.hasValue(payload.get("createdFromDateSearch"))) {
                q.setParameter("createdFromDateSearch", DateUtils.initObject(payload.get("createdFromDateSearch")), StandardBasicTypes.TIMESTAMP);
            }
			if (CheckMtUtil.hasValue(payload.get("createdToDateSearch"))) {
                q.setParameter("createdToDateSearch", DateUtils.initObject(payload.get("createdToDateSearch")), StandardBasicTypes.TIMESTAMP);
            }
			if (CheckMtUtil.hasValue(payload.get("instructionFromDateSearch"))) {
                q.setParameter("instructionFromDateSearch", DateUtils.initObject(payload.get("instructionFromDateSearch")), StandardBasicTypes.TIMESTAMP);
            }
			if (CheckMtUtil.hasValue(payload.get("instructionToDateSearch"))) {
                q.setParameter("instructionToDateSearch", DateUtils.initObject(payload.get("instructionToDateSearch")), StandardBasicTypes.TIMESTAMP);
            }
			// Amounts go through BigDecimalUtils.initObject and are bound as BIG_DECIMAL, so the
			// comparison with TRX_AMOUNT uses decimal values rather than floating point.
			if (CheckMtUtil.hasValue(payload.get("transactionAmountEqualToValue"))) {
                q.setParameter("transactionAmountEqualToValue", BigDecimalUtils.initObject(payload.get("transactionAmountEqualToValue")), StandardBasicTypes.BIG_DECIMAL);
            }
			if (CheckMtUtil.hasValue(payload.get("transactionAmountLessThanValue"))) {
                q.setParameter("transactionAmountLessThanValue", BigDecimalUtils.initObject(payload.get("transactionAmountLessThanValue")), StandardBasicTypes.BIG_DECIMAL);
            }
			if (CheckMtUtil.hasValue(payload.get("transactionAmountMoreThanValue"))) {
                q.setParameter("transactionAmountMoreThanValue", BigDecimalUtils.initObject(payload.get("transactionAmountMoreThanValue")), StandardBasicTypes.BIG_DECIMAL);
            }
			if (CheckMtUtil.hasValue(payload.get("tenantListSearch"))) {
                q.setParameterList("tenantListSearch", (List<String>) payload.get("tenantListSearch"));
            }

			List queryResult = q.list();
			List result = new ArrayList();

			// The mapping is the same as in the by-reference search, with index 8 again passing
			// through DateUtils.convertToLong. A column inserted into this select list shifts
			// every later index in this loop.
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("channelCode", CommonUtils.parseDb(arrs[0]));
				detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
				detail.put("custRefNo", CommonUtils.parseDb(arrs[2]));
				detail.put("instructionMode", CommonUtils.parseDb(arrs[3]));
				detail.put("transactionId", CommonUtils.parseDb(arrs[4]));
				detail.put("debitAccountNo", CommonUtils.parseDb(arrs[5]));
				detail.put("debitAccountCurrency", CommonUtils.parseDb(arrs[6]));
				detail.put("formDropType", CommonUtils.parseDb(arrs[7]));
				detail.put("instructionDate", DateUtils.convertToLong(arrs[8]));
				detail.put("fileName", CommonUtils.parseDb(arrs[9]));
				detail.put("corpCode", CommonUtils.parseDb(arrs[10]));
				detail.put("transactionAmountCurrency", CommonUtils.parseDb(arrs[11]));
				detail.put("transactionAmount", CommonUtils.parseDb(arrs[12]));
				detail.put("servicesCode", CommonUtils.parseDb(arrs[13]));
				detail.put("menuCode", CommonUtils.parseDb(arrs[14]));
				detail.put("versionNo", CommonUtils.parseDb(arrs[15]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[16]));
				detail.put("serviceName", CommonUtils.parseDb(arrs[17]));
				detail.put("corpName", CommonUtils.parseDb(arrs[18]));
				detail.put("currencyName", CommonUtils.parseDb(arrs[19]));
				detail.put("channelName", CommonUtils.parseDb(arrs[20]));
				detail.put("detailId", CommonUtils.parseDb(arrs[21]));
				detail.put("id", CommonUtils.parseDb(arrs[22]));
				result.add(detail);
			}

			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Counts the rows the date-range detail search would match across all pages, using the same
	 * joins, file-name LIKE and optional filters. It returns that number under totalRecord, or an
	 * empty map when the query returns no row.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Map baseGetSearchFormDropByRefNoGetCountFormDropByDateRange(Map payload)
			throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(payload)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
		// The WHERE text and every optional clause here must match the date-range detail query,
		// because this total is meant to count the same set that method pages through.
		String query =
                "SELECT count( bo_form_drop_v_1_0.TRX_ID) FROM tbl_BASE_BO_FORM_DROP_V_1_0 bo_form_drop_v_1_0 " +
                "  \tINNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON bo_form_drop_v_1_0.FK_TENANT = tenant.CODE " +
                "  \tINNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON bo_form_drop_v_1_0.FK_SERVICES = servic.CODE " +
                "  \tINNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu ON bo_form_drop_v_1_0.FK_MENU = pcc_cu.CODE " +
                "  \tINNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON bo_form_drop_v_1_0.FK_CORP = pcc_co.ID " +
                "  \tINNER JOIN tbl_BASE_CURRENCY_V_1_0 curren ON bo_form_drop_v_1_0.FK_DEBIT_ACCT_CURR = curren.CODE " +
                "  \tINNER JOIN tbl_BASE_ACCOUNT_V_1_0 acct ON bo_form_drop_v_1_0.DEBIT_ACCT_NO = acct.account_no " +
                " \t " +
                " \tINNER JOIN tbl_BASE_CHANNEL_V_1_0 channe ON bo_form_drop_v_1_0.FK_CHANNEL = channe.CODE " +
                " WHERE ( bo_form_drop_v_1_0.FK_CHANNEL = :channelCodeSearch ) " +
                " AND ( bo_form_drop_v_1_0.FORM_DROP_TYPE = :formDropTypeSearch ) " +
                " AND ( bo_form_drop_v_1_0.FILE_NAME like :filleNameSearch) ";

        if (CheckMtUtil.hasValue(payload.get("tenantListSearch"))) {
            query += " AND ( bo_form_drop_v_1_0.FK_TENANT in :tenantListSearch ) ";
        }

        if (CheckMtUtil.hasValue(payload.get("corporateSearch"))) {
            query += " AND ( bo_form_drop_v_1_0.FK_CORP = :corporateSearch ) ";
        }
        if (CheckMtUtil.hasValue(payload.get("menuSearch"))) {
            query += " AND ( bo_form_drop_v_1_0.FK_MENU =:menuSearch ) ";
        }
        if (CheckMtUtil.hasValue(payload.get("servicesCodeSearch"))) {
            query += " AND ( bo_form_drop_v_1_0.FK_SERVICES = :servicesCodeSearch ) ";
        }
        if (CheckMtUtil.hasValue(payload.get("sourceAccountSearch"))) {
            query += " AND ( bo_form_drop_v_1_0.DEBIT_ACCT_NO = :sourceAccountSearch ) ";
        }
        if (CheckMtUtil.hasValue(payload.get("transactionAmountCurrencySearch"))) {
            query += " AND ( bo_form_drop_v_1_0.FK_DEBIT_ACCT_CURR =:transactionAmountCurrencySearch  ) ";
        }
        // The same rule holds here: each end of a date range is a separate inclusive clause.
        if (CheckMtUtil.hasValue(payload.get("createdFromDateSearch"))) {
            query += " AND  ( bo_form_drop_v_1_0.CREATED_DATE >= :createdFromDateSearch ) ";
        }
        if (CheckMtUtil.hasValue(payload.get("createdToDateSearch"))) {
            query += " AND ( bo_form_drop_v_1_0.CREATED_DATE <= :createdToDateSearch ) ";
        }
        if (CheckMtUtil.hasValue(payload.get("instructionFromDateSearch"))) {
            query += " AND  ( bo_form_drop_v_1_0.INSTRUCTION_DATE >= :instructionFromDateSearch ) ";
        }
        if (CheckMtUtil.hasValue(payload.get("instructionToDateSearch"))) {
            query += " AND ( bo_form_drop_v_1_0.INSTRUCTION_DATE <= :instructionToDateSearch ) ";
        }
        if (CheckMtUtil.hasValue(payload.get("transactionAmountEqualToValue"))) {
            query += " AND ( bo_form_drop_v_1_0.TRX_AMOUNT = :transactionAmountEqualToValue) ";
        }
        if (CheckMtUtil.hasValue(payload.get("transactionAmountLessThanValue"))) {
            query += " AND ( bo_form_drop_v_1_0.TRX_AMOUNT < :transactionAmountLessThanValue) ";
        }
        if (CheckMtUtil.hasValue(payload.get("transactionAmountMoreThanValue"))) {
            query += " AND ( bo_form_drop_v_1_0.TRX_AMOUNT > :transactionAmountMoreThanValue) ";
        }
			// The regex check runs on the assembled SQL after all optional clauses are appended,
			// so it covers whichever filters this payload switched on.
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}

			logger.debug("query : " + query);
			
			SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("channelCodeSearch", StringUtils.initObject(payload.get("channelCodeSearch")), StandardBasicTypes.STRING);
			q.setParameter("formDropTypeSearch", StringUtils.initObject(payload.get("formDropTypeSearch")), StandardBasicTypes.STRING);
			if (CheckMtUtil.hasValue(payload.get("corporateSearch"))) {
                q.setParameter("corporateSearch", StringUtils.initObject(payload.get("corporateSearch")), StandardBasicTypes.STRING);
            }
			if (CheckMtUtil.hasValue(payload.get("menuSearch"))) {
                q.setParameter("menuSearch", StringUtils.initObject(payload.get("menuSearch")), StandardBasicTypes.STRING);
            }
			if (CheckMtUtil.hasValue(payload.get("servicesCodeSearch"))) {
                q.setParameter("servicesCodeSearch", StringUtils.initObject(payload.get("servicesCodeSearch")), StandardBasicTypes.STRING);
            }
			if (CheckMtUtil.hasValue(payload.get("sourceAccountSearch"))) {
                q.setParameter("sourceAccountSearch", StringUtils.initObject(payload.get("sourceAccountSearch")), StandardBasicTypes.STRING);
            }
			if (CheckMtUtil.hasValue(payload.get("transactionAmountCurrencySearch"))) {
                q.setParameter("transactionAmountCurrencySearch", StringUtils.initObject(payload.get("transactionAmountCurrencySearch")), StandardBasicTypes.STRING);
            }
			// filleNameSearch is the only filter bound unconditionally here, because its LIKE
			// clause is fixed in the base query; no paging values exist in this statement.
			q.setParameter("filleNameSearch", StringUtils.initObject(payload.get("filleNameSearch")), StandardBasicTypes.STRING);
			if (CheckMtUtil.hasValue(payload.get("createdFromDateSearch"))) {
                q.setParameter("createdFromDateSearch", DateUtils.initObject(payload.get("createdFromDateSearch")), StandardBasicTypes.TIMESTAMP);
            }
			if (CheckMtUtil.hasValue(payload.get("createdToDateSearch"))) {
                q.setParameter("createdToDateSearch", DateUtils.initObject(payload.get("createdToDateSearch")), StandardBasicTypes.TIMESTAMP);
            }
			if (CheckMtUtil.hasValue(payload.get("instructionFromDateSearch"))) {
                q.setParameter("instructionFromDateSearch", DateUtils.initObject(payload.get("instructionFromDateSearch")), StandardBasicTypes.TIMESTAMP);
            }
			if (CheckMtUtil.hasValue(payload.get("instructionToDateSearch"))) {
                q.setParameter("instructionToDateSearch", DateUtils.initObject(payload.get("instructionToDateSearch")), StandardBasicTypes.TIMESTAMP);
            }
			if (CheckMtUtil.hasValue(payload.get("transactionAmountEqualToValue"))) {
                q.setParameter("transactionAmountEqualToValue", BigDecimalUtils.initObject(payload.get("transactionAmountEqualToValue")), StandardBasicTypes.BIG_DECIMAL);
            }
			if (CheckMtUtil.hasValue(payload.get("transactionAmountLessThanValue"))) {
                q.setParameter("transactionAmountLessThanValue", BigDecimalUtils.initObject(payload.get("transactionAmountLessThanValue")), StandardBasicTypes.BIG_DECIMAL);
            }
			if (CheckMtUtil.hasValue(payload.get("transactionAmountMoreThanValue"))) {
                q.setParameter("transactionAmountMoreThanValue", BigDecimalUtils.initObject(payload.get("transactionAmountMoreThanValue")), StandardBasicTypes.BIG_DECIMAL);
            }
			// The tenant list is bound after the other values. The test guarding it is the same
			// one that appended its IN clause, which keeps placeholder and bind in step.
			if (CheckMtUtil.hasValue(payload.get("tenantListSearch"))) {
                q.setParameterList("tenantListSearch", (List<String>) payload.get("tenantListSearch"));
            }

			List queryResult = q.list();

            // The first row is the count as a single value; when no row comes back, the method
            // returns an empty map instead.
            if (!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);
                Map detail = new HashMap();
                detail.put("totalRecord", CommonUtils.parseDb(arrs));

                return detail;
            }
            return new HashMap();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Looks up the corporate-account link for one account number and one corporate. It returns a
	 * map whose id key holds the first matching ID, or an empty map when the pair is not linked.
	 * Only the first row is read, so with duplicate links the first one returned is used.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Map baseSaveFormDropGetCorpAccount(Map payload)
			throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(payload)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		
		try {		
			String query = "SELECT corp_account_v_1_0.ID ID0 FROM tbl_BASE_CORP_ACCOUNT_V_1_0 corp_account_v_1_0 " +
						     " WHERE ( corp_account_v_1_0.FK_ACCOUNT = :sourceAccountNo ) " +
					    	 "AND ( corp_account_v_1_0.FK_CORP = :corpId )";
		
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);

            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
            // sourceAccountNo is compared with FK_ACCOUNT and corpId with FK_CORP. Both must
            // match, since the two clauses are joined with AND.
            q.setParameter("sourceAccountNo", StringUtils.initObject(payload.get("sourceAccountNo")), StandardBasicTypes.STRING);
            q.setParameter("corpId", StringUtils.initObject(payload.get("corpId")), StandardBasicTypes.STRING);
			
			List queryResult = q.list();

			// An empty result means the account is not linked to that corporate; the caller then
			// gets a map with no id key.
			if (queryResult.isEmpty()) {
				return new HashMap();
			}
			Object arrs = queryResult.get(0);
			Map detail = new HashMap();
			detail.put("id", CommonUtils.parseDb(arrs));

			return detail;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Inserts one form-drop row from the payload, reading nothing back and returning nothing. A
	 * constraint violation raised as the cause of a PersistenceException surfaces as
	 * CommonException with the text lang.message.data.still.used, the same text the read methods
	 * use.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public void baseSaveFormDropSaveFormDrop(Map payload)
			throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(payload)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		
		try {
			// Columns and placeholders pair by position, and some names differ: TRX_ID takes
			// systemReferenceNo, DEBIT_ACCT_NO takes sourceAccountNo, FK_DEBIT_ACCT_CURR takes
			// sourceAccountCurrency, FK_TRX_AMOUNT_CURR takes trxCurrency, FK_SERVICES takes
			// serviceCode, ID takes uuid and VERSION_NO takes documentNo. A new column must go
			// into both lists at the same position. No ID is generated here; the caller supplies
			// it as uuid.
			String query = "INSERT INTO tbl_BASE_BO_FORM_DROP_V_1_0 (CREATED_BY, FK_CHANNEL, FK_TENANT, CUST_REF_NO, INSTRUCTION_MODE, TRX_ID, CREATED_DATE, DEBIT_ACCT_NO, " +
					"FK_DEBIT_ACCT_CURR, FORM_DROP_TYPE, FILE_CONTENT, INSTRUCTION_DATE, FILE_NAME, FK_CORP, FK_TRX_AMOUNT_CURR, TRX_AMOUNT, DETAIL_ID, FK_SERVICES, FK_MENU, ID, VERSION_NO) " +
					"VALUES (:createdBy, :channel, :tenant, :customerReferenceNo, :instructionMode, :systemReferenceNo, :createdDate, :sourceAccountNo, " +
					":sourceAccountCurrency, :formDropType, :fileContent, :instructionDate, :fileName, " +
					":corpId, :trxCurrency, :trxAmount, :detailId, :serviceCode, " +
					":menuCode, :uuid, :documentNo);"
					;

			SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("createdBy", StringUtils.initObject(payload.get("createdBy")), StandardBasicTypes.STRING);
			q.setParameter("channel", StringUtils.initObject(payload.get("channel")), StandardBasicTypes.STRING);
			q.setParameter("tenant", StringUtils.initObject(payload.get("tenant")), StandardBasicTypes.STRING);
			q.setParameter("customerReferenceNo", StringUtils.initObject(payload.get("customerReferenceNo")), StandardBasicTypes.STRING);
			q.setParameter("instructionMode", StringUtils.initObject(payload.get("instructionMode")), StandardBasicTypes.STRING);
			q.setParameter("systemReferenceNo", StringUtils.initObject(payload.get("systemReferenceNo")), StandardBasicTypes.STRING);
			// CREATED_DATE is taken from the payload like every other value, and it is this stored
			// value that the date-range search compares against createdFromDateSearch and
			// createdToDateSearch.
			q.setParameter("createdDate", DateUtils.initObject(payload.get("createdDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("sourceAccountNo", StringUtils.initObject(payload.get("sourceAccountNo")), StandardBasicTypes.STRING);
			q.setParameter("sourceAccountCurrency", StringUtils.initObject(payload.get("sourceAccountCurrency")), StandardBasicTypes.STRING);
			q.setParameter("formDropType", StringUtils.initObject(payload.get("formDropType")), StandardBasicTypes.STRING);
			// FILE_CONTENT is the only value bound with the TEXT type; the detail method reads it
			// back under the key fileContent.
			q.setParameter("fileContent", StringUtils.initObject(payload.get("fileContent")), StandardBasicTypes.TEXT);
			q.setParameter("instructionDate", DateUtils.initObject(payload.get("instructionDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("fileName", StringUtils.initObject(payload.get("fileName")), StandardBasicTypes.STRING);
			q.setParameter("corpId", StringUtils.initObject(payload.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("trxCurrency", StringUtils.initObject(payload.get("trxCurrency")), StandardBasicTypes.STRING);
			// trxAmount is bound as BIG_DECIMAL through BigDecimalUtils.initObject, the same
			// conversion the amount filters of the date-range search use.
			q.setParameter("trxAmount", BigDecimalUtils.initObject(payload.get("trxAmount")), StandardBasicTypes.BIG_DECIMAL);
			q.setParameter("detailId", StringUtils.initObject(payload.get("detailId")), StandardBasicTypes.STRING);
			q.setParameter("serviceCode", StringUtils.initObject(payload.get("serviceCode")), StandardBasicTypes.STRING);
			q.setParameter("menuCode", StringUtils.initObject(payload.get("menuCode")), StandardBasicTypes.STRING);
			q.setParameter("uuid", StringUtils.initObject(payload.get("uuid")), StandardBasicTypes.STRING);
			q.setParameter("documentNo", StringUtils.initObject(payload.get("documentNo")), StandardBasicTypes.STRING);

			// The affected-row count returned by executeUpdate is not used, so success means only
			// that no exception was thrown.
			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Loads one form-drop row by DETAIL_ID together with its PCC_CU detail data and id, its menu
	 * name and its service name, and returns them as a 27-key map. Unlike the search methods, it
	 * includes FILE_CONTENT and the created and updated audit fields. An empty map means no row
	 * matched all three inner joins.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Map baseGetDetailFormDropGetBOFormDropPccCuPtDetail(Map payload)
			throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(payload)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			// Every join is inner, so a form drop without a matching detail row, menu or service
			// is not returned. When several detail rows share the DETAIL_ID, only the first row
			// produced is mapped below.
			String query =
                    "SELECT bo_form_drop_v_1_0.CREATED_BY CREATED_BY0, " +
                    "bo_form_drop_v_1_0.FK_CHANNEL FK_CHANNEL1, " +
                    "bo_form_drop_v_1_0.FK_TENANT FK_TENANT2, " +
                    "bo_form_drop_v_1_0.CUST_REF_NO CUST_REF_NO3, " +
                    "bo_form_drop_v_1_0.INSTRUCTION_MODE INSTRUCTION_MODE4, " +
                    "bo_form_drop_v_1_0.TRX_ID TRX_ID5, " +
                    "bo_form_drop_v_1_0.CREATED_DATE CREATED_DATE6, " +
                    "bo_form_drop_v_1_0.DEBIT_ACCT_NO DEBIT_ACCT_NO7, " +
                    "bo_form_drop_v_1_0.FK_DEBIT_ACCT_CURR FK_DEBIT_ACCT_CURR8, " +
                    "bo_form_drop_v_1_0.FORM_DROP_TYPE FORM_DROP_TYPE9, " +
                    "bo_form_drop_v_1_0.FILE_CONTENT FILE_CONTENT10, " +
                    "bo_form_drop_v_1_0.INSTRUCTION_DATE INSTRUCTION_DATE11, " +
                    "bo_form_drop_v_1_0.FILE_NAME FILE_NAME12, " +
                    "bo_form_drop_v_1_0.FK_CORP FK_CORP13, " +
                    "bo_form_drop_v_1_0.FK_TRX_AMOUNT_CURR FK_TRX_AMOUNT_CURR14, " +
                    "bo_form_drop_v_1_0.TRX_AMOUNT TRX_AMOUNT15, " +
                    "bo_form_drop_v_1_0.DETAIL_ID DETAIL_ID16, " +
                    "bo_form_drop_v_1_0.FK_SERVICES FK_SERVICES17, " +
                    "bo_form_drop_v_1_0.UPDATED_BY UPDATED_BY18, " +
                    "bo_form_drop_v_1_0.FK_MENU FK_MENU19, " +
                    "bo_form_drop_v_1_0.UPDATED_DATE UPDATED_DATE20, " +
                    "bo_form_drop_v_1_0.ID ID21, " +
                    "bo_form_drop_v_1_0.VERSION_NO VERSION_NO22, " +
                    "pcc_cu.DATA pcc_cu_DATA25, " +
                    "pcc_cu.ID pcc_cu_ID26, " +
                    "pcc_cu1.NAME pcc_cu1_NAME27, " +
                    "servic.NAME servic_NAME28 " +
                    "FROM tbl_BASE_BO_FORM_DROP_V_1_0 bo_form_drop_v_1_0 " +
                    " INNER JOIN tbl_BASE_PCC_CU_DETAIL_V_1_0 pcc_cu ON bo_form_drop_v_1_0.DETAIL_ID = pcc_cu.DETAIL_ID " +
                    " INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu1 ON bo_form_drop_v_1_0.FK_MENU = pcc_cu1.CODE " +
                    " INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON bo_form_drop_v_1_0.FK_SERVICES = servic.CODE " +
                    " WHERE ( bo_form_drop_v_1_0.DETAIL_ID = :detailId )";

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}

			logger.debug("query : " + query);
			
			SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("detailId", StringUtils.initObject(payload.get("detailId")), StandardBasicTypes.STRING);

			List queryResult = q.list();

            if (!queryResult.isEmpty()) {
                // Indices follow the select order from 0 to 26. CREATED_DATE at index 6,
                // INSTRUCTION_DATE at 11 and UPDATED_DATE at 20 go through
                // DateUtils.convertToLong, and the rest through CommonUtils.parseDb. Keys here use
                // fk-prefixed names such as fkChannel and fkCorp, not the channelCode and corpCode
                // keys of the search results.
                Object[] arrs = (Object[]) queryResult.get(0);
                Map detail = new HashMap();
                detail.put("createdBy", CommonUtils.parseDb(arrs[0]));
                detail.put("fkChannel", CommonUtils.parseDb(arrs[1]));
                detail.put("fkTenant", CommonUtils.parseDb(arrs[2]));
                detail.put("custRefNo", CommonUtils.parseDb(arrs[3]));
                detail.put("instructionMode", CommonUtils.parseDb(arrs[4]));
                detail.put("transactionId", CommonUtils.parseDb(arrs[5]));
                detail.put("createdDate", DateUtils.convertToLong(arrs[6]));
                detail.put("debitAcctNo", CommonUtils.parseDb(arrs[7]));
                detail.put("fkDebitAcctCurr", CommonUtils.parseDb(arrs[8]));
                detail.put("formDropType", CommonUtils.parseDb(arrs[9]));
                detail.put("fileContent", CommonUtils.parseDb(arrs[10]));
                detail.put("instructionDate", DateUtils.convertToLong(arrs[11]));
                detail.put("fileName", CommonUtils.parseDb(arrs[12]));
                detail.put("fkCorp", CommonUtils.parseDb(arrs[13]));
                detail.put("fkTrxAmountCurr", CommonUtils.parseDb(arrs[14]));
                detail.put("trxAmount", CommonUtils.parseDb(arrs[15]));
                detail.put("detailId", CommonUtils.parseDb(arrs[16]));
                detail.put("fkServices", CommonUtils.parseDb(arrs[17]));
                detail.put("updatedBy", CommonUtils.parseDb(arrs[18]));
                detail.put("fkMenu", CommonUtils.parseDb(arrs[19]));
                detail.put("updatedDate", DateUtils.convertToLong(arrs[20]));
                detail.put("id", CommonUtils.parseDb(arrs[21]));
                detail.put("versionNo", CommonUtils.parseDb(arrs[22]));
                detail.put("pccCuDATA", CommonUtils.parseDb(arrs[23]));
                detail.put("pccCuID", CommonUtils.parseDb(arrs[24]));
                detail.put("menuName", CommonUtils.parseDb(arrs[25]));
                detail.put("servicesName", CommonUtils.parseDb(arrs[26]));

                return detail;
            }

            return new HashMap();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Deletes every form-drop row whose TRX_ID equals the payload's transactionId. The
	 * affected-row count is discarded, so an id that matches no row finishes without error. A
	 * constraint violation that arrives as the cause of a PersistenceException is reported as
	 * lang.message.data.still.used.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public void baseDeleteFormDropByIdDeleteFormDrop(Map payload)
			throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(payload)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "DELETE  FROM tbl_BASE_BO_FORM_DROP_V_1_0  WHERE ( TRX_ID = :transactionId )";
			
			SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("transactionId", StringUtils.initObject(payload.get("transactionId")), StandardBasicTypes.STRING);
			

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Reads FK_SERVICES of the form-drop row whose TRX_ID equals referenceNo and returns it under
	 * the key serviceType, or returns an empty map when no row has that TRX_ID. Only the first row
	 * is used when several rows share the TRX_ID.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Map basePrepareParametersGetBOFormDrop(Map payload)
			throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(payload)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "SELECT bo_form_drop_v_1_0.FK_SERVICES FK_SERVICES0 FROM tbl_BASE_BO_FORM_DROP_V_1_0 bo_form_drop_v_1_0  WHERE ( bo_form_drop_v_1_0.TRX_ID = :referenceNo )";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);

            SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("referenceNo", StringUtils.initObject(payload.get("referenceNo")), StandardBasicTypes.STRING);

			List queryResult = q.list();

            if (!queryResult.isEmpty()) {
                // A single selected column comes back as a plain value per row, so element 0 of
                // the list is the service code itself.
                Object arrs = queryResult.get(0);
                Map detail = new HashMap();
                detail.put("serviceType", CommonUtils.parseDb(arrs));

                return detail;
            }

            return new HashMap();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}

}
