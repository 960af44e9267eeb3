/*
 * Tests that run each 048 branch job through the gateway and check the response maps and the
 * branch tables. Each test builds its own key k from the clock, and every row it inserts, from
 * tenant and lookup codes to the branch and its parent, has a code starting with k, so the
 * AfterEach can remove them with one LIKE pattern per table. The helper anyHas lets the drop-list
 * tests find their own row among whatever else the tables hold.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The branchservice (048) jobs on a branch of the test's own tenant, level, type, package, parent branch and city,
 * each run as a flow through the gateway.
 */
class F048BranchserviceIT extends GatewayTestBase {

    /**
     * The remainder keeps at most eight digits of System.nanoTime; JUnit creates a new instance
     * for each test method by default, so k is read afresh for every test.
     */
    private final String k = "F048" + System.nanoTime() % 100000000;
    private final String tenant = k + "T";
    private final String branch = k + "B";
    private final String parent = k + "P";

    @BeforeEach
    void insertBranch() {
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES (?, ?)", tenant, "Tenant " + k);
        jdbc.update("INSERT INTO tbl_base_branch_lvl_v_1_0 (code) VALUES (?)", k + "L");
        jdbc.update("INSERT INTO tbl_base_branch_type_v_1_0 (code) VALUES (?)", k + "Y");
        jdbc.update("INSERT INTO tbl_base_bo_package_v_1_0 (code) VALUES (?)", k + "K");
        jdbc.update("INSERT INTO tbl_base_country_v_1_0 (code) VALUES (?)", k + "N");
        // The state hangs under the country and the city under the state, the chain the detail
        // test reads back from the branch's city.
        jdbc.update("INSERT INTO tbl_base_state_v_1_0 (code, fk_parent_model) VALUES (?, ?)", k + "S", k + "N");
        jdbc.update("INSERT INTO tbl_base_city_v_1_0 (code, fk_parent_model) VALUES (?, ?)", k + "C", k + "S");
        // The parent is inserted first and both rows name it as fk_branch, so the parent points at
        // itself and the branch at the parent.
        for (String code : Arrays.asList(parent, branch)) {
            jdbc.update("INSERT INTO tbl_base_branch_v_1_0 (code, name, status, fk_branch_level, fk_branch_type, fk_branch_package,"
                    + " fk_branch, fk_city, fk_tenant, is_delete, support_event_holi) VALUES (?, ?, 'ACTIVE', ?, ?, ?, ?, ?, ?, false, false)",
                    code, "Branch " + code, k + "L", k + "Y", k + "K", parent, k + "C", tenant);
            // Each branch also gets one tenant row with id code-t, which the tenant-filtered
            // searches and drop lists depend on.
            jdbc.update("INSERT INTO tbl_base_branch_tenant_v_1_0 (id, fk_branch, fk_tenant) VALUES (?, ?, ?)", code + "-t", code, tenant);
        }
    }

    @AfterEach
    void deleteRows() {
        // Tenant rows go before the branches, and the branches before the lookup codes they name.
        jdbc.update("DELETE FROM tbl_base_branch_tenant_v_1_0 WHERE fk_branch LIKE ?", k + "%");
        jdbc.update("DELETE FROM tbl_base_branch_v_1_0 WHERE code LIKE ?", k + "%");
        for (String table : Arrays.asList("tenant", "branch_lvl", "branch_type", "bo_package", "country", "state", "city")) {
            // The table names come from the fixed list above, so only the pattern value is bound
            // as a parameter.
            jdbc.update("DELETE FROM tbl_base_" + table + "_v_1_0 WHERE code LIKE ?", k + "%");
        }
    }

    @SuppressWarnings("unchecked")
    private static boolean anyHas(Object list, String key, Object value) {
        // Calling equals on the expected value means a map lacking the key simply does not match
        // instead of throwing.
        return ((List<Map<String, Object>>) list).stream().anyMatch(m -> value.equals(m.get(key)));
    }

    @Test
    void theDropListsHoldTheLevelsTypesAndParents() {
        assertTrue(anyHas(runFlow("f048_getListBranchLevelDropList", body()).get("listBranchCode"), "branchLevelCode", k + "L"));
        assertTrue(anyHas(runFlow("f048_getListBranchTypeDropList", body()).get("listBranchType"), "branchType", k + "Y"));
        assertTrue(anyHas(runFlow("f048_getBranchParentPicklist", body()).get("listBranchParent"), "branchCode", parent));
    }

