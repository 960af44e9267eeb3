/*
 * Translates generic request maps into MongoDB reads and writes and wraps each outcome in a result
 * map. Callers get the shared instance through getInstance, whose first call opens a client and
 * keeps its database in a static field. Every public operation then resolves its collection from
 * the request's modelName and value.structure through setCollectionMongo. getBy, update and delete
 * turn the nested rule/group tree in value into one filter via arrangeQueryBson, which calls
 * arrangeOperatorBson per rule, and the two readers order results through sortBuilder. Each public
 * method answers with isSuccess Y or N plus a message, adding resultData on most successes.
 */
package com.evlabex.wms.utils;

import com.mongodb.MongoClient;
import com.mongodb.MongoClientURI;
import com.mongodb.MongoException;
import com.mongodb.client.FindIterable;
import com.mongodb.client.MongoCollection;
import com.mongodb.client.MongoDatabase;
import com.mongodb.client.model.Filters;
import com.mongodb.client.model.Sorts;
import com.mongodb.client.model.Updates;
import com.mongodb.client.result.DeleteResult;
import com.mongodb.client.result.UpdateResult;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import org.apache.commons.lang.math.NumberUtils;
import org.bson.Document;
import org.bson.conversions.Bson;

public class DataBridgeUtils {
	
	private static final String STRUCTURE = "structure";
	private static final String VALUE = "value";
	private static final String VALUE_FIELD = "valueField";
	private static final String VALUE_BIGDECIMAL = "valueBigDecimal";
	private static final String VALUE_TIMESTAMP = "valueTimestamp";
	private static final String LIMIT = "limit";
	private static final String OFFSET = "offset";
	private static final String FIELD_NAME = "fieldName";
	private static final String MODEL_NAME = "modelName";
	private static final String SUCCESS = "Success";
	private static final String FAILED_BY = "Failed caused by : ";
	private static final Logger LOGGER = Logger.getLogger(DataBridgeUtils.class.getName());
	/**
	 * Database handle used by every operation; it is set only in the constructor, so no query can
	 * run before getInstance has built the instance.
	 */
	private static MongoDatabase mdb;
	/**
	 * Lazily created instance handed out by getInstance.
	 */
	private static DataBridgeUtils dbu;
	
	protected DataBridgeUtils() {
		// connection settings are template placeholders
		String mongodbUrl = "${dbUrl}";
		String defaultDb = "${dbName}";
		String username = "${dbUser}";
		String password = "${dbPassword}";

		// if there is no authentication
		MongoClient mongoClient;
		// With no user name the url is read as host:port, e.g. localhost:27017 splits into host
		// localhost and port 27017; a url without a colon throws ArrayIndexOutOfBoundsException at
		// index 1.
		if("".equals(username)) {
			mongoClient = new MongoClient(mongodbUrl.split(":")[0], Integer.valueOf(mongodbUrl.split(":")[1]));
		} else {
			// if there is authentication
			String uriStr = "mongodb://" + username + ":" + password + "@" + mongodbUrl + "/" + defaultDb + "?authSource=admin";
			// Credentials are checked against the admin database through authSource, while
			// defaultDb only names the database in the URI.
			MongoClientURI uri = new MongoClientURI(uriStr);
			mongoClient = new MongoClient(uri);			
		}
        
        // Assigns the static field, so each constructor call replaces the database seen by all
        // callers.
        mdb = mongoClient.getDatabase(defaultDb);		
	}
	
	/**
	 * Builds the collection name from the configured prefix, structure and model joined by
	 * underscores, e.g. structure master and model item give the prefix followed by _master_item.
	 */
	protected MongoCollection setCollectionMongo(String model, String structure) {
		String tblName = "${prefixTbl}" + "_" + structure + "_" + model;	    	
		MongoCollection collectionMongo = mdb.getCollection(tblName);
		return collectionMongo;
	}
	
	/**
	 * Creates the instance on the first call and returns that same one afterward.
	 */
	public static DataBridgeUtils getInstance() {
		if(dbu == null) {
			dbu = new DataBridgeUtils();
		}
		
		return dbu;
	}
	
