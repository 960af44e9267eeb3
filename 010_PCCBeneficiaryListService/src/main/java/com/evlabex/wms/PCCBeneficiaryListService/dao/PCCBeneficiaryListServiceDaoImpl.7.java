package com.evlabex.wms.PCCBeneficiaryListService.dao;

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

/**
* DAO implementation of the PCC beneficiary list service.
* Runs native SQL queries through Hibernate, among them the deletion of
* beneficiary rows and the lookup of service, user group, and bank
* drop-down data.
*/
@Service
public class PCCBeneficiaryListServiceDaoImpl implements PCCBeneficiaryListServiceDao {
	private final static Logger logger = LoggerFactory.getLogger(PCCBeneficiaryListServiceDaoImpl.class);

	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * Deletes the INHOUSE beneficiary rows whose FK_BENE_PARENT equals input "id".
	 */
	public void baseDeleteBeneficiaryListDeleteBENEINHOUSE(Map input) throws CommonException {
		// The timeout check covers the whole input map and runs before any database work. A false
		// result stops with "Timeout violation" and nothing is executed.
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {
			String query =  "DELETE  FROM"
				+ " tbl_BASE_PCC_BENEFICIARY_INHOUSE_V_1_0 "
				+ " WHERE"
				+ " ("
				+ " FK_BENE_PARENT = :id" 
				+ " )";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// The value is bound as STRING whatever its type in the map.
			q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);

			// The affected row count is discarded, so an id that matches no rows completes without
			// error.
			q.executeUpdate();
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());    
		} catch (PersistenceException pe) {
			// Only a cause of type ConstraintViolationException becomes the message key
			// lang.message.data.still.used. Any other cause, including null, is wrapped as it is.
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}

	}

	public void baseDeleteBeneficiaryListDeleteBENEDOMESTIC(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {
			String query =  "DELETE  FROM"
				+ " tbl_BASE_PCC_BENEFICIARY_DOMESTIC_V_1_0 "
				+ " WHERE"
				+ " ("
				+ " FK_BENE_PARENT = :id" 
				+ " )";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);

			q.executeUpdate();
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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

	public void baseDeleteBeneficiaryListDeleteBENEINTERNATIONAL(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {
			String query =  "DELETE  FROM"
				+ " tbl_BASE_PCC_BENEFICIARY_INTERNATIONAL_V_1_0 "
				+ " WHERE"
				+ " ("
				+ " FK_BENE_PARENT = :id" 
				+ " )";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);

			q.executeUpdate();
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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

	public void baseDeleteBeneficiaryListDeleteBENEPARENT(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {
			// Rows are matched on ID, while the child deletes match FK_BENE_PARENT against the
			// same id. If child rows still point here and the database rejects the delete, the
			// constraint path below reports lang.message.data.still.used.
			String query =  "DELETE  FROM"
				+ " tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 "
				+ " WHERE"
				+ " ("
				+ " ID = :id" 
				+ " )";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);

			q.executeUpdate();
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
	 * Same delete as the single variant, but the id is read from the nested deleteMap_loop map.
	 */
	public void baseDeleteMultiBeneficiaryListDeleteBENEINHOUSE(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {
			String query =  "DELETE  FROM"
				+ " tbl_BASE_PCC_BENEFICIARY_INHOUSE_V_1_0 "
				+ " WHERE"
				+ " ("
				+ " FK_BENE_PARENT = :id" 
				+ " )";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// The id sits one level down, inside the Map stored under deleteMap_loop. If that
			// entry is missing, the cast yields null and the get call throws NullPointerException.
			// Neither catch clause below handles it, so it reaches the caller unwrapped.
			q.setParameter("id", StringUtils.initObject(((Map)input.get("deleteMap_loop")).get("id")), StandardBasicTypes.STRING);

			q.executeUpdate();
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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

	public void baseDeleteMultiBeneficiaryListDeleteBENEDOMESTIC(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {
			String query =  "DELETE  FROM"
				+ " tbl_BASE_PCC_BENEFICIARY_DOMESTIC_V_1_0 "
				+ " WHERE"
				+ " ("
				+ " FK_BENE_PARENT = :id" 
				+ " )";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("id", StringUtils.initObject(((Map)input.get("deleteMap_loop")).get("id")), StandardBasicTypes.STRING);

			q.executeUpdate();
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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

	public void baseDeleteMultiBeneficiaryListDeleteBENEINTERNATIONAL(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {
			String query =  "DELETE  FROM"
				+ " tbl_BASE_PCC_BENEFICIARY_INTERNATIONAL_V_1_0 "
				+ " WHERE"
				+ " ("
				+ " FK_BENE_PARENT = :id" 
				+ " )";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("id", StringUtils.initObject(((Map)input.get("deleteMap_loop")).get("id")), StandardBasicTypes.STRING);

			q.executeUpdate();
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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

	public void baseDeleteMultiBeneficiaryListDeleteBENEPARENT(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {
			String query =  "DELETE  FROM"
				+ " tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 "
				+ " WHERE"
				+ " ("
				+ " ID = :id" 
				+ " )";
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("id", StringUtils.initObject(((Map)input.get("deleteMap_loop")).get("id")), StandardBasicTypes.STRING);

			q.executeUpdate();
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
	 * Looks up the service menu ID for a channel tenant, service and FO menu package, and returns
	 * it under serviceMenuChTenantId.
	 */
	public Map basePreparePendingTaskGetServiceMenuChTenant(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {
			String query =  "SELECT"
				+ " srvc_mnu_ch_tenant_v_1_0.ID ID0"
				+ " FROM tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_mnu_ch_tenant_v_1_0 "
				+ " INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON srvc_mnu_ch_tenant_v_1_0.FK_MNU_PCKG_CHN_TNT = bo_fo_.ID "
				+ " WHERE"
				+ " ("
				+ " srvc_mnu_ch_tenant_v_1_0.FK_CHANNEL_TENANT = :channelTenantId" 
				+ " ) AND ("
				+ " srvc_mnu_ch_tenant_v_1_0.FK_SERVICE = :serviceCode" 
				+ " ) AND ("
				+ " bo_fo_.FK_FO_MENU_PACKAGE = :menuCode" 
				+ " ) AND ("
				+ " bo_fo_.FK_CHANNEL_TENANT = :channelTenantId" 
				+ " )";

			// The check runs on the constant SQL text only. Request values enter through bound
			// parameters, so they are neither checked here nor shown in the debug line below,
			// which logs the placeholders.
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// channelTenantId appears twice in the query, once per table; this one binding fills
			// both, so the service menu row and its package row must share the same channel
			// tenant.
			q.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")), StandardBasicTypes.STRING);
			q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
			q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);

			List queryResult = q.list();

			if (!queryResult.isEmpty()) {
				// With a single selected column, Hibernate returns each row as a bare scalar
				// rather than an Object[], so the row goes straight to parseDb. Only the first row
				// is read; with no ORDER BY, which row that is when several match is up to the
				// database.
				Object arrs = queryResult.get(0);

				Map detail = new HashMap();

				detail.put("serviceMenuChTenantId", CommonUtils.parseDb(arrs));

				return detail;
			} else {
				// When no row matches, the result is an empty map, never null.
				return new HashMap();
			}
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
	 * Returns code, type and name of the service whose CODE equals input serviceCode.
	 */
	public Map basePreparePendingTaskGetSERVICE(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {
			String query =  "SELECT"
				+ " service_v_1_0.CODE CODE0, service_v_1_0.TYPE TYPE1, service_v_1_0.NAME NAME2"
				+ " FROM tbl_BASE_SERVICE_V_1_0 service_v_1_0 "
				+ " WHERE"
				+ " ("
				+ " service_v_1_0.CODE = :serviceCode" 
				+ " )";

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);

			List queryResult = q.list();

			if (!queryResult.isEmpty()) {
				// Here three columns are selected, so each row is an Object[] indexed in SELECT
				// order: arrs[0] is CODE, arrs[1] TYPE, arrs[2] NAME. Reordering the SELECT list
				// means reordering these puts.
				Object[] arrs = (Object[]) queryResult.get(0);

				Map detail = new HashMap();

				detail.put("code", CommonUtils.parseDb(arrs[0]));
				detail.put("type", CommonUtils.parseDb(arrs[1]));
				detail.put("name", CommonUtils.parseDb(arrs[2]));

				return detail;
			} else {
				return new HashMap();
			}
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
	 * Returns under corpUserGroupChTenantId the ID linking a user group to a channel tenant.
	 */
	public Map basePreparePendingTaskGetCorpUserGroupChTenantId(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {
			String query =  "SELECT"
				+ " pcc_user_group_channel_tenant_v_1_0.ID ID0"
				+ " FROM tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_user_group_channel_tenant_v_1_0 "
				+ " WHERE"
				+ " ("
				+ " pcc_user_group_channel_tenant_v_1_0.FK_CHANNEL_TENANT = :channelTenantId" 
				+ " ) AND ("
				+ " pcc_user_group_channel_tenant_v_1_0.FK_USER_GROUP = :userGroupId" 
				+ " )";

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")), StandardBasicTypes.STRING);
			q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);

			List queryResult = q.list();

			if (!queryResult.isEmpty()) {
				Object arrs = queryResult.get(0);

				Map detail = new HashMap();

				detail.put("corpUserGroupChTenantId", CommonUtils.parseDb(arrs));

				return detail;
			} else {
				return new HashMap();
			}
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
	 * Builds the domestic bank drop-down from active banks. The result is an empty list, not null,
	 * when none match.
	 */
	public List baseGetDomesticBankDroplistGetDOMESTIC(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {
			String query =  "SELECT"
				+ " domestic_bank_v_1_0.NAME NAME0, domestic_bank_v_1_0.FK_COUNTRY FK_COUNTRY1, domestic_bank_v_1_0.CODE CODE2, domestic_bank_v_1_0.CITY CITY3, city.NAME city_NAME4, countr.NAME countr_NAME5"
				+ " FROM tbl_BASE_DOMESTIC_BANK_V_1_0 domestic_bank_v_1_0 "
				+ " INNER JOIN tbl_BASE_CITY_V_1_0 city ON domestic_bank_v_1_0.CITY = city.CODE "
				+ " INNER JOIN tbl_BASE_COUNTRY_V_1_0 countr ON domestic_bank_v_1_0.FK_COUNTRY = countr.CODE "
				+ " WHERE"
				+ " ("
				+ " domestic_bank_v_1_0.IS_ACTIVE = :IS_ACTIVE0" 
				+ " )";

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// The input map supplies no filter values; IS_ACTIVE is the only bound parameter, and
			// the input is used only for the timeout check.
			q.setParameter("IS_ACTIVE0", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);

			List queryResult = q.list();
			List result = new ArrayList();

			// One map per row, in the order the database returns them. The inner joins leave out
			// any bank whose CITY or FK_COUNTRY has no matching CODE row.
			for(int i=0;i<queryResult.size();i++) {
				Object[] arrs = (Object[]) queryResult.get(i);

				Map detail = new HashMap();

				// The positions follow the SELECT list: arrs[2] is CODE, so the bank code is the
				// option value and NAME is its text.
				detail.put("text", CommonUtils.parseDb(arrs[0]));
				detail.put("country", CommonUtils.parseDb(arrs[1]));
				detail.put("value", CommonUtils.parseDb(arrs[2]));
				detail.put("city", CommonUtils.parseDb(arrs[3]));
				detail.put("cityDisplay", CommonUtils.parseDb(arrs[4]));
				detail.put("countryDisplay", CommonUtils.parseDb(arrs[5]));

				result.add(detail);
			}
			return result;
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
	 * Builds the international bank drop-down from active banks, each joined to its country name.
	 */
	public List baseGetInternationalBankDroplistGetINTERNATIONAL(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {
			String query =  "SELECT"
				+ " international_bnk_v_1_0.BANK_CITY BANK_CITY0, international_bnk_v_1_0.NAME NAME1, international_bnk_v_1_0.FK_COUNTRY FK_COUNTRY2, international_bnk_v_1_0.ID ID3, countr.NAME countr_NAME4"
				+ " FROM tbl_BASE_INTERNATIONAL_BNK_V_1_0 international_bnk_v_1_0 "
				+ " INNER JOIN tbl_BASE_COUNTRY_V_1_0 countr ON international_bnk_v_1_0.FK_COUNTRY = countr.CODE "
				+ " WHERE"
				+ " ("
				+ " international_bnk_v_1_0.IS_ACTIVE = :IS_ACTIVE0" 
				+ " )";

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("IS_ACTIVE0", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);

			List queryResult = q.list();
			List result = new ArrayList();

			for(int i=0;i<queryResult.size();i++) {
				Object[] arrs = (Object[]) queryResult.get(i);

				Map detail = new HashMap();

				// This list has no city join, so "city" holds the raw BANK_CITY column and "value"
				// is the bank ID rather than a code.
				detail.put("city", CommonUtils.parseDb(arrs[0]));
				detail.put("text", CommonUtils.parseDb(arrs[1]));
				detail.put("country", CommonUtils.parseDb(arrs[2]));
				detail.put("value", CommonUtils.parseDb(arrs[3]));
				detail.put("countryDisplay", CommonUtils.parseDb(arrs[4]));

				result.add(detail);
			}
			return result;
		} catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
