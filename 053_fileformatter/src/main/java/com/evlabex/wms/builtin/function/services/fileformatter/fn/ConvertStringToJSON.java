/*
 * Beam transform that turns each numbered input line into a JSON string. A composite tokenizer
 * splits the line into fields, and a parser chosen from the formatter's subtype validates them
 * into a BSON Document. When a flow id is set, the line's data, errors and context go to the file
 * formatter flow service from the pipeline options, and then the document is serialized and
 * emitted. The tokenizer and parser are built once in the constructor and released at teardown.
 */
package com.evlabex.wms.builtin.function.services.fileformatter.fn;

import com.rendato.component.common.helper.StringUtils;
import com.rendato.component.common.helper.exceptions.BusinessException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.evlabex.wms.builtin.function.services.fileformatter.fn.parser.AbstractParser;
import com.evlabex.wms.builtin.function.services.fileformatter.fn.parser.DelimiterParser;
import com.evlabex.wms.builtin.function.services.fileformatter.fn.parser.FixedLengthParser;
import com.evlabex.wms.builtin.function.services.fileformatter.fn.tokenizer.CompositeLineTokenizer;
import com.evlabex.wms.builtin.function.services.fileformatter.misc.MyOptions;
import com.evlabex.wms.builtin.function.services.fileformatter.vo.FileFormatterOutputVO;
import com.evlabex.wms.builtin.function.services.fileformatter.vo.MapFileFormatterInputVO;
import com.evlabex.wms.utils.VOUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.beam.sdk.transforms.DoFn;
import org.apache.beam.sdk.values.KV;
import org.bson.Document;
import org.springframework.batch.item.file.transform.FieldSet;

public class ConvertStringToJSON extends DoFn<KV<Long, String>, String> implements Serializable {
    private FileFormatterOutputVO fileFormatterVO;
    private MapFileFormatterInputVO inputVO;
    private CompositeLineTokenizer tokenizer;
    /**
     * Static, so all instances share it; processElement rebuilds it lazily because teardown sets
     * it to null.
     */
    private static ObjectMapper om ;
    private AbstractParser abstractParser;

    public ConvertStringToJSON(FileFormatterOutputVO fileFormatterVO, MapFileFormatterInputVO inputVO){
        this.om = new ObjectMapper();
        this.fileFormatterVO = fileFormatterVO;
        this.inputVO = inputVO;
        this.tokenizer = constructLineTokenizer();
    }

    private CompositeLineTokenizer constructLineTokenizer() {
        CompositeLineTokenizer tokenizer = new CompositeLineTokenizer(); // construct tokenizer base on subtype here
        // Only "delimiter" and "fixedlength", in any case, pick a parser; any other subtype leaves
        // abstractParser null and the tokenizer without delegates.
        switch(fileFormatterVO.getSubType().toLowerCase()){
            case "delimiter":
                abstractParser = new DelimiterParser(inputVO, fileFormatterVO);
                break;
            case "fixedlength":
                abstractParser = new FixedLengthParser(inputVO, fileFormatterVO);
                break;
        }
        if (abstractParser != null) tokenizer.setTokenizers(abstractParser.getTokenizer());
        return tokenizer;
    }

    @DoFn.ProcessElement
    public void processElement(ProcessContext c) throws Exception {
        KV<Long, String> lineData = c.element();
        try {
            FieldSet fieldSet = tokenizer.tokenize(lineData.getValue());
            // The key is the line index; the returned record also carries the line's errors under
            // "_errorList", which are passed on separately below.
            Document obj = abstractParser.validateField(lineData.getKey(), fieldSet, inputVO.getAttributes());
            if(StringUtils.hasValue(inputVO.getFlowId())){
                Map input = new HashMap();
                VOUtils.copyVOToMap(inputVO, input);
                input.put("flowId", inputVO.getFlowId());
                input.put("structure", inputVO.getStructure());
                input.put("fileUploadId", inputVO.getFileUploadId());
                input.put("index", lineData.getKey());
                input.put("dataMap", obj);
                input.put("errorList", obj.get("_errorList"));
                // Takes the first two characters of the raw line; a line shorter than two
                // characters throws here and is reported through the catch below.
                input.put("prefix", lineData.getValue().substring(0,2));
                input.put("additionalData", inputVO.getAdditionalData());
                // The flow service comes from the pipeline options rather than from a field of
                // this function.
                MyOptions myOptions = c.getPipelineOptions().as(MyOptions.class);
                myOptions.getBuiltInFunctionFileFormatterService().callFileformatterProcessFlow(input);
            }
            ObjectMapper mapper = om;
            if (mapper == null) {
                mapper = new ObjectMapper();
                om = mapper;
            }
            c.output(mapper.writeValueAsString(obj));
        } catch (Exception ex) {
            // Any failure becomes a BusinessException naming the line index, e.g. a failure at
            // index 42 yields "{@lang.fileformatter.error} {@lang.fileformatter.line} 42: "
            // followed by the cause's message.
            throw new BusinessException("{@lang.fileformatter.error} {@lang.fileformatter.line} " + lineData.getKey() + ": " + ex.getMessage());
        }
    }

    @DoFn.Teardown
    public void onTearDown(){
        this.fileFormatterVO = null;
        this.tokenizer = null;
        this.abstractParser = null;
        this.om = null;
    }

}
