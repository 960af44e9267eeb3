/*
 * Builds formatted files from mapped records (download) and parses uploaded formatted files back
 * into records (upload). getFileFormatterList flattens the configured attribute values into
 * text/value pairs. mapFileFormatterList checks the input, fetches the file format definition from
 * the configurator topic, then hands off to transformDownload or transformUpload. Both transforms
 * run Apache Beam pipelines that write intermediate files next to a per-request path built from
 * the file path and an upload id, and read those files back. Content moves in and out as
 * LZString-compressed Base64 and can be encrypted with an algorithm chosen by name.
 */
package com.evlabex.wms.builtin.function.services.fileformatter.service;

import com.rendato.component.ams.framework.service.MetaTopic;
import com.rendato.component.common.helper.StringUtils;
import com.rendato.component.common.helper.exceptions.ApplicationException;
import com.rendato.component.common.helper.exceptions.BusinessException;
import com.google.gson.Gson;
import com.evlabex.wms.builtin.function.common.service.BuiltInFunctionBaseService;
import com.evlabex.wms.builtin.function.services.fileformatter.compressor.LZString;
import com.evlabex.wms.builtin.function.services.fileformatter.crypto.AbstractCryptoAlgorithm;
import com.evlabex.wms.builtin.function.services.fileformatter.fn.ConvertStringToJSON;
import com.evlabex.wms.builtin.function.services.fileformatter.fn.MergeListToData;
import com.evlabex.wms.builtin.function.services.fileformatter.fn.ReadFileFn;
import com.evlabex.wms.builtin.function.services.fileformatter.item.RecordItem;
import com.evlabex.wms.builtin.function.services.fileformatter.misc.ConverterUtils;
import com.evlabex.wms.builtin.function.services.fileformatter.misc.MyOptions;
import com.evlabex.wms.builtin.function.services.fileformatter.protocol.URLStreamHandlerFactory;
import com.evlabex.wms.builtin.function.services.fileformatter.serializer.MapResourceBundle;
import com.evlabex.wms.builtin.function.services.fileformatter.transformer.MapFileFormatterListTransformer;
import com.evlabex.wms.builtin.function.services.fileformatter.vo.FileFormatterOutputVO;
import com.evlabex.wms.builtin.function.services.fileformatter.vo.MapFileFormatterInputVO;
import com.evlabex.wms.helper.TopicHelper;
import com.evlabex.wms.transformer.ProcessTransformer;
import com.evlabex.wms.utils.VOUtils;
import com.evlabex.wms.vo.AncestorStructureOutputVO;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.sf.jasperreports.engine.fill.JRFileVirtualizer;
import net.sf.jasperreports.engine.fill.JRSwapFileVirtualizer;
import net.sf.jasperreports.engine.util.JRSwapFile;

import org.apache.beam.sdk.Pipeline;
import org.apache.beam.sdk.io.FileIO;
import org.apache.beam.sdk.io.TextIO;
import org.apache.beam.sdk.options.PipelineOptionsFactory;
import org.apache.beam.sdk.transforms.Create;
import org.apache.beam.sdk.transforms.MapElements;
import org.apache.beam.sdk.transforms.ParDo;
import org.apache.beam.sdk.transforms.SerializableFunction;
import org.apache.beam.sdk.transforms.View;
import org.apache.beam.sdk.values.PCollection;
import org.apache.beam.sdk.values.PCollectionView;
import org.apache.beam.sdk.values.TypeDescriptor;
import org.bson.Document;
import org.json.JSONException;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

public class BuiltInFunctionFileFormatterService extends BuiltInFunctionBaseService implements Serializable {
	private static final Logger logger = LoggerFactory.getLogger(BuiltInFunctionFileFormatterService.class);
	private static final String CONFIGURATOR = "configurator";
	/**
	 * Used in mapFileFormatterList, which POSTs the whole input VO to this topic to get the file
	 * format definition.
	 */
	private static final MetaTopic GET_FILEFORMAT_TOPIC      = TopicHelper.getTopic(CONFIGURATOR, "getFileFormat");
	/**
	 * The {structure} placeholder is filled from the path-variable map built in the anonymous
	 * query callback inside mapFileFormatterList.
	 */
	private static final MetaTopic GET_ANCESTOR_STRUCTURE_TOPIC = TopicHelper.getTopic(CONFIGURATOR, "getAncestorStructure/{structure}");
	public static final boolean IS_COMPRESSED = true;
	
