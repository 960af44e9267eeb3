/*
 * Implements TokenMaintenanceSC as an auditing layer over TokenMaintenanceSM. Each mutating
 * operation, the activation exports and the history query take one timestamp, delegate to
 * TokenMaintenanceSM, then write an audit record through AuditSM. That record is labelled by an
 * operation-name property from the Spring Environment. On failure it records the exception message
 * instead of "success" and rethrows the same exception. Plain lookups and signature validation
 * delegate without writing an audit record. All three collaborators are field-injected, so the
 * class relies on Spring to populate them before use.
 */
package com.rendato.product.mobileServer.services.token.maintenance.impl;

import com.rendato.product.mobileServer.model.MobileHistory;
import com.rendato.product.mobileServer.model.MobileToken;
import com.rendato.product.mobileServer.model.Token;
import com.rendato.product.mobileServer.services.audit.AuditSM;
import com.rendato.product.mobileServer.services.token.maintenance.TokenMaintenanceSC;
import com.rendato.product.mobileServer.services.token.maintenance.TokenMaintenanceSM;

import java.sql.Timestamp;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class TokenMaintenanceSCImpl implements TokenMaintenanceSC {

	/**
	 * Does the actual token work; every public method here makes exactly one call to it.
	 */
	@Autowired
	protected TokenMaintenanceSM tokenMaintenanceSM;
	
	/**
	 * Receives one audit record per audited call, on both the success path and the failure path.
	 */
	@Autowired
	protected AuditSM auditSM;
	
	/**
	 * Supplies the human-readable operation labels by property key, such as op.del.token.
	 */
	@Autowired
	private Environment env;
	
	@Override
	public void executeDeleteMobileToken(String corpId, String userId, String serialNo) throws Exception {
		// Captured once before the try so the delete and either audit record carry the same
		// instant.
		Timestamp now = new Timestamp(System.currentTimeMillis());
		try {
			tokenMaintenanceSM.updateSoftDelete(serialNo, now);
			// This save sits inside the try, so if it throws, the catch writes a second record
			// with that exception's message and rethrows it.
			auditSM.save(corpId,userId,serialNo,env.getProperty("op.del.token"),now,"success");
		} catch (Exception e) {
			auditSM.save(corpId,userId,serialNo,env.getProperty("op.del.token"),now,e.getMessage());
			throw e;
		}
	}

	@Override
	public MobileToken executeRegisterNewMobileToken(String corpId, String userId, String... tokenName) throws Exception {
		Timestamp now = new Timestamp(System.currentTimeMillis());
		try {
			MobileToken output =  tokenMaintenanceSM.executeRegisterNewToken(tokenName, now);
			auditSM.save(corpId,userId,output.getSerialNo(),env.getProperty("op.register.new.token"),now,"success");
			return output;
		} catch (Exception e) {
			// The serial number is null here because no token was returned to read it from.
			auditSM.save(corpId,userId,null,env.getProperty("op.register.new.token"),now,e.getMessage());
			throw e;
		}
	}

	/**
	 * Passes the caller's timestamp through and writes no audit record, so failed validations
	 * produce no entry in AuditSM.
	 */
	@Override
	public void validateTokenSignature(String serialNo, String tokenSignature, Timestamp now) throws Exception {
		tokenMaintenanceSM.validateTokenSignature(serialNo,tokenSignature,now);
	}

	@Override
	public MobileToken executeRegisterTokenSignature(String corpId, String userId, String serialNo, String tokenSignature) throws Exception {
		Timestamp now = new Timestamp(System.currentTimeMillis());
		try {
			MobileToken output =  tokenMaintenanceSM.executeRegisterTokenSignature(serialNo, tokenSignature,now);
			// On success the serial is read from the returned token; the failure record falls back
			// to the serialNo argument.
			auditSM.save(corpId,userId,output.getSerialNo(),env.getProperty("op.register.token.signature"),now,"success");
			return output;
		} catch (Exception e) {
			auditSM.save(corpId,userId,serialNo,env.getProperty("op.register.token.signature"),now,e.getMessage());
			throw e;
		}
	}

	@Override
	public MobileToken executeUnlockMobileToken(String corpId, String userId, String serialNo, boolean unlock) throws Exception {
		// The label is chosen before the try so both audit paths use it; for example unlock=true
		// records the op.unlock.token label and unlock=false records op.lock.token.
		String desc;
		if(unlock) {
			desc = env.getProperty("op.unlock.token");
		} else {
			desc = env.getProperty("op.lock.token");
		}
		Timestamp now = new Timestamp(System.currentTimeMillis());
		try {
			MobileToken output = tokenMaintenanceSM.executeUnlockToken(serialNo, unlock, now);
			auditSM.save(corpId,userId,output.getSerialNo(),desc,now,"success");
			return output;
		} catch (Exception e) {
			auditSM.save(corpId,userId,serialNo,desc,now,e.getMessage());
			throw e;
		}
	}

	@Override
	public MobileToken executeResetMobileToken(String corpId, String userId, String serialNo) throws Exception {
		Timestamp now = new Timestamp(System.currentTimeMillis());
		try {
			MobileToken output = tokenMaintenanceSM.executeResetToken(serialNo, now);
			auditSM.save(corpId,userId,output.getSerialNo(),env.getProperty("op.reset.token"),now,"success");
			return output;
		} catch(Exception e) {
			auditSM.save(corpId,userId,serialNo,env.getProperty("op.reset.token"),now,e.getMessage());
			throw e;
		}
	}

	@Override
	public List<MobileHistory> getMobileHistory(String corpId, String userId, List<String> serialNo, Timestamp fromDate,
			Timestamp toDate) throws Exception {
		// Audited with a null serial; instead, the requested list's toString text is appended to
		// the op.get.token.history label after a space.
		Timestamp now = new Timestamp(System.currentTimeMillis());
		try {
			List<MobileHistory> result = tokenMaintenanceSM.getMobileHistory(fromDate, toDate, serialNo);
			auditSM.save(corpId,userId, null, env.getProperty("op.get.token.history")+" "+ serialNo.toString() ,now,"success");
			return result;
		} catch(Exception e) {
			auditSM.save(corpId,userId, null, env.getProperty("op.get.token.history")+" "+ serialNo.toString() ,now,e.getMessage());
			throw e;
		}
	}

	/**
	 * This and the other read-only lookups below delegate directly and are not audited.
	 */
	@Override
	public Token getToken(String tokenName) throws Exception {
		return tokenMaintenanceSM.getToken(tokenName);
	}

	@Override
	public List<Token> getAllToken() throws Exception {
		return tokenMaintenanceSM.getAllTokens();
	}

	@Override
	public MobileToken getMobileToken(String serialNo) throws Exception {
		return tokenMaintenanceSM.getMobileToken(serialNo);
	}

	@Override
	public void setMobileTokenStatus(String corpId, String userId, String serialNo, int status) throws Exception {
		Timestamp now = new Timestamp(System.currentTimeMillis());
		try {
			// The status code is forwarded without validation here; its meaning is defined by
			// TokenMaintenanceSM.
			tokenMaintenanceSM.setMobileTokenStatus(serialNo,status,now);
			auditSM.save(corpId,userId,serialNo,env.getProperty("op.set.token.status"),now,"success");
		} catch(Exception e) {
			auditSM.save(corpId,userId,serialNo,env.getProperty("op.set.token.status"),now,e.getMessage());
			throw e;
		}
	}

	@Override
	public List<MobileToken> getMobileTokens(List<String> serialNoList, String status) throws Exception {
		return tokenMaintenanceSM.getMobileTokens(serialNoList,status);
	}

	@Override
	public List<MobileToken> getMobileTokens(List<String> serialNoList) throws Exception {
		return tokenMaintenanceSM.getMobileTokens(serialNoList);
	}

	@Override
	public byte[] executeGetActivationFile(String corpId, String userId, String serialNo, String passPhrase)
			throws Exception {
		Timestamp now = new Timestamp(System.currentTimeMillis());
		try {
			// The pass phrase goes only to TokenMaintenanceSM and is not included in the audit
			// record.
			byte[] output = tokenMaintenanceSM.executeGetActivationFile(serialNo,passPhrase,now);
			auditSM.save(corpId,userId,serialNo,env.getProperty("op.get.activation.file"),now,"success");
			return output;
		} catch(Exception e) {
			auditSM.save(corpId,userId,serialNo,env.getProperty("op.get.activation.file"),now,e.getMessage());
			throw e;
		}
	}

	@Override
	public byte[] executeGetActivationQRCode(String corpId, String userId, String serialNo, String passPhrase)
			throws Exception {
		Timestamp now = new Timestamp(System.currentTimeMillis());
		try {
			// Same flow as the activation file, audited under op.get.activation.qr.
			byte[] output = tokenMaintenanceSM.executeGetActivationQRCode(serialNo,passPhrase,now);
			auditSM.save(corpId,userId,serialNo,env.getProperty("op.get.activation.qr"),now,"success");
			return output;
		} catch (Exception e) {
			auditSM.save(corpId,userId,serialNo,env.getProperty("op.get.activation.qr"),now,e.getMessage());
			throw e;
		}
	}

	@Override
	public String executeGetActivationKey(String corpId, String userId, String serialNo) throws Exception {
		Timestamp now = new Timestamp(System.currentTimeMillis());
		try {
			// Takes no pass phrase, unlike the file and QR exports.
			String output = tokenMaintenanceSM.executeGetActivationKey(serialNo,now);
			auditSM.save(corpId,userId,serialNo,env.getProperty("op.get.activation.key"),now,"success");
			return output;
		} catch (Exception e) {
			auditSM.save(corpId,userId,serialNo,env.getProperty("op.get.activation.key"),now,e.getMessage());
			throw e;
		}
	}

}
