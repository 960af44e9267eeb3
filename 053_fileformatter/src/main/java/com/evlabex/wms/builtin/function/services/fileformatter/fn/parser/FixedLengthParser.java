package com.evlabex.wms.builtin.function.services.fileformatter.fn.parser;

import com.rendato.component.common.helper.StringUtils;
import com.evlabex.wms.builtin.function.services.fileformatter.fn.tokenizer.FixedLengthTokenizer;
import com.evlabex.wms.builtin.function.services.fileformatter.fn.tokenizer.Range;
import com.evlabex.wms.builtin.function.services.fileformatter.vo.FileFormatterOutputVO;
import com.evlabex.wms.builtin.function.services.fileformatter.vo.MapFileFormatterInputVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.batch.item.file.transform.LineTokenizer;

/**
 * Class that parses flatfile into Map
 */
public class FixedLengthParser extends AbstractParser implements Serializable {

	public FixedLengthParser(MapFileFormatterInputVO inputVO, FileFormatterOutputVO fileFormatterOutputVO) {
		super(inputVO, fileFormatterOutputVO);
	}

    /**
     * Retrieves {@link LineTokenizer} for tokenizing fixed length.
     *
     * @return tokenizers keyed by prefix pattern
     */
    public Map<String, LineTokenizer> getTokenizer() {
    	
    	FixedLengthTokenizer tokenizer;
    	Map<String, LineTokenizer> lineTokenizerMap = new HashMap<>();
        ParameterParser parameterParser;
        Map structureMap = (Map)attributeMap.get("fileStructure");

        // One tokenizer per prefix, keyed as the prefix followed by "*", as in the delimited
        // parser.
        for(Object prefix : structureMap.keySet()) {
        	tokenizer = new FixedLengthTokenizer();
        	parameterParser = constructParameter((String)prefix, (List<Map>)structureMap.get(prefix));

            //set parameterParser to tokenizer
            tokenizer.setColumns((Range[])parameterParser.getParameterss());
            tokenizer.setNames(parameterParser.getColumnNames());

            //add tokenizer to tokenizerMap
            lineTokenizerMap.put(String.format("%s*", prefix), tokenizer);
        }
        return lineTokenizerMap;
    }
    
    /**
     * Ranges are 1-based and inclusive, and they are laid end to end. For example, prefix "HD"
     * with field lengths 3 and 5 gives _prefix 1-2, the first field 3-5 and the second 6-10.
     */
    protected ParameterParser constructParameter(String prefix, List<Map> fields) {

        ParameterParser result = new ParameterParser();
        List<Range> list = new ArrayList<>();
        List<String> columnNames = new ArrayList<>();

        int endPos;
        // positions are 1-based
        int startPos = 1;
        if(StringUtils.hasValue(prefix)) {

            endPos = getEndPosition(startPos, prefix.length());
            list.add(new Range(1, endPos));
            // fields start right after the prefix
            startPos += prefix.length();
            columnNames.add("_prefix");

        }
        for (Map fieldMap : fields) {
            // String.valueOf accepts "length" stored either as a number or as a string. A missing
            // or non-numeric value throws NumberFormatException.
            endPos = getEndPosition(startPos, Integer.parseInt(String.valueOf(fieldMap.get("length"))));

            list.add(new Range(startPos, endPos));
            // The next field starts one past this end, so columns never overlap and never leave
            // gaps.
            startPos = endPos + 1;
            columnNames.add((String)fieldMap.get("variable"));
        }

        result.setParameterss(list.toArray(new Range[list.size()]));
        result.setColumnNames(columnNames.toArray(new String[0]));
        return result;
    }

    /**
     * Auxiliar method which returns the end position of a field.
     *
     * @param startPos start position of the field (can be start or prefix)
     * @param length length of the field
     * @return end position of the field
     */
    protected int getEndPosition(int startPos, int length) {
        // The end is inclusive: start 3 with length 5 ends at 7.
        return startPos + (length - 1);
    }
    
}
