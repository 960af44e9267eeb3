/*
 * Reads and writes domestic bank records, and lists countries for a drop-down, by running native
 * SQL through the Hibernate session from the injected SessionFactory. Each method first passes the
 * input map to validateTimeout and stops with a timeout error when it fails. It then builds a
 * query, binds named parameters read from the same map, and either maps each result row into a
 * HashMap keyed by field name or executes a write. Only the five select methods also screen the
 * finished SQL with checkRegexQuery. Every method ends with the same two catch blocks, which turn
 * Hibernate and persistence failures into CommonException.
 */
package com.evlabex.wms.bodomesticbankservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.CheckMtUtil;
import com.evlabex.wms.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
 * Registered as a Spring bean that keeps no per-call state, so one instance can serve all callers;
 * everything a call needs comes from its input map.
 */
@Service
public class BodomesticbankserviceDaoImpl implements BodomesticbankserviceDao {
    /**
     * Logs each select's final SQL, and the update's SQL, at debug level, and logs JDBC failures
     * with their stack at error level.
     */
    private static final Logger logger = LoggerFactory.getLogger(BodomesticbankserviceDaoImpl.class);
/**
 * Supplies the current session for every query. getCurrentSession needs a session bound to the
 * calling context, so these methods must run where one exists, such as inside a Spring-managed
 * transaction.
 */
@Autowired
private SessionFactory sessionFactory;
/**
 * Message thrown whenever validateTimeout returns false for the input map.
 */
private static final String TIME_OUT_VIOLATION = "Timeout violation";
/**
 * Log text paired with the exception when a JDBC failure is caught.
 */
private static final String ERROR = "Error";
/**
 * Message thrown when checkRegexQuery returns true for an assembled select.
 */
private static final String QUERY_VIOLATION = "Please check the string query";

/**
 * Returns one page of banks as maps with code, name, isActive and tenantName. Rows are filtered by
 * patterns on code and name, and optionally by active flag and a list of tenant codes.
 */
@Override
public List baseSearchDomesticBankGetDomesticBankList(Map input) throws CommonException {
	// A false result stops the call before any SQL is built or run.
	if (!ValidationUtils.getInstance().validateTimeout(input)) {
                throw new CommonException(TIME_OUT_VIOLATION);
            }
              try {
                    // Upper-casing both sides makes the code and name match case-insensitive. The
                    // patterns are bound as initObject returns them and no % is added here, so any
                    // wildcard must already be in the input. The inner joins drop banks with no
                    // matching tenant, country or state row, even though no country or state
                    // column is selected.
                    String query = "SELECT db.code, db.name, db.is_active, ten.name as tenantName FROM TBL_BASE_DOMESTIC_BANK_V_1_0 db  JOIN TBL_BASE_TENANT_V_1_0 ten ON db.fk_tenant = ten.code  JOIN TBL_BASE_COUNTRY_V_1_0 country ON db.fk_country = country.code  JOIN TBL_BASE_STATE_V_1_0 state ON db.fk_state = state.code  WHERE upper(db.code) like upper(:code) AND upper(db.name) like upper(:name)   ";
                // The same hasValue test guards both this SQL fragment and the binding below. If
                // the two drift apart, Hibernate rejects the query for an unbound or unknown named
                // parameter.
                if(CheckMtUtil.hasValue(input.get("isActive"))){
                    query += " AND db.is_active = :isActive ";
                }
                if(CheckMtUtil.hasValue(input.get("tenantList"))){
                    query += " AND db.fk_tenant in (:tenantList) ";
                }
                // Ordering and paging must come after all WHERE fragments. currentPage is bound
                // straight into OFFSET, so it counts rows to skip, not pages: pageSize 10 with
                // currentPage 20 returns rows 21 to 30 in code order.
                query += " ORDER BY db.code ASC limit :pageSize offset :currentPage ";
                // The check runs on the fully assembled string, optional fragments included, so it
                // sees exactly the SQL that will be sent; a true result aborts with the query
                // violation message.
                if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                    throw new CommonException(QUERY_VIOLATION);
                }
                logger.debug("query : " + query);
                // createSQLQuery treats the string as native SQL, so the names in it are database
                // table and column names, not entity names.
                final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
                q.setParameter("code", com.evlabex.wms.utils.StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
                q.setParameter("name", com.evlabex.wms.utils.StringUtils.initObject(input.get("name")), StandardBasicTypes.STRING);
                if(CheckMtUtil.hasValue(input.get("isActive"))){
                    q.setParameter("isActive", com.evlabex.wms.utils.BooleanUtils.initObject(input.get("isActive")), StandardBasicTypes.BOOLEAN);
                }
                if(CheckMtUtil.hasValue(input.get("tenantList"))){
                    // setParameterList expands the list into the IN clause with one bind value per
                    // element. The cast fails with ClassCastException if the value is not a List.
                    q.setParameterList("tenantList", (List)input.get("tenantList"));
                }
                // The LIMIT and OFFSET clause is appended on every call, so both paging values are
                // bound every time, not only under a hasValue test.
                q.setParameter("pageSize", com.evlabex.wms.utils.IntegerUtils.initObject(input.get("pageSize")), StandardBasicTypes.INTEGER);
                q.setParameter("currentPage", com.evlabex.wms.utils.IntegerUtils.initObject(input.get("currentPage")), StandardBasicTypes.INTEGER);
                // A native query with several columns returns one Object[] per row in SELECT
                // order, and the indexes below rely on that order.
                final List queryResult = q.list();
                // Each row becomes a fresh map, so no matching rows gives an empty list, never
                // null.
                final List result = new ArrayList();
                for (int i = 0; i <  queryResult.size(); i++) {
                    final Object[] arrs = (Object[]) queryResult.get(i);
                    final Map detail = new HashMap<>();
			// Indexes 0 to 3 follow the SELECT list: code, name, is_active, tenantName. Adding or
			// reordering columns means shifting these.
			detail.put("code", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[0]));
				detail.put("name", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[1]));
				detail.put("isActive", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[2]));
				detail.put("tenantName", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[3]));
                    result.add(detail);
                }
                return result;
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
                logger.error(ERROR, e);
                throw new CommonException(e.getSQLException().getMessage());
            }catch (javax.persistence.PersistenceException pe) {
                Throwable t = pe.getCause();
                if(t instanceof org.hibernate.exception.ConstraintViolationException){
                  throw new CommonException("lang.message.data.still.used");
                }else{
                  throw new CommonException(t);
                }
            }
}
/**
 * Applies the same filters as the paged search but with no ordering or paging. It returns only
 * each matching code, in a map under the key code, in whatever order the database yields.
 */
