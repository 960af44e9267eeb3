package com.evlabex.wms.pcccubulkuploadservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.CommonUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.PersistenceException;

import org.hibernate.SessionFactory;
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
 * This is a native SQL data access layer over the PCC bucket master and detail tables. Every
 * method first checks the input for a timeout, then runs one fixed query with named parameters,
 * and then maps result columns by position into maps with camelCase keys.
 */
@Service
public class PcccubulkuploadserviceDaoImpl implements PcccubulkuploadserviceDao {

	private static final Logger logger = LoggerFactory.getLogger( PcccubulkuploadserviceDaoImpl.class );

	@Autowired
	private SessionFactory sessionFactory;


	@Override
	public List baseGetListBucketDetailByFileUploadIdGetAllListBucketDetail( final Map input ) throws CommonException {

		// =========================================================================================
		// Validate Timeout 
		// =========================================================================================
		if( !ValidationUtils.getInstance().validateTimeout( input ) ) {
			throw new CommonException( "Timeout violation" );
		}
		
		try {

			String query = 
				"SELECT " +
				"pcc_bucket_detail_v_1_0.ID ID0 " +
				"FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0 " +
				" INNER JOIN tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bu " +
				"ON pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = pcc_bu.FILE_UPLOAD_ID " +
				" WHERE ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId ) AND ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) AND ( pcc_bu.MENU = :menu )"+
				" order by pcc_bucket_detail_v_1_0.IDX asc";

		
			// =========================================================================================
			// Validate query string 
			// =========================================================================================
			if( ValidationUtils.getInstance().checkRegexQuery( query ) ) {
				throw new CommonException( "Please check the string query" );
			}
			
			// This logs the template with its placeholders, not the bound values.
			logger.debug( "query : " + query );
			
			// The query runs in the caller's current Hibernate session. No transaction is opened
			// or committed here.
			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery( query );

			q.setParameter( "fileUploadId", StringUtils.initObject( input.get( "fileUploadId" ) ), StandardBasicTypes.STRING );
			// The prefix is fixed to "lang.detail" and not taken from the input, so only detail
			// rows carrying that prefix are returned.
			q.setParameter( "PREFIX0", StringUtils.initObject( "lang.detail" ), StandardBasicTypes.STRING );
			q.setParameter( "menu", StringUtils.initObject( input.get( "menu" ) ), StandardBasicTypes.STRING );
			
			List queryResult = q.list();

			List result = new ArrayList<>();

			for( int i = 0; i < queryResult.size(); i++ ) {

				// The query selects a single column, so Hibernate returns each row as a bare value
				// rather than an Object[]. Adding a column to the SELECT changes every row to
				// Object[], and this cast and the parseDb call must change with it.
				Object arrs = (Object)queryResult.get(i);

				Map detail = new HashMap<>();

				detail.put( "id", CommonUtils.parseDb( arrs ) );

				result.add( detail );

			}
			
			return result;

		}
		// =========================================================================================
		// Handled Hibernate Exception 
		// =========================================================================================
		catch( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e ) {
			logger.error( "Error", e );
			// The driver's own SQL message is passed up as the exception text. The full cause is
			// only in the error log written just above.
			throw new CommonException( e.getSQLException().getMessage() );
		}
		catch( PersistenceException pe ) {
			// Other JPA failures arrive wrapped, so the cause decides the outcome. A constraint
			// violation becomes the message key "lang.message.data.still.used", and any other
			// cause is wrapped as it is.
			Throwable t = pe.getCause();
			if( t instanceof org.hibernate.exception.ConstraintViolationException ) {
				throw new CommonException( "lang.message.data.still.used" );
			}
			else {
				throw new CommonException( t );
			}
		}

	}

