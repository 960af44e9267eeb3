package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The corporate admin user group (084) checks before a save and a delete, and the delete. */
class F084UserGroupIT extends GatewayTestBase {

    @BeforeEach
    void rows() {
        jdbc.update("INSERT INTO tbl_base_pcc_user_group_v_1_0 (id, code, fk_corp, name) VALUES ('UG084', 'MAKERS', 'C084', 'Makers')");
        jdbc.update("INSERT INTO tbl_base_pcc_user_group_channel_tenant_v_1_0 (id, fk_user_group) VALUES ('UGCT084', 'UG084')");
    }

    @AfterEach
    void clean() {
        jdbc.update("DELETE FROM tbl_base_pcc_user_channel_tenant_v_1_0 WHERE fk_usr_grp_chnl_tnt = 'UGCT084'");
        jdbc.update("DELETE FROM tbl_base_pcc_user_v_1_0 WHERE id = 'U084'");
        jdbc.update("DELETE FROM tbl_base_pcc_user_group_channel_tenant_v_1_0 WHERE id = 'UGCT084'");
        jdbc.update("DELETE FROM tbl_base_pcc_user_group_v_1_0 WHERE id = 'UG084'");
    }

    @Test
    void codeTakenInTheCorporateAnswersN() {
        Map<String, Object> out = runFlow("f084_checkUniqueData", body("userGroupCode", "MAKERS", "corporateId", "C084"));
        assertEquals("N", out.get("isSuccess"));
        assertEquals("lang.message.data.already.exist", out.get("message"));
        assertEquals("Y", runFlow("f084_checkUniqueData", body("userGroupCode", "MAKERS", "corporateId", "OTHER084")).get("isSuccess"));
    }

    @Test
    void groupWithAUserIsStillUsed() {
        assertEquals("Y", runFlow("f084_checkUserGroupInUsed", body("userGroupId", "UG084")).get("isSuccess"));
        jdbc.update("INSERT INTO tbl_base_pcc_user_v_1_0 (id, user_id) VALUES ('U084', 'user084')");
        jdbc.update("INSERT INTO tbl_base_pcc_user_channel_tenant_v_1_0 (fk_user_id, fk_usr_grp_chnl_tnt) VALUES ('U084', 'UGCT084')");
        Map<String, Object> out = runFlow("f084_checkUserGroupInUsed", body("userGroupId", "UG084"));
        assertEquals("N", out.get("isSuccess"));
        assertEquals("lang.user.group.still.used", out.get("message"));
    }

    @Test
    void deleteRemovesTheGroupAndItsChannelTenants() {
        Map<String, Object> out = runFlow("f084_deleteSingleUserGroup",
                body("parentJSON", new HashMap<>(), "detailJSON", Collections.singletonMap("userGroupId", "UG084")));
        assertEquals("Y", out.get("isSuccess"));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_pcc_user_group_v_1_0 WHERE id = 'UG084'", Integer.class));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_pcc_user_group_channel_tenant_v_1_0 WHERE id = 'UGCT084'", Integer.class));
    }
}
