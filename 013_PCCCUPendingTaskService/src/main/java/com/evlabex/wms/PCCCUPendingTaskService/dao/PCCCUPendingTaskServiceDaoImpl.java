/*
 * Reads and writes pending approval tasks, their task-instance routing data, approver candidates
 * and auth-device and token-history records, all through native SQL on the current Hibernate
 * session. Each public method takes a loosely typed input Map and returns a Map, a List of Maps or
 * nothing. Every method first asks ValidationUtils.validateTimeout about the same input and throws
 * a CommonException before any SQL runs if that check fails. Pending-task statements splice table
 * names from input entries such as parentTable and taskInstanceTable into the SQL text and bind
 * all other values as named parameters. Every SELECT also passes its finished text to
 * checkRegexQuery, and result rows arrive as Object arrays whose positions are mapped one by one
 * to camel-case keys.
 */
package com.evlabex.wms.PCCCUPendingTaskService.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.CheckMtUtil;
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
 * Spring registers this class as a service bean. It keeps no mutable state of its own besides the
 * injected SessionFactory, so every call works only on the input map it is given and on the
 * session bound to the current context.
 */
@Service
public class PCCCUPendingTaskServiceDaoImpl implements PCCCUPendingTaskServiceDao {
  
    /**
     * Shared logger. Each statement's SQL text is written at debug level, and caught JDBC failures
     * are written at error level with the ERROR message and the full stack trace.
     */
    private static final Logger logger = LoggerFactory.getLogger(PCCCUPendingTaskServiceDaoImpl.class);
    
    /**
     * Every statement here runs on sessionFactory.getCurrentSession(). Calls made inside one
     * caller transaction therefore share a session and its locks, including the row lock taken by
     * the FOR UPDATE read in the claim step.
     */
    @Autowired
    private SessionFactory sessionFactory;
    
    /**
     * Message of the CommonException thrown when ValidationUtils.validateTimeout rejects the input
     * map. In that case no query is created.
     */
    private static final String TIME_OUT_VIOLATION = "Timeout violation";
    private static final String ERROR = "Error";
    /**
     * Message of the CommonException thrown when checkRegexQuery returns true for a SELECT's
     * assembled text. The check runs only after all spliced parts are in place.
     */
    private static final String QUERY_VIOLATION = "Please check the string query";

    /**
     * Loads one actionable pending task by parent id and task-instance id, joining the parent
     * table to the task-instance table on PROCESS_INSTANCE_ID. Both table names come from the
     * parentTable and taskInstanceTable input entries; a missing entry is concatenated as the
     * literal text null. Only the first returned row is mapped.
     */
    @Override
    public Map baseGetPendingTaskGetPendingTaskParent(Map input) throws CommonException {
        // This check sits before the try block, so its CommonException reaches the caller as is
        // and never passes through the exception translation at the end of the method.
        if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}

        try{
            // The filters keep only tasks that can still be acted on. The parent must not be ended
            // (TASK_END_FLAG 'N'), its workflow status must be none of IN PROGRESS, APPROVED,
            // REJECTED and PENDING EXECUTE, and the task instance must be open with no END_DATE. A
            // task that another user has already set to IN PROGRESS therefore gives an empty map
            // here.
            String query = "SELECT pt.ID, pt.PROCESS_INSTANCE_ID, pt.MENU_CODE, pt.MENU_NAME, pt.REASON, pt.CREATED_BY, "
                    + "pt.CREATED_DATE, pt.UPDATED_BY, pt.UPDATED_DATE, pt.WF_STATUS_CODE, pt.ACTION_TYPE_CODE, "
                    + "pt.ACTION_TYPE_NAME, ti.ID as tiId, ti.NAME, ti.CROSS_ACTOR_ID, pt.FLOW_ID_DETAIL, "
                    + "pt.PAGE_ID_DETAIL, pt.CORP_ID, pt.INSTRUCTION_MODE, pt.INSTRUCTION_DATE, pt.TASK_EXPIRY_DATE, "
                    + "pt.SERVICE_CODE, pt.SERVICE_NAME, pt.DEBIT_ACC_NO, pt.TRX_TYPE, pt.BILLING_ID, "
                    + "pt.INSTITUTION_CODE, pt.FILE_NAME, pt.TRX_CURR_CODE, pt.TRX_AMOUNT, pt.BENE_BANK_NAME, "
                    + "pt.TRX_REMARK, pt.CURR_MTRX_CODE, pt.SYS_REF_NO, pt.SYS_DOC_NO, pt.CUST_REF_NO, "
                    + "pt.DEBIT_ACC_NAME, pt.DEBIT_ACC_CURR_CODE, pt.CREDIT_ACC_NO, pt.CREDIT_ACC_NAME, "
                    + "pt.CREDIT_ACC_CURR_CODE, pt.OUR_CH_AMOUNT, pt.OUR_CH_CURR_CODE, pt.DETAIL_ID, pt.MENU_ID_DETAIL, "
                    + "pt.SERVICE_TYPE "
                    + "FROM "+ input.get("parentTable") +" pt "
                    + "JOIN "+ input.get("taskInstanceTable") +" ti "
                    + "ON pt.PROCESS_INSTANCE_ID = ti.PROCESS_INSTANCE_ID "
                    + "WHERE pt.ID = :id " 
                    + " AND ti.ID = :taskInstanceId " 
                    + "AND pt.TASK_END_FLAG = 'N' "
                    + "AND ti.IS_OPEN = '1' "
                    + "AND ti.END_DATE is NULL "
                    + "AND pt.WF_STATUS_CODE != 'IN PROGRESS' "
                    + "AND pt.WF_STATUS_CODE != 'APPROVED' "
                    + "AND pt.WF_STATUS_CODE != 'REJECTED' "
                    + "AND pt.WF_STATUS_CODE != 'PENDING EXECUTE' "
            ;

            // The check sees the fully assembled string, table names included. A true result
            // aborts with QUERY_VIOLATION before any session query is created.
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }

