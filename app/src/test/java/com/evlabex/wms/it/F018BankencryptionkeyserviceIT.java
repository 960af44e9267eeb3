package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class F018BankencryptionkeyserviceIT extends GatewayTestBase {

    @AfterEach
    void removeRows() {
        jdbc.update("DELETE FROM tbl_base_bank_encryption_key_maintenance_v_1_0 WHERE id = 'F018-KEY'");
    }

    @Test
    void keyFilesAreReadFromTheStoredRow() {
        jdbc.update("DELETE FROM tbl_base_bank_encryption_key_maintenance_v_1_0");
        jdbc.update("INSERT INTO tbl_base_bank_encryption_key_maintenance_v_1_0 (id, pgp_public_key_file, gp_private_key_file, passphrase_file, is_delete)"
                + " VALUES ('F018-KEY', 'public.asc', 'private.asc', 'pass.txt', 'false')");
        Map<String, Object> out = runFlow("f018_getBankEncryptionKey", body());
        assertEquals("public.asc", out.get("publicKeyPGP"));
        assertEquals("pass.txt", out.get("passphrasePGP"));
    }
}