	@Override
	public Map baseGetDetailBucketDetailGetBucketMaster( final Map input ) throws CommonException {

		// =========================================================================================
		// Validate Timeout 
		// =========================================================================================
		if( !ValidationUtils.getInstance().validateTimeout( input ) ) {
			throw new CommonException( "Timeout violation" );
		}
		
		try {

			String query = 
				"SELECT " +
				"pcc_bucket_master_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID0, " +
					 "pcc_bucket_master_v_1_0.ID ID1 " +
				"FROM tbl_BASE_PCC_BUCKET_MASTER_V_1_0 pcc_bucket_master_v_1_0 " +
				" WHERE ( pcc_bucket_master_v_1_0.ID = :idBucket ) AND ( pcc_bucket_master_v_1_0.FK_CORP_ID = :corporateId ) AND ( pcc_bucket_master_v_1_0.MENU = :menu )";

		
			// =========================================================================================
			// Validate query string 
			// =========================================================================================
			if( ValidationUtils.getInstance().checkRegexQuery( query ) ) {
				throw new CommonException( "Please check the string query" );
			}
			
			logger.debug( "query : " + query );
			
			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery( query );

			q.setParameter( "idBucket", StringUtils.initObject( input.get( "idBucket" ) ), StandardBasicTypes.STRING );
			q.setParameter( "corporateId", StringUtils.initObject( input.get( "corporateId" ) ), StandardBasicTypes.STRING );
			q.setParameter( "menu", StringUtils.initObject( input.get( "menu" ) ), StandardBasicTypes.STRING );
			
			List queryResult = q.list();
			
			if( !queryResult.isEmpty() ) {

				// With two selected columns, each row is an Object[] in SELECT order: index 0 is
				// FILE_UPLOAD_ID and index 1 is ID.
				Object[] arrs = (Object[])queryResult.get(0);

				Map detail = new HashMap<>();

				detail.put( "fileUploadId", CommonUtils.parseDb( arrs[0] ) );
				detail.put( "idBucket", CommonUtils.parseDb( arrs[1] ) );

				return detail;

			}
			else {
				return new HashMap<>();
			}

		}
		// =========================================================================================
		// Handled Hibernate Exception 
		// =========================================================================================
		catch( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e ) {
			logger.error( "Error", e );
			throw new CommonException( e.getSQLException().getMessage() );
		}
		catch( PersistenceException pe ) {
			Throwable t = pe.getCause();
			if( t instanceof org.hibernate.exception.ConstraintViolationException ) {
				throw new CommonException( "lang.message.data.still.used" );
			}
			else {
				throw new CommonException( t );
			}
		}

	}

