/*
 * Runs native SQL through the current Hibernate session for a customer billing-charge screen. The
 * read methods find corporates, their corporate-channel-tenant links, billing audit details,
 * per-charge billing settings and debit accounts, and return them as lists or maps with camel-case
 * keys. The write methods insert, update or delete billing charge master rows and insert billing
 * charge amount rows. Each method takes one untyped input map, first checks it with
 * ValidationUtils.validateTimeout, then binds named placeholders from that map; write methods take
 * per-item values from a nested map and shared audit values from the top level. All methods turn
 * Hibernate JDBC failures into CommonException in the same way, and no state is kept between
 * calls.
 */
package com.evlabex.wms.bocustomerbillingcharge.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.CheckMtUtil;
import com.evlabex.wms.utils.CommonUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.PersistenceException;

import org.hibernate.SQLQuery;
import org.hibernate.SessionFactory;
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
 * Spring service bean that implements BocustomerbillingchargeDao. Its only instance state is the
 * injected session factory, so one instance can serve concurrent calls as long as each caller has
 * its own current session.
 */
@Service
public class BocustomerbillingchargeDaoImpl implements BocustomerbillingchargeDao {

    /**
     * Used for the SQL template at debug level and for stack traces when a JDBC-level Hibernate
     * exception is caught.
     */
    private final static Logger logger = LoggerFactory.getLogger(BocustomerbillingchargeDaoImpl.class);

    /**
     * Every statement is created on getCurrentSession(), so each method must run where a current
     * session is bound, such as inside a transaction the caller has opened. A write's effect
     * commits or rolls back with that transaction, not inside this class.
     */
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Thrown when validateTimeout returns false for the input map. The check comes before any SQL
     * is built, so a rejected call never reaches the database.
     */
    private static final String TIME_OUT_VIOLATION = "Timeout violation";
    /**
     * Message logged with the caught exception as its throwable, so the log holds the full stack
     * while the caller gets only the SQL message.
     */
    private static final String ERROR = "Error";
    /**
     * Thrown when checkRegexQuery returns true for the assembled SQL text. The text is checked
     * before it is sent to the session.
     */
    private static final String QUERY_VIOLATION = "Please check the string query";

    /**
     * Counts corporates for the same kind of search that baseGetSearchValueGetPccCorp lists: ID
     * and name patterns, tenants from tenantList, and an optional channel. Returns a map holding
     * only totalRecord, or an empty map if the query gives back no row.
     */
    @Override
    public Map baseGetSearchValueGetCountTotalRecord(Map input) throws CommonException {
		  // Gate shared by every method: the whole input map goes to validateTimeout, and a false
		  // result ends the call with TIME_OUT_VIOLATION before any SQL work.
		  if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // The joins run corporate → corporate-channel-tenant link → channel tenant → tenant. A
            // corporate linked to several channel tenants yields several joined rows, so the count
            // is taken over DISTINCT corporate IDs. For example, a corporate linked to two channel
            // tenants, both in tenantList, gives two rows but adds 1 to the count. UPPER on both
            // sides of like makes the match ignore case. The SQL adds no wildcards, so the
            // patterns are used exactly as the caller supplies them.
            String query = "SELECT count(DISTINCT pcc_corp_v_1_0.ID)  FROM tbl_BASE_PCC_CORP_V_1_0 pcc_corp_v_1_0 "
                    + "INNER JOIN tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_co "
                    + "ON pcc_corp_v_1_0.ID = pcc_co.FK_CORP "
                    + "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe "
                    + "ON pcc_co.FK_CHANNEL_TENANT = channe.ID "
                    + "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant "
                    + "ON channe.FK_TENANT = tenant.CODE "
                    + "WHERE UPPER(pcc_corp_v_1_0.ID) like UPPER(:corporateId) AND UPPER(pcc_corp_v_1_0.NAME) "
                    + "like UPPER(:corporateName) "
                    + "AND channe.FK_TENANT in (:tenantList) ";
            // The channel filter is added only when channelCode has a value, and without it
            // corporates on every channel are counted. The placeholder is bound under the same
            // test further down. Both places must stay in step, because Hibernate rejects binding
            // a name that the SQL lacks and also fails on a placeholder left unbound.
            if (CheckMtUtil.hasValue(input.get("channelCode"))) {
                query = query + " AND channe.FK_CHANNEL = :channelCode ";
            }

            // The check sees only the SQL template with its placeholders. Caller values are bound
            // afterwards as parameters and are not part of the text that is checked.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);				
            }
		    			
		    // Logs the template without parameter values, so the same line appears whatever is
		    // searched.
		    logger.debug("query : " + query);

