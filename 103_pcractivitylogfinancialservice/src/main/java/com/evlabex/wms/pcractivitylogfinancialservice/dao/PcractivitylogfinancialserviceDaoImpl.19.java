package com.evlabex.wms.pcractivitylogfinancialservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.CommonUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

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
 * Runs native SQL through the current Hibernate session, with table names supplied per call in the
 * input map.
 */
@Service
public class PcractivitylogfinancialserviceDaoImpl implements PcractivitylogfinancialserviceDao{
	
	private static final Logger logger = LoggerFactory.getLogger(PcractivitylogfinancialserviceDaoImpl.class);
	
	@Autowired
	private SessionFactory sessionFactory;
	
	private static final Pattern SQL_IDENTIFIER = Pattern.compile("[A-Za-z0-9_$#.]+");
	
	private static void checkIdentifiers(Map input, String... keys) throws CommonException {
		for (String key : keys) {
			// Table names and the sort column are spliced into the SQL text rather than bound, so
			// each must be a bare or dotted identifier. A missing key becomes the text "null",
			// which matches the pattern and is spliced as written.
			if (!SQL_IDENTIFIER.matcher(String.valueOf(input.get(key))).matches())
				throw new CommonException("Please check the string query");
		}
	}
	
	/**
	 * An empty or blank value is accepted and leaves ORDER BY with its default direction. A
	 * missing value becomes "null" and is rejected. The check reads the trimmed text, but the
	 * untrimmed value is what goes into the query.
	 */
	private static void checkSortType(Object sortType) throws CommonException {
		String value = String.valueOf(sortType).trim();
		if (!value.isEmpty() && !"ASC".equalsIgnoreCase(value) && !"DESC".equalsIgnoreCase(value))
			throw new CommonException("Please check the string query");
	}
	
