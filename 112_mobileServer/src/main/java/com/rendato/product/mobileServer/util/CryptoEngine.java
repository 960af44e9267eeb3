/*
 * Wraps Bouncy Castle primitives for RSA with PKCS#1 padding, Triple-DES in CBC mode with the
 * default PKCS#7 padding, and Base64 encoding. An instance holds an optional RSA key pair and a
 * salt, both fixed at construction. The char[] password methods derive their 3DES key from that
 * salt through KeyGen, while the byte[] password methods use the password bytes directly as the
 * key. The String overloads sit on the byte[] forms and move data into and out of Base64. Each
 * call builds a fresh cipher, and nothing but the keys and salt is held between calls.
 */
package com.rendato.product.mobileServer.util;

import org.bouncycastle.crypto.AsymmetricBlockCipher;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.CryptoException;
import org.bouncycastle.crypto.encodings.PKCS1Encoding;
import org.bouncycastle.crypto.engines.DESedeEngine;
import org.bouncycastle.crypto.engines.RSAEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.DESedeParameters;
import org.bouncycastle.crypto.params.RSAKeyParameters;
import org.bouncycastle.crypto.params.RSAPrivateCrtKeyParameters;
import org.bouncycastle.util.encoders.Base64;

public class CryptoEngine {

	/**
	 * This field and RSApubKey both stay null when the constructor is given no key pair; the RSA
	 * methods then throw instead of processing data.
	 */
	private RSAKeyParameters RSAprivKey = null;

	private RSAKeyParameters RSApubKey = null;

	/**
	 * The char[] password methods pass this salt to KeyGen, and the byte[] password methods ignore
	 * it. Only the array reference is stored, so later changes to the caller's array change the
	 * key those methods derive.
	 */
	byte[] DESedeSalt = null;

	//-------------------------------------------------------
	// Constructors

	/**
	 * Constructor.
	 * 
	 * @param RSAKeys previously generated RSA key-pair.
	 */
	public CryptoEngine(AsymmetricCipherKeyPair RSAKeys, byte[] DESedeSalt) {
		this.DESedeSalt = DESedeSalt;
		if (RSAKeys != null) {
			// The private key is cast to the CRT form first, so a key pair whose private half is a
			// plain RSAKeyParameters fails here with a ClassCastException.
			this.RSAprivKey =
					(RSAKeyParameters) (RSAPrivateCrtKeyParameters) RSAKeys.
							getPrivate();
			this.RSApubKey = (RSAKeyParameters) RSAKeys.getPublic();
		}
	} // end Constructor

	//-------------------------------------------------------
	// public methods

	/**
	 * Use the generated RSA key-pair on given data.
	 * 
	 * @param toEncrypt
	 *            byte[].
	 * @return byte[].
	 * @throws Exception 
	 */
	public byte[] RSAEncrypt(byte[] toEncrypt) throws Exception {
		if (this.RSApubKey == null)
			throw new Exception("Generate RSA keys first!");
		// PKCS1Encoding wraps the raw RSA engine, and processBlock handles exactly one block. The
		// input must therefore fit in a single RSA block after padding; nothing here splits longer
		// data.
		AsymmetricBlockCipher eng = new RSAEngine();
		eng = new PKCS1Encoding(eng);
		eng.init(true, RSApubKey);
		return eng.processBlock(toEncrypt, 0, toEncrypt.length);
	} // end RSAEncrypt()

	/**
	 * Use the generated RSA key-pair on given data.
	 * 
	 * @param toDecrypt
	 *            byte[].
	 * @return byte[].
	 * @throws Exception 
	 */
	public byte[] RSADecrypt(byte[] toDecrypt) throws Exception {
		if (this.RSAprivKey == null)
			throw new Exception("Generate RSA keys first!");
		// Mirrors RSAEncrypt but uses the private key. The PKCS#1 padding is checked and removed,
		// so data made with another key or another padding makes processBlock throw.
		AsymmetricBlockCipher eng = new RSAEngine();
		eng = new PKCS1Encoding(eng);
		eng.init(false, RSAprivKey);
		return eng.processBlock(toDecrypt, 0, toDecrypt.length);
	} // end RSADecrypt()

