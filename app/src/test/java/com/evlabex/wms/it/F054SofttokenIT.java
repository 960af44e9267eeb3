/*
 * Runs the built-in soft token functions as flows against a real database and checks what they
 * write. Each test registers a token, activates it where needed and authenticates against it.
 * Activation reads the token's keys from the table, the way the mobile app would. The helpers
 * signature and response rebuild the app's side of the exchange. The token is addressed by the
 * deviceNo its registration returns, and all rows are tied to corporate F054 through the history
 * table. removeRows relies on that history to clean up after each test.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.rendato.product.mobileServer.services.token.authentication.TokenAuthenticationSC;
import com.rendato.product.mobileServer.spi.ISecurity;
import com.rendato.product.mobileServer.spi.impl.Authenticator;
import com.rendato.product.mobileServer.util.Constants;
import com.rendato.product.mobileServer.util.Converter;
import com.rendato.product.mobileServer.util.CyclicEngine;
import com.rendato.product.mobileServer.util.Hasher;
import com.rendato.product.mobileServer.util.ShuffleEngine;

import java.io.ByteArrayInputStream;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** 054_softtoken's built-in functions (bean builtinsofttoken) over 112_mobileServer's token services. */
class F054SofttokenIT extends GatewayTestBase {

    @Autowired
    ISecurity security;

    @Autowired
    TokenAuthenticationSC tokenAuthenticationSC;

    @AfterEach
    void removeRows() {
        // Must run before the history delete, because its subquery finds this corporate's serial
        // numbers through tbl_mobile_history.
        jdbc.update("DELETE FROM tbl_mobile WHERE serial_no IN (SELECT serial_no FROM tbl_mobile_history WHERE corp_id = 'F054')");
        // Removes OTP rows whose token was just deleted; it has to follow the tbl_mobile delete
        // for NOT IN to see them as orphans.
        jdbc.update("DELETE FROM tbl_mobile_otp WHERE serial_no NOT IN (SELECT serial_no FROM tbl_mobile)");
        jdbc.update("DELETE FROM tbl_mobile_history WHERE corp_id = 'F054'");
    }

    @Test
    void registerActivateChallengeAndAuthenticateAreAudited() throws Exception {
        String sn = register();
        String[] keys = activate(sn);
        String challenge = (String) run("getChallengeNo", sn).get("challengeNo");
        // The challenge the app answers is a ten-character string; response passes it through
        // unchanged.
        assertEquals(10, challenge.length());
        Map<String, Object> out = run("authenticate", sn, "challengeNo", challenge, "responseNo", response(keys, challenge));
        assertEquals(true, out.get("authenticateFlag"));
        assertEquals("Y", out.get("isSuccess"));
        // Only steps recorded with result 'success' or 'true' are listed, in date_stamp order, so
        // every step of the happy path must be audited in exactly this sequence.
        assertEquals(List.of("Register New Token", "Get Activation QR Code", "Register Token Signature", "Get Challenge", "Authenticate"),
                jdbc.queryForList("SELECT description FROM tbl_mobile_history WHERE serial_no = ? AND result IN ('success', 'true') ORDER BY date_stamp", String.class, sn));
    }

    @Test
    void wrongResponsesLockTheTokenAtTheRetryLimitUntilUnlocked() throws Exception {
        String sn = register();
        activate(sn);
        String challenge = (String) run("getChallengeNo", sn).get("challengeNo");
        // Three wrong answers to the same challenge reach the retry limit; each answer is refused
        // with the same message, even the one that locks the token.
        for (int i = 0; i < 3; i++) {
            assertEquals("lang.invalid.response.code", run("authenticate", sn, "challengeNo", challenge, "responseNo", "0000000000").get("message"));
        }
        // Status 1 is what a locked token carries here; status 0 follows activation and status 2
        // follows a delete.
        assertEquals(1, status(sn));
        assertEquals("err.token.locked", run("getChallengeNo", sn).get("message"));
        assertEquals("Y", run("unlockMobileToken", sn).get("isSuccess"));
        assertEquals("Y", run("getChallengeNo", sn).get("isSuccess"));
    }

