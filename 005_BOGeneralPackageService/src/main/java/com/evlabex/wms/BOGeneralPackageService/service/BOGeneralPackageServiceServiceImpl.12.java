package com.evlabex.wms.BOGeneralPackageService.service;
import com.evlabex.wms.BOGeneralPackageService.vo.UpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerInput;
import com.evlabex.wms.BOGeneralPackageService.vo.UpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BOGeneralPackageServiceServiceImpl extends BaseConfiguratorService implements BOGeneralPackageServiceService
{
	private static final Logger logger = LoggerFactory.getLogger(BOGeneralPackageServiceServiceImpl.class);

	// Groups the corporate billing charges by charge type, then updates them in batches of 1000.
	@Override
	@SuppressWarnings({"unchecked"})
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public UpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerOutput updatePackageChargeDataToCustomerBillingChargeForRegularCustomer(UpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerInput vo, Map user){
		if (logger.isDebugEnabled())
			logger.info(vo.toString());

		UpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerOutput retVo = new UpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(user);
		// A failed user validation returns before any data is read or updated.
		if("N".equals(globalMap.get("isSuccess"))){
			retVo.setIsSuccess((String)globalMap.get("isSuccess"));
			retVo.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled())
				logger.info(retVo.toString());

			return retVo;
		}

		try{

			// The input fields go into globalMap first, because the lookup below reads its
			// parameters from globalMap.
			copyVOToMap(vo, globalMap);

			globalMap.put("corporateBillingChargeList", this.baseUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerGetCorporateBillingChargeDataByPackageCodeList(globalMap));

			if(((List)globalMap.get("corporateBillingChargeList")) != null && ((List)globalMap.get("corporateBillingChargeList")).size() > 0)
			{

				for(int loop_0 = 0; loop_0 < ((List)globalMap.get("corporateBillingChargeList")).size(); loop_0++)
				{
					globalMap.put("corporateBillingChargeMap_loop", (Map)((List)globalMap.get("corporateBillingChargeList")).get(loop_0));

					// When userGroupServiceMapFormat holds a list for this charge type, the row's
					// id is added to that shared list. Ids of the same type then build up in one
					// list that is also referenced from userGroupServiceMapFormat.
					if(globalMap.get("userGroupServiceMapFormat")!= null){
						((Map)globalMap.get("corporateBillingChargeMap_loop")).put("corporateBillingChargeIdListTemp", (List)((Map)globalMap.get("userGroupServiceMapFormat")).get(((Map)globalMap.get("corporateBillingChargeMap_loop")).get("chargeTypeId")));
					}

					if(((Map)globalMap.get("corporateBillingChargeMap_loop")).get("corporateBillingChargeIdListTemp") == null){

						// Without a shared list, the row gets a one-element list of its own. The
						// put below replaces any earlier entry for the same chargeTypeId.
						if(((Map)globalMap.get("corporateBillingChargeMap_loop")).get("corporateBillingChargeIdList") == null){
							((Map)globalMap.get("corporateBillingChargeMap_loop")).put("corporateBillingChargeIdList", new ArrayList());
						}
						((List)((Map)globalMap.get("corporateBillingChargeMap_loop")).get("corporateBillingChargeIdList")).add(((Map)globalMap.get("corporateBillingChargeMap_loop")).get("billingChargeId"));


						//To Save CorporateBillingCharge Per ChargeType
						if(globalMap.get("corporateChargeBillingMapFormat") == null){
							globalMap.put("corporateChargeBillingMapFormat", new HashMap());
						}
						((Map)globalMap.get("corporateChargeBillingMapFormat")).put(((Map)globalMap.get("corporateBillingChargeMap_loop")).get("chargeTypeId"),
								(List)((Map)globalMap.get("corporateBillingChargeMap_loop")).get("corporateBillingChargeIdList"));
					}else{

						if(((Map)globalMap.get("corporateBillingChargeMap_loop")).get("corporateBillingChargeIdListTemp") == null){
							((Map)globalMap.get("corporateBillingChargeMap_loop")).put("corporateBillingChargeIdListTemp", new ArrayList());
						}
						((List)((Map)globalMap.get("corporateBillingChargeMap_loop")).get("corporateBillingChargeIdListTemp")).add(((Map)globalMap.get("corporateBillingChargeMap_loop")).get("billingChargeId"));



						//To Save CorporateBillingCharge Per ChargeType
						if(globalMap.get("corporateChargeBillingMapFormat") == null){
							globalMap.put("corporateChargeBillingMapFormat", new HashMap());
						}
						((Map)globalMap.get("corporateChargeBillingMapFormat")).put(((Map)globalMap.get("corporateBillingChargeMap_loop")).get("chargeTypeId"),
								(List)((Map)globalMap.get("corporateBillingChargeMap_loop")).get("corporateBillingChargeIdListTemp"));

					}

				}
				// Clears the per-row scratch entry so later steps do not see the last row.
				globalMap.remove("corporateBillingChargeMap_loop");
			}

			if(((List)globalMap.get("updateChargeList")) != null && ((List)globalMap.get("updateChargeList")).size() > 0)
			{

				for(int loop_0 = 0; loop_0 < ((List)globalMap.get("updateChargeList")).size(); loop_0++)
				{
					globalMap.put("updateChargeMap_loop", (Map)((List)globalMap.get("updateChargeList")).get(loop_0));

					// Update rows without a billingInstruction are skipped entirely.
					if(((Map)globalMap.get("updateChargeMap_loop")).get("billingInstruction") != null){

						//To Get CorporateBillingCharge Per ChargeType
						if(globalMap.get("corporateChargeBillingMapFormat") != null){
							((Map)globalMap.get("updateChargeMap_loop")).put("corporateBillingChargeIdList",
									(List)((Map)globalMap.get("corporateChargeBillingMapFormat")).get(((Map)globalMap.get("updateChargeMap_loop")).get("chargeTypeId")));
						}

						// A charge type with no ids updates nothing.
						if(((Map)globalMap.get("updateChargeMap_loop")).get("corporateBillingChargeIdList") != null){
							((Map)globalMap.get("updateChargeMap_loop")).put("corporateBillingChargeIdSize",  ((List)((Map)globalMap.get("updateChargeMap_loop")).get("corporateBillingChargeIdList")).size());

							((Map)globalMap.get("updateChargeMap_loop")).put("loopCount", IntegerUtils.initObject(((Map)globalMap.get("updateChargeMap_loop")).get("corporateBillingChargeIdSize")) / 1000);

							((Map)globalMap.get("updateChargeMap_loop")).put("corporateBillingChargeIdModulus",  IntegerUtils.initObject(((Map)globalMap.get("updateChargeMap_loop")).get("corporateBillingChargeIdSize")) % 1000);
							if(IntegerUtils.gt(((Map)globalMap.get("updateChargeMap_loop")).get("corporateBillingChargeIdModulus"), 0)){
								((Map)globalMap.get("updateChargeMap_loop")).put("loopCount",  IntegerUtils.initObject(((Map)globalMap.get("updateChargeMap_loop")).get("loopCount")) + 1);
							}

							((Map)globalMap.get("updateChargeMap_loop")).put("currentLoop",  IntegerUtils.initObject(0));
							while( IntegerUtils.lt(((Map)globalMap.get("updateChargeMap_loop")).get("currentLoop"),  ((Map)globalMap.get("updateChargeMap_loop")).get("loopCount"))){
								((Map)globalMap.get("updateChargeMap_loop")).put("updatedDate", WMSUtils.getCurrentTimestamp());

								((Map)globalMap.get("updateChargeMap_loop")).put("endOfLoop", IntegerUtils.initObject(((Map)globalMap.get("updateChargeMap_loop")).get("currentLoop")) + 1);
								// The final batch, full or partial, goes to the last-count update.
								// Every earlier batch goes to the regular update.
								if(IntegerUtils.equals(((Map)globalMap.get("updateChargeMap_loop")).get("endOfLoop"), ((Map)globalMap.get("updateChargeMap_loop")).get("loopCount"))){
									((Map)globalMap.get("updateChargeMap_loop")).put("startIndex",  IntegerUtils.initObject(((Map)globalMap.get("updateChargeMap_loop")).get("currentLoop"))  * 1000);
									((Map)globalMap.get("updateChargeMap_loop")).put("corporateBillingChargeIdSubList", ((List)((Map)globalMap.get("updateChargeMap_loop")).get("corporateBillingChargeIdList")).subList((Integer)((Map)globalMap.get("updateChargeMap_loop")).get("startIndex"), (Integer)((Map)globalMap.get("updateChargeMap_loop")).get("corporateBillingChargeIdSize"))); //End Index of the last batch is the full list size

									// The update methods get only globalMap. The batch reaches
									// them through corporateBillingChargeIdSubList and the other
									// keys on updateChargeMap_loop, so those keys must be set
									// before each call.
									this.baseUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerUpdateLastCountBillingChargeMaster(globalMap);

								}else{
									((Map)globalMap.get("updateChargeMap_loop")).put("startIndex",  IntegerUtils.initObject(((Map)globalMap.get("updateChargeMap_loop")).get("currentLoop")) * 1000);
									((Map)globalMap.get("updateChargeMap_loop")).put("endIndex",  IntegerUtils.initObject(((Map)globalMap.get("updateChargeMap_loop")).get("currentLoop")) + 1);
									((Map)globalMap.get("updateChargeMap_loop")).put("endIndex",  (Integer)((Map)globalMap.get("updateChargeMap_loop")).get("endIndex") * 1000);

									((Map)globalMap.get("updateChargeMap_loop")).put("corporateBillingChargeIdSubList", ((List)((Map)globalMap.get("updateChargeMap_loop")).get("corporateBillingChargeIdList")).subList((Integer)((Map)globalMap.get("updateChargeMap_loop")).get("startIndex"), (Integer)((Map)globalMap.get("updateChargeMap_loop")).get("endIndex")));

									this.baseUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerUpdateBillingChargeMaster(globalMap);

								}

								((Map)globalMap.get("updateChargeMap_loop")).put("currentLoop",  IntegerUtils.initObject(((Map)globalMap.get("updateChargeMap_loop")).get("currentLoop")) + 1);
							}
						}

					}
				}
				// Clears the per-row scratch entry once all update rows are done.
				globalMap.remove("updateChargeMap_loop");

			}

			copyMapToVO(globalMap, retVo);
			// Defaults to "Y" only when nothing during the steps set isSuccess.
			if(retVo.getIsSuccess() == null || "".equals(retVo.getIsSuccess())){
				retVo.setIsSuccess("Y");
				retVo.setMessage((String)globalMap.get("message"));
			}



		}catch(Exception ex){
			logger.error("Error", ex);
			retVo.setIsSuccess("N");
			retVo.setMessage(ex.getMessage());
		}

		if(logger.isDebugEnabled())
			logger.info(retVo.toString());
		return retVo;

	}

}
