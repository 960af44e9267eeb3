package com.evlabex.wms.pcccubulkuploadservice.dao;

import com.evlabex.wms.exception.CommonException;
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

/**
 * DAO implementation for the PCC bulk upload service. Queries are validated
 * and run as native SQL through the current Hibernate session.
 */
@Service
public class PcccubulkuploadserviceDaoImpl implements PcccubulkuploadserviceDao
{
	private static final Logger logger = LoggerFactory.getLogger( PcccubulkuploadserviceDaoImpl.class );
	@Autowired
	private SessionFactory sessionFactory;
	
	/******************** PREPARE PENDING TASK GET GROUPING BULK UPLOAD ********************/
	@Override
	@SuppressWarnings( "rawtypes" )
	public Map basePreparePendingTaskGetGroupingBulkUpload( Map input ) throws CommonException
	{
		// The timeout check runs before any database access, and a failed check throws before a
		// query is built.
		if ( !ValidationUtils.getInstance().validateTimeout( input ) )
			throw new CommonException( "Timeout violation" );
		try
		{
			// All four key columns are matched by equality and also grouped on, so rows can only
			// split further by curr_trx, expired_date or session_time. Each distinct combination
			// of those three yields its own row with its own count and sums.
			String query = "SELECT  \tbucketDetail.account_no as accountNo,  \tbucketDetail.service as service,  \tbucketDetail.instruction_mode as instructionMode,  \tbucketDetail.instruction_date as instructionDate,  \tCOUNT( bucketDetail.id ) as totalTransactionRecord,  \tSUM( bucketDetail.amount ) as amount,  \tSUM ( bucketDetail.amount_charge ) as amountCharge,  \tSUM ( bucketDetail.total_debit_amount ) as totalDebitAmount,          bucketDetail.curr_trx as currencyTrx,          bucketDetail.expired_date as expiredDate,          bucketDetail.session_time as sessionTime         FROM tbl_base_pcc_bucket_detail_v_1_0 bucketDetail  INNER JOIN tbl_base_pcc_bucket_master_v_1_0 bucketMaster ON bucketDetail.file_upload_id = bucketMaster.file_upload_id  WHERE bucketMaster.id = :idBucket  \tAND bucketMaster.fk_corp_id = :corporateId  \tAND bucketMaster.file_upload_id = :fileUploadId  \tAND bucketMaster.menu = :menu  \tAND bucketDetail.PREFIX = :prefix  \tAND bucketDetail.error_data = :errorData          AND bucketDetail.account_no = :accountNo \tAND bucketDetail.service = :service \tAND bucketDetail.instruction_mode = :instructionMode \tAND bucketDetail.instruction_date = :instructionDate GROUP BY bucketDetail.account_no, bucketDetail.service, bucketDetail.instruction_mode, bucketDetail.instruction_date, bucketDetail.curr_trx ,  bucketDetail.expired_date, bucketDetail.session_time    ";
			// The check runs on the fixed SQL text only. Input values are bound afterwards as
			// parameters and are never part of the checked string.
			if ( ValidationUtils.getInstance().checkRegexQuery( query ) )
				throw new CommonException( "Please check the string query" );
			logger.debug( "query : " + query );
			// getCurrentSession needs a session bound to the current context, such as one opened
			// by a surrounding transaction. Without one the call fails before the query runs.
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery( query );
			q.setParameter( "idBucket", StringUtils.initObject( input.get( "idBucket" ) ), StandardBasicTypes.STRING );
			q.setParameter( "corporateId", StringUtils.initObject( input.get( "corporateId" ) ), StandardBasicTypes.STRING );
			q.setParameter( "fileUploadId", StringUtils.initObject( input.get( "fileUploadId" ) ), StandardBasicTypes.STRING );
			// Only detail rows are aggregated, and of those only rows whose error_data is exactly
			// the string "[]".
			q.setParameter( "prefix",  StringUtils.initObject(  "lang.detail" ), StandardBasicTypes.STRING );
			q.setParameter( "errorData",  StringUtils.initObject(  "[]" ), StandardBasicTypes.STRING );
			q.setParameter( "accountNo", StringUtils.initObject( input.get( "accountNo" ) ), StandardBasicTypes.STRING );
			q.setParameter( "service", StringUtils.initObject( input.get( "service" ) ), StandardBasicTypes.STRING );
			q.setParameter( "instructionMode", StringUtils.initObject( input.get( "instructionMode" ) ), StandardBasicTypes.STRING );
			// Bound as TIMESTAMP and matched by equality, so the stored instruction date must
			// match including its time part, not just the day.
			q.setParameter( "instructionDate", DateUtils.initObject( input.get( "instructionDate" ) ), StandardBasicTypes.TIMESTAMP );
			q.setParameter( "menu", StringUtils.initObject( input.get( "menu" ) ), StandardBasicTypes.STRING );
			List queryResult = q.list();
			// No match gives an empty map, never null, so callers must test for missing keys
			// rather than for null.
			if ( !queryResult.isEmpty() )
			{
				// Only the first group is read. With no ORDER BY, the database decides which group
				// comes first when several exist.
				Object arrs[] = ( Object[] ) queryResult.get( 0 );
				Map detail = new HashMap();
				detail.put( "accountNo" , CommonUtils.parseDb( arrs[ 0 ] ));
				detail.put( "service" , CommonUtils.parseDb( arrs[ 1 ] ));
				detail.put( "instructionMode" , CommonUtils.parseDb( arrs[ 2 ] ));
				detail.put( "instructionDate" , DateUtils.convertToLong( arrs[ 3 ] ));
				detail.put( "totalTransactionRecord" , CommonUtils.parseDb( arrs[ 4 ] ));
				detail.put( "amount" , CommonUtils.parseDb( arrs[ 5 ] ));
				detail.put( "amountCharge" , CommonUtils.parseDb( arrs[ 6 ] ));
				detail.put( "totalDebitAmount" , CommonUtils.parseDb( arrs[ 7 ] ));
				// The currencyTrx column is stored under the key "amountCurrency", and callers
				// read it by that name.
				detail.put( "amountCurrency" , CommonUtils.parseDb( arrs[ 8 ] ));
				detail.put( "expiredDate" , DateUtils.convertToLong( arrs[ 9 ] ));
				detail.put( "sessionTime" , CommonUtils.parseDb( arrs[ 10 ] ));
				return detail;
			} else
			{
				return new HashMap();
			}
		} catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
		{
			// These JDBC exceptions are handled before PersistenceException, so the caller gets
			// the driver's SQL message rather than a wrapped cause.
			logger.error( "Error", e );
			throw new CommonException( e.getSQLException().getMessage() );
		} catch ( PersistenceException pe )
		{
			// A ConstraintViolationException cause becomes the message key
			// "lang.message.data.still.used", and any other cause is wrapped as it is.
			Throwable t = pe.getCause();
			if ( t instanceof ConstraintViolationException )
				throw new CommonException( "lang.message.data.still.used" );
			else
				throw new CommonException( t );
		}
	}

