/*
 * Reads and writes international bank records, plus country and national directory lookup lists,
 * by running native SQL through the Hibernate session bound to the current context. Every method
 * follows the same path: check the input map for a timeout, build the SQL text (adding optional
 * filters for the searches), bind named parameters taken from the map, execute, then copy each
 * result row into a HashMap under caller-facing keys. The read methods also pass the finished SQL
 * text through a pattern check and refuse to run it when the check matches. Database failures are
 * turned into CommonException in the same way everywhere. The only shared state is the injected
 * session factory and the logger, so the methods need no particular call order.
 */
package com.evlabex.wms.bointernationalbankservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.CheckMtUtil;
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
 * Registered as a Spring bean so the session factory can be injected; all methods read their
 * arguments from an untyped Map and never change it.
 */
@Service
public class BointernationalbankserviceDaoImpl implements BointernationalbankserviceDao
{
    /**
     * Used for the generated SQL text at debug level and for the full stack trace of JDBC failures
     * at error level.
     */
    private static final Logger logger = LoggerFactory.getLogger( BointernationalbankserviceDaoImpl.class );

    /**
     * Each call asks this factory for getCurrentSession(), so a session must already be bound to
     * the calling thread's context (for example by an active Spring-managed transaction) before
     * any method here runs.
     */
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Message thrown before any database work when the input map fails the timeout check.
     */
    private static final String TIME_OUT_VIOLATION = "Timeout violation";
    private static final String ERROR = "Error";
    /**
     * Message thrown when the assembled SQL text matches the pattern check in
     * ValidationUtils.checkRegexQuery, so the statement is never sent.
     */
    private static final String QUERY_VIOLATION = "Please check the string query";

    /**
     * Paged search over international banks, returning one map per row with the bank's codes,
     * name, id, directory name and country name, ordered by bank name.
     */
    @Override
    @SuppressWarnings( "unchecked" )
    public List baseSearchInternationalBankGetInternationalList( Map input )
            throws CommonException
    {
        // The timeout check runs before the try block, so its CommonException propagates unchanged
        // and no session is opened.
        if( !ValidationUtils.getInstance().validateTimeout( input ) )
        {
            throw new CommonException( TIME_OUT_VIOLATION );
        }

        try
        {

            // The LEFT JOINs keep banks with no linked directory (their directory name comes back
            // null), while the INNER JOIN drops any bank whose FK_COUNTRY has no matching country
            // row. bankName and country are always in the WHERE clause and no wildcards are added
            // here, so the caller supplies the pattern itself, e.g. bankName "%trade%" with ilike
            // matches "Global TRADE Bank" regardless of case, and country "%" matches every
            // country.
            String query = "SELECT international_bnk_v_1_0.CLEARING_CODE CLEARING_CODE0, " +
                    "international_bnk_v_1_0.NATIONAL_ORG_CODE NATIONAL_ORG_CODE1, " +
                    "international_bnk_v_1_0.NAME NAME2, " +
                    "international_bnk_v_1_0.SWIFT_CODE SWIFT_CODE3, " +
                    "international_bnk_v_1_0.ID ID4, " +
                    "nation.NAME nation_NAME5, " +
                    "countr.NAME countr_NAME6 " +
                    " FROM tbl_BASE_INTERNATIONAL_BNK_V_1_0 international_bnk_v_1_0" +
                    " " +
                    "  LEFT JOIN tbl_BASE_ORGANIZATION_DIRECTORY_CHANNEL_TENANT_V_1_0 nationChTenant ON international_bnk_v_1_0.FK_NAT_ORG_DIR = nationChTenant.ID " +
                    "LEFT JOIN tbl_BASE_ORGANIZATION_DIRECTORY_V_1_0 nation ON nationChTenant.FK_MODEL = nation.CODE " +
                    " INNER JOIN tbl_BASE_COUNTRY_V_1_0 countr ON international_bnk_v_1_0.FK_COUNTRY = countr.CODE " +
                    " WHERE " +
                    " ( international_bnk_v_1_0.NAME ilike :bankName ) " +
                    " AND ( countr.CODE like :country ) ";

            // Each optional filter is appended only when hasValue reports a value, and the binding
            // step below repeats the same test for the same key. The two must stay in step: a
            // named parameter left in the SQL without a binding, or a binding for a name not in
            // the SQL, makes Hibernate reject the query.
            if( CheckMtUtil.hasValue( input.get( "swiftCode" ) ) )
            {
                query += " AND ( international_bnk_v_1_0.SWIFT_CODE ilike :swiftCode ) ";
            }
            if( CheckMtUtil.hasValue( input.get( "nationalOrgCode" ) ) )
            {
                query += " AND  ( international_bnk_v_1_0.NATIONAL_ORG_CODE ilike :nationalOrgCode ) ";
            }
            if( CheckMtUtil.hasValue( input.get( "nationalOrgDirectory" ) ) )
            {
                // This filter compares the directory link row's ID, not the directory's CODE, so
                // the input must be a value of nationChTenant.ID.
                query += " AND ( nationChTenant.ID like :nationalOrgDirectory ) ";
            }
            if( CheckMtUtil.hasValue( input.get( "clearingCode" ) ) )
            {
                query += " AND  ( international_bnk_v_1_0.CLEARING_CODE ilike :clearingCode ) ";
            }

            // The offset is bound directly from currentPage, so it counts rows, not pages:
            // pageSize 10 with currentPage 20 skips 20 rows and returns rows 21 to 30 in name
            // order. Ordering by NAME before the limit is what keeps successive pages consistent.
            query += " order by international_bnk_v_1_0.NAME asc limit :pageSize offset :currentPage ";
            // The pattern check sees the complete text, including the appended filters and paging
            // clause, but none of the bound values.
            if( ValidationUtils.getInstance().checkRegexQuery( query ) )
            {
                throw new CommonException( QUERY_VIOLATION );
            }
            logger.debug( "query : " + query );
            // Native SQL is sent as written, so ilike and the limit/offset syntax tie this query
            // to a database that accepts them, such as PostgreSQL.
            final SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery( query );

            // The two mandatory parameters are always bound, even when the map has no value for
            // them, because they are always present in the SQL.
            q.setParameter( "bankName", StringUtils.initObject( input.get( "bankName" ) ), StandardBasicTypes.STRING );
            q.setParameter( "country", StringUtils.initObject( input.get( "country" ) ), StandardBasicTypes.STRING );

            // The binding order here differs from the order the clauses were appended; that is
            // harmless because parameters are matched by name, not position.
            if( CheckMtUtil.hasValue( input.get( "swiftCode" ) ) )
            {
                q.setParameter( "swiftCode", StringUtils.initObject( input.get( "swiftCode" ) ),
                        StandardBasicTypes.STRING );
            }

            if( CheckMtUtil.hasValue( input.get( "nationalOrgCode" ) ) )
            {
                q.setParameter( "nationalOrgCode", StringUtils.initObject( input.get( "nationalOrgCode" ) ),
                        StandardBasicTypes.STRING );
            }

            if( CheckMtUtil.hasValue( input.get( "clearingCode" ) ) )
            {
                q.setParameter( "clearingCode", StringUtils.initObject( input.get( "clearingCode" ) ),
                        StandardBasicTypes.STRING );
            }

            if( CheckMtUtil.hasValue( input.get( "nationalOrgDirectory" ) ) )
            {
                q.setParameter( "nationalOrgDirectory", StringUtils.initObject( input.get( "nationalOrgDirectory" ) ),
                        StandardBasicTypes.STRING );
            }

            // Both paging values are bound as INTEGER because limit and offset need numeric
            // arguments.
            q.setParameter( "pageSize", IntegerUtils.initObject( input.get( "pageSize" ) ), StandardBasicTypes.INTEGER );
            q.setParameter( "currentPage", IntegerUtils.initObject( input.get( "currentPage" ) ),
                    StandardBasicTypes.INTEGER );

            // With more than one selected column Hibernate returns each row as an Object array
            // whose positions follow the SELECT list, so the indices used below must change
            // whenever columns are added or reordered.
            final List<Object[]> queryResult = q.list();
            final List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
            for( int i = 0; i < queryResult.size(); i++ )
            {
                final Object[] arrs = queryResult.get( i );
                final Map<String, Object> detail = new HashMap<String, Object>();
                // Index 0 is CLEARING_CODE0 and index 6 is countr_NAME6; the numeric suffixes on
                // the aliases match the array positions.
                detail.put( "clearingCode", CommonUtils.parseDb( arrs[0] ) );
                detail.put( "nationalOrgCode", CommonUtils.parseDb( arrs[1] ) );
                detail.put( "bankName", CommonUtils.parseDb( arrs[2] ) );
                detail.put( "swiftCode", CommonUtils.parseDb( arrs[3] ) );
                detail.put( "internationalBankId", CommonUtils.parseDb( arrs[4] ) );
                detail.put( "nationalOrgDirectoryName", CommonUtils.parseDb( arrs[5] ) );
                detail.put( "countryName", CommonUtils.parseDb( arrs[6] ) );
                result.add( detail );
            }
            return result;

        }
        catch( final SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e )
        {
            logger.error( ERROR, e );
            // Only the message of the underlying SQLException is passed on; the full exception
            // with its stack trace is kept in the log line above.
            throw new CommonException( e.getSQLException().getMessage() );
        }
        catch( final PersistenceException pe )
        {
            // Persistence failures not caught above are unwrapped to their cause, so the
            // CommonException built below carries that cause rather than the wrapper.
            final Throwable t = pe.getCause();
            if( t instanceof ConstraintViolationException )
            {
                // A constraint violation cause is reported with this message key instead of the
                // database text, and the same key is used for every method in this class.
                throw new CommonException( "lang.message.data.still.used" );
            }
            // Any other cause, including one that is not a Hibernate type, is wrapped as is.
            throw new CommonException( t );
        }

    }

