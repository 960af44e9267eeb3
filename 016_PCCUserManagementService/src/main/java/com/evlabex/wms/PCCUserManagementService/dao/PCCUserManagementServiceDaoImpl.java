/*
 * Reads user, corporate, tenant, channel, authorisation-scheme and password-history rows with
 * fixed native SQL and returns them as plain maps keyed by field names the callers read. Every
 * public method runs the same sequence: it rejects the request when
 * ValidationUtils.validateTimeout fails on the input map, runs checkRegexQuery over the query
 * text, binds named parameters taken from that same map, and lists rows through the current
 * Hibernate session. It then copies column values by position into a HashMap. Single-record
 * lookups return the first row or an empty map, list lookups return one map per row, and identical
 * catch blocks turn Hibernate JDBC and persistence failures into CommonException.
 */
package com.evlabex.wms.PCCUserManagementService.dao;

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

@Service
public class PCCUserManagementServiceDaoImpl implements PCCUserManagementServiceDao {

	/**
	 * Shared by all methods: debug level records each query template, and error level records the
	 * full Hibernate exception before it is turned into a CommonException.
	 */
	private static final Logger logger = LoggerFactory.getLogger(PCCUserManagementServiceDaoImpl.class);

	/**
	 * Injected by Spring. Every method calls getCurrentSession on it, so each call must run where
	 * Hibernate has a current session bound, usually inside a Spring-managed transaction;
	 * otherwise getCurrentSession throws instead of opening a session.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * Thrown before any query is built when validateTimeout rejects the input map. It is raised
	 * outside the try block, so it never passes through the exception translation at the end of
	 * each method.
	 */
	private static final String TIME_OUT_VIOLATION = "Timeout violation";
	/**
	 * Passed to logger.error together with the caught exception, so the stack trace reaches the
	 * log while the caller only receives the SQL message.
	 */
	private static final String ERROR = "Error";
	/**
	 * Thrown when checkRegexQuery returns true for a query string. The queries are constants, so
	 * only an edit to one of the SQL strings can change whether this fires.
	 */
	private static final String QUERY_VIOLATION ="Please check the string query";

