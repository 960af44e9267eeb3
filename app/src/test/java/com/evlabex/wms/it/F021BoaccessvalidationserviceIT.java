/*
 * Checks that f021_validateTenantCode answers isSuccess Y when tenantCode is in tenantIdList, and
 * N with lang.security.violated when it is not; both tests use only the request body.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Map;

import org.junit.jupiter.api.Test;

class F021BoaccessvalidationserviceIT extends GatewayTestBase {

    @Test
    void tenantInTheUsersListPasses() {
        Map<String, Object> out = runFlow("f021_validateTenantCode",
                body("tenantCode", "T01", "tenantIdList", Arrays.asList("T01", "T02")));
        assertEquals("Y", out.get("isSuccess"));
    }

    @Test
    void tenantOutsideTheUsersListIsRefused() {
        Map<String, Object> out = runFlow("f021_validateTenantCode",
                body("tenantCode", "T09", "tenantIdList", Arrays.asList("T01", "T02")));
        assertEquals("N", out.get("isSuccess"));
        assertEquals("lang.security.violated", out.get("message"));
    }
}