	/**
	 * mapFileFormatterList casts this bean to MapFileFormatterListTransformer. A bean of another
	 * type under this qualifier gives a ClassCastException, which is caught and reported as a
	 * failed call.
	 */
	@Autowired
	@Qualifier("mapFileFormatterListTransformer")
	ProcessTransformer mapFileFormatterListTransformer;
	
	/**
	 * Resolves to a .report-vm folder, trailing slash included, under the JVM's user.home system
	 * property. Both virtualizer beans use it as their swap location.
	 */
	@Value("#{systemProperties['user.home']}/.report-vm/")
	private String directory;
	
	@Bean
	public JRFileVirtualizer fileVirtualizer() {
		// The directory is created first because the JasperReports virtualizer writes its page
		// files there. The 100 is the number of pages it keeps in memory before swapping.
		ConverterUtils.createDirectoryIfNotExist(directory, "");		
		return new JRFileVirtualizer(100, directory);
	}
	
	@Bean
	public JRSwapFileVirtualizer swapFileVirtualizer() { 
		ConverterUtils.createDirectoryIfNotExist(directory, "");
			
		// Swap file in the same directory, with 1024 as block size and 100 as minimum grow count.
		// The virtualizer keeps 20 pages in memory, and the true flag makes it owner of the swap
		// file.
		JRSwapFile sf = new JRSwapFile(directory,1024,100);		
		return new JRSwapFileVirtualizer(20, sf, true);					
	}
	
	/**
	 * Runs on every instantiation. The JVM accepts only one call to
	 * URL.setURLStreamHandlerFactory, so a later construction goes through the reflective branch
	 * of forcefullyInstall.
	 */
	public BuiltInFunctionFileFormatterService() {
    	// install the custom URL stream handler factory
    	forcefullyInstall(new URLStreamHandlerFactory());    	
    }
    
    /**
     * Installs the stream handler factory even if one has already been configured,
     * falling back to setting the URL factory field by reflection.
     *
     * @param streamHandlerFactory stream handle factory
     */
    @SuppressWarnings("deprecation")
	public static void forcefullyInstall(final java.net.URLStreamHandlerFactory streamHandlerFactory) {
        try {
            // Throws an Error if a factory is already set for the JVM, which sends control into
            // the reflective fallback below.
            URL.setURLStreamHandlerFactory(streamHandlerFactory);
        } catch (final Error ex) {
            try {
                // Writes the private static URL field directly, replacing any installed factory.
                // The null target works because the field is static.
                Field factoryField = URL.class.getDeclaredField("factory");
                factoryField.setAccessible(true);

                factoryField.set(null, streamHandlerFactory);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // Wraps the original Error from setURLStreamHandlerFactory, not the reflection
                // exception.
                throw new Error("Could not access factory field on URL class: {}", ex);
            }
        }
    }
    
    /**
     * Builds one picker entry per attribute value. For example, attribute name "csvFormat" with
     * value {name:"Comma separated", ext:"csv"} gives text "Comma separated (.csv)" and value
     * "csvFormat_csv". Any exception, including missing maps, ends as isSuccess "N" with the
     * exception message, so the method returns normally.
     */
    public Map getFileFormatterList(Map params, Map extras) throws Exception {
    	Map outputMap = new HashMap();
    	try {
    		logger.debug("\n getFileFormatterList map = " + params);
        	logger.debug("\n getFileFormatterList map2 = " + extras);
    		// Inherited check, run before any mapping is read. Whatever it throws ends in the
    		// catch block below.
    		validateTimeout(params);
    		Map builtinMapping = (Map)params.get("builtinMapping");
    		outputMap.put("formatType",builtinMapping.get("formatType"));
    		List resultAttribute = new ArrayList();
    		List<Map> attributes = (List)builtinMapping.get("attributes");
    		for(Map attribute : attributes) {
    			List<Map> attributeValues = (List)attribute.get("attributeValues");
    			for(Map attrTmp : attributeValues) {    				
    				Map attr = new HashMap();
    				Map attrValue = (Map)attrTmp.get("value");
    				attr.put("text", String.format("%s (.%s)", attrValue.get("name"),attrValue.get("ext")));
    				attr.put("value", String.format("%s_%s", attribute.get("name"),attrValue.get("ext")));
    				resultAttribute.add(attr);
    			}    			
    		}
    		outputMap.put("attributes", resultAttribute);
    		outputMap.put("isSuccess", "Y");
    	} catch(Exception ex) {
    		ex.printStackTrace();
    		outputMap.put("isSuccess", "N");
    		outputMap.put("message", ex.getMessage());
    	}
		return outputMap;
    }
    
