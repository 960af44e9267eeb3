package com.evlabex.wms.pccactivitylogfinancialservice.dao;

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
 * DAO implementation for the PCC activity log financial service.
 * Activity log queries build native SQL and map the result rows into detail maps.
 */
@Service
public class PccactivitylogfinancialserviceDaoImpl implements PccactivitylogfinancialserviceDao {

    private static final Logger logger = LoggerFactory.getLogger(PccactivitylogfinancialserviceDaoImpl.class);

    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Table and column names cannot be bound as parameters, so they are pasted into the SQL text.
     * This check lets through only one or more dot-separated parts made of letters, digits, _, $
     * and #. For example, "SCH.PCC_ACTV" passes, while "ID DESC", "a b", "x;y", null or blank
     * throw.
     */
    private static String sqlIdentifier(Object value) throws CommonException {
        String name = value == null ? null : value.toString().trim();
        if (name == null || !name.matches("[\\w$#]+(\\.[\\w$#]+)*"))
            throw new CommonException("Please check the string query");
        return name;
    }

    /**
     * Null or blank gives an empty string, so ORDER BY gets the column alone and the database
     * default order applies. Any other value must be ASC or DESC in any case. It is returned
     * trimmed with its case unchanged, so " desc " becomes "desc".
     */
    private static String sortDirection(Object value) throws CommonException {
        String direction = value == null ? "" : value.toString().trim();
        if (!direction.isEmpty() && !"ASC".equalsIgnoreCase(direction) && !"DESC".equalsIgnoreCase(direction))
            throw new CommonException("Please check the string query");
        return direction;
    }

    
    /* activity log by date */

