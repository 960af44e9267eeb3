/*
 * Contract for saving, updating and loading task rows held as maps, with the table and columns
 * resolved at run time from a model mapping.
 */
package com.evlabex.wms.workflow.engine.repository;

import java.util.List;
import java.util.Map;

public interface TaskInstanceCustomRepository {

    public void save(List<Map<String, Object>> taskList, Map<String, Map<String, Object>> modelMapping);

    public void update(List<Map<String, Object>> taskList, Map<String, Map<String, Object>> modelMapping);

    public List<Map<String, Object>> getByProcessId(String id, Map<String, Map<String, Object>> modelMapping,
            Boolean columnTable);
}
