/*
 * Runs the server side of a mobile token's lifecycle: issuing one-time passwords, issuing
 * challenges, and checking a token's OTP or challenge response. Each public method first loads the
 * mobile token by serial number through getAndVerifyMobileToken, which rejects tokens that are
 * missing, deleted or locked. The methods then read or update encrypted fields through ISecurity
 * and save the token back. Challenges come from one of the two executeGetChallengeNo variants and
 * are later matched by executeAuthenticate. The three authenticate methods share a retry counter
 * on the token that locks it once failures reach MAX_RETRY.
 */
package com.rendato.product.mobileServer.services.token.authentication.impl;

import com.rendato.product.mobileServer.model.GeneratedChallenge;
import com.rendato.product.mobileServer.model.MobileToken;
import com.rendato.product.mobileServer.model.OneTimeToken;
import com.rendato.product.mobileServer.model.Token;
import com.rendato.product.mobileServer.repository.GeneratedChallengeRepository;
import com.rendato.product.mobileServer.repository.MobileTokenRepository;
import com.rendato.product.mobileServer.repository.OneTimeTokenRepository;
import com.rendato.product.mobileServer.repository.TokenRepository;
import com.rendato.product.mobileServer.services.token.authentication.TokenAuthenticationSM;
import com.rendato.product.mobileServer.spi.IAuthenticator;
import com.rendato.product.mobileServer.spi.IOtpSender;
import com.rendato.product.mobileServer.spi.ISecurity;
import com.rendato.product.mobileServer.spi.impl.Authenticator;
import com.rendato.product.mobileServer.util.Constants;
import com.rendato.product.mobileServer.util.Converter;
import com.rendato.product.mobileServer.util.TokenHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * Every public method runs in a transaction, joining the caller's one if present; rollbackFor
 * Exception makes checked exceptions roll back too, which Spring does not do by default.
 */
@Component
@Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
public class TokenAuthenticationSMImpl implements TokenAuthenticationSM {

    private final static Logger logger = LoggerFactory.getLogger(TokenAuthenticationSMImpl.class);

    // Failed attempts allowed before a token is locked; compared with >=, so a value of 3 locks on
    // the third consecutive failure.
    @Value("${serverToken.response.retry}")
    private int MAX_RETRY;
    // Lifetime in milliseconds of a challenge stored on the token itself; added to its generated
    // date in executeAuthenticate.
    @Value("${serverToken.challenge.expired}")
    private long CHALLENGE_EXPIRED;
    @Autowired
    private MobileTokenRepository mobileTokenRepo;
    @Autowired
    private GeneratedChallengeRepository genChallengeRepo;
    @Autowired
    private OneTimeTokenRepository otpRepo;
    @Autowired
    private TokenRepository tokenRepo;
    @Autowired
    private IAuthenticator authenticator;
    // Optional bean, so this field may be null; executeGetOtps checks for that before sending.
    @Autowired(required = false)
    private IOtpSender otpSender;
    @Autowired
    private ISecurity security;
    @Autowired
    private TokenHelper tokenHelper;

