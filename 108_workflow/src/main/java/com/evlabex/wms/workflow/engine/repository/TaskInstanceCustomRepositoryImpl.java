/*
 * Reads and writes task rows with native SQL against a table chosen at run time, rather than
 * through a mapped entity. Each public method unpacks modelMapping the same way: the table name
 * comes from the table mapping under the task instance's model id, and the key mapping turns
 * logical task keys into column names. The numbered column map from getTaskAttribute orders both
 * the column list and the bound values, so the two stay aligned. Task maps passed to save and
 * update are keyed by column name, not by logical key.
 */
package com.evlabex.wms.workflow.engine.repository;

import com.rendato.component.common.helper.StringUtils;
import com.evlabex.wms.workflow.engine.helper.TaskInstanceConstants;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.type.StandardBasicTypes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TaskInstanceCustomRepositoryImpl implements TaskInstanceCustomRepository {

    private static final Logger logger = LoggerFactory.getLogger(TaskInstanceCustomRepositoryImpl.class);

    @Autowired
    private SessionFactory sessionFactory;

    protected Session getSession() {
        return sessionFactory.getCurrentSession();
    }

    /**
     * Inserts one row per task map. The insert text is built once, and the same query object is
     * rebound and executed for each task, so an empty list issues no statement. A task with no
     * entry for a column binds null, which setParameter sends as a TIMESTAMP.
     */
    @Override
    public void save(List<Map<String, Object>> taskList, Map<String, Map<String, Object>> modelMapping) {
        logger.debug("\n Save taskList = " + taskList);
        logger.debug("Save modelMapping = " + modelMapping);

        // The values in modelMapping are declared as Map<String, Object>, so the raw Map cast is
        // what lets them be read as nested string maps.
        Map<String, Map<String, String>> keyMap = (Map<String, Map<String, String>>) (Map) modelMapping
                .get(TaskInstanceConstants.KEY_MAPPING);
        Map<String, String> tableMap = (Map<String, String>) (Map) modelMapping.get(TaskInstanceConstants.TABLE_MAPPING);
        String modelId = (String) modelMapping.get(TaskInstanceConstants.TASK_INSTANCE)
                .get(TaskInstanceConstants.MODEL_ID);
        // The table name is concatenated into the SQL text, so it must be a table identifier valid
        // for the database.
        String tableName = tableMap.get(modelId);
        Map<Integer, String> attributeMap = getTaskAttribute(keyMap);

        try {
            String saveColumns = getSaveColumns(attributeMap);
            String insertQueryString = "INSERT INTO " + tableName + saveColumns;

            SQLQuery query = getSession().createSQLQuery(insertQueryString);
            for (Map<String, Object> task : taskList) {
                query = setInsertValue(query, task, attributeMap);
                query.executeUpdate();
            }
        } catch (Exception e) {
            // The original exception is rethrown after logging, so the caller still sees the
            // failure.
            logger.error("Error when save task instance = ", e);
            throw e;
        }
    }

    /**
     * Loads every row whose process-instance column equals piId and returns each one as a map. If
     * isTableColumn is true, the keys are column names, the shape that save and update take.
     * Otherwise getKey maps each column back to its logical key: if the mapping says taskId goes
     * to TASK_ID, the value is returned under taskId. When no row matches, an empty list is
     * returned.
     */
    @Override
    public List<Map<String, Object>> getByProcessId(String piId, Map<String, Map<String, Object>> modelMapping,
            Boolean isTableColumn) {
        logger.debug("\n Get piId = " + piId);
        logger.debug("Get modelMapping = " + modelMapping);
        Map<String, Map<String, String>> keyMap = (Map<String, Map<String, String>>) (Map) modelMapping
                .get(TaskInstanceConstants.KEY_MAPPING);
        Map<String, String> tableMap = (Map<String, String>) (Map) modelMapping.get(TaskInstanceConstants.TABLE_MAPPING);
        String modelId = (String) modelMapping.get(TaskInstanceConstants.TASK_INSTANCE)
                .get(TaskInstanceConstants.MODEL_ID);
        String tableName = tableMap.get(modelId);

        Map<Integer, String> attributeMap = getTaskAttribute(keyMap);
        Map<String, String> keyByAttributeMap = getKey(keyMap);
        List<Map<String, Object>> taskList = new ArrayList<>();

        try {
            // FOR UPDATE asks the database to lock the matched rows until the current transaction
            // ends.
            String whereAttr = getTaskAttribute(TaskInstanceConstants.PI_ID, keyMap);
            String queryString = "SELECT * FROM " + tableName + " task WHERE " + whereAttr + " = ? for update";

            SQLQuery query = getSession().createSQLQuery(queryString);
            query.setParameter(1, piId);
            query.setResultTransformer(Criteria.ALIAS_TO_ENTITY_MAP);

            List<Map<String, Object>> resultList = query.list();
            for (Map<String, Object> ti : resultList) {
                Map<String, Object> task = new HashMap<>();
                Integer size = attributeMap.keySet().size();
                for (int i = 0; i < size; i++) {
                    String attribute = attributeMap.get(i);
                    if(isTableColumn){
                        // Values are read under lower-cased column names: a mapped column TASK_ID
                        // is looked up as task_id in the row map.
                        task.put(attribute, ti.get(attribute.toLowerCase()));    
                    }else{
                        task.put(keyByAttributeMap.get(attribute), ti.get(attribute.toLowerCase()));
                    }
                }
                taskList.add(task);
            }

        } catch (Exception e) {
            logger.error("Error when get task instance by pi id = ", e);
            throw e;
        }
        logger.debug("taskList = " + taskList);
        return taskList;
    }

    /**
     * Applies each task map according to its flags. A true new flag inserts the full row;
     * otherwise a true update flag rewrites only the four status columns of the row with the
     * task's id. A task with both flags missing or false is skipped, and when both are true the
     * insert wins.
     */
    @Override
    public void update(List<Map<String, Object>> taskList, Map<String, Map<String, Object>> modelMapping) {
        logger.debug("\n update taskList = " + taskList);
        logger.debug("update modelMapping = " + modelMapping);

        Map<String, Map<String, String>> keyMap = (Map<String, Map<String, String>>) (Map) modelMapping
                .get(TaskInstanceConstants.KEY_MAPPING);
        Map<String, String> tableMap = (Map<String, String>) (Map) modelMapping.get(TaskInstanceConstants.TABLE_MAPPING);
        String modelId = (String) modelMapping.get(TaskInstanceConstants.TASK_INSTANCE)
                .get(TaskInstanceConstants.MODEL_ID);
        String tableName = tableMap.get(modelId);
        Map<Integer, String> attributeMap = getTaskAttribute(keyMap);

        String saveColumns = getSaveColumns(attributeMap);
        String insertQueryString = "INSERT INTO " + tableName + saveColumns;

        String updateColumns = getUpdateColumns(keyMap);
        String whereAttr = getTaskAttribute(TaskInstanceConstants.ID, keyMap);
        String updateQueryString = "UPDATE " + tableName + " SET " + updateColumns + " WHERE " + whereAttr + " = ?";

        try {
            for (Map<String, Object> task : taskList) {
                // The null check makes a missing flag count as false before the Boolean cast.
                if (task.get(TaskInstanceConstants.NEW_DATA) != null
                        && ((Boolean) task.get(TaskInstanceConstants.NEW_DATA))) {
                    logger.debug("\n insert new task.. ");
                    SQLQuery query = getSession().createSQLQuery(insertQueryString);
                    query = setInsertValue(query, task, attributeMap);
                    query.executeUpdate();
                } else if (task.get(TaskInstanceConstants.UPDATE_DATA) != null
                        && ((Boolean) task.get(TaskInstanceConstants.UPDATE_DATA))) {
                    logger.debug("\n update task.. ");
                    SQLQuery query = getSession().createSQLQuery(updateQueryString);
                    query = setUpdateValue(query, task, keyMap);
                    query.executeUpdate();
                }
            }

        } catch (Exception e) {
            logger.error("Error when update task instance = ", e);
            throw e;
        }
    }

    /**
     * Builds the column list and a matching list of placeholders in index order. For {0: TASK_ID,
     * 1: TASK_NAME} it returns " (TASK_ID, TASK_NAME)  VALUES  (?, ?) ", which is appended
     * directly after the table name.
     */
    protected String getSaveColumns(Map<Integer, String> attributeMap) {
        String saveColumns = " (";
        String values = " (";
        Integer size = attributeMap.keySet().size();
        for (int i = 0; i < size; i++) {
            String attribute = attributeMap.get(i);
            if (i < (size - 1)) {
                saveColumns = saveColumns + attribute + ", ";
                values = values + "?, ";
            } else {
                saveColumns = saveColumns + attribute + ") ";
                values = values + "?) ";
            }
        }
        return saveColumns.concat(" VALUES ").concat(values);
    }

    /**
     * The order here is fixed: cross actor, open, cancel, end date. setUpdateValue binds positions
     * 1 to 4 in that same order and position 5 to the id in the WHERE clause, so the two methods
     * must change together.
     */
    protected String getUpdateColumns(Map<String, Map<String, String>> keyMap) {
        String updateColumns = getTaskAttribute(TaskInstanceConstants.CROSS_ACTOR_ID, keyMap) + " = ?, ";
        updateColumns = updateColumns + getTaskAttribute(TaskInstanceConstants.IS_OPEN, keyMap) + " = ?, ";
        updateColumns = updateColumns + getTaskAttribute(TaskInstanceConstants.IS_CANCEL, keyMap) + " = ?, ";
        updateColumns = updateColumns + getTaskAttribute(TaskInstanceConstants.END_DATE, keyMap) + " = ? ";
        return updateColumns;
    }

    /**
     * Binds position i+1 to the task's value for column attributeMap[i], which matches the i-th
     * placeholder from getSaveColumns.
     */
    protected SQLQuery setInsertValue(SQLQuery query, Map<String, Object> task, Map<Integer, String> attributeMap) {
        Integer size = attributeMap.keySet().size();
        for (int i = 0; i < size; i++) {
            String attribute = attributeMap.get(i);
            Object value = task.get(attribute);
            setParameter(query, (i + 1), value);
        }
        return query;
    }

    /**
     * Chooses the typed overload from the value's runtime class. Any other value, including null,
     * is bound as TIMESTAMP.
     */
    protected void setParameter(SQLQuery query, int i, Object value) {
        if (value instanceof String) {
            query.setParameter(i, (String) value);
        } else if (value instanceof Float) {
            query.setParameter(i, (Float) value);
        } else if (value instanceof Double) {
            query.setParameter(i, (Double) value);
        } else if (value instanceof Long) {
            query.setParameter(i, (Long) value);
        } else if (value instanceof Integer) {
            query.setParameter(i, (Integer) value);
        } else if (value instanceof Short) {
            query.setParameter(i, (Short) value);
        } else if (value instanceof BigDecimal) {
            query.setParameter(i, (BigDecimal) value);
        } else if (value instanceof Boolean) {
            query.setParameter(i, (Boolean) value);
        } else if (value instanceof Timestamp) {
            query.setParameter(i, (Timestamp) value);
        } else {
            query.setParameter(i, value, StandardBasicTypes.TIMESTAMP);
        }
    }

    protected SQLQuery setUpdateValue(SQLQuery query, Map<String, Object> task,
            Map<String, Map<String, String>> keyMapping) {

        setParameter(query, 1, task.get(getTaskAttribute(TaskInstanceConstants.CROSS_ACTOR_ID, keyMapping)));
        setParameter(query, 2, task.get(getTaskAttribute(TaskInstanceConstants.IS_OPEN, keyMapping)));
        setParameter(query, 3, task.get(getTaskAttribute(TaskInstanceConstants.IS_CANCEL, keyMapping)));
        setParameter(query, 4, task.get(getTaskAttribute(TaskInstanceConstants.END_DATE, keyMapping)));
        setParameter(query, 5, task.get(getTaskAttribute(TaskInstanceConstants.ID, keyMapping)));

        return query;
    }

    /**
     * Returns the column mapped to a logical key; the key must be present in keyMap.
     */
    protected String getTaskAttribute(String key, Map<String, Map<String, String>> keyMap) {
        return keyMap.get(key).get(TaskInstanceConstants.TASK_INSTANCE);
    }

    /**
     * Numbers the mapped columns 0, 1, 2 and so on in keyMap's iteration order and skips keys with
     * no column, so the indices have no gaps. For example, {taskId→TASK_ID, taskName with no
     * column, taskIsOpen→IS_OPEN} gives {0: TASK_ID, 1: IS_OPEN}.
     */
    protected Map<Integer, String> getTaskAttribute(Map<String, Map<String, String>> keyMap) {
        Map<Integer, String> attributeMap = new HashMap<>();
        Iterator<Map.Entry<String, Map<String, String>>> itr = keyMap.entrySet().iterator();
        Integer counter = 0;
        while (itr.hasNext()) {
            Map.Entry<String, Map<String, String>> en = itr.next();
            String attribute = en.getValue().get(TaskInstanceConstants.TASK_INSTANCE);
            if (StringUtils.hasValue(attribute)) {
                attributeMap.put(counter, attribute);
                counter = counter + 1;
            }
        }
        return attributeMap;
    }

    /**
     * Inverts the mapping to column → logical key for read-back; if two keys share a column, the
     * one iterated last wins.
     */
    protected Map<String, String> getKey(Map<String, Map<String, String>> keyMap) {
        Map<String, String> attributeMap = new HashMap<>();
        Iterator<Map.Entry<String, Map<String, String>>> itr = keyMap.entrySet().iterator();
        while (itr.hasNext()) {
            Map.Entry<String, Map<String, String>> en = itr.next();
            String attribute = en.getValue().get(TaskInstanceConstants.TASK_INSTANCE);
            if (StringUtils.hasValue(attribute)) {
                attributeMap.put(attribute, en.getKey());
            }
        }
        return attributeMap;
    }
}
