/*
 * Manages the lifecycle of mobile tokens held in the repositories: registration in a locked state,
 * issuing activation material as a plain key, a passphrase-protected file or a QR image, checking
 * the time-stamped signature a device sends back, and later locking, unlocking, resetting or
 * soft-deleting. Almost every write first loads the record through getAndVerifyMobileToken, so a
 * missing or deleted serial number fails with the same error code before anything changes.
 * Activation key, data field and signature are stored only in encrypted form through ISecurity.
 * Signature checking decrypts the stored activation key and data field again, so it relies on an
 * activation call having stored them first.
 */
package com.rendato.product.mobileServer.services.token.maintenance.impl;

import com.rendato.product.mobileServer.configs.TokenConfiguration;
import com.rendato.product.mobileServer.model.MobileHistory;
import com.rendato.product.mobileServer.model.MobileToken;
import com.rendato.product.mobileServer.model.Token;
import com.rendato.product.mobileServer.model.TokenField;
import com.rendato.product.mobileServer.repository.GeneratedChallengeRepository;
import com.rendato.product.mobileServer.repository.MobileHistoryRepository;
import com.rendato.product.mobileServer.repository.MobileTokenRepository;
import com.rendato.product.mobileServer.repository.OneTimeTokenRepository;
import com.rendato.product.mobileServer.repository.TokenRepository;
import com.rendato.product.mobileServer.services.token.maintenance.TokenMaintenanceSM;
import com.rendato.product.mobileServer.spi.ISecurity;
import com.rendato.product.mobileServer.util.Constants;
import com.rendato.product.mobileServer.util.Converter;
import com.rendato.product.mobileServer.util.CyclicEngine;
import com.rendato.product.mobileServer.util.Hasher;
import com.rendato.product.mobileServer.util.ShuffleEngine;
import com.rendato.product.mobileServer.util.TokenHelper;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.client.j2se.MatrixToImageConfig;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.bouncycastle.util.encoders.Base64Encoder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every public method joins or opens a transaction and rolls back on any Exception, including the
 * checked err.* exceptions, so a failed check leaves no partial write; the read methods below
 * override this with SUPPORTS or read-only.
 */
@Component("TokenMaintenanceSM")
@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
public class TokenMaintenanceSMImpl implements TokenMaintenanceSM {

    private static final Logger logger = LoggerFactory.getLogger(TokenMaintenanceSMImpl.class);

    @PersistenceContext
    protected EntityManager em;

    /**
     * Exact length a signature must have before any decoding is tried; any other length is
     * rejected at once.
     */
    @Value("${serverToken.mobileToken.token_signature.length}")
    private int VALID_TOKEN_LENGTH;
    /**
     * Tolerance in milliseconds, compared with the absolute difference between the request time
     * and the time decoded from the signature.
     */
    @Value("${serverToken.signature.expired}")
    private long SIGNATURE_EXPIRED;

    @Autowired
    private MobileTokenRepository mobileTokenRepo;
    @Autowired
    private TokenRepository tokenRepo;
    @Autowired
    private OneTimeTokenRepository otpRepo;
    @Autowired
    private MobileHistoryRepository mobileHistoryRepo;
    @Autowired
    private GeneratedChallengeRepository genChallengeRepo;
    @Autowired
    private ISecurity security;
    @Autowired
    private TokenHelper tokenHelper;

    /**
     * Classpath resource drawn over the centre of activation QR codes; the SpEL default leaves it
     * null, and then no logo is drawn.
     */
    @Value("${serverToken.qr-code.logo:#{null}}")
    private String logoFileName;
    /**
     * Module and background colors for the QR image, given as hex strings and converted by
     * parseColor.
     */
    @Value("${serverToken.qr-code.color.on}")
    private String qrImageOnColor;
    @Value("${serverToken.qr-code.color.off}")
    private String qrImageOffColor;

