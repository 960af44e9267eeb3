/*
 * Tokenizer settings are kept in plain fields, and the Spring Batch DelimitedLineTokenizer is
 * built from them on the first tokenize call. Every setter clears that cached delegate, so the
 * next call rebuilds it with the new settings.
 */
package com.evlabex.wms.builtin.function.services.fileformatter.fn.tokenizer;

import java.io.Serializable;

import org.springframework.batch.item.file.transform.FieldSet;
import org.springframework.batch.item.file.transform.LineTokenizer;

/**
 * Serializable settings for Spring Batch's DelimitedLineTokenizer, which does the tokenizing. The
 * Spring Batch tokenizer is built on first use, also after a pipeline step is copied.
 */
public class DelimitedLineTokenizer implements LineTokenizer, Serializable {

    /**
     * The defaults follow Spring Batch's: a comma delimiter and its default quote character, with
     * strict starting as true.
     */
    private String delimiter = org.springframework.batch.item.file.transform.DelimitedLineTokenizer.DELIMITER_COMMA;
    private char quoteCharacter = org.springframework.batch.item.file.transform.DelimitedLineTokenizer.DEFAULT_QUOTE_CHARACTER;
    private boolean strict = true;
    /**
     * Boxed here and turned into int[] when the delegate is built; a null element fails with a
     * NullPointerException during that unboxing.
     */
    private Integer[] includedFields;
    private String[] names;
    /**
     * Marked transient, so serialization skips it and a copy starts with null here, which tokenize
     * treats as not yet built.
     */
    private transient org.springframework.batch.item.file.transform.DelimitedLineTokenizer delegate;

    public void setDelimiter(String delimiter) {
        this.delimiter = delimiter;
        this.delegate = null;
    }

    public void setQuoteCharacter(char quoteCharacter) {
        this.quoteCharacter = quoteCharacter;
        this.delegate = null;
    }

    public void setStrict(boolean strict) {
        this.strict = strict;
        this.delegate = null;
    }

    public void setIncludedFields(Integer[] includedFields) {
        this.includedFields = includedFields;
        this.delegate = null;
    }

    public void setNames(String[] names) {
        this.names = names;
        this.delegate = null;
    }

    @Override
    public FieldSet tokenize(String line) {
        if (delegate == null) {
            org.springframework.batch.item.file.transform.DelimitedLineTokenizer tokenizer =
                    new org.springframework.batch.item.file.transform.DelimitedLineTokenizer(delimiter);
            tokenizer.setQuoteCharacter(quoteCharacter);
            tokenizer.setStrict(strict);
            // Null arrays are not passed on, so Spring Batch keeps its own defaults for included
            // fields and names.
            if (includedFields != null) {
                int[] fields = new int[includedFields.length];
                for (int i = 0; i < fields.length; i++) {
                    fields[i] = includedFields[i];
                }
                tokenizer.setIncludedFields(fields);
            }
            if (names != null) {
                tokenizer.setNames(names);
            }
            delegate = tokenizer;
        }
        return delegate.tokenize(line);
    }
}