    @Test
    void theParentsOfTheBranchesOfALevelAreListed() {
        Map<String, Object> out = runFlow("f048_getParentBranchByBranchLevel", body("branchLevelCode", k + "L"));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        assertTrue(anyHas(out.get("listBranchParent"), "branchParent", parent), String.valueOf(out));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theSearchFindsTheBranchesOfTheTenantByCode() {
        // Searching by the full branch code leaves out the parent, whose code ends in P instead of
        // B, so exactly one row comes back.
        Map<String, Object> out = runFlow("f048_searchBranch", body("tenantCode", Arrays.asList(tenant), "branchCode", branch,
                "currentPage", 1, "pageSize", 10));
        List<Map<String, Object>> data = (List<Map<String, Object>>) ((Map<String, Object>) out.get("branchMap")).get("data");
        assertEquals(1, data.size());
        assertEquals("Branch " + branch, data.get(0).get("branchName"));
        assertEquals(parent, data.get(0).get("branchParent"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theSearchPagesTheBranchesAndCountsThemAll() {
        // The bare key k starts both codes, and both branches share the type and the parent, so
        // the filters keep two rows.
        Map<String, Object> page = (Map<String, Object>) runFlow("f048_searchBranch", body("tenantCode", Arrays.asList(tenant), "branchCode", k,
                "branchType", k + "Y", "branchParent", parent, "currentPage", 2, "pageSize", 1)).get("branchMap");
        // With pages counted from 1, the second single-row page holds the parent, so the branch is
        // listed first while totalRecord still counts both.
        assertEquals(2, page.get("totalRecord"));
        assertEquals(Arrays.asList(parent), ((List<Map<String, Object>>) page.get("data")).stream().map(m -> m.get("branchCode")).toList());
    }

    @Test
    @SuppressWarnings("unchecked")
    void theDetailHoldsTheBranchWithItsCity() {
        Map<String, Object> detail = (Map<String, Object>) runFlow("f048_getDetailBranchByCode", body("branchCode", branch))
                .get("listSingleBranch");
        assertEquals("Branch " + branch, detail.get("branchName"));
        // The branch row stores only its city; the country code comes back through the city's
        // state, as set up in insertBranch.
        assertEquals(k + "C", detail.get("cityCode"));
        assertEquals(k + "N", detail.get("countryCode"));
    }

    @Test
    void aNewBranchIsSavedInactiveWithItsTenants() {
        // The tenant list is sent under the key tenantCODE, spelled so, and the flow saves one
        // branch_tenant row for it.
        Map<String, Object> out = runFlow("f048_addNewBranch", body("branchCode", k + "A", "branchName", "New", "branchLevelCode", k + "L",
                "branchType", k + "Y", "branchParent", parent, "branchPackage", k + "K", "createdBy", "tester", "tenantCODE", Arrays.asList(tenant)));
        assertEquals("Y", out.get("isSuccess"));
        // No status is sent, and the new row must read INACTIVE.
        assertEquals("INACTIVE", jdbc.queryForObject("SELECT status FROM tbl_base_branch_v_1_0 WHERE code = ?", String.class, k + "A"));
        assertEquals(tenant, jdbc.queryForObject("SELECT fk_tenant FROM tbl_base_branch_tenant_v_1_0 WHERE fk_branch = ?", String.class, k + "A"));
    }

    @Test
    void aNewBranchWhoseTenantRowFailsIsNotSaved() {
        // The second tenant entry is the number 7 rather than a code, so its tenant row cannot be
        // written.
        Map<String, Object> out = runFlow("f048_addNewBranchSupports", body("branchCode", k + "A", "branchName", "New", "branchLevelCode", k + "L",
                "branchType", k + "Y", "branchParent", parent, "branchPackage", k + "K", "createdBy", "tester", "tenantCODE", Arrays.asList(tenant, 7)));
        assertEquals("N", out.get("isSuccess"));
        // isSuccess N together with no branch row shows the branch insert is undone when a tenant
        // row fails.
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_branch_v_1_0 WHERE code = ?", Integer.class, k + "A"));
    }

    @Test
    void anUpdateChangesTheBranchAndItsTenant() {
        // The update takes its user under updated_by and a single tenantCode string, unlike the
        // list the add flow takes.
        Map<String, Object> out = runFlow("f048_updateBranch", body("branchCode", branch, "branchName", "Renamed", "status", "ACTIVE",
                "updated_by", "tester", "branchLevelCode", k + "L", "branchType", k + "Y", "branchParent", parent, "branchPackage", k + "K",
                "tenantCode", tenant));
        assertEquals("Y", out.get("isSuccess"));
        assertEquals("Renamed", jdbc.queryForObject("SELECT name FROM tbl_base_branch_v_1_0 WHERE code = ?", String.class, branch));
    }

    @Test
    void aDeleteMarksTheBranchDeleted() {
        runFlow("f048_updateIsDeleteBranch", body("branchCode", branch, "updated_by", "tester"));
        // Deleting is a flag update: the row stays and is_delete turns true.
        assertEquals(true, jdbc.queryForObject("SELECT is_delete FROM tbl_base_branch_v_1_0 WHERE code = ?", Boolean.class, branch));
    }

    @Test
    void anApprovedCreateTaskSavesTheBranchWithTheTenantsOfTheTask() {
        Map<String, Object> detail = new HashMap<>();
        detail.put("branchCode", k + "W");
        detail.put("branchName", "From task");
        detail.put("tenantCode", Arrays.asList(tenant));
        detail.put("branchParent", parent);
        // The action comes from actionTypeCode in parentJSON; with CREATE the branch and its
        // tenant rows are built from detailJSON alone.
        Map<String, Object> out = runFlow("f048_executeWF", body("parentJSON", Collections.singletonMap("actionTypeCode", "CREATE"),
                "detailJSON", detail));
        assertEquals("Y", out.get("isSuccess"));
        assertEquals(tenant, jdbc.queryForObject("SELECT fk_tenant FROM tbl_base_branch_tenant_v_1_0 WHERE fk_branch = ?", String.class, k + "W"));
    }

    @Test
    void anApprovedUpdateTaskGivesTheBranchTheTenantAndPlaceOfTheTask() {
        Map<String, Object> detail = new HashMap<>();
        for (String[] kv : new String[][] {{"branchCode", branch}, {"branchName", "Via task"}, {"branchLevelCode", k + "L"},
                {"branchType", k + "Y"}, {"branchParent", parent}, {"branchPackage", k + "K"}, {"status", "ACTIVE"}, {"longitude", "106.8"}}) {
            detail.put(kv[0], kv[1]);
        }
        detail.put("tenantCode", Arrays.asList(tenant));
        Map<String, Object> out = runFlow("f048_executeWF", body("parentJSON", Collections.singletonMap("actionTypeCode", "UPDATE"),
                "detailJSON", detail));
        assertEquals("Y", out.get("isSuccess"));
        assertEquals(tenant, jdbc.queryForObject("SELECT fk_tenant FROM tbl_base_branch_tenant_v_1_0 WHERE fk_branch = ?", String.class, branch));
        // longitude is sent as text and must be stored on the branch row as the same string.
        assertEquals("106.8", jdbc.queryForObject("SELECT longitude FROM tbl_base_branch_v_1_0 WHERE code = ?", String.class, branch));
    }

    @Test
    @SuppressWarnings("unchecked")
    void thePendingTaskDetailHoldsTheBranchOfTheTask() {
        Map<String, Object> detail = new HashMap<>();
        detail.put("branchCode", branch);
        detail.put("branchName", "Pending");
        Map<String, Object> data = (Map<String, Object>) runFlow("f048_getBranchDetailPendingTask", body("detailJSON", detail,
                "parentJSON", Collections.singletonMap("actionTypeName", "Edit"))).get("data");
        assertEquals("Pending", data.get("branchName"));
        assertEquals("Edit", data.get("actionTypeName"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theBranchesOfTheUserTenantsAreADropList() {
        // Both flows must give the same list, read through the value key of each entry.
        for (String flow : Arrays.asList("f048_getBranchByTenantIdUser", "f048_getBranchByTenantIdUser2")) {
            List<Map<String, Object>> list = (List<Map<String, Object>>) runFlow(flow,
                    body("tenantIdList", Arrays.asList(tenant))).get("branchList");
            // Only the first two entries are checked, branch before parent, as the tenant has no
            // other branches.
            assertEquals(Arrays.asList(branch, parent), Arrays.asList(list.get(0).get("value"), list.get(1).get("value")), flow);
        }
    }
}
