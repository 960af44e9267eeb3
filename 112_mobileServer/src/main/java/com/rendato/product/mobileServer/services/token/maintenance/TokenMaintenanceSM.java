/*
 * Declares the storage-side token operations that TokenMaintenanceSCImpl delegates to once it has
 * set aside the corpId and userId. Time-dependent operations receive their timestamp from the
 * caller rather than reading a clock, so the caller can give one instant to both the operation and
 * its audit record.
 */
package com.rendato.product.mobileServer.services.token.maintenance;

import com.rendato.product.mobileServer.model.MobileHistory;
import com.rendato.product.mobileServer.model.MobileToken;
import com.rendato.product.mobileServer.model.Token;

import java.sql.Timestamp;
import java.util.List;

public interface TokenMaintenanceSM {

	void updateSoftDelete(String serialNo, Timestamp createTime) throws Exception;

	/**
	 * Receives the token names as an array, the form in which the varargs from TokenMaintenanceSC
	 * arrive.
	 */
	MobileToken executeRegisterNewToken(String[] tokenName, Timestamp createTime) throws Exception;

	MobileToken executeRegisterTokenSignature(String serialNo, String tokenSignature, Timestamp createTime)
			throws Exception;

	MobileToken executeUnlockToken(String serialNo, boolean unlock, Timestamp newTrDtTm) throws Exception;

	MobileToken executeResetToken(String serialNo, Timestamp resetTime) throws Exception;

	void validateTokenSignature(String serialNo, String tokenSignature, Timestamp newTrDtTm) throws Exception;

	Token getToken(String tokenName) throws Exception;

	MobileToken getMobileToken(String serialNo) throws Exception;

	List<Token> getAllTokens() throws Exception;

	void setMobileTokenStatus(String serialNo, int status, Timestamp now) throws Exception;

	/**
	 * The argument order differs from TokenMaintenanceSC.getMobileHistory: the two dates come
	 * first, then the serial list.
	 */
	List<MobileHistory> getMobileHistory(Timestamp fromDate, Timestamp toDate, List<String> serialNo) throws Exception;

	List<MobileToken> getMobileTokens(List<String> serialNoList) throws Exception;

	List<MobileToken> getMobileTokens(List<String> serialNoList, String status) throws Exception;

	String executeGetActivationKey(String serialNo, Timestamp now) throws Exception;

	byte[] executeGetActivationFile(String serialNo, String passPhrase, Timestamp now) throws Exception;

	byte[] executeGetActivationQRCode(String serialNo, String passPhrase, Timestamp now) throws Exception;

	/**
	 * Takes a day count and, unlike every other method here, declares no checked exception.
	 */
	void executeHouseKeeping(int noOfDays);

}
