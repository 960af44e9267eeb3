/*
 * Integration tests that drive the 089 payroll flows through runFlow and check both the map each
 * flow returns and the rows it writes, reading and seeding the database through jdbc. Before each
 * test, rows() sets up channel tenant CT-IB-F089 of tenant T089: local currency IDR, currencies
 * IDR, USD and SGD, and an upload limit of 2 records. After each test, clean() deletes that setup
 * together with the bucket, payroll, pending-task and charge rows the tests create. Tests that
 * need more reference data insert it themselves and remove it in their own finally block, because
 * clean() does not reach those tables.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The payroll (089) save of an uploaded file to a bucket, the check of its detail rows for errors, and the currency check of a line. */
class F089PayrollIT extends GatewayTestBase {

    /**
     * Runs before every test; the MAX_UPLOAD_RECORD value of 2 is the limit the upload test later
     * exceeds by adding a third bucket row.
     */
    @BeforeEach
    void rows() {
        // The channel tenant's tenant (local currency), currencies and system parameters that the stand-in reads.
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, local_currency) VALUES ('T089', 'IDR')");
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_tenant, fk_channel) VALUES ('CT-IB-F089', 'T089', 'IB')");
        jdbc.update("INSERT INTO tbl_base_currency_channel_tenant_v_1_0 (id, fk_channel_tenant, fk_model) VALUES ('CUR089I', 'CT-IB-F089', 'IDR'), ('CUR089U', 'CT-IB-F089', 'USD'), ('CUR089S', 'CT-IB-F089', 'SGD')");
        jdbc.update("INSERT INTO tbl_base_sys_param_channel_tenant_v_1_0 (id, fk_sys_param, fk_channel_tenant, value) VALUES ('SP089E', 'TRX_EXPIRED_DAYS', 'CT-IB-F089', '7'), ('SP089M', 'MAX_UPLOAD_RECORD', 'CT-IB-F089', '2')");
    }

    /**
     * Runs after every test and deletes by the fixed keys the tests use, so a leftover bucket
     * master cannot make the next first save fail as a duplicate file name.
     */
    @AfterEach
    void clean() {
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'T089'");
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id = 'CT-IB-F089'");
        jdbc.update("DELETE FROM tbl_base_currency_channel_tenant_v_1_0 WHERE fk_channel_tenant = 'CT-IB-F089'");
        jdbc.update("DELETE FROM tbl_base_sys_param_channel_tenant_v_1_0 WHERE fk_channel_tenant = 'CT-IB-F089'");
        // The three upload ids cover every test that writes bucket detail rows: the error check,
        // the upload check and the line validation.
        jdbc.update("DELETE FROM tbl_base_pcc_bucket_detail_v_1_0 WHERE file_upload_id IN ('F089', 'FU089', 'FV089')");
        jdbc.update("DELETE FROM tbl_base_pcc_bucket_master_v_1_0 WHERE fk_corp_id = 'C089'");
        jdbc.update("DELETE FROM tbl_base_pcc_cu_payroll_v_1_2 WHERE fk_corp = 'C089R'");
        jdbc.update("DELETE FROM tbl_base_bo_pending_task_detail_v_1_0 WHERE detail_id = 'F089-DTL'");
        // Pairs with insertCharges("F089K", ...) in the pending-task test.
        deleteCharges("F089K");
    }

    /**
     * Runs the error check for upload F089 and keeps only its isValid field, which the test
     * expects to be "Y" or "N".
     */
    private Object isValid() {
        return runFlow("f089_checkBucketDetailError", body("fileUploadId", "F089")).get("isValid");
    }

    @Test
    void bucketIsValidUntilADetailRowCarriesAnError() {
        // The first row's error_data is an empty JSON array, so it counts as error-free and the
        // bucket is valid; one row with a non-empty array then turns the answer to "N".
        jdbc.update("INSERT INTO tbl_base_pcc_bucket_detail_v_1_0 (id, file_upload_id, prefix, error_data) VALUES ('BD089A', 'F089', 'lang.detail', '[]')");
        assertEquals("Y", isValid());
        jdbc.update("INSERT INTO tbl_base_pcc_bucket_detail_v_1_0 (id, file_upload_id, prefix, error_data) VALUES ('BD089B', 'F089', 'lang.detail', '[\"lang.invalid.account\"]')");
        assertEquals("N", isValid());
    }

    /**
     * Every call uses the same file name and corporate C089, so two calls collide on the name;
     * only the file type and the public key list vary between tests.
     */
    private Map<String, Object> save(String fileType, Object keys) {
        return runFlow("f089_saveToBucket", body("returnCorporatePublicKey", keys, "fileName", "payroll089.csv", "userId", "maker089",
                "fileDescription", "June payroll", "trxType", "PAYROLL", "fileStatus", "lang.status.uploaded", "fileType", fileType,
                "corpId", "C089", "menu", "PAYROLL"));
    }

    @Test
    void uploadedFileIsSavedOnceAsANewBucket() {
        // The returned uuid is the new bucket master's id, which the next line uses to read back
        // the stored file name.
        Map<String, Object> out = save("lang.non.encrypted", null);
        assertEquals("Y", out.get("isSuccess"));
        assertEquals("payroll089.csv", jdbc.queryForObject("SELECT file_name FROM tbl_base_pcc_bucket_master_v_1_0 WHERE id = ?", String.class, out.get("uuid")));
        // An identical second call answers "N" with the duplicated-name message instead of adding
        // a second bucket.
        out = save("lang.non.encrypted", null);
        assertEquals("N", out.get("isSuccess"));
        assertEquals("lang.validation.bulk.upload.file.name.duplicated", out.get("message"));
    }

    @Test
    void encryptedFileWithoutARegisteredKeyAnswersN() {
        // An encrypted file whose key list names a key file with no registered key is rejected
        // before anything is saved.
        Map<String, Object> out = save("lang.encrypted", Collections.singletonList(Collections.singletonMap("publicKeyFileName", "k.pem")));
        assertEquals("N", out.get("isSuccess"));
        assertEquals("lang.validation.bulk.upload.public.key.not.registered", out.get("message"));
    }

    @Test
    void currencyOutsideTheChannelTenantsIsAnErrorOfTheLine() {
        // The caller's error list comes back extended: USD is one of the channel tenant's
        // currencies, so the list is returned as it was, while JPY is not, so the not-found marker
        // is appended after the earlier entry.
        List<String> earlier = Collections.singletonList("{@lang.earlier}");
        assertEquals(earlier, runFlow("f089_validateCurrency", body("currencyCode", "USD", "channelTenantIdList", Collections.singletonList("CT-IB-F089"), "errorList", earlier)).get("errorList"));
        assertEquals(List.of("{@lang.earlier}", "{@lang.message.currency.not.found}"), runFlow("f089_validateCurrency",
                body("currencyCode", "JPY", "channelTenantIdList", Collections.singletonList("CT-IB-F089"), "errorList", earlier)).get("errorList"));
    }

    @Test
    void uploadedLinesAreCheckedUnlessTheFileHasMoreRecordsThanTheSystemParameterAllows() {
        // Header row idx 0 carries the source account; detail row idx 1 already holds three field
        // errors, which makes it the one failed record.
        String row = "INSERT INTO tbl_base_pcc_bucket_detail_v_1_0 (id, file_upload_id, prefix, idx, data, error_data) VALUES (?, 'FU089', ?, ?, ?, ?)";
        jdbc.update(row, "BDH089", "lang.header", 0, "{\"sourceAccountNo\":\"089000001\"}", "[]");
        jdbc.update(row, "BDD089", "lang.detail", 1, "{\"amount\":\"10\"}", "[\"{@lang.payroll.field1}\",\"{@lang.payroll.field2}\",\"{@lang.payroll.field3}\"]");
        // The same input serves both runs; sysParamCode names the limit that rows() sets to 2, and
        // idBucket inside additionalData is echoed back in the output.
        Map<String, Object> in = body("additionalData", Map.of("idBucket", "B089P", "fileName", "f089.csv"), "bucketConfig", "lang.validate.all",
                "fileUploadId", "FU089", "prefixDetail", "lang.detail", "userId", "maker089", "corpId", "C089", "channelTenantId", "CT-IB-F089",
                "sysParamCode", "MAX_UPLOAD_RECORD", "dateFormat", "dd/MM/yyyy", "tenantCode", "T089", "menu", "M089",
                "userGroupChTenantId", "UG089", "accountGroupId", "AG089", "channelCode", "IB");
        // With two bucket rows the file stays within the limit, finishes as complete and counts
        // its one erroneous detail row as failed.
        Map<String, Object> out = runFlow("f089_processFileAfterUpload", in);
        assertEquals("lang.status.complete", out.get("fileStatus"), String.valueOf(out));
        assertEquals(1, out.get("totalFailedRecord"));
        assertEquals("B089P", out.get("idBucket"));
        // The run also writes a session time onto the detail row, so the check updates the rows it
        // reads.
        assertEquals("08:00", jdbc.queryForObject("SELECT session_time FROM tbl_base_pcc_bucket_detail_v_1_0 WHERE id = 'BDD089'", String.class));
        // A third row puts the file over the limit of 2, so the second run fails with the
        // sys-param reason instead of completing.
        jdbc.update(row, "BDE089", "lang.detail", 2, "{}", "[]");
        out = runFlow("f089_processFileAfterUpload", in);
        assertEquals("lang.failed", out.get("fileStatus"), String.valueOf(out));
        assertEquals("{@lang.error.total.record.must.be.not.exceed.from.sys.param}", out.get("failedReason"));
    }

    /**
     * Runs the line validation for upload FV089 with a serviceAccess list whose only key is Other.
     * It then reads back the single saved detail row as prefix, a space and error_data. The
     * caller's prefix is "DD", yet the stored prefix the tests expect is lang.detail.
     */
    private String lineErrors(String prefix, Map<String, Object> data, List<String> errors) {
        Map<String, Object> out = runFlow("f089_validateDataPayroll", body("fileUploadId", "FV089", "index", 4294967297L, "prefix", prefix, "dataMap", data, "errorList", errors,
                "additionalData", Map.of("serviceAccess", "[{\"key\":\"Other\",\"value\":\"PC_PR_OL\"}]", "corpUserGroupChTenantId", "UG089", "menuCode", "M089", "channelTenantId", "CT-IB-F089",
                        "channelTenantIdList", Collections.singletonList("CT-IB-F089"), "corporateId", "C089")));
        // The whole output is the failure message, so a rejected call shows why.
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        return jdbc.queryForObject("SELECT prefix || ' ' || error_data FROM tbl_base_pcc_bucket_detail_v_1_0 WHERE file_upload_id = 'FV089'", String.class);
    }

    @Test
    void detailLineWithoutEarlierErrorsGetsTheAccessAndCurrencyChecks() {
        // With no earlier errors, both the service-access check and the currency check run:
        // service Payroll matches no serviceAccess key, and the two markers are stored in that
        // order.
        assertEquals("lang.detail [\"{@lang.message.service.not.found}\",\"{@lang.message.currency.not.found}\"]", lineErrors("DD", Map.of("service", "Payroll", "amount", "10", "amountCurrency", "IDR"), new java.util.ArrayList<>()));
    }

    @Test
    void detailLineWithAnAmountErrorIsSavedWithoutFurtherChecks() {
        // An earlier amount error stops the line from being checked further: Payroll would fail
        // the service check, yet only the given error is stored.
        List<String> earlier = List.of("{@lang.payroll.field3}");
        assertEquals("lang.detail [\"{@lang.payroll.field3}\"]", lineErrors("DD", Map.of("service", "Payroll"), earlier));
    }

    @Test
    void ownAccountLineToAnAccountOfTheCorporateIsNotABeneficiaryError() {
        // Builds the access chain service, menu package of the channel tenant, service of that
        // menu, then service of user group UG089, plus account 089000002 of corporate C089.
        jdbc.update("INSERT INTO tbl_base_service_v_1_0 (code, name) VALUES ('PC_PR_IH_TO_OWN_ACCT', 'F089-own089')");
        jdbc.update("INSERT INTO tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 (id, fk_fo_menu_package, fk_channel_tenant) VALUES ('F089-MP089', 'M089', 'CT-IB-F089')");
        jdbc.update("INSERT INTO tbl_base_srvc_mnu_ch_tenant_v_1_0 (id, fk_service, fk_mnu_pckg_chn_tnt) VALUES ('F089-SM089', 'PC_PR_IH_TO_OWN_ACCT', 'F089-MP089')");
        jdbc.update("INSERT INTO tbl_base_pcc_user_group_service_v_1_0 (id, fk_usr_grp_chn_tnt, fk_srvc_mnu_chn_tnt) VALUES ('F089-GS089', 'UG089', 'F089-SM089')");
        jdbc.update("INSERT INTO tbl_base_corp_account_v_1_0 (id, fk_corp, fk_account) VALUES ('F089-CA089', 'C089', '089000002')");
        try {
            // Service Own maps through serviceAccess to PC_PR_IH_TO_OWN_ACCT, which UG089 may use,
            // and the beneficiary account belongs to the corporate, so the line is stored with an
            // empty error array.
            Map<String, Object> out = runFlow("f089_validateDataPayroll", body("fileUploadId", "FV089", "index", 4294967297L, "prefix", "DD", "errorList", new java.util.ArrayList<>(),
                    "dataMap", Map.of("service", "Own", "beneficiaryAccountNo", "089000002", "amount", "10", "amountCurrency", "IDR"),
                    "additionalData", Map.of("serviceAccess", "[{\"key\":\"Own\",\"value\":\"PC_PR_IH_TO_OWN_ACCT\"}]", "corpUserGroupChTenantId", "UG089", "menuCode", "M089",
                            "channelTenantId", "CT-IB-F089", "channelTenantIdList", Collections.singletonList("CT-IB-F089"), "corporateId", "C089")));
            assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
            assertEquals("[]", jdbc.queryForObject("SELECT error_data FROM tbl_base_pcc_bucket_detail_v_1_0 WHERE file_upload_id = 'FV089'", String.class));
        } finally {
            // These tables are outside clean(), so the test removes its own rows even when an
            // assertion fails.
            jdbc.update("DELETE FROM tbl_base_service_v_1_0 WHERE name = 'F089-own089'");
            jdbc.update("DELETE FROM tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 WHERE id = 'F089-MP089'");
            jdbc.update("DELETE FROM tbl_base_srvc_mnu_ch_tenant_v_1_0 WHERE id = 'F089-SM089'");
            jdbc.update("DELETE FROM tbl_base_pcc_user_group_service_v_1_0 WHERE id = 'F089-GS089'");
            jdbc.update("DELETE FROM tbl_base_corp_account_v_1_0 WHERE id = 'F089-CA089'");
        }
    }

    @Test
    void everyGroupFailingTheConfirmCheckIsMarkedOnItsLines() {
        // The maker's account 089000011 is in the account group for another menu only, so it may not be debited for payroll.
        List<String> rows = List.of("INSERT INTO tbl_base_pcc_user_v_1_0 (id, fk_corp_id) VALUES ('F089-U089', 'C089')",
                "INSERT INTO tbl_base_pcc_user_channel_tenant_v_1_0 (id, fk_user_id, fk_usr_grp_chnl_tnt) VALUES ('F089-UC089', 'F089-U089', 'F089-UG089')",
                "INSERT INTO tbl_base_pcc_user_group_channel_tenant_v_1_0 (id, fk_acct_grp_tenant) VALUES ('F089-UG089', 'F089-AT089')",
                "INSERT INTO tbl_base_pcc_account_group_tenant_v_1_0 (id, fk_account_group, fk_tenant) VALUES ('F089-AT089', 'AG089', 'T089')",
                "INSERT INTO tbl_base_pcc_account_group_detail_v_1_0 (id, fk_account_group_tnt, fk_service_ch_tenant, fk_corp_account_no) VALUES ('F089-AD089', 'F089-AT089', 'F089-SM089', 'F089-CA089')",
                "INSERT INTO tbl_base_srvc_mnu_ch_tenant_v_1_0 (id, fk_service, fk_mnu_pckg_chn_tnt) VALUES ('F089-SM089', 'F089-SV089', 'F089-MP089')",
                "INSERT INTO tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 (id, fk_fo_menu_package) VALUES ('F089-MP089', 'MNU_ACCOUNT_STATEMENT')",
                "INSERT INTO tbl_base_service_v_1_0 (code, name) VALUES ('F089-SV089', 'F089-')",
                "INSERT INTO tbl_base_corp_account_v_1_0 (id, fk_corp, fk_account) VALUES ('F089-CA089', 'C089', '089000011')",
                "INSERT INTO tbl_base_pcc_corp_v_1_0 (id, name) VALUES ('C089', 'F089-')",
                "INSERT INTO tbl_base_account_v_1_0 (account_no, fk_account_type, fk_currency, fk_tenant, fk_branch) VALUES ('089000011', 'F089-TY089', 'IDR', 'T089', 'F089-BR089')",
                "INSERT INTO tbl_base_account_type_v_1_0 (code) VALUES ('F089-TY089')", "INSERT INTO tbl_base_currency_v_1_0 (code, name) VALUES ('IDR', 'F089-')",
                "INSERT INTO tbl_base_branch_v_1_0 (code) VALUES ('F089-BR089')",
                "INSERT INTO tbl_base_pcc_bucket_master_v_1_0 (id, file_upload_id, fk_corp_id, menu) VALUES ('B089C', 'FU089', 'C089', 'PAYROLL')");
        // The rows form the chain user, user channel tenant, user group channel tenant, account
        // group tenant, account group detail, service menu of the statement menu package, then
        // corporate account. Account, type, currency, branch, corporate and bucket master B089C
        // for FU089 complete it.
        rows.forEach(jdbc::update);
        // Both detail rows debit the same account on a specific date, one day apart, with no
        // earlier errors.
        String row = "INSERT INTO tbl_base_pcc_bucket_detail_v_1_0 (id, file_upload_id, prefix, idx, account_no, service, instruction_mode, instruction_date, curr_trx, total_debit_amount, error_data)"
                + " VALUES (?, 'FU089', 'lang.detail', ?, '089000011', 'PC_PR_IH_THRD_PRTY', 'lang.specific.date', ?, 'IDR', 10, '[]')";
        jdbc.update(row, "BDA089", 1, java.sql.Timestamp.valueOf("2031-03-03 09:00:00"));
        jdbc.update(row, "BDB089", 2, java.sql.Timestamp.valueOf("2031-03-04 09:00:00"));
        try {
            // bypass false makes the flow run the account-group check instead of skipping it.
            Map<String, Object> out = runFlow("f089_prepareConfirm", body("idBucket", "B089C", "corporateId", "C089", "fileUploadId", "FU089", "menu", "PAYROLL", "currentPage", 0,
                    "pageSize", 10, "tenantCode", "T089", "accountGroupId", "AG089", "channelTenantId", "CT-IB-F089", "userId", "F089-U089", "bypass", false));
            // The message holds one marker for each failing group, each followed by " , "; the two
            // lines here give two markers.
            assertEquals("{@lang.account.not.found} , {@lang.account.not.found} , ", out.get("message"), String.valueOf(out));
            // Each failing line also gets the marker written into its own error_data, read back
            // here in id order.
            assertEquals(List.of("[\"{@lang.account.not.found}\"]", "[\"{@lang.account.not.found}\"]"),
                    jdbc.queryForList("SELECT error_data FROM tbl_base_pcc_bucket_detail_v_1_0 WHERE file_upload_id = 'FU089' ORDER BY id", String.class));
        } finally {
            // Tables keyed by id are cleared by the shared F089- prefix; the rest are cleared one
            // by one. The currency and corporate deletes also match name 'F089-', so only the rows
            // this test inserted go.
            for (String table : List.of("pcc_user", "pcc_user_channel_tenant", "pcc_user_group_channel_tenant", "pcc_account_group_tenant", "pcc_account_group_detail",
                    "srvc_mnu_ch_tenant", "bo_fo_menu_package_chn_tnt", "corp_account")) {
                jdbc.update("DELETE FROM tbl_base_" + table + "_v_1_0 WHERE id LIKE 'F089-%'");
            }
            jdbc.update("DELETE FROM tbl_base_service_v_1_0 WHERE code = 'F089-SV089'");
            jdbc.update("DELETE FROM tbl_base_pcc_corp_v_1_0 WHERE id = 'C089' AND name = 'F089-'");
            jdbc.update("DELETE FROM tbl_base_account_v_1_0 WHERE account_no = '089000011'");
            jdbc.update("DELETE FROM tbl_base_account_type_v_1_0 WHERE code = 'F089-TY089'");
            jdbc.update("DELETE FROM tbl_base_currency_v_1_0 WHERE code = 'IDR' AND name = 'F089-'");
            jdbc.update("DELETE FROM tbl_base_branch_v_1_0 WHERE code = 'F089-BR089'");
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void releasedPayrollIsPendingUntilMarkedProcessed() {
        // Inserts one payroll of corporate C089R that is not yet processed (is_process 'N').
        jdbc.update("INSERT INTO tbl_base_pcc_cu_payroll_v_1_2 (id, fk_corp, ref_no, instruction_date, is_process) VALUES ('P089R', 'C089R', 'REF089R', '2031-03-03 09:00', 'N')");
        // Midnight of the instruction day in epoch milliseconds; adding 86400000 gives a one-day
        // window that contains the 09:00 instruction.
        long day = java.sql.Timestamp.valueOf("2031-03-03 00:00:00").getTime();
        // A time after the 09:00 instruction counts the one pending payroll.
        assertEquals(1, runFlow("f089_getAllPendingTotalRecord", body("input", "2031-03-03 10:00")).get("totalRecord"));
        List<Map<String, Object>> trx = (List<Map<String, Object>>) runFlow("f089_getAllPendingTrx",
                body("startDate", day, "endDate", day + 86400000L, "pageSize", 10, "loopCurrentPage", 0)).get("transactionList");
        assertEquals(List.of("REF089R"), trx.stream().map(t -> t.get("refNo")).collect(java.util.stream.Collectors.toList()));
        // The to-be-terminated list for C089R has one entry until updateIsProcess sets is_process
        // to 'Y', after which the same call returns an empty list.
        assertEquals(1, ((List<Object>) runFlow("f089_getAllPendingTrxToBeTerminated", body("corpId", "C089R")).get("transactionList")).size());
        assertEquals("Y", runFlow("f089_updateIsProcess", body("payrollId", "P089R", "isProcess", "Y")).get("isSuccess"));
        assertEquals("Y", jdbc.queryForObject("SELECT is_process FROM tbl_base_pcc_cu_payroll_v_1_2 WHERE id = 'P089R'", String.class));
        assertEquals(List.of(), runFlow("f089_getAllPendingTrxToBeTerminated", body("corpId", "C089R")).get("transactionList"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void pendingTaskLineCarriesItsChargesAsAList() {
        // Sets a 5000 fee for C089 on menu MNU_PAYROLL and service PC_PR_OL, matching the service
        // in detailJSON below.
        insertCharges("F089K", "C089", "MNU_PAYROLL", "PC_PR_OL", new Object[] {"F089K_FEE", "F089 Fee", 5000, null, "lang.remitter"});
        // The pending-task line at idx 0 belongs to F089-DTL, the detailId the flow is given in
        // parentJSON.
        jdbc.update("INSERT INTO tbl_base_bo_pending_task_detail_v_1_0 (id, detail_id, data, idx) VALUES ('F089-PTD', 'F089-DTL', ?, 0)",
                "{\"amount\":\"10\",\"amountCurrency\":\"IDR\",\"beneficiaryAccountCurrency\":\"IDR\",\"exchangeRate\":\"MID\"}");
        Map<String, Object> out = runFlow("f089_getDetailTransactionPTNoPaging", body("parentJSON", Map.of("detailId", "F089-DTL"),
                "localCurrency", "IDR", "detailJSON", Map.of("service", "PC_PR_OL", "corpId", "C089", "channelTenantId", "F089KCT", "tenant", "T01", "sourceAccountCurrency", "IDR", "sourceAccountIsDebit", true)));
        // Only the first transaction line is read; its chargeInfos is a list of maps, and the
        // first entry carries the fee's code.
        Map<String, Object> trx = ((List<Map<String, Object>>) out.get("transactionDetailList")).get(0);
        assertEquals("F089K_FEE", ((List<Map<String, Object>>) trx.get("chargeInfos")).get(0).get("chargeTypeCode"), String.valueOf(out));
    }

    @Test
    void instructionDateMustBeAfterNow() {
        // Five days before now is rejected with the greater-than-current-date message.
        Map<String, Object> out = runFlow("f089_validateInstructionDate", body("instructionDate", System.currentTimeMillis() - 5 * 86400000L, "errorListHeader", List.of()));
        assertEquals("lang.message.instruction.date.should.be.greater.than.current.date", out.get("message"), String.valueOf(out));
        // The start of tomorrow in the JVM's local zone is after now, so the date is accepted as a
        // specific date and returned unchanged as instructionDateOutput.
        long tomorrow = java.sql.Timestamp.valueOf(java.time.LocalDate.now().plusDays(1).atStartOfDay()).getTime();
        out = runFlow("f089_validateInstructionDate", body("instructionDate", tomorrow, "errorListHeader", List.of()));
        assertEquals("lang.specific.date", out.get("instructionMode"), String.valueOf(out));
        assertEquals(tomorrow, ((Number) out.get("instructionDateOutput")).longValue());
    }
}
