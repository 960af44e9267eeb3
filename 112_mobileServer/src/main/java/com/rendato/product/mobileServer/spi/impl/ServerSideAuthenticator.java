/*
 * Checks a client's response by undoing Authenticator.getResponse and recomputing it. Spring runs
 * the autowired setter before init, so init keeps that ISecurity while copying the Constants
 * lengths into the shared static settings. authenticate unscrambles the response, reads its
 * five-digit seconds-since-midnight stamp, rebuilds the stamped key and compares against the
 * expected response for each candidate day inside the lenient window.
 */
package com.rendato.product.mobileServer.spi.impl;

import com.rendato.product.mobileServer.MobileException;
import com.rendato.product.mobileServer.spi.IAuthenticator;
import com.rendato.product.mobileServer.spi.ISecurity;
import com.rendato.product.mobileServer.util.Constants;
import com.rendato.product.mobileServer.util.CyclicEngine;
import com.rendato.product.mobileServer.util.ShuffleEngine;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.DependsOn;
import org.springframework.stereotype.Component;

@Component
@DependsOn("TokenConstants")
public class ServerSideAuthenticator extends Authenticator implements IAuthenticator {

    @PostConstruct
    public void init() {
        init(security, Constants.CHALLENGE_LENGTH, Constants.RESPONSE_LENGTH, Constants.RESPONSE_CHANGE_MOD);
    }

    @Autowired
    public void setSecurityInstance(ISecurity security) {
        Authenticator.security = security;
    }

    public boolean authenticate(String activationKey, String tokenSignature, String[] param,
                                String response, byte[] dataField, int lenient) throws MobileException {
        // Same key padding as getResponse, so the cyclic, shuffle and key steps see identical
        // input.
        if (activationKey.length() < 32) {
            activationKey += tokenSignature.substring(0, 32 - activationKey.length());
        }

        // pad with zero to make up the length of challenge
        int loop = Constants.CHALLENGE_LENGTH - param[0].length();

        for (int i = 0; i < loop; i++) {
            param[0] = "0" + param[0];
        }

        // A response CyclicEngine cannot reverse is rejected outright.
        try {
            response = CyclicEngine.backwardCyclic(response, activationKey, dataField);
        } catch (Exception e) {
            return false;
        }

        response = ShuffleEngine.shuffle(response, false, tokenSignature, activationKey, param[0], dataField);

        // lenient is in milliseconds; only instants strictly inside now ± lenient count.
        long timeNow = System.currentTimeMillis();
        long upperLenient = timeNow + lenient;
        long lowerLenient = timeNow - lenient;

        // The stamp carries no date, so it is tried on the midnight of now, of now minus lenient
        // and of now plus lenient; these differ only near midnight.
        long baseTimeNow = getBaseTimeUnit(timeNow);
        long baseTimePrev = getBaseTimeUnit(lowerLenient);
        long baseTimeNext = getBaseTimeUnit(upperLenient);

        // A tail that is not five digits throws NumberFormatException out of authenticate.
        int timeUnit = Integer.parseInt(response.substring(response.length() - 5));
        long timeStamp = timeUnit * 1000;

        long timeStampPrev = timeStamp + baseTimePrev;
        long timeStampNext = timeStamp + baseTimeNext;
        long timeStampNow = timeStamp + baseTimeNow;

        response = response.substring(0, response.length() - 5);

        String strStamp = Integer.toString(timeUnit);

        int padLength = 5 - strStamp.length();
        for (int i = 0; i < padLength; i++) {
            strStamp = "0" + strStamp;
        }

        String tmpKey = activationKey.substring(0, activationKey.length() - strStamp.length()) + strStamp;

        // E.g. at 00:00:10 UTC with lenient 30000, stamp 86395 lands a day ahead on today's
        // midnight but 15 s before now on the previous one, so only the second branch matches; the
        // != checks skip repeating the same day.
        if ((timeStampNow < upperLenient && timeStampNow > lowerLenient) && matchesResponse(getOriginalResponse(tmpKey, tokenSignature, param, dataField, timeStampNow), response)) {
            return true;
        } else if (timeStampNow != timeStampPrev && (timeStampPrev < upperLenient && timeStampPrev > lowerLenient) &&
                matchesResponse(getOriginalResponse(tmpKey, tokenSignature, param, dataField, timeStampPrev), response)) {
            return true;
        } else if (timeStampNow != timeStampNext && (timeStampNext < upperLenient && timeStampNext > lowerLenient) &&
                matchesResponse(getOriginalResponse(tmpKey, tokenSignature, param, dataField, timeStampNext), response)) {
            return true;
        }

        return false;
    }

    /**
     * Applies getResponse's cut-or-pad to responseLength minus five before an exact comparison.
     */
    private static boolean matchesResponse(String original, String response) {
        int wantedLength = responseLength - 5;
        if (original.length() > wantedLength) {
            original = original.substring(0, wantedLength);
        }
        while (original.length() < wantedLength) {
            original = "0" + original;
        }
        return original.equals(response);
    }
}
