/*
 * Runs native SQL through the current Hibernate session to read and update the public key columns
 * of corporate channel-tenant rows. The two read methods use the same join of the
 * corp-channel-tenant table to its channel tenant, tenant and corp, filtered by a corp id and a
 * list of channel-tenant ids. Each turns every row into a map with keys publicKeyFileName, id,
 * publicKeyValue and tenantName; only the second orders by tenant name. The update writes a new
 * file name and key value to one row by id. Every method first checks the caller's time budget in
 * inputMap and turns the database failures it catches into CommonException.
 */
package com.evlabex.wms.pcccorporatepublickeyservice.dao;

import com.evlabex.wms.exception.CommonException;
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
* Pcccorporatepublickeyservice DAO implementation class
*/
@Service
public class PcccorporatepublickeyserviceDaoImpl implements PcccorporatepublickeyserviceDao {

    private static final Logger logger = LoggerFactory.getLogger(PcccorporatepublickeyserviceDaoImpl.class);

    /**
     * Each query is built from getCurrentSession(), so a Hibernate session must already be bound
     * to the current context when any method here runs.
     */
    @Autowired
    private SessionFactory sessionFactory;
    /**
     * Messages for CommonException when the timeout check fails or checkRegexQuery rejects a
     * query, and the text logged with caught database errors.
     */
    private static final String TIME_OUT_VIOLATION = "Timeout violation";
    private static final String ERROR = "Error";
    private static final String QUERY_VIOLATION = "Please check the string query";

    @Override
    public List baseGetCorporatePublicKeyDataGetCorporatePublicKey(Map inputMap) throws CommonException {
        // validateTimeout reads the time budget from inputMap; a false result stops the call
        // before any SQL is built or run.
        if (!ValidationUtils.getInstance().validateTimeout(inputMap))
            throw new CommonException(TIME_OUT_VIOLATION);
        try {
            // The column aliases end in their position, 0 to 3, which matches the arrs indexes
            // read below. The tenant join is on tenant CODE, not ID, and there is no ORDER BY, so
            // the database decides the row order.
            String query = "SELECT pcc_corp_channel_tenant_v_1_0.PUBLIC_KEY_FILE_NAME PUBLIC_KEY_FILE_NAME0, pcc_corp_channel_tenant_v_1_0.ID ID1, "
                + "pcc_corp_channel_tenant_v_1_0.PUBLIC_KEY_VALUE PUBLIC_KEY_VALUE2, tenant.NAME tenant_NAME3 FROM tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 "
                + "pcc_corp_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  "
                + "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE  INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_corp_channel_tenant_v_1_0.FK_CORP = pcc_co.ID  "
                + "WHERE ( pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( pcc_co.ID = :corpId )";
            // A true result from checkRegexQuery rejects the statement before it reaches the
            // session.
            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException(QUERY_VIOLATION);
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // channelTenantIdList must be a List in inputMap; any other type throws
            // ClassCastException here, which escapes as is because none of the catch blocks below
            // handles it.
            q.setParameterList("channelTenantIdList", (List) inputMap.get("channelTenantIdList"));
            // corpId is passed through StringUtils.initObject and bound with the STRING type.
            q.setParameter("corpId", StringUtils.initObject(inputMap.get("corpId")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList<>();
            // Each row of a multi-column native query comes back as an Object[] in select order,
            // and every value passes through CommonUtils.parseDb before it goes into the row map.
            // No matching rows gives an empty list.
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap<>();
                detail.put("publicKeyFileName", CommonUtils.parseDb(arrs[0]));
                detail.put("id", CommonUtils.parseDb(arrs[1]));
                detail.put("publicKeyValue", CommonUtils.parseDb(arrs[2]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[3]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch(PersistenceException pe) {
            // Only the cause is examined: a ConstraintViolationException cause becomes the message
            // key below, and any other cause is wrapped as it is.
            final Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
				throw new CommonException(t);
            }
        }
    }


    @Override
    public List baseGetOldValueDetailPTGetCorporatePublicKey(Map inputMap) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(inputMap))
            throw new CommonException(TIME_OUT_VIOLATION);
        try {
            // Same joins and filters as the first read, with the parameters bound in the other
            // order, which does not matter for named parameters. Rows come back sorted by tenant
            // name, ascending.
            String query = "SELECT pcc_corp_channel_tenant_v_1_0.PUBLIC_KEY_FILE_NAME PUBLIC_KEY_FILE_NAME0, pcc_corp_channel_tenant_v_1_0.ID ID1, pcc_corp_channel_tenant_v_1_0.PUBLIC_KEY_VALUE PUBLIC_KEY_VALUE2, "
                + "tenant.NAME tenant_NAME3 FROM tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0  "
                + "INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_corp_channel_tenant_v_1_0.FK_CORP = pcc_co.ID  "
                + "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  "
                + "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE  WHERE ( pcc_co.ID = :corpId ) AND ( pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) "
                + "order by tenant.NAME asc";
            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException(QUERY_VIOLATION);
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corpId", StringUtils.initObject(inputMap.get("corpId")), StandardBasicTypes.STRING);
            q.setParameterList("channelTenantIdList", (List) inputMap.get("channelTenantIdList"));
            List queryResult = q.list();
            List result = new ArrayList<>();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap<>();
                detail.put("publicKeyFileName", CommonUtils.parseDb(arrs[0]));
                detail.put("id", CommonUtils.parseDb(arrs[1]));
                detail.put("publicKeyValue", CommonUtils.parseDb(arrs[2]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[3]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch(PersistenceException pe) {
            final Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
				throw new CommonException(t);
            }
        }
    }


    @Override
    public void baseUpdateCorporatePublicKeyUpdatePCC(Map inputMap) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(inputMap))
            throw new CommonException(TIME_OUT_VIOLATION);
        try {
            // Changes only rows whose ID equals the given id; executeUpdate's row count is
            // discarded, so zero matching rows raises no error.
            String query = "UPDATE tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0  SET PUBLIC_KEY_FILE_NAME = :publicKeyFileName, "
                + "PUBLIC_KEY_VALUE = :value WHERE ( ID = :id )";
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // All three values come from the nested map stored under corporatePublicKeyMap_loop,
            // which must be present. The id and file name are bound as STRING, but the key value
            // is bound as TEXT, which Hibernate maps to LONGVARCHAR rather than VARCHAR.
            q.setParameter("id", StringUtils.initObject(((Map) inputMap.get("corporatePublicKeyMap_loop")).get("id")), StandardBasicTypes.STRING);
            q.setParameter("publicKeyFileName", StringUtils.initObject(((Map) inputMap.get("corporatePublicKeyMap_loop")).get("publicKeyFileName")), StandardBasicTypes.STRING);
            q.setParameter("value", StringUtils.initObject(((Map) inputMap.get("corporatePublicKeyMap_loop")).get("value")), StandardBasicTypes.TEXT);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch(PersistenceException pe) {
            final Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
				throw new CommonException(t);
            }
        }
    }

}
