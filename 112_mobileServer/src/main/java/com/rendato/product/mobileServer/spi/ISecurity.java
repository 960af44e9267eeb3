package com.rendato.product.mobileServer.spi;

/**
 * Used for general security needs
 */
public interface ISecurity {
    /**
     * Utility function to encrypt secret data
     * @param data the data to encrypt
     * @return A encrypted string value of the data
     */
    public String encrypt(String data) throws Exception;

    /**
     * Utility function to decrypt encrypted secret data
     * @param data the data to decrypt
     * @return A decrypted string value of the data
     */
    public String decrypt(String data) throws Exception;

    /**
     * A hash function for any input string, the implementation should be consistent,
     * the same input will always generate the same hashed output
     * @param socialId The input string to be hashed
     * @return A hashed value of the input string
     */
    public String hash(String socialId) throws Exception;

    /**
     * Generates random data of the specified modifier, salt and length
     * @return Random byte array
     */
    public byte[] generateRandomData(int modifier, byte[] salt, int length) throws Exception;
}
