/*
 * Each instance works in one direction, fixed by its constructor: the one-argument form parses the
 * public key at once for encrypt, and the two-argument form keeps the secret key text and
 * passphrase for decrypt, which parses them on every call. encrypt nests a literal packet inside
 * ZIP compression inside AES-256 encryption to that key. decrypt finds the secret key for one of
 * the message's recipients, removes the layers in reverse order and checks the integrity packet.
 */
package com.evlabex.wms.builtin.function.services.fileformatter.crypto.pgp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Date;
import java.util.Iterator;

import org.bouncycastle.bcpg.CompressionAlgorithmTags;
import org.bouncycastle.bcpg.SymmetricKeyAlgorithmTags;
import org.bouncycastle.openpgp.PGPCompressedData;
import org.bouncycastle.openpgp.PGPCompressedDataGenerator;
import org.bouncycastle.openpgp.PGPEncryptedDataGenerator;
import org.bouncycastle.openpgp.PGPEncryptedDataList;
import org.bouncycastle.openpgp.PGPException;
import org.bouncycastle.openpgp.PGPLiteralData;
import org.bouncycastle.openpgp.PGPLiteralDataGenerator;
import org.bouncycastle.openpgp.PGPPrivateKey;
import org.bouncycastle.openpgp.PGPPublicKey;
import org.bouncycastle.openpgp.PGPPublicKeyEncryptedData;
import org.bouncycastle.openpgp.PGPPublicKeyRing;
import org.bouncycastle.openpgp.PGPPublicKeyRingCollection;
import org.bouncycastle.openpgp.PGPSecretKey;
import org.bouncycastle.openpgp.PGPSecretKeyRingCollection;
import org.bouncycastle.openpgp.PGPUtil;
import org.bouncycastle.openpgp.bc.BcPGPObjectFactory;
import org.bouncycastle.openpgp.operator.bc.BcKeyFingerprintCalculator;
import org.bouncycastle.openpgp.operator.bc.BcPBESecretKeyDecryptorBuilder;
import org.bouncycastle.openpgp.operator.bc.BcPGPDataEncryptorBuilder;
import org.bouncycastle.openpgp.operator.bc.BcPGPDigestCalculatorProvider;
import org.bouncycastle.openpgp.operator.bc.BcPublicKeyDataDecryptorFactory;
import org.bouncycastle.openpgp.operator.bc.BcPublicKeyKeyEncryptionMethodGenerator;
import org.bouncycastle.util.io.Streams;

/**
 * OpenPGP public-key encryption of file content. Keys are given as key text (ASCII armored or
 * binary): a public key to encrypt, a secret key and its passphrase to decrypt. Encrypted content
 * is binary OpenPGP data; decrypt also accepts ASCII armored data.
 */
public class PGP {

    private PGPPublicKey publicKey;
    private String privateKey;
    private String passphrase;

    /**
     * Throws at construction when the key text parses but contains no key able to encrypt.
     */
    public PGP(String publicKey) throws Exception {
        this.publicKey = readEncryptionKey(publicKey);
    }

    public PGP(String privateKey, String passphrase) {
        this.privateKey = privateKey;
        this.passphrase = passphrase;
    }

