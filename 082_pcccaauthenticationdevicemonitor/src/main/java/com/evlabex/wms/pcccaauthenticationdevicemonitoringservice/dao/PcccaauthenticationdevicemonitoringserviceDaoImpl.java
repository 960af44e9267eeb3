/*
 * Runs native SQL through the current Hibernate session to read and change authentication device
 * rows, their assigned users, channels and tenants, and a customer token history table. Every
 * method first passes its loosely typed input Map to ValidationUtils.validateTimeout, then builds
 * a SQL string, screens it with checkRegexQuery in most methods, binds named parameters from the
 * map and runs it. Read methods turn each row into a HashMap by column position, so each SELECT
 * list and the index used in its mapping loop must agree. Two count methods return a single
 * totalRecord entry for the same filters as a paginated list method. Database failures are logged
 * and rethrown as CommonException in one shared pattern.
 */
package com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.dao;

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
 * A Spring-managed bean implementing PcccaauthenticationdevicemonitoringserviceDao; apart from
 * constants it holds only the injected SessionFactory, and every method builds its own query
 * string, bindings and result collections on each call.
 */
@Service
public class PcccaauthenticationdevicemonitoringserviceDaoImpl implements PcccaauthenticationdevicemonitoringserviceDao {
    /**
     * Receives each SQL string at debug level just before it is turned into a query, and the full
     * stack of a JDBC failure at error level before that failure is rewrapped.
     */
    private static final Logger logger = LoggerFactory.getLogger(PcccaauthenticationdevicemonitoringserviceDaoImpl.class);
    
    /**
     * Injected by Spring; every method calls getCurrentSession on it, so a session must already be
     * bound to the calling context, otherwise Hibernate throws before any query object exists.
     */
    @Autowired
    private SessionFactory sessionFactory;
    
    /**
     * Message of the CommonException thrown when ValidationUtils.validateTimeout rejects the input
     * map; that check runs before any database work in every method.
     */
    private static final String TIME_OUT_VIOLATION = "Timeout violation";
    
    /**
     * Fixed log text passed together with the exception to logger.error in every JDBC catch block.
     */
    private static final String ERROR = "Error";
    
    /**
     * Message used when ValidationUtils.checkRegexQuery flags the assembled SQL text; the query is
     * then never sent to the database.
     */
    private static final String QUERY_VIOLATION = "Please check the string query";