	/**
	 * Returns every document of the collection, sorted by value.orderBy and optionally paged.
	 */
	public Map getAll(Map inputDataVO) {
		Map resultDataVO = new HashMap();

		try {
			Map inputValue = (Map)inputDataVO.get(VALUE);
			MongoCollection coll = setCollectionMongo((String)inputDataVO.get(MODEL_NAME), (String)inputValue.get(STRUCTURE));  	
			
			FindIterable<Document> docs = coll.find().sort(sortBuilder((Map)inputDataVO.get(VALUE)));
			
			Map valueMap = (Map)inputDataVO.get(VALUE);
			// Either key turns paging on but both are parsed, so offset 20 with limit 10 returns
			// documents 21 to 30, while a missing one makes Integer.valueOf throw and the call
			// reports N.
			if(valueMap.containsKey(OFFSET) || valueMap.containsKey(LIMIT)) {
				int skipValue = Integer.valueOf((String)valueMap.get(OFFSET));
				int limitValue = Integer.valueOf((String)valueMap.get(LIMIT));	
				docs.skip(skipValue).limit(limitValue);
			}
			
			List returnList = new ArrayList();
			
			// The success flags are set before the cursor is read; if iterating fails, the catch
			// overwrites them with N.
			resultDataVO.put("isSuccess", "Y");				
			resultDataVO.put("message", SUCCESS);
			
			// Reading the cursor is what runs the query; results are returned as driver Document
			// objects.
			docs.iterator().forEachRemaining(returnList::add);
			resultDataVO.put("resultData", returnList);
		} catch(Exception ex) {
			ex.printStackTrace();		
			resultDataVO.put("isSuccess", "N");
			resultDataVO.put("message", FAILED_BY + ex.getMessage());
		}
		
		return resultDataVO;
	}
	
	/**
	 * Like getAll but filtered by the rule/group tree in value, with the same offset and limit
	 * handling.
	 */
	public Map getBy(Map inputDataVO) {
		Map resultDataVO = new HashMap();
		

		try {
			Bson query = arrangeQueryBson((Map)inputDataVO.get(VALUE));
			
			Map inputValue = (Map)inputDataVO.get(VALUE);
			MongoCollection coll = setCollectionMongo((String)inputDataVO.get(MODEL_NAME), (String)inputValue.get(STRUCTURE));
			FindIterable<Document> docs = coll.find(query).sort(sortBuilder((Map)inputDataVO.get(VALUE)));
			
			Map valueMap = (Map)inputDataVO.get(VALUE);
			if(valueMap.containsKey(OFFSET) || valueMap.containsKey(LIMIT)) {
				int skipValue = Integer.valueOf((String)valueMap.get(OFFSET));
				int limitValue = Integer.valueOf((String)valueMap.get(LIMIT));	
				docs.skip(skipValue).limit(limitValue);
			}
			
			List listMap = new ArrayList();
			List returnList = new ArrayList();
			
			resultDataVO.put("isSuccess", "Y");				
			resultDataVO.put("message", SUCCESS);			
			docs.iterator().forEachRemaining(returnList::add);
			resultDataVO.put("resultData", returnList);		
				
		} catch(Exception ex) {
			ex.printStackTrace();		
			resultDataVO.put("isSuccess", "N");
			resultDataVO.put("message", FAILED_BY + ex.getMessage());		
		}
			
		return resultDataVO;
	}
	
	/**
	 * Inserts one document whose _id comes from value.id and whose other fields come from
	 * value.columnList.
	 */
	public Map insert(Map inputDataVO) {
		Map resultDataVO = new HashMap();
		
		try {
			Document obj = new Document();
			Map inputValue = (Map)inputDataVO.get(VALUE);
			List columnListInput = (List)inputValue.get("columnList");
			// A missing id becomes a plain Exception, caught by the last handler below and
			// reported as N instead of being thrown.
			if(inputValue.get("id") != null) {
				obj.put("_id", inputValue.get("id"));
			} else {
				throw new Exception(String.valueOf("Primary key cannot be null"));
			}
			// Columns are merged after _id is set, so a column whose code is _id replaces the
			// value taken from id.
			obj.putAll(arrangeColummn(columnListInput));
			
			MongoCollection coll = setCollectionMongo((String)inputDataVO.get(MODEL_NAME), (String)inputValue.get(STRUCTURE));		
			coll.insertOne(obj);

			// The message starts with the current epoch milliseconds, not a document count.
			final String msg = String.format("%d Document Insert Successfully into %s", System.currentTimeMillis(), (String)inputDataVO.get(MODEL_NAME));
			LOGGER.log(Level.INFO, msg);
			List returnList = new ArrayList();
			Map returnMap = new HashMap();
			
			// Only the _id is echoed back, as a one-element list.
			returnMap.put("_id", obj.get("_id"));
			returnList.add(returnMap);

			resultDataVO.put("isSuccess", "Y");				
			resultDataVO.put("message", SUCCESS);	
			resultDataVO.put("resultData", returnList);			
		} catch (MongoException | ClassCastException e) {
			// Driver and cast failures are logged and rethrown to the caller instead of producing
			// an N result; other exceptions fall through to the next handler.
			LOGGER.log(Level.SEVERE, "Exception occurred while insert Value using ** Document ** : " + e.getStackTrace());
			throw e;
		} catch(Exception ex) {
			ex.printStackTrace();		
			resultDataVO.put("isSuccess", "N");
			resultDataVO.put("message", FAILED_BY + ex.getMessage());
		}
		
		return resultDataVO;	
	}
	
