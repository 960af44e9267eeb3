/*
 * Integration tests for the bank encryption key flows, each run through runFlow, which returns the
 * flow's output as a map. All tests share one key table, which removeRows empties before and after
 * each test, so a test sees only the row that insertKey or a flow writes there. The tests cover
 * reading the stored key file names, choosing between the update and create action codes,
 * inserting the first key and then updating it through the execute workflow, echoing pending-task
 * detail, and building download rows.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F018BankencryptionkeyserviceIT extends GatewayTestBase {

    /**
     * Running as both BeforeEach and AfterEach means each test starts with no key row and leaves
     * none behind; the detail test relies on this to see the create code first.
     */
    @BeforeEach
    @AfterEach
    void removeRows() {
        // Deletes every row, not only F018-KEY, so no other key row can be read by the flows.
        jdbc.update("DELETE FROM tbl_base_bank_encryption_key_maintenance_v_1_0");
    }

    private void insertKey() {
        // Writes the single row with id F018-KEY; the tests read back its file names and
        // passphrase.
        jdbc.update("INSERT INTO tbl_base_bank_encryption_key_maintenance_v_1_0 (id, pgp_public_key_file, gp_private_key_file, passphrase_file, passphrase, is_delete)"
                + " VALUES ('F018-KEY', 'public.asc', 'private.asc', 'pass.txt', 'secret', 'false')");
    }

    @Test
    void keyFilesAreReadFromTheStoredRow() {
        insertKey();
        // The body carries no input, so the flow must find the stored row itself; its output maps
        // pgp_public_key_file to publicKeyPGP and passphrase_file to passphrasePGP.
        Map<String, Object> out = runFlow("f018_getBankEncryptionKey", body());
        assertEquals("public.asc", out.get("publicKeyPGP"));
        assertEquals("pass.txt", out.get("passphrasePGP"));
    }

    @Test
    void detailOffersUpdateWhenAKeyExistsAndCreateOtherwise() {
        // The caller supplies both action codes and the flow returns one of them; with the table
        // still empty it must return the create code "C".
        Map<String, Object> out = runFlow("f018_getDetailBankEncryption", body("actionTypeUpdateCode", "U", "actionTypeCreateCode", "C"));
        assertEquals("C", out.get("actionTypeCode"), String.valueOf(out.get("message")));
        insertKey();
        out = runFlow("f018_getDetailBankEncryption", body("actionTypeUpdateCode", "U", "actionTypeCreateCode", "C"));
        assertEquals("U", out.get("actionTypeCode"));
        // listSingleBEK carries the stored row, so its passphrase is the one insertKey wrote.
        assertEquals("secret", ((Map) out.get("listSingleBEK")).get("passphrase"));
    }

    @Test
    void executeWFInsertsTheFirstKeyThenUpdatesIt() {
        Map<String, Object> detail = Map.of("id", "F018-KEY", "passphrase", "p1", "pgp_public_key_file", "a.asc");
        // First run: no F018-KEY row exists yet, so the flow inserts one and stores parentJSON
        // createdBy in created_by.
        Map<String, Object> out = runFlow("f018_updateBankEncryptionKeyExecuteWF", body("parentJSON", Map.of("createdBy", "f018maker"), "detailJSON", detail));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals("f018maker", jdbc.queryForObject("SELECT created_by FROM tbl_base_bank_encryption_key_maintenance_v_1_0 WHERE id = 'F018-KEY'", String.class));
        // Second run with the same id updates that row: the passphrase moves from p1 to p2 and
        // this createdBy lands in updated_by.
        runFlow("f018_updateBankEncryptionKeyExecuteWF", body("parentJSON", Map.of("createdBy", "f018checker"),
                "detailJSON", Map.of("id", "F018-KEY", "passphrase", "p2", "pgp_public_key_file", "b.asc")));
        Map<String, Object> row = jdbc.queryForMap("SELECT passphrase, updated_by FROM tbl_base_bank_encryption_key_maintenance_v_1_0 WHERE id = 'F018-KEY'");
        assertEquals("p2", row.get("passphrase"));
        assertEquals("f018checker", row.get("updated_by"));
    }

    @Test
    void pendingTaskDetailShowsTheSubmittedData() {
        // The submitted detailJSON comes back unchanged under data.detailJSON.
        Map<String, Object> out = runFlow("f018_getDetailBankEncryptionPendingTask", body("detailJSON", Map.of("passphrase", "p1")));
        assertEquals(Map.of("passphrase", "p1"), ((Map) out.get("data")).get("detailJSON"));
    }

    @Test
    void downloadsCarryTheKeysAndTheOldNewValues() {
        Map<String, Object> out = runFlow("f018_getDownloadDetailBankEncryption", body("pgpPublicKey", "a.asc", "passPhrase", "p1"));
        assertEquals("a.asc", ((Map) ((List) out.get("listResultDownload")).get(0)).get("pgpPublicKey"));
        // The pending-task download wraps the single oldNewMap into a one-element oldNewList
        // beside createdBy.
        out = runFlow("f018_getDownloadPendingTaskDetail", body("createdBy", "f018maker", "oldNewMap", Map.of("old", "p1", "new", "p2")));
        Map result = (Map) ((List) out.get("result")).get(0);
        assertEquals("f018maker", result.get("createdBy"));
        assertEquals(List.of(Map.of("old", "p1", "new", "p2")), result.get("oldNewList"));
    }
}