	/**
	 * Service for getUserByCorporateIdUserId
	 * @param input request parameter
	 * @return response from service 
	 * @throws com.evlabex.wms.exception.CommonException
	 */
	@Override
 public Map baseGetUserByCorporateIdUserIdGetUserByCorporateIdUserId(Map input) throws CommonException {
		//validate timeout
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			// Checked ahead of the try block, so a rejected input map costs no database work. The
			// same map later supplies every bound parameter value.
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Returns the user row plus corp, role and tenant columns. All three joins are INNER,
			// so a user whose FK_CORP_ID, FK_ROLE_ID or FK_DEFAULT_TENANT has no matching row is
			// not found at all. Here the numeric suffix on each alias equals its zero-based
			// position in the SELECT list and the arrs index used below, e.g.
			// pcc_co_MAX_USER_COUNT28 is arrs[28].
			String query = "SELECT pcc_user_v_1_0.MOBILE_PHONE_NO MOBILE_PHONE_NO0, pcc_user_v_1_0.DELETED_BY DELETED_BY1, pcc_user_v_1_0.FK_ROLE_ID FK_ROLE_ID2, pcc_user_v_1_0.USER_ID USER_ID3, pcc_user_v_1_0.DELETED_DT DELETED_DT4, pcc_user_v_1_0.FK_DEFAULT_TENANT FK_DEFAULT_TENANT5, pcc_user_v_1_0.IS_DELETE IS_DELETE6, pcc_user_v_1_0.STATUS STATUS7, pcc_user_v_1_0.CORP_ADMIN_FLAG CORP_ADMIN_FLAG8, pcc_user_v_1_0.GENDER GENDER9, pcc_user_v_1_0.ID ID10, pcc_user_v_1_0.CREATED_BY CREATED_BY11, pcc_user_v_1_0.PASSWORD_KEY PASSWORD_KEY12, pcc_user_v_1_0.VERIF_WORD_1 VERIF_WORD_113, pcc_user_v_1_0.PROFILE_PICTURE PROFILE_PICTURE14, pcc_user_v_1_0.EMAIL_ADDR EMAIL_ADDR15, pcc_user_v_1_0.CREATED_DT CREATED_DT16, pcc_user_v_1_0.USER_NAME USER_NAME17, pcc_user_v_1_0.VERIF_WORD_3 VERIF_WORD_318, pcc_user_v_1_0.LOGIN_COUNT LOGIN_COUNT19, pcc_user_v_1_0.VERIF_WORD_2 VERIF_WORD_220, pcc_user_v_1_0.PROFILE_PIC_EXT PROFILE_PIC_EXT21, pcc_user_v_1_0.PASSWORD PASSWORD22, pcc_user_v_1_0.UPDATED_BY UPDATED_BY23, pcc_user_v_1_0.DEVICE_NUMBER DEVICE_NUMBER24, pcc_user_v_1_0.UPDATED_DT UPDATED_DT25, pcc_user_v_1_0.FK_CORP_ID FK_CORP_ID26, pcc_user_v_1_0.PROFILE_PIC_VALUE PROFILE_PIC_VALUE27, pcc_co.MAX_USER_COUNT pcc_co_MAX_USER_COUNT28, pcc_co.STATUS pcc_co_STATUS29, pcc_co.NAME pcc_co_NAME30, pcc_ro.NAME pcc_ro_NAME31, tenant.NAME tenant_NAME32 FROM tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0  INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_user_v_1_0.FK_CORP_ID = pcc_co.ID  INNER JOIN tbl_BASE_PCC_ROLE_V_1_0 pcc_ro ON pcc_user_v_1_0.FK_ROLE_ID = pcc_ro.CODE  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_user_v_1_0.FK_DEFAULT_TENANT = tenant.CODE  WHERE ( pcc_user_v_1_0.FK_CORP_ID = :corpId ) AND ( pcc_user_v_1_0.USER_ID = :userId ) AND ( pcc_user_v_1_0.STATUS != :STATUS1 ) AND ( pcc_user_v_1_0.IS_DELETE != :IS_DELETE0 )";
			//check violation
			if(ValidationUtils.getInstance().checkRegexQuery(query))
			{
				// The check looks only at the query template. Bound values never appear in this
				// string, so it does not inspect what the caller passes in.
				throw new CommonException(QUERY_VIOLATION);
			}
			// Only the template with its :name placeholders is logged. The corpId and userId
			// values bound below are not part of this text.
			logger.debug("query : " + query);
			Map detail;
			// Native SQL: table and column names must match the database exactly, because
			// Hibernate maps nothing here. A row with several columns comes back as an Object[] in
			// SELECT order.
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Each value is read from the input map by key, passed through StringUtils.initObject
            // and bound as STRING. Because binding is by name, the order of the setParameter calls
            // does not matter. Every :name in the query must still be bound, or list() fails
            // before reaching the database.
            q.setParameter("corpId",StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("userId",StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
            // STATUS1 and IS_DELETE0 are fixed filters, not inputs. They drop users whose STATUS
            // is INACTIVE or whose IS_DELETE equals the bound value. Under SQL comparison rules, a
            // NULL STATUS or IS_DELETE makes the != test unknown, so those rows are dropped as
            // well.
            q.setParameter("STATUS1",StringUtils.initObject("INACTIVE"), StandardBasicTypes.STRING);
            q.setParameter("IS_DELETE0",BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			// list() executes the statement and returns a list that may be empty. The empty case
			// is handled by the branch that follows.
			List queryResult = q.list();
			// Only the first row is used. If corpId and userId match several rows, the others are
			// ignored, and the query has no ORDER BY, so the database decides which row comes
			// first.
			if (!queryResult.isEmpty()) {
			// The cast holds because this query selects many columns. The single-column queries
			// further down cannot use it.
			Object [] arrs = (Object[]) queryResult.get(0);
			detail = new HashMap<>();
			// Every non-date column goes through CommonUtils.parseDb before it is stored. Keys are
			// chosen per field and mix styles, e.g. deleted_by next to updatedBy, so callers must
			// read these exact strings.
			detail.put("mobilePhoneNo", CommonUtils.parseDb(arrs[0]));
			detail.put("deleted_by", CommonUtils.parseDb(arrs[1]));
			detail.put("roleId", CommonUtils.parseDb(arrs[2]));
			detail.put("userId", CommonUtils.parseDb(arrs[3]));
			// Date columns (DELETED_DT, CREATED_DT, UPDATED_DT) go through DateUtils.convertToLong
			// instead of parseDb.
			detail.put("deleted_dt", DateUtils.convertToLong(arrs[4]));
			detail.put("defaultTenant", CommonUtils.parseDb(arrs[5]));
			detail.put("is_delete", CommonUtils.parseDb(arrs[6]));
			detail.put("status", CommonUtils.parseDb(arrs[7]));
			detail.put("isCorpAdmin", CommonUtils.parseDb(arrs[8]));
			detail.put("gender", CommonUtils.parseDb(arrs[9]));
			detail.put("id", CommonUtils.parseDb(arrs[10]));
			detail.put("created_by", CommonUtils.parseDb(arrs[11]));
			detail.put("passwordKey", CommonUtils.parseDb(arrs[12]));
			detail.put("verifWord1", CommonUtils.parseDb(arrs[13]));
			detail.put("profilePictureName", CommonUtils.parseDb(arrs[14]));
			detail.put("emailAddr", CommonUtils.parseDb(arrs[15]));
			detail.put("created_dt", DateUtils.convertToLong(arrs[16]));
			detail.put("userName", CommonUtils.parseDb(arrs[17]));
			detail.put("verifWord3", CommonUtils.parseDb(arrs[18]));
			detail.put("loginCount", CommonUtils.parseDb(arrs[19]));
			detail.put("verifWord2", CommonUtils.parseDb(arrs[20]));
			detail.put("profilePictureExt", CommonUtils.parseDb(arrs[21]));
			detail.put("password", CommonUtils.parseDb(arrs[22]));
			detail.put("updatedBy", CommonUtils.parseDb(arrs[23]));
			detail.put("deviceNumber", CommonUtils.parseDb(arrs[24]));
			detail.put("updatedDt", DateUtils.convertToLong(arrs[25]));
			detail.put("fkCorpId", CommonUtils.parseDb(arrs[26]));
			detail.put("profilePictureValue", CommonUtils.parseDb(arrs[27]));
			// Indices 28 to 32 come from the joined corp, role and tenant tables rather than the
			// user row, in the order they appear at the end of the SELECT list.
			detail.put("maxUserCount", CommonUtils.parseDb(arrs[28]));
			detail.put("corpStatus", CommonUtils.parseDb(arrs[29]));
			detail.put("corpName", CommonUtils.parseDb(arrs[30]));
			detail.put("roleName", CommonUtils.parseDb(arrs[31]));
			detail.put("defaultTenantName", CommonUtils.parseDb(arrs[32]));

			return detail;
		}
		// When no row matches, the method returns a new empty map rather than null, so callers
		// detect absence with isEmpty or a missing key.
		return new HashMap<>();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			// Only the message of the underlying SQLException is passed on. The Hibernate wrapper
			// and its stack trace reach only the log, on the line above.
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			// The cause decides the outcome. A ConstraintViolationException becomes the fixed
			// message key lang.message.data.still.used, and any other cause is wrapped as the
			// cause of a new CommonException.
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}

		}
	}
	
	/**
	 * Service for getPCCUserByCorpIdUserIdAndEmail
	 * @param input request parameter
	 * @return response from service 
	 * @throws com.evlabex.wms.exception.CommonException
	 */
	@Override
 public Map baseGetUserByCorporateIdUserIdAndEmailAddressPccUserByCorpIdUserIdAndEmail(Map input) throws CommonException {
		//validate timeout
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Matches corpId, userId and EMAIL_ADDR together. Unlike the lookup above, there is no
			// STATUS or IS_DELETE filter, so inactive and deleted users are returned too. Only the
			// corp table is joined, so a missing role or tenant does not hide the user.
			String query = "SELECT pcc_user_v_1_0.DELETED_BY DELETED_BY0, pcc_user_v_1_0.FK_ROLE_ID FK_ROLE_ID1, pcc_user_v_1_0.USER_ID USER_ID2, pcc_user_v_1_0.DELETED_DT DELETED_DT3, pcc_user_v_1_0.IS_DELETE IS_DELETE4, pcc_user_v_1_0.STATUS STATUS5, pcc_user_v_1_0.CORP_ADMIN_FLAG CORP_ADMIN_FLAG6, pcc_user_v_1_0.ID ID7, pcc_user_v_1_0.CREATED_BY CREATED_BY8, pcc_user_v_1_0.PASSWORD_KEY PASSWORD_KEY9, pcc_user_v_1_0.EMAIL_ADDR EMAIL_ADDR10, pcc_user_v_1_0.CREATED_DT CREATED_DT11, pcc_user_v_1_0.USER_NAME USER_NAME12, pcc_user_v_1_0.PASSWORD PASSWORD13, pcc_user_v_1_0.UPDATED_BY UPDATED_BY14, pcc_user_v_1_0.DEVICE_NUMBER DEVICE_NUMBER15, pcc_user_v_1_0.UPDATED_DT UPDATED_DT16, pcc_user_v_1_0.FK_CORP_ID FK_CORP_ID17, pcc_co.NAME pcc_co_NAME18 FROM tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0  INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_user_v_1_0.FK_CORP_ID = pcc_co.ID  WHERE ( pcc_user_v_1_0.FK_CORP_ID = :corpId ) AND ( pcc_user_v_1_0.USER_ID = :userId ) AND ( pcc_user_v_1_0.EMAIL_ADDR = :emailAddress )";
			//check violation
			if(ValidationUtils.getInstance().checkRegexQuery(query))
			{
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			Map detail;
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corpId",StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("userId",StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
            // The e-mail address is compared with = on EMAIL_ADDR, so case handling follows the
            // column's collation in the database.
            q.setParameter("emailAddress",StringUtils.initObject(input.get("emailAddress")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
			Object [] arrs = (Object[]) queryResult.get(0);
			detail = new HashMap<>();
			// Keys for the same columns differ from the first lookup, e.g. fk_role_id here versus
			// roleId there, and corpId here versus fkCorpId. Code switching between the two
			// methods cannot reuse key names.
			detail.put("deleted_by", CommonUtils.parseDb(arrs[0]));
			detail.put("fk_role_id", CommonUtils.parseDb(arrs[1]));
			detail.put("userId", CommonUtils.parseDb(arrs[2]));
			detail.put("deleted_dt", DateUtils.convertToLong(arrs[3]));
			detail.put("is_delete", CommonUtils.parseDb(arrs[4]));
			detail.put("status", CommonUtils.parseDb(arrs[5]));
			detail.put("corpAdminFlag", CommonUtils.parseDb(arrs[6]));
			detail.put("id", CommonUtils.parseDb(arrs[7]));
			detail.put("created_by", CommonUtils.parseDb(arrs[8]));
			detail.put("password_key", CommonUtils.parseDb(arrs[9]));
			detail.put("emailAddres", CommonUtils.parseDb(arrs[10]));
			detail.put("created_dt", DateUtils.convertToLong(arrs[11]));
			detail.put("userName", CommonUtils.parseDb(arrs[12]));
			detail.put("password", CommonUtils.parseDb(arrs[13]));
			detail.put("updated_by", CommonUtils.parseDb(arrs[14]));
			detail.put("device_number", CommonUtils.parseDb(arrs[15]));
			detail.put("updated_dt", DateUtils.convertToLong(arrs[16]));
			detail.put("corpId", CommonUtils.parseDb(arrs[17]));
			detail.put("corpName", CommonUtils.parseDb(arrs[18]));

			return detail;
		}
		// An empty map means no user matched all three values. It does not tell which of corpId,
		// userId or emailAddress failed.
		return new HashMap<>();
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
	 * Service for getCorpAdminByUserId
	 * @param input request parameter
	 * @return response from service 
	 * @throws com.evlabex.wms.exception.CommonException
	 */
	@Override
 public Map baseGetCorpAdminByUserIdGetCorpAdminUser(Map input) throws CommonException {
		//validate timeout
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Matches the primary key ID rather than the business USER_ID, and only when
			// CORP_ADMIN_FLAG equals the flag supplied. The role table is joined but none of its
			// columns are selected, so the join only drops users without a matching role code.
			String query = "SELECT pcc_user_v_1_0.MOBILE_PHONE_NO MOBILE_PHONE_NO0, pcc_user_v_1_0.DELETED_BY DELETED_BY1, pcc_user_v_1_0.FK_ROLE_ID FK_ROLE_ID2, pcc_user_v_1_0.USER_ID USER_ID3, pcc_user_v_1_0.DELETED_DT DELETED_DT4, pcc_user_v_1_0.IS_DELETE IS_DELETE5, pcc_user_v_1_0.STATUS STATUS6, pcc_user_v_1_0.CORP_ADMIN_FLAG CORP_ADMIN_FLAG7, pcc_user_v_1_0.GENDER GENDER8, pcc_user_v_1_0.ID ID9, pcc_user_v_1_0.CREATED_BY CREATED_BY10, pcc_user_v_1_0.PROFILE_PICTURE PROFILE_PICTURE11, pcc_user_v_1_0.EMAIL_ADDR EMAIL_ADDR12, pcc_user_v_1_0.CREATED_DT CREATED_DT13, pcc_user_v_1_0.USER_NAME USER_NAME14, pcc_user_v_1_0.UPDATED_BY UPDATED_BY15, pcc_user_v_1_0.DEVICE_NUMBER DEVICE_NUMBER16, pcc_user_v_1_0.UPDATED_DT UPDATED_DT17, pcc_user_v_1_0.FK_CORP_ID FK_CORP_ID18 FROM tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0  INNER JOIN tbl_BASE_PCC_ROLE_V_1_0 pcc_ro ON pcc_user_v_1_0.FK_ROLE_ID = pcc_ro.CODE  WHERE ( pcc_user_v_1_0.ID = :id ) AND ( pcc_user_v_1_0.CORP_ADMIN_FLAG = :corpAdminFlag )";
			//check violation
			if(ValidationUtils.getInstance().checkRegexQuery(query))
			{
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			Map detail;
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("id",StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
            // corpAdminFlag comes from the input, is converted by BooleanUtils.initObject and is
            // bound as BOOLEAN. The caller therefore decides whether admins or non-admins match.
            q.setParameter("corpAdminFlag",BooleanUtils.initObject(input.get("corpAdminFlag")), StandardBasicTypes.BOOLEAN);
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
			Object [] arrs = (Object[]) queryResult.get(0);
			detail = new HashMap<>();
			// Keys in this method are camelCase throughout (deletedBy, isDelete, createdDt),
			// unlike the snake_case keys of the first lookup.
			detail.put("mobilePhoneNo", CommonUtils.parseDb(arrs[0]));
			detail.put("deletedBy", CommonUtils.parseDb(arrs[1]));
			detail.put("fkRoleId", CommonUtils.parseDb(arrs[2]));
			detail.put("userId", CommonUtils.parseDb(arrs[3]));
			detail.put("deletedDt", DateUtils.convertToLong(arrs[4]));
			detail.put("isDelete", CommonUtils.parseDb(arrs[5]));
			detail.put("status", CommonUtils.parseDb(arrs[6]));
			detail.put("corpAdminFlag", CommonUtils.parseDb(arrs[7]));
			detail.put("gender", CommonUtils.parseDb(arrs[8]));
			detail.put("id", CommonUtils.parseDb(arrs[9]));
			detail.put("createdBy", CommonUtils.parseDb(arrs[10]));
			detail.put("profilePicture", CommonUtils.parseDb(arrs[11]));
			detail.put("emailAddr", CommonUtils.parseDb(arrs[12]));
			detail.put("createdDt", DateUtils.convertToLong(arrs[13]));
			detail.put("userName", CommonUtils.parseDb(arrs[14]));
			detail.put("updatedBy", CommonUtils.parseDb(arrs[15]));
			detail.put("deviceNumber", CommonUtils.parseDb(arrs[16]));
			detail.put("updatedDt", DateUtils.convertToLong(arrs[17]));
			detail.put("fkCorpId", CommonUtils.parseDb(arrs[18]));

			return detail;
		}
		// No row is returned when the ID exists but its flag differs from the one supplied. That
		// case also yields an empty map.
		return new HashMap<>();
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
	 * Service for getCorporateUserByUserId
	 * @param input request parameter
	 * @return response from service 
	 * @throws com.evlabex.wms.exception.CommonException
	 */
	@Override
 public Map baseGetCorporateUserByUserIdGetCorporateUser(Map input) throws CommonException {
		//validate timeout
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Combines the corp and USER_ID filters of the first lookup with the admin-flag test
			// of the previous one. It adds MAX_USER_COUNT from the joined corp table as the last
			// column, arrs[17]. Both joins are INNER, so the user needs a valid role code and
			// corp.
			String query = "SELECT pcc_user_v_1_0.DELETED_BY DELETED_BY0, pcc_user_v_1_0.FK_ROLE_ID FK_ROLE_ID1, pcc_user_v_1_0.USER_ID USER_ID2, pcc_user_v_1_0.DELETED_DT DELETED_DT3, pcc_user_v_1_0.IS_DELETE IS_DELETE4, pcc_user_v_1_0.STATUS STATUS5, pcc_user_v_1_0.CORP_ADMIN_FLAG CORP_ADMIN_FLAG6, pcc_user_v_1_0.GENDER GENDER7, pcc_user_v_1_0.ID ID8, pcc_user_v_1_0.CREATED_BY CREATED_BY9, pcc_user_v_1_0.EMAIL_ADDR EMAIL_ADDR10, pcc_user_v_1_0.CREATED_DT CREATED_DT11, pcc_user_v_1_0.USER_NAME USER_NAME12, pcc_user_v_1_0.UPDATED_BY UPDATED_BY13, pcc_user_v_1_0.DEVICE_NUMBER DEVICE_NUMBER14, pcc_user_v_1_0.UPDATED_DT UPDATED_DT15, pcc_user_v_1_0.FK_CORP_ID FK_CORP_ID16, pcc_co.MAX_USER_COUNT pcc_co_MAX_USER_COUNT17 FROM tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0  INNER JOIN tbl_BASE_PCC_ROLE_V_1_0 pcc_ro ON pcc_user_v_1_0.FK_ROLE_ID = pcc_ro.CODE  INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_user_v_1_0.FK_CORP_ID = pcc_co.ID  WHERE ( pcc_user_v_1_0.FK_CORP_ID = :corpId ) AND ( pcc_user_v_1_0.USER_ID = :userId ) AND ( pcc_user_v_1_0.CORP_ADMIN_FLAG = :corpAdminFlag )";
			//check violation
			if(ValidationUtils.getInstance().checkRegexQuery(query))
			{
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			Map detail;
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corpId",StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("userId",StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
            // As in the previous method, the flag comes from the caller's input rather than a
            // fixed value.
            q.setParameter("corpAdminFlag",BooleanUtils.initObject(input.get("corpAdminFlag")), StandardBasicTypes.BOOLEAN);

			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
			Object [] arrs = (Object[]) queryResult.get(0);
			detail = new HashMap<>();
			detail.put("deletedBy", CommonUtils.parseDb(arrs[0]));
			detail.put("fkRoleId", CommonUtils.parseDb(arrs[1]));
			detail.put("userId", CommonUtils.parseDb(arrs[2]));
			detail.put("deletedDt", DateUtils.convertToLong(arrs[3]));
			detail.put("isDelete", CommonUtils.parseDb(arrs[4]));
			detail.put("status", CommonUtils.parseDb(arrs[5]));
			detail.put("corpAdminFlag", CommonUtils.parseDb(arrs[6]));
			detail.put("gender", CommonUtils.parseDb(arrs[7]));
			detail.put("id", CommonUtils.parseDb(arrs[8]));
			detail.put("createdBy", CommonUtils.parseDb(arrs[9]));
			detail.put("emailAddr", CommonUtils.parseDb(arrs[10]));
			detail.put("createdDt", DateUtils.convertToLong(arrs[11]));
			detail.put("userName", CommonUtils.parseDb(arrs[12]));
			detail.put("updatedBy", CommonUtils.parseDb(arrs[13]));
			detail.put("deviceNumber", CommonUtils.parseDb(arrs[14]));
			detail.put("updatedDt", DateUtils.convertToLong(arrs[15]));
			detail.put("fkCorpId", CommonUtils.parseDb(arrs[16]));
			// Corp-level value copied into the user map. Callers receive the user's corporation
			// limit without a second query.
			detail.put("maxUserCount", CommonUtils.parseDb(arrs[17]));

			return detail;
		}
		return new HashMap<>();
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
	 * Service for getTenantListByCorpId
	 * @param input request parameter
	 * @return response from service 
	 * @throws com.evlabex.wms.exception.CommonException
	 */
	@Override
 public List baseGetTenantListByCorpIdGetTenantListByCorpId(Map input) throws CommonException {
		//validate timeout
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Lists the tenants a corporation can reach on one channel: corp links point to
			// channel-tenant rows, and each of those names a tenant. One entry is produced per
			// matching link row. ORDER BY tenant.CODE asc fixes the list order, e.g. codes B, A, C
			// come back as A, B, C.
			String query = "SELECT tenant.CODE tenant_CODE0, tenant.NAME tenant_NAME1 FROM tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  WHERE ( pcc_corp_channel_tenant_v_1_0.FK_CORP = :corpId ) AND ( channe.FK_CHANNEL = :channel ) order by tenant.CODE asc";
			//check violation
			if(ValidationUtils.getInstance().checkRegexQuery(query))
			{
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			Map detail;
			List result;
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corpId",StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("channel",StringUtils.initObject(input.get("channel")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			// The list is created before the loop, so zero matching rows produce an empty
			// ArrayList, never null.
			result = new ArrayList<>();
			for(int i=0;i<queryResult.size();i++) {
			Object [] arrs = (Object[]) queryResult.get(i);
			detail = new HashMap<>();
			// Produces value/text pairs, tenant CODE as value and NAME as text. The droplist
			// method further down returns the same shape with different columns.
			detail.put("value", CommonUtils.parseDb(arrs[0]));
			detail.put("text", CommonUtils.parseDb(arrs[1]));

			  result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				// The only other translation path. The fixed message key is chosen only when the
				// cause is a ConstraintViolationException.
				throw new CommonException(t);
			}

		}
	}
	
	/**
	 * Service for getTenantIdListByCorpId
	 * @param input request parameter
	 * @return response from service 
	 * @throws com.evlabex.wms.exception.CommonException
	 */
	@Override
 public List baseGetTenantIdListByCorpIdGetTenantList(Map input) throws CommonException {
		//validate timeout
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Same joins, filters and ordering as the tenant list above, but only tenant.CODE is
			// selected.
			String query = "SELECT tenant.CODE tenant_CODE0 FROM tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  WHERE ( pcc_corp_channel_tenant_v_1_0.FK_CORP = :corpId ) AND ( channe.FK_CHANNEL = :channel ) order by tenant.CODE asc";
			//check violation
			if(ValidationUtils.getInstance().checkRegexQuery(query))
			{
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			Map detail;
			List result;
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corpId",StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("channel",StringUtils.initObject(input.get("channel")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			result = new ArrayList<>();
			for(int i=0;i<queryResult.size();i++) {
			// With a single selected column, Hibernate returns each row as the scalar value itself
			// rather than an Object[]. The element is therefore used directly, and casting it to
			// Object[] as the multi-column methods do would throw ClassCastException.
			Object arrs = queryResult.get(i);
			detail = new HashMap<>();
			// Each code is wrapped in its own map under tenantCode, so a result of two tenants is
			// a list of two single-entry maps.
			detail.put("tenantCode", CommonUtils.parseDb(arrs));

			  result.add(detail);
			}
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
	 * Service for getChannelTenantLoginUser
	 * @param input request parameter
	 * @return response from service 
	 * @throws com.evlabex.wms.exception.CommonException
	 */
	@Override
 public Map baseGetChannelTenantLoginUserGetChannelTenantUser(Map input) throws CommonException {
		//validate timeout
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Finds the channel-tenant ID linking a user to a given tenant and channel by walking
			// user, user-channel-tenant, channel-tenant, then tenant and channel. The user is
			// matched on primary key ID, bound from the userId key. The tenant and channel joins
			// exist only to filter on their CODE columns.
			String query = "SELECT channe.ID channe_ID0 FROM tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0  INNER JOIN tbl_BASE_PCC_USER_CHANNEL_TENANT_V_1_0 pcc_us ON pcc_user_v_1_0.ID = pcc_us.FK_USER_ID  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_us.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe1.CODE = channe.FK_CHANNEL  WHERE ( pcc_user_v_1_0.ID = :userId ) AND ( tenant.CODE = :userTenantCode ) AND ( channe1.CODE = :channel )";
			//check violation
			if(ValidationUtils.getInstance().checkRegexQuery(query))
			{
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			Map detail;
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userId",StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
            q.setParameter("userTenantCode",StringUtils.initObject(input.get("userTenantCode")), StandardBasicTypes.STRING);
            q.setParameter("channel",StringUtils.initObject(input.get("channel")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
			// This query also selects a single column, so the first row is the ID value itself. It
			// is stored under channelTenantUser, the same key the account-group and user-group
			// channel-tenant lookups below read from their input.
			Object arrs = queryResult.get(0);
			detail = new HashMap<>();
			detail.put("channelTenantUser", CommonUtils.parseDb(arrs));

			return detail;
		}
		// An empty map means the user has no link for that tenant and channel pair.
		return new HashMap<>();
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
	 * Service for getUserChannelAndTenantAcces
	 * @param input request parameter
	 * @return response from service 
	 * @throws com.evlabex.wms.exception.CommonException
	 */
	@Override
 public List baseGetUserChannelAndTenantAccesGetPCCUserChannelTenantAccess(Map input) throws CommonException {
		//validate timeout
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Returns every channel-tenant access row of one user, with channel, tenant and
			// channel type resolved to code and name. Here channe1 is the channel and channe2 its
			// channel type. Rows are ordered by FK_CHANNEL_TENANT ascending.
			String query = "SELECT pcc_user_channel_tenant_v_1_0.ID ID0, pcc_user_channel_tenant_v_1_0.FK_CHANNEL_TENANT FK_CHANNEL_TENANT1, channe1.CODE channe1_CODE2, channe1.NAME channe1_NAME3, tenant.CODE tenant_CODE4, tenant.NAME tenant_NAME5, channe2.CODE channe2_CODE6, channe2.NAME channe2_NAME7 FROM tbl_BASE_PCC_USER_CHANNEL_TENANT_V_1_0 pcc_user_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_user_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe1.CODE = channe.FK_CHANNEL  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  INNER JOIN tbl_BASE_CHANNEL_TYPE_V_1_0 channe2 ON channe2.CODE = channe1.FK_CHANNEL_TYPE  WHERE ( pcc_user_channel_tenant_v_1_0.FK_USER_ID = :userId ) order by pcc_user_channel_tenant_v_1_0.FK_CHANNEL_TENANT asc";
			//check violation
			if(ValidationUtils.getInstance().checkRegexQuery(query))
			{
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			Map detail;
			List result;
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userId",StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			result = new ArrayList<>();
			for(int i=0;i<queryResult.size();i++) {
			Object [] arrs = (Object[]) queryResult.get(i);
			detail = new HashMap<>();
			// The link row's own ID is stored under _id, while arrs[1] is the channel-tenant row
			// it points to.
			detail.put("_id", CommonUtils.parseDb(arrs[0]));
			detail.put("channelTenantId", CommonUtils.parseDb(arrs[1]));
			detail.put("channelCode", CommonUtils.parseDb(arrs[2]));
			detail.put("channelName", CommonUtils.parseDb(arrs[3]));
			detail.put("tenantCode", CommonUtils.parseDb(arrs[4]));
			detail.put("tenantName", CommonUtils.parseDb(arrs[5]));
			detail.put("channelTypeCode", CommonUtils.parseDb(arrs[6]));
			detail.put("channelTypeName", CommonUtils.parseDb(arrs[7]));

			  result.add(detail);
			}
			// Returns an empty list when the user has no access rows or when a linked channel,
			// tenant or channel type is missing, because all joins are INNER.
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
	 * Service for getUserTypeService
	 * @param input request parameter
	 * @return response from service 
	 * @throws com.evlabex.wms.exception.CommonException
	 */
	@Override
 public Map baseGetUserTypeServiceGetCAUserTypeService(Map input) throws CommonException {
		//validate timeout
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Returns the user's ID and one service TYPE. A user with several type-service rows
			// gets only the first, with no ORDER BY to decide which. A user with none gets an
			// empty map because the join is INNER.
			String query = "SELECT pcc_user_v_1_0.ID ID0, pcc_us.TYPE pcc_us_TYPE1 FROM tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0  INNER JOIN tbl_BASE_PCC_USER_TYPE_SERVICE_V_1_0 pcc_us ON pcc_user_v_1_0.ID = pcc_us.FK_USER_ID  WHERE ( pcc_user_v_1_0.ID = :userId )";
			//check violation
			if(ValidationUtils.getInstance().checkRegexQuery(query))
			{
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			Map detail;
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userId",StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
			Object [] arrs = (Object[]) queryResult.get(0);
			detail = new HashMap<>();
			detail.put("id", CommonUtils.parseDb(arrs[0]));
			// The ID in arrs[0] is the same value that was bound as userId.
			detail.put("type", CommonUtils.parseDb(arrs[1]));

			return detail;
		}
		return new HashMap<>();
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
	 * Service for getTenantListByCorpIdForDroplist
	 * @param input request parameter
	 * @return response from service 
	 * @throws com.evlabex.wms.exception.CommonException
	 */
	@Override
 public List baseGetTenantListByCorpIdForDroplistGetListTenant(Map input) throws CommonException {
		//validate timeout
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Works like the tenant list by corp, but value is the channel-tenant ID instead of
			// the tenant code. Rows are sorted by tenant NAME, so the text shown in a drop-down
			// list is alphabetical.
			String query = "SELECT channe.ID channe_ID0, tenant.NAME tenant_NAME1 FROM tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE  WHERE ( pcc_corp_channel_tenant_v_1_0.FK_CORP = :corpId ) AND ( channe.FK_CHANNEL = :channel ) order by tenant.NAME asc";
			//check violation
			if(ValidationUtils.getInstance().checkRegexQuery(query))
			{
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			Map detail;
			List result;
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corpId",StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("channel",StringUtils.initObject(input.get("channel")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			result = new ArrayList<>();
			for(int i=0;i<queryResult.size();i++) {
			Object [] arrs = (Object[]) queryResult.get(i);
			detail = new HashMap<>();
			// The channel-tenant ID is what a selection hands back, while the tenant name is only
			// displayed.
			detail.put("value", CommonUtils.parseDb(arrs[0]));
			detail.put("text", CommonUtils.parseDb(arrs[1]));

			  result.add(detail);
			}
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
	 * Service for getAccountGroupIdGetAccountGroupAndUserGroup
	 * @param input request parameter
	 * @return response from service 
	 * @throws com.evlabex.wms.exception.CommonException
	 */
	@Override
 public Map baseGetUserAccountGroupIdGetAccountGroupAndUserGroup(Map input) throws CommonException {
		//validate timeout
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Resolves the user-group channel-tenant of a user for one channel-tenant, joining the
			// account-group tenant, the user group and the channel name. The IS_DELETE test is
			// written as IS NULL OR != so links with no delete flag are kept. The plain != filter
			// in the first lookup drops such NULL rows instead.
			String query = "SELECT pcc_us.ID pcc_us_ID0, pcc_us.FK_USER_GROUP pcc_us_FK_USER_GROUP1, pcc_ac.FK_ACCOUNT_GROUP pcc_ac_FK_ACCOUNT_GROUP2, pcc_ac.ID pcc_ac_ID3, pcc_us1.CODE pcc_us1_CODE4, pcc_us1.NAME pcc_us1_NAME5, channe1.NAME channe1_NAME6 FROM tbl_BASE_PCC_USER_CHANNEL_TENANT_V_1_0 pcc_user_channel_tenant_v_1_0  INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us ON pcc_user_channel_tenant_v_1_0.FK_USR_GRP_CHNL_TNT = pcc_us.ID  INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_TENANT_V_1_0 pcc_ac ON pcc_ac.ID = pcc_us.FK_ACCT_GRP_TENANT  INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us1 ON pcc_us1.ID = pcc_us.FK_USER_GROUP  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_user_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe1.CODE = channe.FK_CHANNEL  WHERE ( pcc_user_channel_tenant_v_1_0.FK_USER_ID = :id ) AND ( pcc_user_channel_tenant_v_1_0.FK_CHANNEL_TENANT = :channelTenantUser ) AND ((( pcc_user_channel_tenant_v_1_0.IS_DELETE is null ) OR ( pcc_user_channel_tenant_v_1_0.IS_DELETE != :IS_DELETE1 )))";
			//check violation
			if(ValidationUtils.getInstance().checkRegexQuery(query))
			{
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			Map detail;
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("id",StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
            q.setParameter("channelTenantUser",StringUtils.initObject(input.get("channelTenantUser")), StandardBasicTypes.STRING);
            // Bound to the same fixed true value as in the first lookup, rather than taken from
            // the input.
            q.setParameter("IS_DELETE1",BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
			Object [] arrs = (Object[]) queryResult.get(0);
			detail = new HashMap<>();
			// Keys start with the group link's own ID, followed by group and account-group
			// identifiers, in SELECT order.
			detail.put("corpUserGroupChTenantId", CommonUtils.parseDb(arrs[0]));
			detail.put("userGroupId", CommonUtils.parseDb(arrs[1]));
			detail.put("accountGroupId", CommonUtils.parseDb(arrs[2]));
			detail.put("accountGroupTenantId", CommonUtils.parseDb(arrs[3]));
			detail.put("userGroupCode", CommonUtils.parseDb(arrs[4]));
			detail.put("userGroupName", CommonUtils.parseDb(arrs[5]));
			detail.put("channelName", CommonUtils.parseDb(arrs[6]));

			return detail;
		}
		// Also empty when the user's only link for this channel-tenant has IS_DELETE equal to the
		// bound value.
		return new HashMap<>();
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
	 * Service for getCorporateUserByIdAndChTenantId
	 * @param input request parameter
	 * @return response from service 
	 * @throws com.evlabex.wms.exception.CommonException
	 */
	@Override
 public Map baseGetCorporateUserByIdAndChTenantIdGetUserGroupIdByIdAndChannelTenantId(Map input) throws CommonException {
		//validate timeout
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Returns raw foreign keys only: the user-group channel-tenant ID and user ID from the
			// link row, then the account-group tenant and user group from the joined group row.
			// Alias suffixes 4 and 5 here do not match positions. arrs follows SELECT order, so
			// FK_ACCT_GRP_TENANT is arrs[2] and FK_USER_GROUP is arrs[3].
			String query = "SELECT pcc_user_channel_tenant_v_1_0.FK_USR_GRP_CHNL_TNT FK_USR_GRP_CHNL_TNT0, pcc_user_channel_tenant_v_1_0.FK_USER_ID FK_USER_ID1, pcc_us.FK_ACCT_GRP_TENANT pcc_us_FK_ACCT_GRP_TENANT4, pcc_us.FK_USER_GROUP pcc_us_FK_USER_GROUP5 FROM tbl_BASE_PCC_USER_CHANNEL_TENANT_V_1_0 pcc_user_channel_tenant_v_1_0  INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us ON pcc_user_channel_tenant_v_1_0.FK_USR_GRP_CHNL_TNT = pcc_us.ID  WHERE ( pcc_user_channel_tenant_v_1_0.FK_USER_ID = :id ) AND ( pcc_user_channel_tenant_v_1_0.FK_CHANNEL_TENANT = :channelTenantId )";
			//check violation
			if(ValidationUtils.getInstance().checkRegexQuery(query))
			{
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			Map detail;
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("id",StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
            q.setParameter("channelTenantId",StringUtils.initObject(input.get("channelTenantId")), StandardBasicTypes.STRING);
			// There is no delete-flag filter here, unlike the account-group lookup above, so
			// flagged links can still be returned.
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
			Object [] arrs = (Object[]) queryResult.get(0);
			detail = new HashMap<>();
			detail.put("userGroupChTenantId", CommonUtils.parseDb(arrs[0]));
			detail.put("userId", CommonUtils.parseDb(arrs[1]));
			detail.put("accountGroupTenantId", CommonUtils.parseDb(arrs[2]));
			detail.put("userGroupId", CommonUtils.parseDb(arrs[3]));

			return detail;
		}
		return new HashMap<>();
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
	 * Service for getUserData
	 * @param input request parameter
	 * @return response from service 
	 * @throws com.evlabex.wms.exception.CommonException
	 */
	@Override
 public List baseGetDataUserGetUserData(Map input) throws CommonException {
		//validate timeout
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Produces one row per channel-tenant link of the user within a corporation, so the
			// same EMAIL_ADDR repeats once for each tenant name. It filters on the business
			// USER_ID and on pcc_co.ID, bound from the corporateId key rather than corpId. With no
			// ORDER BY, the list order is whatever the database returns.
			String query = "SELECT pcc_user_v_1_0.EMAIL_ADDR EMAIL_ADDR0, tenant.NAME tenant_NAME1 FROM tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0  INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_user_v_1_0.FK_CORP_ID = pcc_co.ID  INNER JOIN tbl_BASE_PCC_USER_CHANNEL_TENANT_V_1_0 pcc_us ON pcc_user_v_1_0.ID = pcc_us.FK_USER_ID  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_us.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  WHERE ( pcc_user_v_1_0.USER_ID = :userId ) AND ( pcc_co.ID = :corporateId )";
			//check violation
			if(ValidationUtils.getInstance().checkRegexQuery(query))
			{
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			Map detail;
			List result;
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userId",StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
            q.setParameter("corporateId",StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			result = new ArrayList<>();
			for(int i=0;i<queryResult.size();i++) {
			Object [] arrs = (Object[]) queryResult.get(i);
			detail = new HashMap<>();
			detail.put("emailAddress", CommonUtils.parseDb(arrs[0]));
			// The tenant NAME is stored under tenantModel, not under a key with "name" in it.
			detail.put("tenantModel", CommonUtils.parseDb(arrs[1]));

			  result.add(detail);
			}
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
	 * Service for getUserGroupChannelTenantId
	 * @param input request parameter
	 * @return response from service 
	 * @throws com.evlabex.wms.exception.CommonException
	 */
	@Override
 public Map baseGetUserGroupChannelTenantIdGetUserGroupChannelTenantUser(Map input) throws CommonException {
		//validate timeout
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// A single-table lookup of the user-group channel-tenant row for a user group on a
			// channel-tenant. With one selected column, the first row is the ID value itself.
			String query = "SELECT pcc_user_group_channel_tenant_v_1_0.ID ID0 FROM tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_user_group_channel_tenant_v_1_0  WHERE ( pcc_user_group_channel_tenant_v_1_0.FK_USER_GROUP = :userGroupId ) AND ( pcc_user_group_channel_tenant_v_1_0.FK_CHANNEL_TENANT = :channelTenantUser )";
			//check violation
			if(ValidationUtils.getInstance().checkRegexQuery(query))
			{
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			Map detail;
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userGroupId",StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);
            // Reads the channelTenantUser key, the same key the channel-tenant login-user lookup
            // uses for its result.
            q.setParameter("channelTenantUser",StringUtils.initObject(input.get("channelTenantUser")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
			Object arrs = queryResult.get(0);
			detail = new HashMap<>();
			detail.put("id", CommonUtils.parseDb(arrs));

			return detail;
		}
		return new HashMap<>();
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
	 * Service for getAuthencticationLimitSchemeTenantId
	 * @param input request parameter
	 * @return response from service 
	 * @throws com.evlabex.wms.exception.CommonException
	 */
	@Override
 public Map baseGetAuthencticationLimitSchemeTenantIdGetAuthLimitSchemeTenant(Map input) throws CommonException {
		//validate timeout
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Walks from the user's FK_CA_AUTH_LMT_SCHEM to the scheme, and from there to the
			// scheme's per-tenant row for userTenantCode. The user is matched on primary key ID,
			// bound from the fkUserId input key.
			String query = "SELECT pcc_ca_auth_lmt_scheme_tenant_v_1_0.ID ID0 FROM tbl_BASE_PCC_CA_AUTH_LMT_SCHEME_TENANT_V_1_0 pcc_ca_auth_lmt_scheme_tenant_v_1_0  INNER JOIN tbl_BASE_PCC_CA_AUTH_LMT_SCHEME_V_1_0 pcc_ca ON pcc_ca_auth_lmt_scheme_tenant_v_1_0.FK_CA_AUTH_LMT_SCHM = pcc_ca.ID  INNER JOIN tbl_BASE_PCC_USER_V_1_0 pcc_us ON pcc_us.FK_CA_AUTH_LMT_SCHEM = pcc_ca.ID  WHERE ( pcc_us.ID = :fkUserId ) AND ( pcc_ca_auth_lmt_scheme_tenant_v_1_0.FK_TENANT = :userTenantCode )";
			//check violation
			if(ValidationUtils.getInstance().checkRegexQuery(query))
			{
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			Map detail;
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("fkUserId",StringUtils.initObject(input.get("fkUserId")), StandardBasicTypes.STRING);
            q.setParameter("userTenantCode",StringUtils.initObject(input.get("userTenantCode")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
			// A user with no scheme, or a scheme without a row for that tenant, never reaches this
			// line and gets the empty map below.
			Object arrs = queryResult.get(0);
			detail = new HashMap<>();
			detail.put("id", CommonUtils.parseDb(arrs));

			return detail;
		}
		return new HashMap<>();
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
	 * Service for getTenantListByUserAndCorpId
	 * @param input request parameter
	 * @return response from service 
	 * @throws com.evlabex.wms.exception.CommonException
	 */
	@Override
 public List baseGetTenantListByUserAndCorpIdGetUserChannelTenant(Map input) throws CommonException {
		//validate timeout
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Lists all tenants linked to a user through user-channel-tenant rows, as value/text
			// pairs. There is no channel filter and no ORDER BY, so a tenant reached through two
			// channels appears twice, in database order.
			String query = "SELECT tenant.CODE tenant_CODE0, tenant.NAME tenant_NAME1 FROM tbl_BASE_PCC_USER_CHANNEL_TENANT_V_1_0 pcc_user_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_user_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  WHERE ( pcc_user_channel_tenant_v_1_0.FK_USER_ID = :userId )";
			//check violation
			if(ValidationUtils.getInstance().checkRegexQuery(query))
			{
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			Map detail;
			List result;
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userId",StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			result = new ArrayList<>();
			for(int i=0;i<queryResult.size();i++) {
			Object [] arrs = (Object[]) queryResult.get(i);
			detail = new HashMap<>();
			detail.put("value", CommonUtils.parseDb(arrs[0]));
			detail.put("text", CommonUtils.parseDb(arrs[1]));

			  result.add(detail);
			}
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
	 * Service for checkPasswordExpiredAlert
	 * @param input request parameter
	 * @return response from service 
	 * @throws com.evlabex.wms.exception.CommonException
	 */
	@Override
 public List baseCheckPasswordExpiredAlertGetChangePasswordHistory(Map input) throws CommonException {
		//validate timeout
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Returns the password change history of one user, newest CHANGE_DATE first. Element 0
			// of the returned list is the most recent change and the last element the oldest, e.g.
			// changes on three days come back latest to earliest.
			String query = "SELECT pcc_change_password_history_v_1_1.PASSWORD PASSWORD0, pcc_change_password_history_v_1_1.PASSWORD_KEY PASSWORD_KEY1, pcc_change_password_history_v_1_1.ID ID2, pcc_change_password_history_v_1_1.FK_CORP_ID FK_CORP_ID3, pcc_change_password_history_v_1_1.CHANGE_DATE CHANGE_DATE4, pcc_change_password_history_v_1_1.FK_USER_ID FK_USER_ID5 FROM tbl_BASE_PCC_CHANGE_PASSWORD_HISTORY_V_1_1 pcc_change_password_history_v_1_1  WHERE ( pcc_change_password_history_v_1_1.FK_USER_ID = :userId ) order by pcc_change_password_history_v_1_1.CHANGE_DATE desc";
			//check violation
			if(ValidationUtils.getInstance().checkRegexQuery(query))
			{
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			Map detail;
			List result;
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userId",StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			result = new ArrayList<>();
			for(int i=0;i<queryResult.size();i++) {
			Object [] arrs = (Object[]) queryResult.get(i);
			detail = new HashMap<>();
			detail.put("password", CommonUtils.parseDb(arrs[0]));
			detail.put("passwordKey", CommonUtils.parseDb(arrs[1]));
			detail.put("id", CommonUtils.parseDb(arrs[2]));
			detail.put("corpId", CommonUtils.parseDb(arrs[3]));
			// CHANGE_DATE is stored under the key createdDate and converted with
			// DateUtils.convertToLong like the other date columns.
			detail.put("createdDate", DateUtils.convertToLong(arrs[4]));
			detail.put("userId", CommonUtils.parseDb(arrs[5]));

			  result.add(detail);
			}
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
	 * Service for getRoleCorporateMakerOnly
	 * @param input request parameter
	 * @return response from service 
	 * @throws com.evlabex.wms.exception.CommonException
	 */
	@Override
 public Map baseGetRoleCorporateMakerOnlyGetPCC(Map input) throws CommonException {
		//validate timeout
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			// Reads the four role flags of one corporation by its ID. There is no join, so any
			// existing corp row produces a map. The flag values pass through parseDb as stored,
			// with no BooleanUtils conversion.
			String query = "SELECT pcc_corp_v_1_0.IS_APPROVER IS_APPROVER0, pcc_corp_v_1_0.IS_MAKER IS_MAKER1, pcc_corp_v_1_0.IS_RELEASER IS_RELEASER2, pcc_corp_v_1_0.IS_VERIFIER IS_VERIFIER3 FROM tbl_BASE_PCC_CORP_V_1_0 pcc_corp_v_1_0  WHERE ( pcc_corp_v_1_0.ID = :corpId )";
			//check violation
			if(ValidationUtils.getInstance().checkRegexQuery(query))
			{
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			Map detail;
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corpId",StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			if (!queryResult.isEmpty()) {
			Object [] arrs = (Object[]) queryResult.get(0);
			detail = new HashMap<>();
			detail.put("isApprover", CommonUtils.parseDb(arrs[0]));
			detail.put("isMaker", CommonUtils.parseDb(arrs[1]));
			detail.put("isReleaser", CommonUtils.parseDb(arrs[2]));
			detail.put("isVerifier", CommonUtils.parseDb(arrs[3]));

			return detail;
		}
		// An unknown corpId yields an empty map, so none of the four flag keys exist. A caller
		// reading one of them gets null.
		return new HashMap<>();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				// Same translation as every other method here. A change to error handling has to
				// be repeated in each of the copies.
				throw new CommonException(t);
			}

		}
	}
	
}
