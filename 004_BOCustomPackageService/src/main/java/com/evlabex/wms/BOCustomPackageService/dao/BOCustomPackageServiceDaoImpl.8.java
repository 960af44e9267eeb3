package com.evlabex.wms.BOCustomPackageService.dao;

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
 * DAO implementation for custom package services.
 * Saves, reads and updates service hours, user group limits and user group services,
 * and lists custom packages for download.
 */
@Service
public class BOCustomPackageServiceDaoImpl implements BOCustomPackageServiceDao {

    private static final Logger logger = LoggerFactory.getLogger(BOCustomPackageServiceDaoImpl.class);

    /**
     * Every method uses getCurrentSession, so it must be called inside a session already bound to
     * the current transaction. Nothing here commits or rolls back.
     */
    @Autowired
    private SessionFactory sessionFactory;

    @Override
    public void baseSaveServiceHourForOtherTenantSaveCustomPackageServiceHour(Map input) throws CommonException {
        // The timeout check runs before any session work. A failed check throws before the
        // statement is built, so nothing reaches the database.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try {
            // Service hour rows are tied to both a service menu channel tenant and a custom
            // package tenant through the two foreign keys.
            String query = "INSERT INTO tbl_BASE_BO_CUSTOM_PCKG_SRVC_HOUR_V_1_0 (FK_SRVC_MNU_CH_TNT, START_TIME, END_TIME, SUPPORT_HOLIDAY, ID, FK_BO_CSTM_PCKG_TNT) "
                    + "VALUES (:serviceMenuId, :startTimeConverted, :endTimeConverted, :supportHoliday, :uuid, :pckgTntId);";

            SQLQuery q = sessionFactory.getCurrentSession()
                                       .createSQLQuery(query);
            // Precondition: input must hold both tableDataMap_loop and serviceHourMap_loop as
            // maps. A missing map gives a NullPointerException, which neither catch clause
            // handles. Per-row values come from tableDataMap_loop, while pckgTntId comes from the
            // outer serviceHourMap_loop entry.
            q.setParameter("serviceMenuId",
                           StringUtils.initObject(((Map) input.get("tableDataMap_loop")).get("serviceMenuId")),
                           StandardBasicTypes.STRING);
            q.setParameter("startTimeConverted",
                           DateUtils.initObject(((Map) input.get("tableDataMap_loop")).get("startTimeConverted")),
                           StandardBasicTypes.TIMESTAMP);
            q.setParameter("endTimeConverted",
                           DateUtils.initObject(((Map) input.get("tableDataMap_loop")).get("endTimeConverted")),
                           StandardBasicTypes.TIMESTAMP);
            q.setParameter("supportHoliday",
                           BooleanUtils.initObject(((Map) input.get("tableDataMap_loop")).get("supportHoliday")),
                           StandardBasicTypes.BOOLEAN);
            // The primary key is the caller's uuid value, so inserting the same uuid twice fails
            // in the database rather than here.
            q.setParameter("uuid", StringUtils.initObject(((Map) input.get("tableDataMap_loop")).get("uuid")), StandardBasicTypes.STRING);
            q.setParameter("pckgTntId", StringUtils.initObject(((Map) input.get("serviceHourMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) e).getSQLException()
                                                         .getMessage());
        } catch (PersistenceException pe) {
            // A constraint violation is recognised only when it arrives as the cause of a
            // PersistenceException. It is turned into the message key
            // lang.message.data.still.used, and any other cause is passed up as the
            // CommonException's cause.
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }

    }

    @Override
    public List baseReApplyOriginalPackageDataToUserGroupLimitGetUserGroupData(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try {
            // The join runs from user group to its channel-tenant links to their limits, filtered
            // by the corporate. A limit row reached through several links appears only once
            // because of DISTINCT.
            String query = "SELECT DISTINCT "
                    + "\tpcc_us2.MAX_TRX_AMOUNT_DAY pcc_us2_MAX_TRX_AMOUNT_DAY0, "
                    + "\tpcc_us2.MAX_TRANSACTION pcc_us2_MAX_TRANSACTION1, "
                    + "\tpcc_us2. ID pcc_us2_ID2, "
                    + "\tpcc_us2.FK_SRVC_MNU_CCY_MTRX, "
                    + "\tpcc_us2.FK_CCY_CHNL_TNT "
                    + "FROM "
                    + "\ttbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us "
                    + "INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us1 ON pcc_us1.FK_USER_GROUP = pcc_us. ID "
                    + "INNER JOIN tbl_BASE_PCC_USER_GROUP_LIMIT_V_1_0 pcc_us2 ON pcc_us2.FK_USR_GRP_CHNL_TNT = pcc_us1. ID "
                    + "WHERE "
                    + "\t( "
                    + "\t\tpcc_us.FK_CORP = :corporateId "
                    + "\t) ";

            // The check runs on the fixed query text before it is executed, and a true result
            // aborts the read. The update methods do not run this check.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            // Only the statement text with its placeholders is logged; the bound values never
            // appear in this debug line.
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession()
                                       .createSQLQuery(query);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            // The result is a list of maps keyed by camel-case names, one map per distinct row
            // from the query.
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                // Array positions follow the SELECT column order, so reordering or adding columns
                // in the query means changing these indexes too. Rows come back DISTINCT, and no
                // matching corporate gives an empty list, not null.
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("maxTrxAmountDay", CommonUtils.parseDb(arrs[0]));
                // The read key is maxTrxDay and the value comes from MAX_TRANSACTION. The matching
                // update instead expects maxTrxDayTemp and updateMaxAmountTrxDay, so callers must
                // rename keys between the read and the write.
                detail.put("maxTrxDay", CommonUtils.parseDb(arrs[1]));
                detail.put("userGroupLimitId", CommonUtils.parseDb(arrs[2]));
                detail.put("srvcMenuCurrMtrx", CommonUtils.parseDb(arrs[3]));
                detail.put("currencyId", CommonUtils.parseDb(arrs[4]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) e).getSQLException()
                                                         .getMessage());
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
    public void baseReApplyOriginalPackageDataToUserGroupLimitUpdateUserGroupData(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try {
            // Only the row whose ID equals userGroupLimitId is changed, and an unknown id updates
            // nothing without raising an error.
            String query = "UPDATE tbl_BASE_PCC_USER_GROUP_LIMIT_V_1_0 "
                    + " SET MAX_TRX_AMOUNT_DAY = :updateMaxAmountTrxDay, "
                    + "MAX_TRANSACTION = :maxTrxDayTemp, "
                    + "FK_CCY_CHNL_TNT = :updateCurrency "
                    + "WHERE "
                    + "( ID = :userGroupLimitId )";

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession()
                                       .createSQLQuery(query);
            q.setParameter("userGroupLimitId",
                           StringUtils.initObject(((Map) input.get("userGroupDataMap_loop")).get("userGroupLimitId")),
                           StandardBasicTypes.STRING);
            // Amount is bound as BIG_DECIMAL and the count as INTEGER. The key names here differ
            // from those returned by the user group limit read.
            q.setParameter("updateMaxAmountTrxDay",
                           BigDecimalUtils.initObject(((Map) input.get("userGroupDataMap_loop")).get("updateMaxAmountTrxDay")),
                           StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("maxTrxDayTemp",
                           IntegerUtils.initObject(((Map) input.get("userGroupDataMap_loop")).get("maxTrxDayTemp")),
                           StandardBasicTypes.INTEGER);
            q.setParameter("updateCurrency",
                           StringUtils.initObject(((Map) input.get("userGroupDataMap_loop")).get("updateCurrency")),
                           StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) e).getSQLException()
                                                         .getMessage());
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
    public List baseReApplyOriginalPackageDataToUserGroupServiceGetUserGroupServiceHourData(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try {
            // The join has the same shape as the limit read, but ends at user group services. It
            // returns each service's menu id together with its own id.
            String query = "SELECT DISTINCT "
                    + "\tpcc_us2.FK_SRVC_MNU_CHN_TNT , "
                    + "\tpcc_us2. ID  "
                    + "FROM "
                    + "\ttbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us "
                    + "INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us1 ON pcc_us1.FK_USER_GROUP = pcc_us. ID "
                    + "INNER JOIN tbl_BASE_PCC_USER_GROUP_SERVICE_V_1_0 pcc_us2 ON pcc_us2.FK_USR_GRP_CHN_TNT = pcc_us1. ID "
                    + "WHERE "
                    + "\t( "
                    + "\t\tpcc_us.FK_CORP = :corporateId "
                    + "\t) ";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession()
                                       .createSQLQuery(query);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                // Position 0 is the service menu id and position 1 is the user group service id,
                // matching the SELECT order.
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("serviceMenuId", CommonUtils.parseDb(arrs[0]));
                detail.put("userGroupServiceId", CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) e).getSQLException()
                                                         .getMessage());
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
    public void baseReApplyOriginalPackageDataToUserGroupServiceUpdateUserGroupServiceLastCount(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try {
            // The update sets start time, end time and holiday support for the selected user group
            // services. Timestamps are bound as TIMESTAMP and the flag as BOOLEAN.
            String query
                   = "UPDATE TBL_BASE_PCC_USER_GROUP_SERVICE_V_1_0 set START_TIME = :startTimeConverted , END_TIME = :endTimeConverted , SUPPORT_HOLIDAY = :supportHoliday where FK_SRVC_MNU_CHN_TNT = :serviceMenuId AND ID in (:userGroupServiceIdSubList)";

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession()
                                       .createSQLQuery(query);
            // All values are read from the serviceHourUpdateMap_loop entry, which must be present
            // as a map.
            q.setParameter("startTimeConverted",
                           DateUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("startTimeConverted")),
                           StandardBasicTypes.TIMESTAMP);
            q.setParameter("endTimeConverted",
                           DateUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("endTimeConverted")),
                           StandardBasicTypes.TIMESTAMP);
            q.setParameter("supportHoliday",
                           BooleanUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("supportHoliday")),
                           StandardBasicTypes.BOOLEAN);
            q.setParameter("serviceMenuId",
                           StringUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("serviceMenuId")),
                           StandardBasicTypes.STRING);
            // Hibernate expands each list element into its own bind placeholder, so the list size
            // sets how many placeholders the SQL gets. Only rows matching both serviceMenuId and
            // one of these ids are updated.
            q.setParameterList("userGroupServiceIdSubList", (List) ((Map) input.get("serviceHourUpdateMap_loop")).get("userGroupServiceIdSubList"));
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) e).getSQLException()
                                                         .getMessage());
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
    public void baseReApplyOriginalPackageDataToUserGroupServiceUpdateUserGroupService(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try {
            String query
                   = "UPDATE TBL_BASE_PCC_USER_GROUP_SERVICE_V_1_0 set START_TIME = :startTimeConverted , END_TIME = :endTimeConverted , SUPPORT_HOLIDAY = :supportHoliday where FK_SRVC_MNU_CHN_TNT = :serviceMenuId AND ID in (:userGroupServiceIdSubList)";

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession()
                                       .createSQLQuery(query);
            q.setParameter("startTimeConverted",
                           DateUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("startTimeConverted")),
                           StandardBasicTypes.TIMESTAMP);
            q.setParameter("endTimeConverted",
                           DateUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("endTimeConverted")),
                           StandardBasicTypes.TIMESTAMP);
            q.setParameter("supportHoliday",
                           BooleanUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("supportHoliday")),
                           StandardBasicTypes.BOOLEAN);
            q.setParameter("serviceMenuId",
                           StringUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("serviceMenuId")),
                           StandardBasicTypes.STRING);
            // Same update and the same serviceHourUpdateMap_loop keys as the last-count method:
            // start, end, holiday flag, serviceMenuId and the id list. Each list element becomes a
            // separate placeholder.
            q.setParameterList("userGroupServiceIdSubList", (List) ((Map) input.get("serviceHourUpdateMap_loop")).get("userGroupServiceIdSubList"));
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) e).getSQLException()
                                                         .getMessage());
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
    public List baseDownloadListingCustomPackageGetCustomPackage(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try {
            // The join runs from custom package to corporate, to that corporate's channel-tenant
            // package, to the package, and on to the channel by code. A custom package is listed
            // once per distinct package and channel combination.
            String query
                   = "SELECT DISTINCT "
                           + "bo_custom_package_v_1_0.ID ID0, "
                           + "pcc_co.ID pcc_co_ID1, "
                           + "pcc_co.NAME pcc_co_NAME2, "
                           + "bo_pac1.CODE bo_pac1_CODE3, "
                           + "bo_pac1.NAME bo_pac1_NAME4, "
                           + "channe.CODE channe_CODE5, "
                           + "channe.NAME channe_NAME6 "
                           + "FROM "
                           + "tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0  "
                           + "INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON bo_custom_package_v_1_0.FK_CORP = pcc_co.ID  "
                           + "INNER JOIN tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_co1 ON pcc_co1.FK_CORP = pcc_co.ID  "
                           + "INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON bo_pac.ID = pcc_co1.FK_PACKAGE_CHNNL_TNT  "
                           + "INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac1 ON bo_pac1.CODE = bo_pac.FK_BO_PACKAGE  "
                           + "INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe ON bo_custom_package_v_1_0.FK_CHANNEL = channe.CODE  "
                           + "WHERE "
                           + "( bo_custom_package_v_1_0.FK_CHANNEL in :channelList ) AND "
                           + "( bo_custom_package_v_1_0.FK_CORP like :corporateId ) AND "
                           + "( bo_pac1.CODE like :packageCode )";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession()
                                       .createSQLQuery(query);
            // Each channel code becomes its own bind placeholder, and only packages on one of
            // these channels are returned.
            q.setParameterList("channelList", (List) input.get("channelList"));
            // corporateId and packageCode are matched with LIKE, so any SQL wildcard characters in
            // them widen the match. A value without wildcards matches only itself.
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameter("packageCode", StringUtils.initObject(input.get("packageCode")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                // Indexes follow the seven SELECT columns in order. Corporate, package and channel
                // codes come back together with their display names for the download listing.
                detail.put("customPackageId", CommonUtils.parseDb(arrs[0]));
                detail.put("corporateId", CommonUtils.parseDb(arrs[1]));
                detail.put("corporateNameDisplay", CommonUtils.parseDb(arrs[2]));
                detail.put("packageCode", CommonUtils.parseDb(arrs[3]));
                detail.put("packageNameDisplay", CommonUtils.parseDb(arrs[4]));
                detail.put("channelCode", CommonUtils.parseDb(arrs[5]));
                detail.put("channelNameDisplay", CommonUtils.parseDb(arrs[6]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) e).getSQLException()
                                                         .getMessage());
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
    public void baseSaveInquiryDataSaveBO(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try {
            // Inserts one service-menu link per call for the package tenant given by pckgTntId.
            // All three values are read from serviceMenuChnTntIdMap_loop, which must be present as
            // a map.
            String query
                   = "INSERT INTO tbl_BASE_BO_CSTM_PCKG_SRVC_MNU_CH_TNT_V_1_0 (FK_SRVC_MNU_CHN_TNT, IS_CHECKED, ID, FK_BO_CSTM_PCKG_TNT) VALUES (:serviceMenuId, :IS_CHECKED, :uuid, :pckgTntId);";

            SQLQuery q = sessionFactory.getCurrentSession()
                                       .createSQLQuery(query);
            q.setParameter("serviceMenuId",
                           StringUtils.initObject(((Map) input.get("serviceMenuChnTntIdMap_loop")).get("serviceMenuId")),
                           StandardBasicTypes.STRING);
            // Every row inserted here is stored with IS_CHECKED set to true, and no input value
            // can change that.
            q.setParameter("IS_CHECKED", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
            // ID is taken from the uuid value supplied by the caller. This method never generates
            // an id, so the caller owns uniqueness of that key.
            q.setParameter("uuid", StringUtils.initObject(((Map) input.get("serviceMenuChnTntIdMap_loop")).get("uuid")), StandardBasicTypes.STRING);
            q.setParameter("pckgTntId", StringUtils.initObject(((Map) input.get("serviceMenuChnTntIdMap_loop")).get("pckgTntId")), StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) e).getSQLException()
                                                         .getMessage());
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
