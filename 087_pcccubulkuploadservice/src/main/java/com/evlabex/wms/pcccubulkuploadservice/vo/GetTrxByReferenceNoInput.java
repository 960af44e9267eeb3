package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetTrxByReferenceNoInput {
	
	/**
	* Field structure.
	* */
	@Mandatory("BASE")
	private String structure;

	/**
	 * Field referenceNo.
	 */
	private  String  referenceNo;

	/**
	 * Method setStructure.
	 *
	 * @param structure the value for the field structure
	 */
	public void setStructure(String structure) {
		 this.structure=structure;
	}

	/**
	 * Method getStructure.
	 *
	 * @return the value for the field structure
	 */
	public String getStructure() {
		 return structure;
	}

	/**
	 * Method setReferenceNo.
	 *
	 * @param referenceNo the value for the field referenceNo
	 */
	public void setReferenceNo(String  referenceNo) {
	    this.referenceNo = referenceNo;
	}

	/**
	 * Method getReferenceNo.
	 *
	 * @return the value for the field referenceNo
	 */
	public String getReferenceNo() {
	    return this.referenceNo;
	}

	/**
	 * Generate the toString format.
	 *
	 * @return the object info string.
	 */
	@Override
	public String toString() {
		// A null referenceNo prints as referenceNo='null', which cannot be told apart from the
		// text "null".
		return "GetTrxByReferenceNoInput{" +
                    "structure='" + structure + '\'' +
                    ", referenceNo='" + referenceNo + '\'' +
                    '}';
	}
}
