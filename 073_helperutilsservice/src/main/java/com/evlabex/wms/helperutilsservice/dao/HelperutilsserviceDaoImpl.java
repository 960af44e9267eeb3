/*
 * Runs two fixed native SQL reads through the current Hibernate session and turns their rows into
 * plain maps. Each method first checks the parameter map with validateTimeout and the query text
 * with checkRegexQuery. It then binds string parameters taken from the map and reads the rows.
 * JDBC failures are logged and rethrown as CommonException with the SQL message, and other
 * persistence failures are rethrown with their cause.
 */
package com.evlabex.wms.helperutilsservice.dao;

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

@Service
public class  HelperutilsserviceDaoImpl implements HelperutilsserviceDao {

    private static final Logger logger = LoggerFactory.getLogger(HelperutilsserviceDaoImpl.class);

    /**
     * getCurrentSession below needs a session already bound to the calling context, so these
     * methods must run inside one.
     */
    @Autowired
    private SessionFactory sessionFactory;

    private static final String TIME_OUT_VIOLATION = "Timeout violation";
    private static final String ERROR = "Error";
    private static final String QUERY_VIOLATION = "Please check the string query";
     

    @Override
    public List baseGetCurrencyByChannelTenantDroplistGetCURRENCY(Map param) throws CommonException {
        // Checked before any database work, so a rejected parameter map never reaches a query.
        if (!ValidationUtils.getInstance().validateTimeout(param))
            throw new CommonException(TIME_OUT_VIOLATION);
        try {
        String query="SELECT currency_v_1_0.CODE CODE0, currency_v_1_0.NAME NAME1 FROM tbl_BASE_CURRENCY_V_1_0 currency_v_1_0  INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren ON currency_v_1_0.CODE = curren.FK_MODEL  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON channe.ID = curren.FK_CHANNEL_TENANT  WHERE ( channe.FK_CHANNEL = :channelCode ) AND ( channe.FK_TENANT = :tenantCode ) AND ( currency_v_1_0.IS_ACTIVE = :IS_ACTIVE2 ) AND ( currency_v_1_0.IS_DELETE = :IS_DELETE3 )";
            // A true result rejects the query; the text is constant, so the outcome is the same on
            // every call.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Map values are bound as named STRING parameters and are never concatenated into the
            // SQL text.
            q.setParameter("channelCode",StringUtils.initObject(param.get("channelCode")),StandardBasicTypes.STRING);
            q.setParameter("tenantCode",StringUtils.initObject(param.get("tenantCode")),StandardBasicTypes.STRING);
            // Only currencies flagged active and not deleted are returned, whatever the caller
            // passes.
            q.setParameter("IS_ACTIVE2",BooleanUtils.initObject("true"),StandardBasicTypes.BOOLEAN);
            q.setParameter("IS_DELETE3",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
            List queryResult = q.list();
            List result = new ArrayList();
            for(int i=0;i<queryResult.size();i++)
            {
                // Indexes follow the SELECT list: 0 is CODE and 1 is NAME, so reordering the
                // select would swap value and text.
                Object[] arrs = (Object[])queryResult.get(i);
                // Each row becomes a value/text pair, e.g. a row (USD, US Dollar) yields
                // {value=USD, text=US Dollar}; no rows gives an empty list.
                Map detail=new HashMap();
                detail.put("value",CommonUtils.parseDb(arrs[0]));
                detail.put("text",CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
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
    public Map baseGetMakerPermissionGetToken(Map param) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(param))
            throw new CommonException(TIME_OUT_VIOLATION);
        try {
        String query="SELECT pcc_auth_device_v_1_1.STATUS STATUS0, pcc_auth_device_v_1_1.ID ID1 FROM tbl_BASE_PCC_AUTH_DEVICE_V_1_1 pcc_auth_device_v_1_1  WHERE ( pcc_auth_device_v_1_1.FK_PCC_USER = :userId ) AND ( pcc_auth_device_v_1_1.FK_CORP = :corporateId ) AND ( pcc_auth_device_v_1_1.FK_CHANNEL = :channel )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }

            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userId",StringUtils.initObject(param.get("userId")),StandardBasicTypes.STRING);
            q.setParameter("corporateId",StringUtils.initObject(param.get("corporateId")),StandardBasicTypes.STRING);
            q.setParameter("channel",StringUtils.initObject(param.get("channel")),StandardBasicTypes.STRING);
            List queryResult = q.list();
            // Only the first matching device row is used; with no ORDER BY, the database decides
            // which of several matches comes first.
            if(!queryResult.isEmpty())
            {
                Object[] arrs = (Object[])queryResult.get(0);
                Map detail=new HashMap();
                detail.put("status",CommonUtils.parseDb(arrs[0]));
                detail.put("id",CommonUtils.parseDb(arrs[1]));
                return detail;
            }
            else
            {
                // No match yields an empty map rather than null, so callers must check whether the
                // status and id keys are present.
                return new HashMap();
            }
 
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error(ERROR, e);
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