    /**
     * Declared before the try so the catch block can still use the prepared input, the VO, the
     * upload id and the format type when it builds the rollback request.
     */
    public Map mapFileFormatterList(Map params, Map extras) throws Exception {
    	Map outputMap = new HashMap();
    	Map inputMap = new HashMap();
    	 MapFileFormatterInputVO inputVO = new MapFileFormatterInputVO();
    	 String uuid = "";
    	 String formatType = "";
    	try {    		
    		//build input request
    		validateTimeout(params);
    		Map bodyMap = (Map)params.get("body");
    		Map builtinMapping = (Map)params.get("builtinMapping");
    		Map systemVariablesMap = (Map)params.get("systemVariables");
    		Map constantVariable = (Map)params.get("constantVariable");
    		logger.debug("\n bodyMap = " + bodyMap);
    		logger.debug("\n builtinMapping = " + builtinMapping);
    		logger.debug("\n systemVariables = " + systemVariablesMap);
    		
    		((MapFileFormatterListTransformer) mapFileFormatterListTransformer).setCallServiceObject(new CallServiceObject() {
    			public AncestorStructureOutputVO query(String structure) {
    				Map<String, String> pathVariable = new HashMap();
                	pathVariable.put("structure", structure);
            		@SuppressWarnings("unchecked")
					ResponseEntity<AncestorStructureOutputVO> response = (ResponseEntity<AncestorStructureOutputVO>) BuiltInFunctionFileFormatterService.this.callOtherTopic(GET_ANCESTOR_STRUCTURE_TOPIC, HttpMethod.GET, null, AncestorStructureOutputVO.class, pathVariable, BuiltInFunctionFileFormatterService.this.checksum(new HashMap()));
                	return response.getBody();
    			}
    			
				public Map callOtherFlow(Map inputMap)throws Exception {
					return new HashMap();					
				}
    		});
    		
    		// prepareInput builds the flat input map from body, mapping, system variables and
    		// constants. The timeout data is merged on top, and VOUtils then copies everything
    		// into inputVO.
    		inputMap = mapFileFormatterListTransformer.prepareInput(bodyMap, builtinMapping, systemVariablesMap, constantVariable);
    		
    		inputMap.putAll(getTimeoutData(params, false));
    		
    		VOUtils.copyMapToVO(inputMap, inputVO);
    		
    		// True only when formatTypeBy equals "map" ignoring case. In that case
    		// fileFormatterId, structure and a found definition id all become mandatory.
    		boolean needToCheck = "map".equalsIgnoreCase((String)builtinMapping.get("formatTypeBy")) ? true : false;
    		
    		// A given fileUploadId names an existing file for download or the working file for
    		// upload. Without one, a random UUID names a new working path.
    		if(inputVO.getFileUploadId() != null) {
    			uuid = inputVO.getFileUploadId();
    		} else {
    			uuid = UUID.randomUUID().toString();
    		}
    		// Runs before createDirectoryIfNotExist, so an id such as "../x" is rejected with
    		// file.not.found before anything is created.
    		checkInsideBaseDirectory(inputVO.getFilePath(), uuid);
    		Path pathToWrite = ConverterUtils.createDirectoryIfNotExist(inputVO.getFilePath(),uuid);
    			
    		if(needToCheck && !StringUtils.hasValue(inputVO.getFileFormatterId()))
    			throw new ApplicationException("fileFormatterId.is.null");
    		
    		if(needToCheck && !StringUtils.hasValue(inputVO.getStructure()))
    			throw new ApplicationException("structure.is.null");
    		
			// The lookup is always made. When needToCheck is false, a body without an id is
			// accepted and used as is.
			ResponseEntity<FileFormatterOutputVO> response = callOtherTopic(GET_FILEFORMAT_TOPIC, HttpMethod.POST, inputVO, FileFormatterOutputVO.class, null, checksum(new HashMap()));
    		FileFormatterOutputVO fileFormatterVO = response.getBody();
    		
    		if(needToCheck && !StringUtils.hasValue(fileFormatterVO.getId()))
    			throw new ApplicationException("fileformatter.not.found");
    		// The request's extension and locale replace whatever the returned definition held.
    		fileFormatterVO.setExtension(inputVO.getExtension());
    		fileFormatterVO.setLanguageLocale(inputVO.getLocale());
    		logger.debug("fileformat use " + fileFormatterVO);
    		formatType = inputVO.getFormatType();
    		if("download".equals(formatType)) {
    			String fileNameOverride = null;
    			//mapping to json and merge to tmp then return string format
    			List inputFileFormatterMap = inputVO.getFileFormatterMap();
    			logger.debug("\n inputFileFormatterMap = " + inputFileFormatterMap);
    			if(StringUtils.hasValue(inputVO.getFilename())) {
    				// Every {date} is replaced with the 14-digit yyyyMMddHHmmss time of this call.
    				// For example, "report_{date}" becomes "report_" followed by that timestamp.
    				if(inputVO.getFilename().contains("{date}")) {
    					Date date = java.util.Calendar.getInstance().getTime();
    					DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    					fileNameOverride = inputVO.getFilename().replaceAll("\\{date\\}", dateFormat.format(date));
    					inputVO.setFilename(fileNameOverride);
    				}
    			} else {
    				inputVO.setFilename("downloadFile");
    			}
    			// The compressed Base64 result is returned to the caller unchanged. It is
    			// decompressed and decoded here only to measure the byte size; when decompression
    			// yields null, both size keys are left out.
    			String content = transformDownload(pathToWrite,inputVO,fileFormatterVO);
				outputMap.put("content",content);	
				content = LZString.decompressFromBase64(content);
				if(content != null) {
		    		byte[] contentBytes = Base64.getDecoder().decode(content);	    		
		    		outputMap.put("filesize", contentBytes.length);
		    		outputMap.put("filesizeDisplay", ConverterUtils.filesize_in_kiloBytes(contentBytes));
				}
				outputMap.put("filename",inputVO.getFilename());
	    		outputMap.put("ext", inputVO.getExtension());
	    		outputMap.put("fileUploadId", uuid);
    		} else if("upload".equals(formatType)) {    			
    			// Inline content or a path to the content must be given; an inline value wins when
    			// both are present.
    			if(!StringUtils.hasValue(inputVO.getFileFormatterContent()) && !StringUtils.hasValue(inputVO.getFileFormatterPath())) 
    				throw new BusinessException("fileformatter.content.mandatory");
    			
    			if(StringUtils.hasValue(inputVO.getFileFormatterPath()) && !StringUtils.hasValue(inputVO.getFileFormatterContent())) {
    				// Content read from the path is compressed so both sources reach
    				// transformUpload in the same LZString Base64 form.
    				String fileFormatterContentFromPath = ConverterUtils.readFromFile(inputVO.getFileFormatterPath());
    				fileFormatterContentFromPath = LZString.compressToBase64(fileFormatterContentFromPath);
    				inputVO.setFileFormatterContent(fileFormatterContentFromPath);
    			}
    			// Defaults to the uuid that also named the working path, so the returned
    			// fileUploadId matches the files written.
    			if(!StringUtils.hasValue(inputVO.getFileUploadId()))
            		inputVO.setFileUploadId(uuid);
    			outputMap.put("fileMapping",transformUpload(pathToWrite, inputVO, fileFormatterVO));
        		outputMap.put("fileUploadId", uuid);
    		} else {
    			// Any other format type, including null, fails here.
    			throw new BusinessException("unknown.format.type");
    		}
    		outputMap.put("isSuccess", "Y"); 
    	} catch(Exception ex) {
    		ex.printStackTrace();
    		logger.error("Error builtin fileformatter = ",ex);
    		outputMap.put("isSuccess", "N");
    		String errorMessage = ex.getMessage() != null ? ex.getMessage() : ex.toString();
    		//TODO improve this if need
    		errorMessage = errorMessage.replaceAll("com.rendato.component.common.helper.exceptions.BusinessException: Business Exception : ", "");
    		// Everything from the known phrase onward is replaced by one language key, and the
    		// text before it is kept. For example, "Row 3: Incorrect number of tokens found in
    		// record: expected 5" becomes "Row 3: " plus a space and the key.
    		if(errorMessage.indexOf("Incorrect number of tokens found in record") >= 0) {
    			errorMessage = errorMessage.substring(0,errorMessage.indexOf("Incorrect number of tokens found in record")) + " " + "{@lang.fileformatter.filestructure.not.valid}";
    		} else if(errorMessage.indexOf("Could not find a matching pattern for key=") >= 0) {
    			errorMessage = errorMessage.substring(0, errorMessage.indexOf("Could not find a matching pattern for key=")) + " " + "{@lang.fileformatter.not.find.pattern.key}";
    		} else {
	    		// Otherwise known exception class names and phrases are swapped, in this order,
	    		// for language placeholders that the caller resolves.
	    		errorMessage = errorMessage.replaceAll("org.springframework.batch.item.file.transform.IncorrectTokenCountException:", "{@lang.fileformatter.error.token.count.exception}");
	    		errorMessage = errorMessage.replaceAll("Incorrect number of tokens found in record:", "{@lang.fileformatter.filestructure.not.valid}");
	    		errorMessage = errorMessage.replaceAll("expected","{@lang.fileformatter.error.excepted}");
	    		errorMessage = errorMessage.replaceAll("org.springframework.batch.item.file.transform.IncorrectTokenCountException:", "{@lang.fileformatter.error.token.count.exception}");
	    		errorMessage = errorMessage.replaceAll("org.springframework.batch.item.file.transform.IncorrectLineLengthException:", "{@lang.fileformatter.error.token.incorrect}");
	    		errorMessage = errorMessage.replaceAll("Line is shorter than max range", "{@lang.fileformatter.shorter.max.range}");
	    		errorMessage = errorMessage.replaceAll("java.lang.IllegalStateException:", "{@lang.fileformatter.error.illegal.state}");
	    		errorMessage = errorMessage.replaceAll("Could not find a matching pattern for key=", "{@lang.fileformatter.not.find.pattern.key}");
    		}   		
    		outputMap.put("message", errorMessage);
    		
    		// Only uploads whose prepared input carries a non-empty rollbackFlowId start the
    		// rollback flow. The result is then reported as success with an empty message. An
    		// exception thrown by the flow call leaves the method uncaught.
    		if("upload".equals(formatType) && inputMap.containsKey("rollbackFlowId") && StringUtils.hasValue(inputMap.get("rollbackFlowId"))) {
    			//call process flow to run rollback flow
    			Map inputRollbackMap = new HashMap();
    			VOUtils.copyVOToMap(inputVO, inputRollbackMap);
    			inputRollbackMap.put("flowId", inputMap.get("rollbackFlowId"));
    			inputRollbackMap.put("structure", inputMap.get("structure"));
    			inputRollbackMap.put("fileUploadId", uuid);
    			inputRollbackMap.put("message", errorMessage);
    			inputRollbackMap.put("localizedMessage", ex.getLocalizedMessage());
    			inputRollbackMap.put("additionalData", inputVO.getAdditionalData());
    			callFileformatterProcessFlow(inputRollbackMap);
    			outputMap.put("isSuccess", "Y"); 
    			outputMap.put("message", "");
    		}
    	}
		return outputMap;
    }
    
