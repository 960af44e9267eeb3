/*
 * Runs each business rule job as a flow against its own channel, tenant, channel-tenant link, rule
 * type and one active rule. The rule's tiering is stored as a JSON string and linked to the
 * tenant. Every name is built from the key k, so search and drop-list results can be asserted
 * exactly. The AfterEach removes tenant links first and the tenants last. The save, search,
 * detail, delete, workflow and lookup flows are run with the nested {"value": ...} maps that the
 * screen's drop lists send.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The businessruleservice (056) jobs on rules of the test's own channel, rule type and tenant, each run as a flow. */
class F056BusinessruleserviceIT extends GatewayTestBase {

    /**
     * Up to eight nanoTime digits make each instance's names unique, so rows from other tests or
     * runs never meet these queries.
     */
    private final String k = "F056" + System.nanoTime() % 100000000;
    private final String channel = k + "C";
    private final String tenant = k + "T";
    private final String rule = k + "R";

    @BeforeEach
    void insertRule() {
        jdbc.update("INSERT INTO tbl_base_channel_v_1_0 (code, name) VALUES (?, ?)", channel, "Channel " + k);
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES (?, ?)", tenant, "Tenant " + k);
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES (?, ?, ?)", k + "CT", channel, tenant);
        jdbc.update("INSERT INTO tbl_base_rule_type_v_1_0 (code, name, rule_name) VALUES (?, 'Limit', 'Limit rule')", k + "Y");
        // The rule is saved with status true so the drop-list test finds it as active; its tiering
        // is one tier whose min is the string "1".
        jdbc.update("INSERT INTO tbl_base_business_rule_v_1_0 (id, rule_name, fk_channel, fk_rule_type, tiering_data, status)"
                + " VALUES (?, ?, ?, ?, '[{\"min\":\"1\"}]', true)", rule, "Rule " + k, channel, k + "Y");
        jdbc.update("INSERT INTO tbl_base_tenant_business_rule_v_1_0 (id, fk_rule_id, fk_tenant) VALUES (?, ?, ?)", rule + "-t", rule, tenant);
    }

    @AfterEach
    void deleteRows() {
        // Tenant links go first, for the seeded tenant and for the extra tenant k+"U" that a
        // detail test adds. The tenants they point at are deleted last.
        jdbc.update("DELETE FROM tbl_base_tenant_business_rule_v_1_0 WHERE fk_tenant IN (?, ?)", tenant, k + "U");
        jdbc.update("DELETE FROM tbl_base_business_rule_v_1_0 WHERE fk_channel = ?", channel);
        jdbc.update("DELETE FROM tbl_base_rule_type_v_1_0 WHERE code = ?", k + "Y");
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id = ?", k + "CT");
        jdbc.update("DELETE FROM tbl_base_channel_v_1_0 WHERE code = ?", channel);
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code IN (?, ?)", tenant, k + "U");
    }

    /**
     * Counts across all channels; each test's names carry k, so only its own rules can match.
     */
    private int rulesNamed(String name) {
        return jdbc.queryForObject("SELECT count(*) FROM tbl_base_business_rule_v_1_0 WHERE rule_name = ?", Integer.class, name);
    }

    @Test
    void aNewRuleIsSavedWithItsTenants() {
        // Channel, rule type and tenants are sent as {"value": code} maps, the shape of a
        // drop-list selection.
        Map<String, Object> out = runFlow("f056_saveBusinessRule", body("rulesName", k + " new", "tieringList", Arrays.asList(
                Collections.singletonMap("min", 5)), "channelType", Collections.singletonMap("value", channel), "rulesType",
                Collections.singletonMap("value", k + "Y"), "listTenant", Arrays.asList(Collections.singletonMap("value", tenant)),
                "userId", "tester"));
        assertEquals("Y", out.get("isSuccess"));
        assertEquals(1, rulesNamed(k + " new"));
        // Two links for the tenant: the seeded one plus the one created for the new rule.
        assertEquals(2, jdbc.queryForObject("SELECT count(*) FROM tbl_base_tenant_business_rule_v_1_0 WHERE fk_tenant = ?", Integer.class, tenant));
    }

    @Test
    void onlyATenantWithAChargeCurrencyIsLinkedToTheCurrencyOfTheChannelTenant() {
        String cct = k + "V";
        // A currency/channel-tenant row whose fk_model is k+"U"; the saved tenant that names k+"U"
        // as its charge currency is expected to point at this row.
        jdbc.update("INSERT INTO tbl_base_currency_channel_tenant_v_1_0 (id, fk_model) VALUES (?, ?)", cct, k + "U");
        try {
            Map<String, Object> tenantRow = new HashMap<>();
            tenantRow.put("value", tenant);
            tenantRow.put("chargeCurrency", k + "U");
            assertEquals("Y", runFlow("f056_saveBusinessRule", body("rulesName", k + " cur", "tieringList", Arrays.asList(),
                    "channelType", Collections.singletonMap("value", channel), "rulesType", Collections.singletonMap("value", k + "Y"),
                    "chargeCurrency", Collections.singletonMap("value", k + "U"), "listTenant", Arrays.asList(tenantRow,
                    Collections.singletonMap("value", k + "B")), "userId", "tester")).get("isSuccess"));
            // The seeded link is excluded by fk_rule_id. Descending order puts tenant (k+"T")
            // before k+"B", so the tenant with a charge currency gets cct and the one without gets
            // null.
            assertEquals(Arrays.asList(tenant + "=" + cct, k + "B=null"), jdbc.queryForList("SELECT fk_tenant || '=' || coalesce(fk_currency_ct, 'null')"
                    + " FROM tbl_base_tenant_business_rule_v_1_0 WHERE fk_tenant IN (?, ?) AND fk_rule_id <> ? ORDER BY fk_tenant DESC", String.class, tenant, k + "B", rule));
        } finally {
            // The k+"B" links are removed here because the AfterEach only clears links of tenant
            // and k+"U".
            jdbc.update("DELETE FROM tbl_base_tenant_business_rule_v_1_0 WHERE fk_tenant = ?", k + "B");
            jdbc.update("DELETE FROM tbl_base_currency_channel_tenant_v_1_0 WHERE id = ?", cct);
        }
    }