	/**
	 * Encrypt given data using DES3.
	 * 
	 * @param toEncrypt
	 *            byte[].
	 * @param passwd
	 *            char[] array that represents a password.
	 * @return byte[] the encrypted data.
	 * @throws Exception 
	 */
	public byte[] DESedePasswdEncrypt(byte[] toEncrypt, char[] passwd) throws Exception {
		// The key comes from KeyGen with the stored salt, so decryption must use the same salt and
		// password.
		DESedeParameters key = KeyGen.getDESedePasswdKey(this.DESedeSalt, passwd);
		BufferedBlockCipher cipher = new PaddedBufferedBlockCipher(
				new CBCBlockCipher(new DESedeEngine()));
		// Only the key is supplied, with no IV, so the decrypt counterpart must also be
		// initialised with just the key for the blocks to match.
		cipher.init(true, key);

		// getOutputSize gives an upper bound that includes padding, with 8-byte blocks. An input
		// of 10 bytes gives 16. An input of 16 bytes gives 24, because a full padding block is
		// added when the input is already aligned.
		byte[] result = new byte[cipher.getOutputSize(toEncrypt.length)];
		int len = cipher.processBytes(toEncrypt, 0, toEncrypt.length, result, 0);
		try {
			// doFinal writes the last block, with its padding, after the len bytes already
			// produced. When the total is below the buffer size, the array is cut to exactly count
			// bytes.
			int count = cipher.doFinal(result, len);
			count += len;
			if (count != result.length) {
				byte[] newResult = result;
				result = new byte[count];
				System.arraycopy(newResult, 0, result, 0, count);
			}
		} catch (CryptoException ce) {
			// On a CryptoException this method returns the bytes of the word Error instead of
			// throwing, unlike DESedePasswdDecrypt, which rethrows.
			result = new String("Error").getBytes();
		}

		return result;
	} // end DESedePasswdEncrypt()

	/**
	 * Decrypt given data using DES3.
	 * 
	 * @param toDecrypt
	 *            byte[].
	 * @param passwd
	 *            char[] array that represents a password.
	 * @return byte[] the decrypted data.
	 * @throws Exception 
	 */
	public byte[] DESedePasswdDecrypt(byte[] toDecrypt, char[] passwd) throws Exception {
		DESedeParameters key = KeyGen.getDESedePasswdKey(this.DESedeSalt, passwd);
		BufferedBlockCipher cipher = new PaddedBufferedBlockCipher(
				new CBCBlockCipher(new DESedeEngine()));
		cipher.init(false, key);

		// For decryption the buffer is sized from the ciphertext, and the trim below drops the
		// padding: a 24-byte ciphertext holding 16 bytes of data ends as 16 bytes.
		byte[] result = new byte[cipher.getOutputSize(toDecrypt.length)];
		int len = cipher.processBytes(toDecrypt, 0, toDecrypt.length, result, 0);
		try {
			int count = cipher.doFinal(result, len);
			count += len;
			if (count != result.length) {
				byte[] newResult = result;
				result = new byte[count];
				System.arraycopy(newResult, 0, result, 0, count);
			}
		} catch (CryptoException ce) {
			// A bad padding block, which a wrong key usually produces, arrives here as a
			// CryptoException. It is rethrown as a plain Exception that carries only the message.
			throw new Exception(ce.getMessage());
		}

		return result;
	} // end DESedePasswdDecrypt()

	//--------------------------------------------------
	/**
	 * BASE64 encodes input data.
	 * 
	 * @param data
	 *            byte[] data to encode.
	 * @return encoded data String form.
	 */
	public static String base64Encode(byte[] data) {
		// Base64.encode returns ASCII bytes, which are turned into a String with the platform
		// default charset.
		String result = new String(Base64.encode(data));
		return result;
	} // end base64Encode()

