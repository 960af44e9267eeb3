/*
 * Runs native SQL against the channel table through the current Hibernate session to count, page,
 * fetch, update and list channel rows. Every method first checks the payload with validateTimeout,
 * then binds named parameters from payload keys. Result columns are mapped by position into maps
 * with channel-prefixed keys. The count, paged and full-list queries share the same filters: code
 * and name are matched with ilike, and code is restricted to the payload's channelListSession
 * list, so the count agrees with the rows the two list methods return. Every method turns database
 * failures into CommonException in the same way.
 */
package com.evlabex.wms.BOChannelMaintenanceService.dao;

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
import org.hibernate.exception.SQLGrammarException;
import org.hibernate.type.StandardBasicTypes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring bean whose only dependency is the injected SessionFactory; it keeps no per-call state, so
 * each call works only from its payload argument.
 */
@Service
public class BOChannelMaintenanceServiceDaoImpl implements BOChannelMaintenanceServiceDao {

    private static final Logger logger = LoggerFactory.getLogger(BOChannelMaintenanceServiceDaoImpl.class);

    /**
     * Each method calls getCurrentSession on this factory, so callers must run where a current
     * session has been bound, typically inside a transaction; otherwise Hibernate throws instead
     * of opening one.
     */
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Messages passed to CommonException: one for a failed timeout check, one used as the log
     * message for database errors, and one for a query refused by checkRegexQuery.
     */
    private static final String TIME_OUT_VIOLATION = "Timeout violation";
    private static final String ERROR = "Error";
    private static final String QUERY_VIOLATION = "Please check the string query";

