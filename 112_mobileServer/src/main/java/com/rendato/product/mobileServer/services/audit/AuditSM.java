package com.rendato.product.mobileServer.services.audit;

import java.sql.Timestamp;

/******************************
 * saving history (audit)
 *****************************/
public interface AuditSM {

	/*****************************
	 * saving history (audit)
	 *****************************/
	void save(String corpId
					, String userId
					, String sn
					, String description
					, Timestamp dateStamp
					, String result) 
					throws Exception;
	
}