	/******************** GET TOTAL RECORD AND PAGE SIZE GROUPING DETAIL GET ALL GROUPING BULK UPLOAD ********************/
	@Override
	@SuppressWarnings( "rawtypes" )
	public List baseGetTotalRecordAndPageSizeGroupingDetailGetAllGroupingBulkUpload( Map input ) throws CommonException
	{
		if ( !ValidationUtils.getInstance().validateTimeout( input ) )
			throw new CommonException( "Timeout violation" );
		try
		{
			// Every grouping column is also fixed by an equality filter, so the result holds at
			// most one row. It is a single entry when matching detail rows exist, otherwise an
			// empty list.
			String query = "SELECT  \tbucketDetail.account_no as accountNo,  \tbucketDetail.service as service,  \tbucketDetail.instruction_mode as instructionMode,  \tbucketDetail.instruction_date as instructionDate   FROM tbl_base_pcc_bucket_detail_v_1_0 bucketDetail  INNER JOIN tbl_base_pcc_bucket_master_v_1_0 bucketMaster ON bucketDetail.file_upload_id = bucketMaster.file_upload_id  WHERE bucketMaster.id = :idBucket \tAND bucketMaster.fk_corp_id = :corporateId \tAND bucketMaster.file_upload_id = :fileUploadId          AND bucketMaster.menu = :menu  \tAND bucketDetail.PREFIX = :prefix \tAND bucketDetail.error_data = :errorData          AND bucketDetail.account_no = :accountNo  \tAND bucketDetail.service = :service  \tAND bucketDetail.instruction_mode = :instructionMode  \tAND bucketDetail.instruction_date = :instructionDate  GROUP BY bucketDetail.account_no, bucketDetail.service, bucketDetail.instruction_mode, bucketDetail.instruction_date  ";
			if ( ValidationUtils.getInstance().checkRegexQuery( query ) )
				throw new CommonException( "Please check the string query" );
			logger.debug( "query : " + query );
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery( query );
			q.setParameter( "idBucket", StringUtils.initObject( input.get( "idBucket" ) ), StandardBasicTypes.STRING );
			q.setParameter( "corporateId", StringUtils.initObject( input.get( "corporateId" ) ), StandardBasicTypes.STRING );
			q.setParameter( "fileUploadId", StringUtils.initObject( input.get( "fileUploadId" ) ), StandardBasicTypes.STRING );
			q.setParameter( "prefix",  StringUtils.initObject(  "lang.detail" ), StandardBasicTypes.STRING );
			q.setParameter( "errorData",  StringUtils.initObject(  "[]" ), StandardBasicTypes.STRING );
			q.setParameter( "menu", StringUtils.initObject( input.get( "menu" ) ), StandardBasicTypes.STRING );
			q.setParameter( "accountNo", StringUtils.initObject( input.get( "accountNo" ) ), StandardBasicTypes.STRING );
			q.setParameter( "service", StringUtils.initObject( input.get( "service" ) ), StandardBasicTypes.STRING );
			q.setParameter( "instructionMode", StringUtils.initObject( input.get( "instructionMode" ) ), StandardBasicTypes.STRING );
			q.setParameter( "instructionDate", DateUtils.initObject( input.get( "instructionDate" ) ), StandardBasicTypes.TIMESTAMP );
			List queryResult = q.list();
			// An empty query result gives an empty list, never null.
			List result = new ArrayList();
			for ( int i = 0; i < queryResult.size(); i++ )
			{
				Object arrs[] = ( Object[] ) queryResult.get( i );
				Map detail = new HashMap();
				detail.put( "accountNo" , CommonUtils.parseDb( arrs[ 0 ] ));
				detail.put( "service" , CommonUtils.parseDb( arrs[ 1 ] ));
				detail.put( "instructionMode" , CommonUtils.parseDb( arrs[ 2 ] ));
				detail.put( "instructionDate" , DateUtils.convertToLong( arrs[ 3 ] ));
				result.add( detail );
			}

			return result;
		} catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
		{
			logger.error( "Error", e );
			throw new CommonException( e.getSQLException().getMessage() );
		} catch ( PersistenceException pe )
		{
			Throwable t = pe.getCause();
			if ( t instanceof ConstraintViolationException )
				throw new CommonException( "lang.message.data.still.used" );
			else
				throw new CommonException( t );
		}
	}