    /**
     * Same filters and joins as the paged search but with no limit or offset, returning only bank
     * ids; useful when the caller needs every matching id at once.
     */
    @Override
    @SuppressWarnings( "unchecked" )
    public List baseSearchInternationalBankGetAllInternationalList(
            Map input ) throws CommonException
    {
        if( !ValidationUtils.getInstance().validateTimeout( input ) )
        {
            throw new CommonException( TIME_OUT_VIOLATION );
        }

        try
        {

            // Only the ID column is selected, yet the joins are still needed because the country
            // filter and the optional directory filter refer to the joined tables.
            String query = "SELECT " +
                    " international_bnk_v_1_0.ID " +
                    " FROM tbl_BASE_INTERNATIONAL_BNK_V_1_0 international_bnk_v_1_0" +
                    " " +
                    " " +
                    " LEFT JOIN tbl_BASE_ORGANIZATION_DIRECTORY_CHANNEL_TENANT_V_1_0 nationChTenant ON international_bnk_v_1_0.FK_NAT_ORG_DIR = nationChTenant.ID " +
                    " LEFT JOIN tbl_BASE_ORGANIZATION_DIRECTORY_V_1_0 nation ON nationChTenant.FK_MODEL = nation.CODE " +
                    " INNER JOIN tbl_BASE_COUNTRY_V_1_0 countr ON international_bnk_v_1_0.FK_COUNTRY = countr.CODE " +
                    " WHERE " +
                    " ( international_bnk_v_1_0.NAME ilike :bankName ) " +
                    " AND ( countr.CODE like :country )  ";

            if( CheckMtUtil.hasValue( input.get( "swiftCode" ) ) )
            {
                query += " AND ( international_bnk_v_1_0.SWIFT_CODE ilike :swiftCode ) ";
            }
            if( CheckMtUtil.hasValue( input.get( "nationalOrgCode" ) ) )
            {
                query += " AND  ( international_bnk_v_1_0.NATIONAL_ORG_CODE ilike :nationalOrgCode ) ";
            }
            if( CheckMtUtil.hasValue( input.get( "nationalOrgDirectory" ) ) )
            {
                query += " AND ( nationChTenant.ID like :nationalOrgDirectory ) ";
            }
            if( CheckMtUtil.hasValue( input.get( "clearingCode" ) ) )
            {
                query += " AND  ( international_bnk_v_1_0.CLEARING_CODE ilike :clearingCode ) ";
            }

            // No paging clause is appended here, so no pageSize or currentPage binding is made
            // below; adding one without the other would make the query fail.
            query += " order by international_bnk_v_1_0.NAME asc ";
            if( ValidationUtils.getInstance().checkRegexQuery( query ) )
            {
                throw new CommonException( QUERY_VIOLATION );
            }
            logger.debug( "query : " + query );
            final SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery( query );

            q.setParameter( "bankName", StringUtils.initObject( input.get( "bankName" ) ), StandardBasicTypes.STRING );
            q.setParameter( "country", StringUtils.initObject( input.get( "country" ) ), StandardBasicTypes.STRING );

            if( CheckMtUtil.hasValue( input.get( "swiftCode" ) ) )
            {
                q.setParameter( "swiftCode", StringUtils.initObject( input.get( "swiftCode" ) ),
                        StandardBasicTypes.STRING );
            }

            if( CheckMtUtil.hasValue( input.get( "nationalOrgCode" ) ) )
            {
                q.setParameter( "nationalOrgCode", StringUtils.initObject( input.get( "nationalOrgCode" ) ),
                        StandardBasicTypes.STRING );
            }

            if( CheckMtUtil.hasValue( input.get( "clearingCode" ) ) )
            {
                q.setParameter( "clearingCode", StringUtils.initObject( input.get( "clearingCode" ) ),
                        StandardBasicTypes.STRING );
            }

            if( CheckMtUtil.hasValue( input.get( "nationalOrgDirectory" ) ) )
            {
                q.setParameter( "nationalOrgDirectory", StringUtils.initObject( input.get( "nationalOrgDirectory" ) ),
                        StandardBasicTypes.STRING );
            }

            // A native query with a single selected column returns each row as that value itself,
            // not as a one-element array, which is why the rows are typed as Object here.
            final List<Object> queryResult = q.list();
            final List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
            for( int i = 0; i < queryResult.size(); i++ )
            {
                final Object arrs = queryResult.get( i );
                final Map<String, Object> detail = new HashMap<String, Object>();
                detail.put( "internationalBankId", CommonUtils.parseDb( arrs ) );
                result.add( detail );
            }
            return result;

        }
        catch( final SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e )
        {
            logger.error( ERROR, e );
            throw new CommonException( e.getSQLException().getMessage() );
        }
        catch( final PersistenceException pe )
        {
            final Throwable t = pe.getCause();
            if( t instanceof ConstraintViolationException )
            {
                throw new CommonException( "lang.message.data.still.used" );
            }
            throw new CommonException( t );
        }

    }