    /**
     * Resolves fileName against the absolute, normalized base; a null base means the working
     * directory. For example, base "/data/files" with name "../etc" normalizes to "/data/etc" and
     * is rejected. Path.startsWith compares whole name elements, so "/data/files2" is not inside
     * "/data/files".
     */
    private static void checkInsideBaseDirectory(String baseDirectory, String fileName) throws Exception {
    	Path basePath = Paths.get(baseDirectory == null ? "" : baseDirectory).toAbsolutePath().normalize();
    	Path target = basePath.resolve(fileName).normalize();
    	if(!target.startsWith(basePath)) {
    		throw new BusinessException("file.not.found");
    	}
    }
    
    /**
     * Two modes. With a fileUploadId, an existing file is read and returned compressed. Otherwise
     * the mapped rows run through a Beam pipeline, the output is written to pathToWrite, and the
     * returned content is compressed, encrypted as well when requested.
     */
    private String transformDownload(Path pathToWrite, MapFileFormatterInputVO inputVO, FileFormatterOutputVO fileFormatterVO) throws Exception {
    	String result = "";
    	if(inputVO.getFileUploadId() != null) {
    		//read file from fileUploadID
    		try {
    			// Any failure in this block, including a null filename below, becomes
    			// file.not.found.
    			result = ConverterUtils.readFromFile(pathToWrite.toAbsolutePath().toString());
    			result = LZString.compressToBase64(result);
    			if(!StringUtils.hasValue(inputVO.getExtension())) {
    				String filename = inputVO.getFilename();
    				//got ext file from input filename
    				inputVO.setFilename(filename.replaceAll("^(.*)\\..*$", "$1"));
    				inputVO.setExtension(filename.replaceAll("^.*\\.(.*)$", "$1"));
    			}
    		} catch(Exception ex) {
    			throw new BusinessException("file.not.found");    			
    		}
    	} else {
    		// A single empty object is the pipeline's main input, so MergeListToData runs once and
    		// gets all mapped rows as a side input.
    		JSONArray baseJSON = new JSONArray();
    		JSONObject jsonData = new JSONObject();
    		baseJSON.add(jsonData);
    		
    		JSONArray parameterJSON = null;
    		//mapping to json and merge to tmp then return string format
			List tmp = inputVO.getFileFormatterMap();
			
			if(tmp == null || tmp.size() == 0) {
				throw new BusinessException("filecontent.is.mandatory");
			}
			
			// Rows are numbered 0, 1, 2… in place. The number is copied into each transformed
			// object so every row keeps its input position through collections that have no
			// defined order.
			long counter = 0;
            for(Object item : tmp){
            	Map row = (Map) item;
            	row.put("_idx", counter++);
            }
			
			boolean isJSONArray = (tmp instanceof JSONArray);
			
			if (!isJSONArray) {
				// toJSON turns plain maps and lists into json-simple types; input that is already
				// a JSONArray is used as is.
				parameterJSON = (JSONArray)toJSON(tmp);
			} else {
				parameterJSON = (JSONArray)tmp;
			}
			// The lambda below captures inputVO, and the row list is already held in
			// parameterJSON, so it is dropped from the VO here.
			inputVO.setFileFormatterMap(null);
			String languageValue = fileFormatterVO.getLanguageValue();
			MapResourceBundle mapResourceBundle = null;
			if(StringUtils.hasValue(languageValue)) {
				// The language JSON is parsed by Gson into a map and wrapped as a resource bundle
				// for the pipeline. The bundle stays null when no language value is set.
				Map languageMap = new Gson().fromJson(languageValue, Map.class);
				mapResourceBundle = new MapResourceBundle(languageMap);
			}
			
			// Registration lets the options be viewed as MyOptions. Built from no arguments, the
			// options carry only the service and the bundle set below.
			PipelineOptionsFactory.register(MyOptions.class);
			MyOptions options = PipelineOptionsFactory.fromArgs().withValidation().as(MyOptions.class);
			options.setBuiltInFunctionFileFormatterService(this);
			options.setMapResourceBundle(mapResourceBundle);		
			Pipeline p = Pipeline.create(options);

			PCollection<JSONObject> baseCollection = p.apply(Create.of((List<JSONObject>) baseJSON));
			
            PCollection<JSONObject> inputCollection = p.apply(Create.of((List<JSONObject>) parameterJSON));            
              
            // Each row key found in the request's attributes is stored under the mapped key, and
            // CR and LF in string values become spaces. For example, attributes
            // {"custName":"NAME"} and row {"custName":"A\nB"} give {"NAME":"A B"}. Format keys
            // still missing then get their defaultValue, or "".
            PCollection<JSONObject> output = inputCollection.apply("getKey",
               MapElements.into(TypeDescriptor.of(JSONObject.class))
                .via((SerializableFunction<JSONObject,JSONObject> & Serializable) dataMap -> {
                   Set<String> keySet = dataMap.keySet();
                   JSONObject transformObject = new JSONObject();
                   for(String key : keySet){
                	   if(inputVO.getAttributes().containsKey(key)) {
	                	   Object mapperKey = inputVO.getAttributes().get(key);	                	   
		                   Object mapValue = ConverterUtils.getValueByAttribute(fileFormatterVO, dataMap, key, (String)mapperKey); 
		                   if(mapValue != null && mapValue instanceof String && StringUtils.hasValue(mapValue))
		                	   mapValue = ((String) mapValue).replaceAll("\n", " ").replaceAll("\r", " ");
		                	   
		                   transformObject.put(mapperKey,  mapValue);
                	   }
                   }
                   for(String key : fileFormatterVO.getAttributeKeys()) {
                	   if(!transformObject.containsKey(key)) {      
                		   String defaultValue = (String)fileFormatterVO.filterAttributeByCode(key).get("defaultValue");
                		   if(defaultValue == null)
                			   defaultValue = "";
                		   transformObject.put(key, defaultValue);
                	   }
                   }
                   try {
                	   transformObject.put("_idx", dataMap.get("_idx"));
                   } catch(JSONException e) {
                   }
                   return transformObject;
                }));

			// this is the pipeline execution part that does the transformation
			PCollectionView<List<JSONObject>> collectionData = output.apply("ToMapSideInput", View.asList());
			// MergeListToData runs on the single base element and produces the formatted output
			// string from the full row list and the format definition.
			PCollection<String> outputJSON = baseCollection.apply(ParDo.of(new MergeListToData(collectionData,fileFormatterVO)).withSideInputs(collectionData));
			// disable sharding so a single output file is written
			outputJSON.apply("WriteCounts", TextIO.write().to(pathToWrite.toAbsolutePath().toString() + ".tmp").withoutSharding());
			// Blocks until the pipeline finishes, so the .tmp file exists before it is read.
			p.run(options).waitUntilFinish();
			// The .tmp text is LZString Base64 wrapping Base64. Decompressing and then decoding
			// gives the raw file bytes written to pathToWrite.
			result = new String(Files.readAllBytes(Paths.get(pathToWrite.toAbsolutePath().toString() + ".tmp")), StandardCharsets.UTF_8);
			byte[] originalContentBytes = null;
			String decompressString = LZString.decompressFromBase64(result);
            originalContentBytes = Base64.getDecoder().decode(decompressString);
        	// With encryption, the encrypted bytes become the file, and the returned result is
        	// re-encoded and recompressed into the same envelope. A public key path is then
        	// mandatory.
        	if(StringUtils.hasValue(inputVO.getEncryptionAlgorithm())) {
        		//validate
        		if(!StringUtils.hasValue(inputVO.getEncryptionPublicKeyPath())) {
        			throw new BusinessException("fileformatter.encrypt.publickey.mandatory");
        		}
        		//0001 decompress and decode the public key
        		String publicKey = ConverterUtils.decompressedAndDecode(inputVO.getEncryptionPublicKeyPath());        		
        		//0002 enc to byte_result
        		originalContentBytes = AbstractCryptoAlgorithm.getInstance(inputVO.getEncryptionAlgorithm()).encrypt(publicKey, originalContentBytes);
        		//0003 base64 encode byte_result and then compress
        		result = new String(Base64.getEncoder().encode(originalContentBytes));
        		result = LZString.compressToBase64(result);
        	}
        	Files.write(pathToWrite, originalContentBytes);
        	// The temporary pipeline output is removed once the final file is written.
        	Files.delete(Paths.get(pathToWrite.toAbsolutePath().toString() + ".tmp"));
    	}
    	return result;
    } 
      
