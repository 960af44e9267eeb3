/*
 * Integration tests that run the branch flows by name through runFlow and check either the
 * returned map or the rows left in the branch table, read through jdbc. Each test starts from a
 * fresh chain of reference rows (tenant, country, state, city, level, type) and one active branch,
 * F001B1. insertBranch builds this chain and cleanUp removes it. Every assertion passes the flow's
 * message entry, so a failure shows what the flow reported.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F001BOBranchServiceIT extends GatewayTestBase {

    @BeforeEach
    void insertBranch() {
        // cleanUp runs first so that rows left by an earlier run that stopped before its AfterEach
        // do not clash with the fixed codes inserted below.
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('F001TN', 'F001 Tenant')");
        jdbc.update("INSERT INTO tbl_base_country_v_1_0 (code, name) VALUES ('F001N', 'F001 Country')");
        // The state and the city point at their parents through fk_parent_model, which forms the
        // chain the detail test follows back to the country.
        jdbc.update("INSERT INTO tbl_base_state_v_1_0 (code, name, fk_parent_model) VALUES ('F001S', 'F001 State', 'F001N')");
        jdbc.update("INSERT INTO tbl_base_city_v_1_0 (code, name, fk_parent_model) VALUES ('F001C', 'F001 City', 'F001S')");
        jdbc.update("INSERT INTO tbl_base_branch_lvl_v_1_0 (code, name) VALUES ('F001L', 'F001 Level')");
        jdbc.update("INSERT INTO tbl_base_branch_type_v_1_0 (code, name) VALUES ('F001T', 'F001 Type')");
        jdbc.update("INSERT INTO tbl_base_branch_v_1_0 (code, name, fk_tenant, fk_city, fk_branch_level, fk_branch_type, is_active, is_delete)"
                + " VALUES ('F001B1', 'F001 Main', 'F001TN', 'F001C', 'F001L', 'F001T', true, false)");
    }

    @AfterEach
    void cleanUp() {
        // The LIKE pattern also catches F001B2 and F001B3, which the tests add. The deletes run in
        // reverse insert order, so each row is removed before the rows its fk_ columns name.
        jdbc.update("DELETE FROM tbl_base_branch_v_1_0 WHERE code LIKE 'F001B%'");
        jdbc.update("DELETE FROM tbl_base_branch_type_v_1_0 WHERE code = 'F001T'");
        jdbc.update("DELETE FROM tbl_base_branch_lvl_v_1_0 WHERE code = 'F001L'");
        jdbc.update("DELETE FROM tbl_base_city_v_1_0 WHERE code = 'F001C'");
        jdbc.update("DELETE FROM tbl_base_state_v_1_0 WHERE code = 'F001S'");
        jdbc.update("DELETE FROM tbl_base_country_v_1_0 WHERE code = 'F001N'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'F001TN'");
    }

    @Test
    void saveWFInsertsTheApprovedBranchWithUpperCaseCode() {
        // The code is sent in lower case as f001b2 but read back as F001B2, so the flow must
        // upper-case it. The createdBy value from parentJSON must become created_by, and
        // branchParentCode must land in fk_branch.
        Map<String, Object> out = runFlow("f001_saveBranch", body("parentJSON", Map.of("createdBy", "f001checker"),
                "detailJSON", Map.of("code", "f001b2", "name", "F001 Second", "tenantCode", "F001TN", "cityCode", "F001C",
                        "branchLevelCode", "F001L", "branchTypeCode", "F001T", "branchParentCode", "F001B1")));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        Map<String, Object> row = jdbc.queryForMap("SELECT name, fk_branch, created_by FROM tbl_base_branch_v_1_0 WHERE code = 'F001B2'");
        assertEquals("F001 Second", row.get("name"));
        assertEquals("F001B1", row.get("fk_branch"));
        assertEquals("f001checker", row.get("created_by"));
    }

    @Test
    void detailReadsBranchWithItsPlaceAndDroplists() {
        Map<String, Object> out = runFlow("f001_getDetailBranchByCode", body("branchCode", "F001B1"));
        Map detail = (Map) out.get("branchDetail");
        assertEquals("F001 Main", detail.get("name"), String.valueOf(out.get("message")));
        // The country name can only be reached through the city, state and country rows set up
        // above.
        assertEquals("F001 Country", ((Map) detail.get("countryDroplist")).get("text"));
        assertEquals("F001L", ((Map) detail.get("branchLevelDroplist")).get("value"));
    }

    @Test
    void droplistHoldsActiveBranchesOfTheTenants() {
        List<Map> list = (List<Map>) runFlow("f001_getBranchDropListByTenanIdList", body("tenantIdList", List.of("F001TN"))).get("branchList");
        // Exactly the seeded branch must come back as a droplist value for tenant F001TN.
        assertEquals(List.of("F001B1"), list.stream().map(m -> m.get("value")).toList());
    }

    @Test
    void downloadShowsStatusWithTheGivenWords() {
        // branchCode F001 is only part of a code. The additionalMap words replace the status, so
        // the active F001B1 shows as Yes.
        Map<String, Object> out = runFlow("f001_downloadBranchListing", body("branchCode", "F001", "tenantList", List.of("F001TN"),
                "additionalMap", Map.of("active", "Yes", "inactive", "No")));
        List<Map> rows = (List<Map>) out.get("branchDownload");
        assertEquals(1, rows.size(), String.valueOf(out.get("message")));
        assertEquals("Yes", rows.get(0).get("branchStatus"));
    }

    @Test
    void deleteWFRemovesTheBranch() {
        Map<String, Object> out = runFlow("f001_deleteBranchByCode", body("parentJSON", Map.of("createdBy", "f001checker"),
                "detailJSON", Map.of("code", "F001B1")));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_branch_v_1_0 WHERE code = 'F001B1'", Integer.class));
    }

    @Test
    void searchPagesTheBranchesWithWildcardsAroundCodeAndName() {
        // F001B2 is inactive and F001B3 is active, so with branchStatus true only F001B1 and
        // F001B3 qualify. Two records at pageSize 1 make 2 pages, and the lower-case f001b must
        // still match the upper-case codes.
        jdbc.update("INSERT INTO tbl_base_branch_v_1_0 (code, name, fk_tenant, fk_branch_type, is_active, is_delete)"
                + " VALUES ('F001B2', 'F001 Second', 'F001TN', 'F001T', false, false), ('F001B3', 'F001 Third', 'F001TN', 'F001T', true, false)");
        Map<String, Object> out = runFlow("f001_searchBranchByChannelTenant", body("branchCode", "f001b", "branchName", "F001",
                "branchStatus", true, "tenantList", List.of("F001TN"), "pageSize", 1, "currentPage", 1));
        Map page = (Map) out.get("branchMap");
        assertEquals(2, page.get("totalRecord"), String.valueOf(out.get("message")));
        assertEquals(2, page.get("pages"));
        assertEquals("F001B3", ((Map) ((List) page.get("data")).get(0)).get("branchCode"));
    }

    @Test
    void updateWFWritesTheApprovedBranchFields() {
        Map<String, Object> out = runFlow("f001_updateBranch", body("parentJSON", Map.of("createdBy", "f001checker"),
                "detailJSON", Map.of("code", "F001B1", "name", "F001 Renamed", "tenantCode", "F001TN", "cityCode", "F001C",
                        "branchLevelCode", "F001L", "branchTypeCode", "F001T", "status", false, "chequePickUp", 2)));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        Map<String, Object> row = jdbc.queryForMap("SELECT name, is_active, updated_by FROM tbl_base_branch_v_1_0 WHERE code = 'F001B1'");
        assertEquals("F001 Renamed", row.get("name"));
        assertEquals(false, row.get("is_active"));
        assertEquals("f001checker", row.get("updated_by"));
    }

    @Test
    void pendingTaskDetailShowsTheSubmittedBranchBesideTheOldOne() {
        Map<String, Object> out = runFlow("f001_getDetailPendingTask", body("userIdSession", "ops.london", "dateFormat", "dd-MM-yyyy", "data", Map.of(),
                "detailJSON", Map.of("code", "F001B1", "name", "F001 Renamed", "status", true, "oldBranchDetail", Map.of("name", "F001 Main"))));
        Map data = (Map) out.get("data");
        assertEquals("F001 Renamed", data.get("name"), String.valueOf(out.get("message")));
        // oldBranchDetail in the submitted detail comes back as data.oldValue, while the new
        // values sit at the top level of data.
        assertEquals("F001 Main", ((Map) data.get("oldValue")).get("name"));
    }
}
