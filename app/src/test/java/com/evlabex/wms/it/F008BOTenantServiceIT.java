/*
 * Runs the tenant back-office flows end to end through runFlow against the database, using the
 * jdbc helper inherited from GatewayTestBase for setup and checks. Each test starts with one
 * active tenant and two currencies, and the tenant's local currency is CURRENCY. Each test calls a
 * flow by name with a body map. It then checks either the returned map or the table row that the
 * flow wrote. cleanUp runs before and after each test, so a failed run leaves nothing behind for
 * the next one.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F008BOTenantServiceIT extends GatewayTestBase {

    /**
     * Every insert, delete and flow call keys on this code, so cleanUp only ever deletes rows that
     * this class created.
     */
    private static final String TENANT = "F008TNT";
    /**
     * The seeded tenant's local currency. The second currency, "F09", is the value that the change
     * tests switch to.
     */
    private static final String CURRENCY = "F08";

    @BeforeEach
    void insertTenant() {
        // Clearing first lets the inserts succeed even if an earlier aborted run left rows with
        // the same codes.
        cleanUp();
        // The currencies are inserted before the tenant because the tenant row names CURRENCY in
        // local_currency.
        jdbc.update("INSERT INTO tbl_base_currency_v_1_0 (code, name) VALUES (?, ?), (?, ?)", CURRENCY, "F008 Dollar", "F09", "F008 Euro");
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name, local_timezone, is_active, local_currency) VALUES (?, ?, ?, ?, ?)",
                TENANT, "F008 Tenant", "Asia/Jakarta", true, CURRENCY);
    }

    @AfterEach
    void cleanUp() {
        // The tenant is deleted before the currencies, which reverses the insert order, because
        // the tenant row refers to a currency code.
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = ?", TENANT);
        jdbc.update("DELETE FROM tbl_base_currency_v_1_0 WHERE code IN (?, ?)", CURRENCY, "F09");
    }

    @Test
    void detailReadsTenantWithItsCurrency() {
        Map<String, Object> out = runFlow("f008_getTenantDetail", body("tenantCode", TENANT));
        Map detail = (Map) out.get("tenantDetail");
        assertEquals("F008 Tenant", detail.get("tenantName"));
        // The display value is the currency's name rather than its code, so the flow must look it
        // up in the currency table.
        assertEquals("F008 Dollar", detail.get("tenantLocalCurrencyDisplay"));
    }

    @Test
    void executeWFWritesApprovedStatusAndCurrency() {
        Map<String, Object> out = runFlow("f008_executeWF", body(
                "detailJSON", Map.of("tenantCode", TENANT, "tenantIsActive", false, "tenantLocalCurrency", "F09"),
                "parentJSON", Map.of("createdBy", "f008maker")));
        // The flow answers "Y" and writes the new values directly to the tenant row. The row's
        // updated_by comes from parentJSON.createdBy.
        assertEquals("Y", out.get("isSuccess"));
        Map<String, Object> row = jdbc.queryForMap("SELECT is_active, local_currency, updated_by FROM tbl_base_tenant_v_1_0 WHERE code = ?", TENANT);
        assertEquals(false, row.get("is_active"));
        assertEquals("F09", row.get("local_currency"));
        assertEquals("f008maker", row.get("updated_by"));
    }

    @Test
    void reportCsvFiltersByActiveFlag() {
        // Here the active flag is passed as the string "true" or "false", not as a boolean. The
        // seeded tenant is active, so "true" finds 1 row and "false" finds 0.
        Map<String, Object> active = runFlow("f008_searchTenantReportCSV", body("userlogin", "f008maker", "tenantIdList", List.of(TENANT), "tenantIsActive", "true"));
        assertEquals(1, ((List) active.get("tenantListQuery")).size(), String.valueOf(active.get("message")));
        Map<String, Object> inactive = runFlow("f008_searchTenantReportCSV", body("userlogin", "f008maker", "tenantIdList", List.of(TENANT), "tenantIsActive", "false"));
        assertEquals(0, ((List) inactive.get("tenantListQuery")).size());
    }

    @Test
    void currencyDroplistNamesEachTenantsLocalCurrency() {
        List<Map> list = (List<Map>) runFlow("f008_getLocalCurrencyByTenant", body("tenantIdList", List.of(TENANT))).get("localCurrencyList");
        assertEquals("F008 Dollar", list.get(0).get("currencyName"));
    }

    @Test
    void pendingTaskReportHasHeaderThenOneRowPerChangedField() {
        List<Map> result = (List<Map>) runFlow("f008_createPTDetailReport", body("createdBy", "f008maker",
                "oldNewMap", Map.of("oldValue", Map.of("tenantLocalCurrency", CURRENCY), "newValue", Map.of("tenantLocalCurrency", "F09")))).get("result");
        assertEquals("f008maker", result.get(0).get("createdBy"));
        assertEquals("F09", result.get(1).get("newValue"));
    }

    @Test
    void detailWithoutTenantCodeAnswersN() {
        Map<String, Object> out = runFlow("f008_getTenantDetail", body());
        assertEquals("N", out.get("isSuccess"));
        assertEquals("tenantCode is Mandatory", out.get("message"));
    }

    @Test
    void searchPagesTheActiveTenantsOfTheList() {
        // The id list also holds a code that has no row, and tenantName is a LIKE pattern. Only
        // the seeded tenant matches both, so totalRecord is 1.
        Map<String, Object> out = runFlow("f008_searchTenant", body("tenantIdList", List.of(TENANT, "F008NONE"), "tenantName", "%008%",
                "tenantIsActive", true, "pageSize", 10, "currentPage", 0));
        Map page = (Map) out.get("tenantList");
        assertEquals(1, page.get("totalRecord"), String.valueOf(out.get("message")));
        assertEquals("F008 Dollar", ((Map) ((List) page.get("data")).get(0)).get("tenantLocalCurrency"));
    }

    @Test
    void searchAnswersWithThePageAskedFor() {
        // Asking for page 2 when only one record exists still echoes page 2 back, so the flow does
        // not clamp the page number.
        Map<String, Object> out = runFlow("f008_searchTenant", body("tenantIdList", List.of(TENANT), "pageSize", 10, "currentPage", 2));
        assertEquals(2, ((Map) out.get("tenantList")).get("page"), String.valueOf(out.get("message")));
    }

    @Test
    void mainTenantOfTheUserIsShownByName() {
        // The main tenant code is read from inside the nested userInfo map, not from the top level
        // of the body.
        Map<String, Object> out = runFlow("f008_getTenantNameByMainTenant", body("userInfo", Map.of("mainTenant", TENANT)));
        assertEquals("F008 Tenant", ((Map) out.get("tenant")).get("tenantName"), String.valueOf(out.get("message")));
    }
}