	@Override
	public Map baseGetDetailBucketDetailGetBucketDetail( final Map input ) throws CommonException {

		// =========================================================================================
		// Validate Timeout 
		// =========================================================================================
		if( !ValidationUtils.getInstance().validateTimeout( input ) ) {
			throw new CommonException( "Timeout violation" );
		}
		
		try {

			String query = 
				"SELECT " +
				"pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID FILE_UPLOAD_ID0, " +
					 "pcc_bucket_detail_v_1_0.PREFIX PREFIX1, " +
					 "pcc_bucket_detail_v_1_0.DATA DATA2, " +
					 "pcc_bucket_detail_v_1_0.ERROR_DATA ERROR_DATA3, " +
					 "pcc_bucket_detail_v_1_0.ID ID4, " +
					 "pcc_bucket_detail_v_1_0.IDX IDX5 " +
				"FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0 " +
				" WHERE ( pcc_bucket_detail_v_1_0.PREFIX = :PREFIX0 ) " +
				"AND ( pcc_bucket_detail_v_1_0.FILE_UPLOAD_ID = :fileUploadId ) " +
				"AND ( pcc_bucket_detail_v_1_0.ID = :idBucketDetail )";

		
			// =========================================================================================
			// Validate query string 
			// =========================================================================================
			if( ValidationUtils.getInstance().checkRegexQuery( query ) ) {
				throw new CommonException( "Please check the string query" );
			}
			
			logger.debug( "query : " + query );
			
			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery( query );

			q.setParameter( "PREFIX0", StringUtils.initObject( "lang.detail" ), StandardBasicTypes.STRING );
			q.setParameter( "fileUploadId", StringUtils.initObject( input.get( "fileUploadId" ) ), StandardBasicTypes.STRING );
			q.setParameter( "idBucketDetail", StringUtils.initObject( input.get( "idBucketDetail" ) ), StandardBasicTypes.STRING );
			
			List queryResult = q.list();
			
			if( !queryResult.isEmpty() ) {

				// Indexes follow the SELECT list: 0 file upload id, 1 prefix, 2 data, 3 error
				// data, 4 id, 5 IDX.
				Object[] arrs = (Object[])queryResult.get(0);

				Map detail = new HashMap<>();

				detail.put( "fileUploadId", CommonUtils.parseDb( arrs[0] ) );
				detail.put( "prefix", CommonUtils.parseDb( arrs[1] ) );
				detail.put( "data", CommonUtils.parseDb( arrs[2] ) );
				detail.put( "errorData", CommonUtils.parseDb( arrs[3] ) );
				detail.put( "idBucketDetail", CommonUtils.parseDb( arrs[4] ) );
				detail.put( "index", CommonUtils.parseDb( arrs[5] ) );

				return detail;

			}
			else {
				return new HashMap<>();
			}

		}
		// =========================================================================================
		// Handled Hibernate Exception 
		// =========================================================================================
		catch( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e ) {
			logger.error( "Error", e );
			throw new CommonException( e.getSQLException().getMessage() );
		}
		catch( PersistenceException pe ) {
			Throwable t = pe.getCause();
			if( t instanceof org.hibernate.exception.ConstraintViolationException ) {
				throw new CommonException( "lang.message.data.still.used" );
			}
			else {
				throw new CommonException( t );
			}
		}

	}

	@Override
	public Map baseRepairBucketDetailGetBucketDetail( final Map input ) throws CommonException {

		// =========================================================================================
		// Validate Timeout 
		// =========================================================================================
		if( !ValidationUtils.getInstance().validateTimeout( input ) ) {
			throw new CommonException( "Timeout violation" );
		}
		
		try {

			String query = 
				"SELECT " +
				"pcc_bucket_detail_v_1_0.DATA DATA0 " +
				"FROM tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 pcc_bucket_detail_v_1_0 " +
				" WHERE ( pcc_bucket_detail_v_1_0.ID = :idBucketDetail )";

		
			// =========================================================================================
			// Validate query string 
			// =========================================================================================
			if( ValidationUtils.getInstance().checkRegexQuery( query ) ) {
				throw new CommonException( "Please check the string query" );
			}
			
			logger.debug( "query : " + query );
			
			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery( query );

			q.setParameter( "idBucketDetail", StringUtils.initObject( input.get( "idBucketDetail" ) ), StandardBasicTypes.STRING );
			
			List queryResult = q.list();
			
			if( !queryResult.isEmpty() ) {

				// There is one selected column, so the row is the DATA value itself and not an
				// Object[].
				Object arrs = (Object)queryResult.get(0);

				Map detail = new HashMap<>();

				detail.put( "data", CommonUtils.parseDb( arrs ) );

				return detail;

			}
			else {
				return new HashMap<>();
			}

		}
		// =========================================================================================
		// Handled Hibernate Exception 
		// =========================================================================================
		catch( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e ) {
			logger.error( "Error", e );
			throw new CommonException( e.getSQLException().getMessage() );
		}
		catch( PersistenceException pe ) {
			Throwable t = pe.getCause();
			if( t instanceof org.hibernate.exception.ConstraintViolationException ) {
				throw new CommonException( "lang.message.data.still.used" );
			}
			else {
				throw new CommonException( t );
			}
		}

	}

