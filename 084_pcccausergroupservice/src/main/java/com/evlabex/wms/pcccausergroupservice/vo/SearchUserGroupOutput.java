package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/** VO class holding the result of searching user groups.
*/
@VO
public class SearchUserGroupOutput {
	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * userGroupMap is a raw Map holding whatever the search returns; its key and value types are
	 * not fixed by this class.
	 */
	private Map userGroupMap;
	
		
	/**
	* DataMember Defines structure
	* property in SearchUserGroupOutput
	*/
	
	public void setStructure(String m){
		structure=m;
	}
				
	public String getStructure(){
		return structure ;
	}
		
		/**
		* DataMember Defines isSuccess
		* property in SearchUserGroupOutput
		*/
		
		public void setIsSuccess(String m){
		isSuccess=m;
		}
				
			public String getIsSuccess(){
						return isSuccess ;
						}
				/**
		* DataMember Defines message
		* property in SearchUserGroupOutput
		*/
		
		public void setMessage(String m){
		message=m;
		}
				
			public String getMessage(){
						return message ;
						}
				/**
		* DataMember Defines userGroupMap
		* property in SearchUserGroupOutput
		*/
		
		public void setUserGroupMap(Map m){
		userGroupMap=m;
		}
				
			public Map getUserGroupMap(){
						return userGroupMap ;
						}
					
		/**
			* toString method: creates a String representation of the object
			* @return the String representation
			* @see java.lang.Object#toString()
		*/
	 
		public String toString() {
		StringBuffer b = new StringBuffer();
		b.append("SearchUserGroupOutput");
		b.append("{structure='").append(structure).append('\'');
		b.append(", isSuccess='").append(isSuccess).append('\'');
		b.append(", message='").append(message).append('\'');
		// Prints the whole map through its own toString, so a large result makes a long string; a
		// null map prints as null.
		b.append(", userGroupMap='").append(userGroupMap).append('\'');
		b.append('}');
		return b.toString();
		}
	}