            // A native SQL query, so the table and column names above are sent to the database
            // exactly as written, with no entity mapping.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // Bound as STRING parameters after StringUtils.initObject, never spliced into the SQL
            // text. The ID and name placeholders are always present in this query, so they are
            // always bound.
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);	
            q.setParameter("corporateName", StringUtils.initObject(input.get("corporateName")), StandardBasicTypes.STRING);	
            if (CheckMtUtil.hasValue(input.get("channelCode"))) {
                q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
            }
            // setParameterList expands the list into the IN clause, one bind value per element.
            // The map value is cast to List, so anything else under tenantList fails with
            // ClassCastException before the query runs.
            q.setParameterList("tenantList", (List) input.get("tenantList"));	

            // With a single selected column, Hibernate returns each row as that scalar value
            // rather than as an Object[], which is why the row below is read as a plain Object.
            List queryResult = q.list();
		    if(!queryResult.isEmpty()){
                // A COUNT without GROUP BY returns one row, so index 0 is the whole answer.
                Object arrs = queryResult.get(0); 
                Map detail = new HashMap();


                // The raw count, whose Java numeric type is chosen by the JDBC driver, passes
                // through CommonUtils.parseDb before it is stored under totalRecord.
                detail.put("totalRecord", CommonUtils.parseDb(arrs));   

                return detail;
            }
            // An empty map, not null, is returned when no row comes back, so callers must check
            // for a missing totalRecord key.
            return new HashMap(); 
        } catch (SQLGrammarException | LockAcquisitionException |
            org.hibernate.exception.DataException | GenericJDBCException |
            JDBCConnectionException e) {
            // The exception is logged in full here because only its SQL message travels on to the
            // caller.
            logger.error(ERROR, e);
            // These Hibernate exceptions wrap a java.sql.SQLException. Only that driver message is
            // put into the CommonException, and the Hibernate wrapper and its stack are dropped.
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            // Any other persistence failure is judged by its cause, not by the wrapper itself.
            Throwable t = pe.getCause();
            if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                // When the cause is a ConstraintViolationException, the caller gets this message
                // key instead of the driver text, so the UI can show a localized message.
                throw new CommonException("lang.message.data.still.used");

            } else {
                // Any other cause is wrapped as a whole in CommonException.
                throw new CommonException(t);
            }

        }
    }

    /**
     * Lists one map per distinct corporate found by the ID pattern, name pattern, channel pattern
     * and tenant list. Each map holds tenantDisplay, corporateId and corporateName.
     */
    @Override
    public List baseGetSearchValueGetPccCorp(Map input) throws CommonException {
		  if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Same join path as the count query. DISTINCT over the three selected corporate
            // columns folds the repeated rows produced by multiple channel-tenant links into one.
            // ilike is the PostgreSQL case-insensitive match used for ID and name, while the
            // channel is matched with plain like, which is case-sensitive. Here the channel
            // condition is always part of the SQL.
            String query = "SELECT DISTINCT "
                    + "pcc_corp_v_1_0.TENANT_DISPLAY TENANT_DISPLAY0, "
                    + "pcc_corp_v_1_0.ID ID1, "
                    + "pcc_corp_v_1_0.NAME NAME2 "
                    + "FROM tbl_BASE_PCC_CORP_V_1_0 pcc_corp_v_1_0  "
                    + "INNER JOIN tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_co "
                    + "ON pcc_corp_v_1_0.ID = pcc_co.FK_CORP  "
                    + "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe "
                    + "ON pcc_co.FK_CHANNEL_TENANT = channe.ID  "
                    + "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant "
                    + "ON channe.FK_TENANT = tenant.CODE  "
                    + "WHERE ( pcc_corp_v_1_0.ID ilike :corporateId ) "
                    + "AND ( pcc_corp_v_1_0.NAME ilike :corporateName ) "
                    + "AND ( channe.FK_CHANNEL like :channelCode ) "
                    + "AND ( channe.FK_TENANT in :tenantList )";

            // Because the channel condition is fixed in this text, the template checked here is
            // identical on every call.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);				
            }
		    			
		    logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);	
            q.setParameter("corporateName", StringUtils.initObject(input.get("corporateName")), StandardBasicTypes.STRING);	
            // Always bound, unlike in the count query, because this SQL always contains the
            // :channelCode placeholder.
            q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);	
            // Expanded into the IN list. The surrounding parentheses in the SQL are kept as
            // written.
            q.setParameterList("tenantList", (List) input.get("tenantList"));	

            List queryResult = q.list();
            List result = new ArrayList();

            // Each row is an Object[] in SELECT order, so index 0 is TENANT_DISPLAY0, index 1 is
            // ID1 and index 2 is NAME2. Reordering the SELECT list means renumbering these
            // indexes.
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();


                // Each column passes through CommonUtils.parseDb before going into the map under
                // the key the caller reads.
                detail.put("tenantDisplay", CommonUtils.parseDb(arrs[0]));
                detail.put("corporateId", CommonUtils.parseDb(arrs[1]));
                detail.put("corporateName", CommonUtils.parseDb(arrs[2]));

                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException |
            org.hibernate.exception.DataException | GenericJDBCException |
            JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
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
     * Returns the IDs of a corporate's corporate-channel-tenant links on channels matching
     * channelCode, one map per row under corpChannelTenant. The selected column is the same link
     * ID that baseGetDetailTransactionalFinancialGetTransactional filters on through its
     * corpChannelTenant list.
     */
    @Override
    public List baseGetDetailGetcorpChannelTenant(Map input) throws CommonException {
		  if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Both conditions use ilike, so the corporate ID and channel code are matched without
            // regard to case, and any wildcard must already be in the bound values. There is no
            // DISTINCT, so one row comes back for each joined pair of link and channel tenant.
            String query = "SELECT pcc_corp_channel_tenant_v_1_0.ID ID0 "
                    + "FROM tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0  "
                    + "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe "
                    + "ON pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  "
                    + "WHERE ( pcc_corp_channel_tenant_v_1_0.FK_CORP ilike :corporateId ) "
                    + "AND ( channe.FK_CHANNEL ilike :channelCode )";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);				
            }
		    			
		    logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);	
            q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);	

            List queryResult = q.list();
            List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                // Single-column result, so each element is the ID itself rather than an array.
                Object arrs = queryResult.get(i);
                Map detail = new HashMap();


                // The list keeps query order, and the SQL sets no ORDER BY.
                detail.put("corpChannelTenant", CommonUtils.parseDb(arrs));

                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException |
            org.hibernate.exception.DataException | GenericJDBCException |
            JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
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
     * Returns the billing master audit fields (creator, created date, updater, updated date) with
     * the corporate ID and name for the first row matching corporateId. Returns an empty map when
     * nothing matches.
     */
    @Override
    public Map baseGetDetailGetPCC(Map input) throws CommonException {
		  if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // LEFT JOIN to the billing master keeps links that have no billing row yet; their four
            // audit columns come back null. The WHERE clause tests pcc_co.ID, so links whose
            // corporate join found nothing cannot match, since a null ID fails ilike.
            String query = "SELECT billin.CREATED_BY billin_CREATED_BY0, "
                    + "billin.CREATED_DATE billin_CREATED_DATE1, "
                    + "billin.UPDATED_BY billin_UPDATED_BY2, "
                    + "billin.UPDATED_DATE billin_UPDATED_DATE3, "
                    + "pcc_co.ID pcc_co_ID4, "
                    + "pcc_co.NAME pcc_co_NAME5 "
                    + "FROM tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0  "
                    + "LEFT JOIN tbl_BASE_BILLING_CHARGE_MASTER_V_1_0 billin "
                    + "ON pcc_corp_channel_tenant_v_1_0.ID = billin.FK_CORP_CHN_TNT  "
                    + "LEFT JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co "
                    + "ON pcc_corp_channel_tenant_v_1_0.FK_CORP = pcc_co.ID  "
                    + "WHERE ( pcc_co.ID ilike :corporateId )";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);				
            }
		    			
		    logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // The only parameter. It is matched with ilike, so case is ignored and the SQL adds no
            // wildcard.
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);	

            List queryResult = q.list();
		    if(!queryResult.isEmpty()){
                // Only the first row is used. A corporate with several links or billing rows
                // returns several rows, and with no ORDER BY which one comes first is left to the
                // database.
                Object[] arrs = (Object[]) queryResult.get(0); 
                Map detail = new HashMap();


                detail.put("billingCreatedBy", CommonUtils.parseDb(arrs[0]));
                // Date columns go through DateUtils.convertToLong while the text columns go
                // through CommonUtils.parseDb, so callers get the dates in a different form from
                // the names.
                detail.put("billingCreatedDate", DateUtils.convertToLong(arrs[1]));
                detail.put("billingUpdatedBy", CommonUtils.parseDb(arrs[2]));
                detail.put("billingUpdatedDate", DateUtils.convertToLong(arrs[3]));
                detail.put("corporateId", CommonUtils.parseDb(arrs[4]));
                detail.put("corporateName", CommonUtils.parseDb(arrs[5]));

                return detail;
            }
            // An empty map, not null, when the corporate matches no row.
            return new HashMap(); 
        } catch (SQLGrammarException | LockAcquisitionException |
            org.hibernate.exception.DataException | GenericJDBCException |
            JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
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
     * Lists the charge settings, currency and any saved billing setup for every charge of the
     * packages attached to the given link IDs. It is limited to one channel and one service type,
     * and sorted by service name, then menu name.
     */
    @Override
    public List baseGetDetailTransactionalFinancialGetTransactional(Map input) throws CommonException {
		  if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // The INNER JOIN chain goes from the link to its package channel tenant, package,
            // channel tenant and tenant, then to the package charges and their charge type,
            // service menu, service, menu package and currency. A charge missing any of these
            // joins is dropped. The billing master is LEFT JOINed on both link ID and charge type
            // ID, so a charge with no saved billing row still appears with null billing and
            // account columns. Channel and service type use exact equality here, not a pattern.
            String query = "SELECT DISTINCT "
                    + "pcc_corp_channel_tenant_v_1_0.ID corporateChannelTenantCode, "
                    + "channe.FK_TENANT tenantCode, "
                    + "channe.ID channelTenantId, "
                    + "tenant.NAME tenantName, "
                    + "bo_pac2.CHARGE_METHOD chargeMethod, "
                    + "bo_pac2.CHARGE_INSTRUCTION chargeInstruction, "
                    + "bo_pac2.VALUE_FIXED valueFixed, "
                    + "bo_pac2.IS_ROUNDING isRounding, "
                    + "bo_pac2.VALUE_TIERING valueTiering, "
                    + "bo_pac2.ID packageChargeId, "
                    + "bo_pac2.BILLING_INSTRUCTION billingInstruction, "
                    + "charge.ID chargeTypeId, "
                    + "servic.NAME serviceName, "
                    + "charge1.NAME chargeType, "
                    + "bo_fo_1.NAME menuName, "
                    + "curren.ID currencyId, "
                    + "curren1.CODE currencyCode, "
                    + "curren1.NAME currencyName, "
                    + "billin.BILL_NOTIFICATION chargeBillingNotif, "
                    + "billin.BILL_DATE chargeBillingDate, "
                    + "billin.ID billingId, "
                    + "corp_a.ACCT_DISPLAY accountName, "
                    + "corp_a.ID acountId "
                    + "FROM tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0  "
                    + " INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac "
                    + "ON pcc_corp_channel_tenant_v_1_0.FK_PACKAGE_CHNNL_TNT = bo_pac.ID "
                    + "INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac1 "
                    + "ON bo_pac.FK_BO_PACKAGE = bo_pac1.CODE  "
                    + " INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe "
                    + "ON bo_pac.FK_CHANNEL_TENANT = channe.ID  "
                    + " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant "
                    + "ON channe.FK_TENANT = tenant.CODE  "
                    + " INNER JOIN tbl_BASE_BO_PACKAGE_CHARGE_V_1_0 bo_pac2 "
                    + "ON bo_pac.ID = bo_pac2.FK_BO_PCKG_CHN_TNT  "
                    + " INNER JOIN tbl_BASE_CHARGE_TYPE_SRVC_MNU_CH_TENANT_V_1_0 charge "
                    + "ON bo_pac2.FK_CG_TY_SV_MNU_CH_T = charge.ID  "
                    + " INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m "
                    + "ON charge.FK_SRVC_MNU_CH_TNT = srvc_m.ID  "
                    + " INNER JOIN tbl_BASE_SERVICE_V_1_0 servic "
                    + "ON srvc_m.FK_SERVICE = servic.CODE  "
                    + " INNER JOIN tbl_BASE_CHARGE_TYPE_V_1_0 charge1 "
                    + "ON charge.FK_CHARGE_TYPE = charge1.CODE  "
                    + " INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ "
                    + "ON srvc_m.FK_MNU_PCKG_CHN_TNT = bo_fo_.ID  "
                    + " INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 "
                    + "ON bo_fo_.FK_FO_MENU_PACKAGE = bo_fo_1.CODE  "
                    + " INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren "
                    + "ON bo_pac2.FK_CURR_CH_TENANT = curren.ID  "
                    + " INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren1 "
                    + "ON curren.FK_MODEL = curren1.CODE  "
                    + " LEFT JOIN tbl_BASE_BILLING_CHARGE_MASTER_V_1_0 billin "
                    + "ON pcc_corp_channel_tenant_v_1_0.ID = billin.FK_CORP_CHN_TNT "
                    + " and billin.FK_CH_TY_SV_MN_CH_TN = charge.ID "
                    + " LEFT JOIN tbl_BASE_CORP_ACCOUNT_V_1_0 corp_a ON "
                    + "billin.FK_CORP_ACCT = corp_a.ID "
					+ "LEFT JOIN tbl_base_tenant_business_rule_v_1_0 tenantBR "
					+ "ON tenantBR.id = bo_pac2.VALUE_TIERING "
					+ " LEFT JOIN tbl_base_business_rule_v_1_0 businessR "
					+ "ON businessR.id = tenantBR.fk_rule_id   " 
                    + "WHERE ( channe.FK_CHANNEL = :channelCode ) "
                    + "AND ( servic.TYPE = :serviceType ) "
                    + "AND ( pcc_corp_channel_tenant_v_1_0.ID in :corpChannelTenant ) ";
            // Appended after the WHERE clause so the rows come back grouped by service and then by
            // menu, both ascending.
            query = query + " order by servic.NAME asc, bo_fo_1.NAME asc ";

            // The check runs on the full text including ORDER BY, just before it is sent.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);				
            }
		    			
		    logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // channelCode is compared with =, so, unlike the ilike lookups, its case must match
            // the stored value.
            q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);	
            q.setParameter("serviceType", StringUtils.initObject(input.get("serviceType")), StandardBasicTypes.STRING);	
            // Must be a List of link IDs. Each element becomes one bind value of the IN clause.
            q.setParameterList("corpChannelTenant", (List) input.get("corpChannelTenant"));	

            List queryResult = q.list();
            List result = new ArrayList();

            // Each row is a 23-element Object[] in SELECT order. For example, arrs[4] is
            // bo_pac2.CHARGE_METHOD under chargeMethod and arrs[19] is billin.BILL_DATE under
            // chargeBillingDate. Adding or moving a selected column shifts every index after it.
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();


                detail.put("corporateChannelTenantCode", CommonUtils.parseDb(arrs[0]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
                detail.put("channelTenantId", CommonUtils.parseDb(arrs[2]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[3]));
                detail.put("chargeMethod", CommonUtils.parseDb(arrs[4]));
                detail.put("chargeInstruction", CommonUtils.parseDb(arrs[5]));
                // valueFixed, isRounding and valueTiering are copied as parseDb returns them, with
                // no arithmetic done here.
                detail.put("valueFixed", CommonUtils.parseDb(arrs[6]));
                detail.put("isRounding", CommonUtils.parseDb(arrs[7]));
                detail.put("valueTiering", CommonUtils.parseDb(arrs[8]));
                detail.put("packageChargeId", CommonUtils.parseDb(arrs[9]));
                detail.put("billingInstruction", CommonUtils.parseDb(arrs[10]));
                detail.put("chargeTypeId", CommonUtils.parseDb(arrs[11]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[12]));
                detail.put("chargeType", CommonUtils.parseDb(arrs[13]));
                detail.put("menuName", CommonUtils.parseDb(arrs[14]));
                detail.put("currencyId", CommonUtils.parseDb(arrs[15]));
                detail.put("currencyCode", CommonUtils.parseDb(arrs[16]));
                detail.put("currencyName", CommonUtils.parseDb(arrs[17]));
                // Index 18 is billin.BILL_NOTIFICATION. Like indexes 19 to 22, it is null when the
                // LEFT JOIN found no billing row for this charge.
                detail.put("chargeBillingNotif", CommonUtils.parseDb(arrs[18]));
                // The billing date is the only column in this list that goes through
                // DateUtils.convertToLong.
                detail.put("chargeBillingDate", DateUtils.convertToLong(arrs[19]));
                // billingId is the key that the update and delete methods read back from their
                // per-item maps under the same name.
                detail.put("billingId", CommonUtils.parseDb(arrs[20]));
                detail.put("accountName", CommonUtils.parseDb(arrs[21]));
                // Key spelled acountId as in the SQL alias, matching the column corp_a.ID.
                detail.put("acountId", CommonUtils.parseDb(arrs[22]));

                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException |
            org.hibernate.exception.DataException | GenericJDBCException |
            JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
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
     * Inserts one billing charge master row for a charge, taking per-charge values from the nested
     * map under dataFinMap_loop and audit values and the new ID from the top-level input.
     */
    @Override
    public void baseUpdateValueSaveBillingFin(Map input) throws CommonException {
		  if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // createdBy fills both CREATED_BY and UPDATED_BY, and createdDate fills both
            // CREATED_DATE and UPDATED_DATE, so a new row shows the same creator and updater.
            // FK_CH_TY_SV_MN_CH_TN stores the charge type link that the transactional query joins
            // on.
            String query = "INSERT INTO tbl_BASE_BILLING_CHARGE_MASTER_V_1_0 "
                    + "(CREATED_BY, "
                    + "FK_CORP_CHN_TNT, "
                    + "FK_CH_TY_SV_MN_CH_TN, "
                    + "BILL_NOTIFICATION, "
                    + "CREATED_DATE, "
                    + "UPDATED_BY, "
                    + "FK_CORP_ACCT, "
                    + "BILL_DATE, "
                    + "UPDATED_DATE, "
                    + "ID) "
                    + "VALUES (:createdBy, "
                    + ":corporateChannelTenantCode, "
                    + ":chargeTypeId, "
                    + ":chargeBillingNotif, "
                    + ":createdDate, "
                    + ":createdBy, "
                    + ":acountIdFin, "
                    + ":chargedateFin, "
                    + ":createdDate, "
                    + ":idFingenerate);";

            // The statement runs on the current session, so it takes part in whatever transaction
            // the caller has open.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);	
            // The nested map must be present. If dataFinMap_loop is missing, the cast yields null
            // and .get throws NullPointerException before the statement runs, and the catches
            // below do not handle that.
            q.setParameter("corporateChannelTenantCode", StringUtils.initObject(((Map) input.get("dataFinMap_loop")).get("corporateChannelTenantCode")), StandardBasicTypes.STRING);	
            q.setParameter("chargeTypeId", StringUtils.initObject(((Map) input.get("dataFinMap_loop")).get("chargeTypeId")), StandardBasicTypes.STRING);	
            q.setParameter("chargeBillingNotif", StringUtils.initObject(((Map) input.get("dataFinMap_loop")).get("chargeBillingNotif")), StandardBasicTypes.STRING);	
            // Bound as TIMESTAMP after DateUtils.initObject, and reused for both date columns.
            q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);	
            q.setParameter("acountIdFin", StringUtils.initObject(((Map) input.get("dataFinMap_loop")).get("acountIdFin")), StandardBasicTypes.STRING);	
            q.setParameter("chargedateFin", DateUtils.initObject(((Map) input.get("dataFinMap_loop")).get("chargedateFin")), StandardBasicTypes.TIMESTAMP);	
            // The primary key comes from the caller under idFingenerate. The database does not
            // generate it here, so the caller must supply a fresh value each time.
            q.setParameter("idFingenerate", StringUtils.initObject(input.get("idFingenerate")), StandardBasicTypes.STRING);	

            // Runs immediately. The affected-row count is not read.
            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException |
            org.hibernate.exception.DataException | GenericJDBCException |
            JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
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
     * Inserts one billing charge amount row for the charge described under dataFinMap_loop, with
     * the total and the row ID from the top-level input.
     */
    @Override
    public void baseUpdateValueSaveBillingAmount1(Map input) throws CommonException {
		  if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Unlike the master insert, the amount table has no charge type column, so the amount
            // row is tied to the link, account and bill date only. The order of the column list
            // and the VALUES list must match pair by pair, for example BILL_DATE with
            // :chargedateFin and FK_CORP_ACCT with :acountIdFin.
            String query = "INSERT INTO tbl_BASE_BILLING_CHARGE_AMOUNT_V_1_0 "
            + "(CREATED_BY, "
            + "FK_CORP_CHN_TNT, "
            + "BILL_NOTIFICATION, "
            + "CREATED_DATE, "
            + "UPDATED_BY, "
            + "BILL_DATE, "
            + "FK_CORP_ACCT, "
            + "UPDATED_DATE, "
            + "ID, "
            + "TOTAL_CHARGE_AMOUNT, "
            + "IS_PROCESSED) "
            + "VALUES "
            + "(:createdBy, "
            + ":corporateChannelTenantCode, "
            + ":chargeBillingNotif, "
            + ":createdDate, "
            + ":createdBy, "
            + ":chargedateFin, "
            + ":acountIdFin, "
            + ":createdDate, "
            + ":idAmountFin, "
            + ":total_charge_amount, "
            + ":IS_PROCESSED);";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);	
            q.setParameter("corporateChannelTenantCode", StringUtils.initObject(((Map) input.get("dataFinMap_loop")).get("corporateChannelTenantCode")), StandardBasicTypes.STRING);	
            q.setParameter("chargeBillingNotif", StringUtils.initObject(((Map) input.get("dataFinMap_loop")).get("chargeBillingNotif")), StandardBasicTypes.STRING);	
            q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);	
            q.setParameter("chargedateFin", DateUtils.initObject(((Map) input.get("dataFinMap_loop")).get("chargedateFin")), StandardBasicTypes.TIMESTAMP);	
            q.setParameter("acountIdFin", StringUtils.initObject(((Map) input.get("dataFinMap_loop")).get("acountIdFin")), StandardBasicTypes.STRING);	
            // The row ID is read from idAmountFin at the top level, separate from the master row's
            // idFingenerate.
            q.setParameter("idAmountFin", StringUtils.initObject(input.get("idAmountFin")), StandardBasicTypes.STRING);	
            // Taken from the top-level map, not the nested one, so the caller sets
            // total_charge_amount for each row before calling. It is bound as BIG_DECIMAL after
            // BigDecimalUtils.initObject.
            q.setParameter("total_charge_amount", BigDecimalUtils.initObject(input.get("total_charge_amount")), StandardBasicTypes.BIG_DECIMAL);	
            // Always bound from the literal "false", so every amount row inserted here starts with
            // IS_PROCESSED false whatever the input holds.
            q.setParameter("IS_PROCESSED", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);

            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException |
            org.hibernate.exception.DataException | GenericJDBCException |
            JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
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
     * Rewrites the notification flag, account, bill date and update audit of one billing master
     * row, found by billingId in the nested map under dataFinMap_loop.
     */
    @Override
    public void baseUpdateValueUpdateBillingFin(Map input) throws CommonException {
		  if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // CREATED_BY, CREATED_DATE, the link and the charge type column are not in the SET
            // list, so they keep their inserted values.
            String query = "UPDATE tbl_BASE_BILLING_CHARGE_MASTER_V_1_0  "
            + "SET BILL_NOTIFICATION = :chargeBillingNotif, "
            + "UPDATED_BY = :createdBy, "
            + "FK_CORP_ACCT = :acountIdFin, "
            + "BILL_DATE = :chargedateFin, "
            + "UPDATED_DATE = :createdDate "
            + "WHERE ( ID = :billingId )";

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // Matched by exact ID. An unknown billingId updates zero rows, and since the count is
            // not read, no error is raised.
            q.setParameter("billingId", StringUtils.initObject(((Map) input.get("dataFinMap_loop")).get("billingId")), StandardBasicTypes.STRING);	
            q.setParameter("chargeBillingNotif", StringUtils.initObject(((Map) input.get("dataFinMap_loop")).get("chargeBillingNotif")), StandardBasicTypes.STRING);	
            // The top-level createdBy is written as UPDATED_BY: on an update it names whoever
            // makes this call.
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);	
            q.setParameter("acountIdFin", StringUtils.initObject(((Map) input.get("dataFinMap_loop")).get("acountIdFin")), StandardBasicTypes.STRING);	
            q.setParameter("chargedateFin", DateUtils.initObject(((Map) input.get("dataFinMap_loop")).get("chargedateFin")), StandardBasicTypes.TIMESTAMP);	
            // The top-level createdDate becomes UPDATED_DATE, the time stamp of this update.
            q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);	

            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException |
            org.hibernate.exception.DataException | GenericJDBCException |
            JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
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
     * Inserts a billing charge amount row with the same SQL and the same keys as
     * baseUpdateValueSaveBillingAmount1, reading dataFinMap_loop, idAmountFin and
     * total_charge_amount.
     */
    @Override
    public void baseUpdateValueSaveBillingAmount2(Map input) throws CommonException {
		  if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Same column and placeholder order as the other amount inserts. :createdBy and
            // :createdDate each appear twice and are bound once.
            String query = "INSERT INTO tbl_BASE_BILLING_CHARGE_AMOUNT_V_1_0 "
            + "(CREATED_BY, "
            + "FK_CORP_CHN_TNT, "
            + "BILL_NOTIFICATION, "
            + "CREATED_DATE, "
            + "UPDATED_BY, "
            + "BILL_DATE, "
            + "FK_CORP_ACCT, "
            + "UPDATED_DATE, "
            + "ID, "
            + "TOTAL_CHARGE_AMOUNT, "
            + "IS_PROCESSED) "
            + "VALUES "
            + "(:createdBy, "
            + ":corporateChannelTenantCode, "
            + ":chargeBillingNotif, "
            + ":createdDate, "
            + ":createdBy, "
            + ":chargedateFin, "
            + ":acountIdFin, "
            + ":createdDate, "
            + ":idAmountFin, "
            + ":total_charge_amount, "
            + ":IS_PROCESSED);";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);	
            q.setParameter("corporateChannelTenantCode", StringUtils.initObject(((Map) input.get("dataFinMap_loop")).get("corporateChannelTenantCode")), StandardBasicTypes.STRING);	
            q.setParameter("chargeBillingNotif", StringUtils.initObject(((Map) input.get("dataFinMap_loop")).get("chargeBillingNotif")), StandardBasicTypes.STRING);	
            q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);	
            q.setParameter("chargedateFin", DateUtils.initObject(((Map) input.get("dataFinMap_loop")).get("chargedateFin")), StandardBasicTypes.TIMESTAMP);	
            q.setParameter("acountIdFin", StringUtils.initObject(((Map) input.get("dataFinMap_loop")).get("acountIdFin")), StandardBasicTypes.STRING);	
            q.setParameter("idAmountFin", StringUtils.initObject(input.get("idAmountFin")), StandardBasicTypes.STRING);	
            // The amount comes from the top level, so the value must be set for each row before
            // the call.
            q.setParameter("total_charge_amount", BigDecimalUtils.initObject(input.get("total_charge_amount")), StandardBasicTypes.BIG_DECIMAL);	
            // Always bound from the literal "false", so every amount row inserted here starts
            // unprocessed.
            q.setParameter("IS_PROCESSED", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);

            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException |
            org.hibernate.exception.DataException | GenericJDBCException |
            JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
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
     * Deletes the billing master row whose ID is billingId in the nested map under
     * dataFinMap_loop. This statement deletes from no other table.
     */
    @Override
    public void baseUpdateValueDeleteBillingFin(Map input) throws CommonException {
		  if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            String query = "DELETE  FROM tbl_BASE_BILLING_CHARGE_MASTER_V_1_0  "
            + "WHERE ( ID = :billingId )";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // Exact match on ID. A billingId that matches nothing deletes nothing and raises no
            // error. A missing nested map throws NullPointerException here.
            q.setParameter("billingId", StringUtils.initObject(((Map) input.get("dataFinMap_loop")).get("billingId")), StandardBasicTypes.STRING);	

            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException |
            org.hibernate.exception.DataException | GenericJDBCException |
            JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                // When a constraint-violation cause is reported for this delete, it reaches the
                // caller as this message key, not as driver text.
                throw new CommonException("lang.message.data.still.used");

            } else {
                throw new CommonException(t);
            }

        }
    }

    /**
     * Inserts one billing master row for a charge from the nested map under dataNonFinMap_loop,
     * with the account key acountIdNonFin, the date key chargedateNonFin and the ID key
     * idNonFinGenerate.
     */
    @Override
    public void baseUpdateValueSaveBillingNonFin(Map input) throws CommonException {
		  if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Same columns as the other master inserts. createdBy and createdDate again fill both
            // the created and updated audit columns.
            String query = "INSERT INTO tbl_BASE_BILLING_CHARGE_MASTER_V_1_0 "
                    + "(CREATED_BY, "
                    + "FK_CORP_CHN_TNT, "
                    + "FK_CH_TY_SV_MN_CH_TN, "
                    + "BILL_NOTIFICATION, "
                    + "CREATED_DATE, "
                    + "UPDATED_BY, "
                    + "FK_CORP_ACCT, "
                    + "BILL_DATE, "
                    + "UPDATED_DATE, "
                    + "ID) "
                    + "VALUES "
                    + "(:createdBy, "
                    + ":corporateChannelTenantCode, "
                    + ":chargeTypeId, "
                    + ":chargeBillingNotif, "
                    + ":createdDate, "
                    + ":createdBy, "
                    + ":acountIdNonFin, "
                    + ":chargedateNonFin, "
                    + ":createdDate, "
                    + ":idNonFinGenerate);";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);	
            // Every per-charge value in this method comes from dataNonFinMap_loop, which must be
            // present or the call fails with NullPointerException before the statement runs.
            q.setParameter("corporateChannelTenantCode", StringUtils.initObject(((Map) input.get("dataNonFinMap_loop")).get("corporateChannelTenantCode")), StandardBasicTypes.STRING);	
            q.setParameter("chargeTypeId", StringUtils.initObject(((Map) input.get("dataNonFinMap_loop")).get("chargeTypeId")), StandardBasicTypes.STRING);	
            q.setParameter("chargeBillingNotif", StringUtils.initObject(((Map) input.get("dataNonFinMap_loop")).get("chargeBillingNotif")), StandardBasicTypes.STRING);	
            q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);	
            q.setParameter("acountIdNonFin", StringUtils.initObject(((Map) input.get("dataNonFinMap_loop")).get("acountIdNonFin")), StandardBasicTypes.STRING);	
            // The bill date is bound as TIMESTAMP after DateUtils.initObject.
            q.setParameter("chargedateNonFin", DateUtils.initObject(((Map) input.get("dataNonFinMap_loop")).get("chargedateNonFin")), StandardBasicTypes.TIMESTAMP);	
            // The primary key comes from the caller under idNonFinGenerate.
            q.setParameter("idNonFinGenerate", StringUtils.initObject(input.get("idNonFinGenerate")), StandardBasicTypes.STRING);	

            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException |
            org.hibernate.exception.DataException | GenericJDBCException |
            JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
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
     * Inserts a billing charge amount row for the charge under dataNonFinMap_loop, with the ID
     * from idAmountNonFin and the total from the top-level total_charge_amount.
     */
    @Override
    public void baseUpdateValueSaveBillingAmount3(Map input) throws CommonException {
		  if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // The VALUES order pairs BILL_DATE with :chargedateNonFin and FK_CORP_ACCT with
            // :acountIdNonFin. The column and value lists must be edited together.
            String query = "INSERT INTO tbl_BASE_BILLING_CHARGE_AMOUNT_V_1_0 "
            + "(CREATED_BY, "
            + "FK_CORP_CHN_TNT, "
            + "BILL_NOTIFICATION, "
            + "CREATED_DATE, "
            + "UPDATED_BY, "
            + "BILL_DATE, "
            + "FK_CORP_ACCT, "
            + "UPDATED_DATE, "
            + "ID, "
            + "TOTAL_CHARGE_AMOUNT, "
            + "IS_PROCESSED) "
            + "VALUES "
            + "(:createdBy, "
            + ":corporateChannelTenantCode, "
            + ":chargeBillingNotif, "
            + ":createdDate, "
            + ":createdBy, "
            + ":chargedateNonFin, "
            + ":acountIdNonFin, "
            + ":createdDate, "
            + ":idAmountNonFin, "
            + ":total_charge_amount, "
            + ":IS_PROCESSED);";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);	
            q.setParameter("corporateChannelTenantCode", StringUtils.initObject(((Map) input.get("dataNonFinMap_loop")).get("corporateChannelTenantCode")), StandardBasicTypes.STRING);	
            q.setParameter("chargeBillingNotif", StringUtils.initObject(((Map) input.get("dataNonFinMap_loop")).get("chargeBillingNotif")), StandardBasicTypes.STRING);	
            q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);	
            q.setParameter("chargedateNonFin", DateUtils.initObject(((Map) input.get("dataNonFinMap_loop")).get("chargedateNonFin")), StandardBasicTypes.TIMESTAMP);	
            q.setParameter("acountIdNonFin", StringUtils.initObject(((Map) input.get("dataNonFinMap_loop")).get("acountIdNonFin")), StandardBasicTypes.STRING);	
            // The amount row's ID key is idAmountNonFin, separate from the master row's
            // idNonFinGenerate.
            q.setParameter("idAmountNonFin", StringUtils.initObject(input.get("idAmountNonFin")), StandardBasicTypes.STRING);	
            q.setParameter("total_charge_amount", BigDecimalUtils.initObject(input.get("total_charge_amount")), StandardBasicTypes.BIG_DECIMAL);	
            // Always bound from "false", so the inserted row starts unprocessed.
            q.setParameter("IS_PROCESSED", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);

            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException |
            org.hibernate.exception.DataException | GenericJDBCException |
            JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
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
     * Rewrites one billing master row, found by billingId in dataNonFinMap_loop, with the
     * notification flag, account, bill date and update audit.
     */
    @Override
    public void baseUpdateValueUpdateBillingNonFin(Map input) throws CommonException {
		  if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Only the notification, updater, account, bill date and update time change. The
            // creation audit and the foreign keys to link and charge type stay as inserted.
            String query = "UPDATE tbl_BASE_BILLING_CHARGE_MASTER_V_1_0  SET "
            + "BILL_NOTIFICATION = :chargeBillingNotif, "
            + "UPDATED_BY = :createdBy, "
            + "FK_CORP_ACCT = :acountIdNonFin, "
            + "BILL_DATE = :chargedateNonFin, "
            + "UPDATED_DATE = :createdDate "
            + "WHERE ( ID = :billingId )";

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // Exact match on ID. No matching row means no change and no error.
            q.setParameter("billingId", StringUtils.initObject(((Map) input.get("dataNonFinMap_loop")).get("billingId")), StandardBasicTypes.STRING);	
            q.setParameter("chargeBillingNotif", StringUtils.initObject(((Map) input.get("dataNonFinMap_loop")).get("chargeBillingNotif")), StandardBasicTypes.STRING);	
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);	
            q.setParameter("acountIdNonFin", StringUtils.initObject(((Map) input.get("dataNonFinMap_loop")).get("acountIdNonFin")), StandardBasicTypes.STRING);	
            q.setParameter("chargedateNonFin", DateUtils.initObject(((Map) input.get("dataNonFinMap_loop")).get("chargedateNonFin")), StandardBasicTypes.TIMESTAMP);	
            // The top-level createdDate is stored as UPDATED_DATE.
            q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);	

            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException |
            org.hibernate.exception.DataException | GenericJDBCException |
            JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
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
     * Inserts a billing charge amount row with the same SQL and keys as
     * baseUpdateValueSaveBillingAmount3: dataNonFinMap_loop, idAmountNonFin and the top-level
     * total_charge_amount.
     */
    @Override
    public void baseUpdateValueSaveBillingAmount4(Map input) throws CommonException {
		  if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Same column and value order as the other amount inserts. Each placeholder name in
            // VALUES must be bound below.
            String query = "INSERT INTO tbl_BASE_BILLING_CHARGE_AMOUNT_V_1_0 "
            + "(CREATED_BY, "
            + "FK_CORP_CHN_TNT, "
            + "BILL_NOTIFICATION, "
            + "CREATED_DATE, "
            + "UPDATED_BY, "
            + "BILL_DATE, "
            + "FK_CORP_ACCT, "
            + "UPDATED_DATE, "
            + "ID, "
            + "TOTAL_CHARGE_AMOUNT, "
            + "IS_PROCESSED) "
            + "VALUES "
            + "(:createdBy, "
            + ":corporateChannelTenantCode, "
            + ":chargeBillingNotif, "
            + ":createdDate, "
            + ":createdBy, "
            + ":chargedateNonFin, "
            + ":acountIdNonFin, "
            + ":createdDate, "
            + ":idAmountNonFin, "
            + ":total_charge_amount, "
            + ":IS_PROCESSED);";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);	
            q.setParameter("corporateChannelTenantCode", StringUtils.initObject(((Map) input.get("dataNonFinMap_loop")).get("corporateChannelTenantCode")), StandardBasicTypes.STRING);	
            q.setParameter("chargeBillingNotif", StringUtils.initObject(((Map) input.get("dataNonFinMap_loop")).get("chargeBillingNotif")), StandardBasicTypes.STRING);	
            q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);	
            q.setParameter("chargedateNonFin", DateUtils.initObject(((Map) input.get("dataNonFinMap_loop")).get("chargedateNonFin")), StandardBasicTypes.TIMESTAMP);	
            q.setParameter("acountIdNonFin", StringUtils.initObject(((Map) input.get("dataNonFinMap_loop")).get("acountIdNonFin")), StandardBasicTypes.STRING);	
            q.setParameter("idAmountNonFin", StringUtils.initObject(input.get("idAmountNonFin")), StandardBasicTypes.STRING);	
            // The amount is bound as BIG_DECIMAL after BigDecimalUtils.initObject.
            q.setParameter("total_charge_amount", BigDecimalUtils.initObject(input.get("total_charge_amount")), StandardBasicTypes.BIG_DECIMAL);	
            // Always bound from the literal "false".
            q.setParameter("IS_PROCESSED", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);	

            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException |
            org.hibernate.exception.DataException | GenericJDBCException |
            JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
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
     * Deletes the billing master row whose ID is billingId in dataNonFinMap_loop. No other table
     * is touched by this statement.
     */
    @Override
    public void baseUpdateValueDeleteBillingNonFin(Map input) throws CommonException {
		  if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            String query = "DELETE  FROM tbl_BASE_BILLING_CHARGE_MASTER_V_1_0  "
            + "WHERE ( ID = :billingId )";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // An unknown billingId deletes nothing and raises no error. A missing nested map
            // throws NullPointerException here.
            q.setParameter("billingId", StringUtils.initObject(((Map) input.get("dataNonFinMap_loop")).get("billingId")), StandardBasicTypes.STRING);	

            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException |
            org.hibernate.exception.DataException | GenericJDBCException |
            JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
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
     * Inserts one billing master row for a charge from the nested map under dataScheduleMap_loop,
     * with the account key acountIdSch, the date key chargedateSchedule and the ID key
     * idScedhuleGenerate.
     */
    @Override
    public void baseUpdateValueSaveBillingSchedule(Map input) throws CommonException {
		  if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Same master columns as the other inserts. The creation and update audit columns both
            // take the top-level createdBy and createdDate.
            String query = "INSERT INTO tbl_BASE_BILLING_CHARGE_MASTER_V_1_0 "
                    + "(CREATED_BY, "
                    + "FK_CORP_CHN_TNT, "
                    + "FK_CH_TY_SV_MN_CH_TN, "
                    + "BILL_NOTIFICATION, "
                    + "CREATED_DATE, "
                    + "UPDATED_BY, "
                    + "FK_CORP_ACCT, "
                    + "BILL_DATE, "
                    + "UPDATED_DATE, "
                    + "ID) "
                    + "VALUES "
                    + "(:createdBy, "
                    + ":corporateChannelTenantCode, "
                    + ":chargeTypeId, "
                    + ":chargeBillingNotif, "
                    + ":createdDate, "
                    + ":createdBy, "
                    + ":acountIdSch, "
                    + ":chargedateSchedule, "
                    + ":createdDate, "
                    + ":idScedhuleGenerate);";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);	
            // Every per-charge value in this method comes from dataScheduleMap_loop, which must be
            // present.
            q.setParameter("corporateChannelTenantCode", StringUtils.initObject(((Map) input.get("dataScheduleMap_loop")).get("corporateChannelTenantCode")), StandardBasicTypes.STRING);	
            q.setParameter("chargeTypeId", StringUtils.initObject(((Map) input.get("dataScheduleMap_loop")).get("chargeTypeId")), StandardBasicTypes.STRING);	
            q.setParameter("chargeBillingNotif", StringUtils.initObject(((Map) input.get("dataScheduleMap_loop")).get("chargeBillingNotif")), StandardBasicTypes.STRING);	
            q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);	
            q.setParameter("acountIdSch", StringUtils.initObject(((Map) input.get("dataScheduleMap_loop")).get("acountIdSch")), StandardBasicTypes.STRING);	
            q.setParameter("chargedateSchedule", DateUtils.initObject(((Map) input.get("dataScheduleMap_loop")).get("chargedateSchedule")), StandardBasicTypes.TIMESTAMP);	
            // The ID key is read under idScedhuleGenerate, spelled exactly so, and it must be
            // unique in the master table.
            q.setParameter("idScedhuleGenerate", StringUtils.initObject(input.get("idScedhuleGenerate")), StandardBasicTypes.STRING);	

            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException |
            org.hibernate.exception.DataException | GenericJDBCException |
            JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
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
     * Inserts a billing charge amount row for the charge under dataScheduleMap_loop, with the ID
     * from idAmountSchedule and the total from the top-level total_charge_amount.
     */
    @Override
    public void baseUpdateValueSaveBilling5(Map input) throws CommonException {
		  if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // The VALUES order pairs BILL_DATE with :chargedateSchedule and FK_CORP_ACCT with
            // :acountIdSch.
            String query = "INSERT INTO tbl_BASE_BILLING_CHARGE_AMOUNT_V_1_0 "
            + "(CREATED_BY, "
            + "FK_CORP_CHN_TNT, "
            + "BILL_NOTIFICATION, "
            + "CREATED_DATE, "
            + "UPDATED_BY, "
            + "BILL_DATE, "
            + "FK_CORP_ACCT, "
            + "UPDATED_DATE, "
            + "ID, "
            + "TOTAL_CHARGE_AMOUNT, "
            + "IS_PROCESSED) "
            + "VALUES "
            + "(:createdBy, "
            + ":corporateChannelTenantCode, "
            + ":chargeBillingNotif, "
            + ":createdDate, "
            + ":createdBy, "
            + ":chargedateSchedule, "
            + ":acountIdSch, "
            + ":createdDate, "
            + ":idAmountSchedule, "
            + ":total_charge_amount, "
            + ":IS_PROCESSED);";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);	
            q.setParameter("corporateChannelTenantCode", StringUtils.initObject(((Map) input.get("dataScheduleMap_loop")).get("corporateChannelTenantCode")), StandardBasicTypes.STRING);	
            q.setParameter("chargeBillingNotif", StringUtils.initObject(((Map) input.get("dataScheduleMap_loop")).get("chargeBillingNotif")), StandardBasicTypes.STRING);	
            q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);	
            q.setParameter("chargedateSchedule", DateUtils.initObject(((Map) input.get("dataScheduleMap_loop")).get("chargedateSchedule")), StandardBasicTypes.TIMESTAMP);	
            q.setParameter("acountIdSch", StringUtils.initObject(((Map) input.get("dataScheduleMap_loop")).get("acountIdSch")), StandardBasicTypes.STRING);	
            q.setParameter("idAmountSchedule", StringUtils.initObject(input.get("idAmountSchedule")), StandardBasicTypes.STRING);	
            // Read from the top level, so the total must be set for each row before the call.
            q.setParameter("total_charge_amount", BigDecimalUtils.initObject(input.get("total_charge_amount")), StandardBasicTypes.BIG_DECIMAL);	
            // Always bound from "false", so the inserted row starts unprocessed.
            q.setParameter("IS_PROCESSED", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);	

            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException |
            org.hibernate.exception.DataException | GenericJDBCException |
            JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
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
     * Rewrites one billing master row, found by billingId in dataScheduleMap_loop, with the
     * notification flag, account, bill date and update audit.
     */
    @Override
    public void baseUpdateValueUpdateBillingSchedule(Map input) throws CommonException {
		  if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // The SET list matches the other update methods. Only the nested-map keys for the
            // account and the date differ.
            String query = "UPDATE tbl_BASE_BILLING_CHARGE_MASTER_V_1_0  SET "
            + "BILL_NOTIFICATION = :chargeBillingNotif, "
            + "UPDATED_BY = :createdBy, "
            + "FK_CORP_ACCT = :acountIdSch, "
            + "BILL_DATE = :chargedateSchedule, "
            + "UPDATED_DATE = :createdDate "
            + "WHERE ( ID = :billingId )";

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // Matched by exact ID, and a missing row is not reported.
            q.setParameter("billingId", StringUtils.initObject(((Map) input.get("dataScheduleMap_loop")).get("billingId")), StandardBasicTypes.STRING);	
            q.setParameter("chargeBillingNotif", StringUtils.initObject(((Map) input.get("dataScheduleMap_loop")).get("chargeBillingNotif")), StandardBasicTypes.STRING);	
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);	
            q.setParameter("acountIdSch", StringUtils.initObject(((Map) input.get("dataScheduleMap_loop")).get("acountIdSch")), StandardBasicTypes.STRING);	
            q.setParameter("chargedateSchedule", DateUtils.initObject(((Map) input.get("dataScheduleMap_loop")).get("chargedateSchedule")), StandardBasicTypes.TIMESTAMP);	
            // The top-level createdDate becomes UPDATED_DATE for this change.
            q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);	

            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException |
            org.hibernate.exception.DataException | GenericJDBCException |
            JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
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
     * Inserts a billing charge amount row with the same SQL and keys as
     * baseUpdateValueSaveBilling5: dataScheduleMap_loop, idAmountSchedule and total_charge_amount.
     */
    @Override
    public void baseUpdateValueSaveBillingAmount6(Map input) throws CommonException {
		  if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // The column list and the VALUES list must stay in the same order, and each
            // placeholder must be bound below.
            String query = "INSERT INTO tbl_BASE_BILLING_CHARGE_AMOUNT_V_1_0 "
                    + "(CREATED_BY, "
                    + "FK_CORP_CHN_TNT, "
                    + "BILL_NOTIFICATION, "
                    + "CREATED_DATE, "
                    + "UPDATED_BY, "
                    + "BILL_DATE, "
                    + "FK_CORP_ACCT, "
                    + "UPDATED_DATE, "
                    + "ID, "
                    + "TOTAL_CHARGE_AMOUNT, "
                    + "IS_PROCESSED) "
                    + "VALUES "
                    + "(:createdBy, "
                    + ":corporateChannelTenantCode, "
                    + ":chargeBillingNotif, "
                    + ":createdDate, "
                    + ":createdBy, "
                    + ":chargedateSchedule, "
                    + ":acountIdSch, "
                    + ":createdDate, "
                    + ":idAmountSchedule, "
                    + ":total_charge_amount, "
                    + ":IS_PROCESSED);";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);	
            q.setParameter("corporateChannelTenantCode", StringUtils.initObject(((Map) input.get("dataScheduleMap_loop")).get("corporateChannelTenantCode")), StandardBasicTypes.STRING);	
            q.setParameter("chargeBillingNotif", StringUtils.initObject(((Map) input.get("dataScheduleMap_loop")).get("chargeBillingNotif")), StandardBasicTypes.STRING);	
            q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);	
            q.setParameter("chargedateSchedule", DateUtils.initObject(((Map) input.get("dataScheduleMap_loop")).get("chargedateSchedule")), StandardBasicTypes.TIMESTAMP);	
            q.setParameter("acountIdSch", StringUtils.initObject(((Map) input.get("dataScheduleMap_loop")).get("acountIdSch")), StandardBasicTypes.STRING);	
            q.setParameter("idAmountSchedule", StringUtils.initObject(input.get("idAmountSchedule")), StandardBasicTypes.STRING);	
            q.setParameter("total_charge_amount", BigDecimalUtils.initObject(input.get("total_charge_amount")), StandardBasicTypes.BIG_DECIMAL);	
            // Always bound from the literal "false".
            q.setParameter("IS_PROCESSED", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);

            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException |
            org.hibernate.exception.DataException | GenericJDBCException |
            JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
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
     * Deletes the billing master row whose ID is billingId in dataScheduleMap_loop. Zero matching
     * rows is not treated as an error.
     */
    @Override
    public void baseUpdateValueDeleteBillingSchedule(Map input) throws CommonException {
		  if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            String query = "DELETE  FROM tbl_BASE_BILLING_CHARGE_MASTER_V_1_0  "
            + "WHERE ( ID = :billingId )";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // A missing dataScheduleMap_loop throws NullPointerException here, before the delete
            // runs.
            q.setParameter("billingId", StringUtils.initObject(((Map) input.get("dataScheduleMap_loop")).get("billingId")), StandardBasicTypes.STRING);	

            q.executeUpdate();

        } catch (SQLGrammarException | LockAcquisitionException |
            org.hibernate.exception.DataException | GenericJDBCException |
            JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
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
     * Returns the corporate's debit accounts as dropdown options: each map holds the display text
     * under text and the account ID under value.
     */
    @Override
    public List baseGetValueDropdownAccountNoGetCORP(Map input) throws CommonException {
		  if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // FK_CORP is compared with =, so the corporate ID must match exactly, with no pattern
            // and no case folding. There is no ORDER BY, so the option order is left to the
            // database.
            String query = "SELECT corp_account_v_1_0.ACCT_DISPLAY ACCT_DISPLAY0, corp_account_v_1_0.ID ID1 "
                    + "FROM tbl_BASE_CORP_ACCOUNT_V_1_0 corp_account_v_1_0  "
                    + "WHERE ( corp_account_v_1_0.FK_CORP = :corporateId ) "
                    + "AND ( corp_account_v_1_0.IS_DEBIT = :IS_DEBIT0 )";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);				
            }
		    			
		    logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);	
            // Bound from the literal "true", so only accounts with IS_DEBIT true are listed.
            q.setParameter("IS_DEBIT0", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);

            List queryResult = q.list();
            List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                // Row layout follows the SELECT: index 0 is ACCT_DISPLAY0 and index 1 is ID1.
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();


                // The text/value key pair is the shape a dropdown reads. An empty list, not null,
                // comes back when the corporate has no debit account.
                detail.put("text", CommonUtils.parseDb(arrs[0]));
                detail.put("value", CommonUtils.parseDb(arrs[1]));

                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException |
            org.hibernate.exception.DataException | GenericJDBCException |
            JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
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
