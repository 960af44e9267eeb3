/*
 * Collects the input values for one request: strings for codes, flags and names, Long fields for
 * dates, and two raw Lists. Every field starts null from the no-argument constructor. Each setter
 * stores its argument as given, without checks, trimming or copying, so a caller fills the object
 * field by field and a reader takes the values back through the getters. Only structure carries
 * the framework's Mandatory marker, with group BASE, and toString prints every field in
 * declaration order.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SaveSinglePaymentDraftInput
{
    /**
     * This is the only field here with the Mandatory marker, and its group value BASE matches the
     * one on structure in the other input classes of this package. Nothing in this class rejects a
     * null.
     */
    @Mandatory("BASE")
    private String structure;

    private String instructionMode;

    /**
     * The dates here are boxed Long values, so each can be null until set; unboxing a null one
     * into a long, as in long d = getCreatedDate(), throws NullPointerException.
     */
    private Long createdDate;

    private String sourceAccountNo;

    private String instCatCode;

    /**
     * This class fixes no unit or starting point for this number; the value passes through
     * unchanged.
     */
    private Long instructionDate;

    /**
     * smsNotif, emailNotif and notifFlag are separate free strings, and this class does not tie
     * one to another.
     */
    private String smsNotif;

    private String uuid;

    private String remark;

    private String payListName;

    private String instCode;

    private String insRecurringType;

    private String treasuryRefNo;

    private String insNonWorkingDay;

    private Long insRecurringEndDate;

    private String emailNotif;

    /**
     * The field and its accessors keep the single-r spelling, setInsRecuringStartDate and
     * getInsRecuringStartDate, while the end date uses insRecurring; callers must match each
     * spelling exactly.
     */
    private Long insRecuringStartDate;

    private String createdBy;

    private String recurTypeOn;

    private Long expiredOn;

    private String notifFlag;

    private String paymentDetailType;

    private String exchangeRateType;

    private String insRecurIntv;

    private String savePayeeFlag;

    /**
     * This is a raw List, so the element type is not fixed here. A reader has to cast each
     * element, and a wrong guess fails only at that cast, with ClassCastException.
     */
    private List billingInfo;

    /**
     * This is another raw List. SendAdditionalNotificationInput in this package keeps a similarly
     * named paymentDetails as one String, so the two do not map onto each other directly.
     */
    private List paymentDetail;

    private String instructionAt;

	/**
	 * Leaves every field null, including both lists; code that iterates getBillingInfo or
	 * getPaymentDetail must handle a null return.
	 */
	public SaveSinglePaymentDraftInput()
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

    public void setInstructionMode(String inInstructionMode)
    {
        instructionMode = inInstructionMode;
    }

    public String getInstructionMode()
    {
        return instructionMode;
    }

    public void setCreatedDate(Long inCreatedDate)
    {
        createdDate = inCreatedDate;
    }

    public Long getCreatedDate()
    {
        return createdDate;
    }

    public void setSourceAccountNo(String inSourceAccountNo)
    {
        sourceAccountNo = inSourceAccountNo;
    }

    public String getSourceAccountNo()
    {
        return sourceAccountNo;
    }

    public void setInstCatCode(String inInstCatCode)
    {
        instCatCode = inInstCatCode;
    }

    public String getInstCatCode()
    {
        return instCatCode;
    }

    public void setInstructionDate(Long inInstructionDate)
    {
        instructionDate = inInstructionDate;
    }

    public Long getInstructionDate()
    {
        return instructionDate;
    }

    public void setSmsNotif(String inSmsNotif)
    {
        smsNotif = inSmsNotif;
    }

    public String getSmsNotif()
    {
        return smsNotif;
    }

    public void setUuid(String inUuid)
    {
        uuid = inUuid;
    }

    public String getUuid()
    {
        return uuid;
    }

    public void setRemark(String inRemark)
    {
        remark = inRemark;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setPayListName(String inPayListName)
    {
        payListName = inPayListName;
    }

    public String getPayListName()
    {
        return payListName;
    }

    public void setInstCode(String inInstCode)
    {
        instCode = inInstCode;
    }

    public String getInstCode()
    {
        return instCode;
    }

    public void setInsRecurringType(String inInsRecurringType)
    {
        insRecurringType = inInsRecurringType;
    }

    public String getInsRecurringType()
    {
        return insRecurringType;
    }

    public void setTreasuryRefNo(String inTreasuryRefNo)
    {
        treasuryRefNo = inTreasuryRefNo;
    }

    public String getTreasuryRefNo()
    {
        return treasuryRefNo;
    }

    public void setInsNonWorkingDay(String inInsNonWorkingDay)
    {
        insNonWorkingDay = inInsNonWorkingDay;
    }

    public String getInsNonWorkingDay()
    {
        return insNonWorkingDay;
    }

    public void setInsRecurringEndDate(Long inInsRecurringEndDate)
    {
        insRecurringEndDate = inInsRecurringEndDate;
    }

    public Long getInsRecurringEndDate()
    {
        return insRecurringEndDate;
    }

    public void setEmailNotif(String inEmailNotif)
    {
        emailNotif = inEmailNotif;
    }

    public String getEmailNotif()
    {
        return emailNotif;
    }

    public void setInsRecuringStartDate(Long inInsRecuringStartDate)
    {
        insRecuringStartDate = inInsRecuringStartDate;
    }

    public Long getInsRecuringStartDate()
    {
        return insRecuringStartDate;
    }

    public void setCreatedBy(String inCreatedBy)
    {
        createdBy = inCreatedBy;
    }

    public String getCreatedBy()
    {
        return createdBy;
    }

    public void setRecurTypeOn(String inRecurTypeOn)
    {
        recurTypeOn = inRecurTypeOn;
    }

    public String getRecurTypeOn()
    {
        return recurTypeOn;
    }

    public void setExpiredOn(Long inExpiredOn)
    {
        expiredOn = inExpiredOn;
    }

    public Long getExpiredOn()
    {
        return expiredOn;
    }

    public void setNotifFlag( String inNotifFlag )
    {
        notifFlag = inNotifFlag;
    }
    public String getNotifFlag()
    {
        return notifFlag;
    }

    public void setPaymentDetailType(String inPaymentDetailType)
    {
        paymentDetailType = inPaymentDetailType;
    }

    public String getPaymentDetailType()
    {
        return paymentDetailType;
    }

    public void setExchangeRateType(String inExchangeRateType)
    {
        exchangeRateType = inExchangeRateType;
    }

    public String getExchangeRateType()
    {
        return exchangeRateType;
    }

    public void setInsRecurIntv(String inInsRecurIntv)
    {
        insRecurIntv = inInsRecurIntv;
    }

    public String getInsRecurIntv()
    {
        return insRecurIntv;
    }

    public void setSavePayeeFlag(String inSavePayeeFlag)
    {
        savePayeeFlag = inSavePayeeFlag;
    }

    public String getSavePayeeFlag()
    {
        return savePayeeFlag;
    }

    /**
     * Stores the caller's List reference itself, so later adds or removes on that list by the
     * caller show through getBillingInfo, and the reverse.
     */
    public void setBillingInfo(List inBillingInfo)
    {
        billingInfo = inBillingInfo;
    }

    public List getBillingInfo()
    {
        return billingInfo;
    }

    /**
     * Shares the list reference in the same way as setBillingInfo; the object does not own a
     * private copy of the list.
     */
    public void setPaymentDetail(List inPaymentDetail)
    {
        paymentDetail = inPaymentDetail;
    }

    public List getPaymentDetail()
    {
        return paymentDetail;
    }

    public void setInstructionAt(String inInstructionAt)
    {
        instructionAt = inInstructionAt;
    }

    public String getInstructionAt()
    {
        return instructionAt;
    }

	/**
	 * Every value is wrapped in single quotes, numbers included, so a createdDate of 1700 prints
	 * as createdDate='1700' and a null prints as 'null'. The lists are rendered by their own
	 * toString, so an ArrayList holding a and b prints as billingInfo='[a, b]'.
	 */
	public String toString()
    {
        return "SaveSinglePaymentDraftInput{" +
                "structure='" + structure + '\'' +
                ", instructionMode='" + instructionMode + '\'' +
                ", createdDate='" + createdDate + '\'' +
                ", sourceAccountNo='" + sourceAccountNo + '\'' +
                ", instCatCode='" + instCatCode + '\'' +
                ", instructionDate='" + instructionDate + '\'' +
                ", smsNotif='" + smsNotif + '\'' +
                ", uuid='" + uuid + '\'' +
                ", remark='" + remark + '\'' +
                ", payListName='" + payListName + '\'' +
                ", instCode='" + instCode + '\'' +
                ", insRecurringType='" + insRecurringType + '\'' +
                ", treasuryRefNo='" + treasuryRefNo + '\'' +
                ", insNonWorkingDay='" + insNonWorkingDay + '\'' +
                ", insRecurringEndDate='" + insRecurringEndDate + '\'' +
                ", emailNotif='" + emailNotif + '\'' +
                ", insRecuringStartDate='" + insRecuringStartDate + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", recurTypeOn='" + recurTypeOn + '\'' +
                ", expiredOn='" + expiredOn + '\'' +
                ", notifFlag='" + notifFlag + '\'' +
                ", paymentDetailType='" + paymentDetailType + '\'' +
                ", exchangeRateType='" + exchangeRateType + '\'' +
                ", insRecurIntv='" + insRecurIntv + '\'' +
                ", savePayeeFlag='" + savePayeeFlag + '\'' +
                ", billingInfo='" + billingInfo + '\'' +
                ", paymentDetail='" + paymentDetail + '\'' +
                ", instructionAt='" + instructionAt + '\'' +
                '}';
    }
}
