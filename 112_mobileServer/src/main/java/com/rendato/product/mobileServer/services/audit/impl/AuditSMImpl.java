/*
 * Records one audit entry. The arguments are copied field by field into a new MobileHistory, with
 * the timestamp stored as its date stamp, and the entity is passed to the history repository to be
 * saved.
 */
package com.rendato.product.mobileServer.services.audit.impl;

import com.rendato.product.mobileServer.model.MobileHistory;
import com.rendato.product.mobileServer.repository.MobileHistoryRepository;
import com.rendato.product.mobileServer.services.audit.AuditSM;

import java.sql.Timestamp;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * REQUIRES_NEW gives each save its own transaction, so an audit row written from a caller's
 * failure path commits apart from the caller's transaction. rollbackFor extends rollback to
 * checked exceptions.
 */
@Component
@Transactional(propagation = Propagation.REQUIRES_NEW
				, rollbackFor = {Exception.class})
public class AuditSMImpl implements AuditSM {

	@Autowired
	private MobileHistoryRepository mobileHistoryRepo;

	/*****************************
	 * saving history (audit)
	 *****************************/
	@Override
	public void save(String corpId
					, String userId
					, String serialNo
					, String description
					, Timestamp now
					, String result) throws Exception {
		MobileHistory mobileHistory = new MobileHistory();
		mobileHistory.setCorpId(corpId);
		mobileHistory.setUserId(userId);
		mobileHistory.setSerialNo(serialNo);
		mobileHistory.setDescription(description);
		mobileHistory.setDateStamp(now);
		mobileHistory.setResult(result);
		
		mobileHistoryRepo.save(mobileHistory);
	}

}
