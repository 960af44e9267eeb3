/*
 * Declares a payroll data layer as a single interface in which every operation takes one untyped
 * parameter map and reports failure through CommonException. Each operation returns a Map, a List
 * or nothing. Method names join a prefix with a further action, so several methods share a prefix,
 * such as baseDeleteBucket or baseUpdateBucketDetail. No shared state or call order is declared
 * here, so any sequencing, like reading a record before updating it, is left to callers and
 * implementations.
 */
package com.evlabex.wms.pcccupayrollservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

 /**
  *
  * Data access for payroll drafts, upload buckets and pending transactions.
  *
  */

 public interface PcccupayrollserviceDao{

    /**
     * Like every method here, the parameter is a raw Map. The compiler does not check which keys
     * it must hold or their value types, so a wrong or missing key cannot be caught at compile
     * time.
     */
    public void baseSaveDraftDeleteDraftPayroll(Map in) throws CommonException;

        public void baseSaveDraftSaveDraft(Map in) throws CommonException;

        /**
         * Returns a raw Map, so callers read each field by key and cast the value themselves.
         */
        public Map baseLoadDraftGetDraftPayroll(Map in) throws CommonException;

        /**
         * Returns a raw List whose element type is not declared, so callers must cast each element
         * they take from it.
         */
        public List baseSaveToBucketGetFileName(Map in) throws CommonException;

        public void baseSaveToBucketSaveBucket(Map in) throws CommonException;

        /**
         * This has the same signature as the GetAllListBucket variant below. Only the name and the
         * keys put in the map tell the two apart.
         */
        public List baseGetListBucketByUserIdAndCorpIdGetListBucket(Map in) throws CommonException;

        public List baseGetListBucketByUserIdAndCorpIdGetAllListBucket(Map in) throws CommonException;

        /**
         * The three baseDeleteBucket methods are separate calls, and nothing in this interface
         * binds them into one unit. Whether a failure partway leaves some rows removed depends on
         * the caller and the implementation.
         */
        public Map baseDeleteBucketGetBucketMaster(Map in) throws CommonException;

        public void baseDeleteBucketDeleteBucketDetail(Map in) throws CommonException;

        public void baseDeleteBucketDeleteBucket(Map in) throws CommonException;

        public void baseValidateDataPayrollSaveBucketDetail(Map in) throws CommonException;

        public Map baseProcessFileAfterUploadCountTotalRecord(Map in) throws CommonException;

        public Map baseProcessFileAfterUploadGetHeaderFile(Map in) throws CommonException;

        public List baseProcessFileAfterUploadGetListTransaction(Map in) throws CommonException;

        public void baseProcessFileAfterUploadUpdateDataBucketDetail(Map in) throws CommonException;

        /**
         * Returns nothing, so a caller learns of a failure only through CommonException.
         */
        public void baseUpdateBucketStatusUpdateBucketMaster(Map in) throws CommonException;

        public Map baseGetDetailBucketGetBUCKET(Map in) throws CommonException;

        public Map baseGetDetailBucketGetDetailBucketMaster(Map in) throws CommonException;

        public List baseGetDetailBucketGetListBucketDetail(Map in) throws CommonException;

        public List baseGetDetailBucketGetAllListBucketDetail(Map in) throws CommonException;

        public List baseGetDetailBucketGetGroupingCurrencyAmount(Map in) throws CommonException;

        public Map baseGetListBucketDetailByFileUploadIdGetBUCKET(Map in) throws CommonException;

        public List baseGetListBucketDetailByFileUploadIdGetListBucketDetail(Map in) throws CommonException;

        public List baseGetListBucketDetailByFileUploadIdGetAllListBucketDetail(Map in) throws CommonException;

        public Map baseGetDetailBucketDetailGetBucketMaster(Map in) throws CommonException;

        public Map baseGetDetailBucketDetailGetBucketDetail(Map in) throws CommonException;

        /**
         * This has the same signature as baseGetDetailBucketDetailGetBucketDetail and
         * baseUpdateBucketDetailGetBucketDetail. The interface shows no difference between them
         * beyond their names.
         */
        public Map baseRepairBucketDetailGetBucketDetail(Map in) throws CommonException;

        public List basePrepareConfirmGetAllGroupingPayroll(Map in) throws CommonException;

        public void basePrepareConfirmUpdateBucketDetail(Map in) throws CommonException;

        public List basePrepareConfirmGetGroupingPayroll(Map in) throws CommonException;

        public Map baseGetBucketDetailGroupingGetGroupingPayroll(Map in) throws CommonException;

        public List baseGetBucketDetailGroupingGetListTransactionRecord(Map in) throws CommonException;

        public List baseGetBucketDetailGroupingGetAllListTransactionRecord(Map in) throws CommonException;

        public List baseGetTotalRecordAndPageSizeByIdBucketGetAllListBucketDetail(Map in) throws CommonException;

        public List baseGetBucketDetailWithPagingByIdBucketGetListBucketDetail(Map in) throws CommonException;

        public Map basePreparePendingTaskGetGroupingPayroll(Map in) throws CommonException;

        public List baseGetTotalRecordAndPageSizeGroupingGetAllGroupingBulkUpload(Map in) throws CommonException;

        public List baseGetListBucketGroupingWithPagingGetGroupingPayroll(Map in) throws CommonException;

        public List baseGetTotalRecordAndPageSizeGroupingDetailGetAllGroupingBulkUpload(Map in) throws CommonException;

        public List baseGetBucketGroupingDetailWithPagingGetListBucketGroupingDetail(Map in) throws CommonException;

        public Map baseConstructFileDownloadGetHeaderData(Map in) throws CommonException;

        public List baseConstructFileDownloadGetListBucketDetail(Map in) throws CommonException;

        /**
         * Returns nothing, so a caller that needs confirmation of this call gets it only from the
         * absence of CommonException.
         */
        public void baseReleasePayrollSaveMasterPayroll(Map in) throws CommonException;

        public Map baseValidationBeneficiaryListGetScopeFromUserGroup(Map in) throws CommonException;

        public List baseValidationBeneficiaryListGetUGAccount(Map in) throws CommonException;

        public List baseValidationBeneficiaryListGetBenefDomesticByUserGroup(Map in) throws CommonException;

        public List baseValidationBeneficiaryListGetBenefInternationalUserGroupAccount(Map in) throws CommonException;

        public List baseValidationBeneficiaryListGetCorpAccount(Map in) throws CommonException;

        public List baseValidationBeneficiaryListGetOwnAccount(Map in) throws CommonException;

        public List baseValidationBeneficiaryListGetBeneficiaryDomesticByCorporate(Map in) throws CommonException;

        public List baseValidationBeneficiaryListGetBeneficiaryInternationalByCorporate1(Map in) throws CommonException;

        public List baseUpdateSessionTimeGetGroupingBulkUpload(Map in) throws CommonException;

        public void baseUpdateSessionTimeUpdateBucketDetail(Map in) throws CommonException;

        /**
         * This differs from baseUpdateSessionTimeUpdateBucketDetail only by its numeric suffix.
         * The signatures are identical, so the caller must choose by name.
         */
        public void baseUpdateSessionTimeUpdateBucketDetail1(Map in) throws CommonException;

        /**
         * Four methods share the baseUpdateBucketDetail prefix, each pairing a Map read with a
         * void update, once for detail and once for master. The interface does not enforce calling
         * the read before the update.
         */
        public Map baseUpdateBucketDetailGetBucketDetail(Map in) throws CommonException;

        public void baseUpdateBucketDetailUpdateBucketDetail(Map in) throws CommonException;

        public Map baseUpdateBucketDetailGetBucketMaster(Map in) throws CommonException;

        public void baseUpdateBucketDetailUpdateBucketMaster(Map in) throws CommonException;

        public List baseGetBucketGroupingDetailNoPagingGetListBucketGroupingDetail(Map in) throws CommonException;

        /**
         * This returns a Map rather than a number, so the caller must read the count from it by
         * key and convert it.
         */
        public Map baseGetAllPendingTotalRecordGetTransactionCount(Map in) throws CommonException;

        /**
         * Returns a raw List, so an empty list and a list of unexpected element types look the
         * same at compile time.
         */
        public List baseGetAllPendingTrxGetTrxList(Map in) throws CommonException;

        public void baseUpdateIsProcessUpdatePayroll(Map in) throws CommonException;

        public List baseGetAllPendingTrxToBeTerminatedGetTrxList(Map in) throws CommonException;

        public Map baseGetTrxByReferenceNoGetTransaction(Map in) throws CommonException;

        public List baseCheckBucketDetailErrorGetBucketDetail(Map in) throws CommonException;

        public void baseUpdateBucketStatusRequiredNewUpdateBucketMaster(Map in) throws CommonException;

        public void baseUpdateBucketMasterAfterProcessFileUploadUpdateBucketMaster(Map in) throws CommonException;

        /**
         * This has the same signature as baseGetDetailBucketGetDetailBucketMaster and returns a
         * single Map as well, so any difference lies in the implementation.
         */
        public Map baseGetDetailBucketForSubmitGetDetailBucketMaster(Map in) throws CommonException;

}
