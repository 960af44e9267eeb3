package com.evlabex.wms.BOTenantService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * Only structure is mandatory, so every tenant, icon and message field may be null.
 * tenantAsServerTime and tenantIsActive are Boolean wrappers with three states: true, false and
 * null.
 */
@VO(
    
)
public  class ConstructEditReportDataInput
{
    /**
     * structure
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * tenantId
     */
    private String tenantId;
    /**
     * tenantName
     */
    private String tenantName;
    /**
     * tenantLocalTimezone
     */
    private String tenantLocalTimezone;
    /**
     * tenantAsServerTime
     */
    private Boolean tenantAsServerTime;
    /**
     * tenantLocalCurrencyDisplay
     */
    private String tenantLocalCurrencyDisplay;
    /**
     * tenantIsActive
     */
    private Boolean tenantIsActive;
    /**
     * iconMessage
     */
    private String iconMessage;
    /**
     * iconActive
     */
    private String iconActive;
    /**
     * message
     */
    private String message;
    /**
     * iconInActive
     */
    private String iconInActive;

	/**
	 * 	   The mutator (set) method of structure.
	 */
    public void setStructure(String structure) 
    {
   	    this.structure = structure;
    }
    /**
     * 	 The accessor (get) method of structure.
     */
    public String getStructure() 
    {
            return this.structure;
    }
	/**
	 * 	   The mutator (set) method of tenantId.
	 */
    public void setTenantId(String tenantId) 
    {
   	    this.tenantId = tenantId;
    }
    /**
     * 	 The accessor (get) method of tenantId.
     */
    public String getTenantId() 
    {
            return this.tenantId;
    }
	/**
	 * 	   The mutator (set) method of tenantName.
	 */
    public void setTenantName(String tenantName) 
    {
   	    this.tenantName = tenantName;
    }
    /**
     * 	 The accessor (get) method of tenantName.
     */
    public String getTenantName() 
    {
            return this.tenantName;
    }
	/**
	 * 	   The mutator (set) method of tenantLocalTimezone.
	 */
    public void setTenantLocalTimezone(String tenantLocalTimezone) 
    {
   	    // This is plain text, and nothing here checks that it names a valid timezone.
   	    this.tenantLocalTimezone = tenantLocalTimezone;
    }
    /**
     * 	 The accessor (get) method of tenantLocalTimezone.
     */
    public String getTenantLocalTimezone() 
    {
            return this.tenantLocalTimezone;
    }
	/**
	 * 	   The mutator (set) method of tenantAsServerTime.
	 */
    public void setTenantAsServerTime(Boolean tenantAsServerTime) 
    {
   	    this.tenantAsServerTime = tenantAsServerTime;
    }
    /**
     * 	 The accessor (get) method of tenantAsServerTime.
     */
    public Boolean getTenantAsServerTime() 
    {
            // This may return null. Unboxing null into a primitive boolean throws
            // NullPointerException, so check for null before using it in a condition.
            return this.tenantAsServerTime;
    }
	/**
	 * 	   The mutator (set) method of tenantLocalCurrencyDisplay.
	 */
    public void setTenantLocalCurrencyDisplay(String tenantLocalCurrencyDisplay) 
    {
   	    this.tenantLocalCurrencyDisplay = tenantLocalCurrencyDisplay;
    }
    /**
     * 	 The accessor (get) method of tenantLocalCurrencyDisplay.
     */
    public String getTenantLocalCurrencyDisplay() 
    {
            return this.tenantLocalCurrencyDisplay;
    }
	/**
	 * 	   The mutator (set) method of tenantIsActive.
	 */
    public void setTenantIsActive(Boolean tenantIsActive) 
    {
   	    this.tenantIsActive = tenantIsActive;
    }
    /**
     * 	 The accessor (get) method of tenantIsActive.
     */
    public Boolean getTenantIsActive() 
    {
            // This may return null, as with getTenantAsServerTime. Unboxing null into a primitive
            // boolean throws NullPointerException.
            return this.tenantIsActive;
    }
	/**
	 * 	   The mutator (set) method of iconMessage.
	 */
    public void setIconMessage(String iconMessage) 
    {
   	    this.iconMessage = iconMessage;
    }
    /**
     * 	 The accessor (get) method of iconMessage.
     */
    public String getIconMessage() 
    {
            return this.iconMessage;
    }
	/**
	 * 	   The mutator (set) method of iconActive.
	 */
    public void setIconActive(String iconActive) 
    {
   	    this.iconActive = iconActive;
    }
    /**
     * 	 The accessor (get) method of iconActive.
     */
    public String getIconActive() 
    {
            return this.iconActive;
    }
	/**
	 * 	   The mutator (set) method of message.
	 */
    public void setMessage(String message) 
    {
   	    this.message = message;
    }
    /**
     * 	 The accessor (get) method of message.
     */
    public String getMessage() 
    {
            return this.message;
    }
	/**
	 * 	   The mutator (set) method of iconInActive.
	 */
    public void setIconInActive(String iconInActive) 
    {
   	    this.iconInActive = iconInActive;
    }
    /**
     * 	 The accessor (get) method of iconInActive.
     */
    public String getIconInActive() 
    {
            return this.iconInActive;
    }

	public String toString() 
	{
	    // All eleven fields print in declaration order. The Boolean fields are quoted like
	    // strings, e.g. tenantIsActive='true' or tenantIsActive='null', so this text cannot tell
	    // them apart from string fields.
	    return "ConstructEditReportDataInput{" + "structure='" + structure + "', " + "tenantId='" + tenantId + "', " + "tenantName='" + tenantName + "', " + "tenantLocalTimezone='" + tenantLocalTimezone + "', " + "tenantAsServerTime='" + tenantAsServerTime + "', " + "tenantLocalCurrencyDisplay='" + tenantLocalCurrencyDisplay + "', " + "tenantIsActive='" + tenantIsActive + "', " + "iconMessage='" + iconMessage + "', " + "iconActive='" + iconActive + "', " + "message='" + message + "', " + "iconInActive='" + iconInActive + "'" + "}";
	}
}
