/*
 * Carries a repair request for one bucket detail, named by idBucketDetail, together with a
 * structure string.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class RepairBucketDetailInput{

	@Mandatory("BASE")
	private String structure;
	private String idBucketDetail;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	
	public String getStructure() {
		return structure;
	}
	
	public void setIdBucketDetail(String idBucketDetail) {
		this.idBucketDetail = idBucketDetail;
	}
	
	public String getIdBucketDetail() {
		return idBucketDetail;
	}

	@Override
	public String toString() {
		return "RepairBucketDetailInput{" +
			"structure='" + structure + '\'' +
			", idBucketDetail='" + idBucketDetail + '\'' +
			'}';
	}
}
