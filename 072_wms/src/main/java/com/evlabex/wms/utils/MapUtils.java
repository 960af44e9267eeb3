/*
 * Helpers over raw Maps that merge, remove a key, list keys or values, and serialise to JSON.
 * convertListToTable also builds a header/detail table from a list of label/value maps. putAll and
 * remove change and return the map they are given, while keys and values return fresh lists. Each
 * method catches and logs failures and then returns null.
 */
package com.evlabex.wms.utils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MapUtils {
    private static final Logger logger = LoggerFactory.getLogger(MapUtils.class);

    /**
     * A non-Map argument makes the cast throw, which is caught, so the result is null, just as for
     * a null argument.
     */
    public static Map initObject(Object object) {
        try {
            return (Map) object;
        } catch (Exception e) {}
        return null;
    }

    public static Map putAll(Object source, Object param) {
        try {
            Map s = initObject(source);
            Map p = initObject(param);

            if (s == null || p == null) {
                logger.error("Null encountered: " + s + " - " + p);
            }
            else {
                // Entries from param overwrite source entries that have the same key.
                s.putAll(p);
                return s;
            }
        } catch (Exception e) {
            logger.error("Error", e);
        }
        return null;
    }

    /**
     * The returned list is a copy in the map's iteration order, so later changes to the map do not
     * affect it.
     */
    public static List<Object> values(Object source) {
        try {
            Map s = initObject(source);

            if (s == null)
                logger.error("Null encountered: " + s);
            else
                return new ArrayList<>(s.values());
        } catch (Exception e) {
            logger.error("Error", e);
        }
        return null;
    }

    public static Map remove(Object source, Object param) {
        try {
            Map s = initObject(source);

            if (s == null || param == null) {
                logger.error("Null encountered: " + s + " - " + param);
            }
            else {
                s.remove(param);
                return s;
            }
        } catch (Exception e) {
            logger.error("Error", e);
        }
        return null;
    }

    public static String convertToStringJSON(Object source) {
        try {
            Gson gson = new Gson();
            String json = gson.toJson(source);
            return json;
        } catch (Exception e) {
            logger.error("Error", e);
            return null;
        }
    }

    /**
     * Expects a list of maps with "label", "value" and optional "visible" entries. It returns
     * {"header": labels in input order, "detail": label to value}.
     */
    public static Map convertListToTable(Object source) {
        try {
            List s = (List) source;
            Map returnMap = new HashMap();

            if (s == null) {
                logger.error("Null encountered: " + s );
            }
            else {
                List headerList = new ArrayList();
                Map detailMap = new HashMap();

                for (int i = 0; i < s.size(); i++) {
                    Map dataMap = MapUtils.initObject(s.get(i));
                    // A row is kept when "visible" is absent or BooleanUtils reads it as true. A
                    // null row makes dataMap null, and then the whole call returns null.
                    if (dataMap.get("visible") == null ||
                            BooleanUtils.initObject(dataMap.get("visible"))) {
                        headerList.add(dataMap.get("label"));
                        // Duplicate labels appear twice in the header, but the detail map keeps
                        // only the last value.
                        detailMap.put(dataMap.get("label"), dataMap.get("value"));
                    }
                }

                returnMap.put("header", headerList);
                returnMap.put("detail", detailMap);
                return returnMap;
            }
        } catch (Exception e) {
            logger.error("Error", e);
        }
        return null;
    }

    public static List<Object> keys(Object source) {
        try {
            Map s = initObject(source);

            if (s == null)
                logger.error("Null encountered: " + s);
            else
                return new ArrayList<>(s.keySet());
        } catch (Exception e) {
            logger.error("Error", e);
        }
        return null;
    }

}
