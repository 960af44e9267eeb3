/*
 * Declares a single lookup that takes and returns an untyped map and may fail with
 * CommonException.
 */
package com.evlabex.wms.passwordgeneratorservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.Map;

public interface PasswordgeneratorserviceDao {
    Map baseValidationPasswordHistoryGetBOPasswordHistory(Map input) throws CommonException;

}
