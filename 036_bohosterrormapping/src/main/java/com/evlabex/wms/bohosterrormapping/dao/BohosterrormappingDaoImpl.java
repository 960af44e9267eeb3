/*
 * Reads and writes host error mappings and their per-tenant rows with native SQL, through the
 * current Hibernate session of the injected SessionFactory. Each public method takes one loosely
 * typed Map and first passes it to ValidationUtils' timeout check. It then binds named parameters
 * from that map, some from a nested per-row map stored under a key ending in "_loop", and runs a
 * single statement; reads turn each result row into a HashMap with fixed key names. Parent rows
 * are soft-deleted by setting IS_DELETE, and both tenant searches keep only parents whose
 * IS_DELETE is false, so a soft delete hides a mapping from them. Timeout and database failures
 * reach the caller as CommonException through the same ladder of catch clauses in every method.
 */
package com.evlabex.wms.bohosterrormapping.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BooleanUtils;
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
 * Native SQL data access for host error mappings and their tenant entries.
 *
 */
@Service
public class BohosterrormappingDaoImpl implements BohosterrormappingDao {

    // ----------------------------------------------------------------------
    // Variable Declaration
    // ----------------------------------------------------------------------

    /** LOGGER. */
    private static final Logger logger = LoggerFactory.getLogger(BohosterrormappingDaoImpl.class);

    /** SessionFactory. */
    @Autowired
    private SessionFactory sessionFactory;

    // ----------------------------------------------------------------------
    // Constant Declaration
    // ----------------------------------------------------------------------

    /** TIME_OUT_VIOLATION. */
    private static final String TIME_OUT_VIOLATION = "Timeout violation";
    
    /** ERROR. */
    private static final String ERROR = "Error";
    
    /** QUERY_VIOLATION. */
    private static final String QUERY_VIOLATION = "Please check the string query";

