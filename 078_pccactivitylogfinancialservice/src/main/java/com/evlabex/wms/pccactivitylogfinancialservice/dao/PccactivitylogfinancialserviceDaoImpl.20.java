package com.evlabex.wms.pccactivitylogfinancialservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.CommonUtils;
import com.evlabex.wms.utils.DateUtils;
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

@Service
public class PccactivitylogfinancialserviceDaoImpl implements PccactivitylogfinancialserviceDao {

    private static final Logger logger = LoggerFactory.getLogger(PccactivitylogfinancialserviceDaoImpl.class);

   	@Autowired
	private SessionFactory sessionFactory;

    /**
     * Every listed key must hold a name made only of letters, digits, _, $, # or a dot. The dot
     * allows names qualified with a schema or alias.
     */
    private static void checkIdentifiers(Map param, String... keys) throws CommonException {
        for (String key : keys) {
            // A missing key passes this check, because String.valueOf(null) gives the text "null",
            // which matches the pattern, and that word is then placed in the SQL. An empty string
            // fails, because the pattern needs at least one character.
            if (!String.valueOf(param.get(key)).matches("[A-Za-z0-9_$#.]+")) {
                throw new CommonException("Please check the string query");
            }
        }
    }

    private static void checkSortType(Map param) throws CommonException {
        // A missing sortType fails here, because "null" is neither ASC nor DESC. An empty or blank
        // value passes and leaves the sort direction to the database default. The (?i) flag also
        // accepts "asc" or "Desc".
        if (!String.valueOf(param.get("sortType")).matches("(?i)\\s*(ASC|DESC)?\\s*")) {
            throw new CommonException("Please check the string query");
        }
    }

