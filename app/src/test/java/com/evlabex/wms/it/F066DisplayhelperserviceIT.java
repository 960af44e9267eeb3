/*
 * Checks the display helper flows: joining channel and tenant names, building comma-separated
 * tenant and channel lists, formatting a date in a user's zone and wrapping a language in a list.
 * The rows use fixed keys: a tenant with the Europe/London zone and a user whose main tenant it
 * is. The set-up therefore calls clean first, to drop any rows left by a run that stopped before
 * its after-each hook.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The displayhelperservice (066) display helpers, each run as a flow step through the gateway. */
class F066DisplayhelperserviceIT extends GatewayTestBase {

    @BeforeEach
    void rows() {
        clean();
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, local_timezone) VALUES ('F066TZ', 'Europe/London')");
        jdbc.update("INSERT INTO tbl_base_bo_user_v_1_0 (user_id, fk_user_main_tenant) VALUES ('f066.london', 'F066TZ')");
    }

    @AfterEach
    void clean() {
        // The user goes before the tenant whose code its fk_user_main_tenant holds.
        jdbc.update("DELETE FROM tbl_base_bo_user_v_1_0 WHERE user_id = 'f066.london'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'F066TZ'");
    }

    /**
     * Builds one channelTenantList entry with the three keys the join flow reads.
     */
    private static Map<String, Object> channelTenant(String id, String channel, String tenant) {
        Map<String, Object> map = new HashMap<>();
        map.put("channelTenantId", id);
        map.put("channelName", channel);
        map.put("tenantName", tenant);
        return map;
    }

    @Test
    void channelAndTenantNamesAreJoinedOnceEach() {
        Map<String, Object> out = runFlow("f066_appendChannelTenantName", body("channelTenantList", Arrays.asList(
                channelTenant("1", "Web", "Bank A"), channelTenant("2", "Web", "Bank B"), channelTenant("3", "Mobile", "Bank A"))));
        // Channels Web, Web, Mobile give Web,Mobile, and tenants Bank A, Bank B, Bank A give Bank
        // A,Bank B: each name appears once, in first-seen order, while every id is kept in order.
        assertEquals("Web,Mobile", out.get("channelNameDisplay"));
        assertEquals("Bank A,Bank B", out.get("tenantNameDisplay"));
        assertEquals(Arrays.asList("1", "2", "3"), out.get("channelTenantIdList"));
    }

    @Test
    void aNameInsideAnAddedNameIsStillShown() {
        // Bank is part of Bank A yet is still added, so a name counts as already seen only on a
        // whole match.
        assertEquals("Bank A,Bank", runFlow("f066_appendChannelTenantName", body("channelTenantList", Arrays.asList(
                channelTenant("1", "Web", "Bank A"), channelTenant("2", "Web", "Bank")))).get("tenantNameDisplay"));
    }

    @Test
    void tenantsAreShownCommaSeparated() {
        assertEquals("Bank A,Bank B", runFlow("f066_getTenantDisplay",
                body("listTenant", Arrays.asList("Bank A", "Bank B"))).get("tenantDisplayValue"));
    }

    @Test
    void channelsAreShownCommaSeparated() {
        assertEquals("Web,Mobile", runFlow("f066_getChannelDisplay",
                body("listChannelList", Arrays.asList("Web", "Mobile"))).get("channelDisplayValue"));
    }

    @Test
    void aDateIsShownInTheTimezoneOfTheUser() {
        // 2024-01-01 00:00 UTC is 07:00 in Jakarta (the default) and 00:00 in London (the zone of f066.london's tenant)
        assertEquals("01/01/2024 00:00", runFlow("f066_convertDatetoStringDisplay",
                body("userId", "f066.london", "inputDate", 1704067200000L, "format", "dd/MM/yyyy HH:mm")).get("outputDateString"));
    }

    @Test
    void aDateWithoutItsUserAnswersN() {
        // userId is mandatory even when the date and format are both present.
        Map<String, Object> out = runFlow("f066_convertDatetoStringDisplay",
                body("inputDate", 1704067200000L, "format", "dd/MM/yyyy"));
        assertEquals("N", out.get("isSuccess"));
        assertEquals("userId is Mandatory", out.get("message"));
    }

    @Test
    void theEmailLanguageBecomesAOneItemList() {
        // A single language string comes back as a one-item list.
        assertEquals(Arrays.asList("en"), runFlow("f066_emailLanguageConvertToList", body("language", "en")).get("languageList"));
    }
}
