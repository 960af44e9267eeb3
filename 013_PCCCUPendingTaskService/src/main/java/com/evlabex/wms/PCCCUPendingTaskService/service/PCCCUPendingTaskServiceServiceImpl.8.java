package com.evlabex.wms.PCCCUPendingTaskService.service;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckUniquePendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckUniquePendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CreateAllReportPendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CreateAllReportPendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SetAdditionalMapDownloadPendingTaskListingInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SetAdditionalMapDownloadPendingTaskListingOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SetStatusAndMessageAfterNextProcessInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SetStatusAndMessageAfterNextProcessOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.MapUtils;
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
 * Spring service that steps pending tasks through workflow stages, checks pending tasks for
 * uniqueness and builds rows for report downloads. Every method follows one pattern. It validates
 * inputMap, copies the input VO into the resulting map and works on that map. It then copies the
 * map back into the output VO and reports the result through isSuccess and message rather than by
 * throwing.
 */
@Service
public class PCCCUPendingTaskServiceServiceImpl extends BaseConfiguratorService implements PCCCUPendingTaskServiceService{
	private static final Logger logger = LoggerFactory.getLogger(PCCCUPendingTaskServiceServiceImpl.class);

		@Override
		@Transactional(propagation = Propagation.SUPPORTS,rollbackFor = { java.lang.Exception.class })
		public SetStatusAndMessageAfterNextProcessOutput setStatusAndMessageAfterNextProcess(SetStatusAndMessageAfterNextProcessInput inputVO, Map inputMap){
			if(logger.isDebugEnabled()) logger.info(inputVO.toString());
			
			SetStatusAndMessageAfterNextProcessOutput outputVO = new SetStatusAndMessageAfterNextProcessOutput();

			// The map returned here is the working map for the whole call. When validation sets
			// isSuccess to N, the method returns before the input VO is copied into it.
			Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
			
			if("N".equals(globalMap.get("isSuccess"))){
				outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
				outputVO.setMessage((String)globalMap.get("message"));
				
				if(logger.isDebugEnabled()) logger.info(outputVO.toString());
				
				return outputVO;
			}
			
			try{
				// The branches below read actionWfStatusCode, latestStageName,
				// currentWfStatusCode, reason and isFormDrop from globalMap. This copy has to come
				// first.
				copyVOToMap(inputVO, globalMap);

                // REJECTED is tested before the stage name, so a rejection wins whatever stage the
                // task is in. Only this branch and the final else set taskEndFlag to Y. The
                // approver and releaser branches leave the task open.
                if( StringUtils.equals( globalMap.get("actionWfStatusCode"), "REJECTED" ) ) {
                    globalMap.put("selectedTrxStatusCode", StringUtils.initObject("TRX_STATUS_REJECTED_CODE") );

                    globalMap.put("selectedTrxStatusName", StringUtils.initObject("TRX_STATUS_REJECTED_NAME")  );

                    globalMap.put("wfStatusCode", StringUtils.initObject("REJECTED")  );

                    globalMap.put("taskEndFlag", StringUtils.initObject("Y")  );

                    globalMap.put("message", StringUtils.initObject("lang.message.success.pendingtask.rejected")  );

                    globalMap.put("paramReason", StringUtils.initObject(globalMap.get("reason"))  );

                } else if( StringUtils.equals( globalMap.get("latestStageName"), "ApproverStage" ) ) {
                    if( StringUtils.equals( globalMap.get("currentWfStatusCode"), "PENDING VERIFIER" ) ) {
                        globalMap.put("selectedTrxStatusCode", StringUtils.initObject("TRX_STATUS_PENDING_APPROVAL_CODE")  );

                        globalMap.put("selectedTrxStatusName", StringUtils.initObject("TRX_STATUS_PENDING_APPROVAL_NAME")  );

                        globalMap.put("wfStatusCode", StringUtils.initObject("PENDING APPROVAL")  );

                        globalMap.put("message", StringUtils.initObject("lang.message.success.pendingtask.approved.and.waitingforapproval")  );

                    } else {
                        globalMap.put("selectedTrxStatusCode", StringUtils.initObject("TRX_STATUS_APPROVAL_IN_PROGRESS_CODE")  );

                        globalMap.put("selectedTrxStatusName", StringUtils.initObject("TRX_STATUS_APPROVAL_IN_PROGRESS_NAME")  );

                        globalMap.put("wfStatusCode", StringUtils.initObject("APPROVAL IN PROGRESS")  );

                        globalMap.put("message", StringUtils.initObject("lang.message.success.pendingtask.approved.and.waitingnextapproval")  );

                    }
                } else if( StringUtils.equals( globalMap.get("latestStageName"), "ReleaserStage" ) ) {
                    globalMap.put("selectedTrxStatusCode", StringUtils.initObject("TRX_STATUS_PENDING_RELEASE_CODE")  );

                    globalMap.put("selectedTrxStatusName", StringUtils.initObject("TRX_STATUS_PENDING_RELEASE_NAME")  );

                    globalMap.put("wfStatusCode", StringUtils.initObject("PENDING RELEASE")  );

                    globalMap.put("message", StringUtils.initObject("lang.message.success.pendingtask.approved.and.waitingrelease")  );

                } else {
                    // A null isFormDrop counts as false and leads to the pending-execute status.
                    if( globalMap.get("isFormDrop") != null && BooleanUtils.equals( globalMap.get("isFormDrop"), true )  ) {
                        globalMap.put("selectedTrxStatusCode", StringUtils.initObject("TRX_STATUS_PENDING_BO_APPROVAL_CODE")  );

                        globalMap.put("selectedTrxStatusName", StringUtils.initObject("TRX_STATUS_PENDING_BO_APPROVAL_NAME")  );

                    } else {
                        globalMap.put("selectedTrxStatusCode", StringUtils.initObject("TRX_STATUS_PENDING_EXECUTE_CODE")  );

                        globalMap.put("selectedTrxStatusName", StringUtils.initObject("TRX_STATUS_PENDING_EXECUTE_NAME")  );

                    }
                    globalMap.put("message", StringUtils.initObject("lang.message.success.pendingtask.release")  );

                    globalMap.put("wfStatusCode", StringUtils.initObject("APPROVED")  );

                    globalMap.put("taskEndFlag", StringUtils.initObject("Y")  );

                }
                
                
                Map configPropertiesMap = (Map)globalMap.get("configPropertiesMap");
                if(configPropertiesMap != null){
                    // selectedTrxStatusCode holds a property key, not a status value. For a
                    // rejection, trxStatusCode becomes
                    // configPropertiesMap.get("TRX_STATUS_REJECTED_CODE"). Without
                    // configPropertiesMap, trxStatusCode and trxStatusName are not set by this
                    // method.
                    globalMap.put("trxStatusCode", StringUtils.initObject(configPropertiesMap.get(globalMap.get("selectedTrxStatusCode"))) );
                    
                    globalMap.put("trxStatusName", StringUtils.initObject(configPropertiesMap.get(globalMap.get("selectedTrxStatusName"))) );
                    
                }
                
				copyMapToVO(globalMap, outputVO);

				// isSuccess defaults to Y only when copyMapToVO left it null or empty. The message
				// then comes from globalMap, for example the language key chosen above.
				if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get("message"));
				}
				
			} catch(Exception e) {
				logger.error("Error", e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
			
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		
			return outputVO;
		}

		@Override
		@Transactional(propagation = Propagation.SUPPORTS,rollbackFor = { java.lang.Exception.class })
		public CheckUniquePendingTaskOutput checkUniquePendingTask(CheckUniquePendingTaskInput inputVO, Map inputMap){
			if(logger.isDebugEnabled()) logger.info(inputVO.toString());
			
			CheckUniquePendingTaskOutput outputVO = new CheckUniquePendingTaskOutput();

			Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
			
			if("N".equals(globalMap.get("isSuccess"))){
				outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
				outputVO.setMessage((String)globalMap.get("message"));
				
				if(logger.isDebugEnabled()) logger.info(outputVO.toString());
				
				return outputVO;
			}
			
			try{
				copyVOToMap(inputVO, globalMap);
				
                logger.debug( "uniquePT = " + StringUtils.convertToString(globalMap.get("uniquePT")) );

                logger.debug( "isMultipleCheckUniquePT = " + StringUtils.convertToString(globalMap.get("isMultipleCheckUniquePT")) );

                logger.debug( "corporateId = " + StringUtils.convertToString(globalMap.get("corporateId")) );

                logger.debug( "menuCode = " + StringUtils.convertToString(globalMap.get("menuCode")) );

                // Without a non-empty uniquePT, no lookup is made and the check passes.
                if( globalMap.get("uniquePT") != null && !StringUtils.emptyString(globalMap.get("uniquePT")) ) {
                    // Multiple mode compares each key of multipleUniquePT with the same key in the
                    // stored uniquePT JSON of every pending task returned.
                    if( globalMap.get("isMultipleCheckUniquePT") != null && BooleanUtils.equals( globalMap.get("isMultipleCheckUniquePT"), true )  ) {
                        globalMap.put("pendingTaskList", baseCheckUniquePendingTaskGetPendingTask2(globalMap)  );

                        // multipleUniquePTKeys
                        globalMap.put("multipleUniquePTKeys", MapUtils.keys(( Map/* <S, O> */ ) globalMap.get("multipleUniquePT"))  );

                        List/* <Map<S, O>> */ pendingTasks = (List/* <Map<S, O>> */) globalMap.get("pendingTaskList");
                        if( pendingTasks != null && pendingTasks.size() > 0 ) {
                            for( int i = 0; i < pendingTasks.size(); i++ ) {
                                Map/* <S, O> */ pendingTask = (Map/* <S, O> */ ) pendingTasks.get(i);

                                // The current row is kept in globalMap under the _loop key so the
                                // map-based steps can reach it. It is removed after the loop so
                                // the last row is not left in globalMap for copyMapToVO.
                                globalMap.put("pendingTaskMap_loop", pendingTask);

                                ((Map)globalMap.get("pendingTaskMap_loop")).put("uniquePTMap", StringUtils.convertJsonToMap(StringUtils.initObject(((Map)globalMap.get("pendingTaskMap_loop")).get("uniquePT"))));

                                List/* < String > */ keys = (List/* < String > */) globalMap.get("multipleUniquePTKeys");
                                if( keys != null && keys.size() > 0 ) {
                                    for( int j = 0; j < keys.size(); j++ ) {
                                        String key = (String) keys.get(j);

                                        // A new keyMap for each key keeps value and paramValue
                                        // from carrying over between keys. When either source map
                                        // is null, that entry is simply absent.
                                        Map/* <S, O> */ keyMap = new HashMap/* <S, O> */();
                                        keyMap.put("key", key);

                                        globalMap.put("multipleUniquePTKeyMap_loop", keyMap);

                                        Map/* <String, Object> */ uniquePTMap = (Map/* <String, Object> */) ((Map)globalMap.get("pendingTaskMap_loop")).get("uniquePTMap");
                                        if( uniquePTMap != null ) {
                                            ((Map)globalMap.get("multipleUniquePTKeyMap_loop")).put("value", StringUtils.initObject(uniquePTMap.get(((Map)globalMap.get("multipleUniquePTKeyMap_loop")).get("key")))  );

                                        }
                                        Map/* <S, O> */ multipleUniquePT = (Map/* <S, O> */) globalMap.get("multipleUniquePT");
                                        if( multipleUniquePT != null ) {
                                            ((Map)globalMap.get("multipleUniquePTKeyMap_loop")).put("paramValue", StringUtils.initObject(multipleUniquePT.get(((Map)globalMap.get("multipleUniquePTKeyMap_loop")).get("key")))  );

                                        }
                                        // keyMap is the same object stored as
                                        // multipleUniquePTKeyMap_loop, so paramValue and value are
                                        // read from one map. A single matching key is enough to
                                        // report an existing task; not all keys have to match. For
                                        // example, multipleUniquePT {"a":"1","b":"2"} against a
                                        // stored uniquePT of {"a":"1","b":"9"} matches on "a" and
                                        // throws.
                                        if( StringUtils.equals( keyMap.get("paramValue"), ((Map)globalMap.get("multipleUniquePTKeyMap_loop")).get("value") ) ) {
                                            throw new CommonException("lang.message.error.pendingtask.exist");
                                        }
                                    }
                                    globalMap.remove("multipleUniquePTKeyMap_loop");

                                }
                            }
                            globalMap.remove("pendingTaskMap_loop");

                        }
                    } else {
                        // Single mode treats any returned pending task as a duplicate.
                        globalMap.put("pendingTaskList", baseCheckUniquePendingTaskGetPendingTask(globalMap)  );

                        if( ((List/* <Map<S, O>> */) globalMap.get("pendingTaskList")).size() != 0 ) {
                            throw new CommonException("lang.message.error.pendingtask.exist");
                        }
                    }
                }

				copyMapToVO(globalMap, outputVO);

				if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get("message"));
				}
				
			} catch(Exception e) {
				logger.error("Error", e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
			
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		
			return outputVO;
		}

		@Override
		@Transactional(propagation = Propagation.SUPPORTS,rollbackFor = { java.lang.Exception.class })
		public SetAdditionalMapDownloadPendingTaskListingOutput setAdditionalMapDownloadPendingTaskListing(SetAdditionalMapDownloadPendingTaskListingInput inputVO, Map inputMap){
			if(logger.isDebugEnabled()) logger.info(inputVO.toString());
			
			SetAdditionalMapDownloadPendingTaskListingOutput outputVO = new SetAdditionalMapDownloadPendingTaskListingOutput();

			Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
			
			if("N".equals(globalMap.get("isSuccess"))){
				outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
				outputVO.setMessage((String)globalMap.get("message"));
				
				if(logger.isDebugEnabled()) logger.info(outputVO.toString());
				
				return outputVO;
			}
			
			try{
				copyVOToMap(inputVO, globalMap);
				
                // The 13 titles are lifted from additionalMap so each download row below can carry
                // them. Without additionalMap, the titles are whatever globalMap already holds.
                Map/* <String, Object> */ additionalMap = (Map/* <String, Object> */) globalMap.get("additionalMap");
                if( additionalMap != null ) {
                    globalMap.put("title1", StringUtils.initObject(additionalMap.get("title1"))  );

                    globalMap.put("title2", StringUtils.initObject(additionalMap.get("title2"))  );

                    globalMap.put("title3", StringUtils.initObject(additionalMap.get("title3"))  );

                    globalMap.put("title4", StringUtils.initObject(additionalMap.get("title4"))  );

                    globalMap.put("title5", StringUtils.initObject(additionalMap.get("title5"))  );

                    globalMap.put("title6", StringUtils.initObject(additionalMap.get("title6"))  );

                    globalMap.put("title7", StringUtils.initObject(additionalMap.get("title7"))  );

                    globalMap.put("title8", StringUtils.initObject(additionalMap.get("title8"))  );

                    globalMap.put("title9", StringUtils.initObject(additionalMap.get("title9"))  );

                    globalMap.put("title10", StringUtils.initObject(additionalMap.get("title10"))  );

                    globalMap.put("title11", StringUtils.initObject(additionalMap.get("title11"))  );

                    globalMap.put("title12", StringUtils.initObject(additionalMap.get("title12"))  );

                    globalMap.put("title13", StringUtils.initObject(additionalMap.get("title13"))  );

                }
                // In this method, fileFormatterMap is read as a List of row maps. Any other type
                // fails the cast and ends in the catch block with isSuccess N.
                List/* < Map <S, O> > */ fileFormatters = (List/* < Map <S, O> > */) globalMap.get("fileFormatterMap");
                if( fileFormatters != null && fileFormatters.size() > 0 ) {
                    for( int i = 0; i < fileFormatters.size(); i++ ) {
                        Map/* <S, O> */ fileFormatter = (Map/* <S, O> */) fileFormatters.get(i);

                        globalMap.put("dataMap_loop", fileFormatter);

                        Map/* <String, Object> */ pendingTaskMap = (Map/* <String, Object> */) globalMap.get("pendingTaskMap");
                        // A new map is made for each row so that the rows added to
                        // fileFormatterList do not share one map. Otherwise every entry would end
                        // up showing the last row.
                        pendingTaskMap = new HashMap/* <String, Object> */();

                        globalMap.put("pendingTaskMap", pendingTaskMap);

                        pendingTaskMap.put("title1", StringUtils.initObject(globalMap.get("title1"))  );

                        pendingTaskMap.put("title2", StringUtils.initObject(globalMap.get("title2"))  );

                        pendingTaskMap.put("title3", StringUtils.initObject(globalMap.get("title3"))  );

                        pendingTaskMap.put("title4", StringUtils.initObject(globalMap.get("title4"))  );

                        pendingTaskMap.put("title5", StringUtils.initObject(globalMap.get("title5"))  );

                        pendingTaskMap.put("title6", StringUtils.initObject(globalMap.get("title6"))  );

                        pendingTaskMap.put("title7", StringUtils.initObject(globalMap.get("title7"))  );

                        pendingTaskMap.put("title8", StringUtils.initObject(globalMap.get("title8"))  );

                        pendingTaskMap.put("title9", StringUtils.initObject(globalMap.get("title9"))  );

                        pendingTaskMap.put("title10", StringUtils.initObject(globalMap.get("title10"))  );

                        pendingTaskMap.put("title11", StringUtils.initObject(globalMap.get("title11"))  );

                        pendingTaskMap.put("title12", StringUtils.initObject(globalMap.get("title12"))  );

                        pendingTaskMap.put("title13", StringUtils.initObject(globalMap.get("title13"))  );

                        // Each row gets the 13 shared titles followed by 13 fields taken from the
                        // current formatter entry.
                        pendingTaskMap.put("systemReferenceNo", StringUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("systemReferenceNo"))  );

                        pendingTaskMap.put("systemDocumentNo", StringUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("systemDocumentNo"))  );

                        pendingTaskMap.put("menuName", StringUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("menuName"))  );

                        pendingTaskMap.put("serviceName", StringUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("serviceName"))  );

                        pendingTaskMap.put("debitAccountDisplay", StringUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("debitAccountDisplay"))  );

                        pendingTaskMap.put("trxAmount", StringUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("trxAmount"))  );

                        pendingTaskMap.put("creditAccountDisplay", StringUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("creditAccountDisplay"))  );

                        pendingTaskMap.put("billingId", StringUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("billingId"))  );

                        pendingTaskMap.put("institution", StringUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("institution"))  );

                        pendingTaskMap.put("beneficiaryBank", StringUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("beneficiaryBank"))  );

                        pendingTaskMap.put("customerReferenceNo", StringUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("customerReferenceNo"))  );

                        pendingTaskMap.put("instructionDateDisplay", StringUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("instructionDateDisplay"))  );

                        pendingTaskMap.put("fileName", StringUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("fileName"))  );

                        // The list is created on first use only. New rows are therefore appended
                        // to any fileFormatterList already present from the input.
                        List/* < Map <S, O> > */ fileFormatterList = (List/* < Map <S, O> > */) globalMap.get("fileFormatterList");
                        if( fileFormatterList == null ) {
                            fileFormatterList = new ArrayList/* < Map <S, O> > */();
                            globalMap.put("fileFormatterList", fileFormatterList);

                        }
                        fileFormatterList.add(globalMap.get("pendingTaskMap"));

                    }
                    // Cleared after the loop so that dataMap_loop is not left in globalMap for
                    // copyMapToVO.
                    globalMap.remove("dataMap_loop");

                }
				copyMapToVO(globalMap, outputVO);

				if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get("message"));
				}
				
			} catch(Exception e) {
				logger.error("Error", e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
			
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		
			return outputVO;
		}

		@Override
		@Transactional(propagation = Propagation.SUPPORTS,rollbackFor = { java.lang.Exception.class })
		public CreateAllReportPendingTaskOutput createAllReportPendingTask(CreateAllReportPendingTaskInput inputVO, Map inputMap){
			if(logger.isDebugEnabled()) logger.info(inputVO.toString());
			
			CreateAllReportPendingTaskOutput outputVO = new CreateAllReportPendingTaskOutput();

			Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
			
			if("N".equals(globalMap.get("isSuccess"))){
				outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
				outputVO.setMessage((String)globalMap.get("message"));
				
				if(logger.isDebugEnabled()) logger.info(outputVO.toString());
				
				return outputVO;
			}
			
			try{
				copyVOToMap(inputVO, globalMap);
				
                // The list and the map are both made non-null and stored back, so the append below
                // always has a target.
                List/* < Map <S, O> > */ fileFormatterList = (List/* < Map <S, O> > */) globalMap.get("fileFormatterList");
                if( fileFormatterList == null ) {
                    fileFormatterList = new ArrayList/* < Map <S, O> > */();
                }
                globalMap.put("fileFormatterList", fileFormatterList);

                Map/* <String, Object> */ fileFormatterMap = (Map/* <String, Object> */) globalMap.get("fileFormatterMap");
                if( fileFormatterMap == null ) {
                    fileFormatterMap = new HashMap/* <String, Object> */();
                }
                globalMap.put("fileFormatterMap", fileFormatterMap);

                if( globalMap.get("dataInHouse") != null && ((List/* < Map <S, O> > */) globalMap.get("dataInHouse")).size() != 0 ) {
                }
                List/* < Map <S, O> > */ fileFormatterListNew = (List/* < Map <S, O> > */) globalMap.get("fileFormatterList");
                if( fileFormatterListNew == null ) {
                    fileFormatterListNew = new ArrayList/* < Map <S, O> > */();
                    globalMap.put("fileFormatterList", fileFormatterListNew);

                }
                // The fileFormatterMap itself, not a copy, is appended as one more element. An
                // input list of 2 entries comes out with 3, and an absent list comes out with 1.
                fileFormatterListNew.add(globalMap.get("fileFormatterMap"));


				copyMapToVO(globalMap, outputVO);

				if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get("message"));
				}
				
			} catch(Exception e) {
				logger.error("Error", e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
			
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		
			return outputVO;
		}
}
