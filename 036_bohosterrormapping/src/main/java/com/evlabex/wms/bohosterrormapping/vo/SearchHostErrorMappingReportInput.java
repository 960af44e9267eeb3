package com.evlabex.wms.bohosterrormapping.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * The VO class for Host Error Mapping retrieval by search criteria.
 *
 */
@VO
public class SearchHostErrorMappingReportInput {
	/**
	 * Active data structure used for Database settings.
	 */
	@Mandatory("BASE")
    private String structure;

	/**
	 * Default language.
	 */
	@Mandatory("BASE")
    private String defaultLanguage;

    /**
     * Report title by code.
     */
    @Mandatory("BASE")
    private String titleCode;

    /**
     * Report title by tenant name.
     */
    @Mandatory("BASE")
    private String titleTenantName;

    /**
     * Report title by Description.
     */
    @Mandatory("BASE")
    private String titleDesc;

    /**
     * Report file formatter.
     */
    @Mandatory("BASE")
    private String fileFormatterId;

	/**
	 * Search code id to search for.
	 */
    private String searchCode;

    /**
     * List of select Tenant ID.
     */
    @Mandatory("BASE")
    private List tenantIdList;

    /**
     * Search description to search for.
     */
    private String searchDescription;

	/**
	 * Set Structure
	 * @param structure active data structure used for Database settings.
	 */
    public void setStructure(String structure) {
        this.structure = structure;
    }

	/**
	 * Get Structure
	 * @return Active data structure used for Database settings.
	 */
    public String getStructure() {
        return structure;
    }

	/**
	 * Set Default Language
	 * @param defaultLanguage Default language.
	 */
    public void setDefaultLanguage(String defaultLanguage) {
        this.defaultLanguage = defaultLanguage;
    }

	/**
	 * Get Default Language
	 * @return Default language.
	 */
    public String getDefaultLanguage() {
        return defaultLanguage;
    }

	/**
	 * Set Title Code
	 * @param titleCode Report title by code.
	 */
    public void setTitleCode (String titleCode) {
        // The three title fields are separate from searchCode and searchDescription, which are the
        // filter values; all three titles are marked mandatory, the filters are not.
        this.titleCode = titleCode;
    }

	/**
	 * Get Title Code
	 * @return titleCode Report title by code.
	 */
    public String getTitleCode () {
        return titleCode;
    }

	/**
	 * Set Title Tenant Name
	 * @param titleTenantName Report title by tenant name.
	 */
    public void setTitleTenantName (String titleTenantName) {
        this.titleTenantName = titleTenantName;
    }

	/**
	 * Get Title Tenant Name
	 * @return titleTenantName Report title by tenant name.
	 */
    public String getTitleTenantName () {
        return titleTenantName;
    }

	/**
	 * Set Title Description
	 * @param titleDesc Report title by description.
	 */
    public void setTitleDesc (String titleDesc) {
        this.titleDesc = titleDesc;
    }

	/**
	 * Get Title Description
	 * @return titleDesc Report title by description.
	 */
    public String getTitleDesc () {
        return titleDesc;
    }

    /**
	 * Set File Formatter ID
	 * @param fileFormatterId Report file formatter.
	 */
    public void setFileFormatterId (String fileFormatterId) {
        // Stored as given with no check here, so any value, null included, is accepted by this
        // setter.
        this.fileFormatterId = fileFormatterId;
    }

	/**
	 * Get File Formatter ID
	 * @return fileFormatterId Report file formatter.
	 */
    public String getFileFormatterId () {
        return fileFormatterId;
    }

    /**
	 * Set Search Code ID
	 * @param searchCode Search code.
	 */
    public void setSearchCode(String searchCode) {
        // Search code and description are the only fields in this class without a mandatory mark,
        // so either may stay null.
        this.searchCode = searchCode;
    }

	/**
	 * Get Error Mapping Search Code ID
	 * @return Search code.
	 */
    public String getSearchCode() {
        return searchCode;
    }

    /**
     * Set Tenant ID List
     * @param tenantIdList list of select Tenant ID.
     */
    public void setTenantIdList(List tenantIdList) {
        // Kept by reference, not copied, so changes the caller makes to the list after setting are
        // seen here. Unlike the search code and description, this list is marked mandatory for the
        // BASE group, as are the three titles and the formatter ID.
        this.tenantIdList = tenantIdList;
    }

    /**
     * Get Tenant ID List
     * @return List of select Tenant ID.
     */
    public List getTenantIdList() {
        return tenantIdList;
    }

    /**
     * Set Search Description
     * @param searchDescription search description.
     */
    public void setSearchDescription(String searchDescription) {
        this.searchDescription = searchDescription;
    }

    /**
     * Get Search Description
     * @return searchDescription search description.
     */
    public String getSearchDescription() {
        return searchDescription;
    }


    @Override
    public String toString() {
		// Prints all nine fields, each in single quotes; the list is rendered by its own toString
		// and nulls appear as 'null'. A new field must be added here by hand to show up.
		return "SearchHostErrorMappingReportInput{"
				+ "structure='" + structure + '\''
				+ ", defaultLanguage='" + defaultLanguage + '\''
				+ ", titleCode='" + titleCode + '\''
				+ ", titleTenantName='" + titleTenantName + '\''
				+ ", titleDesc='" + titleDesc + '\''
				+ ", fileFormatterId='" + fileFormatterId + '\''
				+ ", searchCode='" + searchCode + '\''
				+ ", tenantIdList='" + tenantIdList + '\''
				+ ", searchDescription='" + searchDescription + '\''
				+ '}';

    }
}
