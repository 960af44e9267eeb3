package com.evlabex.wms.pcccausermaintenance.service;
import com.evlabex.wms.pcccausermaintenance.vo.DroplistStillLoginInput;
import com.evlabex.wms.pcccausermaintenance.vo.DroplistStillLoginOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetAuthencticationLimitSchemeTenantIdInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetAuthencticationLimitSchemeTenantIdOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserGroupListByCorpIdInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserGroupListByCorpIdOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserRoleInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserRoleOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Each operation follows the same order: validate inputMap, copy the input VO into the shared
 * globalMap, run the steps, copy globalMap into the output VO, then default the status.
 */
@Service
public class PcccausermaintenanceServiceImpl extends BaseConfiguratorService implements PcccausermaintenanceService{
	
	private static final Logger logger = LoggerFactory.getLogger(PcccausermaintenanceServiceImpl.class);
	       
	    
	/**
	* Struct Input : GetAuthencticationLimitSchemeTenantIdInput
	* Struct Output : GetAuthencticationLimitSchemeTenantIdOutput
	*/
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public GetAuthencticationLimitSchemeTenantIdOutput getAuthencticationLimitSchemeTenantId(GetAuthencticationLimitSchemeTenantIdInput inputVO,Map inputMap ) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetAuthencticationLimitSchemeTenantIdOutput outputVO = new GetAuthencticationLimitSchemeTenantIdOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A failed validation returns at once with the validator's status and message, before the
		// input VO is copied or any lookup runs.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try {
			
			//copy inputVO To global map
			copyVOToMap(inputVO, globalMap);
			
			DebuggerUtils.addDebuggerFlag("getAuthencticationLimitSchemeTenantId#GetAuthLimitSchemeTenant");		
			
			//get Authencticationlimitscheme tenant
			globalMap.put("authLimitSchemeTenant",baseGetAuthencticationLimitSchemeTenantIdGetAuthLimitSchemeTenant(globalMap));
		
			//getting Authencticationlimitscheme tenant Id 
			DebuggerUtils.addDebuggerFlag("getAuthencticationLimitSchemeTenantId#getId");
			Map AuthenLimitSchemeTenant =(Map) globalMap.get("authLimitSchemeTenant");
			if(AuthenLimitSchemeTenant !=null) {			
				// Stores the tenant id as a string, and only when the tenant lookup returned a
				// map. Otherwise "authLimitSchemeTenantId" stays unset.
				globalMap.put("authLimitSchemeTenantId",StringUtils.initObject(AuthenLimitSchemeTenant.get("id")));
						
			}
			
			//copy global map to the output result
			copyMapToVO(globalMap, outputVO);
			// Defaults to "Y" only when copyMapToVO left the status null or empty, so a status
			// already present in globalMap is kept.
			if(outputVO.getIsSuccess()==null ||"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
			
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");	
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		
		return outputVO;

	}
	    
