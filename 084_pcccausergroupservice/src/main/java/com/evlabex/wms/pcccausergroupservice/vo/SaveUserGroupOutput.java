package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/** VO class holding the result of saving a user group.
*/
@VO
public class SaveUserGroupOutput {
	private String structure;
	/**
	 * isSuccess is a String, not a boolean, so callers must compare text; nothing in this class
	 * limits which values it may hold.
	 */
	private String isSuccess;
	private String message;
	
		
	/**
	* DataMember Defines structure
	* property in SaveUserGroupOutput
	*/
	
	public void setStructure(String m){
		structure=m;
	}
				
	public String getStructure(){
		return structure ;
	}
		
		/**
		* DataMember Defines isSuccess
		* property in SaveUserGroupOutput
		*/
		
		public void setIsSuccess(String m){
		isSuccess=m;
		}
				
			public String getIsSuccess(){
						return isSuccess ;
						}
						/**
		* DataMember Defines message
		* property in SaveUserGroupOutput
		*/
		
		public void setMessage(String m){
		message=m;
		}
				
			public String getMessage(){
						return message ;
						}
					
		/**
			* toString method: creates a String representation of the object
			* @return the String representation
			* @see java.lang.Object#toString()
		*/
	 
		public String toString() {
		// A null field is appended as the text null inside the quotes, so it reads the same as the
		// string "null".
		StringBuffer b = new StringBuffer();
		b.append("SaveUserGroupOutput");
		b.append("{structure='").append(structure).append('\'');
		b.append(", isSuccess='").append(isSuccess).append('\'');
		b.append(", message='").append(message).append('\'');
		b.append('}');
		return b.toString();
		}
	}
