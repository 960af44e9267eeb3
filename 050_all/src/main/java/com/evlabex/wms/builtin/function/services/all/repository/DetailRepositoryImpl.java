/*
 * Inserts one detail JSON record into a table named by the caller, using Hibernate native SQL, and
 * returns a small result map that carries the detail id. save picks the column list by whether an
 * index is given, and prepareOutput builds the success map.
 */
package com.evlabex.wms.builtin.function.services.all.repository;

import com.rendato.component.common.helper.StringUtils;
import com.rendato.component.common.utils.UUIDGenerator;

import java.util.HashMap;
import java.util.Map;

import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DetailRepositoryImpl implements DetailRepository {
    private static final Logger logger = LoggerFactory.getLogger(DetailRepositoryImpl.class);

    @Autowired
    private SessionFactory sessionFactory;

    /**
     * getCurrentSession returns the session bound to the current context, so save must run where
     * one is bound, such as inside a surrounding transaction.
     */
    protected Session getSession() {
        return sessionFactory.getCurrentSession();
    }

    @Override
    public Map<String, String> save(String detailJSON, String tableName, String detailId, Integer index) {
        logger.debug("\n Save detail = " + detailJSON);
        logger.debug("tableName = " + tableName);
        try {
            // A missing or empty detailId gets a fresh UUID, so the caller learns the id from the
            // returned map.
            if (!StringUtils.hasValue(detailId)) {
                detailId = UUIDGenerator.generate();
            }

            // id is a new row key on every call, while detailId comes from the caller and can
            // repeat to group several rows.
            String id = UUIDGenerator.generate();
            logger.debug("detailId = " + detailId);
            String insertQueryString;
            SQLQuery query;
            // With a null index the IDX column is left out of the insert.
            if (index != null) {
                insertQueryString = "INSERT INTO " + tableName + " (ID, DETAIL_ID, DATA, IDX) VALUES (?, ?, ?, ?)";
                query = getSession().createSQLQuery(insertQueryString);
                query.setString(1, id);
                query.setString(2, detailId);
                query.setText(3, detailJSON);
                query.setInteger(4, index);
            } else {
                insertQueryString = "INSERT INTO " + tableName + " (ID, DETAIL_ID, DATA) VALUES (?, ?, ?)";
                query = getSession().createSQLQuery(insertQueryString);
                query.setString(1, id);
                query.setString(2, detailId);
                query.setText(3, detailJSON);
            }
            query.executeUpdate();

            return prepareOutput(detailId);
        } catch (Exception e) {
            logger.error("Error when save detail = ", e);
            throw e;
        }
    }

    /**
     * Every successful save returns the same isSuccess and message values; only detailId varies.
     */
    protected Map<String, String> prepareOutput(String detailId) {
        Map<String, String> outputMap = new HashMap<>();
        outputMap.put("isSuccess", "Y");
        outputMap.put("message", "lang.message.save.detail.success");
        outputMap.put("detailId", detailId);
        return outputMap;
    }
}
