/*
 * JPA entity of TBL_MOBILE_OTP holding one OTP value per row, together with its serial number and
 * expiry time.
 */
package com.rendato.product.mobileServer.model;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * One OTP of TBL_MOBILE_OTP, stored encrypted, with the time it expires.
 */
@Entity
@Table(name = "TBL_MOBILE_OTP")
public class OneTimeToken {
    /**
     * Hibernate generates the uuid2 id when the row is first saved.
     */
    @Id
    @GeneratedValue(generator = "uuid2")
    @GenericGenerator(name = "uuid2", strategy = "uuid2")
    @Column(name = "ID", length = 36)
    private String id;

    /**
     * At most 34 characters, matching the serial column of the challenge and history tables.
     */
    @Column(name = "SERIAL_NO", length = 34)
    private String serialNo;

    @Column(name = "OTP")
    private String otp;

    /**
     * Only stored here; comparing it with the current time is left to the code that reads it.
     */
    @Column(name = "EXPIRED_DATE")
    private Timestamp expiredDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public Timestamp getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(Timestamp expiredDate) {
        this.expiredDate = expiredDate;
    }
}