	/**
	 * BASE64 encodes input data.
	 * 
	 * @param data
	 *            byte[] data to encode.
	 * @param offset
	 *            int offset value of 'data[]'.
	 * @param len
	 *            int length of the data to be encoded.
	 * @return encoded data String form.
	 */
	public static String base64Encode(byte[] data, int offset, int len) {
		String result = new String(Base64.encode(data, offset, len));
		return result;
	} // end base64Encode()

	/**
	 * Decode BASE64 encoded data
	 * 
	 * @param data
	 *            String data to decode.
	 * @return byte[] decoded data.
	 */
	public static byte[] base64Decode(String data) {
		byte[] result = Base64.decode(data);
		return result;
	} // end base64Decode()

	/**
	 * passwd.getBytes() yields a byte[], so this calls the byte[] password overload. The password
	 * bytes therefore become the 3DES key themselves and the salt is not used. The decrypted bytes
	 * are turned into a String with the platform default charset.
	 */
	public String DESedePasswdDecrypt(String toDecrypt, String passwd) throws Exception {//on Base64 data
		return new String(DESedePasswdDecrypt(base64Decode(toDecrypt),
				passwd.getBytes()));
	} // end DESedePasswdDecrypt()

	/**
	 * Counterpart of the String decrypt: it encrypts with the raw password bytes as the key and
	 * returns Base64. If encryption fails, the Base64 of the bytes of Cipher error is returned
	 * instead.
	 */
	public String DESedePasswdEncrypt(String toEncrypt, String passwd) throws Exception {
		return base64Encode(DESedePasswdEncrypt(toEncrypt.getBytes(),
				passwd.getBytes())); //result is in Base64 form
	} // end DESedePasswdEncrypt()

	public byte[] DESedePasswdEncrypt(byte[] toEncrypt, byte[] passwd) throws Exception {
		// setOddParity rewrites the given array in place, so a caller's byte[] password is
		// altered. The String overloads pass a fresh getBytes() array, so their callers' data is
		// unaffected.
		DESedeParameters.setOddParity(passwd);
		DESedeParameters key = new DESedeParameters(passwd);
		BufferedBlockCipher cipher = new PaddedBufferedBlockCipher(
				new CBCBlockCipher(new DESedeEngine()));
		// The 3DES engine rejects a key whose length is not 16 or 24 bytes when init runs.
		cipher.init(true, key);

		byte[] result = new byte[cipher.getOutputSize(toEncrypt.length)];
		int len = cipher.processBytes(toEncrypt, 0, toEncrypt.length, result, 0);
		try {
			int count = cipher.doFinal(result, len);
			count += len;
			if (count != result.length) {
				byte[] newResult = result;
				result = new byte[count];
				System.arraycopy(newResult, 0, result, 0, count);
			}
		} catch (CryptoException ce) {
			// On failure the bytes of Cipher error are returned and the stack trace is printed; no
			// exception reaches the caller.
			result = new String("Cipher error").getBytes();
			ce.printStackTrace();
		}

		return result;
	} // end DESedePasswdEncrypt()

	public byte[] DESedePasswdDecrypt(byte[] toDecrypt, byte[] passwd) throws Exception {
		DESedeParameters.setOddParity(passwd);
		DESedeParameters key = new DESedeParameters(passwd);
		BufferedBlockCipher cipher = new PaddedBufferedBlockCipher(
				new CBCBlockCipher(new DESedeEngine()));
		cipher.init(false, key);

		byte[] result = new byte[cipher.getOutputSize(toDecrypt.length)];
		int len = cipher.processBytes(toDecrypt, 0, toDecrypt.length, result, 0);
		try {
			int count = cipher.doFinal(result, len);
			count += len;
			if (count != result.length) {
				byte[] newResult = result;
				result = new byte[count];
				System.arraycopy(newResult, 0, result, 0, count);
			}
		} catch (CryptoException ce) {
			throw new Exception(ce.getMessage());
		}

		return result;
	} // end DESedePasswdDecrypt()

} // end class CryptoEngine