	@Override
	public List basePrepareConfirmGetAllGroupingBulkUpload( final Map input ) throws CommonException {

		// =========================================================================================
		// Validate Timeout 
		// =========================================================================================
		if( !ValidationUtils.getInstance().validateTimeout( input ) ) {
			throw new CommonException( "Timeout violation" );
		}
		
		try {

			String query = 
				"SELECT " +
				" \tbucketDetail.account_no as accountNo, " +
				" \tbucketDetail.service as service, " +
				" \tbucketDetail.instruction_mode as instructionMode, " +
				" \tbucketDetail.instruction_date as instructionDate, "+
				"         bucketDetail.expired_date as expiredDate, "+
				"         bucketDetail.curr_trx as amountCurrency, " +
				" \tSUM ( bucketDetail.total_debit_amount ) as totalDebitAmount "+
				"  FROM tbl_base_pcc_bucket_detail_v_1_0 bucketDetail " +
				" INNER JOIN tbl_base_pcc_bucket_master_v_1_0 bucketMaster ON bucketDetail.file_upload_id = bucketMaster.file_upload_id " +
				" WHERE bucketMaster.id = :idBucket " +
				"\tAND bucketMaster.fk_corp_id = :corporateId " +
				"\tAND bucketMaster.file_upload_id = :fileUploadId "+
				"     AND bucketMaster.menu = :menu " +
				" \tAND bucketDetail.PREFIX = :prefix " +
				"\tAND bucketDetail.error_data = :errorData"+
				" GROUP BY bucketDetail.account_no, bucketDetail.service, bucketDetail.instruction_mode, bucketDetail.instruction_date, bucketDetail.expired_date, bucketDetail.curr_trx " +
				" ";

		
			// =========================================================================================
			// Validate query string 
			// =========================================================================================
			if( ValidationUtils.getInstance().checkRegexQuery( query ) ) {
				throw new CommonException( "Please check the string query" );
			}
			
			logger.debug( "query : " + query );
			
			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery( query );

			q.setParameter( "idBucket", StringUtils.initObject( input.get( "idBucket" ) ), StandardBasicTypes.STRING );
			q.setParameter( "corporateId", StringUtils.initObject( input.get( "corporateId" ) ), StandardBasicTypes.STRING );
			q.setParameter( "fileUploadId", StringUtils.initObject( input.get( "fileUploadId" ) ), StandardBasicTypes.STRING );
			q.setParameter( "prefix", StringUtils.initObject( "lang.detail" ), StandardBasicTypes.STRING );
			// Only detail rows whose ERROR_DATA text is exactly "[]" are summed. Any other text is
			// left out, and so is NULL, because "=" never matches NULL.
			q.setParameter( "errorData", StringUtils.initObject( "[]" ), StandardBasicTypes.STRING );
			q.setParameter( "menu", StringUtils.initObject( input.get( "menu" ) ), StandardBasicTypes.STRING );
			
			List queryResult = q.list();

			List result = new ArrayList<>();

			for( int i = 0; i < queryResult.size(); i++ ) {

				Object[] arrs = (Object[])queryResult.get(i);
				
				Map detail = new HashMap<>();

				detail.put( "accountNo", CommonUtils.parseDb( arrs[0] ) );
				detail.put( "service", CommonUtils.parseDb( arrs[1] ) );
				detail.put( "instructionMode", CommonUtils.parseDb( arrs[2] ) );
				// Date columns are passed through DateUtils.convertToLong, while the other columns
				// go through parseDb.
				detail.put( "instructionDate", DateUtils.convertToLong( arrs[3] ) );
				detail.put( "expiredDate", DateUtils.convertToLong( arrs[4] ) );
				detail.put( "amountCurrency", CommonUtils.parseDb( arrs[5] ) );
				detail.put( "totalDebitAmount", CommonUtils.parseDb( arrs[6] ) );

				result.add( detail );

			}
			
			return result;
				
		}
		// =========================================================================================
		// Handled Hibernate Exception 
		// =========================================================================================
		catch( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e ) {
			logger.error( "Error", e );
			throw new CommonException( e.getSQLException().getMessage() );
		}
		catch( PersistenceException pe ) {
			Throwable t = pe.getCause();
			if( t instanceof org.hibernate.exception.ConstraintViolationException ) {
				throw new CommonException( "lang.message.data.still.used" );
			}
			else {
				throw new CommonException( t );
			}
		}

	}

