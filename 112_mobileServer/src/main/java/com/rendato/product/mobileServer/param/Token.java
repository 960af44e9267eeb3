/*
 * Serializable data carrier for one token. It holds the serial number and activation key, user and
 * corp ids, status, description and result text, several dates, and three byte arrays of
 * installation content. Every setter stores its value as given. The jar, jad and zip file names
 * are static constants exposed through getters.
 */
package com.rendato.product.mobileServer.param;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * No serialVersionUID is declared, so Java computes the stream version id from the class
 * structure, and that id changes whenever members change.
 */
public class Token implements Serializable {
    /**
     * Static, so these names are shared by every instance and are not written when an object is
     * serialized.
     */
    private static final String jarName = "MobileToken.jar";
    private static final String jadName = "MobileToken.jad";
    private static final String zipName = "MobileToken.zip";

    private String serialNo;
    private String activationKey;
    /**
     * Two date types are used: dtRegistered and lastActivity are java.util.Date, while dateStamp
     * and dateActivationKeySent are java.sql.Timestamp, a Date subclass that also keeps
     * nanoseconds.
     */
    private Date dtRegistered;
    private Date lastActivity;
    /**
     * The byte arrays are held by reference, and the getters return the stored array itself. A
     * caller that edits a returned array therefore changes this object's content.
     */
    private byte[] installationJar;
    private byte[] installationJad;
    private byte[] installationZip;
    private int status;
    private Timestamp dateStamp;
    private String description;
    private String result;
    private String userId;
    private String corpId;
    private String data;
    private Timestamp dateActivationKeySent;

    public String getActivationKey() {
        return activationKey;
    }

    public byte[] getInstallationJad() {
        return installationJad;
    }

    public byte[] getInstallationJar() {
        return installationJar;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setInstallationJar(byte[] installationJar) {
        this.installationJar = installationJar;
    }

    public void setInstallationJad(byte[] installationJad) {
        this.installationJad = installationJad;
    }

    public void setActivationKey(String activationKey) {
        this.activationKey = activationKey;
    }

    public byte[] getInstallationZip() {
        return installationZip;
    }

    public void setInstallationZip(byte[] installationZip) {
        this.installationZip = installationZip;
    }

    /**
     * Exposes the fixed name as a read-only bean property, for example jarName through getJarName.
     * There is no setter.
     */
    public String getJarName() {
        return jarName;
    }

    public String getJadName() {
        return jadName;
    }

    public String getZipName() {
        return zipName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Date getDtRegistered() {
        return dtRegistered;
    }

    public void setDtRegistered(Date dtRegistered) {
        this.dtRegistered = dtRegistered;
    }

    public Date getLastActivity() {
        return lastActivity;
    }

    public void setLastActivity(Date lastActivity) {
        this.lastActivity = lastActivity;
    }

    public Timestamp getDateStamp() {
        return dateStamp;
    }

    public void setDateStamp(Timestamp dateStamp) {
        this.dateStamp = dateStamp;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCorpId() {
        return corpId;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Timestamp getDateActivationKeySent() {
        return dateActivationKeySent;
    }

    public void setDateActivationKeySent(Timestamp dateActivationKeySent) {
        this.dateActivationKeySent = dateActivationKeySent;
    }
}
