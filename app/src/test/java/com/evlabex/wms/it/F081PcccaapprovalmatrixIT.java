/*
 * Runs the approval matrix flows against a small seeded data set and checks both the flow output
 * and the rows the flows write. Each test starts with two masters under corporate CORP81 for
 * tenant T81. AM81A is tied to corporate account CA81, whose account is ACC81. AM81B has no
 * account. The read tests (droplist, search, identifier key, pending detail) only inspect the
 * returned map, while the delete, edit and add tests query the master, sub, schema and sequence
 * tables afterwards. Setup and teardown share clean, which walks the same table chain from the
 * leaves up.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The approval matrix (081) jobs through the gateway. */
class F081PcccaapprovalmatrixIT extends GatewayTestBase {

    /**
     * Subquery for every master of CORP81, not just the two seeded ids, so clean also reaches
     * masters a flow created during a test (the add test's new master) and the subs hanging off
     * them.
     */
    private static final String MASTERS = "(SELECT id FROM tbl_base_pcc_cu_appr_mtrx_master_v_1_0 WHERE fk_pcc_corp = 'CORP81')";

    @BeforeEach
    void rows() {
        // Clearing first means rows left by an interrupted earlier run cannot clash with the fixed
        // ids inserted next.
        clean();
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('T81', 'Tenant 81')");
        jdbc.update("INSERT INTO tbl_base_corp_account_v_1_0 (id, fk_corp, fk_account, acct_display) VALUES ('CA81', 'CORP81', 'ACC81', 'ACC81 / Ops')");
        // AM81B deliberately has a NULL account, so any search narrowed by account number has
        // exactly one seeded candidate, AM81A.
        jdbc.update("INSERT INTO tbl_base_pcc_cu_appr_mtrx_master_v_1_0 (id, fk_pcc_corp, fk_tenant, fk_corp_account) VALUES ('AM81A', 'CORP81', 'T81', 'CA81'), ('AM81B', 'CORP81', 'T81', NULL)");
    }

    @AfterEach
    void clean() {
        // Rows are deleted leaf first: sequences point at schemas, schemas at subs, subs at
        // masters. Each step therefore selects through the joins that still exist before their
        // parents are removed.
        jdbc.update("DELETE FROM tbl_base_pcc_cu_appr_mtrx_seq_v_1_0 WHERE fk_cu_apr_mtrx_schm IN (SELECT s.id FROM tbl_base_pcc_cu_appr_mtrx_schema_v_1_0 s"
                + " JOIN tbl_base_pcc_cu_appr_mtrx_sub_v_1_0 b ON b.id = s.fk_cu_apr_mtrx_sub WHERE b.fk_cu_apr_mtrx_mstr IN " + MASTERS + ")");
        jdbc.update("DELETE FROM tbl_base_pcc_cu_appr_mtrx_schema_v_1_0 WHERE fk_cu_apr_mtrx_sub IN (SELECT id FROM tbl_base_pcc_cu_appr_mtrx_sub_v_1_0 WHERE fk_cu_apr_mtrx_mstr IN " + MASTERS + ")");
        jdbc.update("DELETE FROM tbl_base_pcc_cu_appr_mtrx_sub_v_1_0 WHERE fk_cu_apr_mtrx_mstr IN " + MASTERS);
        jdbc.update("DELETE FROM tbl_base_pcc_cu_appr_mtrx_master_v_1_0 WHERE fk_pcc_corp = 'CORP81'");
        jdbc.update("DELETE FROM tbl_base_corp_account_v_1_0 WHERE id = 'CA81'");
        // T81X is only inserted by the tenant-narrowing test. Its master AM81X is already gone by
        // this point because it also belongs to CORP81.
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code IN ('T81', 'T81X')");
    }

    @Test
    @SuppressWarnings("unchecked")
    void userGroupDroplistStartsWithTheAnyEntry() {
        // The channel lists are empty or hold an id with no rows, yet the first entry is still
        // expected to be the anyConstant value used as both text and value.
        Map<String, Object> out = runFlow("f081_userGroupDroplist", body("corporateId", "CORP81", "channelTenantList", List.of(), "tenantCodeInput", "T81",
                "channelTenantIdList", List.of("CT81"), "anyConstant", "ANY"));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        assertEquals(Map.of("text", "ANY", "value", "ANY"), ((List<Object>) out.get("data")).get(0));
    }

