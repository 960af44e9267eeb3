/*
 * Reads and updates corporate-account rows with native SQL, run through the current Hibernate
 * session of an injected SessionFactory. Every method takes a raw input map and follows one path:
 * validateTimeout on the map, a fixed SQL string, a checkRegexQuery check on that string (the
 * update skips this step), named parameters bound from the map, and execution. Each result row is
 * then copied by column position into a new HashMap under fixed caller-facing keys. Paged searches
 * have unpaged companions that return one id map per match with the same filters, so callers can
 * count pages. Methods share only the session factory and never catch CommonException themselves,
 * so every failure reaches the caller as CommonException.
 */
package com.evlabex.wms.pcccaaccountsetupservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.CommonUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.PersistenceException;

import org.hibernate.JDBCException;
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

/**
 * Singleton Spring bean. Its only fields are the logger, the injected factory and string
 * constants, so no state carries over between calls.
 */
@Service
public class PcccaaccountsetupserviceDaoImpl implements PcccaaccountsetupserviceDao {
    
    /**
     * create logger for PcccaaccountsetupserviceDaoImpl
     */
    private static final Logger logger = LoggerFactory.getLogger(PcccaaccountsetupserviceDaoImpl.class);
    
    /**
     * Every method calls getCurrentSession() on this factory, so callers must already have a
     * session bound to the current context (a surrounding transaction). Otherwise Hibernate fails
     * before any SQL runs.
     */
    @Autowired
    private SessionFactory sessionFactory;
    
    
    /**
     * Message thrown when validateTimeout rejects the input map. This happens before any SQL is
     * built or the session is touched.
     */
    private static final String TIME_OUT_VIOLATION =  "Timeout violation" ;
    /**
     * Fixed log text for caught JDBC-level exceptions. The exception is passed as a separate
     * argument so its stack trace reaches the error log.
     */
    private static final String ERROR = "Error" ;
    /**
     * Message thrown when checkRegexQuery flags a method's own SQL text. The check runs on the
     * fixed string before any value is bound.
     */
    private static final String QUERY_VIOLATION = "Please check the string query" ;
    
    
    /**
     * Paged search of one corporation's accounts whose STATUS is the constant bound below, limited
     * to the given tenants and filtered by an account-number LIKE and an account-name ILIKE
     * pattern. Returns one 19-key map per row in ascending account-number order.
     */
    @Override
    public  List  baseSearchAccountSetupGetCorpAccount(Map input) throws CommonException {


        // The whole input map goes to validateTimeout. A false result ends the call here, with no
        // query prepared.
        if (!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            
            // Each alias ends in its select position (CREATED_BY0 through curren_NAME18), and the
            // arrs indexes below depend on that order, so adding or moving a column means
            // renumbering both. The INNER JOINs drop corp accounts with no matching account or
            // tenant row. The LEFT JOINs keep accounts with no type or currency, leaving those
            // columns null. LIKE and ILIKE use the bound text as given, so wildcards such as %
            // must already be in the input. ILIKE and LIMIT/OFFSET are PostgreSQL syntax.
            String query = "SELECT " +
                "corp_account_v_1_0.CREATED_BY CREATED_BY0, " +
                "corp_account_v_1_0.ACCT_ALIAS_DISPLAY ACCT_ALIAS_DISPLAY1, " +
                "corp_account_v_1_0.IS_DEBIT IS_DEBIT2, " +
                "corp_account_v_1_0.IS_CREDIT IS_CREDIT3, " +
                "corp_account_v_1_0.FK_ACCOUNT FK_ACCOUNT4, " +
                "corp_account_v_1_0.ACCOUNT_ALIAS ACCOUNT_ALIAS5, " +
                "corp_account_v_1_0.FK_CORP FK_CORP6, " +
                "corp_account_v_1_0.ACCT_DISPLAY ACCT_DISPLAY7, " +
                "corp_account_v_1_0.DEBIT_LIMIT DEBIT_LIMIT8, " +
                "corp_account_v_1_0.ID ID9, " +
                "corp_account_v_1_0.IS_INQUIRY IS_INQUIRY10, " +
                "accoun.HOST_CIF_ID accoun_HOST_CIF_ID11, " +
                "accoun.ACCOUNT_NAME accoun_ACCOUNT_NAME12, " +
                "tenant.CODE tenant_CODE13, " +
                "tenant.NAME tenant_NAME14, " +
                "accoun1.CODE accoun1_CODE15, " +
                "accoun1.NAME accoun1_NAME16, " +
                "curren.CODE curren_CODE17, " +
                "curren.NAME curren_NAME18 " +
                "FROM tbl_BASE_CORP_ACCOUNT_V_1_0 corp_account_v_1_0 " +
                " INNER JOIN tbl_BASE_ACCOUNT_V_1_0 accoun ON corp_account_v_1_0.FK_ACCOUNT = accoun.ACCOUNT_NO " +
                " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = accoun.FK_TENANT " +
                " LEFT JOIN tbl_BASE_ACCOUNT_TYPE_V_1_0 accoun1 ON accoun.FK_ACCOUNT_TYPE = accoun1.CODE " +
                " LEFT JOIN tbl_BASE_CURRENCY_V_1_0 curren ON accoun.FK_CURRENCY = curren.CODE " +
                " WHERE ( corp_account_v_1_0.FK_CORP = :corpId ) AND " +
                "( corp_account_v_1_0.FK_ACCOUNT like :accountNo ) AND " + 
                "( accoun.ACCOUNT_NAME ilike :accountName ) AND " + 
                "( accoun.STATUS = :accoun.STATUS0 ) AND ( accoun.FK_TENANT in :tenant ) " + 
                "order by accoun.ACCOUNT_NO asc " + 
                "limit :paginationLimit offset :paginationOffset";

            // A true result means the text was flagged. The query is then never created or
            // executed.
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }

            // Logs only the SQL text with its :name placeholders; bound values do not appear.
            logger.debug("query : " + query);
    
            // createSQLQuery runs native SQL. Rows therefore come back as Object[] in select
            // order, or as a bare value when a single column is selected.
            SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);
                    
