/*
 * Declares the caller-facing token maintenance operations: deleting, registering, locking,
 * resetting and activating mobile tokens, plus lookups and history queries. The mutating methods
 * take the acting corpId and userId. The implementation shown here uses those two values only for
 * audit records, then delegates to TokenMaintenanceSM, passing it the serial number and a
 * server-side timestamp.
 */
package com.rendato.product.mobileServer.services.token.maintenance;

import com.rendato.product.mobileServer.model.MobileHistory;
import com.rendato.product.mobileServer.model.MobileToken;
import com.rendato.product.mobileServer.model.Token;

import java.sql.Timestamp;
import java.util.List;

public interface TokenMaintenanceSC {

	void executeDeleteMobileToken(String corpId, String userId, String serialNo) throws Exception;

	/**
	 * Takes token names as varargs; the implementation passes them to TokenMaintenanceSM as a
	 * String array.
	 */
	MobileToken executeRegisterNewMobileToken(String corpId, String userId, String... tokenName) throws Exception;

	/**
	 * Unlike the other serial-based operations, the caller supplies the timestamp here; the
	 * implementation forwards it unchanged and records no audit entry.
	 */
	void validateTokenSignature(String serialNo, String tokenSignature, Timestamp now) throws Exception;

	MobileToken executeRegisterTokenSignature(String corpId, String userId, String serialNo, String tokenSignature)
			throws Exception;

	MobileToken executeUnlockMobileToken(String corpId, String userId, String serialNo, boolean unlock) throws Exception;

	MobileToken executeResetMobileToken(String corpId, String userId, String serialNo) throws Exception;

    List<MobileHistory> getMobileHistory(String corpId, String userId, List<String> serialNo,
    										Timestamp fromDate, Timestamp toDate) throws Exception;

	Token getToken(String tokenName) throws Exception;

	List<Token> getAllToken() throws Exception;

	MobileToken getMobileToken(String serialNo) throws Exception;

	void setMobileTokenStatus(String corpId, String userId, String serialNo, int status) throws Exception;

	List<MobileToken> getMobileTokens(List<String> serialNoList, String status) throws Exception;

	List<MobileToken> getMobileTokens(List<String> serialNoList) throws Exception;

	byte[] executeGetActivationFile(String corpId, String userId, String serialNo, String passPhrase) throws Exception;

	byte[] executeGetActivationQRCode(String corpId, String userId, String serialNo, String passPhrase) throws Exception;

	String executeGetActivationKey(String corpId, String userId, String serialNo) throws Exception;

}
