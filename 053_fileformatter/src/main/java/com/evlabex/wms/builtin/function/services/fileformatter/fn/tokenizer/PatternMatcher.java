/*
 * Chooses a value for a line by wildcard key patterns. It keeps a private copy of the pattern map
 * and builds Spring Batch's matcher from it lazily on the first match, which also covers the first
 * match after deserialization.
 */
package com.evlabex.wms.builtin.function.services.fileformatter.fn.tokenizer;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Picks the value whose key pattern ('*' and '?' wildcards, most specific pattern first) matches
 * a line, through Spring Batch's PatternMatcher. Only the map is serialized; the matcher is
 * rebuilt from it after a pipeline step is copied.
 */
public class PatternMatcher<S> implements Serializable {

    private final HashMap<String, S> map;
    private transient org.springframework.batch.support.PatternMatcher<S> delegate;

    public PatternMatcher(Map<String, S> map) {
        // Copied into a HashMap so the field stays serializable and later changes to the caller's
        // map never reach the matcher.
        this.map = new HashMap<>(map);
    }

    /**
     * Throws IllegalStateException "Could not find a matching pattern for key=[...]" when no
     * pattern matches.
     */
    public S match(String line) {
        if (delegate == null) {
            delegate = new org.springframework.batch.support.PatternMatcher<>(map);
        }
        return delegate.match(line);
    }
}
