/*
 * Result holder with isSuccess and message strings plus an Integer countToken; unlike the other
 * output classes here it has no structure field.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckExistsTokenOutput
{
    private String isSuccess;
    private String message;
    /**
     * Boxed Integer, so an unset count (null) is distinct from a count of 0; unboxing it into an
     * int without a null check throws NullPointerException.
     */
    private Integer countToken;

    /**
     * @param isSuccess
     */
    public void setIsSuccess( String isSuccess )
    {
        this.isSuccess = isSuccess;
    }

    /**
     * @return isSuccess
     */
    public String getIsSuccess()
    {
        return isSuccess;
    }

    /**
     * @param message
     */
    public void setMessage( String message )
    {
        this.message = message;
    }

    /**
     * @return message
     */
    public String getMessage()
    {
        return message;
    }

    /**
     * @param countToken
     */
    public void setCountToken( Integer countToken )
    {
        this.countToken = countToken;
    }

    /**
     * @return countToken
     */
    public Integer getCountToken()
    {
        return countToken;
    }

    /**
     * @return string value of this class
     */
    public String toString()
    {
        // The count is quoted like the strings, e.g. countToken='2' for 2, or countToken='null'
        // when unset.
        return "CheckExistsTokenOutput{" +
                "isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", countToken='" + countToken + '\'' +
                '}';
    }
}
