package com.rendato.product.mobileServer.spi;

/**
 * Sends OTPs to their recipients
 */
public interface IOtpSender {
    /***
     * Sends OTP by the specified method
     *
     * @param method   The method to use to send the OTP
     * @param name     The OTP data
     */
    void sendOtp(String method, String[] name);
}