	/**
	 * Applies every value.field entry, each a map of code and value, to all documents matching the
	 * filter.
	 */
	public Map update(Map inputDataVO) {
		Map resultDataVO = new HashMap();
		
		try {
			Bson query = arrangeQueryBson((Map)inputDataVO.get(VALUE));	
			Map inputValue = (Map)inputDataVO.get(VALUE);;		
			List updatedField = (List)inputValue.get("field");			
			List<Bson> listUpdate = new ArrayList();
			
			for(int i=0; i<updatedField.size(); i++) {
				Map fieldValueMap = (Map)updatedField.get(i);
				// An entry whose fieldName is valueTimestamp must carry a Long epoch value, stored
				// as a Timestamp; any other type raises ClassCastException, which is rethrown.
				if(VALUE_TIMESTAMP.equalsIgnoreCase((String)fieldValueMap.get(FIELD_NAME))) {
					listUpdate.add(Updates.set((String)fieldValueMap.get("code"), new Timestamp((Long)fieldValueMap.get("value"))));					
				}else {
					listUpdate.add(Updates.set((String)fieldValueMap.get("code"), fieldValueMap.get("value")));
				}
			}		
			
			MongoCollection coll = setCollectionMongo((String)inputDataVO.get(MODEL_NAME), (String)inputValue.get(STRUCTURE));
			UpdateResult doc = coll.updateMany(query, Updates.combine(listUpdate));
			LOGGER.log(Level.INFO, () -> "Successfully updated with " + doc.getMatchedCount() + " match and updated "+ doc.getModifiedCount() + " record");
			List returnList = new ArrayList();
			// Re-runs the original filter after the update, so only the first match's _id is
			// returned even when several changed, and the list stays empty if the new values no
			// longer match the filter.
			if(doc.getMatchedCount()>0) {
				Document objQuery = (Document) coll.find(query).first();
				if(objQuery != null) {
					Map returnMap = new HashMap();		
					returnMap.put("_id", objQuery.get("_id"));
					returnList.add(returnMap);
				}
			}
			
			resultDataVO.put("isSuccess", "Y");				
			resultDataVO.put("message", SUCCESS);	
			resultDataVO.put("resultData", returnList);			
		} catch (MongoException | ClassCastException e) {
			// As in insert, driver and cast failures propagate to the caller.
			LOGGER.log(Level.INFO, "Exception occurred while insert Value using **" + "Document" + "** : " + e.getStackTrace());
			throw e;
		} catch(Exception ex) {
			ex.printStackTrace();
			resultDataVO.put("isSuccess", "N");
			resultDataVO.put("message", FAILED_BY + ex.getMessage());
		}
		
		return resultDataVO;	
	}	
	