    /**
     * Returns totalRecord for the same join and filters that
     * baseGetAuthenticationDeviceMonitoringGetPccList pages through, so the two agree only while
     * their FROM and WHERE parts stay identical. The aggregate counts pcc_us.USER_NAME, so joined
     * rows whose user name is null add nothing to the total.
     */
    @Override
    public Map baseGetAuthenticationDeviceMonitoringGetPCC(Map input)
        throws CommonException {
        // Runs outside the try block, so a timeout rejection reaches the caller as a plain
        // CommonException and never passes through the JDBC handlers below.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        };
        try {
            // All joins are INNER, so a device is counted only if its user has a channel-tenant
            // link whose channel and tenant rows exist. A user linked to two channel-tenants that
            // both pass the tenant and channel filters yields two joined rows for the same device,
            // giving a count of 2, which matches the two rows the list method returns.
            String query = 
                "SELECT   "
                + "  count(pcc_us.USER_NAME)  "
                + "FROM tbl_BASE_PCC_AUTH_DEVICE_V_1_1 pcc_auth_device_v_1_1  "
                + "  INNER JOIN tbl_BASE_PCC_USER_V_1_0 pcc_us ON pcc_auth_device_v_1_1.FK_PCC_USER = pcc_us.ID  "
                + "  INNER JOIN tbl_BASE_PCC_USER_CHANNEL_TENANT_V_1_0 pcc_us1 ON pcc_us1.FK_USER_ID = pcc_us.ID  "
                + "  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON channe.ID = pcc_us1.FK_CHANNEL_TENANT  "
                + "  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe1.CODE = channe.FK_CHANNEL  "
                + "  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  "
                + "WHERE   "
                + "  (   "
                + "    pcc_us.USER_ID ilike :userId "
                + "  )"
                + " AND    ( "
                + "    pcc_us.USER_NAME ilike :userName "
                + "  )"
                + " AND    ( "
                + "    tenant.CODE in :tenantList "
                + "  )"
                + " AND    ( "
                + "    pcc_us.CORP_ADMIN_FLAG = :pcc_us.CORP_ADMIN_FLAG3"
                + "  )"
                + " AND    ( "
                + "    channe1.CODE in :channelList "
                + "  )";
            // Screens the finished SQL text; a true result from checkRegexQuery aborts with
            // QUERY_VIOLATION before any query object is created.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // ilike is PostgreSQL's case-insensitive LIKE and the bound value is the pattern, so
            // without % or _ in it the clause acts as a case-insensitive equality test: userName
            // 'ann' matches 'ANN' but not 'Anna'.
            q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
            q.setParameter("userName", StringUtils.initObject(input.get("userName")), StandardBasicTypes.STRING);
            // setParameterList expands the list into one placeholder per element; the map value is
            // cast to List, so a value of any other type fails here with ClassCastException.
            q.setParameterList("tenantList", (List) input.get("tenantList"));
            // The admin flag comparison is bound from a fixed literal rather than from the input
            // map, so callers cannot change this filter; the placeholder name, dot included, must
            // match the one in the SQL text exactly.
            q.setParameter("pcc_us.CORP_ADMIN_FLAG3", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
            q.setParameterList("channelList", (List) input.get("channelList"));
            List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                // An aggregate with no GROUP BY comes back as a single scalar rather than an
                // Object[], which is why the first element goes to parseDb without an array cast.
                Object arrs = queryResult.get(0);
                Map detail = new HashMap();
                detail.put("totalRecord", CommonUtils.parseDb(arrs));
                return detail;
            } else {
                return new HashMap();
            }
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            // Hibernate's JDBC exceptions carry the driver's SQLException; its message becomes the
            // CommonException text, so database error wording reaches the caller while the full
            // stack stays in the log.
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            // Other persistence failures are sorted by cause: a Hibernate
            // ConstraintViolationException becomes the message key lang.message.data.still.used,
            // and anything else is wrapped as the cause of a new CommonException.
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }
    
    /**
     * Returns one page of device rows for the same filters as
     * baseGetAuthenticationDeviceMonitoringGetPCC, sorted by user name, each row turned into a map
     * with camelCase keys.
     */
    @Override
    public List baseGetAuthenticationDeviceMonitoringGetPccList(Map input)
        throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        };
        try {
            // The column order here is the contract for the index-based mapping below: index 0 is
            // STATUS, 2 is ASSIGNED_DT and 9 is the channel name. The numbered aliases only keep
            // the output names distinct; the code reads each row by position, not by alias.
            String query = 
                "SELECT   "
                + " pcc_auth_device_v_1_1.STATUS STATUS0, pcc_auth_device_v_1_1.SERIAL_NO"
                + " SERIAL_NO1, pcc_auth_device_v_1_1.ASSIGNED_DT ASSIGNED_DT2, pcc_auth_device_v_1_1.TOKEN_TYPE "
                + "TOKEN_TYPE3, pcc_auth_device_v_1_1.ID ID4, pcc_auth_device_v_1_1.TOKEN TOKEN5, "
                + "pcc_auth_device_v_1_1.ASSIGNED_BY ASSIGNED_BY6, pcc_us.USER_ID pcc_us_USER_ID7,"
                + " pcc_us.USER_NAME pcc_us_USER_NAME8, channe1.NAME channe1_NAME9"
                + " FROM tbl_BASE_PCC_AUTH_DEVICE_V_1_1 pcc_auth_device_v_1_1  "
                + " INNER JOIN tbl_BASE_PCC_USER_V_1_0 pcc_us ON pcc_auth_device_v_1_1.FK_PCC_USER = pcc_us.ID  "
                + " INNER JOIN tbl_BASE_PCC_USER_CHANNEL_TENANT_V_1_0 pcc_us1 ON pcc_us1.FK_USER_ID = pcc_us.ID  "
                + " INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON channe.ID = pcc_us1.FK_CHANNEL_TENANT  "
                + " INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe1.CODE = channe.FK_CHANNEL  "
                + " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  "
                + "WHERE   "
                + "  (   "
                + "    pcc_us.USER_ID ilike :userId "
                + "  )"
                + " AND    ( "
                + "    pcc_us.USER_NAME ilike :userName "
                + "  )"
                + " AND    ( "
                + "    tenant.CODE in :tenantList "
                + "  )"
                + " AND    ( "
                + "    pcc_us.CORP_ADMIN_FLAG = :pcc_us.CORP_ADMIN_FLAG3"
                + "  )"
                + " AND    ( "
                + "    channe1.CODE in :channelList "
                + "  )"
                + " order by pcc_us.USER_NAME asc"
                + " limit :paginationLimit"
                + " offset :paginationOffset";
            // Applied to the complete text, including the ORDER BY and the pagination
            // placeholders.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
            q.setParameter("userName", StringUtils.initObject(input.get("userName")), StandardBasicTypes.STRING);
            q.setParameterList("tenantList", (List) input.get("tenantList"));
            q.setParameter("pcc_us.CORP_ADMIN_FLAG3", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
            q.setParameterList("channelList", (List) input.get("channelList"));
            // pageSize and currentPage are bound without conversion as LIMIT and OFFSET, and
            // currentPage serves directly as a row offset: pageSize 10 with currentPage 20 skips
            // 20 rows and returns rows 21 to 30 in USER_NAME order.
            q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
            q.setParameter("paginationOffset", input.get("currentPage"), StandardBasicTypes.INTEGER);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                // Each row is an Object[] because several columns are selected. Every value goes
                // through CommonUtils.parseDb except ASSIGNED_DT, which DateUtils.convertToLong
                // turns into a long.
                Object[] arrs = (Object []) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("status", CommonUtils.parseDb(arrs[0]));
                detail.put("serialNo", CommonUtils.parseDb(arrs[1]));
                detail.put("assignedDate", DateUtils.convertToLong(arrs[2]));
                detail.put("tokenType", CommonUtils.parseDb(arrs[3]));
                detail.put("id", CommonUtils.parseDb(arrs[4]));
                detail.put("token", CommonUtils.parseDb(arrs[5]));
                detail.put("assignedBy", CommonUtils.parseDb(arrs[6]));
                detail.put("userId", CommonUtils.parseDb(arrs[7]));
                detail.put("userName", CommonUtils.parseDb(arrs[8]));
                detail.put("channel", CommonUtils.parseDb(arrs[9]));
                result.add(detail);
            };
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            // Same translation as in the count method: the driver's SQL message becomes the
            // exception text.
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }
    
