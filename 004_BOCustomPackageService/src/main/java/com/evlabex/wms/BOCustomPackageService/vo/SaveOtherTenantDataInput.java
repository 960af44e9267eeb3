/*
 * Carries the request for saving data for added tenants: a structure and a creator, both marked
 * Mandatory under "BASE", plus an hour format, a custom package id, a code and an untyped list of
 * added tenants. Fields are set and read only through plain accessors, and toString renders all
 * six fields as text.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SaveOtherTenantDataInput
{

	@Mandatory( "BASE" )
	private String structure;
	private String hourFormat;
	private String customPackageId;
	private String code;
	/**
	 * Raw List, so nothing at compile time checks the element type of the added tenants, and the
	 * setter keeps the caller's list reference rather than a copy.
	 */
	private List addedTenantList;

	@Mandatory( "BASE" )
	private String createdBy;

	public void setStructure( String structure )
	{
		this.structure = structure;
	}
	public String getStructure()
	{
		return structure;
	}

	public void setHourFormat( String hourFormat )
	{
		this.hourFormat = hourFormat;
	}
	public String getHourFormat()
	{
		return hourFormat;
	}

	public void setCustomPackageId( String customPackageId )
	{
		this.customPackageId = customPackageId;
	}
	public String getCustomPackageId()
	{
		return customPackageId;
	}

	public void setCode( String code )
	{
		this.code = code;
	}
	public String getCode()
	{
		return code;
	}

	public void setAddedTenantList( List addedTenantList )
	{
		this.addedTenantList = addedTenantList;
	}
	public List getAddedTenantList()
	{
		return addedTenantList;
	}

	public void setCreatedBy( String createdBy )
	{
		this.createdBy = createdBy;
	}
	public String getCreatedBy()
	{
		return createdBy;
	}

	public String toString()
	{
		return "SaveOtherTenantDataInput{"
			+ "structure='" + structure + "', "
			+ "hourFormat='" + hourFormat + "', "
			+ "customPackageId='" + customPackageId + "', "
			+ "code='" + code + "', "
			+ "addedTenantList='" + addedTenantList + "', "
			+ "createdBy='" + createdBy + "'"
			+ "}";
	}
}
