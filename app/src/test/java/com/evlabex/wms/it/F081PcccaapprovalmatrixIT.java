package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** The approval matrix (081) jobs through the gateway. */
class F081PcccaapprovalmatrixIT extends GatewayTestBase {

    @Test
    @SuppressWarnings("unchecked")
    void userGroupDroplistStartsWithTheAnyEntry() {
        Map<String, Object> out = runFlow("f081_userGroupDroplist", body("corporateId", "CORP81", "channelTenantList", List.of(), "tenantCodeInput", "T81",
                "channelTenantIdList", List.of("CT81"), "anyConstant", "ANY"));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        assertEquals(Map.of("text", "ANY", "value", "ANY"), ((List<Object>) out.get("data")).get(0));
    }
}