	/******************** GET BUCKET GROUPING DETAIL WITH PAGING GET LIST BUCKET GROUPING DETAIL ********************/
	@Override
	@SuppressWarnings( "rawtypes" )
	public List baseGetBucketGroupingDetailWithPagingGetListBucketGroupingDetail( Map input ) throws CommonException
	{
		if ( !ValidationUtils.getInstance().validateTimeout( input ) )
			throw new CommonException( "Timeout violation" );
		try
		{
			// Filters by bucket id, menu and the four grouping keys, but not by corporate id or
			// file upload id; the upload is reached only through the join on FILE_UPLOAD_ID.
			// Ordering by IDX keeps page boundaries stable between calls with the same inputs.
			String query = "SELECT pcc_bucket_detail_v_1_0.INSTRUCTION_MODE INSTRUCTION_MODE0, pcc_bucket_detail_v_1_0.AMOUNT_CHARGE AMOUNT_CHARGE1, pcc_bucket_detail_v_1_0.INSTRUCTION_DATE INSTRUCTION_DATE2, pcc_bucket_detail_v_1_0.DATA DATA3, pcc_bucket_detail_v_1_0.AMOUNT AMOUNT4, pcc_bucket_detail_v_1_0.SERVICE SERVICE5, pcc_bucket_detail_v_1_0.ACCOUNT_NO ACCOUNT_NO6, pcc_bucket_detail_v_1_0.IDX IDX7, pcc_bucket_detail_v_1_0.TOTAL_DEBIT_AMOUNT TOTAL_DEBIT_AMOUNT8 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  INNER JOIN tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bu ON pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = pcc_bu.FILE_UPLOAD_ID  WHERE ( pcc_bu.ID = :idBucket ) AND ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) AND ( pcc_bucket_detail_v_1_0.ERROR_DATA = :ERROR_DATA0 ) AND ( pcc_bu.MENU = :menu ) AND ( pcc_bucket_detail_v_1_0.ACCOUNT_NO = :accountNo ) AND ( pcc_bucket_detail_v_1_0.SERVICE = :service ) AND ( pcc_bucket_detail_v_1_0.INSTRUCTION_MODE = :instructionMode ) AND ( pcc_bucket_detail_v_1_0.INSTRUCTION_DATE = :instructionDate ) order by pcc_bucket_detail_v_1_0.IDX asc limit :paginationLimit offset :paginationOffset";
			if ( ValidationUtils.getInstance().checkRegexQuery( query ) )
				throw new CommonException( "Please check the string query" );
			logger.debug( "query : " + query );
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery( query );
			q.setParameter( "idBucket", StringUtils.initObject( input.get( "idBucket" ) ), StandardBasicTypes.STRING );
			q.setParameter( "PREFIX0",  StringUtils.initObject(  "lang.detail" ), StandardBasicTypes.STRING );
			// Here the error_data filter is bound as TEXT, while the other queries in this class
			// bind their filters as STRING.
			q.setParameter( "ERROR_DATA0",  StringUtils.initObject(  "[]" ), StandardBasicTypes.TEXT );
			q.setParameter( "menu", StringUtils.initObject( input.get( "menu" ) ), StandardBasicTypes.STRING );
			q.setParameter( "accountNo", StringUtils.initObject( input.get( "accountNo" ) ), StandardBasicTypes.STRING );
			q.setParameter( "service", StringUtils.initObject( input.get( "service" ) ), StandardBasicTypes.STRING );
			q.setParameter( "instructionMode", StringUtils.initObject( input.get( "instructionMode" ) ), StandardBasicTypes.STRING );
			q.setParameter( "instructionDate", DateUtils.initObject( input.get( "instructionDate" ) ), StandardBasicTypes.TIMESTAMP );
			// pageSize is passed straight through without initObject and bound as INTEGER, so the
			// caller must put an Integer (or null) in the map.
			q.setParameter( "paginationLimit", input.get( "pageSize" ), StandardBasicTypes.INTEGER );
			// The value under "currentPage" is bound unchanged as the SQL OFFSET, so it counts
			// rows to skip, not pages. With pageSize 10, a currentPage of 20 returns rows 21 to 30
			// in IDX order.
			q.setParameter( "paginationOffset", input.get( "currentPage" ), StandardBasicTypes.INTEGER );
			List queryResult = q.list();
			List result = new ArrayList();
			for ( int i = 0; i < queryResult.size(); i++ )
			{
				Object arrs[] = ( Object[] ) queryResult.get( i );
				Map detail = new HashMap();
				detail.put( "instructionMode" , CommonUtils.parseDb( arrs[ 0 ] ));
				detail.put( "amountCharge" , CommonUtils.parseDb( arrs[ 1 ] ));
				detail.put( "instructionDate" , DateUtils.convertToLong( arrs[ 2 ] ));
				detail.put( "data" , CommonUtils.parseDb( arrs[ 3 ] ));
				detail.put( "amount" , CommonUtils.parseDb( arrs[ 4 ] ));
				detail.put( "service" , CommonUtils.parseDb( arrs[ 5 ] ));
				detail.put( "accountNo" , CommonUtils.parseDb( arrs[ 6 ] ));
				// The IDX column is returned under the key "index".
				detail.put( "index" , CommonUtils.parseDb( arrs[ 7 ] ));
				detail.put( "totalDebitAmount" , CommonUtils.parseDb( arrs[ 8 ] ));
				result.add( detail );
			}

			return result;
		} catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
		{
			logger.error( "Error", e );
			throw new CommonException( e.getSQLException().getMessage() );
		} catch ( PersistenceException pe )
		{
			Throwable t = pe.getCause();
			if ( t instanceof ConstraintViolationException )
				throw new CommonException( "lang.message.data.still.used" );
			else
				throw new CommonException( t );
		}
	}