    @Override
    public List baseGetFinancialActivityLogReportGetActivityLogListWithTwoMonthWithoutAmount(Map param) throws CommonException {
    	// The timeout check runs before any query is built, so a rejected call never reaches the
    	// database.
    	if(!ValidationUtils.getInstance().validateTimeout(param))
        {
            throw new CommonException("Timeout violation");
        }

        try {

            String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT,  actv.ACTN_TYP_NM, actv.MNU_NM,   "
            + "actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.CUST_ID, actv.CUST_NM, actv.INSTRUCTION_MODE, "
            + "actv.CRDT_ACCT_NO, actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, "
            + "actv.BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, actv.TRX_AMOUNT, "
            + "actv.SYS_REF_NO, actv.SRVC_NM, actv.CUST_REF_NO, "
            + "actv.VERSION_NO, actv.TRX_CURR_CD, actv.REASON, actv.ACTN_BY_ID_LOGIN "
            + "FROM "+param.get("parentTable")+" actv JOIN "+param.get("channelTenantTable")+" actvCh ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) "
            + "AND actv.ID = actvCh.fk_pcc_actv_f_parent) OR (actv.HAS_CHANNEL_TENANT = 0) WHERE actv.ACTN_DT <= :toDate AND actv.CUST_ID like :customerId AND actv.MNU_CD like :menuCode "
        	+ "AND actv.SRVC_CD like :serviceCode AND actv.ACTN_TYP_CD like :actionTypeCode AND actv.ACTN_BY_ID like :actionById "
			+ "UNION ALL SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT,  actv2.ACTN_TYP_NM, actv2.MNU_NM,   "
			+ "actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm, actv2.CUST_ID, actv2.CUST_NM, actv2.INSTRUCTION_MODE, "
			+ "actv2.CRDT_ACCT_NO, actv2.DBT_ACCT_CURR_CD, actv2.INSTRUCTION_DATE, actv2.DBT_ACCT_NO, actv2.DBT_ACCT_NM, "
			+ "actv2.BENE_BANK_NM, actv2.CRDT_ACCT_CURR_CD, actv2.CRDT_ACCT_NAME, actv2.TRX_AMOUNT, "
            + "actv2.SYS_REF_NO, actv2.SRVC_NM, actv2.CUST_REF_NO, "
            + "actv2.VERSION_NO, actv2.TRX_CURR_CD, actv2.REASON, actv2.ACTN_BY_ID_LOGIN "
			+ "FROM "+param.get("actvTableNameSecond")+" actv2 JOIN "+param.get("chTenantTableNameSecond")+" actvCh2 ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.fk_channel_tenant IN (:channelTenantIdList)) "
            + "AND actv2.ID = actvCh2.fk_pcc_actv_f_parent) OR (actv2.HAS_CHANNEL_TENANT = 0) WHERE actv2.ACTN_DT >= :fromDate AND actv2.CUST_ID like :customerId AND actv2.MNU_CD like :menuCode "
        	+ "AND actv2.SRVC_CD like :serviceCode AND actv2.ACTN_TYP_CD like :actionTypeCode AND actv2.ACTN_BY_ID like :actionById "
			+ " ORDER BY "+param.get("sortColumn")+" "+param.get("sortType")+" ";

            // The query text above is only concatenated, not sent. These checks must stay before
            // createSQLQuery, since table, column and sort names are spliced in as raw text and
            // cannot be bound as parameters.
            checkIdentifiers(param, "parentTable", "channelTenantTable", "actvTableNameSecond", "chTenantTableNameSecond", "sortColumn");
            checkSortType(param);
            if(ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException("Please check the string query");

            // Only the SQL text is logged. Bound values such as dates and codes do not appear
            // here.
            logger.debug("query : " +query);

            // getCurrentSession ties the query to the caller's session and transaction. No session
            // or transaction is opened here.
            SQLQuery q = (SQLQuery) sessionFactory.getCurrentSession().createSQLQuery(query);
            // fromDate is bound in both methods, but this query uses it only in its last branch.
            q.setParameter("fromDate",DateUtils.initObject(param.get("fromDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("toDate",DateUtils.initObject(param.get("toDate")), StandardBasicTypes.TIMESTAMP);
            // The cast needs a List. Any other type throws ClassCastException, which none of the
            // catch blocks below handle.
            q.setParameterList("channelTenantIdList", (List)param.get("channelTenantIdListReturn"));
            // These values are used as LIKE patterns, so any % or _ in them acts as a wildcard.
            q.setParameter("menuCode",StringUtils.initObject(param.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("serviceCode",StringUtils.initObject(param.get("serviceCode")), StandardBasicTypes.STRING);
            q.setParameter("customerId",StringUtils.initObject(param.get("customerId")), StandardBasicTypes.STRING);
            q.setParameter("actionTypeCode",StringUtils.initObject(param.get("actionTypeCode")), StandardBasicTypes.STRING);
            q.setParameter("actionById",StringUtils.initObject(param.get("actionById")), StandardBasicTypes.STRING);

            List result = q.list();
            List data = new ArrayList();
            for(int i=0; i<result.size(); i++)
            {
                Object[] arrs = (Object[]) result.get(i);
                Map details = new HashMap();

                // The indexes must follow the SELECT column order, positions 0 to 27. Adding or
                // moving a column in any branch shifts every later index. Positions 2 and 14 are
                // dates and are converted with convertToLong; all other columns go through
                // parseDb.
                details.put("id", CommonUtils.parseDb(arrs[0]));
                details.put("actionByName", CommonUtils.parseDb(arrs[1]));
                details.put("actionDate", DateUtils.convertToLong(arrs[2]));
                details.put("actionTypeName", CommonUtils.parseDb(arrs[3]));
                details.put("menuName", CommonUtils.parseDb(arrs[4]));

                details.put("channelDisplay", CommonUtils.parseDb(arrs[5]));
                details.put("tenantDisplay", CommonUtils.parseDb(arrs[6]));
                details.put("successFlag", CommonUtils.parseDb(arrs[7]));
                details.put("errorMapName", CommonUtils.parseDb(arrs[8]));
                details.put("customerId", CommonUtils.parseDb(arrs[9]));

                details.put("customerName", CommonUtils.parseDb(arrs[10]));
                details.put("instructionMode", CommonUtils.parseDb(arrs[11]));
                details.put("creditAccountNo", CommonUtils.parseDb(arrs[12]));
                details.put("debitAccountCurrency", CommonUtils.parseDb(arrs[13]));
                details.put("instructionDate", DateUtils.convertToLong(arrs[14]));

                details.put("debitAccountNo", CommonUtils.parseDb(arrs[15]));
                details.put("debitAccountName", CommonUtils.parseDb(arrs[16]));
                details.put("beneficiaryBankName", CommonUtils.parseDb(arrs[17]));
                details.put("creditAccountCurrency", CommonUtils.parseDb(arrs[18]));
                details.put("creditAccountName", CommonUtils.parseDb(arrs[19]));

                details.put("trxAmount", CommonUtils.parseDb(arrs[20]));
                details.put("systemReferenceNo", CommonUtils.parseDb(arrs[21]));
                details.put("serviceName", CommonUtils.parseDb(arrs[22]));
                details.put("customerReferenceNo", CommonUtils.parseDb(arrs[23]));
                details.put("versionNo", CommonUtils.parseDb(arrs[24]));

                details.put("trxCurr", CommonUtils.parseDb(arrs[25]));
                details.put("reason", CommonUtils.parseDb(arrs[26]));
                details.put("actionByIdLogin", CommonUtils.parseDb(arrs[27]));

                data.add(details);
            }

            return data;
        }
        catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
                logger.error("Error",e);
                throw new CommonException(e.getSQLException().getMessage());
        }
        catch (PersistenceException pe) {
            // A constraint violation is reported as the message key lang.message.data.still.used.
            // Any other cause is wrapped unchanged.
            Throwable t = pe.getCause();
            if ((t instanceof ConstraintViolationException)) {
                throw new CommonException("lang.message.data.still.used");
            } else throw new CommonException(t);
        }

    }

    @Override
    public List baseGetFinancialActivityLogReportGetActivityLogListWithThreeMonth(Map param) throws CommonException {
    	if(!ValidationUtils.getInstance().validateTimeout(param))
        {
            throw new CommonException("Timeout violation");
        }

        try {

            String query = "SELECT DISTINCT actv.ID, actv.actn_by_nm, actv.ACTN_DT,  actv.ACTN_TYP_NM, actv.MNU_NM,   "
            + "actv.CHANNEL_DISPLAY, actv.TENANT_DISPLAY, actv.is_success, actv.err_map_nm, actv.CUST_ID, actv.CUST_NM, actv.INSTRUCTION_MODE, "
            + "actv.CRDT_ACCT_NO, actv.DBT_ACCT_CURR_CD, actv.INSTRUCTION_DATE, actv.DBT_ACCT_NO, actv.DBT_ACCT_NM, "
            + "actv.BENE_BANK_NM, actv.CRDT_ACCT_CURR_CD, actv.CRDT_ACCT_NAME, actv.TRX_AMOUNT, "
            + "actv.SYS_REF_NO, actv.SRVC_NM, actv.CUST_REF_NO, "
            + "actv.VERSION_NO, actv.TRX_CURR_CD, actv.REASON, actv.ACTN_BY_ID_LOGIN "
            + "FROM "+param.get("parentTable")+" actv JOIN "+param.get("channelTenantTable")+" actvCh ON ((actv.HAS_CHANNEL_TENANT = 1 AND actvCH.fk_channel_tenant IN (:channelTenantIdList)) "
            + "AND actv.ID = actvCh.fk_pcc_actv_f_parent) OR (actv.HAS_CHANNEL_TENANT = 0) WHERE actv.ACTN_DT <= :toDate AND actv.CUST_ID like :customerId AND actv.MNU_CD like :menuCode "
        	+ "AND actv.SRVC_CD like :serviceCode AND actv.ACTN_TYP_CD like :actionTypeCode AND actv.ACTN_BY_ID like :actionById "
            + "UNION ALL SELECT DISTINCT actv2.ID, actv2.actn_by_nm, actv2.ACTN_DT,  actv2.ACTN_TYP_NM, actv2.MNU_NM,   "
			+ "actv2.CHANNEL_DISPLAY, actv2.TENANT_DISPLAY, actv2.is_success, actv2.err_map_nm, actv2.CUST_ID, actv2.CUST_NM, actv2.INSTRUCTION_MODE, "
			+ "actv2.CRDT_ACCT_NO, actv2.DBT_ACCT_CURR_CD, actv2.INSTRUCTION_DATE, actv2.DBT_ACCT_NO, actv2.DBT_ACCT_NM, "
			+ "actv2.BENE_BANK_NM, actv2.CRDT_ACCT_CURR_CD, actv2.CRDT_ACCT_NAME, actv2.TRX_AMOUNT, "
            + "actv2.SYS_REF_NO, actv2.SRVC_NM, actv2.CUST_REF_NO, "
            + "actv2.VERSION_NO, actv2.TRX_CURR_CD, actv2.REASON, actv2.ACTN_BY_ID_LOGIN "
			+ "FROM "+param.get("actvTableNameSecond")+" actv2 JOIN "+param.get("chTenantTableNameSecond")+" actvCh2 ON ((actv2.HAS_CHANNEL_TENANT = 1 AND actvCh2.fk_channel_tenant IN (:channelTenantIdList)) "
            + "AND actv2.ID = actvCh2.fk_pcc_actv_f_parent) OR (actv2.HAS_CHANNEL_TENANT = 0) WHERE actv2.CUST_ID like :customerId AND actv2.MNU_CD like :menuCode "
        	+ "AND actv2.SRVC_CD like :serviceCode AND actv2.ACTN_TYP_CD like :actionTypeCode AND actv2.ACTN_BY_ID like :actionById "
			+ "UNION ALL SELECT DISTINCT actv3.ID, actv3.actn_by_nm, actv3.ACTN_DT,  actv3.ACTN_TYP_NM, actv3.MNU_NM,   "
			+ "actv3.CHANNEL_DISPLAY, actv3.TENANT_DISPLAY, actv3.is_success, actv3.err_map_nm, actv3.CUST_ID, actv3.CUST_NM, actv3.INSTRUCTION_MODE, "
			+ "actv3.CRDT_ACCT_NO, actv3.DBT_ACCT_CURR_CD, actv3.INSTRUCTION_DATE, actv3.DBT_ACCT_NO, actv3.DBT_ACCT_NM, "
			+ "actv3.BENE_BANK_NM, actv3.CRDT_ACCT_CURR_CD, actv3.CRDT_ACCT_NAME, actv3.TRX_AMOUNT, "
            + "actv3.SYS_REF_NO, actv3.SRVC_NM, actv3.CUST_REF_NO, "
            + "actv3.VERSION_NO, actv3.TRX_CURR_CD, actv3.REASON, actv3.ACTN_BY_ID_LOGIN "
			+ "FROM "+param.get("actvTableNameThree")+" actv3 JOIN "+param.get("chTenantTableNameThree")+" actvCh3 ON ((actv3.HAS_CHANNEL_TENANT = 1 AND actvCh3.fk_channel_tenant IN (:channelTenantIdList)) "
            + "AND actv3.ID = actvCh3.fk_pcc_actv_f_parent) OR (actv3.HAS_CHANNEL_TENANT = 0) WHERE actv3.ACTN_DT >= :fromDate AND actv3.CUST_ID like :customerId AND actv3.MNU_CD like :menuCode "
        	+ "AND actv3.SRVC_CD like :serviceCode AND actv3.ACTN_TYP_CD like :actionTypeCode AND actv3.ACTN_BY_ID like :actionById "
			+ "ORDER BY "+param.get("sortColumn")+" "+param.get("sortType")+" ";

            // The third pair of table names must pass the same check as the first two.
            checkIdentifiers(param, "parentTable", "channelTenantTable", "actvTableNameSecond", "chTenantTableNameSecond", "actvTableNameThree", "chTenantTableNameThree", "sortColumn");
            checkSortType(param);
            if(ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException("Please check the string query");

            logger.debug("query : " +query);

            SQLQuery q = (SQLQuery) sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("fromDate",DateUtils.initObject(param.get("fromDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("toDate",DateUtils.initObject(param.get("toDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameterList("channelTenantIdList", (List)param.get("channelTenantIdListReturn"));
            q.setParameter("menuCode",StringUtils.initObject(param.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("serviceCode",StringUtils.initObject(param.get("serviceCode")), StandardBasicTypes.STRING);
            q.setParameter("customerId",StringUtils.initObject(param.get("customerId")), StandardBasicTypes.STRING);
            q.setParameter("actionTypeCode",StringUtils.initObject(param.get("actionTypeCode")), StandardBasicTypes.STRING);
            q.setParameter("actionById",StringUtils.initObject(param.get("actionById")), StandardBasicTypes.STRING);

            List result = q.list();
            List data = new ArrayList();
            for(int i=0; i<result.size(); i++)
            {
                Object[] arrs = (Object[]) result.get(i);
                Map details = new HashMap();

                details.put("id", CommonUtils.parseDb(arrs[0]));
                details.put("actionByName", CommonUtils.parseDb(arrs[1]));
                details.put("actionDate", DateUtils.convertToLong(arrs[2]));
                details.put("actionTypeName", CommonUtils.parseDb(arrs[3]));
                details.put("menuName", CommonUtils.parseDb(arrs[4]));

                details.put("channelDisplay", CommonUtils.parseDb(arrs[5]));
                details.put("tenantDisplay", CommonUtils.parseDb(arrs[6]));
                details.put("successFlag", CommonUtils.parseDb(arrs[7]));
                details.put("errorMapName", CommonUtils.parseDb(arrs[8]));
                details.put("customerId", CommonUtils.parseDb(arrs[9]));

                details.put("customerName", CommonUtils.parseDb(arrs[10]));
                details.put("instructionMode", CommonUtils.parseDb(arrs[11]));
                details.put("creditAccountNo", CommonUtils.parseDb(arrs[12]));
                details.put("debitAccountCurrency", CommonUtils.parseDb(arrs[13]));
                details.put("instructionDate", DateUtils.convertToLong(arrs[14]));

                details.put("debitAccountNo", CommonUtils.parseDb(arrs[15]));
                details.put("debitAccountName", CommonUtils.parseDb(arrs[16]));
                details.put("beneficiaryBankName", CommonUtils.parseDb(arrs[17]));
                details.put("creditAccountCurrency", CommonUtils.parseDb(arrs[18]));
                details.put("creditAccountName", CommonUtils.parseDb(arrs[19]));

                details.put("trxAmount", CommonUtils.parseDb(arrs[20]));
                details.put("systemReferenceNo", CommonUtils.parseDb(arrs[21]));
                details.put("serviceName", CommonUtils.parseDb(arrs[22]));
                details.put("customerReferenceNo", CommonUtils.parseDb(arrs[23]));
                details.put("versionNo", CommonUtils.parseDb(arrs[24]));

                details.put("trxCurr", CommonUtils.parseDb(arrs[25]));
                details.put("reason", CommonUtils.parseDb(arrs[26]));
                details.put("actionByIdLogin", CommonUtils.parseDb(arrs[27]));

                data.add(details);
            }

            return data;
        }
        catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
                logger.error("Error",e);
                throw new CommonException(e.getSQLException().getMessage());
        }
        catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if ((t instanceof ConstraintViolationException)) {
                throw new CommonException("lang.message.data.still.used");
            } else throw new CommonException(t);
        }

    }

    @Override
    public Map baseUpdateActivityLogLatestRequiresNewGetActivityLatest(Map param) throws CommonException {
    	if(!ValidationUtils.getInstance().validateTimeout(param))
        {
            throw new CommonException("Timeout violation");
        }

        try {

            String query = "SELECT ID, ACTN_DT,ACTN_BY_LIST FROM "+param.get("tableNameActvLatest")+" "
			+ "WHERE SYS_REF_NO=:systemReferenceNo FOR UPDATE ";

            // Only the table name is spliced into this query. The reference number is bound as a
            // parameter.
            checkIdentifiers(param, "tableNameActvLatest");
            if(ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException("Please check the string query");

            logger.debug("query : " +query);

            SQLQuery q = (SQLQuery) sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("systemReferenceNo",StringUtils.initObject(param.get("systemReferenceNo")), StandardBasicTypes.STRING);

            List result = q.list();
            // If several rows share the reference number, only the first is read, although all of
            // them are locked. If none match, an empty map is returned instead of null.
            if(!result.isEmpty())
            {
                Object[] arrs = (Object[]) result.get(0);
                Map details = new HashMap();

                details.put("idLatest", CommonUtils.parseDb(arrs[0]));
                details.put("actionDateLatest", DateUtils.convertToLong(arrs[1]));
                details.put("actionByList", CommonUtils.parseDb(arrs[2]));

                return details;
            }
            else
            {
                return new HashMap();
            }
        }
        catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
                logger.error("Error",e);
                throw new CommonException(e.getSQLException().getMessage());
        }
        catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if ((t instanceof ConstraintViolationException)) {
                throw new CommonException("lang.message.data.still.used");
            } else throw new CommonException(t);
        }

    }

}