     /**
      * Recursively turns any Map into a JSONObject with keys converted by toString, and any
      * Iterable, including an existing JSONArray, into a new JSONArray. Other values are returned
      * unchanged. For example, a HashMap {1:[a,b]} becomes {"1":["a","b"]}. The HashMap and Map
      * branches do the same thing.
      */
     public static Object toJSON(Object object) throws Exception {
        if (object instanceof HashMap) {
            JSONObject json = new JSONObject();
            HashMap map = (HashMap) object;
            for (Object key : map.keySet()) {
                json.put(key.toString(), toJSON(map.get(key)));
            }
            return json;
        } else if (object instanceof Map) {
        	JSONObject json = new JSONObject();
            Map map = (Map) object;
            for (Object key : map.keySet()) {
                json.put(key.toString(), toJSON(map.get(key)));
            }
            return json;
        } else if (object instanceof Iterable) {
            JSONArray json = new JSONArray();
            for (Object value : ((Iterable) object)) {
                json.add(toJSON(value));
            }
            return json;
        } else {
            return object;
        }
    }
     
    /**
     * Writes the decoded, optionally decrypted upload to inputPath and parses it with a Beam
     * pipeline into one JSON line per record at inputPath + "-result". The lines are then grouped
     * into records by header prefix.
     */
    private List transformUpload(Path pathToWrite, MapFileFormatterInputVO inputVO, FileFormatterOutputVO fileFormatterVO) throws Exception {
    	String inputPath = pathToWrite.toAbsolutePath().toString();
    	String resultPath = inputPath + "-result";
    	
    	byte[] originalContentBytes = null;
    	// decompress content input
    	originalContentBytes = LZString.decompressFromBase64(inputVO.getFileFormatterContent()).getBytes();
    	// decrypt it
    	if(StringUtils.hasValue(inputVO.getEncryptionAlgorithm())) {
    		if(!StringUtils.hasValue(inputVO.getEncryptionKey())) {
    			throw new BusinessException("fileformatter.decrypt.encryptkey.mandatory");
    		}
    		if(!StringUtils.hasValue(inputVO.getEncryptionPrivateKeyPath())) {
    			throw new BusinessException("fileformatter.decrypt.privatekey.mandatory");
    		}
    		// 0001 decompress and decode the private key
    		String privateKey = ConverterUtils.decompressedAndDecode(inputVO.getEncryptionPrivateKeyPath());
    		// 0002 decompressed passphrase
    		String passphrase = ConverterUtils.decompressedAndDecode(inputVO.getEncryptionKey());
    		// 0003 base64 decode from origin_byte_content
    		byte[] originalContentBytesDecode = Base64.getDecoder().decode(originalContentBytes);
    		// 0004 dec to byte_result
    		originalContentBytesDecode = AbstractCryptoAlgorithm.getInstance(inputVO.getEncryptionAlgorithm()).decrypt(privateKey, passphrase, originalContentBytesDecode);
    		// After decryption the bytes are Base64-encoded again. An encrypted upload therefore
    		// reaches the file as Base64 text, while a plain upload is written as the decompressed
    		// text.
    		originalContentBytes = Base64.getEncoder().encode(originalContentBytesDecode);
    	} 
    	ConverterUtils.writeToFile(inputPath, originalContentBytes);
    	
    	Map fileStructureMap = fileFormatterVO.getFilestructure();
    	// Prefixes are on unless the file structure sets usePrefix to "N". prefixAddon is "XX",
    	// followed by the delimiter for the delimiter subtype; for example, delimiter "|" gives
    	// "XX|".
    	boolean usePrefix = ((fileStructureMap.containsKey("usePrefix") && "N".equalsIgnoreCase((String)fileStructureMap.get("usePrefix"))) ? false : true);
    	String prefixAddon = String.format("%s%s", "XX",("delimiter".equalsIgnoreCase(fileFormatterVO.getSubType()) ? fileFormatterVO.getDelimiter() : ""));
    	// With prefixes off, the definition's prefixDetail is set to the same "XX" marker given to
    	// ReadFileFn, changing the shared definition map in place.
    	if(!usePrefix)
    		fileFormatterVO.getFilestructure().put("prefixDetail","XX");
    	
    	PipelineOptionsFactory.register(MyOptions.class);
		MyOptions options = PipelineOptionsFactory.fromArgs().withValidation().as(MyOptions.class);
		options.setBuiltInFunctionFileFormatterService(this);
		Pipeline pipeline = Pipeline.create(options);    	

		// Matches the single written file, reads it through ReadFileFn, converts each piece to a
		// JSON string with ConvertStringToJSON, and writes one unsharded result file.
		pipeline
				.apply(FileIO.match().filepattern(inputPath))
				.apply(FileIO.readMatches())
				.apply("ReadFile", ParDo.of(new ReadFileFn(usePrefix, prefixAddon)))
				.apply(ParDo.of(new ConvertStringToJSON(fileFormatterVO, inputVO)))
				.apply("writeResultToFile",TextIO.write().withoutSharding().to(resultPath));
		// Blocks until done, because the result file is read right after.
		pipeline.run(options).waitUntilFinish();
		
		ArrayList result = new ArrayList();
		
	    InputStream is = new FileInputStream(resultPath);
	    BufferedReader buf = new BufferedReader(new InputStreamReader(is));
	 
	    // The default-charset reader is used line by line, since each result line holds one JSON
	    // document.
	    String line = buf.readLine();
	    RecordItem recordItem = null;
	    String headerPrefix = (String)fileFormatterVO.getFilestructure().get("prefixHeader");
	    
	    while(line != null) {
	    	Document doc = Document.parse(line);
	    	// The first line always opens a group. Later lines open a new group only when their
	    	// _prefix equals prefixHeader ignoring case. For example, with header "H" and prefixes
	    	// H, D, D, H, D, the first three lines are flushed when the second H arrives.
	    	if(recordItem == null) {
	    		recordItem = new RecordItem();
	    	} else if(StringUtils.hasValue(headerPrefix) && headerPrefix.equalsIgnoreCase(doc.getString("_prefix"))) {
	    		result.addAll(recordItem.getRecordValues());
	    		recordItem = new RecordItem();
	    	}
	    	// Each line is added to the current group under its _recordType.
	    	recordItem.patchHeader(doc.getString("_recordType"), doc);
	    	line = buf.readLine();
	    }
	    // Flushes the last group, which the loop never reaches.
	    result.addAll(recordItem.getRecordValues());	    
	    is.close();
	    // Only the result file is removed; the decoded input at inputPath stays.
	    Files.deleteIfExists(Paths.get(resultPath));
    	return result;
    }
}