    /**
     * Lists active, non-deleted national organisation directories as value/text pairs for a
     * drop-down, taking nothing from the input beyond the timeout check.
     */
    @Override
    @SuppressWarnings( "unchecked" )
    public List baseGetListNationalOrganisationDirectoryGetListNationalOrgDirectory(
            Map input ) throws CommonException
    {
        if( !ValidationUtils.getInstance().validateTimeout( input ) )
        {
            throw new CommonException( TIME_OUT_VIOLATION );
        }

        try
        {

            // The query has no ORDER BY, so the order of the entries depends on the database.
            String query = "SELECT national_org_directory_v_1_0.CODE CODE0, " +
                    "national_org_directory_v_1_0.NAME NAME1 " +
                    "FROM tbl_BASE_NATIONAL_ORG_DIRECTORY_V_1_0 national_org_directory_v_1_0 " +
                    " WHERE ( national_org_directory_v_1_0.IS_ACTIVE = :IS_ACTIVE0 ) AND ( national_org_directory_v_1_0.IS_DELETE = :IS_DELETE1 )";
            if( ValidationUtils.getInstance().checkRegexQuery( query ) )
            {
                throw new CommonException( QUERY_VIOLATION );
            }
            logger.debug( "query : " + query );
            final SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery( query );

            // The flags are fixed constants passed through BooleanUtils.initObject as strings, so
            // every call returns the same filter: active true and deleted false.
            q.setParameter( "IS_ACTIVE0", BooleanUtils.initObject( "true" ), StandardBasicTypes.BOOLEAN );
            q.setParameter( "IS_DELETE1", BooleanUtils.initObject( "false" ), StandardBasicTypes.BOOLEAN );

            final List<Object[]> queryResult = q.list();
            final List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
            for( int i = 0; i < queryResult.size(); i++ )
            {
                final Object[] arrs = queryResult.get( i );
                final Map<String, Object> detail = new HashMap<String, Object>();
                // value carries the directory CODE and text its NAME, the pair a drop-down needs.
                detail.put( "value", CommonUtils.parseDb( arrs[0] ) );
                detail.put( "text", CommonUtils.parseDb( arrs[1] ) );
                result.add( detail );
            }
            return result;

        }
        catch( final SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e )
        {
            logger.error( ERROR, e );
            throw new CommonException( e.getSQLException().getMessage() );
        }
        catch( final PersistenceException pe )
        {
            final Throwable t = pe.getCause();
            if( t instanceof ConstraintViolationException )
            {
                throw new CommonException( "lang.message.data.still.used" );
            }
            throw new CommonException( t );
        }

    }

