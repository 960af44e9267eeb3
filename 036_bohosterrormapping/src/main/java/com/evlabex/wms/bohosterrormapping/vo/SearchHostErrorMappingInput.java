package com.evlabex.wms.bohosterrormapping.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * The VO class for Host Error Mapping retrieval by search criteria.
 *
 */
@VO
public class SearchHostErrorMappingInput {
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
	 * Search code id to search for.
	 */
    private String searchCode;

    /**
     * List of select Tenant ID.
     */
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
	 * Set Search Code ID
	 * @param searchCode Search code.
	 */
    public void setSearchCode(String searchCode) {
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
        // The list reference is stored as given, not copied, so later changes by the caller show
        // up here. The raw List does not check element types, and unlike the report and non-paged
        // inputs this list has no mandatory mark.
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
		// Every field is wrapped in single quotes, the list too, so tenantIdList shows as the
		// list's own toString inside quotes. A null field prints as 'null', which cannot be told
		// apart from the text null.
		return "SearchHostErrorMappingInput{"
				+ "structure='" + structure + '\''
				+ ", defaultLanguage='" + defaultLanguage + '\''
				+ ", searchCode='" + searchCode + '\''
				+ ", tenantIdList='" + tenantIdList + '\''
				+ ", searchDescription='" + searchDescription + '\''
				+ '}';

    }
}