	@Override	
	public List baseGetFinancialActivityLogReportGetActivityLogListWithTwoMonthWithoutAmount(Map input) throws CommonException {
		// The timeout check comes first, so a rejected call builds no SQL.
		if(!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");
		checkIdentifiers(input, "parentTable", "channelTenantTable", "actvTableNameSecond", "chTenantTableNameSecond", "sortColumn");
		checkSortType(input.get("sortType"));
		try {			
            
            // Rows with HAS_CHANNEL_TENANT = 0 satisfy the join for every row of the
            // channel-tenant table, so DISTINCT is what collapses them back to one row each.
            // DISTINCT works per branch, and UNION ALL keeps rows repeated across branches. toDate
            // bounds only the first branch and fromDate only the second.
            String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, " + 
            	" actv.ACTN_TYP_NM, actv.MNU_NM, " + 
            			"  actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.INSTRUCTION_MODE, actv.CRDT_ACCT_NO," + 
        			" actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, actv.BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD,"+
        			" actv.CRDT_ACCT_NAME, actv.TRX_AMOUNT, actv.SYS_REF_NO, actv.SRVC_NM, actv.VERSION_NO, actv.TRX_CURR_CD, actv.ACTN_BY_ID_LOGIN" + 
        			" FROM " + input.get("parentTable") + " actv" +
        			" JOIN " + input.get("channelTenantTable")+ " actvCh ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.fk_pcr_actv_f_parent) OR (actv.HAS_CHANNEL_TENANT = 0)" + 
        			" WHERE actv.ACTN_DT <= :toDate" + 
        			" AND actv.MNU_CD like :menuCode" +
        			" AND actv.SRVC_CD like :serviceCode" +
        			" AND actv.ACTN_TYP_CD like :actionTypeCode" +
        			" AND actv.ACTN_BY_ID like :actionById" +
        			" UNION ALL" +
					" SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, " + 
					" actv2.ACTN_TYP_NM, actv2.MNU_NM, " + 
							"  actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm, actv2.INSTRUCTION_MODE, actv2.CRDT_ACCT_NO," + 
						" actv2.DBT_ACCT_CURR_CD, actv2.INSTRUCTION_DATE, actv2.DBT_ACCT_NO, actv2.DBT_ACCT_NM, actv2.BENE_BANK_NM, actv2.CRDT_ACCT_CURR_CD,"+
						" actv2.CRDT_ACCT_NAME, actv2.TRX_AMOUNT, actv2.SYS_REF_NO, actv2.SRVC_NM, actv2.VERSION_NO, actv2.TRX_CURR_CD, actv2.ACTN_BY_ID_LOGIN" + 
						" FROM " + input.get("actvTableNameSecond") + " actv2" +
						" JOIN " + input.get("chTenantTableNameSecond")+ " actvCh2 ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.fk_channel_tenant IN (:channelTenantIdList)) AND actv2.ID = actvCh2.fk_pcr_actv_f_parent) OR (actv2.HAS_CHANNEL_TENANT = 0)" + 
						" WHERE actv2.ACTN_DT >= :fromDate" + 
						" AND actv2.MNU_CD like :menuCode" +
						" AND actv2.SRVC_CD like :serviceCode" +
						" AND actv2.ACTN_TYP_CD like :actionTypeCode" +
						" AND actv2.ACTN_BY_ID like :actionById " + 
        		    " ORDER BY " + input.get("sortColumn") + " " + input.get("sortType") + " ";
			
			// Runs on the fully assembled text, after the identifier checks. A true result rejects
			// the query before it reaches the session.
			if (ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException("Please check the string query");

			// Only identifiers are in this text; filter values are bound parameters and do not
			// appear in the log line.
			logger.debug("query : " + query);
			
            SQLQuery q = sessionFactory.getCurrentSession()
                    .createSQLQuery(query);            
            q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
            // One list, bound by name, feeds the IN clause of every branch. It is read from the
            // key channelTenantIdListReturn and must be a List.
            q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdListReturn"));            
            // The filters use LIKE with a bound value, so any wildcard has to be inside the value
            // itself.
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
            q.setParameter("actionTypeCode", StringUtils.initObject(input.get("actionTypeCode")), StandardBasicTypes.STRING);
            q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);
            
            List queryResult = q.list();
            List result = new ArrayList();

                // Indexes follow the select-list order. Adding or moving a column means changing
                // every branch and these indexes together, since UNION ALL needs all branches to
                // agree in column count and type.
                for (int i = 0; i < queryResult.size(); i++) {
                        Object[] arrs = (Object[]) queryResult.get(i);
                		Map detail = new HashMap();
                        detail.put("id", CommonUtils.parseDb(arrs[0]));
                        detail.put("actionByName", CommonUtils.parseDb(arrs[1]));
                		// Both date columns go through convertToLong; every other column goes
                		// through parseDb.
                		detail.put("actionDate", DateUtils.convertToLong(arrs[2]));
                		detail.put("actionTypeName", CommonUtils.parseDb(arrs[3]));
                		detail.put("menuName", CommonUtils.parseDb(arrs[4]));
                		detail.put("channelDisplay", CommonUtils.parseDb(arrs[5]));                		
                		detail.put("tenantDisplay", CommonUtils.parseDb(arrs[6]));
                		detail.put("successFlag", CommonUtils.parseDb(arrs[7]));
                		detail.put("errorMapName", CommonUtils.parseDb(arrs[8]));
                		detail.put("instructionMode", CommonUtils.parseDb(arrs[9]));
                		detail.put("creditAccountNo", CommonUtils.parseDb(arrs[10]));
                		detail.put("debitAccountCurrency", CommonUtils.parseDb(arrs[11]));
                		detail.put("instructionDate", DateUtils.convertToLong(arrs[12]));
                		detail.put("debitAccountNo", CommonUtils.parseDb(arrs[13]));
                		detail.put("debitAccountName", CommonUtils.parseDb(arrs[14]));
                		detail.put("beneficiaryBankName", CommonUtils.parseDb(arrs[15]));
                		detail.put("creditAccountCurrency", CommonUtils.parseDb(arrs[16]));
                		detail.put("creditAccountName", CommonUtils.parseDb(arrs[17]));
                		detail.put("trxAmount", CommonUtils.parseDb(arrs[18]));
                		detail.put("systemReferenceNo", CommonUtils.parseDb(arrs[19]));                		
                		detail.put("serviceName", CommonUtils.parseDb(arrs[20]));
                		detail.put("versionNo", CommonUtils.parseDb(arrs[21]));
                		detail.put("trxCurr", CommonUtils.parseDb(arrs[22]));
                		detail.put("actionByIdLogin", CommonUtils.parseDb(arrs[23]));
                        result.add(detail);
                }

                return result;

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			// These types report the driver's SQL message and are handled ahead of the general
			// PersistenceException branch.
			throw new CommonException(e.getSQLException().getMessage());
		}catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			// A Hibernate constraint violation becomes a message key; any other cause is wrapped
			// unchanged.
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		} 
	}
	
