/*
 * Names one bucket detail to repair by its idBucketDetail string, alongside a structure field.
 * Only structure carries the @Mandatory BASE mark; idBucketDetail has no such mark and may stay
 * null.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class RepairBucketDetailInput {
	
	@Mandatory("BASE")
	private String structure;
	
	private String idBucketDetail;

	public void setStructure(String structure) {
		this.structure = structure;
	}
	
	public String getStructure() {
		return this.structure;
	}

	public void setIdBucketDetail(String idBucketDetail) {
		this.idBucketDetail = idBucketDetail;
	}
	
	public String getIdBucketDetail() {
		return this.idBucketDetail;
	}

	@Override
	public String toString() {
		// Prints both fields, quoting each value.
		return "RepairBucketDetailInput{" +
		"structure='" + structure + "'" + 
		", idBucketDetail='" + idBucketDetail + "'" +
		"}";
	}
}
