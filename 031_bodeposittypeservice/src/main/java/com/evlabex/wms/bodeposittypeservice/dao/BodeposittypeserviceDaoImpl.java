/*
 * Reads and writes deposit type codes, their link to a tax code and their links to channel
 * tenants, all through native SQL on the Hibernate session of the injected SessionFactory. Each
 * public method takes one untyped input map and passes it to ValidationUtils.validateTimeout
 * first. It then builds a fixed SQL string, binds named parameters from map keys, and either runs
 * an update or copies each result row into a HashMap with its own key names. Read methods also
 * pass the finished SQL to checkRegexQuery before running it, while write methods skip that step;
 * every method turns the same JDBC and persistence exceptions into CommonException. Deposit types
 * are soft-deleted through IS_DELETE, which the search, count and report queries filter on while
 * the detail and channel queries do not.
 */
package com.evlabex.wms.bodeposittypeservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BooleanUtils;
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

@Service
public class BodeposittypeserviceDaoImpl implements BodeposittypeserviceDao {

    /**
     * Receives the SQL text of most methods at debug level, and the full stack trace at error
     * level when a JDBC-family exception is caught.
     */
    private static final Logger logger = LoggerFactory.getLogger(BodeposittypeserviceDaoImpl.class);

    /**
     * Injected by Spring. Every method gets its session from getCurrentSession, so calls have to
     * run where a session is bound to the current context, such as inside a Spring-managed
     * transaction.
     */
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Message of the CommonException thrown before any SQL runs, when validateTimeout rejects the
     * input map.
     */
    private static final String TIME_OUT_VIOLATION = "Timeout violation";

    /**
     * Fixed log message logged together with a caught JDBC-family exception; the thrown
     * CommonException carries the SQL message instead.
     */
    private static final String ERROR = "Error";

    /**
     * Message of the CommonException thrown when checkRegexQuery flags the finished SQL text of a
     * read query.
     */
    private static final String QUERY_VIOLATION = "Please check the string query";