	@Override
	public void basePrepareConfirmUpdateBucketDetail( final Map input ) throws CommonException {

		// =========================================================================================
		// Validate Timeout 
		// =========================================================================================
		if( !ValidationUtils.getInstance().validateTimeout( input ) ) {
			throw new CommonException( "Timeout violation" );
		}
		
		try {

			// This updates at most the one row whose ID matches. Nothing is returned, so a missing
			// ID ends silently with zero rows changed.
			String query = 
				"UPDATE tbl_BASE_PCC_BUCKET_DETAIL_V_1_0 "+
				" SET ERROR_DATA = :errorData "+
				"WHERE ( ID = :idBucketDetail )";
			
			logger.debug( "query : " + query );
			
			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery( query );

			// The input must hold a Map under "bucketDetailMap_loop". If that key is missing, the
			// .get call throws a NullPointerException, which none of the handlers below catch.
			q.setParameter( "idBucketDetail", StringUtils.initObject( ((Map)input.get( "bucketDetailMap_loop")).get( "idBucketDetail" ) ), StandardBasicTypes.STRING );
			// The error data is bound as TEXT rather than STRING, so long values are written
			// through the text type. The SELECT filters compare this column with a STRING-bound
			// "[]".
			q.setParameter( "errorData", StringUtils.initObject( ((Map)input.get( "bucketDetailMap_loop")).get( "errorData" ) ), StandardBasicTypes.TEXT );
			
			q.executeUpdate();

		}
		// =========================================================================================
		// Handled Hibernate Exception 
		// =========================================================================================
		catch( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e ) {
			logger.error( "Error", e );
			throw new CommonException( e.getSQLException().getMessage() );
		}
		catch( PersistenceException pe ) {
			Throwable t = pe.getCause();
			if( t instanceof org.hibernate.exception.ConstraintViolationException ) {
				throw new CommonException( "lang.message.data.still.used" );
			}
			else {
				throw new CommonException( t );
			}
		}

	}

