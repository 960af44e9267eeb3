package com.evlabex.wms.BOCustomPackageService.dao;

import com.evlabex.wms.exception.CommonException;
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
 * Native SQL reads and one delete for custom packages, run on the Hibernate session bound to the
 * caller's transaction. Every method checks the timeout on its input before touching the database,
 * and turns JDBC failures into CommonException.
 */
@Service
public class BOCustomPackageServiceDaoImpl implements BOCustomPackageServiceDao {

    private static final Logger logger = LoggerFactory.getLogger(BOCustomPackageServiceDaoImpl.class);

    @Autowired
    private SessionFactory sessionFactory;

    @Override
    public List baseExecuteWFUpdateCustomPackageGetCustomPackageServiceHour(Map input) throws CommonException {
        // The timeout check runs first, so a violation costs no database work and leaves nothing
        // half done.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Returns one row per service-hour entry for each listed tenant linked to the package
            // of this channel and corporate. Tenant codes are not returned, so rows from several
            // tenants cannot be told apart.
            String query = "SELECT" +
                    " bo_cus1.FK_SRVC_MNU_CH_TNT bo_cus1_FK_SRVC_MNU_CH_TNT0," +
                    " bo_cus1.START_TIME bo_cus1_START_TIME1," +
                    " bo_cus1.END_TIME bo_cus1_END_TIME2," +
                    " bo_cus1.SUPPORT_HOLIDAY bo_cus1_SUPPORT_HOLIDAY3 FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0" +
                    " bo_custom_package_v_1_0  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE" +
                    "  INNER JOIN tbl_BASE_BO_CUSTOM_PCKG_SRVC_HOUR_V_1_0 bo_cus1 ON bo_cus1.FK_BO_CSTM_PCKG_TNT = bo_cus.ID  " +
                    "WHERE ( bo_custom_package_v_1_0.FK_CHANNEL = :channelCode )" +
                    " AND ( bo_custom_package_v_1_0.FK_CORP = :corporateId ) AND ( bo_cus.FK_TENANT in :tenantIdList )";
            // The query text is fixed here, so a true result means this constant trips the check.
            // The exception is thrown before any SQL is sent.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            // getCurrentSession needs a session bound to the running transaction, so these methods
            // must be called inside one. Changes commit or roll back with the caller.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            // Expands to one bind per list element inside IN. The cast requires "tenantIdList" to
            // be a List; any other type fails with ClassCastException before the query runs.
            q.setParameterList("tenantIdList", (List) input.get("tenantIdList"));
            // With no matching rows this is an empty list, and the method returns an empty result
            // rather than null.
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                // Array positions follow the SELECT column order; the numeric suffix on each alias
                // is that position. Reordering or adding columns means shifting every index below.
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("serviceMenuId", CommonUtils.parseDb(arrs[0]));
                detail.put("startTimeConverted", DateUtils.convertToLong(arrs[1]));
                // Callers read this exact key, spelling included, so renaming it breaks them.
                detail.put("endTimeCoverted", DateUtils.convertToLong(arrs[2]));
                detail.put("supportHoliday", CommonUtils.parseDb(arrs[3]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |
                JDBCConnectionException e) {
            logger.error("Error", e);
            // The driver's SQL message is passed to the caller as the exception text; the full
            // stack stays only in the log.
            throw new CommonException(e.getSQLException().getMessage());

        } catch (PersistenceException pe) {
            // A wrapped ConstraintViolationException becomes the message key
            // "lang.message.data.still.used". Any other cause is wrapped unchanged.
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    @Override
    public void baseExecuteWFUpdateCustomPackageDeleteCustomPackageTenant(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // The package id and tenant code are the only filters, so one call removes at most the
            // link rows for that pair.
            String query = "DELETE  FROM tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0  " +
                    "WHERE ( FK_TENANT = :tenantCode )" +
                    " AND ( FK_BO_CUSTOM_PACKAGE = :customPackageId )";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Precondition: "tenantIdMap_loop" must hold a Map with "tenantCode". If it is absent,
            // the get on null throws NullPointerException, which none of the catch clauses
            // convert.
            q.setParameter("tenantCode", StringUtils.initObject(((Map) input.get("tenantIdMap_loop")).get("tenantCode")), StandardBasicTypes.STRING);
            q.setParameter("customPackageId", StringUtils.initObject(input.get("customPackageId")), StandardBasicTypes.STRING);
            // The affected-row count is ignored, so deleting a tenant that is not linked to the
            // package is not an error. Only the link row for this one tenant and package is
            // removed.
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |
                JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());

        } catch (PersistenceException pe) {
            // A constraint violation from the delete is reported as the "still used" message key;
            // other causes are rethrown wrapped.
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    @Override
    public List baseGetDetailPackageMenuGetCustomPackageMenu(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Ordered by menu IDX, then tenant code. The loop keeps row order, so the result list
            // is grouped by menu position.
            String query = "SELECT" +
                    " tenant.CODE tenant_CODE0," +
                    " tenant.NAME tenant_NAME1," +
                    " bo_fo_.ID bo_fo__ID2," +
                    " bo_fo_1.CODE bo_fo_1_CODE3," +
                    " bo_fo_1.PARENT_MENU_CODE bo_fo_1_PARENT_MENU_CODE4," +
                    " bo_fo_1.NAME bo_fo_1_NAME5 FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0" +
                    " bo_custom_package_v_1_0  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus" +
                    " ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE" +
                    "  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = bo_cus.FK_TENANT" +
                    "  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_MENU_V_1_0 bo_cus1 ON bo_cus1.FK_BO_CSTM_PCKG_TNT = bo_cus.ID" +
                    "  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = bo_cus1.FK_MNU_PCKG_CHN_TNT" +
                    "  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE" +
                    "  WHERE ( bo_custom_package_v_1_0.FK_CORP = :corporateId )" +
                    " AND ( bo_custom_package_v_1_0.FK_CHANNEL = :channelCode )" +
                    " AND ( bo_cus.FK_TENANT in :tenantIdList )" +
                    " order by" +
                    " bo_fo_1.IDX asc," +
                    " tenant.CODE asc";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
            q.setParameterList("tenantIdList", (List) input.get("tenantIdList"));
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                // Each row is an Object[] because the query selects several scalar columns.
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("tenantCode", CommonUtils.parseDb(arrs[0]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[1]));
                detail.put("menuChnTntId", CommonUtils.parseDb(arrs[2]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[3]));
                detail.put("parentMenuCode", CommonUtils.parseDb(arrs[4]));
                detail.put("menuName", CommonUtils.parseDb(arrs[5]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |
                JDBCConnectionException e) {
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

    @Override
    public List baseGetDetailPackageMenuScheduleGetCustomPacakgeServiceSchedule(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Lists the schedule-type service menus linked per tenant, ordered by tenant code.
            String query = "SELECT" +
                    " tenant.CODE tenant_CODE0," +
                    " tenant.NAME tenant_NAME1," +
                    " srvc_m.ID srvc_m_ID2," +
                    " servic.NAME servic_NAME3" +
                    " FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus" +
                    " ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE" +
                    "  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = bo_cus.FK_TENANT" +
                    "  INNER JOIN tbl_BASE_BO_CSTM_PCKG_SRVC_MNU_CH_TNT_V_1_0 bo_cst ON bo_cst.FK_BO_CSTM_PCKG_TNT = bo_cus.ID" +
                    "  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = bo_cst.FK_SRVC_MNU_CHN_TNT" +
                    "  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE" +
                    "  WHERE ( bo_custom_package_v_1_0.FK_CHANNEL = :channelCode )" +
                    " AND ( bo_custom_package_v_1_0.FK_CORP = :corporateId )" +
                    " AND ( bo_cus.FK_TENANT in :tenantIdList )" +
                    " AND ( servic.TYPE = :servic.TYPE3 ) order by tenant.CODE asc";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameterList("tenantIdList", (List) input.get("tenantIdList"));
            // The placeholder really is named "servic.TYPE3", dot included, and this name must
            // match it exactly. Only services whose TYPE is "Schedule" are returned.
            q.setParameter("servic.TYPE3", StringUtils.initObject("Schedule"), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("tenantCode", CommonUtils.parseDb(arrs[0]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[1]));
                detail.put("serviceMenuId", CommonUtils.parseDb(arrs[2]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[3]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |
                JDBCConnectionException e) {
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

    @Override
    public List baseGetDetailPackageChargeTrxScheduleGetCustomPackageChargeSchedule(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Inner joins drop any charge whose charge type, service or currency row is missing.
            // Tiering and its business rule are left joins, so charges without tiering still
            // appear with null tiering columns.
            String query = "SELECT" +
                    " tenant.CODE tenant_CODE0," +
                    " tenant.NAME tenant_NAME1," +
                    " bo_cus1.CHARGE_METHOD bo_cus1_CHARGE_METHOD2," +
                    " bo_cus1.VALUE_FIXED bo_cus1_VALUE_FIXED3," +
                    " bo_cus1.IS_ROUNDING bo_cus1_IS_ROUNDING4," +
                    " bo_cus1.BILLING_INSTRUCTION bo_cus1_BILLING_INSTRUCTION5," +
                    " charge.ID charge_ID6," +
                    " charge1.NAME charge1_NAME7," +
                    " servic.NAME servic_NAME8," +
                    " curren.ID curren_ID9," +
                    " curren1.CODE curren1_CODE10," +
                    " tenant1.id tenant1_id11," +
                    " busine.rule_name busine_rule_name12" +
                    " FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0" +
                    "  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE" +
                    "  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = bo_cus.FK_TENANT" +
                    "  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_CHARGE_V_1_0 bo_cus1 ON bo_cus1.FK_BO_CSTM_PCKG_TNT = bo_cus.ID" +
                    "  INNER JOIN tbl_BASE_CHARGE_TYPE_SRVC_MNU_CH_TENANT_V_1_0 charge ON charge.ID = bo_cus1.FK_CG_TY_SV_MNU_CH_T" +
                    "  INNER JOIN tbl_BASE_CHARGE_TYPE_V_1_0 charge1 ON charge1.CODE = charge.FK_CHARGE_TYPE" +
                    "  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = charge.FK_SRVC_MNU_CH_TNT" +
                    "  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE" +
                    "  INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren ON curren.ID = bo_cus1.FK_CURR_CH_TENANT" +
                    "  INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren1 ON curren1.CODE = curren.FK_MODEL" +
                    "  LEFT JOIN tbl_BASE_TENANT_BUSINESS_RULE_V_1_0 tenant1 ON tenant1.id = bo_cus1.VALUE_TIERING" +
                    "  LEFT JOIN tbl_BASE_BUSINESS_RULE_V_1_0 busine ON busine.id = tenant1.fk_rule_id" +
                    "  WHERE ( bo_custom_package_v_1_0.FK_CHANNEL = :channelCode )" +
                    " AND ( bo_custom_package_v_1_0.FK_CORP = :corporateId )" +
                    " AND ( bo_cus.FK_TENANT in :tenantIdList )" +
                    " AND ( servic.TYPE = :servic.TYPE3 ) order by" +
                    " tenant.CODE asc," +
                    " servic.NAME asc";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameterList("tenantIdList", (List) input.get("tenantIdList"));
            // Same "servic.TYPE3" placeholder as in the query text. The literal "Schedule" limits
            // the rows to charges on schedule-type services.
            q.setParameter("servic.TYPE3", StringUtils.initObject("Schedule"), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("tenantCode", CommonUtils.parseDb(arrs[0]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[1]));
                detail.put("chargeMethod", CommonUtils.parseDb(arrs[2]));
                detail.put("valueFixed", CommonUtils.parseDb(arrs[3]));
                detail.put("isRounding", CommonUtils.parseDb(arrs[4]));
                detail.put("billingInstruction", CommonUtils.parseDb(arrs[5]));
                detail.put("chargeTypeId", CommonUtils.parseDb(arrs[6]));
                detail.put("chargeType", CommonUtils.parseDb(arrs[7]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[8]));
                detail.put("currencyId", CommonUtils.parseDb(arrs[9]));
                detail.put("currencyCode", CommonUtils.parseDb(arrs[10]));
                // Comes from the left join, so this is empty for charges without tiering.
                detail.put("tieringId", CommonUtils.parseDb(arrs[11]));
                detail.put("tieringName", CommonUtils.parseDb(arrs[12]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException |
                JDBCConnectionException e) {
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
}
