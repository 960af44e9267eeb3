/*
 * Reads and writes transaction inquiry history rows with native SQL through the current Hibernate
 * session. The three list methods run the same query and filter by account number, an inclusive
 * day range on posting date and an optional transaction type. Each turns every result row into a
 * map keyed by camel-case names, while the save method inserts one row. Every method first checks
 * the input map with validateTimeout, and all four turn the same set of Hibernate and persistence
 * exceptions into CommonException, so callers only handle that type.
 */
package com.evlabex.wms.pccutransactioninquiryservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.CheckMtUtil;
import com.evlabex.wms.utils.CommonUtils;
import com.evlabex.wms.utils.DateUtils;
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
public class PccutransactioninquiryserviceDaoImpl implements PccutransactioninquiryserviceDao {
	
	private static final Logger logger = LoggerFactory.getLogger(PccutransactioninquiryserviceDaoImpl.class);
	/**
	 * Supplies the session for every query; getCurrentSession needs a session already bound to the
	 * calling context, so these methods must run inside whatever scope binds one.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	
	/**
	 * Message texts for failures: the timeout text when validateTimeout rejects the input, the log
	 * label for caught JDBC errors, and the query text when checkRegexQuery flags the built SQL.
	 */
	private static final String TIME_OUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	private static final String QUERY_VIOLATION = "Please check the string query";
	