    // Generates size OTPs, stores each encrypted with a shared expiry, and returns the plain
    // values. The token's data field, signature and activation key are decrypted if present;
    // otherwise they are generated and stored encrypted on the token, so the first call also
    // initialises them.
    @Override
    public String[] executeGetOtps(final String serialNo, final int size, final long expired, final Timestamp now) throws Exception {
        if (logger.isDebugEnabled()) {
            logger.debug("serialNo       : {}", serialNo);
        }

        MobileToken mobileToken = getAndVerifyMobileToken(serialNo);
        byte[] dataField = null;
        String strDataField = mobileToken.getDataField();

        // Null and empty are both treated as "not yet generated".
        if (strDataField != null && strDataField.length() != 0) {
            dataField = Converter.parseDataField(security.decrypt(strDataField));
        } else {
            strDataField = tokenHelper.generateFieldData();
            // The plain value is parsed directly, skipping an encrypt/decrypt round trip, while
            // the encrypted form is what gets persisted.
            mobileToken.setDataField(security.encrypt(strDataField));
            dataField = Converter.parseDataField(strDataField);
        }

        String tokenSignature = mobileToken.getSignature();
        if (tokenSignature != null && tokenSignature.length() != 0) {
            tokenSignature = security.decrypt(tokenSignature);
        } else {
            tokenSignature = tokenHelper.generateActivationKey(serialNo.getBytes());
            mobileToken.setSignature(security.encrypt(tokenSignature));
        }

        String activationKey = mobileToken.getActivationKey();
        if (activationKey != null && activationKey.length() != 0) {
            activationKey = security.decrypt(activationKey);
        } else {
            activationKey = tokenHelper.generateActivationKey(serialNo.getBytes());
            mobileToken.setActivationKey(security.encrypt(activationKey));
        }

        // All OTPs in one batch expire together; e.g. now = 1,000,000 ms and expired = 300,000
        // gives an expiry of 1,300,000 ms.
        final Timestamp expiredDate = new Timestamp(now.getTime() + expired);
        final String[] otps = new String[size];

        for (int i = 0; i < otps.length; i++) {
            // Each OTP is computed from a fresh challenge, so the batch members differ from one
            // another.
            otps[i] = Authenticator.getResponse(activationKey, tokenSignature, new String[]{tokenHelper.getChallenge(serialNo)}, dataField);
            final OneTimeToken otp = new OneTimeToken();
            otp.setSerialNo(serialNo);
            // Stored encrypted; executeAuthenticateOtp finds an OTP by encrypting the submitted
            // value, which only matches if encryption gives the same output for the same input.
            otp.setOtp(security.encrypt(otps[i]));
            otp.setExpiredDate(expiredDate);

            otpRepo.save(otp);
        }

        mobileToken.setLastActivity(now);
        mobileTokenRepo.save(mobileToken);

        if (otpSender != null) {
            // Sending is deferred until after commit, so OTPs are never delivered for a batch
            // whose saves rolled back. Registering needs active transaction synchronization, which
            // the class-level @Transactional provides.
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
                @Override
                public void afterCommit() {
                    otpSender.sendOtp(serialNo, otps);
                }
            });
        }

        return otps;
    }

    // Issues a challenge held in the token's single challenge slot, overwriting any earlier one;
    // its expiry is derived later as generatedDate + CHALLENGE_EXPIRED.
    @Override
    public String executeGetChallengeNo(final String serialNo, final Timestamp now) throws Exception {
        if (logger.isDebugEnabled()) {
            logger.debug("serialNo       : {}", serialNo);
        }

        MobileToken mobileToken = getAndVerifyMobileToken(serialNo);
        // The challenge is derived from the decrypted signature, so the token must already have
        // one (for example from executeGetOtps).
        final String challengeNo = tokenHelper.getChallenge(security.decrypt(mobileToken.getSignature()));
        mobileToken.setChallengeNo(security.encrypt(challengeNo));
        mobileToken.setLastActivity(now);
        mobileToken.setGeneratedDate(now);

        mobileTokenRepo.save(mobileToken);

        if (logger.isDebugEnabled()) {
            logger.debug("challenge no   : {}", challengeNo);
            logger.debug("generated date : {}", now);
        }

        return challengeNo;
    }

    // Issues a challenge stored as its own GeneratedChallenge row with an explicit expiry, so
    // several can be outstanding at once. Unlike the two-argument variant, it leaves the token's
    // challenge slot and last activity untouched.
    @Override
    public String executeGetChallengeNo(final String serialNo, final Timestamp now, final long expiry) throws Exception {
        if (logger.isDebugEnabled()) {
            logger.debug("serialNo       : {}", serialNo);
        }

        MobileToken mobileToken = getAndVerifyMobileToken(serialNo);
        final String challengeNo = tokenHelper.getChallenge(security.decrypt(mobileToken.getSignature()));

        GeneratedChallenge genChallenge = new GeneratedChallenge();
        genChallenge.setSerialNo(serialNo);
        genChallenge.setChallenge(security.encrypt(challengeNo));
        genChallenge.setGeneratedDate(now);
        genChallenge.setExpiredDate(new Timestamp(now.getTime() + expiry));

        genChallengeRepo.save(genChallenge);

        if (logger.isDebugEnabled()) {
            logger.debug("challenge no   : {}", challengeNo);
            logger.debug("generated date : {}", now);
            logger.debug("expiry         : {} ms", expiry);
        }

        return challengeNo;
    }

    @Override
    public void executeRemoveAllOtp(final String serialNo, final Timestamp now) throws Exception {
        // Verification comes first, so a locked or deleted token throws before any OTP is removed.
        final MobileToken mobileToken = getAndVerifyMobileToken(serialNo);

        otpRepo.deleteBySerialNo(serialNo);
        mobileToken.setLastActivity(now);
        mobileTokenRepo.save(mobileToken);
    }

    // REQUIRES_NEW commits this attempt in its own transaction, so the retry count and any lock
    // persist even if the caller's transaction later rolls back. Returns [authenticated,
    // justLocked].
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = {Exception.class})
    @Override
    public List<Boolean> executeAuthenticateOtp(final String serialNo, final String otp, final Timestamp now) throws Exception {
        boolean justLocked = false;
        final MobileToken mobileToken = getAndVerifyMobileToken(serialNo);
        final OneTimeToken result = otpRepo.findBySerialNoAndOtp(serialNo, security.encrypt(otp));
        boolean authenticate = false;

        if (result == null) {
            logger.debug("Authentication failed : Invalid OTP");
        } else if (now.getTime() <= result.getExpiredDate().getTime()) {
            authenticate = true;
        } else {
            logger.debug("Authentication failed : OTP has expired");
        }

        if (authenticate) {
            mobileToken.setRetry(0);
        } else {
            mobileToken.setRetry(mobileToken.getRetry() + 1);
        }

        // After a success the count is 0, so locking here can only follow a failure unless
        // MAX_RETRY is 0 or less. E.g. MAX_RETRY = 3 with retry 2: a failure makes it 3, the token
        // locks and the count restarts at 0.
        if (mobileToken.getRetry() >= MAX_RETRY) {
            logger.debug("mobile token locked!");
            mobileToken.setRetry(0);
            mobileToken.setStatus(Constants.TS_LOCKED);
            // Locking also drops any pending stored challenge, so it cannot be used after an
            // unlock.
            mobileToken.setChallengeNo(null);
            mobileToken.setGeneratedDate(null);
            justLocked = true;
        }

        // A found OTP is deleted whether it was valid or expired, making each OTP single use.
        if (result != null) {
            otpRepo.deleteById(result.getId());
        }

        mobileToken.setLastActivity(now);
        mobileTokenRepo.save(mobileToken);

        List<Boolean> output = new ArrayList<Boolean>(2);
        output.add(authenticate);
        output.add(justLocked);

        logger.debug("authenticate result : {}", authenticate);

        return output;
    }

    // Loads the token and turns invalid states into exceptions carrying message keys, so callers
    // can tell a missing token from a locked one.
    private MobileToken getAndVerifyMobileToken(final String serialNo) throws Exception {
        final MobileToken mobileToken = mobileTokenRepo.findById(serialNo).orElse(null);

        // status 2: token removed, status 1: token locked
        if (mobileToken == null || mobileToken.getStatus() == Constants.TS_DELETED) {
            throw new Exception("err.serial.no.not.exist");
        }

        if (mobileToken.getStatus() == Constants.TS_LOCKED) {
            throw new Exception("err.token.locked");
        }

        return mobileToken;
    }

    // Checks a response against caller-supplied parameters without checking that the challenge was
    // issued or whether it has expired. Returns [authenticated, justLocked] and commits in its own
    // transaction.
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = {Exception.class})
    @Override
    public List<Boolean> executeAuthenticateWithChallenge(final String serialNo, final String tokenName, final String[] param,
                                                          final String responseNo, final Timestamp now) throws Exception {
        if (logger.isDebugEnabled()) {
            logger.debug("Serial No             : {}", serialNo);
            logger.debug("Token Name            : {}", tokenName);
            logger.debug("Param Value : ");
            for (int i = 0; i < param.length; i++) {
                logger.debug("{} : {}", i, param[i]);
            }
            logger.debug("Response No           : {}", responseNo);
        }

        final MobileToken mobileToken = getAndVerifyMobileToken(serialNo);
        boolean justLocked = false;


        if (logger.isDebugEnabled()) {
            logger.debug("System Time           : {}", now);
            logger.debug("Challenge             : {}", param[0]);
        }

        boolean authenticate = false;

        // An over-long response counts as a failed attempt without calling the authenticator.
        if (responseNo.length() > Constants.RESPONSE_LENGTH) {
            if (logger.isDebugEnabled()) {
                logger.debug("Response Length       : {}", responseNo.length());
                logger.debug("Max Response Length   : {}", Constants.RESPONSE_LENGTH);
            }
        } else {
            // Optional.get throws NoSuchElementException when no token configuration has this
            // name, and the new transaction then rolls back.
            final Token token = tokenRepo.findById(tokenName).get();

            // Rethrowing rolls back this transaction, so an authenticator error does not count as
            // a failed attempt.
            try {
                authenticate = authenticator.authenticate(security.decrypt(mobileToken.getActivationKey()),
                        security.decrypt(mobileToken.getSignature()), param, responseNo, Converter.parseDataField(security.decrypt(mobileToken.getDataField())),
                        (int) token.getLenient());
            } catch (Exception e) {
                logger.error("Error Authenticating  : {}", e.getMessage(), e);
                throw e;
            }
        }

        if (authenticate) {
            logger.debug("Authentication Success !");
            mobileToken.setRetry(0);
        } else {
            mobileToken.setRetry(mobileToken.getRetry() + 1);

            if (logger.isDebugEnabled()) {
                logger.debug("Authentication Failed !");
                logger.debug("Mobile Token Retry    : {}", mobileToken.getRetry());
            }

            // Here the lock check sits inside the failure branch, so a success can never lock the
            // token.
            if (mobileToken.getRetry() >= MAX_RETRY) {
                logger.debug("Mobile Token Is Locked !");
                mobileToken.setRetry(0);
                mobileToken.setStatus(Constants.TS_LOCKED);
                mobileToken.setChallengeNo(null);
                mobileToken.setGeneratedDate(null);
                justLocked = true;
            }
        }

        mobileToken.setLastActivity(now);
        mobileTokenRepo.save(mobileToken);

        List<Boolean> output = new ArrayList<Boolean>(2);
        output.add(authenticate);
        output.add(justLocked);
        return output;
    }

    // Checks a challenge response only if the challenge (param[0]) was issued by one of the
    // executeGetChallengeNo variants and has not expired. Returns [authenticated, justLocked] and
    // commits in its own transaction.
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = {Exception.class})
    @Override
    public List<Boolean> executeAuthenticate(final String serialNo, final String tokenName, final String[] param,
                                             final String responseNo, final Timestamp now) throws Exception {
        if (logger.isDebugEnabled()) {
            logger.debug("Serial No             : {}", serialNo);
            logger.debug("Token Name            : {}", tokenName);
            logger.debug("Param Value           : ");
            for (int i = 0; i < param.length; i++) {
                logger.debug("    {} : {}", i, param[i]);
            }
            logger.debug("Response No           : {}", responseNo);
        }

        final MobileToken mobileToken = getAndVerifyMobileToken(serialNo);
        Timestamp challengeExpiry = null;
        Timestamp challengeGenDate = null;

        boolean customExpiredChallenge = false;
        String challengeNo = param[0];
        GeneratedChallenge customChallenge = null;

        if (logger.isDebugEnabled()) {
            logger.debug("System Time           : {}", now);
            logger.debug("Challenge             : {}", challengeNo);
        }

        /*
         * check generated challenge
         */
        String storedChallengeNo = null;
        if (mobileToken.getChallengeNo() != null) {
            storedChallengeNo = security.decrypt(mobileToken.getChallengeNo());
        }
        // The token's own slot is tried first. E.g. generated at 1,000,000 ms with
        // CHALLENGE_EXPIRED = 120,000 gives an expiry of 1,120,000 ms.
        if (storedChallengeNo != null && challengeNo.equals(storedChallengeNo) && mobileToken.getGeneratedDate() != null) {
            challengeGenDate = mobileToken.getGeneratedDate();
            challengeExpiry = new Timestamp(challengeGenDate.getTime() + CHALLENGE_EXPIRED);
        } else {
            /*
             * check last generated challenge
             */
            final List<GeneratedChallenge> challengeList = genChallengeRepo.findBySerialNoAndChallenge(serialNo, security.encrypt(challengeNo));

            if (!challengeList.isEmpty()) {
                customChallenge = challengeList.get(0);
                challengeExpiry = customChallenge.getExpiredDate();
                challengeGenDate = customChallenge.getGeneratedDate();
                storedChallengeNo = challengeNo;
                customExpiredChallenge = true;
            }
        }

        boolean justLocked = false;
        boolean authenticate = false;

        // A challenge found in neither place counts as a failed attempt.
        if (challengeGenDate == null) {
            if (logger.isDebugEnabled()) {
                logger.debug("Invalid Challenge");
            }
        } else {
            if (logger.isDebugEnabled()) {
                logger.debug("Generated On          : {}", challengeGenDate);
                logger.debug("Elapsed Time          : {}", (now.getTime() - challengeGenDate.getTime()) + " ms");
                logger.debug("Expired Date          : {}", challengeExpiry);
            }

            // Exclusive bound, unlike the OTP check: at exactly 1,120,000 ms in the example the
            // challenge is already expired.
            if (now.getTime() >= challengeExpiry.getTime()) {
                // An expired GeneratedChallenge throws and rolls back, so the retry count is
                // unchanged. An expired stored challenge instead falls through as an ordinary
                // failure and raises the count.
                if (customExpiredChallenge) {
                    throw new Exception("Challenge Expired");
                }
                logger.debug("Challenge Expired");
            } else if (responseNo.length() > Constants.RESPONSE_LENGTH) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Response Length       : {}", responseNo.length());
                    logger.debug("Max Response Length   : {}", Constants.RESPONSE_LENGTH);
                }
            } else {
                final Token token = tokenRepo.findById(tokenName).get();

                try {
                    authenticate = authenticator.authenticate(security.decrypt(mobileToken.getActivationKey()),
                            security.decrypt(mobileToken.getSignature()), param, responseNo, Converter.parseDataField(security.decrypt(mobileToken.getDataField())),
                            (int) token.getLenient());
                } catch (Exception e) {
                    logger.error("Error Authenticating  : {}", e.getMessage(), e);
                    throw e;
                }
            }
        }

        if (authenticate) {
            logger.debug("Authentication Success !");
            mobileToken.setRetry(0);
            // Clearing the slot and deleting the matched row makes each challenge usable for only
            // one successful login.
            mobileToken.setChallengeNo(null);
            mobileToken.setGeneratedDate(null);

            if (customChallenge != null) {
                genChallengeRepo.deleteById(customChallenge.getId());
            }
        } else {
            mobileToken.setRetry(mobileToken.getRetry() + 1);

            if (logger.isDebugEnabled()) {
                logger.debug("Authentication Failed !");
                logger.debug("Mobile Token Retry    : {}", mobileToken.getRetry());
            }

            if (mobileToken.getRetry() >= MAX_RETRY) {
                logger.debug("Mobile Token Is Locked !");
                mobileToken.setRetry(0);
                mobileToken.setStatus(Constants.TS_LOCKED);
                mobileToken.setChallengeNo(null);
                mobileToken.setGeneratedDate(null);
                justLocked = true;
            }
        }

        // Saved on both success and failure, so the retry count and lock state persist when this
        // transaction commits.
        mobileToken.setLastActivity(now);
        mobileTokenRepo.save(mobileToken);

        List<Boolean> output = new ArrayList<Boolean>(2);
        output.add(authenticate);
        output.add(justLocked);
        return output;
    }
}
