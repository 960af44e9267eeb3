/*
 * Derives a DESede key from a password and salt with PKCS#5 v2 over SHA-1. The chars are encoded
 * as UTF-8 and stretched for ITERATION_COUNT rounds, and 192 bits are taken, which gives a 24 byte
 * key.
 */
package com.rendato.product.mobileServer.util;

import org.bouncycastle.crypto.PBEParametersGenerator;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.generators.PKCS5S2ParametersGenerator;
import org.bouncycastle.crypto.params.DESedeParameters;
import org.bouncycastle.crypto.params.KeyParameter;

/**
 * Derives DESede keys from passwords.
 */
public class KeyGen {
	private static final int ITERATION_COUNT = 1000;
	private static final int DESEDE_KEY_BITS = 192;

	/**
	 * PKCS#5 v2 key derivation of a 24 byte DESede key from the password and salt.
	 */
	public static DESedeParameters getDESedePasswdKey(byte[] salt, char[] passwd) {
		PKCS5S2ParametersGenerator generator = new PKCS5S2ParametersGenerator(new SHA1Digest());
		// Nothing random enters the derivation, so the same password and salt always give the same
		// key.
		generator.init(PBEParametersGenerator.PKCS5PasswordToUTF8Bytes(passwd), salt, ITERATION_COUNT);
		KeyParameter key = (KeyParameter) generator.generateDerivedParameters(DESEDE_KEY_BITS);
		return new DESedeParameters(key.getKey());
	}
}
