package com.evlabex.wms.bohosterrormapping.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * The VO class for retrieval of Error Mapping information by search criteria.
 *
 */
@VO
public class SearchHostErrorMappingWithoutPaggingInput {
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
	 * Error code ID to search for.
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
        // Structure and default language are, with the tenant list, the mandatory fields, all in
        // the BASE group.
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
	 * Set Search Code ID
	 * @param searchCode Search code.
	 */
    public void setSearchCode(String searchCode) {
        // Search code and description carry no mandatory mark, so either may stay null.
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
        // Here, unlike SearchHostErrorMappingInput, the tenant list is marked mandatory for BASE.
        // The reference is stored without copying, and the raw List does not check element types.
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
		// Each value is quoted, the list included; a null field shows as 'null'. Fields added
		// later must also be added here to appear.
		return "SearchHostErrorMappingWithoutPaggingInput{"
				+ "structure='" + structure + '\''
				+ ", defaultLanguage='" + defaultLanguage + '\''
				+ ", searchCode='" + searchCode + '\''
				+ ", tenantIdList='" + tenantIdList + '\''
				+ ", searchDescription='" + searchDescription + '\''
				+ '}';

    }
}
