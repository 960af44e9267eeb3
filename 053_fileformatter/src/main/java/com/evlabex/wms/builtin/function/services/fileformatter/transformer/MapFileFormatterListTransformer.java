/*
 * Builds the input map for a file formatter step from a flow's mapping configuration. Both
 * prepareInput overloads resolve each configured attribute through getValue and drop null results.
 * The request overload only passes on model, version, structure and those attributes. The other
 * overload splits fileFormatterId at its last underscore into an id and an extension. It then
 * picks a parameter set keyed by that id and the structure, falling back to ancestor structures
 * through callServiceObject, and turns that set's entries into attributes. For the download format
 * type it swaps the keys and values of those attributes.
 */
package com.evlabex.wms.builtin.function.services.fileformatter.transformer;

import com.rendato.component.common.helper.StringUtils;
import com.rendato.component.common.helper.exceptions.BusinessException;
import com.evlabex.wms.builtin.function.services.fileformatter.service.CallServiceObject;
import com.evlabex.wms.transformer.ProcessTransformer;
import com.evlabex.wms.vo.AncestorStructureOutputVO;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Component;

@Component("mapFileFormatterListTransformer")
public class MapFileFormatterListTransformer implements ProcessTransformer, Serializable {

	/**
	 * Set only through the setter. While it is null no ancestor lookup happens, so only the exact
	 * fileFormatterId_structure key can match a parameter set.
	 */
	private CallServiceObject callServiceObject;
    
    public void setCallServiceObject(CallServiceObject callServiceObject) {
        this.callServiceObject = callServiceObject;
    }

