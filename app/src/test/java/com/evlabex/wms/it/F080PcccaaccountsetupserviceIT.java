package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The account setup (080) jobs through the gateway, on the accounts of one corporate. */
class F080PcccaaccountsetupserviceIT extends GatewayTestBase {

    @BeforeEach
    void rows() {
        clean();
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('T80', 'Tenant 80')");
        jdbc.update("INSERT INTO tbl_base_account_v_1_0 (account_no, account_name, fk_tenant, status) VALUES ('ACC80A', 'Salary 80', 'T80', 'lang.active'), ('ACC80B', 'Closed 80', 'T80', 'lang.inactive')");
        jdbc.update("INSERT INTO tbl_base_corp_account_v_1_0 (id, fk_account, fk_corp) VALUES ('CA80A', 'ACC80A', 'CORP80'), ('CA80B', 'ACC80B', 'CORP80')");
    }

    @AfterEach
    void clean() {
        jdbc.update("DELETE FROM tbl_base_corp_account_v_1_0 WHERE fk_corp = 'CORP80'");
        jdbc.update("DELETE FROM tbl_base_account_v_1_0 WHERE fk_tenant = 'T80'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'T80'");
    }

    @Test
    @SuppressWarnings("unchecked")
    void searchListsTheCorporatesActiveAccounts() {
        Map<String, Object> out = runFlow("f080_search", body("accountNo", "", "accountName", "", "corpId", "CORP80", "currentPage", 0, "pageSize", 10, "tenant", List.of("T80")));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        List<Map<String, Object>> data = (List<Map<String, Object>>) ((Map<String, Object>) out.get("corpAccountMap")).get("data");
        assertEquals(1, data.size(), String.valueOf(out));
        assertEquals("Salary 80", data.get(0).get("accountName"));
    }
}