@Override
public List baseSearchDomesticBankGetDomesticBankAllList(Map input) throws CommonException {
	if (!ValidationUtils.getInstance().validateTimeout(input)) {
                throw new CommonException(TIME_OUT_VIOLATION);
            }
              try {
                    // Keeps the same joins and filters as the paged search, so for the same input
                    // both yield the same set of codes.
                    String query = "SELECT db.code FROM TBL_BASE_DOMESTIC_BANK_V_1_0 db  JOIN TBL_BASE_TENANT_V_1_0 ten ON db.fk_tenant = ten.code  JOIN TBL_BASE_COUNTRY_V_1_0 country ON db.fk_country = country.code  JOIN TBL_BASE_STATE_V_1_0 state ON db.fk_state = state.code  WHERE upper(db.code) like upper(:code) AND upper(db.name) like upper(:name)   ";
                if(CheckMtUtil.hasValue(input.get("isActive"))){
                    query += " AND db.is_active = :isActive ";
                }
                if(CheckMtUtil.hasValue(input.get("tenantList"))){
                    query += " AND db.fk_tenant in (:tenantList) ";
                }
                if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                    throw new CommonException(QUERY_VIOLATION);
                }
                logger.debug("query : " + query);
                final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
                q.setParameter("code", com.evlabex.wms.utils.StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
                q.setParameter("name", com.evlabex.wms.utils.StringUtils.initObject(input.get("name")), StandardBasicTypes.STRING);
                if(CheckMtUtil.hasValue(input.get("isActive"))){
                    q.setParameter("isActive", com.evlabex.wms.utils.BooleanUtils.initObject(input.get("isActive")), StandardBasicTypes.BOOLEAN);
                }
                if(CheckMtUtil.hasValue(input.get("tenantList"))){
                    q.setParameterList("tenantList", (List)input.get("tenantList"));
                }
                final List queryResult = q.list();
                final List result = new ArrayList();
                for (int i = 0; i <  queryResult.size(); i++) {
                    // a single selected column comes back as a scalar, not an array
                    final Object arrs =  queryResult.get(i);
                    final Map detail = new HashMap<>();
			// parseDb is applied to the row value itself rather than to an array element.
			detail.put("code", com.evlabex.wms.utils.CommonUtils.parseDb(arrs));
                    result.add(detail);
                }
                return result;
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
                logger.error(ERROR, e);
                throw new CommonException(e.getSQLException().getMessage());
            }catch (javax.persistence.PersistenceException pe) {
                Throwable t = pe.getCause();
                if(t instanceof org.hibernate.exception.ConstraintViolationException){
                  throw new CommonException("lang.message.data.still.used");
                }else{
                  throw new CommonException(t);
                }
            }
}
/**
 * Loads one bank by exact code together with its tenant, country, state and city codes and names.
 * Returns an empty map when no row matches.
 */