    /**
     * baseExecutePTAddHostErrorMappingSaveHostErrorMapping.
     * 
     * @param input
     *            Map
     * @throws CommonException
     */
    @Override
    public void baseExecutePTAddHostErrorMappingSaveHostErrorMapping(
            final Map input) throws com.evlabex.wms.exception.CommonException {
            
        // The statement runs only when validateTimeout accepts the whole input map. On rejection
        // nothing touches the database, and the else branch throws with TIME_OUT_VIOLATION as the
        // message.
        if (ValidationUtils.getInstance().validateTimeout(input)) {
            // Only statement setup and execution sit inside the try, so a timeout rejection never
            // passes through these catch clauses.
            try {
                // Creates the parent row with only CODE and IS_DELETE set. The tenant searches
                // reach parents only through a tenant row joined on CODE, so a new mapping appears
                // in them only after at least one tenant row names this code.
                String query = "INSERT INTO tbl_BASE_BO_HOST_ERROR_MAPPING_V_1_0 (CODE, IS_DELETE) VALUES (:code, :IS_DELETE);";
                // getCurrentSession hands back the session bound to the running context, so this
                // insert takes part in whatever transaction the caller has open rather than
                // starting its own.
                SQLQuery q = sessionFactory.getCurrentSession()
                    .createSQLQuery(query);
                
                // "code" is read from the top level of input. The tenant-row insert also binds
                // this key as FK_HOST_ERROR_MAP, so both calls need the same value for the rows to
                // link.
                q.setParameter("code", StringUtils.initObject(input.get("code")),
                    StandardBasicTypes.STRING);
                // IS_DELETE is always bound to false, parsed by BooleanUtils from the literal
                // "false" and not from input, so this method cannot create an already deleted
                // mapping.
                q.setParameter("IS_DELETE", BooleanUtils.initObject("false"),
                    StandardBasicTypes.BOOLEAN);
                
                // The affected-row count that executeUpdate returns is not used; success is
                // signalled only by returning without an exception.
                q.executeUpdate();
            } catch (SQLGrammarException 
                | LockAcquisitionException 
                | DataException 
                | GenericJDBCException
                | JDBCConnectionException e) {
                // getSQLException() below is available because each of the five caught types is a Hibernate
                // JDBCException. Only the driver's SQLException message is carried into the
                // CommonException. The full exception and its stack trace are kept only in this
                // log entry.
                logger.error(ERROR, e);
                throw new CommonException(e.getSQLException()
                    .getMessage());
            } catch (javax.persistence.PersistenceException pe) {
                // Only the direct cause of the PersistenceException is examined. A
                // ConstraintViolationException nested more than one level down falls into the else
                // branch and is wrapped like any other cause.
                Throwable t = pe.getCause();
                if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                    // A constraint violation is reported with the fixed text
                    // lang.message.data.still.used instead of the driver message, so the caller
                    // gets the same string whichever constraint the statement broke.
                    throw new CommonException(
                            "lang.message.data.still.used");
                } else {
                    // Any other cause is handed to CommonException as a Throwable. Unlike the JDBC
                    // clause above, nothing is logged on this path.
                    throw new CommonException(t);
                }
            }
        } else {
            // Reached when validateTimeout returns false; no SQL has been built or sent at this
            // point.
            throw new CommonException(TIME_OUT_VIOLATION);
        }
    }

    /**
     * baseExecutePTAddHostErrorMappingSaveHostErrorMappingTenant.
     * 
     * @param input
     *            Map
     * @throws CommonException
     */
    @Override
    public void baseExecutePTAddHostErrorMappingSaveHostErrorMappingTenant(
            final Map input) throws com.evlabex.wms.exception.CommonException {
            
        if (ValidationUtils.getInstance().validateTimeout(input)) {
            try {
                // Adds one tenant row under a parent code. FK_HOST_ERROR_MAP, ID, CREATED_BY and
                // CREATED_DATE come from the top level of input, while tenant, error type,
                // roll-back flag, language text and special-error flag come from the nested map.
                // Calling again with a different map under hostErrorMappingTenantMap_loop adds a
                // row for another tenant.
                String query = "INSERT INTO tbl_BASE_BO_HOST_ERROR_MAPPING_TENANT_V_1_0 (CREATED_BY, FK_TENANT, ERROR_TYPE, ROLL_BACK,"
                    + " CREATED_DATE, LANGUAGE_JSON, IS_ACTIVE, SPECIAL_ERROR, FK_HOST_ERROR_MAP, ID)"
                    + " VALUES (:createdBy, :tenantCode, :errorTypeString, :rollBack, :currentDate,"
                    + " :reformattedLanguageMapString, :IS_ACTIVE, :specialError, :code, :id);";
                SQLQuery q = sessionFactory.getCurrentSession()
                    .createSQLQuery(query);
                
                q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")),
                    StandardBasicTypes.STRING);
                // No check for absence runs before the cast and chained get. If
                // hostErrorMappingTenantMap_loop is missing, input.get returns null and the second
                // get throws NullPointerException, which none of the catch clauses handle.
                q.setParameter("tenantCode",
                    StringUtils.initObject(((Map) input.get("hostErrorMappingTenantMap_loop")).get("tenantCode")),
                    StandardBasicTypes.STRING);
                q.setParameter("errorTypeString",
                    StringUtils.initObject(((Map) input.get("hostErrorMappingTenantMap_loop")).get("errorTypeString")),
                    StandardBasicTypes.STRING);
                // BooleanUtils.initObject turns the nested rollBack value into the Boolean bound
                // for ROLL_BACK. The special-error flag below is handled the same way.
                q.setParameter("rollBack",
                    BooleanUtils.initObject(((Map) input.get("hostErrorMappingTenantMap_loop")).get("rollBack")),
                    StandardBasicTypes.BOOLEAN);
                // currentDate is bound as a TIMESTAMP after DateUtils.initObject, so CREATED_DATE
                // holds the caller's value and is not filled in by the statement itself.
                q.setParameter("currentDate", DateUtils.initObject(input.get("currentDate")),
                    StandardBasicTypes.TIMESTAMP);
                // The language text is bound with Hibernate's TEXT type, unlike the STRING
                // bindings around it. Hibernate maps TEXT to a long character SQL type.
                q.setParameter("reformattedLanguageMapString",
                    StringUtils.initObject(((Map) input.get("hostErrorMappingTenantMap_loop")).get("reformattedLanguageMapString")),
                    StandardBasicTypes.TEXT);
                // Rows added by this method are always active; only the edit-path insert and the
                // update take IS_ACTIVE from their input.
                q.setParameter("IS_ACTIVE", BooleanUtils.initObject("true"),
                    StandardBasicTypes.BOOLEAN);
                q.setParameter("specialError",
                    BooleanUtils.initObject(((Map) input.get("hostErrorMappingTenantMap_loop")).get("specialError")),
                    StandardBasicTypes.BOOLEAN);
                q.setParameter("code", StringUtils.initObject(input.get("code")),
                    StandardBasicTypes.STRING);
                // ID is read from the top level of input, not from the nested map. The edit-path
                // insert instead reads its row key as "uuid" from hostErrorMappingMap_loop.
                q.setParameter("id", StringUtils.initObject(input.get("id")),
                    StandardBasicTypes.STRING);
                
                // Each field read above is evaluated before executeUpdate, so a missing nested map
                // stops the method before any row is written.
                q.executeUpdate();
            } catch (SQLGrammarException 
                | LockAcquisitionException 
                | DataException 
                | GenericJDBCException
                | JDBCConnectionException e) {
                logger.error(ERROR, e);
                // The driver's message text goes into CommonException unchanged, so the wording
                // the caller sees depends on the database in use.
                throw new CommonException(e.getSQLException()
                    .getMessage());
            } catch (javax.persistence.PersistenceException pe) {
                Throwable t = pe.getCause();
                if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                    throw new CommonException(
                            "lang.message.data.still.used");
                } else {
                    throw new CommonException(t);
                }
            }
        } else {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
    }

    /**
     * baseSearchHostErrorMappingGetHostErrorMappingTenant.
     * 
     * @param input
     *            Map
     * @return List
     * @throws CommonException
     */
    @Override
    public List baseSearchHostErrorMappingGetHostErrorMappingTenant(
            final Map input) throws com.evlabex.wms.exception.CommonException {
            
        if (ValidationUtils.getInstance().validateTimeout(input)) {
            try {
                // Lists tenant rows for the given tenants whose parent code matches a pattern,
                // sorted by parent code ascending. The join to the tenant table adds the tenant
                // NAME, and the join to the parent lets the filter drop soft-deleted parents. The
                // select order fixes the array indexes read in the loop below: arrs[0] is
                // CREATED_BY and arrs[12] is the tenant NAME, so adding or moving a column means
                // shifting every index after it.
                String query = "SELECT bo_host_error_mapping_tenant_v_1_0.CREATED_BY CREATED_BY0,"
                        + " bo_host_error_mapping_tenant_v_1_0.FK_TENANT FK_TENANT1,"
                        + " bo_host_error_mapping_tenant_v_1_0.ERROR_TYPE ERROR_TYPE2,"
                        + " bo_host_error_mapping_tenant_v_1_0.ROLL_BACK ROLL_BACK3,"
                        + " bo_host_error_mapping_tenant_v_1_0.CREATED_DATE CREATED_DATE4,"
                        + " bo_host_error_mapping_tenant_v_1_0.UPDATE_DATE UPDATE_DATE5,"
                        + " bo_host_error_mapping_tenant_v_1_0.LANGUAGE_JSON LANGUAGE_JSON6,"
                        + " bo_host_error_mapping_tenant_v_1_0.UPDATE_BY UPDATE_BY7,"
                        + " bo_host_error_mapping_tenant_v_1_0.IS_ACTIVE IS_ACTIVE8,"
                        + " bo_host_error_mapping_tenant_v_1_0.SPECIAL_ERROR SPECIAL_ERROR9,"
                        + " bo_host_error_mapping_tenant_v_1_0.FK_HOST_ERROR_MAP FK_HOST_ERROR_MAP10,"
                        + " bo_host_error_mapping_tenant_v_1_0.ID ID11,"
                        + " tenant.NAME tenant_NAME12"
                        + " FROM"
                        + " tbl_BASE_BO_HOST_ERROR_MAPPING_TENANT_V_1_0 bo_host_error_mapping_tenant_v_1_0"
                        + "  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON bo_host_error_mapping_tenant_v_1_0.FK_TENANT = tenant.CODE"
                        + "  INNER JOIN tbl_BASE_BO_HOST_ERROR_MAPPING_V_1_0 bo_hos ON bo_host_error_mapping_tenant_v_1_0.FK_HOST_ERROR_MAP = bo_hos.CODE"
                        + "  WHERE ( bo_host_error_mapping_tenant_v_1_0.FK_TENANT in :tenantIdList ) AND ( bo_host_error_mapping_tenant_v_1_0.FK_HOST_ERROR_MAP ilike :searchCodeCriteria ) AND ( bo_hos.IS_DELETE = :bo_hos.IS_DELETE0 ) order by bo_host_error_mapping_tenant_v_1_0.FK_HOST_ERROR_MAP asc";
                

                // checkRegexQuery runs on the fixed query text before any value is bound, and a
                // true result aborts with QUERY_VIOLATION. The string is built from literals only,
                // so the check gives the same answer on every call.
                if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                    throw new CommonException(QUERY_VIOLATION);
                }
                // The logged text still holds the :name placeholders, not the bound values, and is
                // written only when debug logging is enabled for this class.
                logger.debug("query : " + query);

                SQLQuery q = sessionFactory.getCurrentSession()
                    .createSQLQuery(query);

                // setParameterList expands :tenantIdList into one placeholder per list element.
                // The map value is cast to List unchecked, so any other type stored under
                // tenantIdList throws ClassCastException here.
                q.setParameterList("tenantIdList", (java.util.List) input.get("tenantIdList"));


                // ilike is PostgreSQL's case-insensitive LIKE, and this code adds no wildcards, so
                // the value must carry them. For example "%err%" matches the codes HOST_ERR_01 and
                // err-2, while "err" matches only a code equal to err, ignoring case.
                q.setParameter("searchCodeCriteria", StringUtils.initObject(input.get("searchCodeCriteria")),
                    StandardBasicTypes.STRING);
                // Binding false keeps only parents that have not been soft-deleted. The
                // placeholder name contains a dot and has to match the text in the query exactly
                // for the bind to find it.
                q.setParameter("bo_hos.IS_DELETE0", BooleanUtils.initObject("false"),
                    StandardBasicTypes.BOOLEAN);

                
                // Each element of the returned list is an Object[] in select-column order. When
                // nothing matches, the loop is skipped and the method returns an empty ArrayList,
                // not null.
                List queryResult = q.list();

                List result = new ArrayList();
                for (int i = 0; i < queryResult.size(); i++) {
                    Object[] arrs = (Object[]) queryResult.get(i);
                    Map detail = new HashMap();
                    // CommonUtils.parseDb converts each raw column value before it is stored. In
                    // this method's keys, FK_TENANT becomes tenantCode and FK_HOST_ERROR_MAP
                    // becomes hostErrorMappingCode.
                    detail.put("createdBy", CommonUtils.parseDb(arrs[0]));
                    detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
                    detail.put("errorType", CommonUtils.parseDb(arrs[2]));
                    detail.put("rollBack", CommonUtils.parseDb(arrs[3]));
                    // Both dates pass through DateUtils.convertToLong, so callers receive longs
                    // instead of the driver's date objects. In this class only the edit update
                    // statement writes UPDATE_DATE; the insert statements leave that column out.
                    detail.put("createdDate",
                        DateUtils.convertToLong(arrs[4]));
                    detail.put("updateDate",
                        DateUtils.convertToLong(arrs[5]));
                    detail.put("languageJson", CommonUtils.parseDb(arrs[6]));
                    detail.put("updateBy", CommonUtils.parseDb(arrs[7]));
                    detail.put("isActive", CommonUtils.parseDb(arrs[8]));
                    detail.put("specialError", CommonUtils.parseDb(arrs[9]));
                    detail.put("hostErrorMappingCode",
                        CommonUtils.parseDb(arrs[10]));
                    detail.put("id", CommonUtils.parseDb(arrs[11]));
                    // tenantName comes from the joined tenant row. A tenant row whose FK_TENANT
                    // has no matching tenant CODE is removed by the inner join and never reaches
                    // this loop.
                    detail.put("tenantName", CommonUtils.parseDb(arrs[12]));
                    result.add(detail);
                }

                return result;
            } catch (SQLGrammarException 
                | LockAcquisitionException 
                | DataException 
                | GenericJDBCException
                | JDBCConnectionException e) {
                logger.error(ERROR, e);
                throw new CommonException(e.getSQLException()
                    .getMessage());
            } catch (javax.persistence.PersistenceException pe) {
                Throwable t = pe.getCause();
                if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                    throw new CommonException(
                            "lang.message.data.still.used");
                } else {
                    throw new CommonException(t);
                }
            }
        } else {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
    }

    /**
     * baseSearchHostErrorMappingGetTenant.
     * 
     * @param input
     *            Map
     * @return List
     * @throws CommonException
     */
    @Override
    public List baseSearchHostErrorMappingGetTenant(final Map input)
            throws com.evlabex.wms.exception.CommonException {
            
        if (ValidationUtils.getInstance().validateTimeout(input)) {
            try {
                // Returns CODE and NAME for each tenant whose CODE is in tenantIdList, in no fixed
                // order because there is no ORDER BY. Codes in the list with no tenant row produce
                // no entry. The same query and mapping appear in the other tenant lookups of this
                // class, so a change to one has to be repeated in the others to keep the returned
                // maps alike.
                String query = "SELECT tenant_v_1_0.CODE CODE0,"
                        + " tenant_v_1_0.NAME NAME1"
                        + " FROM"
                        + " tbl_BASE_TENANT_V_1_0 tenant_v_1_0"
                        + "  WHERE ( tenant_v_1_0.CODE in :tenantIdList )";
                

                if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                    throw new CommonException(QUERY_VIOLATION);
                }
                logger.debug("query : " + query);

                SQLQuery q = sessionFactory.getCurrentSession()
                    .createSQLQuery(query);

                // Duplicate codes in tenantIdList do not duplicate results, because IN matches
                // each tenant row at most once.
                q.setParameterList("tenantIdList", (java.util.List) input.get("tenantIdList"));


                
                // list() runs the SELECT in the caller's current session; every row is a
                // two-element Object[].
                List queryResult = q.list();

                List result = new ArrayList();
                for (int i = 0; i < queryResult.size(); i++) {
                    Object[] arrs = (Object[]) queryResult.get(i);
                    Map detail = new HashMap();
                    // Keys follow the select order: arrs[0] is CODE and is stored as code, arrs[1]
                    // is NAME and is stored as name.
                    detail.put("code", CommonUtils.parseDb(arrs[0]));
                    detail.put("name", CommonUtils.parseDb(arrs[1]));
                    result.add(detail);
                }

                return result;
            } catch (SQLGrammarException 
                | LockAcquisitionException 
                | DataException 
                | GenericJDBCException
                | JDBCConnectionException e) {
                logger.error(ERROR, e);
                throw new CommonException(e.getSQLException()
                    .getMessage());
            } catch (javax.persistence.PersistenceException pe) {
                Throwable t = pe.getCause();
                if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                    throw new CommonException(
                            "lang.message.data.still.used");
                } else {
                    throw new CommonException(t);
                }
            }
        } else {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
    }

    /**
     * basePrepareAddNewHostErrorMappingGetTENANT.
     * 
     * @param input
     *            Map
     * @return List
     * @throws CommonException
     */
    @Override
    public List basePrepareAddNewHostErrorMappingGetTENANT(final Map input)
            throws com.evlabex.wms.exception.CommonException {
            
        if (ValidationUtils.getInstance().validateTimeout(input)) {
            try {
                // Same text and mapping as the other tenant lookups here. Only tenantIdList is
                // bound, so other keys in input do not change the statement.
                String query = "SELECT tenant_v_1_0.CODE CODE0,"
                        + " tenant_v_1_0.NAME NAME1"
                        + " FROM"
                        + " tbl_BASE_TENANT_V_1_0 tenant_v_1_0"
                        + "  WHERE ( tenant_v_1_0.CODE in :tenantIdList )";
                

                // A true result from checkRegexQuery stops the method before a session or query
                // object is created.
                if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                    throw new CommonException(QUERY_VIOLATION);
                }
                logger.debug("query : " + query);

                SQLQuery q = sessionFactory.getCurrentSession()
                    .createSQLQuery(query);

                // The list value is bound exactly as stored in input. A list holding the codes X
                // and Y yields at most two maps, one per existing tenant.
                q.setParameterList("tenantIdList", (java.util.List) input.get("tenantIdList"));


                
                // Results go into a new ArrayList, so callers always get a list, empty when no
                // tenant code matched.
                List queryResult = q.list();

                List result = new ArrayList();
                for (int i = 0; i < queryResult.size(); i++) {
                    Object[] arrs = (Object[]) queryResult.get(i);
                    Map detail = new HashMap();
                    detail.put("code", CommonUtils.parseDb(arrs[0]));
                    detail.put("name", CommonUtils.parseDb(arrs[1]));
                    result.add(detail);
                }

                return result;
            } catch (SQLGrammarException 
                | LockAcquisitionException 
                | DataException 
                | GenericJDBCException
                | JDBCConnectionException e) {
                logger.error(ERROR, e);
                throw new CommonException(e.getSQLException()
                    .getMessage());
            } catch (javax.persistence.PersistenceException pe) {
                Throwable t = pe.getCause();
                if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                    throw new CommonException(
                            "lang.message.data.still.used");
                } else {
                    throw new CommonException(t);
                }
            }
        } else {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
    }

    /**
     * baseGetHostErrorMappingDetailGetHostErrorMappingByHostErrorMappingCode.
     * 
     * @param input
     *            Map
     * @return List
     * @throws CommonException
     */
    @Override
    public List baseGetHostErrorMappingDetailGetHostErrorMappingByHostErrorMappingCode(
            final Map input) throws com.evlabex.wms.exception.CommonException {
            
        if (ValidationUtils.getInstance().validateTimeout(input)) {
            try {
                // Fetches every tenant row of one parent code. There is no join and no IS_DELETE
                // filter, so rows under a soft-deleted parent are still returned and tenant names
                // are not included. The rows come back in no fixed order.
                String query = "SELECT bo_host_error_mapping_tenant_v_1_0.CREATED_BY CREATED_BY0,"
                        + " bo_host_error_mapping_tenant_v_1_0.FK_TENANT FK_TENANT1,"
                        + " bo_host_error_mapping_tenant_v_1_0.ERROR_TYPE ERROR_TYPE2,"
                        + " bo_host_error_mapping_tenant_v_1_0.ROLL_BACK ROLL_BACK3,"
                        + " bo_host_error_mapping_tenant_v_1_0.CREATED_DATE CREATED_DATE4,"
                        + " bo_host_error_mapping_tenant_v_1_0.UPDATE_DATE UPDATE_DATE5,"
                        + " bo_host_error_mapping_tenant_v_1_0.LANGUAGE_JSON LANGUAGE_JSON6,"
                        + " bo_host_error_mapping_tenant_v_1_0.UPDATE_BY UPDATE_BY7,"
                        + " bo_host_error_mapping_tenant_v_1_0.IS_ACTIVE IS_ACTIVE8,"
                        + " bo_host_error_mapping_tenant_v_1_0.SPECIAL_ERROR SPECIAL_ERROR9,"
                        + " bo_host_error_mapping_tenant_v_1_0.FK_HOST_ERROR_MAP FK_HOST_ERROR_MAP10,"
                        + " bo_host_error_mapping_tenant_v_1_0.ID ID11"
                        + " FROM"
                        + " tbl_BASE_BO_HOST_ERROR_MAPPING_TENANT_V_1_0 bo_host_error_mapping_tenant_v_1_0"
                        + "  WHERE ( bo_host_error_mapping_tenant_v_1_0.FK_HOST_ERROR_MAP = :hostErrorMappingId )";
                

                if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                    throw new CommonException(QUERY_VIOLATION);
                }
                logger.debug("query : " + query);

                SQLQuery q = sessionFactory.getCurrentSession()
                    .createSQLQuery(query);

                // hostErrorMappingId is compared with FK_HOST_ERROR_MAP, so it must hold the
                // parent CODE, the same value other methods read under "code".
                q.setParameter("hostErrorMappingId", StringUtils.initObject(input.get("hostErrorMappingId")),
                    StandardBasicTypes.STRING);

                
                // Only the twelve tenant-row columns are selected, so each Object[] has indexes 0
                // to 11.
                List queryResult = q.list();

                List result = new ArrayList();
                for (int i = 0; i < queryResult.size(); i++) {
                    Object[] arrs = (Object[]) queryResult.get(i);
                    Map detail = new HashMap();
                    detail.put("createdBy", CommonUtils.parseDb(arrs[0]));
                    // Keys differ from the search mapping for the same columns. FK_TENANT is
                    // returned as tenantId, and ID as hostErrorMappingTenantId, which is the key
                    // the edit update reads from its nested map.
                    detail.put("tenantId", CommonUtils.parseDb(arrs[1]));
                    detail.put("errorType", CommonUtils.parseDb(arrs[2]));
                    detail.put("rollBack", CommonUtils.parseDb(arrs[3]));
                    // Dates are converted to long values by DateUtils.convertToLong, the same as
                    // in the searches, so the detail and search results carry dates in one form.
                    detail.put("createdDate",
                        DateUtils.convertToLong(arrs[4]));
                    detail.put("updateDate",
                        DateUtils.convertToLong(arrs[5]));
                    detail.put("languageJson", CommonUtils.parseDb(arrs[6]));
                    detail.put("updateBy", CommonUtils.parseDb(arrs[7]));
                    detail.put("isActive", CommonUtils.parseDb(arrs[8]));
                    detail.put("specialError", CommonUtils.parseDb(arrs[9]));
                    detail.put("hostErrorMappingId", CommonUtils.parseDb(arrs[10]));
                    detail.put("hostErrorMappingTenantId", CommonUtils.parseDb(arrs[11]));
                    result.add(detail);
                }

                return result;
            } catch (SQLGrammarException 
                | LockAcquisitionException 
                | DataException 
                | GenericJDBCException
                | JDBCConnectionException e) {
                logger.error(ERROR, e);
                throw new CommonException(e.getSQLException()
                    .getMessage());
            } catch (javax.persistence.PersistenceException pe) {
                Throwable t = pe.getCause();
                if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                    throw new CommonException(
                            "lang.message.data.still.used");
                } else {
                    throw new CommonException(t);
                }
            }
        } else {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
    }

    /**
     * baseGetHostErrorMappingDetailGetTenant.
     * 
     * @param input
     *            Map
     * @return List
     * @throws CommonException
     */
    @Override
    public List baseGetHostErrorMappingDetailGetTenant(final Map input)
            throws com.evlabex.wms.exception.CommonException {
            
        if (ValidationUtils.getInstance().validateTimeout(input)) {
            try {
                // Another copy of the tenant CODE/NAME lookup; its maps use the same code and name
                // keys as the other copies.
                String query = "SELECT tenant_v_1_0.CODE CODE0,"
                        + " tenant_v_1_0.NAME NAME1"
                        + " FROM"
                        + " tbl_BASE_TENANT_V_1_0 tenant_v_1_0"
                        + "  WHERE ( tenant_v_1_0.CODE in :tenantIdList )";
                

                // checkRegexQuery sees only literal text here, so a true result would reject every
                // call in the same way.
                if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                    throw new CommonException(QUERY_VIOLATION);
                }
                logger.debug("query : " + query);

                SQLQuery q = sessionFactory.getCurrentSession()
                    .createSQLQuery(query);

                // Only tenants named in tenantIdList are returned. A list holding the two codes X
                // and Y yields at most two maps.
                q.setParameterList("tenantIdList", (java.util.List) input.get("tenantIdList"));


                
                List queryResult = q.list();

                List result = new ArrayList();
                for (int i = 0; i < queryResult.size(); i++) {
                    Object[] arrs = (Object[]) queryResult.get(i);
                    Map detail = new HashMap();
                    detail.put("code", CommonUtils.parseDb(arrs[0]));
                    detail.put("name", CommonUtils.parseDb(arrs[1]));
                    result.add(detail);
                }

                return result;
            } catch (SQLGrammarException 
                | LockAcquisitionException 
                | DataException 
                | GenericJDBCException
                | JDBCConnectionException e) {
                logger.error(ERROR, e);
                throw new CommonException(e.getSQLException()
                    .getMessage());
            } catch (javax.persistence.PersistenceException pe) {
                Throwable t = pe.getCause();
                if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                    throw new CommonException(
                            "lang.message.data.still.used");
                } else {
                    throw new CommonException(t);
                }
            }
        } else {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
    }

    /**
     * baseExecutePTEditHostErrorMappingGetExistingHostErrorMapping.
     * 
     * @param input
     *            Map
     * @return Map
     * @throws CommonException
     */
    @Override
    public Map baseExecutePTEditHostErrorMappingGetExistingHostErrorMapping(
            final Map input) throws com.evlabex.wms.exception.CommonException {
            
        if (ValidationUtils.getInstance().validateTimeout(input)) {
            try {
                // Looks up the tenant row for one tenant and one parent code, and returns only its
                // tenant, special-error flag and parent code.
                String query = "SELECT bo_host_error_mapping_tenant_v_1_0.FK_TENANT FK_TENANT0,"
                        + " bo_host_error_mapping_tenant_v_1_0.SPECIAL_ERROR SPECIAL_ERROR1,"
                        + " bo_host_error_mapping_tenant_v_1_0.FK_HOST_ERROR_MAP FK_HOST_ERROR_MAP2"
                        + " FROM"
                        + " tbl_BASE_BO_HOST_ERROR_MAPPING_TENANT_V_1_0 bo_host_error_mapping_tenant_v_1_0"
                        + "  WHERE ( bo_host_error_mapping_tenant_v_1_0.FK_TENANT = :tenantCode ) AND ( bo_host_error_mapping_tenant_v_1_0.FK_HOST_ERROR_MAP = :code )";
                

                if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                    throw new CommonException(QUERY_VIOLATION);
                }
                logger.debug("query : " + query);

                SQLQuery q = sessionFactory.getCurrentSession()
                    .createSQLQuery(query);

                // tenantCode comes from hostErrorMappingMap_loop, the nested map the edit methods
                // share, while code is top-level. A missing nested map throws NullPointerException
                // before the query runs.
                q.setParameter("tenantCode",
                    StringUtils.initObject(((Map) input.get("hostErrorMappingMap_loop")).get("tenantCode")),
                    StandardBasicTypes.STRING);
                q.setParameter("code", StringUtils.initObject(input.get("code")),
                    StandardBasicTypes.STRING);

                
                List queryResult = q.list();

                // Only the first row is used. If several rows match, which one comes first is up
                // to the database, because the query has no ORDER BY.
                if (!queryResult.isEmpty()) {
                    Object[] arrs = (Object[]) queryResult.get(0);
                    Map detail = new HashMap();
                    // These keys are lower case with underscores, unlike the camel case used
                    // elsewhere in this class, so callers must read fk_tenant, special_error and
                    // fk_host_error_map.
                    detail.put("fk_tenant", CommonUtils.parseDb(arrs[0]));
                    detail.put("special_error", CommonUtils.parseDb(arrs[1]));
                    detail.put("fk_host_error_map",
                        CommonUtils.parseDb(arrs[2]));
                    return detail;
                } else {
                    // With no match the method returns an empty HashMap rather than null, so a
                    // caller can test isEmpty() to learn whether this tenant already has a row for
                    // the code.
                    return new HashMap();
                }
            } catch (SQLGrammarException 
                | LockAcquisitionException 
                | DataException 
                | GenericJDBCException
                | JDBCConnectionException e) {
                logger.error(ERROR, e);
                throw new CommonException(e.getSQLException()
                    .getMessage());
            } catch (javax.persistence.PersistenceException pe) {
                Throwable t = pe.getCause();
                if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                    throw new CommonException(
                            "lang.message.data.still.used");
                } else {
                    throw new CommonException(t);
                }
            }
        } else {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
    }

    /**
     * baseExecutePTEditHostErrorMappingUpdateHostErrorMappingTenant.
     * 
     * @param input
     *            Map
     * @throws CommonException
     */
    @Override
    public void baseExecutePTEditHostErrorMappingUpdateHostErrorMappingTenant(
            final Map input) throws com.evlabex.wms.exception.CommonException {
            
        if (ValidationUtils.getInstance().validateTimeout(input)) {
            try {
                // Rewrites one tenant row, matched on both parent code and row ID. If the pair
                // matches nothing, executeUpdate changes zero rows and the method still returns
                // normally. CREATED_BY and CREATED_DATE are left untouched; the top-level
                // createdBy and currentDate are written to UPDATE_BY and UPDATE_DATE instead.
                String query = "UPDATE tbl_BASE_BO_HOST_ERROR_MAPPING_TENANT_V_1_0 "
                        + " SET ERROR_TYPE = :errorTypeString,"
                        + " ROLL_BACK = :rollBack,"
                        + " UPDATE_DATE = :currentDate,"
                        + " LANGUAGE_JSON = :reformattedLanguageMapString,"
                        + " UPDATE_BY = :createdBy,"
                        + " IS_ACTIVE = :isActive,"
                        + " SPECIAL_ERROR = :specialError"
                        + " WHERE ( FK_HOST_ERROR_MAP = :code ) AND ( ID = :hostErrorMappingTenantId )";
                
                // The statement is logged but, unlike the SELECT methods, not passed through
                // checkRegexQuery before it runs.
                logger.debug("query : " + query);

                SQLQuery q = sessionFactory.getCurrentSession()
                    .createSQLQuery(query);

                q.setParameter("code", StringUtils.initObject(input.get("code")),
                    StandardBasicTypes.STRING);
                // hostErrorMappingTenantId is the key the by-code detail query returns for ID, so
                // a row loaded there can be passed back here to target the same record.
                q.setParameter("hostErrorMappingTenantId",
                    StringUtils.initObject(((Map) input.get("hostErrorMappingMap_loop")).get("hostErrorMappingTenantId")),
                    StandardBasicTypes.STRING);
                // Every value from here on except currentDate and createdBy is read from
                // hostErrorMappingMap_loop. The nested map must be present, or the first chained
                // get throws NullPointerException.
                q.setParameter("errorTypeString",
                    StringUtils.initObject(((Map) input.get("hostErrorMappingMap_loop")).get("errorTypeString")),
                    StandardBasicTypes.STRING);
                
                q.setParameter("rollBack",
                    BooleanUtils.initObject(((Map) input.get("hostErrorMappingMap_loop")).get("rollBack")),
                    StandardBasicTypes.BOOLEAN);
                q.setParameter("currentDate", DateUtils.initObject(input.get("currentDate")),
                    StandardBasicTypes.TIMESTAMP);
                q.setParameter("reformattedLanguageMapString",
                    StringUtils.initObject(((Map) input.get("hostErrorMappingMap_loop")).get("reformattedLanguageMapString")),
                    StandardBasicTypes.TEXT);
                q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")),
                    StandardBasicTypes.STRING);
                // isActive is taken from input here, so an edit can deactivate a row; the add-path
                // insert always writes true.
                q.setParameter("isActive",
                    BooleanUtils.initObject(((Map) input.get("hostErrorMappingMap_loop")).get("isActive")),
                    StandardBasicTypes.BOOLEAN);
                q.setParameter("specialError",
                    BooleanUtils.initObject(((Map) input.get("hostErrorMappingMap_loop")).get("specialError")),
                    StandardBasicTypes.BOOLEAN);

                
                // A zero-row update is not reported. Callers that need to know whether a row
                // changed must check for it themselves, for example with the existing-row lookup.
                q.executeUpdate();
            } catch (SQLGrammarException 
                | LockAcquisitionException 
                | DataException 
                | GenericJDBCException
                | JDBCConnectionException e) {
                logger.error(ERROR, e);
                throw new CommonException(e.getSQLException()
                    .getMessage());
            } catch (javax.persistence.PersistenceException pe) {
                Throwable t = pe.getCause();
                if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                    throw new CommonException(
                            "lang.message.data.still.used");
                } else {
                    throw new CommonException(t);
                }
            }
        } else {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
    }

    /**
     * baseExecutePTEditHostErrorMappingSaveHostErrorMappingTenant.
     * 
     * @param input
     *            Map
     * @throws CommonException
     */
    @Override
    public void baseExecutePTEditHostErrorMappingSaveHostErrorMappingTenant(
            final Map input) throws com.evlabex.wms.exception.CommonException {
            
        if (ValidationUtils.getInstance().validateTimeout(input)) {
            try {
                // Adds a tenant row during an edit, with the same columns as the add path. Here
                // IS_ACTIVE comes from the nested map and ID from its "uuid" entry. All per-tenant
                // values are read from hostErrorMappingMap_loop, while createdBy, currentDate and
                // code stay top-level.
                String query = "INSERT INTO tbl_BASE_BO_HOST_ERROR_MAPPING_TENANT_V_1_0 (CREATED_BY, FK_TENANT, ERROR_TYPE, ROLL_BACK,"
                    + " CREATED_DATE, LANGUAGE_JSON, IS_ACTIVE, SPECIAL_ERROR, FK_HOST_ERROR_MAP, ID)"
                    + " VALUES (:createdBy, :tenantCode, :errorTypeString, :rollBack, :currentDate,"
                    + " :reformattedLanguageMapString, :isActive, :specialError, :code, :uuid);";
                SQLQuery q = sessionFactory.getCurrentSession()
                    .createSQLQuery(query);

                q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")),
                    StandardBasicTypes.STRING);
                q.setParameter("tenantCode",
                    StringUtils.initObject(((Map) input.get("hostErrorMappingMap_loop")).get("tenantCode")),
                    StandardBasicTypes.STRING);
                q.setParameter("errorTypeString",
                    StringUtils.initObject(((Map) input.get("hostErrorMappingMap_loop")).get("errorTypeString")),
                    StandardBasicTypes.STRING);
                q.setParameter("rollBack",
                    BooleanUtils.initObject(((Map) input.get("hostErrorMappingMap_loop")).get("rollBack")),
                    StandardBasicTypes.BOOLEAN);
                q.setParameter("currentDate", DateUtils.initObject(input.get("currentDate")),
                    StandardBasicTypes.TIMESTAMP);
                q.setParameter("reformattedLanguageMapString",
                    StringUtils.initObject(((Map) input.get("hostErrorMappingMap_loop")).get("reformattedLanguageMapString")),
                    StandardBasicTypes.TEXT);
                // Binding isActive from input lets an edit insert an inactive row, which the
                // add-path insert cannot do.
                q.setParameter("isActive",
                    BooleanUtils.initObject(((Map) input.get("hostErrorMappingMap_loop")).get("isActive")),
                    StandardBasicTypes.BOOLEAN);
                q.setParameter("specialError",
                    BooleanUtils.initObject(((Map) input.get("hostErrorMappingMap_loop")).get("specialError")),
                    StandardBasicTypes.BOOLEAN);
                q.setParameter("code", StringUtils.initObject(input.get("code")),
                    StandardBasicTypes.STRING);
                // The row ID is read from the nested map, so each call can carry its own key; the
                // add path reads it from the top level instead.
                q.setParameter("uuid", StringUtils.initObject(((Map) input.get("hostErrorMappingMap_loop")).get("uuid")),
                    StandardBasicTypes.STRING);
                
                // As with the other inserts, the affected-row count is dropped, and failure is
                // signalled only through the exceptions below.
                q.executeUpdate();
            } catch (SQLGrammarException 
                | LockAcquisitionException 
                | DataException 
                | GenericJDBCException
                | JDBCConnectionException e) {
                logger.error(ERROR, e);
                throw new CommonException(e.getSQLException()
                    .getMessage());
            } catch (javax.persistence.PersistenceException pe) {
                Throwable t = pe.getCause();
                if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                    throw new CommonException(
                            "lang.message.data.still.used");
                } else {
                    throw new CommonException(t);
                }
            }
        } else {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
    }

    /**
     * baseExecutePTDeleteHostErrorMappingDeleteHostErrorMappingTenant.
     * 
     * @param input
     *            Map
     * @throws CommonException
     */
    @Override
    public void baseExecutePTDeleteHostErrorMappingDeleteHostErrorMappingTenant(
            final Map input) throws com.evlabex.wms.exception.CommonException {
            
        if (ValidationUtils.getInstance().validateTimeout(input)) {
            try {
                // Removes every tenant row of the given parent code in one statement, whatever
                // tenant each row belongs to. The parent row stays and is changed only by the
                // soft-delete method. A code with no tenant rows deletes nothing and raises no
                // error.
                String query = "DELETE  FROM tbl_BASE_BO_HOST_ERROR_MAPPING_TENANT_V_1_0"
                        + "  WHERE ( FK_HOST_ERROR_MAP = :code )";
                

                SQLQuery q = sessionFactory.getCurrentSession()
                    .createSQLQuery(query);

                // Only the top-level code is bound, so this delete needs no nested map in input.
                q.setParameter("code", StringUtils.initObject(input.get("code")),
                    StandardBasicTypes.STRING);

                // The delete runs in the caller's current session, so it commits or rolls back
                // together with the other statements of that transaction, such as the soft delete
                // below.
                q.executeUpdate();
            } catch (SQLGrammarException 
                | LockAcquisitionException 
                | DataException 
                | GenericJDBCException
                | JDBCConnectionException e) {
                logger.error(ERROR, e);
                throw new CommonException(e.getSQLException()
                    .getMessage());
            } catch (javax.persistence.PersistenceException pe) {
                Throwable t = pe.getCause();
                if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                    throw new CommonException(
                            "lang.message.data.still.used");
                } else {
                    throw new CommonException(t);
                }
            }
        } else {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
    }

    /**
     * baseExecutePTDeleteHostErrorMappingSoftDeleteHostErrorMapping.
     * 
     * @param input
     *            Map
     * @throws CommonException
     */
    @Override
    public void baseExecutePTDeleteHostErrorMappingSoftDeleteHostErrorMapping(
            final Map input) throws com.evlabex.wms.exception.CommonException {
            
        if (ValidationUtils.getInstance().validateTimeout(input)) {
            try {
                // Marks the parent row deleted instead of removing it. After this, the tenant
                // searches, which require IS_DELETE false, no longer return its tenant rows. The
                // by-code detail query, which has no such filter, still does.
                String query = "UPDATE tbl_BASE_BO_HOST_ERROR_MAPPING_V_1_0 "
                        + " SET IS_DELETE = :IS_DELETE0"
                        + " WHERE ( CODE = :code )";
                
                logger.debug("query : " + query);

                SQLQuery q = sessionFactory.getCurrentSession()
                    .createSQLQuery(query);

                q.setParameter("code", StringUtils.initObject(input.get("code")),
                    StandardBasicTypes.STRING);
                // Always binds true, parsed from a literal, so this method can mark a mapping
                // deleted but never restore it.
                q.setParameter("IS_DELETE0", BooleanUtils.initObject("true"),
                    StandardBasicTypes.BOOLEAN);

                
                // A code with no parent row updates nothing, and the method still returns
                // normally.
                q.executeUpdate();
            } catch (SQLGrammarException 
                | LockAcquisitionException 
                | DataException 
                | GenericJDBCException
                | JDBCConnectionException e) {
                logger.error(ERROR, e);
                throw new CommonException(e.getSQLException()
                    .getMessage());
            } catch (javax.persistence.PersistenceException pe) {
                Throwable t = pe.getCause();
                if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                    throw new CommonException(
                            "lang.message.data.still.used");
                } else {
                    throw new CommonException(t);
                }
            }
        } else {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
    }

    /**
     * baseConvertDataForDeleteTableGetHostErrorMappingTenantNameList.
     * 
     * @param input
     *            Map
     * @return List
     * @throws CommonException
     */
    @Override
    public List baseConvertDataForDeleteTableGetHostErrorMappingTenantNameList(
            final Map input) throws com.evlabex.wms.exception.CommonException {
            
        if (ValidationUtils.getInstance().validateTimeout(input)) {
            try {
                // Groups tenant rows by parent code and joins each row to its tenant, joining the
                // tenant names into one string per code with ", " between them. A code with
                // tenants named North and South gives a single row whose second column is "North,
                // South" or "South, North", since STRING_AGG here has no ORDER BY. The join and
                // the aggregate use unqualified column names, so each of FK_TENANT, CODE and name
                // must exist in only one of the two tables.
                String query = "SELECT FK_HOST_ERROR_MAP,"
                        + " STRING_AGG(name, ', ')"
                        + " FROM"
                        + " TBL_BASE_BO_HOST_ERROR_MAPPING_TENANT_V_1_0 inner JOIN"
                        + " TBL_BASE_TENANT_V_1_0 on FK_TENANT = CODE"
                        + " where FK_HOST_ERROR_MAP in :codeList group by FK_HOST_ERROR_MAP ";
                

                // The regex check again sees only the literal statement; codeList is bound later
                // and is not part of what it inspects.
                if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                    throw new CommonException(QUERY_VIOLATION);
                }
                logger.debug("query : " + query);

                SQLQuery q = sessionFactory.getCurrentSession()
                    .createSQLQuery(query);

                // Codes in codeList with no tenant rows, or whose tenant rows match no tenant,
                // produce no output row, so the result can be shorter than codeList.
                q.setParameterList("codeList", (java.util.List) input.get("codeList"));


                
                List queryResult = q.list();

                List result = new ArrayList();
                for (int i = 0; i < queryResult.size(); i++) {
                    Object[] arrs = (Object[]) queryResult.get(i);
                    Map detail = new HashMap();
                    // arrs[0] is the grouped FK_HOST_ERROR_MAP, stored under code, and arrs[1] is
                    // the aggregated names, stored under tenantNameDisplay.
                    detail.put("code", CommonUtils.parseDb(arrs[0]));
                    detail.put("tenantNameDisplay",
                        CommonUtils.parseDb(arrs[1]));
                    result.add(detail);
                }

                return result;
            } catch (SQLGrammarException 
                | LockAcquisitionException 
                | DataException 
                | GenericJDBCException
                | JDBCConnectionException e) {
                logger.error(ERROR, e);
                throw new CommonException(e.getSQLException()
                    .getMessage());
            } catch (javax.persistence.PersistenceException pe) {
                Throwable t = pe.getCause();
                if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                    throw new CommonException(
                            "lang.message.data.still.used");
                } else {
                    throw new CommonException(t);
                }
            }
        } else {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
    }

    /**
     * baseSearchHostErrorMappingWithoutPaggingGetHostErrorMappingTenant.
     * 
     * @param input
     *            Map
     * @return List
     * @throws CommonException
     */
    @Override
    public List baseSearchHostErrorMappingWithoutPaggingGetHostErrorMappingTenant(
            final Map input) throws com.evlabex.wms.exception.CommonException {
            
        if (ValidationUtils.getInstance().validateTimeout(input)) {
            try {
                // Same statement as the other tenant search apart from string layout, with the
                // same filters, the same ordering and the same thirteen-column mapping below;
                // neither applies a row limit. A change to either query or its index mapping has
                // to be repeated in the other to keep their results interchangeable.
                String query = "SELECT bo_host_error_mapping_tenant_v_1_0.CREATED_BY CREATED_BY0,"
                        + " bo_host_error_mapping_tenant_v_1_0.FK_TENANT FK_TENANT1,"
                        + " bo_host_error_mapping_tenant_v_1_0.ERROR_TYPE ERROR_TYPE2,"
                        + " bo_host_error_mapping_tenant_v_1_0.ROLL_BACK ROLL_BACK3,"
                        + " bo_host_error_mapping_tenant_v_1_0.CREATED_DATE CREATED_DATE4,"
                        + " bo_host_error_mapping_tenant_v_1_0.UPDATE_DATE UPDATE_DATE5,"
                        + " bo_host_error_mapping_tenant_v_1_0.LANGUAGE_JSON LANGUAGE_JSON6,"
                        + " bo_host_error_mapping_tenant_v_1_0.UPDATE_BY UPDATE_BY7,"
                        + " bo_host_error_mapping_tenant_v_1_0.IS_ACTIVE IS_ACTIVE8,"
                        + " bo_host_error_mapping_tenant_v_1_0.SPECIAL_ERROR SPECIAL_ERROR9,"
                        + " bo_host_error_mapping_tenant_v_1_0.FK_HOST_ERROR_MAP FK_HOST_ERROR_MAP10,"
                        + " bo_host_error_mapping_tenant_v_1_0.ID ID11,"
                        + " tenant.NAME tenant_NAME12"
                        + " FROM"
                        + " tbl_BASE_BO_HOST_ERROR_MAPPING_TENANT_V_1_0 bo_host_error_mapping_tenant_v_1_0"
                        + "  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON bo_host_error_mapping_tenant_v_1_0.FK_TENANT = tenant.CODE"
                        + "  INNER JOIN tbl_BASE_BO_HOST_ERROR_MAPPING_V_1_0 bo_hos ON bo_host_error_mapping_tenant_v_1_0.FK_HOST_ERROR_MAP = bo_hos.CODE"
                        + "  WHERE ( bo_host_error_mapping_tenant_v_1_0.FK_TENANT in :tenantIdList ) AND ( bo_host_error_mapping_tenant_v_1_0.FK_HOST_ERROR_MAP ilike :searchCodeCriteria ) AND ( bo_hos.IS_DELETE = :bo_hos.IS_DELETE0 )"
                        + " order by bo_host_error_mapping_tenant_v_1_0.FK_HOST_ERROR_MAP asc";

                if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                    throw new CommonException(QUERY_VIOLATION);
                }
                logger.debug("query : " + query);

                SQLQuery q = sessionFactory.getCurrentSession()
                    .createSQLQuery(query);

                // tenantIdList is expanded into the IN list exactly as in the other search; a
                // value that is not a List fails with ClassCastException.
                q.setParameterList("tenantIdList", (java.util.List) input.get("tenantIdList"));

                // The value is bound verbatim after StringUtils.initObject, so callers who want a
                // substring match must wrap it in % themselves.
                q.setParameter("searchCodeCriteria", StringUtils.initObject(input.get("searchCodeCriteria")),
                    StandardBasicTypes.STRING);
                // Binding false here is what hides soft-deleted parents from this unpaged search.
                q.setParameter("bo_hos.IS_DELETE0", BooleanUtils.initObject("false"),
                    StandardBasicTypes.BOOLEAN);
                
                List queryResult = q.list();

                List result = new ArrayList();
                for (int i = 0; i < queryResult.size(); i++) {
                    Object[] arrs = (Object[]) queryResult.get(i);
                    Map detail = new HashMap();
                    detail.put("createdBy", CommonUtils.parseDb(arrs[0]));
                    detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
                    detail.put("errorType", CommonUtils.parseDb(arrs[2]));
                    detail.put("rollBack", CommonUtils.parseDb(arrs[3]));
                    detail.put("createdDate",
                        DateUtils.convertToLong(arrs[4]));
                    detail.put("updateDate",
                        DateUtils.convertToLong(arrs[5]));
                    detail.put("languageJson", CommonUtils.parseDb(arrs[6]));
                    detail.put("updateBy", CommonUtils.parseDb(arrs[7]));
                    detail.put("isActive", CommonUtils.parseDb(arrs[8]));
                    detail.put("specialError", CommonUtils.parseDb(arrs[9]));
                    detail.put("hostErrorMappingCode",
                        CommonUtils.parseDb(arrs[10]));
                    // arrs[11] is the tenant row ID. This method returns it under id, while the
                    // detail query returns it as hostErrorMappingTenantId.
                    detail.put("id", CommonUtils.parseDb(arrs[11]));
                    detail.put("tenantName", CommonUtils.parseDb(arrs[12]));
                    result.add(detail);
                }

                return result;
            } catch (SQLGrammarException 
                | LockAcquisitionException 
                | DataException 
                | GenericJDBCException
                | JDBCConnectionException e) {
                logger.error(ERROR, e);
                throw new CommonException(e.getSQLException()
                    .getMessage());
            } catch (javax.persistence.PersistenceException pe) {
                Throwable t = pe.getCause();
                if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                    throw new CommonException(
                            "lang.message.data.still.used");
                } else {
                    throw new CommonException(t);
                }
            }
        } else {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
    }

    /**
     * baseSearchHostErrorMappingWithoutPaggingGetTenant.
     * 
     * @param input
     *            Map
     * @return List
     * @throws CommonException
     */
    @Override
    public List baseSearchHostErrorMappingWithoutPaggingGetTenant(final Map input)
            throws com.evlabex.wms.exception.CommonException {
            
        if (ValidationUtils.getInstance().validateTimeout(input)) {
            try {
                // Another copy of the tenant CODE/NAME lookup, reading only tenantIdList from
                // input.
                String query = "SELECT tenant_v_1_0.CODE CODE0,"
                        + " tenant_v_1_0.NAME NAME1"
                        + " FROM"
                        + " tbl_BASE_TENANT_V_1_0 tenant_v_1_0"
                        + "  WHERE ( tenant_v_1_0.CODE in :tenantIdList )";
                

                if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                    throw new CommonException(QUERY_VIOLATION);
                }
                logger.debug("query : " + query);

                SQLQuery q = sessionFactory.getCurrentSession()
                    .createSQLQuery(query);

                // An unchecked cast: a tenantIdList value that is not a List fails with
                // ClassCastException before any SQL runs.
                q.setParameterList("tenantIdList", (java.util.List) input.get("tenantIdList"));

                
                List queryResult = q.list();

                List result = new ArrayList();
                for (int i = 0; i < queryResult.size(); i++) {
                    Object[] arrs = (Object[]) queryResult.get(i);
                    Map detail = new HashMap();
                    detail.put("code", CommonUtils.parseDb(arrs[0]));
                    detail.put("name", CommonUtils.parseDb(arrs[1]));
                    result.add(detail);
                }

                // The list holds one two-key map per matching tenant, empty when none match.
                return result;
            } catch (SQLGrammarException 
                | LockAcquisitionException 
                | DataException 
                | GenericJDBCException
                | JDBCConnectionException e) {
                logger.error(ERROR, e);
                throw new CommonException(e.getSQLException()
                    .getMessage());
            } catch (javax.persistence.PersistenceException pe) {
                Throwable t = pe.getCause();
                if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                    throw new CommonException(
                            "lang.message.data.still.used");
                } else {
                    throw new CommonException(t);
                }
            }
        } else {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
    }

    /**
     * baseGetHostErrorMappingValueGetLanguageJSON.
     * 
     * @param input
     *            Map
     * @return Map
     * @throws CommonException
     */
    @Override
    public Map baseGetHostErrorMappingValueGetLanguageJSON(final Map input)
            throws com.evlabex.wms.exception.CommonException {
            
        if (ValidationUtils.getInstance().validateTimeout(input)) {
            try {
                // Selects only LANGUAGE_JSON for one parent code and one tenant, both taken from
                // the top level of input.
                String query = "SELECT bo_host_error_mapping_tenant_v_1_0.LANGUAGE_JSON LANGUAGE_JSON0"
                        + " FROM"
                        + " tbl_BASE_BO_HOST_ERROR_MAPPING_TENANT_V_1_0 bo_host_error_mapping_tenant_v_1_0"
                        + "  WHERE ( bo_host_error_mapping_tenant_v_1_0.FK_HOST_ERROR_MAP = :hostErrorMappingCode ) AND ( bo_host_error_mapping_tenant_v_1_0.FK_TENANT = :tenantCode )";
                

                if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                    throw new CommonException(QUERY_VIOLATION);
                }
                logger.debug("query : " + query);

                SQLQuery q = sessionFactory.getCurrentSession()
                    .createSQLQuery(query);

                // hostErrorMappingCode is matched against FK_HOST_ERROR_MAP, so it carries the
                // parent CODE, as "code" does in the write methods.
                q.setParameter("hostErrorMappingCode", StringUtils.initObject(input.get("hostErrorMappingCode")),
                    StandardBasicTypes.STRING);
                q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")),
                    StandardBasicTypes.STRING);

                
                List queryResult = q.list();

                // When several rows match, the first one the database returns is used, because the
                // query has no ORDER BY.
                if (!queryResult.isEmpty()) {
                    // single-column result: each row is the value itself, not an array
                    Object arrs = queryResult.get(0);
                    Map detail = new HashMap();
                    // The stored text is returned under languageJson without being parsed. With no
                    // match the method returns an empty map instead, so callers must handle the
                    // key being absent.
                    detail.put("languageJson", CommonUtils.parseDb(arrs));
                    return detail;
                } else {
                    return new HashMap();
                }
            } catch (SQLGrammarException 
                | LockAcquisitionException 
                | DataException 
                | GenericJDBCException
                | JDBCConnectionException e) {
                logger.error(ERROR, e);
                throw new CommonException(e.getSQLException()
                    .getMessage());
            } catch (javax.persistence.PersistenceException pe) {
                Throwable t = pe.getCause();
                if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                    throw new CommonException(
                            "lang.message.data.still.used");
                } else {
                    throw new CommonException(t);
                }
            }
        } else {
            // Same timeout rejection as the other methods: the caller gets TIME_OUT_VIOLATION as
            // the message, and no query was created.
            throw new CommonException(TIME_OUT_VIOLATION);
        }
    }

}
