/*
 * Holds the inputs of one request: three raw Lists, one raw Map, two BigDecimal amounts, two Long
 * dates and twenty Strings. Every field begins null from the no-argument constructor. Each setter
 * stores its argument as given, with no checks or copies, so the object is a plain carrier filled
 * field by field. Only structure carries the Mandatory marker, and toString lists all twenty-eight
 * fields in declaration order.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@VO
public class SendAdditionalNotificationInput
{
    /**
     * This is the only Mandatory field. Every other field, including the amounts and lists, may
     * stay null as far as this class is concerned.
     */
    @Mandatory("BASE")
    private String structure;

    /**
     * This is a raw List with no element type fixed here, so readers must cast each element, and a
     * wrong cast fails only when that element is read.
     */
    private List emailNotifList;

    /**
     * This is a raw Map, so keys and values are plain Object. A lookup such as get with a String
     * key returns an Object that the caller must cast, and in the common Map implementations a
     * missing key returns null rather than failing.
     */
    private Map configPropertiesMap;

    private List smsNotifList;

    private String userName;

    /**
     * The two dates, instructionDate and currentDate, are boxed Long values. This class fixes no
     * unit for them, and unboxing either one while it is null throws NullPointerException.
     */
    private Long instructionDate;

    private String menuName;

    private String faxCenter;

    private String emailCenter;

    private String phoneCenter;

    /**
     * trxAmount and totalCharge are BigDecimal, so their scale is kept: 100.50 stays 100.50 and
     * shows as trxAmount='100.50'. Compare amounts with compareTo, because equals also compares
     * scale and treats 100.5 and 100.50 as different.
     */
    private BigDecimal trxAmount;

    private String bankWebsite;

    private String serviceName;

    /**
     * The currency is held apart from trxAmount as a String, and nothing here checks that the two
     * belong together.
     */
    private String trxCurrency;

    private String remark;

    private String channel;

    private String systemReferenceNo;

    private String trxStatusCode;

    private List languageList;

    /**
     * Held apart from instructionDate; this class does not relate the two or fill either one from
     * the clock.
     */
    private Long currentDate;

    /**
     * A plain String, not java.util.Locale, so no parsing or validation happens when it is set.
     */
    private String locale;

    private String instructionMode;

    private String institutionCodeText;

    /**
     * A single String, unlike the List held under paymentDetail in SaveSinglePaymentDraftInput;
     * any structure inside it is up to whoever builds it.
     */
    private String paymentDetails;

    private BigDecimal totalCharge;

    private String srcAccountNo;

    private String activityType;

    private String srcAccountName;

    public SendAdditionalNotificationInput()
    {
    }

    public void setStructure(String inStructure)
    {
        structure = inStructure;
    }

    public String getStructure()
    {
        return structure;
    }

    /**
     * Stores the caller's list reference itself, so changes the caller later makes to that list
     * are seen through getEmailNotifList. The same holds for the SMS list, the language list and
     * the configuration map.
     */
    public void setEmailNotifList(List inEmailNotifList)
    {
        emailNotifList = inEmailNotifList;
    }

    public List getEmailNotifList()
    {
        return emailNotifList;
    }

    public void setConfigPropertiesMap(Map inConfigPropertiesMap)
    {
        configPropertiesMap = inConfigPropertiesMap;
    }

    public Map getConfigPropertiesMap()
    {
        return configPropertiesMap;
    }

    public void setSmsNotifList(List inSmsNotifList)
    {
        smsNotifList = inSmsNotifList;
    }

    public List getSmsNotifList()
    {
        return smsNotifList;
    }

    public void setUserName(String inUserName)
    {
        userName = inUserName;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setInstructionDate(Long inInstructionDate)
    {
        instructionDate = inInstructionDate;
    }

    public Long getInstructionDate()
    {
        return instructionDate;
    }

    public void setMenuName(String inMenuName)
    {
        menuName = inMenuName;
    }

    public String getMenuName()
    {
        return menuName;
    }

    public void setFaxCenter(String inFaxCenter)
    {
        faxCenter = inFaxCenter;
    }

    public String getFaxCenter()
    {
        return faxCenter;
    }

    public void setEmailCenter(String inEmailCenter)
    {
        emailCenter = inEmailCenter;
    }

    public String getEmailCenter()
    {
        return emailCenter;
    }

    public void setPhoneCenter(String inPhoneCenter)
    {
        phoneCenter = inPhoneCenter;
    }

    public String getPhoneCenter()
    {
        return phoneCenter;
    }

    public void setTrxAmount(BigDecimal inTrxAmount)
    {
        trxAmount = inTrxAmount;
    }

    public BigDecimal getTrxAmount()
    {
        return trxAmount;
    }

    public void setBankWebsite(String inBankWebsite)
    {
        bankWebsite = inBankWebsite;
    }

    public String getBankWebsite()
    {
        return bankWebsite;
    }

    public void setServiceName(String inServiceName)
    {
        serviceName = inServiceName;
    }

    public String getServiceName()
    {
        return serviceName;
    }

    public void setTrxCurrency(String inTrxCurrency)
    {
        trxCurrency = inTrxCurrency;
    }

    public String getTrxCurrency()
    {
        return trxCurrency;
    }

    public void setRemark(String inRemark)
    {
        remark = inRemark;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setChannel(String inChannel)
    {
        channel = inChannel;
    }

    public String getChannel()
    {
        return channel;
    }

    public void setSystemReferenceNo( String inSystemReferenceNo )
    {
        systemReferenceNo = inSystemReferenceNo;
    }

    public String getSystemReferenceNo()
    {
        return systemReferenceNo;
    }

    public void setTrxStatusCode(String inTrxStatusCode)
    {
        trxStatusCode = inTrxStatusCode;
    }

    public String getTrxStatusCode()
    {
        return trxStatusCode;
    }

    public void setLanguageList(List inLanguageList)
    {
        languageList = inLanguageList;
    }

    public List getLanguageList()
    {
        return languageList;
    }

    public void setCurrentDate(Long inCurrentDate)
    {
        currentDate = inCurrentDate;
    }

    public Long getCurrentDate()
    {
        return currentDate;
    }

    public void setLocale(String inLocale)
    {
        locale = inLocale;
    }

    public String getLocale()
    {
        return locale;
    }

    public void setInstructionMode(String inInstructionMode)
    {
        instructionMode = inInstructionMode;
    }

    public String getInstructionMode()
    {
        return instructionMode;
    }

    public void setInstitutionCodeText(String inInstitutionCodeText)
    {
        institutionCodeText = inInstitutionCodeText;
    }

    public String getInstitutionCodeText()
    {
        return institutionCodeText;
    }

    public void setPaymentDetails(String inPaymentDetails)
    {
        paymentDetails = inPaymentDetails;
    }

    public String getPaymentDetails()
    {
        return paymentDetails;
    }

    public void setTotalCharge(BigDecimal inTotalCharge)
    {
        totalCharge = inTotalCharge;
    }

    public BigDecimal getTotalCharge()
    {
        return totalCharge;
    }

    public void setSrcAccountNo(String inSrcAccountNo)
    {
        srcAccountNo = inSrcAccountNo;
    }

    public String getSrcAccountNo()
    {
        return srcAccountNo;
    }

    public void setActivityType(String inActivityType)
    {
        activityType = inActivityType;
    }

    public String getActivityType()
    {
        return activityType;
    }

    public void setSrcAccountName(String inSrcAccountName)
    {
        srcAccountName = inSrcAccountName;
    }

    public String getSrcAccountName()
    {
        return srcAccountName;
    }

    /**
     * Values are quoted whatever their type. A null list prints as emailNotifList='null', an empty
     * ArrayList as emailNotifList='[]', and a HashMap through its own toString, such as {k=v}.
     * BigDecimal values use BigDecimal.toString, which can switch to exponent form, for example
     * 1E+3 for a value with negative scale.
     */
    public String toString()
    {
        return "SendAdditionalNotificationInput{" +
                "structure='" + structure + '\'' +
                ", emailNotifList='" + emailNotifList + '\'' +
                ", configPropertiesMap='" + configPropertiesMap + '\'' +
                ", smsNotifList='" + smsNotifList + '\'' +
                ", userName='" + userName + '\'' +
                ", instructionDate='" + instructionDate + '\'' +
                ", menuName='" + menuName + '\'' +
                ", faxCenter='" + faxCenter + '\'' +
                ", emailCenter='" + emailCenter + '\'' +
                ", phoneCenter='" + phoneCenter + '\'' +
                ", trxAmount='" + trxAmount + '\'' +
                ", bankWebsite='" + bankWebsite + '\'' +
                ", serviceName='" + serviceName + '\'' +
                ", trxCurrency='" + trxCurrency + '\'' +
                ", remark='" + remark + '\'' +
                ", channel='" + channel + '\'' +
                ", systemReferenceNo='" + systemReferenceNo + '\'' +
                ", trxStatusCode='" + trxStatusCode + '\'' +
                ", languageList='" + languageList + '\'' +
                ", currentDate='" + currentDate + '\'' +
                ", locale='" + locale + '\'' +
                ", instructionMode='" + instructionMode + '\'' +
                ", institutionCodeText='" + institutionCodeText + '\'' +
                ", paymentDetails='" + paymentDetails + '\'' +
                ", totalCharge='" + totalCharge + '\'' +
                ", srcAccountNo='" + srcAccountNo + '\'' +
                ", activityType='" + activityType + '\'' +
                ", srcAccountName='" + srcAccountName + '\'' +
                '}';
    }
}
