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
 * Data-access methods that run the beneficiary list, directory and report
 * queries, validate alias names, and map query rows into result maps.
 */
@Service
public class PCCBeneficiaryListServiceDaoImpl implements PCCBeneficiaryListServiceDao {

	private static final Logger logger = LoggerFactory.getLogger(PCCBeneficiaryListServiceDaoImpl.class);

	@Autowired
	private SessionFactory sessionFactory;

	@Override
	public List baseGetInternationalBankByCountryDroplistGetINTERNATIONAL(Map input) throws CommonException {
		// The timeout check runs before any database work. A failure throws and no query is
		// issued.
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			String query = """
					SELECT international_bnk_v_1_0.BANK_CITY BANK_CITY0, international_bnk_v_1_0.NAME NAME1, international_bnk_v_1_0.FK_COUNTRY FK_COUNTRY2, international_bnk_v_1_0.ID ID3, countr.NAME countr_NAME4 FROM tbl_BASE_INTERNATIONAL_BNK_V_1_0 international_bnk_v_1_0  INNER JOIN tbl_BASE_COUNTRY_V_1_0 countr ON international_bnk_v_1_0.FK_COUNTRY = countr.CODE  WHERE ( international_bnk_v_1_0.FK_COUNTRY = :country ) AND ( international_bnk_v_1_0.IS_ACTIVE = :IS_ACTIVE0 )""";
			// Only the fixed query text is checked; bound parameter values never appear in it.
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			// Logs the template with its :placeholders, not the bound values.
			logger.debug("query : " + query);

			// getCurrentSession needs a session bound to the current context, such as an open
			// transaction. Without one, Hibernate throws.
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("country", StringUtils.initObject(input.get("country")), StandardBasicTypes.STRING);
			// Always bound to true, so inactive banks are never listed.
			q.setParameter("IS_ACTIVE0", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			List queryResult = q.list();
			List result = new ArrayList();
			// Column order in the SELECT fixes these indices: 0 city, 1 name, 2 country code, 3
			// id, 4 country name.
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();

				detail.put("city", CommonUtils.parseDb(arrs[0]));
				detail.put("text", CommonUtils.parseDb(arrs[1]));
				detail.put("country", CommonUtils.parseDb(arrs[2]));
				detail.put("value", CommonUtils.parseDb(arrs[3]));
				detail.put("countryDisplay", CommonUtils.parseDb(arrs[4]));

				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			// Only the driver's SQL message is passed on; the full stack trace stays in the log
			// above.
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			// A constraint violation as the cause becomes the message key
			// "lang.message.data.still.used". Any other cause is wrapped unchanged.
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}

	@Override
	public List baseGetNationalOrganizationDirectoryGetNATIONALDIRECTORY(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// Lists active national directory entries as value/text pairs, with the code as value
			// and the name as text.
			String query = """
					SELECT national_org_directory_v_1_0.CODE CODE0, national_org_directory_v_1_0.NAME NAME1 FROM tbl_BASE_NATIONAL_ORG_DIRECTORY_V_1_0 national_org_directory_v_1_0  WHERE ( national_org_directory_v_1_0.IS_ACTIVE = :IS_ACTIVE0 )""";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// Always true, so inactive directory entries are left out.
			q.setParameter("IS_ACTIVE0", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();

				// Index 0 is CODE and index 1 is NAME, following the SELECT order.
				detail.put("value", CommonUtils.parseDb(arrs[0]));
				detail.put("text", CommonUtils.parseDb(arrs[1]));

				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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
	public List baseConstructSearchReportGetPCCBENEPARENTWITHACCOUNT(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// Returns parents matching the filters whose domestic, in-house or international
			// account matches accountNo. The inner joins drop rows that have no matching tenant or
			// user group.
			String query = """
					SELECT pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT DOMESTIC_ACCOUNT0, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME1, pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT INHOUSE_ACCOUNT2, pcc_beneficiary_parent_v_1_0.ID ID3, pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT INTR_ACCOUNT4, tenant.NAME tenant_NAME5, pcc_us.NAME pcc_us_NAME6 FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_beneficiary_parent_v_1_0.FK_TENANT = tenant.CODE  INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = pcc_us.ID  WHERE ( pcc_beneficiary_parent_v_1_0.FK_TENANT like :tenant ) AND ( pcc_beneficiary_parent_v_1_0.FK_USER_GROUP like :userGroup ) AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME like :aliasName ) AND ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) AND ((( pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT like :accountNo ) OR ( pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT like :accountNo ) OR ( pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT like :accountNo ))) order by pcc_beneficiary_parent_v_1_0.ALIAS_NAME asc""";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// tenant, userGroup and aliasName go into LIKE, so the caller supplies any %
			// wildcards. A value without them matches only exactly.
			q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
			q.setParameter("userGroup", StringUtils.initObject(input.get("userGroup")), StandardBasicTypes.STRING);
			q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
			// corpId is compared with "=", so it is never a pattern and always scopes the result
			// to one corporation.
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			// The one binding of accountNo fills all three occurrences of the named parameter.
			q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();

				// Indices follow the SELECT column order. Reordering the columns means reordering
				// these lines.
				detail.put("domesticAccount", CommonUtils.parseDb(arrs[0]));
				detail.put("aliasName", CommonUtils.parseDb(arrs[1]));
				detail.put("inhouseAccount", CommonUtils.parseDb(arrs[2]));
				detail.put("id", CommonUtils.parseDb(arrs[3]));
				detail.put("internationalAccount", CommonUtils.parseDb(arrs[4]));
				detail.put("tenantDisplay", CommonUtils.parseDb(arrs[5]));
				detail.put("userGroupDisplay", CommonUtils.parseDb(arrs[6]));

				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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
	public List baseConstructSearchReportGetPCCBENEFICIARY(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// Same search as the account variant, minus the accountNo filter. Rows are still
			// ordered by alias name.
			String query = """
					SELECT pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT DOMESTIC_ACCOUNT0, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME1, pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT INHOUSE_ACCOUNT2, pcc_beneficiary_parent_v_1_0.ID ID3, pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT INTR_ACCOUNT4, tenant.NAME tenant_NAME5, pcc_us.NAME pcc_us_NAME6 FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_beneficiary_parent_v_1_0.FK_TENANT = tenant.CODE  INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = pcc_us.ID  WHERE ( pcc_beneficiary_parent_v_1_0.FK_TENANT like :tenant ) AND ( pcc_beneficiary_parent_v_1_0.FK_USER_GROUP like :userGroup ) AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME like :aliasName ) AND ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) order by pcc_beneficiary_parent_v_1_0.ALIAS_NAME asc""";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
			q.setParameter("userGroup", StringUtils.initObject(input.get("userGroup")), StandardBasicTypes.STRING);
			q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();

				detail.put("domesticAccount", CommonUtils.parseDb(arrs[0]));
				detail.put("aliasName", CommonUtils.parseDb(arrs[1]));
				detail.put("inhouseAccount", CommonUtils.parseDb(arrs[2]));
				detail.put("id", CommonUtils.parseDb(arrs[3]));
				detail.put("internationalAccount", CommonUtils.parseDb(arrs[4]));
				detail.put("tenantDisplay", CommonUtils.parseDb(arrs[5]));
				detail.put("userGroupDisplay", CommonUtils.parseDb(arrs[6]));

				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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
	 * Checks whether another beneficiary parent in the same corporation already uses the alias,
	 * leaving out the record with the given id. A non-empty map means the alias is taken.
	 */
	@Override
	public Map baseValidateAliasNameGetPCCBENEPARENT1(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// ilike is PostgreSQL's case-insensitive LIKE, so "Acme" clashes with "ACME". A % or _
			// in the alias acts as a wildcard. If id is bound as SQL NULL, "ID != NULL" is never
			// true, so nothing matches and the alias looks free.
			String query = """
					SELECT pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME0 FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  WHERE ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME ilike :aliasName ) AND ( pcc_beneficiary_parent_v_1_0.ID != :id )""";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
			q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			// Only the first clash is reported. An empty map, not null, is the "alias is free"
			// signal for callers.
			if (!queryResult.isEmpty()) {
				// With a single selected column, Hibernate returns plain scalars rather than
				// Object[] rows, so the row is used as is.
				Object arrs = queryResult.get(0);
				Map detail = new HashMap();

				detail.put("aliasName", CommonUtils.parseDb(arrs));

				return detail;
			} else {
				Map detail = new HashMap();
				return detail;
			}
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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
	 * Same alias check as the method above, but without the id exclusion. Every existing row
	 * counts, including the caller's own.
	 */
	@Override
	public Map baseValidateAliasNameGetPCCBENEPARENT(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// Case-insensitive ilike match scoped to the corporation. Wildcard characters in the
			// alias are not escaped.
			String query = """
					SELECT pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME0 FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  WHERE ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME ilike :aliasName )""";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			// Only the first match is returned; an empty map means no row matched.
			if (!queryResult.isEmpty()) {
				Object arrs = queryResult.get(0);
				Map detail = new HashMap();

				detail.put("aliasName", CommonUtils.parseDb(arrs));

				return detail;
			} else {
				Map detail = new HashMap();
				return detail;
			}
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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
	public List baseConstructSearchReportCUGetPCCBENEPARENTWITHACCOUNT(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// Same query, bindings and row mapping as
			// baseConstructSearchReportGetPCCBENEPARENTWITHACCOUNT. Change both together.
			String query = """
					SELECT pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT DOMESTIC_ACCOUNT0, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME1, pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT INHOUSE_ACCOUNT2, pcc_beneficiary_parent_v_1_0.ID ID3, pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT INTR_ACCOUNT4, tenant.NAME tenant_NAME5, pcc_us.NAME pcc_us_NAME6 FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_beneficiary_parent_v_1_0.FK_TENANT = tenant.CODE  INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us ON pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = pcc_us.ID  WHERE ( pcc_beneficiary_parent_v_1_0.FK_TENANT like :tenant ) AND ( pcc_beneficiary_parent_v_1_0.FK_USER_GROUP like :userGroup ) AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME like :aliasName ) AND ( pcc_beneficiary_parent_v_1_0.FK_CORP = :corpId ) AND ((( pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT like :accountNo ) OR ( pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT like :accountNo ) OR ( pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT like :accountNo ))) order by pcc_beneficiary_parent_v_1_0.ALIAS_NAME asc""";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("tenant", StringUtils.initObject(input.get("tenant")), StandardBasicTypes.STRING);
			q.setParameter("userGroup", StringUtils.initObject(input.get("userGroup")), StandardBasicTypes.STRING);
			q.setParameter("aliasName", StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("accountNo", StringUtils.initObject(input.get("accountNo")), StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();

				detail.put("domesticAccount", CommonUtils.parseDb(arrs[0]));
				detail.put("aliasName", CommonUtils.parseDb(arrs[1]));
				detail.put("inhouseAccount", CommonUtils.parseDb(arrs[2]));
				detail.put("id", CommonUtils.parseDb(arrs[3]));
				detail.put("internationalAccount", CommonUtils.parseDb(arrs[4]));
				detail.put("tenantDisplay", CommonUtils.parseDb(arrs[5]));
				detail.put("userGroupDisplay", CommonUtils.parseDb(arrs[6]));

				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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
