/*
 * JPA entity of TBL_MOBILE_CHALLENGE. Each row holds one challenge string tied to a serial number,
 * with the times it was generated and expires. Every field is filled through plain setters, and
 * none of them is checked here.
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
 * One challenge of TBL_MOBILE_CHALLENGE, stored encrypted, with its own expiry.
 */
@Entity
@Table(name = "TBL_MOBILE_CHALLENGE")
public class GeneratedChallenge {
    /**
     * Hibernate generates the uuid2 id when the row is first saved, so it is null before that; 36
     * characters fits the UUID text form.
     */
    @Id
    @GeneratedValue(generator = "uuid2")
    @GenericGenerator(name = "uuid2", strategy = "uuid2")
    @Column(name = "ID", length = 36)
    private String id;

    /**
     * At most 34 characters, the same width as the serial column of the other mobile tables.
     */
    @Column(name = "SERIAL_NO", length = 34)
    private String serialNo;

    @Column(name = "CHALLENGE")
    private String challenge;

    @Column(name = "GENERATED_DATE")
    private Timestamp generatedDate;

    /**
     * Only stored here; nothing in this class compares it with the current time.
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

    public String getChallenge() {
        return challenge;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public Timestamp getGeneratedDate() {
        return generatedDate;
    }

    public void setGeneratedDate(Timestamp generatedDate) {
        this.generatedDate = generatedDate;
    }

    public Timestamp getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(Timestamp expiredDate) {
        this.expiredDate = expiredDate;
    }
}
