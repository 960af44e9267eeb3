/*
 * Base for integration tests that send flows over HTTP to the service host on a random port and
 * seed PostgreSQL rows through JdbcTemplate. Before any test of a subclass, startStandIn makes
 * sure the stub server on port 18090 is up, and launches it if it is not. Tests build request maps
 * with body, send them with runFlow, and check results against modelMapping, which reads the
 * stub's workflow data. Nothing here rolls fixture rows back; deleteCharges removes what
 * insertCharges wrote, matching rows by the same key prefix.
 */
package com.evlabex.wms.it;

import com.rendato.component.ams.framework.ServiceHost;

import java.io.File;
import java.net.Socket;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.BeforeAll;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Runs flows through the program as it is joined: the service host's context on a random port,
 * the process gateway, the real beans, PostgreSQL (scripts/postgres.sh) and the stand-in of the
 * remote topics, which serves the flows of src/test/resources/flows (started here when it is not
 * running yet).
 */
@SpringBootTest(classes = ServiceHost.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public abstract class GatewayTestBase {

    /**
     * body puts this structure into every request map; a caller can override it by passing its own
     * "structure" pair.
     */
    protected static final String STRUCTURE = "CBB_PROD";

    @Autowired
    protected TestRestTemplate rest;

    @Autowired
    protected JdbcTemplate jdbc;

    @BeforeAll
    static void startStandIn() throws Exception {
        // A successful connection means the stub already listens, so nothing is started; any
        // exception, such as a refused connection, leads to the launch branch.
        try (Socket ignored = new Socket("localhost", 18090)) {
            return;
        } catch (Exception notRunning) {
            File root = new File(System.getProperty("user.dir")).getParentFile();
            Process stub = new ProcessBuilder("/usr/bin/python3", "stubs/stub_server.py").directory(root)
                    .redirectErrorStream(true).redirectOutput(new File(root, "app/target/stub.log")).start();
            // The process outlives this method, so a shutdown hook destroys it when the test JVM
            // exits.
            Runtime.getRuntime().addShutdownHook(new Thread(stub::destroy));
            // Polls up to 50 times, 100 ms apart, for about five seconds in all, and returns as
            // soon as the port accepts a connection.
            for (int i = 0; i < 50; i++) {
                try (Socket ignored = new Socket("localhost", 18090)) {
                    return;
                } catch (Exception starting) {
                    Thread.sleep(100);
                }
            }
        }
    }

    /** Posts the body to the process gateway and answers the flow's output. */
    @SuppressWarnings("unchecked")
    protected Map<String, Object> runFlow(String flowId, Map<String, Object> body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // TestRestTemplate resolves the relative path against the random port, and the JSON reply
        // is read into a plain Map.
        return rest.postForObject("/compprocesscontrollerservice/process/" + flowId,
                new HttpEntity<>(body, headers), Map.class);
    }

    /** The model mapping of a workflow type, as the pending-task gateway (105) builds it from the stand-in's workflow data. */
    @SuppressWarnings("unchecked")
    protected static Map<String, Object> modelMapping(String type) throws Exception {
        // The path is relative to the working directory, matching the root used in startStandIn.
        // An unknown type gives a null config and a NullPointerException on the next line.
        Map<String, Object> config = (Map<String, Object>) new ObjectMapper().readValue(new File("../stubs/data/workflow.json"), Map.class).get(type);
        Map<String, Object> taskInstances = ((List<Map<String, Object>>) ((Map<String, Object>) config.get("workflowMapping")).get("taskInstances")).get(0);
        // Only the first task instance is used. Map.of rejects null values, so all three entries
        // must exist in the data.
        return Map.of("tableMapping", config.get("tableMapping"), "keyMapping", taskInstances.get("keyMapping"), "taskInstance", taskInstances.get("model"));
    }

    /** A body of key/value pairs that also names the structure. */
    protected static Map<String, Object> body(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        map.put("structure", STRUCTURE);
        // Arguments alternate key and value, so body("a", 5) gives {structure=CBB_PROD, a=5}. An
        // odd count throws ArrayIndexOutOfBoundsException, and a repeated key keeps its last
        // value.
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /**
     * The rows the stand-in's PackageDataService reads for the charges of the corporate's service of a menu, all keyed
     * by key: tenant T01 (local currency IDR), its channel tenant key+"CT" (IB) with the package key+"PCT" and the
     * currency key+"CUR" (IDR), and the corporate's custom package for T01. Each charge is {charge type code (key_...),
     * name, amount in the package or null, amount in the custom package or null, charged to}.
     */
    protected void insertCharges(String key, String corporateId, String menuCode, String serviceCode, Object[]... charges) {
        // Every row id is the key plus a fixed suffix, so deleteCharges can remove the rows by
        // prefix; the tenant row is identified by its name instead.
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name, local_currency) VALUES ('T01', ?, 'IDR')", key);
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_tenant, fk_channel) VALUES (?, 'T01', 'IB')", key + "CT");
        jdbc.update("INSERT INTO tbl_base_currency_channel_tenant_v_1_0 (id, fk_channel_tenant, fk_model) VALUES (?, ?, 'IDR')", key + "CUR", key + "CT");
        jdbc.update("INSERT INTO tbl_base_pcc_corp_channel_tenant_v_1_0 (id, fk_corp, fk_channel_tenant, fk_package_chnnl_tnt) VALUES (?, ?, ?, ?)",
                key + "CC", corporateId, key + "CT", key + "PCT");
        jdbc.update("INSERT INTO tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 (id, fk_fo_menu_package, fk_channel_tenant) VALUES (?, ?, ?)", key + "MP", menuCode, key + "CT");
        jdbc.update("INSERT INTO tbl_base_srvc_mnu_ch_tenant_v_1_0 (id, fk_service, fk_mnu_pckg_chn_tnt, fk_channel_tenant) VALUES (?, ?, ?, ?)",
                key + "SM", serviceCode, key + "MP", key + "CT");
        jdbc.update("INSERT INTO tbl_base_bo_custom_package_v_1_0 (id, fk_corp) VALUES (?, ?)", key + "CP", corporateId);
        jdbc.update("INSERT INTO tbl_base_bo_custom_package_tnt_v_1_0 (id, fk_bo_custom_package, fk_tenant) VALUES (?, ?, 'T01')", key + "CPT", key + "CP");
        // With key K, the charge {"K_FEE", "Fee", 5000, null, to} writes a K_FEE type, the link
        // K_FEECS to KSM, and the package charge K_FEEPC of 5000 in KCUR. No custom row is written
        // because index 3 is null.
        for (Object[] charge : charges) {
            String type = (String) charge[0];
            jdbc.update("INSERT INTO tbl_base_charge_type_v_1_0 (code, name) VALUES (?, ?)", type, charge[1]);
            jdbc.update("INSERT INTO tbl_base_charge_type_srvc_mnu_ch_tenant_v_1_0 (id, fk_charge_type, fk_srvc_mnu_ch_tnt) VALUES (?, ?, ?)", type + "CS", type, key + "SM");
            // Index 4, the charged-to value, fills charge_instruction in both the package row and
            // the custom row.
            if (charge[2] != null) {
                jdbc.update("INSERT INTO tbl_base_bo_package_charge_v_1_0 (id, fk_bo_pckg_chn_tnt, fk_cg_ty_sv_mnu_ch_t, fk_curr_ch_tenant, value_fixed,"
                        + " charge_instruction) VALUES (?, ?, ?, ?, ?, ?)", type + "PC", key + "PCT", type + "CS", key + "CUR", charge[2], charge[4]);
            }
            if (charge[3] != null) {
                jdbc.update("INSERT INTO tbl_base_bo_custom_package_charge_v_1_0 (id, fk_bo_cstm_pckg_tnt, fk_cg_ty_sv_mnu_ch_t, fk_curr_ch_tenant, value_fixed,"
                        + " charge_instruction) VALUES (?, ?, ?, ?, ?, ?)", type + "CPC", key + "CPT", type + "CS", key + "CUR", charge[3], charge[4]);
            }
        }
    }

    /** Inserts the tenant's regular business calendar under the code: Saturday (7) and Sunday (1) are off from one instant (ms) to the other. */
    protected void weekendCalendar(String code, String tenant, long from, long to) {
        // Epoch milliseconds become SQL timestamps, and the row is written as active and not
        // deleted.
        jdbc.update("INSERT INTO tbl_base_business_calendar_v_1_0 (code, fk_tenant, event, weekend_day_map, from_date, to_date, is_active, is_delete)"
                + " VALUES (?, ?, 'lang.regular', '{\"1\":true,\"7\":true}', ?, ?, true, false)", code, tenant, new java.sql.Timestamp(from), new java.sql.Timestamp(to));
    }

    /** Deletes what insertCharges wrote for the key. */
    protected void deleteCharges(String key) {
        for (String table : List.of("channel_tenant", "currency_channel_tenant", "pcc_corp_channel_tenant", "bo_fo_menu_package_chn_tnt", "srvc_mnu_ch_tenant",
                "charge_type_srvc_mnu_ch_tenant", "bo_package_charge", "bo_custom_package", "bo_custom_package_tnt", "bo_custom_package_charge")) {
            // Ids derived from a charge type start with its code, which begins with key_, so key%
            // matches them too.
            jdbc.update("DELETE FROM tbl_base_" + table + "_v_1_0 WHERE id LIKE ?", key + "%");
        }
        // The backslash escapes the LIKE wildcard _, so only codes made of the key and a literal
        // underscore match, not the key followed by any character.
        jdbc.update("DELETE FROM tbl_base_charge_type_v_1_0 WHERE code LIKE ?", key + "\\_%");
        // Every key shares T01, so the name that insertCharges wrote selects this key's tenant
        // row.
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'T01' AND name = ?", key);
    }
}