	/**
	 * Returns one map per matching history row in ascending posting date order, or an empty list
	 * when nothing matches. Needs accountNo, dbFromDate and dbToDate in the input; transactionType
	 * narrows the result only when CheckMtUtil.hasValue accepts it.
	 */
	@Override
	public List baseGetListAccountStatementGetTransactionInquiryHistory(Map input) throws CommonException { 
		// Rejects the call before any SQL is built or run.
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{			
			// date_trunc cuts posting_date to midnight and BETWEEN includes both ends, so when
			// dbToDate is a midnight, a posting later that same day still matches. row_number uses
			// the same posting_date order as the final ORDER BY, so rowNumber runs 1, 2, 3 down
			// the returned list.
			String query = " SELECT    row_number() OVER (ORDER BY posting_date) AS row_number,    account_no,    trx_date,  	posting_date,    transaction_type,    details,    amount    FROM    tbl_base_transaction_inquiry_history_v_1_0   WHERE " +
					 "   account_no = :accountNo AND    date_trunc('day',posting_date) BETWEEN :fromDate AND :toDate  ";
 
			// The same hasValue test guards the binding below; clause and binding must change
			// together, because Hibernate fails on a named parameter left unbound or one the query
			// does not contain.
			if(CheckMtUtil.hasValue(input.get("transactionType"))){
				query += " AND transaction_type = :transactionType ";
			}	
			
		 
			query += " ORDER BY posting_date asc ";
			// Runs on the finished SQL text, after the optional clause and ORDER BY are appended;
			// a true result aborts the call.
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			
			SQLQuery q  = sessionFactory.getCurrentSession().createSQLQuery(query);
		 
			q.setParameter("accountNo",StringUtils.initObject(input.get("accountNo")),StandardBasicTypes.STRING);
			// The map keys dbFromDate and dbToDate differ from the SQL parameter names; they are
			// converted by DateUtils.initObject and bound as timestamps.
			q.setParameter("fromDate",DateUtils.initObject(input.get("dbFromDate")),StandardBasicTypes.TIMESTAMP); 
			q.setParameter("toDate",DateUtils.initObject(input.get("dbToDate")),StandardBasicTypes.TIMESTAMP); 
			if (CheckMtUtil.hasValue(input.get("transactionType"))){
				q.setParameter("transactionType",StringUtils.initObject(input.get("transactionType")),StandardBasicTypes.STRING); 
			 
			} 
			
			List queryResult= q.list(); 
			List result = new ArrayList(); 
			for(int i=0; i<queryResult.size();i++){
				// Each row is an Object array in SELECT order: 0 row_number, 1 account_no, 2
				// trx_date, 3 posting_date, 4 transaction_type, 5 details, 6 amount. A change to
				// the SELECT list requires changing these indexes.
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("rowNumber",  CommonUtils.parseDb(arrs[0]) 	);
				detail.put("accountNo",  CommonUtils.parseDb(arrs[1]) 	);
				// trx_date is returned under transactionDate, and both dates go through
				// DateUtils.convertToLong instead of being passed on as database values.
				detail.put("transactionDate",  DateUtils.convertToLong(arrs[2]) 	);
				detail.put("postingDate",  DateUtils.convertToLong(arrs[3]) 	);
				detail.put("transactionType",  CommonUtils.parseDb(arrs[4]) 	);
				detail.put("details",  CommonUtils.parseDb(arrs[5]) 	);
				detail.put("amount",  CommonUtils.parseDb(arrs[6]) 	);
				result.add(detail);
			}    
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) { 
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch( PersistenceException pe){ 
			Throwable t = pe.getCause(); 
			if ( t instanceof ConstraintViolationException ){
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Inserts one history row built from the input map and returns nothing; any failure reaches
	 * the caller as CommonException.
	 */
	@Override
	public void baseSaveHostDataToDataBaseSaveTransactionData(Map input) throws CommonException { 
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{			
			// dataMapJSON is stored in DETAILS and uuid in ID, so the read methods later return
			// that JSON text under details; TRX_DATE is filled from transactionDate.
			String query = "INSERT INTO tbl_BASE_TRANSACTION_INQUIRY_HISTORY_V_1_0 "
					+ "(POSTING_DATE, TRX_DATE, AMOUNT, DETAILS, ID, ACCOUNT_NO, TRANSACTION_TYPE) "
					+ "VALUES (:postingDate, :transactionDate, :amount, :dataMapJSON, :uuid, :accountNo, :transactionType);";
			
			SQLQuery q  = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("postingDate",DateUtils.initObject(input.get("postingDate")),StandardBasicTypes.TIMESTAMP); 
			q.setParameter("transactionDate",DateUtils.initObject(input.get("transactionDate")),StandardBasicTypes.TIMESTAMP); 
			// amount is converted with BigDecimalUtils.initObject and bound as BIG_DECIMAL;
			// dataMapJSON is bound as TEXT.
			q.setParameter("amount",BigDecimalUtils.initObject(input.get("amount")),StandardBasicTypes.BIG_DECIMAL); 
			q.setParameter("dataMapJSON",StringUtils.initObject(input.get("dataMapJSON")),StandardBasicTypes.TEXT); 
			q.setParameter("uuid",StringUtils.initObject(input.get("uuid")),StandardBasicTypes.STRING); 
			q.setParameter("accountNo",StringUtils.initObject(input.get("accountNo")),StandardBasicTypes.STRING); 
			q.setParameter("transactionType",StringUtils.initObject(input.get("transactionType")),StandardBasicTypes.STRING); 
			// The affected row count returned by executeUpdate is not used.
			q.executeUpdate();   
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) { 
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch( PersistenceException pe){ 
			Throwable t = pe.getCause(); 
			if ( t instanceof ConstraintViolationException ){
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}

	/**
	 * Same query, binding, row mapping and error handling as
	 * baseGetListAccountStatementGetTransactionInquiryHistory; a change to one copy must be made
	 * in the others to keep their results identical.
	 */
	@Override
	public List baseDownloadListAccountStatementGetTransactionInquiryHistory(Map input) throws CommonException { 
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{			
			String query = " SELECT    row_number() OVER (ORDER BY posting_date) AS row_number,    account_no,    trx_date,  	posting_date,    transaction_type,    details,    amount    FROM    tbl_base_transaction_inquiry_history_v_1_0   WHERE " +
					 "   account_no = :accountNo AND    date_trunc('day',posting_date) BETWEEN :fromDate AND :toDate  ";
 
			if(CheckMtUtil.hasValue(input.get("transactionType"))){
				query += " AND transaction_type = :transactionType ";
			}	
			
		 
			query += " ORDER BY posting_date asc ";
			// Checked after ORDER BY is appended, as in the list method.
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			
			SQLQuery q  = sessionFactory.getCurrentSession().createSQLQuery(query);
		 
			q.setParameter("accountNo",StringUtils.initObject(input.get("accountNo")),StandardBasicTypes.STRING);
			q.setParameter("fromDate",DateUtils.initObject(input.get("dbFromDate")),StandardBasicTypes.TIMESTAMP); 
			q.setParameter("toDate",DateUtils.initObject(input.get("dbToDate")),StandardBasicTypes.TIMESTAMP); 
			if (CheckMtUtil.hasValue(input.get("transactionType"))){
				q.setParameter("transactionType",StringUtils.initObject(input.get("transactionType")),StandardBasicTypes.STRING); 
			 
			} 
			
			List queryResult= q.list(); 
			List result = new ArrayList(); 
			for(int i=0; i<queryResult.size();i++){
				// Indexes follow the SELECT order, matching the mapping in the other two reads.
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("rowNumber",  CommonUtils.parseDb(arrs[0]) 	);
				detail.put("accountNo",  CommonUtils.parseDb(arrs[1]) 	);
				detail.put("transactionDate",  DateUtils.convertToLong(arrs[2]) 	);
				detail.put("postingDate",  DateUtils.convertToLong(arrs[3]) 	);
				detail.put("transactionType",  CommonUtils.parseDb(arrs[4]) 	);
				detail.put("details",  CommonUtils.parseDb(arrs[5]) 	);
				detail.put("amount",  CommonUtils.parseDb(arrs[6]) 	);
				result.add(detail);
			}    
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) { 
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch( PersistenceException pe){ 
			Throwable t = pe.getCause(); 
			if ( t instanceof ConstraintViolationException ){
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}
	

	
	/**
	 * A third copy of the same history query, binding and mapping, returning the same maps for the
	 * same input.
	 */
	@Override
	public List baseDownloadConsolidatedPDFGetTransactionInquiryHistory(Map input) throws CommonException { 
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{			
			String query = " SELECT    row_number() OVER (ORDER BY posting_date) AS row_number,    account_no,    trx_date,  	posting_date,    transaction_type,    details,    amount    FROM    tbl_base_transaction_inquiry_history_v_1_0   WHERE " +
					 "   account_no = :accountNo AND    date_trunc('day',posting_date) BETWEEN :fromDate AND :toDate  ";
 
			if(CheckMtUtil.hasValue(input.get("transactionType"))){
				query += " AND transaction_type = :transactionType ";
			}	
			
		 
			query += " ORDER BY posting_date asc ";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			
			SQLQuery q  = sessionFactory.getCurrentSession().createSQLQuery(query);
		 
			q.setParameter("accountNo",StringUtils.initObject(input.get("accountNo")),StandardBasicTypes.STRING);
			q.setParameter("fromDate",DateUtils.initObject(input.get("dbFromDate")),StandardBasicTypes.TIMESTAMP); 
			q.setParameter("toDate",DateUtils.initObject(input.get("dbToDate")),StandardBasicTypes.TIMESTAMP); 
			// Must match the guard on the appended transaction_type clause above.
			if (CheckMtUtil.hasValue(input.get("transactionType"))){
				q.setParameter("transactionType",StringUtils.initObject(input.get("transactionType")),StandardBasicTypes.STRING); 
			 
			} 
			
			List queryResult= q.list(); 
			List result = new ArrayList(); 
			for(int i=0; i<queryResult.size();i++){
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("rowNumber",  CommonUtils.parseDb(arrs[0]) 	);
				detail.put("accountNo",  CommonUtils.parseDb(arrs[1]) 	);
				detail.put("transactionDate",  DateUtils.convertToLong(arrs[2]) 	);
				detail.put("postingDate",  DateUtils.convertToLong(arrs[3]) 	);
				detail.put("transactionType",  CommonUtils.parseDb(arrs[4]) 	);
				detail.put("details",  CommonUtils.parseDb(arrs[5]) 	);
				detail.put("amount",  CommonUtils.parseDb(arrs[6]) 	);
				result.add(detail);
			}    
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) { 
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		}catch( PersistenceException pe){ 
			Throwable t = pe.getCause(); 
			if ( t instanceof ConstraintViolationException ){
				throw new CommonException("lang.message.data.still.used");
			}
			throw new CommonException(t);
		}
	}
}
