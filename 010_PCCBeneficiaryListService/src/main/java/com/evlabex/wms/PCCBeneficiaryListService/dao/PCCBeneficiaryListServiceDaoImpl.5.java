package com.evlabex.wms.PCCBeneficiaryListService.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.CommonUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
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
 * Data-access methods that save, look up and delete beneficiary list records through a Hibernate session.
 */
@Service
public class PCCBeneficiaryListServiceDaoImpl implements PCCBeneficiaryListServiceDao{

	private static final Logger logger = LoggerFactory
			.getLogger(PCCBeneficiaryListServiceDaoImpl.class);

	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * Inserts one in-house beneficiary row linked to a parent row. Most values come from the
	 * nested "accountMap_loop" map, but corpId and uuid are read from the top level of input. If
	 * "accountMap_loop" is missing, the first get on it throws a NullPointerException, which
	 * neither catch block handles.
	 */
	@Override
	public void baseSaveBeneficiaryListSaveBENEINHOUSE(Map input) throws CommonException {
			// The timeout check runs before the try, so a failed check throws "Timeout violation"
			// without touching the session or being remapped below.
			if(!ValidationUtils.getInstance().validateTimeout(input) )
				throw new CommonException("Timeout violation");
			try {
			// The column list and the VALUES list pair up by position, so a column added or moved
			// here must be matched at the same place in both lists. The setParameter calls bind by
			// name, so their order does not matter.
			String query = "INSERT INTO tbl_BASE_PCC_BENEFICIARY_INHOUSE_V_1_0 (FK_TENANT, BANK_TYPE, RESIDENT_STATUS, FK_CURRENCY, FK_PCC_USR_GRP, ACCOUNT_NAME, FK_PCC_CORP, ADDRESS_02, ADDRESS_01, SMS_NOTIF, ADDRESS_03, ALIAS_NAME, EMAIL_NOTIF, ID, ACCOUNT_NO, FK_RESIDENT_COUNTRY, FK_BENE_PARENT, TYPE, BANK_NAME) VALUES (:tenant, :bankType, :residentStatus, :currency, :userGroup, :accountName, :corpId, :address02, :address01, :smsNotif, :address03, :aliasName, :emailNotif, :uuidDetail, :accountNo, :residentCountry, :uuid, :type, :beneficiaryBankDisplay);";
			
		// getCurrentSession needs a session already bound by the caller's transaction context.
		// This class never opens, flushes or commits one.
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("tenant" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("tenant")), StandardBasicTypes.STRING);
		q.setParameter("bankType" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("bankType")), StandardBasicTypes.STRING);
		q.setParameter("residentStatus" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("residentStatus")), StandardBasicTypes.STRING);
		q.setParameter("currency" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("currency")), StandardBasicTypes.STRING);
		q.setParameter("userGroup" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("userGroup")), StandardBasicTypes.STRING);
		q.setParameter("accountName" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("accountName")), StandardBasicTypes.STRING);
		q.setParameter("corpId" , StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
		q.setParameter("address02" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("address02")), StandardBasicTypes.STRING);
		q.setParameter("address01" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("address01")), StandardBasicTypes.STRING);
		q.setParameter("smsNotif" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("smsNotif")), StandardBasicTypes.STRING);
		q.setParameter("address03" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("address03")), StandardBasicTypes.STRING);
		q.setParameter("aliasName" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("aliasName")), StandardBasicTypes.STRING);
		q.setParameter("emailNotif" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("emailNotif")), StandardBasicTypes.STRING);
		// uuidDetail becomes the row's own ID, while the top-level uuid below becomes
		// FK_BENE_PARENT. Swapping them would attach the row to the wrong key.
		q.setParameter("uuidDetail" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("uuidDetail")), StandardBasicTypes.STRING);
		q.setParameter("accountNo" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("accountNo")), StandardBasicTypes.STRING);
		q.setParameter("residentCountry" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("residentCountry")), StandardBasicTypes.STRING);
		q.setParameter("uuid" , StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
		q.setParameter("type" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("type")), StandardBasicTypes.STRING);
		q.setParameter("beneficiaryBankDisplay" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("beneficiaryBankDisplay")), StandardBasicTypes.STRING);
		q.executeUpdate();
		
	} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException()
					.getMessage());
		} catch(PersistenceException pe) {
			// Only a cause of type ConstraintViolationException becomes the message key
			// "lang.message.data.still.used". Any other cause is wrapped as it is.
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}
	/**
	 * Same flow as the in-house save, for the domestic table. It adds residentCity,
	 * beneficiaryType, domesticBank and domesticBankDisplay from "accountMap_loop".
	 */
	@Override
	public void baseSaveBeneficiaryListSaveBENEDOMESTIC(Map input) throws CommonException {
			if(!ValidationUtils.getInstance().validateTimeout(input) )
				throw new CommonException("Timeout violation");
			try {
			// As with the in-house insert, the 22 columns and 22 placeholders must stay in the
			// same positional order.
			String query = "INSERT INTO tbl_BASE_PCC_BENEFICIARY_DOMESTIC_V_1_0 (FK_TENANT, BANK_TYPE, RESIDENT_STATUS, FK_CITY, FK_CURRENCY, FK_PCC_USR_GRP, ACCOUNT_NAME, FK_PCC_CORP, ADDRESS_02, ADDRESS_01, FK_BENE_TYPE, SMS_NOTIF, ADDRESS_03, ALIAS_NAME, EMAIL_NOTIF, ID, ACCOUNT_NO, FK_RESIDENT_COUNTRY, FK_BENE_PARENT, TYPE, FK_DOM_BANK, BANK_NAME) VALUES (:tenant, :bankType, :residentStatus, :residentCity, :currency, :userGroup, :accountName, :corpId, :address02, :address01, :beneficiaryType, :smsNotif, :address03, :aliasName, :emailNotif, :uuidDetail, :accountNo, :residentCountry, :uuid, :type, :domesticBank, :domesticBankDisplay);";
			
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("tenant" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("tenant")), StandardBasicTypes.STRING);
		q.setParameter("bankType" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("bankType")), StandardBasicTypes.STRING);
		q.setParameter("residentStatus" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("residentStatus")), StandardBasicTypes.STRING);
		q.setParameter("residentCity" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("residentCity")), StandardBasicTypes.STRING);
		q.setParameter("currency" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("currency")), StandardBasicTypes.STRING);
		q.setParameter("userGroup" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("userGroup")), StandardBasicTypes.STRING);
		q.setParameter("accountName" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("accountName")), StandardBasicTypes.STRING);
		q.setParameter("corpId" , StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
		q.setParameter("address02" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("address02")), StandardBasicTypes.STRING);
		q.setParameter("address01" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("address01")), StandardBasicTypes.STRING);
		q.setParameter("beneficiaryType" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("beneficiaryType")), StandardBasicTypes.STRING);
		q.setParameter("smsNotif" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("smsNotif")), StandardBasicTypes.STRING);
		q.setParameter("address03" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("address03")), StandardBasicTypes.STRING);
		q.setParameter("aliasName" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("aliasName")), StandardBasicTypes.STRING);
		q.setParameter("emailNotif" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("emailNotif")), StandardBasicTypes.STRING);
		q.setParameter("uuidDetail" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("uuidDetail")), StandardBasicTypes.STRING);
		q.setParameter("accountNo" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("accountNo")), StandardBasicTypes.STRING);
		q.setParameter("residentCountry" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("residentCountry")), StandardBasicTypes.STRING);
		q.setParameter("uuid" , StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
		q.setParameter("type" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("type")), StandardBasicTypes.STRING);
		q.setParameter("domesticBank" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("domesticBank")), StandardBasicTypes.STRING);
		q.setParameter("domesticBankDisplay" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("domesticBankDisplay")), StandardBasicTypes.STRING);
		q.executeUpdate();
		
	} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException()
					.getMessage());
		} catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}
	/**
	 * Same flow as the in-house save, for the international table. It adds organizationDirectory,
	 * intermediaryBank, beneficiaryType, internationalBank, beneficiaryBankCountry and
	 * internationalBankDisplay.
	 */
	@Override
	public void baseSaveBeneficiaryListSaveBENEINTERNATIONAL(Map input) throws CommonException {
			if(!ValidationUtils.getInstance().validateTimeout(input) )
				throw new CommonException("Timeout violation");
			try {
			// The 24 columns and 24 placeholders pair by position. FK_BENE_PARENT again takes the
			// top-level uuid.
			String query = "INSERT INTO tbl_BASE_PCC_BENEFICIARY_INTERNATIONAL_V_1_0 (FK_TENANT, FK_ORG_DIR, BANK_TYPE, RESIDENT_STATUS, FK_CURRENCY, FK_PCC_USR_GRP, ACCOUNT_NAME, FK_PCC_CORP, FK_INTERMED_INTR_BNK, ADDRESS_02, ADDRESS_01, FK_BENE_TYPE, SMS_NOTIF, ADDRESS_03, ALIAS_NAME, FK_INTR_BANK, EMAIL_NOTIF, ID, ACCOUNT_NO, FK_RESIDENT_COUNTRY, FK_BENE_PARENT, FK_BENE_BANK_CTRY, TYPE, BANK_NAME) VALUES (:tenant, :organizationDirectory, :bankType, :residentStatus, :currency, :userGroup, :accountName, :corpId, :intermediaryBank, :address02, :address01, :beneficiaryType, :smsNotif, :address03, :aliasName, :internationalBank, :emailNotif, :uuidDetail, :accountNo, :residentCountry, :uuid, :beneficiaryBankCountry, :type, :internationalBankDisplay);";
			
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("tenant" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("tenant")), StandardBasicTypes.STRING);
		q.setParameter("organizationDirectory" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("organizationDirectory")), StandardBasicTypes.STRING);
		q.setParameter("bankType" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("bankType")), StandardBasicTypes.STRING);
		q.setParameter("residentStatus" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("residentStatus")), StandardBasicTypes.STRING);
		q.setParameter("currency" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("currency")), StandardBasicTypes.STRING);
		q.setParameter("userGroup" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("userGroup")), StandardBasicTypes.STRING);
		q.setParameter("accountName" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("accountName")), StandardBasicTypes.STRING);
		q.setParameter("corpId" , StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
		q.setParameter("intermediaryBank" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("intermediaryBank")), StandardBasicTypes.STRING);
		q.setParameter("address02" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("address02")), StandardBasicTypes.STRING);
		q.setParameter("address01" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("address01")), StandardBasicTypes.STRING);
		q.setParameter("beneficiaryType" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("beneficiaryType")), StandardBasicTypes.STRING);
		q.setParameter("smsNotif" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("smsNotif")), StandardBasicTypes.STRING);
		q.setParameter("address03" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("address03")), StandardBasicTypes.STRING);
		q.setParameter("aliasName" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("aliasName")), StandardBasicTypes.STRING);
		q.setParameter("internationalBank" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("internationalBank")), StandardBasicTypes.STRING);
		q.setParameter("emailNotif" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("emailNotif")), StandardBasicTypes.STRING);
		q.setParameter("uuidDetail" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("uuidDetail")), StandardBasicTypes.STRING);
		q.setParameter("accountNo" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("accountNo")), StandardBasicTypes.STRING);
		q.setParameter("residentCountry" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("residentCountry")), StandardBasicTypes.STRING);
		q.setParameter("uuid" , StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
		q.setParameter("beneficiaryBankCountry" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("beneficiaryBankCountry")), StandardBasicTypes.STRING);
		q.setParameter("type" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("type")), StandardBasicTypes.STRING);
		q.setParameter("internationalBankDisplay" , StringUtils.initObject(((Map)input.get("accountMap_loop")).get("internationalBankDisplay")), StandardBasicTypes.STRING);
		q.executeUpdate();
		
	} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException()
					.getMessage());
		} catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}
	/**
	 * Looks up a parent row either by its id or by the pair of corp and alias name. Returns a map
	 * holding only "id", or an empty map when nothing matches, never null. Callers can test the
	 * result for the "id" key.
	 */
	@Override
	public Map baseUpdateBeneficiaryListGetBENEPARENT(Map input) throws CommonException {
			if(!ValidationUtils.getInstance().validateTimeout(input) )
				throw new CommonException("Timeout violation");
			try {
			// The OR means one call can match two different rows, one by id and another by corp
			// and alias. With no ORDER BY, which of them comes first is up to the database.
			String query = "SELECT pcc_beneficiary_parent_v_1_0.ID ID0 FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0  WHERE ( pcc_beneficiary_parent_v_1_0.ID = :id ) OR ((( pcc_beneficiary_parent_v_1_0.FK_CORP = :corp ) AND ( pcc_beneficiary_parent_v_1_0.ALIAS_NAME = :aliasName )))";
			// The query is a constant, so this check sees the same text on every call. A true
			// result aborts the lookup before any database work.
			if(ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException("Please check the string query") ; 
			logger.debug("query : " + query);		
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		
		q.setParameter("id" , StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
		q.setParameter("corp" , StringUtils.initObject(input.get("corp")), StandardBasicTypes.STRING);
		q.setParameter("aliasName" , StringUtils.initObject(input.get("aliasName")), StandardBasicTypes.STRING);
		
		// Only one column is selected, so each element of the list is a single value, not an
		// Object[]. That is why the first element goes straight to parseDb.
		List queryResult = q.list();
		if(!queryResult.isEmpty())  {
		// Only the first row is used. Any further matches are ignored.
		Object arrs = queryResult.get(0);
		Map detail = new HashMap();
		detail.put("id",CommonUtils.parseDb(arrs));
		return detail;
		} else { 
		return new HashMap();
		}
		
		
	} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException()
					.getMessage());
		} catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}
	/**
	 * Removes every in-house row whose FK_BENE_PARENT equals input "id". Matching no rows is not
	 * an error. The domestic and international tables are not touched here.
	 */
	@Override
	public void baseUpdateBeneficiaryListDeleteBENEINHOUSE(Map input) throws CommonException {
			if(!ValidationUtils.getInstance().validateTimeout(input) )
				throw new CommonException("Timeout violation");
			try {
			// The filter is on the parent key, not on ID, so one call can delete several child
			// rows.
			String query = "DELETE  FROM tbl_BASE_PCC_BENEFICIARY_INHOUSE_V_1_0  WHERE ( FK_BENE_PARENT = :id )";
			
		SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
		q.setParameter("id" , StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
		q.executeUpdate();
		
	} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException()
					.getMessage());
		} catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			if(t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}
}