    /**
     * Loads one bank by id with audit fields, directory and country, returning an empty map when
     * no row matches.
     */
    @Override
    @SuppressWarnings( "unchecked" )
    public Map baseGetDetailInternationalBankGetINTERNATIONAL( Map input )
            throws CommonException
    {
        if( !ValidationUtils.getInstance().validateTimeout( input ) )
        {
            throw new CommonException( TIME_OUT_VIOLATION );
        }

        try
        {

            // The directory reference is returned as organi.ID, the link row's id, which is the
            // same value the save and update methods write into FK_NAT_ORG_DIR; the name comes
            // from the directory table one join further.
            String query = "SELECT international_bnk_v_1_0.CREATED_BY CREATED_BY0, " +
                    "international_bnk_v_1_0.BANK_CITY BANK_CITY1, " +
                    "international_bnk_v_1_0.CREATED_DATE CREATED_DATE2, " +
                    "international_bnk_v_1_0.CLEARING_CODE CLEARING_CODE3, " +
                    "international_bnk_v_1_0.IS_ACTIVE IS_ACTIVE4, " +
                    "international_bnk_v_1_0.NATIONAL_ORG_CODE NATIONAL_ORG_CODE5, " +
                    "international_bnk_v_1_0.NAME NAME6, " +
                    "international_bnk_v_1_0.SWIFT_CODE SWIFT_CODE7, " +
                    "international_bnk_v_1_0.UPDATED_BY UPDATED_BY8, " +
                    "international_bnk_v_1_0.UPDATED_DATE UPDATED_DATE9, " +
                    "international_bnk_v_1_0.ID ID10, " +
                    "organi.ID organi_ID11, " +
                    "organi1.NAME organi1_NAME12, " +
                    "countr.CODE countr_CODE13, " +
                    "countr.NAME countr_NAME14 " +
                    "FROM tbl_BASE_INTERNATIONAL_BNK_V_1_0 international_bnk_v_1_0 " +
                    " LEFT JOIN tbl_BASE_ORGANIZATION_DIRECTORY_CHANNEL_TENANT_V_1_0 organi ON international_bnk_v_1_0.FK_NAT_ORG_DIR = organi.ID " +
                    " LEFT JOIN tbl_BASE_ORGANIZATION_DIRECTORY_V_1_0 organi1 ON organi.FK_MODEL = organi1.CODE " +
                    " INNER JOIN tbl_BASE_COUNTRY_V_1_0 countr ON international_bnk_v_1_0.FK_COUNTRY = countr.CODE " +
                    " WHERE ( international_bnk_v_1_0.ID = :internationalBankId )";
            if( ValidationUtils.getInstance().checkRegexQuery( query ) )
            {
                throw new CommonException( QUERY_VIOLATION );
            }
            logger.debug( "query : " + query );
            final SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery( query );

            // The id is bound as a STRING, matching how the save method writes it.
            q.setParameter( "internationalBankId", StringUtils.initObject( input.get( "internationalBankId" ) ),
                    StandardBasicTypes.STRING );

            final List<Object[]> queryResult = q.list();
            final Map<String, Object> detail = new HashMap<String, Object>();
            // Only the first row is read; since ID is compared with equality, a duplicate id would
            // silently return whichever row the database lists first.
            if( !queryResult.isEmpty() )
            {
                final Object[] arrs = queryResult.get( 0 );
                detail.put( "createdBy", CommonUtils.parseDb( arrs[0] ) );
                detail.put( "bankCity", CommonUtils.parseDb( arrs[1] ) );
                // Both date columns are converted with DateUtils.convertToLong rather than
                // parseDb, so the caller gets numeric values for createdDate and updatedDate.
                detail.put( "createdDate", DateUtils.convertToLong( arrs[2] ) );
                detail.put( "clearingCode", CommonUtils.parseDb( arrs[3] ) );
                detail.put( "isActive", CommonUtils.parseDb( arrs[4] ) );
                detail.put( "nationalOrgCode", CommonUtils.parseDb( arrs[5] ) );
                detail.put( "bankName", CommonUtils.parseDb( arrs[6] ) );
                detail.put( "swiftCode", CommonUtils.parseDb( arrs[7] ) );
                detail.put( "updatedBy", CommonUtils.parseDb( arrs[8] ) );
                detail.put( "updatedDate", DateUtils.convertToLong( arrs[9] ) );
                detail.put( "internationalBankId", CommonUtils.parseDb( arrs[10] ) );
                detail.put( "nationOrgDirectoryCode", CommonUtils.parseDb( arrs[11] ) );
                detail.put( "nationOrgDirectoryName", CommonUtils.parseDb( arrs[12] ) );
                detail.put( "countryCode", CommonUtils.parseDb( arrs[13] ) );
                detail.put( "countryName", CommonUtils.parseDb( arrs[14] ) );

            }
            // Callers must treat an empty map as not found, since no exception is raised for a
            // missing id.
            return detail;

        }
        catch( final SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e )
        {
            logger.error( ERROR, e );
            throw new CommonException( e.getSQLException().getMessage() );
        }
        catch( final PersistenceException pe )
        {
            final Throwable t = pe.getCause();
            if( t instanceof ConstraintViolationException )
            {
                throw new CommonException( "lang.message.data.still.used" );
            }
            throw new CommonException( t );
        }

    }