	@Override	
	public List baseGetFinancialActivityLogReportGetActivityLogListWithThreeMonth(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");
		checkIdentifiers(input, "parentTable", "channelTenantTable", "actvTableNameSecond", "chTenantTableNameSecond",
				"actvTableNameThree", "chTenantTableNameThree", "sortColumn");
		checkSortType(input.get("sortType"));
		try {			
            
            // The first branch is bounded only by toDate and the third only by fromDate, while the
            // middle table is read with no date filter. As in the two-table query, flag-0 rows
            // match every channel-tenant row and DISTINCT per branch collapses them.
            String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT, " + 
            	" actv.ACTN_TYP_NM, actv.MNU_NM, " + 
                			"  actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.INSTRUCTION_MODE, actv.CRDT_ACCT_NO," + 
            			" actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, actv.BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD,"+
            			" actv.CRDT_ACCT_NAME, actv.TRX_AMOUNT, actv.SYS_REF_NO, actv.SRVC_NM, actv.VERSION_NO, actv.TRX_CURR_CD, actv.ACTN_BY_ID_LOGIN" + 
            			" FROM " + input.get("parentTable") + " actv" +
            			" JOIN " + input.get("channelTenantTable")+ " actvCh ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) AND actv.ID = actvCh.fk_pcr_actv_f_parent) OR (actv.HAS_CHANNEL_TENANT = 0)" + 
            			" WHERE actv.ACTN_DT <= :toDate" + 
            			" AND actv.MNU_CD like :menuCode" +
            			" AND actv.SRVC_CD like :serviceCode" +
                		" AND actv.ACTN_TYP_CD like :actionTypeCode" +
                		" AND actv.ACTN_BY_ID like :actionById" +
            			" UNION ALL" +
    					" SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT, " + 
    					" actv2.ACTN_TYP_NM, actv2.MNU_NM, " + 
        						"  actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm, actv2.INSTRUCTION_MODE, actv2.CRDT_ACCT_NO," + 
    						" actv2.DBT_ACCT_CURR_CD, actv2.INSTRUCTION_DATE, actv2.DBT_ACCT_NO, actv2.DBT_ACCT_NM, actv2.BENE_BANK_NM, actv2.CRDT_ACCT_CURR_CD,"+
    						" actv2.CRDT_ACCT_NAME, actv2.TRX_AMOUNT, actv2.SYS_REF_NO, actv2.SRVC_NM, actv2.VERSION_NO, actv2.TRX_CURR_CD, actv2.ACTN_BY_ID_LOGIN" + 
    						" FROM " + input.get("actvTableNameSecond") + " actv2" +
    						" JOIN " + input.get("chTenantTableNameSecond")+ " actvCh2 ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.fk_channel_tenant IN (:channelTenantIdList)) AND actv2.ID = actvCh2.fk_pcr_actv_f_parent) OR (actv2.HAS_CHANNEL_TENANT = 0)" + 
    						" WHERE actv2.MNU_CD like :menuCode" +
    						" AND actv2.SRVC_CD like :serviceCode" +
    						" AND actv2.ACTN_TYP_CD like :actionTypeCode" +
    						" AND actv2.ACTN_BY_ID like :actionById" + 
    						" UNION ALL" +
    						" SELECT DISTINCT actv3.ID, actv3.actn_by_nm, actv3.ACTN_DT, " + 
        					" actv3.ACTN_TYP_NM, actv3.MNU_NM, " + 
            						"  actv3.CHANNEL_DISPLAY, actv3.TENANT_DISPLAY, actv3.is_success, actv3.err_map_nm, actv3.INSTRUCTION_MODE, actv3.CRDT_ACCT_NO," + 
        						" actv3.DBT_ACCT_CURR_CD, actv3.INSTRUCTION_DATE, actv3.DBT_ACCT_NO, actv3.DBT_ACCT_NM, actv3.BENE_BANK_NM, actv3.CRDT_ACCT_CURR_CD,"+
        						" actv3.CRDT_ACCT_NAME, actv3.TRX_AMOUNT, actv3.SYS_REF_NO, actv3.SRVC_NM, actv3.VERSION_NO, actv3.TRX_CURR_CD, actv3.ACTN_BY_ID_LOGIN" + 
        						" FROM " + input.get("actvTableNameThree") + " actv3" +
    						" JOIN " + input.get("chTenantTableNameThree")+ " actvCh3 ON ((actv3.HAS_CHANNEL_TENANT = 1 AND actvCh3.fk_channel_tenant IN (:channelTenantIdList)) AND actv3.ID = actvCh3.fk_pcr_actv_f_parent) OR (actv3.HAS_CHANNEL_TENANT = 0)" + 
    						" WHERE actv3.ACTN_DT >= :fromDate" + 
    						" AND actv3.MNU_CD like :menuCode" +
    						" AND actv3.SRVC_CD like :serviceCode" +
    						" AND actv3.ACTN_TYP_CD like :actionTypeCode" +
    						" AND actv3.ACTN_BY_ID like :actionById" +
            		    " ORDER BY " + input.get("sortColumn") + " " + input.get("sortType") + " ";
			
			if (ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException("Please check the string query");

			logger.debug("query : " + query);
			
            SQLQuery q = sessionFactory.getCurrentSession()
                    .createSQLQuery(query);            
            q.setParameter("fromDate", DateUtils.initObject(input.get("fromDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("toDate", DateUtils.initObject(input.get("toDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameterList("channelTenantIdList", (List)input.get("channelTenantIdListReturn"));            
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
            q.setParameter("actionTypeCode", StringUtils.initObject(input.get("actionTypeCode")), StandardBasicTypes.STRING);
            q.setParameter("actionById", StringUtils.initObject(input.get("actionById")), StandardBasicTypes.STRING);
            
            List queryResult = q.list();
            List result = new ArrayList();

                for (int i = 0; i < queryResult.size(); i++) {
                        Object[] arrs = (Object[]) queryResult.get(i);
                		Map detail = new HashMap();
                        detail.put("id", CommonUtils.parseDb(arrs[0]));
                        detail.put("actionByName", CommonUtils.parseDb(arrs[1]));
                		detail.put("actionDate", DateUtils.convertToLong(arrs[2]));
                		detail.put("actionTypeName", CommonUtils.parseDb(arrs[3]));
                		detail.put("menuName", CommonUtils.parseDb(arrs[4]));
                		detail.put("channelDisplay", CommonUtils.parseDb(arrs[5]));                		
                		detail.put("tenantDisplay", CommonUtils.parseDb(arrs[6]));
                		detail.put("successFlag", CommonUtils.parseDb(arrs[7]));
                		detail.put("errorMapName", CommonUtils.parseDb(arrs[8]));
                		detail.put("instructionMode", CommonUtils.parseDb(arrs[9]));
                		detail.put("creditAccountNo", CommonUtils.parseDb(arrs[10]));
                		detail.put("debitAccountCurrency", CommonUtils.parseDb(arrs[11]));
                		detail.put("instructionDate", DateUtils.convertToLong(arrs[12]));
                		detail.put("debitAccountNo", CommonUtils.parseDb(arrs[13]));
                		detail.put("debitAccountName", CommonUtils.parseDb(arrs[14]));
                		detail.put("beneficiaryBankName", CommonUtils.parseDb(arrs[15]));
                		detail.put("creditAccountCurrency", CommonUtils.parseDb(arrs[16]));
                		detail.put("creditAccountName", CommonUtils.parseDb(arrs[17]));
                		detail.put("trxAmount", CommonUtils.parseDb(arrs[18]));
                		detail.put("systemReferenceNo", CommonUtils.parseDb(arrs[19]));                		
                		detail.put("serviceName", CommonUtils.parseDb(arrs[20]));
                		detail.put("versionNo", CommonUtils.parseDb(arrs[21]));
                		detail.put("trxCurr", CommonUtils.parseDb(arrs[22]));
                		detail.put("actionByIdLogin", CommonUtils.parseDb(arrs[23]));
                        result.add(detail);
                }

                return result;

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		} 
	}

	@Override
	public Map baseUpdateActivityLogLatestRequiresNewGetActivityLatest(Map input) throws CommonException {
		if(!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");
		checkIdentifiers(input, "tableNameActvLatest");
		try {			
			
            // FOR UPDATE locks every row carrying this reference until the current transaction
            // ends. This must therefore run inside an active transaction bound to the current
            // session.
            String query = "SELECT ID, ACTN_DT" +
			" FROM " + input.get("tableNameActvLatest") +
			" WHERE SYS_REF_NO=:systemReferenceNo" +
			" FOR UPDATE ";

			if (ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException("Please check the string query");
			
            logger.debug("query : " + query);
			
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);            
            q.setParameter("systemReferenceNo", StringUtils.initObject(input.get("systemReferenceNo")), StandardBasicTypes.STRING);
            
            List queryResult = q.list();

            // There is no ORDER BY, so when several rows share the reference, which one comes
            // first is not fixed; all of them stay locked regardless. No match gives an empty map,
            // never null.
            if(!queryResult.isEmpty()) {
                Object[] arrs = (Object[]) queryResult.get(0);
        		Map detail = new HashMap();
                detail.put("idLatest", CommonUtils.parseDb(arrs[0]));
        		detail.put("actionDateLatest", DateUtils.convertToLong(arrs[1]));
                return detail;
            } else {
            	return new HashMap();
            }
			
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch(PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		} 
	}
	
}
