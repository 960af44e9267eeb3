/*
 * Declares the server-side check of a token's one-time response: given the activation key, token
 * signature, challenge parameters, data field and a lenient window, an implementation reports
 * whether the client's response is accepted, throwing MobileException on internal errors.
 */
package com.rendato.product.mobileServer.spi;

import com.rendato.product.mobileServer.MobileException;

public interface IAuthenticator {
    /**
     * The base authentication routine, takes in a lot of data fields for authentication
     * @param activationKey The activation key from Token Manager
     * @param tokenSignature The digital signature of the token
     * @param param Extra parameters to include in the MAC
     * @param response The client response
     * @param dataField The data field used for cryptographic routines
     * @param lenient The lenient duration of the time
     * @return A true or false of authentication success
     * @throws MobileException An error with internals
     */
    public boolean authenticate(String activationKey, String tokenSignature, String[] param,
                                String response, byte[] dataField, int lenient) throws MobileException;
}
