/*
 * Runs each authorized limit scheme job as a flow against schemes of a corporate created for one
 * test. Setup makes two tenants, each with its own currency/channel-tenant link to one currency.
 * It also adds one scheme at level L1 whose only tenant row gives tenant 1 a maker limit of 500.
 * channelTenant builds the per-tenant entries that add and update send, and the currency of each
 * tenant limit is resolved through those entries. The AfterEach removes rows by corporate or by
 * the k prefix, tenant rows first. Report and pending-task flows are checked on the maps they
 * return.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The caauthorizedlimitschemeservice (057) jobs on the authorized limit schemes of the test's own corporate, with two
 * tenants whose limit currency is taken per channel tenant, each run as a flow through the gateway.
 */
class F057CaauthorizedlimitschemeserviceIT extends GatewayTestBase {

    /**
     * Up to eight nanoTime digits give each instance a prefix that the LIKE patterns in the
     * AfterEach can match without touching other rows.
     */
    private final String k = "F057" + System.nanoTime() % 100000000;
    private final String corp = k + "CORP";
    private final String scheme = k + "S";

    @BeforeEach
    void insertScheme() {
        // Tenant t is linked to channel tenant k+"CT"+t and to currency k+"C" through the row
        // k+"CCT"+t, so each tenant's currency can be found from its channel tenant.
        for (String t : Arrays.asList("1", "2")) {
            jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES (?, ?)", k + "T" + t, "Tenant " + t);
            jdbc.update("INSERT INTO tbl_base_currency_channel_tenant_v_1_0 (id, fk_channel_tenant, fk_model) VALUES (?, ?, ?)",
                    k + "CCT" + t, k + "CT" + t, k + "C");
        }
        jdbc.update("INSERT INTO tbl_base_currency_v_1_0 (code, name) VALUES (?, 'Rupiah')", k + "C");
        jdbc.update("INSERT INTO tbl_base_pcc_ca_auth_lmt_scheme_v_1_0 (id, appr_lvl_cd, appr_lvl_alias, corp_id, tenant_display)"
                + " VALUES (?, 'L1', 'First', ?, 'Tenant 1')", scheme, corp);
        // The only tenant row of the seeded scheme: tenant 1, its currency link CCT1 and a maker
        // limit of 500.
        jdbc.update("INSERT INTO tbl_base_pcc_ca_auth_lmt_scheme_tenant_v_1_0 (id, fk_ca_auth_lmt_schm, fk_tenant, fk_curr_chl_tenant, maker_limit)"
                + " VALUES (?, ?, ?, ?, 500)", scheme + "-t", scheme, k + "T1", k + "CCT1");
    }

    @AfterEach
    void deleteRows() {
        // Tenant rows of every scheme whose tenant starts with k, including ones that flows
        // create, go before the schemes they belong to.
        jdbc.update("DELETE FROM tbl_base_pcc_ca_auth_lmt_scheme_tenant_v_1_0 WHERE fk_tenant LIKE ?", k + "%");
        jdbc.update("DELETE FROM tbl_base_pcc_ca_auth_lmt_scheme_v_1_0 WHERE corp_id = ?", corp);
        jdbc.update("DELETE FROM tbl_base_currency_channel_tenant_v_1_0 WHERE id LIKE ?", k + "%");
        jdbc.update("DELETE FROM tbl_base_currency_v_1_0 WHERE code = ?", k + "C");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code LIKE ?", k + "%");
    }

    /**
     * One channelTenantList entry as the screen sends it; k is passed in because the method is
     * static, and every entry is of channel type CA.
     */
    private static Map<String, Object> channelTenant(String k, String t) {
        Map<String, Object> map = new HashMap<>();
        map.put("tenantCode", k + "T" + t);
        map.put("tenantName", "Tenant " + t);
        map.put("channelTypeCode", "CA");
        map.put("channelTenantId", k + "CT" + t);
        return map;
    }