	@Override
    @SuppressWarnings("unchecked")
	public List baseGetActivityLogByDateGetActivityLogListWithAmountGreaterThan(Map input) throws CommonException {
		// The timeout check runs before any input is read or any database work starts.
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException("Timeout violation");
		// All four pasted pieces are checked before the SQL is built, so a rejected value never
		// reaches the query text. The resulting CommonException is raised outside the try and is
		// not caught below.
		String parentTable = sqlIdentifier(input.get("parentTable"));
		String channelTenantTable = sqlIdentifier(input.get("channelTenantTable"));
		String sortColumn = sqlIdentifier(input.get("sortColumn"));
		String sortType = sortDirection(input.get("sortType"));
		
        try 
        {
        	// The ON clause lets a row with HAS_CHANNEL_TENANT = 0 join every row of the
        	// channel-tenant table, so one log row can come back many times. DISTINCT folds those
        	// copies into one. A row with flag 1 joins only when its own link row carries an id
        	// from channelTenantIdList.
        	String query = ""
					+ "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM, "
					+ "  actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.CUST_ID, actv.CUST_NM, actv.INSTRUCTION_MODE, "
					+ "actv.CRDT_ACCT_NO, actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, actv.SRVC_CD, "
					+ "actv.BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, actv.TRX_AMOUNT, actv.SYS_REF_NO, actv.SRVC_NM, "
					+ "actv.BILLING_ID, actv.INSTITUTION_CD, actv.FILE_UPLD_NM, actv.CUST_REF_NO, actv.VERSION_NO, actv.TRX_CURR_CD, "
					+ "actv.REASON, actv.ACTN_BY_ID_LOGIN, actv.TRX_STS_CD, actv.TRX_STS_NM "
					+ "FROM " + parentTable + " actv JOIN " + channelTenantTable + " actvCh ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.fk_pcc_actv_f_parent) OR (actv.HAS_CHANNEL_TENANT = 0) "
					+ "WHERE actv.CREATED_DT BETWEEN :fromDate AND :toDate "
					+ "AND actv.CUST_ID like :customerId "
					+ "AND actv.ACTN_BY_LIST like :actionById "
					+ "AND ((:byBilling=1 AND actv.MNU_CD IN (:menuCodeList) AND actv.BILLING_ID like :billingId)  "
					+ "OR (:byBilling=0 AND actv.MNU_CD like :menuCode AND (actv.BILLING_ID IS NULL OR  "
					+ "actv.BILLING_ID like :billingId))) "
					+ "AND ((:byHistory=1 AND actv.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv.SRVC_CD like :serviceCode)) "
					+ "AND actv.DBT_ACCT_NO like :debitAccountNo "
					+ "AND ((:byInstitution=1 AND actv.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv.INSTITUTION_CD IS NULL OR actv.INSTITUTION_CD like :institutionCode))) "
					+ "AND actv.TRX_STS_CD like :trxStatusCode "
					+ "AND ((:byFileUpload=1 AND actv.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv.FILE_UPLD_NM IS NULL OR actv.FILE_UPLD_NM like :fileUploadName))) "
					+ "AND actv.TRX_CURR_CD = :trxCurr "
					+ "AND actv.TRX_AMOUNT > :trxAmount "
					+ "ORDER BY " + sortColumn + " " + sortType + " ";
        	// The query runs only when checkRegexQuery returns false. Otherwise it is rejected
        	// with the same message as the identifier checks.
        	if(!ValidationUtils.getInstance().checkRegexQuery(query))
        	{
	        	// Only the SQL text is logged at debug level. Bound values are not part of it.
	        	logger.debug("query : " + query);
	            // getCurrentSession needs a session already bound to the running transaction or
	            // context.
	            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
	            q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
	            q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
			    // The list key in the input map is channelTenantIdListReturn, not the parameter
			    // name. All three lists are bound even when their flag turns that branch off,
			    // because every named parameter in the SQL text needs a value.
			    q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdListReturn"));
	            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
	            q.setParameter("billingId", StringUtils.initObject(input.get("billingId")), StandardBasicTypes.STRING);
	            q.setParameter("institutionCode", StringUtils.initObject(input.get("institutionCode")), StandardBasicTypes.STRING);
	            q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
	            q.setParameter("debitAccountNo", StringUtils.initObject(input.get("debitAccountNo")), StandardBasicTypes.STRING);
	            q.setParameter("fileUploadName", StringUtils.initObject(input.get("fileUploadName")), StandardBasicTypes.STRING);
	            q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
	            q.setParameter("trxAmount", BigDecimalUtils.initObject(input.get("trxAmount")), StandardBasicTypes.BIG_DECIMAL);
	            q.setParameter("trxCurr", StringUtils.initObject(input.get("trxCurr")), StandardBasicTypes.STRING);
	            q.setParameter("trxStatusCode", StringUtils.initObject(input.get("trxStatusCode")), StandardBasicTypes.STRING);
	            q.setParameter("byBilling", IntegerUtils.initObject(input.get("byBilling")), StandardBasicTypes.INTEGER);
				q.setParameterList("menuCodeList", (List)input.get("menuCodeList"));
	            q.setParameter("byFileUpload", IntegerUtils.initObject(input.get("byFileUpload")), StandardBasicTypes.INTEGER);
	            q.setParameter("byInstitution", IntegerUtils.initObject(input.get("byInstitution")), StandardBasicTypes.INTEGER);
	            q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);
	            q.setParameter("byHistory", IntegerUtils.initObject(input.get("byHistory")), StandardBasicTypes.INTEGER);
				q.setParameterList("serviceList", (List)input.get("serviceList"));
	
	            List queryResult = q.list();
	            List result = new ArrayList();
	            for (int i = 0; i < queryResult.size(); i++) 
	            {
	                // Indexes follow the SELECT list order exactly; for example, arrs[23] is
	                // TRX_AMOUNT and arrs[35] is TRX_STS_NM. Adding or moving a column in the
	                // query means shifting every index after it here.
	                Object[] arrs = (Object[]) queryResult.get(i);
	                Map detail = new HashMap();
	                
	                detail.put("id", CommonUtils.parseDb(arrs[0]));
	                detail.put("actionByName", CommonUtils.parseDb(arrs[1]));
	                // Date columns, ACTN_DT here and INSTRUCTION_DATE at index 16, go through
	                // DateUtils.convertToLong. Every other column goes through
	                // CommonUtils.parseDb.
	                detail.put("actionDate", DateUtils.convertToLong(arrs[2]));
	                detail.put("actionTypeCode", CommonUtils.parseDb(arrs[3]));
	                detail.put("actionTypeName", CommonUtils.parseDb(arrs[4]));
	                detail.put("menuCode", CommonUtils.parseDb(arrs[5]));
	                detail.put("menuName", CommonUtils.parseDb(arrs[6]));
	                detail.put("channelDisplay", CommonUtils.parseDb(arrs[7]));
	                detail.put("tenantDisplay", CommonUtils.parseDb(arrs[8]));
	                detail.put("successFlag", CommonUtils.parseDb(arrs[9]));
	                detail.put("errorMapName", CommonUtils.parseDb(arrs[10]));
	                detail.put("customerId", CommonUtils.parseDb(arrs[11]));
	                detail.put("customerName", CommonUtils.parseDb(arrs[12]));
	                detail.put("instructionMode", CommonUtils.parseDb(arrs[13]));
	                detail.put("creditAccountNo", CommonUtils.parseDb(arrs[14]));
	                detail.put("debitAccountCurrency", CommonUtils.parseDb(arrs[15]));
	                detail.put("instructionDate", DateUtils.convertToLong(arrs[16]));
	                detail.put("debitAccountNo", CommonUtils.parseDb(arrs[17]));
	                detail.put("debitAccountName", CommonUtils.parseDb(arrs[18]));
	                detail.put("serviceCode", CommonUtils.parseDb(arrs[19]));
	                detail.put("beneficiaryBankName", CommonUtils.parseDb(arrs[20]));
	                detail.put("creditAccountCurrency", CommonUtils.parseDb(arrs[21]));
	                detail.put("creditAccountName", CommonUtils.parseDb(arrs[22]));
	                detail.put("trxAmount", CommonUtils.parseDb(arrs[23]));
	                detail.put("systemReferenceNo", CommonUtils.parseDb(arrs[24]));
	                detail.put("serviceName", CommonUtils.parseDb(arrs[25]));
	                detail.put("billingId", CommonUtils.parseDb(arrs[26]));
	                detail.put("institutionCode", CommonUtils.parseDb(arrs[27]));
	                detail.put("fileUploadName", CommonUtils.parseDb(arrs[28]));
	                detail.put("customerReferenceNo", CommonUtils.parseDb(arrs[29]));
	                detail.put("versionNo", CommonUtils.parseDb(arrs[30]));
	                detail.put("trxCurr", CommonUtils.parseDb(arrs[31]));
	                detail.put("reason", CommonUtils.parseDb(arrs[32]));
	                detail.put("actionByIdLogin", CommonUtils.parseDb(arrs[33]));
	                detail.put("trxStatusCode", CommonUtils.parseDb(arrs[34]));
	                detail.put("trxStatusName", CommonUtils.parseDb(arrs[35]));
	                
	                result.add(detail);
	            }
	            return result;
        	}
        	else
				throw new CommonException("Please check the string query");
        } 
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) 
        {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } 
        catch (PersistenceException pe) 
        {
            // A persistence error caused by a constraint violation becomes the message key
            // "lang.message.data.still.used". Any other cause is wrapped as it is.
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) 
            {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
	}
   
	/**
	 * This method mirrors the greater-than query row for row. The only difference is TRX_AMOUNT <
	 * :trxAmount, so the column order and index mapping below must change together with the other
	 * method.
	 */
	@Override
    @SuppressWarnings("unchecked")
	public List baseGetActivityLogByDateGetActivityLogListWithAmountLessThan(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException("Timeout violation");
		String parentTable = sqlIdentifier(input.get("parentTable"));
		String channelTenantTable = sqlIdentifier(input.get("channelTenantTable"));
		String sortColumn = sqlIdentifier(input.get("sortColumn"));
		String sortType = sortDirection(input.get("sortType"));
		
        try 
        {
        	// Rows with HAS_CHANNEL_TENANT = 0 join every channel-tenant row, and DISTINCT
        	// collapses the copies, the same as in the greater-than query.
        	String query = ""
					+ "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, actv.ACTN_TYP_CD, actv.ACTN_TYP_NM, actv.MNU_CD, actv.MNU_NM, "
					+ "  actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.CUST_ID, actv.CUST_NM, actv.INSTRUCTION_MODE, "
					+ "actv.CRDT_ACCT_NO, actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, actv.SRVC_CD, "
					+ "actv.BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, actv.TRX_AMOUNT, actv.SYS_REF_NO, actv.SRVC_NM, "
					+ "actv.BILLING_ID, actv.INSTITUTION_CD, actv.FILE_UPLD_NM, actv.CUST_REF_NO, actv.VERSION_NO, actv.TRX_CURR_CD, "
					+ "actv.REASON, actv.ACTN_BY_ID_LOGIN, actv.TRX_STS_CD, actv.TRX_STS_NM "
					+ "FROM " + parentTable + " actv JOIN " + channelTenantTable + " actvCh ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.fk_pcc_actv_f_parent) OR (actv.HAS_CHANNEL_TENANT = 0) "
					+ "WHERE actv.CREATED_DT BETWEEN :fromDate AND :toDate "
					+ "AND actv.CUST_ID like :customerId "
					+ "AND actv.ACTN_BY_LIST like :actionById "
					+ "AND ((:byBilling=1 AND actv.MNU_CD IN (:menuCodeList) AND actv.BILLING_ID like :billingId)  "
					+ "OR (:byBilling=0 AND actv.MNU_CD like :menuCode AND (actv.BILLING_ID IS NULL OR  "
					+ "actv.BILLING_ID like :billingId))) "
					+ "AND ((:byHistory=1 AND actv.SRVC_CD in :serviceList) OR (:byHistory=0 AND actv.SRVC_CD like :serviceCode)) "
					+ "AND actv.DBT_ACCT_NO like :debitAccountNo "
					+ "AND ((:byInstitution=1 AND actv.INSTITUTION_CD like :institutionCode) OR (:byInstitution=0 AND (actv.INSTITUTION_CD IS NULL OR actv.INSTITUTION_CD like :institutionCode))) "
					+ "AND actv.TRX_STS_CD like :trxStatusCode "
					+ "AND ((:byFileUpload=1 AND actv.FILE_UPLD_NM like :fileUploadName) OR (:byFileUpload=0 AND (actv.FILE_UPLD_NM IS NULL OR actv.FILE_UPLD_NM like :fileUploadName))) "
					+ "AND actv.TRX_CURR_CD = :trxCurr "
					+ "AND actv.TRX_AMOUNT < :trxAmount "
					+ "ORDER BY " + sortColumn + " " + sortType + " ";
        	if(!ValidationUtils.getInstance().checkRegexQuery(query))
        	{
	        	logger.debug("query : " + query);
	            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
	            q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
	            q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
			    // All list parameters are bound whatever the flags say, since each name appears in
			    // the SQL text. The input key for the channel tenant ids is
			    // channelTenantIdListReturn.
			    q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdListReturn"));
	            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
	            q.setParameter("billingId", StringUtils.initObject(input.get("billingId")), StandardBasicTypes.STRING);
	            q.setParameter("institutionCode", StringUtils.initObject(input.get("institutionCode")), StandardBasicTypes.STRING);
	            q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
	            q.setParameter("debitAccountNo", StringUtils.initObject(input.get("debitAccountNo")), StandardBasicTypes.STRING);
	            q.setParameter("fileUploadName", StringUtils.initObject(input.get("fileUploadName")), StandardBasicTypes.STRING);
	            q.setParameter("customerId", StringUtils.initObject(input.get("customerId")), StandardBasicTypes.STRING);
	            q.setParameter("trxAmount", BigDecimalUtils.initObject(input.get("trxAmount")), StandardBasicTypes.BIG_DECIMAL);
	            q.setParameter("trxCurr", StringUtils.initObject(input.get("trxCurr")), StandardBasicTypes.STRING);
	            q.setParameter("trxStatusCode", StringUtils.initObject(input.get("trxStatusCode")), StandardBasicTypes.STRING);
	            q.setParameter("byBilling", IntegerUtils.initObject(input.get("byBilling")), StandardBasicTypes.INTEGER);
				q.setParameterList("menuCodeList", (List)input.get("menuCodeList"));
	            q.setParameter("byFileUpload", IntegerUtils.initObject(input.get("byFileUpload")), StandardBasicTypes.INTEGER);
	            q.setParameter("byInstitution", IntegerUtils.initObject(input.get("byInstitution")), StandardBasicTypes.INTEGER);
	            q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);
	            q.setParameter("byHistory", IntegerUtils.initObject(input.get("byHistory")), StandardBasicTypes.INTEGER);
				q.setParameterList("serviceList", (List)input.get("serviceList"));
	
	            List queryResult = q.list();
	            List result = new ArrayList();
	            for (int i = 0; i < queryResult.size(); i++) 
	            {
	                // Indexes must track the SELECT list. For example, arrs[16] is
	                // INSTRUCTION_DATE and arrs[23] is TRX_AMOUNT.
	                Object[] arrs = (Object[]) queryResult.get(i);
	                Map detail = new HashMap();
	                
	                detail.put("id", CommonUtils.parseDb(arrs[0]));
	                detail.put("actionByName", CommonUtils.parseDb(arrs[1]));
	                detail.put("actionDate", DateUtils.convertToLong(arrs[2]));
	                detail.put("actionTypeCode", CommonUtils.parseDb(arrs[3]));
	                detail.put("actionTypeName", CommonUtils.parseDb(arrs[4]));
	                detail.put("menuCode", CommonUtils.parseDb(arrs[5]));
	                detail.put("menuName", CommonUtils.parseDb(arrs[6]));
	                detail.put("channelDisplay", CommonUtils.parseDb(arrs[7]));
	                detail.put("tenantDisplay", CommonUtils.parseDb(arrs[8]));
	                detail.put("successFlag", CommonUtils.parseDb(arrs[9]));
	                detail.put("errorMapName", CommonUtils.parseDb(arrs[10]));
	                detail.put("customerId", CommonUtils.parseDb(arrs[11]));
	                detail.put("customerName", CommonUtils.parseDb(arrs[12]));
	                detail.put("instructionMode", CommonUtils.parseDb(arrs[13]));
	                detail.put("creditAccountNo", CommonUtils.parseDb(arrs[14]));
	                detail.put("debitAccountCurrency", CommonUtils.parseDb(arrs[15]));
	                detail.put("instructionDate", DateUtils.convertToLong(arrs[16]));
	                detail.put("debitAccountNo", CommonUtils.parseDb(arrs[17]));
	                detail.put("debitAccountName", CommonUtils.parseDb(arrs[18]));
	                detail.put("serviceCode", CommonUtils.parseDb(arrs[19]));
	                detail.put("beneficiaryBankName", CommonUtils.parseDb(arrs[20]));
	                detail.put("creditAccountCurrency", CommonUtils.parseDb(arrs[21]));
	                detail.put("creditAccountName", CommonUtils.parseDb(arrs[22]));
	                detail.put("trxAmount", CommonUtils.parseDb(arrs[23]));
	                detail.put("systemReferenceNo", CommonUtils.parseDb(arrs[24]));
	                detail.put("serviceName", CommonUtils.parseDb(arrs[25]));
	                detail.put("billingId", CommonUtils.parseDb(arrs[26]));
	                detail.put("institutionCode", CommonUtils.parseDb(arrs[27]));
	                detail.put("fileUploadName", CommonUtils.parseDb(arrs[28]));
	                detail.put("customerReferenceNo", CommonUtils.parseDb(arrs[29]));
	                detail.put("versionNo", CommonUtils.parseDb(arrs[30]));
	                detail.put("trxCurr", CommonUtils.parseDb(arrs[31]));
	                detail.put("reason", CommonUtils.parseDb(arrs[32]));
	                detail.put("actionByIdLogin", CommonUtils.parseDb(arrs[33]));
	                detail.put("trxStatusCode", CommonUtils.parseDb(arrs[34]));
	                detail.put("trxStatusName", CommonUtils.parseDb(arrs[35]));
	                
	                result.add(detail);
	            }
	            return result;
        	}
        	else
				throw new CommonException("Please check the string query");
        } 
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) 
        {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } 
        catch (PersistenceException pe) 
        {
            // A constraint-violation cause maps to the message key "lang.message.data.still.used".
            // Any other cause is wrapped as it is.
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) 
            {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
	}
}
