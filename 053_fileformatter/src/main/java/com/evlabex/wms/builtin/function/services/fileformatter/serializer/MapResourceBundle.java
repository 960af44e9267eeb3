package com.evlabex.wms.builtin.function.services.fileformatter.serializer;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonValue;

import java.io.Serializable;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * A resource bundle over a map of translations (key to text), used for report labels and for
 * translating values. A key that is absent makes getObject/getString throw
 * MissingResourceException. It is written to JSON as its map, so pipeline options can carry it.
 */
@JsonIgnoreProperties({"parent", "locale"})
public class MapResourceBundle extends ResourceBundle implements Serializable {

    private final HashMap<String, Object> map;

    @JsonCreator
    public MapResourceBundle(Map map) {
        this.map = map == null ? new HashMap<>() : new HashMap<>(map);
    }

    @JsonValue
    public Map<String, Object> getMap() {
        return map;
    }

    @Override
    protected Object handleGetObject(String key) {
        return map.get(key);
    }

    @Override
    public Enumeration<String> getKeys() {
        return Collections.enumeration(map.keySet());
    }
}
