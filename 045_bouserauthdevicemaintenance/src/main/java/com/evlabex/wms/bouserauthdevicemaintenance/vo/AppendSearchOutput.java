/*
 * Output holding a structure string, a searchCRITERIA string and the usual isSuccess and message
 * strings; a producer sets whichever apply and a consumer reads them back unchanged, with toString
 * for logging.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendSearchOutput
{
    private String structure;
    /**
     * Stored verbatim; the class neither trims nor otherwise edits the criteria, and an empty
     * string stays empty rather than becoming null.
     */
    private String searchCRITERIA;
    private String isSuccess;
    private String message;

    /**
     * @param structure
     */
    public void setStructure( String structure )
    {
        this.structure = structure;
    }

    /**
     * @return structure
     */
    public String getStructure()
    {
        return structure;
    }

    /**
     * @param searchCRITERIA
     */
    public void setSearchCRITERIA( String searchCRITERIA )
    {
        this.searchCRITERIA = searchCRITERIA;
    }

    /**
     * @return searchCRITERIA
     */
    public String getSearchCRITERIA()
    {
        return searchCRITERIA;
    }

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
     * @return string value of this class
     */
    public String toString()
    {
        // With searchCRITERIA "abc" and nothing else set this returns
        // AppendSearchOutput{structure='null', searchCRITERIA='abc', isSuccess='null',
        // message='null'}.
        return "AppendSearchOutput{" +
                "structure='" + structure + '\'' +
                ", searchCRITERIA='" + searchCRITERIA + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
