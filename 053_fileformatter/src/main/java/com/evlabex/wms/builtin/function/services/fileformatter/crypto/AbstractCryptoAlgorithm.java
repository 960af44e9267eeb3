/*
 * Looks up an encrypt/decrypt implementation by algorithm name, creating it once by reflection
 * from a subpackage named after that algorithm and caching it. Callers get an instance from
 * getInstance, then call encrypt with a public key or decrypt with a private key and passphrase.
 */
package com.evlabex.wms.builtin.function.services.fileformatter.crypto;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractCryptoAlgorithm {

    /**
     * Keyed by the exact name passed in, so one instance per name is shared by all callers.
     */
    public static Map<String, AbstractCryptoAlgorithm> _instance = new HashMap<>();
    public abstract byte[] encrypt(String publicKey, byte[] data) throws Exception;
    public abstract byte[] decrypt(String privateKey, String passphrase, byte[] data) throws Exception;

    public static AbstractCryptoAlgorithm getInstance(String algorithm) throws Exception {
        AbstractCryptoAlgorithm _algorithmInstance = null;
        if (!_instance.containsKey(algorithm) ) {
            synchronized (AbstractCryptoAlgorithm.class){
                // The second check under the class lock keeps two threads from each creating and
                // storing an instance for the same name.
                if (!_instance.containsKey(algorithm)) {
                    // e.g. "pgp" -> ...crypto.pgp.PGPCryptoAlgorithm
                    String className = String.format("com.evlabex.wms.builtin.function.services.fileformatter.crypto.%s.%sCryptoAlgorithm",
                            algorithm, algorithm.toUpperCase());
                    // Needs a public no-argument constructor; a missing class or a failed cast is
                    // thrown to the caller and nothing is cached.
                    _algorithmInstance = (AbstractCryptoAlgorithm) Class.forName(className).newInstance();
                    _instance.put(algorithm, _algorithmInstance);
                }
                else _algorithmInstance = _instance.get(algorithm);
            }
        }
        else _algorithmInstance = _instance.get(algorithm);
        return _algorithmInstance;
    }
}