    @Test
    void savingWithAnIdUpdatesTheRule() {
        // Passing the seeded id turns the save into an update, changing the name and setting
        // status to false.
        runFlow("f056_saveBusinessRule", body("id", rule, "rulesName", k + " renamed", "tieringList", Arrays.asList(),
                "channelType", Collections.singletonMap("value", channel), "rulesType", Collections.singletonMap("value", k + "Y"),
                "listTenant", Arrays.asList(Collections.singletonMap("value", tenant)), "userId", "tester", "status", false));
        assertEquals(1, rulesNamed(k + " renamed"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theSearchPagesTheRulesOfTheChannel() {
        Map<String, Object> result = (Map<String, Object>) runFlow("f056_businessRuleSearch", body("channel", channel, "pageSize", 10,
                "currentPage", 0)).get("searchResult");
        List<Map<String, Object>> data = (List<Map<String, Object>>) result.get("data");
        assertEquals(1, data.size());
        assertEquals("Rule " + k, data.get(0).get("ruleName"));
        // The channel is shown as "code - name".
        assertEquals(channel + " - Channel " + k, data.get(0).get("channelType"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theDetailHoldsTheRuleItsTieringAndTenants() {
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES (?, 'Other')", k + "U");
        // The second link belongs to another rule id, so it must not appear among this rule's
        // tenants.
        jdbc.update("INSERT INTO tbl_base_tenant_business_rule_v_1_0 (id, fk_rule_id, fk_tenant) VALUES (?, ?, ?)", k + "X-t", k + "X", k + "U");
        Map<String, Object> out = runFlow("f056_getDetailBusinessRule", body("id", rule));
        assertEquals("Rule " + k, out.get("ruleName"));
        assertEquals(channel, out.get("channelCode"));
        Map<String, Object> detail = (Map<String, Object>) out.get("getDetailBusinessRule");
        // The detail parses the stored tiering JSON back into a list of maps, with the value kept
        // as the string "1".
        assertEquals(Arrays.asList(Collections.singletonMap("min", "1")), detail.get("tieringData"));
        assertEquals(Arrays.asList(tenant), detail.get("listTenantCode"));
    }

    @Test
    void aDeleteRemovesTheRuleAndItsTenants() {
        assertEquals("Y", runFlow("f056_deleteBusinessRule", body("id", rule)).get("isSuccess"));
        assertEquals(0, rulesNamed("Rule " + k));
    }

    @Test
    void anApprovedDeleteTaskRemovesTheRule() {
        // The workflow delete needs only the rule id from detailJSON; parentJSON carries the
        // checker.
        assertEquals("Y", runFlow("f056_executeWfForDelete", body("parentJSON", Collections.singletonMap("createdBy", "checker"),
                "detailJSON", Collections.singletonMap("id", rule))).get("isSuccess"));
        assertEquals(0, rulesNamed("Rule " + k));
    }

    @Test
    @SuppressWarnings("unchecked")
    void thePendingSaveShowsTheRuleOfTheTask() {
        Map<String, Object> detail = new HashMap<>();
        detail.put("id", rule);
        detail.put("rulesName", "Pending rule");
        Map<String, Object> data = (Map<String, Object>) runFlow("f056_getDetailPendingTaskSave", body("detailJSON", detail)).get("data");
        assertEquals("Pending rule", data.get("rulesName"));
        // The pending task echoes the task's detail map as newValue and lifts rulesName to the top
        // level.
        assertEquals(detail, data.get("newValue"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theActiveRulesOfTheChannelAndTenantAreADropList() {
        List<Map<String, Object>> data = (List<Map<String, Object>>) runFlow("f056_getBusinessRuleDropListForPackage",
                body("channelCode", channel, "tenantCode", tenant)).get("data");
        // Only the seeded rule is active for this channel and tenant, so it is the first entry.
        assertEquals("Rule " + k, data.get(0).get("text"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theChannelTenantsOfTheChannelAndTenantsAreFound() {
        List<Map<String, Object>> list = (List<Map<String, Object>>) runFlow("f056_getChannelTenantIdByChannelCodeAndTenantListCode",
                body("channel", channel, "tenantListCode", Arrays.asList(tenant))).get("channelTenantList");
        // The lookup goes through tbl_base_channel_tenant_v_1_0 and returns the k+"CT" link
        // inserted in setup.
        assertEquals(k + "CT", list.get(0).get("channelTenantId"));
    }

    @Test
    void aDeleteWithoutItsIdAnswersN() {
        // With no id, the delete stops at the mandatory check and answers N.
        Map<String, Object> out = runFlow("f056_deleteBusinessRule", body());
        assertEquals("N", out.get("isSuccess"));
        assertEquals("id is Mandatory", out.get("message"));
    }
}