    /**
     * Inserts one bank row from the input map; the caller supplies the id, creation audit values
     * and foreign keys.
     */
    @Override
    public void baseSaveInternationalBankSaveINTERNATIONAL( Map input ) throws CommonException
    {
        if( !ValidationUtils.getInstance().validateTimeout( input ) )
        {
            throw new CommonException( TIME_OUT_VIOLATION );
        }

        try
        {
            // UPDATED_BY and UPDATED_DATE are not in the column list, so a new row leaves them to
            // the table's default until the first update.
            String query = "INSERT INTO " +
                    "tbl_BASE_INTERNATIONAL_BNK_V_1_0 (CREATED_BY, FK_NAT_ORG_DIR, BANK_CITY, CREATED_DATE, CLEARING_CODE, IS_ACTIVE, NATIONAL_ORG_CODE, NAME, FK_COUNTRY, SWIFT_CODE, ID) VALUES (:createdBy, :nationOrgDirectoryCode, :bankCity, :createdDate, :clearingCode, :IS_ACTIVE, :nationalOrgCode, :bankName, :countryCode, :swiftCode, :internationalBankId);";
            final SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery( query );

            q.setParameter( "createdBy", StringUtils.initObject( input.get( "createdBy" ) ), StandardBasicTypes.STRING );
            q.setParameter( "nationOrgDirectoryCode", StringUtils.initObject( input.get( "nationOrgDirectoryCode" ) ),
                    StandardBasicTypes.STRING );
            q.setParameter( "bankCity", StringUtils.initObject( input.get( "bankCity" ) ),
                    StandardBasicTypes.STRING );
            // createdDate is taken from the input and bound as TIMESTAMP; this method sets no time
            // of its own.
            q.setParameter( "createdDate", DateUtils.initObject( input.get( "createdDate" ) ),
                    StandardBasicTypes.TIMESTAMP );
            q.setParameter( "clearingCode", StringUtils.initObject( input.get( "clearingCode" ) ),
                    StandardBasicTypes.STRING );
            // A new bank is always stored as active, whatever the input map holds for isActive.
            q.setParameter( "IS_ACTIVE", BooleanUtils.initObject( "true" ), StandardBasicTypes.BOOLEAN );
            q.setParameter( "nationalOrgCode", StringUtils.initObject( input.get( "nationalOrgCode" ) ),
                    StandardBasicTypes.STRING );
            q.setParameter( "bankName", StringUtils.initObject( input.get( "bankName" ) ), StandardBasicTypes.STRING );
            q.setParameter( "countryCode", StringUtils.initObject( input.get( "countryCode" ) ),
                    StandardBasicTypes.STRING );
            q.setParameter( "swiftCode", StringUtils.initObject( input.get( "swiftCode" ) ),
                    StandardBasicTypes.STRING );
            q.setParameter( "internationalBankId", StringUtils.initObject( input.get( "internationalBankId" ) ),
                    StandardBasicTypes.STRING );

            // executeUpdate runs inside the current session's transaction, so the row is only kept
            // if the surrounding transaction commits; a duplicate or missing foreign key surfaces
            // through the catch blocks below.
            q.executeUpdate();

        }
        catch( final SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e )
        {
            logger.error( ERROR, e );
            throw new CommonException( e.getSQLException().getMessage() );
        }
        catch( final PersistenceException pe )
        {
            final Throwable t = pe.getCause();
            if( t instanceof ConstraintViolationException )
            {
                throw new CommonException( "lang.message.data.still.used" );
            }
            throw new CommonException( t );
        }

    }

    /**
     * Overwrites every editable column of one bank identified by internationalBankId, and stamps
     * the update audit fields.
     */
    @Override
    public void baseUpdateInternationalBankUpdateINTERNATIONAL( Map input ) throws CommonException
    {
        if( !ValidationUtils.getInstance().validateTimeout( input ) )
        {
            throw new CommonException( TIME_OUT_VIOLATION );
        }

        try
        {

            // CREATED_BY, CREATED_DATE and ID are left untouched; every other column is replaced,
            // so fields missing from the map are written with whatever initObject makes of an
            // absent value rather than kept.
            String query = "UPDATE tbl_BASE_INTERNATIONAL_BNK_V_1_0  SET FK_NAT_ORG_DIR = :nationOrgDirectoryCode, BANK_CITY = :bankCity, CLEARING_CODE = :clearingCode, IS_ACTIVE = :isActive, NATIONAL_ORG_CODE = :nationalOrgCode, NAME = :bankName, FK_COUNTRY = :countryCode, SWIFT_CODE = :swiftCode, UPDATED_BY = :updatedBy, UPDATED_DATE = :currentDate WHERE ( ID = :internationalBankId )";

            logger.debug( "query : " + query );
            final SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery( query );

            q.setParameter( "internationalBankId", StringUtils.initObject( input.get( "internationalBankId" ) ),
                    StandardBasicTypes.STRING );
            q.setParameter( "nationOrgDirectoryCode", StringUtils.initObject( input.get( "nationOrgDirectoryCode" ) ),
                    StandardBasicTypes.STRING );
            q.setParameter( "bankCity", StringUtils.initObject( input.get( "bankCity" ) ),
                    StandardBasicTypes.STRING );
            q.setParameter( "clearingCode", StringUtils.initObject( input.get( "clearingCode" ) ),
                    StandardBasicTypes.STRING );
            // Unlike the insert, the active flag comes from the input here, so this is the only
            // method that can deactivate a bank.
            q.setParameter( "isActive", BooleanUtils.initObject( input.get( "isActive" ) ),
                    StandardBasicTypes.BOOLEAN );
            q.setParameter( "nationalOrgCode", StringUtils.initObject( input.get( "nationalOrgCode" ) ),
                    StandardBasicTypes.STRING );
            q.setParameter( "bankName", StringUtils.initObject( input.get( "bankName" ) ), StandardBasicTypes.STRING );
            q.setParameter( "countryCode", StringUtils.initObject( input.get( "countryCode" ) ),
                    StandardBasicTypes.STRING );
            q.setParameter( "swiftCode", StringUtils.initObject( input.get( "swiftCode" ) ),
                    StandardBasicTypes.STRING );
            q.setParameter( "updatedBy", StringUtils.initObject( input.get( "updatedBy" ) ), StandardBasicTypes.STRING );
            // The update time is read from the key currentDate, not updatedDate.
            q.setParameter( "currentDate", DateUtils.initObject( input.get( "currentDate" ) ),
                    StandardBasicTypes.TIMESTAMP );

            // The affected row count is ignored, so an id that matches nothing completes without
            // error.
            q.executeUpdate();

        }
        catch( final SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e )
        {
            logger.error( ERROR, e );
            throw new CommonException( e.getSQLException().getMessage() );
        }
        catch( final PersistenceException pe )
        {
            final Throwable t = pe.getCause();
            if( t instanceof ConstraintViolationException )
            {
                throw new CommonException( "lang.message.data.still.used" );
            }
            throw new CommonException( t );
        }

    }

