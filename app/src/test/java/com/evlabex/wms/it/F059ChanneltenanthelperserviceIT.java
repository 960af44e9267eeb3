/*
 * Integration tests for the channel/tenant helper flows, run through the inherited runFlow and
 * read from its answer map. Most tests pass an in-memory list of three rows built by rows(), so
 * the expected ids can be traced by hand: 1 is WEB/T1, 2 is WEB/T2, 3 is MOB/T1. One test instead
 * inserts a row into the channel tenant table and reads it back through the database flow,
 * removing it in a finally block.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** The channeltenanthelperservice (059) channel/tenant lookups, each run as a flow step through the gateway. */
class F059ChanneltenanthelperserviceIT extends GatewayTestBase {

    /**
     * Builds one channel/tenant row; the names are the codes with " name" appended, so an expected
     * name shows which row it came from.
     */
    private static Map<String, Object> row(String id, String channel, String tenant) {
        Map<String, Object> map = new HashMap<>();
        map.put("channelTenantId", id);
        map.put("channelCode", channel);
        map.put("channelName", channel + " name");
        map.put("tenantCode", tenant);
        map.put("tenantName", tenant + " name");
        return map;
    }

    private static List<Map<String, Object>> rows() {
        return Arrays.asList(row("1", "WEB", "T1"), row("2", "WEB", "T2"), row("3", "MOB", "T1"));
    }

    @Test
    void theUserChannelTenantsAreFilteredByChannelAndTenants() {
        // Channel WEB with tenant T1 matches only row 1; row 2 has the wrong tenant and row 3 the
        // wrong channel.
        assertEquals(Arrays.asList("1"), runFlow("f059_getUserChannelTenantByChannelAndTenantList", body("channelTenantList", rows(),
                "channelTenantMap", Collections.emptyMap(), "channelTenantIdList", Arrays.asList("1", "2", "3"), "channelCode", "WEB",
                "tenantCodeList", Arrays.asList("T1"))).get("channelTenantIdListReturn"));
        // With no channel code, only the tenant filter applies: T1 matches rows 1 and 3.
        assertEquals(Arrays.asList("1", "3"), runFlow("f059_getUserChannelTenantByChannelAndTenantList", body("channelTenantList", rows(),
                "channelTenantMap", Collections.emptyMap(), "channelTenantIdList", Arrays.asList("1", "2", "3"),
                "tenantCodeList", Arrays.asList("T1"))).get("channelTenantIdListReturn"));
        // The map gives WEB the ids 1 and 2, and with an empty tenant list both are returned.
        assertEquals(Arrays.asList("1", "2"), runFlow("f059_getUserChannelTenantByChannelAndTenantList", body("channelTenantList", rows(),
                "channelTenantMap", Collections.singletonMap("WEB", Arrays.asList("1", "2")), "channelTenantIdList", Arrays.asList("1", "2", "3"),
                "channelCode", "WEB", "tenantCodeList", Arrays.asList())).get("channelTenantIdListReturn"));
    }

    @Test
    void theChannelTenantsOfTheListedChannelsAndTheTenantAreReturned() {
        // Channel MOB with tenant T1 matches only row 3.
        assertEquals(Arrays.asList("3"), runFlow("f059_getChannelTenantFromChannelListAndTenantInput", body("channelTenantList", rows(),
                "channelTenantIdList", Arrays.asList("1", "2", "3"), "channelList", Arrays.asList("MOB"), "tenantCodeInput", "T1"))
                .get("channelTenantIdListReturn"));
        // With neither a channel list nor a tenant, every id in channelTenantIdList comes back.
        assertEquals(Arrays.asList("1", "2", "3"), runFlow("f059_getChannelTenantFromChannelListAndTenantInput",
                body("channelTenantList", rows(), "channelTenantIdList", Arrays.asList("1", "2", "3"))).get("channelTenantIdListReturn"));
    }

    @Test
    void theIdOfAChannelAndTenantIsFound() {
        // WEB with T2 matches only row 2.
        assertEquals("2", runFlow("f059_getChannelTenantIdByChannelCodeInputAndTenantCodeInput", body("channelTenantList", rows(),
                "channelCodeInput", "WEB", "tenantCodeInput", "T2")).get("channelTenantId"));
    }

    @Test
    void eachTenantNameIsListedOnce() {
        // T1 appears in rows 1 and 3, yet its name appears once in the result.
        assertEquals(Arrays.asList("T1 name"), runFlow("f059_getTenantNameListFromTenantCodeInputList", body("channelTenantList", rows(),
                "tenantCodeList", Arrays.asList("T1"))).get("tenantNameList"));
    }

    @Test
    void aTenantNameListWithoutItsTenantCodesAnswersN() {
        Map<String, Object> out = runFlow("f059_getTenantNameListFromTenantCodeInputList", body("channelTenantList", rows()));
        assertEquals("N", out.get("isSuccess"));
        assertEquals("tenantCodeList is Mandatory", out.get("message"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theChannelTenantsOfTheDatabaseAreRead() {
        // nanoTime makes the id unique per run, so the insert cannot collide with a row left by an
        // earlier run.
        String id = "f059-" + System.nanoTime();
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES (?, 'F059C', 'F059T')", id);
        try {
            List<Map<String, Object>> all = (List<Map<String, Object>>) runFlow("f059_getAllChannelAndTenantDataFromDataBase", body())
                    .get("channelTenantDataList");
            // anyMatch is used because the table can hold other rows besides the inserted one.
            assertTrue(all.stream().anyMatch(r -> id.equals(r.get("channelTenantId")) && "F059C".equals(r.get("channelCode"))
                    && "F059T".equals(r.get("tenantCode"))));
        } finally {
            // Runs even when the assertion fails, so the inserted row never stays behind.
            jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id = ?", id);
        }
    }

    @Test
    void namesComeFromTheIdOrElseFromTheCodes() {
        Map<String, Object> byId = runFlow("f059_getChannelOrTenantName", body("channelTenantList", rows(), "channelTenantId", "3",
                "channelCode", "WEB", "tenantCode", "T2"));
        // Id 3 is given together with codes WEB/T2, and the answer comes from row 3 (MOB, T1), so
        // the id takes precedence over the codes.
        assertEquals("MOB name", byId.get("channelName"));
        assertEquals("T1 name", byId.get("tenantName"));
        Map<String, Object> byCodes = runFlow("f059_getChannelOrTenantName", body("channelTenantList", rows(), "channelCode", "WEB",
                "tenantCode", "T2"));
        // Without an id, the codes WEB and T2 pick the names.
        assertEquals("WEB name", byCodes.get("channelName"));
        assertEquals("T2 name", byCodes.get("tenantName"));
    }
}