@Override
public Map baseGetDetailDomesticBankGetDOMESTICBANK(Map input) throws CommonException {
	if (!ValidationUtils.getInstance().validateTimeout(input)) {
                throw new CommonException(TIME_OUT_VIOLATION);
            }
              try {
                    // Each column alias ends in its position, so CODE8 is arrs[8]. State and city
                    // list NAME before CODE, the reverse of tenant and country. Because all four
                    // joins are inner, a bank whose tenant, country, state or city row is missing
                    // is reported as not found.
                    String query = "SELECT domestic_bank_v_1_0.CREATED_BY CREATED_BY0, domestic_bank_v_1_0.CREATED_DATE CREATED_DATE1, domestic_bank_v_1_0.LLG LLG2, domestic_bank_v_1_0.RTGS RTGS3, domestic_bank_v_1_0.BANK_ADDRESS BANK_ADDRESS4, domestic_bank_v_1_0.IS_ACTIVE IS_ACTIVE5, domestic_bank_v_1_0.ONLINE ONLINE6, domestic_bank_v_1_0.NAME NAME7, domestic_bank_v_1_0.CODE CODE8, domestic_bank_v_1_0.UPDATED_BY UPDATED_BY9, domestic_bank_v_1_0.UPDATED_DATE UPDATED_DATE10, domestic_bank_v_1_0.BRANCH_CODE BRANCH_CODE11, domestic_bank_v_1_0.MEMBER_CODE MEMBER_CODE12, tenant.CODE tenant_CODE13, tenant.NAME tenant_NAME14, countr.CODE countr_CODE15, countr.NAME countr_NAME16, state.NAME state_NAME17, state.CODE state_CODE18, city.NAME city_NAME19, city.CODE city_CODE20 FROM tbl_BASE_DOMESTIC_BANK_V_1_0 domestic_bank_v_1_0  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON domestic_bank_v_1_0.FK_TENANT = tenant.CODE  INNER JOIN tbl_BASE_COUNTRY_V_1_0 countr ON domestic_bank_v_1_0.FK_COUNTRY = countr.CODE  INNER JOIN tbl_BASE_STATE_V_1_0 state ON domestic_bank_v_1_0.FK_STATE = state.CODE  INNER JOIN tbl_BASE_CITY_V_1_0 city ON domestic_bank_v_1_0.CITY = city.CODE  WHERE ( domestic_bank_v_1_0.CODE = :code )";
                if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                    throw new CommonException(QUERY_VIOLATION);
                }
                logger.debug("query : " + query);
                final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
                // Exact equality on CODE, unlike the case-insensitive pattern match of the
                // searches.
                q.setParameter("code", com.evlabex.wms.utils.StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
                final List queryResult = q.list();
                // Only the first row is read; any further rows returned for the code are ignored.
                if (!queryResult.isEmpty()) {
                    final Object[] arrs = (Object[]) queryResult.get(0);
                    final Map detail = new HashMap<>();
			detail.put("createdBy", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[0]));
            // The two timestamp columns go through convertToLong instead of parseDb, so dates
            // leave this method in whatever form that helper produces.
            detail.put("createdDate", com.evlabex.wms.utils.DateUtils.convertToLong(arrs[1]));
				detail.put("llg", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[2]));
				detail.put("rtgs", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[3]));
				detail.put("bankAddress", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[4]));
				detail.put("isActive", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[5]));
				detail.put("online", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[6]));
				// The bank's name and code use the keys domesticName and domesticCode, the same
				// keys the save, update and delete methods read.
				detail.put("domesticName", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[7]));
			detail.put("domesticCode", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[8]));
			detail.put("updatedBy", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[9]));
            detail.put("updatedDate", com.evlabex.wms.utils.DateUtils.convertToLong(arrs[10]));
				detail.put("domesticBranchCode", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[11]));
				detail.put("memberCode", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[12]));
				detail.put("tenant", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[13]));
				detail.put("tenantDisplay", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[14]));
				detail.put("country", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[15]));
				detail.put("countryDisplay", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[16]));
				// Index 17 is the state name and 18 its code, so the display value is taken before
				// the code; the same holds for city at 19 and 20.
				detail.put("stateDisplay", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[17]));
				detail.put("state", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[18]));
				detail.put("cityDisplay", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[19]));
				detail.put("city", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[20]));
                    return detail;
                } else {
                    // An empty map, not null, tells the caller the bank was not found.
                    return new HashMap<>();
                }
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
                logger.error(ERROR, e);
                throw new CommonException(e.getSQLException().getMessage());
            }catch (javax.persistence.PersistenceException pe) {
                Throwable t = pe.getCause();
                if(t instanceof org.hibernate.exception.ConstraintViolationException){
                  throw new CommonException("lang.message.data.still.used");
                }else{
                  throw new CommonException(t);
                }
            }
}
/**
 * Inserts one bank row from the input map. The active flag is set to true whatever the input
 * holds, and no updated-by or updated-date columns are written.
 */