    // Negative hex (signed ARGB, as the settings hold it) is read as before; otherwise ARGB
    // up to 0xFFFFFFFF, and six or fewer digits are RGB made opaque.
    private static int parseColor(String hex) {
        if (hex.startsWith("-")) {
            return Integer.parseInt(hex, 16);
        }
        // parseUnsignedInt accepts the full 32-bit range, so "FFFFFFFF" gives -1 instead of
        // overflowing as parseInt would.
        int color = Integer.parseUnsignedInt(hex, 16);
        // Example: "00FF00" has six digits and becomes 0xFF00FF00, opaque green; "8000FF00" has
        // eight digits and keeps its alpha of 0x80.
        return hex.length() <= 6 ? color | 0xFF000000 : color;
    }

    private MobileToken getAndVerifyMobileToken(String serialNo) throws Exception {
        // verify serial no exists and is not deleted
        MobileToken mobileToken = mobileTokenRepo.findById(serialNo).orElse(null);
        // A soft-deleted token is treated exactly like an absent one, so callers cannot tell the
        // two apart from the error.
        if (mobileToken == null || mobileToken.getStatus() == Constants.TS_DELETED) {
            throw new Exception("err.serial.no.not.exist");
        }
        return mobileToken;
    }

    @Override
    public void updateSoftDelete(String serialNo, Timestamp now) throws Exception {

        MobileToken mobileToken = getAndVerifyMobileToken(serialNo);
        // Only the status changes; the row and its key material stay, which is why every lookup
        // here filters on TS_DELETED.
        mobileToken.setStatus(Constants.TS_DELETED);
        mobileToken.setLastActivity(now);
        mobileTokenRepo.save(mobileToken);
    }

    @Override
    public MobileToken executeRegisterNewToken(String[] tokenName, Timestamp now) throws Exception {
        // With no names given, every defined token type is bound, sorted by name so the serialized
        // configuration has a stable order.
        if (tokenName == null || tokenName.length == 0) {
            List<Token> allToken = tokenRepo.findAll();
            tokenName = new String[allToken.size()];
            for (int i = 0; i < allToken.size(); i++) {
                tokenName[i] = allToken.get(i).getName();
            }
            Arrays.sort(tokenName);
        }

        List<TokenConfiguration> tokenConfigurations = new ArrayList<>();
        for (int i = 0; i < tokenName.length; i++) {
            Token token = tokenRepo.findById(tokenName[i]).orElse(null);
            // Unknown names are skipped silently; the method fails only when none of them resolve.
            if (token != null) {
                TokenField[] tf = new TokenField[token.getTokenFields().size()];
                token.getTokenFields().toArray(tf);

                com.rendato.product.mobileServer.configs.TokenField configTF[] = new com.rendato.product.mobileServer.configs.TokenField[tf.length];
                for (int j = 0; j < tf.length; j++) {
                    // Copies each persisted field into the configuration type that tokenHelper
                    // serializes, keeping label, length, type and mandatory flag.
                    configTF[j] = new com.rendato.product.mobileServer.configs.TokenField(tf[j].getLabel(), tf[j].getLength(), tf[j].getFieldType(), tf[j].getMandatory());
                }

                tokenConfigurations.add(new TokenConfiguration(token.getName(), token.getDescription(), configTF, (int) token.getLenient()));
            }
        }
        if (tokenConfigurations.size() == 0) {
            throw new Exception("err.invalid.token.configuration");
        }
        TokenConfiguration[] tcs = new TokenConfiguration[tokenConfigurations.size()];
        tokenConfigurations.toArray(tcs);

        String serialNo = tokenHelper.generateSerialNo();
        logger.debug("[{}] Registering new mobile token", serialNo);

        MobileToken mobileToken = new MobileToken();
        mobileToken.setSerialNo(serialNo);
        // A new token starts locked and has no activation key, data field or signature until an
        // activation call and signature registration follow.
        mobileToken.setStatus(Constants.TS_LOCKED);
        mobileToken.setLastActivity(now);
        mobileToken.setDateRegistered(now);
        mobileToken.setTokens(tokenHelper.serialize(tcs));

        mobileTokenRepo.save(mobileToken);
        logger.debug("[{}] Registration is successfull", serialNo);

        return mobileToken;
    }