    /**
     * The request argument is never read. Structure is copied straight from inputMap rather than
     * resolved through the mapping. The mapping must be a Map holding a list under "attributes",
     * or the loop fails with a NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public Map<String, Object> prepareInput(Map<String, Object> inputMap, Object mapping,  HttpServletRequest request, Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable) {
    	Map<String, Object> builtInMapping = (Map<String, Object>)mapping;
    	String model = (String)builtInMapping.get("model");
    	String version = (String)builtInMapping.get("version");
    	String structure = (String)inputMap.get("structure");
    	
        List<Map> attributes = (List<Map>) builtInMapping.get("attributes");
        Map<String, Object> newAttribute = new HashMap<String, Object>();
        for (Map attr : attributes) {
            String name = (String) attr.get("name");
            String key = (String) attr.get("key");            
            Object val = getValue(key, inputMap, attr, systemVariable, constantVariable);
            // Null results are skipped, so the name is absent from the map instead of being mapped
            // to null.
            if(val != null && !val.equals(null)) {
                newAttribute.put(name, val);
            }
        }

        Map<String, Object> resultMap = new HashMap<String, Object>();
        resultMap.put("model", model);
        resultMap.put("version", version);
        resultMap.put("structure", structure);
        resultMap.put("attributes", newAttribute);

        return resultMap;
    }
    
    /**
     * When inputMap has no fileFormatterId key, the whole lookup block is skipped. The result then
     * still carries every key, with empty strings, an empty additionalData map and empty
     * attributes.
     */
    @Override
    public Map<String, Object> prepareInput(Map<String, Object> inputMap, Object mapping, Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable) {
        Map<String, Object> builtInMapping = (Map<String, Object>)mapping;
        List<Map> attributes = (List<Map>) builtInMapping.get("attributes");
        Map<String, Object> newParameter = new HashMap<String, Object>();
        for (Map attr : attributes) {
            String name = (String) attr.get("name");
            String key = (String) attr.get("key");            
            Object val = getValue(key, inputMap, attr, systemVariable, constantVariable);
            if(val != null && !val.equals(null)) {
                newParameter.put(name, val);
            }
        }

        // These defaults survive only when the lookup block below is skipped. Inside it, names
        // with no resolved attribute become null.
        String fileFormatterId = "";
        String extension = "";
        String fileStructureId = "";
        String structure = "";
        String locale = "";
        String flowId = "";
        String rollbackFlowId = "";
        String languagePrefix = "";
        String encryptionAlgorithm = "";
        String encryptionKey = "";
        String encryptionPublicKeyPath = "";
        String encryptionPrivateKeyPath = "";
        Map additionalData = new HashMap();
        String formatType = (String)builtInMapping.get("formatType");

        Map newAttribute = new HashMap();        
        // Only the presence of the key opens this block. A present but empty value is rejected
        // with fileformatterId.is.mandatory.
        if(inputMap.containsKey("fileFormatterId")) {
        	String fileFormatterTmp = (String)inputMap.get("fileFormatterId");
        	if(!StringUtils.hasValue(fileFormatterTmp)) {
        		throw new BusinessException("fileformatterId.is.mandatory");
        	}
        	// For example, "ORDERS_csv" gives index 6, so the id is "ORDERS" and the extension is
        	// "csv", while "A_B_xlsx" gives "A_B" and "xlsx". A value with no underscore gives -1,
        	// and substring(0, -1) throws StringIndexOutOfBoundsException.
        	int splitterIndex = fileFormatterTmp.lastIndexOf("_");
        	fileFormatterId = fileFormatterTmp.substring(0, splitterIndex);
        	extension = fileFormatterTmp.substring(splitterIndex + 1);
        	// These are read from the attributes resolved above, not from inputMap, so they depend
        	// on the mapping naming them.
        	structure = (String)newParameter.get("structure");
        	locale = (String)newParameter.get("locale");
        	// The exact key is tried first, for example "ORDERS" + "_" + "SALES" = "ORDERS_SALES".
        	fileStructureId = fileFormatterId + "_" + structure;
        	flowId = (String)newParameter.get("flowId");
        	rollbackFlowId = (String)newParameter.get("rollbackFlowId");
        	additionalData = (Map)newParameter.get("additionalData");
        	languagePrefix = (String)newParameter.get("languagePrefix");
        	encryptionAlgorithm = (String)newParameter.get("encryptionAlgorithm");
        	encryptionKey = (String)newParameter.get("encryptionKey");
        	encryptionPublicKeyPath = (String)newParameter.get("encryptionPublicKeyPath");
        	encryptionPrivateKeyPath = (String)newParameter.get("encryptionPrivateKeyPath");
        	
        	Map parameterMap = (Map)builtInMapping.get("parameter");
        	if(!parameterMap.containsKey(fileStructureId)) {
        		if (callServiceObject != null) {
	                AncestorStructureOutputVO ancestorStructureOutputVO = callServiceObject.query(structure);
	                if (null != ancestorStructureOutputVO) {
	                    List<String> ancestorStructureList = ancestorStructureOutputVO.getAncestorStructureList();
	                    if (null != ancestorStructureList) {
	                        // Walks the ancestor list from its last element to its first and stops
	                        // at the first key present. With [ROOT, PARENT] and only "ORDERS_ROOT"
	                        // configured, it tries ORDERS_PARENT, then ORDERS_ROOT. If nothing
	                        // matches, the key built for index 0 is left behind, and the check
	                        // below rejects it.
	                        for (int counter = ancestorStructureList.size() - 1; counter >= 0; counter--) {
	                            String ancestorStructure = ancestorStructureList.get(counter);
	                            fileStructureId = fileFormatterId + "_" + ancestorStructure;
	                            if (parameterMap.containsKey(fileStructureId)) {
	                                break;
	                            }
	                        }
	                    }
	                }
	            }

        	}
        	
        	// Reached with no match both after a failed ancestor search and when the service is
        	// null or returns nothing.
        	if(!parameterMap.containsKey(fileStructureId)) {
        		throw new BusinessException("fileformatter.processflow.notfound");
        	}
        	
        	Map parameterSelected = (Map)parameterMap.get(fileStructureId);
        	List<Map> parameters = (List<Map>)parameterSelected.get("attributes");        	
        	// Each entry is rewritten in place into the attribute shape getValue reads (name, key,
        	// isVar, isSystem, type, isMandatory). The maps changed are the ones inside the passed
        	// mapping object.
        	for (Map attr : parameters) {
        		
        		// A missing fieldName becomes the text "null" here, while the "name" entry stores
        		// the raw value.
        		String name = String.valueOf(attr.get("fieldName"));
        		attr.put("name", attr.get("fieldName"));

        		String key = String.valueOf(attr.get("attributeValue")); 
        		// Only Boolean values are converted to "Y" or "N"; any other type is left as is.
        		if(attr.get("isVar") instanceof Boolean) {
        			attr.put("isVar", ((Boolean)attr.get("isVar")) == true ? "Y" : "N");
        		}

        		attr.put("isSystem", "N");
        		attr.put("type",  "String");
        		attr.put("key", attr.get("attributeValue"));
        		attr.put("isMandatory", "N");

                Object val = getValue(key, inputMap, attr, systemVariable, constantVariable);
                if(val != null && !val.equals(null)) {
                	// For download the resolved value becomes the key, so two fields resolving to
                	// the same value keep only the later field name.
                	if("download".equalsIgnoreCase(formatType)) {
                		newAttribute.put(val, name);
                	} else {
                		 newAttribute.put(name, val);
                	}
                }
        	}
        }
        

        Map<String, Object> resultMap = new HashMap<String, Object>();
        resultMap.put("formatType", formatType);
        resultMap.put("filename", newParameter.get("filename"));
        resultMap.put("fileUploadId", newParameter.get("fileUploadId"));
        resultMap.put("fileFormatterMap", newParameter.get("fileFormatterMap"));
        resultMap.put("fileFormatterContent", newParameter.get("fileFormatterContent"));
        resultMap.put("fileFormatterPath", newParameter.get("fileFormatterPath"));
        // The output key filePath is filled from the attribute named historyPath.
        resultMap.put("filePath", newParameter.get("historyPath"));
        resultMap.put("fileFormatterId", fileFormatterId);
        resultMap.put("structure", structure);
        resultMap.put("attributes", newAttribute);
        resultMap.put("extension", extension);
        resultMap.put("locale", locale);
        resultMap.put("flowId", flowId);
        resultMap.put("rollbackFlowId", rollbackFlowId);
        resultMap.put("additionalData", additionalData);
        resultMap.put("languagePrefix", languagePrefix);
        resultMap.put("encryptionAlgorithm", encryptionAlgorithm);
        resultMap.put("encryptionKey", encryptionKey);
        resultMap.put("encryptionPublicKeyPath", encryptionPublicKeyPath);
        resultMap.put("encryptionPrivateKeyPath", encryptionPrivateKeyPath);

        return resultMap;
    }

}
