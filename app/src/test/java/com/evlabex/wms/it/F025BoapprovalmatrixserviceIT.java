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
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_bo_menu_v_1_0 (code, name, menu_type_code) VALUES ('F025M', 'F025 Menu', 'F025T')");
        jdbc.update("INSERT INTO tbl_base_bo_menu_channel_tenant_v_1_0 (id, fk_bo_menu, fk_channel_tenant) VALUES ('F025MCT', 'F025M', 'F025CT')");
        jdbc.update("INSERT INTO tbl_base_bo_appr_mtrx_menu_v_1_0 (id, fk_bo_menu, total_no_of_approval, is_need_approval) VALUES ('F025AM', 'F025M', 2, true)");
        jdbc.update("INSERT INTO tbl_base_bo_appr_mtrx_seq_v_1_0 (id, fk_bo_appr_mtrx_menu, no_of_approval, idx) VALUES ('F025S', 'F025AM', 2, 1)");
        jdbc.update("INSERT INTO tbl_base_bo_appr_mtrx_ug_v_1_0 (id, fk_bo_appr_mtrx_seq, fk_bo_user_group) VALUES ('F025U', 'F025S', 'F025UG')");
    }

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_bo_appr_mtrx_ug_v_1_0 WHERE id = 'F025U'");
        jdbc.update("DELETE FROM tbl_base_bo_appr_mtrx_seq_v_1_0 WHERE id = 'F025S'");
        jdbc.update("DELETE FROM tbl_base_bo_appr_mtrx_menu_v_1_0 WHERE id = 'F025AM'");
        jdbc.update("DELETE FROM tbl_base_bo_menu_channel_tenant_v_1_0 WHERE id = 'F025MCT'");
        jdbc.update("DELETE FROM tbl_base_bo_menu_v_1_0 WHERE code = 'F025M'");
    }

    @Test
    void executeWFReplacesTheSequencesAndTheirUserGroups() {
        Map<String, Object> out = runFlow("f025_executeWF", body("parentJSON", Map.of("createdBy", "f025checker"), "detailJSON", Map.of(
                "approvalMatrixId", "F025AM", "totalNoOfApproval", 1, "isNeedApproval", true, "sequenceList",
                Map.of("data", List.of(Map.of("noOfApproval", 1, "targetUserGroup", List.of(Map.of("value", "F025UG2"))))))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals("f025checker", jdbc.queryForObject("SELECT updated_by FROM tbl_base_bo_appr_mtrx_menu_v_1_0 WHERE id = 'F025AM'", String.class));
        assertEquals(List.of("F025UG2"), jdbc.queryForList("SELECT u.fk_bo_user_group FROM tbl_base_bo_appr_mtrx_ug_v_1_0 u"
                + " JOIN tbl_base_bo_appr_mtrx_seq_v_1_0 s ON u.fk_bo_appr_mtrx_seq = s.id WHERE s.fk_bo_appr_mtrx_menu = 'F025AM'", String.class));
        jdbc.update("DELETE FROM tbl_base_bo_appr_mtrx_ug_v_1_0 WHERE fk_bo_user_group = 'F025UG2'");
        jdbc.update("DELETE FROM tbl_base_bo_appr_mtrx_seq_v_1_0 WHERE fk_bo_appr_mtrx_menu = 'F025AM'");
    }

    @Test
    void searchWithoutPageSizeIsRefused() {
        Map<String, Object> out = runFlow("f025_searchApprovalMatrix", body("returnChannelTenantMap", Map.of(), "channelTenantIdList", List.of("F025CT"),
                "currentPage", 0, "menuType", "F025T"));
        assertEquals("pageSize is Mandatory", out.get("message"));
    }
}