    /**
     * Returns one page of active deposit types whose channel tenant link is in the given list and
     * whose tax code, code and name match the supplied patterns. Each row is a map with the keys
     * deposit_type_name, deposit_type_code, channel and taxCode.
     * baseGetSearchDepositTypeGetDepositCount applies the same joins and filters without paging,
     * giving the total for the same search.
     */
    @Override
    public List baseGetSearchDepositTypeGetDepositTypeCode(Map input) throws CommonException {
        // The timeout check comes first, so a rejected request throws before any SQL text is built
        // or any session is touched.
        if (!(
                ValidationUtils.getInstance().validateTimeout(input))) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            StringBuilder buf = new StringBuilder();
            // DISTINCT is needed because a deposit type linked to several listed channel tenants
            // yields one joined row per link. The inner joins drop a deposit type whose link,
            // channel tenant, channel or tax code row is missing. The filter values are bound as
            // given, so matching everything takes a pattern such as "%". ilike is the PostgreSQL
            // case-insensitive match; the tax code uses case-sensitive like.
            String query =
                    "SELECT DISTINCT bo_dep.DEPOSIT_TYPE_NAME bo_dep_DEPOSIT_TYPE_NAME0, bo_dep.DEPOSIT_TYPE_CODE bo_dep_DEPOSIT_TYPE_CODE1, bo_dep.channel_display, bo_tax.TAX_CODE bo_tax_TAX_CODE3  FROM tbl_BASE_BO_DEPOSIT_CHANNEL_TENANT_V_1_0 bo_deposit_channel_tenant_v_1_0   INNER JOIN tbl_BASE_BO_DEPOSIT_TYPE_CODE_MAINTENANCE_V_1_0 bo_dep ON bo_deposit_channel_tenant_v_1_0.FK_DEPOSIT_TYPE_CODE = bo_dep.DEPOSIT_TYPE_CODE   INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_deposit_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID   INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe1.CODE = channe.FK_CHANNEL   INNER JOIN tbl_BASE_BO_TAX_CODE_MAINTENANCE_V_1_0 bo_tax ON bo_tax.TAX_CODE = bo_dep.FK_TAX_CODE   WHERE  bo_dep.IS_DELETE = :isDelete AND ( bo_deposit_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdListReturn )  AND  bo_tax.TAX_CODE like (:taxCode )  AND  bo_dep.DEPOSIT_TYPE_CODE ilike (:deposit_type_code )  AND  bo_dep.DEPOSIT_TYPE_NAME ilike (:deposit_type_name ) ";

            buf.append(query);
            query = buf.toString();
            // Paging is appended after the base filter so that ORDER BY fixes the order before
            // LIMIT and OFFSET cut it. currentPage is bound straight into OFFSET, so it counts
            // rows to skip: pageSize 10 with currentPage 20 returns rows 21 to 30, while
            // currentPage 2 skips only two rows.
            buf.append(" ORDER BY bo_dep.DEPOSIT_TYPE_CODE, bo_dep.DEPOSIT_TYPE_NAME, bo_dep.channel_display, bo_tax.TAX_CODE LIMIT :pageSize OFFSET :currentPage ");
            query = buf.toString();
            // The check runs on the text that includes the paging clause, since that is the exact
            // string sent to the database.
            if ((
                    ValidationUtils.getInstance().checkRegexQuery(query))) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            // createSQLQuery runs the text as native SQL, so the table and column names are those
            // of the database, not of mapped entities.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // setParameterList expands the in clause into one placeholder for each element of the
            // list.
            q.setParameterList("channelTenantIdListReturn", (List) input.get("channelTenantIdListReturn"));
            q.setParameter("taxCode", StringUtils.initObject(input.get("taxCode")), StandardBasicTypes.STRING);
            q.setParameter(
                    "deposit_type_code", StringUtils.initObject(input.get("deposit_type_code")), StandardBasicTypes.STRING);
            q.setParameter(
                    "deposit_type_name", StringUtils.initObject(input.get("deposit_type_name")), StandardBasicTypes.STRING);
            // Only active rows are searched. IS_DELETE must equal the boolean built from "false",
            // which is the value the insert and name-update methods write and the opposite of what
            // the soft-delete method writes.
            q.setParameter("isDelete", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
            q.setParameter("pageSize", IntegerUtils.initObject(input.get("pageSize")), StandardBasicTypes.INTEGER);
            q.setParameter("currentPage", IntegerUtils.initObject(input.get("currentPage")), StandardBasicTypes.INTEGER);
            // With four selected columns, each row comes back as an Object array whose indexes
            // follow the order of the select list.
            List queryResult = q.list();
            // Rows are copied into new maps, so callers get named keys instead of column
            // positions.
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                // Index 2 is the channel_display column, exposed under the key channel; reordering
                // the select list would shift all of these indexes.
                detail.put("deposit_type_name", CommonUtils.parseDb(arrs[0]));
                detail.put("deposit_type_code", CommonUtils.parseDb(arrs[1]));
                detail.put("channel", CommonUtils.parseDb(arrs[2]));
                detail.put("taxCode", CommonUtils.parseDb(arrs[3]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException
                | LockAcquisitionException
                | DataException
                | GenericJDBCException
                | JDBCConnectionException e) {
            // Grammar, lock, data, generic JDBC and connection failures are logged with their
            // stack trace. They are then rethrown as a CommonException that carries only the
            // driver's SQL message, so the caller gets text and no Hibernate type.
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            // Other persistence failures are judged by their cause. A constraint violation becomes
            // the message key lang.message.data.still.used, and any other cause is wrapped as it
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
     * Counts distinct deposit type codes under the same joins and filters as the paged search,
     * which gives the total a pager needs. The result map holds one key, totalRecord, or is empty
     * when the query yields no row.
     */
    @Override
    public Map baseGetSearchDepositTypeGetDepositCount(Map input) throws CommonException {
        if (!(
                ValidationUtils.getInstance().validateTimeout(input))) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            StringBuilder buf = new StringBuilder();
            // Unlike the search, IS_DELETE is written here as the literal false instead of a bound
            // parameter. There is no ORDER BY or paging, so pageSize and currentPage in the input
            // are ignored. Counting DISTINCT codes counts a type linked to three matching channel
            // tenants once, just as DISTINCT does in the search.
            String query =
                    "SELECT count( DISTINCT bo_dep.DEPOSIT_TYPE_CODE) FROM tbl_BASE_BO_DEPOSIT_CHANNEL_TENANT_V_1_0 bo_deposit_channel_tenant_v_1_0   INNER JOIN tbl_BASE_BO_DEPOSIT_TYPE_CODE_MAINTENANCE_V_1_0 bo_dep ON bo_deposit_channel_tenant_v_1_0.FK_DEPOSIT_TYPE_CODE = bo_dep.DEPOSIT_TYPE_CODE   INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_deposit_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID   INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe1.CODE = channe.FK_CHANNEL   INNER JOIN tbl_BASE_BO_TAX_CODE_MAINTENANCE_V_1_0 bo_tax ON bo_tax.TAX_CODE = bo_dep.FK_TAX_CODE   WHERE  bo_dep.IS_DELETE = false AND ( bo_deposit_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdListReturn )  AND  bo_tax.TAX_CODE like (:taxCode )  AND  bo_dep.DEPOSIT_TYPE_CODE ilike (:deposit_type_code )  AND  bo_dep.DEPOSIT_TYPE_NAME ilike (:deposit_type_name ) ";

            buf.append(query);
            query = buf.toString();
            if ((
                    ValidationUtils.getInstance().checkRegexQuery(query))) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("taxCode", StringUtils.initObject(input.get("taxCode")), StandardBasicTypes.STRING);
            q.setParameter(
                    "deposit_type_code", StringUtils.initObject(input.get("deposit_type_code")), StandardBasicTypes.STRING);
            q.setParameter(
                    "deposit_type_name", StringUtils.initObject(input.get("deposit_type_name")), StandardBasicTypes.STRING);
            // Named parameters can be bound in any order; this list is bound last here and first
            // in the search.
            q.setParameterList("channelTenantIdListReturn", (List) input.get("channelTenantIdListReturn"));
            List queryResult = q.list();
            // The empty branch returns an empty map, so a caller reading totalRecord gets null
            // there and not zero.
            if (!queryResult.isEmpty()) {
                // With a single selected column, each row is the bare value and not an array, so
                // the first element goes to parseDb directly.
                Object arrs = queryResult.get(0);
                Map detail = new HashMap();
                detail.put("totalRecord", CommonUtils.parseDb(arrs));
                return detail;
            } else {
                return new HashMap();
            }
        } catch (SQLGrammarException
                | LockAcquisitionException
                | DataException
                | GenericJDBCException
                | JDBCConnectionException e) {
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
     * Lists the code and name of each channel linked to one deposit type for one tenant, reading
     * the keys code and tenantCodeINA. Each channel is returned as a map with channelCode and
     * channelName.
     */
    @Override
    public List baseGetDetailsDepositTypeGetChannelListTenant(Map input) throws CommonException {
        if (!(
                ValidationUtils.getInstance().validateTimeout(input))) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            StringBuilder buf = new StringBuilder();
            // The tenant is matched through FK_TENANT of the channel tenant row. The join to the
            // deposit type table keeps only links whose deposit type exists, but IS_DELETE is not
            // checked, so the links of a soft-deleted type are still listed. There is no DISTINCT
            // or ORDER BY, so duplicate links give duplicate entries, in an order the database
            // chooses.
            String query =
                    "SELECT channe1.CODE channe1_CODE0, channe1.NAME channe1_NAME1 FROM tbl_BASE_BO_DEPOSIT_CHANNEL_TENANT_V_1_0 bo_deposit_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_deposit_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe1.CODE = channe.FK_CHANNEL  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  INNER JOIN tbl_BASE_BO_DEPOSIT_TYPE_CODE_MAINTENANCE_V_1_0 bo_dep ON bo_deposit_channel_tenant_v_1_0.FK_DEPOSIT_TYPE_CODE = bo_dep.DEPOSIT_TYPE_CODE  WHERE ( bo_deposit_channel_tenant_v_1_0.FK_DEPOSIT_TYPE_CODE = :code ) AND ( tenant.CODE = :tenantCodeINA )";

            buf.append(query);
            query = buf.toString();
            if ((
                    ValidationUtils.getInstance().checkRegexQuery(query))) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
            q.setParameter("tenantCodeINA", StringUtils.initObject(input.get("tenantCodeINA")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                // Index 0 is the channel CODE and index 1 its NAME, following the select list.
                detail.put("channelCode", CommonUtils.parseDb(arrs[0]));
                detail.put("channelName", CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException
                | LockAcquisitionException
                | DataException
                | GenericJDBCException
                | JDBCConnectionException e) {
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
     * Fetches the full record of one deposit type by code, together with the tax name from the
     * joined tax table, as a list of maps. The list is empty when no row has that code, or when
     * the type's tax code has no tax row, because the join is inner.
     */
    @Override
    public List baseGetDetailsDepositTypeGetDepositTypeCode(Map input) throws CommonException {
        if (!(
                ValidationUtils.getInstance().validateTimeout(input))) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            StringBuilder buf = new StringBuilder();
            // No IS_DELETE filter is applied, so a soft-deleted type is still returned by its
            // code.
            String query =
                    "SELECT bo_deposit_type_code_maintenance_v_1_0.CREATED_BY CREATED_BY0, bo_deposit_type_code_maintenance_v_1_0.DEPOSIT_TYPE_NAME DEPOSIT_TYPE_NAME1, bo_deposit_type_code_maintenance_v_1_0.CREATED_DATE CREATED_DATE2, bo_deposit_type_code_maintenance_v_1_0.TAX_PERIOD_TYPE TAX_PERIOD_TYPE3, bo_deposit_type_code_maintenance_v_1_0.REQ_ASS_NUMBER REQ_ASS_NUMBER4, bo_deposit_type_code_maintenance_v_1_0.FK_TAX_CODE FK_TAX_CODE5, bo_deposit_type_code_maintenance_v_1_0.UPDATED_BY UPDATED_BY6, bo_deposit_type_code_maintenance_v_1_0.REQ_TAX_OBJECT_NO REQ_TAX_OBJECT_NO7, bo_deposit_type_code_maintenance_v_1_0.DEPOSIT_TYPE_CODE DEPOSIT_TYPE_CODE8, bo_deposit_type_code_maintenance_v_1_0.UPDATED_DATE UPDATED_DATE9, bo_deposit_type_code_maintenance_v_1_0.CHANNEL_DISPLAY CHANNEL_DISPLAY10, bo_tax.TAX_NAME bo_tax_TAX_NAME11 FROM tbl_BASE_BO_DEPOSIT_TYPE_CODE_MAINTENANCE_V_1_0 bo_deposit_type_code_maintenance_v_1_0  INNER JOIN tbl_BASE_BO_TAX_CODE_MAINTENANCE_V_1_0 bo_tax ON bo_deposit_type_code_maintenance_v_1_0.FK_TAX_CODE = bo_tax.TAX_CODE  WHERE ( bo_deposit_type_code_maintenance_v_1_0.DEPOSIT_TYPE_CODE = :code )";

            buf.append(query);
            query = buf.toString();
            if ((
                    ValidationUtils.getInstance().checkRegexQuery(query))) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                // Twelve columns map by position to keys that do not always match the column:
                // REQ_ASS_NUMBER at index 4 becomes req_ass_no and FK_TAX_CODE at index 5 becomes
                // taxCode. The select list and these indexes have to change together.
                detail.put("created_by", CommonUtils.parseDb(arrs[0]));
                detail.put("deposit_type_name", CommonUtils.parseDb(arrs[1]));
                // The two date columns, at indexes 2 and 9, go through DateUtils.convertToLong
                // instead of parseDb, so callers receive them in whatever form convertToLong
                // produces.
                detail.put("created_date", DateUtils.convertToLong(arrs[2]));
                detail.put("tax_period_type", CommonUtils.parseDb(arrs[3]));
                detail.put("req_ass_no", CommonUtils.parseDb(arrs[4]));
                detail.put("taxCode", CommonUtils.parseDb(arrs[5]));
                detail.put("updated_by", CommonUtils.parseDb(arrs[6]));
                detail.put("req_tax_object_no", CommonUtils.parseDb(arrs[7]));
                detail.put("deposit_type_code", CommonUtils.parseDb(arrs[8]));
                detail.put("updated_date", DateUtils.convertToLong(arrs[9]));
                detail.put("channelDisplay", CommonUtils.parseDb(arrs[10]));
                detail.put("taxName", CommonUtils.parseDb(arrs[11]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException
                | LockAcquisitionException
                | DataException
                | GenericJDBCException
                | JDBCConnectionException e) {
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
     * Rewrites the name, the channel display and the update audit fields of one deposit type by
     * code. A code that matches no row changes nothing and raises no error, since the update count
     * is not read.
     */
    @Override
    public void baseEditDepositTypeUpdateDepositTypeName(Map input) throws CommonException {
        if (!(
                ValidationUtils.getInstance().validateTimeout(input))) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            StringBuilder buf = new StringBuilder();
            // IS_DELETE is set back to false on every edit, so editing a soft-deleted type makes
            // it visible to the search again. UPDATED_BY is filled from the input key createdBy.
            String query =
                    "UPDATE tbl_BASE_BO_DEPOSIT_TYPE_CODE_MAINTENANCE_V_1_0  SET DEPOSIT_TYPE_NAME = :deposit_type_name, IS_DELETE = :IS_DELETE1, UPDATED_BY = :createdBy, UPDATED_DATE = :updateDate, CHANNEL_DISPLAY = :channelDisplay WHERE ( DEPOSIT_TYPE_CODE = :deposit_type_code )";

            buf.append(query);
            // This write runs without the checkRegexQuery step that every read applies to its SQL.
            query = buf.toString();
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter(
                    "deposit_type_code", StringUtils.initObject(input.get("deposit_type_code")), StandardBasicTypes.STRING);
            q.setParameter(
                    "deposit_type_name", StringUtils.initObject(input.get("deposit_type_name")), StandardBasicTypes.STRING);
            q.setParameter("IS_DELETE1", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
            // The date comes from the key updateDate, spelled differently from updatedate in the
            // soft-delete method, so a map built for both methods needs each spelling.
            q.setParameter("updateDate", DateUtils.initObject(input.get("updateDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter(
                    "channelDisplay", StringUtils.initObject(input.get("channelDisplay")), StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException
                | LockAcquisitionException
                | DataException
                | GenericJDBCException
                | JDBCConnectionException e) {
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
     * Removes every channel tenant link of one deposit type and leaves the deposit type row itself
     * in place.
     */
    @Override
    public void baseEditDepositTypeDeleteByDepositTypeCode(Map input) throws CommonException {
        if (!(
                ValidationUtils.getInstance().validateTimeout(input))) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            StringBuilder buf = new StringBuilder();
            // When a type's links are being replaced, this delete has to run before the new
            // inserts, because it removes all rows for the code, including any just added. A type
            // with no links left no longer matches the search or the count, since both join
            // through this table.
            String query =
                    "DELETE  FROM tbl_BASE_BO_DEPOSIT_CHANNEL_TENANT_V_1_0  WHERE ( FK_DEPOSIT_TYPE_CODE = :deposit_type_code )";

            buf.append(query);
            query = buf.toString();
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter(
                    "deposit_type_code", StringUtils.initObject(input.get("deposit_type_code")), StandardBasicTypes.STRING);
            // The number of deleted rows is not checked, so a code with no links passes without
            // error.
            q.executeUpdate();
        } catch (SQLGrammarException
                | LockAcquisitionException
                | DataException
                | GenericJDBCException
                | JDBCConnectionException e) {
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
     * Inserts one link between a deposit type and a channel tenant, taking the row id and the
     * channel tenant id from the nested map under channelTenantMap_loop. Several links take one
     * call each, with a new nested map every time.
     */
    @Override
    public void baseEditDepositTypeSaveChannelTenantId(Map input) throws CommonException {
        if (!(
                ValidationUtils.getInstance().validateTimeout(input))) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            StringBuilder buf = new StringBuilder();
            String query =
                    "INSERT INTO tbl_BASE_BO_DEPOSIT_CHANNEL_TENANT_V_1_0 (FK_DEPOSIT_TYPE_CODE, ID, FK_CHANNEL_TENANT) VALUES (:deposit_type_code, :id, :channelTenantId);";

            buf.append(query);
            query = buf.toString();
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter(
                    "deposit_type_code", StringUtils.initObject(input.get("deposit_type_code")), StandardBasicTypes.STRING);
            // If channelTenantMap_loop is absent, the cast yields null and the get call throws a
            // NullPointerException, which neither catch clause handles.
            q.setParameter(
                    "id",
                    StringUtils.initObject(
                            ((Map) input.get("channelTenantMap_loop")).get("id")),
                    StandardBasicTypes.STRING);
            q.setParameter(
                    "channelTenantId",
                    StringUtils.initObject(
                            ((Map) input.get("channelTenantMap_loop")).get("channelTenantId")),
                    StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException
                | LockAcquisitionException
                | DataException
                | GenericJDBCException
                | JDBCConnectionException e) {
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
     * Soft-deletes one deposit type by setting IS_DELETE to true and stamping the update audit
     * fields. The row and its channel links stay, but the search, count and report queries no
     * longer match it.
     */
    @Override
    public void baseUpdateisdeleteDepositTypeUpdateIsDeleteDepositType(Map input) throws CommonException {
        if (!(
                ValidationUtils.getInstance().validateTimeout(input))) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            StringBuilder buf = new StringBuilder();
            String query =
                    "UPDATE tbl_BASE_BO_DEPOSIT_TYPE_CODE_MAINTENANCE_V_1_0  SET IS_DELETE = :IS_DELETE0, UPDATED_BY = :createdBy, UPDATED_DATE = :updatedate WHERE ( DEPOSIT_TYPE_CODE = :deposit_type_code )";

            buf.append(query);
            query = buf.toString();
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter(
                    "deposit_type_code", StringUtils.initObject(input.get("deposit_type_code")), StandardBasicTypes.STRING);
            // The boolean built from "true" marks the row deleted, yet the detail and channel
            // queries still return it by code, because they do not filter on IS_DELETE.
            q.setParameter("IS_DELETE0", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
            q.setParameter("updatedate", DateUtils.initObject(input.get("updatedate")), StandardBasicTypes.TIMESTAMP);
            q.executeUpdate();
        } catch (SQLGrammarException
                | LockAcquisitionException
                | DataException
                | GenericJDBCException
                | JDBCConnectionException e) {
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
     * Inserts a new deposit type row from the input map. Its channel links live in another table
     * and are inserted by baseSaveDepositTypeCodeSaveChannelTenant.
     */
    @Override
    public void baseSaveDepositTypeCodeSaveDepositTypeCode(Map input) throws CommonException {
        if (!(
                ValidationUtils.getInstance().validateTimeout(input))) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            StringBuilder buf = new StringBuilder();
            // The named parameter createdDate appears twice, so the same timestamp fills both
            // CREATED_DATE and CREATED_HOUR. UPDATED_BY and UPDATED_DATE are not listed, so they
            // get whatever the table gives them on insert.
            String query =
                    "INSERT INTO tbl_BASE_BO_DEPOSIT_TYPE_CODE_MAINTENANCE_V_1_0 (CREATED_BY, DEPOSIT_TYPE_NAME, CREATED_DATE, TAX_PERIOD_TYPE, REQ_ASS_NUMBER, IS_DELETE, FK_TAX_CODE, REQ_TAX_OBJECT_NO, DEPOSIT_TYPE_CODE, CREATED_HOUR, CHANNEL_DISPLAY) VALUES (:createdBy, :deposit_type_name, :createdDate, :tax_period_type, :req_ass_no, :IS_DELETE, :taxCode, :req_tax_object_no, :deposit_type_code, :createdDate, :channelDisplay);";

            buf.append(query);
            query = buf.toString();
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
            q.setParameter(
                    "deposit_type_name", StringUtils.initObject(input.get("deposit_type_name")), StandardBasicTypes.STRING);
            q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter(
                    "tax_period_type", StringUtils.initObject(input.get("tax_period_type")), StandardBasicTypes.STRING);
            // Both requirement flags are bound as booleans built by BooleanUtils from the input
            // values, not as text.
            q.setParameter("req_ass_no", BooleanUtils.initObject(input.get("req_ass_no")), StandardBasicTypes.BOOLEAN);
            // New rows always start active, so they match the IS_DELETE filter of the search.
            q.setParameter("IS_DELETE", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
            q.setParameter("taxCode", StringUtils.initObject(input.get("taxCode")), StandardBasicTypes.STRING);
            q.setParameter(
                    "req_tax_object_no", BooleanUtils.initObject(input.get("req_tax_object_no")), StandardBasicTypes.BOOLEAN);
            q.setParameter(
                    "deposit_type_code", StringUtils.initObject(input.get("deposit_type_code")), StandardBasicTypes.STRING);
            q.setParameter(
                    "channelDisplay", StringUtils.initObject(input.get("channelDisplay")), StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException
                | LockAcquisitionException
                | DataException
                | GenericJDBCException
                | JDBCConnectionException e) {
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
     * Inserts one channel tenant link for a deposit type. Unlike
     * baseEditDepositTypeSaveChannelTenantId, the row id comes from the top-level key uuid; the
     * channel tenant id still comes from the nested map under channelTenantMap_loop.
     */
    @Override
    public void baseSaveDepositTypeCodeSaveChannelTenant(Map input) throws CommonException {
        if (!(
                ValidationUtils.getInstance().validateTimeout(input))) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            StringBuilder buf = new StringBuilder();
            String query =
                    "INSERT INTO tbl_BASE_BO_DEPOSIT_CHANNEL_TENANT_V_1_0 (FK_DEPOSIT_TYPE_CODE, ID, FK_CHANNEL_TENANT) VALUES (:deposit_type_code, :uuid, :channelTenantId);";

            buf.append(query);
            query = buf.toString();
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter(
                    "deposit_type_code", StringUtils.initObject(input.get("deposit_type_code")), StandardBasicTypes.STRING);
            // Because uuid is read from the outer map, each call needs its own value there for the
            // inserted links to get different IDs.
            q.setParameter("uuid", StringUtils.initObject(input.get("uuid")), StandardBasicTypes.STRING);
            q.setParameter(
                    "channelTenantId",
                    StringUtils.initObject(
                            ((Map) input.get("channelTenantMap_loop")).get("channelTenantId")),
                    StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException
                | LockAcquisitionException
                | DataException
                | GenericJDBCException
                | JDBCConnectionException e) {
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
     * Returns every active deposit type that matches the search filters, with the same columns and
     * keys as the paged search. There is no ORDER BY, LIMIT or OFFSET, so the whole match set
     * comes back in an order the database chooses.
     */
    @Override
    public List baseGetDataDepositTypeReportGetDepositTypeCode(Map input) throws CommonException {
        if (!(
                ValidationUtils.getInstance().validateTimeout(input))) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            StringBuilder buf = new StringBuilder();
            String query =
                    "SELECT DISTINCT bo_dep.DEPOSIT_TYPE_NAME bo_dep_DEPOSIT_TYPE_NAME0, bo_dep.DEPOSIT_TYPE_CODE bo_dep_DEPOSIT_TYPE_CODE1, bo_dep.channel_display, bo_tax.TAX_CODE bo_tax_TAX_CODE3  FROM tbl_BASE_BO_DEPOSIT_CHANNEL_TENANT_V_1_0 bo_deposit_channel_tenant_v_1_0   INNER JOIN tbl_BASE_BO_DEPOSIT_TYPE_CODE_MAINTENANCE_V_1_0 bo_dep ON bo_deposit_channel_tenant_v_1_0.FK_DEPOSIT_TYPE_CODE = bo_dep.DEPOSIT_TYPE_CODE   INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_deposit_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID   INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe1.CODE = channe.FK_CHANNEL   INNER JOIN tbl_BASE_BO_TAX_CODE_MAINTENANCE_V_1_0 bo_tax ON bo_tax.TAX_CODE = bo_dep.FK_TAX_CODE   WHERE  bo_dep.IS_DELETE = :isDelete AND ( bo_deposit_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdListReturn )  AND  bo_tax.TAX_CODE like (:taxCode )  AND  bo_dep.DEPOSIT_TYPE_CODE ilike (:deposit_type_code )  AND  bo_dep.DEPOSIT_TYPE_NAME ilike (:deposit_type_name ) ";

            buf.append(query);
            query = buf.toString();
            if ((
                    ValidationUtils.getInstance().checkRegexQuery(query))) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("channelTenantIdListReturn", (List) input.get("channelTenantIdListReturn"));
            q.setParameter("taxCode", StringUtils.initObject(input.get("taxCode")), StandardBasicTypes.STRING);
            q.setParameter(
                    "deposit_type_code", StringUtils.initObject(input.get("deposit_type_code")), StandardBasicTypes.STRING);
            q.setParameter(
                    "deposit_type_name", StringUtils.initObject(input.get("deposit_type_name")), StandardBasicTypes.STRING);
            // pageSize and currentPage are not bound here, because this query has no paging
            // placeholders.
            q.setParameter("isDelete", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("deposit_type_name", CommonUtils.parseDb(arrs[0]));
                detail.put("deposit_type_code", CommonUtils.parseDb(arrs[1]));
                detail.put("channel", CommonUtils.parseDb(arrs[2]));
                detail.put("taxCode", CommonUtils.parseDb(arrs[3]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException
                | LockAcquisitionException
                | DataException
                | GenericJDBCException
                | JDBCConnectionException e) {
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
     * Builds the same channel list as baseGetDetailsDepositTypeGetChannelListTenant, except that
     * the tenant code is read from the key tenantCode instead of tenantCodeINA.
     */
    @Override
    public List baseGetEditDataGetChannelListTenant(Map input) throws CommonException {
        if (!(
                ValidationUtils.getInstance().validateTimeout(input))) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            StringBuilder buf = new StringBuilder();
            String query =
                    "SELECT channe1.CODE channe1_CODE0, channe1.NAME channe1_NAME1 FROM tbl_BASE_BO_DEPOSIT_CHANNEL_TENANT_V_1_0 bo_deposit_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_deposit_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe1.CODE = channe.FK_CHANNEL  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  INNER JOIN tbl_BASE_BO_DEPOSIT_TYPE_CODE_MAINTENANCE_V_1_0 bo_dep ON bo_deposit_channel_tenant_v_1_0.FK_DEPOSIT_TYPE_CODE = bo_dep.DEPOSIT_TYPE_CODE  WHERE ( bo_deposit_channel_tenant_v_1_0.FK_DEPOSIT_TYPE_CODE = :code ) AND ( tenant.CODE = :tenantCode )";

            buf.append(query);
            query = buf.toString();
            if ((
                    ValidationUtils.getInstance().checkRegexQuery(query))) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
            q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("channelCode", CommonUtils.parseDb(arrs[0]));
                detail.put("channelName", CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException
                | LockAcquisitionException
                | DataException
                | GenericJDBCException
                | JDBCConnectionException e) {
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
     * Performs the same single-type lookup and twelve-key mapping as
     * baseGetDetailsDepositTypeGetDepositTypeCode, reading the code from the key code. Changing
     * one select list without the other makes the two maps differ.
     */
    @Override
    public List baseGetEditDataGetDepositTypeCode(Map input) throws CommonException {
        if (!(
                ValidationUtils.getInstance().validateTimeout(input))) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            StringBuilder buf = new StringBuilder();
            String query =
                    "SELECT bo_deposit_type_code_maintenance_v_1_0.CREATED_BY CREATED_BY0, bo_deposit_type_code_maintenance_v_1_0.DEPOSIT_TYPE_NAME DEPOSIT_TYPE_NAME1, bo_deposit_type_code_maintenance_v_1_0.CREATED_DATE CREATED_DATE2, bo_deposit_type_code_maintenance_v_1_0.TAX_PERIOD_TYPE TAX_PERIOD_TYPE3, bo_deposit_type_code_maintenance_v_1_0.REQ_ASS_NUMBER REQ_ASS_NUMBER4, bo_deposit_type_code_maintenance_v_1_0.FK_TAX_CODE FK_TAX_CODE5, bo_deposit_type_code_maintenance_v_1_0.UPDATED_BY UPDATED_BY6, bo_deposit_type_code_maintenance_v_1_0.REQ_TAX_OBJECT_NO REQ_TAX_OBJECT_NO7, bo_deposit_type_code_maintenance_v_1_0.DEPOSIT_TYPE_CODE DEPOSIT_TYPE_CODE8, bo_deposit_type_code_maintenance_v_1_0.UPDATED_DATE UPDATED_DATE9, bo_deposit_type_code_maintenance_v_1_0.CHANNEL_DISPLAY CHANNEL_DISPLAY10, bo_tax.TAX_NAME bo_tax_TAX_NAME11 FROM tbl_BASE_BO_DEPOSIT_TYPE_CODE_MAINTENANCE_V_1_0 bo_deposit_type_code_maintenance_v_1_0  INNER JOIN tbl_BASE_BO_TAX_CODE_MAINTENANCE_V_1_0 bo_tax ON bo_deposit_type_code_maintenance_v_1_0.FK_TAX_CODE = bo_tax.TAX_CODE  WHERE ( bo_deposit_type_code_maintenance_v_1_0.DEPOSIT_TYPE_CODE = :code )";

            buf.append(query);
            query = buf.toString();
            if ((
                    ValidationUtils.getInstance().checkRegexQuery(query))) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("created_by", CommonUtils.parseDb(arrs[0]));
                detail.put("deposit_type_name", CommonUtils.parseDb(arrs[1]));
                detail.put("created_date", DateUtils.convertToLong(arrs[2]));
                detail.put("tax_period_type", CommonUtils.parseDb(arrs[3]));
                detail.put("req_ass_no", CommonUtils.parseDb(arrs[4]));
                detail.put("taxCode", CommonUtils.parseDb(arrs[5]));
                detail.put("updated_by", CommonUtils.parseDb(arrs[6]));
                detail.put("req_tax_object_no", CommonUtils.parseDb(arrs[7]));
                detail.put("deposit_type_code", CommonUtils.parseDb(arrs[8]));
                detail.put("updated_date", DateUtils.convertToLong(arrs[9]));
                detail.put("channelDisplay", CommonUtils.parseDb(arrs[10]));
                detail.put("taxName", CommonUtils.parseDb(arrs[11]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException
                | LockAcquisitionException
                | DataException
                | GenericJDBCException
                | JDBCConnectionException e) {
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
     * Lists the channel codes linked to one deposit type for one tenant, reading the keys
     * deposit_type_code and tenantCodeINA. Each code is wrapped in a map under channelCode.
     */
    @Override
    public List baseGetChannelCodeByDepositTypeCodeGetChannelCode(Map input) throws CommonException {
        if (!(
                ValidationUtils.getInstance().validateTimeout(input))) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            StringBuilder buf = new StringBuilder();
            // Unlike the channel list queries, this one does not join the deposit type table, so
            // links are returned even when no deposit type row has that code.
            String query =
                    "SELECT channe1.CODE channe1_CODE0 FROM tbl_BASE_BO_DEPOSIT_CHANNEL_TENANT_V_1_0 bo_deposit_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_deposit_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe1.CODE = channe.FK_CHANNEL  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  WHERE ( bo_deposit_channel_tenant_v_1_0.FK_DEPOSIT_TYPE_CODE = :deposit_type_code ) AND ( tenant.CODE = :tenantCodeINA )";

            buf.append(query);
            query = buf.toString();
            if ((
                    ValidationUtils.getInstance().checkRegexQuery(query))) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter(
                    "deposit_type_code", StringUtils.initObject(input.get("deposit_type_code")), StandardBasicTypes.STRING);
            q.setParameter("tenantCodeINA", StringUtils.initObject(input.get("tenantCodeINA")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                // With one selected column, Hibernate returns each row as the bare value, so it is
                // used directly; casting it to Object[] would fail.
                Object arrs = queryResult.get(i);
                Map detail = new HashMap();
                detail.put("channelCode", CommonUtils.parseDb(arrs));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException
                | LockAcquisitionException
                | DataException
                | GenericJDBCException
                | JDBCConnectionException e) {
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
     * Returns the names, not the codes, of all channels linked to one deposit type across every
     * tenant. Each name is placed in a map under channelName.
     */
    @Override
    public List baseGetChannelCodeGetChannelCode(Map input) throws CommonException {
        if (!(
                ValidationUtils.getInstance().validateTimeout(input))) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            StringBuilder buf = new StringBuilder();
            // The join starts from the deposit type table, so a code with no deposit type row
            // gives an empty list. There is no tenant filter, so the same channel reached through
            // two tenants appears twice.
            String query =
                    "SELECT channe1.NAME channe1_NAME0 FROM tbl_BASE_BO_DEPOSIT_TYPE_CODE_MAINTENANCE_V_1_0 bo_deposit_type_code_maintenance_v_1_0  INNER JOIN tbl_BASE_BO_DEPOSIT_CHANNEL_TENANT_V_1_0 bo_dep ON bo_deposit_type_code_maintenance_v_1_0.DEPOSIT_TYPE_CODE = bo_dep.FK_DEPOSIT_TYPE_CODE  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON channe.ID = bo_dep.FK_CHANNEL_TENANT  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe1.CODE = channe.FK_CHANNEL  WHERE ( bo_deposit_type_code_maintenance_v_1_0.DEPOSIT_TYPE_CODE = :deposit_type_code )";

            buf.append(query);
            query = buf.toString();
            if ((
                    ValidationUtils.getInstance().checkRegexQuery(query))) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter(
                    "deposit_type_code", StringUtils.initObject(input.get("deposit_type_code")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                // Each row is a scalar again, since only one column is selected.
                Object arrs = queryResult.get(i);
                Map detail = new HashMap();
                detail.put("channelName", CommonUtils.parseDb(arrs));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException
                | LockAcquisitionException
                | DataException
                | GenericJDBCException
                | JDBCConnectionException e) {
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
}
