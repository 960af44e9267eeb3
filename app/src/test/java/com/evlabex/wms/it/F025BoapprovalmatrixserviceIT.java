/*
 * Integration tests for the back-office approval-matrix flows: workflow execution, search,
 * reports, detail, pending-task views and the menu drop list. `insertRows` builds the chain menu,
 * then menu-to-channel-tenant link, then matrix `F025AM` requiring 2 approvals, then one sequence,
 * then one user-group row, and most tests read that chain back. `cleanUp` runs before setup and
 * after each test and deletes the extra rows some tests add before the setup rows, children before
 * parents. The report and pending flows work only on their input and touch no tables.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F025BoapprovalmatrixserviceIT extends GatewayTestBase {

    @BeforeEach
    void insertRows() {
        // Clears leftovers so the fixed-id inserts below cannot clash with rows an interrupted run
        // left behind.
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_bo_menu_v_1_0 (code, name, menu_type_code) VALUES ('F025M', 'F025 Menu', 'F025T')");
        jdbc.update("INSERT INTO tbl_base_bo_menu_channel_tenant_v_1_0 (id, fk_bo_menu, fk_channel_tenant) VALUES ('F025MCT', 'F025M', 'F025CT')");
        // The matrix needs 2 approvals in total. The search test expects this number back as
        // `totalApproval`.
        jdbc.update("INSERT INTO tbl_base_bo_appr_mtrx_menu_v_1_0 (id, fk_bo_menu, total_no_of_approval, is_need_approval) VALUES ('F025AM', 'F025M', 2, true)");
        jdbc.update("INSERT INTO tbl_base_bo_appr_mtrx_seq_v_1_0 (id, fk_bo_appr_mtrx_menu, no_of_approval, idx) VALUES ('F025S', 'F025AM', 2, 1)");
        jdbc.update("INSERT INTO tbl_base_bo_appr_mtrx_ug_v_1_0 (id, fk_bo_appr_mtrx_seq, fk_bo_user_group) VALUES ('F025U', 'F025S', 'F025UG')");
    }

    @AfterEach
    void cleanUp() {
        // Rows added only by `detailListsTheSequencesWithTheirUserGroups` and
        // `menuDropListOffersTheSubMenusTheUsersGroupsReach` go first. The setup chain follows
        // from user-group row to menu.
        jdbc.update("DELETE FROM tbl_base_bo_user_group_v_1_0 WHERE code IN ('F025UG', 'F025UG3')");
        jdbc.update("DELETE FROM tbl_base_bo_appr_mtrx_ug_v_1_0 WHERE id = 'F025U3'");
        jdbc.update("DELETE FROM tbl_base_bo_user_ug_v_1_0 WHERE id = 'F025UU'");
        jdbc.update("DELETE FROM tbl_base_bo_ug_channel_tenant_v_1_0 WHERE id = 'F025UGCT'");
        jdbc.update("DELETE FROM tbl_base_bo_ug_menu_channel_tenant_v_1_0 WHERE id = 'F025UGM'");
        jdbc.update("DELETE FROM tbl_base_bo_appr_mtrx_ug_v_1_0 WHERE id = 'F025U'");
        jdbc.update("DELETE FROM tbl_base_bo_appr_mtrx_seq_v_1_0 WHERE id = 'F025S'");
        jdbc.update("DELETE FROM tbl_base_bo_appr_mtrx_menu_v_1_0 WHERE id = 'F025AM'");
        jdbc.update("DELETE FROM tbl_base_bo_menu_channel_tenant_v_1_0 WHERE id = 'F025MCT'");
        jdbc.update("DELETE FROM tbl_base_bo_menu_v_1_0 WHERE code = 'F025M'");
    }

    @Test
    void executeWFReplacesTheSequencesAndTheirUserGroups() {
        // Sends one sequence with a single approval for group `F025UG2`. Afterwards the matrix
        // must list only that group, which means the seeded sequence and its `F025UG` row were
        // replaced rather than added to. `updated_by` must take the `createdBy` of `parentJSON`.
        Map<String, Object> out = runFlow("f025_executeWF", body("parentJSON", Map.of("createdBy", "f025checker"), "detailJSON", Map.of(
                "approvalMatrixId", "F025AM", "totalNoOfApproval", 1, "isNeedApproval", true, "sequenceList",
                Map.of("data", List.of(Map.of("noOfApproval", 1, "targetUserGroup", List.of(Map.of("value", "F025UG2"))))))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals("f025checker", jdbc.queryForObject("SELECT updated_by FROM tbl_base_bo_appr_mtrx_menu_v_1_0 WHERE id = 'F025AM'", String.class));
        assertEquals(List.of("F025UG2"), jdbc.queryForList("SELECT u.fk_bo_user_group FROM tbl_base_bo_appr_mtrx_ug_v_1_0 u"
                + " JOIN tbl_base_bo_appr_mtrx_seq_v_1_0 s ON u.fk_bo_appr_mtrx_seq = s.id WHERE s.fk_bo_appr_mtrx_menu = 'F025AM'", String.class));
        // The sequence and group rows created by the flow do not carry the fixed ids `cleanUp`
        // deletes by, so they are removed here by foreign key.
        jdbc.update("DELETE FROM tbl_base_bo_appr_mtrx_ug_v_1_0 WHERE fk_bo_user_group = 'F025UG2'");
        jdbc.update("DELETE FROM tbl_base_bo_appr_mtrx_seq_v_1_0 WHERE fk_bo_appr_mtrx_menu = 'F025AM'");
    }

    @Test
    void searchPagesTheMatricesAndRefusesWithoutPageSize() {
        // The first call leaves out `pageSize` and must be refused with the mandatory message. The
        // second call adds it and expects the seeded matrix as the only row.
        Map<String, Object> out = runFlow("f025_searchApprovalMatrix", body("returnChannelTenantMap", Map.of(), "channelTenantIdList", List.of("F025CT"),
                "currentPage", 0, "menuType", "F025T"));
        assertEquals("pageSize is Mandatory", out.get("message"));
        out = runFlow("f025_searchApprovalMatrix", body("returnChannelTenantMap", Map.of(), "channelTenantIdList", List.of("F025CT"),
                "currentPage", 0, "pageSize", 10, "menuType", "F025T"));
        Map table = (Map) out.get("approvalMatrixMap");
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals(List.of("F025AM", "F025 Menu", 2), List.of(((Map) ((List) table.get("data")).get(0)).get("approvalMatrixId"),
                ((Map) ((List) table.get("data")).get(0)).get("menuName"), ((Map) ((List) table.get("data")).get(0)).get("totalApproval")));
        assertEquals(1, ((Number) table.get("totalRecord")).intValue(), String.valueOf(table));
    }

    @Test
    void reportListsTheMatricesWithTheTitles() {
        // No paging values are sent. Each report row is expected to carry the given column titles
        // beside its data, for example `titleMenuName` `"Menu"` next to `menuName` `"F025 Menu"`.
        Map<String, Object> out = runFlow("f025_searchReport", body("returnChannelTenantMap", Map.of(), "channelTenantIdList", List.of("F025CT"), "menuType", "F025T",
                "fileFormatterId", "csv", "titleMenuName", "Menu", "titleNumberSequence", "Seq", "titleApprovalSchema", "Schema", "titleTotalApproval", "Total",
                "titleSameDivision", "Division", "titleSameBranch", "Branch", "titleIsNeedApproval", "Need"));
        List<Map> rows = (List<Map>) out.get("approvalMatrixList");
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals(List.of("F025 Menu", "Menu"), List.of(rows.get(0).get("menuName"), rows.get(0).get("titleMenuName")), String.valueOf(rows));
    }

    @Test
    void detailListsTheSequencesWithTheirUserGroups() {
        // Names the seeded group `F025UG` and adds a second group on the same sequence through
        // `F025U3`. The detail must join both names as `"Makers,Checkers"`.
        jdbc.update("INSERT INTO tbl_base_bo_user_group_v_1_0 (code, name) VALUES ('F025UG', 'Makers'), ('F025UG3', 'Checkers')");
        jdbc.update("INSERT INTO tbl_base_bo_appr_mtrx_ug_v_1_0 (id, fk_bo_appr_mtrx_seq, fk_bo_user_group) VALUES ('F025U3', 'F025S', 'F025UG3')");
        Map<String, Object> out = runFlow("f025_detail", body("approvalMatrixId", "F025AM", "userId", "admin", "dateFormat", "yyyy-MM-dd"));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        Map detail = (Map) out.get("approvalMatrixDetail");
        assertEquals(1, ((Number) detail.get("totalSequence")).intValue(), String.valueOf(detail));
        assertEquals("Makers,Checkers", ((Map) ((List) ((Map) detail.get("sequenceList")).get("data")).get(0)).get("targetUserGroupDisplay"), String.valueOf(detail));
    }

    @Test
    void detailReportCarriesTheMatrixAsOneReport() {
        // The flow receives flat values and must wrap them into a single report entry. It keeps
        // `totalApproval` numeric and passes `sequenceList` through unchanged.
        Map<String, Object> out = runFlow("f025_detailReport", body("menuName", "F025 Menu", "total", 1, "totalApproval", 2, "sequential", true,
                "sameBranch", false, "sameDivision", true, "isNeedApproval", true, "sequenceList", List.of(Map.of("noOfApproval", "2"))));
        List<Map> reports = (List<Map>) out.get("reports");
        assertEquals(1, reports.size(), String.valueOf(out));
        assertEquals("F025 Menu", reports.get(0).get("menuName"));
        assertEquals(2, ((Number) reports.get(0).get("totalApproval")).intValue());
        assertEquals(List.of(Map.of("noOfApproval", "2")), reports.get(0).get("sequenceList"));
    }

    @Test
    void pendingTaskDetailSetsTheOldMatrixBesideTheNew() {
        // The new `totalNoOfApproval` 3 is expected back as the string `"3"`, while `isSequential`
        // stays a boolean. `oldApprovalMatrixDetail` must appear as `oldValue`.
        Map<String, Object> detail = Map.of("approvalMatrixId", "F025AM", "totalNoOfApproval", 3, "isSequential", true, "oldApprovalMatrixDetail", Map.of("totalNoOfApproval", 2));
        Map data = (Map) runFlow("f025_pendingDetail", body("detailJSON", detail, "data", Map.of())).get("data");
        assertEquals(Map.of("totalNoOfApproval", 2), data.get("oldValue"), String.valueOf(data));
        assertEquals("3", data.get("totalNoOfApproval"));
        assertEquals(true, data.get("isSequential"));
    }

    @Test
    void menuDropListOffersTheSubMenusTheUsersGroupsReach() {
        // These three rows grant `f025user` the menu: user to group `F025UG`, group to channel
        // tenant `F025CT`, and that group-channel-tenant row to menu link `F025MCT`.
        jdbc.update("INSERT INTO tbl_base_bo_user_ug_v_1_0 (id, fk_bo_user, fk_bo_user_group) VALUES ('F025UU', 'f025user', 'F025UG')");
        jdbc.update("INSERT INTO tbl_base_bo_ug_channel_tenant_v_1_0 (id, fk_bo_user_group, fk_channel_tenant) VALUES ('F025UGCT', 'F025UG', 'F025CT')");
        jdbc.update("INSERT INTO tbl_base_bo_ug_menu_channel_tenant_v_1_0 (id, fk_bo_ug_ch_tenant, fk_bo_mnu_ch_tenant) VALUES ('F025UGM', 'F025UGCT', 'F025MCT')");
        // With no `parent_menu_code` set, the reachable menu is not offered. Once the next
        // statement gives it a parent, the same call must list it as a `value`/`text` pair.
        assertEquals(List.of(), runFlow("f025_menuDropList", body("userId", "f025user", "menuTypeCode", "F025T")).get("data"));
        jdbc.update("UPDATE tbl_base_bo_menu_v_1_0 SET parent_menu_code = 'F025P' WHERE code = 'F025M'");
        assertEquals(List.of(Map.of("value", "F025M", "text", "F025 Menu")), runFlow("f025_menuDropList", body("userId", "f025user", "menuTypeCode", "F025T")).get("data"));
    }

    @Test
    void editReportSpellsTheFlagsWithTheGivenWords() {
        // Each flag is spelled with the given `isTrue` and `isFalse` words. `isNeedApproval` false
        // gives `"No"`, `sequential` true gives `"Yes"`, `sameBranch` false gives `"No"` and
        // `sameDivision` true gives `"Yes"`. The `data` list inside `sequenceObject` must come out
        // as `sequenceList`.
        Map<String, Object> out = runFlow("f025_editReport", body("menuName", "F025 Menu", "sequential", true, "sameBranch", false, "sameDivision", true,
                "total", 1, "totalApproval", 2, "isNeedApproval", false, "isTrue", "Yes", "isFalse", "No",
                "sequenceObject", Map.of("data", List.of(Map.of("noOfApproval", "2")))));
        List<Map> reports = (List<Map>) out.get("reports");
        assertEquals(1, reports.size(), String.valueOf(out));
        assertEquals(List.of("No", "Yes", "No", "Yes"), List.of(reports.get(0).get("needApproval"), reports.get(0).get("isSequential"),
                reports.get(0).get("branch"), reports.get(0).get("division")));
        assertEquals(List.of(Map.of("noOfApproval", "2")), reports.get(0).get("sequenceList"));
    }

    @Test
    void pendingTaskReportListsTheOldThenTheNewValue() {
        // Both values wrap their sequences in a `data` map. The report must produce an old-value
        // detail marked `"lang.old.value"` first and the new one second, each with its sequences
        // unwrapped into `sequenceList`.
        Map<String, Object> out = runFlow("f025_pendingReport", body("pendingTask", Map.of("taskId", "F025PT"),
                "oldValue", Map.of("sequenceList", Map.of("data", List.of(Map.of("noOfApproval", "1")))),
                "newValue", Map.of("sequenceList", Map.of("data", List.of(Map.of("noOfApproval", "2"))))));
        List<Map> details = (List<Map>) ((List<Map>) out.get("results")).get(0).get("details");
        assertEquals("lang.old.value", details.get(0).get("valueType"), String.valueOf(out));
        assertEquals(List.of(Map.of("noOfApproval", "1")), details.get(0).get("sequenceList"));
        assertEquals(List.of(Map.of("noOfApproval", "2")), details.get(1).get("sequenceList"));
    }
}
