/*
 * Carries the five string parameters of a file-name concatenation request as a mutable bean with
 * only a no-argument constructor, so it is built empty and filled through the setters. Only
 * structure carries @Mandatory; every other field starts null and stays null unless its setter is
 * called.
 */
package com.evlabex.wms.pccutransactioninquiryservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ConcatFilePathAndFileNameInput {
	
	/**
	 * The annotation value "BASE" is the only marker in the class, and no setter checks anything,
	 * so a null structure is stored like any other value.
	 */
	@Mandatory(value = "BASE")
	private String structure;
	private String trxHistoryDateFormat;
	private String trxHistoryTimeZone;
	private String filePath;
	private String fileExtention;
				
				
	public ConcatFilePathAndFileNameInput(){		
	}
	
	
	public void setStructure( String structure ){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
		
	public void setTrxHistoryDateFormat( String trxHistoryDateFormat ){
		this.trxHistoryDateFormat = trxHistoryDateFormat;
	}
	
	public String getTrxHistoryDateFormat(){
		return this.trxHistoryDateFormat;
	}
		
	public void setTrxHistoryTimeZone( String trxHistoryTimeZone ){
		this.trxHistoryTimeZone = trxHistoryTimeZone;
	}
	
	public String getTrxHistoryTimeZone(){
		return this.trxHistoryTimeZone;
	}
		
	public void setFilePath( String filePath ){
		this.filePath = filePath;
	}
	
	public String getFilePath(){
		return this.filePath;
	}
		
	public void setFileExtention( String fileExtention ){
		this.fileExtention = fileExtention;
	}
	
	public String getFileExtention(){
		return this.fileExtention;
	}
		
	
					
	/**
	 * Renders every field as name='value' in declaration order, and an unset field shows as
	 * 'null', for example filePath='null'.
	 */
	public String toString(){
			StringBuffer sb = new StringBuffer();		
			sb.append("ConcatFilePathAndFileNameInput{");
			sb.append("structure='").append(structure);
							sb.append("', ");
										sb.append("trxHistoryDateFormat='").append(trxHistoryDateFormat);
							sb.append("', ");
										sb.append("trxHistoryTimeZone='").append(trxHistoryTimeZone);
							sb.append("', ");
										sb.append("filePath='").append(filePath);
							sb.append("', ");
										sb.append("fileExtention='").append(fileExtention);
					sb.append( "'}");
			return sb.toString();
	}
				
	
	
	
}
