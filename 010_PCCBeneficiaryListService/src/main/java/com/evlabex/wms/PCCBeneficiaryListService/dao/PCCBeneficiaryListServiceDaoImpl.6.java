package com.evlabex.wms.PCCBeneficiaryListService.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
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
 * Data-access methods that save, delete and update beneficiary rows by running SQL statements
 * through the Hibernate session.
 */
@Service
public class PCCBeneficiaryListServiceDaoImpl implements PCCBeneficiaryListServiceDao {
	private static final Logger logger = LoggerFactory.getLogger(PCCBeneficiaryListServiceDaoImpl.class);
	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * Inserts one in-house beneficiary detail row from the nested map under "accountMap_loop" and
	 * links it to the parent row named by the top-level "id".
	 */
	@Override
	public void baseUpdateBeneficiaryListSaveBENEINHOUSE(Map input)
			throws CommonException {
		// The timeout check runs before any session is touched, so a rejected request issues no
		// SQL at all.
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException("Timeout violation");

		try {
			// Columns and VALUES placeholders pair up by position, so a column added or moved on
			// one side must move on the other. ID takes the row's own detailId, FK_BENE_PARENT
			// takes the top-level id, and BANK_NAME takes beneficiaryBankDisplay.
			String query = "INSERT INTO tbl_BASE_PCC_BENEFICIARY_INHOUSE_V_1_0 (FK_TENANT, BANK_TYPE, RESIDENT_STATUS, FK_CURRENCY, FK_PCC_USR_GRP, ACCOUNT_NAME, FK_PCC_CORP, ADDRESS_02, ADDRESS_01, SMS_NOTIF, ADDRESS_03, ALIAS_NAME, EMAIL_NOTIF, ID, ACCOUNT_NO, FK_RESIDENT_COUNTRY, FK_BENE_PARENT, TYPE, BANK_NAME)"
							+ " VALUES (:tenant, :bankType, :residentStatus, :currency, :userGroup, :accountName, :corpId, :address02, :address01, :smsNotif, :address03, :aliasName, :emailNotif, :detailId, :accountNo, :residentCountry, :id, :type, :beneficiaryBankDisplay);";

			// getCurrentSession uses the session bound to the current context, so the statement
			// joins the caller's transaction. Nothing here commits or rolls back.
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// Every value except corpId and id is read from the nested map. If "accountMap_loop"
			// is absent, the lookup throws a NullPointerException. None of the catch blocks below
			// handle it, so it reaches the caller unwrapped. Each parameter is given an explicit
			// type so a null value can be bound without Hibernate inferring one.
			q.setParameter("tenant", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("tenant")),
					StandardBasicTypes.STRING);
			q.setParameter("bankType", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("bankType")),
					StandardBasicTypes.STRING);
			q.setParameter("residentStatus",
					StringUtils.initObject(((Map)input.get("accountMap_loop")).get("residentStatus")),
					StandardBasicTypes.STRING);
			q.setParameter("currency", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("currency")),
					StandardBasicTypes.STRING);
			q.setParameter("userGroup", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("userGroup")),
					StandardBasicTypes.STRING);
			q.setParameter("accountName", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("accountName")),
					StandardBasicTypes.STRING);
			// corpId and id come from the top-level input, not the nested map, so they stay the
			// same for any nested map passed with the same input.
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("address02", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("address02")),
					StandardBasicTypes.STRING);
			q.setParameter("address01", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("address01")),
					StandardBasicTypes.STRING);
			q.setParameter("smsNotif", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("smsNotif")),
					StandardBasicTypes.STRING);
			q.setParameter("address03", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("address03")),
					StandardBasicTypes.STRING);
			q.setParameter("aliasName", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("aliasName")),
					StandardBasicTypes.STRING);
			q.setParameter("emailNotif", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("emailNotif")),
					StandardBasicTypes.STRING);
			q.setParameter("detailId", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("detailId")),
					StandardBasicTypes.STRING);
			q.setParameter("accountNo", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("accountNo")),
					StandardBasicTypes.STRING);
			q.setParameter("residentCountry",
					StringUtils.initObject(((Map)input.get("accountMap_loop")).get("residentCountry")),
					StandardBasicTypes.STRING);
			q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
			q.setParameter("type", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("type")),
					StandardBasicTypes.STRING);
			q.setParameter("beneficiaryBankDisplay", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("beneficiaryBankDisplay")),
					StandardBasicTypes.STRING);
			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			// Only these five JDBC failure kinds are reported with the driver's own SQL message.
			// The full exception is logged first because only its message text is passed on.
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			// Any other persistence failure is judged by its cause. A constraint violation becomes
			// the message key "lang.message.data.still.used", and anything else is wrapped as it
			// is.
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Removes every domestic detail row whose FK_BENE_PARENT equals the top-level id. The
	 * affected-row count is discarded, so a parent with no domestic rows completes without error.
	 */
	@Override
	public void baseUpdateBeneficiaryListDeleteBENEDOMESTIC(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException("Timeout violation");

		try {
			String query = "DELETE  FROM tbl_BASE_PCC_BENEFICIARY_DOMESTIC_V_1_0  WHERE ( FK_BENE_PARENT = :id )";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("id", StringUtils.initObject(input.get("id")),
					StandardBasicTypes.STRING);
			q.executeUpdate();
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

	/**
	 * Inserts one domestic detail row. It follows the in-house insert and adds city, beneficiary
	 * type and domestic bank columns.
	 */
	@Override
	public void baseUpdateBeneficiaryListSaveBENEDOMESTIC(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException("Timeout violation");

		try {
			// Same positional pairing as the in-house insert. FK_CITY takes beneficiaryBankCity,
			// FK_BENE_TYPE takes beneficiaryType, FK_DOM_BANK takes domesticBank and BANK_NAME
			// takes domesticBankDisplay.
			String query = "INSERT INTO tbl_BASE_PCC_BENEFICIARY_DOMESTIC_V_1_0 (FK_TENANT, BANK_TYPE, RESIDENT_STATUS, FK_CITY, FK_CURRENCY, FK_PCC_USR_GRP, ACCOUNT_NAME, FK_PCC_CORP, ADDRESS_02, ADDRESS_01, FK_BENE_TYPE, SMS_NOTIF, ADDRESS_03, ALIAS_NAME, EMAIL_NOTIF, ID, ACCOUNT_NO, FK_RESIDENT_COUNTRY, FK_BENE_PARENT, TYPE, FK_DOM_BANK, BANK_NAME)"
							+ " VALUES (:tenant, :bankType, :residentStatus, :beneficiaryBankCity, :currency, :userGroup, :accountName, :corpId, :address02, :address01, :beneficiaryType, :smsNotif, :address03, :aliasName, :emailNotif, :detailId, :accountNo, :residentCountry, :id, :type, :domesticBank, :domesticBankDisplay);";

			// The insert runs in the caller's current session and transaction, the same as the
			// other statements in this class.
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("tenant", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("tenant")),
					StandardBasicTypes.STRING);
			q.setParameter("bankType", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("bankType")),
					StandardBasicTypes.STRING);
			q.setParameter("residentStatus",
					StringUtils.initObject(((Map)input.get("accountMap_loop")).get("residentStatus")),
					StandardBasicTypes.STRING);
			q.setParameter("beneficiaryBankCity",
					StringUtils.initObject(((Map)input.get("accountMap_loop")).get("beneficiaryBankCity")),
					StandardBasicTypes.STRING);
			q.setParameter("currency", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("currency")),
					StandardBasicTypes.STRING);
			q.setParameter("userGroup", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("userGroup")),
					StandardBasicTypes.STRING);
			q.setParameter("accountName", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("accountName")),
					StandardBasicTypes.STRING);
			// corpId and id are taken from the top-level input, while all other values come from
			// the nested map.
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("address02", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("address02")),
					StandardBasicTypes.STRING);
			q.setParameter("address01", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("address01")),
					StandardBasicTypes.STRING);
			q.setParameter("beneficiaryType",
					StringUtils.initObject(((Map)input.get("accountMap_loop")).get("beneficiaryType")),
					StandardBasicTypes.STRING);
			q.setParameter("smsNotif", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("smsNotif")),
					StandardBasicTypes.STRING);
			q.setParameter("address03", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("address03")),
					StandardBasicTypes.STRING);
			q.setParameter("aliasName", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("aliasName")),
					StandardBasicTypes.STRING);
			q.setParameter("emailNotif", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("emailNotif")),
					StandardBasicTypes.STRING);
			q.setParameter("detailId", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("detailId")),
					StandardBasicTypes.STRING);
			q.setParameter("accountNo", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("accountNo")),
					StandardBasicTypes.STRING);
			q.setParameter("residentCountry",
					StringUtils.initObject(((Map)input.get("accountMap_loop")).get("residentCountry")),
					StandardBasicTypes.STRING);
			q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
			q.setParameter("type", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("type")),
					StandardBasicTypes.STRING);
			q.setParameter("domesticBank", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("domesticBank")),
					StandardBasicTypes.STRING);
			q.setParameter("domesticBankDisplay", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("domesticBankDisplay")),
					StandardBasicTypes.STRING);
			q.executeUpdate();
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

	/**
	 * Removes every international detail row for the parent named by the top-level id. A parent
	 * with no matching rows completes without error.
	 */
	@Override
	public void baseUpdateBeneficiaryListDeleteBENEINTERNATIONAL(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException("Timeout violation");

		try {
			String query = "DELETE  FROM tbl_BASE_PCC_BENEFICIARY_INTERNATIONAL_V_1_0  WHERE ( FK_BENE_PARENT = :id )";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("id", StringUtils.initObject(input.get("id")),
					StandardBasicTypes.STRING);
			q.executeUpdate();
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

	/**
	 * Inserts one international detail row, linked to the parent through the top-level id.
	 */
	@Override
	public void baseUpdateBeneficiaryListSaveBENEINTERNATIONAL(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException("Timeout violation");

		try {
			// Positional pairing adds five columns to the in-house layout. FK_ORG_DIR takes
			// organizationDirectory, FK_INTERMED_INTR_BNK takes intermediaryBank, FK_INTR_BANK
			// takes internationalBank and FK_BENE_BANK_CTRY takes beneficiaryBankCountry.
			// BANK_NAME takes internationalBankDisplay.
			String query = "INSERT INTO tbl_BASE_PCC_BENEFICIARY_INTERNATIONAL_V_1_0 (FK_TENANT, FK_ORG_DIR, BANK_TYPE, RESIDENT_STATUS, FK_CURRENCY, FK_PCC_USR_GRP, ACCOUNT_NAME, FK_PCC_CORP, FK_INTERMED_INTR_BNK, ADDRESS_02, ADDRESS_01, FK_BENE_TYPE, SMS_NOTIF, ADDRESS_03, ALIAS_NAME, FK_INTR_BANK, EMAIL_NOTIF, ID, ACCOUNT_NO, FK_RESIDENT_COUNTRY, FK_BENE_PARENT, FK_BENE_BANK_CTRY, TYPE, BANK_NAME)" +
					" VALUES (:tenant, :organizationDirectory, :bankType, :residentStatus, :currency, :userGroup, :accountName, :corpId, :intermediaryBank, :address02, :address01, :beneficiaryType, :smsNotif, :address03, :aliasName, :internationalBank, :emailNotif, :detailId, :accountNo, :residentCountry, :id, :beneficiaryBankCountry, :type, :internationalBankDisplay);";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("tenant", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("tenant")),
					StandardBasicTypes.STRING);
			q.setParameter("organizationDirectory", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("organizationDirectory")),
					StandardBasicTypes.STRING);
			q.setParameter("bankType", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("bankType")),
					StandardBasicTypes.STRING);
			q.setParameter("residentStatus",
					StringUtils.initObject(((Map)input.get("accountMap_loop")).get("residentStatus")),
					StandardBasicTypes.STRING);
			q.setParameter("currency", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("currency")),
					StandardBasicTypes.STRING);
			q.setParameter("userGroup", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("userGroup")),
					StandardBasicTypes.STRING);
			q.setParameter("accountName", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("accountName")),
					StandardBasicTypes.STRING);
			// corpId and id come from the top-level input, while every other value is read from
			// the nested map.
			q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameter("intermediaryBank", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("intermediaryBank")),
					StandardBasicTypes.STRING);
			q.setParameter("address02", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("address02")),
					StandardBasicTypes.STRING);
			q.setParameter("address01", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("address01")),
					StandardBasicTypes.STRING);
			q.setParameter("beneficiaryType",
					StringUtils.initObject(((Map)input.get("accountMap_loop")).get("beneficiaryType")),
					StandardBasicTypes.STRING);
			q.setParameter("smsNotif", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("smsNotif")),
					StandardBasicTypes.STRING);
			q.setParameter("address03", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("address03")),
					StandardBasicTypes.STRING);
			q.setParameter("aliasName", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("aliasName")),
					StandardBasicTypes.STRING);
			q.setParameter("internationalBank", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("internationalBank")),
					StandardBasicTypes.STRING);
			q.setParameter("emailNotif", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("emailNotif")),
					StandardBasicTypes.STRING);
			q.setParameter("detailId", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("detailId")),
					StandardBasicTypes.STRING);
			q.setParameter("accountNo", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("accountNo")),
					StandardBasicTypes.STRING);
			q.setParameter("residentCountry",
					StringUtils.initObject(((Map)input.get("accountMap_loop")).get("residentCountry")),
					StandardBasicTypes.STRING);
			q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
			q.setParameter("beneficiaryBankCountry",
					StringUtils.initObject(((Map)input.get("accountMap_loop")).get("beneficiaryBankCountry")),
					StandardBasicTypes.STRING);
			q.setParameter("type", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("type")),
					StandardBasicTypes.STRING);
			q.setParameter("internationalBankDisplay", StringUtils.initObject(((Map)input.get("accountMap_loop")).get("internationalBankDisplay")),
					StandardBasicTypes.STRING);
			q.executeUpdate();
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

	/**
	 * Overwrites eight columns of the parent row whose ID is the top-level id. Every column is set
	 * on each call, so a key missing from the input is still bound, with whatever initObject makes
	 * of null, rather than leaving the column as it was. An id that matches no row changes nothing
	 * and raises no error.
	 */
	@Override
	public void baseUpdateBeneficiaryListUpdateBENEPARENT(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException("Timeout violation");

		try {

			String query = "UPDATE tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0  SET SCOPE = :scope, DOMESTIC_ACCOUNT = :domesticAccount, UPDATED_BY = :updatedBy, SMS_NOTIF = :smsNotif, UPDATED_DATE = :updatedDate, INHOUSE_ACCOUNT = :inhouseAccount, EMAIL_NOTIF = :emailNotif, INTR_ACCOUNT = :internationalAccount WHERE ( ID = :id )";
			// Only the statement text is logged; the bound values are not.
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// Unlike the detail inserts, every value here comes straight from the top-level input;
			// no nested map is read.
			q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
			q.setParameter("scope", StringUtils.initObject(input.get("scope")), StandardBasicTypes.STRING);
			q.setParameter("domesticAccount", StringUtils.initObject(input.get("domesticAccount")),
					StandardBasicTypes.STRING);
			q.setParameter("updatedBy", StringUtils.initObject(input.get("updatedBy")), StandardBasicTypes.STRING);
			q.setParameter("smsNotif", StringUtils.initObject(input.get("smsNotif")), StandardBasicTypes.STRING);
			// UPDATED_DATE is the one value converted through DateUtils and bound as TIMESTAMP.
			// Every other parameter in this class is bound as a string.
			q.setParameter("updatedDate", DateUtils.initObject(input.get("updatedDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("inhouseAccount", StringUtils.initObject(input.get("inhouseAccount")),
					StandardBasicTypes.STRING);
			q.setParameter("emailNotif", StringUtils.initObject(input.get("emailNotif")), StandardBasicTypes.STRING);
			q.setParameter("internationalAccount", StringUtils.initObject(input.get("internationalAccount")),
					StandardBasicTypes.STRING);
			// The count of updated rows is discarded, so callers cannot tell whether the parent
			// row existed.
			q.executeUpdate();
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