	/******************** CONSTRUCT FILE DOWNLOAD GET HEADER DATA ********************/
	@Override
	@SuppressWarnings( "rawtypes" )
	public Map baseConstructFileDownloadGetHeaderData( Map input ) throws CommonException
	{
		if ( !ValidationUtils.getInstance().validateTimeout( input ) )
			throw new CommonException( "Timeout violation" );
		try
		{
			// Header rows are selected by the "lang.header" prefix, with no error_data filter and
			// no ordering. Only the first match is returned.
			String query = "SELECT pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID0, pcc_bucket_detail_v_1_0.ERROR_DATA ERROR_DATA1, pcc_bucket_detail_v_1_0.PREFIX PREFIX2, pcc_bucket_detail_v_1_0.DATA DATA3, pcc_bucket_detail_v_1_0.ID ID4, pcc_bucket_detail_v_1_0.IDX IDX5, pcc_bu.ID pcc_bu_ID8 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  INNER JOIN tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bu ON pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = pcc_bu.FILE_UPLOAD_ID  WHERE ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId ) AND ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) AND ( pcc_bu.MENU = :menu )";
			if ( ValidationUtils.getInstance().checkRegexQuery( query ) )
				throw new CommonException( "Please check the string query" );
			logger.debug( "query : " + query );
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery( query );
			q.setParameter( "fileUploadId", StringUtils.initObject( input.get( "fileUploadId" ) ), StandardBasicTypes.STRING );
			q.setParameter( "PREFIX0",  StringUtils.initObject(  "lang.header" ), StandardBasicTypes.STRING );
			q.setParameter( "menu", StringUtils.initObject( input.get( "menu" ) ), StandardBasicTypes.STRING );
			List queryResult = q.list();
			if ( !queryResult.isEmpty() )
			{
				Object arrs[] = ( Object[] ) queryResult.get( 0 );
				Map detail = new HashMap();
				detail.put( "fileUploadId" , CommonUtils.parseDb( arrs[ 0 ] ));
				detail.put( "errorData" , CommonUtils.parseDb( arrs[ 1 ] ));
				detail.put( "prefix" , CommonUtils.parseDb( arrs[ 2 ] ));
				detail.put( "data" , CommonUtils.parseDb( arrs[ 3 ] ));
				detail.put( "id" , CommonUtils.parseDb( arrs[ 4 ] ));
				detail.put( "index" , CommonUtils.parseDb( arrs[ 5 ] ));
				// The master row's ID is returned under "idBucket", next to the detail row's own
				// "id".
				detail.put( "idBucket" , CommonUtils.parseDb( arrs[ 6 ] ));
				return detail;
			} else
			{
				// Without a header row the result is an empty map, not null.
				return new HashMap();
			}
		} catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
		{
			logger.error( "Error", e );
			throw new CommonException( e.getSQLException().getMessage() );
		} catch ( PersistenceException pe )
		{
			Throwable t = pe.getCause();
			if ( t instanceof ConstraintViolationException )
				throw new CommonException( "lang.message.data.still.used" );
			else
				throw new CommonException( t );
		}
	}

