/*
 * JPA entity of TBL_MOBILE_HISTORY with a generated id and columns for the corporate id, user id,
 * serial number, description, time and result. It is filled only through setters, and nothing here
 * checks the values or their lengths before saving.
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
 * One audit entry of TBL_MOBILE_HISTORY: who did which operation on which token, when, and the
 * result ("success" or the error message).
 */
@Entity
@Table(name = "TBL_MOBILE_HISTORY")
public class MobileHistory {
    /**
     * Hibernate generates the uuid2 id on first save, so it is null until then.
     */
    @Id
    @GeneratedValue(generator = "uuid2")
    @GenericGenerator(name = "uuid2", strategy = "uuid2")
    @Column(name = "ID", length = 36)
    private String id;

    @Column(name = "CORP_ID")
    private String corpId;

    @Column(name = "USER_ID")
    private String userId;

    @Column(name = "SERIAL_NO", length = 34)
    private String serialNo;

    @Column(name = "DESCRIPTION")
    private String description;

    /**
     * Set by the caller; nothing in this class fills it automatically.
     */
    @Column(name = "DATE_STAMP")
    private Timestamp dateStamp;

    /**
     * Holds at most 2000 characters, so an error message stored here has to fit within that width.
     */
    @Column(name = "RESULT", length = 2000)
    private String result;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCorpId() {
        return corpId;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Timestamp getDateStamp() {
        return dateStamp;
    }

    public void setDateStamp(Timestamp dateStamp) {
        this.dateStamp = dateStamp;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