    // returns 0 when the signature cannot be decoded or its sign does not match
    private long getTimeStampFromTokenSignature(String tokenSignature, MobileToken mobileToken) {
        // Recovers the client's timestamp from a signature using the decrypted activation key and
        // data field. Any failure, including the sign mismatch thrown below, is caught and turned
        // into 0, which validateTokenSignature treats as invalid.
        try {
            String activationKey = security.decrypt(mobileToken.getActivationKey());
            // A key shorter than 32 characters is doubled once, so 20 characters become 40; a key
            // of 32 or more is used as is.
            if (activationKey.length() < 32) {
                activationKey += activationKey;
            }
            byte dataField[] = Converter.parseDataField(security.decrypt(mobileToken.getDataField()));

            tokenSignature = ShuffleEngine.shuffle(tokenSignature, false, activationKey, "", activationKey, dataField);
            tokenSignature = ShuffleEngine.shuffle(tokenSignature, false, "", activationKey, "", dataField);

            // The trailing TOKEN_SIGNATURE_SIGN_LENGTH characters are the check value; the body
            // kept next is the first KEY_LENGTH minus SIGN_LENGTH characters.
            String tokenSign = tokenSignature.substring(tokenSignature.length() - Constants.TOKEN_SIGNATURE_SIGN_LENGTH);
            tokenSignature = tokenSignature.substring(0, Constants.TOKEN_SIGNATURE_KEY_LENGTH - Constants.TOKEN_SIGNATURE_SIGN_LENGTH);

            String sign = "";
            // The check value is chained through nine hasher rounds, each hashing the body plus
            // the previous round's output, starting from an empty string.
            for (int j = 0; j < 9; j++) {
                sign = Hasher.invokeHasher(j, tokenSignature + sign);
            }
            // The final hash is read as a decimal long and rewritten in hex, then cut or
            // right-padded with '0' to exactly SIGN_LENGTH characters; with length 4, "1a" becomes
            // "1a00".
            sign = Long.toHexString(Long.parseLong(sign));
            if (sign.length() > Constants.TOKEN_SIGNATURE_SIGN_LENGTH) {
                sign = sign.substring(0, Constants.TOKEN_SIGNATURE_SIGN_LENGTH);
            }

            while (sign.length() < Constants.TOKEN_SIGNATURE_SIGN_LENGTH) {
                sign += "0";
            }
            if (!sign.equals(tokenSign)) {
                throw new Exception("err.token.signature.not.valid");
            }

            // The first TIME_LENGTH hex characters hold the scrambled time, converted to decimal
            // and left-padded with zeros to the digit count of the current millisecond clock, 13
            // digits for present-day times.
            String timePart = tokenSignature.substring(0, Constants.TOKEN_SIGNATURE_TIME_LENGTH);
            timePart = Long.toString(Long.parseLong(timePart, 16));
            int normalTimeLen = (System.currentTimeMillis() + "").length();
            while (timePart.length() < normalTimeLen) {
                timePart = "0" + timePart;
            }
            // The last ten digits are unscrambled first, then the first ten; with 13 digits the
            // two windows overlap in digits 3 to 9, so swapping the steps gives a different
            // result.
            String tokenPart = timePart.substring(timePart.length() - 10);
            tokenPart = CyclicEngine.backwardCyclic(tokenPart, activationKey, dataField);
            timePart = timePart.substring(0, timePart.length() - 10) + tokenPart;
            tokenPart = timePart.substring(0, 10);
            tokenPart = CyclicEngine.backwardCyclic(tokenPart, activationKey, dataField);
            timePart = tokenPart + timePart.substring(10);

            // The result is an epoch time in milliseconds, compared directly with now.getTime().
            return Long.parseLong(timePart);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Checks status, then exact length, then decoded time; the difference is made absolute, so a
     * signature dated ahead of the server is accepted on the same terms as one dated behind it.
     */
    private void validateTokenSignature(MobileToken mobileToken, String tokenSignature, Timestamp now) throws Exception {
        // validate current status
        if (mobileToken == null || mobileToken.getStatus() == Constants.TS_DELETED) {
            throw new Exception("err.serial.no.not.exist");
        }
        if (tokenSignature.length() != VALID_TOKEN_LENGTH) {
            throw new Exception("err.token.signature.not.valid");
        }

        long dtTokenSignature = getTimeStampFromTokenSignature(tokenSignature, mobileToken);
        long elapsed = now.getTime() - dtTokenSignature;
        // Example: now 1,000,000 and signature time 1,030,000 give elapsed 30,000, which passes
        // only if SIGNATURE_EXPIRED is at least 30,000.
        if (elapsed < 0) {
            elapsed = -elapsed;
        }

        logger.debug("now               : {}", now.getTime());
        logger.debug("signature time    : {}", dtTokenSignature);
        logger.debug("elapsed time      : {}", elapsed);
        logger.debug("signature expired : {}", SIGNATURE_EXPIRED);

        // Checked after the logging so an undecodable signature still shows its values; a decoded
        // 0 means decoding or the sign check failed.
        if (dtTokenSignature == 0) {
            throw new Exception("err.token.signature.not.valid");

        }
        if (elapsed > SIGNATURE_EXPIRED) {
            throw new Exception("err.token.signature.has.expired");
        }
    }

    @Override
    public void validateTokenSignature(String serialNo, String tokenSignature, Timestamp now) throws Exception {
        // A null result goes on to the shared check, which reports it as a missing serial number.
        MobileToken mobileToken = mobileTokenRepo.findById(serialNo).orElse(null);
        validateTokenSignature(mobileToken, tokenSignature, now);
    }

    @Override
    public MobileToken executeRegisterTokenSignature(String serialNo, String tokenSignature, Timestamp now) throws Exception {
        // getAndVerifyMobileToken already rejects missing and deleted tokens, so the same status
        // check in validateTokenSignature cannot fire on this path.
        MobileToken mobileToken = getAndVerifyMobileToken(serialNo);
        validateTokenSignature(mobileToken, tokenSignature, now);

        try {
            // The accepted signature is kept encrypted; the token becomes active only together
            // with storing it.
            mobileToken.setSignature(security.encrypt(tokenSignature));
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            // Rewrapped with the same message so callers see the encryption error text, and the
            // transaction rolls back.
            throw new Exception(e.getMessage(), e);
        }
        mobileToken.setLastActivity(now);
        mobileToken.setStatus(Constants.TS_ACTIVE);

        mobileTokenRepo.save(mobileToken);
        return mobileToken;
    }

    @Override
    public MobileToken executeUnlockToken(String serialNo, boolean unlock, Timestamp now) throws Exception {
        MobileToken output = getAndVerifyMobileToken(serialNo);
        // Unlocking always sets ACTIVE and locking always sets LOCKED, whatever the previous
        // status, even for a token never activated.
        if (unlock) {
            output.setStatus(Constants.TS_ACTIVE);
        } else {
            output.setStatus(Constants.TS_LOCKED);
        }
        output.setLastActivity(now);

        mobileTokenRepo.save(output);
        return output;
    }

    @Override
    public MobileToken executeResetToken(String serialNo, Timestamp now) throws Exception {
        MobileToken output = getAndVerifyMobileToken(serialNo);

        // Clears key material, retry count and challenge so the device must be activated again;
        // one-time passwords for the serial are deleted in the same transaction.
        output.setStatus(Constants.TS_LOCKED);
        output.setRetry(0);
        output.setLastActivity(now);
        output.setChallengeNo(null);
        output.setGeneratedDate(null);
        try {
            output.setActivationKey(null);
            output.setDataField(null);
            output.setSignature(null);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            throw e;
        }

        //delete otp
        otpRepo.deleteBySerialNo(serialNo);
        mobileTokenRepo.save(output);
        return output;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = true)
    public Token getToken(String tokenName) throws Exception {
        Token output = tokenRepo.findById(tokenName).orElse(null);
        if (output == null) {
            throw new Exception("err.token.not.exist");
        }
        // Touching the collection forces the token fields to load inside the transaction, so they
        // stay readable after it ends even if the mapping fetches them lazily.
        output.getTokenFields().size();
        return output;
    }

    /**
     * SUPPORTS runs inside the caller's transaction when one exists and without one otherwise.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public MobileToken getMobileToken(String serialNo) throws Exception {
        return getAndVerifyMobileToken(serialNo);
    }

    @Override
    public void setMobileTokenStatus(String serialNo, int status, Timestamp now) throws Exception {
        MobileToken mobileToken = getAndVerifyMobileToken(serialNo);
        mobileToken.setStatus(status);
        mobileToken.setLastActivity(now);
        mobileTokenRepo.save(mobileToken);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<MobileHistory> getMobileHistory(Timestamp fromDate, Timestamp toDate, List<String> serialNoList) throws Exception {
        logger.debug("serialNoList = {}", serialNoList);
        // A null list selects history for all serial numbers; an empty list is passed on to the
        // filtered query as it is.
        if (serialNoList != null) {
            return mobileHistoryRepo.findHistory(serialNoList, fromDate, toDate);
        } else {
            return mobileHistoryRepo.findHistory(fromDate, toDate);
        }
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<Token> getAllTokens() throws Exception {
        return tokenRepo.findAll();
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<MobileToken> getMobileTokens(List<String> serialNoList, String status) throws Exception {
        return mobileTokenRepo.findMobileTokens(serialNoList, status);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<MobileToken> getMobileTokens(List<String> serialNoList) throws Exception {
        return mobileTokenRepo.findMobileTokens(serialNoList);
    }

    @Override
    public byte[] executeGetActivationQRCode(String serialNo, String passPhrase, Timestamp now) throws Exception {
        MobileToken mobileToken = getAndVerifyMobileToken(serialNo);
        try {
            // Each call draws a new activation key and data field and overwrites the stored ones,
            // so any earlier activation file or QR code no longer matches the stored key material.
            String activationKey = tokenHelper.generateActivationKey(serialNo.getBytes());
            String dataField = tokenHelper.generateFieldData();
            TokenConfiguration tokens[] = tokenHelper.deserialize(mobileToken.getTokens());

            mobileToken.setLastActivity(now);
            mobileToken.setChallengeNo(null);
            mobileToken.setActivationKey(security.encrypt(activationKey));
            mobileToken.setDataField(security.encrypt(dataField));
            mobileTokenRepo.save(mobileToken);
            // The record is saved before the file is built; if building fails, the exception
            // propagates and the rollback discards the new key material.
            byte bytes[] = tokenHelper.generateCompactActivationFile(serialNo, activationKey, dataField, tokens, passPhrase);

            //generate QR code
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The compact file is Base64-encoded because the QR writer encodes a string; the same
            // stream is reset and reused for the PNG.
            Base64Encoder enc64 = new Base64Encoder();
            enc64.encode(bytes, 0, bytes.length, baos);
            String str = baos.toString();

            Map<EncodeHintType, ErrorCorrectionLevel> hintMap = new HashMap<EncodeHintType, ErrorCorrectionLevel>();
            // Level L gives the most data capacity and the least redundancy, leaving room for the
            // long Base64 payload but limiting how much of the code a logo may cover.
            hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);

            QRCodeWriter qrCodeWriter = new QRCodeWriter();
            // The 450 by 450 request is a minimum; ZXing can return a larger matrix when the
            // content needs it.
            BitMatrix matrix = qrCodeWriter.encode(str, BarcodeFormat.QR_CODE, 450, 450, hintMap);
            baos.reset();
            MatrixToImageConfig matrixConfig = new MatrixToImageConfig(parseColor(qrImageOnColor), parseColor(qrImageOffColor));
            BufferedImage qrImage = MatrixToImageWriter.toBufferedImage(matrix, matrixConfig);
            if (logoFileName != null) {
                // The logo is looked up on the classpath; if it is not found the plain code is
                // returned without error.
                URL url = getClass().getClassLoader().getResource(logoFileName);
                if (url != null) {
                    BufferedImage overly = ImageIO.read(url);
                    // The logo is centred: for a 450-pixel code and a 100-pixel logo the offset is
                    // (450 - 100) / 2 = 175 on each axis.
                    float deltaHeight = qrImage.getHeight() - overly.getHeight();
                    float deltaWidth = qrImage.getWidth() - overly.getWidth();

                    BufferedImage combined = new BufferedImage(qrImage.getHeight(), qrImage.getWidth(), BufferedImage.TYPE_INT_ARGB);
                    Graphics2D g = (Graphics2D) combined.getGraphics();

                    g.drawImage(qrImage, 0, 0, null);
                    // SRC_OVER at full alpha lets the logo's own transparency show the code
                    // beneath it.
                    g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1));
                    g.drawImage(overly, Math.round(deltaWidth / 2), Math.round(deltaHeight / 2), null);
                    qrImage = combined;
                }
            }

            // Output is PNG bytes only; the activation file itself reaches the caller solely
            // through the image.
            ImageIO.write(qrImage, "png", baos);
            return baos.toByteArray();
        } catch (Exception e) {
            logger.error("error generating activation file", e);
            throw e;
        }
    }

    @Override
    public String executeGetActivationKey(String serialNo, Timestamp now) throws Exception {
        MobileToken mobileToken = getAndVerifyMobileToken(serialNo);
        try {
            // Only a new activation key is generated; the stored data field is left unchanged, and
            // the key is returned in plain text while the stored copy is encrypted.
            String activationKey = tokenHelper.generateActivationKey(serialNo.getBytes());

            mobileToken.setLastActivity(now);
            mobileToken.setChallengeNo(null);
            mobileToken.setActivationKey(security.encrypt(activationKey));
            mobileTokenRepo.save(mobileToken);
            return activationKey;
        } catch (Exception e) {
            logger.error("error generating activation file", e);
            throw e;
        }
    }

    @Override
    public void executeHouseKeeping(int expiredMoreThanDays) {
        // The cutoff is local midnight today moved back by the given days; 7 gives midnight seven
        // days ago, while 0 or a negative value gives midnight today.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        if (expiredMoreThanDays > 0) {
            cal.add(Calendar.DATE, -expiredMoreThanDays);
        }

        // Converted to java.sql.Date for the repository delete queries, which use one cutoff for
        // both one-time passwords and generated challenges.
        Date from = new Date(cal.getTime().getTime());

        otpRepo.deleteExpiredMoreThan(from);
        genChallengeRepo.deleteExpiredMoreThan(from);
    }

    @Override
    public byte[] executeGetActivationFile(String serialNo, String passPhrase, Timestamp now) throws Exception {
        MobileToken mobileToken = getAndVerifyMobileToken(serialNo);
        try {
            // Same key handling as executeGetActivationQRCode, but returns the
            // passphrase-protected file from generateActivationFile instead of the compact file
            // inside a PNG.
            String activationKey = tokenHelper.generateActivationKey(serialNo.getBytes());
            String dataField = tokenHelper.generateFieldData();
            TokenConfiguration tokens[] = tokenHelper.deserialize(mobileToken.getTokens());

            mobileToken.setLastActivity(now);
            mobileToken.setChallengeNo(null);
            mobileToken.setActivationKey(security.encrypt(activationKey));
            mobileToken.setDataField(security.encrypt(dataField));
            mobileTokenRepo.save(mobileToken);
            return tokenHelper.generateActivationFile(serialNo, activationKey, dataField, tokens, passPhrase);
        } catch (Exception e) {
            logger.error("error generating activation file", e);
            throw e;
        }
    }
}