	/**
	* Struct Input : DroplistStillLoginInput
	* Struct Output : DroplistStillLoginOutput
	*/
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public DroplistStillLoginOutput droplistStillLogin(DroplistStillLoginInput inputVO,Map inputMap ) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		DroplistStillLoginOutput outputVO = new DroplistStillLoginOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try {
			
			//copy inputVO To global map
			copyVOToMap(inputVO, globalMap);
			 
			//converting getValueFromSysParam to list
			DebuggerUtils.addDebuggerFlag("droplistStillLogin#convertToList");
			// Reads "getValueFromSysParam" from globalMap, so that key has to arrive through
			// inputMap or the copied input VO. The JSON text becomes the "data" list.
			globalMap.put("data",StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("getValueFromSysParam"))));	
			
			//copy global map to the output result
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null ||"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
			
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");	
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		
		return outputVO;

	}
	    
	/**
	* Struct Input : GetUserGroupListByCorpIdInput
	* Struct Output : GetUserGroupListByCorpIdOutput
	*/
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public GetUserGroupListByCorpIdOutput getUserGroupListByCorpId(GetUserGroupListByCorpIdInput inputVO,Map inputMap ) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetUserGroupListByCorpIdOutput outputVO = new GetUserGroupListByCorpIdOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try {
			
			//copy inputVO To global map
			copyVOToMap(inputVO, globalMap);
			
			//getting user group list by corpid
			DebuggerUtils.addDebuggerFlag("getUserGroupListByCorpId#GetUserGroup");		
			// The group list is stored under "data", which is the key copyMapToVO reads for the
			// output.
			globalMap.put("data", baseGetUserGroupListByCorpIdGetUserGroup(globalMap));
					
			DebuggerUtils.addDebuggerFlag("getUserGroupListByCorpId#Log");
			logger.debug("#### data####"+StringUtils.convertToString(globalMap.get("data")));
			
			//copy global map to the output result
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null ||"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
			
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");	
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		
		return outputVO;

	}
	    
	/**
	* Struct Input : GetUserRoleInput
	* Struct Output : GetUserRoleOutput
	*/
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public GetUserRoleOutput getUserRole(GetUserRoleInput inputVO,Map inputMap ) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetUserRoleOutput outputVO = new GetUserRoleOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		
		try {
			
			//copy inputVO To global map
			copyVOToMap(inputVO, globalMap);
			
			DebuggerUtils.addDebuggerFlag("getUserRole#corporatedataserviceGetCorporateById");			
			// Merges every key the corporate lookup returns into globalMap, overwriting input keys
			// with the same name; the passes below read its "corporateMap" entry.
			globalMap.putAll(baseGetUserRoleCorporatedataserviceGetCorporateById(globalMap));
				
			DebuggerUtils.addDebuggerFlag("getUserRole#LogCorpINfo");
			logger.debug("#### get Corporate By Id ####"+StringUtils.convertToString(globalMap.get("corporateMap")));
			
			//get Role
			DebuggerUtils.addDebuggerFlag("getUserRole#GetRole");
			// The role list goes under "data" first; the verifier pass below reads it back from
			// that key.
			globalMap.put("data", baseGetUserRoleGetRole(globalMap));
			
			//looping check verifier
			DebuggerUtils.addDebuggerFlag("getUserRole#verifierCheck");
			List verifierList = (List) globalMap.get("data");			
			if(verifierList != null && verifierList.size()>0){
				for (int i = 0; i < verifierList.size(); i++) {
					Map loopMap = (Map)verifierList.get(i);
					globalMap.put("roleMap_loop",loopMap);					
					DebuggerUtils.addDebuggerFlag("getUserRole#setIsVerifier");
					Map corporateMap= (Map) globalMap.get("corporateMap");
					if(corporateMap !=null){						 
						((Map) globalMap.get("roleMap_loop")).put("isVerifier", BooleanUtils.initObject(corporateMap.get("isVerifier")));
					}
					
					// loopMap and roleMap_loop are the same object, so this reads the flag just
					// copied from corporateMap. When corporateMap is null, it reads whatever
					// isVerifier the role map already held.
					if(BooleanUtils.equals(loopMap.get("isVerifier"), true)){
						DebuggerUtils.addDebuggerFlag("getUserRole#addToRoleList");
						List roleList = (List) globalMap.get("roleList");
						if(roleList==null){
							roleList = new ArrayList();
							globalMap.put("roleList", roleList);			
						}										
						roleList.add(globalMap.get("roleMap_loop"));						
					}else if(StringUtils.notContains(loopMap.get("value"), "_VRF")){
						DebuggerUtils.addDebuggerFlag("getUserRole#addValueToRoleList");
						List roleList = (List) globalMap.get("roleList");
						if(roleList==null){
							roleList = new ArrayList();
							globalMap.put("roleList", roleList);			
						}										
						roleList.add(globalMap.get("roleMap_loop"));						
					}
					
				}
						
				// Clears the per-iteration key so the last visited role does not stay in globalMap
				// after the loop; the next pass reuses the same key.
				globalMap.remove("roleMap_loop");
			}
			
			DebuggerUtils.addDebuggerFlag("getUserRole#LogVerifierCheck");
			logger.debug("########### role List after verifier Check ########"+StringUtils.convertToString(globalMap.get("roleList")));
			
			//release Role
			DebuggerUtils.addDebuggerFlag("getUserRole#releaserCheckLooping");
			// The releaser pass walks only roles kept by the verifier pass. Each later pass
			// narrows the previous list: data, then roleList, then releaserList, then
			// roleUserList.
			List loopingReleaserList=(List) globalMap.get("roleList");
			if(loopingReleaserList != null && loopingReleaserList.size()>0){
				for (int i = 0; i < loopingReleaserList.size(); i++) {
					Map loopMap = (Map)loopingReleaserList.get(i);
					globalMap.put("roleMap_loop",loopMap);
					
					DebuggerUtils.addDebuggerFlag("getUserRole#getIsReleaser");
					Map corporateMap= (Map) globalMap.get("corporateMap");
					if(corporateMap !=null){						 
						((Map) globalMap.get("roleMap_loop")).put("isReleaser", BooleanUtils.initObject(corporateMap.get("isReleaser")));
					}
					
					DebuggerUtils.addDebuggerFlag("getUserRole#LogisReleaser");
					logger.debug("###########  isReleaser ########"+StringUtils.convertToString(((Map) globalMap.get("roleMap_loop")).get("isReleaser")));
					if(BooleanUtils.equals(loopMap.get("isReleaser"), true)){
						DebuggerUtils.addDebuggerFlag("getUserRole#setReleaserList");
						List releaserList = (List) globalMap.get("releaserList");
						if(releaserList==null){
							releaserList = new ArrayList();
							globalMap.put("releaserList", releaserList);			
						}										
						releaserList.add(globalMap.get("roleMap_loop"));
					}else{
						DebuggerUtils.addDebuggerFlag("getUserRole#Log");
						logger.debug("########### else releser ########");
						// With the releaser flag off, roles whose value contains "_RLS" are
						// dropped here.
						if(StringUtils.notContains(loopMap.get("value"), "_RLS")){
							DebuggerUtils.addDebuggerFlag("getUserRole#Logtsa");
							logger.debug("########### not contains _RLS ########");
							DebuggerUtils.addDebuggerFlag("getUserRole#setToLIst");
							List releaserList = (List) globalMap.get("releaserList");
							if(releaserList==null){
								releaserList = new ArrayList();
								globalMap.put("releaserList", releaserList);			
							}										
							releaserList.add(globalMap.get("roleMap_loop"));
						}
					}					
				}
				globalMap.remove("roleMap_loop");
			}
			DebuggerUtils.addDebuggerFlag("getUserRole#LogReleaserList");
			logger.debug("#### releaserList ####"+StringUtils.convertToString(globalMap.get("releaserList")));
			
			//approved Role
			DebuggerUtils.addDebuggerFlag("getUserRole#loopingApprove");
			// The approver pass walks only the output of the releaser pass, so a role must pass
			// all three checks to reach roleUserList.
			List loopApproveList = (List) globalMap.get("releaserList");			
			if(loopApproveList != null && loopApproveList.size()>0){
				for (int i = 0; i < loopApproveList.size(); i++) {
					Map loopMap = (Map)loopApproveList.get(i);
					globalMap.put("roleMap_loop",loopMap);

					DebuggerUtils.addDebuggerFlag("getUserRole#LoopReleaserList");
					logger.debug("########### Loop Releaser List########");

					DebuggerUtils.addDebuggerFlag("getUserRole#getIsApprover");
					Map corporateMap= (Map) globalMap.get("corporateMap");
					if(corporateMap !=null){						 
						((Map) globalMap.get("roleMap_loop")).put("isApprover", BooleanUtils.initObject(corporateMap.get("isApprover")));
					}
					
					DebuggerUtils.addDebuggerFlag("getUserRole#LogISApprover");
					logger.debug("########### is Approver value ########"+StringUtils.convertToString(((Map) globalMap.get("roleMap_loop")).get("isApprover")));
					if(BooleanUtils.equals(loopMap.get("isApprover"), true)){
						DebuggerUtils.addDebuggerFlag("getUserRole#addToroleUserList");
						List roleUserList = (List) globalMap.get("roleUserList");
						if(roleUserList==null){
							roleUserList = new ArrayList();
							globalMap.put("roleUserList", roleUserList);			
						}										
						roleUserList.add(globalMap.get("roleMap_loop"));						
					}else if(StringUtils.notContains(loopMap.get("value"), "_APPR")){
						DebuggerUtils.addDebuggerFlag("getUserRole#setRoleUserList");
						List roleUserList = (List) globalMap.get("roleUserList");
						if(roleUserList==null){
							roleUserList = new ArrayList();
							globalMap.put("roleUserList", roleUserList);			
						}										
						roleUserList.add(globalMap.get("roleMap_loop"));						
					}					
				}
				globalMap.remove("roleMap_loop");
			}
			
			DebuggerUtils.addDebuggerFlag("getUserRole#LogroleUserList");
			logger.debug("########### roleUserList ########"+StringUtils.convertToString(globalMap.get("roleUserList")));
			
			//set value makeronly
			DebuggerUtils.addDebuggerFlag("getUserRole#roleSize");
			// Throws a NullPointerException when no role survives the three passes, because
			// "roleUserList" is then never created; the catch below turns that into isSuccess "N"
			// with the exception's message.
			globalMap.put("roleSize", ((List)globalMap.get("roleUserList")).size());
			
			// isMakerOnly is true only when exactly one role survives all three filters. For
			// example, roles A, B_VRF, C_RLS and D_APPR with every corporate flag false leave only
			// A, so roleSize is 1.
			if(IntegerUtils.equals(globalMap.get("roleSize"),1)){
				DebuggerUtils.addDebuggerFlag("getUserRole#setValueMakerOnly");
				globalMap.put("isMakerOnly", BooleanUtils.initObject("true"));
			}else{
				DebuggerUtils.addDebuggerFlag("getUserRole#setIsMakerOnlyFalse");
				globalMap.put("isMakerOnly", BooleanUtils.initObject("false"));
			}
			
			DebuggerUtils.addDebuggerFlag("getUserRole#LogisMakerOnly");
			logger.debug("#### isMakerOnly #####"+StringUtils.convertToString(globalMap.get("isMakerOnly")));
			
			//copy global map to the output result
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null ||"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
			
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");	
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		
		return outputVO;

	}
	
	
}