            // Names must match the :name placeholders in the SQL exactly. Text filters pass
            // through StringUtils.initObject before being bound as STRING.
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
            q.setParameter("accountName", StringUtils.initObject(input.get("accountName")), StandardBasicTypes.STRING);
            // The status filter is not read from input. The constant text lang.active is always
            // bound, so only accounts whose STATUS column holds exactly that text are returned.
            // The placeholder name contains a dot and must be bound under that same name.
            q.setParameter("accoun.STATUS0", StringUtils.initObject( "lang.active" ), StandardBasicTypes.STRING);
            // setParameterList expands the list into the IN placeholder. The map value is cast to
            // List, so any other type throws ClassCastException here.
            q.setParameterList("tenant", (List) input.get("tenant"));
            // pageSize is bound as LIMIT with no initObject step, so the map must already hold a
            // value usable as INTEGER.
            q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
            // currentPage is used directly as the number of rows to skip. For example, pageSize 10
            // with currentPage 20 returns rows 21 to 30 of the ordered result, so the caller
            // supplies a row offset, not a page number.
            q.setParameter("paginationOffset", input.get("currentPage"), StandardBasicTypes.INTEGER);
        
            // The query runs only at this call; every matching row of the page is loaded into
            // memory at once.
            List queryResult = q.list();

            // A new list is always returned; it is empty, not null, when no row matches.
            List result = new ArrayList();

            for (int i=0; i<queryResult.size(); i++) {
                // More than one column is selected, so each row is an Object[] and arrs[n] holds
                // the column whose alias ends in n.
                Object[] arrs = (Object[]) queryResult.get(i);

                // Each row gets its own map, so callers can change one map without affecting the
                // others.
                Map detail = new HashMap();

                // Every value goes through CommonUtils.parseDb before it is stored. Keys are
                // caller-facing names that differ from column names in places: ACCT_ALIAS_DISPLAY
                // becomes accountDisplay, while ACCT_DISPLAY becomes acctDisplay.
                detail.put("createdBy", CommonUtils.parseDb(arrs[0]) );
                detail.put("accountDisplay", CommonUtils.parseDb(arrs[1]) );
                detail.put("isDebit", CommonUtils.parseDb(arrs[2]) );
                detail.put("isCredit", CommonUtils.parseDb(arrs[3]) );
                // FK_ACCOUNT is exposed as accountNo. It equals the joined account's ACCOUNT_NO
                // because of the INNER JOIN condition.
                detail.put("accountNo", CommonUtils.parseDb(arrs[4]) );
                detail.put("accountAlias", CommonUtils.parseDb(arrs[5]) );
                detail.put("corpId", CommonUtils.parseDb(arrs[6]) );
                detail.put("acctDisplay", CommonUtils.parseDb(arrs[7]) );
                // DEBIT_LIMIT is stored under maxAccountDebitLimit, the same key the update method
                // reads to write DEBIT_LIMIT.
                detail.put("maxAccountDebitLimit", CommonUtils.parseDb(arrs[8]) );
                // The corp-account primary key is stored as corpAccountId, the key the lookup and
                // update methods read to select a row.
                detail.put("corpAccountId", CommonUtils.parseDb(arrs[9]) );
                // The key is isIquiry as written. Anything reading the map must use that exact
                // key.
                detail.put("isIquiry", CommonUtils.parseDb(arrs[10]) );
                detail.put("hostCifId", CommonUtils.parseDb(arrs[11]) );
                detail.put("accountName", CommonUtils.parseDb(arrs[12]) );
                detail.put("tenantCode", CommonUtils.parseDb(arrs[13]) );
                // tenant holds the tenant NAME, while the code goes under tenantCode.
                // accountType/accountTypeCode and currency/currencyCode pair up the same way.
                detail.put("tenant", CommonUtils.parseDb(arrs[14]) );
                detail.put("accountTypeCode", CommonUtils.parseDb(arrs[15]) );
                detail.put("accountType", CommonUtils.parseDb(arrs[16]) );
                // Code and name both come from the LEFT-joined currency table, so both are null in
                // the row when an account has no currency match.
                detail.put("currencyCode", CommonUtils.parseDb(arrs[17]) );
                detail.put("currency", CommonUtils.parseDb(arrs[18]) );

                result.add(detail);
            }

