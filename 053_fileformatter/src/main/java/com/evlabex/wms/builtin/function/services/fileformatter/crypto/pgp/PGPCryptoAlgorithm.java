/*
 * Adapts the crypto factory to PGP by handing each call to a PGP object built from the given key
 * material.
 */
package com.evlabex.wms.builtin.function.services.fileformatter.crypto.pgp;

import com.evlabex.wms.builtin.function.services.fileformatter.crypto.AbstractCryptoAlgorithm;

public class PGPCryptoAlgorithm extends AbstractCryptoAlgorithm {
    @Override
    public byte[] encrypt(String sPublic, byte[] data) throws Exception {
        // A new PGP object is built on every call, and nothing is kept between calls.
        PGP pgp = new PGP(sPublic);
        return pgp.encrypt(data);
    }

    @Override
    public byte[] decrypt(String privateKey, String passphrase, byte[] data) throws Exception {
        PGP pgp = new PGP(privateKey, passphrase);
        return pgp.decrypt(data);
    }
}
