/*
 * Exercises the bulk upload flows named f087_ through runFlow. They cover deleting and listing
 * upload buckets and checking each uploaded line's currency, service access and amount errors.
 * They also cover the whole-file record limit, the confirm check, releasing an upload and tracking
 * it until processed, the charges of a pending-task line, and the instruction date. Before each
 * test, rows inserts tenant T087 with local currency IDR, its IB channel tenant CT-IB-F087 with
 * three currencies and two system parameters, and one finished bucket B087 with one detail line.
 * clean removes these and every row the tests add under their fixed ids. Results are read both
 * from the returned map and straight from the tables with jdbc.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The bulk upload (087) bucket list and delete, and the currency check of an uploaded line. */
class F087BulkUploadIT extends GatewayTestBase {

    @BeforeEach
    void rows() {
        // The channel tenant's tenant (local currency), currencies and system parameters that the stand-in reads.
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, local_currency) VALUES ('T087', 'IDR')");
        // Every currency and parameter row below hangs on CT-IB-F087, and the upload requests name
        // this channel tenant.
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_tenant, fk_channel) VALUES ('CT-IB-F087', 'T087', 'IB')");
        // IDR, USD and SGD are the currencies this channel tenant allows. The currency test uses
        // USD as an allowed currency and JPY as one that is not.
        jdbc.update("INSERT INTO tbl_base_currency_channel_tenant_v_1_0 (id, fk_channel_tenant, fk_model) VALUES ('CUR087I', 'CT-IB-F087', 'IDR'), ('CUR087U', 'CT-IB-F087', 'USD'), ('CUR087S', 'CT-IB-F087', 'SGD')");
        // MAX_UPLOAD_RECORD is 2, small enough that one added line pushes the upload test's file
        // over it.
        jdbc.update("INSERT INTO tbl_base_sys_param_channel_tenant_v_1_0 (id, fk_sys_param, fk_channel_tenant, value) VALUES ('SP087E', 'TRX_EXPIRED_DAYS', 'CT-IB-F087', '7'), ('SP087M', 'MAX_UPLOAD_RECORD', 'CT-IB-F087', '2')");
        // B087 is already done, so it may be deleted. The in-progress test changes this status to
        // block the delete.
        jdbc.update("INSERT INTO tbl_base_pcc_bucket_master_v_1_0 (id, file_upload_id, file_status, created_by, fk_corp_id, menu)"
                + " VALUES ('B087', 'F087', 'lang.status.done', 'maker087', 'C087', 'BULK')");
        jdbc.update("INSERT INTO tbl_base_pcc_bucket_detail_v_1_0 (id, file_upload_id) VALUES ('BD087', 'F087')");
    }

    @AfterEach
    void clean() {
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'T087'");
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id = 'CT-IB-F087'");
        jdbc.update("DELETE FROM tbl_base_currency_channel_tenant_v_1_0 WHERE fk_channel_tenant = 'CT-IB-F087'");
        jdbc.update("DELETE FROM tbl_base_sys_param_channel_tenant_v_1_0 WHERE fk_channel_tenant = 'CT-IB-F087'");
        // Detail lines come from three uploads: F087 from rows, FU087 from the file and confirm
        // tests, and FV087 from the line checks.
        jdbc.update("DELETE FROM tbl_base_pcc_bucket_detail_v_1_0 WHERE file_upload_id IN ('F087', 'FU087', 'FV087')");
        jdbc.update("DELETE FROM tbl_base_pcc_bucket_master_v_1_0 WHERE id IN ('B087', 'B087B')");
        jdbc.update("DELETE FROM tbl_base_pcc_cu_bulk_upload_v_1_2 WHERE fk_corp = 'C087R'");
        jdbc.update("DELETE FROM tbl_base_bo_pending_task_detail_v_1_0 WHERE detail_id = 'F087-DTL'");
        // deleteCharges takes the same key F087K that the charge test hands to insertCharges.
        deleteCharges("F087K");
    }

    private Map<String, Object> delete() {
        // Deletes B087 as its maker, in its corporate and menu, using the same values that rows
        // stored on it.
        return runFlow("f087_deleteBucket", body("bucketId", "B087", "userId", "maker087", "corpId", "C087", "menu", "BULK"));
    }

    /**
     * Counts the rows of a table under a raw WHERE text.
     */
    private int count(String table, String where) {
        return jdbc.queryForObject("SELECT count(*) FROM " + table + " WHERE " + where, Integer.class);
    }

    @Test
    void bucketIsDeletedWithItsDetails() {
        // A done bucket is removed together with its detail lines under file F087.
        assertEquals("Y", delete().get("isSuccess"));
        assertEquals(0, count("tbl_base_pcc_bucket_master_v_1_0", "id = 'B087'"));
        assertEquals(0, count("tbl_base_pcc_bucket_detail_v_1_0", "file_upload_id = 'F087'"));
    }

    @Test
    void bucketStillInProgressIsKept() {
        // With the status in progress, the flow refuses with N and the detail line is still there.
        jdbc.update("UPDATE tbl_base_pcc_bucket_master_v_1_0 SET file_status = 'lang.status.inprogress' WHERE id = 'B087'");
        Map<String, Object> out = delete();
        assertEquals("N", out.get("isSuccess"));
        assertEquals("lang.message.cannot.delete.bucket.when.still.inprogress", out.get("message"));
        assertEquals(1, count("tbl_base_pcc_bucket_detail_v_1_0", "file_upload_id = 'F087'"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void bucketListIsPagedForTheMaker() {
        // A second done bucket for the same maker, corporate and menu makes two in all.
        jdbc.update("INSERT INTO tbl_base_pcc_bucket_master_v_1_0 (id, file_upload_id, file_status, created_by, fk_corp_id, menu, file_name)"
                + " VALUES ('B087B', 'F087B', 'lang.status.done', 'maker087', 'C087', 'BULK', 'second.csv')");
        // pageSize 1 over 2 buckets gives totalRecord 2, pages = ceil(2 / 1) = 2, and one bucket
        // in data for page 0.
        Map<String, Object> page = (Map<String, Object>) runFlow("f087_getListBucketByUserIdAndCorpId",
                body("userId", "maker087", "corpId", "C087", "currentPage", 0, "pageSize", 1, "menu", "BULK")).get("bucketMap");
        assertEquals(2, page.get("totalRecord"));
        assertEquals(2, page.get("pages"));
        assertEquals(1, ((List<Object>) page.get("data")).size());
    }

    @Test
    void currencyOutsideTheChannelTenantsIsAnErrorOfTheLine() {
        // The incoming errorList is kept. USD is among the channel tenant's currencies, so the
        // list comes back unchanged. JPY is not, so currency.not.found is added after the earlier
        // entry.
        List<String> earlier = Collections.singletonList("{@lang.earlier}");
        assertEquals(earlier, runFlow("f087_validateCurrency", body("currencyCode", "USD", "channelTenantIdList", Collections.singletonList("CT-IB-F087"), "errorList", earlier)).get("errorList"));
        assertEquals(List.of("{@lang.earlier}", "{@lang.message.currency.not.found}"), runFlow("f087_validateCurrency",
                body("currencyCode", "JPY", "channelTenantIdList", Collections.singletonList("CT-IB-F087"), "errorList", earlier)).get("errorList"));
    }

    @Test
    void uploadedLinesAreCheckedUnlessTheFileHasMoreRecordsThanTheSystemParameterAllows() {
        // Each detail row stores its fields as JSON in data and the errors found so far as a JSON
        // array in error_data. idx puts the header (0) before the detail lines.
        String row = "INSERT INTO tbl_base_pcc_bucket_detail_v_1_0 (id, file_upload_id, prefix, idx, data, error_data) VALUES (?, 'FU087', ?, ?, ?, ?)";
        jdbc.update(row, "BDH087", "lang.header", 0, "{\"sourceAccountNo\":\"087000001\"}", "[]");
        // This detail line already has three field errors, which makes it the one failed record of
        // the first run.
        jdbc.update(row, "BDD087", "lang.detail", 1, "{\"amount\":\"10\"}", "[\"{@lang.bulk.upload.field1}\",\"{@lang.bulk.upload.field2}\",\"{@lang.bulk.upload.field3}\"]");
        // sysParamCode names the parameter that caps the record count. additionalData carries the
        // bucket id B087P, which the result echoes.
        Map<String, Object> in = body("additionalData", Map.of("idBucket", "B087P", "fileName", "f087.csv"), "bucketConfig", "lang.validate.all",
                "fileUploadId", "FU087", "prefixDetail", "lang.detail", "userId", "maker087", "corpId", "C087", "channelTenantId", "CT-IB-F087",
                "sysParamCode", "MAX_UPLOAD_RECORD", "dateFormat", "dd/MM/yyyy", "tenantCode", "T087", "menu", "M087",
                "userGroupChTenantId", "UG087", "accountGroupId", "AG087", "channelCode", "IB");
        Map<String, Object> out = runFlow("f087_processFileAfterUpload", in);
        assertEquals("lang.status.complete", out.get("fileStatus"), String.valueOf(out));
        assertEquals(1, out.get("totalFailedRecord"));
        assertEquals("B087P", out.get("idBucket"));
        // Processing fills the detail line's session_time, here 08:00.
        assertEquals("08:00", jdbc.queryForObject("SELECT session_time FROM tbl_base_pcc_bucket_detail_v_1_0 WHERE id = 'BDD087'", String.class));
        // A second detail line makes the file larger than MAX_UPLOAD_RECORD 2 allows. The second
        // run therefore fails the whole file with the sys-param reason instead of checking lines.
        jdbc.update(row, "BDE087", "lang.detail", 2, "{}", "[]");
        out = runFlow("f087_processFileAfterUpload", in);
        assertEquals("lang.failed", out.get("fileStatus"), String.valueOf(out));
        assertEquals("{@lang.error.total.record.must.be.not.exceed.from.sys.param}", out.get("failedReason"));
    }

    private String lineErrors(String prefix, Map<String, Object> data, List<String> errors) {
        // index is 2^32 + 1, beyond the int range, and its low 32 bits read as 1. serviceAccess
        // maps only the label Other to service PC_PR_OL, and the line is checked against UG087,
        // M087 and CT-IB-F087.
        Map<String, Object> out = runFlow("f087_validateDataBulkUpload", body("fileUploadId", "FV087", "index", 4294967297L, "prefix", prefix, "dataMap", data, "errorList", errors,
                "additionalData", Map.of("serviceAccess", "[{\"key\":\"Other\",\"value\":\"PC_PR_OL\"}]", "corpUserGroupChTenantId", "UG087", "menuCode", "M087", "channelTenantId", "CT-IB-F087",
                        "channelTenantIdList", Collections.singletonList("CT-IB-F087"), "corporateId", "C087")));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        // Reads back the single saved line of FV087 as its prefix and its error array.
        return jdbc.queryForObject("SELECT prefix || ' ' || error_data FROM tbl_base_pcc_bucket_detail_v_1_0 WHERE file_upload_id = 'FV087'", String.class);
    }

    @Test
    void detailLineWithoutEarlierErrorsGetsTheAccessAndCurrencyChecks() {
        // Prefix DD is stored as lang.detail. Payroll has no entry in serviceAccess, which gives
        // service.not.found, and currency.not.found follows it in that order.
        assertEquals("lang.detail [\"{@lang.message.service.not.found}\",\"{@lang.message.currency.not.found}\"]", lineErrors("DD", Map.of("service", "Payroll", "amount", "10", "amountCurrency", "IDR"), new java.util.ArrayList<>()));
    }

    @Test
    void detailLineWithAnAmountErrorIsSavedWithoutFurtherChecks() {
        // An earlier amount error, field3, stops the later checks. The line is saved with that one
        // error, although Payroll would fail the service check.
        List<String> earlier = List.of("{@lang.bulk.upload.field3}");
        assertEquals("lang.detail [\"{@lang.bulk.upload.field3}\"]", lineErrors("DD", Map.of("service", "Payroll"), earlier));
    }

    @Test
    void ownAccountLineToAnAccountOfTheCorporateIsNotABeneficiaryError() {
        // Together these four rows grant UG087 the own-account service: the service itself, its
        // menu-package link for M087 on CT-IB-F087, the service-menu row, and the user-group
        // grant.
        jdbc.update("INSERT INTO tbl_base_service_v_1_0 (code, name) VALUES ('PC_PR_IH_TO_OWN_ACCT', 'F087-own')");
        jdbc.update("INSERT INTO tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 (id, fk_fo_menu_package, fk_channel_tenant) VALUES ('F087-MP087', 'M087', 'CT-IB-F087')");
        jdbc.update("INSERT INTO tbl_base_srvc_mnu_ch_tenant_v_1_0 (id, fk_service, fk_mnu_pckg_chn_tnt) VALUES ('F087-SM087', 'PC_PR_IH_TO_OWN_ACCT', 'F087-MP087')");
        jdbc.update("INSERT INTO tbl_base_pcc_user_group_service_v_1_0 (id, fk_usr_grp_chn_tnt, fk_srvc_mnu_chn_tnt) VALUES ('F087-GS087', 'UG087', 'F087-SM087')");
        // Account 087000002 belongs to corporate C087, so the line sends to one of the corporate's
        // own accounts and must get no beneficiary error.
        jdbc.update("INSERT INTO tbl_base_corp_account_v_1_0 (id, fk_corp, fk_account) VALUES ('F087-CA087', 'C087', '087000002')");
        // These rows lie outside what clean deletes, so finally removes them even when an
        // assertion fails.
        try {
            // serviceAccess maps the label Own to PC_PR_IH_TO_OWN_ACCT, the service granted above.
            Map<String, Object> out = runFlow("f087_validateDataBulkUpload", body("fileUploadId", "FV087", "index", 4294967297L, "prefix", "DD", "errorList", new java.util.ArrayList<>(),
                    "dataMap", Map.of("service", "Own", "beneficiaryAccountNo", "087000002", "amount", "10", "amountCurrency", "IDR"),
                    "additionalData", Map.of("serviceAccess", "[{\"key\":\"Own\",\"value\":\"PC_PR_IH_TO_OWN_ACCT\"}]", "corpUserGroupChTenantId", "UG087", "menuCode", "M087",
                            "channelTenantId", "CT-IB-F087", "channelTenantIdList", Collections.singletonList("CT-IB-F087"), "corporateId", "C087")));
            assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
            assertEquals("[]", jdbc.queryForObject("SELECT error_data FROM tbl_base_pcc_bucket_detail_v_1_0 WHERE file_upload_id = 'FV087'", String.class));
        } finally {
            jdbc.update("DELETE FROM tbl_base_service_v_1_0 WHERE name = 'F087-own'");
            jdbc.update("DELETE FROM tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 WHERE id = 'F087-MP087'");
            jdbc.update("DELETE FROM tbl_base_srvc_mnu_ch_tenant_v_1_0 WHERE id = 'F087-SM087'");
            jdbc.update("DELETE FROM tbl_base_pcc_user_group_service_v_1_0 WHERE id = 'F087-GS087'");
            jdbc.update("DELETE FROM tbl_base_corp_account_v_1_0 WHERE id = 'F087-CA087'");
        }
    }

    @Test
    void everyGroupFailingTheConfirmCheckIsMarkedOnItsLines() {
        // Here bucket B087B owns file FU087. Both detail lines share the service, immediate mode,
        // IDR and amount 10, and differ only in source account.
        jdbc.update("INSERT INTO tbl_base_pcc_bucket_master_v_1_0 (id, file_upload_id, fk_corp_id, menu) VALUES ('B087B', 'FU087', 'C087', 'BULK')");
        String row = "INSERT INTO tbl_base_pcc_bucket_detail_v_1_0 (id, file_upload_id, prefix, idx, account_no, service, instruction_mode, instruction_date, curr_trx, total_debit_amount, error_data)"
                + " VALUES (?, 'FU087', 'lang.detail', ?, ?, 'PC_PR_IH_THRD_PRTY', 'lang.immediate', '2031-03-03 09:00', 'IDR', 10, '[]')";
        jdbc.update(row, "BDA087", 1, "087000011");
        jdbc.update(row, "BDB087", 2, "087000012");
        Map<String, Object> out = runFlow("f087_prepareConfirm", body("idBucket", "B087B", "corporateId", "C087", "fileUploadId", "FU087", "menu", "BULK", "currentPage", 0, "pageSize", 10,
                "tenantCode", "T087", "accountGroupId", "AG087", "channelTenantId", "CT-IB-F087", "userId", "maker087", "bypass", false));
        // Neither source account is among the maker's accounts, so its currency is unknown to the check.
        assertEquals("sourceAccountCurrency is Mandatory , sourceAccountCurrency is Mandatory , ", out.get("message"), String.valueOf(out));
        // Each line, ordered by id, gets the same single error in its error_data, and the returned
        // message joins one copy per line with ' , '.
        assertEquals(List.of("[\"sourceAccountCurrency is Mandatory\"]", "[\"sourceAccountCurrency is Mandatory\"]"),
                jdbc.queryForList("SELECT error_data FROM tbl_base_pcc_bucket_detail_v_1_0 WHERE file_upload_id = 'FU087' ORDER BY id", String.class));
    }

    @Test
    @SuppressWarnings("unchecked")
    void releasedUploadIsPendingUntilMarkedProcessed() {
        // Midnight of 3 March 2031 in the JVM's default zone. The instruction date is 32400000 ms
        // = 9 h later, at 09:00 that day.
        long day = java.sql.Timestamp.valueOf("2031-03-03 00:00:00").getTime();
        Map<String, Object> detail = Map.of("corpId", "C087R", "createdBy", "maker087", "fileUploadId", "FR087", "fileName", "release087.csv",
                "instructionMode", "lang.specific.date", "instructionDate", day + 32400000L, "totalTrxRecord", 2, "totalDebitAmount", 150, "service", "BULK");
        // The release stores the upload under reference REF087R with is_process N.
        Map<String, Object> out = runFlow("f087_releaseBulkUpload", body("detailJSON", detail, "parentJSON", Map.of("systemReferenceNo", "REF087R")));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        assertEquals("N", jdbc.queryForObject("SELECT is_process FROM tbl_base_pcc_cu_bulk_upload_v_1_2 WHERE ref_no = 'REF087R' AND file_name = 'release087.csv'", String.class));
        // At 10:00, the upload dated 09:00 counts as one pending record.
        assertEquals(1, runFlow("f087_getAllPendingTotalRecord", body("input", "2031-03-03 10:00")).get("totalRecord"));
        // The window is that day's 24 hours, 86400000 ms from midnight.
        List<Map<String, Object>> trx = (List<Map<String, Object>>) runFlow("f087_getAllPendingTrx",
                body("startDate", day, "endDate", day + 86400000L, "pageSize", 10, "loopCurrentPage", 0)).get("transactionList");
        assertEquals(List.of("REF087R"), trx.stream().map(t -> t.get("refNo")).collect(java.util.stream.Collectors.toList()));
        // Until it is marked processed, the upload shows among those to terminate for C087R.
        // Setting isProcess to Y writes Y to is_process and empties that list.
        List<Map<String, Object>> pending = (List<Map<String, Object>>) runFlow("f087_getAllPendingTrxToBeTerminated", body("corpId", "C087R")).get("transactionList");
        assertEquals(1, pending.size());
        assertEquals("Y", runFlow("f087_updateIsProcess", body("bulkUploadId", pending.get(0).get("bulkUploadId"), "isProcess", "Y")).get("isSuccess"));
        assertEquals("Y", jdbc.queryForObject("SELECT is_process FROM tbl_base_pcc_cu_bulk_upload_v_1_2 WHERE fk_corp = 'C087R'", String.class));
        assertEquals(List.of(), runFlow("f087_getAllPendingTrxToBeTerminated", body("corpId", "C087R")).get("transactionList"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void pendingTaskLineCarriesItsChargesAsAList() {
        // Sets up a charge of type F087K_FEE under key F087K for corporate C087, menu
        // MNU_BULK_UPLOAD and service PC_PR_OL.
        insertCharges("F087K", "C087", "MNU_BULK_UPLOAD", "PC_PR_OL", new Object[] {"F087K_FEE", "F087 Fee", 5000, null, "lang.remitter"});
        // The pending-task line under detail F087-DTL holds an IDR amount of 10 as JSON.
        jdbc.update("INSERT INTO tbl_base_bo_pending_task_detail_v_1_0 (id, detail_id, data, idx) VALUES ('F087-PTD', 'F087-DTL', ?, 0)",
                "{\"amount\":\"10\",\"amountCurrency\":\"IDR\",\"beneficiaryAccountCurrency\":\"IDR\",\"exchangeRate\":\"MID\"}");
        Map<String, Object> out = runFlow("f087_getDetailTransactionPTNoPaging", body("parentJSON", Map.of("detailId", "F087-DTL"),
                "localCurrency", "IDR", "detailJSON", Map.of("service", "PC_PR_OL", "corpId", "C087", "channelTenantId", "F087KCT", "tenant", "T01", "sourceAccountCurrency", "IDR", "sourceAccountIsDebit", true)));
        Map<String, Object> trx = ((List<Map<String, Object>>) out.get("transactionDetailList")).get(0);
        // chargeInfos must be a list whose first entry carries the fee's type code.
        assertEquals("F087K_FEE", ((List<Map<String, Object>>) trx.get("chargeInfos")).get(0).get("chargeTypeCode"), String.valueOf(out));
    }

    @Test
    void instructionDateMustBeAfterNow() {
        // A date five days back is refused with the message that it must be after the current
        // date.
        Map<String, Object> out = runFlow("f087_validateInstructionDate", body("instructionDate", System.currentTimeMillis() - 5 * 86400000L, "errorListHeader", List.of()));
        assertEquals("{@lang.message.instruction.date.should.be.greater.than.current.date}", out.get("message"), String.valueOf(out));
        // The start of tomorrow in local time is accepted. The mode becomes lang.specific.date,
        // and the date comes back unchanged.
        long tomorrow = java.sql.Timestamp.valueOf(java.time.LocalDate.now().plusDays(1).atStartOfDay()).getTime();
        out = runFlow("f087_validateInstructionDate", body("instructionDate", tomorrow, "errorListHeader", List.of()));
        assertEquals("lang.specific.date", out.get("instructionMode"), String.valueOf(out));
        assertEquals(tomorrow, ((Number) out.get("instructionDateOutput")).longValue());
    }
}