            // The list follows the ORDER BY, ascending by account number.
            return result;
        } 
        catch (SQLGrammarException | LockAcquisitionException | DataException
                    | GenericJDBCException | JDBCConnectionException e) {
            // These JDBC-level exceptions are handled here. Any other PersistenceException falls
            // through to the next branch.
            logger.error(ERROR, e);
            // The listed types are all JDBCException subclasses, so getSQLException() is available. The caller
            // gets the driver's own SQL message text. The full exception goes only to the error
            // log.
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch(PersistenceException pe){
            // The wrapped cause, not the wrapper, decides which CommonException is thrown.
            Throwable t = pe.getCause();
            // A constraint-violation cause is turned into the message key
            // lang.message.data.still.used instead of driver text.
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            // Any other cause is passed to CommonException as a Throwable rather than as a
            // message.
            throw new CommonException(t);
        }
    }

    
    /**
     * Returns one {"id"} map per matching corp account, with no ordering, limit or offset.
     */
    @Override
    public  List  baseSearchAccountSetupGetAllCorpAccountTotalRecord(Map input) throws CommonException {


        // The same validateTimeout gate as the paged search applies, checked on this call's own
        // input map.
        if (!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            
            // The joins and WHERE clause match baseSearchAccountSetupGetCorpAccount, but there is
            // no ORDER BY or LIMIT/OFFSET, so the list size is the number of rows that search can
            // page through. For example, 45 matches with pageSize 10 give five pages. The unused
            // type and currency LEFT JOINs do not change which rows match.
            String query = "SELECT " +
                "corp_account_v_1_0.ID ID0 " +
                "FROM tbl_BASE_CORP_ACCOUNT_V_1_0 corp_account_v_1_0 " +
                " INNER JOIN tbl_BASE_ACCOUNT_V_1_0 accoun ON corp_account_v_1_0.FK_ACCOUNT = accoun.ACCOUNT_NO " +
                " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = accoun.FK_TENANT " +
                " LEFT JOIN tbl_BASE_ACCOUNT_TYPE_V_1_0 accoun1 ON accoun1.CODE = accoun.FK_ACCOUNT_TYPE " +
                " LEFT JOIN tbl_BASE_CURRENCY_V_1_0 curren ON accoun.FK_CURRENCY = curren.CODE " +
                " WHERE ( corp_account_v_1_0.FK_CORP = :corpId ) AND " +
                "( corp_account_v_1_0.FK_ACCOUNT like :accountNo ) AND " + 
                "( accoun.ACCOUNT_NAME ilike :accountName ) AND " + 
                "( accoun.STATUS = :accoun.STATUS3 ) AND ( accoun.FK_TENANT in :tenant )";

            // If this check flags the SQL, the count fails with the same message as the page
            // query.
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);
    
            SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);
                    
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
            q.setParameter("accountName", StringUtils.initObject(input.get("accountName")), StandardBasicTypes.STRING);
            // The placeholder here is accoun.STATUS3, not STATUS0. If either is renamed, the SQL
            // and this binding must change together.
            q.setParameter("accoun.STATUS3", StringUtils.initObject( "lang.active" ), StandardBasicTypes.STRING);
            // No pageSize or currentPage binding is made, since this SQL has no LIMIT or OFFSET
            // placeholders.
            q.setParameterList("tenant", (List) input.get("tenant"));
        
            // Every matching ID is loaded, so the memory used grows with the full match count, not
            // with a page.
            List queryResult = q.list();

            List result = new ArrayList();

            for (int i=0; i<queryResult.size(); i++) {
                // Only one column is selected, so each row is the bare ID value, not an Object[].
                // Casting it to Object[] as the other methods do would throw ClassCastException.
                Object arrs = queryResult.get(i);

                Map detail = new HashMap();

                // Each map carries only the corp-account ID, under the key id.
                detail.put("id", CommonUtils.parseDb(arrs) );

                result.add(detail);
            }

            return result;
        } 
        catch (SQLGrammarException | LockAcquisitionException | DataException
                    | GenericJDBCException | JDBCConnectionException e) {
            // The caller receives the driver's SQL message text; the full exception goes only to
            // the error log.
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch(PersistenceException pe){
            // Same cause-based handling as the other methods.
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    
    /**
     * Looks up one corp account by primary key. Returns a map with its id, or an empty map when no
     * row has that ID, so a caller can test isEmpty() before updating.
     */
    @Override
    public  Map  baseExecuteWFAccountSetupGetCorpAccount(Map input) throws CommonException {


        if (!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            
            // No joins, so the row is found whatever the state of the linked account or tenant.
            String query = "SELECT " +
                "corp_account_v_1_0.ID ID0 " +
                "FROM tbl_BASE_CORP_ACCOUNT_V_1_0 corp_account_v_1_0 " +
                " WHERE ( corp_account_v_1_0.ID = :corpAccountId )";

            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);
    
            SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);
                    
            // The ID is read from input key corpAccountId and bound as STRING after initObject.
            q.setParameter("corpAccountId", StringUtils.initObject(input.get("corpAccountId")), StandardBasicTypes.STRING);
        
            List queryResult = q.list();

            // When nothing matches, a new empty HashMap is returned, never null.
            if(queryResult.isEmpty()){
                return new HashMap();
            }
            else{
                // Only the first row is read. With an ID filter at most one row is expected, and
                // any further rows are ignored.
                Object  arrs = queryResult.get(0);

                Map detail = new HashMap();

                // A single selected column again yields a bare value, which is stored under id.
                detail.put("id", CommonUtils.parseDb(arrs) );

                return detail;
            }  
        } 
        catch (SQLGrammarException | LockAcquisitionException | DataException
                    | GenericJDBCException | JDBCConnectionException e) {
            // Logged in full; only the SQL message reaches the caller.
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch(PersistenceException pe){
            // A constraint-violation cause gets the fixed message key; any other cause is wrapped.
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    
    /**
     * Overwrites the alias, alias display, debit limit and audit columns of the corp account with
     * the given ID. Flags, FK_ACCOUNT and FK_CORP are left unchanged.
     */
    @Override
    public  void  baseExecuteWFAccountSetupUpdateCorpAccount(Map input) throws CommonException {


        // The timeout gate runs before the UPDATE, so a rejected map changes nothing.
        if (!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            
                // UPDATED_DT is set from input currentDate rather than a database clock, so the
                // caller decides the recorded time.
                String query = "UPDATE tbl_BASE_CORP_ACCOUNT_V_1_0 " +
                " SET " +
                "ACCT_ALIAS_DISPLAY = :accountAliasDisplay, " +
                "ACCOUNT_ALIAS = :accountAlias, " +
                "DEBIT_LIMIT = :maxAccountDebitLimit, " +
                "UPDATED_BY = :updatedBy, " +
                "UPDATED_DT = :currentDate " +
                "WHERE ( ID = :corpAccountId )";

            // The SQL text with placeholders is logged, but not the new values.
            logger.debug("query : " + query);
    
            SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);
                    
            // Bindings appear in a different order from the SET list. Named parameters make the
            // order irrelevant, but each name must exist in the SQL.
            q.setParameter("corpAccountId", StringUtils.initObject(input.get("corpAccountId")), StandardBasicTypes.STRING);
            q.setParameter("accountAliasDisplay", StringUtils.initObject(input.get("accountAliasDisplay")), StandardBasicTypes.STRING);
            q.setParameter("accountAlias", StringUtils.initObject(input.get("accountAlias")), StandardBasicTypes.STRING);
            // The debit limit is converted with BigDecimalUtils.initObject and bound as
            // BIG_DECIMAL for the numeric DEBIT_LIMIT column.
            q.setParameter("maxAccountDebitLimit", BigDecimalUtils.initObject(input.get("maxAccountDebitLimit")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("updatedBy", StringUtils.initObject(input.get("updatedBy")), StandardBasicTypes.STRING);
            // currentDate is converted with DateUtils.initObject and bound as TIMESTAMP.
            q.setParameter("currentDate", DateUtils.initObject(input.get("currentDate")), StandardBasicTypes.TIMESTAMP);
        
            // The affected-row count is discarded. When no row has the ID, nothing changes and the
            // method still returns normally.
            q.executeUpdate();

            return;
        } 
        catch (SQLGrammarException | LockAcquisitionException | DataException
                    | GenericJDBCException | JDBCConnectionException e) {
            // Lock or connection failures during the update surface here as the SQL message.
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch(PersistenceException pe){
            Throwable t = pe.getCause();
            // A constraint-violation cause on the update becomes the message key
            // lang.message.data.still.used.
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    
    /**
     * Fetches the underlying account for one corp account and returns the rows as a list, although
     * the filter is a single corp-account ID.
     */
    @Override
    public  List  baseGetCorporateAccountByCorpAccountIdGetCorpAccountByCorpAccountId(Map input) throws CommonException {


        if (!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            
            // This query starts from the account table. IS_DEBIT, IS_CREDIT, IS_INQUIRY and STATUS
            // come from the account row here, whereas the search methods read the flags from the
            // corp-account row. All three joins are INNER, so an account with no matching account
            // type or tenant yields no row at all.
            String query = "SELECT " +
                "account_v_1_0.IS_DEBIT IS_DEBIT0, " +
                "account_v_1_0.IS_CREDIT IS_CREDIT1, " +
                "account_v_1_0.FK_CURRENCY FK_CURRENCY2, " +
                "account_v_1_0.ACCOUNT_NAME ACCOUNT_NAME3, " +
                "account_v_1_0.STATUS STATUS4, " +
                "account_v_1_0.ACCOUNT_NO ACCOUNT_NO5, " +
                "account_v_1_0.IS_INQUIRY IS_INQUIRY6, " +
                "corp_a.ACCOUNT_ALIAS corp_a_ACCOUNT_ALIAS7, " +
                "corp_a.DEBIT_LIMIT corp_a_DEBIT_LIMIT8, " +
                "accoun.NAME accoun_NAME9, " +
                "tenant.CODE tenant_CODE10, " +
                "tenant.NAME tenant_NAME11 " +
                "FROM tbl_BASE_ACCOUNT_V_1_0 account_v_1_0 " +
                " INNER JOIN tbl_BASE_CORP_ACCOUNT_V_1_0 corp_a ON account_v_1_0.ACCOUNT_NO = corp_a.FK_ACCOUNT " +
                " INNER JOIN tbl_BASE_ACCOUNT_TYPE_V_1_0 accoun ON account_v_1_0.FK_ACCOUNT_TYPE = accoun.CODE " +
                " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON account_v_1_0.FK_TENANT = tenant.CODE " +
                " WHERE ( corp_a.ID = :corpAccountId )";

            // The same regex check as the other selects, applied before binding.
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);
    
            SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);
                    
            // The only parameter is the corp-account ID, which filters on corp_a.ID.
            q.setParameter("corpAccountId", StringUtils.initObject(input.get("corpAccountId")), StandardBasicTypes.STRING);
        
            List queryResult = q.list();

            List result = new ArrayList();

            for (int i=0; i<queryResult.size(); i++) {
                // Twelve columns are selected, so arrs runs from index 0 to 11 in alias-suffix
                // order.
                Object[] arrs = (Object[]) queryResult.get(i);

                Map detail = new HashMap();

                detail.put("isDebit", CommonUtils.parseDb(arrs[0]) );
                detail.put("isCredit", CommonUtils.parseDb(arrs[1]) );
                // currency receives the raw FK_CURRENCY code. In the search methods, currency
                // holds the currency NAME instead.
                detail.put("currency", CommonUtils.parseDb(arrs[2]) );
                detail.put("accountName", CommonUtils.parseDb(arrs[3]) );
                detail.put("status", CommonUtils.parseDb(arrs[4]) );
                detail.put("accountNo", CommonUtils.parseDb(arrs[5]) );
                detail.put("isIquiry", CommonUtils.parseDb(arrs[6]) );
                detail.put("accountAlias", CommonUtils.parseDb(arrs[7]) );
                // The debit limit key here is maxDebitLimit, not the maxAccountDebitLimit used by
                // the searches and the update.
                detail.put("maxDebitLimit", CommonUtils.parseDb(arrs[8]) );
                // accountType holds the account type NAME from the joined type table.
                detail.put("accountType", CommonUtils.parseDb(arrs[9]) );
                detail.put("tenantCode", CommonUtils.parseDb(arrs[10]) );
                detail.put("tenant", CommonUtils.parseDb(arrs[11]) );

                result.add(detail);
            }

            return result;
        } 
        catch (SQLGrammarException | LockAcquisitionException | DataException
                    | GenericJDBCException | JDBCConnectionException e) {
            // Logged with stack trace; the caller gets the driver message.
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch(PersistenceException pe){
            // Same cause-based translation as the other methods.
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    
    /**
     * Unpaged report data for one corporation's active accounts in the given tenants, with seven
     * display fields per row.
     * There is no ORDER BY, so row order is whatever the database returns.
     */
    @Override
    public  List  baseConstructSearchReportGetCorpAccount(Map input) throws CommonException {


        // A false timeout check stops report generation before any SQL is prepared.
        if (!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            
            // Same joins and filters as the account-setup search, but only seven columns, numbered
            // 0 to 6 in the order the keys below read them.
            String query = "SELECT " +
                "corp_account_v_1_0.FK_ACCOUNT FK_ACCOUNT0, " +
                "corp_account_v_1_0.ACCOUNT_ALIAS ACCOUNT_ALIAS1, " +
                "corp_account_v_1_0.DEBIT_LIMIT DEBIT_LIMIT2, " +
                "accoun.ACCOUNT_NAME accoun_ACCOUNT_NAME3, " +
                "tenant.NAME tenant_NAME4, " +
                "accoun1.NAME accoun1_NAME5, " +
                "curren.NAME curren_NAME6 " +
                "FROM tbl_BASE_CORP_ACCOUNT_V_1_0 corp_account_v_1_0 " +
                " INNER JOIN tbl_BASE_ACCOUNT_V_1_0 accoun ON corp_account_v_1_0.FK_ACCOUNT = accoun.ACCOUNT_NO " +
                " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = accoun.FK_TENANT " +
                " LEFT JOIN tbl_BASE_ACCOUNT_TYPE_V_1_0 accoun1 ON accoun.FK_ACCOUNT_TYPE = accoun1.CODE " +
                " LEFT JOIN tbl_BASE_CURRENCY_V_1_0 curren ON accoun.FK_CURRENCY = curren.CODE " +
                " WHERE ( corp_account_v_1_0.FK_CORP = :corpId ) AND " +
                "( corp_account_v_1_0.FK_ACCOUNT like :accountNo ) AND " + 
                "( accoun.ACCOUNT_NAME ilike :accountName ) AND " + 
                "( accoun.STATUS = :accoun.STATUS0 ) AND ( accoun.FK_TENANT in :tenant )";

            // A flagged SQL text aborts the report with QUERY_VIOLATION.
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);
    
            SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);
                    
            // Same input keys as the paged search: corpId, accountNo, accountName and tenant.
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
            q.setParameter("accountName", StringUtils.initObject(input.get("accountName")), StandardBasicTypes.STRING);
            // The status is again the constant lang.active, not an input value.
            q.setParameter("accoun.STATUS0", StringUtils.initObject( "lang.active" ), StandardBasicTypes.STRING);
            // tenant must be a List, or the cast throws ClassCastException.
            q.setParameterList("tenant", (List) input.get("tenant"));
        
            // All matching rows load at once, since there is no limit.
            List queryResult = q.list();

            List result = new ArrayList();

            for (int i=0; i<queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);

                Map detail = new HashMap();

                // Keys reuse the search's names, so maxAccountDebitLimit again carries
                // DEBIT_LIMIT.
                detail.put("accountNo", CommonUtils.parseDb(arrs[0]) );
                detail.put("accountAlias", CommonUtils.parseDb(arrs[1]) );
                detail.put("maxAccountDebitLimit", CommonUtils.parseDb(arrs[2]) );
                detail.put("accountName", CommonUtils.parseDb(arrs[3]) );
                // tenant is the tenant NAME.
                detail.put("tenant", CommonUtils.parseDb(arrs[4]) );
                // accountType and currency come from LEFT JOINs, so their raw values are null when
                // an account has no type or currency match.
                detail.put("accountType", CommonUtils.parseDb(arrs[5]) );
                detail.put("currency", CommonUtils.parseDb(arrs[6]) );

                result.add(detail);
            }

            return result;
        } 
        catch (SQLGrammarException | LockAcquisitionException | DataException
                    | GenericJDBCException | JDBCConnectionException e) {
            // Logged in full before the SQL message is passed on.
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch(PersistenceException pe){
            // Constraint-violation causes get the fixed key; others are wrapped.
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    
    /**
     * Builds text/value pairs for a drop-down of one corporation's accounts in the given tenants.
     * The text is ACCT_ALIAS_DISPLAY and the value is the corp-account ID.
     */
    @Override
    public  List  baseGetCorpAccountDropListByTenantCodeListGetCorporateAccountDropList(Map input) throws CommonException {


        if (!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            
            // Only one INNER JOIN and no status filter, so accounts of any STATUS are listed.
            // There is no ORDER BY, so entries come in whatever order the database returns them.
            String query = "SELECT " +
                "corp_account_v_1_0.ACCT_ALIAS_DISPLAY ACCT_ALIAS_DISPLAY0, " +
                "corp_account_v_1_0.ID ID1 " +
                "FROM tbl_BASE_CORP_ACCOUNT_V_1_0 corp_account_v_1_0 " +
                " INNER JOIN tbl_BASE_ACCOUNT_V_1_0 accoun ON corp_account_v_1_0.FK_ACCOUNT = accoun.ACCOUNT_NO " +
                " WHERE ( corp_account_v_1_0.FK_CORP = :corporateId ) AND " +
                "( accoun.FK_TENANT in :tenantCodeList )";

            // The regex check applies to this SQL as well.
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);
    
            SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);
                    
            // Input keys differ from the searches: corporateId and tenantCodeList instead of
            // corpId and tenant.
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            // tenantCodeList must be a List, or the cast throws ClassCastException.
            q.setParameterList("tenantCodeList", (List) input.get("tenantCodeList"));
        
            List queryResult = q.list();

            List result = new ArrayList();

            for (int i=0; i<queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);

                Map detail = new HashMap();

                // text and value are the keys the drop-down entries expose; index 0 is the alias
                // display and index 1 is the ID.
                detail.put("text", CommonUtils.parseDb(arrs[0]) );
                detail.put("value", CommonUtils.parseDb(arrs[1]) );

                result.add(detail);
            }

            return result;
        } 
        catch (SQLGrammarException | LockAcquisitionException | DataException
                    | GenericJDBCException | JDBCConnectionException e) {
            // Logged, then rethrown with the SQL message.
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch(PersistenceException pe){
            // The same constraint-violation mapping as elsewhere.
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    
    /**
     * Paged account-group search. It matches the account-setup search in every respect except that
     * the accountName pattern is applied to the corp account's ACCOUNT_ALIAS, not the account's
     * ACCOUNT_NAME.
     */
    @Override
    public  List  baseGetAccountListAccountGroupGetCorpAccount(Map input) throws CommonException {


        if (!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            
            // Column order, and so the indexes 0 to 18 read below, is the same as in the
            // account-setup search. The ILIKE line is the only difference in the SQL.
            String query = "SELECT " +
                "corp_account_v_1_0.CREATED_BY CREATED_BY0, " +
                "corp_account_v_1_0.ACCT_ALIAS_DISPLAY ACCT_ALIAS_DISPLAY1, " +
                "corp_account_v_1_0.IS_DEBIT IS_DEBIT2, " +
                "corp_account_v_1_0.IS_CREDIT IS_CREDIT3, " +
                "corp_account_v_1_0.FK_ACCOUNT FK_ACCOUNT4, " +
                "corp_account_v_1_0.ACCOUNT_ALIAS ACCOUNT_ALIAS5, " +
                "corp_account_v_1_0.FK_CORP FK_CORP6, " +
                "corp_account_v_1_0.ACCT_DISPLAY ACCT_DISPLAY7, " +
                "corp_account_v_1_0.DEBIT_LIMIT DEBIT_LIMIT8, " +
                "corp_account_v_1_0.ID ID9, " +
                "corp_account_v_1_0.IS_INQUIRY IS_INQUIRY10, " +
                "accoun.HOST_CIF_ID accoun_HOST_CIF_ID11, " +
                "accoun.ACCOUNT_NAME accoun_ACCOUNT_NAME12, " +
                "tenant.CODE tenant_CODE13, " +
                "tenant.NAME tenant_NAME14, " +
                "accoun1.CODE accoun1_CODE15, " +
                "accoun1.NAME accoun1_NAME16, " +
                "curren.CODE curren_CODE17, " +
                "curren.NAME curren_NAME18 " +
                "FROM tbl_BASE_CORP_ACCOUNT_V_1_0 corp_account_v_1_0 " +
                " INNER JOIN tbl_BASE_ACCOUNT_V_1_0 accoun ON corp_account_v_1_0.FK_ACCOUNT = accoun.ACCOUNT_NO " +
                " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = accoun.FK_TENANT " +
                " LEFT JOIN tbl_BASE_ACCOUNT_TYPE_V_1_0 accoun1 ON accoun.FK_ACCOUNT_TYPE = accoun1.CODE " +
                " LEFT JOIN tbl_BASE_CURRENCY_V_1_0 curren ON accoun.FK_CURRENCY = curren.CODE " +
                " WHERE ( corp_account_v_1_0.FK_CORP = :corpId ) AND " +
                "( corp_account_v_1_0.FK_ACCOUNT like :accountNo ) AND " + 
                "( corp_account_v_1_0.ACCOUNT_ALIAS ilike :accountName ) AND " + 
                "( accoun.STATUS = :accoun.STATUS0 ) AND ( accoun.FK_TENANT in :tenant ) " + 
                "order by accoun.ACCOUNT_NO asc " + 
                "limit :paginationLimit offset :paginationOffset";

            // A flagged SQL text stops the call before binding.
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);
    
            SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);
                    
            // The input key is still accountName, even though its value is matched against the
            // alias column.
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
            q.setParameter("accountName", StringUtils.initObject(input.get("accountName")), StandardBasicTypes.STRING);
            q.setParameter("accoun.STATUS0", StringUtils.initObject( "lang.active" ), StandardBasicTypes.STRING);
            // tenant must be a List for the IN expansion.
            q.setParameterList("tenant", (List) input.get("tenant"));
            // pageSize becomes LIMIT and is bound without conversion.
            q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
            // currentPage is the row offset. For example, pageSize 25 with currentPage 50 gives
            // rows 51 to 75.
            q.setParameter("paginationOffset", input.get("currentPage"), StandardBasicTypes.INTEGER);
        
            // Fetches one page in ascending account-number order.
            List queryResult = q.list();

            List result = new ArrayList();

            for (int i=0; i<queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);

                Map detail = new HashMap();

                // The key mapping is identical to the account-setup search, so the same consumer
                // code can read both results.
                detail.put("createdBy", CommonUtils.parseDb(arrs[0]) );
                detail.put("accountDisplay", CommonUtils.parseDb(arrs[1]) );
                detail.put("isDebit", CommonUtils.parseDb(arrs[2]) );
                detail.put("isCredit", CommonUtils.parseDb(arrs[3]) );
                detail.put("accountNo", CommonUtils.parseDb(arrs[4]) );
                detail.put("accountAlias", CommonUtils.parseDb(arrs[5]) );
                detail.put("corpId", CommonUtils.parseDb(arrs[6]) );
                detail.put("acctDisplay", CommonUtils.parseDb(arrs[7]) );
                detail.put("maxAccountDebitLimit", CommonUtils.parseDb(arrs[8]) );
                // corpAccountId is the corp-account primary key, usable with the lookup and update
                // methods.
                detail.put("corpAccountId", CommonUtils.parseDb(arrs[9]) );
                // The key is isIquiry, as in the other 19-key maps.
                detail.put("isIquiry", CommonUtils.parseDb(arrs[10]) );
                detail.put("hostCifId", CommonUtils.parseDb(arrs[11]) );
                detail.put("accountName", CommonUtils.parseDb(arrs[12]) );
                detail.put("tenantCode", CommonUtils.parseDb(arrs[13]) );
                detail.put("tenant", CommonUtils.parseDb(arrs[14]) );
                detail.put("accountTypeCode", CommonUtils.parseDb(arrs[15]) );
                detail.put("accountType", CommonUtils.parseDb(arrs[16]) );
                detail.put("currencyCode", CommonUtils.parseDb(arrs[17]) );
                detail.put("currency", CommonUtils.parseDb(arrs[18]) );

                result.add(detail);
            }

            return result;
        } 
        catch (SQLGrammarException | LockAcquisitionException | DataException
                    | GenericJDBCException | JDBCConnectionException e) {
            // Logged with stack trace; the caller receives the SQL message.
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch(PersistenceException pe){
            // Cause-based translation, as in the other methods.
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    
    /**
     * Count companion of the account-group search. It uses the same alias ILIKE filter and returns
     * one id map per match, so the list size is the total across all pages.
     */
    @Override
    public  List  baseGetAccountListAccountGroupGetAllCorpAccountTotalRecord(Map input) throws CommonException {


        if (!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            
            // The WHERE clause matches the account-group search minus ORDER BY and LIMIT/OFFSET.
            // Matching the name against ACCOUNT_ALIAS here keeps the count aligned with that
            // search, not with the account-setup count.
            String query = "SELECT " +
                "corp_account_v_1_0.ID ID0 " +
                "FROM tbl_BASE_CORP_ACCOUNT_V_1_0 corp_account_v_1_0 " +
                " INNER JOIN tbl_BASE_ACCOUNT_V_1_0 accoun ON corp_account_v_1_0.FK_ACCOUNT = accoun.ACCOUNT_NO " +
                " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = accoun.FK_TENANT " +
                " LEFT JOIN tbl_BASE_ACCOUNT_TYPE_V_1_0 accoun1 ON accoun1.CODE = accoun.FK_ACCOUNT_TYPE " +
                " LEFT JOIN tbl_BASE_CURRENCY_V_1_0 curren ON accoun.FK_CURRENCY = curren.CODE " +
                " WHERE ( corp_account_v_1_0.FK_CORP = :corpId ) AND " +
                "( corp_account_v_1_0.FK_ACCOUNT like :accountNo ) AND " + 
                "( corp_account_v_1_0.ACCOUNT_ALIAS ilike :accountName ) AND " + 
                "( accoun.STATUS = :accoun.STATUS3 ) AND ( accoun.FK_TENANT in :tenant )";

            // The same regex check before binding.
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);
    
            SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);
                    
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
            q.setParameter("accountName", StringUtils.initObject(input.get("accountName")), StandardBasicTypes.STRING);
            // Placeholder accoun.STATUS3 is bound to the same constant lang.active as the paged
            // query's STATUS0.
            q.setParameter("accoun.STATUS3", StringUtils.initObject( "lang.active" ), StandardBasicTypes.STRING);
            q.setParameterList("tenant", (List) input.get("tenant"));
        
            // Every matching ID is returned, without paging.
            List queryResult = q.list();

            List result = new ArrayList();

            for (int i=0; i<queryResult.size(); i++) {
                // A single-column select yields bare values, so the row is not cast to Object[].
                Object arrs = queryResult.get(i);

                Map detail = new HashMap();

                // Only the ID is kept, under the key id.
                detail.put("id", CommonUtils.parseDb(arrs) );

                result.add(detail);
            }

            return result;
        } 
        catch (SQLGrammarException | LockAcquisitionException | DataException
                    | GenericJDBCException | JDBCConnectionException e) {
            // Logged, then rethrown with the driver message.
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch(PersistenceException pe){
            // Constraint-violation causes get the fixed key; others are wrapped.
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    
    /**
     * Full 19-key search sorted by account number but with no LIMIT/OFFSET, so every row matching
     * the account-setup filters comes back in one list for a report.
     */
    @Override
    public  List  baseCreateSearchReportGetCorpAccount(Map input) throws CommonException {


        if (!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            
            // Columns and filters are those of baseSearchAccountSetupGetCorpAccount, with the name
            // pattern on ACCOUNT_NAME, minus the paging clause.
            String query = "SELECT " +
                "corp_account_v_1_0.CREATED_BY CREATED_BY0, " +
                "corp_account_v_1_0.ACCT_ALIAS_DISPLAY ACCT_ALIAS_DISPLAY1, " +
                "corp_account_v_1_0.IS_DEBIT IS_DEBIT2, " +
                "corp_account_v_1_0.IS_CREDIT IS_CREDIT3, " +
                "corp_account_v_1_0.FK_ACCOUNT FK_ACCOUNT4, " +
                "corp_account_v_1_0.ACCOUNT_ALIAS ACCOUNT_ALIAS5, " +
                "corp_account_v_1_0.FK_CORP FK_CORP6, " +
                "corp_account_v_1_0.ACCT_DISPLAY ACCT_DISPLAY7, " +
                "corp_account_v_1_0.DEBIT_LIMIT DEBIT_LIMIT8, " +
                "corp_account_v_1_0.ID ID9, " +
                "corp_account_v_1_0.IS_INQUIRY IS_INQUIRY10, " +
                "accoun.HOST_CIF_ID accoun_HOST_CIF_ID11, " +
                "accoun.ACCOUNT_NAME accoun_ACCOUNT_NAME12, " +
                "tenant.CODE tenant_CODE13, " +
                "tenant.NAME tenant_NAME14, " +
                "accoun1.CODE accoun1_CODE15, " +
                "accoun1.NAME accoun1_NAME16, " +
                "curren.CODE curren_CODE17, " +
                "curren.NAME curren_NAME18 " +
                "FROM tbl_BASE_CORP_ACCOUNT_V_1_0 corp_account_v_1_0 " +
                " INNER JOIN tbl_BASE_ACCOUNT_V_1_0 accoun ON corp_account_v_1_0.FK_ACCOUNT = accoun.ACCOUNT_NO " +
                " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = accoun.FK_TENANT " +
                " LEFT JOIN tbl_BASE_ACCOUNT_TYPE_V_1_0 accoun1 ON accoun.FK_ACCOUNT_TYPE = accoun1.CODE " +
                " LEFT JOIN tbl_BASE_CURRENCY_V_1_0 curren ON accoun.FK_CURRENCY = curren.CODE " +
                " WHERE ( corp_account_v_1_0.FK_CORP = :corpId ) AND " +
                "( corp_account_v_1_0.FK_ACCOUNT like :accountNo ) AND " + 
                "( accoun.ACCOUNT_NAME ilike :accountName ) AND " + 
                "( accoun.STATUS = :accoun.STATUS0 ) AND ( accoun.FK_TENANT in :tenant ) " + 
                "order by accoun.ACCOUNT_NO asc";

            // A flagged SQL text aborts the report.
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);
    
            SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);
                    
            // No paging parameters are bound, since this SQL has no LIMIT or OFFSET placeholders.
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
            q.setParameter("accountName", StringUtils.initObject(input.get("accountName")), StandardBasicTypes.STRING);
            q.setParameter("accoun.STATUS0", StringUtils.initObject( "lang.active" ), StandardBasicTypes.STRING);
            q.setParameterList("tenant", (List) input.get("tenant"));
        
            // The whole result loads into memory at once; its size grows with the match count.
            List queryResult = q.list();

            List result = new ArrayList();

            for (int i=0; i<queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);

                Map detail = new HashMap();

                // Same index-to-key mapping as the paged search, so report rows and page rows
                // share keys.
                detail.put("createdBy", CommonUtils.parseDb(arrs[0]) );
                detail.put("accountDisplay", CommonUtils.parseDb(arrs[1]) );
                detail.put("isDebit", CommonUtils.parseDb(arrs[2]) );
                detail.put("isCredit", CommonUtils.parseDb(arrs[3]) );
                detail.put("accountNo", CommonUtils.parseDb(arrs[4]) );
                detail.put("accountAlias", CommonUtils.parseDb(arrs[5]) );
                detail.put("corpId", CommonUtils.parseDb(arrs[6]) );
                detail.put("acctDisplay", CommonUtils.parseDb(arrs[7]) );
                detail.put("maxAccountDebitLimit", CommonUtils.parseDb(arrs[8]) );
                detail.put("corpAccountId", CommonUtils.parseDb(arrs[9]) );
                detail.put("isIquiry", CommonUtils.parseDb(arrs[10]) );
                detail.put("hostCifId", CommonUtils.parseDb(arrs[11]) );
                detail.put("accountName", CommonUtils.parseDb(arrs[12]) );
                detail.put("tenantCode", CommonUtils.parseDb(arrs[13]) );
                detail.put("tenant", CommonUtils.parseDb(arrs[14]) );
                detail.put("accountTypeCode", CommonUtils.parseDb(arrs[15]) );
                detail.put("accountType", CommonUtils.parseDb(arrs[16]) );
                detail.put("currencyCode", CommonUtils.parseDb(arrs[17]) );
                detail.put("currency", CommonUtils.parseDb(arrs[18]) );

                result.add(detail);
            }

            return result;
        } 
        catch (SQLGrammarException | LockAcquisitionException | DataException
                    | GenericJDBCException | JDBCConnectionException e) {
            // Logged, then rethrown with the SQL message.
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch(PersistenceException pe){
            // Constraint-violation causes become lang.message.data.still.used; other causes are
            // wrapped.
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    
    /**
     * Unpaged twin of the account-group search, without its account filters. Rows are ordered by
     * account number, and every match is returned with the full 19-field map.
     */
    @Override
    public  List  baseGetAllAccountToGetOriginalValueGetCorpAccount(Map input) throws CommonException {


        // The same timeout gate as every other method.
        if (!ValidationUtils.getInstance().validateTimeout(input)){
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            
            // Rows are filtered only by corporation, status and tenant; there are no
            // account-number or name patterns. Column positions 0 to 18 match the other 19-key
            // queries.
            String query = "SELECT " +
                "corp_account_v_1_0.CREATED_BY CREATED_BY0, " +
                "corp_account_v_1_0.ACCT_ALIAS_DISPLAY ACCT_ALIAS_DISPLAY1, " +
                "corp_account_v_1_0.IS_DEBIT IS_DEBIT2, " +
                "corp_account_v_1_0.IS_CREDIT IS_CREDIT3, " +
                "corp_account_v_1_0.FK_ACCOUNT FK_ACCOUNT4, " +
                "corp_account_v_1_0.ACCOUNT_ALIAS ACCOUNT_ALIAS5, " +
                "corp_account_v_1_0.FK_CORP FK_CORP6, " +
                "corp_account_v_1_0.ACCT_DISPLAY ACCT_DISPLAY7, " +
                "corp_account_v_1_0.DEBIT_LIMIT DEBIT_LIMIT8, " +
                "corp_account_v_1_0.ID ID9, " +
                "corp_account_v_1_0.IS_INQUIRY IS_INQUIRY10, " +
                "accoun.HOST_CIF_ID accoun_HOST_CIF_ID11, " +
                "accoun.ACCOUNT_NAME accoun_ACCOUNT_NAME12, " +
                "tenant.CODE tenant_CODE13, " +
                "tenant.NAME tenant_NAME14, " +
                "accoun1.CODE accoun1_CODE15, " +
                "accoun1.NAME accoun1_NAME16, " +
                "curren.CODE curren_CODE17, " +
                "curren.NAME curren_NAME18 " +
                "FROM tbl_BASE_CORP_ACCOUNT_V_1_0 corp_account_v_1_0 " +
                " INNER JOIN tbl_BASE_ACCOUNT_V_1_0 accoun ON corp_account_v_1_0.FK_ACCOUNT = accoun.ACCOUNT_NO " +
                " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = accoun.FK_TENANT " +
                " LEFT JOIN tbl_BASE_ACCOUNT_TYPE_V_1_0 accoun1 ON accoun.FK_ACCOUNT_TYPE = accoun1.CODE " +
                " LEFT JOIN tbl_BASE_CURRENCY_V_1_0 curren ON accoun.FK_CURRENCY = curren.CODE " +
                " WHERE ( corp_account_v_1_0.FK_CORP = :corpId ) AND " +
                "( accoun.STATUS = :accoun.STATUS0 ) AND ( accoun.FK_TENANT in :tenant ) " + 
                "order by accoun.ACCOUNT_NO asc";

            // Regex check on the fixed SQL before binding.
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);
    
            SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);
                    
            // Only corpId, the status constant and tenant are bound, matching the three
            // placeholders in this SQL.
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("accoun.STATUS0", StringUtils.initObject( "lang.active" ), StandardBasicTypes.STRING);
            // tenant must be a List, or the cast throws ClassCastException.
            q.setParameterList("tenant", (List) input.get("tenant"));
        
            List queryResult = q.list();

            List result = new ArrayList();

            for (int i=0; i<queryResult.size(); i++) {
                // 19 columns, so each row is an Object[] indexed 0 to 18.
                Object[] arrs = (Object[]) queryResult.get(i);

                Map detail = new HashMap();

                // Keys match the searches, so callers can compare these rows with edited ones key
                // by key.
                detail.put("createdBy", CommonUtils.parseDb(arrs[0]) );
                detail.put("accountDisplay", CommonUtils.parseDb(arrs[1]) );
                detail.put("isDebit", CommonUtils.parseDb(arrs[2]) );
                detail.put("isCredit", CommonUtils.parseDb(arrs[3]) );
                detail.put("accountNo", CommonUtils.parseDb(arrs[4]) );
                detail.put("accountAlias", CommonUtils.parseDb(arrs[5]) );
                detail.put("corpId", CommonUtils.parseDb(arrs[6]) );
                detail.put("acctDisplay", CommonUtils.parseDb(arrs[7]) );
                detail.put("maxAccountDebitLimit", CommonUtils.parseDb(arrs[8]) );
                detail.put("corpAccountId", CommonUtils.parseDb(arrs[9]) );
                detail.put("isIquiry", CommonUtils.parseDb(arrs[10]) );
                detail.put("hostCifId", CommonUtils.parseDb(arrs[11]) );
                detail.put("accountName", CommonUtils.parseDb(arrs[12]) );
                detail.put("tenantCode", CommonUtils.parseDb(arrs[13]) );
                detail.put("tenant", CommonUtils.parseDb(arrs[14]) );
                detail.put("accountTypeCode", CommonUtils.parseDb(arrs[15]) );
                detail.put("accountType", CommonUtils.parseDb(arrs[16]) );
                detail.put("currencyCode", CommonUtils.parseDb(arrs[17]) );
                detail.put("currency", CommonUtils.parseDb(arrs[18]) );

                result.add(detail);
            }

            return result;
        } 
        catch (SQLGrammarException | LockAcquisitionException | DataException
                    | GenericJDBCException | JDBCConnectionException e) {
            // Logged in full; the caller gets the driver message.
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch(PersistenceException pe){
            // Cause-based translation, as in every other method.
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }
}