    @Test
    void aNewSchemeTakesTheCurrencyOfTheChannelTenantOfEachTenant() {
        Map<String, Object> limit = new HashMap<>();
        limit.put("tenantCode", k + "T1");
        limit.put("limitCurrency", Collections.singletonMap("value", k + "C"));
        // Only tenant 1 gets a limit, although both tenants are offered as channel tenants.
        limit.put("makerLimit", 1000);
        Map<String, Object> detail = new HashMap<>();
        detail.put("approvalLevel", Collections.singletonMap("value", "L2"));
        detail.put("approvalLevelAlias", "Second");
        detail.put("corpId", corp);
        detail.put("channelType", "CA");
        detail.put("channelTenantList", Arrays.asList(channelTenant(k, "1"), channelTenant(k, "2")));
        detail.put("authorizedLimitSchemeList", Arrays.asList(limit));
        Map<String, Object> out = runFlow("f057_addAuthorizedLimitScheme", body("parentJSON", Collections.singletonMap("createdBy", "tester"),
                "detailJSON", detail));
        assertEquals("Y", out.get("isSuccess"));
        // tenant_display joins the names of all channel tenants with a bare comma, whether or not
        // they got a limit.
        assertEquals("Tenant 1,Tenant 2", jdbc.queryForObject("SELECT tenant_display FROM tbl_base_pcc_ca_auth_lmt_scheme_v_1_0"
                + " WHERE corp_id = ? AND appr_lvl_cd = 'L2'", String.class, corp));
        // The new scheme has exactly one tenant row, and it points at CCT1: the link whose channel
        // tenant is tenant 1's and whose currency is the limit currency.
        assertEquals(k + "CCT1", jdbc.queryForObject("SELECT t.fk_curr_chl_tenant FROM tbl_base_pcc_ca_auth_lmt_scheme_tenant_v_1_0 t"
                + " JOIN tbl_base_pcc_ca_auth_lmt_scheme_v_1_0 s ON s.id = t.fk_ca_auth_lmt_schm WHERE s.corp_id = ? AND s.appr_lvl_cd = 'L2'",
                String.class, corp));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theSearchShowsTheSchemesOfTheCorporate() {
        Map<String, Object> table = (Map<String, Object>) runFlow("f057_searchAuthorizedLimitScheme", body("tenantIdList", Arrays.asList(k + "T1"),
                "tenantCode", k + "T1", "corpId", corp, "pageSize", 10, "currentPage", 0)).get("returnMap");
        List<Map<String, Object>> data = (List<Map<String, Object>>) table.get("data");
        assertEquals(1, data.size());
        assertEquals("First", data.get(0).get("approvalLevelAlias"));
        // The currency is shown by name, taken from the seeded tenant row's currency link.
        assertEquals("Rupiah", data.get(0).get("currency"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theDetailHasATabPerTenantWithItsLimits() {
        // Both tenants are asked for, so a tab comes back for each, even for tenant 2, which has
        // no limit row.
        Map<String, Object> out = runFlow("f057_getDetailAuthLmtScheme", body("id", scheme, "tenantIdList", Arrays.asList(k + "T1", k + "T2")));
        assertEquals("First", out.get("approvalLevelAlias"));
        List<Map<String, Object>> tabs = (List<Map<String, Object>>) out.get("authorizedLimitSchemeList");
        assertEquals(2, tabs.size());
        Map<String, Object> first = tabs.stream().filter(t -> (k + "T1").equals(t.get("tenantCode"))).findFirst().get();
        // The limit is compared with compareTo so that 500 and 500.00 count as equal whatever
        // scale the column returns.
        assertEquals(0, new BigDecimal(String.valueOf(first.get("makerLimit"))).compareTo(new BigDecimal(500)));
    }

    @Test
    void aDeleteRemovesTheSchemeAndItsTenants() {
        Map<String, Object> out = runFlow("f057_deleteAuthorizedLimitScheme", body("parentJSON", Collections.singletonMap("createdBy", "tester"),
                "detailJSON", Collections.singletonMap("authorizedLimitSchemeId", scheme)));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        // The delete also removes the scheme's tenant rows; the count checks that no row still
        // points at the scheme.
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_pcc_ca_auth_lmt_scheme_tenant_v_1_0 WHERE fk_ca_auth_lmt_schm = ?",
                Integer.class, scheme));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theApprovalLevelsOfTheCorporateAreADropList() {
        List<Map<String, Object>> data = (List<Map<String, Object>>) runFlow("f057_getApprovalLevelList", body("corpId", corp)).get("data");
        // The level drop list uses the scheme id as its value and "level - alias" as its text.
        assertEquals(Arrays.asList(scheme, "L1 - First"), Arrays.asList(data.get(0).get("value"), data.get(0).get("text")));
        List<Map<String, Object>> levels = (List<Map<String, Object>>) runFlow("f057_getApprovalLevelListDropList",
                body("approvalLevelListString", "A,B")).get("data");
        assertEquals(2, levels.size());
    }

    @Test
    void approvalLevelsWithoutTheCorporateAnswersN() {
        // With no corpId, the lookup stops at the mandatory check and answers N.
        Map<String, Object> out = runFlow("f057_getApprovalLevelList", body());
        assertEquals("N", out.get("isSuccess"));
        assertEquals("corpId is Mandatory", out.get("message"));
    }

    @Test
    void anUpdateChangesTheExistingTenantLimitAndAddsTheNewOne() {
        Map<String, Object> existing = new HashMap<>();
        // Carrying the tenant row id makes this entry update the seeded limit from 500 to 700.
        existing.put("authorizedLimitSchemeTenantId", scheme + "-t");
        existing.put("tenantCode", k + "T1");
        existing.put("limitCurrency", Collections.singletonMap("value", k + "C"));
        existing.put("makerLimit", 700);
        // The copy is taken before the id is removed, so existing keeps its id; the copy, without
        // one and for tenant 2, is added as a new row.
        Map<String, Object> added = new HashMap<>(existing);
        added.remove("authorizedLimitSchemeTenantId");
        added.put("tenantCode", k + "T2");
        Map<String, Object> detail = new HashMap<>();
        detail.put("authorizedLimitSchemeId", scheme);
        detail.put("approvalLevel", Collections.singletonMap("value", "L1"));
        detail.put("approvalLevelAlias", "Renamed");
        detail.put("corpId", corp);
        detail.put("channelTenantList", Arrays.asList(channelTenant(k, "1"), channelTenant(k, "2")));
        detail.put("authorizedLimitSchemeList", Arrays.asList(existing, added));
        Map<String, Object> out = runFlow("f057_updateAuthorizedLimitScheme", body("parentJSON", Collections.singletonMap("createdBy", "tester"),
                "detailJSON", detail));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals("Renamed", jdbc.queryForObject("SELECT appr_lvl_alias FROM tbl_base_pcc_ca_auth_lmt_scheme_v_1_0 WHERE id = ?", String.class, scheme));
        // Limits are cast through int to text so both rows compare as "700"; ordering by fk_tenant
        // puts tenant 1 before tenant 2.
        assertEquals(Arrays.asList("700", "700"), jdbc.queryForList("SELECT maker_limit::int::text FROM tbl_base_pcc_ca_auth_lmt_scheme_tenant_v_1_0"
                + " WHERE fk_ca_auth_lmt_schm = ? ORDER BY fk_tenant", String.class, scheme));
    }

    @Test
    @SuppressWarnings("unchecked")
    void aPendingEditShowsOldAndNewValuesWhileOtherTasksShowTheScheme() {
        Map<String, Object> detail = new HashMap<>();
        detail.put("corpId", corp);
        detail.put("oldValue", Collections.singletonMap("approvalLevelAlias", "First"));
        // For an Edit task the data holds the task's oldValue and the whole detail as newValue.
        Map<String, Object> edit = (Map<String, Object>) runFlow("f057_getDetailPendingTask", body("actionUpdateName", "Edit",
                "data", Collections.singletonMap("actionTypeName", "Edit"), "detailJSON", detail)).get("data");
        assertEquals(Arrays.asList(detail.get("oldValue"), corp), Arrays.asList(edit.get("oldValue"), ((Map<String, Object>) edit.get("newValue")).get("corpId")));
        // For an Add task the same detail comes back flat, with corpId at the top level and no
        // oldValue, even though detailJSON has one.
        Map<String, Object> add = (Map<String, Object>) runFlow("f057_getDetailPendingTask", body("actionUpdateName", "Edit",
                "data", Collections.singletonMap("actionTypeName", "Add"), "detailJSON", detail)).get("data");
        assertEquals(Arrays.asList(corp, null), Arrays.asList(add.get("corpId"), add.get("oldValue")));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theSearchReportListsEverySchemeOfTheCorporateWithTheTitles() {
        List<Map<String, Object>> rows = (List<Map<String, Object>>) runFlow("f057_constructSearchReport", body("tenantIdList",
                Arrays.asList(k + "T1"), "tenantCode", k + "T1", "corpId", corp, "title1", "Level")).get("authorizedLimitSchemeList");
        assertEquals(1, rows.size());
        // Each report row gets the currency name and the title1 value passed in the body.
        assertEquals(Arrays.asList("First", "Rupiah", "Level"), Arrays.asList(rows.get(0).get("approvalLevelAlias"), rows.get(0).get("currency"),
                rows.get(0).get("title1")));
    }

    @Test
    @SuppressWarnings("unchecked")
    void resultReportAddsTheIconToTheEnteredData() {
        // The entered inputMap becomes the single row of returnList, with iconMessage added to it.
        Map<String, Object> out = runFlow("f057_constructResultReport", body("iconMessage", "success", "inputMap", Map.of("approvalLevel", "L1")));
        Map<String, Object> row = ((List<Map<String, Object>>) out.get("returnList")).get(0);
        assertEquals("success", row.get("iconMessage"));
        assertEquals("L1", row.get("approvalLevel"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void pendingTaskReportOfAnUpdateListsTheOldThenTheNewValue() {
        // For an update, valueList holds the old values first and the new ones second, each
        // labelled with the type passed for it.
        Map<String, Object> out = runFlow("f057_constructPTReport", body("headerData", Map.of("actionTypeName", "Edit", "menuName", "Limits"),
                "actionUpdateName", "Edit", "oldValue", Map.of("makerLimit", "1"), "newValue", Map.of("makerLimit", "2"), "oldValueType", "old", "newValueType", "new"));
        Map<String, Object> report = ((List<Map<String, Object>>) out.get("returnList")).get(0);
        assertEquals("Limits", report.get("menuName"));
        List<Map<String, Object>> values = (List<Map<String, Object>>) report.get("valueList");
        assertEquals(List.of("old", "new"), List.of(values.get(0).get("valueType"), values.get(1).get("valueType")));
        assertEquals("2", values.get(1).get("makerLimit"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void companyProfileReportGivesEachSheetTheSchemesWithTheirLimits() {
        // The sheet and its header row are HashMaps, not Map.of, so they can take new entries; the
        // header comes back holding the user's id.
        Map<String, Object> sheet = new HashMap<>(Map.of("header", List.of(new HashMap<>())));
        Map<String, Object> out = runFlow("f057_createReportMyCompanyProfile", body("userInfo", Map.of("userId", "u057", "userName", "User"),
                "dataDownload", List.of(sheet), "tenantListSession", List.of(k + "T1"), "corpId", corp, "tenantCode", k + "T1"));
        Map<String, Object> got = ((List<Map<String, Object>>) out.get("dataDownload")).get(0);
        assertEquals("u057", ((List<Map<String, Object>>) got.get("header")).get(0).get("userId"));
        List<Map<String, Object>> detail = (List<Map<String, Object>>) got.get("detail");
        // One scheme of the corporate is visible for tenant 1, with its single tenant limit; the
        // whole output is printed if the count is wrong.
        assertEquals(1, detail.size(), String.valueOf(out));
        assertEquals("Rupiah", detail.get(0).get("currency"));
        assertEquals(1, ((List<?>) detail.get(0).get("authorizedLimitSchemeDetailList")).size());
    }
}