	public Map delete(Map inputDataVO) {
		Map resultDataVO = new HashMap();
		
		try {
			Bson query = arrangeQueryBson((Map)inputDataVO.get(VALUE));	
			
			Map inputValue = (Map)inputDataVO.get(VALUE);
			MongoCollection coll = setCollectionMongo((String)inputDataVO.get(MODEL_NAME), (String)inputValue.get(STRUCTURE));
			
			// With no rule and no group the match-all filter is used, so every document in the
			// collection is removed.
			DeleteResult doc = coll.deleteMany(query);
			LOGGER.log(Level.INFO, () -> "Successfully Deleted " + doc.getDeletedCount());

			resultDataVO.put("isSuccess", "Y");				
			resultDataVO.put("message", SUCCESS);
		} catch (MongoException | ClassCastException e) {
			// As in insert, driver and cast failures propagate to the caller.
			LOGGER.log(Level.INFO, "Exception occurred while insert Value using **" + "Document" + "** : " + e.getStackTrace());
			throw e;
		} catch(Exception ex) {
			ex.printStackTrace();
			resultDataVO.put("isSuccess", "N");
			resultDataVO.put("message", FAILED_BY + ex.getMessage());
		}
		
		return resultDataVO;	
	}
	
	/**
	 * Recursively turns a node holding type, rule and group into one filter: each rule becomes a
	 * leaf filter, each group a nested filter, all joined by and or or. E.g. type and with rule
	 * qty gt 5 plus one or group gives and(qty > 5, or(...)).
	 */
	private Bson arrangeQueryBson(Map mapQueryInput) {
		/**
		 * mapOperator result rule is list of map (condition input)
		 */	
		List listQueryRule = (List)mapQueryInput.get("rule");
		/**
		 * mapOperator result group is list of map (each map is grouping and contains rule and group too)
		 */
		List listQueryGroup = (List)mapQueryInput.get("group");
		
		List listQuery = new ArrayList();
		/**
		 * check the listQueryRule is existed (not null)
		 */
		if(listQueryRule != null) {
			for (int i=0;i<listQueryRule.size();i++) {			
				Map ruleMap = (Map)listQueryRule.get(i);
				listQuery.add(arrangeOperatorBson(ruleMap));
			}
		}
					
		/**
		 * check the listQueryGroup is existed (not null)
		 */
		if(listQueryGroup != null) {
			for (int i=0;i<listQueryGroup.size();i++) {			
				Map groupMap = (Map)listQueryGroup.get(i);
				listQuery.add(arrangeQueryBson(groupMap));
			}
		}
		
		// type is read only when something was collected, so an empty node needs none; a node with
		// rules but no type throws NullPointerException, which the callers report as N.
		Bson queryBson;

		/**
		 * if query size > 0 and type = "OR" --> use "OR" function from Filter
		 */
		if(listQuery.size() > 0 && "or".equalsIgnoreCase(mapQueryInput.get("type").toString())) {
			queryBson = Filters.or(listQuery);
		/**
		 * if query size > 0 and type = "AND" --> use "AND" function from Filter
		 */	
		} else if(listQuery.size() > 0 && "and".equalsIgnoreCase(mapQueryInput.get("type").toString())) {
			queryBson = Filters.and(listQuery);
		/**
		 * rules or groups with any other type cannot be combined --> fail instead of ignoring them
		 */
		} else if(listQuery.size() > 0) {
			throw new IllegalArgumentException("Unknown query type : " + mapQueryInput.get("type"));
		/**
		 * otherwise (no rule and no group) --> make comparison always true (match all)
		 */
		}else {
			// Every stored document has a non-null _id, so this filter matches all of them.
			queryBson = Filters.ne("_id", null);
		}
		
		return queryBson;
	}
	
