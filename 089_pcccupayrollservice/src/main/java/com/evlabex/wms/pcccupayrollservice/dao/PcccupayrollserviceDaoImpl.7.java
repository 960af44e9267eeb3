package com.evlabex.wms.pcccupayrollservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BigDecimalUtils;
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

import org.hibernate.SQLQuery;
import org.hibernate.SessionFactory;
import org.hibernate.exception.DataException;
import org.hibernate.exception.JDBCConnectionException;
import org.hibernate.exception.SQLGrammarException;
import org.hibernate.type.StandardBasicTypes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring-managed DAO that runs native SQL on the Hibernate session bound to the current context.
 * Every public method first checks the timeout carried in inputData, then runs one statement with
 * named, bound parameters. Result rows come back as HashMaps with camelCase keys; no row maps to
 * an empty Map or List, not null.
 */
@Service
public class PcccupayrollserviceDaoImpl implements PcccupayrollserviceDao {
    private static final Logger logger = LoggerFactory.getLogger(PcccupayrollserviceDaoImpl.class);

    /**
     * getCurrentSession needs a session bound to the calling context, so every method must run
     * where one exists, such as inside a transaction.
     */
    @Autowired
    private SessionFactory sessionFactory;


    @Override
	public Map baseConstructFileDownloadGetHeaderData(Map inputData) throws CommonException {
    
    	
    	// The timeout check comes before any database work, so a rejected call touches nothing.
    	if (!ValidationUtils.getInstance().validateTimeout(inputData)){
    		throw new CommonException("Timeout violation");
    	}
        

        try {
        
			// The PREFIX value separates header rows from the "lang.detail" rows that the list
			// method reads from the same table.
			String prefix = "lang.header";
			// The order of the SELECT columns fixes the arrs indices read at lines 72-78 (0 =
			// FILE_UPLOAD_ID through 6 = master ID). Reordering or adding columns means updating
			// those indices too.
			String queryStr = "SELECT pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID0, pcc_bucket_detail_v_1_0.ERROR_DATA ERROR_DATA1, pcc_bucket_detail_v_1_0.PREFIX PREFIX2, pcc_bucket_detail_v_1_0.DATA DATA3, pcc_bucket_detail_v_1_0.ID ID4, pcc_bucket_detail_v_1_0.IDX IDX5, pcc_bu.ID pcc_bu_ID8"
			+ " FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0 "
			+ " INNER JOIN tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bu ON pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = pcc_bu.FILE_UPLOAD_ID "
			+ " WHERE ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId )"
			+ " AND ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 )"
			+ " AND ( pcc_bu.MENU = :menu )";
			// The check runs on the constant SQL text only. Inputs reach the database solely as
			// bound parameters, never concatenated into the string. A true result rejects the call
			// before a query is built.
			if (ValidationUtils.getInstance().checkRegexQuery(queryStr)){
				throw new CommonException("Please check the string query");
			}
            // Only the SQL text is logged; bound values are not.
            logger.debug("query : " + queryStr);
            SQLQuery query = sessionFactory.getCurrentSession().createSQLQuery(queryStr);
			// fileUploadId and menu come from inputData; the prefix is fixed in this method.
			query.setParameter("fileUploadId", StringUtils.initObject(inputData.get("fileUploadId")), StandardBasicTypes.STRING);
			query.setParameter("PREFIX0", StringUtils.initObject(prefix), StandardBasicTypes.STRING);
			query.setParameter("menu", StringUtils.initObject(inputData.get("menu")), StandardBasicTypes.STRING);



            List queryResult = query.list();

            // No matching row gives an empty Map, never null, so callers test for emptiness.
            if (!queryResult.isEmpty()) {
                // Only the first row is used. The query has no ORDER BY, so when several header
                // rows match, which one is returned is up to the database.
                Object[] arrs = (Object[]) queryResult.get(0);
                Map detail = new HashMap();
                detail.put("fileUploadId", CommonUtils.parseDb(arrs[0]));
				detail.put("errorData", CommonUtils.parseDb(arrs[1]));
				detail.put("prefix", CommonUtils.parseDb(arrs[2]));
				detail.put("data", CommonUtils.parseDb(arrs[3]));
				detail.put("id", CommonUtils.parseDb(arrs[4]));
				detail.put("index", CommonUtils.parseDb(arrs[5]));
				detail.put("idBucket", CommonUtils.parseDb(arrs[6]));
                return detail;
            } else {
                return new HashMap();
            }

        } catch (SQLGrammarException | org.hibernate.exception.LockAcquisitionException | DataException
                | org.hibernate.exception.GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            // These are JDBC-level exceptions, so the driver's SQLException message becomes the
            // CommonException message. The full stack trace is logged just above.
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
                Throwable t = pe.getCause();
                // A constraint-violation cause is reported as the message key
                // "lang.message.data.still.used"; any other cause is wrapped as it is.
                if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                    throw new CommonException("lang.message.data.still.used");
                }
                throw new CommonException(t);
			}

    }



    @Override
	public List baseConstructFileDownloadGetListBucketDetail(Map inputData) throws CommonException {
    
    	
    	if (!ValidationUtils.getInstance().validateTimeout(inputData)){
    		throw new CommonException("Timeout violation");
    	}
        

        try {
        
			String prefix = "lang.detail";
			// Same columns and indices as the header query, but filtered on "lang.detail" and
			// ordered by IDX ascending, so the returned list keeps the detail row order.
			String queryStr = "SELECT pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID0, pcc_bucket_detail_v_1_0.ERROR_DATA ERROR_DATA1, pcc_bucket_detail_v_1_0.PREFIX PREFIX2, pcc_bucket_detail_v_1_0.DATA DATA3, pcc_bucket_detail_v_1_0.ID ID4, pcc_bucket_detail_v_1_0.IDX IDX5, pcc_bu.ID pcc_bu_ID8"
			+ " FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0 "
			+ " INNER JOIN tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bu ON pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = pcc_bu.FILE_UPLOAD_ID "
			+ " WHERE ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId )"
			+ " AND ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 )"
			+ " AND ( pcc_bu.MENU = :menu ) order by pcc_bucket_detail_v_1_0.IDX asc";
			if (ValidationUtils.getInstance().checkRegexQuery(queryStr)){
				throw new CommonException("Please check the string query");
			}
            logger.debug("query : " + queryStr);
            SQLQuery query = sessionFactory.getCurrentSession().createSQLQuery(queryStr);
			query.setParameter("fileUploadId", StringUtils.initObject(inputData.get("fileUploadId")), StandardBasicTypes.STRING);
			query.setParameter("PREFIX0", StringUtils.initObject(prefix), StandardBasicTypes.STRING);
			query.setParameter("menu", StringUtils.initObject(inputData.get("menu")), StandardBasicTypes.STRING);



            List queryResult = query.list();
            // No matching row gives an empty list.
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("fileUploadId", CommonUtils.parseDb(arrs[0]));
				detail.put("errorData", CommonUtils.parseDb(arrs[1]));
				detail.put("prefix", CommonUtils.parseDb(arrs[2]));
				detail.put("data", CommonUtils.parseDb(arrs[3]));
				detail.put("id", CommonUtils.parseDb(arrs[4]));
				detail.put("index", CommonUtils.parseDb(arrs[5]));
				detail.put("idBucket", CommonUtils.parseDb(arrs[6]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | org.hibernate.exception.LockAcquisitionException | DataException
                | org.hibernate.exception.GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
                Throwable t = pe.getCause();
                if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                    throw new CommonException("lang.message.data.still.used");
                }
                throw new CommonException(t);
			}

    }



    @Override
	public void baseReleasePayrollSaveMasterPayroll(Map inputData) throws CommonException {
    
    	
    	if (!ValidationUtils.getInstance().validateTimeout(inputData)){
    		throw new CommonException("Timeout violation");
    	}
        

        try {
        
			// The named parameters do not all match the column names: ENCRYPTION_TYPE takes
			// fileType, DOC_NO systemDocumentNo, FK_CORP corpId, TOTAL_RECORD totalTrxRecord,
			// REF_NO systemReferenceNo, ID uuid, REM_ACCT_NO sourceAccountNumber and TOTAL_AMOUNT
			// totalDebitAmount. Callers must fill the map under the parameter names.
			String queryStr = "INSERT INTO tbl_BASE_PCC_CU_PAYROLL_V_1_2 "
			+ "(POSTING_REF_NO, CREATED_BY, FILE_UPLOAD_ID, INSTRUCTION_MODE, CREATED_DATE, ENCRYPTION_TYPE, DOC_NO, "
			+ "FILE_DESC, INSTRUCTION_DATE, FILE_NAME, FK_CORP, IS_PROCESS, DETAIL_ID, TOTAL_RECORD, REF_NO, SERVICE, "
			+ "ID, TRX_TYP, REM_ACCT_NO, TOTAL_AMOUNT) "
			+ "VALUES "
			+ "(:postingRefNo, :createdBy, :fileUploadId, :instructionMode, :createdDate, :fileType, :systemDocumentNo, "
			+ ":fileDescription, :instructionDate, :fileName, :corpId, :IS_PROCESS, :detailId, :totalTrxRecord, :systemReferenceNo, "
			+ ":service, :uuid, :trxType, :sourceAccountNumber, :totalDebitAmount);";
            SQLQuery query = sessionFactory.getCurrentSession().createSQLQuery(queryStr);
			query.setParameter("postingRefNo", StringUtils.initObject(inputData.get("postingRefNo")), StandardBasicTypes.STRING);
			query.setParameter("createdBy", StringUtils.initObject(inputData.get("createdBy")), StandardBasicTypes.STRING);
			query.setParameter("fileUploadId", StringUtils.initObject(inputData.get("fileUploadId")), StandardBasicTypes.STRING);
			query.setParameter("instructionMode", StringUtils.initObject(inputData.get("instructionMode")), StandardBasicTypes.STRING);
			// The two dates are bound as TIMESTAMP, totalTrxRecord as INTEGER and totalDebitAmount
			// as BIG_DECIMAL; every other value is bound as STRING.
			query.setParameter("createdDate", DateUtils.initObject(inputData.get("createdDate")), StandardBasicTypes.TIMESTAMP);
			query.setParameter("fileType", StringUtils.initObject(inputData.get("fileType")), StandardBasicTypes.STRING);
			query.setParameter("systemDocumentNo", StringUtils.initObject(inputData.get("systemDocumentNo")), StandardBasicTypes.STRING);
			query.setParameter("fileDescription", StringUtils.initObject(inputData.get("fileDescription")), StandardBasicTypes.STRING);
			query.setParameter("instructionDate", DateUtils.initObject(inputData.get("instructionDate")), StandardBasicTypes.TIMESTAMP);
			query.setParameter("fileName", StringUtils.initObject(inputData.get("fileName")), StandardBasicTypes.STRING);
			query.setParameter("corpId", StringUtils.initObject(inputData.get("corpId")), StandardBasicTypes.STRING);
			// IS_PROCESS is always inserted as "N", whatever inputData holds.
			query.setParameter("IS_PROCESS", StringUtils.initObject("N"), StandardBasicTypes.STRING);
			query.setParameter("detailId", StringUtils.initObject(inputData.get("detailId")), StandardBasicTypes.STRING);
			query.setParameter("totalTrxRecord", IntegerUtils.initObject(inputData.get("totalTrxRecord")), StandardBasicTypes.INTEGER);
			query.setParameter("systemReferenceNo", StringUtils.initObject(inputData.get("systemReferenceNo")), StandardBasicTypes.STRING);
			query.setParameter("service", StringUtils.initObject(inputData.get("service")), StandardBasicTypes.STRING);
			query.setParameter("uuid", StringUtils.initObject(inputData.get("uuid")), StandardBasicTypes.STRING);
			query.setParameter("trxType", StringUtils.initObject(inputData.get("trxType")), StandardBasicTypes.STRING);
			query.setParameter("sourceAccountNumber", StringUtils.initObject(inputData.get("sourceAccountNumber")), StandardBasicTypes.STRING);
			query.setParameter("totalDebitAmount", BigDecimalUtils.initObject(inputData.get("totalDebitAmount")), StandardBasicTypes.BIG_DECIMAL);


            // The row count is ignored. Whether the insert is committed or rolled back depends on
            // the surrounding transaction, not on this method.
            query.executeUpdate();
             
    
    
        } catch (SQLGrammarException | org.hibernate.exception.LockAcquisitionException | DataException
                | org.hibernate.exception.GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
                Throwable t = pe.getCause();
                if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                    throw new CommonException("lang.message.data.still.used");
                }
                throw new CommonException(t);
			}

    }



    @Override
	public Map baseValidationBeneficiaryListGetScopeFromUserGroup(Map inputData) throws CommonException {
    
    	
    	if (!ValidationUtils.getInstance().validateTimeout(inputData)){
    		throw new CommonException("Timeout violation");
    	}
        

        try {
        

			// This SELECT has a single column, so Hibernate returns each row as a plain Object
			// rather than Object[]; that is why line 249 has no cast. Adding a second column would
			// turn rows into Object[] and the scope would then hold the array instead of the
			// value.
			String queryStr = "SELECT pcc_user_group_v_1_0.BENEF_LIST_SCOPE BENEF_LIST_SCOPE0"
			+ " FROM tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_user_group_v_1_0 "
			+ " WHERE ( pcc_user_group_v_1_0.ID = :userGroupId )";
			if (ValidationUtils.getInstance().checkRegexQuery(queryStr)){
				throw new CommonException("Please check the string query");
			}
            logger.debug("query : " + queryStr);
            SQLQuery query = sessionFactory.getCurrentSession().createSQLQuery(queryStr);


			// userGroupId is matched against the user group's ID.
			query.setParameter("userGroupId", StringUtils.initObject(inputData.get("userGroupId")), StandardBasicTypes.STRING);

            List queryResult = query.list();

            if (!queryResult.isEmpty()) {
                // Only the first row's scope is used.
                Object arrs = queryResult.get(0);
                Map detail = new HashMap();
				detail.put("scope", CommonUtils.parseDb(arrs));
                return detail;
            } else {
                return new HashMap();
            }

        } catch (SQLGrammarException | org.hibernate.exception.LockAcquisitionException | DataException
                | org.hibernate.exception.GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
                Throwable t = pe.getCause();
                if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                    throw new CommonException("lang.message.data.still.used");
                }
                throw new CommonException(t);
			}

    }



    @Override
	public List baseValidationBeneficiaryListGetUGAccount(Map inputData) throws CommonException {
    
    	
    	if (!ValidationUtils.getInstance().validateTimeout(inputData)){
    		throw new CommonException("Timeout violation");
    	}
        

        try {
        

			// Here the account is column 2. The domestic query has it at 0 and the international
			// one at 3. All three methods still return the same keys (smsNotif, aliasName,
			// accountNo, emailNotif), so callers can treat the lists alike.
			String queryStr = "SELECT pcc_beneficiary_parent_v_1_0.SMS_NOTIF SMS_NOTIF0, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME1, pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT INHOUSE_ACCOUNT2, pcc_beneficiary_parent_v_1_0.EMAIL_NOTIF EMAIL_NOTIF3"
			+ " FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0 "
			+ " WHERE ( pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT is not null )"
			+ " AND ( pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = :userGroupId )"
			+ " AND ( pcc_beneficiary_parent_v_1_0.INHOUSE_ACCOUNT = :accountNo )";
			if (ValidationUtils.getInstance().checkRegexQuery(queryStr)){
				throw new CommonException("Please check the string query");
			}
            logger.debug("query : " + queryStr);
            SQLQuery query = sessionFactory.getCurrentSession().createSQLQuery(queryStr);


			// Rows must match both the user group and the in-house account number.
			query.setParameter("userGroupId", StringUtils.initObject(inputData.get("userGroupId")), StandardBasicTypes.STRING);
			query.setParameter("accountNo", StringUtils.initObject(inputData.get("accountNo")), StandardBasicTypes.STRING);

            List queryResult = query.list();
            // No match gives an empty list.
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("smsNotif", CommonUtils.parseDb(arrs[0]));
				detail.put("aliasName", CommonUtils.parseDb(arrs[1]));
				detail.put("accountNo", CommonUtils.parseDb(arrs[2]));
				detail.put("emailNotif", CommonUtils.parseDb(arrs[3]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | org.hibernate.exception.LockAcquisitionException | DataException
                | org.hibernate.exception.GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
                Throwable t = pe.getCause();
                if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                    throw new CommonException("lang.message.data.still.used");
                }
                throw new CommonException(t);
			}

    }



    @Override
	public List baseValidationBeneficiaryListGetBenefDomesticByUserGroup(Map inputData) throws CommonException {
    
    	
    	if (!ValidationUtils.getInstance().validateTimeout(inputData)){
    		throw new CommonException("Timeout violation");
    	}
        

        try {
        

			// Same shape as the in-house lookup, but it matches DOMESTIC_ACCOUNT, and the account
			// is the first column.
			String queryStr = "SELECT pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT DOMESTIC_ACCOUNT0, pcc_beneficiary_parent_v_1_0.SMS_NOTIF SMS_NOTIF1, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME2, pcc_beneficiary_parent_v_1_0.EMAIL_NOTIF EMAIL_NOTIF3"
			+ " FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0 "
			+ " WHERE ( pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT is not null )"
			+ " AND ( pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = :userGroupId )"
			+ " AND ( pcc_beneficiary_parent_v_1_0.DOMESTIC_ACCOUNT = :accountNo )";
			if (ValidationUtils.getInstance().checkRegexQuery(queryStr)){
				throw new CommonException("Please check the string query");
			}
            logger.debug("query : " + queryStr);
            SQLQuery query = sessionFactory.getCurrentSession().createSQLQuery(queryStr);


			query.setParameter("userGroupId", StringUtils.initObject(inputData.get("userGroupId")), StandardBasicTypes.STRING);
			query.setParameter("accountNo", StringUtils.initObject(inputData.get("accountNo")), StandardBasicTypes.STRING);

            List queryResult = query.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("accountNo", CommonUtils.parseDb(arrs[0]));
				detail.put("smsNotif", CommonUtils.parseDb(arrs[1]));
				detail.put("aliasName", CommonUtils.parseDb(arrs[2]));
				detail.put("emailNotif", CommonUtils.parseDb(arrs[3]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | org.hibernate.exception.LockAcquisitionException | DataException
                | org.hibernate.exception.GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
                Throwable t = pe.getCause();
                if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                    throw new CommonException("lang.message.data.still.used");
                }
                throw new CommonException(t);
			}

    }



    @Override
	public List baseValidationBeneficiaryListGetBenefInternationalUserGroupAccount(Map inputData) throws CommonException {
    
    	
    	if (!ValidationUtils.getInstance().validateTimeout(inputData)){
    		throw new CommonException("Timeout violation");
    	}
        

        try {
        

			// Same shape as the in-house lookup, but it matches INTR_ACCOUNT, and the account is
			// the last column.
			String queryStr = "SELECT pcc_beneficiary_parent_v_1_0.SMS_NOTIF SMS_NOTIF0, pcc_beneficiary_parent_v_1_0.ALIAS_NAME ALIAS_NAME1, pcc_beneficiary_parent_v_1_0.EMAIL_NOTIF EMAIL_NOTIF2, pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT INTR_ACCOUNT3"
			+ " FROM tbl_BASE_PCC_BENEFICIARY_PARENT_V_1_0 pcc_beneficiary_parent_v_1_0 "
			+ " WHERE ( pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT is not null )"
			+ " AND ( pcc_beneficiary_parent_v_1_0.FK_USER_GROUP = :userGroupId )"
			+ " AND ( pcc_beneficiary_parent_v_1_0.INTR_ACCOUNT = :accountNo )";
			if (ValidationUtils.getInstance().checkRegexQuery(queryStr)){
				throw new CommonException("Please check the string query");
			}
            logger.debug("query : " + queryStr);
            SQLQuery query = sessionFactory.getCurrentSession().createSQLQuery(queryStr);


			query.setParameter("userGroupId", StringUtils.initObject(inputData.get("userGroupId")), StandardBasicTypes.STRING);
			query.setParameter("accountNo", StringUtils.initObject(inputData.get("accountNo")), StandardBasicTypes.STRING);

            List queryResult = query.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("smsNotif", CommonUtils.parseDb(arrs[0]));
				detail.put("aliasName", CommonUtils.parseDb(arrs[1]));
				detail.put("emailNotif", CommonUtils.parseDb(arrs[2]));
				detail.put("accountNo", CommonUtils.parseDb(arrs[3]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | org.hibernate.exception.LockAcquisitionException | DataException
                | org.hibernate.exception.GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
                Throwable t = pe.getCause();
                if (t instanceof org.hibernate.exception.ConstraintViolationException) {
                    throw new CommonException("lang.message.data.still.used");
                }
                throw new CommonException(t);
			}

    }



}
