/*
 * Integration tests for the currency cut-off time flows, run through the inherited runFlow. Before
 * each test a chain of rows is inserted: the test's tenant plus a London and a Singapore tenant, a
 * user for each of those two, a currency, a currency channel tenant link and one cut-off time with
 * its tenant row. All keys begin with the per-instance prefix k, so the cleanup can remove them by
 * prefix, including rows a test adds itself. The cleanup deletes child rows before their parents.
 * Times are read back as formatted text in the requesting user's zone.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The currencycotservice (063) jobs on a currency cut-off time of the test's own tenant and currency, each run as a
 * flow through the gateway. Times are shown in the timezone of the user's main tenant (the test's London user: UTC in
 * winter; its Singapore user: UTC+8).
 */
class F063CurrencycotserviceIT extends GatewayTestBase {

    // 2024-01-01 09:00 and 17:00 UTC
    private static final long START = 1704099600000L;
    /**
     * END is eight hours after START, 17:00 UTC.
     */
    private static final long END = START + 8 * 3600000L;

    /**
     * The remainder keeps the nanoTime suffix to at most eight digits; every key starts with k,
     * which the LIKE deletes below depend on.
     */
    private final String k = "F063" + System.nanoTime() % 100000000;
    private final String tenant = k + "T";
    private final String cot = k + "X";

