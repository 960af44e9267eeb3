/*
 * Covers the standing instruction flows for one corporate, CORP83, reached through corp channel
 * tenant CCT83 on channel tenant CT83 of tenant T83. instruction builds the request map the update
 * and pending-task flows read. OPTIONS is the value/text list handed to the flows that need a
 * display text or a droplist. Setup clears leftovers first, and clean deletes instructions before
 * the corp channel tenant they point to.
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

/** The standing instruction (083) jobs through the gateway, on one corporate of one tenant. */
class F083PcccastandinginstructionIT extends GatewayTestBase {

    /**
     * Value/text pairs passed to the flows as a JSON string; the pending-task test expects PREV to
     * display as its text here.
     */
    private static final String OPTIONS = "[{\"value\":\"NEXT\",\"text\":\"Next working day\"},{\"value\":\"PREV\",\"text\":\"Previous working day\"}]";

    @BeforeEach
    void rows() {
        clean();
        jdbc.update("INSERT INTO tbl_base_pcc_corp_v_1_0 (id, name) VALUES ('CORP83', 'Corp 83')");
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('T83', 'Tenant 83')");
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES ('CT83', 'C83', 'T83')");
        jdbc.update("INSERT INTO tbl_base_pcc_corp_channel_tenant_v_1_0 (id, fk_corp, fk_channel_tenant) VALUES ('CCT83', 'CORP83', 'CT83')");
    }

    @AfterEach
    void clean() {
        jdbc.update("DELETE FROM tbl_base_standing_instruction_v_1_0 WHERE fk_corp_chn_tnt = 'CCT83'");
        jdbc.update("DELETE FROM tbl_base_pcc_corp_channel_tenant_v_1_0 WHERE id = 'CCT83'");
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id = 'CT83'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'T83'");
        jdbc.update("DELETE FROM tbl_base_pcc_corp_v_1_0 WHERE id = 'CORP83'");
    }

    private Map<String, Object> instruction(String id, String value) {
        // A HashMap rather than Map.of, because the insert case passes a null id and Map.of
        // rejects null values.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("standingInstruction", value);
        map.put("corpChannelTenantId", "CCT83");
        return map;
    }

    @Test
    @SuppressWarnings("unchecked")
    void updateInsertsThenUpdatesAndTheSearchShowsIt() {
        // A null id makes the flow insert a new instruction and answer with the saved message.
        Map<String, Object> out = runFlow("f083_update", body("detailJSON", Collections.singletonMap("standingInstructionMap", instruction(null, "NEXT"))));
        assertEquals("Data has been saved.", out.get("message"));
        // queryForObject fails unless exactly one row exists for CCT83, so this also checks that
        // the first call created one row.
        String id = jdbc.queryForObject("SELECT id FROM tbl_base_standing_instruction_v_1_0 WHERE fk_corp_chn_tnt = 'CCT83'", String.class);
        // Passing the stored id turns the second call into an update. The single row found by the
        // search below confirms that no second row was inserted.
        runFlow("f083_update", body("detailJSON", Collections.singletonMap("standingInstructionMap", instruction(id, "PREV"))));
        List<Map<String, Object>> list = (List<Map<String, Object>>) runFlow("f083_search",
                body("channelTenantIdList", Arrays.asList("CT83"), "corpId", "CORP83")).get("standingInstructionList");
        assertEquals(1, list.size());
        assertEquals("PREV", list.get(0).get("standingInstruction"));
        assertEquals("Tenant 83", list.get(0).get("tenantName"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void pendingTaskShowsTheStoredValueWithItsText() {
        // The stored value PREV differs from the requested NEXT, so the old value can only come
        // from the database row.
        jdbc.update("INSERT INTO tbl_base_standing_instruction_v_1_0 (id, fk_corp_chn_tnt, standing_instruction) VALUES ('SI83', 'CCT83', 'PREV')");
        Map<String, Object> oldValue = (Map<String, Object>) runFlow("f083_oldValue", body("standingInstructionMap", instruction("SI83", "NEXT"),
                "standingOnNonWorkingInstructionList", OPTIONS)).get("oldValue");
        // The display text is looked up in OPTIONS by the stored value, and the corporate name
        // comes from the joined corporate row.
        assertEquals("Previous working day", oldValue.get("standingInstructionDisplay"));
        assertEquals("Corp 83", oldValue.get("corporateName"));
        Map<String, Object> detail = new HashMap<>();
        detail.put("standingInstructionMap", instruction("SI83", "NEXT"));
        detail.put("oldValue", oldValue);
        // The detail flow pairs the request as newValue with the oldValue built above, so each
        // side keeps its own instruction.
        Map<String, Object> data = (Map<String, Object>) runFlow("f083_detailPT", body("detailJSON", detail)).get("data");
        assertEquals("NEXT", ((Map<String, Object>) data.get("newValue")).get("standingInstruction"));
        assertEquals("PREV", ((Map<String, Object>) data.get("oldValue")).get("standingInstruction"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void droplistComesFromTheConfiguredJson() {
        List<Map<String, Object>> data = (List<Map<String, Object>>) runFlow("f083_droplist",
                body("standingOnNonWorkingInstructionList", OPTIONS)).get("data");
        // The first droplist entry is NEXT, the first element of OPTIONS, so the list keeps the
        // configured order.
        assertEquals("NEXT", data.get(0).get("value"));
    }
}
