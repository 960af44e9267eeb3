/*
 * Drives the 092 encryption maintenance flows through runFlow against one fixture: tenant T092,
 * its channel tenant CT092, corporate C092 and the link row CCT092 that joins them. Each test
 * starts from the row written in rows(), which stores the label 'File Upload' in
 * custom_encryption_ke, the method PGP and 'CORP_ADMIN' in file_type_encryption. Update tests send
 * a row map and then read the stored columns back with column(). Read tests check how that stored
 * label comes back as custom_encryption_key "Yes" with the upload flag true and the download flag
 * false.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The encryption maintenance (092) jobs: list of a corporate's channel tenants, edit data, update, pending-task detail and old value. */
class F092EncryptionMaintenanceIT extends GatewayTestBase {

    @BeforeEach
    void rows() {
        // Parents are inserted before the link row, because the link row points at the tenant,
        // channel tenant and corporate codes.
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('T092', 'Tenant 092')");
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_tenant) VALUES ('CT092', 'T092')");
        jdbc.update("INSERT INTO tbl_base_pcc_corp_v_1_0 (id, name) VALUES ('C092', 'Corp 092')");
        // The link column is spelled custom_encryption_ke in the table, while the flows read and
        // write it under the key custom_encryption_key.
        jdbc.update("INSERT INTO tbl_base_pcc_corp_channel_tenant_v_1_0 (id, fk_corp, fk_channel_tenant, encryption, custom_encryption_ke, encryption_method,"
                + " file_type_encryption) VALUES ('CCT092', 'C092', 'CT092', 'lang.encrypted', 'File Upload', 'PGP', 'CORP_ADMIN')");
    }

    @AfterEach
    void clean() {
        // Deletes run in reverse insert order, so the link row goes before the rows it refers to.
        jdbc.update("DELETE FROM tbl_base_pcc_corp_channel_tenant_v_1_0 WHERE id = 'CCT092'");
        jdbc.update("DELETE FROM tbl_base_pcc_corp_v_1_0 WHERE id = 'C092'");
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id = 'CT092'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'T092'");
    }

    private Map<String, Object> update(Map<String, Object> row) {
        // The row is nested as detailJSON.encryptMaintenanceMap, which is the shape the update
        // flow reads; updateWithoutARowAnswersN shows that a detailJSON without it answers N.
        return runFlow("f092_updateEncryptionMaintenance", body("detailJSON", Collections.singletonMap("encryptMaintenanceMap", row)));
    }

    private String column(String name) {
        // The column name is concatenated into the SQL, so callers pass only fixed column names;
        // the value is always read back as a String.
        return jdbc.queryForObject("SELECT " + name + " FROM tbl_base_pcc_corp_channel_tenant_v_1_0 WHERE id = 'CCT092'", String.class);
    }

    @Test
    @SuppressWarnings("unchecked")
    void listShowsTheSettingOfEachChannelTenant() {
        // The channel tenant list limits the result to CT092, and the tenant name is reached
        // through CT092's fk_tenant T092.
        Map<String, Object> out = runFlow("f092_getEncryptionMaintenanceData", body("corpId", "C092", "channelTenantIdList", Arrays.asList("CT092")));
        List<Map<String, Object>> rows = (List<Map<String, Object>>) out.get("returnEncriptionMaintenance");
        assertEquals(1, rows.size());
        assertEquals("CCT092", rows.get(0).get("id"));
        assertEquals("Tenant 092", rows.get(0).get("tenantName"));
    }

    @Test
    void customKeyForUploadAndDownloadIsStoredWithItsLabel() {
        Map<String, Object> row = new HashMap<>();
        row.put("id", "CCT092");
        row.put("encryption", "lang.encrypted");
        // Key "Yes" with both flags true is stored as the joined label 'File Upload + File
        // Download', where the fixture's 'File Upload' stands for upload only.
        row.put("custom_encryption_key", "Yes");
        row.put("encryption_method", "AES");
        row.put("upload", true);
        row.put("download", true);
        assertEquals("Y", update(row).get("isSuccess"));
        assertEquals("File Upload + File Download", column("custom_encryption_ke"));
        assertEquals("AES", column("encryption_method"));
    }

    @Test
    void nonEncryptedClearsKeyAndMethod() {
        Map<String, Object> row = new HashMap<>();
        row.put("id", "CCT092");
        // Switching to non-encrypted nulls encryption_method even though the fixture held PGP.
        row.put("encryption", "lang.non.encrypted");
        assertEquals("Y", update(row).get("isSuccess"));
        assertEquals("lang.non.encrypted", column("encryption"));
        assertNull(column("encryption_method"));
    }

    @Test
    void updateWithoutARowAnswersN() {
        assertEquals("N", runFlow("f092_updateEncryptionMaintenance", body("detailJSON", new HashMap<>())).get("isSuccess"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void editDataTurnsTheStoredLabelIntoUploadAndDownloadFlags() {
        // The flags are derived from the fixture label 'File Upload': upload true, download false.
        Map<String, Object> data = (Map<String, Object>) runFlow("f092_getEditData", body("channelTenantIdList", Arrays.asList("CT092"),
                "corpAdminValue", "CORP%", "corpId", "C092", "tenantCode", "T092")).get("encryptionDataMap");
        assertEquals(true, data.get("upload"));
        assertEquals(false, data.get("download"));
        assertEquals("Yes", data.get("custom_encryption_key"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void oldValueShowsAnUploadOnlyKeyAsUploadYes() {
        // Same derivation as the edit data flow, but the answer is nested under
        // oldValue.encryptMaintenanceMap and carries the row id.
        Map<String, Object> oldValue = (Map<String, Object>) runFlow("f092_getOldValueDetailPT", body("corpId", "C092",
                "channelTenantIdList", Arrays.asList("CT092"), "corpAdminValue", "CORP_ADMIN", "tenantCode", "T092")).get("oldValue");
        Map<String, Object> row = (Map<String, Object>) oldValue.get("encryptMaintenanceMap");
        assertEquals("CCT092", row.get("id"));
        assertEquals("Yes", row.get("custom_encryption_key"));
        assertEquals(true, row.get("upload"));
        assertEquals(false, row.get("download"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void pendingTaskDetailShowsOldAndNewValue() {
        Map<String, Object> detail = new HashMap<>();
        detail.put("corpId", "C092");
        // The old value is built by the caller and must come back unchanged in data.oldValue,
        // while newValue is rebuilt to carry the corpId.
        detail.put("oldValue", Collections.singletonMap("encryptMaintenanceMap", Collections.singletonMap("id", "CCT092")));
        Map<String, Object> data = (Map<String, Object>) runFlow("f092_getDetailPendingTask", body("detailJSON", detail,
                "data", Collections.singletonMap("pendingTaskId", "PT092"))).get("data");
        assertEquals("C092", data.get("corpId"));
        assertEquals("PT092", data.get("pendingTaskId"));
        assertEquals(detail.get("oldValue"), data.get("oldValue"));
        assertEquals("C092", ((Map<String, Object>) data.get("newValue")).get("corpId"));
    }
}
