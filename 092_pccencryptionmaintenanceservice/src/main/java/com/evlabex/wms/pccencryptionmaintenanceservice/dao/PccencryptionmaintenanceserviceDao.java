/*
 * Declares six data-access operations: three return lists of rows and three return nothing. Each
 * takes an untyped parameter Map and reports failure through CommonException. The implementation
 * in this package supplies the SQL for each.
 */
package com.evlabex.wms.pccencryptionmaintenanceservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface PccencryptionmaintenanceserviceDao {

	/**
	 * The raw Map and List types in every signature are why each declaration suppresses the
	 * rawtypes warning.
	 */
	@SuppressWarnings({ "rawtypes" })
	public  List baseGetEncryptionMaintenanceDataGetEncryptionData(Map input) throws CommonException;

	
	@SuppressWarnings({ "rawtypes" })
	public  void baseUpdateEncryptionMaintenanceUpdateEncryptMaintenanceIfNo(Map input) throws CommonException;
	
	@SuppressWarnings({ "rawtypes" })
	public  void baseUpdateEncryptionMaintenanceUpdateIfCustomEncryptKeyNo(Map input) throws CommonException;

	@SuppressWarnings({ "rawtypes" })
	public  void baseUpdateEncryptionMaintenanceUpdateEncryptMaintenance(Map input) throws CommonException;
	
	@SuppressWarnings({ "rawtypes" })
	public  List baseGetEditDataGetEncryptionData(Map input) throws CommonException;
	
	
	@SuppressWarnings({ "rawtypes" }) 
	public  List baseGetOldValueDetailPTGetEncryptionData(Map input) throws CommonException;

}
