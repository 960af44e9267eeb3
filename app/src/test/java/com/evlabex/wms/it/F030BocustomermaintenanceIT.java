/*
 * Integration tests for the f030 back-office customer maintenance flows: search with paging, list,
 * detail, add, status edit, hard and soft delete, pending-task detail and lookups. Each test
 * starts with tenant F030TA and channel tenant F030CT, a country-state-city chain whose city is
 * linked to F030CT, and two active customers, F030U1 and F030U2, each linked to F030CT. Tests run
 * one flow through runFlow and check either its output map or the customer and link rows read
 * through jdbc. Some tests insert extra rows of their own, and cleanUp also removes those rows.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F030BocustomermaintenanceIT extends GatewayTestBase {

    /**
     * The channel tenant that the seeded customers and the city are linked to, sent as
     * channelTenantIdList.
     */
    private static final List<String> CT = List.of("F030CT");

    @BeforeEach
    void insertRows() {
        // Clearing first means a run that stopped before its own cleanup cannot make these inserts
        // collide with old keys.
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('F030TA', 'F030 Tenant')");
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES ('F030CT', 'F030CH', 'F030TA')");
        jdbc.update("INSERT INTO tbl_base_bc_channel_tenant_v_1_0 (id) VALUES ('F030CT')");
        jdbc.update("INSERT INTO tbl_base_country_v_1_0 (code, name) VALUES ('F030CO', 'F030 Country')");
        // Each level points to the one above it through fk_parent_model: the state to the country,
        // and the city to the state. The detail test reads the names along this chain.
        jdbc.update("INSERT INTO tbl_base_state_v_1_0 (code, name, fk_parent_model, is_active, is_delete) VALUES ('F030ST', 'F030 State', 'F030CO', true, false)");
        jdbc.update("INSERT INTO tbl_base_city_v_1_0 (code, name, fk_parent_model, is_active, is_delete) VALUES ('F030CI', 'F030 City', 'F030ST', true, false)");
        jdbc.update("INSERT INTO tbl_base_city_channel_tenant_v_1_0 (fk_model, fk_channel_tenant) VALUES ('F030CI', 'F030CT')");
        // Makes two customers, F030U1 and F030U2, with matching CIF ids and names, both in tenant
        // F030TA and both linked to F030CT through F030L1 and F030L2.
        for (String n : List.of("1", "2")) {
            jdbc.update("INSERT INTO tbl_base_pcr_user_v_1_0 (user_id, user_cif_id, user_cif_name, fk_tenant, fk_city, fk_country, status) VALUES ('F030U" + n + "', 'F030CIF" + n + "', 'F030 Customer " + n + "', 'F030TA', 'F030CI', 'F030CO', 'Active')");
            jdbc.update("INSERT INTO tbl_base_pcr_user_channel_tenant_v_1_0 (id, fk_user_id, fk_channel_tenant) VALUES ('F030L" + n + "', 'F030U" + n + "', 'F030CT')");
        }
    }

    @AfterEach
    void cleanUp() {
        // This package link exists only after the package lookup test, and removing it when absent
        // is harmless.
        jdbc.update("DELETE FROM tbl_base_bo_package_channel_tenant_v_1_0 WHERE id = 'F030PC'");
        jdbc.update("DELETE FROM tbl_base_pcr_user_channel_tenant_v_1_0 WHERE fk_user_id LIKE 'F030%'");
        jdbc.update("DELETE FROM tbl_base_pcr_user_v_1_0 WHERE user_id LIKE 'F030%'");
        jdbc.update("DELETE FROM tbl_base_city_channel_tenant_v_1_0 WHERE fk_channel_tenant = 'F030CT'");
        // City goes first, then state, then country, so each row is removed before the row it
        // points to.
        for (String t : List.of("city", "state", "country")) {
            jdbc.update("DELETE FROM tbl_base_" + t + "_v_1_0 WHERE code LIKE 'F030%'");
        }
        jdbc.update("DELETE FROM tbl_base_bc_channel_tenant_v_1_0 WHERE id = 'F030CT'");
        // The LIKE also catches F030CT5, which the list test adds.
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id LIKE 'F030CT%'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'F030TA'");
    }

    @Test
    void searchPagesTheCustomersOfTheTenantsByName() {
        // Each expected value is [ids on the page, totalRecord, pages]. With one row per page the
        // two customers give 2 pages, with page 0 holding F030U2 and page 1 holding F030U1.
        // Filtering on "Customer 1" leaves one record, and at pageSize 2 that fits on 1 page.
        assertEquals(List.of(List.of("F030U2"), 2, 2), searchPage(0, 1, ""));
        assertEquals(List.of(List.of("F030U1"), 2, 2), searchPage(1, 1, ""));
        assertEquals(List.of(List.of("F030U1"), 1, 1), searchPage(0, 2, "Customer 1"));
    }

    /**
     * Runs the paged search for tenant F030TA and channel tenant F030CT and fails unless isSuccess
     * is "Y". It returns a three-item list: the userId of each data row in page order, then
     * totalRecord, then pages.
     */
    private List searchPage(int page, int size, String name) {
        Map<String, Object> out = runFlow("f030_searchCustomerMaintenance", body("tenantList", List.of("F030TA"), "channelTenantMap", Map.of(),
                "channelTenantList", List.of(), "channelTenantIdList", CT, "currentPage", page, "pageSize", size, "customerName", name));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        Map table = (Map) out.get("customerMap");
        return List.of(((List<Map>) table.get("data")).stream().map(r -> r.get("userId")).toList(), table.get("totalRecord"), table.get("pages"));
    }

    @Test
    void searchCountsACustomerWithTwoLinksOnce() {
        // A second link from F030U1 to the same channel tenant, so that a plain join would return
        // F030U1 twice.
        jdbc.update("INSERT INTO tbl_base_pcr_user_channel_tenant_v_1_0 (id, fk_user_id, fk_channel_tenant) VALUES ('F030L3', 'F030U1', 'F030CT')");
        // Even with three link rows, the total stays at 2 and 2 rows at size 2 make 1 page, so
        // each customer has to be counted and listed once.
        assertEquals(List.of(List.of("F030U2", "F030U1"), 2, 1), searchPage(0, 2, ""));
    }

    @Test
    void searchListGivesOnlyTheCustomersOfTheChannelTenants() {
        // F030CT5 belongs to tenant F030TB, which has no tenant row here; F030U5 is linked only to
        // F030CT5.
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES ('F030CT5', 'F030CH', 'F030TB')");
        jdbc.update("INSERT INTO tbl_base_pcr_user_v_1_0 (user_id, user_cif_id, user_cif_name, fk_tenant) VALUES ('F030U5', 'F030CIF5', 'F030 Customer 5', 'F030TB')");
        jdbc.update("INSERT INTO tbl_base_pcr_user_channel_tenant_v_1_0 (id, fk_user_id, fk_channel_tenant) VALUES ('F030L5', 'F030U5', 'F030CT5')");
        Map<String, Object> out = runFlow("f030_searchCustomerMaintenanceList", body("channelTenantMap", Map.of(), "channelTenantList", List.of(),
                "channelTenantIdList", CT, "currentPage", 0, "pageSize", 10));
        Map table = (Map) out.get("customerList");
        // The ids are sorted because this flow's order is not under test. F030U5 has to be absent,
        // since it is linked only to F030CT5.
        assertEquals(List.of("F030U1", "F030U2"), ((List<Map>) table.get("data")).stream().map(r -> r.get("customerId")).sorted().toList(), String.valueOf(out));
        assertEquals(2, table.get("totalRecord"));
    }

    @Test
    void detailGivesTheCustomerWithCityStateAndCountry() {
        Map<String, Object> out = runFlow("f030_getCustomerDetailByCustomerID", body("customerId", "F030U1"));
        // The key names, including countrNAME, are compared exactly as the flow returns them.
        assertEquals("F030 City", out.get("cityNAME"), String.valueOf(out));
        assertEquals("F030 State", out.get("stateNAME"));
        assertEquals("F030 Country", out.get("countrNAME"));
    }

    @Test
    void addExecuteWFSavesTheCustomer() {
        // The tenant is sent as a value/text pair, and the same channel code appears in both
        // channel lists.
        Map<String, Object> out = runFlow("f030_customerAddExecuteWF", body("parentJSON", Map.of("createdBy", "F030B"), "detailJSON", Map.of("customerID", "F030U3",
                "customerName", "F030 New", "customerTenant", Map.of("value", "F030TA", "text", "F030 Tenant"), "city", "F030CI", "country", "F030CO", "channel1List", List.of("F030CH"), "channel2List", List.of("F030CH"))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        // A newly added customer is stored with status 'Reset', not the 'Active' that the seeded
        // rows carry.
        assertEquals("Reset", jdbc.queryForObject("SELECT status FROM tbl_base_pcr_user_v_1_0 WHERE user_id = 'F030U3'", String.class));
    }

    @Test
    void addExecuteWFThatFailsSavesNoCustomer() {
        // Unlike the add above, this request goes to another flow and lacks customerTenant, city
        // and country. The flow answers "N", and no row for F030U4 may be left behind.
        Map<String, Object> out = runFlow("f030_customerAddExecuteWFSupports", body("parentJSON", Map.of("createdBy", "F030B"), "detailJSON", Map.of("customerID", "F030U4",
                "customerName", "F030 Four", "channel1List", List.of("F030CH"), "channel2List", List.of("F030CH"))));
        assertEquals("N", out.get("isSuccess"));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_pcr_user_v_1_0 WHERE user_id = 'F030U4'", Integer.class));
    }

    @Test
    void submitLookupGivesTheChannelTenantsOfBothChannels() {
        List<Map> rows = List.of(Map.of("id", "F030X1", "channelCode", "F030C1", "tenantCode", "F030TA"), Map.of("id", "F030X2", "channelCode", "F030C2", "tenantCode", "F030TA"));
        // Both rows belong to mainTenant F030TA, one on a channel from channel1List and one on a
        // channel from channel2List, so the lookup is expected to return both in their given
        // order.
        Map<String, Object> out = runFlow("f030_getChannelTenantListForSubmitPT", body("channelTenantList", rows, "mainTenant", Map.of("value", "F030TA"),
                "channel1List", List.of("F030C1"), "channel2List", List.of("F030C2")));
        assertEquals(rows, out.get("returnList"), String.valueOf(out.get("message")));
    }

    @Test
    void editStatusExecuteWFWritesTheReason() {
        Map<String, Object> out = runFlow("f030_customerDataEditStatusExecuteWF", body("parentJSON", Map.of("createdBy", "F030B"),
                "detailJSON", Map.of("customerId", "F030U2", "status", false, "reason", "closed")));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals("closed", jdbc.queryForObject("SELECT reason FROM tbl_base_pcr_user_v_1_0 WHERE user_id = 'F030U2'", String.class));
    }

    @Test
    void deleteRecordRemovesTheCustomerAndItsLinks() {
        // This is a hard delete: the link rows and the customer row are all gone afterwards,
        // unlike the soft delete below.
        assertEquals("Y", runFlow("f030_deleteRecordCustomer", body("customerId", "F030U2")).get("isSuccess"));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_pcr_user_channel_tenant_v_1_0 WHERE fk_user_id = 'F030U2'", Integer.class));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_pcr_user_v_1_0 WHERE user_id = 'F030U2'", Integer.class));
    }

    @Test
    void deleteExecuteWFMarksTheCustomerDeleted() {
        Map<String, Object> out = runFlow("f030_deleteCustomerExecuteWF", body("parentJSON", Map.of("createdBy", "F030B"), "detailJSON", Map.of("customerId", "F030U2", "remark", "gone")));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        // This is a soft delete: the row stays, is_delete becomes true and the remark is stored in
        // reason. queryForMap keys the result by column name.
        assertEquals(Map.of("is_delete", true, "reason", "gone"), jdbc.queryForMap("SELECT is_delete, reason FROM tbl_base_pcr_user_v_1_0 WHERE user_id = 'F030U2'"));
    }

    @Test
    void pendingTaskDetailGivesTheNewCustomer() {
        // data is empty, so the new customer's name can only come from detailJSON. It is checked
        // only by its presence in the string form of data.
        Map<String, Object> out = runFlow("f030_getCustomerMaintenanceAddDetailPT", body("data", Map.of(), "detailJSON", Map.of("customerID", "F030U9", "customerName", "F030 Nine")));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals(true, String.valueOf(out.get("data")).contains("F030 Nine"), String.valueOf(out));
    }

    @Test
    void cityDropListGivesTheCitiesOfTheState() {
        // Cities are filtered by state and channel tenant. F030CI qualifies because setup links it
        // to F030CT.
        List cities = (List) runFlow("f030_getListCityByStateForDroplist", body("state", "F030ST", "channelTenantIdList", CT)).get("cityList");
        assertEquals(true, String.valueOf(cities).contains("F030 City"), String.valueOf(cities));
    }

    @Test
    void packageLookupGivesTheCustomerOfThePackagesChannelTenant() {
        // F030CT2 has no channel tenant row; it exists only in these link rows, which tie F030U2
        // to the package F030PK.
        jdbc.update("INSERT INTO tbl_base_pcr_user_channel_tenant_v_1_0 (id, fk_user_id, fk_channel_tenant) VALUES ('F030L4', 'F030U2', 'F030CT2')");
        jdbc.update("INSERT INTO tbl_base_bo_package_channel_tenant_v_1_0 (id, fk_bo_package, fk_channel_tenant) VALUES ('F030PC', 'F030PK', 'F030CT2')");
        Map<String, Object> out = runFlow("f030_getCustomerMaintenanceByPackageId", body("packageId", "F030PK"));
        // customerList is a single map rather than a list, keyed by the column name the flow uses.
        // It holds F030U2, the customer linked to the package's channel tenant.
        assertEquals(Map.of("pcr_usUSER_ID", "F030U2"), out.get("customerList"), String.valueOf(out));
    }

    @Test
    void detailWithoutCustomerIdAnswersMandatoryMessage() {
        // body() is called with no pairs, so customerId is missing and the flow answers with a
        // message.
        assertEquals("customerId is Mandatory", runFlow("f030_getCustomerDetailByCustomerID", body()).get("message"));
    }
}
