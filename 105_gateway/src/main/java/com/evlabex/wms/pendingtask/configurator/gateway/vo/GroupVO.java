/*
 * Describes one pending-task group by its parent, detail and optional channel-tenant models, whose
 * ids the service turns into table names.
 */
package com.evlabex.wms.pendingtask.configurator.gateway.vo;

public class GroupVO {

	private String id;
	
	private String name;
	
	private ModelVO parentModel;
	
	private ModelVO detailModel;
	
	/**
	 * May be null, or have a null id; in either case no channelTenantTable entry is produced.
	 */
	private ModelVO channelTenantModel;
	
	public String getId() {
		return id;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public ModelVO getParentModel() {
		return parentModel;
	}
	
	public void setParentModel(ModelVO parentModel) {
		this.parentModel = parentModel;
	}
	
	public ModelVO getDetailModel() {
		return detailModel;
	}
	
	public void setDetailModel(ModelVO detailModel) {
		this.detailModel = detailModel;
	}
	
	public ModelVO getChannelTenantModel() {
		return channelTenantModel;
	}
	
	public void setChannelTenantModel(ModelVO channelTenantModel) {
		this.channelTenantModel = channelTenantModel;
	}
	
}