    /**
     * Counts the channels matching the same filters as baseSearchChannelGetListCHANNEL, without
     * paging, so a caller can work out the page total; the returned map holds the single key
     * totalRecord.
     */
    public Map baseSearchChannelGetChannelTotalRecord(Map payload) throws CommonException {
        // The timeout check sits outside the try, so its CommonException reaches the caller
        // without passing through the database-error handlers below.
        if (!ValidationUtils.getInstance().validateTimeout(payload)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // ilike is a case-insensitive LIKE, and the payload values are bound as given, so
            // callers supply their own wildcards: channelCode "%" with channelName "ab%" matches
            // every listed channel whose name starts with ab or AB.
            String query = "SELECT count(channel_v_1_0.CODE)  FROM tbl_BASE_CHANNEL_V_1_0 channel_v_1_0  WHERE ( channel_v_1_0.CODE ilike :channelCode ) AND ( channel_v_1_0.NAME ilike :channelName ) AND ( channel_v_1_0.CODE in :channelListSession )";
            // A true result from checkRegexQuery means the query text is refused, and the method
            // stops before any session is touched.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("channelCode", StringUtils.initObject(payload.get("channelCode")), StandardBasicTypes.STRING);
            q.setParameter("channelName", StringUtils.initObject(payload.get("channelName")), StandardBasicTypes.STRING);
            // The list is expanded into the IN clause; a row whose code is absent from it is never
            // counted.
            q.setParameterList("channelListSession", (List) payload.get("channelListSession"));
            List queryResult = q.list();
            // A count query yields a bare scalar per row, so the first element is the count itself
            // rather than an Object array; an empty result gives an empty map with no totalRecord
            // key.
            if (!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);
                Map detail = new HashMap();
                detail.put("totalRecord", CommonUtils.parseDb(arrs));
                return detail;
            } else {
                return new HashMap();
            }
        } catch (SQLGrammarException | org.hibernate.exception.LockAcquisitionException| org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException | org.hibernate.exception.JDBCConnectionException e) {
			// These JDBC-level exceptions are caught first, so they never reach the
			// PersistenceException branch; they are logged with their stack trace and rethrown
			// carrying only the driver's SQL message.
			logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            // Any other persistence failure is rethrown through its cause: a constraint violation
            // becomes the message key lang.message.data.still.used, and anything else is wrapped
            // as is.
            Throwable t = pe.getCause();
            if(t instanceof org.hibernate.exception.ConstraintViolationException) {
               throw new CommonException("lang.message.data.still.used");
            }else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Returns one page of channels ordered by code and then by name, each row as a map of tenant
     * display, code, active flag and name.
     */
    public List baseSearchChannelGetListCHANNEL(Map payload) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(payload)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            String query = "SELECT channel_v_1_0.TENANT_DISPLAY TENANT_DISPLAY0, channel_v_1_0.CODE CODE1, channel_v_1_0.IS_ACTIVE IS_ACTIVE2, channel_v_1_0.NAME NAME3 FROM tbl_BASE_CHANNEL_V_1_0 channel_v_1_0  WHERE ( channel_v_1_0.CODE ilike :channelCode ) AND ( channel_v_1_0.NAME ilike :channelName ) AND ( channel_v_1_0.CODE in :channelListSession ) order by channel_v_1_0.CODE asc, channel_v_1_0.NAME asc limit :paginationLimit offset :paginationOffset";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("channelCode", StringUtils.initObject(payload.get("channelCode")), StandardBasicTypes.STRING);
            q.setParameter("channelName", StringUtils.initObject(payload.get("channelName")), StandardBasicTypes.STRING);
            q.setParameterList("channelListSession", (List) payload.get("channelListSession"));
            // pageSize is the row limit, and currentPage is bound directly as the row offset
            // without being multiplied here, so pageSize 10 with currentPage 20 returns rows 21 to
            // 30 of the ordered set.
            q.setParameter("paginationLimit", payload.get("pageSize") , StandardBasicTypes.INTEGER);
            q.setParameter("paginationOffset", payload.get("currentPage") , StandardBasicTypes.INTEGER);
            List queryResult = q.list();
            List result = new ArrayList();
            for(int i = 0; i < queryResult.size(); i++ ){
                // Indices 0 to 3 follow the order of the SELECT list, so reordering the SELECT
                // means changing these indices too.
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("channelTenantDisplay" , CommonUtils.parseDb(arrs[0]));
                detail.put("channelCode" , CommonUtils.parseDb(arrs[1]));
                detail.put("channelIsActive" , CommonUtils.parseDb(arrs[2]));
                detail.put("channelName" , CommonUtils.parseDb(arrs[3]));
                result.add(detail);
            }
            // When no rows match, the caller gets an empty list, not null.
            return result;
        } catch (SQLGrammarException | org.hibernate.exception.LockAcquisitionException| org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException | org.hibernate.exception.JDBCConnectionException e) {
			logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if(t instanceof org.hibernate.exception.ConstraintViolationException) {
               throw new CommonException("lang.message.data.still.used");
            }else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Loads one channel by exact code, joining its category and type tables so that their names
     * are returned in place of the foreign-key codes; only the first row is used.
     */
    public Map baseGetChannelDetailGetCHANNEL(Map payload) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(payload)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            // Both joins are inner joins, so a channel whose FK_CHANNEL_CATEGORY or
            // FK_CHANNEL_TYPE matches no code yields no row, and the method returns an empty map,
            // just as it does for an unknown code.
            String query = "SELECT channel_v_1_0.CREATED_BY CREATED_BY0, channel_v_1_0.TENANT_DISPLAY TENANT_DISPLAY1, channel_v_1_0.CODE CODE2, channel_v_1_0.DESCRIPTION DESCRIPTION3, channel_v_1_0.CREATED_DATE CREATED_DATE4, channel_v_1_0.UPDATED_BY UPDATED_BY5, channel_v_1_0.UPDATED_DATE UPDATED_DATE6, channel_v_1_0.IS_ACTIVE IS_ACTIVE7, channel_v_1_0.NAME NAME8, channe.NAME channe_NAME9, channe1.NAME channe1_NAME10 FROM tbl_BASE_CHANNEL_V_1_0 channel_v_1_0  INNER JOIN tbl_BASE_CHANNEL_CATEGORY_V_1_0 channe ON channel_v_1_0.FK_CHANNEL_CATEGORY = channe.CODE  INNER JOIN tbl_BASE_CHANNEL_TYPE_V_1_0 channe1 ON channel_v_1_0.FK_CHANNEL_TYPE = channe1.CODE  WHERE ( channel_v_1_0.CODE = :channelCode )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("channelCode", StringUtils.initObject(payload.get("channelCode")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                // Indices 0 to 10 follow the SELECT order; 9 and 10 are the joined category and
                // type names.
                Object[] arrs = (Object[]) queryResult.get(0);
                Map detail = new HashMap();
                detail.put("channelCreatedBy" , CommonUtils.parseDb(arrs[0]));
                detail.put("channelTenantDisplay" , CommonUtils.parseDb(arrs[1]));
                detail.put("channelCode" , CommonUtils.parseDb(arrs[2]));
                detail.put("channelDescription" , CommonUtils.parseDb(arrs[3]));
                // The created and updated timestamps go through DateUtils.convertToLong, while
                // every other column goes through parseDb.
                detail.put("channelCreatedDate" , DateUtils.convertToLong(arrs[4]));
                detail.put("channelUpdatedBy" , CommonUtils.parseDb(arrs[5]));
                detail.put("channelUpdatedDate" , DateUtils.convertToLong(arrs[6]));
                detail.put("channelIsActive" , CommonUtils.parseDb(arrs[7]));
                detail.put("channelName" , CommonUtils.parseDb(arrs[8]));
                detail.put("channelCategory" , CommonUtils.parseDb(arrs[9]));
                detail.put("channelType" , CommonUtils.parseDb(arrs[10]));
                return detail;
            } else {
                return new HashMap();
            }
        } catch (SQLGrammarException | org.hibernate.exception.LockAcquisitionException| org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException | org.hibernate.exception.JDBCConnectionException e) {
			logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if(t instanceof org.hibernate.exception.ConstraintViolationException) {
               throw new CommonException("lang.message.data.still.used");
            }else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Sets description, active flag, updater and update time on the channel with the given code,
     * leaving code and name unchanged. The updater comes from the payload key createdBy and the
     * time from currentDate, so the caller must set both.
     */
    public void baseExecuteWFUpdateCHANNEL(Map payload) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(payload)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            String query = "UPDATE tbl_BASE_CHANNEL_V_1_0  SET DESCRIPTION = :channelDescription, UPDATED_BY = :createdBy, UPDATED_DATE = :currentDate, IS_ACTIVE = :channelIsActive WHERE ( CODE = :channelCode )";
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("channelCode", StringUtils.initObject(payload.get("channelCode")), StandardBasicTypes.STRING);
            q.setParameter("channelDescription", StringUtils.initObject(payload.get("channelDescription")), StandardBasicTypes.STRING);
            q.setParameter("createdBy", StringUtils.initObject(payload.get("createdBy")), StandardBasicTypes.STRING);
            // The date and boolean values pass through DateUtils and BooleanUtils initObject and
            // are bound with explicit TIMESTAMP and BOOLEAN types rather than as strings.
            q.setParameter("currentDate", DateUtils.initObject(payload.get("currentDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("channelIsActive", BooleanUtils.initObject(payload.get("channelIsActive")), StandardBasicTypes.BOOLEAN);
            // The affected-row count is discarded, so a code that matches no row completes without
            // error and changes nothing.
            q.executeUpdate();
        } catch (SQLGrammarException | org.hibernate.exception.LockAcquisitionException| org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException | org.hibernate.exception.JDBCConnectionException e) {
			logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            // A constraint violation during the update is reported with the same message key the
            // read methods use.
            if(t instanceof org.hibernate.exception.ConstraintViolationException) {
               throw new CommonException("lang.message.data.still.used");
            }else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Returns every channel matching the search filters, in the same order and row shape as the
     * paged list but with no limit or offset, so the whole matching set is loaded into one list.
     */
    public List baseSearchChannelMaintenanceReportCSVGetCHANNEL(Map payload) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(payload)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            String query = "SELECT channel_v_1_0.TENANT_DISPLAY TENANT_DISPLAY0, channel_v_1_0.CODE CODE1, channel_v_1_0.IS_ACTIVE IS_ACTIVE2, channel_v_1_0.NAME NAME3 FROM tbl_BASE_CHANNEL_V_1_0 channel_v_1_0  WHERE ( channel_v_1_0.CODE ilike :channelCode ) AND ( channel_v_1_0.NAME ilike :channelName ) AND ( channel_v_1_0.CODE in :channelListSession ) order by channel_v_1_0.CODE asc, channel_v_1_0.NAME asc";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("channelCode", StringUtils.initObject(payload.get("channelCode")), StandardBasicTypes.STRING);
            q.setParameter("channelName", StringUtils.initObject(payload.get("channelName")), StandardBasicTypes.STRING);
            // Applies the same code-list restriction as the paged search, so this list never holds
            // a row the paged search could not return.
            q.setParameterList("channelListSession", (List) payload.get("channelListSession"));

            List queryResult = q.list();
            List result = new ArrayList();
            for(int i = 0; i < queryResult.size(); i++ ){
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                // Builds the same four keys as baseSearchChannelGetListCHANNEL, so code that reads
                // one list can read the other.
                detail.put("channelTenantDisplay" , CommonUtils.parseDb(arrs[0]));
                detail.put("channelCode" , CommonUtils.parseDb(arrs[1]));
                detail.put("channelIsActive" , CommonUtils.parseDb(arrs[2]));
                detail.put("channelName" , CommonUtils.parseDb(arrs[3]));
                result.add(detail);
            }
            return result;

        } catch (SQLGrammarException | org.hibernate.exception.LockAcquisitionException| org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException | org.hibernate.exception.JDBCConnectionException e) {
			logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if(t instanceof org.hibernate.exception.ConstraintViolationException) {
               throw new CommonException("lang.message.data.still.used");
            }else {
                throw new CommonException(t);
            }
        }
    }
}
