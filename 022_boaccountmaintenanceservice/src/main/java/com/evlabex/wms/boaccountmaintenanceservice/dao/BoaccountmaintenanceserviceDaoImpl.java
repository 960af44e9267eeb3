/*
 * Reads and writes the corporation, account and corporate-account link tables through native SQL
 * for account maintenance. It covers paged listings with matching total counts, single-record
 * detail lookups, code-and-name lookup lists, and the inserts, updates and deletes that link
 * accounts to corporations and refresh account data. Each method takes a loose input map and
 * passes it to ValidationUtils.validateTimeout first. It then builds a fixed query string, screens
 * each SELECT with checkRegexQuery, binds named parameters from the map and runs the statement on
 * the Hibernate session bound to the current context. Result rows are copied into HashMaps under
 * camel-case keys, and JDBC and persistence failures are rethrown as CommonException.
 */
package com.evlabex.wms.boaccountmaintenanceservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.CommonUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.ValidationUtils;

import java.util.HashMap;
import java.util.Map;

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
 * Spring bean implementing BoaccountmaintenanceserviceDao. Each public method is one
 * self-contained statement with the same guard, bind, run and map steps, so changing one query
 * never affects another. Apart from the injected SessionFactory, which is thread-safe, and the
 * constant strings, the class holds no state.
 */
@Service
public class BoaccountmaintenanceserviceDaoImpl implements BoaccountmaintenanceserviceDao {

  /**
   * Shared class logger. Debug level records the SQL text with its placeholders, and error level
   * records the full JDBC exception before it is rewrapped.
   */
  private static final Logger logger = LoggerFactory.getLogger(BoaccountmaintenanceserviceDaoImpl.class);

  /**
   * Injected by Spring. Every method calls getCurrentSession, so it relies on a session already
   * bound to the current context, for example by a surrounding transaction, and never opens or
   * closes sessions itself.
   */
  @Autowired
  private SessionFactory sessionFactory;	

	/**
	 * Message of the CommonException thrown when validateTimeout rejects the input map, before any
	 * SQL string is built or any session is touched.
	 */
	private static final String TIME_OUT_VIOLATION = "Timeout violation";
	/**
	 * Log message paired with every caught JDBC exception; the logged exception carries the actual
	 * detail.
	 */
	private static final String ERROR = "Error";
	/**
	 * Message thrown when checkRegexQuery flags a query string. The strings are constants, so a
	 * flag here comes from the fixed SQL itself and not from input values.
	 */
	private static final String QUERY_VIOLATION = "Please check the string query";