    public byte[] encrypt(byte[] data) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PGPEncryptedDataGenerator encryptedDataGenerator = new PGPEncryptedDataGenerator(
                new BcPGPDataEncryptorBuilder(SymmetricKeyAlgorithmTags.AES_256)
                        .setWithIntegrityPacket(true).setSecureRandom(new SecureRandom()));
        encryptedDataGenerator.addMethod(new BcPublicKeyKeyEncryptionMethodGenerator(publicKey));
        // Inner streams close first, so the literal, compressed and encrypted packets finish in
        // that order; out holds the complete message only after this outer try ends.
        try (OutputStream encryptedOut = encryptedDataGenerator.open(out, new byte[1 << 16])) {
            PGPCompressedDataGenerator compressedDataGenerator = new PGPCompressedDataGenerator(CompressionAlgorithmTags.ZIP);
            try (OutputStream compressedOut = compressedDataGenerator.open(encryptedOut)) {
                PGPLiteralDataGenerator literalDataGenerator = new PGPLiteralDataGenerator();
                // Binary literal data named PGPLiteralData.CONSOLE, with data.length as its length
                // and the current time as its date.
                try (OutputStream literalOut = literalDataGenerator.open(compressedOut, PGPLiteralData.BINARY,
                        PGPLiteralData.CONSOLE, data.length, new Date())) {
                    literalOut.write(data);
                }
            }
        }
        return out.toByteArray();
    }

    public byte[] decrypt(byte[] data) throws Exception {
        // getDecoderStream lets both ASCII armored and binary input through.
        BcPGPObjectFactory objectFactory = new BcPGPObjectFactory(PGPUtil.getDecoderStream(new ByteArrayInputStream(data)));
        Object object = objectFactory.nextObject();
        // Another packet, such as a marker, may come before the list; the next object is then
        // taken, and anything other than an encrypted data list there fails the cast.
        PGPEncryptedDataList encryptedDataList = object instanceof PGPEncryptedDataList
                ? (PGPEncryptedDataList) object : (PGPEncryptedDataList) objectFactory.nextObject();

        PGPSecretKeyRingCollection secretKeys = new PGPSecretKeyRingCollection(
                PGPUtil.getDecoderStream(new ByteArrayInputStream(privateKey.getBytes(StandardCharsets.UTF_8))),
                new BcKeyFingerprintCalculator());
        PGPPrivateKey key = null;
        PGPPublicKeyEncryptedData encryptedData = null;
        Iterator<?> it = encryptedDataList.getEncryptedDataObjects();
        // Stops at the first recipient entry whose key ID is in the secret key rings, so
        // encryptedData is that entry afterwards; every entry is cast to the public-key form.
        while (key == null && it.hasNext()) {
            encryptedData = (PGPPublicKeyEncryptedData) it.next();
            PGPSecretKey secretKey = secretKeys.getSecretKey(encryptedData.getKeyID());
            if (secretKey != null) {
                key = secretKey.extractPrivateKey(new BcPBESecretKeyDecryptorBuilder(new BcPGPDigestCalculatorProvider())
                        .build(passphrase == null ? new char[0] : passphrase.toCharArray()));
            }
        }
        if (key == null) {
            throw new PGPException("secret key for message not found");
        }

        InputStream clear = encryptedData.getDataStream(new BcPublicKeyDataDecryptorFactory(key));
        Object message = new BcPGPObjectFactory(clear).nextObject();
        // Compression is optional: the compressed layer is opened when present, and the literal
        // data is read directly otherwise.
        if (message instanceof PGPCompressedData) {
            message = new BcPGPObjectFactory(((PGPCompressedData) message).getDataStream()).nextObject();
        }
        if (!(message instanceof PGPLiteralData)) {
            throw new PGPException("message is not encrypted file content");
        }
        byte[] result = Streams.readAll(((PGPLiteralData) message).getInputStream());
        // This runs after readAll because verify needs the whole content read; if the check fails,
        // the decrypted bytes are discarded and an exception is thrown.
        if (encryptedData.isIntegrityProtected() && !encryptedData.verify()) {
            throw new PGPException("message failed integrity check");
        }
        return result;
    }

    /**
     * Walks the rings in order and the keys within each ring in order and returns the first key
     * able to encrypt; a primary key that cannot encrypt is passed over for a subkey that can.
     */
    private static PGPPublicKey readEncryptionKey(String keyText) throws Exception {
        PGPPublicKeyRingCollection keyRings = new PGPPublicKeyRingCollection(
                PGPUtil.getDecoderStream(new ByteArrayInputStream(keyText.getBytes(StandardCharsets.UTF_8))),
                new BcKeyFingerprintCalculator());
        Iterator<PGPPublicKeyRing> rings = keyRings.getKeyRings();
        while (rings.hasNext()) {
            Iterator<PGPPublicKey> keys = rings.next().getPublicKeys();
            while (keys.hasNext()) {
                PGPPublicKey key = keys.next();
                if (key.isEncryptionKey()) {
                    return key;
                }
            }
        }
        throw new PGPException("no encryption key in the public key");
    }
}