    /**
     * Loads one device by ID together with its owning user and the user recorded in ASSIGNED_BY;
     * returns an empty map when no device has that ID.
     */
    @Override
    public Map baseGetAuthenticationDeviceDetailGetPCC(Map input)
        throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        };
        try {
            // Both joins are LEFT, so a device with no matching owner or assigner still comes
            // back, with nulls in those user columns. The user table is joined twice: pcc_us
            // through FK_PCC_USER and pcc_us1 through ASSIGNED_BY. That is why index 4 holds the
            // raw ASSIGNED_BY value while index 13 holds the assigner's USER_ID.
            String query = 
                "SELECT   "
                + "  pcc_auth_device_v_1_1.FK_CHANNEL FK_CHANNEL0, "
                + "  pcc_auth_device_v_1_1.SERIAL_NO SERIAL_NO1, "
                + "  pcc_auth_device_v_1_1.ASSIGNED_DT ASSIGNED_DT2, "
                + "  pcc_auth_device_v_1_1.FK_CORP FK_CORP3, "
                + "  pcc_auth_device_v_1_1.ASSIGNED_BY ASSIGNED_BY4, "
                + "  pcc_auth_device_v_1_1.STATUS STATUS5, "
                + "  pcc_auth_device_v_1_1.TOKEN_TYPE TOKEN_TYPE6, "
                + "  pcc_auth_device_v_1_1.TOKEN TOKEN7, "
                + "  pcc_us.USER_ID pcc_us_USER_ID8, "
                + "  pcc_us.PROFILE_PICTURE pcc_us_PROFILE_PICTURE9, "
                + "  pcc_us.USER_NAME pcc_us_USER_NAME10, "
                + "  pcc_us.PROFILE_PIC_EXT pcc_us_PROFILE_PIC_EXT11, "
                + "  pcc_us.PROFILE_PIC_VALUE pcc_us_PROFILE_PIC_VALUE12, "
                + "  pcc_us1.USER_ID pcc_us1_USER_ID13 "
                + "FROM "
                + "  tbl_BASE_PCC_AUTH_DEVICE_V_1_1 pcc_auth_device_v_1_1  "
                + "  LEFT JOIN tbl_BASE_PCC_USER_V_1_0 pcc_us ON pcc_auth_device_v_1_1.FK_PCC_USER = pcc_us.ID  "
                + "  LEFT JOIN tbl_BASE_PCC_USER_V_1_0 pcc_us1 ON pcc_auth_device_v_1_1.ASSIGNED_BY = pcc_us1.ID  "
                + "WHERE  "
                + "  ( pcc_auth_device_v_1_1.ID = :id )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // The id is bound as STRING, so the ID column is compared with a text value.
            q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                // Only the first row is mapped; any further rows the query returns are ignored.
                Object [] arrs = (Object []) queryResult.get(0);
                Map detail = new HashMap();
                detail.put("fk_channel", CommonUtils.parseDb(arrs[0]));
                detail.put("serialNo", CommonUtils.parseDb(arrs[1]));
                detail.put("assignedDate", DateUtils.convertToLong(arrs[2]));
                detail.put("fk_corp", CommonUtils.parseDb(arrs[3]));
                detail.put("assignedBy", CommonUtils.parseDb(arrs[4]));
                detail.put("status", CommonUtils.parseDb(arrs[5]));
                detail.put("tokenType", CommonUtils.parseDb(arrs[6]));
                detail.put("token", CommonUtils.parseDb(arrs[7]));
                detail.put("userId", CommonUtils.parseDb(arrs[8]));
                // The profile picture fields and the assigner's id keep alias-style keys rather
                // than camelCase, so readers of this map must look them up under exactly these
                // strings.
                detail.put("pcc_usPROFILE_PICTURE", CommonUtils.parseDb(arrs[9]));
                detail.put("userName", CommonUtils.parseDb(arrs[10]));
                detail.put("pcc_usPROFILE_PIC_EXT", CommonUtils.parseDb(arrs[11]));
                detail.put("pcc_usPROFILE_PIC_VALUE", CommonUtils.parseDb(arrs[12]));
                detail.put("pcc_us1USER_ID", CommonUtils.parseDb(arrs[13]));
                return detail;
            } else {
                return new HashMap();
            }
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }
    
    /**
     * Sets STATUS on the device row whose ID equals detailId. The write goes through the current
     * session, so it commits or rolls back with that session's transaction. The row count from
     * executeUpdate is discarded, so an ID that matches nothing completes without any signal.
     */
    @Override
    public void baseActivateDeactivateAuthenticationDeviceMonitoringExecuteWFUpdatePCC(Map input)
        throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        };
        try {
            String query = 
                "UPDATE "
                + " tbl_BASE_PCC_AUTH_DEVICE_V_1_1 "
                + " SET "
                + " STATUS = :detailStatus "
                + "WHERE   "
                + "  ( ID = :detailId )";
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Binding is by name, so the order of these two calls does not matter even though the
            // SQL mentions detailStatus first.
            q.setParameter("detailId", StringUtils.initObject(input.get("detailId")), StandardBasicTypes.STRING);
            q.setParameter("detailStatus", StringUtils.initObject(input.get("detailStatus")), StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            // A failed update surfaces with the driver's message, just like a failed read.
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }
    
    /**
     * Lists the channels linked to one corporate through its channel-tenant rows, as maps whose
     * text entry holds the channel name and whose value entry holds the channel code.
     */
    @Override
    public List baseGetChannelAuthenticationDeviceListGetPCC(Map input)
        throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        };
        try {
            // DISTINCT collapses the repeats that arise when one channel reaches the corporate
            // through several tenants, so each name and code pair appears once.
            String query = 
                "select        "
                + " distinct c.name, c.code    "
                + " from        "
                + " tbl_base_pcc_corp_channel_tenant_v_1_0 a    "
                + " inner join        "
                + " tbl_base_channel_tenant_v_1_0 b            "
                + "  on a.fk_channel_tenant=b.id    "
                + " inner join        "
                + " tbl_base_channel_v_1_0 c            "
                + "  on b.fk_channel=c.code    "
                + " where        "
                + " fk_corp=:corpId ";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // corpId is the only input, bound as STRING; an unmatched corpId gives an empty list,
            // not an exception.
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            // With no ORDER BY, the channels arrive in whatever order the database produces.
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object []) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("text", CommonUtils.parseDb(arrs[0]));
                detail.put("value", CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            };
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

	/**
	 * Returns one page of a corporate's devices, filtered by required status and token type lists
	 * plus optional user ID, user name, channel and tenant filters. Each optional filter is
	 * appended only when the input holds a value for it.
	 */
	@Override
	public List baseGetUserAuthDeviceMaintenanceDetailGetAuthToken(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		;
		try {
			// All joins are LEFT, so devices without a user or channel still appear, with nulls. A
			// user with several channel-tenant links produces several joined rows, but no tenant
			// column is selected, so DISTINCT folds those rows into one whenever the selected
			// columns agree. The channel comes from the device's own FK_CHANNEL, not from the
			// user's link as in the PCC list query.
			String query = "SELECT     distinct pcc_auth_device_v_1_1.SERIAL_NO SERIAL_NO0,     "
					+ "pcc_auth_device_v_1_1.ASSIGNED_DT ASSIGNED_DT1,     pcc_auth_device_v_1_1.ASSIGNED_BY ASSIGNED_BY2,  "
					+ "   pcc_auth_device_v_1_1.STATUS STATUS3,     pcc_auth_device_v_1_1.TOKEN_TYPE TOKEN_TYPE4,    "
					+ " pcc_auth_device_v_1_1.ID ID5,     pcc_auth_device_v_1_1.TOKEN TOKEN6,     "
					+ "pcc_us.USER_ID pcc_us_USER_ID7,     pcc_us.USER_NAME pcc_us_USER_NAME8,     "
					+ "channe.NAME channe_NAME9,     pcc_us2.USER_ID pcc_us2_USER_ID10  "
					+ "FROM tbl_BASE_PCC_AUTH_DEVICE_V_1_1 pcc_auth_device_v_1_1       "
					+ "LEFT JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_auth_device_v_1_1.FK_CORP = pcc_co.ID   "
					+ "         LEFT JOIN tbl_BASE_PCC_USER_V_1_0 pcc_us ON pcc_auth_device_v_1_1.FK_PCC_USER = pcc_us.ID  "
					+ "          LEFT JOIN tbl_BASE_PCC_USER_CHANNEL_TENANT_V_1_0 pcc_us1 ON pcc_us1.FK_USER_ID = pcc_us.ID "
					+ "          LEFT JOIN tbl_base_channel_tenant_v_1_0 chntnt ON chntnt.id = pcc_us1.fk_channel_tenant  "
					+ "          LEFT JOIN tbl_BASE_CHANNEL_V_1_0 channe ON pcc_auth_device_v_1_1.FK_CHANNEL = channe.CODE "
					+ "        LEFT JOIN tbl_base_tenant_v_1_0 tenant ON chntnt.fk_tenant = tenant.CODE  "
					+ "          LEFT JOIN tbl_BASE_PCC_USER_V_1_0 pcc_us2 ON pcc_auth_device_v_1_1.ASSIGNED_BY = pcc_us2.ID "
					+ "     WHERE     ( pcc_auth_device_v_1_1.FK_CORP = :customerId ) AND   "
					+ "   ( pcc_auth_device_v_1_1.STATUS in (:authStatus) ) AND     "
					+ "( pcc_auth_device_v_1_1.TOKEN_TYPE in (:tokenTypes) )  ";

			// Each optional clause is appended under the same CheckMtUtil.hasValue test that
			// guards its binding further down. The two must stay paired, because Hibernate rejects
			// a query with an unbound placeholder or a binding whose placeholder is absent.
			if (CheckMtUtil.hasValue(input.get("userId"))) {
				// upper on both sides gives a case-insensitive LIKE without relying on ilike; the
				// pattern is the caller's value, so userId '%abc%' matches 'xABCy'.
				query += " AND ( upper(pcc_us.USER_ID) like upper(:userId) ) ";
			}
			if (CheckMtUtil.hasValue(input.get("userName"))) {
				query += " AND ( upper(pcc_us.USER_NAME) like upper(:userName) ) ";
			}
			if (CheckMtUtil.hasValue(input.get("channelCode"))) {
				query += " AND ( channe.CODE = :channelCode ) ";
			}
			// Testing tenant.CODE in WHERE drops rows whose LEFT JOINed tenant is null, so when
			// this filter is present, devices without a user tenant link vanish from the result.
			if (CheckMtUtil.hasValue(input.get("tenantCodeList"))) {
				query += " AND ( tenant.CODE in :tenantCodeList ) ";
			}
			// Sorting and pagination are appended after all optional filters so the WHERE clause
			// stays in one piece. With pageSize 25 and currentPageSize 50, the query skips 50 rows
			// and returns up to the next 25, ordered by token type and then serial number.
			query += " order by pcc_auth_device_v_1_1.TOKEN_TYPE, pcc_auth_device_v_1_1.SERIAL_NO asc limit :paginationLimit offset :paginationOffset ";

			// The screen runs after every conditional fragment is added, so it checks the exact
			// text that will execute.
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
			if (CheckMtUtil.hasValue(input.get("userId"))) {
				q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
			}
			if (CheckMtUtil.hasValue(input.get("userName"))) {
				q.setParameter("userName", StringUtils.initObject(input.get("userName")), StandardBasicTypes.STRING);
			}
			// Both pagination values pass through IntegerUtils.initObject before binding, unlike
			// the PCC list, which binds its raw map values.
			q.setParameter("paginationLimit", IntegerUtils.initObject(input.get("pageSize")),
					StandardBasicTypes.INTEGER);
			q.setParameter("paginationOffset", IntegerUtils.initObject(input.get("currentPageSize")),
					StandardBasicTypes.INTEGER);
			if (CheckMtUtil.hasValue(input.get("channelCode"))) {
				q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")),
						StandardBasicTypes.STRING);
			}
			if (CheckMtUtil.hasValue(input.get("tenantCodeList"))) {
				q.setParameterList("tenantCodeList", (List) input.get("tenantCodeList"));
			}
			// authStatus and tokenTypes are bound unconditionally because their placeholders are
			// always in the SQL, so the input must supply both as Lists even when every optional
			// filter is absent.
			q.setParameterList("authStatus", (List) input.get("authStatus"));
			q.setParameterList("tokenTypes", (List) input.get("tokenTypes"));
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("serialNo", CommonUtils.parseDb(arrs[0]));
				detail.put("assignedDate", DateUtils.convertToLong(arrs[1]));
				detail.put("assignedBy", CommonUtils.parseDb(arrs[2]));
				detail.put("status", CommonUtils.parseDb(arrs[3]));
				detail.put("tokenType", CommonUtils.parseDb(arrs[4]));
				detail.put("id", CommonUtils.parseDb(arrs[5]));
				detail.put("token", CommonUtils.parseDb(arrs[6]));
				detail.put("userId", CommonUtils.parseDb(arrs[7]));
				detail.put("userName", CommonUtils.parseDb(arrs[8]));
				detail.put("channel", CommonUtils.parseDb(arrs[9]));
				// Column 10 is the assigner's USER_ID from the second join on the user table,
				// stored under the key pcc_us2USER_ID.
				detail.put("pcc_us2USER_ID", CommonUtils.parseDb(arrs[10]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Returns totalRecord for the same joins, required filters and optional clauses as
	 * baseGetUserAuthDeviceMaintenanceDetailGetAuthToken, but with no ORDER BY or LIMIT. It counts
	 * distinct SERIAL_NO values, so two device rows sharing a serial number add one to the total.
	 */
	@Override
	public Map baseGetUserAuthDeviceMaintenanceDetailGetAuthTokenCount(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		;
		try {
			String query = "SELECT      count(distinct pcc_auth_device_v_1_1.SERIAL_NO) "
					+ "FROM tbl_BASE_PCC_AUTH_DEVICE_V_1_1 pcc_auth_device_v_1_1       LEFT JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_auth_device_v_1_1.FK_CORP = pcc_co.ID   "
					+ "         LEFT JOIN tbl_BASE_PCC_USER_V_1_0 pcc_us ON pcc_auth_device_v_1_1.FK_PCC_USER = pcc_us.ID  "
					+ "          LEFT JOIN tbl_BASE_PCC_USER_CHANNEL_TENANT_V_1_0 pcc_us1 ON pcc_us1.FK_USER_ID = pcc_us.ID "
					+ "          LEFT JOIN tbl_base_channel_tenant_v_1_0 chntnt ON chntnt.id = pcc_us1.fk_channel_tenant  "
					+ "          LEFT JOIN tbl_BASE_CHANNEL_V_1_0 channe ON pcc_auth_device_v_1_1.FK_CHANNEL = channe.CODE "
					+ "        LEFT JOIN tbl_base_tenant_v_1_0 tenant ON chntnt.fk_tenant = tenant.CODE  "
					+ "          LEFT JOIN tbl_BASE_PCC_USER_V_1_0 pcc_us2 ON pcc_auth_device_v_1_1.ASSIGNED_BY = pcc_us2.ID "
					+ "     WHERE     ( pcc_auth_device_v_1_1.FK_CORP = :customerId ) AND   "
					+ "   ( pcc_auth_device_v_1_1.STATUS in (:authStatus) ) AND     "
					+ "( pcc_auth_device_v_1_1.TOKEN_TYPE in (:tokenTypes) )  ";

			// These four optional clauses mirror the list method's; a filter added to only one of
			// the two methods would make the total disagree with the paged rows.
			if (CheckMtUtil.hasValue(input.get("userId"))) {
				query += " AND ( upper(pcc_us.USER_ID) like upper(:userId) ) ";
			}
			if (CheckMtUtil.hasValue(input.get("userName"))) {
				query += " AND ( upper(pcc_us.USER_NAME) like upper(:userName) ) ";
			}
			if (CheckMtUtil.hasValue(input.get("channelCode"))) {
				query += " AND ( channe.CODE = :channelCode ) ";
			}
			if (CheckMtUtil.hasValue(input.get("tenantCodeList"))) {
				query += " AND ( tenant.CODE in :tenantCodeList ) ";
			}

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
			if (CheckMtUtil.hasValue(input.get("userId"))) {
				q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
			}
			if (CheckMtUtil.hasValue(input.get("userName"))) {
				q.setParameter("userName", StringUtils.initObject(input.get("userName")), StandardBasicTypes.STRING);
			}

			if (CheckMtUtil.hasValue(input.get("channelCode"))) {
				q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")),
						StandardBasicTypes.STRING);
			}
			if (CheckMtUtil.hasValue(input.get("tenantCodeList"))) {
				q.setParameterList("tenantCodeList", (List) input.get("tenantCodeList"));
			}
			// No pagination values are bound because this query has no LIMIT or OFFSET
			// placeholders; binding them would be rejected.
			q.setParameterList("authStatus", (List) input.get("authStatus"));
			q.setParameterList("tokenTypes", (List) input.get("tokenTypes"));

			List queryResult = q.list();

			if (!queryResult.isEmpty()) {
				// The single aggregate column arrives as a scalar, as in
				// baseGetAuthenticationDeviceMonitoringGetPCC.
				Object arrs = queryResult.get(0);
				Map detail = new HashMap();
				detail.put("totalRecord", CommonUtils.parseDb(arrs));
				return detail;
			} else {
				return new HashMap();
			}
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Inserts one row into the customer token history table from thirteen input keys and returns
	 * nothing; unlike the read methods, it does not screen or log the SQL text.
	 */
	@Override
	public void baseLogCustomerTokenHistorySaveCustomerTokenHistory(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		;
		try {
			// The ID column takes the caller's uuid value, so no identifier is generated here. The
			// map keys read below match the placeholder names, which mix snake_case
			// (activity_by_user_nm, activity_by_user_id) with camelCase.
			String query = "INSERT INTO " + "tbl_BASE_CUSTOMER_TOKEN_HISTORY_V_1_0 "
					+ "(ACTIVITY_BY, TOKEN_STATUS, ACTIVITY_DATE, CORP_ID, ASIGNEE_USER_ID, SERIAL_NUMBER, ACTIVITY_BY_USER_NM, "
					+ "ACTIVITY_TYPE, CHANNEL, ASIGNEE_USER_NAME, TOKEN_TYPE, ID, ACTIVITY_BY_USER_ID) " + "VALUES "
					+ "(:activityBy, :tokenStatus, :activityDate, :corpId, :asigneeUserId, :serialNumber, "
					+ ":activity_by_user_nm, :activityType, :channel, :asigneeUserName, :tokenType, :uuid, :activity_by_user_id);";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("activityBy", StringUtils.initObject(input.get("activityBy")), StandardBasicTypes.STRING);
			q.setParameter("tokenStatus", StringUtils.initObject(input.get("tokenStatus")), StandardBasicTypes.STRING);
			// activityDate goes through DateUtils.initObject and is bound as TIMESTAMP; every
			// other column is bound as STRING.
			q.setParameter("activityDate", DateUtils.initObject(input.get("activityDate")),
					StandardBasicTypes.TIMESTAMP);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("asigneeUserId", StringUtils.initObject(input.get("asigneeUserId")),
					StandardBasicTypes.STRING);
			q.setParameter("serialNumber", StringUtils.initObject(input.get("serialNumber")), StandardBasicTypes.STRING);
			q.setParameter("activity_by_user_nm", StringUtils.initObject(input.get("activity_by_user_nm")),
					StandardBasicTypes.STRING);
			q.setParameter("activityType", StringUtils.initObject(input.get("activityType")), StandardBasicTypes.STRING);
			q.setParameter("channel", StringUtils.initObject(input.get("channel")), StandardBasicTypes.STRING);
			q.setParameter("asigneeUserName", StringUtils.initObject(input.get("asigneeUserName")),
					StandardBasicTypes.STRING);
			q.setParameter("tokenType", StringUtils.initObject(input.get("tokenType")), StandardBasicTypes.STRING);
			q.setParameter("uuid", StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
			q.setParameter("activity_by_user_id", StringUtils.initObject(input.get("activity_by_user_id")),
					StandardBasicTypes.STRING);

			// executeUpdate sends the INSERT through the current session straight away, so a
			// rejected row surfaces in the catch blocks below within this call.
			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			// A constraint violation on this insert is reported with the same
			// lang.message.data.still.used key the other methods use.
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Returns every device of a corporate that matches the status and token type lists, optionally
	 * narrowed to a tenant list, adding tenant name and RETRY columns; there is no pagination.
	 */
	@Override
	public List baseConstructMyCompanyProfileDownloadReportGetAuthToken(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		;
		try {
			// Unlike the maintenance list, this SELECT has no DISTINCT and includes tenant.NAME,
			// so a device whose user is linked to two tenants appears twice, once per tenant name.
			String query = "SELECT     pcc_auth_device_v_1_1.SERIAL_NO SERIAL_NO0,     "
					+ "pcc_auth_device_v_1_1.ASSIGNED_DT ASSIGNED_DT1,     pcc_auth_device_v_1_1.ASSIGNED_BY ASSIGNED_BY2,  "
					+ "   pcc_auth_device_v_1_1.STATUS STATUS3,     pcc_auth_device_v_1_1.TOKEN_TYPE TOKEN_TYPE4,    "
					+ " pcc_auth_device_v_1_1.ID ID5,     pcc_auth_device_v_1_1.TOKEN TOKEN6,     "
					+ "pcc_us.USER_ID pcc_us_USER_ID7,     pcc_us.USER_NAME pcc_us_USER_NAME8,     "
					+ "channe.NAME channe_NAME9,     pcc_us2.USER_ID pcc_us2_USER_ID10,  \ttenant.NAME TENANT_NAME11, \tpcc_auth_device_v_1_1.RETRY RETRY12 "
					+ "FROM tbl_BASE_PCC_AUTH_DEVICE_V_1_1 pcc_auth_device_v_1_1       "
					+ "LEFT JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_auth_device_v_1_1.FK_CORP = pcc_co.ID   "
					+ "         LEFT JOIN tbl_BASE_PCC_USER_V_1_0 pcc_us ON pcc_auth_device_v_1_1.FK_PCC_USER = pcc_us.ID  "
					+ "          LEFT JOIN tbl_BASE_PCC_USER_CHANNEL_TENANT_V_1_0 pcc_us1 ON pcc_us1.FK_USER_ID = pcc_us.ID "
					+ "          LEFT JOIN tbl_base_channel_tenant_v_1_0 chntnt ON chntnt.id = pcc_us1.fk_channel_tenant  "
					+ "          LEFT JOIN tbl_BASE_CHANNEL_V_1_0 channe ON pcc_auth_device_v_1_1.FK_CHANNEL = channe.CODE "
					+ "        LEFT JOIN tbl_base_tenant_v_1_0 tenant ON chntnt.fk_tenant = tenant.CODE  "
					+ "          LEFT JOIN tbl_BASE_PCC_USER_V_1_0 pcc_us2 ON pcc_auth_device_v_1_1.ASSIGNED_BY = pcc_us2.ID "
					+ "WHERE     ( pcc_auth_device_v_1_1.FK_CORP = :customerId ) AND   "
					+ "   ( pcc_auth_device_v_1_1.STATUS in (:authStatus) ) AND     "
					+ "( pcc_auth_device_v_1_1.TOKEN_TYPE in (:tokenTypes) )  ";

			// Tenant codes are the only optional filter here; the user, channel and pagination
			// inputs used by the sibling list methods are not read.
			if (CheckMtUtil.hasValue(input.get("tenantCodeList"))) {
				query += " AND ( tenant.CODE in :tenantCodeList ) ";
			}

			// Ordering is by token type only, so rows of the same type come back in no guaranteed
			// order.
			query = query + " order by pcc_auth_device_v_1_1.TOKEN_TYPE asc ";

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);

			if (CheckMtUtil.hasValue(input.get("tenantCodeList"))) {
				q.setParameterList("tenantCodeList", (List) input.get("tenantCodeList"));
			}
			// Both lists are required, as in the paged maintenance query.
			q.setParameterList("authStatus", (List) input.get("authStatus"));
			q.setParameterList("tokenTypes", (List) input.get("tokenTypes"));
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("serialNo", CommonUtils.parseDb(arrs[0]));
				detail.put("assignedDate", DateUtils.convertToLong(arrs[1]));
				detail.put("assignedBy", CommonUtils.parseDb(arrs[2]));
				detail.put("status", CommonUtils.parseDb(arrs[3]));
				detail.put("tokenType", CommonUtils.parseDb(arrs[4]));
				detail.put("id", CommonUtils.parseDb(arrs[5]));
				detail.put("token", CommonUtils.parseDb(arrs[6]));
				detail.put("userId", CommonUtils.parseDb(arrs[7]));
				detail.put("userName", CommonUtils.parseDb(arrs[8]));
				detail.put("channel", CommonUtils.parseDb(arrs[9]));
				detail.put("pcc_us2USER_ID", CommonUtils.parseDb(arrs[10]));
				// Indexes 11 and 12 hold the added tenant name and RETRY columns; the first eleven
				// follow the same layout as the maintenance list.
				detail.put("tenantName", CommonUtils.parseDb(arrs[11]));
				detail.put("retry", CommonUtils.parseDb(arrs[12]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}
	
	/**
	 * Finds devices of one corporate with a given serial number and token type whose status is not
	 * lang.reserved; an empty list means no such device exists.
	 */
	@Override
    public List baseUniqueTokenTypeAndSerialNoForUserGetAuthenticationDeviceByCorporateId(Map input)
        throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        };
        try {
            // Only the device table is read, so no join can duplicate rows. A row whose STATUS is
            // null fails the != comparison in SQL and is left out.
            String query = 
                "SELECT "
                + " pcc_auth_device_v_1_1.TOKEN_FLAG TOKEN_FLAG0,"
                + " pcc_auth_device_v_1_1.SERIAL_NO SERIAL_NO1,"
                + " pcc_auth_device_v_1_1.FK_CORP FK_CORP2,"
                + " pcc_auth_device_v_1_1.ID ID3 "
                + "FROM"
                + " tbl_BASE_PCC_AUTH_DEVICE_V_1_1 pcc_auth_device_v_1_1  "
                + "WHERE "
                + " ( pcc_auth_device_v_1_1.FK_CORP = :corpId ) "
                + "AND "
                + "   ( pcc_auth_device_v_1_1.SERIAL_NO = :serialNo ) "
                + "AND "
                + "   ( pcc_auth_device_v_1_1.TOKEN_TYPE = :tokenType ) "
                + "AND "
                + "   ( pcc_auth_device_v_1_1.STATUS != :STATUS0 )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("serialNo", StringUtils.initObject(input.get("serialNo")), StandardBasicTypes.STRING);
            q.setParameter("tokenType", StringUtils.initObject(input.get("tokenType")), StandardBasicTypes.STRING);
            // The excluded status is the literal string lang.reserved, fixed here rather than
            // taken from the input map.
            q.setParameter("STATUS0", StringUtils.initObject("lang.reserved"), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                // Each row maps to tokenFlag, serialNo, corpId and id; FK_CORP comes back under
                // the key corpId.
                Object[] arrs = (Object []) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("tokenFlag", CommonUtils.parseDb(arrs[0]));
                detail.put("serialNo", CommonUtils.parseDb(arrs[1]));
                detail.put("corpId", CommonUtils.parseDb(arrs[2]));
                detail.put("id", CommonUtils.parseDb(arrs[3]));
                result.add(detail);
            };
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

	/**
	 * Uses the same query, filters and row layout as
	 * baseGetUserAuthDeviceMaintenanceDetailGetAuthToken without LIMIT and OFFSET, so it returns
	 * every matching device in one list.
	 */
	@Override
	public List baseGetAllUserAuthDeviceMonitoringDetailGetAuthToken(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		;
		try {
			String query = "SELECT     distinct pcc_auth_device_v_1_1.SERIAL_NO SERIAL_NO0,     "
					+ "pcc_auth_device_v_1_1.ASSIGNED_DT ASSIGNED_DT1,     pcc_auth_device_v_1_1.ASSIGNED_BY ASSIGNED_BY2,  "
					+ "   pcc_auth_device_v_1_1.STATUS STATUS3,     pcc_auth_device_v_1_1.TOKEN_TYPE TOKEN_TYPE4,    "
					+ " pcc_auth_device_v_1_1.ID ID5,     pcc_auth_device_v_1_1.TOKEN TOKEN6,     "
					+ "pcc_us.USER_ID pcc_us_USER_ID7,     pcc_us.USER_NAME pcc_us_USER_NAME8,     "
					+ "channe.NAME channe_NAME9,     pcc_us2.USER_ID pcc_us2_USER_ID10  "
					+ "FROM tbl_BASE_PCC_AUTH_DEVICE_V_1_1 pcc_auth_device_v_1_1       "
					+ "LEFT JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_auth_device_v_1_1.FK_CORP = pcc_co.ID   "
					+ "         LEFT JOIN tbl_BASE_PCC_USER_V_1_0 pcc_us ON pcc_auth_device_v_1_1.FK_PCC_USER = pcc_us.ID  "
					+ "          LEFT JOIN tbl_BASE_PCC_USER_CHANNEL_TENANT_V_1_0 pcc_us1 ON pcc_us1.FK_USER_ID = pcc_us.ID "
					+ "          LEFT JOIN tbl_base_channel_tenant_v_1_0 chntnt ON chntnt.id = pcc_us1.fk_channel_tenant  "
					+ "          LEFT JOIN tbl_BASE_CHANNEL_V_1_0 channe ON pcc_auth_device_v_1_1.FK_CHANNEL = channe.CODE "
					+ "        LEFT JOIN tbl_base_tenant_v_1_0 tenant ON chntnt.fk_tenant = tenant.CODE  "
					+ "          LEFT JOIN tbl_BASE_PCC_USER_V_1_0 pcc_us2 ON pcc_auth_device_v_1_1.ASSIGNED_BY = pcc_us2.ID "
					+ "     WHERE     ( pcc_auth_device_v_1_1.FK_CORP = :customerId ) AND   "
					+ "   ( pcc_auth_device_v_1_1.STATUS in (:authStatus) ) AND     "
					+ "( pcc_auth_device_v_1_1.TOKEN_TYPE in (:tokenTypes) )  ";

			if (CheckMtUtil.hasValue(input.get("userId"))) {
				query += " AND ( upper(pcc_us.USER_ID) like upper(:userId) ) ";
			}
			if (CheckMtUtil.hasValue(input.get("userName"))) {
				query += " AND ( upper(pcc_us.USER_NAME) like upper(:userName) ) ";
			}
			if (CheckMtUtil.hasValue(input.get("channelCode"))) {
				query += " AND ( channe.CODE = :channelCode ) ";
			}
			if (CheckMtUtil.hasValue(input.get("tenantCodeList"))) {
				query += " AND ( tenant.CODE in :tenantCodeList ) ";
			}
			// With no pagination, q.list() loads the whole result and the loop copies it into
			// maps, so memory use grows with the number of matching devices.
			query = query + " order by pcc_auth_device_v_1_1.TOKEN_TYPE,pcc_auth_device_v_1_1.SERIAL_NO asc ";

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
			if (CheckMtUtil.hasValue(input.get("userId"))) {
				q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
			}
			if (CheckMtUtil.hasValue(input.get("userName"))) {
				q.setParameter("userName", StringUtils.initObject(input.get("userName")), StandardBasicTypes.STRING);
			}
			if (CheckMtUtil.hasValue(input.get("channelCode"))) {
				q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")),
						StandardBasicTypes.STRING);
			}
			if (CheckMtUtil.hasValue(input.get("tenantCodeList"))) {
				q.setParameterList("tenantCodeList", (List) input.get("tenantCodeList"));
			}
			q.setParameterList("authStatus", (List) input.get("authStatus"));
			q.setParameterList("tokenTypes", (List) input.get("tokenTypes"));
			// Bindings follow the same hasValue pairing as the appended clauses above; pageSize
			// and currentPageSize in the input are ignored here.
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("serialNo", CommonUtils.parseDb(arrs[0]));
				detail.put("assignedDate", DateUtils.convertToLong(arrs[1]));
				detail.put("assignedBy", CommonUtils.parseDb(arrs[2]));
				detail.put("status", CommonUtils.parseDb(arrs[3]));
				detail.put("tokenType", CommonUtils.parseDb(arrs[4]));
				detail.put("id", CommonUtils.parseDb(arrs[5]));
				detail.put("token", CommonUtils.parseDb(arrs[6]));
				detail.put("userId", CommonUtils.parseDb(arrs[7]));
				detail.put("userName", CommonUtils.parseDb(arrs[8]));
				detail.put("channel", CommonUtils.parseDb(arrs[9]));
				detail.put("pcc_us2USER_ID", CommonUtils.parseDb(arrs[10]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			// Same cause-based mapping as the other methods: a constraint violation becomes
			// lang.message.data.still.used, and any other cause is wrapped.
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

   
}
