/*
 * Runs native SQL through the current Hibernate session against a table named by the "detailTable"
 * entry of the input map, filtered by the "detailId" entry bound as a string parameter. Each
 * method first stops the call if ValidationUtils reports the timeout as exceeded. It then builds
 * the query, passes it through checkRegexQuery and turns the returned rows into maps of values
 * parsed by CommonUtils.parseDb. JDBC failures are logged and rethrown as CommonException carrying
 * the SQL message. Other persistence failures become a CommonException with their cause, or a
 * fixed message key when that cause is a constraint violation.
 */
package com.evlabex.wms.detailservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.CommonUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.PersistenceException;

import org.hibernate.JDBCException;
import org.hibernate.SQLQuery;
import org.hibernate.SessionFactory;
import org.hibernate.exception.ConstraintViolationException;
import org.hibernate.exception.DataException;
import org.hibernate.exception.GenericJDBCException;
import org.hibernate.exception.JDBCConnectionException;
import org.hibernate.exception.LockAcquisitionException;
import org.hibernate.exception.SQLGrammarException;
import org.hibernate.type.StandardBasicTypes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DetailserviceDaoImpl implements DetailserviceDao
{
	
	private static final Logger logger = LoggerFactory.getLogger(DetailserviceDaoImpl.class);
	
	@Autowired
	private SessionFactory sessionFactory;
	
	private static final String TIME_OUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	private static final String QUERY_VIOLATION = "Please check the string query";
	

		/**
		 * Returns a map with the single key "data" holding the parsed DATA column of a row whose
		 * IDX is null. Returns an empty map when no such row exists, so callers must handle the
		 * key being absent.
		 */
		public Map baseGetDetailByDetailIdGetDetail(Map inputMap) throws CommonException
		{
			// The timeout is checked before any SQL is built, so an expired request never reaches
			// the database; validateTimeout gets the same map in which the service stored the
			// converted start time and timeout.
			if(!ValidationUtils.getInstance().validateTimeout(inputMap)){
			throw new CommonException(TIME_OUT_VIOLATION);
			}
			try
			{
				// The table name is joined into the text because a bound parameter can only stand
				// for a value, never an identifier; only detailId is bound.
				String query = "SELECT dt.DATA "+
				"FROM " + inputMap.get("detailTable")+" dt "+
				"WHERE dt.DETAIL_ID = :detailId " + 
				"AND dt.IDX is NULL ";
				// A true result from checkRegexQuery stops the call before the query is sent.
				if(ValidationUtils.getInstance().checkRegexQuery(query))
				{
					throw new CommonException(QUERY_VIOLATION);
				}
				logger.debug("query : "+ query);
				SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

				q.setParameter("detailId", StringUtils.initObject(inputMap.get("detailId")), StandardBasicTypes.STRING);

				List queryResult = q.list();
				
				// Only the first row is used; any other unindexed rows for the same id are
				// ignored.
				if(!queryResult.isEmpty())
				{
					Object row = queryResult.get(0);
					Map detail = new HashMap<>();
					detail.put("data", CommonUtils.parseDb(row));
					return detail;
				}
				return new HashMap<>();
			}
		    catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
		    {
		    	// Hibernate's JDBC exception types expose the underlying SQLException, whose
		    	// message becomes the CommonException text, while the full stack trace goes only
		    	// to the log.
		    	logger.error(ERROR, e);
		    	throw new CommonException(e.getSQLException().getMessage());
		    }
			catch (PersistenceException pe){
				// PersistenceException carries the Hibernate exception as its cause, so the cause
				// is checked to tell a constraint violation from other failures.
				Throwable t = pe.getCause();
				if(t instanceof ConstraintViolationException){
					throw new CommonException("lang.message.data.still.used");
				}
				throw new CommonException(t);
			}	
		}
 
		/**
		 * Counts every row for the detail id, with or without IDX, and returns the count under
		 * "size" in whatever numeric form CommonUtils.parseDb gives for the driver's value.
		 */
		public Map baseGetDetailSizeByDetailIdGetDetailSize(Map inputMap) throws CommonException
		{
			if(!ValidationUtils.getInstance().validateTimeout(inputMap)){
			throw new CommonException(TIME_OUT_VIOLATION);
			}
			try
			{
				String query = "SELECT COUNT(dt.ID) "+
				"FROM " + inputMap.get("detailTable")+" dt "+
				"WHERE dt.DETAIL_ID = :detailId " ;
				if(ValidationUtils.getInstance().checkRegexQuery(query))
				{
					throw new CommonException(QUERY_VIOLATION);
				}
				logger.debug("query : "+ query);
				SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

				q.setParameter("detailId", StringUtils.initObject(inputMap.get("detailId")), StandardBasicTypes.STRING);

				List queryResult = q.list();
				
				if(!queryResult.isEmpty())
				{
					Object row = queryResult.get(0);
					Map detail = new HashMap<>();
					detail.put("size", CommonUtils.parseDb(row));
					return detail;
				}
				return new HashMap<>();
			}
		    catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
		    {
		    	logger.error(ERROR, e);
		    	throw new CommonException(e.getSQLException().getMessage());
		    }
			catch (PersistenceException pe){
				Throwable t = pe.getCause();
				if(t instanceof ConstraintViolationException){
					throw new CommonException("lang.message.data.still.used");
				}
				throw new CommonException(t);
			}	
		}
 
		/**
		 * Returns a list of one-entry maps, each holding the parsed DATA of an indexed row.
		 * Returns an empty list when nothing matches. No ORDER BY is given, so rows come in
		 * whatever order the database returns them.
		 */
		public List baseGetDetailListByDetailIdGetDetail(Map inputMap) throws CommonException
		{
			if(!ValidationUtils.getInstance().validateTimeout(inputMap)){
			throw new CommonException(TIME_OUT_VIOLATION);
			}
			try
			{
				String query = "SELECT dt.DATA "+
				"FROM " + inputMap.get("detailTable")+" dt "+
				"WHERE dt.DETAIL_ID = :detailId " + 
				"AND dt.IDX is NOT NULL  LIMIT :pageSize OFFSET :currentPage ";
				if(ValidationUtils.getInstance().checkRegexQuery(query))
				{
					throw new CommonException(QUERY_VIOLATION);
				}
				logger.debug("query : "+ query);
				SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

				q.setParameter("detailId", StringUtils.initObject(inputMap.get("detailId")), StandardBasicTypes.STRING);

				q.setParameter("pageSize", IntegerUtils.initObject(inputMap.get("pageSize")), StandardBasicTypes.INTEGER);

				// The currentPage value is bound directly as OFFSET, the number of rows to skip.
				// With pageSize 10 and currentPage 20, rows 21 to 30 of the match are returned.
				q.setParameter("currentPage", IntegerUtils.initObject(inputMap.get("currentPage")), StandardBasicTypes.INTEGER);

				List queryResult = q.list();
				List result = new ArrayList<>();
				for(int i = 0; i < queryResult.size(); i++)
				{
					Object row = queryResult.get(i);
					Map detail = new HashMap<>();
					detail.put("data", CommonUtils.parseDb(row));
					result.add(detail);
				}
				return result;
			}
		    catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
		    {
		    	logger.error(ERROR, e);
		    	throw new CommonException(e.getSQLException().getMessage());
		    }
			catch (PersistenceException pe){
				Throwable t = pe.getCause();
				if(t instanceof ConstraintViolationException){
					throw new CommonException("lang.message.data.still.used");
				}
				throw new CommonException(t);
			}	
		}
 
}
