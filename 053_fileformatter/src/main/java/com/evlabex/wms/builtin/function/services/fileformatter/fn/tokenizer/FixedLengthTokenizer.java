/*
 * Splits a fixed-length line into named fields by handing it to Spring Batch's tokenizer. The
 * setters store the column ranges and names and drop any delegate already built. The next tokenize
 * rebuilds the delegate from them and converts each Range on the way, so setColumns must be called
 * before the first tokenize.
 */
package com.evlabex.wms.builtin.function.services.fileformatter.fn.tokenizer;

import java.io.Serializable;

import org.springframework.batch.item.file.transform.FieldSet;
import org.springframework.batch.item.file.transform.LineTokenizer;

/**
 * Serializable settings for Spring Batch's FixedLengthTokenizer, which does the tokenizing (strict:
 * a line shorter or longer than the last range fails). The Spring Batch tokenizer is built on
 * first use, also after a pipeline step is copied.
 */
public class FixedLengthTokenizer implements LineTokenizer, Serializable {

    private Range[] columns;
    private String[] names;
    /**
     * Transient, so it is null after deserialization and is rebuilt from columns and names by the
     * next tokenize.
     */
    private transient org.springframework.batch.item.file.transform.FixedLengthTokenizer delegate;

    public void setColumns(Range[] columns) {
        this.columns = columns;
        // Clearing the delegate makes the next tokenize use the new ranges instead of a tokenizer
        // built from the old ones; setNames does the same for the names.
        this.delegate = null;
    }

    public void setNames(String[] names) {
        this.names = names;
        this.delegate = null;
    }

    @Override
    public FieldSet tokenize(String line) {
        if (delegate == null) {
            org.springframework.batch.item.file.transform.FixedLengthTokenizer tokenizer =
                    new org.springframework.batch.item.file.transform.FixedLengthTokenizer();
            org.springframework.batch.item.file.transform.Range[] ranges =
                    new org.springframework.batch.item.file.transform.Range[columns.length];
            for (int i = 0; i < ranges.length; i++) {
                ranges[i] = columns[i].toBatchRange();
            }
            tokenizer.setColumns(ranges);
            // With no names set, the delegate keeps its own default field naming.
            if (names != null) {
                tokenizer.setNames(names);
            }
            delegate = tokenizer;
        }
        return delegate.tokenize(line);
    }
}
