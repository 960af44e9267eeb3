/*
 * Reads every row of a named table whose columns equal given values, using Hibernate native SQL.
 * getByAttribute checks each map key against a column-name pattern and builds an AND-joined WHERE
 * clause with one placeholder per key. It then binds the values in the same order and returns each
 * row as a map from column to value.
 */
package com.evlabex.wms.builtin.function.services.all.repository;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ModelDataRepositoryImpl implements ModelDataRepository {
    private static final Logger logger = LoggerFactory.getLogger(ModelDataRepositoryImpl.class);

    /**
     * Keys must start with a letter or underscore and then use only letters, digits, underscore, $
     * or #; any other key, or a null key, is rejected before it reaches the SQL text.
     */
    private static final Pattern COLUMN_NAME_PATTERN = Pattern.compile("[A-Za-z_][A-Za-z0-9_$#]*");

    @Autowired
    private SessionFactory sessionFactory;

    public Session getSession() {
        return sessionFactory.getCurrentSession();
    }

    @Override
    public List<Map> getByAttribute(String tableName, Map<String, Object> attributeMap) {
        logger.debug("\n get tableName = " + tableName);
        logger.debug("\n get attributeMap = " + attributeMap);

        String whereString = "";
        List listValue = new ArrayList();
        int count = 0;
        // Each key and its value are handled in the same pass, so the placeholders and listValue
        // stay in the same order whatever order the map iterates in.
        for (String key : attributeMap.keySet()) {
            if (key == null || !COLUMN_NAME_PATTERN.matcher(key).matches()) {
                throw new IllegalArgumentException("Invalid column name: " + key);
            }
            if (count != 0) {
                whereString = whereString + " AND ";
            }
            // String values compare without regard to case because both sides are wrapped in
            // upper; for {CODE:"ab", ACTIVE:false} the clause is upper(CODE) = upper(?) AND ACTIVE
            // = ? with the values ab then false.
            if (attributeMap.get(key) instanceof String) {
                whereString = whereString + " upper(" + key + ") = upper(?) ";
            } else {
                whereString = whereString + " " + key + " = ? ";
            }
            listValue.add(attributeMap.get(key));
            count++;
        }

        String queryString = "SELECT * FROM " + tableName + " WHERE " + whereString;
        logger.debug("\n get " + tableName + " queryString = " + queryString);

        SQLQuery query = getSession().createSQLQuery(queryString);
        count = 1;
        // The listed types are bound explicitly and any other value, null included, generically;
        // count advances for every value so positions stay aligned with the placeholders.
        for (Object value : listValue) {
            if (value instanceof String) {
                query.setString(count, (String) value);
            } else if (value instanceof Float) {
                query.setFloat(count, (Float) value);
            } else if (value instanceof Double) {
                query.setDouble(count, (Double) value);
            } else if (value instanceof Long) {
                query.setLong(count, ((Long) value).longValue());
            } else if (value instanceof BigDecimal) {
                query.setBigDecimal(count, (BigDecimal) value);
            } else if (value instanceof Boolean) {
                query.setBoolean(count, ((Boolean) value).booleanValue());
            } else if (value instanceof Timestamp) {
                query.setTimestamp(count, (Timestamp) value);
            } else {
                query.setParameter(count, value);
            }
            count++;
        }

        // ALIAS_TO_ENTITY_MAP turns each row into a map keyed by column alias, so the result holds
        // one map per matching row and is empty when no row matches.
        List<Map> dataList = query.setResultTransformer(Criteria.ALIAS_TO_ENTITY_MAP).list();
        return dataList;
    }
}
