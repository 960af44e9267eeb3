/*
 * Drives the file formatter flows through the gateway end to end and checks parsed records, error
 * text, the shape of produced files and the format list. upload sends a text file as UTF-8 bytes
 * in Base64, further packed with LZString, and reads back records or a failure. download sends
 * three fixed rows and unpacks the returned content in the opposite order. Both helpers pass the
 * same history folder under the system temp directory.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evlabex.wms.builtin.function.services.fileformatter.compressor.LZString;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** 053 file formatter (with 070's flow gateway and 071's helper): uploads, downloads and the format list. */
class F053FileformatterIT extends GatewayTestBase {

    /**
     * Absolute folder named f053 under java.io.tmpdir, with a trailing slash; every upload and
     * download passes it as historyPath.
     */
    private static final String HISTORY = new File(System.getProperty("java.io.tmpdir"), "f053").getAbsolutePath() + "/";

    /**
     * Extra arguments come as key, value pairs added after the three fixed keys, and they replace
     * a fixed key of the same name. For example, upload(id, text, "flowId", "f053_noSuchFlow")
     * adds one key. An odd count throws ArrayIndexOutOfBoundsException, and a non-String key
     * throws ClassCastException.
     */
    private Map<String, Object> upload(String formatId, String file, Object... more) {
        // The text becomes UTF-8 bytes, then Base64, then LZString's Base64 form, which is what
        // goes in as fileFormatterContent.
        String content = LZString.compressToBase64(Base64.getEncoder().encodeToString(file.getBytes(StandardCharsets.UTF_8)));
        Map<String, Object> body = body("fileFormatterId", formatId, "fileFormatterContent", content, "historyPath", HISTORY);
        for (int i = 0; i < more.length; i += 2) {
            body.put((String) more[i], more[i + 1]);
        }
        return runFlow("f053_upload", body);
    }

    private String download(String formatId) {
        // The two JKT rows come before the BDG row, the order the grouping tests expect to see in
        // the output.
        List<Map<String, Object>> rows = List.of(Map.of("br", "JKT", "custName", "Alice", "amt", 12),
                Map.of("br", "JKT", "custName", "Bob", "amt", 345), Map.of("br", "BDG", "custName", "Carol", "amt", 7));
        Map<String, Object> out = runFlow("f053_download", body("fileFormatterId", formatId, "fileFormatterMap", rows,
                "historyPath", HISTORY, "filename", "trx"));
        // Only an explicit N fails here, so a missing isSuccess still lets the content be read;
        // the flow's message becomes the failure text.
        assertNotEquals("N", out.get("isSuccess"), String.valueOf(out.get("message")));
        // ISO-8859-1 maps each byte to exactly one char, so binary output such as a PDF reaches
        // the String unchanged for startsWith checks.
        return new String(Base64.getDecoder().decode(LZString.decompressFromBase64((String) out.get("content"))), StandardCharsets.ISO_8859_1);
    }

    @Test
    @SuppressWarnings("unchecked")
    void delimitedUploadGivesRecordsAndTheLineThatFailsValidation() {
        Map<String, Object> out = upload("f053delim_csv", "D,Alice,12\nD,Bob,x1\n");
        List<Map<String, Object>> records = (List<Map<String, Object>>) out.get("fileMapping");
        assertEquals(2, records.size(), String.valueOf(out));
        assertEquals("Alice", records.get(0).get("custName"));
        assertEquals(12, records.get(0).get("amt"));
        assertEquals("x1", records.get(1).get("amt"));
        assertTrue(((String) records.get(1).get("_errorList")).contains("{@lang.fileformatter.line} 2"), String.valueOf(records));
    }

    @Test
    @SuppressWarnings("unchecked")
    void fixedLengthUploadStripsPadding() {
        // Name and amount sit in fixed columns with space and zero padding; the record must hold
        // the trimmed name, the number 12 and an empty _errorList.
        Map<String, Object> out = upload("f053fixed_txt", "DAlice   00012\n");
        Map<String, Object> record = ((List<Map<String, Object>>) out.get("fileMapping")).get(0);
        assertEquals("Alice", record.get("custName"), String.valueOf(out));
        assertEquals(12, record.get("amt"));
        assertEquals("", record.get("_errorList"));
    }

