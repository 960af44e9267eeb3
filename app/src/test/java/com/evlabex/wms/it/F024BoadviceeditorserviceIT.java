/*
 * Integration tests for the back-office advice-editor flows: search, delete, save, update, detail,
 * download, pending-task detail and a few helper flows that only transform their input.
 * `insertRows` builds one tenant `F024TA`, one channel, two channel tenants and a template
 * `F024TPL` linked to `F024CT` with one detail row. `cleanUp` runs before that setup as well as
 * after each test, so rows left by an interrupted run cannot collide with the fixed ids. Save and
 * update are checked by reading the stored detail content back through the link table with
 * `contentOf`.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F024BoadviceeditorserviceIT extends GatewayTestBase {

    @BeforeEach
    void insertRows() {
        // Clears leftovers first, because the inserts below use fixed keys that would clash with
        // rows an earlier run failed to remove.
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('F024TA', 'F024 Tenant')");
        jdbc.update("INSERT INTO tbl_base_channel_v_1_0 (code, name) VALUES ('F024CH', 'F024 Channel')");
        // `F024CT2` points at channel `F024CH2`, which is never inserted into the channel table.
        // It is the second channel tenant of `F024TA` that save and update must also fill.
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES ('F024CT', 'F024CH', 'F024TA'), ('F024CT2', 'F024CH2', 'F024TA')");
        jdbc.update("INSERT INTO tbl_base_bo_advice_editor_v_1_0 (template_code, template_nm_display, channel_display) VALUES ('F024TPL', 'F024 Name', 'F024 Channel')");
        jdbc.update("INSERT INTO tbl_base_bo_advice_editor_channel_tenant_v_1_0 (id, fk_advice_editor, fk_channel_tenant) VALUES ('F024L', 'F024TPL', 'F024CT')");
        jdbc.update("INSERT INTO tbl_base_bo_advice_editor_detail_v_1_0 (id, fk_adv_edt_chnl_tnt, template_name, advice_language, advice_type)"
                + " VALUES ('F024D1', 'F024L', 'F024 Name', 'EN', 'T')");
    }

    @AfterEach
    void cleanUp() {
        // Deletes in child-to-parent order: details, then template links, then templates, then
        // channel tenants, channels and tenants. No row is removed while a row referring to it is
        // still present. The first three statements catch rows created by the save and update
        // flows, whose ids are not fixed.
        jdbc.update("DELETE FROM tbl_base_bo_advice_editor_detail_v_1_0 WHERE template_name = 'F024 New'");
        // Covers links the flows create for the new template and the extra links update adds for
        // `F024TPL`, such as the one to `F024CT2`. The fixed link `F024L` is removed further down
        // by id.
        jdbc.update("DELETE FROM tbl_base_bo_advice_editor_channel_tenant_v_1_0 WHERE fk_advice_editor IN ('F024NEW', 'F024TPL')");
        jdbc.update("DELETE FROM tbl_base_bo_advice_editor_v_1_0 WHERE template_code = 'F024NEW'");
        jdbc.update("DELETE FROM tbl_base_bo_advice_editor_detail_corp_v_1_0 WHERE id = 'F024DC'");
        jdbc.update("DELETE FROM tbl_base_bo_advice_editor_detail_v_1_0 WHERE id = 'F024D1'");
        jdbc.update("DELETE FROM tbl_base_bo_advice_editor_channel_tenant_v_1_0 WHERE id = 'F024L'");
        jdbc.update("DELETE FROM tbl_base_bo_advice_editor_v_1_0 WHERE template_code = 'F024TPL'");
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id IN ('F024CT', 'F024CT2')");
        jdbc.update("DELETE FROM tbl_base_channel_v_1_0 WHERE code = 'F024CH'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'F024TA'");
    }

    @Test
    void searchFindsTheTemplatesOfTheChannelTenants() {
        Map<String, Object> out = runFlow("f024_searchAdviceEditor", body("channelCode", "F024CH", "tenantCodeList", List.of("F024TA"),
                "channelTenantIdList", List.of("F024CT"), "currentPage", 0, "pageSize", 10));
        Map result = (Map) out.get("templateResult");
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals(1, ((Number) result.get("totalRecord")).intValue(), String.valueOf(result));
    }

    @Test
    void deleteRemovesTemplateLinksAndDetails() {
        // The detail carries an empty corp list, so only the detail, its link and the template are
        // expected to go.
        Map<String, Object> out = runFlow("f024_deleteAdviceEditor", body("detailJSON", Map.of("templateCode", "F024TPL",
                "adviceEditorDetailList", List.of(Map.of("adviceEditorDetailId", "F024D1", "adviceEditorDetailCorpList", List.of())))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_bo_advice_editor_detail_v_1_0 WHERE id = 'F024D1'", Integer.class));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_bo_advice_editor_v_1_0 WHERE template_code = 'F024TPL'", Integer.class));
    }

    @Test
    void failedDeleteRemovesNothingEvenInAFlowWithoutTransaction() {
        // Seeds a corp row under `F024D1` so there is something a partial delete could remove.
        jdbc.update("INSERT INTO tbl_base_bo_advice_editor_detail_corp_v_1_0 (id, fk_adv_edt_detail) VALUES ('F024DC', 'F024D1')");
        // The request names a corp id `F024C` that does not exist and a second detail `F024D2`
        // that is not stored. With the flow failing, the seeded corp row must still be present
        // afterwards.
        Map<String, Object> out = runFlow("f024_deleteAdviceEditorSupports", body("detailJSON", Map.of("templateCode", "F024TPL", "adviceEditorDetailList",
                List.of(Map.of("adviceEditorDetailId", "F024D1", "adviceEditorDetailCorpList", List.of("F024C")), Map.of("adviceEditorDetailId", "F024D2")))));
        assertEquals("N", out.get("isSuccess"));
        assertEquals(1, jdbc.queryForObject("SELECT count(*) FROM tbl_base_bo_advice_editor_detail_corp_v_1_0 WHERE id = 'F024DC'", Integer.class));
    }

    @Test
    void saveStoresTheTemplateForEachTenantOfTheChannels() {
        // The template code is sent in lower case, and the query below expects it stored as
        // `F024NEW`. Its one detail is for tenant `F024TA`, so both channel tenants of that tenant
        // on the listed channels, `F024CT` and `F024CT2`, must receive it. The `contentShort` map
        // is expected to be stored as the JSON text `{"text":"hi"}`.
        Map<String, Object> out = runFlow("f024_save", body("parentJSON", Map.of("createdBy", "F024U"), "detailJSON", Map.of("templateCode", "f024new",
                "channelCodeList", List.of("F024CH", "F024CH2"), "channelDisplay", List.of("F024 Channel"), "adviceEditorDetailList", List.of(NEW_DETAIL))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals("F024 Channel", jdbc.queryForObject("SELECT channel_display FROM tbl_base_bo_advice_editor_v_1_0 WHERE template_code = 'F024NEW'", String.class));
        assertEquals("{\"text\":\"hi\"}", contentOf("F024NEW", "F024CT"));
        assertEquals("{\"text\":\"hi\"}", contentOf("F024NEW", "F024CT2"));
    }

    /**
     * Detail payload shared by the save and update tests, with `isAllCorp` set. Its `templateName`
     * `"F024 New"` is what `cleanUp` matches to remove the details these flows create.
     */
    private static final Map<String, Object> NEW_DETAIL = Map.of("tenantCode", "F024TA", "tenantName", "F024 Tenant", "templateName", "F024 New", "adviceLanguageCode", "EN",
                "adviceLanguageName", "English", "adviceTypeCode", "T", "adviceTypeName", "Text", "contentShort", Map.of("text", "hi"), "isAllCorp", true);

    /**
     * Reads the stored short content of the detail under the link between the template and the
     * channel tenant. `queryForObject` throws unless exactly one row matches, so the assertion
     * also fails when the link is missing or duplicated.
     */
    private String contentOf(String template, String channelTenant) {
        return jdbc.queryForObject("SELECT d.content_short FROM tbl_base_bo_advice_editor_detail_v_1_0 d JOIN tbl_base_bo_advice_editor_channel_tenant_v_1_0 c"
                + " ON c.id = d.fk_adv_edt_chnl_tnt WHERE c.fk_advice_editor = '" + template + "' AND c.fk_channel_tenant = '" + channelTenant + "'", String.class);
    }

    @Test
    void updateReplacesTheDetailsOfTheTemplate() {
        // Update must drop the existing detail `F024D1` and write the new detail under links for
        // both channel tenants of `F024TA`.
        Map<String, Object> out = runFlow("f024_update", body("parentJSON", Map.of("createdBy", "F024U"), "detailJSON", Map.of("templateCode", "F024TPL",
                "channelCodeList", List.of("F024CH", "F024CH2"), "channelDisplay", List.of("F024 Channel"), "adviceEditorDetailList", List.of(NEW_DETAIL))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_bo_advice_editor_detail_v_1_0 WHERE id = 'F024D1'", Integer.class));
        assertEquals("{\"text\":\"hi\"}", contentOf("F024TPL", "F024CT"));
        assertEquals("{\"text\":\"hi\"}", contentOf("F024TPL", "F024CT2"));
    }

    @Test
    void detailShowsTheTemplateOfTheTenants() {
        Map<String, Object> out = runFlow("f024_detail", body("templateCode", "F024TPL", "tenantIdList", List.of("F024TA"), "channelTenantIdList", List.of("F024CT"),
                "userId", "admin", "dateFormat", "yyyy-MM-dd"));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals("F024 Channel", out.get("channelDisplay"), String.valueOf(out));
        assertEquals(1, ((List) out.get("adviceEditorDetailList")).size(), String.valueOf(out));
    }

    @Test
    void downloadFallsBackToTheSessionTenantsAndAddsTheTitles() {
        // Only `tenantCodeListSession` is given and no `tenantCodeList`. The single template row
        // found therefore shows the flow falls back to the session tenants, and the row must carry
        // `title1` from `additionalMap`.
        Map<String, Object> out = runFlow("f024_download", body("channelCode", "F024CH", "tenantCodeListSession", List.of("F024TA"),
                "channelTenantIdList", List.of("F024CT"), "additionalMap", Map.of("title1", "Advice")));
        List<Map> rows = (List<Map>) out.get("templateDownload");
        assertEquals(1, rows == null ? 0 : rows.size(), String.valueOf(out));
        assertEquals("Advice", rows.get(0).get("title1"));
    }

    @Test
    void pendingTaskDetailShowsOldAndNewOnlyForUpdates() {
        // The first call uses an action name equal to `actionTypeUpdate`, so `oldAdviceEditor` is
        // expected under `oldValue`. The second call uses `"Add"`, which gets the template fields
        // but no `oldValue`.
        Map<String, Object> detail = Map.of("templateCode", "F024TPL", "oldAdviceEditor", Map.of("templateCode", "F024OLD"));
        Map data = (Map) runFlow("f024_pendingDetail", body("actionTypeUpdate", "Update", "data", Map.of("actionTypeName", "Update"), "detailJSON", detail)).get("data");
        assertEquals(Map.of("templateCode", "F024OLD"), data.get("oldValue"), String.valueOf(data));
        data = (Map) runFlow("f024_pendingDetail", body("actionTypeUpdate", "Update", "data", Map.of("actionTypeName", "Add"), "detailJSON", detail)).get("data");
        assertEquals("F024TPL", data.get("templateCode"), String.valueOf(data));
        assertEquals(null, data.get("oldValue"));
    }

    @Test
    void languageDropListIsReadFromTheCodeTextPairs() {
        // Each comma-separated `code=text` pair becomes one entry whose `value` repeats the code.
        // For example, `"EN=English"` gives `code` `EN`, `text` `English` and `value` `EN`.
        Map<String, Object> out = runFlow("f024_languageDropList", body("languageList", "EN=English,ID=Bahasa"));
        assertEquals(List.of(Map.of("code", "EN", "text", "English", "value", "EN"), Map.of("code", "ID", "text", "Bahasa", "value", "ID")),
                out.get("languageList"), String.valueOf(out.get("message")));
    }

    @Test
    void prepareAddListsTheTenantsAndParsesTheVariables() {
        // The tenant name is read from the tenant table by code. `variableList` arrives as a JSON
        // array string and must come back as a list.
        Map<String, Object> out = runFlow("f024_prepareAdd", body("tenantIdList", List.of("F024TA"), "variableList", "[\"amount\",\"date\"]"));
        assertEquals(List.of(Map.of("tenantCode", "F024TA", "tenantName", "F024 Tenant")), out.get("tenantList"), String.valueOf(out));
        assertEquals(List.of("amount", "date"), out.get("variableList"));
    }

    @Test
    void downloadDataSpellsTheChannelsAndHeadsOnlyTheResultFormatter() {
        // The lower-case `isResult` `"y"` must still mark the first formatter as the result. Only
        // that formatter receives `iconHeader`, and its channel list is joined with a bare comma
        // into `"Web,Mobile"`.
        Map<String, Object> out = runFlow("f024_downloadData", body("iconHeader", "OK", "formatters", List.of(
                Map.of("isResult", "y", "channelDisplay", List.of("Web", "Mobile")), Map.of("isResult", "N", "channelDisplay", List.of("Web")))));
        List<Map> rows = (List<Map>) out.get("fileFormatterMap");
        assertEquals(2, rows.size(), String.valueOf(out));
        assertEquals(List.of("OK", "Web,Mobile"), List.of(rows.get(0).get("iconHeader"), rows.get(0).get("channelDisplay")));
        assertEquals(null, rows.get(1).get("iconHeader"));
    }
}