    @Test
    @SuppressWarnings("unchecked")
    void searchFiltersByAccountAndUsesSessionTenants() {
        // Of the two seeded masters only AM81A has an account whose number is ACC81. The expected
        // totalRecord of 1 shows the count query applies the same account filter as the listing.
        Map<String, Object> out = runFlow("f081_search", body("tenantIdListSession", List.of("T81"), "corporateId", "CORP81", "accountNo", "ACC81", "pageSize", 10, "currentPage", 0));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        List<Map<String, Object>> data = (List<Map<String, Object>>) ((Map<String, Object>) out.get("approvalMatrixMap")).get("data");
        assertEquals(1, data.size(), String.valueOf(out));
        assertEquals(1, ((Number) ((Map<String, Object>) out.get("approvalMatrixMap")).get("totalRecord")).intValue(), String.valueOf(out));
        assertEquals("ACC81 / Ops", data.get(0).get("accountDisplay"));
        // AM81A has no service menu set, and the expected service name is the lang.any key rather
        // than an empty value.
        assertEquals("lang.any", data.get(0).get("serviceName"));
        assertEquals("Tenant 81", data.get(0).get("tenantName"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void searchKeepsTheRequestedTenantsWithinTheSessionTenants() {
        // Adds a second tenant whose master is requested below but which is absent from the
        // session tenant list.
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('T81X', 'Tenant 81X')");
        jdbc.update("INSERT INTO tbl_base_pcc_cu_appr_mtrx_master_v_1_0 (id, fk_pcc_corp, fk_tenant) VALUES ('AM81X', 'CORP81', 'T81X')");
        Map<String, Object> page = (Map<String, Object>) runFlow("f081_search", body("tenantIdListSession", List.of("T81"), "tenantIdList", List.of("T81", "T81X"),
                "corporateId", "CORP81", "pageSize", 10, "currentPage", 0)).get("approvalMatrixMap");
        // Only AM81A and AM81B of T81 come back, both named Tenant 81. So requested tenants
        // outside the session list, here T81X with AM81X, are dropped rather than added.
        assertEquals(List.of("Tenant 81", "Tenant 81"), ((List<Map<String, Object>>) page.get("data")).stream().map(r -> r.get("tenantName")).collect(java.util.stream.Collectors.toList()), String.valueOf(page));
    }

    @Test
    void pendingTaskKeyJoinsTheTenantsOfAllRows() {
        // The key is the tenantName of every frontData row joined with " - " in list order, e.g.
        // Tenant 81 and Tenant 82 give "Tenant 81 - Tenant 82".
        Map<String, Object> out = runFlow("f081_identifierKey", body("frontData", List.of(Map.of("tenantName", "Tenant 81"), Map.of("tenantName", "Tenant 82"))));
        assertEquals("Tenant 81 - Tenant 82", out.get("identifierKey"), String.valueOf(out));
    }

    @Test
    @SuppressWarnings("unchecked")
    void searchByMakerUserGroupCountsTheRowsItLists() {
        // Only AM81A gets the maker user group, so a search by that group should list it alone and
        // report a matching total of 1.
        jdbc.update("UPDATE tbl_base_pcc_cu_appr_mtrx_master_v_1_0 SET fk_pcc_usr_grp_ch_tn = 'UGCT81' WHERE id = 'AM81A'");
        Map<String, Object> page = (Map<String, Object>) runFlow("f081_search", body("tenantIdListSession", List.of("T81"), "corporateId", "CORP81",
                "makerUserGroupCode", "UGCT81", "pageSize", 10, "currentPage", 0)).get("approvalMatrixMap");
        assertEquals(List.of("ACC81 / Ops"), ((List<Map<String, Object>>) page.get("data")).stream().map(r -> r.get("accountDisplay")).collect(java.util.stream.Collectors.toList()));
        assertEquals(1, ((Number) page.get("totalRecord")).intValue(), String.valueOf(page));
    }

    @Test
    @SuppressWarnings("unchecked")
    void pendingTaskDetailPairsOldDetailWithTheRequest() {
        Map<String, Object> old = Map.of("serviceName", "Old");
        // The old side is taken verbatim from approvalMatrixDetailOld, and the request fields form
        // the new side, with currencyMap.text surfacing as currencyName.
        Map<String, Object> data = (Map<String, Object>) runFlow("f081_pendingTaskDetail", body("detailJSON",
                Map.of("serviceName", "New", "approvalMatrixDetailOld", old, "currencyMap", Map.of("text", "USD")))).get("data");
        assertEquals(old, data.get("oldValue"), String.valueOf(data));
        assertEquals("New", ((Map<String, Object>) data.get("newValue")).get("serviceName"));
        assertEquals("USD", ((Map<String, Object>) data.get("newValue")).get("currencyName"));
    }

    @Test
    void approvedDeleteRemovesOnlyThatMaster() {
        Map<String, Object> out = runFlow("f081_deleteWF", body("detailJSON", Map.of("approvalMatrixMasterId", "AM81B")));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        // AM81A surviving shows the delete is scoped to the given master id, not to the corporate.
        assertEquals(List.of("AM81A"), jdbc.queryForList("SELECT id FROM tbl_base_pcc_cu_appr_mtrx_master_v_1_0 WHERE fk_pcc_corp = 'CORP81'", String.class));
    }

    @Test
    void approvedEditReplacesTheRangesOfTheMaster() {
        // Pre-existing range with limit 5; after the edit only the new limit 100 should remain,
        // proving ranges are replaced rather than appended.
        jdbc.update("INSERT INTO tbl_base_pcc_cu_appr_mtrx_sub_v_1_0 (id, fk_cu_apr_mtrx_mstr, range_amount_limit) VALUES ('S81OLD', 'AM81A', 5)");
        // One range row becomes one sub (rangeLimit), one schema under it (noOfApproval) and, via
        // sequenceIndex and noOfUser, its sequence data.
        Map<String, Object> row = Map.of("rangeLimit", 100, "schemaIndex", 1, "noOfApproval", 2, "isSeq", true, "sequenceIndex", 1, "noOfUser", 1);
        Map<String, Object> out = runFlow("f081_updateWF", body("nonFinConstant", "NONFIN", "parentJSON", Map.of("createdBy", "MAKER81"),
                "detailJSON", Map.of("approvalMatrixMasterId", "AM81A", "isReleaseReq", true, "approvalMatrixList", Map.of("data", List.of(row)))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        // The ::int cast (PostgreSQL syntax) turns the stored limit into an Integer so it can
        // equal List.of(100).
        assertEquals(List.of(100), jdbc.queryForList("SELECT range_amount_limit::int FROM tbl_base_pcc_cu_appr_mtrx_sub_v_1_0 WHERE fk_cu_apr_mtrx_mstr = 'AM81A'", Integer.class));
        // isReleaseReq is expected as is_releaser_required, and the maker from parentJSON lands in
        // updated_by on an edit.
        assertEquals(Map.of("is_releaser_required", true, "updated_by", "MAKER81"),
                jdbc.queryForMap("SELECT is_releaser_required, updated_by FROM tbl_base_pcc_cu_appr_mtrx_master_v_1_0 WHERE id = 'AM81A'"));
        // queryForObject needs exactly one joined schema row, so this also checks that the single
        // range produced a single schema.
        assertEquals(2, jdbc.queryForObject("SELECT s.no_of_approval FROM tbl_base_pcc_cu_appr_mtrx_schema_v_1_0 s JOIN tbl_base_pcc_cu_appr_mtrx_sub_v_1_0 b ON b.id = s.fk_cu_apr_mtrx_sub WHERE b.fk_cu_apr_mtrx_mstr = 'AM81A'", Integer.class));
    }

    @Test
    void approvedAddSavesAMasterPerServiceWithAnyAccountLeftEmpty() {
        // accountMap carries the same "ANY" as anyConstant, which is expected to leave
        // fk_corp_account NULL. makerUserGroupMap.value goes to fk_pcc_usr_grp_ch_tn and
        // serviceMenuId to fk_srvc_menu_ch_tn, the column used below to find the new master.
        Map<String, Object> service = Map.of("serviceMenuId", "SM81", "serviceType", "FIN", "accountMap", Map.of("value", "ANY"), "makerUserGroupMap", Map.of("value", "UG81"));
        Map<String, Object> front = Map.of("tenantCode", "T81", "serviceList", Map.of("data", List.of(service)),
                "approvalMatrixList", Map.of("data", List.of(Map.of("rangeLimit", 50, "schemaIndex", 1, "noOfApproval", 1, "sequenceIndex", 1))));
        Map<String, Object> out = runFlow("f081_addWF", body("anyConstant", "ANY", "nonFinConstant", "NONFIN", "parentJSON", Map.of("createdBy", "MAKER81"),
                "detailJSON", Map.of("corporateId", "CORP81", "frontData", List.of(front))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        // One service in one front row should yield exactly one master, which queryForMap
        // requires.
        Map<String, Object> master = jdbc.queryForMap("SELECT id, fk_tenant, fk_corp_account, fk_pcc_usr_grp_ch_tn, created_by FROM tbl_base_pcc_cu_appr_mtrx_master_v_1_0 WHERE fk_srvc_menu_ch_tn = 'SM81'");
        assertEquals("T81", master.get("fk_tenant"));
        assertEquals(null, master.get("fk_corp_account"));
        assertEquals("UG81", master.get("fk_pcc_usr_grp_ch_tn"));
        assertEquals("MAKER81", master.get("created_by"));
        // The master id is generated by the flow, so it is read back and bound as the parameter to
        // reach its sub.
        assertEquals(50, jdbc.queryForObject("SELECT range_amount_limit::int FROM tbl_base_pcc_cu_appr_mtrx_sub_v_1_0 WHERE fk_cu_apr_mtrx_mstr = ?", Integer.class, master.get("id")));
    }
}