    /**
     * Deletes one bank row by id.
     */
    @Override
    public void baseDeleteSingleInternationalBankDeleteINTERNATIONAL( Map input )
            throws CommonException
    {
        if( !ValidationUtils.getInstance().validateTimeout( input ) )
        {
            throw new CommonException( TIME_OUT_VIOLATION );
        }

        try
        {

            // A delete of a bank still referenced by other rows fails with a constraint violation,
            // which the catch below turns into the lang.message.data.still.used key.
            final String query = "DELETE " +
                    " FROM tbl_BASE_INTERNATIONAL_BNK_V_1_0  WHERE ( ID = :internationalBankId )";
            final SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery( query );

            q.setParameter( "internationalBankId", StringUtils.initObject( input.get( "internationalBankId" ) ),
                    StandardBasicTypes.STRING );

            q.executeUpdate();

        }
        catch( final SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e )
        {
            logger.error( ERROR, e );
            throw new CommonException( e.getSQLException().getMessage() );
        }
        catch( final PersistenceException pe )
        {
            final Throwable t = pe.getCause();
            if( t instanceof ConstraintViolationException )
            {
                // This is the case the message key describes: the row cannot be removed because
                // other data still points at it.
                throw new CommonException( "lang.message.data.still.used" );
            }
            throw new CommonException( t );
        }

    }

    /**
     * Lists active, non-deleted countries available to one tenant as value/text pairs ordered by
     * name.
     */
    @Override
    @SuppressWarnings( "unchecked" )
    public List baseGetListCountryForDroplistGetCOUNTRY( Map input )
            throws CommonException
    {
        if( !ValidationUtils.getInstance().validateTimeout( input ) )
        {
            throw new CommonException( TIME_OUT_VIOLATION );
        }

        try
        {

            // The three INNER JOINs restrict countries to those linked through a channel-tenant
            // row to the requested tenant, so a country with no such link never appears, and a
            // country linked through several channels of the same tenant appears once per link.
            String query = "SELECT country_v_1_0.CODE CODE0, " +
                    "country_v_1_0.NAME NAME1 " +
                    "FROM tbl_BASE_COUNTRY_V_1_0 country_v_1_0 " +
                    " INNER JOIN tbl_BASE_COUNTRY_CHANNEL_TENANT_V_1_0 countr ON country_v_1_0.CODE = countr.FK_MODEL " +
                    " INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON countr.FK_CHANNEL_TENANT = channe.ID " +
                    " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE " +
                    " WHERE ( country_v_1_0.IS_DELETE = :IS_DELETE0 ) AND ( country_v_1_0.IS_ACTIVE = :IS_ACTIVE1 ) AND ( tenant.CODE = :tenantCode ) order by country_v_1_0.NAME asc";
            if( ValidationUtils.getInstance().checkRegexQuery( query ) )
            {
                throw new CommonException( QUERY_VIOLATION );
            }
            logger.debug( "query : " + query );
            final SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery( query );

            q.setParameter( "IS_DELETE0", BooleanUtils.initObject( "false" ), StandardBasicTypes.BOOLEAN );
            q.setParameter( "IS_ACTIVE1", BooleanUtils.initObject( "true" ), StandardBasicTypes.BOOLEAN );
            // tenantCode is the only value taken from the input; it is matched exactly with =.
            q.setParameter( "tenantCode", StringUtils.initObject( input.get( "tenantCode" ) ),
                    StandardBasicTypes.STRING );

            final List<Object[]> queryResult = q.list();
            final List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
            for( int i = 0; i < queryResult.size(); i++ )
            {
                final Object[] arrs = queryResult.get( i );
                final Map<String, Object> detail = new HashMap<String, Object>();
                // value carries the country CODE, which is what the bank save and update methods
                // expect under countryCode.
                detail.put( "value", CommonUtils.parseDb( arrs[0] ) );
                detail.put( "text", CommonUtils.parseDb( arrs[1] ) );
                result.add( detail );
            }
            return result;

        }
        catch( final SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e )
        {
            logger.error( ERROR, e );
            throw new CommonException( e.getSQLException().getMessage() );
        }
        catch( final PersistenceException pe )
        {
            final Throwable t = pe.getCause();
            if( t instanceof ConstraintViolationException )
            {
                throw new CommonException( "lang.message.data.still.used" );
            }
            throw new CommonException( t );
        }

    }

