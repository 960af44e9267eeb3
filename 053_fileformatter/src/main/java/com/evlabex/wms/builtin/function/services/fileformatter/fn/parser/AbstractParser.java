/*
 * Turns one tokenized line into a BSON Document of typed field values, and holds the
 * file-structure settings that subclasses use to build their tokenizers. The constructor reads the
 * structure map from fileFormatterVO and builds one list of ValidationItem per prefix under
 * "fileStructure", then wraps them in a PatternMatcher. Subclasses supply getTokenizer, whose
 * column names include "_prefix" when a prefix is set, and validateField reads that column back to
 * pick the validators for the line. Field errors are collected per line instead of thrown, so one
 * bad field never stops the rest of the record.
 */
package com.evlabex.wms.builtin.function.services.fileformatter.fn.parser;

import com.rendato.component.common.helper.exceptions.ApplicationException;
import com.evlabex.wms.builtin.function.services.fileformatter.fn.tokenizer.PatternMatcher;
import com.evlabex.wms.builtin.function.services.fileformatter.item.ErrorItem;
import com.evlabex.wms.builtin.function.services.fileformatter.item.ValidationItem;
import com.evlabex.wms.builtin.function.services.fileformatter.misc.ConverterUtils;
import com.evlabex.wms.builtin.function.services.fileformatter.vo.FileFormatterOutputVO;
import com.evlabex.wms.builtin.function.services.fileformatter.vo.MapFileFormatterInputVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bson.Document;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.file.transform.FieldSet;
import org.springframework.batch.item.file.transform.LineTokenizer;

/**
 * abstract class of parser
 */
public abstract class AbstractParser implements Serializable {

    protected static final Logger logger = LoggerFactory.getLogger(AbstractParser.class);
    protected MapFileFormatterInputVO inputVO;
    protected FileFormatterOutputVO fileFormatterVO;
    protected List<Map> rawMap;
    /**
     * Holds the "fileStructure" entry (prefix to list of field definitions) and the "recordType"
     * entry (prefix to record type), both read through raw casts.
     */
    protected Map attributeMap;
    protected PatternMatcher<List<ValidationItem>> validationItemMatcher;

    public AbstractParser(MapFileFormatterInputVO inputVO, FileFormatterOutputVO fileFormatterOutputVO) {
        this.inputVO = inputVO;
        // fileFormatterVO must be assigned before the next two steps, since both the structure map
        // and the validators' subtype are read from it.
        this.fileFormatterVO = fileFormatterOutputVO;
        this.rawMap = new ArrayList<>();
        this.attributeMap = ConverterUtils.getFileStructureMap(fileFormatterVO);
        this.validationItemMatcher = constructValidationItem((Map) attributeMap.get("fileStructure"));
    }

    /**
     * Receives only the "fileStructure" submap, which shadows the field of the same name; each key
     * must be a String prefix and each value a List of field maps, or the casts fail. Validators
     * keep the order of their field definitions.
     */
    private PatternMatcher<List<ValidationItem>> constructValidationItem(Map attributeMap) {

        Map<String, List<ValidationItem>> parameter = new HashMap<>();
        for(Object prefix : attributeMap.keySet()) {
            List<ValidationItem> validationItems  = new ArrayList<>();
            List<Map> attributeList = (List<Map>)attributeMap.get(prefix);
            for(Map attr : attributeList) {
                // The subtype is lowercased because ValidationItem strips padding only when its
                // file type equals "fixedlength" exactly.
                validationItems.add(new ValidationItem(fileFormatterVO.getSubType().toLowerCase(), attr));
            }
            parameter.put((String)prefix, validationItems);
        }
        return new PatternMatcher<>(parameter);
    }

    public abstract Map<String, LineTokenizer> getTokenizer();

    /**
     * Every validator for the line's prefix runs in turn, and each result is stored under the
     * output name that fieldMapping gives for that column name.
     */
    public Document validateField(long id, FieldSet fieldSet, Map<String, String> fieldMapping){
        Document result = new Document();
        List<ValidationItem> validationItems = validationItemMatcher.match(fieldSet.readString("_prefix"));
        List<String> errList = new ArrayList<>();

        // With no entry for the line's prefix, get returns null, so "_recordType" is stored as
        // null.
        Map<String, String> recordTypwMap = (Map<String, String>)attributeMap.get("recordType");

        for(ValidationItem validator : validationItems) {
            try {
                Object val = validator.validate(fieldSet.readString(validator.getName()));
                result.put(fieldMapping.get(validator.getName()), val);
            } catch(ApplicationException e) {
                logger.debug("error validating field!", e);
                // On failure the raw, unconverted string is kept, so the output still has the
                // field, and the error is recorded against the line id.
                result.put(fieldMapping.get(validator.getName()), fieldSet.readString(validator.getName()));
                errList.add(new ErrorItem(inputVO, id, validator.getName(), e.getMessage()).getDetailErrorMessage());
            }
        }
        // These three metadata keys are what RecordItem relies on: patchHeader reads "_errorList",
        // and getRecordValues removes "_id" and "_recordType".
        result.put("_id", id);
        result.put("_recordType", recordTypwMap.get(fieldSet.readString("_prefix")));
        result.put("_errorList", errList);
        return result;
    }
}
