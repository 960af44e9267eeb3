/*
 * Declares a service contract as a single Java interface: every method takes one request object
 * from the vo package plus a Map of headers, and returns its own response object from that
 * package. The interface holds no fields, constants or default bodies. Any state shared between
 * calls, and any order in which the methods must be called, therefore lives in implementing
 * classes and is not enforced here. Most requests pair with one response type, but one pair is
 * shared by two methods.
 */
package com.evlabex.wms.boservicepackageservice.service;

import com.evlabex.wms.boservicepackageservice.vo.AddUpdateDataChargeLimitHourToCustomPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateDataChargeLimitHourToCustomPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateDataChargeLimitHourToOtherPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateDataChargeLimitHourToOtherPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateMenuServiceToCustomPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateMenuServiceToCustomPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateMenuServiceToOtherPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateMenuServiceToOtherPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.boservicepackageservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.boservicepackageservice.vo.ApplyChangeToCustomPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.ApplyChangeToCustomPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.ApplyChangeToOtherPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.ApplyChangeToOtherPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.CheckPackageStillInUseInput;
import com.evlabex.wms.boservicepackageservice.vo.CheckPackageStillInUseOutput;
import com.evlabex.wms.boservicepackageservice.vo.CompareChargeDataToGetNewListInput;
import com.evlabex.wms.boservicepackageservice.vo.CompareChargeDataToGetNewListOutput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForChargeInput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForChargeOutput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForLimitInput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForLimitOutput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForMenuInput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForMenuOutput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForServiceHourInput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForServiceHourOutput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataOriginalPackageWithCustomInput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataOriginalPackageWithCustomOutput;
import com.evlabex.wms.boservicepackageservice.vo.CompareServiceHourDataToGetNewListInput;
import com.evlabex.wms.boservicepackageservice.vo.CompareServiceHourDataToGetNewListOutput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertChargeDataToMapInput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertChargeDataToMapOutput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertDataToMapForCompareInput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertDataToMapForCompareOutput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertLimitListToMapInput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertLimitListToMapOutput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertServiceHourListToMapInput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertServiceHourListToMapOutput;
import com.evlabex.wms.boservicepackageservice.vo.CreateListOfMenuChnTntIdInput;
import com.evlabex.wms.boservicepackageservice.vo.CreateListOfMenuChnTntIdOutput;
import com.evlabex.wms.boservicepackageservice.vo.CreateListOfServiceMenuIdForServiceInput;
import com.evlabex.wms.boservicepackageservice.vo.CreateListOfServiceMenuIdForServiceOutput;
import com.evlabex.wms.boservicepackageservice.vo.CreateListOfServiceMenuIdInput;
import com.evlabex.wms.boservicepackageservice.vo.CreateListOfServiceMenuIdOutput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteChargeDataToCustomerBillingChargeInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteChargeDataToCustomerBillingChargeOutput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteLimitDataForUserGroupFromDeletePackageServiceListInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteLimitDataForUserGroupFromDeletePackageServiceListOutput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteLimitDataToCorporateLimitUsageInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteLimitDataToCorporateLimitUsageOutput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteServiceDataForUserGroupFromDeletePackageServiceListInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteServiceDataForUserGroupFromDeletePackageServiceListOutput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteUpdateDataToCustomPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteUpdateDataToCustomPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteUpdateDataToOtherPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteUpdateDataToOtherPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.DownloadListingServicePackageInput;
import com.evlabex.wms.boservicepackageservice.vo.DownloadListingServicePackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.ExecuteWFAddNewPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.ExecuteWFAddNewPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.ExecuteWFDeletePackageInput;
import com.evlabex.wms.boservicepackageservice.vo.ExecuteWFDeletePackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.ExecuteWFEditPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.ExecuteWFEditPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetAddForMenuAndServiceInput;
import com.evlabex.wms.boservicepackageservice.vo.GetAddForMenuAndServiceOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetAllPackageDataByServiceMenuIdInput;
import com.evlabex.wms.boservicepackageservice.vo.GetAllPackageDataByServiceMenuIdOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetCustomPackageDataConvertToMapInput;
import com.evlabex.wms.boservicepackageservice.vo.GetCustomPackageDataConvertToMapOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDatabasePackageDataInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDatabasePackageDataOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForChargeInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForChargeOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForLimitInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForLimitOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForMenuServiceInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForMenuServiceOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForServiceHourInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForServiceHourOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailAllPackageMenuInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailAllPackageMenuOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageChargeTrxFinInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageChargeTrxFinOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageChargeTrxNonFinInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageChargeTrxNonFinOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageChargeTrxScheduleInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageChargeTrxScheduleOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageLimitInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageLimitOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageServiceHourInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageServiceHourOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetEditPackageMenuInput;
import com.evlabex.wms.boservicepackageservice.vo.GetEditPackageMenuOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetEditPackageMenuScheduleInput;
import com.evlabex.wms.boservicepackageservice.vo.GetEditPackageMenuScheduleOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetEditPackageMenuTrxInput;
import com.evlabex.wms.boservicepackageservice.vo.GetEditPackageMenuTrxOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetPackageDataConvertToMapInput;
import com.evlabex.wms.boservicepackageservice.vo.GetPackageDataConvertToMapOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetPackageDetailDataInput;
import com.evlabex.wms.boservicepackageservice.vo.GetPackageDetailDataOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetPackageMenuHaveServiceInput;
import com.evlabex.wms.boservicepackageservice.vo.GetPackageMenuHaveServiceOutput;
import com.evlabex.wms.boservicepackageservice.vo.MergeServicePackageDataForEditResultInput;
import com.evlabex.wms.boservicepackageservice.vo.MergeServicePackageDataForEditResultOutput;
import com.evlabex.wms.boservicepackageservice.vo.ReAddPackageForEditPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.ReAddPackageForEditPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.SaveChargeListInput;
import com.evlabex.wms.boservicepackageservice.vo.SaveChargeListOutput;
import com.evlabex.wms.boservicepackageservice.vo.SaveInquiryDataInput;
import com.evlabex.wms.boservicepackageservice.vo.SaveInquiryDataOutput;
import com.evlabex.wms.boservicepackageservice.vo.SaveMenuAndServiceInput;
import com.evlabex.wms.boservicepackageservice.vo.SaveMenuAndServiceOutput;
import com.evlabex.wms.boservicepackageservice.vo.SavePackageLimitDataInput;
import com.evlabex.wms.boservicepackageservice.vo.SavePackageLimitDataOutput;
import com.evlabex.wms.boservicepackageservice.vo.SaveServiceHourInput;
import com.evlabex.wms.boservicepackageservice.vo.SaveServiceHourOutput;
import com.evlabex.wms.boservicepackageservice.vo.SearchServicePackageInput;
import com.evlabex.wms.boservicepackageservice.vo.SearchServicePackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.UpdateUpdateDataToCustomPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.UpdateUpdateDataToCustomPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.UpdateUpdateDataToOtherPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.UpdateUpdateDataToOtherPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.ValidateMenuIsCheckedInput;
import com.evlabex.wms.boservicepackageservice.vo.ValidateMenuIsCheckedOutput;

