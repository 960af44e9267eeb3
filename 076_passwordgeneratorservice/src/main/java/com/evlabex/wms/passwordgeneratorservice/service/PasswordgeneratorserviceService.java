/*
 * Declares the four typed operations that the map-based service delegates to, each taking its
 * input object plus the shared inputMap and returning a matching output object. Before any of them
 * runs, the caller has already checked structure, null fields and timeout, and has replaced the
 * timing entries in inputMap with Long values.
 */
package com.evlabex.wms.passwordgeneratorservice.service;

import com.evlabex.wms.passwordgeneratorservice.vo.GenerateNewPasswordInput;
import com.evlabex.wms.passwordgeneratorservice.vo.GenerateNewPasswordOutput;
import com.evlabex.wms.passwordgeneratorservice.vo.SubstringPasswordInput;
import com.evlabex.wms.passwordgeneratorservice.vo.SubstringPasswordOutput;
import com.evlabex.wms.passwordgeneratorservice.vo.ValidationNewPasswordInput;
import com.evlabex.wms.passwordgeneratorservice.vo.ValidationNewPasswordOutput;
import com.evlabex.wms.passwordgeneratorservice.vo.ValidationPasswordHistoryInput;
import com.evlabex.wms.passwordgeneratorservice.vo.ValidationPasswordHistoryOutput;

import java.util.Map;

public interface PasswordgeneratorserviceService {
    public GenerateNewPasswordOutput generateNewPassword(GenerateNewPasswordInput inputVO, Map inputMap);

    public ValidationNewPasswordOutput validationNewPassword(ValidationNewPasswordInput inputVO, Map inputMap);

    public SubstringPasswordOutput substringPassword(SubstringPasswordInput inputVO, Map inputMap);

    public ValidationPasswordHistoryOutput validationPasswordHistory(ValidationPasswordHistoryInput inputVO, Map inputMap);

}
