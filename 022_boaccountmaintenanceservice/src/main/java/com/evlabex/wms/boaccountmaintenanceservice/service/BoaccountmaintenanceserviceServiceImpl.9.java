package com.evlabex.wms.boaccountmaintenanceservice.service;

import com.evlabex.wms.boaccountmaintenanceservice.vo.GetCorporateDetailByCorpIDInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetCorporateDetailByCorpIDOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service for corporate detail lookups. The method runs as a chain of steps over one shared map,
 * so a key written by one step is what a later step reads; renaming a key breaks every step that
 * reads it.
 */
@Service
public class BoaccountmaintenanceserviceServiceImpl extends BaseConfiguratorService implements
		BoaccountmaintenanceserviceService {

	private static final Logger logger = LoggerFactory.getLogger(BoaccountmaintenanceserviceServiceImpl.class);

	/*
	 * Builds the corporate detail response: reads the corporate data, fills the
	 * display maps for tenants, channels, packages, encryption settings and
	 * administrators, and copies the result to the output.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetCorporateDetailByCorpIDOutput getCorporateDetailByCorpID(GetCorporateDetailByCorpIDInput inputVO,
			java.util.Map inputMap) {
		// The input is printed only when debug logging is enabled, although it is written at info
		// level.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}	

		GetCorporateDetailByCorpIDOutput outputVO = new GetCorporateDetailByCorpIDOutput();
		// The validated map becomes the working map. Every later step reads from and writes to it,
		// and copyMapToVO turns it into the output.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);	

		// A validation failure returns before the try block. copyVOToMap and every sub-flow are
		// skipped, and only isSuccess and message are set.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {

			// This must run before the sub-flow calls. They receive globalMap, so they can only
			// see input fields that were copied into it here.
			copyVOToMap(inputVO, globalMap);
			//099 [I] Call Sub Flow Call getAvailableChannelForCorporate
			globalMap.putAll(baseGetCorporateDetailByCorpIDCallGetAvailableChannelForCorporate(globalMap));
			
			//104 [FE] FE foreach
			{
				// Each channelList row whose channelCode equals channelTypeIB or channelTypeMB
				// gets a value/text entry in channel1ListofMap or channel2ListofMap. Rows that
				// match neither add nothing. A null or empty list leaves both lists absent from
				// globalMap.
				List<Map> channelMap1 = (List<Map>) globalMap.get("channelList");

				if( channelMap1 != null && channelMap1.size() > 0 ){
					for (int cnt1 = 0; cnt1 < channelMap1.size(); cnt1++) {

					//104 [FE] FE foreach
					Map channelMap1Map = channelMap1.get(cnt1);
					//104 [FE] FE set channelMap_loop
					{
						globalMap.put( "channelMap_loop", channelMap1Map );
					}


					//105 [C] Decision channelTypeIB
					if( StringUtils.equals( channelMap1Map.get( "channelCode" ), globalMap.get( "channelTypeIB" ) ) ){
						//106 [SM] SM MP channel ib
						{
							//MAPPING ONE TO MANY
							Map channel1Map380 = (Map) ((Map) globalMap.get( "channelMap_loop" )).get( "channel1Map" );
							// The display map lives inside the channel row, so channelList rows
							// are changed in place. A row that already carries channel1Map has
							// that map overwritten rather than replaced.
							if( channel1Map380 == null){
								channel1Map380 = new HashMap();
								((Map) globalMap.get( "channelMap_loop" )).put( "channel1Map", channel1Map380 );
							}
							channel1Map380.put( "text", StringUtils.initObject(((Map) globalMap.get( "channelMap_loop" )).get( "channelName" ) ));
							channel1Map380.put( "value", StringUtils.initObject(((Map) globalMap.get( "channelMap_loop" )).get( "channelCode" ) ));
							//END OF MAPPING ONE TO MANY
							
							//MAPPING MANY TO MANY
							List channel1ListofMap481 = (List) globalMap.get( "channel1ListofMap" );
							if( channel1ListofMap481 == null){
								channel1ListofMap481 = new ArrayList();
								globalMap.put( "channel1ListofMap", channel1ListofMap481 );
							}
							channel1ListofMap481.add( ((Map) globalMap.get( "channelMap_loop" )).get( "channel1Map" ) );
							//END OF MAPPING MANY TO MANY			
						}
					}
				
					//107 [C] Decision channelTypeMB
					if( StringUtils.equals( channelMap1Map.get( "channelCode" ), globalMap.get( "channelTypeMB" ) ) ){
						//108 [SM] SM MP channel mb
						{
							//MAPPING ONE TO MANY
							Map channel2Map781 = (Map) ((Map) globalMap.get( "channelMap_loop" )).get( "channel2Map" );
							if( channel2Map781 == null){
								channel2Map781 = new HashMap();
								((Map) globalMap.get( "channelMap_loop" )).put( "channel2Map", channel2Map781 );
							}
							channel2Map781.put( "value", StringUtils.initObject(((Map) globalMap.get( "channelMap_loop" )).get( "channelCode" ) ));
							channel2Map781.put( "text", StringUtils.initObject(((Map) globalMap.get( "channelMap_loop" )).get( "channelName" ) ));				
							//END OF MAPPING ONE TO MANY

							//MAPPING MANY TO MANY
							List channel2ListofMap882 = (List) globalMap.get( "channel2ListofMap" );
							if( channel2ListofMap882 == null){
								channel2ListofMap882 = new ArrayList();
								globalMap.put( "channel2ListofMap", channel2ListofMap882 );
							}
							channel2ListofMap882.add( ((Map) globalMap.get( "channelMap_loop" )).get( "channel2Map" ) );
							//END OF MAPPING MANY TO MANY
						}
					}
				
				}
			// This sits inside the non-empty branch, which is the only case where the key was set.
			// Removing it keeps the last row from staying in globalMap when globalMap is copied to
			// the output.
			globalMap.remove( "channelMap_loop" );
				}
			}
		 
			//110 [I] Call Sub Flow Get Corporate Detail By CorpID
			globalMap.put( "corporateDetailMap",  baseGetCorporateDetailByCorpIDGetCorporateDetailByCorpID(globalMap));
			//112 [SM] SM MP main tenant to main tenant view
			{
				//MAP HEADER
				Map corporateDetailMap1282 = (Map) globalMap.get( "corporateDetailMap" );
				// A null result skips the header copy, and the code and name keys keep whatever
				// globalMap already held. The value/text maps below are built regardless.
				if(corporateDetailMap1282 != null){
					globalMap.put( "mainTenantCode", StringUtils.initObject(corporateDetailMap1282 .get( "mainTenantCode" ) ));
					globalMap.put( "mainTenantName", StringUtils.initObject(corporateDetailMap1282 .get( "mainTenantName" ) ));
					globalMap.put( "cityCode", StringUtils.initObject(corporateDetailMap1282 .get( "cityCode" ) ));
					globalMap.put( "cityName", StringUtils.initObject(corporateDetailMap1282 .get( "cityName" ) ));
					globalMap.put( "stateCode", StringUtils.initObject(corporateDetailMap1282 .get( "stateCode" ) ));
					globalMap.put( "stateName", StringUtils.initObject(corporateDetailMap1282 .get( "stateName" ) ));
					globalMap.put( "countryCode", StringUtils.initObject(corporateDetailMap1282 .get( "countryCode" ) ));
					globalMap.put( "countryName", StringUtils.initObject(corporateDetailMap1282 .get( "countryName" ) ));
					globalMap.put( "industrySegmentCode", StringUtils.initObject(corporateDetailMap1282 .get( "industrySegmentCode" ) ));
					globalMap.put( "industrySegmentName", StringUtils.initObject(corporateDetailMap1282 .get( "industrySegmentName" ) ));
					globalMap.put( "businessUnitCode", StringUtils.initObject(corporateDetailMap1282 .get( "businessUnitCode" ) ));
					globalMap.put( "businessUnitName", StringUtils.initObject(corporateDetailMap1282 .get( "businessUnitName" ) ));
					globalMap.put( "branchCode", StringUtils.initObject(corporateDetailMap1282 .get( "branchCode" ) ));
					globalMap.put( "branchName", StringUtils.initObject(corporateDetailMap1282 .get( "branchName" ) ));
					globalMap.put( "handlingOfficerCode", StringUtils.initObject(corporateDetailMap1282 .get( "handlingOfficerCode" ) ));
					globalMap.put( "handlingOfficerName", StringUtils.initObject(corporateDetailMap1282 .get( "handlingOfficerName" ) ));				
				}
				//END MAP HEADER

				//MAPPING ONE TO MANY
				Map mainTenant1383 = (Map) globalMap.get( "mainTenant" );
				if( mainTenant1383 == null){
					mainTenant1383 = new HashMap();
					globalMap.put( "mainTenant", mainTenant1383 );
				}
				mainTenant1383.put( "value", StringUtils.initObject(globalMap.get( "mainTenantCode" ) )); 
				mainTenant1383.put( "text", StringUtils.initObject(globalMap.get( "mainTenantName" ) )); 
				
				Map city1484 = (Map) globalMap.get( "city" );
				if( city1484 == null){
					city1484 = new HashMap();
					globalMap.put( "city", city1484 );
				}
				city1484.put( "value", StringUtils.initObject(globalMap.get( "cityCode" ) )); 
				city1484.put( "text", StringUtils.initObject(globalMap.get( "cityName" ) )); 
				
				Map state1585 = (Map) globalMap.get( "state" );
				if( state1585 == null){
					state1585 = new HashMap();
					globalMap.put( "state", state1585 );
				}
				state1585.put( "value", StringUtils.initObject(globalMap.get( "stateCode" ) )); 
				state1585.put( "text", StringUtils.initObject(globalMap.get( "stateName" ) )); 
				
				Map country1686 = (Map) globalMap.get( "country" );
				if( country1686 == null){
					country1686 = new HashMap();
					globalMap.put( "country", country1686 );
				}
				country1686.put( "value", StringUtils.initObject(globalMap.get( "countryCode" ) )); 
				country1686.put( "text", StringUtils.initObject(globalMap.get( "countryName" ) ));
				
				Map industrySegment1787 = (Map) globalMap.get( "industrySegment" );
				if( industrySegment1787 == null){
					industrySegment1787 = new HashMap();
					globalMap.put( "industrySegment", industrySegment1787 );
				}
				industrySegment1787.put( "value", StringUtils.initObject(globalMap.get( "industrySegmentCode" ) )); 
				industrySegment1787.put( "text", StringUtils.initObject(globalMap.get( "industrySegmentName" ) )); 

				Map businessUnit1888 = (Map) globalMap.get( "businessUnit" );
				if( businessUnit1888 == null){
					businessUnit1888 = new HashMap();
					globalMap.put( "businessUnit", businessUnit1888 );
				}
				businessUnit1888.put( "value", StringUtils.initObject(globalMap.get( "businessUnitCode" ) )); 
				businessUnit1888.put( "text", StringUtils.initObject(globalMap.get( "businessUnitName" ) )); 

				// The servicing branch map reads branchCode and branchName, not keys named after
				// servicingBranch.
				Map servicingBranch1989 = (Map) globalMap.get( "servicingBranch" );
				if( servicingBranch1989 == null){
					servicingBranch1989 = new HashMap();
					globalMap.put( "servicingBranch", servicingBranch1989 );
				}
				servicingBranch1989.put( "value", StringUtils.initObject(globalMap.get( "branchCode" ) )); 
				servicingBranch1989.put( "text", StringUtils.initObject(globalMap.get( "branchName" ) )); 

				Map handlingOfficer2090 = (Map) globalMap.get( "handlingOfficer" );
				if( handlingOfficer2090 == null){
					handlingOfficer2090 = new HashMap();
					globalMap.put( "handlingOfficer", handlingOfficer2090 );
				}
				handlingOfficer2090.put( "value", StringUtils.initObject(globalMap.get( "handlingOfficerCode" ) )); 
				handlingOfficer2090.put( "text", StringUtils.initObject(globalMap.get( "handlingOfficerName" ) ));				
			}
			
			//119 [P] Pagehelper Select Corporate Channel
			globalMap.put( "corpChannelTenantList", baseGetCorporateDetailByCorpIDGetCorporateChannelTenantList(globalMap));
			
			//FE foreach
			{
				List<Map> corpChannelTenantMap22 = (List<Map>) globalMap.get( "corpChannelTenantList" );

				if( corpChannelTenantMap22 != null && corpChannelTenantMap22.size() > 0 ){
					for (int cnt22 = 0; cnt22 < corpChannelTenantMap22.size(); cnt22++) {	

					//FE foreach
					Map corpChannelTenantMap22Map = corpChannelTenantMap22.get(cnt22);
					//FE set corpChannelTenantMap_loop
					{
						globalMap.put( "corpChannelTenantMap_loop", corpChannelTenantMap22Map );
					}


					//121 [SM] SM MP main tenant to main tenant view
					{
						
						((Map) globalMap.get( "corpChannelTenantMap_loop" )).put( "mainTenantCode", StringUtils.initObject(globalMap.get( "mainTenantCode" )) );
						logger.debug("CEK ISI TENANT CODE DI MAP ===== " + StringUtils.convertToString(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get( "tenantCode" )));
						logger.debug("CEK ISI MAINTENANTCODE ===== " + StringUtils.convertToString(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get( "mainTenantCode" )));
						
						
						//MAPPING MANY TO MANY
						if( StringUtils.equals(corpChannelTenantMap22Map.get("mainTenantCode"), ((Map) globalMap.get( "corpChannelTenantMap_loop" )).get( "tenantCode"))){
							logger.debug("mainTenantCode equals tenantCode then do nothing");
						} else {
							Map additionalTenantMap2991 = (Map) globalMap.get( "additionalTenantMap" );
							if(additionalTenantMap2991 == null){
								additionalTenantMap2991 = new HashMap();
								globalMap.put("additionalTenantMap", additionalTenantMap2991);
							}
							additionalTenantMap2991.put("value", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get( "tenantCode" )));
							additionalTenantMap2991.put("text", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get( "tenantName" )));
							
							List additionalTenant3092 = (List) globalMap.get( "additionalTenant" );
							if (additionalTenant3092 == null) {
								additionalTenant3092 = new ArrayList();
								globalMap.put("additionalTenant", additionalTenant3092);
							}
							additionalTenant3092.add(globalMap.get( "additionalTenantMap" ));
						}
						//END OF MAPPING MANY TO MANY
					}
				
				}
			globalMap.remove( "corpChannelTenantMap_loop" );
				}
			}
			// Both flags must be true right before the loop below. They gate the IB and MB
			// branches, and each branch clears its own flag after one match.
			globalMap.put( "isBooleanIB", BooleanUtils.initObject("true") );
			globalMap.put( "isBooleanMB", BooleanUtils.initObject("true") );	
			//FE foreach
			{
				List<Map> corpChannelTenantMap34 = (List<Map>) globalMap.get( "corpChannelTenantList" );

				if( corpChannelTenantMap34 != null && corpChannelTenantMap34.size() > 0 ){
					for (int cnt34 = 0; cnt34 < corpChannelTenantMap34.size(); cnt34++) {

					//FE foreach
					Map corpChannelTenantMap34Map = corpChannelTenantMap34.get(cnt34);
					//FE set corpChannelTenantMap_loop
					{
						globalMap.put( "corpChannelTenantMap_loop", corpChannelTenantMap34Map );
					}

					//126 [SM] SM MP isBooleanToCompareTRUE to true
					{
						((Map) globalMap.get( "corpChannelTenantMap_loop" )).put( "isBooleanToCompareTRUE", BooleanUtils.initObject("true") );
					}
					//127 [C] Decision channelTypeIB
					
					logger.debug("cek isi channelCode ===== " + StringUtils.convertToString( ((Map) globalMap.get( "corpChannelTenantMap_loop" )).get( "channelCode" )) );
					logger.debug("cek isi channelTypeIB ===== " + StringUtils.convertToString(globalMap.get( "channelTypeIB" )));
					// isBooleanIB starts true and is set to false at the end of this branch. Only
					// the first row in list order whose channelCode equals channelTypeIB becomes
					// table rows, and later IB rows are skipped. For rows IB, IB, MB, the top and
					// bottom lists each get two entries: one from the first IB row and one from
					// the MB row.
					if( (StringUtils.equals( corpChannelTenantMap34Map.get( "channelCode" ),globalMap.get( "channelTypeIB" ) ) ) && ( BooleanUtils.equals( corpChannelTenantMap34Map.get( "isBooleanToCompareTRUE" ), globalMap.get( "isBooleanIB" ) ) ) ){
						//128 [SM] SM MP servicePackageMap
						{
							//MAP HEADER
							Map servicePackageMap3892 = (Map) globalMap.get( "servicePackageMap" );
							// A new map is created on every match, so the top row built below
							// holds its own package entry and does not share it with a row added
							// later.
							servicePackageMap3892 = new 	HashMap();
							globalMap.put("servicePackageMap", servicePackageMap3892);
							servicePackageMap3892.put("value", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get( "packageCode" )));
							servicePackageMap3892.put("text", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get( "packageName" )));
							
							// Unlike servicePackageMap, this map is reused if globalMap already
							// has one and is filled in place. With the one-shot flag it is written
							// at most once per call.
							Map servicePackageMapIB3993 = (Map) globalMap.get( "servicePackageMapIB" );
							if( servicePackageMapIB3993 == null){
								servicePackageMapIB3993 = new HashMap();
								globalMap.put("servicePackageMapIB", servicePackageMapIB3993);
							}
								servicePackageMapIB3993.put("value", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get( "packageCode" )));
								servicePackageMapIB3993.put("text", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get( "packageName" )));
						}
						//128 [SM] SM MP allowNonSwiftBankMap
						{
							Map allowNonSwiftBankMap4094 = (Map) globalMap.get( "allowNonSwiftBankMap" );
							allowNonSwiftBankMap4094 = new HashMap();
							globalMap.put("allowNonSwiftBankMap", allowNonSwiftBankMap4094);
							allowNonSwiftBankMap4094.put("value", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get( "allowNonSwiftBank" )));
							allowNonSwiftBankMap4094.put("text", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get( "allowNonSwiftBank" )));							
						}
						//128 [SM] SM MP table data top map
						{
							Map tableDataTopMap4195 = (Map) globalMap.get("tableDataTopMap");
							// A fresh row map is created per match. It stores references to the
							// servicePackageMap and allowNonSwiftBankMap built just above, so
							// those must be created before this block.
							tableDataTopMap4195 = new HashMap();
							globalMap.put("tableDataTopMap", tableDataTopMap4195);
							tableDataTopMap4195.put("channelCode", StringUtils.initObject(((Map) globalMap.get("corpChannelTenantMap_loop")).get("channelCode")));
							tableDataTopMap4195.put("servicePackageMap", (Map) globalMap.get( "servicePackageMap" ));
							tableDataTopMap4195.put("allowNonSwiftBankMap", (Map) globalMap.get( "allowNonSwiftBankMap" ));
							tableDataTopMap4195.put("isSpecial",  BooleanUtils.initObject(((Map) globalMap.get("corpChannelTenantMap_loop")).get("isSpecial")));

							// IB rows carry servicePackageMapIB, while MB rows carry
							// servicePackageMapMB under a different key. Code reading
							// tableDataTopList1 has to look for both.
							tableDataTopMap4195.put("servicePackageMapIB",  (Map) globalMap.get("servicePackageMapIB")); 
							
							List tableDataTopList14296 = (List) globalMap.get("tableDataTopList1");
							if (tableDataTopList14296 == null) {
								tableDataTopList14296 = new ArrayList();
								globalMap.put("tableDataTopList1",tableDataTopList14296);
							}
								tableDataTopList14296.add(globalMap.get("tableDataTopMap"));
						}
						//128 [SM] SM MP table data bottom 
						{
							Map authenticationChallengeTypeMap4396 = (Map) globalMap.get( "authenticationChallengeTypeMap" );
							// The five setting maps and the bottom row are recreated per match, so
							// each bottom row keeps its own values. Value and text both hold the
							// raw setting.
							authenticationChallengeTypeMap4396 = new HashMap();
							globalMap.put("authenticationChallengeTypeMap", authenticationChallengeTypeMap4396);
							authenticationChallengeTypeMap4396.put("value", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("authenticationChallengeType")));
							authenticationChallengeTypeMap4396.put("text", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("authenticationChallengeType")));	

							Map fileTypeEncryptionSetupMap4497 = (Map) globalMap.get( "fileTypeEncryptionSetupMap" );
							fileTypeEncryptionSetupMap4497 = new HashMap();
							globalMap.put("fileTypeEncryptionSetupMap", fileTypeEncryptionSetupMap4497);
							fileTypeEncryptionSetupMap4497.put("value", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("fileTypeEncryption")));
							fileTypeEncryptionSetupMap4497.put("text", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("fileTypeEncryption")));

							Map encryptionMap4598 = (Map) globalMap.get( "encryptionMap" );
							encryptionMap4598 = new HashMap();
							globalMap.put("encryptionMap", encryptionMap4598);
							encryptionMap4598.put("value", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("encryption")));
							encryptionMap4598.put("text", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("encryption")));
							
							Map encryptionMethod4699 = (Map) globalMap.get( "encryptionMethod" );
							encryptionMethod4699 = new HashMap();
							globalMap.put("encryptionMethod", encryptionMethod4699);
							encryptionMethod4699.put("value", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("encryptionMethod")));
							encryptionMethod4699.put("text", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("encryptionMethod")));

							Map customEncryptionKey47100 = (Map) globalMap.get( "customEncryptionKey" );
							customEncryptionKey47100 = new HashMap();
							globalMap.put("customEncryptionKey", customEncryptionKey47100);
							customEncryptionKey47100.put("value", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("customEncryptionKey")));
							customEncryptionKey47100.put("text", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("customEncryptionKey")));
							
							Map tableDataBottomMap48101 = (Map) globalMap.get("tableDataBottomMap");
							tableDataBottomMap48101 = new HashMap();
							globalMap.put("tableDataBottomMap", tableDataBottomMap48101);
							tableDataBottomMap48101.put("channelCode", StringUtils.initObject(((Map) globalMap.get("corpChannelTenantMap_loop")).get("channelCode")));
							tableDataBottomMap48101.put("authenticationChallengeTypeMap", (Map) globalMap.get( "authenticationChallengeTypeMap" )); 
							tableDataBottomMap48101.put("fileTypeEncryptionSetupMap", (Map) globalMap.get( "fileTypeEncryptionSetupMap" )); 
							tableDataBottomMap48101.put("encryptionMap", (Map) globalMap.get( "encryptionMap" )); 
							tableDataBottomMap48101.put("encryptionMethod", (Map) globalMap.get( "encryptionMethod" )); 
							tableDataBottomMap48101.put("customEncryptionKey", (Map) globalMap.get( "customEncryptionKey" )); 
							tableDataBottomMap48101.put("publicKeyFileName", StringUtils.initObject(((Map) globalMap.get("corpChannelTenantMap_loop")).get("publicKeyFileName"))); 
							tableDataBottomMap48101.put("publicKeyValue", StringUtils.initObject(((Map) globalMap.get("corpChannelTenantMap_loop")).get("publicKeyValue")));
							
							List tableDataBottomList149102 = (List) globalMap.get("tableDataBottomList1");
							if (tableDataBottomList149102 == null) {
								tableDataBottomList149102 = new ArrayList();
								globalMap.put("tableDataBottomList1", tableDataBottomList149102);
							}
							tableDataBottomList149102.add(globalMap.get("tableDataBottomMap"));
						}
						
						//128 [SM] SM MP channel list
						{
							List channel1List50102 = (List) globalMap.get("channel1List");
							if (channel1List50102 == null) {
								channel1List50102 = new ArrayList();
								globalMap.put("channel1List", channel1List50102);
							}
							// With the one-shot flag, this adds at most one channel code per call.
							channel1List50102.add(((Map) globalMap.get("corpChannelTenantMap_loop")).get("channelCode"));
						}
						
						//setting false in here
						globalMap.put( "isBooleanIB", BooleanUtils.initObject("false") );
					}
					logger.debug("cek isi channelCode ===== " + StringUtils.convertToString(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("channelCode")));
					logger.trace("cek isi channelTypeMB ===== " + StringUtils.convertToString(globalMap.get( "channelTypeMB" )));
					// Mobile follows the same one-shot rule. isBooleanMB turns false after the
					// first matching row, so channel2List and servicePackageMapMB reflect only
					// that row. A row goes through both branches only if channelTypeIB and
					// channelTypeMB hold the same code.
					if( (StringUtils.equals( corpChannelTenantMap34Map.get( "channelCode" ), globalMap.get("channelTypeMB") ) ) && ( BooleanUtils.equals( corpChannelTenantMap34Map.get( "isBooleanToCompareTRUE" ), globalMap.get("isBooleanMB")) ) ){
						
					
						//128 [SM] SM MP servicePackageMap
						{
							Map servicePackageMap55102 = (Map) globalMap.get( "servicePackageMap" );
							servicePackageMap55102 = new HashMap();
							globalMap.put("servicePackageMap", servicePackageMap55102);
							servicePackageMap55102.put("value", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get( "packageCode" )));
							servicePackageMap55102.put("text", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get( "packageName" )));

							Map servicePackageMapMB56103 = (Map) globalMap.get( "servicePackageMapMB" );
							if( servicePackageMapMB56103 == null ){
								servicePackageMapMB56103 = new HashMap();
								globalMap.put("servicePackageMapMB", servicePackageMapMB56103);
							}							 
								servicePackageMapMB56103.put("value", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get( "packageCode" )));
								servicePackageMapMB56103.put("text", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get( "packageName" )));
						}
						//128 [SM] SM MP allowNonSwiftBankMap
						{
							Map allowNonSwiftBankMap57104 = (Map) globalMap.get( "allowNonSwiftBankMap" );
							allowNonSwiftBankMap57104 = new HashMap();
							globalMap.put("allowNonSwiftBankMap", allowNonSwiftBankMap57104);
							allowNonSwiftBankMap57104.put("value", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get( "allowNonSwiftBank" )));
							allowNonSwiftBankMap57104.put("text", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get( "allowNonSwiftBank" )));							
						}
						//128 [SM] SM MP table data top map
						{
							Map tableDataTopMap58105 = (Map) globalMap.get("tableDataTopMap");
							tableDataTopMap58105 = new HashMap();
							globalMap.put("tableDataTopMap", tableDataTopMap58105);
							tableDataTopMap58105.put("channelCode", StringUtils.initObject(((Map) globalMap.get("corpChannelTenantMap_loop")).get("channelCode")));
							tableDataTopMap58105.put("servicePackageMap", (Map) globalMap.get( "servicePackageMap" ));
							tableDataTopMap58105.put("allowNonSwiftBankMap", (Map) globalMap.get( "allowNonSwiftBankMap" ));
							tableDataTopMap58105.put("isSpecial", BooleanUtils.initObject(((Map) globalMap.get("corpChannelTenantMap_loop")).get("isSpecial"))); 
							tableDataTopMap58105.put("servicePackageMapMB",  (Map) globalMap.get("servicePackageMapMB")); 
							
							List tableDataTopList159106 = (List) globalMap.get("tableDataTopList1");
							if (tableDataTopList159106 == null) {
								tableDataTopList159106 = new ArrayList();
								globalMap.put("tableDataTopList1",tableDataTopList159106);
							}
								tableDataTopList159106.add(globalMap.get("tableDataTopMap"));
						}
						//128 [SM] SM MP table data bottom 
						{
							Map authenticationChallengeTypeMap60106 = (Map) globalMap.get( "authenticationChallengeTypeMap" );
							authenticationChallengeTypeMap60106 = new HashMap();
							globalMap.put("authenticationChallengeTypeMap", authenticationChallengeTypeMap60106);
							authenticationChallengeTypeMap60106.put("value", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("authenticationChallengeType")));
							authenticationChallengeTypeMap60106.put("text", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("authenticationChallengeType")));	

							Map fileTypeEncryptionSetupMap61107 = (Map) globalMap.get( "fileTypeEncryptionSetupMap" );
							fileTypeEncryptionSetupMap61107 = new HashMap();
							globalMap.put("fileTypeEncryptionSetupMap", fileTypeEncryptionSetupMap61107);
							fileTypeEncryptionSetupMap61107.put("value", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("fileTypeEncryption")));
							fileTypeEncryptionSetupMap61107.put("text", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("fileTypeEncryption")));

							Map encryptionMap62108 = (Map) globalMap.get( "encryptionMap" );
							encryptionMap62108 = new HashMap();
							globalMap.put("encryptionMap", encryptionMap62108);
							encryptionMap62108.put("value", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("encryption")));
							encryptionMap62108.put("text", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("encryption")));
							
							Map encryptionMethod63109 = (Map) globalMap.get( "encryptionMethod" );
							encryptionMethod63109 = new HashMap();
							globalMap.put("encryptionMethod", encryptionMethod63109);
							encryptionMethod63109.put("value", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("encryptionMethod")));
							encryptionMethod63109.put("text", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("encryptionMethod")));

							Map customEncryptionKey64110 = (Map) globalMap.get( "customEncryptionKey" );
							customEncryptionKey64110 = new HashMap();
							globalMap.put("customEncryptionKey", customEncryptionKey64110);
							customEncryptionKey64110.put("value", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("customEncryptionKey")));
							customEncryptionKey64110.put("text", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("customEncryptionKey")));
							
							Map tableDataBottomMap65111 = (Map) globalMap.get("tableDataBottomMap");
							tableDataBottomMap65111 = new HashMap();
							globalMap.put("tableDataBottomMap", tableDataBottomMap65111);
							tableDataBottomMap65111.put("channelCode", StringUtils.initObject(((Map) globalMap.get("corpChannelTenantMap_loop")).get("channelCode")));
							tableDataBottomMap65111.put("authenticationChallengeTypeMap", (Map) globalMap.get( "authenticationChallengeTypeMap" )); 
							tableDataBottomMap65111.put("fileTypeEncryptionSetupMap", (Map) globalMap.get( "fileTypeEncryptionSetupMap" )); 
							tableDataBottomMap65111.put("encryptionMap", (Map) globalMap.get( "encryptionMap" )); 
							tableDataBottomMap65111.put("encryptionMethod", (Map) globalMap.get( "encryptionMethod" )); 
							tableDataBottomMap65111.put("customEncryptionKey", (Map) globalMap.get( "customEncryptionKey" )); 
							tableDataBottomMap65111.put("publicKeyFileName", StringUtils.initObject(((Map) globalMap.get("corpChannelTenantMap_loop")).get("publicKeyFileName"))); 
							tableDataBottomMap65111.put("publicKeyValue", StringUtils.initObject(((Map) globalMap.get("corpChannelTenantMap_loop")).get("publicKeyValue")));
							
							List tableDataBottomList166112 = (List) globalMap.get("tableDataBottomList1");
							if (tableDataBottomList166112 == null) {
								tableDataBottomList166112 = new ArrayList();
								globalMap.put("tableDataBottomList1", tableDataBottomList166112);
							}
							tableDataBottomList166112.add(globalMap.get("tableDataBottomMap"));
						}
						//128 [SM] SM MP channel list
						{
							List channel2List67112 = (List) globalMap.get("channel2List");
							if (channel2List67112 == null) {
								channel2List67112 = new ArrayList();
								globalMap.put("channel2List", channel2List67112);
							}
							channel2List67112.add(((Map) globalMap.get("corpChannelTenantMap_loop")).get("channelCode"));
						}
						//setting false in here
						globalMap.put( "isBooleanMB", BooleanUtils.initObject("false") );
					}
				
				}
			globalMap.remove( "corpChannelTenantMap_loop" );
				}
			}
			//145 [SM] SM MP return_channel_display_1 map
			{
				globalMap.putAll(baseGetCorporateDetailByCorpIDPagehelperserviceConvertToDataTabletableDataTopList(globalMap));
			}
			
			//145 [SM] SM MP return_channel_display_2 map
			{
				globalMap.putAll( baseGetCorporateDetailByCorpIDPagehelperserviceConvertToDataTabletableDataBottomList(globalMap));
			}
			
			//148 [I] Call Sub Flow getCorporateAdmin
			globalMap.put( "corporateAdminList", baseGetCorporateDetailByCorpIDGetCorporateAdminList(globalMap));
			
			//150 [FE] FE foreach
			{
				List<Map> corporateAdminMap74 = (List<Map>) globalMap.get( "corporateAdminList" );

				if( corporateAdminMap74 != null && corporateAdminMap74.size() > 0 ){
					for (int cnt74 = 0; cnt74 < corporateAdminMap74.size(); cnt74++) {

					//150 [FE] FE foreach
					Map corporateAdminMap74Map = corporateAdminMap74.get(cnt74);
					//150 [FE] FE set corporateAdminMap_loop
					{
						globalMap.put( "corporateAdminMap_loop", corporateAdminMap74Map );
					}

					//152 [SM] SM MP admin drop lists
					{
						
						// Drop-list maps are stored inside each admin row, so corporateAdminList
						// rows are changed in place before conversion.
						Map roleDropListMap75112 = (Map) ((Map) globalMap.get( "corporateAdminMap_loop" )).get( "roleDropListMap" );
						if( roleDropListMap75112 == null ){
							roleDropListMap75112 = new HashMap();
							((Map) globalMap.get( "corporateAdminMap_loop" )).put( "roleDropListMap", roleDropListMap75112 );
						}
							roleDropListMap75112.put( "value", StringUtils.initObject(((Map) globalMap.get( "corporateAdminMap_loop" )).get( "roleCode" )));
							roleDropListMap75112.put( "text", StringUtils.initObject(((Map) globalMap.get( "corporateAdminMap_loop" )).get( "roleName" )));
						
						Map authDropListMap76113 = (Map) ((Map) globalMap.get( "corporateAdminMap_loop" )).get( "authDropListMap" );
						if( authDropListMap76113 == null ){
							authDropListMap76113 = new HashMap();
							((Map) globalMap.get( "corporateAdminMap_loop" )).put( "authDropListMap", authDropListMap76113 );
						}
							authDropListMap76113.put( "value", StringUtils.initObject(((Map) globalMap.get( "corporateAdminMap_loop" )).get( "authType" )));
							authDropListMap76113.put( "text", StringUtils.initObject(((Map) globalMap.get( "corporateAdminMap_loop" )).get( "authType" )));
						
						//a missing authType falls back to the none option
						logger.debug("cek isi authType ===== " + StringUtils.convertToString(((Map) globalMap.get( "corporateAdminMap_loop" )).get( "authType" )));
						// This method never puts the key none itself, so it has to arrive through
						// the input map, copyVOToMap or a sub-flow result. The check is on the
						// admin row, which is the same object as corporateAdminMap_loop.
						if(corporateAdminMap74Map.get("authType") == null){
							Map authDropListMap79114 = (Map) ((Map) globalMap.get( "corporateAdminMap_loop" )).get( "authDropListMap" );
							if( authDropListMap79114 == null ){
								authDropListMap79114 = new HashMap();
								((Map) globalMap.get( "corporateAdminMap_loop" )).put( "authDropListMap", authDropListMap79114 );
							}								
							authDropListMap79114.put( "value", StringUtils.initObject(globalMap.get( "none" )));
							authDropListMap79114.put( "text", StringUtils.initObject(globalMap.get( "none" )));
						}
						
						//Mapping ONE TO MANY
						if(StringUtils.equals(corporateAdminMap74Map.get( "authType" ),globalMap.get("hardToken"))){
							Map deviceNumberHardToken82115 = (Map) ((Map) globalMap.get( "corporateAdminMap_loop" )).get( "deviceNumberHardToken" );
							if( deviceNumberHardToken82115 == null ){
								deviceNumberHardToken82115 = new HashMap();
								((Map) globalMap.get( "corporateAdminMap_loop" )).put( "deviceNumberHardToken", deviceNumberHardToken82115 );
							}								
								deviceNumberHardToken82115.put( "value",  StringUtils.initObject(((Map) globalMap.get( "corporateAdminMap_loop" )).get( "deviceNumber" )));
								deviceNumberHardToken82115.put( "text",  StringUtils.initObject(((Map) globalMap.get( "corporateAdminMap_loop" )).get( "deviceNumber" )));
							} 
						else if(StringUtils.equals(corporateAdminMap74Map.get( "authType" ),globalMap.get("softToken"))){
							Map deviceNumberSoftToken85116 = (Map) ((Map) globalMap.get( "corporateAdminMap_loop" )).get( "deviceNumberSoftToken" );
							if( deviceNumberSoftToken85116 == null ){
								deviceNumberSoftToken85116 = new HashMap();
								((Map) globalMap.get( "corporateAdminMap_loop" )).put( "deviceNumberSoftToken", deviceNumberSoftToken85116 );
							}
								deviceNumberSoftToken85116.put( "value",  StringUtils.initObject(((Map) globalMap.get( "corporateAdminMap_loop" )).get( "deviceNumber" )));
								deviceNumberSoftToken85116.put( "text",  StringUtils.initObject(((Map) globalMap.get( "corporateAdminMap_loop" )).get( "deviceNumber" )));
							}
						//END OF Mapping ONE TO MANY
						
						logger.debug("dana ISI roleDropListMap ==== " + StringUtils.convertToString(((Map) globalMap.get( "corporateAdminMap_loop" )).get( "roleDropListMap" )));
						logger.debug("dana ISI authDropListMap ==== " + StringUtils.convertToString(((Map) globalMap.get( "corporateAdminMap_loop" )).get( "authDropListMap" )));
						logger.debug("dana ISI deviceNumberHardToken ==== " + StringUtils.convertToString(((Map) globalMap.get( "corporateAdminMap_loop" )).get( "deviceNumberHardToken" )));
						logger.debug("dana ISI deviceNumberSoftToken ==== " + StringUtils.convertToString(((Map) globalMap.get( "corporateAdminMap_loop" )).get( "deviceNumberSoftToken" )));

					}
				
				}
			globalMap.remove( "corporateAdminMap_loop" );
				}
			}
			
			//156 [SM] SM MP Corp Admin Map
			{
				globalMap.putAll(baseGetCorporateDetailByCorpIDPagehelperserviceConvertToDataTableCorpAdmin(globalMap));
			}
			
			//158 [P] Pagehelper Select Corporate Contact List
			globalMap.put( "corporateContactList", baseGetCorporateDetailByCorpIDGetCorporateConctactList(globalMap));
			
			//160 [SM] SM MP contactPersonList
			{
				globalMap.putAll(baseGetCorporateDetailByCorpIDPagehelperserviceConvertToDataTableCorporateContactList(globalMap));
			}
			
			//162 [SM] SM MP corporate detail map
			{
				Map corporateDetailMap92117 = (Map) globalMap.get( "corporateDetailMap" );
				// If the detail sub-flow returned null, an empty map is created here so the
				// display maps and lists still reach the output.
				if( corporateDetailMap92117 == null ){
					corporateDetailMap92117 = new HashMap();
					globalMap.put( "corporateDetailMap", corporateDetailMap92117 );
				}
				
					// corporateAdminList must hold a Map or null here, so the converter result
					// merged at 614 has to replace the list stored at 532. Any other type makes
					// this cast throw ClassCastException, and the catch then returns isSuccess N.
					corporateDetailMap92117.put( "corporateAdminList", (Map) globalMap.get( "corporateAdminList" ) );
					corporateDetailMap92117.put( "contactPersonList", (Map) globalMap.get( "contactPersonList" ) );
					// tableDataTopList, without the 1 suffix, is not written anywhere else in this
					// method and has to come from the converter result merged at 523. The raw rows
					// stay under tableDataTopList1. The same holds for tableDataBottomList from
					// 528 and contactPersonList from 622.
					corporateDetailMap92117.put( "tableDataTopList", (Map) globalMap.get( "tableDataTopList" ) );
					corporateDetailMap92117.put( "tableDataBottomList", (Map) globalMap.get( "tableDataBottomList" ) );
					corporateDetailMap92117.put( "mainTenant", (Map) globalMap.get( "mainTenant" ) );
					corporateDetailMap92117.put( "city", (Map) globalMap.get( "city" ) );
					corporateDetailMap92117.put( "state", (Map) globalMap.get( "state" ) );
					corporateDetailMap92117.put( "country", (Map) globalMap.get( "country" ) );
					corporateDetailMap92117.put( "industrySegment", (Map) globalMap.get( "industrySegment" ) );
					corporateDetailMap92117.put( "businessUnit", (Map) globalMap.get( "businessUnit" ) );
					corporateDetailMap92117.put( "servicingBranch", (Map) globalMap.get( "servicingBranch" ) );
					corporateDetailMap92117.put( "handlingOfficer", (Map) globalMap.get( "handlingOfficer" ) );
					// additionalTenant and the channel lists stay null when no row qualified, and
					// the null is stored as is.
					corporateDetailMap92117.put( "additionalTenant", (List) globalMap.get( "additionalTenant" ) );
					corporateDetailMap92117.put( "channel1List", (List) globalMap.get( "channel1List" ) );
					corporateDetailMap92117.put( "channel2List", (List) globalMap.get( "channel2List" ) );
					corporateDetailMap92117.put( "channel1ListofMap", (List) globalMap.get( "channel1ListofMap" ) );
					corporateDetailMap92117.put( "channel2ListofMap", (List) globalMap.get( "channel2ListofMap" ) );
			}

			//175 [SM] SM MP corpName
			{
				Map corporateDetailMap93118 = (Map) globalMap.get( "corporateDetailMap" );
				if( corporateDetailMap93118 != null ){
					globalMap.put( "corpName", StringUtils.initObject(corporateDetailMap93118 .get( "corpName" ) ));
				}
			}

			//175 [SM] SM MP corporateDisplay
			{
				// The display value is corpId, then " - ", then corpName. For example, corpId C001
				// and corpName Alpha give "C001 - Alpha". corpId is read from globalMap, so it
				// must come from the input or a sub-flow.
				globalMap.put( "corporateDisplay", StringUtils.initObject(globalMap.get( "corpId" )).concat(" - ") );
				globalMap.put( "corporateDisplay", ( (String) globalMap.get( "corporateDisplay" ) ).concat( StringUtils.initObject(globalMap.get( "corpName" ) ) ) );
			}

 			copyMapToVO(globalMap, outputVO);

   		// Only an isSuccess left null or empty after the copy becomes Y. A value the copy carried
   		// over from globalMap is kept as it is.
   		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));

			}
		} catch (Exception e) {
			// Any exception from the sub-flows, casts or copies ends here. isSuccess becomes N and
			// the message is the exception's own, which can be null. Fields already written to
			// outputVO by copyMapToVO stay set.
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