	/**
	 * Builds a single filter from a rule map (key, operator, value, valueField);
	 * unknown operators fall back to equality.
	 */	
	private Bson arrangeOperatorBson(Map inputMap) {
		// valueField selects a conversion of value before the operator is applied.
		String valueField = (String)inputMap.get(VALUE_FIELD);
		String fieldName = (String)inputMap.get("key");
		
		Bson query;
		Object value = inputMap.get(VALUE);
		
		if(VALUE_BIGDECIMAL.equalsIgnoreCase(valueField)) {
			// Decimals go through their string form, so 12.50 given as a number or as text yields
			// the same BigDecimal; non-numeric text throws NumberFormatException.
			value = value != null ? NumberUtils.createBigDecimal(String.valueOf(inputMap.get(VALUE))) : null;
		} else if(VALUE_TIMESTAMP.equalsIgnoreCase(valueField)) {
			// Timestamp values must arrive as Long epoch milliseconds.
			value = value != null ? new Timestamp((Long)inputMap.get(VALUE)) : null;
		}  
		
		// operator is required and matched case-insensitively; a missing one throws
		// NullPointerException.
		String operator = inputMap.get("operator").toString().toLowerCase();
		switch (operator) {
			case "ne":
				query = Filters.ne(fieldName, value);
	    		break;
	    	case "lt":
	    		query = Filters.lt(fieldName, value);
	    		break;
	    	case "lte":
	    		query = Filters.lte(fieldName, value);
	    		break;
	    	case "gt":
	    		query = Filters.gt(fieldName, value);
	    		break;
	    	case "gte":
	    		query = Filters.gte(fieldName, value);
	    		break;
	    	case "nin":
	    		query = Filters.nin(fieldName, value);
	    		break;
	    	case "in":
	    		query = Filters.in(fieldName, value);
	    		break;
	    	case "co":
	    		// co matches values containing the text anywhere; quoting keeps regex characters
	    		// literal, so a.b matches only the text a.b.
	    		Pattern regexValue = Pattern.compile(".*" + Pattern.quote(String.valueOf(value)) + ".*"); 
    			query = Filters.eq(fieldName, regexValue);
	    		break;
	    	case "nco":
	    		Pattern regex = Pattern.compile(".*" + Pattern.quote(String.valueOf(value)) + ".*"); 
	    		query = Filters.not(Filters.eq(fieldName, regex)); 	    		
	    		break;	    		
	    	case "cos":
    			// cos is co without case sensitivity.
    			Pattern valuePattern = Pattern.compile(".*" + Pattern.quote(String.valueOf(value)) + ".*", Pattern.CASE_INSENSITIVE);
    			query = Filters.eq(fieldName, valuePattern);
	    		break;
	    	case "eqs":
	    		// eqs matches the text as a whole word in any case, e.g. red matches Red Box but
	    		// not Redbox.
	    		Pattern pattern = Pattern.compile("\\b" + Pattern.quote(String.valueOf(value)) + "\\b", Pattern.CASE_INSENSITIVE);
	    		query = Filters.eq(fieldName, pattern);	    		
	    		break;
	    	// null and nn ignore value: null matches fields that are missing or null, nn fields
	    	// that exist and are not null.
	    	case "null":
	    		query = Filters.eq(fieldName, null);
	    		break;
	    	case "nn":
	    		query = Filters.ne(fieldName, null);
	    		break;   		
	    	// Any other operator, such as eq, becomes equality on the converted value.
	    	default:
	    		query = Filters.eq(fieldName, value);
	    		break;
	    }			
		
		return query;
	}
	
	/**
	 * Builds the sort order from "orderBy": ascending fields first,
	 * then all other fields descending.
	 */	
	private Bson sortBuilder(Map valueMap) {
		// Each orderBy entry is a map with code and sortType.
		List<Map> listOrderBy = (List)valueMap.get("orderBy");
		Bson sort;
		
		List ascField = new ArrayList();
		List descField = new ArrayList();
		
		if(listOrderBy != null) {
			for(int i=0;i<listOrderBy.size();i++) {			
				Map orderByMap = listOrderBy.get(i);
				// Entries without sortType are skipped; any sortType other than asc counts as
				// descending.
				if(orderByMap.containsKey("sortType")) {
					String columnOrder = (String)orderByMap.get("code");
					if("asc".equalsIgnoreCase((String)orderByMap.get("sortType"))) {
						ascField.add(columnOrder);
					} else {
						descField.add(columnOrder);
					}			
				}
			}	
		}		
		
		// Ascending keys always precede descending ones whatever the input order, e.g. a desc then
		// b asc sorts by b ascending, then a descending; with no orderBy both lists are empty and
		// the sort has no keys.
		Bson asc = Sorts.ascending(ascField);
		Bson desc = Sorts.descending(descField);
		
		sort = Sorts.orderBy(asc, desc); 			
		
		return sort;
	}
	
	/**
	 * Flattens a list of code/value maps into one document; a repeated code keeps its last value.
	 */
	private Map arrangeColummn(List columnListInput) {
		Document columnsParam = new Document();
		for(int i=0; i<columnListInput.size(); i++) {
			Map inputMap = (Map)columnListInput.get(i);
			Map columnMap = new HashMap();
			columnMap.put((inputMap.get("code")), inputMap.get(VALUE));
			columnsParam.putAll(columnMap);
		}			
		return columnsParam;
	}
}
