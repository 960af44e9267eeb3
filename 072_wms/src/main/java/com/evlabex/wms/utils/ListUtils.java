/*
 * Helpers over raw Lists whose elements are usually Maps. They group rows into nested lists,
 * merge, index, clear, project one field, and turn values into text/value pairs or JSON. addAll
 * and clearList change the list they receive and return that same instance rather than a copy.
 * Failures are caught and logged and become a null return.
 */
package com.evlabex.wms.utils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ListUtils {
    private static final Logger logger = LoggerFactory.getLogger(ListUtils.class);

    /**
     * Groups a list of maps by the fields named in groupBy, separated by ";". It returns one map
     * per group holding those fields plus, under listKey, the group's original rows.
     */
    public static List<Object> splitList(List input, String groupBy, String listKey) {
        try {
            List<Object> result = new ArrayList<>();
            Map<String, List> groupMap = new HashMap<>();

            String[] groupByKeys = groupBy.split(";");

            for (Object o : input) {
                Map source = (Map) o;
                String key = "";

                for (String groupByKey : groupByKeys) {
                    // The key joins field values with ";", so groupBy "a;b" and row {a:1,b:2} give
                    // "1;2". A missing field contributes the text "null", so it groups with a
                    // value that is literally "null".
                    key += source.get(groupByKey) + ";";
                }
                // Drops the trailing separator that the loop above appends after the last field.
                key = key.substring(0, key.length() - 1);

                List groupList = groupMap.get(key);
                if (groupList == null) {
                    groupList = new ArrayList<>();
                    groupMap.put(key, groupList);
                }

                groupList.add(source);
            }

            // Groups come out in HashMap iteration order, not in the order their rows first
            // appeared.
            for (Map.Entry<String, List> entry : groupMap.entrySet()) {
                Map detail = new HashMap();

                // The group fields are copied from the first row of each group, and every row in
                // the group matches it once the values are rendered as text.
                Map value = (Map) entry.getValue().get(0);
                for (String groupByKey : groupByKeys) {
                    detail.put(groupByKey, value.get(groupByKey));
                }

                detail.put(listKey, entry.getValue());
                result.add(detail);
            }

            return result;
        } catch (Exception e) {
            logger.error("Error", e);
        }
        return null;
    }

    public static List addAll(Object source, Object param) {
        try {
            List<Object> s = (List) source;
            List<Object> p = (List) param;

            if (s == null || p == null)
                logger.error("Null encountered: " + s + " - " + p);
            else {
                // Appends param to source in place, so anyone holding source sees the change.
                s.addAll(p);
                return s;
            }
        } catch (Exception e) {
            logger.error("Error", e);
        }
        return null;
    }

    /**
     * An index outside the list throws inside the try and is logged, so it returns null, just as a
     * null argument does.
     */
    public static Object getObject(Object source, Object param) {
        try {
            List<Object> s = (List) source;
            Integer p = IntegerUtils.initObject(param);

            if (s == null || p == null) {
                logger.error("Null encountered: " + s + " - " + p);
            }
            else
                return s.get(p);
        } catch (Exception e) {
            logger.error("Error", e);
        }
        return null;
    }

    public static List<Object> clearList(Object source) {
        try {
            List<Object> s = (List) source;

            if (s == null) {
                logger.error("Null encountered: " + s );
            }
            else {
                s.clear();
                return s;
            }
        } catch (Exception e) {
            logger.error("Error", e);
        }
        return null;
    }

    public static List<Object> convertToDroplist(Object source) {
        try {
            List<Object> s = (List) source;

            if (s == null) {
                logger.error("Null encountered: " + s );
            }
            else {
                List<Object> result = new ArrayList<>();
                for (Object o : s) {
                    Map map = new HashMap();
                    // Each element becomes {"text": v, "value": v}, with both set by
                    // String.valueOf, so a null element becomes the text "null".
                    map.put("text", String.valueOf(o));
                    map.put("value", String.valueOf(o));
                    result.add(map);
                }
                return result;
            }
        } catch (Exception e) {
            logger.error("Error", e);
        }
        return null;
    }

    public static String convertToStringJSON(Object source) {
        try {
            Gson gson = new Gson();
            // Gson serialises the object as it is, and a null source gives the string "null".
            String json = gson.toJson(source);
            return json;
        } catch (Exception e) {
            logger.error("Error", e);
            return null;
        }
    }

    /**
     * Extracts the value under key param from each map, keeping one entry per row with null where
     * the key is absent. A non-Map element throws and makes the whole result null.
     */
    public static List<Object> collectList(Object source, Object param) {
        try {
            List<Object> s = (List) source;
            String p = StringUtils.initObject(param);

            if (s == null) {
                logger.error("Null encountered: " + s );
            }
            else
                return s.stream().map(x -> ((Map) x).get(p)).collect(Collectors.toList());
        } catch (Exception e) {
            logger.error("Error", e);
        }
        return null;
    }

}
