/*
 * Response for a customer detail lookup, returned as many separate fields: a structure tag, a
 * success flag and message as text, the whole detail as a map, flattened name and code strings for
 * city, state, country and tenant, map forms of the city, state, country and customer tenant, and
 * a list of the customer's channel tenants. Each field has its own plain setter and getter, and
 * none of them updates another, so a caller filling both the flat strings and the maps must keep
 * them in step itself.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetCustomerDetailByCustomerIDOutput
{
    /**
     *  Data structure identifier
     */
    private String structure;

    private String isSuccess;

    private String message;

    private Map customerDetailMap;

    /**
     * Flat city name, set separately from the city map; nothing here derives one from the other.
     */
    private String cityNAME;

    private String cityCODE;

    /**
     * Both country strings are spelled countrCODE and countrNAME here and in their accessors and
     * toString; a rename has to change all of them together.
     */
    private String countrCODE;

    private String countrNAME;

    /**
     * A second tenant code field exists in customerTenantCode; the two are independent, and
     * setting one leaves the other as it was.
     */
    private String tenantCODE;

    private String stateNAME;

    private String stateCODE;

    /**
     * Map form of the customer tenant, kept alongside the customerTenantName and
     * customerTenantCode strings.
     */
    private Map customerTenant;

    private Map city;

    private Map country;

    /**
     * Raw List of the customer's channel tenants; the stored reference is returned as is by the
     * getter.
     */
    private List customerChannelTenantList;

    /**
     * Declared after the channel tenant list, so it also prints there in toString rather than
     * beside city and country.
     */
    private Map state;

    private String customerTenantName;

    private String customerTenantCode;

    public void setStructure(String inStructure)
    {
        structure = inStructure;
    }

    public String getStructure()
    {
        return structure;
    }

    public void setIsSuccess(String inIsSuccess)
    {
        isSuccess = inIsSuccess;
    }

    public String getIsSuccess()
    {
        return isSuccess;
    }

    public void setMessage(String inMessage)
    {
        message = inMessage;
    }

    public String getMessage()
    {
        return message;
    }

    public void setCustomerDetailMap(Map inCustomerDetailMap)
    {
        customerDetailMap = inCustomerDetailMap;
    }

    public Map getCustomerDetailMap()
    {
        return customerDetailMap;
    }

    public void setCityNAME(String inCityNAME)
    {
        cityNAME = inCityNAME;
    }

    public String getCityNAME()
    {
        return cityNAME;
    }

    public void setCityCODE(String inCityCODE)
    {
        cityCODE = inCityCODE;
    }

    public String getCityCODE()
    {
        return cityCODE;
    }

    public void setCountrCODE(String inCountrCODE)
    {
        countrCODE = inCountrCODE;
    }

    public String getCountrCODE()
    {
        return countrCODE;
    }

    public void setCountrNAME(String inCountrNAME)
    {
        countrNAME = inCountrNAME;
    }

    public String getCountrNAME()
    {
        return countrNAME;
    }

    public void setTenantCODE(String inTenantCODE)
    {
        tenantCODE = inTenantCODE;
    }

    public String getTenantCODE()
    {
        return tenantCODE;
    }

    public void setStateNAME(String inStateNAME)
    {
        stateNAME = inStateNAME;
    }

    public String getStateNAME()
    {
        return stateNAME;
    }

    public void setStateCODE(String inStateCODE)
    {
        stateCODE = inStateCODE;
    }

    public String getStateCODE()
    {
        return stateCODE;
    }

    public void setCustomerTenant(Map inCustomerTenant)
    {
        customerTenant = inCustomerTenant;
    }

    public Map getCustomerTenant()
    {
        return customerTenant;
    }

    public void setCity(Map inCity)
    {
        city = inCity;
    }

    public Map getCity()
    {
        return city;
    }

    public void setCountry(Map inCountry)
    {
        country = inCountry;
    }

    public Map getCountry()
    {
        return country;
    }

    public void setCustomerChannelTenantList(List inCustomerChannelTenantList)
    {
        customerChannelTenantList = inCustomerChannelTenantList;
    }

    public List getCustomerChannelTenantList()
    {
        return customerChannelTenantList;
    }

    public void setState(Map inState)
    {
        state = inState;
    }

    public Map getState()
    {
        return state;
    }

    public void setCustomerTenantName(String inCustomerTenantName)
    {
        customerTenantName = inCustomerTenantName;
    }

    public String getCustomerTenantName()
    {
        return customerTenantName;
    }

    public void setCustomerTenantCode(String inCustomerTenantCode)
    {
        customerTenantCode = inCustomerTenantCode;
    }

    public String getCustomerTenantCode()
    {
        return customerTenantCode;
    }

    @Override
    public String toString()
    {
        // Prints all eighteen fields in declaration order, each in quotes, so an output with only
        // isSuccess set still lists seventeen values as 'null'.
        return "GetCustomerDetailByCustomerIDOutput{" + "structure='" + structure + "', isSuccess='" + isSuccess
            + "', message='" + message + "', customerDetailMap='" + customerDetailMap + "', cityNAME='" + cityNAME
            + "', cityCODE='" + cityCODE + "', countrCODE='" + countrCODE + "', countrNAME='" + countrNAME
            + "', tenantCODE='" + tenantCODE + "', stateNAME='" + stateNAME + "', stateCODE='" + stateCODE
            + "', customerTenant='" + customerTenant + "', city='" + city + "', country='" + country
            + "', customerChannelTenantList='" + customerChannelTenantList + "', state='" + state
            + "', customerTenantName='" + customerTenantName + "', customerTenantCode='" + customerTenantCode + "'"
            + '}';
    }
}
