/*
 * Looks up a password-history row that matches a given user id and password key, using a native
 * SQL query on the current Hibernate session. The caller passes one map that carries the timing
 * entries, userId and hashPasswordNew. The result is a map holding the id of the first matching
 * row, or an empty map when no row matches. Database failures are logged and rethrown as
 * CommonException.
 */
package com.evlabex.wms.passwordgeneratorservice.dao;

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

@Service
public class PasswordgeneratorserviceDaoImpl implements PasswordgeneratorserviceDao {
    private static final Logger logger = LoggerFactory.getLogger(PasswordgeneratorserviceDaoImpl.class);

    @Autowired
    private SessionFactory sessionFactory;

    private static final String TIME_OUT_VIOLATION = "Timeout violation";
    private static final String ERROR = "Error";
    private static final String QUERY_VIOLATION = "Please check the string query";

    @Override
    public Map baseValidationPasswordHistoryGetBOPasswordHistory(Map input) throws CommonException {
        // Fails fast with CommonException before any query runs when validateTimeout rejects the
        // input map.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try {
            String query =
                    "SELECT bo_user_password_history_v_1_0.ID ID0 FROM tbl_BASE_BO_USER_PASSWORD_HISTORY_V_1_0 bo_user_password_history_v_1_0  WHERE ( bo_user_password_history_v_1_0.FK_BO_USER = :userId ) AND ( bo_user_password_history_v_1_0.PASSWORD_KEY = :hashPasswordNew )";

            // The fixed query text goes through checkRegexQuery first, and a true result aborts
            // with CommonException before the session is used.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException(QUERY_VIOLATION);
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Both values are bound as named STRING parameters rather than concatenated into the
            // SQL, and StringUtils.initObject converts each raw map value before binding.
            q.setParameter("userId", StringUtils.initObject(input.get("userId")), StandardBasicTypes.STRING);
            q.setParameter("hashPasswordNew", StringUtils.initObject(input.get("hashPasswordNew")), StandardBasicTypes.STRING);

            List queryResult = q.list();

            // Only the first row is used even when several match. Because the query selects a
            // single column, each list element is that ID value itself, not an Object array.
            if (!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);
                Map detail = new HashMap();



                detail.put("id", CommonUtils.parseDb(arrs));
                return detail;
            } else {
                // An empty map, not null, signals that nothing matched, so callers can test for
                // the id key.
                return new HashMap();
            }
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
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
