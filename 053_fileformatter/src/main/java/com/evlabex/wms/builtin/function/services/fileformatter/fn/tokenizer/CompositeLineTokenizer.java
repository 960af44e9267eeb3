/*
 * tokenize hands each line to the LineTokenizer that tokenizers.match returns; setTokenizers must
 * be called first, because tokenizers is null until then and tokenize would throw a
 * NullPointerException.
 */
package com.evlabex.wms.builtin.function.services.fileformatter.fn.tokenizer;

import java.io.Serializable;
import java.util.Map;

import org.springframework.batch.item.file.transform.FieldSet;
import org.springframework.batch.item.file.transform.LineTokenizer;

/**
 * Tokenizes each line with the tokenizer whose key pattern matches it, as Spring Batch's
 * PatternMatchingCompositeLineTokenizer does, but serializable.
 */
public class CompositeLineTokenizer implements LineTokenizer, Serializable {

    private PatternMatcher<LineTokenizer> tokenizers;

    /**
     * Each call wraps the given map in a new PatternMatcher, replacing any earlier one.
     */
    public void setTokenizers(Map<String, LineTokenizer> tokenizers) {
        this.tokenizers = new PatternMatcher<>(tokenizers);
    }

    @Override
    public FieldSet tokenize(String line) {
        return tokenizers.match(line).tokenize(line);
    }
}