    /**
     * Returns the ids of every bank with exactly this SWIFT code, leaving it to the caller to
     * decide whether a match means a duplicate, for example by ignoring its own id during an
     * update.
     */
    @Override
    @SuppressWarnings( "unchecked" )
    public List baseCheckUniqueDataGetListInternationalBankBySwiftCode(
            Map input ) throws CommonException
    {
        if( !ValidationUtils.getInstance().validateTimeout( input ) )
        {
            throw new CommonException( TIME_OUT_VIOLATION );
        }

        try
        {

            // Equality, not ilike, is used here, so the comparison follows the column's own case
            // rules and the caller must not pass wildcards.
            final String query = "SELECT international_bnk_v_1_0.ID ID0 FROM tbl_BASE_INTERNATIONAL_BNK_V_1_0 international_bnk_v_1_0  WHERE ( international_bnk_v_1_0.SWIFT_CODE = :swiftCode )";
            if( ValidationUtils.getInstance().checkRegexQuery( query ) )
            {
                throw new CommonException( QUERY_VIOLATION );
            }
            logger.debug( "query : " + query );
            final SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery( query );

            q.setParameter( "swiftCode", StringUtils.initObject( input.get( "swiftCode" ) ),
                    StandardBasicTypes.STRING );

            // A single selected column again comes back as plain values rather than arrays; an
            // empty list means the code is unused.
            final List<Object> queryResult = q.list();
            final List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
            for( int i = 0; i < queryResult.size(); i++ )
            {
                final Object arrs = queryResult.get( i );
                final Map<String, Object> detail = new HashMap<String, Object>();
                detail.put( "internationalBankId", CommonUtils.parseDb( arrs ) );
                result.add( detail );
            }
            return result;

        }
        catch( final SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e )
        {
            logger.error( ERROR, e );
            throw new CommonException( e.getSQLException().getMessage() );
        }
        catch( final PersistenceException pe )
        {
            final Throwable t = pe.getCause();
            if( t instanceof ConstraintViolationException )
            {
                throw new CommonException( "lang.message.data.still.used" );
            }
            throw new CommonException( t );
        }

    }

    /**
     * Returns the ids of every bank with exactly this clearing code, for the caller's uniqueness
     * check.
     */
    @Override
    @SuppressWarnings( "unchecked" )
    public List baseCheckUniqueDataGetInternationalBankByClearingCode(
            Map input ) throws CommonException
    {
        if( !ValidationUtils.getInstance().validateTimeout( input ) )
        {
            throw new CommonException( TIME_OUT_VIOLATION );
        }

        try
        {

            // Same exact-match form as the SWIFT check, on CLEARING_CODE; a null input value binds
            // a null, which equality never matches, so such a call returns no ids.
            final String query = "SELECT international_bnk_v_1_0.ID ID0 FROM tbl_BASE_INTERNATIONAL_BNK_V_1_0 international_bnk_v_1_0  WHERE ( international_bnk_v_1_0.CLEARING_CODE = :clearingCode )";
            if( ValidationUtils.getInstance().checkRegexQuery( query ) )
            {
                throw new CommonException( QUERY_VIOLATION );
            }
            logger.debug( "query : " + query );
            final SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery( query );

            q.setParameter( "clearingCode", StringUtils.initObject( input.get( "clearingCode" ) ),
                    StandardBasicTypes.STRING );

            final List<Object> queryResult = q.list();
            final List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
            for( int i = 0; i < queryResult.size(); i++ )
            {
                final Object arrs = queryResult.get( i );
                final Map<String, Object> detail = new HashMap<String, Object>();
                detail.put( "internationalBankId", CommonUtils.parseDb( arrs ) );
                result.add( detail );
            }
            return result;

        }
        catch( final SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e )
        {
            logger.error( ERROR, e );
            throw new CommonException( e.getSQLException().getMessage() );
        }
        catch( final PersistenceException pe )
        {
            final Throwable t = pe.getCause();
            if( t instanceof ConstraintViolationException )
            {
                throw new CommonException( "lang.message.data.still.used" );
            }
            throw new CommonException( t );
        }

    }

    /**
     * Returns the ids of banks sharing both this national organisation code and the same directory
     * link, so the same code under a different directory does not count as a match.
     */
    @Override
    @SuppressWarnings( "unchecked" )
    public List baseCheckUniqueDataGetInternationalBankListByNationalOrgCode(
            Map input ) throws CommonException
    {
        if( !ValidationUtils.getInstance().validateTimeout( input ) )
        {
            throw new CommonException( TIME_OUT_VIOLATION );
        }

        try
        {

            // Both conditions must hold; the directory is compared on FK_NAT_ORG_DIR, the same
            // column the save method fills from nationOrgDirectoryCode.
            final String query = "SELECT international_bnk_v_1_0.ID ID0 FROM tbl_BASE_INTERNATIONAL_BNK_V_1_0 international_bnk_v_1_0  WHERE ( international_bnk_v_1_0.NATIONAL_ORG_CODE = :nationalOrgCode ) AND ( international_bnk_v_1_0.FK_NAT_ORG_DIR = :nationOrgDirectoryCode )";
            if( ValidationUtils.getInstance().checkRegexQuery( query ) )
            {
                throw new CommonException( QUERY_VIOLATION );
            }
            logger.debug( "query : " + query );
            final SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery( query );

            q.setParameter( "nationalOrgCode", StringUtils.initObject( input.get( "nationalOrgCode" ) ),
                    StandardBasicTypes.STRING );
            q.setParameter( "nationOrgDirectoryCode", StringUtils.initObject( input.get( "nationOrgDirectoryCode" ) ),
                    StandardBasicTypes.STRING );

            final List<Object> queryResult = q.list();
            final List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
            for( int i = 0; i < queryResult.size(); i++ )
            {
                final Object arrs = queryResult.get( i );
                final Map<String, Object> detail = new HashMap<String, Object>();
                detail.put( "internationalBankId", CommonUtils.parseDb( arrs ) );
                result.add( detail );
            }
            return result;

        }
        catch( final SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e )
        {
            logger.error( ERROR, e );
            throw new CommonException( e.getSQLException().getMessage() );
        }
        catch( final PersistenceException pe )
        {
            final Throwable t = pe.getCause();
            if( t instanceof ConstraintViolationException )
            {
                throw new CommonException( "lang.message.data.still.used" );
            }
            throw new CommonException( t );
        }

    }

