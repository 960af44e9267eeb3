/*
 * Holds four results in a mutable bean: a structure string, the outcome text, a message and a raw
 * list.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructSearchReportOutput {
	private  String structure ;
	/**
	 * The outcome is kept as a String, so callers compare text, and it stays null until set.
	 */
	private  String isSuccess ;
	private  String message ;
	/**
	 * The raw list is stored by reference, so element types are unchecked and the list stays
	 * shared with the caller of its setter.
	 */
	private  List searchResultQuery ; 
	
    public void setStructure(String output_) { 
        structure = output_ ;
    } // end setter 

    public String getStructure( ) { 
        return structure ; 
    } // end getter 
    
    public void setIsSuccess(String output_) { 
        isSuccess = output_ ;
    } // end setter 

    public String getIsSuccess( ) { 
        return isSuccess ; 
    } // end getter 
    
    public void setMessage(String output_) { 
        message = output_ ;
    } // end setter 

    public String getMessage( ) { 
        return message ; 
    } // end getter 
    
    public void setSearchResultQuery(List output_) { 
        searchResultQuery = output_ ;
    } // end setter 

    public List getSearchResultQuery( ) { 
        return searchResultQuery ; 
    } // end getter 
    
	@Override
	public String toString() {
		// The list prints through its own toString inside quotes, e.g. searchResultQuery='[]' when
		// empty.
		return "ConstructSearchReportOutput{" +
				"structure='" + structure + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				", searchResultQuery='" + searchResultQuery + '\'' +
				'}';
	}
}
