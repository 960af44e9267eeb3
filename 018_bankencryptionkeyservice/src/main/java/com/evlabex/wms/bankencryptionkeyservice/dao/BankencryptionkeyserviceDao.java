/*
 * Declares the data-access contract for one bank encryption key record: two reads that return
 * column values as a map, plus an insert and an update that take their values from an input map.
 */
package com.evlabex.wms.bankencryptionkeyservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.Map;

/**
 * Every method receives a raw Map and reports database and validation failures as CommonException.
 */
public interface BankencryptionkeyserviceDao {
    /**
    *MethodName : baseGetDetailBankEncryptionGetDetailBEK
    *MethodType   : Service
    *
    */   
    Map baseGetDetailBankEncryptionGetDetailBEK(Map input) throws CommonException;
    
    /**
    *MethodName : baseUpdateBankEncryptionKeyExecuteWFSaveBANK
    *MethodType   : Service
    *
    */   
    void baseUpdateBankEncryptionKeyExecuteWFSaveBANK(Map input) throws CommonException;
    
    /**
    *MethodName : baseUpdateBankEncryptionKeyExecuteWFUpdateBANK
    *MethodType   : Service
    *
    */   
    void baseUpdateBankEncryptionKeyExecuteWFUpdateBANK(Map input) throws CommonException;
    
    /**
    *MethodName : baseGetBankEncryptionKeyGetBankEncryptionKey
    *MethodType   : Service
    *
    */   
    Map baseGetBankEncryptionKeyGetBankEncryptionKey(Map input) throws CommonException;
    
}
