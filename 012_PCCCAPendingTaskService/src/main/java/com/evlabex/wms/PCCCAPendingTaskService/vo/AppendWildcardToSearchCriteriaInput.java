/*
 * Carries a structure string, a search-criteria string and a Boolean flag as a mutable bean whose
 * setters store each value unchanged and whose getters return it as stored, while toString joins
 * all three for display.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
* @ClientGen:compile
*
* #Helper
*/
@VO
public class AppendWildcardToSearchCriteriaInput{

	@Mandatory("BASE")
	private String structure;
	public void setStructure(String structure) { this.structure = structure; }
	public String getStructure() { return structure; }

	@Mandatory("BASE")
	private String searchCriteria;
	public void setSearchCriteria(String searchCriteria) { this.searchCriteria = searchCriteria; }
	public String getSearchCriteria() { return searchCriteria; }

	/**
	 * Held as a Boolean object, so it can be null as well as true or false, and unboxing a null
	 * here would throw a NullPointerException.
	 */
	@Mandatory("BASE")
	private Boolean endWildCardOnly;
	public void setEndWildCardOnly(Boolean endWildCardOnly) { this.endWildCardOnly = endWildCardOnly; }
	public Boolean getEndWildCardOnly() { return endWildCardOnly; }

	public String toString(){
		return "AppendWildcardToSearchCriteriaInput{" +
				"structure='" + structure + "'" +
				", searchCriteria='" + searchCriteria + "'" +
				", endWildCardOnly='" + endWildCardOnly + "'" +
				"}";
	}
}