@Override
public void baseSaveDomesticBankSaveDOMESTIC(Map input) throws CommonException {
	if (!ValidationUtils.getInstance().validateTimeout(input)) {
                throw new CommonException(TIME_OUT_VIOLATION);
            }
              try {
                    // Parameter names match input keys except IS_ACTIVE, which is fixed. The
                    // bank's own name and code come from the keys domesticName and domesticCode.
                    String query = "INSERT INTO tbl_BASE_DOMESTIC_BANK_V_1_0 (CREATED_BY, FK_TENANT, CREATED_DATE, LLG, RTGS, BANK_ADDRESS, IS_ACTIVE, FK_STATE, ONLINE, NAME, FK_COUNTRY, CODE, CITY, BRANCH_CODE, MEMBER_CODE) VALUES (:createdBy, :tenant, :createdDate, :llg, :rtgs, :bankAddress, :IS_ACTIVE, :state, :online, :domesticName, :country, :domesticCode, :city, :domesticBranchCode, :memberCode);";  
                final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
                q.setParameter("createdBy", com.evlabex.wms.utils.StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
                q.setParameter("tenant", com.evlabex.wms.utils.StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
                // The creation time is taken from the input key createdDate, not from the database
                // clock.
                q.setParameter("createdDate", com.evlabex.wms.utils.DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);
                q.setParameter("llg", com.evlabex.wms.utils.BooleanUtils.initObject(input.get("llg")), StandardBasicTypes.BOOLEAN);
                q.setParameter("rtgs", com.evlabex.wms.utils.BooleanUtils.initObject(input.get("rtgs")), StandardBasicTypes.BOOLEAN);
                q.setParameter("bankAddress", com.evlabex.wms.utils.StringUtils.initObject(input.get("bankAddress")), StandardBasicTypes.STRING);
                // Bound from the literal string true rather than from input, so a new bank starts
                // active. Within this class, only the update method writes the flag from input.
                q.setParameter("IS_ACTIVE", com.evlabex.wms.utils.BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
                q.setParameter("state", com.evlabex.wms.utils.StringUtils.initObject(input.get("state")), StandardBasicTypes.STRING);
                q.setParameter("online", com.evlabex.wms.utils.BooleanUtils.initObject(input.get("online")), StandardBasicTypes.BOOLEAN);
                q.setParameter("domesticName", com.evlabex.wms.utils.StringUtils.initObject(input.get("domesticName")), StandardBasicTypes.STRING);
                q.setParameter("country", com.evlabex.wms.utils.StringUtils.initObject(input.get("country")), StandardBasicTypes.STRING);
                q.setParameter("domesticCode", com.evlabex.wms.utils.StringUtils.initObject(input.get("domesticCode")), StandardBasicTypes.STRING);
                q.setParameter("city", com.evlabex.wms.utils.StringUtils.initObject(input.get("city")), StandardBasicTypes.STRING);
                q.setParameter("domesticBranchCode", com.evlabex.wms.utils.StringUtils.initObject(input.get("domesticBranchCode")), StandardBasicTypes.STRING);
                q.setParameter("memberCode", com.evlabex.wms.utils.StringUtils.initObject(input.get("memberCode")), StandardBasicTypes.STRING);
                // Any database constraint failure comes out through the catch blocks below. There,
                // a wrapped ConstraintViolationException becomes the data-still-used key even for
                // an insert.
                q.executeUpdate();
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
                logger.error(ERROR, e);
                throw new CommonException(e.getSQLException().getMessage());
            }catch (javax.persistence.PersistenceException pe) {
                Throwable t = pe.getCause();
                if(t instanceof org.hibernate.exception.ConstraintViolationException){
                  throw new CommonException("lang.message.data.still.used");
                }else{
                  throw new CommonException(t);
                }
            }
}
/**
 * Rewrites every editable column of the bank whose CODE equals domesticCode. CODE, CREATED_BY and
 * CREATED_DATE keep their stored values.
 */
@Override
public void baseUpdateDomesticBankUpdateDOMESTIC(Map input) throws CommonException {
	if (!ValidationUtils.getInstance().validateTimeout(input)) {
                throw new CommonException(TIME_OUT_VIOLATION);
            }
              try {
                    // There are no optional fragments, so every column in SET is overwritten on
                    // each call. A key missing from the input is written as whatever initObject
                    // returns for null; the old value is not kept.
                    String query = "UPDATE tbl_BASE_DOMESTIC_BANK_V_1_0  SET FK_TENANT = :tenant, LLG = :llg, RTGS = :rtgs, BANK_ADDRESS = :bankAddress, IS_ACTIVE = :isActive, FK_STATE = :state, ONLINE = :online, NAME = :domesticName, FK_COUNTRY = :country, CITY = :city, UPDATED_BY = :updatedBy, UPDATED_DATE = :currentDate, BRANCH_CODE = :domesticBranchCode, MEMBER_CODE = :memberCode WHERE ( CODE = :domesticCode )";
                logger.debug("query : " + query);
                final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
                // This value is used only in the WHERE clause. Named parameters can be bound in
                // any order.
                q.setParameter("domesticCode", com.evlabex.wms.utils.StringUtils.initObject(input.get("domesticCode")), StandardBasicTypes.STRING);
                q.setParameter("tenant", com.evlabex.wms.utils.StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
                q.setParameter("llg", com.evlabex.wms.utils.BooleanUtils.initObject(input.get("llg")), StandardBasicTypes.BOOLEAN);
                q.setParameter("rtgs", com.evlabex.wms.utils.BooleanUtils.initObject(input.get("rtgs")), StandardBasicTypes.BOOLEAN);
                q.setParameter("bankAddress", com.evlabex.wms.utils.StringUtils.initObject(input.get("bankAddress")), StandardBasicTypes.STRING);
                q.setParameter("isActive", com.evlabex.wms.utils.BooleanUtils.initObject(input.get("isActive")), StandardBasicTypes.BOOLEAN);
                q.setParameter("state", com.evlabex.wms.utils.StringUtils.initObject(input.get("state")), StandardBasicTypes.STRING);
                q.setParameter("online", com.evlabex.wms.utils.BooleanUtils.initObject(input.get("online")), StandardBasicTypes.BOOLEAN);
                q.setParameter("domesticName", com.evlabex.wms.utils.StringUtils.initObject(input.get("domesticName")), StandardBasicTypes.STRING);
                q.setParameter("country", com.evlabex.wms.utils.StringUtils.initObject(input.get("country")), StandardBasicTypes.STRING);
                q.setParameter("city", com.evlabex.wms.utils.StringUtils.initObject(input.get("city")), StandardBasicTypes.STRING);
                q.setParameter("updatedBy", com.evlabex.wms.utils.StringUtils.initObject(input.get("updatedBy")), StandardBasicTypes.STRING);
                // The update time is read from the input key currentDate, not updatedDate, and
                // written to UPDATED_DATE.
                q.setParameter("currentDate", com.evlabex.wms.utils.DateUtils.initObject(input.get("currentDate")), StandardBasicTypes.TIMESTAMP);
                q.setParameter("domesticBranchCode", com.evlabex.wms.utils.StringUtils.initObject(input.get("domesticBranchCode")), StandardBasicTypes.STRING);
                q.setParameter("memberCode", com.evlabex.wms.utils.StringUtils.initObject(input.get("memberCode")), StandardBasicTypes.STRING);
                // The affected-row count is discarded, so an unknown domesticCode updates nothing
                // and the method returns normally.
                q.executeUpdate();
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
                logger.error(ERROR, e);
                throw new CommonException(e.getSQLException().getMessage());
            }catch (javax.persistence.PersistenceException pe) {
                Throwable t = pe.getCause();
                if(t instanceof org.hibernate.exception.ConstraintViolationException){
                  throw new CommonException("lang.message.data.still.used");
                }else{
                  throw new CommonException(t);
                }
            }
}
/**
 * Deletes the bank whose CODE equals domesticCode. As with update, a code that matches no row
 * passes without error.
 */
@Override
public void baseDeleteSingleDomesticBankDeleteDOMESTIC(Map input) throws CommonException {
	if (!ValidationUtils.getInstance().validateTimeout(input)) {
                throw new CommonException(TIME_OUT_VIOLATION);
            }
              try {
                    String query = "DELETE  FROM tbl_BASE_DOMESTIC_BANK_V_1_0  WHERE ( CODE = :domesticCode )";
                final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
                q.setParameter("domesticCode", com.evlabex.wms.utils.StringUtils.initObject(input.get("domesticCode")), StandardBasicTypes.STRING);
                // If the database refuses the delete and the refusal arrives as a wrapped
                // ConstraintViolationException, the caller receives the data-still-used key
                // instead of the SQL message.
                q.executeUpdate();
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
                logger.error(ERROR, e);
                throw new CommonException(e.getSQLException().getMessage());
            }catch (javax.persistence.PersistenceException pe) {
                Throwable t = pe.getCause();
                if(t instanceof org.hibernate.exception.ConstraintViolationException){
                  throw new CommonException("lang.message.data.still.used");
                }else{
                  throw new CommonException(t);
                }
            }
}
/**
 * Lists the active, non-deleted countries linked to one tenant as value/text pairs sorted by name.
 */
@Override
public List baseGetListCountryForDroplistGetCOUNTRY(Map input) throws CommonException {
	if (!ValidationUtils.getInstance().validateTimeout(input)) {
                throw new CommonException(TIME_OUT_VIOLATION);
            }
              try {
                    // A country reaches the tenant through the country-channel-tenant link table
                    // and then the channel-tenant table. With no DISTINCT, a country linked
                    // through several channel-tenant rows of the same tenant appears once per
                    // link.
                    String query = "SELECT country_v_1_0.CODE CODE0, country_v_1_0.NAME NAME1 FROM tbl_BASE_COUNTRY_V_1_0 country_v_1_0  INNER JOIN tbl_BASE_COUNTRY_CHANNEL_TENANT_V_1_0 countr ON country_v_1_0.CODE = countr.FK_MODEL  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON countr.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE  WHERE ( country_v_1_0.IS_ACTIVE = :IS_ACTIVE0 ) AND ( country_v_1_0.IS_DELETE = :IS_DELETE1 ) AND ( tenant.CODE = :tenantCode ) order by country_v_1_0.NAME asc";
                if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                    throw new CommonException(QUERY_VIOLATION);
                }
                logger.debug("query : " + query);
                final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
                // The active and not-deleted filters are fixed boolean values; only tenantCode
                // comes from the input.
                q.setParameter("IS_ACTIVE0", com.evlabex.wms.utils.BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
                q.setParameter("IS_DELETE1", com.evlabex.wms.utils.BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
                q.setParameter("tenantCode", com.evlabex.wms.utils.StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);
                final List queryResult = q.list();
                final List result = new ArrayList();
                for (int i = 0; i <  queryResult.size(); i++) {
                    final Object[] arrs = (Object[]) queryResult.get(i);
                    final Map detail = new HashMap<>();
				// value takes the country code at index 0 and text the name at index 1.
				detail.put("value", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[0]));
				detail.put("text", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[1]));
                    result.add(detail);
                }
                return result;
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
                logger.error(ERROR, e);
                throw new CommonException(e.getSQLException().getMessage());
            }catch (javax.persistence.PersistenceException pe) {
                Throwable t = pe.getCause();
                if(t instanceof org.hibernate.exception.ConstraintViolationException){
                  throw new CommonException("lang.message.data.still.used");
                }else{
                  throw new CommonException(t);
                }
            }
}
/**
 * Uses the same query and row mapping as the paged search but without LIMIT and OFFSET, so it
 * returns every matching bank. pageSize and currentPage are not read.
 */
@Override
public List baseSearchDomesticBankDownloadReportGetDomesticBankList(Map input) throws CommonException {
	if (!ValidationUtils.getInstance().validateTimeout(input)) {
                throw new CommonException(TIME_OUT_VIOLATION);
            }
              try {
                    String query = "SELECT db.code, db.name, db.is_active, ten.name as tenantName FROM TBL_BASE_DOMESTIC_BANK_V_1_0 db  JOIN TBL_BASE_TENANT_V_1_0 ten ON db.fk_tenant = ten.code  JOIN TBL_BASE_COUNTRY_V_1_0 country ON db.fk_country = country.code  JOIN TBL_BASE_STATE_V_1_0 state ON db.fk_state = state.code  WHERE upper(db.code) like upper(:code) AND upper(db.name) like upper(:name)   ";
                if(CheckMtUtil.hasValue(input.get("isActive"))){
                    query += " AND db.is_active = :isActive ";
                }
                if(CheckMtUtil.hasValue(input.get("tenantList"))){
                    query += " AND db.fk_tenant in (:tenantList) ";
                }
                // Only the ordering is appended, so with no paging the result grows with the
                // number of matching rows.
                query += " ORDER BY db.code ASC ";
                if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                    throw new CommonException(QUERY_VIOLATION);
                }
                logger.debug("query : " + query);
                final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
                q.setParameter("code", com.evlabex.wms.utils.StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
                q.setParameter("name", com.evlabex.wms.utils.StringUtils.initObject(input.get("name")), StandardBasicTypes.STRING);
                if(CheckMtUtil.hasValue(input.get("isActive"))){
                    q.setParameter("isActive", com.evlabex.wms.utils.BooleanUtils.initObject(input.get("isActive")), StandardBasicTypes.BOOLEAN);
                }
                if(CheckMtUtil.hasValue(input.get("tenantList"))){
                    q.setParameterList("tenantList", (List)input.get("tenantList"));
                }
                // The whole result is loaded into memory at once before mapping.
                final List queryResult = q.list();
                final List result = new ArrayList();
                for (int i = 0; i <  queryResult.size(); i++) {
                    final Object[] arrs = (Object[]) queryResult.get(i);
                    final Map detail = new HashMap<>();
			detail.put("code", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[0]));
				detail.put("name", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[1]));
				detail.put("isActive", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[2]));
				detail.put("tenantName", com.evlabex.wms.utils.CommonUtils.parseDb(arrs[3]));
                    result.add(detail);
                }
                return result;
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
                logger.error(ERROR, e);
                throw new CommonException(e.getSQLException().getMessage());
            }catch (javax.persistence.PersistenceException pe) {
                Throwable t = pe.getCause();
                if(t instanceof org.hibernate.exception.ConstraintViolationException){
                  throw new CommonException("lang.message.data.still.used");
                }else{
                  throw new CommonException(t);
                }
            }
}}