    @Test
    void lineWithWrongFieldCountFailsTheUploadUnlessARollbackFlowRuns() {
        // Two fields where three are expected fails the whole upload with the file-structure
        // message. The same text sent with a rollbackFlowId is no longer reported as N.
        Map<String, Object> failed = upload("f053delim_csv", "D,Alice\n");
        assertEquals("N", failed.get("isSuccess"));
        assertTrue(String.valueOf(failed.get("message")).contains("{@lang.fileformatter.filestructure.not.valid}"), String.valueOf(failed));
        assertNotEquals("N", upload("f053delim_csv", "D,Alice\n", "rollbackFlowId", "f053_rollback").get("isSuccess"));
    }

    @Test
    void lineFlowThatFailsNamesTheLine() {
        Map<String, Object> out = upload("f053delim_csv", "D,Alice,12\n", "flowId", "f053_noSuchFlow");
        assertEquals("N", out.get("isSuccess"));
        assertTrue(String.valueOf(out.get("message")).contains("{@lang.fileformatter.line} 1"), String.valueOf(out));
    }

    @Test
    void unknownFormatIsRejected() {
        // An id with no format behind it must end in the processflow.notfound message.
        Map<String, Object> out = upload("f053none_csv", "D,Alice,12\n");
        assertEquals("N", out.get("isSuccess"));
        assertTrue(String.valueOf(out.get("message")).endsWith("fileformatter.processflow.notfound"), String.valueOf(out));
    }

    @Test
    void predefinedDelimitedDownloadGroupsRowsByHeader() {
        String file = download("f053delimdown_csv");
        // Each branch value yields one H line followed by its D lines, in the order the rows were
        // given.
        assertTrue(file.contains("H,JKT\nD,Alice,12\nD,Bob,345\n"), file);
        assertTrue(file.contains("H,BDG\nD,Carol,7\n"), file);
    }

    @Test
    void predefinedDownloadLeavesNoFileInTheWorkingDirectory() throws Exception {
        // Removing any leftover first means the later check proves that this download, not an
        // earlier run, left no test.csv.
        Files.deleteIfExists(Path.of("test.csv"));
        download("f053delimdown_csv");
        assertFalse(Files.exists(Path.of("test.csv")));
    }

    @Test
    void customTextDownloadUsesTheTemplate() {
        String file = download("f053text_txt");
        // The text template writes one BRANCH line per branch and one name;amount line per row.
        assertTrue(file.contains("BRANCH JKT\nAlice;12\nBob;345"), file);
        assertTrue(file.contains("BRANCH BDG\nCarol;7"), file);
    }

    @Test
    void placeholderTranslatedInTheFirstRowReachesTheHeader() {
        // br holds a language placeholder, and the header built from the first row must show its
        // translated text, Jakarta, rather than the raw key.
        Map<String, Object> out = runFlow("f053_download", body("fileFormatterId", "f053trans_txt", "fileFormatterMap",
                List.of(Map.of("br", "{@lang.f053.jkt}", "custName", "Alice", "amt", 12)), "historyPath", HISTORY, "filename", "trx"));
        String file = new String(Base64.getDecoder().decode(LZString.decompressFromBase64((String) out.get("content"))), StandardCharsets.ISO_8859_1);
        assertTrue(file.startsWith("BRANCH Jakarta"), file);
    }

    @Test
    void reportDownloadIsAPdf() {
        // Report output is checked only by the PDF signature at the start of the decoded bytes.
        assertTrue(download("f053report_pdf").startsWith("%PDF"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void formatListGivesTheChoicesAndTheFirstId() {
        // An empty body asks for the format choices: the list gives text and value pairs, and
        // fileFormatterId must come back as f053delim_csv.
        Map<String, Object> out = runFlow("f053_formatList", body());
        List<Map<String, Object>> list = (List<Map<String, Object>>) out.get("fileFormatterList");
        assertEquals("Comma separated (.csv)", list.get(0).get("text"), String.valueOf(out));
        assertEquals("f053fixed_txt", list.get(1).get("value"));
        assertEquals("f053delim_csv", out.get("fileFormatterId"));
    }
}