    @Test
    void anExpiredChallengeIsRefusedAndCountsAsARetry() throws Exception {
        String sn = register();
        String[] keys = activate(sn);
        String challenge = (String) run("getChallengeNo", sn).get("challengeNo");
        // Moves the challenge's generation time ten minutes back, past its validity, while leaving
        // the response itself correct.
        jdbc.update("UPDATE tbl_mobile SET generated_date = generated_date - INTERVAL '10 minutes' WHERE serial_no = ?", sn);
        assertEquals("lang.invalid.response.code",
                run("authenticate", sn, "challengeNo", challenge, "responseNo", response(keys, challenge)).get("message"));
        // A correct response to an expired challenge still raises retry from 0 to 1.
        assertEquals(1, jdbc.queryForObject("SELECT retry FROM tbl_mobile WHERE serial_no = ?", Integer.class, sn));
    }

    @Test
    void unknownAndDeletedTokensAreRefused() {
        // An unregistered serial is refused before the challenge or response values are looked at,
        // so the placeholder "1" values are never checked.
        assertEquals("err.serial.no.not.exist", run("authenticate", "F054-UNKNOWN", "challengeNo", "1", "responseNo", "1").get("message"));
        String sn = register();
        assertEquals("Y", run("deleteMobileToken", sn).get("isSuccess"));
        assertEquals(2, status(sn));
        assertEquals("err.serial.no.not.exist", run("getActivationKey", sn).get("message"));
    }

    @Test
    void anOtpIsAcceptedOnceWithinItsExpiry() throws Exception {
        String sn = register();
        run("unlockMobileToken", sn);
        // Asks for two OTPs so one can prove single use and the other can prove expiry.
        String[] otps = tokenAuthenticationSC.executeGetOtps("F054", "u1", sn, 2, null);
        assertTrue(tokenAuthenticationSC.executeAuthenticateOtp("F054", "u1", sn, otps[0]));
        // Replaying the OTP that was just accepted fails.
        assertFalse(tokenAuthenticationSC.executeAuthenticateOtp("F054", "u1", sn, otps[0]));
        // Moves every OTP of the token an hour back, so otps[1], never used, now fails only
        // because it has expired.
        jdbc.update("UPDATE tbl_mobile_otp SET expired_date = expired_date - INTERVAL '1 hour' WHERE serial_no = ?", sn);
        assertFalse(tokenAuthenticationSC.executeAuthenticateOtp("F054", "u1", sn, otps[1]));
    }

    @Test
    void aTokenWhoseDescriptionIsEmptyCanBeActivated() {
        // Token1 is a shared row, so its description is saved here and put back in the finally
        // block even when an assertion fails.
        String description = jdbc.queryForObject("SELECT description FROM tbl_mobile_token WHERE name = 'Token1'", String.class);
        jdbc.update("UPDATE tbl_mobile_token SET description = '' WHERE name = 'Token1'");
        try {
            String sn = register();
            Map<String, Object> out = run("getActivationQRCode", sn, "passphrase", "pass1234");
            assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
            assertFalse(((String) out.get("qrCode")).isEmpty());
        } finally {
            jdbc.update("UPDATE tbl_mobile_token SET description = ? WHERE name = 'Token1'", description);
        }
    }

    /**
     * Every flow of this module gets the corporate, user and serial number added to its body, with
     * the serial sent as deviceNo; more adds the method-specific key/value pairs.
     */
    private Map<String, Object> run(String method, String sn, Object... more) {
        Map<String, Object> body = body(more);
        body.put("corporateId", "F054");
        body.put("userId", "u1");
        body.put("deviceNo", sn);
        return runFlow("f054_" + method, body);
    }

    @SuppressWarnings("unchecked")
    private String register() {
        // Asks for a single token and takes the deviceNo of the only entry in deviceNoList.
        Map<String, Object> out = runFlow("f054_registerNewMobileToken", body("corporateId", "F054", "noOfRequest", "1"));
        return (String) ((List<Map<String, Object>>) out.get("deviceNoList")).get(0).get("deviceNo");
    }