            // The logged text still holds the :name placeholders, because values are bound only
            // afterwards, so debug output never shows the bound ids.
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Passing the Hibernate type explicitly fixes the JDBC type of the bind. This matters
            // when the converted value is null, because the type cannot then be inferred from the
            // value.
            q.setParameter("id",StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
            q.setParameter("taskInstanceId",StringUtils.initObject(input.get("taskInstanceId")), StandardBasicTypes.STRING);

            // Because several columns are selected, q.list() returns one Object[] per row. The
            // cast below depends on that.
            List queryResult = q.list();
            if(!queryResult.isEmpty()){
                // Only row 0 is read; any further matching rows are dropped.
                Object[] arrs = (Object[]) queryResult.get(0);

                Map detail = new HashMap();

                // Array positions follow the SELECT list exactly, so adding or reordering a column
                // shifts every later index. For example, position 12 is ti.ID (aliased tiId) and
                // becomes taskInstanceId, and position 13, ti.NAME, becomes taskInstanceName.
                detail.put("id", CommonUtils.parseDb(arrs[0]));	
                detail.put("processInstanceId", CommonUtils.parseDb(arrs[1]));	
                detail.put("menuCode", CommonUtils.parseDb(arrs[2]));	
                detail.put("menuName", CommonUtils.parseDb(arrs[3]));	
                detail.put("reason", CommonUtils.parseDb(arrs[4]));	
                detail.put("createdBy", CommonUtils.parseDb(arrs[5]));	
                // Timestamp columns (positions 6, 8, 19 and 20) go through DateUtils.convertToLong
                // instead of CommonUtils.parseDb.
                detail.put("createdDate", DateUtils.convertToLong(arrs[6]));
                detail.put("updatedBy", CommonUtils.parseDb(arrs[7]));	
                detail.put("updatedDate", DateUtils.convertToLong(arrs[8]));
                detail.put("wfStatusCode", CommonUtils.parseDb(arrs[9]));	
                detail.put("actionTypeCode", CommonUtils.parseDb(arrs[10]));
                detail.put("actionTypeName", CommonUtils.parseDb(arrs[11]));
                detail.put("taskInstanceId", CommonUtils.parseDb(arrs[12]));
                detail.put("taskInstanceName", CommonUtils.parseDb(arrs[13]));
                detail.put("crossActorId", CommonUtils.parseDb(arrs[14]));
                detail.put("flowIdDetail", CommonUtils.parseDb(arrs[15]));	
                detail.put("pageIdDetail", CommonUtils.parseDb(arrs[16]));	
                // CORP_ID is exposed under the key corporateId, the same name the list and insert
                // methods use for their parameter.
                detail.put("corporateId", CommonUtils.parseDb(arrs[17]));	
                detail.put("instructionMode", CommonUtils.parseDb(arrs[18]));
                detail.put("instructionDate", DateUtils.convertToLong(arrs[19]));
                detail.put("taskExpiryDate", DateUtils.convertToLong(arrs[20]));
                detail.put("serviceCode", CommonUtils.parseDb(arrs[21]));	
                detail.put("serviceName", CommonUtils.parseDb(arrs[22]));	
                detail.put("debitAccountNo", CommonUtils.parseDb(arrs[23]));
                detail.put("trxType", CommonUtils.parseDb(arrs[24]));
                detail.put("billingId", CommonUtils.parseDb(arrs[25]));
                detail.put("institutionCode", CommonUtils.parseDb(arrs[26]));
                detail.put("fileName", CommonUtils.parseDb(arrs[27]));
                detail.put("trxCurrencyCode", CommonUtils.parseDb(arrs[28]));
                detail.put("trxAmount", CommonUtils.parseDb(arrs[29]));
                detail.put("beneficiaryBankName", CommonUtils.parseDb(arrs[30]));
                detail.put("trxRemark", CommonUtils.parseDb(arrs[31]));
                detail.put("currencyMatrixCode", CommonUtils.parseDb(arrs[32]));
                detail.put("systemReferenceNo", CommonUtils.parseDb(arrs[33]));
                detail.put("systemDocumentNo", CommonUtils.parseDb(arrs[34]));
                detail.put("customerReferenceNo", CommonUtils.parseDb(arrs[35]));
                detail.put("debitAccountName", CommonUtils.parseDb(arrs[36]));
                detail.put("debitAccountCurrCode", CommonUtils.parseDb(arrs[37]));
                detail.put("creditAccountNo", CommonUtils.parseDb(arrs[38]));
                detail.put("creditAccountName", CommonUtils.parseDb(arrs[39]));
                detail.put("creditAccountCurrCode", CommonUtils.parseDb(arrs[40]));
                detail.put("ourChargeAmount", CommonUtils.parseDb(arrs[41]));
                detail.put("ourChargeCurrCode", CommonUtils.parseDb(arrs[42]));
                detail.put("detailId", CommonUtils.parseDb(arrs[43]));
                detail.put("menuIdDetail", CommonUtils.parseDb(arrs[44]));
                detail.put("serviceType", CommonUtils.parseDb(arrs[45]));
                return detail;
            }

            // When no row matches, the method returns a new empty HashMap rather than null, so
            // callers test for emptiness.
            return new HashMap();
        }
         catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        
        } catch(PersistenceException pe){
            Throwable t = pe.getCause();

            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }else{
                throw new CommonException(t);
            }
        }
    }

    /**
     * Builds one user's pending-task list. It keeps open, unended task instances of the caller's
     * corporate whose role, tenant, user-group, limit-scheme and actor constraints admit the user,
     * narrows them by optional search filters and sorts by a caller-chosen column. The table names
     * come from parentTable, taskInstanceTable and channelTenantTable. The result holds one map
     * per row and is empty when nothing matches.
     */
    @Override
    public List baseGetPendingTaskListGetPendingTaskList(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}

        try{
            // The LEFT JOIN attaches a link row only when the parent has HAS_CHANNEL_TENANT = 1
            // and the link's channel tenant is in the caller's list. The WHERE clause then keeps a
            // parent either because it is unflagged (0) or because such a link was found. For
            // example, a flagged parent linked only to channel tenant B is hidden from a caller
            // whose list holds A, and shown when the list holds B.
            String query = "SELECT pt.PROCESS_INSTANCE_ID, pt.ID, pt.CREATED_BY, pt.CREATED_DATE, "
                    + "pt.ACTION_TYPE_CODE, pt.ACTION_TYPE_NAME, pt.MENU_CODE, pt.MENU_NAME, pt.REASON, "
                    + "pt.WF_STATUS_CODE, pt.CHANNEL_DISPLAY, pt.TENANT_DISPLAY, pt.CORP_ID, pt.INSTRUCTION_MODE, "
                    + "pt.INSTRUCTION_DATE, pt.TASK_EXPIRY_DATE, pt.SERVICE_CODE, pt.SERVICE_NAME, pt.DEBIT_ACC_NO, "
                    + "pt.TRX_TYPE, pt.BILLING_ID, pt.INSTITUTION_CODE, pt.FILE_NAME, pt.TRX_CURR_CODE, "
                    + "pt.TRX_AMOUNT, pt.BENE_BANK_NAME, pt.TRX_REMARK, pt.CURR_MTRX_CODE, pt.SYS_REF_NO, "
                    + "pt.SYS_DOC_NO, pt.CUST_REF_NO, ti.ID as tiId, ti.NAME, ti.CROSS_ACTOR_ID, "
                    + "pt.DEBIT_ACC_NAME, pt.DEBIT_ACC_CURR_CODE, pt.CREDIT_ACC_NO, pt.CREDIT_ACC_NAME, "
                    + "pt.CREDIT_ACC_CURR_CODE, pt.OUR_CH_AMOUNT, pt.OUR_CH_CURR_CODE, pt.DETAIL_ID, "
                    + "pt.CH_TENANT_LIST, pt.SERVICE_TYPE, pt.INSTITUTION_NAME "
                    + "FROM "+ input.get("parentTable") +" pt "
                    + "JOIN "+ input.get("taskInstanceTable") +" ti  ON pt.PROCESS_INSTANCE_ID = ti.PROCESS_INSTANCE_ID "
                    + "LEFT JOIN "+ input.get("channelTenantTable") +" ptCh ON "
                    + "((pt.HAS_CHANNEL_TENANT = 1 AND ptCH.FK_CHANNEL_TENANT IN (:channelTenantIdList)) "
                    + "AND pt.ID = ptCh.FK_PCC_CU_PT_PARENT) "
                    + "WHERE (pt.HAS_CHANNEL_TENANT = 0 OR ptCh.FK_PCC_CU_PT_PARENT IS NOT NULL) "
                    + "AND pt.TASK_END_FLAG = 'N' "
                    + "AND ti.IS_OPEN = true "
                    + "AND ti.IS_CANCEL = false "
                    + "AND ti.END_DATE is NULL "
                    + "AND pt.WF_STATUS_CODE != 'IN PROGRESS' "
                    + "AND pt.WF_STATUS_CODE != 'APPROVED' "
                    + "AND pt.WF_STATUS_CODE != 'REJECTED' "
                    + "AND pt.WF_STATUS_CODE != 'PENDING EXECUTE' "
                    + "AND (( '1' = :isVerifier AND ti.NAME= 'Verifier Task' ) "
                    + "OR ( '1' = :isApprover AND ti.NAME= 'Approver Task' AND pt.CREATED_BY  != :makerId) "
                    + "OR ( '1' = :isReleaser AND ti.NAME= 'Releaser Task' )) "
                    + "AND pt.CORP_ID = :corporateId "
                    + "AND ((ti.TENANT_CODE is NULL OR ti.TENANT_CODE like :tenantCode) AND (ti.CROSS_TENANT_CODE is NULL OR ti.CROSS_TENANT_CODE != :crossTenantCode)) "
                    + "AND ((ti.PCC_USR_GRP_CH_TN_ID is NULL OR ti.PCC_USR_GRP_CH_TN_ID like :corpUserGroupChTenantId) AND (ti.CRS_USR_GRP_CH_TN_ID is NULL OR ti.CRS_USR_GRP_CH_TN_ID != :crossUserGroupChTenantId)) "
                    + "AND (ti.CA_AUT_LMT_SH_TN_ID is NULL OR ti.CA_AUT_LMT_SH_TN_ID = :authLimitSchemeTenantId) "
                    + "AND (ti.ACTOR_ID is NULL OR ti.ACTOR_ID like :userId) "
                    + "AND (ti.CROSS_ACTOR_ID is NULL OR ti.CROSS_ACTOR_ID not like :userId) "
            ;
            
            // Each optional filter appends its clause only when CheckMtUtil.hasValue accepts the
            // input entry, and the binding block below repeats exactly the same tests. Hibernate
            // will not run a query with an unbound named parameter, nor bind a name that is absent
            // from the text, so a filter added to one block must be added to the other with the
            // same test.
            if(CheckMtUtil.hasValue(input.get("systemReferenceNo"))){
                // LIKE filters bind the input value untouched, so any wildcard must already be
                // part of it. Without a wildcard the comparison behaves as an exact match.
                query += "AND pt.SYS_REF_NO like :systemReferenceNo ";
            }
            if(CheckMtUtil.hasValue(input.get("menuCodeList"))){
                // The list from menuCodeList is expanded into one placeholder per element when it
                // is bound further down.
                query += "AND pt.MENU_CODE IN (:menuCodeList) ";
            }
            if(CheckMtUtil.hasValue(input.get("trxCurrencyCode"))){
                query += "AND pt.TRX_CURR_CODE = :trxCurrencyCode ";
            }
            if(CheckMtUtil.hasValue(input.get("systemDocumentNo"))){
                query += "AND pt.SYS_DOC_NO like :systemDocumentNo ";
            }
            if(CheckMtUtil.hasValue(input.get("customerReferenceNo"))){
                query += "AND pt.CUST_REF_NO like :customerReferenceNo ";
            }
            if(CheckMtUtil.hasValue(input.get("serviceCode"))){
                query += "AND pt.SERVICE_CODE = :serviceCode ";
            }
            if(CheckMtUtil.hasValue(input.get("debitAccountNo"))){
                query += "AND pt.DEBIT_ACC_NO = :debitAccountNo ";
            }
            if(CheckMtUtil.hasValue(input.get("billingId"))){
                query += "AND pt.BILLING_ID = :billingId ";
            }
            if(CheckMtUtil.hasValue(input.get("institutionCode"))){
                query += "AND pt.INSTITUTION_CODE = :institutionCode ";
            }
            if(CheckMtUtil.hasValue(input.get("wfStatusCode"))){
                query += "AND pt.WF_STATUS_CODE = :wfStatusCode ";
            }
            if(CheckMtUtil.hasValue(input.get("fileName"))){
                query += "AND pt.FILE_NAME like :fileName ";
            }
            // Date bounds are inclusive on both ends. Supplying only the from value or only the to
            // value leaves the other side open; for example, fromInstructionDate alone keeps every
            // later instruction date.
            if(CheckMtUtil.hasValue(input.get("fromInstructionDate"))){
                query += "AND pt.INSTRUCTION_DATE >= :fromInstructionDate ";
            }
            if(CheckMtUtil.hasValue(input.get("toInstructionDate"))){
                query += "AND pt.INSTRUCTION_DATE <= :toInstructionDate ";
            }
            // Amount bounds are also inclusive. They are bound as BIG_DECIMAL after
            // BigDecimalUtils.initObject, so the database compares them as numbers rather than as
            // text.
            if(CheckMtUtil.hasValue(input.get("fromTrxAmount"))){
                query += "AND pt.TRX_AMOUNT >= :fromTrxAmount ";
            }
            if(CheckMtUtil.hasValue(input.get("toTrxAmount"))){
                query += "AND pt.TRX_AMOUNT <= :toTrxAmount ";
            }
            if(CheckMtUtil.hasValue(input.get("fromCreatedDate"))){
                query += "AND pt.CREATED_DATE >= :fromCreatedDate ";
            }
            if(CheckMtUtil.hasValue(input.get("toCreatedDate"))){
                query += "AND pt.CREATED_DATE <= :toCreatedDate ";
            }
            // The sort column and direction are spliced into the text unquoted from sortColumn and
            // sortType. They must name a column or alias of this SELECT and a direction keyword; a
            // null entry ends up as the word null in the SQL.
            query += "ORDER BY "+ input.get("sortColumn") + " " + input.get("sortType") + " "
            ;
            
            // This check runs after ORDER BY has been appended, so the sort terms are inspected
            // along with the rest of the statement.
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // The role flags are bound as booleans and compared with the string '1' in SQL, and
            // each true flag admits tasks with one instance name. For example, isVerifier true and
            // isApprover false shows only Verifier Task rows. Turning isApprover on also admits
            // Approver Task rows, except those whose CREATED_BY equals makerId.
            q.setParameter("isApprover",BooleanUtils.initObject(input.get("isApprover")), StandardBasicTypes.BOOLEAN);
            // The caller's channel tenants are read from the key channelTenantIdListReturn, not
            // channelTenantIdList. They are bound on every call because the LEFT JOIN condition
            // always refers to them.
            q.setParameterList("channelTenantIdList",(List<String>) input.get("channelTenantIdListReturn"));
            q.setParameter("isReleaser",BooleanUtils.initObject(input.get("isReleaser")), StandardBasicTypes.BOOLEAN);
            q.setParameter("corporateId",StringUtils.initObject(input.get("corporateId")) , StandardBasicTypes.STRING);
            // tenantCode is matched with LIKE, so wildcard characters in it widen the match.
            // crossTenantCode excludes a task whose CROSS_TENANT_CODE equals it. A null column on
            // the task instance lifts the matching restriction.
            q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);
            q.setParameter("crossTenantCode", StringUtils.initObject(input.get("crossTenantCode")), StandardBasicTypes.STRING);
            // userId is bound once and used twice. A task instance with an ACTOR_ID must
            // LIKE-match the user, and one with a CROSS_ACTOR_ID must not, which drops tasks that
            // name this user as cross actor.
            q.setParameter("userId",StringUtils.initObject(input.get("userId")) , StandardBasicTypes.STRING);

            if(CheckMtUtil.hasValue(input.get("systemReferenceNo"))){
                q.setParameter("systemReferenceNo",StringUtils.initObject(input.get("systemReferenceNo")), StandardBasicTypes.STRING);
            }
            if(CheckMtUtil.hasValue(input.get("trxCurrencyCode"))){
                q.setParameter("trxCurrencyCode",StringUtils.initObject(input.get("trxCurrencyCode")), StandardBasicTypes.STRING);
            }
            if(CheckMtUtil.hasValue(input.get("systemDocumentNo"))){
                q.setParameter("systemDocumentNo",StringUtils.initObject(input.get("systemDocumentNo")), StandardBasicTypes.STRING);
            }
            if(CheckMtUtil.hasValue(input.get("customerReferenceNo"))){
                q.setParameter("customerReferenceNo",StringUtils.initObject(input.get("customerReferenceNo")), StandardBasicTypes.STRING);
            }
            if(CheckMtUtil.hasValue(input.get("debitAccountNo"))){
                q.setParameter("debitAccountNo",StringUtils.initObject(input.get("debitAccountNo")), StandardBasicTypes.STRING);
            }
            if(CheckMtUtil.hasValue(input.get("billingId"))){
                q.setParameter("billingId",StringUtils.initObject(input.get("billingId")), StandardBasicTypes.STRING);
            }
            if(CheckMtUtil.hasValue(input.get("institutionCode"))){
                q.setParameter("institutionCode",StringUtils.initObject(input.get("institutionCode")), StandardBasicTypes.STRING);
            }
            if(CheckMtUtil.hasValue(input.get("wfStatusCode"))){
                q.setParameter("wfStatusCode",StringUtils.initObject(input.get("wfStatusCode")), StandardBasicTypes.STRING);
            }
            if(CheckMtUtil.hasValue(input.get("fileName"))){
                q.setParameter("fileName",StringUtils.initObject(input.get("fileName")), StandardBasicTypes.STRING);
            }
            if(CheckMtUtil.hasValue(input.get("fromInstructionDate"))){
                // Date filters are converted by DateUtils.initObject and bound as TIMESTAMP,
                // matching the column types they are compared with.
                q.setParameter("fromInstructionDate", DateUtils.initObject(input.get("fromInstructionDate")), StandardBasicTypes.TIMESTAMP);
            }
            if(CheckMtUtil.hasValue(input.get("toInstructionDate"))){
                q.setParameter("toInstructionDate", DateUtils.initObject(input.get("toInstructionDate")), StandardBasicTypes.TIMESTAMP);
            }
            if(CheckMtUtil.hasValue(input.get("fromCreatedDate"))){
                q.setParameter("fromCreatedDate", DateUtils.initObject(input.get("fromCreatedDate")), StandardBasicTypes.TIMESTAMP);
            }
            if(CheckMtUtil.hasValue(input.get("toCreatedDate"))){
                q.setParameter("toCreatedDate", DateUtils.initObject(input.get("toCreatedDate")), StandardBasicTypes.TIMESTAMP);
            }
            if(CheckMtUtil.hasValue(input.get("fromTrxAmount"))){
                q.setParameter("fromTrxAmount",BigDecimalUtils.initObject(input.get("fromTrxAmount")), StandardBasicTypes.BIG_DECIMAL);
            }
            if(CheckMtUtil.hasValue(input.get("toTrxAmount"))){
                q.setParameter("toTrxAmount",BigDecimalUtils.initObject(input.get("toTrxAmount")), StandardBasicTypes.BIG_DECIMAL);
            }
            if(CheckMtUtil.hasValue(input.get("serviceCode"))){
                q.setParameter("serviceCode",StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
            }

            // The user-group ids follow the same pattern as the tenant codes: LIKE against
            // PCC_USR_GRP_CH_TN_ID and not-equal against CRS_USR_GRP_CH_TN_ID. The limit scheme
            // must equal CA_AUT_LMT_SH_TN_ID when the task instance sets one. All three are bound
            // on every call because their clauses are always present.
            q.setParameter("corpUserGroupChTenantId",StringUtils.initObject(input.get("corpUserGroupChTenantId")), StandardBasicTypes.STRING);
            q.setParameter("crossUserGroupChTenantId",StringUtils.initObject(input.get("crossUserGroupChTenantId")), StandardBasicTypes.STRING);
            q.setParameter("authLimitSchemeTenantId",StringUtils.initObject(input.get("authLimitSchemeTenantId")), StandardBasicTypes.STRING);

            if(CheckMtUtil.hasValue(input.get("menuCodeList"))){
                q.setParameterList("menuCodeList",(List<String>) input.get("menuCodeList"));
            }

            // makerId and isVerifier are bound unconditionally because the role clause always
            // refers to them, even when the approver or verifier branch evaluates false.
            q.setParameter("makerId",StringUtils.initObject(input.get("makerId")) , StandardBasicTypes.STRING);
            q.setParameter("isVerifier",BooleanUtils.initObject(input.get("isVerifier")), StandardBasicTypes.BOOLEAN);

            // Rows are mapped in the order the ORDER BY produced, and each row becomes a fresh
            // HashMap appended to the result.
            List queryResult = q.list();
            List result = new ArrayList();
            for(int i=0; i<queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();

                // Positions here differ from the single-task fetch: PROCESS_INSTANCE_ID is 0, ID
                // is 1 and the task-instance columns sit at 31 to 33. Copying a mapping line
                // between the two methods without renumbering puts values under the wrong keys.
                detail.put("processInstanceId", CommonUtils.parseDb(arrs[0]));	
                detail.put("id", CommonUtils.parseDb(arrs[1]));	
                detail.put("createdBy", CommonUtils.parseDb(arrs[2]));	
                detail.put("createdDate", DateUtils.convertToLong(arrs[3]));
                detail.put("actionTypeCode", CommonUtils.parseDb(arrs[4]));
                detail.put("actionTypeName", CommonUtils.parseDb(arrs[5]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[6]));	
                detail.put("menuName", CommonUtils.parseDb(arrs[7]));	
                detail.put("reason", CommonUtils.parseDb(arrs[8]));	
                detail.put("wfStatusCode", CommonUtils.parseDb(arrs[9]));	
                // CHANNEL_DISPLAY and TENANT_DISPLAY are returned as channelDisplay and
                // tenantDisplay; the parent insert fills them from the channelName and tenantName
                // input entries.
                detail.put("channelDisplay", CommonUtils.parseDb(arrs[10]));
                detail.put("tenantDisplay", CommonUtils.parseDb(arrs[11]));
                detail.put("corporateId", CommonUtils.parseDb(arrs[12]));	
                detail.put("instructionMode", CommonUtils.parseDb(arrs[13]));
                detail.put("instructionDate", DateUtils.convertToLong(arrs[14]));
                detail.put("taskExpiryDate", DateUtils.convertToLong(arrs[15]));
                detail.put("serviceCode", CommonUtils.parseDb(arrs[16]));	
                detail.put("serviceName", CommonUtils.parseDb(arrs[17]));	
                detail.put("debitAccountNo", CommonUtils.parseDb(arrs[18]));
                detail.put("trxType", CommonUtils.parseDb(arrs[19]));
                detail.put("billingId", CommonUtils.parseDb(arrs[20]));
                detail.put("institutionCode", CommonUtils.parseDb(arrs[21]));
                detail.put("fileName", CommonUtils.parseDb(arrs[22]));
                detail.put("trxCurrencyCode", CommonUtils.parseDb(arrs[23]));
                detail.put("trxAmount", CommonUtils.parseDb(arrs[24]));
                detail.put("beneficiaryBankName", CommonUtils.parseDb(arrs[25]));
                detail.put("trxRemark", CommonUtils.parseDb(arrs[26]));
                detail.put("currencyMatrixCode", CommonUtils.parseDb(arrs[27]));
                detail.put("systemReferenceNo", CommonUtils.parseDb(arrs[28]));
                detail.put("systemDocumentNo", CommonUtils.parseDb(arrs[29]));
                detail.put("customerReferenceNo", CommonUtils.parseDb(arrs[30]));
                detail.put("taskInstanceId", CommonUtils.parseDb(arrs[31]));
                detail.put("taskInstanceName", CommonUtils.parseDb(arrs[32]));
                detail.put("crossActorId", CommonUtils.parseDb(arrs[33]));
                detail.put("debitAccountName", CommonUtils.parseDb(arrs[34]));
                detail.put("debitAccountCurrCode", CommonUtils.parseDb(arrs[35]));
                detail.put("creditAccountNo", CommonUtils.parseDb(arrs[36]));
                detail.put("creditAccountName", CommonUtils.parseDb(arrs[37]));
                detail.put("creditAccountCurrCode", CommonUtils.parseDb(arrs[38]));
                detail.put("ourChargeAmount", CommonUtils.parseDb(arrs[39]));
                detail.put("ourChargeCurrCode", CommonUtils.parseDb(arrs[40]));
                detail.put("detailId", CommonUtils.parseDb(arrs[41]));
                // CH_TENANT_LIST comes back as channelTenantListString, the same key the parent
                // insert reads for this column.
                detail.put("channelTenantListString", CommonUtils.parseDb(arrs[42]));
                detail.put("serviceType", CommonUtils.parseDb(arrs[43]));
                detail.put("institutionName", CommonUtils.parseDb(arrs[44]));
                result.add(detail);
            }

            return result;

        }
        catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        
        } catch(PersistenceException pe){
            Throwable t = pe.getCause();

            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }else{
                throw new CommonException(t);
            }
        }
    }

    /**
     * Loads a pending parent by process instance id alone, without the task-instance join. Its
     * status filter leaves out IN PROGRESS, so, unlike the id-based fetch, it still returns a task
     * that has been claimed. It also returns FLOW_ID rather than the detail flow and page ids.
     * Only the first matching row is mapped, and no match gives an empty HashMap.
     */
    @Override
    public Map baseGetPendingTaskByProcessInstanceIdGetPendingTaskParent(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}

        try{
            String query = "SELECT pt.ID, pt.PROCESS_INSTANCE_ID, pt.MENU_CODE, pt.MENU_NAME, pt.REASON, "
                    + "pt.CREATED_BY, pt.CREATED_DATE, pt.UPDATED_BY, pt.UPDATED_DATE, pt.WF_STATUS_CODE, "
                    + "pt.ACTION_TYPE_CODE, pt.ACTION_TYPE_NAME, pt.FLOW_ID, pt.CORP_ID, pt.INSTRUCTION_MODE, "
                    + "pt.INSTRUCTION_DATE, pt.TASK_EXPIRY_DATE, pt.SERVICE_CODE, pt.SERVICE_NAME, pt.DEBIT_ACC_NO, "
                    + "pt.TRX_TYPE, pt.BILLING_ID, pt.INSTITUTION_CODE, pt.FILE_NAME, pt.TRX_CURR_CODE, "
                    + "pt.TRX_AMOUNT, pt.BENE_BANK_NAME, pt.TRX_REMARK, pt.CURR_MTRX_CODE, pt.SYS_REF_NO, "
                    + "pt.SYS_DOC_NO, pt.CUST_REF_NO, pt.DEBIT_ACC_NAME, pt.DEBIT_ACC_CURR_CODE, pt.CREDIT_ACC_NO, "
                    + "pt.CREDIT_ACC_NAME, pt.CREDIT_ACC_CURR_CODE, pt.OUR_CH_AMOUNT, pt.OUR_CH_CURR_CODE, "
                    + "pt.DETAIL_ID, pt.SERVICE_TYPE "
                    + "FROM "+ input.get("parentTable") +" pt "
                    + "WHERE pt.PROCESS_INSTANCE_ID = :processInstanceId "
                    + "AND pt.TASK_END_FLAG = 'N' "
                    + "AND pt.WF_STATUS_CODE != 'APPROVED' "
                    + "AND pt.WF_STATUS_CODE != 'REJECTED' "
                    + "AND pt.WF_STATUS_CODE != 'PENDING EXECUTE' "
            ;

            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("processInstanceId",StringUtils.initObject(input.get("processInstanceId")), StandardBasicTypes.STRING);

            List queryResult = q.list();
            if(!queryResult.isEmpty()){
                Object[] arrs = (Object[]) queryResult.get(0);

                Map detail = new HashMap();

                // Positions follow this method's own SELECT list rather than the id-based fetch.
                // For example, 12 is FLOW_ID, 13 is CORP_ID and 40 is SERVICE_TYPE.
                detail.put("id", CommonUtils.parseDb(arrs[0]));	
                detail.put("processInstanceId", CommonUtils.parseDb(arrs[1]));	
                detail.put("menuCode", CommonUtils.parseDb(arrs[2]));	
                detail.put("menuName", CommonUtils.parseDb(arrs[3]));	
                detail.put("reason", CommonUtils.parseDb(arrs[4]));	
                detail.put("createdBy", CommonUtils.parseDb(arrs[5]));	
                detail.put("createdDate", DateUtils.convertToLong(arrs[6]));
                detail.put("updatedBy", CommonUtils.parseDb(arrs[7]));	
                detail.put("updatedDate", DateUtils.convertToLong(arrs[8]));
                detail.put("wfStatusCode", CommonUtils.parseDb(arrs[9]));	
                detail.put("actionTypeCode", CommonUtils.parseDb(arrs[10]));
                detail.put("actionTypeName", CommonUtils.parseDb(arrs[11]));
                detail.put("flowId", CommonUtils.parseDb(arrs[12]));	
                detail.put("corporateId", CommonUtils.parseDb(arrs[13]));	
                detail.put("instructionMode", CommonUtils.parseDb(arrs[14]));
                detail.put("instructionDate", DateUtils.convertToLong(arrs[15]));
                detail.put("taskExpiryDate", DateUtils.convertToLong(arrs[16]));
                detail.put("serviceCode", CommonUtils.parseDb(arrs[17]));	
                detail.put("serviceName", CommonUtils.parseDb(arrs[18]));	
                detail.put("debitAccountNo", CommonUtils.parseDb(arrs[19]));
                detail.put("trxType", CommonUtils.parseDb(arrs[20]));
                detail.put("billingId", CommonUtils.parseDb(arrs[21]));
                detail.put("institutionCode", CommonUtils.parseDb(arrs[22]));
                detail.put("fileName", CommonUtils.parseDb(arrs[23]));
                detail.put("trxCurrencyCode", CommonUtils.parseDb(arrs[24]));
                detail.put("trxAmount", CommonUtils.parseDb(arrs[25]));
                detail.put("beneficiaryBankName", CommonUtils.parseDb(arrs[26]));
                detail.put("trxRemark", CommonUtils.parseDb(arrs[27]));
                detail.put("currencyMatrixCode", CommonUtils.parseDb(arrs[28]));
                detail.put("systemReferenceNo", CommonUtils.parseDb(arrs[29]));
                detail.put("systemDocumentNo", CommonUtils.parseDb(arrs[30]));
                detail.put("customerReferenceNo", CommonUtils.parseDb(arrs[31]));
                detail.put("debitAccountName", CommonUtils.parseDb(arrs[32]));
                detail.put("debitAccountCurrCode", CommonUtils.parseDb(arrs[33]));
                detail.put("creditAccountNo", CommonUtils.parseDb(arrs[34]));
                detail.put("creditAccountName", CommonUtils.parseDb(arrs[35]));
                detail.put("creditAccountCurrCode", CommonUtils.parseDb(arrs[36]));
                detail.put("ourChargeAmount", CommonUtils.parseDb(arrs[37]));
                detail.put("ourChargeCurrCode", CommonUtils.parseDb(arrs[38]));
                detail.put("detailId", CommonUtils.parseDb(arrs[39]));
                detail.put("serviceType", CommonUtils.parseDb(arrs[40]));	
                return detail;
            }

            return new HashMap();
        }
         catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        
        } catch(PersistenceException pe){
            Throwable t = pe.getCause();

            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }else{
                throw new CommonException(t);
            }
        }
    }

    /**
     * Closes every parent row of a process instance by setting WF_STATUS_CODE to APPROVED and
     * TASK_END_FLAG to Y. UPDATED_BY and UPDATED_DATE come from the updatedBy and updatedDate
     * entries. Because the WHERE clause uses PROCESS_INSTANCE_ID rather than ID, all rows sharing
     * that instance change together. Once a task is ended, it drops out of every read here that
     * requires TASK_END_FLAG 'N'.
     */
    @Override
    public void baseUpdatePendingTaskUpdatePendingTask(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
        try{
            String query = "UPDATE "+ input.get("parentTable") +" "
                    + "SET WF_STATUS_CODE = :wfStatusCode, "
                    + "UPDATED_DATE = :updatedDate, "
                    + "UPDATED_BY = :updatedBy, "
                    + "TASK_END_FLAG = :taskEndFlag "
                    + "WHERE PROCESS_INSTANCE_ID = :processInstanceId"
                    ;

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);	
            // The end flag and the status are fixed literals rather than inputs, so this statement
            // can only mark tasks approved and ended.
            q.setParameter("taskEndFlag",StringUtils.initObject("Y"), StandardBasicTypes.STRING);
            q.setParameter("updatedBy",StringUtils.initObject(input.get("updatedBy")), StandardBasicTypes.STRING);
            q.setParameter("wfStatusCode",StringUtils.initObject("APPROVED"), StandardBasicTypes.STRING);
            q.setParameter("processInstanceId",StringUtils.initObject(input.get("processInstanceId")), StandardBasicTypes.STRING);
            q.setParameter("updatedDate",DateUtils.initObject(input.get("updatedDate")), StandardBasicTypes.TIMESTAMP);
            // The update count is discarded, so a process instance id that matches nothing changes
            // no rows and raises no error. The change becomes permanent only when the surrounding
            // transaction commits.
            q.executeUpdate();
        } catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        
        } catch(PersistenceException pe){
            Throwable t = pe.getCause();

            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }else{
                throw new CommonException(t);
            }
        }
    }

    /**
     * First half of claiming a task. It reads the creator, status, mode, amount, currencies and
     * detail id of a still-actionable parent with SELECT ... FOR UPDATE, which locks the row until
     * the surrounding transaction ends. Calling
     * baseUpdatePendingTaskToInProgressUpdatePendingTaskToInProgress in the same transaction keeps
     * the row locked between this check and the status change.
     */
    @Override
    public Map baseUpdatePendingTaskToInProgressGetPendingTaskParent(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}

        try{
            // The status filter matches the id-based fetch, IN PROGRESS included, so once the
            // claim below has been committed, repeating this read gives an empty map. For example,
            // if two users open the same task and the first commits IN PROGRESS, a later read by
            // the second finds no row.
            String query = "SELECT pt.CREATED_BY, pt.WF_STATUS_CODE, pt.INSTRUCTION_MODE, pt.TRX_AMOUNT, "
                    + "pt.TRX_CURR_CODE, pt.CURR_MTRX_CODE, pt.DETAIL_ID "
                    + "FROM "+ input.get("parentTable") +" pt "
                    + "WHERE pt.ID = :id " 
                    + "AND pt.TASK_END_FLAG = 'N' "
                    + "AND pt.WF_STATUS_CODE != 'IN PROGRESS' "
                    + "AND pt.WF_STATUS_CODE != 'APPROVED' "
                    + "AND pt.WF_STATUS_CODE != 'REJECTED' "
                    + "AND pt.WF_STATUS_CODE != 'PENDING EXECUTE' "
                    + "FOR UPDATE "
            ;

            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("id",StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);

            // An empty HashMap means no row met the filters: the id is unknown, the task has
            // ended, or its status is one of the four excluded ones.
            List queryResult = q.list();
            if(!queryResult.isEmpty()){
                Object[] arrs = (Object[]) queryResult.get(0);

                Map detail = new HashMap();

                detail.put("createdBy", CommonUtils.parseDb(arrs[0]));	
                detail.put("wfStatusCode", CommonUtils.parseDb(arrs[1]));	
                detail.put("instructionMode", CommonUtils.parseDb(arrs[2]));
                detail.put("trxAmount", CommonUtils.parseDb(arrs[3]));
                detail.put("trxCurrencyCode", CommonUtils.parseDb(arrs[4]));
                detail.put("currencyMatrixCode", CommonUtils.parseDb(arrs[5]));
                detail.put("detailId", CommonUtils.parseDb(arrs[6]));
                return detail;
            }

            return new HashMap();
        }
         catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        
        } catch(PersistenceException pe){
            Throwable t = pe.getCause();

            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }else{
                throw new CommonException(t);
            }
        }
    }

    /**
     * Second half of the claim: sets WF_STATUS_CODE to IN PROGRESS by parent ID. UPDATED_BY comes
     * from the userId entry, not updatedBy as in the approval update, and UPDATED_DATE comes from
     * updatedDate. The statement does not test the current status itself; that test lives in the
     * locking read.
     */
    @Override
    public void baseUpdatePendingTaskToInProgressUpdatePendingTaskToInProgress(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
        try{
            String query = "UPDATE "+ input.get("parentTable") +" "
                    + "SET WF_STATUS_CODE = :wfStatusCode, "
                    + "UPDATED_DATE = :updatedDate, "
                    + "UPDATED_BY = :updatedBy "
                    + "WHERE ID = :id"
                    ;

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);	
            q.setParameter("id",StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
            // IN PROGRESS is excluded by the actionable-task filters here, so after this update
            // the task leaves the user list and the id-based fetch, while the process-instance
            // fetch still returns it.
            q.setParameter("wfStatusCode",StringUtils.initObject("IN PROGRESS"), StandardBasicTypes.STRING);
            q.setParameter("updatedBy",StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
            q.setParameter("updatedDate",DateUtils.initObject(input.get("updatedDate")), StandardBasicTypes.TIMESTAMP);
            q.executeUpdate();
        } catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        
        } catch(PersistenceException pe){
            Throwable t = pe.getCause();

            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }else{
                throw new CommonException(t);
            }
        }
    }

    /**
     * General update of one parent by ID. The status, end flag and reason all come from the input,
     * so the same statement can set any status the caller passes.
     */
    @Override
    public void baseUpdatePendingTaskByIdUpdatePendingTaskById(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
        try{
            String query = "UPDATE "+ input.get("parentTable") +" "
                    + "SET WF_STATUS_CODE = :wfStatusCode, "
                    + "UPDATED_DATE = :updatedDate, "
                    + "UPDATED_BY = :updatedBy, "
                    + "TASK_END_FLAG = :taskEndFlag, "
                    + "REASON = :reason "    
                    + "WHERE ID = :id"
            ;

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);	
            q.setParameter("id",StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
            // The taskEndFlag value is written as given. Any value other than N takes the task out
            // of every read here that requires TASK_END_FLAG 'N'.
            q.setParameter("taskEndFlag",StringUtils.initObject(input.get("taskEndFlag")), StandardBasicTypes.STRING);
            q.setParameter("updatedBy",StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
            q.setParameter("wfStatusCode",StringUtils.initObject(input.get("wfStatusCode")), StandardBasicTypes.STRING);
            q.setParameter("updatedDate",DateUtils.initObject(input.get("updatedDate")), StandardBasicTypes.TIMESTAMP);
            // REASON is overwritten on every call with whatever the reason entry converts to, so
            // an earlier reason is not kept unless the caller passes it again.
            q.setParameter("reason",StringUtils.initObject(input.get("reason")), StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        
        } catch(PersistenceException pe){
            Throwable t = pe.getCause();

            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }else{
                throw new CommonException(t);
            }
        }
    }

    /**
     * Stores one detail record in the table named by detailTable: ID from ptDetailId, DETAIL_ID
     * from detailId and DATA from detailJSON. The parent insert reads the same detailId key for
     * its own DETAIL_ID column, which the read methods return as detailId.
     */
    @Override
    public void baseSavePendingTaskDetailOnlySavePendingTaskDetail(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
        try{
            String query = "INSERT INTO "+ input.get("detailTable") +" ("
                    + "ID, "
                    + "DETAIL_ID, "
                    + "DATA"
                    + ") VALUES ("
                    + ":ptDetailId, "
                    + ":detailId, "
                    + ":data"
                    + ")"
                    ;

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("detailId", StringUtils.initObject(input.get("detailId")), StandardBasicTypes.STRING);
            // The JSON body is bound with Hibernate's TEXT type, which maps to a long character
            // JDBC type rather than the plain STRING used elsewhere.
            q.setParameter("data", StringUtils.initObject(input.get("detailJSON")), StandardBasicTypes.TEXT);
            q.setParameter("ptDetailId", StringUtils.initObject(input.get("ptDetailId")), StandardBasicTypes.STRING);

            q.executeUpdate();
        } catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        
        } catch(PersistenceException pe){
            Throwable t = pe.getCause();

            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }else{
                throw new CommonException(t);
            }
        }
    }

    /**
     * Lists the open task instances of one process instance together with the routing constraints
     * each carries: actor, user group, cross user group, tenant, cross tenant and limit scheme.
     * The keys targetCrossTenant, targetCrossUserGroup and targetAuthLimitScheme are the same
     * names baseGetApprovalUserGetApprovalUser binds, so a row can feed that query. END_DATE and
     * IS_CANCEL are not tested here.
     */
    @Override
    public List baseNextApprovalListGetTaskInstanceList(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}

        try{
            String query = "SELECT ti.NAME, ti.CROSS_ACTOR_ID, ti.ACTOR_ID, "
                    + "ti.PCC_USR_GRP_CH_TN_ID, "
                    + "ti.CRS_USR_GRP_CH_TN_ID, "
                    + "ti.TENANT_CODE, "
                    + "ti.CROSS_TENANT_CODE, "
                    + "ti.CA_AUT_LMT_SH_TN_ID "
                    + "FROM "+ input.get("taskInstanceTable") +" ti  "
                    + "WHERE ti.IS_OPEN = true "
                    + "AND ti.PROCESS_INSTANCE_ID = :processInstanceId "
                    ;
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("processInstanceId",StringUtils.initObject(input.get("processInstanceId")), StandardBasicTypes.STRING);

            List queryResult = q.list();
            List result = new ArrayList();
            for(int i=0; i<queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();

                detail.put("taskInstanceName", CommonUtils.parseDb(arrs[0]));	
                detail.put("crossActorId", CommonUtils.parseDb(arrs[1]));	
                // ACTOR_ID is exposed as targetUser and PCC_USR_GRP_CH_TN_ID as targetUserGroup.
                // These are the values the user list matches with LIKE.
                detail.put("targetUser", CommonUtils.parseDb(arrs[2]));
                detail.put("targetUserGroup", CommonUtils.parseDb(arrs[3]));
                detail.put("targetCrossUserGroup", CommonUtils.parseDb(arrs[4]));
                detail.put("targetTenant", CommonUtils.parseDb(arrs[5]));	
                detail.put("targetCrossTenant", CommonUtils.parseDb(arrs[6]));	
                detail.put("targetAuthLimitScheme", CommonUtils.parseDb(arrs[7]));	
                result.add(detail);
            }

            return result;
        }
         catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        
        } catch(PersistenceException pe){
            Throwable t = pe.getCause();

            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }else{
                throw new CommonException(t);
            }
        }
    }

    /**
     * Finds the users who may act on a task. It keeps undeleted users of the corporate whose
     * status is neither INACTIVE nor DELETED and who sit on the caller's channel tenants. It joins
     * through user group, account group, limit scheme, the scheme's tenant limits and limit
     * currency to report each candidate's approval level and three limit amounts. DISTINCT
     * collapses rows that the joins repeat with identical values, and the table names are fixed
     * here.
     */
    @Override
    public List baseGetApprovalUserGetApprovalUser(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}

        try{
            // Each optional restriction has the form ((:flag = 1 AND condition) OR :flag = 0), so
            // a false flag disables it without changing the SQL text. For example, isTenant true
            // with allTargetTenantList [T1, T2] keeps users whose channel tenant belongs to T1 or
            // T2, while isTenant false ignores the list entirely.
            String query = "SELECT DISTINCT user.ID, user.USER_ID, user.USER_NAME, user.FK_DEFAULT_TENANT, "
                    + "userGroupChTenant.ID as userGroupChTenantId, userGroupChTenant.FK_USER_GROUP, "
                    + "accountGroupTenant.FK_ACCOUNT_GROUP, authLimitScheme.APPR_LVL_CD, "
                    + "authLimitScheme.APPR_LVL_ALIAS, currencyChTenant.FK_MODEL, authLimitSchemeTenant.SINGLE_APPR_LIMIT, "
                    + "authLimitSchemeTenant.INTRA_GRP_APPR_LIMIT, authLimitSchemeTenant.CROSS_GRP_APPR_LIMIT " 
                    + "FROM TBL_BASE_PCC_USER_CHANNEL_TENANT_V_1_0 userChTenant "
                    + "JOIN TBL_BASE_PCC_USER_V_1_0 user ON userChTenant.FK_USER_ID = user.ID "
                    + "JOIN TBL_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 userGroupChTenant ON userChTenant.FK_USR_GRP_CHNL_TNT = userGroupChTenant.ID "
                    + "JOIN TBL_BASE_PCC_ACCOUNT_GROUP_TENANT_V_1_0 accountGroupTenant ON userGroupChTenant.FK_ACCT_GRP_TENANT = accountGroupTenant.ID "
                    + "JOIN TBL_BASE_PCC_CA_AUTH_LMT_SCHEME_V_1_0 authLimitScheme ON user.FK_CA_AUTH_LMT_SCHEM = authLimitScheme.ID "
                    + "JOIN TBL_BASE_PCC_CA_AUTH_LMT_SCHEME_TENANT_V_1_0 authLimitSchemeTenant ON authLimitScheme.ID = authLimitSchemeTenant.FK_CA_AUTH_LMT_SCHM "
                    + "JOIN TBL_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 currencyChTenant ON authLimitSchemeTenant.FK_CURR_CHL_TENANT = currencyChTenant.ID "
                    + "JOIN TBL_BASE_CHANNEL_TENANT_V_1_0 channelTenant ON userChTenant.FK_CHANNEL_TENANT = channelTenant.ID " 
                    + "WHERE user.IS_DELETE != 1 "
                    + "AND (user.STATUS != 'INACTIVE' AND user.STATUS != 'DELETED') "
                    + "AND user.FK_CORP_ID = :corporateId "
                    + "AND userChTenant.FK_CHANNEL_TENANT IN (:channelTenantIdList) "
                    + "AND ((:isCrossActorId = 1 AND user.ID NOT IN (:allCrossActorIdList)) OR :isCrossActorId = 0) "
                    + "AND ((:isUser = 1 AND userChTenant.ID IN (:allTargetUserList)) OR :isUser = 0) "
                    + "AND ((:isTenant = 1 AND channelTenant.FK_TENANT IN (:allTargetTenantList)) OR :isTenant = 0) "
                    + "AND ((:isCrossTenant = 1 AND channelTenant.FK_TENANT != :targetCrossTenant) OR :isCrossTenant = 0) "
                    + "AND ((:isUserGroup = 1 AND userGroupChTenant.ID IN (:allTargetUserGroupList)) OR :isUserGroup = 0) "
                    + "AND ((:isCrossUserGroup = 1 AND userGroupChTenant.ID != :targetCrossUserGroup) OR :isCrossUserGroup = 0) "
                    + "AND ((:isAuthLimitScheme = 1 AND authLimitSchemeTenant.ID = :targetAuthLimitScheme) OR :isAuthLimitScheme = 0) "
                    + "AND ((user.FK_ROLE_ID like 'USR%VRF%' AND :taskInstanceName = 'Verifier Task') OR (user.FK_ROLE_ID like 'USR%APPR%' AND :taskInstanceName = 'Approver Task' AND user.ID <> :makerId)  OR (user.FK_ROLE_ID like 'USR%RLS%' AND :taskInstanceName = 'Releaser Task')) "
                    ;

                    if(ValidationUtils.getInstance().checkRegexQuery(query)){
                        throw new CommonException(QUERY_VIOLATION);
                    }            

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Because the SQL text is fixed, all five list parameters are bound on each call
            // whatever their flags, and each is expanded into one placeholder per element.
            q.setParameterList("channelTenantIdList",(List<String>) input.get("channelTenantIdList"));
            q.setParameter("corporateId",StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            // With isCrossActorId true, users whose user.ID is in allCrossActorIdList are
            // excluded. With isUser true, only users whose userChTenant.ID is in allTargetUserList
            // are kept, so the two lists refer to different id columns.
            q.setParameterList("allCrossActorIdList",(List<String>) input.get("allCrossActorIdList"));
            q.setParameterList("allTargetUserList",(List<String>) input.get("allTargetUserList"));
            q.setParameterList("allTargetTenantList",(List<String>) input.get("allTargetTenantList"));
            q.setParameter("targetCrossTenant",StringUtils.initObject(input.get("targetCrossTenant")), StandardBasicTypes.STRING);
            q.setParameterList("allTargetUserGroupList",(List<String>) input.get("allTargetUserGroupList"));
            q.setParameter("targetCrossUserGroup",StringUtils.initObject(input.get("targetCrossUserGroup")), StandardBasicTypes.STRING);
            q.setParameter("targetAuthLimitScheme",StringUtils.initObject(input.get("targetAuthLimitScheme")), StandardBasicTypes.STRING);
            q.setParameter("isCrossActorId",BooleanUtils.initObject(input.get("isCrossActorId")), StandardBasicTypes.BOOLEAN);
            q.setParameter("isUser",BooleanUtils.initObject(input.get("isUser")), StandardBasicTypes.BOOLEAN);
            q.setParameter("isTenant",BooleanUtils.initObject(input.get("isTenant")), StandardBasicTypes.BOOLEAN);
            q.setParameter("isCrossTenant",BooleanUtils.initObject(input.get("isCrossTenant")), StandardBasicTypes.BOOLEAN);
            q.setParameter("isUserGroup",BooleanUtils.initObject(input.get("isUserGroup")), StandardBasicTypes.BOOLEAN);
            q.setParameter("isCrossUserGroup",BooleanUtils.initObject(input.get("isCrossUserGroup")), StandardBasicTypes.BOOLEAN);
            q.setParameter("isAuthLimitScheme",BooleanUtils.initObject(input.get("isAuthLimitScheme")), StandardBasicTypes.BOOLEAN);
            // taskInstanceName selects the role pattern FK_ROLE_ID must match: USR%VRF% for
            // Verifier Task, USR%APPR% for Approver Task and USR%RLS% for Releaser Task. Any other
            // name matches no user, so the list comes back empty. For Approver Task, the user
            // whose ID equals makerId is left out.
            q.setParameter("taskInstanceName",StringUtils.initObject(input.get("taskInstanceName")), StandardBasicTypes.STRING);
                    
            q.setParameter("makerId",StringUtils.initObject(input.get("makerId")) , StandardBasicTypes.STRING);

            List queryResult = q.list();
            List result = new ArrayList();
            for(int i=0; i<queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();

                // id is the user row's ID while userId is its USER_ID column. userGroupChTenantId
                // is the user-group channel-tenant ID aliased in the SELECT.
                detail.put("id", CommonUtils.parseDb(arrs[0]));	
                detail.put("userId", CommonUtils.parseDb(arrs[1]));	
                detail.put("userName", CommonUtils.parseDb(arrs[2]));	
                detail.put("defaultTenantCode", CommonUtils.parseDb(arrs[3]));	
                detail.put("userGroupChTenantId", CommonUtils.parseDb(arrs[4]));	
                detail.put("userGroupId", CommonUtils.parseDb(arrs[5]));	
                detail.put("accountGroupId", CommonUtils.parseDb(arrs[6]));	
                detail.put("approvalLevelCode", CommonUtils.parseDb(arrs[7]));	
                detail.put("approvalLevelAlias", CommonUtils.parseDb(arrs[8]));	
                // FK_MODEL of the currency channel tenant is exposed as limitCurrencyCode, next to
                // the three limit amounts from the scheme's tenant row.
                detail.put("limitCurrencyCode", CommonUtils.parseDb(arrs[9]));	
                detail.put("singleApprovalLimit", CommonUtils.parseDb(arrs[10]));
                detail.put("intraGroupApprovalLimit", CommonUtils.parseDb(arrs[11]));
                detail.put("crossGroupApprovalLimit", CommonUtils.parseDb(arrs[12]));	
                result.add(detail);
            }

            return result;
        }
         catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        
        } catch(PersistenceException pe){
            Throwable t = pe.getCause();

            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }else{
                throw new CommonException(t);
            }
        }
    }

    /**
     * Creates the parent row of a new pending task in the table named by parentTable. Most columns
     * take the input entry named like their parameter, the same key the read methods return for
     * that column. CHANNEL_DISPLAY and TENANT_DISPLAY are filled from channelName and tenantName
     * instead. When hasChannelTenant is true, the user list shows the task only through link rows
     * written by baseSavePendingTaskParentAndDetailSavePendingTaskParentChTenant.
     */
    @Override
    public void baseSavePendingTaskParentAndDetailSavePendingTaskParent(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
        try{
            String query = "INSERT INTO "+ input.get("parentTable") +" ("
                    + "ID, "
                    + "PROCESS_INSTANCE_ID, "
                    + "MENU_CODE, "
                    + "MENU_NAME, "
                    + "WF_STATUS_CODE, "
                    + "CREATED_DATE, "
                    + "CREATED_BY, "
                    + "ACTION_TYPE_CODE, "
                    + "ACTION_TYPE_NAME, "
                    + "FLOW_ID, "
                    + "TASK_END_FLAG, "
                    + "CHANNEL_DISPLAY, "
                    + "TENANT_DISPLAY, "
                    + "FLOW_ID_DETAIL, "
                    + "PAGE_ID_DETAIL, "
                    + "HAS_CHANNEL_TENANT, "
                    + "CORP_ID, "
                    + "INSTRUCTION_MODE, "
                    + "INSTRUCTION_DATE, "
                    + "TASK_EXPIRY_DATE, "
                    + "SERVICE_CODE, "
                    + "SERVICE_NAME, "
                    + "DEBIT_ACC_NO, "
                    + "DEBIT_ACC_NAME, "
                    + "DEBIT_ACC_CURR_CODE, "
                    + "CREDIT_ACC_NO, "
                    + "CREDIT_ACC_NAME, "
                    + "CREDIT_ACC_CURR_CODE, "
                    + "TRX_TYPE, "
                    + "BILLING_ID, "
                    + "INSTITUTION_CODE, "
                    + "FILE_NAME, "
                    + "TRX_CURR_CODE, "
                    + "TRX_AMOUNT, "
                    + "BENE_BANK_NAME, "
                    + "TRX_REMARK, "
                    + "CURR_MTRX_CODE, "
                    + "IS_RELEASER_REQUIRED, "
                    + "SYS_REF_NO, "
                    + "SYS_DOC_NO, "
                    + "CUST_REF_NO, "
                    + "OUR_CH_AMOUNT, "
                    + "OUR_CH_CURR_CODE, "
                    + "DETAIL_ID, "
                    + "MENU_ID_DETAIL, "
                    + "CH_TENANT_LIST, "
                    + "UNIQUE_PT, "
                    + "IS_FORM_DROP, "
                    + "SERVICE_TYPE, "
                    + "INSTITUTION_NAME "
                    + ") VALUES ("
                    + ":id, "
                    + ":processInstanceId, "
                    + ":menuCode, "
                    + ":menuName, "
                    + ":wfStatusCode, "
                    + ":createdDate, "
                    + ":createdBy, "
                    + ":actionTypeCode, "
                    + ":actionTypeName, "
                    + ":flowId, "
                    + ":taskEndFlag, "
                    + ":channelDisplay, "
                    + ":tenantDisplay, "
                    + ":flowIdDetail, "
                    + ":pageIdDetail, "
                    + ":hasChannelTenant, "
                    + ":corporateId, "
                    + ":instructionMode, "
                    + ":instructionDate, "
                    + ":taskExpiryDate, "
                    + ":serviceCode, "
                    + ":serviceName, "
                    + ":debitAccountNo, "
                    + ":debitAccountName, "
                    + ":debitAccountCurrCode, "
                    + ":creditAccountNo, "
                    + ":creditAccountName, "
                    + ":creditAccountCurrCode, "
                    + ":trxType, "
                    + ":billingId, "
                    + ":institutionCode, "
                    + ":fileName, "
                    + ":trxCurrencyCode, "
                    + ":trxAmount, "
                    + ":beneficiaryBankName, "
                    + ":trxRemark, "
                    + ":currencyMatrixCode, "
                    + ":isReleaserRequired, "
                    + ":systemReferenceNo, "
                    + ":systemDocumentNo, "
                    + ":customerReferenceNo, "
                    + ":ourChargeAmount, "
                    + ":ourChargeCurrCode, "
                    + ":detailId, "
                    + ":menuIdDetail, "
                    + ":channelTenantListString, "
                    + ":uniquePT, "
                    + ":isFormDrop, "
                    + ":serviceType, "
                    + ":institutionName "                  
                    + ")"
                    ;

            // Parameters are bound by name, so the order of the setParameter calls does not
            // matter, but every :name in the VALUES list needs exactly one binding.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
            q.setParameter("processInstanceId", StringUtils.initObject(input.get("processInstanceId")), StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("menuName", StringUtils.initObject(input.get("menuName")), StandardBasicTypes.STRING);
            q.setParameter("wfStatusCode", StringUtils.initObject(input.get("wfStatusCode")), StandardBasicTypes.STRING);
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
            q.setParameter("actionTypeCode", StringUtils.initObject(input.get("actionTypeCode")), StandardBasicTypes.STRING);
            q.setParameter("actionTypeName", StringUtils.initObject(input.get("actionTypeName")), StandardBasicTypes.STRING);
            q.setParameter("flowId", StringUtils.initObject(input.get("flowId")), StandardBasicTypes.STRING);
            q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);
            // TASK_END_FLAG is always N, the value every pending-task read here requires, so a new
            // task is open from the moment it is inserted.
            q.setParameter("taskEndFlag", StringUtils.initObject("N"), StandardBasicTypes.STRING);
            q.setParameter("channelDisplay", StringUtils.initObject(input.get("channelName")), StandardBasicTypes.STRING);
            q.setParameter("tenantDisplay", StringUtils.initObject(input.get("tenantName")), StandardBasicTypes.STRING);
            q.setParameter("flowIdDetail", StringUtils.initObject(input.get("flowIdDetail")), StandardBasicTypes.STRING);
            q.setParameter("pageIdDetail", StringUtils.initObject(input.get("pageIdDetail")), StandardBasicTypes.STRING);
            // Bound as BOOLEAN; the user list compares HAS_CHANNEL_TENANT with 1 and 0 to decide
            // whether channel-tenant links are consulted.
            q.setParameter("hasChannelTenant", BooleanUtils.initObject(input.get("hasChannelTenant")), StandardBasicTypes.BOOLEAN);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameter("instructionMode", StringUtils.initObject(input.get("instructionMode")), StandardBasicTypes.STRING);
            q.setParameter("instructionDate", DateUtils.initObject(input.get("instructionDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("taskExpiryDate", DateUtils.initObject(input.get("taskExpiryDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
            q.setParameter("serviceName", StringUtils.initObject(input.get("serviceName")), StandardBasicTypes.STRING);
            q.setParameter("trxType", StringUtils.initObject(input.get("trxType")), StandardBasicTypes.STRING);
            q.setParameter("billingId", StringUtils.initObject(input.get("billingId")), StandardBasicTypes.STRING);
            q.setParameter("institutionCode", StringUtils.initObject(input.get("institutionCode")), StandardBasicTypes.STRING);
            q.setParameter("fileName", StringUtils.initObject(input.get("fileName")), StandardBasicTypes.STRING);
            q.setParameter("trxCurrencyCode", StringUtils.initObject(input.get("trxCurrencyCode")), StandardBasicTypes.STRING);
            // Amounts are converted by BigDecimalUtils.initObject and bound as BIG_DECIMAL, the
            // type the amount range filters of the user list also use.
            q.setParameter("trxAmount", BigDecimalUtils.initObject(input.get("trxAmount")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("beneficiaryBankName", StringUtils.initObject(input.get("beneficiaryBankName")), StandardBasicTypes.STRING);
            q.setParameter("trxRemark", StringUtils.initObject(input.get("trxRemark")), StandardBasicTypes.STRING);
            q.setParameter("currencyMatrixCode", StringUtils.initObject(input.get("currencyMatrixCode")), StandardBasicTypes.STRING);
            q.setParameter("isReleaserRequired", BooleanUtils.initObject(input.get("isReleaserRequired")), StandardBasicTypes.BOOLEAN);
            q.setParameter("systemReferenceNo", StringUtils.initObject(input.get("systemReferenceNo")), StandardBasicTypes.STRING);
            q.setParameter("systemDocumentNo", StringUtils.initObject(input.get("systemDocumentNo")), StandardBasicTypes.STRING);
            q.setParameter("customerReferenceNo", StringUtils.initObject(input.get("customerReferenceNo")), StandardBasicTypes.STRING);
            q.setParameter("debitAccountNo", StringUtils.initObject(input.get("debitAccountNo")), StandardBasicTypes.STRING);
            q.setParameter("debitAccountName", StringUtils.initObject(input.get("debitAccountName")), StandardBasicTypes.STRING);
            q.setParameter("debitAccountCurrCode", StringUtils.initObject(input.get("debitAccountCurrCode")), StandardBasicTypes.STRING);
            q.setParameter("creditAccountNo", StringUtils.initObject(input.get("creditAccountNo")), StandardBasicTypes.STRING);
            q.setParameter("creditAccountName", StringUtils.initObject(input.get("creditAccountName")), StandardBasicTypes.STRING);
            q.setParameter("creditAccountCurrCode", StringUtils.initObject(input.get("creditAccountCurrCode")), StandardBasicTypes.STRING);
            q.setParameter("ourChargeAmount", BigDecimalUtils.initObject(input.get("ourChargeAmount")), StandardBasicTypes.BIG_DECIMAL);
            q.setParameter("ourChargeCurrCode", StringUtils.initObject(input.get("ourChargeCurrCode")), StandardBasicTypes.STRING);
            q.setParameter("detailId", StringUtils.initObject(input.get("detailId")), StandardBasicTypes.STRING);
            q.setParameter("menuIdDetail", StringUtils.initObject(input.get("menuIdDetail")), StandardBasicTypes.STRING);
            // CH_TENANT_LIST is bound as TEXT, like the detail DATA column. It comes back from the
            // user list as channelTenantListString and from the expiry query as channelTenantList.
            q.setParameter("channelTenantListString", StringUtils.initObject(input.get("channelTenantListString")), StandardBasicTypes.TEXT);
            // UNIQUE_PT is the value that the two uniqueness checks look up among open tasks of
            // the same menu and corporate.
            q.setParameter("uniquePT", StringUtils.initObject(input.get("uniquePT")), StandardBasicTypes.STRING);
            q.setParameter("isFormDrop", BooleanUtils.initObject(input.get("isFormDrop")), StandardBasicTypes.BOOLEAN);
            q.setParameter("serviceType", StringUtils.initObject(input.get("serviceType")), StandardBasicTypes.STRING);
            q.setParameter("institutionName", StringUtils.initObject(input.get("institutionName")), StandardBasicTypes.STRING);
            
            q.executeUpdate();
        } catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        
        } catch(PersistenceException pe){
            Throwable t = pe.getCause();

            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }else{
                throw new CommonException(t);
            }
        }
    }

    /**
     * Writes one link between a parent task and a channel tenant in the table named by
     * channelTenantTable. FK_PCC_CU_PT_PARENT comes from id, FK_CHANNEL_TENANT from
     * channelTenantId and the link's own ID from ptParentChTenantId. One call links one channel
     * tenant, so a parent shown on several channel tenants needs one call for each, all with the
     * same id.
     */
    @Override
    public void baseSavePendingTaskParentAndDetailSavePendingTaskParentChTenant(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
        try{
            String query = "INSERT INTO "+ input.get("channelTenantTable") +" ("
                    + "ID, "
                    + "FK_CHANNEL_TENANT, "
                    + "FK_PCC_CU_PT_PARENT"
                    + ") VALUES ("
                    + ":ptParentChTenantId, "
                    + ":channelTenantId, "
                    + ":id"
                    + ")"
                    ;

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("ptParentChTenantId", StringUtils.initObject(input.get("ptParentChTenantId")), StandardBasicTypes.STRING);
            q.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")), StandardBasicTypes.STRING);
            q.setParameter("id", StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);

            q.executeUpdate();
        } catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        
        } catch(PersistenceException pe){
            Throwable t = pe.getCause();

            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }else{
                throw new CommonException(t);
            }
        }
    }

    /**
     * Returns the UNIQUE_PT of every open task of one menu and corporate as single-key maps, so a
     * caller can compare a candidate value against all of them. Only APPROVED and REJECTED are
     * excluded, so tasks that are IN PROGRESS or PENDING EXECUTE still count as open.
     */
    @Override
    public List baseCheckUniquePendingTaskGetPendingTask2(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}

        try{
            String query = "SELECT pt.UNIQUE_PT "
                    + "from "+ input.get("parentTable") +" pt  "
                    + "WHERE pt.MENU_CODE = :menuCode "
                    + "AND pt.CORP_ID = :corporateId "
                    + "AND pt.TASK_END_FLAG = 'N' " 
                    + "AND pt.WF_STATUS_CODE != 'APPROVED'  " 
                    + "AND pt.WF_STATUS_CODE != 'REJECTED' " 
                    ;

            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("menuCode",StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("corporateId",StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);

            List queryResult = q.list();
            List result = new ArrayList();
            for(int i=0; i<queryResult.size(); i++) {
                // With a single selected column, Hibernate returns each row as a scalar rather
                // than an Object[], so the row is read as a plain Object.
                Object arrs =  queryResult.get(i);
                Map detail = new HashMap();

                detail.put("uniquePT", CommonUtils.parseDb(arrs));	
                result.add(detail);
            }

            return result;

        } catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        
        } catch(PersistenceException pe){
            Throwable t = pe.getCause();

            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }else{
                throw new CommonException(t);
            }
        }
    }

    /**
     * Looks for open tasks of a menu and corporate that already carry a given UNIQUE_PT and
     * returns their IDs as single-key maps. An empty list means no open task holds that value. The
     * status filtering matches baseCheckUniquePendingTaskGetPendingTask2.
     */
    @Override
    public List baseCheckUniquePendingTaskGetPendingTask(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}

        try{
            String query = "SELECT pt.ID "
                    + "from "+ input.get("parentTable") +" pt  "
                    + "WHERE pt.UNIQUE_PT = :uniquePT "
                    + " AND pt.CORP_ID = :corporateId " 
                    + "AND pt.MENU_CODE = :menuCode "
                    + "AND pt.TASK_END_FLAG = 'N' " 
                    + "AND pt.WF_STATUS_CODE != 'APPROVED'  " 
                    + "AND pt.WF_STATUS_CODE != 'REJECTED' " 
                    ;

            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("uniquePT",StringUtils.initObject(input.get("uniquePT")), StandardBasicTypes.STRING);
            q.setParameter("menuCode",StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("corporateId",StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
           
            List queryResult = q.list();
            List result = new ArrayList();
            for(int i=0; i<queryResult.size(); i++) {
                Object arrs =  queryResult.get(i);
                Map detail = new HashMap();

                detail.put("id", CommonUtils.parseDb(arrs));	
                result.add(detail);
            }

            return result;

        } catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        
        } catch(PersistenceException pe){
            Throwable t = pe.getCause();

            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }else{
                throw new CommonException(t);
            }
        }
    }

    /**
     * Reads the STATUS of one user row by ID from the fixed user table and returns it as
     * statusUser. An unknown user gives an empty map, so statusUser is then absent rather than
     * null.
     */
    @Override
    public Map baseGetTokenTypeGetPCC(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}

        try{
            String query = "SELECT pcc_user_v_1_0.STATUS STATUS0 "
                    + "FROM tbl_BASE_PCC_USER_V_1_0 pcc_user_v_1_0  "
                    + "WHERE ( pcc_user_v_1_0.ID = :userId )"
                    ;

            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userId",StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);

            List queryResult = q.list();
            if(!queryResult.isEmpty()){
                Object arrs =  queryResult.get(0);

                Map detail = new HashMap();

                detail.put("statusUser", CommonUtils.parseDb(arrs));	
                return detail;
            }

            return new HashMap();
        }
         catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        
        } catch(PersistenceException pe){
            Throwable t = pe.getCause();

            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }else{
                throw new CommonException(t);
            }
        }
    }

    /**
     * Fetches the auth device that a user holds for one corporate and channel and returns
     * SERIAL_NO as deviceNo, together with status and tokenType. When several devices match, only
     * the first row is used; when none match, the map is empty.
     */
    @Override
    public Map baseGetTokenTypeGetTokenType(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}

        try{
            String query = "SELECT pcc_auth_device_v_1_1.SERIAL_NO SERIAL_NO0, "
                    + "pcc_auth_device_v_1_1.STATUS STATUS1, "
                    + "pcc_auth_device_v_1_1.TOKEN_TYPE TOKEN_TYPE2 "
                    + "FROM tbl_BASE_PCC_AUTH_DEVICE_V_1_1 pcc_auth_device_v_1_1  "
                    + "WHERE ( pcc_auth_device_v_1_1.FK_PCC_USER = :userId )"
                    + " AND ( pcc_auth_device_v_1_1.FK_CORP = :corporateId ) "
                    + "AND ( pcc_auth_device_v_1_1.FK_CHANNEL = :channelId )"
                    ;

            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userId",StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
            q.setParameter("corporateId",StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameter("channelId",StringUtils.initObject(input.get("channelId")), StandardBasicTypes.STRING);

            List queryResult = q.list();
            if(!queryResult.isEmpty()){
                // Three columns are selected, so each row is an Object[] here, unlike the
                // single-column reads.
                Object[] arrs =  (Object[]) queryResult.get(0);
                Map detail = new HashMap();
                detail.put("deviceNo", CommonUtils.parseDb(arrs[0]));	
                detail.put("status", CommonUtils.parseDb(arrs[1]));	
                detail.put("tokenType", CommonUtils.parseDb(arrs[2]));	
                return detail;
            }

            return new HashMap();
        }
         catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        
        } catch(PersistenceException pe){
            Throwable t = pe.getCause();

            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }else{
                throw new CommonException(t);
            }
        }
    }

    /**
     * Sets STATUS on the auth device identified by serial number alone, whichever user owns it.
     * The row count is discarded, so an unknown serial changes nothing and raises no error.
     */
    @Override
    public void baseUpdateStatusBlockedUserAuthUpdatePCC(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
        try{
            String query = "UPDATE tbl_BASE_PCC_AUTH_DEVICE_V_1_1  "
                    + "SET STATUS = :status "
                    + "WHERE ( SERIAL_NO = :serialNo )"
                    ;

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);	
            q.setParameter("serialNo",StringUtils.initObject(input.get("serialNo")), StandardBasicTypes.STRING);
            q.setParameter("status",StringUtils.initObject(input.get("status")), StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        
        } catch(PersistenceException pe){
            Throwable t = pe.getCause();

            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }else{
                throw new CommonException(t);
            }
        }
    }

    /**
     * Reads the COUNTER of one auth device by serial number and returns it as counter; an unknown
     * serial gives an empty map. Unlike the pending-task claim read, this read takes no row lock.
     */
    @Override
    public Map baseUpdateCounterToAuthDevicebyUserIdGetAuthDevice(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}

        try{
            String query = "SELECT pcc_auth_device_v_1_1.COUNTER COUNTER0 "
                    + "FROM tbl_BASE_PCC_AUTH_DEVICE_V_1_1 pcc_auth_device_v_1_1  "
                    + "WHERE ( pcc_auth_device_v_1_1.SERIAL_NO = :serialNo )"
                    ;

            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("serialNo",StringUtils.initObject(input.get("serialNo")), StandardBasicTypes.STRING);

            List queryResult = q.list();
            if(!queryResult.isEmpty()){
                Object arrs =  queryResult.get(0);

                Map detail = new HashMap();

                detail.put("counter", CommonUtils.parseDb(arrs));	
                return detail;
            }

            return new HashMap();
        }
         catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        
        } catch(PersistenceException pe){
            Throwable t = pe.getCause();

            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }else{
                throw new CommonException(t);
            }
        }
    }

    /**
     * Appends one record to the fixed token history table. userId fills ACTIVITY_BY,
     * ASIGNEE_USER_ID and ACTIVITY_BY_USER_ID, and userName fills both ACTIVITY_BY_USER_NM and
     * ASIGNEE_USER_NAME, so the acting user is also stored as the assignee. A named parameter used
     * several times in the text is bound once.
     */
    @Override
    public void baseSaveCustomerHistoryActiveandInactiveTokenSaveCustTokenHistory(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
        try{
            String query = "INSERT INTO tbl_BASE_CUSTOMER_TOKEN_HISTORY_V_1_0 ("
                    + "ACTIVITY_BY, "
                    + "TOKEN_STATUS, "
                    + "ACTIVITY_DATE, "
                    + "CORP_ID, "
                    + "ASIGNEE_USER_ID, "
                    + "SERIAL_NUMBER, "
                    + "ACTIVITY_BY_USER_NM, "
                    + "ACTIVITY_TYPE, "
                    + "CHANNEL, "
                    + "ASIGNEE_USER_NAME, "
                    + "TOKEN_TYPE, "
                    + "ID, "
                    + "ACTIVITY_BY_USER_ID"
                    + ") VALUES ("
                    + ":userId, "
                    + ":tokenStatus, "
                    + ":activityDate, "
                    + ":corpId, "
                    + ":userId, "
                    + ":serialNo, "
                    + ":userName, "
                    + ":activityType, "
                    + ":channel, "
                    + ":userName, "
                    + ":tokenType, "
                    + ":id, "
                    + ":userId"
                    + ");";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userId",StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
            q.setParameter("tokenStatus",StringUtils.initObject(input.get("tokenStatus")), StandardBasicTypes.STRING);
            q.setParameter("activityDate", DateUtils.initObject(input.get("activityDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("corpId",StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            q.setParameter("serialNo",StringUtils.initObject(input.get("serialNo")), StandardBasicTypes.STRING);
            q.setParameter("userName",StringUtils.initObject(input.get("userName")), StandardBasicTypes.STRING);
            q.setParameter("activityType",StringUtils.initObject(input.get("activityType")), StandardBasicTypes.STRING);
            q.setParameter("channel",StringUtils.initObject(input.get("channel")), StandardBasicTypes.STRING);
            q.setParameter("tokenType",StringUtils.initObject(input.get("tokenType")), StandardBasicTypes.STRING);
            q.setParameter("id",StringUtils.initObject(input.get("id")), StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        
        } catch(PersistenceException pe){
            Throwable t = pe.getCause();

            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }else{
                throw new CommonException(t);
            }
        }
    }

    /**
     * Sets STATUS on an auth device only when both the serial number and the owning user match. A
     * serial number that belongs to another user is left unchanged.
     */
    @Override
    public void baseResetStatusTokenUserPCCUpdateResetStatusTokenUserPCC(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
        try{
            String query = "UPDATE tbl_BASE_PCC_AUTH_DEVICE_V_1_1  "
                    + "SET STATUS = :status "
                    + "WHERE ( SERIAL_NO = :serialNo ) AND ( FK_PCC_USER = :userId )"
                    ;

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("serialNo",StringUtils.initObject(input.get("serialNo")), StandardBasicTypes.STRING);
            q.setParameter("userId",StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
            q.setParameter("status",StringUtils.initObject(input.get("status")), StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        
        } catch(PersistenceException pe){
            Throwable t = pe.getCause();

            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }else{
                throw new CommonException(t);
            }
        }
    }

    /**
     * Writes COUNTER as an absolute value taken from the counter entry, converted by IntegerUtils
     * and bound as INTEGER. It never adds to the stored value: with 2 stored and an input of 3,
     * the column ends up holding 3. Any increment has to be computed before the call, for example
     * from the value baseUpdateCounterToAuthDevicebyUserIdGetAuthDevice reads.
     */
    @Override
    public void baseUpdateCounterStatusUserApproveUpdatePCC(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
        try{
            String query = "UPDATE tbl_BASE_PCC_AUTH_DEVICE_V_1_1  "
                    + "SET COUNTER = :counter "
                    + "WHERE ( SERIAL_NO = :serialNo )"
                    ;

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);	
            q.setParameter("serialNo",StringUtils.initObject(input.get("serialNo")), StandardBasicTypes.STRING);
            q.setParameter("counter",IntegerUtils.initObject(input.get("counter")), StandardBasicTypes.INTEGER);
            q.executeUpdate();
        } catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        
        } catch(PersistenceException pe){
            Throwable t = pe.getCause();

            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }else{
                throw new CommonException(t);
            }
        }
    }

    /**
     * Pages through open pending tasks in the fixed parent table whose TASK_EXPIRY_DATE lies in
     * the inclusive range from inputDateStart to inputDateEnd. Open means TASK_END_FLAG N and a
     * status that is neither APPROVED nor REJECTED. The output renames the credit side to
     * beneficiary and the debit side to source.
     */
    @Override
    public List baseGetAllPendingTaskExpiredDataGetPendingTaskExpiredData(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}

        try{
            String query = "SELECT pcc_cu_pt_parent_v_1_1.TRX_CURR_CODE TRX_CURR_CODE0, "
                    + "pcc_cu_pt_parent_v_1_1.SERVICE_CODE SERVICE_CODE1, "
                    + "pcc_cu_pt_parent_v_1_1.CREDIT_ACC_NO CREDIT_ACC_NO2, "
                    + "pcc_cu_pt_parent_v_1_1.TRX_TYPE TRX_TYPE3, "
                    + "pcc_cu_pt_parent_v_1_1.SYS_DOC_NO SYS_DOC_NO4, "
                    + "pcc_cu_pt_parent_v_1_1.PROCESS_INSTANCE_ID PROCESS_INSTANCE_ID5, "
                    + "pcc_cu_pt_parent_v_1_1.ID ID6, "
                    + "pcc_cu_pt_parent_v_1_1.MENU_CODE MENU_CODE7, "
                    + "pcc_cu_pt_parent_v_1_1.DEBIT_ACC_CURR_CODE DEBIT_ACC_CURR_CODE8, "
                    + "pcc_cu_pt_parent_v_1_1.SERVICE_NAME SERVICE_NAME9, "
                    + "pcc_cu_pt_parent_v_1_1.CH_TENANT_LIST CH_TENANT_LIST10, "
                    + "pcc_cu_pt_parent_v_1_1.TRX_AMOUNT TRX_AMOUNT11, "               
                    + "pcc_cu_pt_parent_v_1_1.DETAIL_ID DETAIL_ID12, "
                    + "pcc_cu_pt_parent_v_1_1.SYS_REF_NO SYS_REF_NO13, "
                    + "pcc_cu_pt_parent_v_1_1.MENU_NAME MENU_NAME14, "
                    + "pcc_cu_pt_parent_v_1_1.BENE_BANK_NAME BENE_BANK_NAME15, "
                    + "pcc_cu_pt_parent_v_1_1.INSTRUCTION_MODE INSTRUCTION_MODE16, "
                    + "pcc_cu_pt_parent_v_1_1.INSTRUCTION_DATE INSTRUCTION_DATE17, "
                    + "pcc_cu_pt_parent_v_1_1.CREDIT_ACC_NAME CREDIT_ACC_NAME18, "
                    + "pcc_cu_pt_parent_v_1_1.CREDIT_ACC_CURR_CODE CREDIT_ACC_CURR_CODE19, "
                    + "pcc_cu_pt_parent_v_1_1.DEBIT_ACC_NAME DEBIT_ACC_NAME20, "
                    + "pcc_cu_pt_parent_v_1_1.DEBIT_ACC_NO DEBIT_ACC_NO21, "
                    + "pcc_cu_pt_parent_v_1_1.CORP_ID CORP_ID22 "
                    + "FROM tbl_BASE_PCC_CU_PT_PARENT_V_1_1 pcc_cu_pt_parent_v_1_1  "
                    + "WHERE ( pcc_cu_pt_parent_v_1_1.TASK_EXPIRY_DATE >= :inputDateStart ) "
                    + "AND ( pcc_cu_pt_parent_v_1_1.TASK_END_FLAG = :TASK_END_FLAG1 ) "
                    + "AND ( pcc_cu_pt_parent_v_1_1.WF_STATUS_CODE != :WF_STATUS_CODE2 ) " 
                    + "AND ( pcc_cu_pt_parent_v_1_1.WF_STATUS_CODE != :WF_STATUS_CODE3 )" 
                    + " AND ( pcc_cu_pt_parent_v_1_1.TASK_EXPIRY_DATE <= :inputDateEnd ) "
                    + "limit :paginationLimit offset :paginationOffset"
                    ;

            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("inputDateStart", DateUtils.initObject(input.get("inputDateStart")), StandardBasicTypes.TIMESTAMP);
            // The filter constants are bound as parameters here, whereas the other pending-task
            // queries write them into the SQL as literals; the comparison is the same either way.
            q.setParameter("TASK_END_FLAG1",StringUtils.initObject("N"), StandardBasicTypes.STRING);
            q.setParameter("WF_STATUS_CODE2",StringUtils.initObject("APPROVED"), StandardBasicTypes.STRING);
            q.setParameter("WF_STATUS_CODE3",StringUtils.initObject("REJECTED"), StandardBasicTypes.STRING);
            q.setParameter("inputDateEnd", DateUtils.initObject(input.get("inputDateEnd")), StandardBasicTypes.TIMESTAMP);
            // limit and offSet (capital S) are passed to setParameter without conversion, so they
            // must already be values Hibernate's INTEGER type accepts. For example, limit 50 with
            // offSet 100 skips the first 100 qualifying rows and returns up to the next 50.
            q.setParameter("paginationLimit",input.get("limit"), StandardBasicTypes.INTEGER);
            q.setParameter("paginationOffset",input.get("offSet"), StandardBasicTypes.INTEGER);

            List queryResult = q.list();
            List result = new ArrayList();
            for(int i=0; i<queryResult.size(); i++) {
                Object[] arrs =  (Object[]) queryResult.get(i);
                Map detail = new HashMap();

                detail.put("trxCurrencyCode", CommonUtils.parseDb(arrs[0]));	
                detail.put("serviceCode", CommonUtils.parseDb(arrs[1]));	
                // CREDIT_ACC_NO becomes beneficiaryAccountNo and, further down, DEBIT_ACC_NO
                // becomes sourceAccountNo. These differ from the creditAccountNo and
                // debitAccountNo keys used by the other reads.
                detail.put("beneficiaryAccountNo", CommonUtils.parseDb(arrs[2]));
                detail.put("trxType", CommonUtils.parseDb(arrs[3]));
                detail.put("sysDocumentNo", CommonUtils.parseDb(arrs[4]));
                detail.put("processInstanceId", CommonUtils.parseDb(arrs[5]));	
                // ID is returned as pendingTaskId here, not as id as in the other reads.
                detail.put("pendingTaskId", CommonUtils.parseDb(arrs[6]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[7]));
                detail.put("sourceAccountCurrencyCode", CommonUtils.parseDb(arrs[8]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[9]));
                detail.put("channelTenantList", CommonUtils.parseDb(arrs[10]));	
                detail.put("trxAmount", CommonUtils.parseDb(arrs[11]));	
                detail.put("detailId", CommonUtils.parseDb(arrs[12]));	
                detail.put("systemReferenceNo", CommonUtils.parseDb(arrs[13]));
                detail.put("menuName", CommonUtils.parseDb(arrs[14]));
                detail.put("beneficiaryBankName", CommonUtils.parseDb(arrs[15]));	
                detail.put("instructionMode", CommonUtils.parseDb(arrs[16]));
                // INSTRUCTION_DATE is the only timestamp returned here and goes through
                // DateUtils.convertToLong.
                detail.put("instructionDate", DateUtils.convertToLong(arrs[17]));
                detail.put("beneficiaryAccountName", CommonUtils.parseDb(arrs[18]));
                detail.put("beneficiaryAccountCurrencyCode", CommonUtils.parseDb(arrs[19]));
                detail.put("sourceAccountName", CommonUtils.parseDb(arrs[20]));
                detail.put("sourceAccountNo", CommonUtils.parseDb(arrs[21]));
                detail.put("corpId", CommonUtils.parseDb(arrs[22]));

                result.add(detail);
            }
          
            return result;
        }
         catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        
        } catch(PersistenceException pe){
            Throwable t = pe.getCause();

            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }else{
                throw new CommonException(t);
            }
        }
    }

    /**
     * Counts open pending tasks whose TASK_EXPIRY_DATE falls strictly between inputDateStart and
     * inputDateEnd and returns the number under count. Because both bounds are strict, a task
     * expiring exactly on either bound is not counted.
     */
    @Override
    public Map baseGetTotalCountExpiredPendingTaskGetPendingTaskExpiredData(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}

        try{
            String query =  "SELECT count(pcc_cu_pt_parent_v_1_1.ID)  "
                    + "FROM tbl_BASE_PCC_CU_PT_PARENT_V_1_1 pcc_cu_pt_parent_v_1_1  "
                    + "WHERE ( pcc_cu_pt_parent_v_1_1.TASK_EXPIRY_DATE > :inputDateStart ) "
                    + "AND ( pcc_cu_pt_parent_v_1_1.TASK_END_FLAG = :TASK_END_FLAG1 ) "
                    + "AND ( pcc_cu_pt_parent_v_1_1.WF_STATUS_CODE != :WF_STATUS_CODE2 ) " 
                    + "AND ( pcc_cu_pt_parent_v_1_1.WF_STATUS_CODE != :WF_STATUS_CODE3 ) " 
                    + "AND ( pcc_cu_pt_parent_v_1_1.TASK_EXPIRY_DATE < :inputDateEnd )"
                    ;

            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("inputDateStart", DateUtils.initObject(input.get("inputDateStart")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("TASK_END_FLAG1",StringUtils.initObject("N"), StandardBasicTypes.STRING);
            q.setParameter("WF_STATUS_CODE2",StringUtils.initObject("APPROVED"), StandardBasicTypes.STRING);
            q.setParameter("WF_STATUS_CODE3",StringUtils.initObject("REJECTED"), StandardBasicTypes.STRING);
            q.setParameter("inputDateEnd", DateUtils.initObject(input.get("inputDateEnd")), StandardBasicTypes.TIMESTAMP);
 
            // An aggregate without GROUP BY returns exactly one row, holding zero when nothing
            // matches, so this normally takes the non-empty branch and the single scalar is read
            // as a plain Object.
            List queryResult = q.list();
            if(!queryResult.isEmpty()){
                Object arrs =  queryResult.get(0);

                Map detail = new HashMap();
                detail.put("count", CommonUtils.parseDb(arrs));	
                
                return detail;
            }

            return new HashMap();
        }
         catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e){
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        
        } catch(PersistenceException pe){
            Throwable t = pe.getCause();

            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }else{
                throw new CommonException(t);
            }
        }
    }
}
