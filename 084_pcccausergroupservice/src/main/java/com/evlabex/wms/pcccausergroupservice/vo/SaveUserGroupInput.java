package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/** VO class holding the input for saving a user group.
*/
@VO
public class SaveUserGroupInput {
	
	@Mandatory("BASE")
	private String structure;
	
	/**
	 * parentJSON and detailJSON are raw Maps, so neither keys nor values are type-checked here;
	 * both are marked Mandatory in the BASE group, as structure is.
	 */
	@Mandatory("BASE")
	private Map parentJSON;
	
	@Mandatory("BASE")
	private Map detailJSON;
	
		
	/**
	* DataMember Defines structure
	* property in SaveUserGroupInput
	*/
	
	public void setStructure(String m){
		structure=m;
	}
				
	public String getStructure(){
		return structure ;
	}
		
		/**
		* DataMember Defines parentJSON
		* property in SaveUserGroupInput
		*/
		
		public void setParentJSON(Map m){
		// Stores the caller's map itself without copying, so later changes to that map show
		// through this object.
		parentJSON=m;
		}
				
			public Map getParentJSON(){
						return parentJSON ;
						}
				/**
		* DataMember Defines detailJSON
		* property in SaveUserGroupInput
		*/
		
		public void setDetailJSON(Map m){
		detailJSON=m;
		}
				
			public Map getDetailJSON(){
						return detailJSON ;
						}
		
		/**
			* toString method: creates a String representation of the object
			* @return the String representation
			* @see java.lang.Object#toString()
		*/
	 
		public String toString() {
		StringBuffer b = new StringBuffer();
		b.append("SaveUserGroupInput");
		b.append("{structure='").append(structure).append('\'');
		b.append(", parentJSON='").append(parentJSON).append('\'');
		b.append(", detailJSON='").append(detailJSON).append('\'');
		b.append('}');
		return b.toString();
		}
	}