    private int status(String sn) {
        return jdbc.queryForObject("SELECT status FROM tbl_mobile WHERE serial_no = ?", Integer.class, sn);
    }

    /** Gets the QR code (which sets the keys), reads the keys as the app would, registers a fresh signature. */
    private String[] activate(String sn) throws Exception {
        // The QR code arrives as a Base64 PNG; asking for it is also what stores the keys that are
        // read from the table below.
        byte[] png = Base64.getDecoder().decode((String) run("getActivationQRCode", sn, "passphrase", "pass1234").get("qrCode"));
        // PURE_BARCODE with TRY_HARDER reads the generated image directly; the check only proves
        // the code decodes to some text, not what the text holds.
        assertFalse(new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new BufferedImageLuminanceSource(ImageIO.read(new ByteArrayInputStream(png))))),
                Map.of(DecodeHintType.TRY_HARDER, true, DecodeHintType.PURE_BARCODE, true)).getText().isEmpty());
        Map<String, Object> row = jdbc.queryForMap("SELECT activation_key, data_field FROM tbl_mobile WHERE serial_no = ?", sn);
        // The stored key and data field are encrypted, so they go through ISecurity before use.
        String activationKey = security.decrypt((String) row.get("activation_key"));
        String dataField = security.decrypt((String) row.get("data_field"));
        String signature = signature(activationKey, Converter.parseDataField(dataField));
        assertEquals("Y", run("registerTokenSignature", sn, "signatureCode", signature).get("isSuccess"));
        assertEquals(0, status(sn));
        // The order activationKey, signature, dataField is what response reads as keys[0], keys[1]
        // and keys[2].
        return new String[] {activationKey, signature, dataField};
    }

    /** The mobile app's token signature: the current time, cycled and signed, then shuffled. */
    private static String signature(String activationKey, byte[] dataField) {
        // Every engine call gets the activation key repeated twice as its key.
        String key = activationKey + activationKey;
        String time = Long.toString(System.currentTimeMillis());
        // The millisecond clock has more than ten digits, so its first ten digits are cycled here
        // and the last ten in the next step. With a thirteen-digit value the two windows overlap
        // on digits four to ten, which are cycled twice.
        time = CyclicEngine.forwardCyclic(time.substring(0, 10), key, dataField) + time.substring(10);
        time = time.substring(0, time.length() - 10) + CyclicEngine.forwardCyclic(time.substring(time.length() - 10), key, dataField);
        // The cycled digits are parsed back as one number and written as zero-padded lowercase hex
        // of the fixed signature time length.
        String body = String.format("%0" + Constants.TOKEN_SIGNATURE_TIME_LENGTH + "x", Long.parseLong(time));
        String sign = "";
        // Nine rounds, each with its own hasher index, and each hashing the body together with the
        // previous round's result.
        for (int j = 0; j < 9; j++) {
            sign = Hasher.invokeHasher(j, body + sign);
        }
        // Left-justifying and then turning spaces into zeros pads the hex on the right. With a
        // length of six, for example, "1a2b" becomes "1a2b00"; anything longer is cut to six.
        sign = String.format("%-" + Constants.TOKEN_SIGNATURE_SIGN_LENGTH + "s", Long.toHexString(Long.parseLong(sign)))
                .substring(0, Constants.TOKEN_SIGNATURE_SIGN_LENGTH).replace(' ', '0');
        // The two shuffles pass the key in different argument positions; the first result is the
        // input of the second.
        String plain = ShuffleEngine.shuffle(body + sign, true, "", key, "", dataField);
        return ShuffleEngine.shuffle(plain, true, key, "", key, dataField);
    }

    /** The mobile app's response to a challenge. */
    private static String response(String[] keys, String challenge) throws Exception {
        return Authenticator.getResponse(keys[0], keys[1], new String[] {challenge}, Converter.parseDataField(keys[2]));
    }
}
