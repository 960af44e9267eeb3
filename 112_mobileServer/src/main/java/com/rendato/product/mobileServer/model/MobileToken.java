/*
 * JPA entity mapped to table TBL_MOBILE, with one row per serial number. Each row holds an
 * activation key, a data field, a status, several timestamps, a challenge, a retry count, tokens
 * and a signature. Fields are read and written only through plain getters and setters. clone gives
 * a shallow field copy, and toString prints every field.
 */
package com.rendato.product.mobileServer.model;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "TBL_MOBILE")
public class MobileToken implements Cloneable {
    /**
     * SERIAL_NO is the primary key, which is why MobileTokenRepository uses String as its id type.
     * The column holds at most 34 characters.
     */
    @Id
    @Column(name = "SERIAL_NO", length = 34)
    private String serialNo;

    @Column(name = "ACTIVATION_KEY")
    private String activationKey;

    /**
     * DATA_FIELD is widened to 2000 characters. Columns declared without a length get the JPA
     * default of 255.
     */
    @Column(name = "DATA_FIELD", length = 2000)
    private String dataField;

    @Column(name = "STATUS")
    private int status;

    @Column(name = "LAST_ACTIVITY")
    private Timestamp lastActivity;

    @Column(name = "DATE_REGISTERED")
    private Timestamp dateRegistered;

    @Column(name = "CHALLENGE_NO")
    private String challengeNo;

    @Column(name = "GENERATED_DATE")
    private Timestamp generatedDate;

    /**
     * As a primitive int, retry is 0 on a new object until it is set.
     */
    @Column(name = "RETRY")
    private int retry;

    @Column(name = "TOKENS")
    private String tokens;

    @Column(name = "SIGNATURE")
    private String signature;

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getActivationKey() {
        return activationKey;
    }

    public void setActivationKey(String activationKey) {
        this.activationKey = activationKey;
    }

    public String getDataField() {
        return dataField;
    }

    public void setDataField(String dataField) {
        this.dataField = dataField;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Timestamp getLastActivity() {
        return lastActivity;
    }

    public void setLastActivity(Timestamp lastActivity) {
        this.lastActivity = lastActivity;
    }

    public Timestamp getDateRegistered() {
        return dateRegistered;
    }

    public void setDateRegistered(Timestamp dateRegistered) {
        this.dateRegistered = dateRegistered;
    }

    public String getChallengeNo() {
        return challengeNo;
    }

    public void setChallengeNo(String challengeNo) {
        this.challengeNo = challengeNo;
    }

    public Timestamp getGeneratedDate() {
        return generatedDate;
    }

    public void setGeneratedDate(Timestamp generatedDate) {
        this.generatedDate = generatedDate;
    }

    public int getRetry() {
        return retry;
    }

    public void setRetry(int retry) {
        this.retry = retry;
    }

    public String getTokens() {
        return tokens;
    }

    public void setTokens(String tokens) {
        this.tokens = tokens;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * Object.clone copies the field references, so the copy shares the same Timestamp objects.
     * Because Timestamp is mutable, calling setTime on one changes both copies. The class
     * implements Cloneable, so super.clone does not throw here.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Starts with Object's toString (class name, '@', hash code) on its own line. It then lists
     * all eleven fields in the form name=value, with null fields shown as "null". dataField comes
     * before activationKey, so the order differs from the declaration order.
     */
    public String toString() {
        final StringBuilder buf = new StringBuilder();
        buf.append(super.toString());
        buf.append("\n");
        buf.append("MobileToken");
        buf.append("{");
        buf.append("serialNo=").append(this.serialNo);
        buf.append(",dataField=").append(this.dataField);
        buf.append(",activationKey=").append(this.activationKey);
        buf.append(",status=").append(this.status);
        buf.append(",lastActivity=").append(this.lastActivity);
        buf.append(",dateRegistered=").append(this.dateRegistered);
        buf.append(",challengeNo=").append(this.challengeNo);
        buf.append(",generatedDate=").append(this.generatedDate);
        buf.append(",retry=").append(this.retry);
        buf.append(",tokens=").append(this.tokens);
        buf.append(",signature=").append(this.signature);
        buf.append('}');
        return buf.toString();
    }
}
