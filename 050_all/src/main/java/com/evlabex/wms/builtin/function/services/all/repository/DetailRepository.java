/*
 * Contract for inserting one detail JSON row into a named table.
 */
package com.evlabex.wms.builtin.function.services.all.repository;

import java.util.Map;

public interface DetailRepository {
    Map<String, String> save(String detailJSON, String tableName, String detailId, Integer index);
}