    /**
     * Unpaged version of the full search, returning the same seven fields per bank in name order.
     */
    @Override
    @SuppressWarnings( "unchecked" )
    public List baseSearchInternationalBankWithoutPaggingGetInternationalList(
            Map input ) throws CommonException
    {
        if( !ValidationUtils.getInstance().validateTimeout( input ) )
        {
            throw new CommonException( TIME_OUT_VIOLATION );
        }

        try
        {

            String query = "SELECT international_bnk_v_1_0.CLEARING_CODE CLEARING_CODE0, " +
                    "international_bnk_v_1_0.NATIONAL_ORG_CODE NATIONAL_ORG_CODE1, " +
                    "international_bnk_v_1_0.NAME NAME2, " +
                    "international_bnk_v_1_0.SWIFT_CODE SWIFT_CODE3, " +
                    "international_bnk_v_1_0.ID ID4, " +
                    "nation.NAME nation_NAME5, " +
                    "countr.NAME countr_NAME6 " +
                    "FROM tbl_BASE_INTERNATIONAL_BNK_V_1_0 international_bnk_v_1_0" +
                    " " +
                    "  LEFT JOIN tbl_BASE_ORGANIZATION_DIRECTORY_CHANNEL_TENANT_V_1_0 nationChTenant ON international_bnk_v_1_0.FK_NAT_ORG_DIR = nationChTenant.ID " +
                    "LEFT JOIN tbl_BASE_ORGANIZATION_DIRECTORY_V_1_0 nation ON nationChTenant.FK_MODEL = nation.CODE " +
                    " INNER JOIN tbl_BASE_COUNTRY_V_1_0 countr ON international_bnk_v_1_0.FK_COUNTRY = countr.CODE " +
                    " WHERE " +
                    " ( international_bnk_v_1_0.NAME ilike :bankName ) " +
                    " AND ( countr.CODE like :country ) ";

            if( CheckMtUtil.hasValue( input.get( "swiftCode" ) ) )
            {
                query += " AND ( international_bnk_v_1_0.SWIFT_CODE ilike :swiftCode ) ";
            }
            if( CheckMtUtil.hasValue( input.get( "nationalOrgCode" ) ) )
            {
                query += " AND  ( international_bnk_v_1_0.NATIONAL_ORG_CODE ilike :nationalOrgCode ) ";
            }
            if( CheckMtUtil.hasValue( input.get( "nationalOrgDirectory" ) ) )
            {
                // Unlike the paged search, this filter compares nation.CODE, the directory's own
                // code, so the same nationalOrgDirectory value matches a different column here
                // than in the other two searches.
                query += " AND ( nation.CODE like :nationalOrgDirectory ) ";
            }
            if( CheckMtUtil.hasValue( input.get( "clearingCode" ) ) )
            {
                query += " AND  ( international_bnk_v_1_0.CLEARING_CODE ilike :clearingCode ) ";
            }
            // Without limit and offset, every matching row is loaded into memory in one list.
            query += " order by international_bnk_v_1_0.NAME asc ";
            if( ValidationUtils.getInstance().checkRegexQuery( query ) )
            {
                throw new CommonException( QUERY_VIOLATION );
            }
            logger.debug( "query : " + query );
            final SQLQuery q = this.sessionFactory.getCurrentSession().createSQLQuery( query );

            q.setParameter( "bankName", StringUtils.initObject( input.get( "bankName" ) ), StandardBasicTypes.STRING );
            q.setParameter( "country", StringUtils.initObject( input.get( "country" ) ), StandardBasicTypes.STRING );

            if( CheckMtUtil.hasValue( input.get( "swiftCode" ) ) )
            {
                q.setParameter( "swiftCode", StringUtils.initObject( input.get( "swiftCode" ) ),
                        StandardBasicTypes.STRING );
            }

            if( CheckMtUtil.hasValue( input.get( "nationalOrgCode" ) ) )
            {
                q.setParameter( "nationalOrgCode", StringUtils.initObject( input.get( "nationalOrgCode" ) ),
                        StandardBasicTypes.STRING );

            }

            if( CheckMtUtil.hasValue( input.get( "clearingCode" ) ) )
            {
                q.setParameter( "clearingCode", StringUtils.initObject( input.get( "clearingCode" ) ),
                        StandardBasicTypes.STRING );
            }

            if( CheckMtUtil.hasValue( input.get( "nationalOrgDirectory" ) ) )
            {
                q.setParameter( "nationalOrgDirectory", StringUtils.initObject( input.get( "nationalOrgDirectory" ) ),
                        StandardBasicTypes.STRING );
            }

            // Rows have the same layout as the paged search, so the index-to-key mapping below
            // mirrors it and must be changed together with the SELECT list.
            final List<Object[]> queryResult = q.list();
            final List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
            for( int i = 0; i < queryResult.size(); i++ )
            {
                final Object[] arrs = queryResult.get( i );
                final Map<String, Object> detail = new HashMap<String, Object>();
                detail.put( "clearingCode", CommonUtils.parseDb( arrs[0] ) );
                detail.put( "nationalOrgCode", CommonUtils.parseDb( arrs[1] ) );
                detail.put( "bankName", CommonUtils.parseDb( arrs[2] ) );
                detail.put( "swiftCode", CommonUtils.parseDb( arrs[3] ) );
                detail.put( "internationalBankId", CommonUtils.parseDb( arrs[4] ) );
                detail.put( "nationalOrgDirectoryName", CommonUtils.parseDb( arrs[5] ) );
                detail.put( "countryName", CommonUtils.parseDb( arrs[6] ) );
                result.add( detail );
            }
            return result;

        }
        catch( final SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e )
        {
            logger.error( ERROR, e );
            throw new CommonException( e.getSQLException().getMessage() );
        }
        catch( final PersistenceException pe )
        {
            final Throwable t = pe.getCause();
            if( t instanceof ConstraintViolationException )
            {
                throw new CommonException( "lang.message.data.still.used" );
            }
            throw new CommonException( t );
        }

    }
}
