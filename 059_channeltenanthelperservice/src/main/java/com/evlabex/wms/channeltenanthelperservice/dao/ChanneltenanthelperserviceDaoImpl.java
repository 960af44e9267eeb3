/*
 * Reads every row of the channel-tenant link table through the current Hibernate session and
 * reshapes each row into a map with keys channelCode, tenantCode and channelTenantId. The single
 * method checks the caller's timing map, runs a fixed native query, then copies the columns by
 * position. Database failures are logged and rethrown as CommonException.
 */
package com.evlabex.wms.channeltenanthelperservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.CommonUtils;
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
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ChanneltenanthelperserviceDaoImpl implements ChanneltenanthelperserviceDao {
	private static final Logger logger = LoggerFactory.getLogger(ChanneltenanthelperserviceDaoImpl.class);
	@Autowired
	private SessionFactory sessionFactory;

	private static final String TIME_OUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	private static final String QUERY_VIOLATION = "Please check the string query";

	@Override
	public List baseGetAllChannelAndTenantDataFromDataBaseGetAllChannelTenantData(Map zoneMap) throws CommonException {
		// The timeout check comes before any session work, so a request that has already run out
		// of time never reaches the database.
		boolean isValidTime = ValidationUtils.getInstance().validateTimeout(zoneMap);
		if (!isValidTime) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try {
			String query = "SELECT channel_tenant_v_1_0.FK_CHANNEL FK_CHANNEL0, channel_tenant_v_1_0.FK_TENANT FK_TENANT1, channel_tenant_v_1_0.ID ID2 FROM tbl_BASE_CHANNEL_TENANT_V_1_0 channel_tenant_v_1_0 ";
			// Even this fixed query string goes through the shared pattern check; a true result
			// aborts with the query error.
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				// Each row arrives as Object[] in SELECT order, so index 0 is FK_CHANNEL, 1 is
				// FK_TENANT and 2 is ID; reordering the column list would swap the keys. An empty
				// table gives an empty list.
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("channelCode", CommonUtils.parseDb(arrs[0]));
				detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
				detail.put("channelTenantId", CommonUtils.parseDb(arrs[2]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
			// For these JDBC-level errors the wrapped SQLException's message, not the Hibernate
			// wrapper's, becomes the CommonException text.
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			// A constraint-violation cause becomes a message key rather than raw text; any other
			// cause is wrapped whole.
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}
}
