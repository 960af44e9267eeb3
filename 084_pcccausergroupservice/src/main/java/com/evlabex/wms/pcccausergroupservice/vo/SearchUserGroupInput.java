package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/** VO class holding the criteria for searching user groups.
*/
@VO
public class SearchUserGroupInput {
	
	@Mandatory("BASE")
	private String structure;
	
	/**
	 * userGroupCode and userGroupName carry no Mandatory mark, so they may stay null.
	 */
	private String userGroupCode;
	private String userGroupName;
	
	/**
	 * currentPage and pageSize are boxed Integers marked Mandatory in the BASE group; no range is
	 * checked here, so zero, negative or null values are stored as given, and unboxing a null
	 * throws NullPointerException.
	 */
	@Mandatory("BASE")
	private Integer currentPage;
	
	@Mandatory("BASE")
	private Integer pageSize;
	
	private String accountGroupName;
	/**
	 * tenantList is a raw List with no element type and no Mandatory mark; the setter keeps the
	 * caller's list itself, so later changes to it show through.
	 */
	private List tenantList;
	
	/**
	 * corporateId is marked Mandatory in the BASE group even though the other filters are not.
	 */
	@Mandatory("BASE")
	private String corporateId;
	
	
		
	/**
	* DataMember Defines structure
	* property in SearchUserGroupInput
	*/
	
	public void setStructure(String m){
		structure=m;
	}
				
	public String getStructure(){
		return structure ;
	}
		
		/**
		* DataMember Defines userGroupCode
		* property in SearchUserGroupInput
		*/
		
		public void setUserGroupCode(String m){
		userGroupCode=m;
		}
				
			public String getUserGroupCode(){
						return userGroupCode ;
						}
				/**
		* DataMember Defines userGroupName
		* property in SearchUserGroupInput
		*/
		
		public void setUserGroupName(String m){
		userGroupName=m;
		}
				
			public String getUserGroupName(){
						return userGroupName ;
						}
				/**
		* DataMember Defines currentPage
		* property in SearchUserGroupInput
		*/
		
		public void setCurrentPage(Integer m){
		currentPage=m;
		}
				
			public Integer getCurrentPage(){
						return currentPage ;
						}
				/**
		* DataMember Defines pageSize
		* property in SearchUserGroupInput
		*/
		
		public void setPageSize(Integer m){
		pageSize=m;
		}
				
			public Integer getPageSize(){
						return pageSize ;
						}
				/**
		* DataMember Defines accountGroupName
		* property in SearchUserGroupInput
		*/
		
		public void setAccountGroupName(String m){
		accountGroupName=m;
		}
				
			public String getAccountGroupName(){
						return accountGroupName ;
						}
				/**
		* DataMember Defines tenantList
		* property in SearchUserGroupInput
		*/
		
		public void setTenantList(List m){
		tenantList=m;
		}
				
			public List getTenantList(){
						return tenantList ;
						}
				/**
		* DataMember Defines corporateId
		* property in SearchUserGroupInput
		*/
		
		public void setCorporateId(String m){
		corporateId=m;
		}
				
			public String getCorporateId(){
						return corporateId ;
						}
		/**
			* toString method: creates a String representation of the object
			* @return the String representation
			* @see java.lang.Object#toString()
		*/
	 
		public String toString() {
		StringBuffer b = new StringBuffer();
		b.append("SearchUserGroupInput");
		b.append("{structure='").append(structure).append('\'');
		b.append(", userGroupCode='").append(userGroupCode).append('\'');
		b.append(", userGroupName='").append(userGroupName).append('\'');
		b.append(", currentPage='").append(currentPage).append('\'');
		b.append(", pageSize='").append(pageSize).append('\'');
		b.append(", accountGroupName='").append(accountGroupName).append('\'');
		b.append(", tenantList='").append(tenantList).append('\'');
		b.append(", corporateId='").append(corporateId).append('\'');
		b.append('}');
		return b.toString();
		}
	}