	@Override
	public List basePrepareConfirmGetGroupingBulkUpload( final Map input ) throws CommonException {

		// =========================================================================================
		// Validate Timeout 
		// =========================================================================================
		if( !ValidationUtils.getInstance().validateTimeout( input ) ) {
			throw new CommonException( "Timeout violation" );
		}
		
		try {

			String query = 
				"SELECT " +
				" \tbucketDetail.account_no as accountNo, " +
				" \tbucketDetail.service as service, " +
				" \tbucketDetail.instruction_mode as instructionMode, " +
				" \tbucketDetail.instruction_date as instructionDate, "+
				"         bucketDetail.expired_date as expiredDate, "+
				" \tCOUNT( bucketDetail.id ) as totalTransactionRecord, "+
				" \tSUM( bucketDetail.amount ) as amount, "+
				" \tSUM ( bucketDetail.amount_charge ) as amountCharge, "+
				" \tSUM ( bucketDetail.total_debit_amount ) as totalDebitAmount, "+
				"         bucketDetail.curr_trx as amountCurrency "+
				" FROM tbl_base_pcc_bucket_detail_v_1_0 bucketDetail " +
				" INNER JOIN tbl_base_pcc_bucket_master_v_1_0 bucketMaster ON bucketDetail.file_upload_id = bucketMaster.file_upload_id " +
				" WHERE bucketMaster.id = :idBucket " +
				"\tAND bucketMaster.fk_corp_id = :corporateId " +
				"\tAND bucketMaster.file_upload_id = :fileUploadId "+
				"         AND bucketMaster.menu = :menu " +
				" \tAND bucketDetail.PREFIX = :prefix " +
				"\tAND bucketDetail.error_data = :errorData"+
				" GROUP BY bucketDetail.account_no, bucketDetail.service, bucketDetail.instruction_mode, bucketDetail.instruction_date, bucketDetail.expired_date, bucketDetail.curr_trx " +
				"  LIMIT :pageSize "+
				"OFFSET :currentPage ";

		
			// =========================================================================================
			// Validate query string 
			// =========================================================================================
			if( ValidationUtils.getInstance().checkRegexQuery( query ) ) {
				throw new CommonException( "Please check the string query" );
			}
			
			logger.debug( "query : " + query );
			
			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery( query );

			q.setParameter( "idBucket", StringUtils.initObject( input.get( "idBucket" ) ), StandardBasicTypes.STRING );
			q.setParameter( "corporateId", StringUtils.initObject( input.get( "corporateId" ) ), StandardBasicTypes.STRING );
			q.setParameter( "fileUploadId", StringUtils.initObject( input.get( "fileUploadId" ) ), StandardBasicTypes.STRING );
			q.setParameter( "prefix", StringUtils.initObject( "lang.detail" ), StandardBasicTypes.STRING );
			// This uses the same "[]" filter as the unpaged grouping, so both methods count the
			// same set of detail rows.
			q.setParameter( "errorData", StringUtils.initObject( "[]" ), StandardBasicTypes.STRING );
			// LIMIT takes pageSize as an INTEGER, so it sets the largest number of groups returned
			// per call.
			q.setParameter( "pageSize", IntegerUtils.initObject( input.get( "pageSize" ) ), StandardBasicTypes.INTEGER );
			// The value is bound straight into OFFSET, so it counts rows to skip, not pages. With
			// pageSize 10 and currentPage 2 the query skips 2 groups and returns groups 3 to 12. A
			// caller that wants the third page must pass 20.
			q.setParameter( "currentPage", IntegerUtils.initObject( input.get( "currentPage" ) ), StandardBasicTypes.INTEGER );
			q.setParameter( "menu", StringUtils.initObject( input.get( "menu" ) ), StandardBasicTypes.STRING );
			
			List queryResult = q.list();

			List result = new ArrayList<>();

			for( int i = 0; i < queryResult.size(); i++ ) {

				Object[] arrs = (Object[])queryResult.get(i);
				
				Map detail = new HashMap<>();

				detail.put( "accountNo", CommonUtils.parseDb( arrs[0] ) );
				detail.put( "service", CommonUtils.parseDb( arrs[1] ) );
				detail.put( "instructionMode", CommonUtils.parseDb( arrs[2] ) );
				detail.put( "instructionDate", DateUtils.convertToLong( arrs[3] ) );
				detail.put( "expiredDate", DateUtils.convertToLong( arrs[4] ) );
				// COUNT of detail ids is the number of detail rows folded into this group.
				detail.put( "totalTransactionRecord", CommonUtils.parseDb( arrs[5] ) );
				detail.put( "amount", CommonUtils.parseDb( arrs[6] ) );
				detail.put( "amountCharge", CommonUtils.parseDb( arrs[7] ) );
				detail.put( "totalDebitAmount", CommonUtils.parseDb( arrs[8] ) );
				detail.put( "amountCurrency", CommonUtils.parseDb( arrs[9] ) );
				

				result.add( detail );

			}

			
			return result;
		}
		// =========================================================================================
		// Handled Hibernate Exception 
		// =========================================================================================
		catch( SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e ) {
			logger.error( "Error", e );
			throw new CommonException( e.getSQLException().getMessage() );
		}
		catch( PersistenceException pe ) {
			Throwable t = pe.getCause();
			if( t instanceof org.hibernate.exception.ConstraintViolationException ) {
				throw new CommonException( "lang.message.data.still.used" );
			}
			else {
				throw new CommonException( t );
			}
		}

	}

}
