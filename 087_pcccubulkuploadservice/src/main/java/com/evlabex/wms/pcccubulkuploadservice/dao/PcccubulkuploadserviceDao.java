/*
 * Declares the data-access contract for a bulk upload service as one interface, with no state or
 * implementation of its own. Every operation takes a single raw Map of parameters, returns
 * nothing, a raw Map or a raw List, and declares CommonException. Because the types are raw, the
 * compiler checks neither keys nor element types, so implementations and callers must agree on map
 * keys and element shapes outside the type system. Nothing here fixes an order of calls; any
 * sequencing lives in the code that calls these methods.
 */
package com.evlabex.wms.pcccubulkuploadservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

/**
 * The public modifier on each member is implied by the interface and changes nothing; each
 * declaration is implicitly abstract, so every implementing class must provide all of them unless
 * that class is itself abstract.
 */
public interface PcccubulkuploadserviceDao {
    /**
     * Returns void, so a caller learns of failure only through CommonException; there is no count
     * or flag to show whether anything matched the parameters.
     */
    public void baseSaveDraftDeleteDraftBulkUpload(Map paramvar) throws CommonException;
    public void baseSaveDraftSaveDraft(Map paramvar) throws CommonException;
    /**
     * A Map return carries its result under keys the signature does not name; nothing here says
     * whether null or an empty Map means no match, so callers should handle both.
     */
    public Map baseLoadDraftGetDraftBulkUpload(Map paramvar) throws CommonException;
    /**
     * Raw List: elements come back as Object and must be cast by the caller, and a wrong cast
     * fails only at run time.
     */
    public List baseSaveToBucketGetFileName(Map paramvar) throws CommonException;
    public void baseSaveToBucketSaveBucket(Map paramvar) throws CommonException;
    public List baseGetListBucketByUserIdAndCorpIdGetListBucket(Map paramvar) throws CommonException;
    /**
     * Takes the same single Map and returns the same raw List type as the declaration above it, so
     * the two are told apart by name only.
     */
    public List baseGetListBucketByUserIdAndCorpIdGetAllListBucket(Map paramvar) throws CommonException;
    /**
     * Methods with the same trailing part under different leading parts, such as GetBucketMaster
     * here and in two declarations further down, are separate declarations. A change to one signature leaves the
     * others as they are, and each must be kept in step with its own callers.
     */
    public Map baseDeleteBucketGetBucketMaster(Map paramvar) throws CommonException;
    public void baseDeleteBucketDeleteBucketDetail(Map paramvar) throws CommonException;
    public void baseDeleteBucketDeleteBucket(Map paramvar) throws CommonException;
    public void baseValidateDataBulkUploadSaveBucketDetail(Map paramvar) throws CommonException;
    /**
     * Any count it yields sits inside the returned Map under a key the signature does not name, so
     * the caller must read that entry and cast it itself.
     */
    public Map baseProcessFileAfterUploadCountTotalRecord(Map paramvar) throws CommonException;
    public Map baseProcessFileAfterUploadGetHeaderFile(Map paramvar) throws CommonException;
    public List baseProcessFileAfterUploadGetListTransaction(Map paramvar) throws CommonException;
    public void baseProcessFileAfterUploadUpdateDataBucketDetail(Map paramvar) throws CommonException;
    /**
     * This and baseUpdateBucketStatusRequiredNewUpdateBucketMaster take the same parameter
     * and return type but are distinct methods. Callers choose between them by name alone, so
     * swapping one call for the other still compiles.
     */
    public void baseUpdateBucketStatusUpdateBucketMaster(Map paramvar) throws CommonException;
    /**
     * GetBUCKET keeps its uppercase spelling, and Java names are case sensitive, so callers must
     * match it exactly.
     */
    public Map baseGetDetailBucketGetBUCKET(Map paramvar) throws CommonException;
    public Map baseGetDetailBucketGetDetailBucketMaster(Map paramvar) throws CommonException;
    public List baseGetDetailBucketGetListBucketDetail(Map paramvar) throws CommonException;
    public List baseGetDetailBucketGetAllListBucketDetail(Map paramvar) throws CommonException;
    public List baseGetDetailBucketGetGroupingCurrencyAmount(Map paramvar) throws CommonException;
    public Map baseGetListBucketDetailByFileUploadIdGetBUCKET(Map paramvar) throws CommonException;
    public List baseGetListBucketDetailByFileUploadIdGetListBucketDetail(Map paramvar) throws CommonException;
    public List baseGetListBucketDetailByFileUploadIdGetAllListBucketDetail(Map paramvar) throws CommonException;
    public Map baseGetDetailBucketDetailGetBucketMaster(Map paramvar) throws CommonException;
    public Map baseGetDetailBucketDetailGetBucketDetail(Map paramvar) throws CommonException;
    public Map baseRepairBucketDetailGetBucketDetail(Map paramvar) throws CommonException;
    public List basePrepareConfirmGetAllGroupingBulkUpload(Map paramvar) throws CommonException;
    public void basePrepareConfirmUpdateBucketDetail(Map paramvar) throws CommonException;
    public List basePrepareConfirmGetGroupingBulkUpload(Map paramvar) throws CommonException;
    public Map baseGetBucketDetailGroupingGetGroupingBulkUpload(Map paramvar) throws CommonException;
    public List baseGetBucketDetailGroupingGetListTransactionRecord(Map paramvar) throws CommonException;
    public List baseGetBucketDetailGroupingGetAllListTransactionRecord(Map paramvar) throws CommonException;
    public List baseGetTotalRecordAndPageSizeGroupingGetAllGroupingBulkUpload(Map paramvar) throws CommonException;
    public List baseGetListBucketGroupingWithPagingGetGroupingBulkUpload(Map paramvar) throws CommonException;
    public Map basePreparePendingTaskGetGroupingBulkUpload(Map paramvar) throws CommonException;
    public List baseGetTotalRecordAndPageSizeGroupingDetailGetAllGroupingBulkUpload(Map paramvar) throws CommonException;
    public List baseGetBucketGroupingDetailWithPagingGetListBucketGroupingDetail(Map paramvar) throws CommonException;
    public Map baseConstructFileDownloadGetHeaderData(Map paramvar) throws CommonException;
    public List baseConstructFileDownloadGetListBucketDetail(Map paramvar) throws CommonException;
    public void baseReleaseBulkUploadSaveMasterBulkUpload(Map paramvar) throws CommonException;
    public Map baseValidationBeneficiaryListGetScopeFromUserGroup(Map paramvar) throws CommonException;
    public List baseValidationBeneficiaryListGetUGAccount(Map paramvar) throws CommonException;
    public List baseValidationBeneficiaryListGetBenefDomesticByUserGroup(Map paramvar) throws CommonException;
    public List baseValidationBeneficiaryListGetBenefInternationalUserGroupAccount(Map paramvar) throws CommonException;
    public List baseValidationBeneficiaryListGetCorpAccount(Map paramvar) throws CommonException;
    public List baseValidationBeneficiaryListGetOwnAccount(Map paramvar) throws CommonException;
    public List baseValidationBeneficiaryListGetBeneficiaryDomesticByCorporate(Map paramvar) throws CommonException;
    public List baseValidationBeneficiaryListGetBeneficiaryInternationalByCorporate1(Map paramvar) throws CommonException;
    public List baseUpdateSessionTimeGetGroupingBulkUpload(Map paramvar) throws CommonException;
    public void baseUpdateSessionTimeUpdateBucketDetail(Map paramvar) throws CommonException;
    /**
     * Differs from the method above only by its trailing digit and has an identical signature;
     * Java treats them as two unrelated methods, and the implementation alone decides what each
     * one does.
     */
    public void baseUpdateSessionTimeUpdateBucketDetail1(Map paramvar) throws CommonException;
    public Map baseUpdateBucketDetailGetBucketDetail(Map paramvar) throws CommonException;
    public void baseUpdateBucketDetailUpdateBucketDetail(Map paramvar) throws CommonException;
    public Map baseUpdateBucketDetailGetBucketMaster(Map paramvar) throws CommonException;
    public void baseUpdateBucketDetailUpdateBucketMaster(Map paramvar) throws CommonException;
    public List baseGetBucketGroupingDetailNoPagingGetListBucketGroupingDetail(Map paramvar) throws CommonException;
    public Map baseGetAllPendingTotalRecordGetTransactionCount(Map paramvar) throws CommonException;
    public List baseGetAllPendingTrxGetTrxList(Map paramvar) throws CommonException;
    public void baseUpdateIsProcessUpdateBulkUpload(Map paramvar) throws CommonException;
    public List baseGetAllPendingTrxToBeTerminatedGetTrxList(Map paramvar) throws CommonException;
    public Map baseGetTrxByReferenceNoGetTransaction(Map paramvar) throws CommonException;
    public List baseCheckBucketDetailErrorGetBucketDetail(Map paramvar) throws CommonException;
    public List baseGetListBucketGroupingFailedGetGroupingBulkUpload(Map paramvar) throws CommonException;
    public void baseUpdateBucketStatusRequiredNewUpdateBucketMaster(Map paramvar) throws CommonException;
    /**
     * The throws clause on the following line belongs to this declaration; the last method in the
     * interface is split across two lines the same way.
     */
    public void baseUpdateBucketMasterAfterProcessFileUploadUpdateBucketMaster(Map paramvar)
    throws CommonException;
    /**
     * Like every other declaration here, it takes the whole parameter set in one Map, so adding a
     * parameter needs no signature change but also gets no compile-time check.
     */
    public Map baseGetDetailBucketForSubmitGetDetailBucketMaster(Map paramvar)
    throws CommonException;
}
