/*
 * Holds one column range as two ints and turns it into Spring Batch's Range when
 * FixedLengthTokenizer builds its delegate.
 */
package com.evlabex.wms.builtin.function.services.fileformatter.fn.tokenizer;

import java.io.Serializable;

/**
 * A 1-based, inclusive column range of a fixed-length line, kept serializable so the tokenizers
 * that hold it can travel inside a pipeline step.
 */
public class Range implements Serializable {

    private final int min;
    private final int max;

    /**
     * No bounds are checked here; min and max reach Spring Batch only through toBatchRange, at the
     * first tokenize that uses this range.
     */
    public Range(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    org.springframework.batch.item.file.transform.Range toBatchRange() {
        return new org.springframework.batch.item.file.transform.Range(min, max);
    }

    @Override
    public String toString() {
        // For example, columns 1 to 5 print as 1-5.
        return min + "-" + max;
    }
}
