/*
 * Builds one delimited-line tokenizer per prefix found under "fileStructure", keyed by that prefix
 * followed by "*". Each tokenizer gets a double-quote quote character, strict mode, the delimiter
 * from fileFormatterVO, and the column indexes and names that constructParameter derives from the
 * field list. When the prefix is non-empty, column 0 is named "_prefix" so that validateField can
 * read it back; field columns follow in definition order.
 */
package com.evlabex.wms.builtin.function.services.fileformatter.fn.parser;

import com.rendato.component.common.helper.StringUtils;
import com.evlabex.wms.builtin.function.services.fileformatter.fn.tokenizer.DelimitedLineTokenizer;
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
public class DelimiterParser extends AbstractParser implements Serializable {

	public DelimiterParser(MapFileFormatterInputVO inputVO, FileFormatterOutputVO fileFormatterOutputVO) {
		super(inputVO, fileFormatterOutputVO);
	}

    /**
     * Retrieves {@link LineTokenizer} for tokenizing delimited lines, one per prefix.
     *
     * @return tokenizers keyed by prefix pattern
     */
    public Map<String, LineTokenizer> getTokenizer() {
    	
    	DelimitedLineTokenizer tokenizer;
    	Map<String, LineTokenizer> lineTokenizerMap = new HashMap<>();
        ParameterParser parameterParser;
        // Each key of this map is a prefix and each value is the ordered list of field definitions
        // for lines starting with it.
        Map structureMap = (Map)attributeMap.get("fileStructure");

        for(Object prefix : structureMap.keySet()) {
        	tokenizer = new DelimitedLineTokenizer();
        	parameterParser = constructParameter((String)prefix, (List<Map>)structureMap.get(prefix));

            //set parameterParser to tokenizer
            tokenizer.setQuoteCharacter('\"');
            tokenizer.setStrict(true);
            tokenizer.setDelimiter(fileFormatterVO.getDelimiter());
            // The cast succeeds because constructParameter in this class stores an array created
            // as Integer[].
            tokenizer.setIncludedFields((Integer[])parameterParser.getParameterss());
            tokenizer.setNames(parameterParser.getColumnNames());

            //add tokenizer to tokenizerMap
            lineTokenizerMap.put(String.format("%s*", prefix), tokenizer);
        }
        return lineTokenizerMap;
    }
    
    protected ParameterParser constructParameter(String prefix, List<Map> fields) {

        ParameterParser result = new ParameterParser();
        List<String> columnNames = new ArrayList<>();

        // Size is one slot for the prefix column when present plus one per field; prefix "D" with
        // three fields gives four slots.
        Integer[] vals = new Integer[(StringUtils.hasValue(prefix)?1:0) + fields.size()];
        int startPos = 0;
        if(StringUtils.hasValue(prefix)) {
            // The array index is evaluated before startPos++, so each slot holds its own index:
            // slot 0 gets 0 and startPos becomes 1.
            vals[startPos] = startPos++;
            columnNames.add("_prefix");
        }

        for (Map fieldMap : fields) {
            // The same idiom continues the sequence; for prefix "D" with three fields, vals is
            // {0,1,2,3} and the names are "_prefix" followed by the three "variable" values.
            vals[startPos] = startPos++;
            columnNames.add((String)fieldMap.get("variable"));
        }
        result.setParameterss(vals);
        result.setColumnNames(columnNames.toArray(new String[0]));

        return result;
    }

}
