package com.evlabex.wms.boservicepackageservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.CommonUtils;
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

@Service
public class BoservicepackageserviceDaoImpl implements BoservicepackageserviceDao {

    private static final Logger logger = LoggerFactory.getLogger(BoservicepackageserviceDaoImpl.class);

    @Autowired
    private SessionFactory sessionFactory;

    @Override
    public List baseGetEditPackageMenuTrxGetDetailPackageMenuServiceTrx(Map input) throws CommonException {

        // This check runs before the try block, so this exception is thrown directly and never
        // passes through the mapping below.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try{

            // Returns only checked service-menu rows whose service type is TrxFinancial or
            // TrxNonFinancial. Inner joins drop any row that lacks a matching tenant, service or
            // menu package. Rows are ordered by tenant code and then by service type, so each
            // tenant's rows are contiguous.
            String query = "SELECT channe.ID channe_ID0, tenant.CODE tenant_CODE1, tenant.NAME tenant_NAME2, bo_pac1.IS_CHECKED bo_pac1_IS_CHECKED3, srvc_m.ID srvc_m_ID4, servic.TYPE servic_TYPE5, servic.NAME servic_NAME6, bo_fo_.ID bo_fo__ID7, bo_fo_1.CODE bo_fo_1_CODE8, bo_fo_1.NAME bo_fo_1_NAME9 FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE  INNER JOIN tbl_BASE_BO_PACKAGE_SRVC_MNU_CH_TNT_V_1_0 bo_pac1 ON bo_package_channel_tenant_v_1_0.ID = bo_pac1.FK_BO_PCKG_CHN_TNT  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = bo_pac1.FK_SRVC_MNU_CHN_TNT  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  WHERE ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :code ) AND ( bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( bo_pac1.IS_CHECKED = :bo_pac1.IS_CHECKED0 ) AND ((( servic.TYPE = :servic.TYPE0 ) OR ( servic.TYPE = :servic.TYPE1 ))) order by tenant.CODE asc, servic.TYPE asc";

            // A true result rejects the query before any session work is done.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            logger.debug("query : " + query);
            // A session must be bound to the SessionFactory's current context; outside one,
            // getCurrentSession throws before the query is built.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("code", StringUtils.initObject(input.get("code")),StandardBasicTypes.STRING);
            // The value is cast without a check. Anything other than a List fails with
            // ClassCastException, which none of the catch clauses handle, so it reaches the caller
            // unwrapped.
            q.setParameterList("channelTenantIdList", (java.util.List) input.get("channelTenantIdList"));
            // This name must match the placeholder text in the query exactly, dot included.
            // Renaming one without the other leaves a parameter unbound and the query fails.
            q.setParameter("bo_pac1.IS_CHECKED0", BooleanUtils.initObject("true"),StandardBasicTypes.BOOLEAN);
            q.setParameter("servic.TYPE0", StringUtils.initObject("TrxFinancial"),StandardBasicTypes.STRING);
            q.setParameter("servic.TYPE1", StringUtils.initObject("TrxNonFinancial"),StandardBasicTypes.STRING);
            List queryResult = q.list();

            List result = new ArrayList();
            for (int i = 0;i < queryResult.size(); i++ ) {
                // These indexes follow the SELECT column order, and the numeric suffix on each
                // alias marks that position. Reordering or adding columns means renumbering every
                // put below.
                Object[] arrs = (Object[])queryResult.get(i);
                Map detail = new HashMap();
                detail.put("channelTenantId", CommonUtils.parseDb(arrs[0]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[2]));
                detail.put("isChecked", CommonUtils.parseDb(arrs[3]));
                detail.put("serviceMenuId", CommonUtils.parseDb(arrs[4]));
                detail.put("serviceType", CommonUtils.parseDb(arrs[5]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[6]));
                detail.put("menuChnTntId", CommonUtils.parseDb(arrs[7]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[8]));
                detail.put("menuName", CommonUtils.parseDb(arrs[9]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            // Only a constraint-violation cause becomes the message key; every other cause is
            // wrapped as it is.
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    @Override
    public List baseGetEditPackageMenuScheduleGetPackageMenu(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try{

            // Same shape as the financial-detail query, but for Schedule services only and without
            // the menu package joins. Rows are ordered by tenant code and then by service name.
            String query = "SELECT channe.ID channe_ID0, tenant.CODE tenant_CODE1, tenant.NAME tenant_NAME2, bo_pac1.IS_CHECKED bo_pac1_IS_CHECKED3, srvc_m.ID srvc_m_ID4, servic.NAME servic_NAME5 FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE  INNER JOIN tbl_BASE_BO_PACKAGE_SRVC_MNU_CH_TNT_V_1_0 bo_pac1 ON bo_package_channel_tenant_v_1_0.ID = bo_pac1.FK_BO_PCKG_CHN_TNT  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = bo_pac1.FK_SRVC_MNU_CHN_TNT  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE  WHERE ( bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :code ) AND ( servic.TYPE = :servic.TYPE0 ) AND ( bo_pac1.IS_CHECKED = :bo_pac1.IS_CHECKED0 ) order by tenant.CODE asc, servic.NAME asc";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("channelTenantIdList", (java.util.List) input.get("channelTenantIdList"));
            q.setParameter("code", StringUtils.initObject(input.get("code")),StandardBasicTypes.STRING);
            q.setParameter("servic.TYPE0", StringUtils.initObject("Schedule"),StandardBasicTypes.STRING);
            q.setParameter("bo_pac1.IS_CHECKED0", BooleanUtils.initObject("true"),StandardBasicTypes.BOOLEAN);
            List queryResult = q.list();

            List result = new ArrayList();
            for (int i = 0;i < queryResult.size(); i++ ) {
                Object[] arrs = (Object[])queryResult.get(i);
                Map detail = new HashMap();
                detail.put("channelTenantId", CommonUtils.parseDb(arrs[0]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[2]));
                detail.put("isChecked", CommonUtils.parseDb(arrs[3]));
                detail.put("serviceMenuId", CommonUtils.parseDb(arrs[4]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[5]));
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
            } else {
                throw new CommonException(t);
            }
        }
    }

    @Override
    public void baseExecuteWFEditPackageUpdatePackageName(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try{

            // A packageCode with no matching row updates nothing and raises no error, because the
            // affected-row count is discarded.
            String query = "UPDATE tbl_BASE_BO_PACKAGE_V_1_0  SET NAME = :packageName WHERE ( CODE = :packageCode )";

            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("packageCode", StringUtils.initObject(input.get("packageCode")),StandardBasicTypes.STRING);
            q.setParameter("packageName", StringUtils.initObject(input.get("packageName")),StandardBasicTypes.STRING);
            q.executeUpdate();

            return;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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

    @Override
    public List baseExecuteWFEditPackageGetPackageChannelTenantUUID(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try{

            // Each ID returned is the package-channel-tenant key that the child tables reference
            // as FK_BO_PCKG_CHN_TNT. The "uuid" values built below are therefore the kind of IDs
            // the delete methods take as packageChannelTenantIdList.
            String query = "SELECT bo_package_channel_tenant_v_1_0.ID ID0, bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT FK_CHANNEL_TENANT1 FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0  WHERE ( bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :packageCode )";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("channelTenantIdList", (java.util.List) input.get("channelTenantIdList"));
            q.setParameter("packageCode", StringUtils.initObject(input.get("packageCode")),StandardBasicTypes.STRING);
            List queryResult = q.list();

            List result = new ArrayList();
            for (int i = 0;i < queryResult.size(); i++ ) {
                Object[] arrs = (Object[])queryResult.get(i);
                Map detail = new HashMap();
                // This holds the package-channel-tenant ID column, not a separately generated
                // value.
                detail.put("uuid", CommonUtils.parseDb(arrs[0]));
                detail.put("channelTenantId", CommonUtils.parseDb(arrs[1]));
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
            } else {
                throw new CommonException(t);
            }
        }
    }

    @Override
    public void baseReAddPackageForEditPackageDeletePackageCharge(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try{

            // An ID with no charge rows deletes nothing and raises no error.
            String query = "DELETE  FROM tbl_BASE_BO_PACKAGE_CHARGE_V_1_0  WHERE ( FK_BO_PCKG_CHN_TNT in :packageChannelTenantIdList )";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("packageChannelTenantIdList", (java.util.List) input.get("packageChannelTenantIdList"));
            q.executeUpdate();

            return;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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

    @Override
    public void baseReAddPackageForEditPackageDeletePackageLimit(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try{

            String query = "DELETE  FROM tbl_BASE_BO_PACKAGE_LIMIT_V_1_0  WHERE ( FK_BO_PCKG_CHN_TNT in :packageChannelTenantIdList )";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("packageChannelTenantIdList", (java.util.List) input.get("packageChannelTenantIdList"));
            q.executeUpdate();

            return;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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

    @Override
    public void baseReAddPackageForEditPackageDeletePackageServiceHour(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try{

            String query = "DELETE  FROM tbl_BASE_BO_PACKAGE_SERVICE_HOUR_V_1_0  WHERE ( FK_BO_PCKG_CHN_TNT in :packageChannelTenantIdList )";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("packageChannelTenantIdList", (java.util.List) input.get("packageChannelTenantIdList"));
            q.executeUpdate();

            return;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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

    @Override
    public void baseReAddPackageForEditPackageDeletePackageMenu(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try{

            String query = "DELETE  FROM tbl_BASE_BO_PACKAGE_MENU_V_1_0  WHERE ( FK_BO_PCKG_CHN_TNT in :packageChannelTenantIdList )";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("packageChannelTenantIdList", (java.util.List) input.get("packageChannelTenantIdList"));
            q.executeUpdate();

            return;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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

    @Override
    public void baseReAddPackageForEditPackageDeletePackageService(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try{

            // Rows removed here also drop out of both read queries above, because they inner-join
            // this table on FK_BO_PCKG_CHN_TNT.
            String query = "DELETE  FROM tbl_BASE_BO_PACKAGE_SRVC_MNU_CH_TNT_V_1_0  WHERE ( FK_BO_PCKG_CHN_TNT in :packageChannelTenantIdList )";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("packageChannelTenantIdList", (java.util.List) input.get("packageChannelTenantIdList"));
            q.executeUpdate();

            return;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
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

}
