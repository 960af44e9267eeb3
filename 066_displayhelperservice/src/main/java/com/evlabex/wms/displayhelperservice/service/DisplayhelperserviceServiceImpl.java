/*
 * Builds display strings and small lists from values carried in a per-call map: comma-joined
 * channel and tenant names, a list of channel-tenant ids, a language list, and a date string
 * formatted in a user's time zone. Each of the five public operations follows one path. It
 * validates inputMap into globalMap and stops early when that says "N", copies every readable
 * property of the input VO into the map, runs its steps by reading and writing map keys, then
 * copies map entries onto the output VO's writable properties of the same name. The date operation
 * first asks bocachedataservice for the user's time zone and merges the answer into the map before
 * formatting. Any exception after validation becomes isSuccess "N" with the exception's message,
 * so callers see failures only through the output VO.
 */
package com.evlabex.wms.displayhelperservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.displayhelperservice.vo.AppendChannelTenantNameInput;
import com.evlabex.wms.displayhelperservice.vo.AppendChannelTenantNameOutput;
import com.evlabex.wms.displayhelperservice.vo.ConvertDatetoStringDisplayInput;
import com.evlabex.wms.displayhelperservice.vo.ConvertDatetoStringDisplayOutput;
import com.evlabex.wms.displayhelperservice.vo.EmailLanguageConvertToListInput;
import com.evlabex.wms.displayhelperservice.vo.EmailLanguageConvertToListOutput;
import com.evlabex.wms.displayhelperservice.vo.GetChannelDisplayInput;
import com.evlabex.wms.displayhelperservice.vo.GetChannelDisplayOutput;
import com.evlabex.wms.displayhelperservice.vo.GetTenantDisplayInput;
import com.evlabex.wms.displayhelperservice.vo.GetTenantDisplayOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Holds only static constants; every working value lives in the globalMap that each call builds
 * for itself, so calls share no state through this class's own fields.
 */
@Service
public class DisplayhelperserviceServiceImpl extends BaseConfiguratorService implements DisplayhelperserviceService {

	/**
	 * Inputs and outputs are written at info level but only inside isDebugEnabled checks, so they
	 * appear only when this logger has debug enabled.
	 */
	private static final Logger logger = LoggerFactory.getLogger(DisplayhelperserviceServiceImpl.class);

	/**
	 * Header names sent with the remote time-zone call; their values are read from globalMap under
	 * the same literal keys.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	/**
	 * STRUCTURE is copied from globalMap into the request body; IS_SUCCESS and MESSAGE name the
	 * status and error text read from the response.
	 */
	private static final String STRUCTURE = "structure";
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String ERROR = "Error";

