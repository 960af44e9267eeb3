/*
 * Tests the corporate public key flows against rows for corporate C086: one tenant, its channel
 * tenant CT086, and the corporate's row for that channel tenant holding file old.pem and value
 * KEY1. The rows are inserted before every test and deleted after it, so each test starts from the
 * same stored key. Each test calls a flow by name through runFlow and checks either the answer map
 * or the stored key columns.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The corporate public key (086) jobs: list, old value of a pending task, pending-task detail, update. */
class F086CorporatePublicKeyIT extends GatewayTestBase {

    @BeforeEach
    void rows() {
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('T086', 'Tenant 086')");
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_tenant) VALUES ('CT086', 'T086')");
        jdbc.update("INSERT INTO tbl_base_pcc_corp_v_1_0 (id, name) VALUES ('C086', 'Corp 086')");
        // CCT086 is also the id the update test sends back as the row to overwrite.
        jdbc.update("INSERT INTO tbl_base_pcc_corp_channel_tenant_v_1_0 (id, fk_corp, fk_channel_tenant, public_key_file_name, public_key_value)"
                + " VALUES ('CCT086', 'C086', 'CT086', 'old.pem', 'KEY1')");
    }

    @AfterEach
    void clean() {
        // Deletes in the reverse of the insert order, starting with the corporate channel tenant
        // row that refers to the others.
        jdbc.update("DELETE FROM tbl_base_pcc_corp_channel_tenant_v_1_0 WHERE id = 'CCT086'");
        jdbc.update("DELETE FROM tbl_base_pcc_corp_v_1_0 WHERE id = 'C086'");
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id = 'CT086'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'T086'");
    }

    @Test
    @SuppressWarnings("unchecked")
    void listShowsTheKeyOfEachChannelTenant() {
        // The returned entry carries the tenant's name as well as the file name, so the list reads
        // the key row together with its tenant.
        Map<String, Object> out = runFlow("f086_getCorporatePublicKeyData", body("corpId", "C086", "channelTenantIdList", Arrays.asList("CT086")));
        List<Map<String, Object>> keys = (List<Map<String, Object>>) out.get("returnCorporatePublicKey");
        assertEquals(1, keys.size());
        assertEquals("old.pem", keys.get(0).get("publicKeyFileName"));
        assertEquals("Tenant 086", keys.get(0).get("tenantName"));
    }

    @Test
    void listWithoutCorporateAnswersN() {
        // The same request without corpId answers N with the mandatory message instead of a list.
        Map<String, Object> out = runFlow("f086_getCorporatePublicKeyData", body("channelTenantIdList", Arrays.asList("CT086")));
        assertEquals("N", out.get("isSuccess"));
        assertEquals("corpId is Mandatory", out.get("message"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void oldValueHoldsTheStoredKeys() {
        Map<String, Object> out = runFlow("f086_getOldValueDetailPT", body("corpId", "C086", "channelTenantIdList", Arrays.asList("CT086")));
        // The stored keys come back as corporatePublicKeyArrayTab inside oldValue, holding the
        // value KEY1 inserted by rows.
        List<Map<String, Object>> tab = (List<Map<String, Object>>) ((Map<String, Object>) out.get("oldValue")).get("corporatePublicKeyArrayTab");
        assertEquals("KEY1", tab.get(0).get("publicKeyValue"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void pendingTaskDetailCarriesNewAndOldValue() {
        Map<String, Object> detail = new HashMap<>();
        detail.put("corpId", "C086");
        // oldValue is a map given by the caller; the test checks that it comes back unchanged
        // inside data next to corpId.
        detail.put("oldValue", Collections.singletonMap("x", "1"));
        Map<String, Object> data = (Map<String, Object>) runFlow("f086_getCorporatePublcKeyDetailPendingTask", body("detailJSON", detail)).get("data");
        assertEquals("C086", data.get("corpId"));
        assertEquals("1", ((Map<String, Object>) data.get("oldValue")).get("x"));
    }

    @Test
    void updateWritesOnlyRowsWithAValue() {
        Map<String, Object> row = new HashMap<>();
        row.put("id", "CCT086");
        row.put("publicKeyFileName", "new.pem");
        row.put("value", "KEY2");
        // skipped names the same id but has no value entry; since the row still holds new.pem and
        // KEY2 afterwards, an entry without a value writes nothing.
        Map<String, Object> skipped = new HashMap<>();
        skipped.put("id", "CCT086");
        skipped.put("publicKeyFileName", "skipped.pem");
        Map<String, Object> out = runFlow("f086_updateCorporatePublicKey", body("corporatePublicKeyArrayTab", Arrays.asList(row, skipped)));
        assertEquals("Y", out.get("isSuccess"));
        assertEquals("new.pem", jdbc.queryForObject("SELECT public_key_file_name FROM tbl_base_pcc_corp_channel_tenant_v_1_0 WHERE id = 'CCT086'", String.class));
        assertEquals("KEY2", jdbc.queryForObject("SELECT public_key_value FROM tbl_base_pcc_corp_channel_tenant_v_1_0 WHERE id = 'CCT086'", String.class));
    }
}