  /**
   * Counts corporations for the corporate list, using the same joins and filters as
   * baseGetAccountMaintenanceListGetCorporateList so that totalRecord equals the number of rows
   * that list can page through. COUNT(DISTINCT ID) is needed because the join to the
   * channel-tenant table yields one row per matching channel tenant: a corporation linked to three
   * tenants in channelTenantIdList still counts once.
   */
  @Override
  public java.util.Map baseGetAccountMaintenanceListGetCorporateTotalRecord(java.util.Map input) throws CommonException{
    // validateTimeout sees the whole input map. A false result aborts here, so nothing is queried
    // or logged.
    if( !ValidationUtils.getInstance().validateTimeout(input)){
      throw new CommonException(TIME_OUT_VIOLATION);
    }

    try{
      // customerId and customerName are matched with LIKE, so the caller chooses the pattern. A
      // value of % matches everything, AB% matches IDs starting with AB, and a value with no
      // wildcard acts as equality. The name test upper-cases both sides, so it ignores case the
      // same way the list query's ilike does.
      java.lang.String query ="SELECT COUNT (DISTINCT pcc_corp_v_1_0.ID) FROM "+ 
                              "tbl_BASE_PCC_CORP_V_1_0 pcc_corp_v_1_0  INNER JOIN tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_co ON "+ 
                              "pcc_corp_v_1_0.ID = pcc_co.FK_CORP  WHERE ( pcc_corp_v_1_0.ID like :customerId ) AND "+ 
                              "( UPPER(pcc_corp_v_1_0.NAME) like UPPER(:customerName)) AND ( pcc_corp_v_1_0.IS_DELETE = :isDelete) AND "+ 
                              "( pcc_co.FK_CHANNEL_TENANT in :channelTenantIdList ) ";
      // checkRegexQuery runs on the SQL text only, before any parameter is bound; a true result
      // aborts with QUERY_VIOLATION.
      if (ValidationUtils.getInstance().checkRegexQuery(query)) {
        throw new CommonException(QUERY_VIOLATION);
      }
      // Only the placeholder text is logged; bound values never appear in this line.
      logger.debug("query : "+query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      // setParameterList expands the IN clause to one placeholder per element of
      // channelTenantIdList, which must be a java.util.List. Another type under that key fails at
      // this cast with a ClassCastException, which none of the catches below handle.
      q.setParameterList("channelTenantIdList", (java.util.List)input.get("channelTenantIdList"));
      q.setParameter("customerId", com.evlabex.wms.utils.StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
      q.setParameter("customerName", com.evlabex.wms.utils.StringUtils.initObject(input.get("customerName")), StandardBasicTypes.STRING);
      // The deleted flag is fixed to false rather than read from input, so soft-deleted
      // corporations are never counted.
      q.setParameter("isDelete", com.evlabex.wms.utils.BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
      // A single-column select makes Hibernate return each row as the bare value, not an Object
      // array, which is why the row is read as a plain Object below.
      java.util.List queryResult = q.list();

      // COUNT without GROUP BY produces one row even when nothing matches, so a normal run returns
      // totalRecord, with 0 for no matches. The empty map is returned only if the result list
      // itself is empty.
      if(!queryResult.isEmpty()) {
        Object arrs = queryResult.get(0);
        java.util.Map<String, Object> detail = new java.util.HashMap<>();
        // The first row is the count itself; parseDb converts that driver value before it is
        // stored.
        detail.put("totalRecord", com.evlabex.wms.utils.CommonUtils.parseDb(arrs));
        return detail;
      }

      return new java.util.HashMap<>();
    }catch(SQLGrammarException | LockAcquisitionException | DataException| GenericJDBCException| JDBCConnectionException e){
      // The first catch covers JDBC-level failures. The error is logged with its stack, then only
      // the driver's SQLException message is carried into the CommonException the caller sees.
      logger.error(ERROR,e);
      throw new CommonException(e.getSQLException().getMessage());
    }catch (javax.persistence.PersistenceException pe){
        // Other persistence failures are unwrapped one level. A ConstraintViolationException cause
        // becomes the message key lang.message.data.still.used, and any other cause is wrapped
        // whole. The same two catches close every method below.
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException) {
            throw new CommonException("lang.message.data.still.used");
        }
      throw new CommonException(t);
    }
  }

  /**
   * Returns one page of corporations visible through any of the given channel tenants, each as a
   * map with tenantDisplay, customerId, customerName and channelDisplay. DISTINCT over these four
   * corporation columns collapses the duplicate rows the channel-tenant join produces, so a
   * corporation appears once however many listed tenants it has.
   */
  @Override
  public java.util.List baseGetAccountMaintenanceListGetCorporateList(java.util.Map input) throws CommonException{
    if( !ValidationUtils.getInstance().validateTimeout(input)){
      throw new CommonException(TIME_OUT_VIOLATION);
    }

    try{
      // Rows are ordered by corporation ID ascending before LIMIT and OFFSET apply, which keeps
      // page boundaries stable between calls. ilike makes the name match case-insensitive, and the
      // ID still uses LIKE, so % for customerId lists every corporation.
      java.lang.String query ="SELECT DISTINCT pcc_corp_v_1_0.TENANT_DISPLAY TENANT_DISPLAY0, pcc_corp_v_1_0.ID ID1, pcc_corp_v_1_0.NAME "+
                              "NAME2, pcc_corp_v_1_0.CHANNEL_DISPLAY CHANNEL_DISPLAY3 FROM tbl_BASE_PCC_CORP_V_1_0 pcc_corp_v_1_0  INNER "+
                              "JOIN tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_co ON pcc_corp_v_1_0.ID = pcc_co.FK_CORP  WHERE ( "+
                              "pcc_corp_v_1_0.ID like :customerId ) AND ( pcc_corp_v_1_0.NAME ilike :customerName ) AND ( "+ 
                              "pcc_corp_v_1_0.IS_DELETE = :IS_DELETE2 ) AND ( pcc_co.FK_CHANNEL_TENANT in :channelTenantIdList ) "+
                              "order by pcc_corp_v_1_0.ID asc limit :paginationLimit offset :paginationOffset";
      if (ValidationUtils.getInstance().checkRegexQuery(query)) {
        throw new CommonException(QUERY_VIOLATION);
      }
      logger.debug("query : "+query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      q.setParameter("customerId", com.evlabex.wms.utils.StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
      q.setParameter("customerName", com.evlabex.wms.utils.StringUtils.initObject(input.get("customerName")), StandardBasicTypes.STRING);
      // Only rows with IS_DELETE false are listed, matching the fixed false flag of the count
      // query.
      q.setParameter("IS_DELETE2", com.evlabex.wms.utils.BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
      q.setParameterList("channelTenantIdList", (java.util.List)input.get("channelTenantIdList"));
      // pageSize and currentPage are bound unchanged, and currentPage becomes the row offset, not
      // a page number. With pageSize 10 and currentPage 20, the query skips 20 rows and returns
      // rows 21 to 30 of the ordered result. A caller wanting the third page of 10 must pass 20,
      // not 3.
      q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
      q.setParameter("paginationOffset", input.get("currentPage"), StandardBasicTypes.INTEGER);
      java.util.List queryResult = q.list();
      java.util.List<java.util.Map<String, java.lang.Object>> result= new java.util.ArrayList<>();

      // Array indexes follow the SELECT column order. Adding or reordering a column in the query
      // means shifting every index in this loop.
      for (int i=0; i<queryResult.size(); i++) {
        Object[] arrs = (Object[]) queryResult.get(i);
        Map<String, Object> detail = new HashMap<>();
        detail.put("tenantDisplay", CommonUtils.parseDb(arrs[0]));
        detail.put("customerId", CommonUtils.parseDb(arrs[1]));
        detail.put("customerName", CommonUtils.parseDb(arrs[2]));
        detail.put("channelDisplay", CommonUtils.parseDb(arrs[3]));
        result.add(detail);
      }
      return result;
    }catch(SQLGrammarException | LockAcquisitionException | DataException| GenericJDBCException| JDBCConnectionException e){
      logger.error(ERROR,e);
      throw new CommonException(e.getSQLException().getMessage());
    }catch (javax.persistence.PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException) {
            throw new CommonException("lang.message.data.still.used");
        }
      throw new CommonException(t);
    }
  }

  /**
   * Lists one page of accounts linked to a corporation by joining each link row to its account and
   * then to the product type, tenant and account type names. Each row map carries the link's
   * debit, credit and inquiry flags plus host CIF ID, account number, last sync time and the three
   * names.
   */
  @Override
  public java.util.List baseGetAccountMaintenanceDetailListGetAccountMaintenanceDetail(java.util.Map input) throws CommonException{
    if( !ValidationUtils.getInstance().validateTimeout(input)){
      throw new CommonException(TIME_OUT_VIOLATION);
    }

    try{
      // The inner joins to product type, tenant and account type mean an account lacking any of
      // these links is not listed. Only accounts whose STATUS is the literal "lang.active" and whose
      // tenant is active are returned.
      java.lang.String query ="SELECT corp_account_v_1_0.IS_DEBIT IS_DEBIT0, corp_account_v_1_0.IS_CREDIT IS_CREDIT1, corp_account_v_1_0.IS_INQUIRY "+
                              "IS_INQUIRY2, accoun.HOST_CIF_ID accoun_HOST_CIF_ID3, accoun.ACCOUNT_NO accoun_ACCOUNT_NO4, accoun.LAST_SYNC "+
                              "accoun_LAST_SYNC5, produc.NAME produc_NAME6, tenant.NAME tenant_NAME7, accoun1.NAME accoun1_NAME8 FROM "+
                              "tbl_BASE_CORP_ACCOUNT_V_1_0 corp_account_v_1_0  INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON "+
                              "corp_account_v_1_0.FK_CORP = pcc_co.ID  INNER JOIN tbl_BASE_ACCOUNT_V_1_0 accoun ON "+
                              "corp_account_v_1_0.FK_ACCOUNT = accoun.ACCOUNT_NO  INNER JOIN tbl_BASE_PRODUCT_TYPE_V_1_0 produc ON "+
                              "accoun.FK_PROD_TYPE = produc.CODE  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON accoun.FK_TENANT = "+
                              "tenant.CODE  INNER JOIN tbl_BASE_ACCOUNT_TYPE_V_1_0 accoun1 ON accoun.FK_ACCOUNT_TYPE = accoun1.CODE  "+ 
                              "WHERE ( pcc_co.ID = :customerId ) AND ( accoun.STATUS = :accoun.STATUS1 ) AND ( tenant.IS_ACTIVE = "+
                              ":tenant.IS_ACTIVE2 ) AND ( accoun.ACCOUNT_NO like :accountNo ) order by accoun.HOST_CIF_ID asc limit "+
                              ":paginationLimit offset :paginationOffset";
      if (ValidationUtils.getInstance().checkRegexQuery(query)) {
        throw new CommonException(QUERY_VIOLATION);
      }
      logger.debug("query : "+query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      // customerId is compared with = against the corporation ID, unlike the LIKE in the corporate
      // list, so a wildcard in this value is not expanded.
      q.setParameter("customerId", com.evlabex.wms.utils.StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
      q.setParameter("accoun.STATUS1", com.evlabex.wms.utils.StringUtils.initObject("lang.active"), StandardBasicTypes.STRING);
      q.setParameter("tenant.IS_ACTIVE2", com.evlabex.wms.utils.BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
      // accountNo is a LIKE pattern: % lists every qualifying account of the corporation, and 12%
      // narrows the list to numbers starting with 12.
      q.setParameter("accountNo", com.evlabex.wms.utils.StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
      // Offset works as in the corporate list: currentPage is the number of rows skipped, and the
      // rows are ordered by host CIF ID first.
      q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
      q.setParameter("paginationOffset", input.get("currentPage"), StandardBasicTypes.INTEGER);
      // Nine selected columns make each row an Object array of length nine.
      java.util.List queryResult = q.list();
      java.util.List<java.util.Map<String, java.lang.Object>> result= new java.util.ArrayList<>();

      for (int i=0; i<queryResult.size(); i++) {
        Object[] arrs = (Object[]) queryResult.get(i);
        Map<String, Object> detail = new HashMap<>();
        detail.put("isDebit", CommonUtils.parseDb(arrs[0]));
        detail.put("isCredit", CommonUtils.parseDb(arrs[1]));
        detail.put("isInquiry", CommonUtils.parseDb(arrs[2]));
        detail.put("hostCIFID", CommonUtils.parseDb(arrs[3]));
        detail.put("accountNo", CommonUtils.parseDb(arrs[4]));
        // LAST_SYNC goes through DateUtils.convertToLong instead of parseDb, so callers receive
        // the time in the form that helper produces rather than the raw database value.
        detail.put("lastSync", DateUtils.convertToLong(arrs[5]));
        detail.put("productType", CommonUtils.parseDb(arrs[6]));
        detail.put("tenantName", CommonUtils.parseDb(arrs[7]));
        // The key accoun1NAME carries the account type name from the accoun1 join.
        detail.put("accoun1NAME", CommonUtils.parseDb(arrs[8]));
        result.add(detail);
      }
      return result;
    }catch(SQLGrammarException | LockAcquisitionException | DataException| GenericJDBCException| JDBCConnectionException e){
      logger.error(ERROR,e);
      throw new CommonException(e.getSQLException().getMessage());
    }catch (javax.persistence.PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException) {
            throw new CommonException("lang.message.data.still.used");
        }
      throw new CommonException(t);
    }
  }

  /**
   * Refreshes the alias and display fields of corporate-account links for one account number and
   * stamps who changed them and when.
   */
  @Override
  public void baseSynchronizeAccountUpdateCorporateAccount(java.util.Map input) throws CommonException{
    if( !ValidationUtils.getInstance().validateTimeout(input)){
      throw new CommonException(TIME_OUT_VIOLATION);
    }

    try{
      // The WHERE clause filters on FK_ACCOUNT alone, so every link row for the account is
      // rewritten, whichever corporation it belongs to. If no row matches, executeUpdate changes
      // nothing and raises no error. The input key accountName is written to ACCOUNT_ALIAS.
      java.lang.String query ="UPDATE tbl_BASE_CORP_ACCOUNT_V_1_0  SET ACCT_ALIAS_DISPLAY = :accountAliasDisplay, ACCOUNT_ALIAS = "+
                              ":accountName, ACCT_DISPLAY = :accountDisplay, UPDATED_BY = :updatedBy, UPDATED_DT = :updatedDt "+ 
                              "WHERE ( FK_ACCOUNT = :accountNo )";
      logger.debug("query : "+query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      q.setParameter("accountNo", com.evlabex.wms.utils.StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
      q.setParameter("accountAliasDisplay", com.evlabex.wms.utils.StringUtils.initObject(input.get("accountAliasDisplay")), StandardBasicTypes.STRING);
      q.setParameter("accountName", com.evlabex.wms.utils.StringUtils.initObject(input.get("accountName")), StandardBasicTypes.STRING);
      q.setParameter("accountDisplay", com.evlabex.wms.utils.StringUtils.initObject(input.get("accountDisplay")), StandardBasicTypes.STRING);
      q.setParameter("updatedBy", com.evlabex.wms.utils.StringUtils.initObject(input.get("updatedBy")), StandardBasicTypes.STRING);
      // updatedDt goes through DateUtils.initObject and is bound as TIMESTAMP.
      q.setParameter("updatedDt", com.evlabex.wms.utils.DateUtils.initObject(input.get("updatedDt")), StandardBasicTypes.TIMESTAMP);
      // The statement runs inside the current session's transaction, so the change becomes
      // permanent only when that transaction commits.
      q.executeUpdate();

    }catch(SQLGrammarException | LockAcquisitionException | DataException| GenericJDBCException| JDBCConnectionException e){
      logger.error(ERROR,e);
      throw new CommonException(e.getSQLException().getMessage());
    }catch (javax.persistence.PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException) {
            throw new CommonException("lang.message.data.still.used");
        }
      throw new CommonException(t);
    }
  }

  /**
   * Writes a synchronised account snapshot together with inactivation data for a single
   * ACCOUNT_NO. That means the reason, who inactivated the account and since when, plus the
   * product type, account type, currency, name, status and branch codes.
   */
  @Override
  public void baseSynchronizeAccountUpdateAccountInActive(java.util.Map input) throws CommonException{
    if( !ValidationUtils.getInstance().validateTimeout(input)){
      throw new CommonException(TIME_OUT_VIOLATION);
    }

    try{
      // The single updatedDt value fills both INACTIVE_SINCE and LAST_SYNC, so after this update
      // the two columns hold the same timestamp. Hibernate binds a named parameter to every place
      // it appears.
      java.lang.String query ="UPDATE tbl_BASE_ACCOUNT_V_1_0  SET INACTIVE_REASON = :reason, INACTIVE_SINCE = :updatedDt, FK_PROD_TYPE "+
                              "= :productType, INACTIVE_BY = :updatedBy, FK_ACCOUNT_TYPE = :accountType, FK_CURRENCY = :accountCurrency, "+
                              "ACCOUNT_NAME = :accountName, STATUS = :accountStatus, FK_BRANCH = :accountBranch, LAST_SYNC = :updatedDt "+
                              "WHERE ( ACCOUNT_NO = :accountNo )";
      logger.debug("query : "+query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      q.setParameter("accountNo", com.evlabex.wms.utils.StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
      q.setParameter("reason", com.evlabex.wms.utils.StringUtils.initObject(input.get("reason")), StandardBasicTypes.STRING);
      q.setParameter("updatedDt", com.evlabex.wms.utils.DateUtils.initObject(input.get("updatedDt")), StandardBasicTypes.TIMESTAMP);
      q.setParameter("productType", com.evlabex.wms.utils.StringUtils.initObject(input.get("productType")), StandardBasicTypes.STRING);
      q.setParameter("updatedBy", com.evlabex.wms.utils.StringUtils.initObject(input.get("updatedBy")), StandardBasicTypes.STRING);
      q.setParameter("accountType", com.evlabex.wms.utils.StringUtils.initObject(input.get("accountType")), StandardBasicTypes.STRING);
      q.setParameter("accountCurrency", com.evlabex.wms.utils.StringUtils.initObject(input.get("accountCurrency")), StandardBasicTypes.STRING);
      q.setParameter("accountName", com.evlabex.wms.utils.StringUtils.initObject(input.get("accountName")), StandardBasicTypes.STRING);
      // STATUS takes whatever accountStatus the caller passes; this method does not force a
      // particular status value.
      q.setParameter("accountStatus", com.evlabex.wms.utils.StringUtils.initObject(input.get("accountStatus")), StandardBasicTypes.STRING);
      q.setParameter("accountBranch", com.evlabex.wms.utils.StringUtils.initObject(input.get("accountBranch")), StandardBasicTypes.STRING);
      q.executeUpdate();

    }catch(SQLGrammarException | LockAcquisitionException | DataException| GenericJDBCException| JDBCConnectionException e){
      logger.error(ERROR,e);
      throw new CommonException(e.getSQLException().getMessage());
    }catch (javax.persistence.PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException) {
            throw new CommonException("lang.message.data.still.used");
        }
      throw new CommonException(t);
    }
  }

  /**
   * Performs the same account refresh as the inactive variant but leaves INACTIVE_REASON,
   * INACTIVE_SINCE and INACTIVE_BY untouched, so an account moved to this state keeps whatever
   * inactivation data it already had.
   */
  @Override
  public void baseSynchronizeAccountUpdateAccountActiveDormant(java.util.Map input) throws CommonException{
    if( !ValidationUtils.getInstance().validateTimeout(input)){
      throw new CommonException(TIME_OUT_VIOLATION);
    }

    try{
      // LAST_SYNC is set to updatedDt, and it is this column that the listing and detail queries
      // report as the account's last sync time.
      java.lang.String query ="UPDATE tbl_BASE_ACCOUNT_V_1_0  SET FK_PROD_TYPE = :productType, FK_ACCOUNT_TYPE = :accountType, "+
                              "FK_CURRENCY = :accountCurrency, ACCOUNT_NAME = :accountName, STATUS = :accountStatus, FK_BRANCH = "+
                              ":accountBranch, LAST_SYNC = :updatedDt WHERE ( ACCOUNT_NO = :accountNo )";
      logger.debug("query : "+query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      q.setParameter("accountNo", com.evlabex.wms.utils.StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
      q.setParameter("productType", com.evlabex.wms.utils.StringUtils.initObject(input.get("productType")), StandardBasicTypes.STRING);
      q.setParameter("accountType", com.evlabex.wms.utils.StringUtils.initObject(input.get("accountType")), StandardBasicTypes.STRING);
      q.setParameter("accountCurrency", com.evlabex.wms.utils.StringUtils.initObject(input.get("accountCurrency")), StandardBasicTypes.STRING);
      q.setParameter("accountName", com.evlabex.wms.utils.StringUtils.initObject(input.get("accountName")), StandardBasicTypes.STRING);
      q.setParameter("accountStatus", com.evlabex.wms.utils.StringUtils.initObject(input.get("accountStatus")), StandardBasicTypes.STRING);
      q.setParameter("accountBranch", com.evlabex.wms.utils.StringUtils.initObject(input.get("accountBranch")), StandardBasicTypes.STRING);
      q.setParameter("updatedDt", com.evlabex.wms.utils.DateUtils.initObject(input.get("updatedDt")), StandardBasicTypes.TIMESTAMP);
      q.executeUpdate();

    }catch(SQLGrammarException | LockAcquisitionException | DataException| GenericJDBCException| JDBCConnectionException e){
      logger.error(ERROR,e);
      throw new CommonException(e.getSQLException().getMessage());
    }catch (javax.persistence.PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException) {
            throw new CommonException("lang.message.data.still.used");
        }
      throw new CommonException(t);
    }
  }

  /**
   * Removes the links between one corporation and a batch of accounts in one statement; the
   * account rows themselves stay in place.
   */
  @Override
  public void baseDeleteAccountByAccountNoDeleteCORPAccount(java.util.Map input) throws CommonException{
    if( !ValidationUtils.getInstance().validateTimeout(input)){
      throw new CommonException(TIME_OUT_VIOLATION);
    }

    try{
      // Both conditions must hold, so an account number in the list whose link belongs to another
      // corporation is not removed. A number listed twice matches the same rows again, and numbers
      // with no link are ignored.
      java.lang.String query ="DELETE  FROM tbl_BASE_CORP_ACCOUNT_V_1_0  WHERE ( FK_ACCOUNT in :accountNoList ) AND ( FK_CORP = :corpId )";
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      // accountNoList must be a java.util.List; each element becomes a separate placeholder in the
      // IN list.
      q.setParameterList("accountNoList", (java.util.List)input.get("accountNoList"));
      q.setParameter("corpId", com.evlabex.wms.utils.StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
      q.executeUpdate();

    }catch(SQLGrammarException | LockAcquisitionException | DataException| GenericJDBCException| JDBCConnectionException e){
      logger.error(ERROR,e);
      throw new CommonException(e.getSQLException().getMessage());
    }catch (javax.persistence.PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException) {
            throw new CommonException("lang.message.data.still.used");
        }
      throw new CommonException(t);
    }
  }

  /**
   * Loads the full detail of one corporate-account link. It combines audit columns and flags from
   * the link, inactivation and status data from the account, and the names of product type,
   * branch, currency, account type and tenant.
   */
  @Override
  public java.util.Map baseGetAccountMaintenanceDetailSingleGetAccountDetailSingle(java.util.Map input) throws CommonException{
    if( !ValidationUtils.getInstance().validateTimeout(input)){
      throw new CommonException(TIME_OUT_VIOLATION);
    }

    try{
      // Branch, currency and account type are INNER joins, so a link whose account lacks any of
      // them yields no row, and the method returns an empty map. Product type and tenant are LEFT
      // joins, so their names come back null when the codes match nothing.
      java.lang.String query ="SELECT corp_account_v_1_0.CREATED_BY CREATED_BY0, corp_account_v_1_0.IS_DEBIT IS_DEBIT1, "+
                              "corp_account_v_1_0.IS_CREDIT IS_CREDIT2, corp_account_v_1_0.CREATED_DT CREATED_DT3, "+
                              "corp_account_v_1_0.UPDATED_BY UPDATED_BY4, corp_account_v_1_0.UPDATED_DT UPDATED_DT5, "+
                              "corp_account_v_1_0.IS_INQUIRY IS_INQUIRY6, accoun.INACTIVE_REASON accoun_INACTIVE_REASON7, "+
                              "accoun.INACTIVE_SINCE accoun_INACTIVE_SINCE8, accoun.HOST_CIF_ID accoun_HOST_CIF_ID9, "+
                              "accoun.INACTIVE_BY accoun_INACTIVE_BY10, accoun.ACCOUNT_NAME accoun_ACCOUNT_NAME11, "+
                              "accoun.STATUS accoun_STATUS12, accoun.ACCOUNT_NO accoun_ACCOUNT_NO13, accoun.LAST_SYNC "+
                              "accoun_LAST_SYNC14, produc.NAME produc_NAME15, branch.NAME branch_NAME16, curren.NAME "+
                              "curren_NAME17, accoun1.NAME accoun1_NAME18, tenant.NAME tenant_NAME19 FROM "+
                              "tbl_BASE_CORP_ACCOUNT_V_1_0 corp_account_v_1_0  INNER JOIN tbl_BASE_ACCOUNT_V_1_0 accoun ON "+
                              "corp_account_v_1_0.FK_ACCOUNT = accoun.ACCOUNT_NO  LEFT JOIN tbl_BASE_PRODUCT_TYPE_V_1_0 produc "+
                              "ON accoun.FK_PROD_TYPE = produc.CODE  INNER JOIN tbl_BASE_BRANCH_V_1_0 branch ON accoun.FK_BRANCH "+
                              "= branch.CODE  INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren ON accoun.FK_CURRENCY = curren.CODE  "+
                              "INNER JOIN tbl_BASE_ACCOUNT_TYPE_V_1_0 accoun1 ON accoun.FK_ACCOUNT_TYPE = accoun1.CODE  LEFT JOIN "+
                              "tbl_BASE_TENANT_V_1_0 tenant ON accoun.FK_TENANT = tenant.CODE  WHERE ( "+
                              "corp_account_v_1_0.FK_ACCOUNT = :accountNo ) AND ( corp_account_v_1_0.FK_CORP = :corpId )";
      if (ValidationUtils.getInstance().checkRegexQuery(query)) {
        throw new CommonException(QUERY_VIOLATION);
      }
      logger.debug("query : "+query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      q.setParameter("accountNo", com.evlabex.wms.utils.StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
      q.setParameter("corpId", com.evlabex.wms.utils.StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
      java.util.List queryResult = q.list();

      // The pair of accountNo and corpId is expected to select at most one link; only the first
      // row is mapped, and any further rows are ignored.
      if(!queryResult.isEmpty()) {
        Object[] arrs = (Object[]) queryResult.get(0);
        java.util.Map<String, Object> detail = new java.util.HashMap<>();
        detail.put("createdBy", CommonUtils.parseDb(arrs[0]));
        detail.put("isDebit", CommonUtils.parseDb(arrs[1]));
        detail.put("isCredit", CommonUtils.parseDb(arrs[2]));
        // The four timestamp columns (created, updated, inactive since, last sync) are converted
        // with convertToLong; the other columns go through parseDb.
        detail.put("createdDate", DateUtils.convertToLong(arrs[3]));
        detail.put("updatedBy", CommonUtils.parseDb(arrs[4]));
        detail.put("updatedDate", DateUtils.convertToLong(arrs[5]));
        detail.put("isInquiry", CommonUtils.parseDb(arrs[6]));
        detail.put("inactiveReason", CommonUtils.parseDb(arrs[7]));
        detail.put("inactiveSince", DateUtils.convertToLong(arrs[8]));
        // HOST_CIF_ID is returned here as cifId, whereas the account lookup returns it as
        // hostCIFId and the account-detail list as hostCIFID. Callers must use the key of the
        // method they call.
        detail.put("cifId", CommonUtils.parseDb(arrs[9]));
        detail.put("inactiveBy", CommonUtils.parseDb(arrs[10]));
        detail.put("accountName", CommonUtils.parseDb(arrs[11]));
        detail.put("status", CommonUtils.parseDb(arrs[12]));
        detail.put("accountNo", CommonUtils.parseDb(arrs[13]));
        detail.put("lastSync", DateUtils.convertToLong(arrs[14]));
        detail.put("productTypeName", CommonUtils.parseDb(arrs[15]));
        detail.put("branchName", CommonUtils.parseDb(arrs[16]));
        // accountCurrency and accountType hold the currency and account type names from the joins,
        // not their codes.
        detail.put("accountCurrency", CommonUtils.parseDb(arrs[17]));
        detail.put("accountType", CommonUtils.parseDb(arrs[18]));
        detail.put("tenantName", CommonUtils.parseDb(arrs[19]));
        return detail;
      }

      return new java.util.HashMap<>();
    }catch(SQLGrammarException | LockAcquisitionException | DataException| GenericJDBCException| JDBCConnectionException e){
      logger.error(ERROR,e);
      throw new CommonException(e.getSQLException().getMessage());
    }catch (javax.persistence.PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException) {
            throw new CommonException("lang.message.data.still.used");
        }
      throw new CommonException(t);
    }
  }

  /**
   * Updates the debit, credit and inquiry flags of one corporate-account link. The
   * account-specific values come from the nested map under accountMap_loop, while the corporation,
   * user and date come from the top-level input.
   */
  @Override
  public void baseUpdateCorporateAccountUpdateCorpAccountData(java.util.Map input) throws CommonException{
    if( !ValidationUtils.getInstance().validateTimeout(input)){
      throw new CommonException(TIME_OUT_VIOLATION);
    }

    try{
      java.lang.String query ="UPDATE tbl_BASE_CORP_ACCOUNT_V_1_0  SET IS_DEBIT = :isDebit, IS_CREDIT = :isCredit, UPDATED_BY = :updatedBy, "+
                              "UPDATED_DT = :updatedDate, IS_INQUIRY = :isInquiry WHERE ( FK_ACCOUNT = :accountNo ) AND ( FK_CORP = :corpId )";
      logger.debug("query : "+query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      // accountMap_loop must hold a Map. If the key is missing, the cast yields null and the
      // following get throws a NullPointerException, which is not one of the caught exception
      // types.
      q.setParameter("accountNo", com.evlabex.wms.utils.StringUtils.initObject(((java.util.Map<String, java.lang.Object>)input.get("accountMap_loop")).get("accountNo")), StandardBasicTypes.STRING);
      q.setParameter("corpId", com.evlabex.wms.utils.StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
      // Each flag goes through BooleanUtils.initObject and is bound as BOOLEAN.
      q.setParameter("isDebit", com.evlabex.wms.utils.BooleanUtils.initObject(((java.util.Map<String, java.lang.Object>)input.get("accountMap_loop")).get("isDebit")), StandardBasicTypes.BOOLEAN);
      q.setParameter("isCredit", com.evlabex.wms.utils.BooleanUtils.initObject(((java.util.Map<String, java.lang.Object>)input.get("accountMap_loop")).get("isCredit")), StandardBasicTypes.BOOLEAN);
      q.setParameter("updatedBy", com.evlabex.wms.utils.StringUtils.initObject(input.get("updatedBy")), StandardBasicTypes.STRING);
      // The date key here is updatedDate, not updatedDt as in the synchronise updates, so a map
      // built for one of these methods does not fit the other.
      q.setParameter("updatedDate", com.evlabex.wms.utils.DateUtils.initObject(input.get("updatedDate")), StandardBasicTypes.TIMESTAMP);
      q.setParameter("isInquiry", com.evlabex.wms.utils.BooleanUtils.initObject(((java.util.Map<String, java.lang.Object>)input.get("accountMap_loop")).get("isInquiry")), StandardBasicTypes.BOOLEAN);
      q.executeUpdate();

    }catch(SQLGrammarException | LockAcquisitionException | DataException| GenericJDBCException| JDBCConnectionException e){
      logger.error(ERROR,e);
      throw new CommonException(e.getSQLException().getMessage());
    }catch (javax.persistence.PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException) {
            throw new CommonException("lang.message.data.still.used");
        }
      throw new CommonException(t);
    }
  }

  /**
   * Reads one row straight from the account table by account number and returns its flags, raw
   * codes for tenant, product type, account type, currency and branch, inactivation data and last
   * sync time. No joins are made, so a result exists whenever the account row does, even if its
   * codes match nothing.
   */
  @Override
  public java.util.Map baseGetAccountbyAccountNoGetAccount(java.util.Map input) throws CommonException{
    if( !ValidationUtils.getInstance().validateTimeout(input)){
      throw new CommonException(TIME_OUT_VIOLATION);
    }

    try{
      java.lang.String query ="SELECT account_v_1_0.IS_DEBIT IS_DEBIT0, account_v_1_0.FK_TENANT FK_TENANT1, account_v_1_0.INACTIVE_REASON "+
                              "INACTIVE_REASON2, account_v_1_0.IS_CREDIT IS_CREDIT3, account_v_1_0.INACTIVE_SINCE INACTIVE_SINCE4, "+
                              "account_v_1_0.FK_PROD_TYPE FK_PROD_TYPE5, account_v_1_0.HOST_CIF_ID HOST_CIF_ID6, "+
                              "account_v_1_0.INACTIVE_BY INACTIVE_BY7, account_v_1_0.FK_ACCOUNT_TYPE FK_ACCOUNT_TYPE8, "+
                              "account_v_1_0.FK_CURRENCY FK_CURRENCY9, account_v_1_0.ACCOUNT_NAME ACCOUNT_NAME10, "+
                              "account_v_1_0.STATUS STATUS11, account_v_1_0.ACCOUNT_NO ACCOUNT_NO12, account_v_1_0.IS_INQUIRY "+
                              "IS_INQUIRY13, account_v_1_0.FK_BRANCH FK_BRANCH14, account_v_1_0.LAST_SYNC LAST_SYNC15 FROM "+
                              "tbl_BASE_ACCOUNT_V_1_0 account_v_1_0  WHERE ( account_v_1_0.ACCOUNT_NO = :accountNo )";
      if (ValidationUtils.getInstance().checkRegexQuery(query)) {
        throw new CommonException(QUERY_VIOLATION);
      }
      logger.debug("query : "+query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      q.setParameter("accountNo", com.evlabex.wms.utils.StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
      java.util.List queryResult = q.list();

      // ACCOUNT_NO is the only filter and only the first row is used. No match gives an empty map,
      // which callers can test with isEmpty.
      if(!queryResult.isEmpty()) {
        Object[] arrs = (Object[]) queryResult.get(0);
        java.util.Map<String, Object> detail = new java.util.HashMap<>();
        detail.put("isDebit", CommonUtils.parseDb(arrs[0]));
        detail.put("tenantCd", CommonUtils.parseDb(arrs[1]));
        detail.put("inactiveReason", CommonUtils.parseDb(arrs[2]));
        detail.put("isCredit", CommonUtils.parseDb(arrs[3]));
        detail.put("inactiveSince", DateUtils.convertToLong(arrs[4]));
        detail.put("prodTypeCd", CommonUtils.parseDb(arrs[5]));
        detail.put("hostCIFId", CommonUtils.parseDb(arrs[6]));
        detail.put("inactiveBy", CommonUtils.parseDb(arrs[7]));
        // accountType here is the FK_ACCOUNT_TYPE code, whereas the single link detail puts the
        // account type name under the same key.
        detail.put("accountType", CommonUtils.parseDb(arrs[8]));
        detail.put("currencyCd", CommonUtils.parseDb(arrs[9]));
        detail.put("accountName", CommonUtils.parseDb(arrs[10]));
        detail.put("status", CommonUtils.parseDb(arrs[11]));
        detail.put("accountNo", CommonUtils.parseDb(arrs[12]));
        detail.put("isInquiry", CommonUtils.parseDb(arrs[13]));
        detail.put("branchCd", CommonUtils.parseDb(arrs[14]));
        detail.put("lastSync", DateUtils.convertToLong(arrs[15]));
        return detail;
      }

      return new java.util.HashMap<>();
    }catch(SQLGrammarException | LockAcquisitionException | DataException| GenericJDBCException| JDBCConnectionException e){
      logger.error(ERROR,e);
      throw new CommonException(e.getSQLException().getMessage());
    }catch (javax.persistence.PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException) {
            throw new CommonException("lang.message.data.still.used");
        }
      throw new CommonException(t);
    }
  }

  /**
   * Counts the accounts linked to a corporation, using exactly the joins and filter of
   * baseGetCorporateAccountListingGetCorporateAccount so that totalRecord matches the rows that
   * listing pages through.
   */
  @Override
  public java.util.Map baseGetCorporateAccountListingGetCorporateAccountTotalRecord(java.util.Map input) throws CommonException{
    if( !ValidationUtils.getInstance().validateTimeout(input)){
      throw new CommonException(TIME_OUT_VIOLATION);
    }

    try{
      // Currency and account type are INNER joins and drop links whose codes match nothing. The
      // LEFT joins to product type and tenant keep every row, so they never change the count.
      // FK_ACCOUNT on the link table is matched with LIKE.
      java.lang.String query ="SELECT count(accoun.ACCOUNT_NO) FROM tbl_BASE_CORP_ACCOUNT_V_1_0 corp_account_v_1_0  INNER JOIN "+
                              "tbl_BASE_ACCOUNT_V_1_0 accoun ON corp_account_v_1_0.FK_ACCOUNT = accoun.ACCOUNT_NO  INNER JOIN "+
                              "tbl_BASE_CURRENCY_V_1_0 curren ON accoun.FK_CURRENCY = curren.CODE  INNER JOIN "+
                              "tbl_BASE_ACCOUNT_TYPE_V_1_0 accoun1 ON accoun1.CODE = accoun.FK_ACCOUNT_TYPE  LEFT JOIN "+
                              "tbl_BASE_PRODUCT_TYPE_V_1_0 produc ON produc.CODE = accoun.FK_PROD_TYPE  LEFT JOIN "+ 
                              "tbl_BASE_TENANT_V_1_0 tenant ON accoun.FK_TENANT = tenant.CODE  WHERE ( "+
                              "corp_account_v_1_0.FK_CORP = :corpId ) AND ( corp_account_v_1_0.FK_ACCOUNT like :accountNo ) ";
      if (ValidationUtils.getInstance().checkRegexQuery(query)) {
        throw new CommonException(QUERY_VIOLATION);
      }
      logger.debug("query : "+query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      q.setParameter("corpId", com.evlabex.wms.utils.StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
      // For example, corpId C1 with accountNo % counts every link of C1 whose account has a
      // matching currency and account type.
      q.setParameter("accountNo", com.evlabex.wms.utils.StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
      java.util.List queryResult = q.list();

      if(!queryResult.isEmpty()) {
        Object arrs = queryResult.get(0);
        java.util.Map<String, Object> detail = new java.util.HashMap<>();
        detail.put("totalRecord", com.evlabex.wms.utils.CommonUtils.parseDb(arrs));
        return detail;
      }

      return new java.util.HashMap<>();
    }catch(SQLGrammarException | LockAcquisitionException | DataException| GenericJDBCException| JDBCConnectionException e){
      logger.error(ERROR,e);
      throw new CommonException(e.getSQLException().getMessage());
    }catch (javax.persistence.PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException) {
            throw new CommonException("lang.message.data.still.used");
        }
      throw new CommonException(t);
    }
  }

  /**
   * Returns a page of a corporation's linked accounts with alias, display text, flags, account
   * data and the codes and names of account type, product type and tenant.
   */
  @Override
  public java.util.List baseGetCorporateAccountListingGetCorporateAccount(java.util.Map input) throws CommonException{
    if( !ValidationUtils.getInstance().validateTimeout(input)){
      throw new CommonException(TIME_OUT_VIOLATION);
    }

    try{
      // Rows are ordered by FK_TENANT before LIMIT and OFFSET apply. Several accounts can share a
      // tenant, so the order within one tenant is left to the database.
      java.lang.String query ="SELECT corp_account_v_1_0.IS_DEBIT IS_DEBIT0, corp_account_v_1_0.IS_CREDIT IS_CREDIT1, "+
                              "corp_account_v_1_0.ACCOUNT_ALIAS ACCOUNT_ALIAS2, corp_account_v_1_0.ACCT_DISPLAY ACCT_DISPLAY3, "+
                              "corp_account_v_1_0.IS_INQUIRY IS_INQUIRY4, accoun.HOST_CIF_ID accoun_HOST_CIF_ID5, "+
                              "accoun.ACCOUNT_NAME accoun_ACCOUNT_NAME6, accoun.STATUS accoun_STATUS7, accoun.ACCOUNT_NO "+
                              "accoun_ACCOUNT_NO8, accoun.LAST_SYNC accoun_LAST_SYNC9, accoun1.CODE accoun1_CODE10, "+
                              "accoun1.NAME accoun1_NAME11, produc.CODE produc_CODE12, produc.NAME produc_NAME13, tenant.CODE "+
                              "tenant_CODE14, tenant.NAME tenant_NAME15 FROM tbl_BASE_CORP_ACCOUNT_V_1_0 corp_account_v_1_0  "+
                              "INNER JOIN tbl_BASE_ACCOUNT_V_1_0 accoun ON corp_account_v_1_0.FK_ACCOUNT = accoun.ACCOUNT_NO  "+
                              "INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren ON accoun.FK_CURRENCY = curren.CODE  INNER JOIN "+
                              "tbl_BASE_ACCOUNT_TYPE_V_1_0 accoun1 ON accoun1.CODE = accoun.FK_ACCOUNT_TYPE  LEFT JOIN "+
                              "tbl_BASE_PRODUCT_TYPE_V_1_0 produc ON produc.CODE = accoun.FK_PROD_TYPE  LEFT JOIN "+
                              "tbl_BASE_TENANT_V_1_0 tenant ON accoun.FK_TENANT = tenant.CODE  WHERE ( "+
                              "corp_account_v_1_0.FK_CORP = :corpId ) AND ( corp_account_v_1_0.FK_ACCOUNT like :accountNo ) order "+
                              "by accoun.FK_TENANT asc limit :paginationLimit offset :paginationOffset";
      if (ValidationUtils.getInstance().checkRegexQuery(query)) {
        throw new CommonException(QUERY_VIOLATION);
      }
      logger.debug("query : "+query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      q.setParameter("corpId", com.evlabex.wms.utils.StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
      q.setParameter("accountNo", com.evlabex.wms.utils.StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
      // currentPage is again a row offset, so pageSize 25 with currentPage 50 returns rows 51 to
      // 75.
      q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
      q.setParameter("paginationOffset", input.get("currentPage"), StandardBasicTypes.INTEGER);
      java.util.List queryResult = q.list();
      java.util.List<java.util.Map<String, java.lang.Object>> result= new java.util.ArrayList<>();

      for (int i=0; i<queryResult.size(); i++) {
        Object[] arrs = (Object[]) queryResult.get(i);
        Map<String, Object> detail = new HashMap<>();
        detail.put("isDebit", CommonUtils.parseDb(arrs[0]));
        detail.put("isCredit", CommonUtils.parseDb(arrs[1]));
        detail.put("accountAlias", CommonUtils.parseDb(arrs[2]));
        detail.put("accountDisplay", CommonUtils.parseDb(arrs[3]));
        detail.put("isInquiry", CommonUtils.parseDb(arrs[4]));
        detail.put("cifId", CommonUtils.parseDb(arrs[5]));
        detail.put("accountName", CommonUtils.parseDb(arrs[6]));
        detail.put("status", CommonUtils.parseDb(arrs[7]));
        detail.put("accountNo", CommonUtils.parseDb(arrs[8]));
        detail.put("lastSync", DateUtils.convertToLong(arrs[9]));
        // The codes and names of account type, product type and tenant come in pairs. Because of
        // the LEFT joins, the product type and tenant pairs can both be null.
        detail.put("accountTypeCode", CommonUtils.parseDb(arrs[10]));
        detail.put("accountTypeName", CommonUtils.parseDb(arrs[11]));
        detail.put("productTypeCode", CommonUtils.parseDb(arrs[12]));
        detail.put("productTypeName", CommonUtils.parseDb(arrs[13]));
        detail.put("tenantCode", CommonUtils.parseDb(arrs[14]));
        detail.put("tenantName", CommonUtils.parseDb(arrs[15]));
        result.add(detail);
      }
      return result;
    }catch(SQLGrammarException | LockAcquisitionException | DataException| GenericJDBCException| JDBCConnectionException e){
      logger.error(ERROR,e);
      throw new CommonException(e.getSQLException().getMessage());
    }catch (javax.persistence.PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException) {
            throw new CommonException("lang.message.data.still.used");
        }
      throw new CommonException(t);
    }
  }

  /**
   * Returns the code and name of every account type for a lookup list. No filter or ordering is
   * applied, so the order is whatever the database returns, and the input map is used only for the
   * timeout check.
   */
  @Override
  public java.util.List baseDoCreateAccountTypeCompleteMapGetAccountType(java.util.Map input) throws CommonException{
    if( !ValidationUtils.getInstance().validateTimeout(input)){
      throw new CommonException(TIME_OUT_VIOLATION);
    }

    try{
      java.lang.String query ="SELECT account_type_v_1_0.CODE CODE0, account_type_v_1_0.NAME NAME1 FROM tbl_BASE_ACCOUNT_TYPE_V_1_0 account_type_v_1_0 ";
      if (ValidationUtils.getInstance().checkRegexQuery(query)) {
        throw new CommonException(QUERY_VIOLATION);
      }
      logger.debug("query : "+query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      java.util.List queryResult = q.list();
      java.util.List<java.util.Map<String, java.lang.Object>> result= new java.util.ArrayList<>();

      for (int i=0; i<queryResult.size(); i++) {
        Object[] arrs = (Object[]) queryResult.get(i);
        Map<String, Object> detail = new HashMap<>();
        detail.put("code", CommonUtils.parseDb(arrs[0]));
        detail.put("name", CommonUtils.parseDb(arrs[1]));
        result.add(detail);
      }
      return result;
    }catch(SQLGrammarException | LockAcquisitionException | DataException| GenericJDBCException| JDBCConnectionException e){
      logger.error(ERROR,e);
      throw new CommonException(e.getSQLException().getMessage());
    }catch (javax.persistence.PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException) {
            throw new CommonException("lang.message.data.still.used");
        }
      throw new CommonException(t);
    }
  }

  /**
   * Returns the code and name of product types that are active and not deleted; both flags are
   * fixed in code rather than read from input.
   */
  @Override
  public java.util.List baseDoCreateProductTypeCompleteMapGetProductType(java.util.Map input) throws CommonException{
    if( !ValidationUtils.getInstance().validateTimeout(input)){
      throw new CommonException(TIME_OUT_VIOLATION);
    }

    try{
      java.lang.String query ="SELECT product_type_v_1_0.CODE CODE0, product_type_v_1_0.NAME NAME1 FROM "+
                              "tbl_BASE_PRODUCT_TYPE_V_1_0 product_type_v_1_0  WHERE ( product_type_v_1_0.IS_ACTIVE = :IS_ACTIVE0 ) "+
                              "AND ( product_type_v_1_0.IS_DELETE = :IS_DELETE1 )";
      if (ValidationUtils.getInstance().checkRegexQuery(query)) {
        throw new CommonException(QUERY_VIOLATION);
      }
      logger.debug("query : "+query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      q.setParameter("IS_ACTIVE0", com.evlabex.wms.utils.BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
      q.setParameter("IS_DELETE1", com.evlabex.wms.utils.BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
      java.util.List queryResult = q.list();
      java.util.List<java.util.Map<String, java.lang.Object>> result= new java.util.ArrayList<>();

      for (int i=0; i<queryResult.size(); i++) {
        Object[] arrs = (Object[]) queryResult.get(i);
        Map<String, Object> detail = new HashMap<>();
        detail.put("code", CommonUtils.parseDb(arrs[0]));
        detail.put("name", CommonUtils.parseDb(arrs[1]));
        result.add(detail);
      }
      return result;
    }catch(SQLGrammarException | LockAcquisitionException | DataException| GenericJDBCException| JDBCConnectionException e){
      logger.error(ERROR,e);
      throw new CommonException(e.getSQLException().getMessage());
    }catch (javax.persistence.PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException) {
            throw new CommonException("lang.message.data.still.used");
        }
      throw new CommonException(t);
    }
  }

  /**
   * Returns the code and name of active tenants; unlike the product type and currency lookups,
   * there is no deleted-flag test.
   */
  @Override
  public java.util.List baseDoCreateTenantCompleteMapGetTenant(java.util.Map input) throws CommonException{
    if( !ValidationUtils.getInstance().validateTimeout(input)){
      throw new CommonException(TIME_OUT_VIOLATION);
    }

    try{
      java.lang.String query ="SELECT tenant_v_1_0.CODE CODE0, tenant_v_1_0.NAME NAME1 FROM tbl_BASE_TENANT_V_1_0 tenant_v_1_0  "+
                              "WHERE ( tenant_v_1_0.IS_ACTIVE = :IS_ACTIVE0 )";
      if (ValidationUtils.getInstance().checkRegexQuery(query)) {
        throw new CommonException(QUERY_VIOLATION);
      }
      logger.debug("query : "+query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      q.setParameter("IS_ACTIVE0", com.evlabex.wms.utils.BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
      java.util.List queryResult = q.list();
      java.util.List<java.util.Map<String, java.lang.Object>> result= new java.util.ArrayList<>();

      for (int i=0; i<queryResult.size(); i++) {
        Object[] arrs = (Object[]) queryResult.get(i);
        Map<String, Object> detail = new HashMap<>();
        detail.put("code", CommonUtils.parseDb(arrs[0]));
        detail.put("name", CommonUtils.parseDb(arrs[1]));
        result.add(detail);
      }
      return result;
    }catch(SQLGrammarException | LockAcquisitionException | DataException| GenericJDBCException| JDBCConnectionException e){
      logger.error(ERROR,e);
      throw new CommonException(e.getSQLException().getMessage());
    }catch (javax.persistence.PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException) {
            throw new CommonException("lang.message.data.still.used");
        }
      throw new CommonException(t);
    }
  }

  /**
   * Builds drop-list entries for a corporation's accounts whose STATUS equals lang.active. Each
   * entry's text is the link's ACCT_DISPLAY and its value is the account number.
   */
  @Override
  public java.util.List baseGetAccountListByCorpIdForDroplistGetCorporateAccountForDropList(java.util.Map input) throws CommonException{
    if( !ValidationUtils.getInstance().validateTimeout(input)){
      throw new CommonException(TIME_OUT_VIOLATION);
    }

    try{
      // The INNER join to the corporation table drops links whose FK_CORP has no corporation row.
      // Sorting uses the account's ACCOUNT_NAME, which is not one of the returned fields.
      java.lang.String query ="SELECT corp_account_v_1_0.ACCT_DISPLAY ACCT_DISPLAY0, accoun.ACCOUNT_NO accoun_ACCOUNT_NO1 FROM "+
                              "tbl_BASE_CORP_ACCOUNT_V_1_0 corp_account_v_1_0  INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON "+
                              "corp_account_v_1_0.FK_CORP = pcc_co.ID  INNER JOIN tbl_BASE_ACCOUNT_V_1_0 accoun ON "+
                              "corp_account_v_1_0.FK_ACCOUNT = accoun.ACCOUNT_NO  WHERE ( corp_account_v_1_0.FK_CORP = :corpId ) "+
                              "AND ( accoun.STATUS = :accoun.STATUS2 ) order by accoun.ACCOUNT_NAME asc";
      if (ValidationUtils.getInstance().checkRegexQuery(query)) {
        throw new CommonException(QUERY_VIOLATION);
      }
      logger.debug("query : "+query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      q.setParameter("corpId", com.evlabex.wms.utils.StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
      q.setParameter("accoun.STATUS2", com.evlabex.wms.utils.StringUtils.initObject("lang.active"), StandardBasicTypes.STRING);
      java.util.List queryResult = q.list();
      java.util.List<java.util.Map<String, java.lang.Object>> result= new java.util.ArrayList<>();

      for (int i=0; i<queryResult.size(); i++) {
        Object[] arrs = (Object[]) queryResult.get(i);
        Map<String, Object> detail = new HashMap<>();
        detail.put("text", CommonUtils.parseDb(arrs[0]));
        detail.put("value", CommonUtils.parseDb(arrs[1]));
        result.add(detail);
      }
      return result;
    }catch(SQLGrammarException | LockAcquisitionException | DataException| GenericJDBCException| JDBCConnectionException e){
      logger.error(ERROR,e);
      throw new CommonException(e.getSQLException().getMessage());
    }catch (javax.persistence.PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException) {
            throw new CommonException("lang.message.data.still.used");
        }
      throw new CommonException(t);
    }
  }

  /**
   * Given a list of account numbers, returns those that already exist in the account table, each
   * as a map with accountNo. A number with no account row is simply absent from the result.
   */
  @Override
  public java.util.List baseGetAccountListByAccountNoListGetAccountList(java.util.Map input) throws CommonException{
    if( !ValidationUtils.getInstance().validateTimeout(input)){
      throw new CommonException(TIME_OUT_VIOLATION);
    }

    try{
      java.lang.String query ="SELECT account_v_1_0.ACCOUNT_NO ACCOUNT_NO0 FROM tbl_BASE_ACCOUNT_V_1_0 account_v_1_0  WHERE ( "+
                              "account_v_1_0.ACCOUNT_NO in :accountListforQuery )";
      if (ValidationUtils.getInstance().checkRegexQuery(query)) {
        throw new CommonException(QUERY_VIOLATION);
      }
      logger.debug("query : "+query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      // accountListforQuery must be a java.util.List. For example, with 100, 200 and 300 where
      // only 200 exists, the result is one map with accountNo 200.
      q.setParameterList("accountListforQuery", (java.util.List)input.get("accountListforQuery"));
      java.util.List queryResult = q.list();
      java.util.List<java.util.Map<String, java.lang.Object>> result= new java.util.ArrayList<>();

      for (int i=0; i<queryResult.size(); i++) {
        // This is a single-column select, so each row is the bare ACCOUNT_NO value.
        Object arrs = queryResult.get(i);
        Map<String, Object> detail = new HashMap<>();
        detail.put("accountNo", CommonUtils.parseDb(arrs));
        result.add(detail);
      }
      return result;
    }catch(SQLGrammarException | LockAcquisitionException | DataException| GenericJDBCException| JDBCConnectionException e){
      logger.error(ERROR,e);
      throw new CommonException(e.getSQLException().getMessage());
    }catch (javax.persistence.PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException) {
            throw new CommonException("lang.message.data.still.used");
        }
      throw new CommonException(t);
    }
  }

  /**
   * Updates the flags of an existing link between the corporation and the account named in
   * accountRegistrationMap_loop, recording createdBy as UPDATED_BY and currentDate as UPDATED_DT.
   */
  @Override
  public void baseSaveCorporateAccountUpdateCorporateAccount(java.util.Map input) throws CommonException{
    if( !ValidationUtils.getInstance().validateTimeout(input)){
      throw new CommonException(TIME_OUT_VIOLATION);
    }

    try{
      // baseUpdateCorporateAccountUpdateCorpAccountData writes the same columns, but the keys
      // differ. Here the user comes from createdBy, the time from currentDate and the account
      // fields from accountRegistrationMap_loop.
      java.lang.String query ="UPDATE tbl_BASE_CORP_ACCOUNT_V_1_0  SET IS_DEBIT = :isDebit, IS_CREDIT = :isCredit, UPDATED_BY = "+
                              ":createdBy, UPDATED_DT = :currentDate, IS_INQUIRY = :isInquiry WHERE ( FK_ACCOUNT = :accountNo ) AND "+
                              "( FK_CORP = :corpId )";
      logger.debug("query : "+query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      q.setParameter("accountNo", com.evlabex.wms.utils.StringUtils.initObject(((java.util.Map<String, java.lang.Object>)input.get("accountRegistrationMap_loop")).get("accountNo")), StandardBasicTypes.STRING);
      q.setParameter("corpId", com.evlabex.wms.utils.StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
      q.setParameter("isDebit", com.evlabex.wms.utils.BooleanUtils.initObject(((java.util.Map<String, java.lang.Object>)input.get("accountRegistrationMap_loop")).get("isDebit")), StandardBasicTypes.BOOLEAN);
      q.setParameter("isCredit", com.evlabex.wms.utils.BooleanUtils.initObject(((java.util.Map<String, java.lang.Object>)input.get("accountRegistrationMap_loop")).get("isCredit")), StandardBasicTypes.BOOLEAN);
      q.setParameter("createdBy", com.evlabex.wms.utils.StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
      q.setParameter("currentDate", com.evlabex.wms.utils.DateUtils.initObject(input.get("currentDate")), StandardBasicTypes.TIMESTAMP);
      q.setParameter("isInquiry", com.evlabex.wms.utils.BooleanUtils.initObject(((java.util.Map<String, java.lang.Object>)input.get("accountRegistrationMap_loop")).get("isInquiry")), StandardBasicTypes.BOOLEAN);
      q.executeUpdate();

    }catch(SQLGrammarException | LockAcquisitionException | DataException| GenericJDBCException| JDBCConnectionException e){
      logger.error(ERROR,e);
      throw new CommonException(e.getSQLException().getMessage());
    }catch (javax.persistence.PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException) {
            throw new CommonException("lang.message.data.still.used");
        }
      throw new CommonException(t);
    }
  }

  /**
   * Inserts a new link row between the corporation and the account in accountRegistrationMap_loop,
   * with alias, display text, flags and creation audit data.
   */
  @Override
  public void baseSaveCorporateAccountSaveCorporateAccount(java.util.Map input) throws CommonException{
    if( !ValidationUtils.getInstance().validateTimeout(input)){
      throw new CommonException(TIME_OUT_VIOLATION);
    }

    try{
      // The ID is not generated here: uuidCorporateAccount in the nested map supplies it, so the
      // caller must provide a fresh value for each row.
      java.lang.String query ="INSERT INTO tbl_BASE_CORP_ACCOUNT_V_1_0 (CREATED_BY, ACCT_ALIAS_DISPLAY, IS_DEBIT, IS_CREDIT, "+
                              "FK_ACCOUNT, ACCOUNT_ALIAS, CREATED_DT, FK_CORP, ACCT_DISPLAY, DEBIT_LIMIT, ID, IS_INQUIRY) VALUES "+
                              "(:createdBy, :accountAliasDisplay, :isDebit, :isCredit, :accountNo, :accountName, :currentDate, :corpId,"+
                              " :accountDisplay, :DEBIT_LIMIT, :uuidCorporateAccount, :isInquiry);";
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      q.setParameter("createdBy", com.evlabex.wms.utils.StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
      q.setParameter("accountAliasDisplay", com.evlabex.wms.utils.StringUtils.initObject(((java.util.Map<String, java.lang.Object>)input.get("accountRegistrationMap_loop")).get("accountAliasDisplay")), StandardBasicTypes.STRING);
      q.setParameter("isDebit", com.evlabex.wms.utils.BooleanUtils.initObject(((java.util.Map<String, java.lang.Object>)input.get("accountRegistrationMap_loop")).get("isDebit")), StandardBasicTypes.BOOLEAN);
      q.setParameter("isCredit", com.evlabex.wms.utils.BooleanUtils.initObject(((java.util.Map<String, java.lang.Object>)input.get("accountRegistrationMap_loop")).get("isCredit")), StandardBasicTypes.BOOLEAN);
      q.setParameter("accountNo", com.evlabex.wms.utils.StringUtils.initObject(((java.util.Map<String, java.lang.Object>)input.get("accountRegistrationMap_loop")).get("accountNo")), StandardBasicTypes.STRING);
      // accountName from the nested map becomes ACCOUNT_ALIAS, the same column that
      // baseSynchronizeAccountUpdateCorporateAccount later rewrites.
      q.setParameter("accountName", com.evlabex.wms.utils.StringUtils.initObject(((java.util.Map<String, java.lang.Object>)input.get("accountRegistrationMap_loop")).get("accountName")), StandardBasicTypes.STRING);
      q.setParameter("currentDate", com.evlabex.wms.utils.DateUtils.initObject(input.get("currentDate")), StandardBasicTypes.TIMESTAMP);
      q.setParameter("corpId", com.evlabex.wms.utils.StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
      q.setParameter("accountDisplay", com.evlabex.wms.utils.StringUtils.initObject(((java.util.Map<String, java.lang.Object>)input.get("accountRegistrationMap_loop")).get("accountDisplay")), StandardBasicTypes.STRING);
      // DEBIT_LIMIT is always inserted as zero, whatever the input holds.
      q.setParameter("DEBIT_LIMIT", com.evlabex.wms.utils.BigDecimalUtils.initObject("0"), StandardBasicTypes.BIG_DECIMAL);
      q.setParameter("uuidCorporateAccount", com.evlabex.wms.utils.StringUtils.initObject(((java.util.Map<String, java.lang.Object>)input.get("accountRegistrationMap_loop")).get("uuidCorporateAccount")), StandardBasicTypes.STRING);
      q.setParameter("isInquiry", com.evlabex.wms.utils.BooleanUtils.initObject(((java.util.Map<String, java.lang.Object>)input.get("accountRegistrationMap_loop")).get("isInquiry")), StandardBasicTypes.BOOLEAN);
      q.executeUpdate();

    }catch(SQLGrammarException | LockAcquisitionException | DataException| GenericJDBCException| JDBCConnectionException e){
      logger.error(ERROR,e);
      throw new CommonException(e.getSQLException().getMessage());
    }catch (javax.persistence.PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException) {
            throw new CommonException("lang.message.data.still.used");
        }
      throw new CommonException(t);
    }
  }

  /**
   * Rewrites an account row from the registration data in accountRegistrationMap_loop: flags,
   * tenant, product type, account type, currency, name, status and branch codes.
   */
  @Override
  public void baseSaveAccountUpdateACCOUNT(java.util.Map input) throws CommonException{
    if( !ValidationUtils.getInstance().validateTimeout(input)){
      throw new CommonException(TIME_OUT_VIOLATION);
    }

    try{
      // HOST_CIF_ID and LAST_SYNC are not in the SET list, so an existing CIF ID and last sync
      // time survive this update.
      java.lang.String query ="UPDATE tbl_BASE_ACCOUNT_V_1_0  SET IS_DEBIT = :isDebit, FK_TENANT = :tenantCode, IS_CREDIT = "+
                              ":isCredit, FK_PROD_TYPE = :productTypeCode, FK_ACCOUNT_TYPE = :accountTypeCode, FK_CURRENCY = "+
                              ":currencyCode, ACCOUNT_NAME = :accountName, STATUS = :status, IS_INQUIRY = :isInquiry, FK_BRANCH = "+
                              ":branchCode WHERE ( ACCOUNT_NO = :accountNo )";
      logger.debug("query : "+query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      q.setParameter("accountNo", com.evlabex.wms.utils.StringUtils.initObject(((java.util.Map<String, java.lang.Object>)input.get("accountRegistrationMap_loop")).get("accountNo")), StandardBasicTypes.STRING);
      q.setParameter("isDebit", com.evlabex.wms.utils.BooleanUtils.initObject(((java.util.Map<String, java.lang.Object>)input.get("accountRegistrationMap_loop")).get("isDebit")), StandardBasicTypes.BOOLEAN);
      q.setParameter("tenantCode", com.evlabex.wms.utils.StringUtils.initObject(((java.util.Map<String, java.lang.Object>)input.get("accountRegistrationMap_loop")).get("tenantCode")), StandardBasicTypes.STRING);
      q.setParameter("isCredit", com.evlabex.wms.utils.BooleanUtils.initObject(((java.util.Map<String, java.lang.Object>)input.get("accountRegistrationMap_loop")).get("isCredit")), StandardBasicTypes.BOOLEAN);
      q.setParameter("productTypeCode", com.evlabex.wms.utils.StringUtils.initObject(((java.util.Map<String, java.lang.Object>)input.get("accountRegistrationMap_loop")).get("productTypeCode")), StandardBasicTypes.STRING);
      q.setParameter("accountTypeCode", com.evlabex.wms.utils.StringUtils.initObject(((java.util.Map<String, java.lang.Object>)input.get("accountRegistrationMap_loop")).get("accountTypeCode")), StandardBasicTypes.STRING);
      q.setParameter("currencyCode", com.evlabex.wms.utils.StringUtils.initObject(((java.util.Map<String, java.lang.Object>)input.get("accountRegistrationMap_loop")).get("currencyCode")), StandardBasicTypes.STRING);
      q.setParameter("accountName", com.evlabex.wms.utils.StringUtils.initObject(((java.util.Map<String, java.lang.Object>)input.get("accountRegistrationMap_loop")).get("accountName")), StandardBasicTypes.STRING);
      q.setParameter("status", com.evlabex.wms.utils.StringUtils.initObject(((java.util.Map<String, java.lang.Object>)input.get("accountRegistrationMap_loop")).get("status")), StandardBasicTypes.STRING);
      q.setParameter("isInquiry", com.evlabex.wms.utils.BooleanUtils.initObject(((java.util.Map<String, java.lang.Object>)input.get("accountRegistrationMap_loop")).get("isInquiry")), StandardBasicTypes.BOOLEAN);
      q.setParameter("branchCode", com.evlabex.wms.utils.StringUtils.initObject(((java.util.Map<String, java.lang.Object>)input.get("accountRegistrationMap_loop")).get("branchCode")), StandardBasicTypes.STRING);
      q.executeUpdate();

    }catch(SQLGrammarException | LockAcquisitionException | DataException| GenericJDBCException| JDBCConnectionException e){
      logger.error(ERROR,e);
      throw new CommonException(e.getSQLException().getMessage());
    }catch (javax.persistence.PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException) {
            throw new CommonException("lang.message.data.still.used");
        }
      throw new CommonException(t);
    }
  }

  /**
   * Inserts a new account row from accountRegistrationMap_loop, including its CIF ID. LAST_SYNC
   * and the inactivation columns are not listed, so they receive whatever the table assigns to
   * omitted columns.
   */
  @Override
  public void baseSaveAccountSaveToTableAccount(java.util.Map input) throws CommonException{
    if( !ValidationUtils.getInstance().validateTimeout(input)){
      throw new CommonException(TIME_OUT_VIOLATION);
    }

    try{
      // The listing queries join link rows to accounts on ACCOUNT_NO, so a link for this account
      // shows up in them only once this row exists.
      java.lang.String query ="INSERT INTO tbl_BASE_ACCOUNT_V_1_0 (IS_DEBIT, FK_TENANT, IS_CREDIT, FK_PROD_TYPE, HOST_CIF_ID, "+
                              "FK_ACCOUNT_TYPE, FK_CURRENCY, ACCOUNT_NAME, STATUS, ACCOUNT_NO, IS_INQUIRY, FK_BRANCH) VALUES ("+
                              ":isDebit, :tenantCode, :isCredit, :productTypeCode, :cifId, :accountTypeCode, :currencyCode, :accountName,"+
                              " :status, :accountNo, :isInquiry, :branchCode);";
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      q.setParameter("isDebit", com.evlabex.wms.utils.BooleanUtils.initObject(((java.util.Map<String, java.lang.Object>)input.get("accountRegistrationMap_loop")).get("isDebit")), StandardBasicTypes.BOOLEAN);
      q.setParameter("tenantCode", com.evlabex.wms.utils.StringUtils.initObject(((java.util.Map<String, java.lang.Object>)input.get("accountRegistrationMap_loop")).get("tenantCode")), StandardBasicTypes.STRING);
      q.setParameter("isCredit", com.evlabex.wms.utils.BooleanUtils.initObject(((java.util.Map<String, java.lang.Object>)input.get("accountRegistrationMap_loop")).get("isCredit")), StandardBasicTypes.BOOLEAN);
      q.setParameter("productTypeCode", com.evlabex.wms.utils.StringUtils.initObject(((java.util.Map<String, java.lang.Object>)input.get("accountRegistrationMap_loop")).get("productTypeCode")), StandardBasicTypes.STRING);
      // cifId is read from the nested map and stored as HOST_CIF_ID.
      q.setParameter("cifId", com.evlabex.wms.utils.StringUtils.initObject(((java.util.Map<String, java.lang.Object>)input.get("accountRegistrationMap_loop")).get("cifId")), StandardBasicTypes.STRING);
      q.setParameter("accountTypeCode", com.evlabex.wms.utils.StringUtils.initObject(((java.util.Map<String, java.lang.Object>)input.get("accountRegistrationMap_loop")).get("accountTypeCode")), StandardBasicTypes.STRING);
      q.setParameter("currencyCode", com.evlabex.wms.utils.StringUtils.initObject(((java.util.Map<String, java.lang.Object>)input.get("accountRegistrationMap_loop")).get("currencyCode")), StandardBasicTypes.STRING);
      q.setParameter("accountName", com.evlabex.wms.utils.StringUtils.initObject(((java.util.Map<String, java.lang.Object>)input.get("accountRegistrationMap_loop")).get("accountName")), StandardBasicTypes.STRING);
      q.setParameter("status", com.evlabex.wms.utils.StringUtils.initObject(((java.util.Map<String, java.lang.Object>)input.get("accountRegistrationMap_loop")).get("status")), StandardBasicTypes.STRING);
      q.setParameter("accountNo", com.evlabex.wms.utils.StringUtils.initObject(((java.util.Map<String, java.lang.Object>)input.get("accountRegistrationMap_loop")).get("accountNo")), StandardBasicTypes.STRING);
      q.setParameter("isInquiry", com.evlabex.wms.utils.BooleanUtils.initObject(((java.util.Map<String, java.lang.Object>)input.get("accountRegistrationMap_loop")).get("isInquiry")), StandardBasicTypes.BOOLEAN);
      q.setParameter("branchCode", com.evlabex.wms.utils.StringUtils.initObject(((java.util.Map<String, java.lang.Object>)input.get("accountRegistrationMap_loop")).get("branchCode")), StandardBasicTypes.STRING);
      q.executeUpdate();

    }catch(SQLGrammarException | LockAcquisitionException | DataException| GenericJDBCException| JDBCConnectionException e){
      logger.error(ERROR,e);
      throw new CommonException(e.getSQLException().getMessage());
    }catch (javax.persistence.PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException) {
            throw new CommonException("lang.message.data.still.used");
        }
      throw new CommonException(t);
    }
  }

  /**
   * Removes the single link between one account and one corporation;
   * baseDeleteAccountByAccountNoDeleteCORPAccount does the same for a batch of account numbers.
   */
  @Override
  public void baseAccountMaintenanceDeleteSingleExecuteWFDeleteCORPAccount(java.util.Map input) throws CommonException{
    if( !ValidationUtils.getInstance().validateTimeout(input)){
      throw new CommonException(TIME_OUT_VIOLATION);
    }

    try{
      // Both conditions must match, so other corporations' links to the same account stay. No
      // match changes nothing and raises no error.
      java.lang.String query ="DELETE  FROM tbl_BASE_CORP_ACCOUNT_V_1_0  WHERE ( FK_ACCOUNT = :accountNo ) AND ( FK_CORP = :corpId )";
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      q.setParameter("accountNo", com.evlabex.wms.utils.StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
      q.setParameter("corpId", com.evlabex.wms.utils.StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
      q.executeUpdate();

    }catch(SQLGrammarException | LockAcquisitionException | DataException| GenericJDBCException| JDBCConnectionException e){
      logger.error(ERROR,e);
      throw new CommonException(e.getSQLException().getMessage());
    }catch (javax.persistence.PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException) {
            throw new CommonException("lang.message.data.still.used");
        }
      throw new CommonException(t);
    }
  }

  /**
   * Returns the code and name of currencies that are active and not deleted, with both flags fixed
   * in code.
   */
  @Override
  public java.util.List baseDoCreateCurrencyCompleteMapGetCURRENCY(java.util.Map input) throws CommonException{
    if( !ValidationUtils.getInstance().validateTimeout(input)){
      throw new CommonException(TIME_OUT_VIOLATION);
    }

    try{
      java.lang.String query ="SELECT currency_v_1_0.CODE CODE0, currency_v_1_0.NAME NAME1 FROM tbl_BASE_CURRENCY_V_1_0 currency_v_1_0  "+
                              "WHERE ( currency_v_1_0.IS_ACTIVE = :IS_ACTIVE0 ) AND ( currency_v_1_0.IS_DELETE = :IS_DELETE1 )";
      if (ValidationUtils.getInstance().checkRegexQuery(query)) {
        throw new CommonException(QUERY_VIOLATION);
      }
      logger.debug("query : "+query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      q.setParameter("IS_ACTIVE0", com.evlabex.wms.utils.BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
      q.setParameter("IS_DELETE1", com.evlabex.wms.utils.BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
      java.util.List queryResult = q.list();
      java.util.List<java.util.Map<String, java.lang.Object>> result= new java.util.ArrayList<>();

      for (int i=0; i<queryResult.size(); i++) {
        Object[] arrs = (Object[]) queryResult.get(i);
        Map<String, Object> detail = new HashMap<>();
        detail.put("code", CommonUtils.parseDb(arrs[0]));
        detail.put("name", CommonUtils.parseDb(arrs[1]));
        result.add(detail);
      }
      return result;
    }catch(SQLGrammarException | LockAcquisitionException | DataException| GenericJDBCException| JDBCConnectionException e){
      logger.error(ERROR,e);
      throw new CommonException(e.getSQLException().getMessage());
    }catch (javax.persistence.PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException) {
            throw new CommonException("lang.message.data.still.used");
        }
      throw new CommonException(t);
    }
  }

  /**
   * From a list of account numbers, returns those already linked to the given corporation, each as
   * a map with accountNo.
   */
  @Override
  public java.util.List baseGetCorporateAccountListByAccountNoListGetCorporateAccountList(java.util.Map input) throws CommonException{
    if( !ValidationUtils.getInstance().validateTimeout(input)){
      throw new CommonException(TIME_OUT_VIOLATION);
    }

    try{
      // For example, accounts 100, 200 and 300, where only 300 is linked to corpId C1, return one
      // map with accountNo 300. A number linked only to another corporation is not returned.
      java.lang.String query ="SELECT corp_account_v_1_0.FK_ACCOUNT FK_ACCOUNT0 FROM tbl_BASE_CORP_ACCOUNT_V_1_0 corp_account_v_1_0  "+
                              "WHERE ( corp_account_v_1_0.FK_ACCOUNT in :accountListforQuery ) AND ( corp_account_v_1_0.FK_CORP = :corpId )";
      if (ValidationUtils.getInstance().checkRegexQuery(query)) {
        throw new CommonException(QUERY_VIOLATION);
      }
      logger.debug("query : "+query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      // The list key is the same one that baseGetAccountListByAccountNoListGetAccountList reads,
      // so one input map can serve both lookups.
      q.setParameterList("accountListforQuery", (java.util.List)input.get("accountListforQuery"));
      q.setParameter("corpId", com.evlabex.wms.utils.StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
      java.util.List queryResult = q.list();
      java.util.List<java.util.Map<String, java.lang.Object>> result= new java.util.ArrayList<>();

      for (int i=0; i<queryResult.size(); i++) {
        Object arrs = queryResult.get(i);
        Map<String, Object> detail = new HashMap<>();
        detail.put("accountNo", CommonUtils.parseDb(arrs));
        result.add(detail);
      }
      return result;
    }catch(SQLGrammarException | LockAcquisitionException | DataException| GenericJDBCException| JDBCConnectionException e){
      logger.error(ERROR,e);
      throw new CommonException(e.getSQLException().getMessage());
    }catch (javax.persistence.PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException) {
            throw new CommonException("lang.message.data.still.used");
        }
      throw new CommonException(t);
    }
  }

  /**
   * Counts a corporation's linked accounts using the same all-INNER joins as
   * baseSynchronizeAccountGetAccountByCorpIDGetCorporateAccount, so the count matches the rows
   * that method pages through.
   */
  @Override
  public java.util.Map baseSynchronizeAccountGetAccountTotalRecordGetCorporateAccountTotalRecord(java.util.Map input) throws CommonException{
    if( !ValidationUtils.getInstance().validateTimeout(input)){
      throw new CommonException(TIME_OUT_VIOLATION);
    }

    try{
      // Unlike the listing count, product type and tenant are INNER joins here and there is no
      // account-number filter. Links with unmatched product type or tenant codes are left out, so
      // this total can be lower than the listing total for the same corporation.
      java.lang.String query ="SELECT count(accoun.ACCOUNT_NO) FROM tbl_BASE_CORP_ACCOUNT_V_1_0 corp_account_v_1_0  INNER JOIN "+
                              "tbl_BASE_ACCOUNT_V_1_0 accoun ON corp_account_v_1_0.FK_ACCOUNT = accoun.ACCOUNT_NO  INNER JOIN "+
                              "tbl_BASE_CURRENCY_V_1_0 curren ON accoun.FK_CURRENCY = curren.CODE  INNER JOIN "+
                              "tbl_BASE_ACCOUNT_TYPE_V_1_0 accoun1 ON accoun1.CODE = accoun.FK_ACCOUNT_TYPE  INNER JOIN "+
                              "tbl_BASE_PRODUCT_TYPE_V_1_0 produc ON produc.CODE = accoun.FK_PROD_TYPE  INNER JOIN tbl_BASE_TENANT_V_1_0 "+
                              "tenant ON accoun.FK_TENANT = tenant.CODE  WHERE ( corp_account_v_1_0.FK_CORP = :corpId ) ";
      if (ValidationUtils.getInstance().checkRegexQuery(query)) {
        throw new CommonException(QUERY_VIOLATION);
      }
      logger.debug("query : "+query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      q.setParameter("corpId", com.evlabex.wms.utils.StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
      java.util.List queryResult = q.list();

      // Because COUNT returns one row even for zero matches, a corporation with no qualifying
      // links yields totalRecord 0 rather than an empty map.
      if(!queryResult.isEmpty()) {
        Object arrs = queryResult.get(0);
        java.util.Map<String, Object> detail = new java.util.HashMap<>();
        detail.put("totalRecord", com.evlabex.wms.utils.CommonUtils.parseDb(arrs));
        return detail;
      }

      return new java.util.HashMap<>();
    }catch(SQLGrammarException | LockAcquisitionException | DataException| GenericJDBCException| JDBCConnectionException e){
      logger.error(ERROR,e);
      throw new CommonException(e.getSQLException().getMessage());
    }catch (javax.persistence.PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException) {
            throw new CommonException("lang.message.data.still.used");
        }
      throw new CommonException(t);
    }
  }

  /**
   * Returns a page of tenant code and account number pairs for a corporation's linked accounts
   * that have matching currency, account type, product type and tenant rows.
   */
  @Override
  public java.util.List baseSynchronizeAccountGetAccountByCorpIDGetCorporateAccount(java.util.Map input) throws CommonException{
    if( !ValidationUtils.getInstance().validateTimeout(input)){
      throw new CommonException(TIME_OUT_VIOLATION);
    }

    try{
      // Ordering by FK_TENANT keeps accounts of the same tenant next to each other across the
      // pages.
      java.lang.String query ="SELECT accoun.FK_TENANT accoun_FK_TENANT0, accoun.ACCOUNT_NO accoun_ACCOUNT_NO1 FROM "+
                              "tbl_BASE_CORP_ACCOUNT_V_1_0 corp_account_v_1_0  INNER JOIN tbl_BASE_ACCOUNT_V_1_0 accoun ON "+
                              "corp_account_v_1_0.FK_ACCOUNT = accoun.ACCOUNT_NO  INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren ON "+
                              "accoun.FK_CURRENCY = curren.CODE  INNER JOIN tbl_BASE_ACCOUNT_TYPE_V_1_0 accoun1 ON accoun1.CODE = "+
                              "accoun.FK_ACCOUNT_TYPE  INNER JOIN tbl_BASE_PRODUCT_TYPE_V_1_0 produc ON produc.CODE = "+
                              "accoun.FK_PROD_TYPE  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON accoun.FK_TENANT = tenant.CODE  WHERE ("+
                              " corp_account_v_1_0.FK_CORP = :corpId ) order by accoun.FK_TENANT asc limit :paginationLimit offset "+
                              ":paginationOffset";
      if (ValidationUtils.getInstance().checkRegexQuery(query)) {
        throw new CommonException(QUERY_VIOLATION);
      }
      logger.debug("query : "+query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      q.setParameter("corpId", com.evlabex.wms.utils.StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
      // currentPage is a row offset. Walking every page means advancing it by pageSize on each
      // call until fewer than pageSize rows come back, for example 0, 50, then 100 with pageSize
      // 50.
      q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
      q.setParameter("paginationOffset", input.get("currentPage"), StandardBasicTypes.INTEGER);
      java.util.List queryResult = q.list();
      java.util.List<java.util.Map<String, java.lang.Object>> result= new java.util.ArrayList<>();

      for (int i=0; i<queryResult.size(); i++) {
        Object[] arrs = (Object[]) queryResult.get(i);
        Map<String, Object> detail = new HashMap<>();
        detail.put("tenantCode", CommonUtils.parseDb(arrs[0]));
        detail.put("accountNo", CommonUtils.parseDb(arrs[1]));
        result.add(detail);
      }
      return result;
    }catch(SQLGrammarException | LockAcquisitionException | DataException| GenericJDBCException| JDBCConnectionException e){
      logger.error(ERROR,e);
      throw new CommonException(e.getSQLException().getMessage());
    }catch (javax.persistence.PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException) {
            throw new CommonException("lang.message.data.still.used");
        }
      throw new CommonException(t);
    }
  }

  /**
   * Loads a corporation's full profile by ID, together with the names and codes of its city,
   * state, country, industry segment, business unit, servicing branch, handling officer and main
   * tenant.
   */
  @Override
  public java.util.Map baseGetCorporateDetailByCorpIDGetCorporateDetailByCorpID(java.util.Map input) throws CommonException{
    if( !ValidationUtils.getInstance().validateTimeout(input)){
      throw new CommonException(TIME_OUT_VIOLATION);
    }

    try{
      // City, state, country, branch, handling officer and tenant are INNER joins, so a
      // corporation missing any of these links returns an empty map. State is reached through
      // city.FK_PARENT_MODEL, and country through state.FK_PARENT_MODEL. Industry segment and
      // business unit are LEFT joins and may give a null code and name.
      java.lang.String query ="SELECT pcc_corp_v_1_0.HANDLING_OFFICER HANDLING_OFFICER0, pcc_corp_v_1_0.EMAIL_2 EMAIL_21, "+
                              "pcc_corp_v_1_0.EMAIL_1 EMAIL_12, pcc_corp_v_1_0.PHONE_NO PHONE_NO3, pcc_corp_v_1_0.MAX_USER_COUNT "+
                              "MAX_USER_COUNT4, pcc_corp_v_1_0.FK_MAIN_TENANT FK_MAIN_TENANT5, pcc_corp_v_1_0.IS_APPROVER IS_APPROVER6, "+
                              "pcc_corp_v_1_0.IS_DELETE IS_DELETE7, pcc_corp_v_1_0.TENANT_DISPLAY TENANT_DISPLAY8, pcc_corp_v_1_0.STATUS "+
                              "STATUS9, pcc_corp_v_1_0.POST_CD POST_CD10, pcc_corp_v_1_0.ID ID11, pcc_corp_v_1_0.IS_MAKER IS_MAKER12, "+
                              "pcc_corp_v_1_0.SERVICING_BRANCH SERVICING_BRANCH13, pcc_corp_v_1_0.CREATED_BY CREATED_BY14, "+
                              "pcc_corp_v_1_0.INDUSTRY_SEGMENT INDUSTRY_SEGMENT15, pcc_corp_v_1_0.CREATED_DT CREATED_DT16, "+
                              "pcc_corp_v_1_0.BUSINESS_UNIT BUSINESS_UNIT17, pcc_corp_v_1_0.NAME NAME18, pcc_corp_v_1_0.ADDRESS_3 "+
                              "ADDRESS_319, pcc_corp_v_1_0.FAX_NO FAX_NO20, pcc_corp_v_1_0.IS_RELEASER IS_RELEASER21, "+
                              "pcc_corp_v_1_0.UPDATED_BY UPDATED_BY22, pcc_corp_v_1_0.TAX_ID_NO TAX_ID_NO23, pcc_corp_v_1_0.UPDATED_DT "+
                              "UPDATED_DT24, pcc_corp_v_1_0.IS_VERIFIER IS_VERIFIER25, pcc_corp_v_1_0.ADDRESS_1 ADDRESS_126, "+
                              "pcc_corp_v_1_0.ADDRESS_2 ADDRESS_227, city.NAME city_NAME28, city.CODE city_CODE29, state.NAME "+
                              "state_NAME30, state.CODE state_CODE31, countr.CODE countr_CODE32, countr.NAME countr_NAME33, indust.CODE "+
                              "indust_CODE34, indust.NAME indust_NAME35, busine.CODE busine_CODE36, busine.NAME busine_NAME37, "+
                              "branch.NAME branch_NAME38, branch.CODE branch_CODE39, handli.CODE handli_CODE40, handli.NAME handli_NAME41, "+
                              "tenant.CODE tenant_CODE42, tenant.NAME tenant_NAME43 FROM tbl_BASE_PCC_CORP_V_1_0 pcc_corp_v_1_0  INNER "+
                              "JOIN tbl_BASE_CITY_V_1_0 city ON pcc_corp_v_1_0.FK_CITY = city.CODE  INNER JOIN tbl_BASE_STATE_V_1_0 "+
                              "state ON city.FK_PARENT_MODEL = state.CODE  INNER JOIN tbl_BASE_COUNTRY_V_1_0 countr ON "+
                              "state.FK_PARENT_MODEL = countr.CODE  LEFT JOIN tbl_BASE_INDUSTRY_SEGMENT_V_1_0 indust ON "+
                              "pcc_corp_v_1_0.INDUSTRY_SEGMENT = indust.CODE  LEFT JOIN tbl_BASE_BUSINESS_UNIT_V_1_0 busine ON "+
                              "pcc_corp_v_1_0.BUSINESS_UNIT = busine.CODE  INNER JOIN tbl_BASE_BRANCH_V_1_0 branch ON "+
                              "pcc_corp_v_1_0.SERVICING_BRANCH = branch.CODE  INNER JOIN tbl_BASE_HANDLING_OFFICER_V_1_0 handli ON "+
                              "pcc_corp_v_1_0.HANDLING_OFFICER = handli.CODE  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON "+
                              "pcc_corp_v_1_0.FK_MAIN_TENANT = tenant.CODE  WHERE ( pcc_corp_v_1_0.ID = :corpId )";
      if (ValidationUtils.getInstance().checkRegexQuery(query)) {
        throw new CommonException(QUERY_VIOLATION);
      }
      logger.debug("query : "+query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      q.setParameter("corpId", com.evlabex.wms.utils.StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
      java.util.List queryResult = q.list();

      if(!queryResult.isEmpty()) {
        Object[] arrs = (Object[]) queryResult.get(0);
        java.util.Map<String, Object> detail = new java.util.HashMap<>();
        // handlingOfficer, industrySegment, businessUnit, servicingBranch and tenant hold the raw
        // codes stored on the corporation row; the joined codes and names come later under keys
        // ending in Code and Name.
        detail.put("handlingOfficer", CommonUtils.parseDb(arrs[0]));
        detail.put("email2", CommonUtils.parseDb(arrs[1]));
        detail.put("email1", CommonUtils.parseDb(arrs[2]));
        detail.put("phoneNo", CommonUtils.parseDb(arrs[3]));
        detail.put("maximumUserCount", CommonUtils.parseDb(arrs[4]));
        // tenant holds FK_MAIN_TENANT, and because the join matches on it, mainTenantCode below
        // carries the same value.
        detail.put("tenant", CommonUtils.parseDb(arrs[5]));
        detail.put("isApprover", CommonUtils.parseDb(arrs[6]));
        detail.put("isDelete", CommonUtils.parseDb(arrs[7]));
        detail.put("tenantDisplay", CommonUtils.parseDb(arrs[8]));
        detail.put("status", CommonUtils.parseDb(arrs[9]));
        detail.put("postCode", CommonUtils.parseDb(arrs[10]));
        detail.put("corpId", CommonUtils.parseDb(arrs[11]));
        detail.put("isMaker", CommonUtils.parseDb(arrs[12]));
        detail.put("servicingBranch", CommonUtils.parseDb(arrs[13]));
        detail.put("createdBy", CommonUtils.parseDb(arrs[14]));
        detail.put("industrySegment", CommonUtils.parseDb(arrs[15]));
        // Only CREATED_DT and UPDATED_DT are converted with convertToLong; every other column goes
        // through parseDb.
        detail.put("createdDt", DateUtils.convertToLong(arrs[16]));
        detail.put("businessUnit", CommonUtils.parseDb(arrs[17]));
        detail.put("corpName", CommonUtils.parseDb(arrs[18]));
        detail.put("address3", CommonUtils.parseDb(arrs[19]));
        detail.put("faxNo", CommonUtils.parseDb(arrs[20]));
        detail.put("isReleaser", CommonUtils.parseDb(arrs[21]));
        detail.put("updatedBy", CommonUtils.parseDb(arrs[22]));
        detail.put("taxIdNo", CommonUtils.parseDb(arrs[23]));
        detail.put("updatedDt", DateUtils.convertToLong(arrs[24]));
        detail.put("isVerifier", CommonUtils.parseDb(arrs[25]));
        detail.put("address1", CommonUtils.parseDb(arrs[26]));
        detail.put("address2", CommonUtils.parseDb(arrs[27]));
        detail.put("cityName", CommonUtils.parseDb(arrs[28]));
        detail.put("cityCode", CommonUtils.parseDb(arrs[29]));
        detail.put("stateName", CommonUtils.parseDb(arrs[30]));
        detail.put("stateCode", CommonUtils.parseDb(arrs[31]));
        detail.put("countryCode", CommonUtils.parseDb(arrs[32]));
        detail.put("countryName", CommonUtils.parseDb(arrs[33]));
        detail.put("industrySegmentCode", CommonUtils.parseDb(arrs[34]));
        detail.put("industrySegmentName", CommonUtils.parseDb(arrs[35]));
        detail.put("businessUnitCode", CommonUtils.parseDb(arrs[36]));
        detail.put("businessUnitName", CommonUtils.parseDb(arrs[37]));
        detail.put("branchName", CommonUtils.parseDb(arrs[38]));
        detail.put("branchCode", CommonUtils.parseDb(arrs[39]));
        detail.put("handlingOfficerCode", CommonUtils.parseDb(arrs[40]));
        detail.put("handlingOfficerName", CommonUtils.parseDb(arrs[41]));
        detail.put("mainTenantCode", CommonUtils.parseDb(arrs[42]));
        detail.put("mainTenantName", CommonUtils.parseDb(arrs[43]));
        return detail;
      }

      return new java.util.HashMap<>();
    }catch(SQLGrammarException | LockAcquisitionException | DataException| GenericJDBCException| JDBCConnectionException e){
      logger.error(ERROR,e);
      throw new CommonException(e.getSQLException().getMessage());
    }catch (javax.persistence.PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException) {
            throw new CommonException("lang.message.data.still.used");
        }
      throw new CommonException(t);
    }
  }

  /**
   * Lists a corporation's channel-tenant settings. Each row has the special and non-SWIFT flags,
   * encryption settings, challenge type and public key data, plus the codes and names of channel,
   * tenant, channel type and package.
   */
  @Override
  public java.util.List baseGetCorporateDetailByCorpIDGetCorporateChannelTenantList(java.util.Map input) throws CommonException{
    if( !ValidationUtils.getInstance().validateTimeout(input)){
      throw new CommonException(TIME_OUT_VIOLATION);
    }

    try{
      // Every join is INNER, so a setting row whose channel tenant, channel, tenant, channel type,
      // package channel tenant or package is missing is left out. channe is joined only to reach
      // channe1 and tenant; none of its own columns are returned.
      java.lang.String query ="SELECT pcc_corp_channel_tenant_v_1_0.IS_SPECIAL IS_SPECIAL0, pcc_corp_channel_tenant_v_1_0.ALLOW_NON_SWIFT_BANK "+
                              "ALLOW_NON_SWIFT_BANK1, pcc_corp_channel_tenant_v_1_0.ENCRYPTION ENCRYPTION2, "+
                              "pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT FK_CHANNEL_TENANT3, "+
                              "pcc_corp_channel_tenant_v_1_0.AUTH_CHALLENGE_TYPE AUTH_CHALLENGE_TYPE4, "+
                              "pcc_corp_channel_tenant_v_1_0.CUSTOM_ENCRYPTION_KE CUSTOM_ENCRYPTION_KE5, "+
                              "pcc_corp_channel_tenant_v_1_0.PUBLIC_KEY_FILE_NAME PUBLIC_KEY_FILE_NAME6, "+
                              "pcc_corp_channel_tenant_v_1_0.FILE_TYPE_ENCRYPTION FILE_TYPE_ENCRYPTION7, "+
                              "pcc_corp_channel_tenant_v_1_0.ID ID8, pcc_corp_channel_tenant_v_1_0.ENCRYPTION_METHOD "+
                              "ENCRYPTION_METHOD9, pcc_corp_channel_tenant_v_1_0.PUBLIC_KEY_VALUE PUBLIC_KEY_VALUE10, "+
                              "channe1.CODE channe1_CODE11, channe1.NAME channe1_NAME12, tenant.CODE tenant_CODE13, "+
                              "tenant.NAME tenant_NAME14, channe2.CODE channe2_CODE15, bo_pac1.CODE bo_pac1_CODE16, "+
                              "bo_pac1.NAME bo_pac1_NAME17 FROM tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 "+
                              "pcc_corp_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON "+
                              "pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_CHANNEL_V_1_0 "+
                              "channe1 ON channe.FK_CHANNEL = channe1.CODE  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT "+
                              "= tenant.CODE  INNER JOIN tbl_BASE_CHANNEL_TYPE_V_1_0 channe2 ON channe1.FK_CHANNEL_TYPE = channe2.CODE"+ 
                              "  INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON "+
                              "pcc_corp_channel_tenant_v_1_0.FK_PACKAGE_CHNNL_TNT = bo_pac.ID  INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 "+
                              "bo_pac1 ON bo_pac.FK_BO_PACKAGE = bo_pac1.CODE  WHERE ( pcc_corp_channel_tenant_v_1_0.FK_CORP = :corpId ) "+
                              "order by pcc_corp_channel_tenant_v_1_0.FK_CORP asc";
      if (ValidationUtils.getInstance().checkRegexQuery(query)) {
        throw new CommonException(QUERY_VIOLATION);
      }
      logger.debug("query : "+query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      q.setParameter("corpId", com.evlabex.wms.utils.StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
      java.util.List queryResult = q.list();
      java.util.List<java.util.Map<String, java.lang.Object>> result= new java.util.ArrayList<>();

      for (int i=0; i<queryResult.size(); i++) {
        Object[] arrs = (Object[]) queryResult.get(i);
        Map<String, Object> detail = new HashMap<>();
        detail.put("isSpecial", CommonUtils.parseDb(arrs[0]));
        detail.put("allowNonSwiftBank", CommonUtils.parseDb(arrs[1]));
        detail.put("encryption", CommonUtils.parseDb(arrs[2]));
        // channelTenantId is the FK_CHANNEL_TENANT reference, while corporateChannelTenantId is
        // this row's own ID.
        detail.put("channelTenantId", CommonUtils.parseDb(arrs[3]));
        detail.put("authenticationChallengeType", CommonUtils.parseDb(arrs[4]));
        detail.put("customEncryptionKey", CommonUtils.parseDb(arrs[5]));
        detail.put("publicKeyFileName", CommonUtils.parseDb(arrs[6]));
        detail.put("fileTypeEncryption", CommonUtils.parseDb(arrs[7]));
        detail.put("corporateChannelTenantId", CommonUtils.parseDb(arrs[8]));
        detail.put("encryptionMethod", CommonUtils.parseDb(arrs[9]));
        detail.put("publicKeyValue", CommonUtils.parseDb(arrs[10]));
        detail.put("channelCode", CommonUtils.parseDb(arrs[11]));
        detail.put("channelName", CommonUtils.parseDb(arrs[12]));
        detail.put("tenantCode", CommonUtils.parseDb(arrs[13]));
        detail.put("tenantName", CommonUtils.parseDb(arrs[14]));
        detail.put("channelTypeCode", CommonUtils.parseDb(arrs[15]));
        detail.put("packageCode", CommonUtils.parseDb(arrs[16]));
        detail.put("packageName", CommonUtils.parseDb(arrs[17]));
        result.add(detail);
      }
      return result;
    }catch(SQLGrammarException | LockAcquisitionException | DataException| GenericJDBCException| JDBCConnectionException e){
      logger.error(ERROR,e);
      throw new CommonException(e.getSQLException().getMessage());
    }catch (javax.persistence.PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException) {
            throw new CommonException("lang.message.data.still.used");
        }
      throw new CommonException(t);
    }
  }

  /**
   * Lists a corporation's admin users that are not deleted, with contact data, device number,
   * token type and role.
   */
  @Override
  public java.util.List baseGetCorporateDetailByCorpIDGetCorporateAdminList(java.util.Map input) throws CommonException{
    if( !ValidationUtils.getInstance().validateTimeout(input)){
      throw new CommonException(TIME_OUT_VIOLATION);
    }

    try{
      // The LEFT join to the auth device table yields one row per device, so an admin with two
      // devices appears twice, and one with none appears once with a null token type. The admin
      // flag true and deleted flag false are fixed in code.
      java.lang.String query ="SELECT pcc_user_v_1_0.MOBILE_PHONE_NO MOBILE_PHONE_NO0, pcc_user_v_1_0.USER_ID USER_ID1, pcc_user_v_1_0.ID "+
                              "ID2, pcc_user_v_1_0.EMAIL_ADDR EMAIL_ADDR3, pcc_user_v_1_0.USER_NAME USER_NAME4, pcc_user_v_1_0.DEVICE_NUMBER "+
                              "DEVICE_NUMBER5, pcc_au.TOKEN_TYPE pcc_au_TOKEN_TYPE6, role.CODE role_CODE7, role.NAME role_NAME8 FROM "+
                              "tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0  LEFT JOIN tbl_BASE_PCC_AUTH_DEVICE_V_1_1 pcc_au ON "+
                              "pcc_user_v_1_0.ID = pcc_au.FK_PCC_USER  LEFT JOIN tbl_BASE_ROLE_V_1_0 role ON "+
                              "pcc_user_v_1_0.FK_ROLE_ID = role.CODE  WHERE ( pcc_user_v_1_0.FK_CORP_ID = :corpId ) AND ( "+
                              "pcc_user_v_1_0.CORP_ADMIN_FLAG = :CORP_ADMIN_FLAG1 ) AND ( pcc_user_v_1_0.IS_DELETE = :IS_DELETE2 ) "+
                              "order by pcc_user_v_1_0.USER_ID asc";
      if (ValidationUtils.getInstance().checkRegexQuery(query)) {
        throw new CommonException(QUERY_VIOLATION);
      }
      logger.debug("query : "+query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      q.setParameter("corpId", com.evlabex.wms.utils.StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
      q.setParameter("CORP_ADMIN_FLAG1", com.evlabex.wms.utils.BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
      q.setParameter("IS_DELETE2", com.evlabex.wms.utils.BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
      java.util.List queryResult = q.list();
      java.util.List<java.util.Map<String, java.lang.Object>> result= new java.util.ArrayList<>();

      for (int i=0; i<queryResult.size(); i++) {
        Object[] arrs = (Object[]) queryResult.get(i);
        Map<String, Object> detail = new HashMap<>();
        detail.put("mobilePhoneNo", CommonUtils.parseDb(arrs[0]));
        detail.put("userId", CommonUtils.parseDb(arrs[1]));
        // The user's ID column is returned under the key criteria.
        detail.put("criteria", CommonUtils.parseDb(arrs[2]));
        detail.put("emailAddress", CommonUtils.parseDb(arrs[3]));
        detail.put("userName", CommonUtils.parseDb(arrs[4]));
        detail.put("deviceNumber", CommonUtils.parseDb(arrs[5]));
        detail.put("authType", CommonUtils.parseDb(arrs[6]));
        detail.put("roleCode", CommonUtils.parseDb(arrs[7]));
        detail.put("roleName", CommonUtils.parseDb(arrs[8]));
        result.add(detail);
      }
      return result;
    }catch(SQLGrammarException | LockAcquisitionException | DataException| GenericJDBCException| JDBCConnectionException e){
      logger.error(ERROR,e);
      throw new CommonException(e.getSQLException().getMessage());
    }catch (javax.persistence.PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException) {
            throw new CommonException("lang.message.data.still.used");
        }
      throw new CommonException(t);
    }
  }

  /**
   * Lists a corporation's contacts ordered by name, with phone, mobile, fax and email. As in the
   * admin list, each contact's ID is returned under the key criteria.
   */
  @Override
  public java.util.List baseGetCorporateDetailByCorpIDGetCorporateConctactList(java.util.Map input) throws CommonException{
    if( !ValidationUtils.getInstance().validateTimeout(input)){
      throw new CommonException(TIME_OUT_VIOLATION);
    }

    try{
      java.lang.String query ="SELECT pcc_corp_contact_v_1_0.MOBILE_PHONE_NO MOBILE_PHONE_NO0, pcc_corp_contact_v_1_0.FAX_NO FAX_NO1, "+
                              "pcc_corp_contact_v_1_0.EMAIL_ADDRESS EMAIL_ADDRESS2, pcc_corp_contact_v_1_0.ID ID3, "+
                              "pcc_corp_contact_v_1_0.PHONE_NO PHONE_NO4, pcc_corp_contact_v_1_0.NAME NAME5 FROM "+
                              "tbl_BASE_PCC_CORP_CONTACT_V_1_0 pcc_corp_contact_v_1_0  WHERE ( pcc_corp_contact_v_1_0.FK_CORP = "+
                              ":corpId ) order by pcc_corp_contact_v_1_0.NAME asc";
      if (ValidationUtils.getInstance().checkRegexQuery(query)) {
        throw new CommonException(QUERY_VIOLATION);
      }
      logger.debug("query : "+query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      // corpId is the only input value read apart from what validateTimeout checks.
      q.setParameter("corpId", com.evlabex.wms.utils.StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
      java.util.List queryResult = q.list();
      java.util.List<java.util.Map<String, java.lang.Object>> result= new java.util.ArrayList<>();

      for (int i=0; i<queryResult.size(); i++) {
        Object[] arrs = (Object[]) queryResult.get(i);
        Map<String, Object> detail = new HashMap<>();
        detail.put("mobilePhoneNo", CommonUtils.parseDb(arrs[0]));
        detail.put("faxNo", CommonUtils.parseDb(arrs[1]));
        detail.put("emailAddress", CommonUtils.parseDb(arrs[2]));
        detail.put("criteria", CommonUtils.parseDb(arrs[3]));
        detail.put("phoneNo", CommonUtils.parseDb(arrs[4]));
        detail.put("name", CommonUtils.parseDb(arrs[5]));
        result.add(detail);
      }
      return result;
    }catch(SQLGrammarException | LockAcquisitionException | DataException| GenericJDBCException| JDBCConnectionException e){
      logger.error(ERROR,e);
      throw new CommonException(e.getSQLException().getMessage());
    }catch (javax.persistence.PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException) {
            throw new CommonException("lang.message.data.still.used");
        }
      throw new CommonException(t);
    }
  }

  /**
   * Lists the channels of the category given by channelCategoryCTB, with code, display text and
   * name; the category value comes from input and is matched with =.
   */
  @Override
  public java.util.List baseGetAvailableChannelForCorporateGetAvailableChannel(java.util.Map input) throws CommonException{
    if( !ValidationUtils.getInstance().validateTimeout(input)){
      throw new CommonException(TIME_OUT_VIOLATION);
    }

    try{
      java.lang.String query ="SELECT channel_v_1_0.CODE CODE0, channel_v_1_0.CHANNEL_DISPLAY CHANNEL_DISPLAY1, channel_v_1_0.NAME NAME2 "+
                              "FROM tbl_BASE_CHANNEL_V_1_0 channel_v_1_0  WHERE ( channel_v_1_0.FK_CHANNEL_CATEGORY = :channelCategoryCTB )";
      if (ValidationUtils.getInstance().checkRegexQuery(query)) {
        throw new CommonException(QUERY_VIOLATION);
      }
      logger.debug("query : "+query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      q.setParameter("channelCategoryCTB", com.evlabex.wms.utils.StringUtils.initObject(input.get("channelCategoryCTB")), StandardBasicTypes.STRING);
      java.util.List queryResult = q.list();
      java.util.List<java.util.Map<String, java.lang.Object>> result= new java.util.ArrayList<>();

      for (int i=0; i<queryResult.size(); i++) {
        Object[] arrs = (Object[]) queryResult.get(i);
        Map<String, Object> detail = new HashMap<>();
        detail.put("channelCode", CommonUtils.parseDb(arrs[0]));
        detail.put("channelDisplay", CommonUtils.parseDb(arrs[1]));
        detail.put("channelName", CommonUtils.parseDb(arrs[2]));
        result.add(detail);
      }
      return result;
    }catch(SQLGrammarException | LockAcquisitionException | DataException| GenericJDBCException| JDBCConnectionException e){
      logger.error(ERROR,e);
      throw new CommonException(e.getSQLException().getMessage());
    }catch (javax.persistence.PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException) {
            throw new CommonException("lang.message.data.still.used");
        }
      throw new CommonException(t);
    }
  }

  /**
   * Returns the ID of every channel tenant the corporation is linked to, as one map with
   * channelTenantId each, without paging.
   */
  @Override
  public java.util.List baseCreateChannelTenantListByCorpIDForSubmitPTGetCorporateChannelTenant(java.util.Map input) throws CommonException{
    if( !ValidationUtils.getInstance().validateTimeout(input)){
      throw new CommonException(TIME_OUT_VIOLATION);
    }

    try{
      java.lang.String query ="SELECT pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT FK_CHANNEL_TENANT0 FROM "+
                              "tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0 "+
                              " WHERE ( pcc_corp_channel_tenant_v_1_0.FK_CORP = :corpId )";
      if (ValidationUtils.getInstance().checkRegexQuery(query)) {
        throw new CommonException(QUERY_VIOLATION);
      }
      logger.debug("query : "+query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      q.setParameter("corpId", com.evlabex.wms.utils.StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
      java.util.List queryResult = q.list();
      java.util.List<java.util.Map<String, java.lang.Object>> result= new java.util.ArrayList<>();

      for (int i=0; i<queryResult.size(); i++) {
        // This is a single-column select, so each row arrives as the bare value rather than an
        // Object array.
        Object arrs = queryResult.get(i);
        Map<String, Object> detail = new HashMap<>();
        detail.put("channelTenantId", CommonUtils.parseDb(arrs));
        result.add(detail);
      }
      return result;
    }catch(SQLGrammarException | LockAcquisitionException | DataException| GenericJDBCException| JDBCConnectionException e){
      logger.error(ERROR,e);
      throw new CommonException(e.getSQLException().getMessage());
    }catch (javax.persistence.PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException) {
            throw new CommonException("lang.message.data.still.used");
        }
      throw new CommonException(t);
    }
  }

  /**
   * Returns every account number linked to a corporation, as one map with accountNo each, with no
   * paging or ordering; the whole set is loaded into memory at once.
   */
  @Override
  public java.util.List baseValidateListAccountNoGetCorporateAccountList(java.util.Map input) throws CommonException{
    if( !ValidationUtils.getInstance().validateTimeout(input)){
      throw new CommonException(TIME_OUT_VIOLATION);
    }

    try{
      java.lang.String query ="SELECT corp_account_v_1_0.FK_ACCOUNT FK_ACCOUNT0 FROM tbl_BASE_CORP_ACCOUNT_V_1_0 corp_account_v_1_0 "+
                              " WHERE ( corp_account_v_1_0.FK_CORP = :corpId )";
      if (ValidationUtils.getInstance().checkRegexQuery(query)) {
        throw new CommonException(QUERY_VIOLATION);
      }
      logger.debug("query : "+query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      q.setParameter("corpId", com.evlabex.wms.utils.StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
      java.util.List queryResult = q.list();
      java.util.List<java.util.Map<String, java.lang.Object>> result= new java.util.ArrayList<>();

      for (int i=0; i<queryResult.size(); i++) {
        Object arrs = queryResult.get(i);
        Map<String, Object> detail = new HashMap<>();
        // An empty result list means the corporation has no linked accounts.
        detail.put("accountNo", CommonUtils.parseDb(arrs));
        result.add(detail);
      }
      return result;
    }catch(SQLGrammarException | LockAcquisitionException | DataException| GenericJDBCException| JDBCConnectionException e){
      logger.error(ERROR,e);
      throw new CommonException(e.getSQLException().getMessage());
    }catch (javax.persistence.PersistenceException pe){
        Throwable t = pe.getCause();
        if (t instanceof ConstraintViolationException) {
            throw new CommonException("lang.message.data.still.used");
        }
      throw new CommonException(t);
    }
  }

}
