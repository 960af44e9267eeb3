package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class F016PCCUserManagementServiceIT extends GatewayTestBase {

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_pcc_user_v_1_0 WHERE fk_corp_id = 'F016CORP'");
        jdbc.update("DELETE FROM tbl_base_pcc_corp_v_1_0 WHERE id = 'F016CORP'");
        jdbc.update("DELETE FROM tbl_base_pcc_role_v_1_0 WHERE code = 'F016ROLE'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'F016TEN'");
    }

    private void insertUser(String userId, String status) {
        jdbc.update("INSERT INTO tbl_base_pcc_corp_v_1_0 (id, name, status) SELECT 'F016CORP', 'Corp 16', 'ACTIVE' "
                + "WHERE NOT EXISTS (SELECT 1 FROM tbl_base_pcc_corp_v_1_0 WHERE id = 'F016CORP')");
        jdbc.update("INSERT INTO tbl_base_pcc_role_v_1_0 (code, name) SELECT 'F016ROLE', 'Maker' "
                + "WHERE NOT EXISTS (SELECT 1 FROM tbl_base_pcc_role_v_1_0 WHERE code = 'F016ROLE')");
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) SELECT 'F016TEN', 'Tenant 16' "
                + "WHERE NOT EXISTS (SELECT 1 FROM tbl_base_tenant_v_1_0 WHERE code = 'F016TEN')");
        jdbc.update("INSERT INTO tbl_base_pcc_user_v_1_0 (id, user_id, user_name, fk_corp_id, fk_role_id, fk_default_tenant, status, is_delete) "
                + "VALUES (?, ?, 'Name ' || ?, 'F016CORP', 'F016ROLE', 'F016TEN', ?, false)", "F016-" + userId, userId, userId, status);
    }

    @Test
    void userLookupFindsActiveUserOfCorporate() {
        insertUser("F016USER", "ACTIVE");
        Map<String, Object> out = runFlow("f016_getUserByCorporateIdUserId", body("corpId", "F016CORP", "userId", "F016USER"));
        Map<?, ?> user = (Map<?, ?>) out.get("pccUser");
        assertEquals("Name F016USER", user.get("userName"));
        assertEquals("Corp 16", user.get("corpName"));
    }
}