	/******************** CONSTRUCT FILE DOWNLOAD GET LIST BUCKET DETAIL ********************/
	@Override
	@SuppressWarnings( "rawtypes" )
	public List baseConstructFileDownloadGetListBucketDetail( Map input ) throws CommonException
	{
		if ( !ValidationUtils.getInstance().validateTimeout( input ) )
			throw new CommonException( "Timeout violation" );
		try
		{
			// Returns every detail row of the upload, including rows whose error_data is not "[]".
			// They are ordered by IDX so rows come back in index order.
			String query = "SELECT pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID0, pcc_bucket_detail_v_1_0.ERROR_DATA ERROR_DATA1, pcc_bucket_detail_v_1_0.PREFIX PREFIX2, pcc_bucket_detail_v_1_0.DATA DATA3, pcc_bucket_detail_v_1_0.ID ID4, pcc_bucket_detail_v_1_0.IDX IDX5, pcc_bu.ID pcc_bu_ID8 FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0  INNER JOIN tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bu ON pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = pcc_bu.FILE_UPLOAD_ID  WHERE ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId ) AND ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) AND ( pcc_bu.MENU = :menu ) order by pcc_bucket_detail_v_1_0.IDX asc";
			if ( ValidationUtils.getInstance().checkRegexQuery( query ) )
				throw new CommonException( "Please check the string query" );
			logger.debug( "query : " + query );
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery( query );
			q.setParameter( "fileUploadId", StringUtils.initObject( input.get( "fileUploadId" ) ), StandardBasicTypes.STRING );
			q.setParameter( "PREFIX0",  StringUtils.initObject(  "lang.detail" ), StandardBasicTypes.STRING );
			q.setParameter( "menu", StringUtils.initObject( input.get( "menu" ) ), StandardBasicTypes.STRING );
			List queryResult = q.list();
			List result = new ArrayList();
			for ( int i = 0; i < queryResult.size(); i++ )
			{
				Object arrs[] = ( Object[] ) queryResult.get( i );
				Map detail = new HashMap();
				detail.put( "fileUploadId" , CommonUtils.parseDb( arrs[ 0 ] ));
				detail.put( "errorData" , CommonUtils.parseDb( arrs[ 1 ] ));
				detail.put( "prefix" , CommonUtils.parseDb( arrs[ 2 ] ));
				detail.put( "data" , CommonUtils.parseDb( arrs[ 3 ] ));
				detail.put( "id" , CommonUtils.parseDb( arrs[ 4 ] ));
				detail.put( "index" , CommonUtils.parseDb( arrs[ 5 ] ));
				detail.put( "idBucket" , CommonUtils.parseDb( arrs[ 6 ] ));
				result.add( detail );
			}

			return result;
		} catch ( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
		{
			logger.error( "Error", e );
			throw new CommonException( e.getSQLException().getMessage() );
		} catch ( PersistenceException pe )
		{
			Throwable t = pe.getCause();
			if ( t instanceof ConstraintViolationException )
				throw new CommonException( "lang.message.data.still.used" );
			else
				throw new CommonException( t );
		}
	}
}