import java.util.Map;

/**
 * Defines the interface for "BOServicePackageService" service.
 *
 */
public interface BoservicepackageserviceService {

    /**
     * The headers parameter is a raw Map, so the compiler checks neither its key nor its value
     * types. A caller may pass any Map, empty or not, without a compile error. An implementation
     * receives Object keys and values and must cast them itself. The public modifier is implicit
     * for interface methods, so removing it here changes nothing.
     */
    public SearchServicePackageOutput searchServicePackage(SearchServicePackageInput input, Map headers);

    /**
     * This method's request and response types differ from searchServicePackage's. The contract
     * does not tie the two calls together, and any sequencing between them is left to callers and
     * implementations.
     */
    public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput input, Map headers);

    /**
     * No method in this interface declares a throws clause. An implementation can therefore report
     * failure only through unchecked exceptions or through fields of the returned output object. A
     * checked exception cannot be added to one implementation without changing this signature.
     */
    public ExecuteWFDeletePackageOutput executeWFDeletePackage(ExecuteWFDeletePackageInput input, Map headers);

    public GetDetailAllPackageMenuOutput getDetailAllPackageMenu(GetDetailAllPackageMenuInput input, Map headers);

    public ValidateMenuIsCheckedOutput validateMenuIsChecked(ValidateMenuIsCheckedInput input, Map headers);

    public GetPackageMenuHaveServiceOutput getPackageMenuHaveService(GetPackageMenuHaveServiceInput input, Map headers);

    /**
     * This method and executeWFDeletePackage and executeWFEditPackage each have their own request
     * and response classes. A field added to one of those classes does not reach the other two
     * operations.
     */
    public ExecuteWFAddNewPackageOutput executeWFAddNewPackage(ExecuteWFAddNewPackageInput input, Map headers);

    public SaveMenuAndServiceOutput saveMenuAndService(SaveMenuAndServiceInput input, Map headers);

    public SavePackageLimitDataOutput savePackageLimitData(SavePackageLimitDataInput input, Map headers);

    public SaveServiceHourOutput saveServiceHour(SaveServiceHourInput input, Map headers);

    /**
     * This method and the two getDetailPackageChargeTrx methods that follow are declared with
     * three separate input/output pairs. Callers must build a different request object for each,
     * even if an implementation fills them from similar sources.
     */
    public GetDetailPackageChargeTrxScheduleOutput getDetailPackageChargeTrxSchedule(GetDetailPackageChargeTrxScheduleInput input, Map headers);

    public GetDetailPackageChargeTrxFinOutput getDetailPackageChargeTrxFin(GetDetailPackageChargeTrxFinInput input, Map headers);

    public GetDetailPackageChargeTrxNonFinOutput getDetailPackageChargeTrxNonFin(GetDetailPackageChargeTrxNonFinInput input, Map headers);

    public GetDetailPackageLimitOutput getDetailPackageLimit(GetDetailPackageLimitInput input, Map headers);

    public GetDetailPackageServiceHourOutput getDetailPackageServiceHour(GetDetailPackageServiceHourInput input, Map headers);

    public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput input, Map headers);

    /**
     * saveChargeList, savePackageLimitData, saveServiceHour and saveMenuAndService each accept
     * their own request type. A caller saving several kinds of data makes one call per kind, and
     * the interface imposes no order among them.
     */
    public SaveChargeListOutput saveChargeList(SaveChargeListInput input, Map headers);

    /**
     * The conversion methods here and at convertChargeDataToMap, convertLimitListToMap,
     * convertServiceHourListToMap, getPackageDataConvertToMap and getCustomPackageDataConvertToMap
     * all use distinct Input and Output classes. Despite the similar names, they cannot be
     * substituted for one another at compile time.
     */
    public ConvertDataToMapForCompareOutput convertDataToMapForCompare(ConvertDataToMapForCompareInput input, Map headers);

    public GetAllPackageDataByServiceMenuIdOutput getAllPackageDataByServiceMenuId(GetAllPackageDataByServiceMenuIdInput input, Map headers);

    /**
     * compareDataForMenu, compareDataForLimit, compareDataForCharge and compareDataForServiceHour
     * each return a separate output type. Code that consumes their results must handle each type
     * on its own, since they share no declared supertype here.
     */
    public CompareDataForMenuOutput compareDataForMenu(CompareDataForMenuInput input, Map headers);

    public CompareDataForLimitOutput compareDataForLimit(CompareDataForLimitInput input, Map headers);

    public CompareDataForChargeOutput compareDataForCharge(CompareDataForChargeInput input, Map headers);

    public CompareDataForServiceHourOutput compareDataForServiceHour(CompareDataForServiceHourInput input, Map headers);

    /**
     * The request type for this method is distinct from the four compareDataFor methods above. The
     * interface does not express any dependency between this call and those.
     */
    public CompareDataOriginalPackageWithCustomOutput compareDataOriginalPackageWithCustom(CompareDataOriginalPackageWithCustomInput input, Map headers);

    public ConvertChargeDataToMapOutput convertChargeDataToMap(ConvertChargeDataToMapInput input, Map headers);

    /**
     * This method's request and response classes are reused unchanged by
     * compareLimitDataToGetNewList below. Any field added to, renamed in or removed from
     * CompareChargeDataToGetNewListInput or CompareChargeDataToGetNewListOutput affects both
     * methods at once.
     */
    public CompareChargeDataToGetNewListOutput compareChargeDataToGetNewList(CompareChargeDataToGetNewListInput input, Map headers);

    /**
     * This method is declared with the CompareChargeDataToGetNewList request and response types,
     * not with types of its own. Its callers build the same request class that
     * compareChargeDataToGetNewList takes, and they read the same response class back.
     */
    public CompareChargeDataToGetNewListOutput compareLimitDataToGetNewList(CompareChargeDataToGetNewListInput input, Map headers);

    /**
     * Unlike the charge and limit variants above, this method has its own
     * CompareServiceHourDataToGetNewList types. Changes to those classes stay local to it.
     */
    public CompareServiceHourDataToGetNewListOutput compareServiceHourDataToGetNewList(CompareServiceHourDataToGetNewListInput input, Map headers);

    public ConvertLimitListToMapOutput convertLimitListToMap(ConvertLimitListToMapInput input, Map headers);

    public ConvertServiceHourListToMapOutput convertServiceHourListToMap(ConvertServiceHourListToMapInput input, Map headers);

    /**
     * This method and the createListOfServiceMenuId methods below return three different output
     * classes. Their list results are not interchangeable at the type level.
     */
    public CreateListOfMenuChnTntIdOutput createListOfMenuChnTntId(CreateListOfMenuChnTntIdInput input, Map headers);

    public GetEditPackageMenuOutput getEditPackageMenu(GetEditPackageMenuInput input, Map headers);

    public GetPackageDetailDataOutput getPackageDetailData(GetPackageDetailDataInput input, Map headers);

    /**
     * This method uses the ForService-suffixed types. The next method,
     * createListOfServiceMenuIdForSchedule, uses the unsuffixed CreateListOfServiceMenuIdInput and
     * CreateListOfServiceMenuIdOutput, so the two stay separate in the type system.
     */
    public CreateListOfServiceMenuIdForServiceOutput createListOfServiceMenuIdForService(CreateListOfServiceMenuIdForServiceInput input, Map headers);

    /**
     * The method name carries ForSchedule, but its request and response types are the plain
     * CreateListOfServiceMenuId classes. Anyone searching by type name will find this method under
     * those classes.
     */
    public CreateListOfServiceMenuIdOutput createListOfServiceMenuIdForSchedule(CreateListOfServiceMenuIdInput input, Map headers);

    /**
     * getEditPackageMenu, getEditPackageMenuTrx and getEditPackageMenuSchedule each have their own
     * request and response pairs. A caller needing all three makes three separate calls.
     */
    public GetEditPackageMenuTrxOutput getEditPackageMenuTrx(GetEditPackageMenuTrxInput input, Map headers);

    public GetEditPackageMenuScheduleOutput getEditPackageMenuSchedule(GetEditPackageMenuScheduleInput input, Map headers);

    public ExecuteWFEditPackageOutput executeWFEditPackage(ExecuteWFEditPackageInput input, Map headers);

    public ReAddPackageForEditPackageOutput reAddPackageForEditPackage(ReAddPackageForEditPackageInput input, Map headers);

    /**
     * The getAdd and getDelete methods from here to getDeleteDataForMenuService each take a
     * distinct request class. An implementation of one can change its input fields without
     * affecting the others.
     */
    public GetAddForMenuAndServiceOutput getAddForMenuAndService(GetAddForMenuAndServiceInput input, Map headers);

    public GetDeleteDataForLimitOutput getDeleteDataForLimit(GetDeleteDataForLimitInput input, Map headers);

    public GetDeleteDataForChargeOutput getDeleteDataForCharge(GetDeleteDataForChargeInput input, Map headers);

    public GetDeleteDataForServiceHourOutput getDeleteDataForServiceHour(GetDeleteDataForServiceHourInput input, Map headers);

    public GetDeleteDataForMenuServiceOutput getDeleteDataForMenuService(GetDeleteDataForMenuServiceInput input, Map headers);

    /**
     * This method's counterpart for the custom case is
     * addUpdateDataChargeLimitHourToCustomPackage. The two use separate request and response
     * classes, so a field added to one side does not appear on the other.
     */
    public AddUpdateDataChargeLimitHourToOtherPackageOutput addUpdateDataChargeLimitHourToOtherPackage(AddUpdateDataChargeLimitHourToOtherPackageInput input, Map headers);

    /**
     * This is the only method whose types carry the CheckPackageStillInUse prefix. What the result
     * contains is defined by its output class, not by this interface.
     */
    public CheckPackageStillInUseOutput checkPackageStillInUse(CheckPackageStillInUseInput input, Map headers);

    /**
     * updateUpdateDataToOtherPackage and updateUpdateDataToCustomPackage, and likewise the two
     * deleteUpdateData methods below, come as Other/Custom pairs with separate types. Each side
     * must be kept in step by hand when a shared field is needed.
     */
    public UpdateUpdateDataToOtherPackageOutput updateUpdateDataToOtherPackage(UpdateUpdateDataToOtherPackageInput input, Map headers);

    public UpdateUpdateDataToCustomPackageOutput updateUpdateDataToCustomPackage(UpdateUpdateDataToCustomPackageInput input, Map headers);

    public DeleteUpdateDataToOtherPackageOutput deleteUpdateDataToOtherPackage(DeleteUpdateDataToOtherPackageInput input, Map headers);

    public DeleteUpdateDataToCustomPackageOutput deleteUpdateDataToCustomPackage(DeleteUpdateDataToCustomPackageInput input, Map headers);

    /**
     * This method's custom counterpart, addUpdateMenuServiceToCustomPackage, is declared further
     * down with its own request and response classes.
     */
    public AddUpdateMenuServiceToOtherPackageOutput addUpdateMenuServiceToOtherPackage(AddUpdateMenuServiceToOtherPackageInput input, Map headers);

    public GetPackageDataConvertToMapOutput getPackageDataConvertToMap(GetPackageDataConvertToMapInput input, Map headers);

    /**
     * applyChangeToOtherPackage and applyChangeToCustomPackage form another Other/Custom pair.
     * Because their signatures share no types, an implementation may handle them independently.
     */
    public ApplyChangeToOtherPackageOutput applyChangeToOtherPackage(ApplyChangeToOtherPackageInput input, Map headers);

    public AddUpdateDataChargeLimitHourToCustomPackageOutput addUpdateDataChargeLimitHourToCustomPackage(AddUpdateDataChargeLimitHourToCustomPackageInput input, Map headers);

    public ApplyChangeToCustomPackageOutput applyChangeToCustomPackage(ApplyChangeToCustomPackageInput input, Map headers);

    public AddUpdateMenuServiceToCustomPackageOutput addUpdateMenuServiceToCustomPackage(AddUpdateMenuServiceToCustomPackageInput input, Map headers);

    public GetCustomPackageDataConvertToMapOutput getCustomPackageDataConvertToMap(GetCustomPackageDataConvertToMapInput input, Map headers);

    /**
     * The four delete methods from here through deleteLimitDataToCorporateLimitUsage each have
     * dedicated request and response classes. The interface does not state whether they must be
     * called together or in any order.
     */
    public DeleteServiceDataForUserGroupFromDeletePackageServiceListOutput deleteServiceDataForUserGroupFromDeletePackageServiceList(DeleteServiceDataForUserGroupFromDeletePackageServiceListInput input, Map headers);

    public DeleteLimitDataForUserGroupFromDeletePackageServiceListOutput deleteLimitDataForUserGroupFromDeletePackageServiceList(DeleteLimitDataForUserGroupFromDeletePackageServiceListInput input, Map headers);

    public DeleteChargeDataToCustomerBillingChargeOutput deleteChargeDataToCustomerBillingCharge(DeleteChargeDataToCustomerBillingChargeInput input, Map headers);

    public DeleteLimitDataToCorporateLimitUsageOutput deleteLimitDataToCorporateLimitUsage(DeleteLimitDataToCorporateLimitUsageInput input, Map headers);

    /**
     * The download result is carried in DownloadListingServicePackageOutput, like every other
     * result here. Any content, such as a listing, travels inside that object and is never a raw
     * stream in this signature.
     */
    public DownloadListingServicePackageOutput downloadListingServicePackage(DownloadListingServicePackageInput input, Map headers);

    /**
     * This method's request and response classes are separate from getDatabasePackageData's. The
     * interface does not link the two calls.
     */
    public MergeServicePackageDataForEditResultOutput mergeServicePackageDataForEditResult(MergeServicePackageDataForEditResultInput input, Map headers);

    public GetDatabasePackageDataOutput getDatabasePackageData(GetDatabasePackageDataInput input, Map headers);

    /**
     * With no default bodies in this interface, every implementing class that is not abstract must
     * define this method and all the others. Adding a new method here fails compilation in any
     * such class that lacks it.
     */
    public SaveInquiryDataOutput saveInquiryData(SaveInquiryDataInput input, Map headers);

}
