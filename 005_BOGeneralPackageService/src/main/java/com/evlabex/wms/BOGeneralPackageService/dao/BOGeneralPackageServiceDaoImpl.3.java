package com.evlabex.wms.BOGeneralPackageService.dao;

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
 * Data-access methods that run SQL queries for back-office package, channel, tenant,
 * service hour and user group data, and that map the query results to maps.
 */
@Service
public class BOGeneralPackageServiceDaoImpl implements BOGeneralPackageServiceDao {

    private static final Logger logger = LoggerFactory.getLogger(BOGeneralPackageServiceDaoImpl.class);

    /**
     * This is injected by Spring. Every method works in its current session rather than opening a
     * new one.
     */
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Get package data for a droplist.
     * 
     * Output:
     *   - value (bo_package_v_1_0.code)
     *   - text (bo_package_v_1_0.name)
     */
    @Override
    public List baseGetAllBOPackageDroplistGetBOPackage(final Map $parameter) throws CommonException {
        // Every method rejects the request before touching the database when the parameter map
        // fails the timeout check.
        if (!ValidationUtils.getInstance().validateTimeout($parameter)) {
        	throw new CommonException("Timeout violation");
        }
        SQLQuery query;
        try {
            // There is no filter here, so every package row is listed by name, including rows
            // flagged as deleted or default.
            final String $query = "SELECT" + " bo_package_v_1_0.CODE CODE0," + " bo_package_v_1_0.NAME NAME1"
                    + " FROM" + " tbl_BASE_BO_PACKAGE_V_1_0 bo_package_v_1_0" + " " + ""
                    + " order by bo_package_v_1_0.NAME asc";
            // A true result from checkRegexQuery means the assembled SQL is refused. The check
            // runs on the query text before execution, while values are still named placeholders.
            if (ValidationUtils.getInstance().checkRegexQuery($query)) {
            	throw new CommonException("Please check the string query");
            }
            // Only the SQL text with its placeholders is logged; bound values never appear in this
            // line.
            logger.debug("query : " + $query);
            query = sessionFactory.getCurrentSession().createSQLQuery($query);
            final List $searchResult = query.list();
            final List $result = new ArrayList<>();
            for (int $i = 0; $i < $searchResult.size(); $i++) {
                // Indexes follow the SELECT column order, not the aliases. Reordering or adding
                // columns in the query has to be matched here.
                final Object[] $arrs = (Object[]) $searchResult.get($i);
                final Map $detail = new HashMap<>();
                $detail.put("value", CommonUtils.parseDb($arrs[0]));
                $detail.put("text", CommonUtils.parseDb($arrs[1]));
                $result.add($detail);
            }
            return $result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
            logger.error("Error", e);
            // All five caught types are JDBCException subclasses, so this cast holds. The driver's
            // SQL message becomes the CommonException text. This handler comes before the
            // PersistenceException handler so that this message is the one passed on.
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } catch (final PersistenceException pe) {
            final Throwable t = pe.getCause();
            // A constraint violation found as the cause is reported as the message key
            // "lang.message.data.still.used". Any other cause is wrapped as it is.
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Get detail package and service hour data.
     * 
     * Input:
     *   - code : String
     *   - channelTenantIdList : List
     * 
     * Output:
     *   - channelTenantId (channe.ID)
     *   - tenantCode (tenant.CODE)
     *   - tenantName (tenant.NAME)
     *   - startTime (bo_pac1.START_TIME), converted to a long
     *   - endTime (bo_pac1.END_TIME), converted to a long
     *   - supportHoliday (bo_pac1.SUPPORT_HOLIDAY)
     *   - serviceHourId (bo_pac1.ID)
     *   - serviceMenuId (srvc_m.ID)
     *   - serviceName (servic.NAME)
     *   - menuName (bo_fo_1.NAME)
     */
    @Override
    public List baseGetDetailPackageServiceHourGetDetailPackageServiceHour(final Map $parameter)
            throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout($parameter)) {
        	throw new CommonException("Timeout violation");
        }
        SQLQuery query;
        try {
            // Only service hours whose package link matches the given package code and one of the
            // given channel tenants are returned. Every join is inner, so a service hour missing
            // any linked menu, service, channel tenant or tenant row is dropped. Rows come ordered
            // by tenant code, then service name.
            final String $query = "SELECT" + " channe.ID channe_ID0," + " tenant.CODE tenant_CODE1,"
                    + " tenant.NAME tenant_NAME2," + " bo_pac1.START_TIME bo_pac1_START_TIME3,"
                    + " bo_pac1.END_TIME bo_pac1_END_TIME4," + " bo_pac1.SUPPORT_HOLIDAY bo_pac1_SUPPORT_HOLIDAY5,"
                    + " bo_pac1.ID bo_pac1_ID6," + " srvc_m.ID srvc_m_ID7," + " servic.NAME servic_NAME8,"
                    + " bo_fo_1.NAME bo_fo_1_NAME9" + " FROM"
                    + " tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0" + "  "
                    + "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID"
                    + "  " + "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT" + "  "
                    + "INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE"
                    + "  " + "INNER JOIN tbl_BASE_BO_PACKAGE_SERVICE_HOUR_V_1_0 bo_pac1 ON bo_package_channel_tenant_v_1_0.ID = bo_pac1.FK_BO_PCKG_CHN_TNT"
                    + "  " + "INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = bo_pac1.FK_SRVC_MNU_CH_TNT"
                    + "  " + "INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE" + "  "
                    + "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT"
                    + "  " + "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE"
                    + "  WHERE" + " ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :code ) AND"
                    + " ( bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList )"
                    + " order by tenant.CODE asc, servic.NAME asc";
            if (ValidationUtils.getInstance().checkRegexQuery($query)) {
            	throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + $query);
            query = sessionFactory.getCurrentSession().createSQLQuery($query);
            // The code is converted with StringUtils.initObject and bound as a string.
            query.setParameter("code", StringUtils.initObject($parameter.get("code")), StandardBasicTypes.STRING);
            // setParameterList expands the IN clause into one bind placeholder per element. The
            // map entry must be a List; any other type fails at this cast.
            query.setParameterList("channelTenantIdList", (List) $parameter.get("channelTenantIdList"));
            final List $searchResult = query.list();
            final List $result = new ArrayList<>();
            for (int $i = 0; $i < $searchResult.size(); $i++) {
                final Object[] $arrs = (Object[]) $searchResult.get($i);
                final Map $detail = new HashMap<>();
                $detail.put("channelTenantId", CommonUtils.parseDb($arrs[0]));
                $detail.put("tenantCode", CommonUtils.parseDb($arrs[1]));
                $detail.put("tenantName", CommonUtils.parseDb($arrs[2]));
                // Start and end times go through DateUtils.convertToLong instead of parseDb. These
                // two keys therefore hold long values, while the other keys keep the parsed
                // database value.
                $detail.put("startTime", DateUtils.convertToLong($arrs[3]));
                $detail.put("endTime", DateUtils.convertToLong($arrs[4]));
                $detail.put("supportHoliday", CommonUtils.parseDb($arrs[5]));
                $detail.put("serviceHourId", CommonUtils.parseDb($arrs[6]));
                $detail.put("serviceMenuId", CommonUtils.parseDb($arrs[7]));
                $detail.put("serviceName", CommonUtils.parseDb($arrs[8]));
                $detail.put("menuName", CommonUtils.parseDb($arrs[9]));
                $result.add($detail);
            }
            return $result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } catch (final PersistenceException pe) {
            final Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Get Package droplist
     * 
     * Input:
     *   - channelTenantIdList : List
     *   - packageCode : String
     * 
     * Output:
     *   - value (bo_package_v_1_0.code)
     *   - text (bo_package_v_1_0.name)
     */
    @Override
    public List baseGetDropListServicePackageByChannelTenantIdListGetPackage(final Map $parameter)
            throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout($parameter)) {
        	throw new CommonException("Timeout violation");
        }
        SQLQuery query;
        try {
            // DISTINCT collapses a package linked to several of the given channel tenants into one
            // entry.
            final String $query = "SELECT DISTINCT" + " bo_package_v_1_0.CODE CODE0,"
                    + " bo_package_v_1_0.NAME NAME1" + " FROM" + " tbl_BASE_BO_PACKAGE_V_1_0 bo_package_v_1_0"
                    + "  " + "INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON bo_package_v_1_0.CODE = bo_pac.FK_BO_PACKAGE"
                    + "  WHERE" + " ( bo_pac.FK_CHANNEL_TENANT in :channelTenantIdList ) AND"
                    + " ( bo_package_v_1_0.IS_DEFAULT = :IS_DEFAULT0 ) AND"
                    + " ( bo_package_v_1_0.CODE != :packageCode ) AND"
                    + " ( bo_package_v_1_0.IS_DELETE = :IS_DELETE0 )"
                    + " order by bo_package_v_1_0.CODE asc";
            if (ValidationUtils.getInstance().checkRegexQuery($query)) {
            	throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + $query);
            query = sessionFactory.getCurrentSession().createSQLQuery($query);
            query.setParameterList("channelTenantIdList", (List) $parameter.get("channelTenantIdList"));
            // Both flags are bound as a fixed false. Only packages that are neither default nor
            // deleted are offered, and the package named by packageCode is left out.
            query.setParameter("IS_DEFAULT0", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
            query.setParameter("packageCode", StringUtils.initObject($parameter.get("packageCode")),
                    StandardBasicTypes.STRING);
            query.setParameter("IS_DELETE0", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
            final List $searchResult = query.list();
            final List $result = new ArrayList<>();
            for (int $i = 0; $i < $searchResult.size(); $i++) {
                final Object[] $arrs = (Object[]) $searchResult.get($i);
                final Map $detail = new HashMap<>();
                $detail.put("value", CommonUtils.parseDb($arrs[0]));
                $detail.put("text", CommonUtils.parseDb($arrs[1]));
                $result.add($detail);
            }
            return $result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } catch (final PersistenceException pe) {
            final Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Get Package droplist
     * 
     * Input:
     *   - channelTenantIdList : List
     * 
     * Output:
     *   - value (bo_package_v_1_0.code)
     *   - text (bo_package_v_1_0.name)
     */
    @Override
    public List baseGetAllBOPackageDroplistByChannelTenantIdListGetPackage(final Map $parameter)
            throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout($parameter)) {
        	throw new CommonException("Timeout violation");
        }
        SQLQuery query;
        try {
            // Same join as the droplist above, but without the default and exclusion filters; only
            // deleted packages are left out.
            final String $query = "SELECT DISTINCT" + " bo_package_v_1_0.CODE CODE0,"
                    + " bo_package_v_1_0.NAME NAME1" + " FROM" + " tbl_BASE_BO_PACKAGE_V_1_0 bo_package_v_1_0"
                    + "  " + "INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON bo_package_v_1_0.CODE = bo_pac.FK_BO_PACKAGE"
                    + "  WHERE" + " ( bo_pac.FK_CHANNEL_TENANT in :channelTenantIdList ) AND"
                    + " ( bo_package_v_1_0.IS_DELETE = :IS_DELETE0 )" + " order by bo_package_v_1_0.CODE asc";
            if (ValidationUtils.getInstance().checkRegexQuery($query)) {
            	throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + $query);
            query = sessionFactory.getCurrentSession().createSQLQuery($query);
            query.setParameterList("channelTenantIdList", (List) $parameter.get("channelTenantIdList"));
            query.setParameter("IS_DELETE0", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
            final List $searchResult = query.list();
            final List $result = new ArrayList<>();
            for (int $i = 0; $i < $searchResult.size(); $i++) {
                final Object[] $arrs = (Object[]) $searchResult.get($i);
                final Map $detail = new HashMap<>();
                $detail.put("value", CommonUtils.parseDb($arrs[0]));
                $detail.put("text", CommonUtils.parseDb($arrs[1]));
                $result.add($detail);
            }
            return $result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } catch (final PersistenceException pe) {
            final Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Get Package Channel; only the first row found is returned.
     * 
     * Input:
     *   - defaultPackage : String
     * 
     * Output:
     *   - channelCode (channe1.CODE)
     */
    @Override
    public Map baseGetPackageChannelGetPackageChannel(final Map $parameter) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout($parameter)) {
        	throw new CommonException("Timeout violation");
        }
        SQLQuery query;
        try {
            // The joins walk from the package through its channel tenant links and channel tenants
            // to the channels. This finds the channel codes of the package named by
            // defaultPackage.
            final String $query = "SELECT DISTINCT" + " channe1.CODE channe1_CODE0" + " FROM"
                    + " tbl_BASE_BO_PACKAGE_V_1_0 bo_package_v_1_0" + "  "
                    + "INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON bo_package_v_1_0.CODE = bo_pac.FK_BO_PACKAGE"
                    + "  " + "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON channe.ID = bo_pac.FK_CHANNEL_TENANT"
                    + "  " + "INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe1.CODE = channe.FK_CHANNEL" + "  "
                    + "WHERE" + " ( bo_package_v_1_0.CODE = :defaultPackage )";
            if (ValidationUtils.getInstance().checkRegexQuery($query)) {
            	throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + $query);
            query = sessionFactory.getCurrentSession().createSQLQuery($query);
            query.setParameter("defaultPackage", StringUtils.initObject($parameter.get("defaultPackage")),
                    StandardBasicTypes.STRING);
            final List $searchResult = query.list();
            // The query has no ORDER BY, so when the package is linked to several channels the
            // database decides which code comes first. Callers get at most one code, and an empty
            // map, never null, when nothing matches.
            if (!$searchResult.isEmpty()) {
                // The query selects a single column, so Hibernate returns each row as a plain
                // value rather than an Object[], which is why this element is not cast to an
                // array. Adding a second column to the SELECT would turn each row into an
                // Object[], and the stored channel code would then be that array.
                final Object $arrs = $searchResult.get(0);
                final Map $detail = new HashMap<>();
                $detail.put("channelCode", CommonUtils.parseDb($arrs));
                return $detail;
            } else {
                return new HashMap<>();
            }
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } catch (final PersistenceException pe) {
            final Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Get user group limit data
     * 
     * Input:
     *   - packageCodeList : List
     *   - isSpecial
     * 
     * Output:
     *   - maxTrxAmountDay (pcc_us2.MAX_TRX_AMOUNT_DAY)
     *   - maxTrxDay (pcc_us2.MAX_TRANSACTION)
     *   - userGroupLimitId (pcc_us2. ID)
     *   - srvcMenuCurrMtrx (pcc_us2.FK_SRVC_MNU_CCY_MTRX)
     *   - currencyId (pcc_us2.FK_CCY_CHNL_TNT)
     */
    @Override
    public List baseApplyUpdateToCorporateUserGroupGetUserGroupData(final Map $parameter) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout($parameter)) {
        	throw new CommonException("Timeout violation");
        }
        SQLQuery query;
        try {
            // DISTINCT merges limit rows reached through more than one corporate channel tenant or
            // user group channel tenant link. The last two columns have no alias, which does not
            // matter because results are read by position.
            final String $query = "SELECT DISTINCT" + " \tpcc_us2.MAX_TRX_AMOUNT_DAY pcc_us2_MAX_TRX_AMOUNT_DAY0," + " \tpcc_us2.MAX_TRANSACTION pcc_us2_MAX_TRANSACTION1,"
                    + " \tpcc_us2. ID pcc_us2_ID2," + " \tpcc_us2.FK_SRVC_MNU_CCY_MTRX," + " \tpcc_us2.FK_CCY_CHNL_TNT" + " FROM" + " \t"
                    + "tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us INNER JOIN tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_co ON pcc_co.FK_CORP = pcc_us.FK_CORP INNER JOIN tbl_base_bo_package_channel_tenant_v_1_0 pckgChn ON pckgChn. ID = pcc_co.fk_package_chnnl_tnt INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us1 ON pcc_us1.FK_USER_GROUP = pcc_us. ID"
                    + " INNER JOIN tbl_BASE_PCC_USER_GROUP_LIMIT_V_1_0 pcc_us2 ON pcc_us2.FK_USR_GRP_CHNL_TNT = pcc_us1. ID" + " WHERE" + " \t( \t\tpckgChn.FK_BO_PACKAGE IN :packageCodeList \t) AND ( \t"
                    + "pcc_co.IS_SPECIAL = :isSpecial ) ";
            if (ValidationUtils.getInstance().checkRegexQuery($query)) {
            	throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + $query);
            query = sessionFactory.getCurrentSession().createSQLQuery($query);
            query.setParameterList("packageCodeList", (List) $parameter.get("packageCodeList"));
            // isSpecial comes from the caller's map and goes through BooleanUtils.initObject
            // before binding. It selects corporate channel tenants by their IS_SPECIAL flag.
            query.setParameter("isSpecial", BooleanUtils.initObject($parameter.get("isSpecial")),
                    StandardBasicTypes.BOOLEAN);
            final List $searchResult = query.list();
            final List $result = new ArrayList<>();
            for (int $i = 0; $i < $searchResult.size(); $i++) {
                final Object[] $arrs = (Object[]) $searchResult.get($i);
                final Map $detail = new HashMap<>();
                $detail.put("maxTrxAmountDay", CommonUtils.parseDb($arrs[0]));
                $detail.put("maxTrxDay", CommonUtils.parseDb($arrs[1]));
                $detail.put("userGroupLimitId", CommonUtils.parseDb($arrs[2]));
                $detail.put("srvcMenuCurrMtrx", CommonUtils.parseDb($arrs[3]));
                $detail.put("currencyId", CommonUtils.parseDb($arrs[4]));
                $result.add($detail);
            }
            return $result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } catch (final PersistenceException pe) {
            final Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Update user group data
     * 
     * Input:
     *   - userGroupDataMap_loop : Map with userGroupLimitId, updateMaxAmountTrxDay,
     *     maxTrxDayTemp and updateCurrency
     */
    @Override
    public void baseApplyUpdateToCorporateUserGroupUpdateUserGroupData(final Map $parameter) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout($parameter)) {
        	throw new CommonException("Timeout violation");
        }
        SQLQuery query;
        try {
            // The statement updates the single limit row with the given ID. All three columns are
            // written together, each from the same nested map.
            final String $query = "UPDATE" + " tbl_BASE_PCC_USER_GROUP_LIMIT_V_1_0" + " " + " SET"
                    + " MAX_TRX_AMOUNT_DAY = :updateMaxAmountTrxDay," + " MAX_TRANSACTION = :maxTrxDayTemp,"
                    + " FK_CCY_CHNL_TNT = :updateCurrency" + " " + "WHERE" + " ( ID = :userGroupLimitId )";
            logger.debug("query : " + $query);
            // getCurrentSession uses the session bound to the surrounding context, so this update
            // commits or rolls back with the caller's transaction.
            query = sessionFactory.getCurrentSession().createSQLQuery($query);
            // All four values come from the nested map under userGroupDataMap_loop, and each call
            // updates one limit row. If that entry is absent, the cast yields null and the get
            // call throws NullPointerException before any SQL runs.
            query.setParameter("userGroupLimitId", StringUtils.initObject(
                    ((Map) $parameter.get("userGroupDataMap_loop")).get("userGroupLimitId")), StandardBasicTypes.STRING);
            query.setParameter("updateMaxAmountTrxDay",
                    BigDecimalUtils
                            .initObject(((Map) $parameter.get("userGroupDataMap_loop")).get("updateMaxAmountTrxDay")),
                    StandardBasicTypes.BIG_DECIMAL);
            query.setParameter("maxTrxDayTemp",
                    IntegerUtils.initObject(((Map) $parameter.get("userGroupDataMap_loop")).get("maxTrxDayTemp")),
                    StandardBasicTypes.INTEGER);
            query.setParameter("updateCurrency",
                    StringUtils.initObject(((Map) $parameter.get("userGroupDataMap_loop")).get("updateCurrency")),
                    StandardBasicTypes.STRING);
            // The affected row count is not read, so an ID that matches no row raises nothing.
            query.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } catch (final PersistenceException pe) {
            final Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Get user group service hour data
     * 
     * Input:
     *   - packageCodeList : List
     *   - isSpecial
     * 
     * Output:
     *   - serviceMenuId (pcc_us2.FK_SRVC_MNU_CHN_TNT)
     *   - userGroupServiceId (pcc_us2. ID)
     */
    @Override
    public List baseApplyUpdateServiceHourTouserGroupGetUserGroupServiceHourData(final Map $parameter)
            throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout($parameter)) {
        	throw new CommonException("Timeout violation");
        }
        SQLQuery query;
        try {
            // This follows the same join path as the limit query but ends at the user group
            // service table instead of the limit table. DISTINCT likewise merges rows reached
            // through several links.
            final String $query = "SELECT DISTINCT" + " \tpcc_us2.FK_SRVC_MNU_CHN_TNT ," + " \tpcc_us2. ID " + " FROM" + " \t"
                    + "tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us INNER JOIN tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_co ON pcc_co.FK_CORP = pcc_us.FK_CORP INNER JOIN tbl_base_bo_package_channel_tenant_v_1_0 pckgChn ON pckgChn. ID = pcc_co.fk_package_chnnl_tnt INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us1 ON pcc_us1.FK_USER_GROUP = pcc_us. ID"
                    + " INNER JOIN tbl_BASE_PCC_USER_GROUP_SERVICE_V_1_0 pcc_us2 ON pcc_us2.FK_USR_GRP_CHN_TNT = pcc_us1. ID" + " WHERE" + " \t( \t\tpckgChn.FK_BO_PACKAGE IN :packageCodeList \t) AND ( \t"
                    + "pcc_co.IS_SPECIAL = :isSpecial ) ";
            if (ValidationUtils.getInstance().checkRegexQuery($query)) {
            	throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + $query);
            query = sessionFactory.getCurrentSession().createSQLQuery($query);
            query.setParameterList("packageCodeList", (List) $parameter.get("packageCodeList"));
            query.setParameter("isSpecial", BooleanUtils.initObject($parameter.get("isSpecial")),
                    StandardBasicTypes.BOOLEAN);
            final List $searchResult = query.list();
            final List $result = new ArrayList<>();
            for (int $i = 0; $i < $searchResult.size(); $i++) {
                final Object[] $arrs = (Object[]) $searchResult.get($i);
                final Map $detail = new HashMap<>();
                $detail.put("serviceMenuId", CommonUtils.parseDb($arrs[0]));
                $detail.put("userGroupServiceId", CommonUtils.parseDb($arrs[1]));
                $result.add($detail);
            }
            return $result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(((JDBCException) e).getSQLException().getMessage());
        } catch (final PersistenceException pe) {
            final Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

}