    @BeforeEach
    void insertCutOffTime() {
        // The test's tenant has a name but no zone; only the L and S tenants carry the zones used
        // for display.
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name, local_timezone) VALUES (?, ?, NULL), (?, NULL, 'Europe/London'),"
                + " (?, NULL, 'Asia/Singapore')", tenant, "Tenant " + k, k + "L", k + "S");
        jdbc.update("INSERT INTO tbl_base_bo_user_v_1_0 (user_id, fk_user_main_tenant) VALUES (?, ?), (?, ?)", k + ".london", k + "L",
                k + ".singapore", k + "S");
        jdbc.update("INSERT INTO tbl_base_currency_v_1_0 (code, name) VALUES (?, ?)", k + "C", k + "N");
        jdbc.update("INSERT INTO tbl_base_currency_channel_tenant_v_1_0 (id, fk_channel_tenant, fk_model) VALUES (?, ?, ?)", k + "M", k + "CT", k + "C");
        // tenant_display uses the same "Tenant " + k text as the tenant's name.
        jdbc.update("INSERT INTO tbl_base_currency_cot_v_1_0 (id, fk_currency, start_time, end_time, tenant_display, is_delete, created_by)"
                + " VALUES (?, ?, ?, ?, ?, false, 'tester')", cot, k + "C", new Timestamp(START), new Timestamp(END), "Tenant " + k);
        jdbc.update("INSERT INTO tbl_base_currency_cot_tenant_v_1_0 (id, fk_currency_cot, fk_tenant) VALUES (?, ?, ?)", cot + "-t", cot, tenant);
    }

    @AfterEach
    void deleteRows() {
        // Tenant links of cot, k+"A", k+"B" and k+"Y" all match the k prefix, so rows added by
        // tests are removed too.
        jdbc.update("DELETE FROM tbl_base_currency_cot_tenant_v_1_0 WHERE fk_currency_cot LIKE ?", k + "%");
        jdbc.update("DELETE FROM tbl_base_currency_cot_v_1_0 WHERE id LIKE ?", k + "%");
        jdbc.update("DELETE FROM tbl_base_currency_channel_tenant_v_1_0 WHERE id = ?", k + "M");
        jdbc.update("DELETE FROM tbl_base_currency_v_1_0 WHERE code LIKE ?", k + "%");
        jdbc.update("DELETE FROM tbl_base_bo_user_v_1_0 WHERE user_id IN (?, ?)", k + ".london", k + ".singapore");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code IN (?, ?, ?)", tenant, k + "L", k + "S");
    }

    /**
     * Reads the soft delete flag of a cut-off time; tests check it rather than whether the row
     * exists.
     */
    private Boolean isDeleted(String id) {
        return jdbc.queryForObject("SELECT is_delete FROM tbl_base_currency_cot_v_1_0 WHERE id = ?", Boolean.class, id);
    }

    @Test
    @SuppressWarnings("unchecked")
    void theSearchShowsTheCutOffTimesOfTheTenantInTheUserTimezone() {
        Map<String, Object> table = (Map<String, Object>) runFlow("f063_searchCurrencyCOT", body("searchListTen", Arrays.asList(tenant),
                "pageSize", 10, "currentPage", 0, "format", "HH:mm", "userId", k + ".london")).get("listCurrencyCOT");
        List<Map<String, Object>> data = (List<Map<String, Object>>) table.get("data");
        assertEquals(1, data.size());
        // For the London user in January, START at 09:00 UTC shows as 09:00.
        assertEquals("09:00", data.get(0).get("currenSTART_TIME"));
        assertEquals(k + "N", data.get(0).get("currencyNAME"));
        assertEquals(1, table.get("totalRecord"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theSearchByCurrencyShowsOnePageAndCountsEveryRow() {
        // A second currency and cut-off time for the same tenant, so the search has two rows to
        // page over.
        jdbc.update("INSERT INTO tbl_base_currency_v_1_0 (code, name) VALUES (?, ?)", k + "D", k + "O");
        jdbc.update("INSERT INTO tbl_base_currency_cot_v_1_0 (id, fk_currency, start_time, end_time, is_delete) VALUES (?, ?, ?, ?, false)",
                k + "Y", k + "D", new Timestamp(START), new Timestamp(END));
        jdbc.update("INSERT INTO tbl_base_currency_cot_tenant_v_1_0 (id, fk_currency_cot, fk_tenant) VALUES (?, ?, ?)", k + "Y-t", k + "Y", tenant);
        // With pageSize 1, currentPage 1 is the second page, since the first search uses
        // currentPage 0 for the first page.
        Map<String, Object> table = (Map<String, Object>) runFlow("f063_searchCurrencyCOT", body("searchListTen", Arrays.asList(tenant),
                "searchListCur", Arrays.asList(k + "C", k + "D"), "pageSize", 1, "currentPage", 1, "format", "HH:mm", "userId", k + ".london"))
                .get("listCurrencyCOT");
        List<Map<String, Object>> data = (List<Map<String, Object>>) table.get("data");
        assertEquals(Arrays.asList(k + "D"), Arrays.asList(data.stream().map(r -> r.get("currencyCODE")).toArray()));
        // totalRecord counts both matching rows, not only the one on the page, and pages is 2 / 1
        // = 2.
        assertEquals(2, table.get("totalRecord"));
        assertEquals(2, table.get("pages"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theDetailHoldsTheTimesAndTenants() {
        Map<String, Object> detail = (Map<String, Object>) runFlow("f063_currencyCOTDetail", body("currenIDCOT", cot, "format", "HH:mm",
                "formatDate", "dd/MM/yyyy", "userId", k + ".singapore")).get("detailCurrency");
        // END at 17:00 UTC is 01:00 the next day at UTC+8 for the Singapore user.
        assertEquals("01:00", detail.get("currenEND"));
        assertEquals(Arrays.asList(tenant), detail.get("tenantCODE"));
    }

    @Test
    void aNewCutOffTimeIsSavedWithItsTenants() {
        Map<String, Object> out = runFlow("f063_addCurrencyCOT", body("currenIDCOT", k + "A", "tenantCODE", Arrays.asList(tenant),
                "createdBy", "tester", "currenSTART", START, "currenEND", END, "currencyCODE", k + "C", "currenTENANT_DISPLAY", "T"));
        assertEquals("Y", out.get("isSuccess"));
        assertEquals(false, isDeleted(k + "A"));
        // The tenant list read back by the new id shows the tenant rows were saved with the
        // cut-off time.
        assertEquals(Arrays.asList(tenant), runFlow("f063_getTenantCodefromCurrrencyCOTID", body("currenIDCOT", k + "A")).get("tenantCodeList"));
    }

    @Test
    void aTenantRowThatFailsLeavesNoCutOffTime() {
        // The second tenant code is the integer 7 instead of a text, and the test expects the step
        // to answer N.
        assertEquals("N", runFlow("f063_addCurrencyCOTSupports", body("currenIDCOT", k + "B", "tenantCODE", Arrays.asList(tenant, 7),
                "currencyCODE", k + "C")).get("isSuccess"));
        // The step answers N, and no cut-off row with this id remains afterwards.
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_currency_cot_v_1_0 WHERE id = ?", Integer.class, k + "B"));
    }

    @Test
    void anUpdateMovesTheTimes() {
        // Moves the start one hour later, from 09:00 to 10:00 UTC, while the end stays the same.
        runFlow("f063_updateCurencyCOT", body("currenIDCOT", cot, "currenSTART", START + 3600000L, "currenEND", END, "createdBy", "tester"));
        assertEquals(new Timestamp(START + 3600000L), jdbc.queryForObject("SELECT start_time FROM tbl_base_currency_cot_v_1_0 WHERE id = ?",
                Timestamp.class, cot));
    }

    @Test
    void anApprovedDeleteTaskMarksTheCutOffTimeDeleted() {
        // The workflow reads the action type from parentJSON and the id from detailJSON.
        Map<String, Object> out = runFlow("f063_executeWF", body("parentJSON", Collections.singletonMap("actionTypeCode", "DELETE"),
                "detailJSON", Collections.singletonMap("currenIDCOT", cot)));
        assertEquals("Y", out.get("isSuccess"));
        // A DELETE action sets is_delete rather than removing the row.
        assertEquals(true, isDeleted(cot));
    }

    @Test
    @SuppressWarnings("unchecked")
    void thePendingTaskShowsTheTimesOfTheTask() {
        Map<String, Object> detail = new HashMap<>();
        detail.put("currenIDCOT", cot);
        detail.put("currenSTART", START);
        detail.put("currenEND", END);
        Map<String, Object> data = (Map<String, Object>) runFlow("f063_getCurrencyCOTDetailPendingTask", body("detailJSON", detail,
                "format", "HH:mm", "userId", k + ".london")).get("data");
        // The times come from the task's detailJSON, formatted for the London user.
        assertEquals("09:00", data.get("currenSTART"));
        assertEquals("17:00", data.get("currenEND"));
    }

    @Test
    void theChannelTenantsOfTheTenantsAreFound() {
        Map<String, Object> row = new HashMap<>();
        row.put("channelTenantId", "CT9");
        row.put("tenantCode", tenant);
        row.put("channelCode", "WEB");
        Map<String, Object> out = runFlow("f063_getChannelTenantIdList", body("channelTenantList", Arrays.asList(row),
                "tenantCodeInput", Arrays.asList(tenant)));
        // With only a tenant list, the row of that tenant is found.
        assertEquals(Arrays.asList("CT9"), out.get("idList"));
    }

    @Test
    void everyChannelTenantOfTheChannelIsFound() {
        Map<String, Object> web = new HashMap<>(Map.of("channelTenantId", "CT9", "tenantCode", tenant, "channelCode", "WEB"));
        Map<String, Object> mob = new HashMap<>(Map.of("channelTenantId", "CT8", "tenantCode", tenant, "channelCode", "MOB"));
        Map<String, Object> mob2 = new HashMap<>(Map.of("channelTenantId", "CT7", "tenantCode", k + "U", "channelCode", "MOB"));
        // With only channel MOB, both MOB rows come back, CT8 and CT7, even though their tenants
        // differ; the WEB row CT9 is left out.
        assertEquals("[CT8, CT7]", ids(runFlow("f063_getChannelTenantIdList", body("channelTenantList", Arrays.asList(web, mob, mob2), "channelCodeInput", "MOB"))));
        // Adding both tenants of the MOB rows as a filter keeps the same two ids.
        assertEquals("[CT8, CT7]", ids(runFlow("f063_getChannelTenantIdList", body("channelTenantList", Arrays.asList(web, mob, mob2), "channelCodeInput", "MOB",
                "tenantCodeInput", Arrays.asList(tenant, k + "U")))));
    }

    /**
     * Turns the answer's list into the text of its ids, or "null" when the list is missing, so one
     * assertEquals covers both cases.
     */
    @SuppressWarnings("unchecked")
    private static String ids(Map<String, Object> out) {
        List<Map<String, Object>> list = (List<Map<String, Object>>) out.get("channelTenantIdList");
        return String.valueOf(list == null ? null : Arrays.asList(list.stream().map(r -> r.get("channelTenantId")).toArray()));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theCurrencyDropListHoldsTheCurrenciesOfTheChannelTenants() {
        // The currency link row inserted before each test ties channel tenant k+"CT" to currency
        // k+"C".
        List<Map<String, Object>> data = (List<Map<String, Object>>) runFlow("f063_getCurrencyDropList2ByChannelTenantIdList",
                body("channelTenantIdList", Arrays.asList(k + "CT"))).get("data");
        assertEquals(k + "C", data.get(0).get("value"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theReportListsTheCutOffTimesOfTheSessionTenants() {
        List<Map<String, Object>> rows = (List<Map<String, Object>>) runFlow("f063_searchCurrencyCOTReport",
                body("tenantSession", Arrays.asList(tenant))).get("packageDownload");
        // anyMatch is used because the report can list other cut-off times of the session tenants.
        assertTrue(rows.stream().anyMatch(r -> cot.equals(r.get("currenIDCOT"))));
    }

    @Test
    void eachGeneratedIdIsNew() {
        assertTrue(!runFlow("f063_generateID", body()).get("currenIDCOT").equals(runFlow("f063_generateID", body()).get("currenIDCOT")));
    }

    @Test
    void theTenantCodesOfATaskAreSplitAndItsDetailFlattened() {
        // A comma-separated text gives one list entry per code.
        assertEquals(Arrays.asList("T1", "T2"), runFlow("f063_convertTenantCode", body("tenantCODE", "T1,T2")).get("tenantCodeList"));
        Map<String, Object> detail = new HashMap<>();
        detail.put("currencyCODE", "IDR");
        detail.put("tenantCODE", "T1");
        // The fields of detailCurrency are copied to the top level of the answer.
        Map<String, Object> out = runFlow("f063_getDetailfromMap", body("detailCurrency", detail));
        assertEquals("IDR", out.get("currencyCODE"));
        assertEquals("T1", out.get("tenantCODE"));
    }
}
