package com.evlabex.wms.bousergroupservice.service;
import com.evlabex.wms.bousergroupservice.vo.SearchUserGroupReportInput;
import com.evlabex.wms.bousergroupservice.vo.SearchUserGroupReportOutput;
import com.evlabex.wms.bousergroupservice.vo.SearchUserGroupWithoutPaggingInput;
import com.evlabex.wms.bousergroupservice.vo.SearchUserGroupWithoutPaggingOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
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

@Service
public class BousergroupserviceServiceImpl extends BaseConfiguratorService implements BousergroupserviceService {

	private static final Logger logger = LoggerFactory.getLogger(BousergroupserviceServiceImpl.class);

	@Override
	@Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class )
	public SearchUserGroupReportOutput searchUserGroupReport(SearchUserGroupReportInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		SearchUserGroupReportOutput outputVO = new SearchUserGroupReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// On validation failure, return the validator's flag and message without searching.
		if ( "N".equals( globalMap.get( "isSuccess" ))) {
			outputVO.setIsSuccess( (String) globalMap.get( "isSuccess" ));
			outputVO.setMessage( (String) globalMap.get( "message" ));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
		    return outputVO;
		}

		try {
			copyVOToMap( inputVO, globalMap );
			// The report reuses the non-paged search. Its result keys overwrite any keys of the
			// same name already in globalMap.
			globalMap.putAll( baseSearchUserGroupReportCallSearchUserGroupWithoutPagging( globalMap ) );

			// For CSV output, the title values are copied onto every row. The row maps are changed
			// in place, so the list in globalMap carries them.
			if (StringUtils.contains( globalMap.get( "fileFormatterId" ), "csv" )) {
				List userGroupList = (List)globalMap.get( "userGroupList" );
				if ( userGroupList != null && userGroupList.size()>0 ) {

					for(int i=0; i<userGroupList.size(); i++) {
						Map userGroupMap = (Map)userGroupList.get( i );
						globalMap.put( "userGroup_loop", userGroupMap );

							((Map)globalMap.get( "userGroup_loop" )).put( "titleCode", StringUtils.initObject( globalMap.get( "titleCode" ))  );
							((Map)globalMap.get( "userGroup_loop" )).put( "titleName", StringUtils.initObject( globalMap.get( "titleName" ))  );
							((Map)globalMap.get( "userGroup_loop" )).put( "titleChannel", StringUtils.initObject( globalMap.get( "titleChannel" ))  );
							((Map)globalMap.get( "userGroup_loop" )).put( "titleTenant", StringUtils.initObject( globalMap.get( "titleTenant" ))  );
					}
					// Drops the loop entry so the last row is not left in globalMap when
					// copyMapToVO runs.
					globalMap.remove( "userGroup_loop" );
				}
			}
			copyMapToVO( globalMap, outputVO );

			// Defaults to "Y" only when no step set a status, so a step that set "N" keeps it.
			if ( outputVO.getIsSuccess() == null || "".equals( outputVO.getIsSuccess() )) {
					outputVO.setIsSuccess( "Y" );
					outputVO.setMessage( (String) globalMap.get( "message" ));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess( "N" );
			outputVO.setMessage( e.getMessage() );
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	@Override
	@Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class )
	public SearchUserGroupWithoutPaggingOutput searchUserGroupWithoutPagging(SearchUserGroupWithoutPaggingInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		SearchUserGroupWithoutPaggingOutput outputVO = new SearchUserGroupWithoutPaggingOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ( "N".equals( globalMap.get( "isSuccess" ))) {
			outputVO.setIsSuccess( (String) globalMap.get( "isSuccess" ));
			outputVO.setMessage( (String) globalMap.get( "message" ));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
		    return outputVO;
		}

		try {
			copyVOToMap( inputVO, globalMap );
			// Both wildcard steps run before the list query and merge their results into
			// globalMap, so the query sees the adjusted criteria.
			globalMap.putAll( baseSearchUserGroupWithoutPaggingCallAppendWildcardToSearchCriteriaForUserGroupCode( globalMap ) );
			globalMap.putAll( baseSearchUserGroupWithoutPaggingCallAppendWildcardToSearchCriteriaForUserGroupName( globalMap ) );
			globalMap.put( "userGroupListTemp", baseSearchUserGroupWithoutPaggingGetListUserGroup( globalMap ) );
			// Guarantees a non-null list, so an empty search result yields an empty userGroupList.
			globalMap.put( "userGroupList", ((List)globalMap.get( "userGroupList" ))==null?new ArrayList():(List)globalMap.get( "userGroupList" )  );
			List userGroupListTemp = (List)globalMap.get( "userGroupListTemp" );
			if ( userGroupListTemp != null && userGroupListTemp.size()>0 ) {

				for(int i=0; i<userGroupListTemp.size(); i++) {
					Map userGroupMap = (Map)userGroupListTemp.get( i );
					// The tenant lookup receives globalMap with the current group stored under
					// "userGroupMap_loop".
					globalMap.put( "userGroupMap_loop", userGroupMap );

						userGroupMap.put( "tenantList", baseSearchUserGroupWithoutPaggingGetTenantList( globalMap )  );
						logger.debug("=====" + " tenantList : " + StringUtils.convertToString( ((Map)globalMap.get( "userGroupMap_loop" )).get( "tenantList" ) ));
						// Reset for every group so tenant names from the previous group do not
						// carry into this one.
						globalMap.put( "tenantDisplay", StringUtils.initObject( ""  ) );
						List tenantList = (List)((Map)globalMap.get( "userGroupMap_loop" )).get( "tenantList" );
						if ( tenantList != null && tenantList.size()>0 ) {

							for(int j=0; j<tenantList.size(); j++) {
								Map map = (Map)tenantList.get( j );
								globalMap.put( "tenant_loop", map );

									// Each tenant name is preceded by a comma, so two tenants A
									// and B give ",A,B". The leading comma is stripped after the
									// loop.
									globalMap.put( "tenantDisplay", StringUtils.initObject( globalMap.get( "tenantDisplay" ) ).concat( "," ) );
									globalMap.put( "tenantDisplay", 
										((String)globalMap.get( "tenantDisplay" )).concat( StringUtils.initObject( ((Map)globalMap.get( "tenant_loop" )).get( "tenantName" ) ) )
									);
							}
							// Drops the loop entry so the last tenant is not left in globalMap.
							globalMap.remove( "tenant_loop" );
						}
						// This removes only the first comma, so ",A,B" becomes "A,B". A group with
						// no tenants keeps "". The pattern is a regex, but "," matches literally.
						globalMap.put( "tenantDisplay", StringUtils.initObject( globalMap.get( "tenantDisplay" ) ).replaceFirst( ",", "" )  );
						// A new map for each group means rows never share one instance. Only the
						// fields listed below reach the output row.
						globalMap.put( "userGroupMapNew", new HashMap() );
						((Map)globalMap.get( "userGroupMapNew" )).put( "userGroupCode", StringUtils.initObject( ((Map)globalMap.get( "userGroupMap_loop" )).get( "userGroupCode" ))  );
						((Map)globalMap.get( "userGroupMapNew" )).put( "userGroupName", StringUtils.initObject( ((Map)globalMap.get( "userGroupMap_loop" )).get( "userGroupName" ))  );
						((Map)globalMap.get( "userGroupMapNew" )).put( "channelCode", StringUtils.initObject( ((Map)globalMap.get( "userGroupMap_loop" )).get( "channelCode" ))  );
						((Map)globalMap.get( "userGroupMapNew" )).put( "channelName", StringUtils.initObject( ((Map)globalMap.get( "userGroupMap_loop" )).get( "channelName" ))  );
						((Map)globalMap.get( "userGroupMapNew" )).put( "channelTenant", StringUtils.initObject( ((Map)globalMap.get( "userGroupMap_loop" )).get( "channelTenant" ))  );
						((Map)globalMap.get( "userGroupMapNew" )).put( "tenantDisplay", StringUtils.initObject( globalMap.get( "tenantDisplay" ))  );
						logger.debug("=====" + " userGroupNew : " + StringUtils.convertToString( globalMap.get( "userGroupMapNew" ) ));
						List userGroupList = (List)globalMap.get( "userGroupList" );
						if ( userGroupList == null ) {
							userGroupList = new ArrayList();
							globalMap.put( "userGroupList", userGroupList );
						}
						userGroupList.add( globalMap.get( "userGroupMapNew" ) );
				}
				// Drops the loop entry so the last group is not left in globalMap when copyMapToVO
				// runs.
				globalMap.remove( "userGroupMap_loop" );
			}
			copyMapToVO( globalMap, outputVO );

			if ( outputVO.getIsSuccess() == null || "".equals( outputVO.getIsSuccess() )) {
					outputVO.setIsSuccess( "Y" );
					outputVO.setMessage( (String) globalMap.get( "message" ));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess( "N" );
			outputVO.setMessage( e.getMessage() );
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

}