	/**
	* Append specified channel and tenant names
	**/	
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public AppendChannelTenantNameOutput appendChannelTenantName(AppendChannelTenantNameInput inputVO, Map inputMap){
		//////////////////////////
		//スナップショット
		//////////////////////////
		if (logger.isDebugEnabled()) {
			//ログにINPUTパラメータの内容を出力 
			logger.info(inputVO.toString());
		}

		/////////////////////////////////////////////
		//アウトプットの変数を定義
		/////////////////////////////////////////////
		AppendChannelTenantNameOutput outputVO = new AppendChannelTenantNameOutput();

		// The returned map becomes the working state for the whole call; an isSuccess of "N" means
		// validation failed, and its message is returned without the input VO ever being read.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		// From here on every exception, including a ClassCastException or NullPointerException
		// from unexpected map contents, is caught below and reported as "N" rather than thrown to
		// the caller.
		try{


			//TOPIC入力パラメータをグローバルマップへ転入
			copyVOToMap(inputVO, globalMap);

			/////////////////////////////////////////////
			//実装処理
			/////////////////////////////////////////////
			
			//Process-Fragment : Single Value Assignment : 名前表示を初期化する
			//channelNameDisplay,という変数にStringオブジェクト''を初期化する。
			globalMap.put("channelNameDisplay" , StringUtils.initObject("") );
			
			//Process-Fragment : Single Value Assignment : 名前表示を初期化する
			//tenantNameDisplay,という変数にStringオブジェクト''を初期化する。
			globalMap.put("tenantNameDisplay" , StringUtils.initObject("") );
			
			//Process-Fragment : Single Value Assignment : get channel tenant list size
			//channelTenantListSize,という変数にchannelTenantListのSizeを設定する。
			globalMap.put("channelTenantListSize" , ((List)globalMap.get("channelTenantList")).size()  );
			
			//Process-Fragment : Single Value Assignment : カウンターを初期化する
			//counter,という変数に数値の1を設定する。
			globalMap.put("counter" , IntegerUtils.initObject(1) );
			
			//Process-Fragment : ループ：長さを知らないループ
			//channelTenantListを反復する
			List channelTenantList = (List) globalMap.get("channelTenantList");
			// With an empty list both displays stay as the empty strings set above, the counter
			// stays 1, and channelTenantIdList is neither created nor changed.
			if (channelTenantList != null && channelTenantList.size()>0){
				// Rows that lack either channelName or tenantName add nothing to either display
				// and do not advance the counter. The first complete row is therefore written
				// without a leading comma even when earlier rows were skipped. A name is added
				// only when it is not already one of the comma-separated entries built so far.
				// Example: rows (A,X), (B,X), (A,Y) give channelNameDisplay "A,B" and
				// tenantNameDisplay "X,Y".
				for (int i=0; i<channelTenantList.size(); i++){
					// Elements must be maps. The current counter and both displays are written
					// into this row map itself, and the checks below read them back from it, so
					// the row's copy of the counter decides whether the comma-free first branch or
					// the comma branch runs.
					Map channelTenantMap = (Map) channelTenantList.get(i);
					//反復中の要素はchannelTenantループ変数に割り当てる (push)
					globalMap.put("channelTenant_loop" , channelTenantMap);

					//pushループ変数にカウンターを定義する
					((Map)globalMap.get("channelTenant_loop")).put("counter" , IntegerUtils.initObject(globalMap.get("counter")));
					//pushループ変数に名前表示を初期化する
					((Map)globalMap.get("channelTenant_loop")).put("channelNameDisplay" , StringUtils.initObject(globalMap.get("channelNameDisplay")));
					//pushループ変数にtenantNameDisplayを初期化する
					((Map)globalMap.get("channelTenant_loop")).put("tenantNameDisplay" , StringUtils.initObject(globalMap.get("tenantNameDisplay")));
					
					//Process-Fragment : if : 次のセクションを実行するかどうかを決定します
					//channelTenant_loop_channelTenantIdがNULLではないかどうか
					if (channelTenantMap.get("channelTenantId") != null ) {
						
						//Process-Fragment : Add Item : Add Item To Array List
						//channelTenantIdListの末尾にchannelTenant_loop_channelTenantIdを追加する。
						List channelTenantIdList = (List) globalMap.get("channelTenantIdList");
						// The id list is created on the first non-null id unless globalMap already
						// held one, for example copied from the input VO, in which case ids are
						// appended to it. Ids are collected for every row with a non-null
						// channelTenantId, including rows later skipped for a missing name, and
						// duplicates are kept.
						if (channelTenantIdList==null){
							channelTenantIdList = new ArrayList();
							globalMap.put("channelTenantIdList", channelTenantIdList);
						}
						channelTenantIdList.add( ((Map)globalMap.get("channelTenant_loop")).get("channelTenantId") );
						
					};
					
					//Process-Fragment : if : 次のセクションを実行するかどうかを決定します
					//channelTenant_loop_channelNameがNULLではないかどうかtenantNameがNULLでないか
					if (channelTenantMap.get("channelName") != null && channelTenantMap.get("tenantName") != null ) {
						
						//Process-Fragment : if : 次のセクションを実行するかどうかを決定します
						//channelTenant_loop_counterが数値の1と等しいかどうか
						if (IntegerUtils.equals(channelTenantMap.get("counter") , 1)) {
							
							//Process-Fragment : if : 次のセクションを実行するかどうかを決定します
							//channelNameDisplayにchannelTenant_loop_channelNameが含まれないかどうか
							if ( ! containsName(channelTenantMap.get("channelNameDisplay") , ((Map)globalMap.get("channelTenant_loop")).get("channelName") ) ) {
								
								//Process-Fragment : String Concatenation : String Concatenation
								//channelNameDisplay channelTenant_loop_channelNameを連結し、channelNameDisplayに格納する。
								globalMap.put("channelNameDisplay" , StringUtils.initObject(globalMap.get("channelNameDisplay")).concat(StringUtils.initObject( ((Map)globalMap.get("channelTenant_loop")).get("channelName") )) );
								
							};
							
							//Process-Fragment : if : 次のセクションを実行するかどうかを決定します
							//tenantNameDisplayにchannelTenant_loop_tenantNameが含まれないかどうか
							if ( ! containsName(channelTenantMap.get("tenantNameDisplay") , ((Map)globalMap.get("channelTenant_loop")).get("tenantName") ) ) {
								
								//Process-Fragment : String Concatenation : String Concatenation
								//tenantNameDisplay channelTenant_loop_tenantNameを連結し、tenantNameDisplayに格納する。
								globalMap.put("tenantNameDisplay" , StringUtils.initObject(globalMap.get("tenantNameDisplay")).concat(StringUtils.initObject( ((Map)globalMap.get("channelTenant_loop")).get("tenantName") )) );
								
							};
							
						} else {
							
							//Process-Fragment : if : 次のセクションを実行するかどうかを決定します
							//channelNameDisplayにchannelTenant_loop_channelNameが含まれないかどうか
							if ( ! containsName(channelTenantMap.get("channelNameDisplay") , ((Map)globalMap.get("channelTenant_loop")).get("channelName") ) ) {
								
								//Process-Fragment : String Concatenation : String Concatenation
								//channelNameDisplayとカンマを連結し、channelNameDisplayに格納する。
								globalMap.put("channelNameDisplay" , StringUtils.initObject(globalMap.get("channelNameDisplay")).concat(",") );
								
								//Process-Fragment : String Concatenation : String Concatenation
								//channelNameDisplay channelTenant_loop_channelNameを連結し、channelNameDisplayに格納する。
								globalMap.put("channelNameDisplay" , ((String) globalMap.get("channelNameDisplay")).concat(StringUtils.initObject( ((Map)globalMap.get("channelTenant_loop")).get("channelName") )) );
								
							};
							
							//Process-Fragment : if : 次のセクションを実行するかどうかを決定します
							//tenantNameDisplayにchannelTenant_loop_tenantNameが含まれないかどうか
							if ( ! containsName(channelTenantMap.get("tenantNameDisplay") , ((Map)globalMap.get("channelTenant_loop")).get("tenantName") ) ) {
								
								//Process-Fragment : String Concatenation : String Concatenation
								//tenantNameDisplayとカンマを連結し、tenantNameDisplayに格納する。
								globalMap.put("tenantNameDisplay" , StringUtils.initObject(globalMap.get("tenantNameDisplay")).concat(",") );
								
								//Process-Fragment : String Concatenation : String Concatenation
								//tenantNameDisplay channelTenant_loop_tenantNameを連結し、tenantNameDisplayに格納する。
								globalMap.put("tenantNameDisplay" , ((String) globalMap.get("tenantNameDisplay")).concat(StringUtils.initObject( ((Map)globalMap.get("channelTenant_loop")).get("tenantName") )) );
								
							};
							
						};
						
						//Process-Fragment : Single Value Assignment : Add to the counter
						//counterに数値の1を追加し、counterに格納する。
						globalMap.put("counter" , IntegerUtils.initObject(globalMap.get("counter")).intValue() + 1 );
						
					};
				}
				//ループ変数はmapから破棄する
				globalMap.remove("channelTenant_loop");
			}

			//実行結果を CopyMapToVO で outputVO へ転出
			copyMapToVO(globalMap, outputVO);

			//CopyMapToVO内で値がセットされているはず
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				// A blank isSuccess after the copy means the map carried no outcome for this call,
				// so it counts as success; the message comes from the map and can be null.
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		}catch(Exception e){
			//ログにエラーは発生した旨を出力 
			logger.error("Error", e);

			// The output keeps whatever copyMapToVO had already set before the exception; only
			// isSuccess and message are overwritten here.
			outputVO.setIsSuccess("N");
			// The message can be null for exceptions created without one.
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			//ログにOUTPUTパラメータの内容を出力 
			logger.info(outputVO.toString());
		}

		// The caller always gets a non-null output VO; success or failure is signalled only by its
		// isSuccess and message.
		return outputVO;
	}
	/**
	* Return a concatenization of the given tenants
	**/	
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetTenantDisplayOutput getTenantDisplay(GetTenantDisplayInput inputVO, Map inputMap){
		//////////////////////////
		//スナップショット
		//////////////////////////
		if (logger.isDebugEnabled()) {
			//ログにINPUTパラメータの内容を出力 
			logger.info(inputVO.toString());
		}

		/////////////////////////////////////////////
		//アウトプットの変数を定義
		/////////////////////////////////////////////
		GetTenantDisplayOutput outputVO = new GetTenantDisplayOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try{


			//TOPIC入力パラメータをグローバルマップへ転入
			copyVOToMap(inputVO, globalMap);

			/////////////////////////////////////////////
			//実装処理
			/////////////////////////////////////////////
			
			//Process-Fragment : ループ：長さを知らないループ
			//listTenantを反復する
			List listTenant = (List) globalMap.get("listTenant");
			// Each element is appended to tenantDisplayValue, with no check for duplicates. Which
			// branch runs depends on the value StringUtils.initObject gives for the current
			// tenantDisplayValue: if it is null the name starts the value, otherwise a comma and
			// the name are added. For ["T1","T1","T2"] starting from null this gives "T1,T1,T2". A
			// tenantDisplayValue already in globalMap, such as one copied from the input VO, is
			// extended rather than replaced.
			if (listTenant != null && listTenant.size()>0){
				for (int i=0; i<listTenant.size(); i++){
					// Elements are cast to String, so a non-String element throws
					// ClassCastException and ends the call with "N".
					String tenantName = (String) listTenant.get(i);
					// A fresh map per element holds the loop variables, so the input list itself
					// is not written to, unlike the rows in appendChannelTenantName.
					Map tenantMap = new HashMap();
					//反復中の要素はtenantMapループ変数に割り当てる (push)
					tenantMap.put("tenantName", tenantName);
					// The loop map is published under tenantMap_loop and removed once the loop
					// ends, so it is gone from globalMap by the time copyMapToVO runs.
					globalMap.put("tenantMap_loop" , tenantMap);

					//pushループ変数にtenantDisplayValueを初期化する
					((Map)globalMap.get("tenantMap_loop")).put("tenantDisplayValue" , StringUtils.initObject(globalMap.get("tenantDisplayValue")));
					//ログ出力: Message Text
					logger.debug("tenantName : " + StringUtils.convertToString( ((Map)globalMap.get("tenantMap_loop")).get("tenantName") ) );
					//ログ出力: Message Text
					logger.debug("tenantDisplayValue :" + StringUtils.convertToString(globalMap.get("tenantDisplayValue")) );
					
					//Process-Fragment : if : 次のセクションを実行するかどうかを決定します
					//tenantMap_loop_tenantDisplayValueがNULLであるかどうか
					if (tenantMap.get("tenantDisplayValue") == null ) {
						//ログ出力: Message Text
						logger.info("================newConcat================");
						
						//Process-Fragment : Single Value Assignment : Update tenant display to the input name
						//tenantDisplayValueという変数に、tenantMap_loop_tenantNameを格納する。
						globalMap.put("tenantDisplayValue" , StringUtils.initObject( ((Map)globalMap.get("tenantMap_loop")).get("tenantName") ) );
						
					} else {
						//ログ出力: Message Text
						logger.info("================NextConcat=================");
						
						//Process-Fragment : String Concatenation : String Concatenation
						//tenantMap_loop_tenantDisplayValue カンマを連結し、tenantDisplayValueに格納する。
						globalMap.put("tenantDisplayValue" , StringUtils.initObject(((Map)globalMap.get("tenantMap_loop")).get("tenantDisplayValue")).concat(",") );
						
						//Process-Fragment : String Concatenation : String Concatenation
						//tenantDisplayValue tenantMap_loop_tenantNameを連結し、tenantDisplayValueに格納する。
						globalMap.put("tenantDisplayValue" , ((String) globalMap.get("tenantDisplayValue")).concat(StringUtils.initObject( ((Map)globalMap.get("tenantMap_loop")).get("tenantName") )) );
						
					};
					//ログ出力: Variable Text
					logger.debug("tenantDisplayValueAdd " + StringUtils.convertToString(globalMap.get("tenantDisplayValue")) );
				}
				//ループ変数はmapから破棄する
				globalMap.remove("tenantMap_loop");
			}

			//実行結果を CopyMapToVO で outputVO へ転出
			copyMapToVO(globalMap, outputVO);

			//CopyMapToVO内で値がセットされているはず
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		}catch(Exception e){
			//ログにエラーは発生した旨を出力 
			logger.error("Error", e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			//ログにOUTPUTパラメータの内容を出力 
			logger.info(outputVO.toString());
		}

		return outputVO;
	}
	/**
	* Return a concatenization of the given channels
	**/	
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetChannelDisplayOutput getChannelDisplay(GetChannelDisplayInput inputVO, Map inputMap){
		//////////////////////////
		//スナップショット
		//////////////////////////
		if (logger.isDebugEnabled()) {
			//ログにINPUTパラメータの内容を出力 
			logger.info(inputVO.toString());
		}

		/////////////////////////////////////////////
		//アウトプットの変数を定義
		/////////////////////////////////////////////
		GetChannelDisplayOutput outputVO = new GetChannelDisplayOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try{


			//TOPIC入力パラメータをグローバルマップへ転入
			copyVOToMap(inputVO, globalMap);

			/////////////////////////////////////////////
			//実装処理
			/////////////////////////////////////////////
			
			//Process-Fragment : ループ：長さを知らないループ
			//listChannelListを反復する
			List listChannelList = (List) globalMap.get("listChannelList");
			// Mirrors getTenantDisplay with channel keys: names from listChannelList are
			// comma-joined into channelDisplayValue in list order, with duplicates kept. Example:
			// ["C1","C2"] with no earlier value gives "C1,C2" when initObject passes the missing
			// value through as null.
			if (listChannelList != null && listChannelList.size()>0){
				for (int i=0; i<listChannelList.size(); i++){
					// A non-String element throws ClassCastException here and the call returns
					// "N".
					String channelName = (String) listChannelList.get(i);
					Map channelMap = new HashMap();
					//反復中の要素はchannelMapループ変数に割り当てる (push)
					channelMap.put("channelName", channelName);
					globalMap.put("channelMap_loop" , channelMap);

					//pushループ変数にchannelDisplayValueを初期化する
					((Map)globalMap.get("channelMap_loop")).put("channelDisplayValue" , StringUtils.initObject(globalMap.get("channelDisplayValue")));
					//ログ出力: Message Text
					logger.debug("channelName : " + StringUtils.convertToString( ((Map)globalMap.get("channelMap_loop")).get("channelName") ) );
					//ログ出力: Message Text
					logger.debug("channelDisplayValue :" + StringUtils.convertToString(globalMap.get("channelDisplayValue")) );
					
					//Process-Fragment : if : 次のセクションを実行するかどうかを決定します
					//channelMap_loop_channelDisplayValueがNULLであるかどうか
					if (channelMap.get("channelDisplayValue") == null ) {
						//ログ出力: Message Text
						logger.info("================newConcat================");
						
						//Process-Fragment : Single Value Assignment : Update channel display to the input name
						//channelDisplayValueという変数に、channelMap_loop_channelNameを格納する。
						globalMap.put("channelDisplayValue" , StringUtils.initObject( ((Map)globalMap.get("channelMap_loop")).get("channelName") ) );
						
					} else {
						//ログ出力: Message Text
						logger.info("================NextConcat=================");
						
						//Process-Fragment : String Concatenation : String Concatenation
						//channelMap_loop_channelDisplayValue カンマを連結し、channelDisplayValueに格納する。
						globalMap.put("channelDisplayValue" , StringUtils.initObject(((Map)globalMap.get("channelMap_loop")).get("channelDisplayValue")).concat(",") );
						
						//Process-Fragment : String Concatenation : String Concatenation
						//channelDisplayValue channelMap_loop_channelNameを連結し、channelDisplayValueに格納する。
						globalMap.put("channelDisplayValue" , ((String) globalMap.get("channelDisplayValue")).concat(StringUtils.initObject( ((Map)globalMap.get("channelMap_loop")).get("channelName") )) );
						
					};
					//ログ出力: Variable Text
					logger.debug("channelDisplayValueAdd " + StringUtils.convertToString(globalMap.get("channelDisplayValue")) );
				}
				//ループ変数はmapから破棄する
				globalMap.remove("channelMap_loop");
			}

			//実行結果を CopyMapToVO で outputVO へ転出
			copyMapToVO(globalMap, outputVO);

			//CopyMapToVO内で値がセットされているはず
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		}catch(Exception e){
			//ログにエラーは発生した旨を出力 
			logger.error("Error", e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			//ログにOUTPUTパラメータの内容を出力 
			logger.info(outputVO.toString());
		}

		return outputVO;
	}
	/**
	* Convert numeric representation to date representation in string format using time zone of the given user
	**/	
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ConvertDatetoStringDisplayOutput convertDatetoStringDisplay(ConvertDatetoStringDisplayInput inputVO, Map inputMap){
		//////////////////////////
		//スナップショット
		//////////////////////////
		if (logger.isDebugEnabled()) {
			//ログにINPUTパラメータの内容を出力 
			logger.info(inputVO.toString());
		}

		/////////////////////////////////////////////
		//アウトプットの変数を定義
		/////////////////////////////////////////////
		ConvertDatetoStringDisplayOutput outputVO = new ConvertDatetoStringDisplayOutput();

		// This operation alone is marked Propagation.REQUIRED, so it always runs inside a
		// transaction, joining the caller's or starting one; the other four only join one if
		// present.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		// Order matters. The time-zone lookup must run after copyVOToMap, since it reads userId
		// and structure from globalMap, and before the conversion, which reads the timeZone key
		// the lookup adds. inputDate is then turned into a long and formatted with the map's
		// format string in that zone. A lookup answering "N" throws CommonException, and the call
		// ends with that service's message.
		try{


			//TOPIC入力パラメータをグローバルマップへ転入
			copyVOToMap(inputVO, globalMap);

			// Begin Embedding Business Operation Code : getTimezoneByUserId [Blocking Wait]
			globalMap.putAll(baseConvertDatetoStringDisplayBocachedataserviceGetTimezoneByUserId(globalMap));
			// End Embedding Business Operation Code : getTimezoneByUserId


			/////////////////////////////////////////////
			//実装処理
			/////////////////////////////////////////////
			
			//Process-Fragment : Single Value Assignment : Convert date to String representation
			//outputDateStringという変数に、DateUtilsの結果を格納する。
			globalMap.put("outputDateString" , DateUtils.convertToString( DateUtils.convertToLong( globalMap.get("inputDate") ) , (String) globalMap.get("format") , (String) globalMap.get("timeZone") ) );

			//実行結果を CopyMapToVO で outputVO へ転出
			copyMapToVO(globalMap, outputVO);

			//CopyMapToVO内で値がセットされているはず
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		}catch(Exception e){
			//ログにエラーは発生した旨を出力 
			logger.error("Error", e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			//ログにOUTPUTパラメータの内容を出力 
			logger.info(outputVO.toString());
		}

		return outputVO;
	}
	/**
	* メール送信への言語の配列を収集する
	**/	
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public EmailLanguageConvertToListOutput emailLanguageConvertToList(EmailLanguageConvertToListInput inputVO, Map inputMap){
		//////////////////////////
		//スナップショット
		//////////////////////////
		if (logger.isDebugEnabled()) {
			//ログにINPUTパラメータの内容を出力 
			logger.info(inputVO.toString());
		}

		/////////////////////////////////////////////
		//アウトプットの変数を定義
		/////////////////////////////////////////////
		EmailLanguageConvertToListOutput outputVO = new EmailLanguageConvertToListOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try{


			//TOPIC入力パラメータをグローバルマップへ転入
			copyVOToMap(inputVO, globalMap);

			/////////////////////////////////////////////
			//実装処理
			/////////////////////////////////////////////
			
			//Process-Fragment : Add Item : Add Item To Array List
			//languageListに、languageを追加する。
			List languageList = (List) globalMap.get("languageList");
			// If the map already holds a languageList, for instance one copied from the input VO,
			// language is appended to it; otherwise a new list is started. Example: ["ja"] plus
			// language "en" gives ["ja","en"], and with no list it gives ["en"]. A null or
			// repeated language is appended as it is.
			if (languageList==null){
				languageList = new ArrayList();
				globalMap.put("languageList", languageList);
			}
			languageList.add(globalMap.get("language"));

			//実行結果を CopyMapToVO で outputVO へ転出
			copyMapToVO(globalMap, outputVO);

			//CopyMapToVO内で値がセットされているはず
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		}catch(Exception e){
			//ログにエラーは発生した旨を出力 
			logger.error("Error", e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			//ログにOUTPUTパラメータの内容を出力 
			logger.info(outputVO.toString());
		}

		return outputVO;
	}
	/**
	* Look up the time zone of the given user via bocachedataservice
	**/	
	private Map baseConvertDatetoStringDisplayBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception{

		//結果マップを作成
		Map result = new HashMap();
		
		//サービス呼び出し
		MetaTopic metaTopic = new MetaTopic("bocachedataservice","getTimezoneByUserId", 1,-1);
		
		// The request body carries only structure and userId taken from globalMap; an absent
		// userId is sent as null.
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put("userId", globalMap.get("userId"));
		
		// Posts the body and reads the response body as a Map.
		ServiceParameter<Map,Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		//AncestorList,Timeoutはglobalmap参照
		Map headerInput = new HashMap();
		// String.valueOf turns a missing entry into the text "null" rather than omitting the
		// header; the header map passes through the inherited checksum before being attached.
		headerInput.put(START_TIME, String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		// The call blocks until the response arrives, so the date conversion waits on it.
		ResponseEntity<Map> response = callService(metaTopic, param);
		
		// A null body makes the status read below throw NullPointerException, which the calling
		// operation reports as "N".
		Map mapOutput = response.getBody();
		
		//レスポンスをチェック
		String status = (String)mapOutput.get(IS_SUCCESS);
		// Any status other than "N", including a missing one, counts as success. The response key
		// "timezone" is stored as "timeZone", the key convertDatetoStringDisplay reads.
		if(!"N".equals(status)){
			result.put("timeZone" , mapOutput.get("timezone") );
		}else{
			//エラー発生時
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		// Only timeZone is returned; the caller merges it into globalMap with putAll, replacing
		// any timeZone already there.
		return result;
	}

	// Whether name is one whole entry of the comma-separated display
	private static boolean containsName(Object display, Object name) {
		// Wrapping both sides in commas matches whole entries only. Example: display "AB,C"
		// becomes ",AB,C,", which contains ",C," but not ",B,", so "C" is found and "B" is not,
		// even though "AB" contains it.
		return ("," + String.valueOf(display) + ",").contains("," + String.valueOf(name) + ",");
	}

	// VO全部をMap_Globalにコピー
	private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		// Every bean property with a getter is copied, including the "class" property from
		// getClass. Each value overwrites any entry of the same name put there by validation.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null) {
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	// Map_GlobalをVO_Outputにコピー
	private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		// Every writable property is set from the map entry of the same name, so a property with
		// no entry is set to null. If such a setter takes a primitive, invoke throws
		// IllegalArgumentException, which the operation reports as "N".
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				if (map.get(pd.getName()) !=  null && map.get(pd.getName()) instanceof BigInteger) {
					// BigInteger values are narrowed with intValue, which keeps the low 32 bits:
					// 4294967301 (2^32 + 5) becomes 5.
					writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
				} else {
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}

	}

}
