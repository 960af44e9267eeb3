package com.evlabex.wms.boservicepackageservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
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
 * Spring service that writes package menus, services, limits and service hours with native SQL and
 * reads schedule charges. Each method reads its values from nested maps in input, keyed by names
 * ending in "_loop".
 */
@Service
public class BoservicepackageserviceDaoImpl implements BoservicepackageserviceDao {

    private static final Logger logger = LoggerFactory.getLogger(BoservicepackageserviceDaoImpl.class);

    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Inserts the top-level menu row linking a package channel tenant to a parent menu. It is
     * always stored as checked.
     */
    @Override
    public void baseSaveMenuAndServiceSaveFirstParentMenu(Map input)
            throws CommonException {
        // The timeout check runs before the session is touched, so an expired request writes
        // nothing.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        String query = null;

        query =
            "INSERT INTO tbl_BASE_BO_PACKAGE_MENU_V_1_0 (FK_BO_PCKG_CHN_TNT, FK_MNU_PCKG_CHN_TNT, IS_CHECKED, ID)"
            + " VALUES ("
            + ":pckgChnTntId,"
            + " :parentMenuChnTntId,"
            + " :IS_CHECKED,"
            + " :uuid"
            + ");";

        try {
            // The statement runs in the caller's current session, so commit and rollback are left
            // to the surrounding transaction.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // If "packageMap_loop" or "menusMap_loop" is missing, the cast yields null and get
            // throws NullPointerException. That exception is not among the caught types, so it
            // reaches the caller unwrapped.
            q.setParameter("pckgChnTntId", StringUtils.initObject(((Map)input.get("packageMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
            q.setParameter("parentMenuChnTntId", StringUtils.initObject(((Map)input.get("menusMap_loop")).get("parentMenuChnTntId")), StandardBasicTypes.STRING);
            // Parent menu rows are always bound as checked, whatever the input holds. Child rows
            // take the flag from the input instead.
            q.setParameter("IS_CHECKED", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
            // The row ID comes from the menu map, so each menu entry has to carry its own uuid.
            q.setParameter("uuid", StringUtils.initObject(((Map)input.get("menusMap_loop")).get("uuid")), StandardBasicTypes.STRING);

            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            // Only the driver's message is passed up. The full stack trace is written to the log
            // just above.
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            // A constraint violation is turned into the message key
            // "lang.message.data.still.used". Any other cause is wrapped as it is.
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Same insert and bindings as the first parent menu method, into the same table.
     */
    @Override
    public void baseSaveMenuAndServiceSaveParentMenu(Map input)
            throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        String query = null;

        query =
            "INSERT INTO tbl_BASE_BO_PACKAGE_MENU_V_1_0 (FK_BO_PCKG_CHN_TNT, FK_MNU_PCKG_CHN_TNT, IS_CHECKED, ID)"
            + " VALUES ("
            + ":pckgChnTntId,"
            + " :parentMenuChnTntId,"
            + " :IS_CHECKED,"
            + " :uuid"
            + ");";

        try {
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("pckgChnTntId", StringUtils.initObject(((Map)input.get("packageMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
            q.setParameter("parentMenuChnTntId", StringUtils.initObject(((Map)input.get("menusMap_loop")).get("parentMenuChnTntId")), StandardBasicTypes.STRING);
            q.setParameter("IS_CHECKED", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
            q.setParameter("uuid", StringUtils.initObject(((Map)input.get("menusMap_loop")).get("uuid")), StandardBasicTypes.STRING);

            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Inserts a child menu row. It binds menuChnTntId where the parent methods bind
     * parentMenuChnTntId.
     */
    @Override
    public void baseSaveMenuAndServiceSaveChildMenu(Map input)
            throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        String query = null;

        query =
            "INSERT INTO tbl_BASE_BO_PACKAGE_MENU_V_1_0 (FK_BO_PCKG_CHN_TNT, FK_MNU_PCKG_CHN_TNT, IS_CHECKED, ID)"
            + " VALUES ("
            + ":pckgChnTntId,"
            + " :menuChnTntId,"
            + " :isChecked,"
            + " :uuid"
            + ");";

        try {
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("pckgChnTntId", StringUtils.initObject(((Map)input.get("packageMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
            q.setParameter("menuChnTntId", StringUtils.initObject(((Map)input.get("menusMap_loop")).get("menuChnTntId")), StandardBasicTypes.STRING);
            // The checked flag is taken from the menu map, so an unchecked child can be stored.
            q.setParameter("isChecked", BooleanUtils.initObject(((Map)input.get("menusMap_loop")).get("isChecked")), StandardBasicTypes.BOOLEAN);
            q.setParameter("uuid", StringUtils.initObject(((Map)input.get("menusMap_loop")).get("uuid")), StandardBasicTypes.STRING);

            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Links a service menu to a package, with the values read from "serviceMap_loop".
     */
    @Override
    public void baseSaveMenuAndServiceSavePackageService(Map input)
            throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        String query = null;

        query =
            "INSERT INTO tbl_BASE_BO_PACKAGE_SRVC_MNU_CH_TNT_V_1_0 (FK_SRVC_MNU_CHN_TNT, FK_BO_PCKG_CHN_TNT, IS_CHECKED, ID)"
            + " VALUES ("
            + ":serviceMenuId,"
            + " :pckgChnTntId,"
            + " :isChecked,"
            + " :uuid"
            + ");";

        try {
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("serviceMenuId", StringUtils.initObject(((Map)input.get("serviceMap_loop")).get("serviceMenuId")), StandardBasicTypes.STRING);
            q.setParameter("pckgChnTntId", StringUtils.initObject(((Map)input.get("packageMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
            q.setParameter("isChecked", BooleanUtils.initObject(((Map)input.get("serviceMap_loop")).get("isChecked")), StandardBasicTypes.BOOLEAN);
            q.setParameter("uuid", StringUtils.initObject(((Map)input.get("serviceMap_loop")).get("uuid")), StandardBasicTypes.STRING);

            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Writes to the same table as the package service insert, but reads serviceMenuId, isChecked
     * and uuid from "scheduleMap_loop". Both kinds of row are therefore kept side by side in one
     * table.
     */
    @Override
    public void baseSaveMenuAndServiceSaveScheduleService(Map input)
            throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        String query = null;

        query =
            "INSERT INTO tbl_BASE_BO_PACKAGE_SRVC_MNU_CH_TNT_V_1_0 (FK_SRVC_MNU_CHN_TNT, FK_BO_PCKG_CHN_TNT, IS_CHECKED, ID)"
            + " VALUES ("
            + ":serviceMenuId,"
            + " :pckgChnTntId,"
            + " :isChecked,"
            + " :uuid"
            + ");";

        try {
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("serviceMenuId", StringUtils.initObject(((Map)input.get("scheduleMap_loop")).get("serviceMenuId")), StandardBasicTypes.STRING);
            q.setParameter("pckgChnTntId", StringUtils.initObject(((Map)input.get("packageMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
            q.setParameter("isChecked", BooleanUtils.initObject(((Map)input.get("scheduleMap_loop")).get("isChecked")), StandardBasicTypes.BOOLEAN);
            q.setParameter("uuid", StringUtils.initObject(((Map)input.get("scheduleMap_loop")).get("uuid")), StandardBasicTypes.STRING);

            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Inserts one limit row. The package ID comes from "packageLimitMap_loop" and every other
     * column comes from "limitTableDataMap_loop".
     */
    @Override
    public void baseSavePackageLimitDataSavePackageLimit(Map input)
            throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        String query = null;

        query =
            "INSERT INTO tbl_BASE_BO_PACKAGE_LIMIT_V_1_0 (MIN_AMOUNT_TRX, FK_BO_PCKG_CHN_TNT, MAX_TRX_AMOUNT_DAY, UNLMTD_AMT_DAY_FLAG, FK_CURR_CH_TENANT, MAX_AMOUNT_TRX, MAX_TRX_PER_DAY, UNLMTD_AMT_TRX_FLAG, ID, FK_SRVC_MNU_CURR_MTR)"
            + " VALUES ("
            + ":minAmountTrx,"
            + " :pckgChnTntId,"
            + " :maxTrxAmountDay,"
            + " :unlimitedMaxAmountDayFlag,"
            + " :currencyId,"
            + " :maxAmountTrx,"
            + " :maxTrxDay,"
            + " :unlimitedMaxAmountFlag,"
            + " :uuid,"
            + " :srvcMenuCurrMtrx"
            + ");";

        try {
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("minAmountTrx", BigDecimalUtils.initObject(((Map)input.get("limitTableDataMap_loop")).get("minAmountTrx")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("pckgChnTntId", StringUtils.initObject(((Map)input.get("packageLimitMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
            q.setParameter("maxTrxAmountDay", BigDecimalUtils.initObject(((Map)input.get("limitTableDataMap_loop")).get("maxTrxAmountDay")), StandardBasicTypes.BIG_DECIMAL);
            // The unlimited flags are stored next to the amount columns. Both are written as
            // given, and nothing here checks them against each other.
            q.setParameter("unlimitedMaxAmountDayFlag", BooleanUtils.initObject(((Map)input.get("limitTableDataMap_loop")).get("unlimitedMaxAmountDayFlag")), StandardBasicTypes.BOOLEAN);
            q.setParameter("currencyId", StringUtils.initObject(((Map)input.get("limitTableDataMap_loop")).get("currencyId")), StandardBasicTypes.STRING);
            q.setParameter("maxAmountTrx", BigDecimalUtils.initObject(((Map)input.get("limitTableDataMap_loop")).get("maxAmountTrx")), StandardBasicTypes.BIG_DECIMAL);
            // maxTrxDay is bound as an integer, while the amount limits are bound as BigDecimal.
            q.setParameter("maxTrxDay", IntegerUtils.initObject(((Map)input.get("limitTableDataMap_loop")).get("maxTrxDay")), StandardBasicTypes.INTEGER);
            q.setParameter("unlimitedMaxAmountFlag", BooleanUtils.initObject(((Map)input.get("limitTableDataMap_loop")).get("unlimitedMaxAmountFlag")), StandardBasicTypes.BOOLEAN);
            q.setParameter("uuid", StringUtils.initObject(((Map)input.get("limitTableDataMap_loop")).get("uuid")), StandardBasicTypes.STRING);
            q.setParameter("srvcMenuCurrMtrx", StringUtils.initObject(((Map)input.get("limitTableDataMap_loop")).get("srvcMenuCurrMtrx")), StandardBasicTypes.STRING);

            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Inserts the service hours for one service menu in a package. The times come from the
     * "...Converted" keys and are bound as timestamps.
     */
    @Override
    public void baseSaveServiceHourSaveServiceHour(Map input)
            throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        String query = null;

        query =
            "INSERT INTO tbl_BASE_BO_PACKAGE_SERVICE_HOUR_V_1_0 (FK_SRVC_MNU_CH_TNT, START_TIME, FK_BO_PCKG_CHN_TNT, END_TIME, SUPPORT_HOLIDAY, ID)"
            + " VALUES ("
            + ":serviceMenuId,"
            + " :startTimeConverted,"
            + " :pckgChnTntId,"
            + " :endTimeConverted,"
            + " :supportHoliday,"
            + " :uuid"
            + ");";

        try {
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("serviceMenuId", StringUtils.initObject(((Map)input.get("tableDataMap_loop")).get("serviceMenuId")), StandardBasicTypes.STRING);
            q.setParameter("startTimeConverted", DateUtils.initObject(((Map)input.get("tableDataMap_loop")).get("startTimeConverted")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("pckgChnTntId", StringUtils.initObject(((Map)input.get("serviceHourMap_loop")).get("pckgChnTntId")), StandardBasicTypes.STRING);
            q.setParameter("endTimeConverted", DateUtils.initObject(((Map)input.get("tableDataMap_loop")).get("endTimeConverted")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("supportHoliday", BooleanUtils.initObject(((Map)input.get("tableDataMap_loop")).get("supportHoliday")), StandardBasicTypes.BOOLEAN);
            q.setParameter("uuid", StringUtils.initObject(((Map)input.get("tableDataMap_loop")).get("uuid")), StandardBasicTypes.STRING);

            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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
     * Returns one map per charge row for the package given by "code". Only services of type
     * "Schedule" whose service menu ID is in "serviceMenuIdList" are included. Rows are sorted by
     * tenant code descending, then by service name ascending.
     */
    @Override
    public List baseGetDetailPackageChargeTrxScheduleGetChargeServicesTransactionalSchedule(Map input)
            throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        String query = null;

        query =
            "SELECT channe.ID channe_ID0, tenant.CODE tenant_CODE1, tenant.NAME tenant_NAME2, bo_pac1.CHARGE_METHOD bo_pac1_CHARGE_METHOD3, bo_pac1.IS_ROUNDING bo_pac1_IS_ROUNDING4, bo_pac1.VALUE_TIERING bo_pac1_VALUE_TIERING5, bo_pac1.CHARGE_INSTRUCTION bo_pac1_CHARGE_INSTRUCTION6, bo_pac1.VALUE_FIXED bo_pac1_VALUE_FIXED7, bo_pac1.BILLING_INSTRUCTION bo_pac1_BILLING_INSTRUCTION8, charge.ID charge_ID9, charge1.NAME charge1_NAME10, servic.NAME servic_NAME11, curren.ID curren_ID12, curren1.NAME curren1_NAME13 FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0 "
            + " INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID "
            + " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT "
            + " INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE "
            + " INNER JOIN tbl_BASE_BO_PACKAGE_CHARGE_V_1_0 bo_pac1 ON bo_package_channel_tenant_v_1_0.ID = bo_pac1.FK_BO_PCKG_CHN_TNT "
            + " INNER JOIN tbl_BASE_CHARGE_TYPE_SRVC_MNU_CH_TENANT_V_1_0 charge ON charge.ID = bo_pac1.FK_CG_TY_SV_MNU_CH_T "
            + " INNER JOIN tbl_BASE_CHARGE_TYPE_V_1_0 charge1 ON charge1.CODE = charge.FK_CHARGE_TYPE "
            + " INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = charge.FK_SRVC_MNU_CH_TNT "
            + " INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE "
            + " INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren ON curren.ID = bo_pac1.FK_CURR_CH_TENANT "
            + " INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren1 ON curren1.CODE = curren.FK_MODEL "
            + " WHERE ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :code ) AND ( servic.TYPE = :servic.TYPE2 ) AND ( srvc_m.ID in :serviceMenuIdList ) order by tenant.CODE desc, servic.NAME asc";
        // The query runs only when checkRegexQuery returns false. A true result falls through to
        // the exception at the end.
        if (!ValidationUtils.getInstance().checkRegexQuery(query)) {
            // The logged text holds only the placeholders, never the bound values.
            logger.debug("query : " + query);
            try {
                SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
    
                q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
                // The parameter name contains a dot and has to match the placeholder in the WHERE
                // clause exactly. Binding it to "Schedule" is what limits this method to schedule
                // services.
                q.setParameter("servic.TYPE2", StringUtils.initObject("Schedule"), StandardBasicTypes.STRING);
                // setParameterList expands the list into one placeholder per element inside the IN
                // clause. A missing "serviceMenuIdList" key leaves it null.
                q.setParameterList("serviceMenuIdList", (List)input.get("serviceMenuIdList"));
    
                List queryResult = q.list();
                List result = new ArrayList();
                // Each row is an Object[] whose positions follow the SELECT order, indexes 0 to
                // 13. Adding, removing or reordering a selected column shifts every index below.
                for(int i = 0; i < queryResult.size(); i++) {
                    Object[] arrs = (Object[])queryResult.get(i);
                    Map detail = new HashMap();
                    detail.put("channelTenantId", CommonUtils.parseDb(arrs[0]));
                    detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
                    detail.put("tenantName", CommonUtils.parseDb(arrs[2]));
                    detail.put("chargeMethod", CommonUtils.parseDb(arrs[3]));
                    detail.put("isRounding", CommonUtils.parseDb(arrs[4]));
                    detail.put("valueTiering", CommonUtils.parseDb(arrs[5]));
                    detail.put("chargeInstruction", CommonUtils.parseDb(arrs[6]));
                    detail.put("valueFixed", CommonUtils.parseDb(arrs[7]));
                    detail.put("billingInstruction", CommonUtils.parseDb(arrs[8]));
                    detail.put("chargeTypeId", CommonUtils.parseDb(arrs[9]));
                    detail.put("chargeType", CommonUtils.parseDb(arrs[10]));
                    detail.put("serviceName", CommonUtils.parseDb(arrs[11]));
                    detail.put("currencyId", CommonUtils.parseDb(arrs[12]));
                    // The key "currencyCode" holds curren1.NAME, the currency name column, not a
                    // code column.
                    detail.put("currencyCode", CommonUtils.parseDb(arrs[13]));
                    
                    result.add(detail);
                }
    
                return result;
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
                logger.error("Error", e);
                throw new CommonException(e.getSQLException().getMessage());
            } catch (PersistenceException pe) {
                Throwable t = pe.getCause();
                if (t instanceof ConstraintViolationException) {
                    throw new CommonException("lang.message.data.still.used");
                }
                throw new CommonException(t);
            }
        }
        // Reached only when the regex check rejects the query. No database call is made on this
        // path.
        throw new CommonException("Please check the string query");
    }
}
