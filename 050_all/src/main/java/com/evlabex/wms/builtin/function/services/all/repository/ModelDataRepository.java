/*
 * Contract for reading the rows of a named table that match given column values.
 */
package com.evlabex.wms.builtin.function.services.all.repository;

import java.util.List;
import java.util.Map;

public interface ModelDataRepository {

    List<Map> getByAttribute(String tableName, Map<String, Object> attributeMap);
}
