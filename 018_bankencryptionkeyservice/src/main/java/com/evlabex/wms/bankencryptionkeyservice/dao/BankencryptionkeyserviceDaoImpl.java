/*
 * Reads, inserts and updates rows of tbl_BASE_BANK_ENCRYPTION_KEY_MAINTENANCE_V_1_0 through native
 * SQL on the current Hibernate session. Each public method follows the same path: a timeout check
 * on the input map, a fixed query string, values bound from the map by key, execution, and
 * translation of database errors into CommonException. The two reads turn the first result row
 * into a map keyed by the names callers use, and return an empty map when there is no row. The
 * methods share no state beyond the injected SessionFactory and the constant messages.
 */
package com.evlabex.wms.bankencryptionkeyservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.CommonUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.PersistenceException;

import org.hibernate.SQLQuery;
import org.hibernate.SessionFactory;
import org.hibernate.exception.ConstraintViolationException;
import org.hibernate.type.StandardBasicTypes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean so the SessionFactory can be injected. Every method works on
 * sessionFactory.getCurrentSession(), so callers must run in a context that binds a current
 * session, such as a transaction.
 */
@Service
public class BankencryptionkeyserviceDaoImpl implements BankencryptionkeyserviceDao{
    private static final Logger logger = LoggerFactory.getLogger(BankencryptionkeyserviceDaoImpl.class);
    
    /**
     * Injected by Spring; getCurrentSession() on it returns the session bound to the running
     * context rather than opening a new one.
     */
    @Autowired  
    private SessionFactory sessionFactory;
    
    /**
     * Message of the CommonException thrown when validateTimeout rejects the input map; all four
     * methods use it.
     */
    private static final String TIME_OUT_VIOLATION = "Timeout violation";
    
    /**
     * Log message that accompanies the stack trace when a JDBC-level Hibernate error is caught.
     */
    private static final String ERROR = "Error";

    /**
     * Message thrown when checkRegexQuery flags a query string; only the two SELECT methods run
     * that check.
     */
    private static final String QUERY_VIOLATION = "Please check the string query";
                
    /**
    *MethodName : baseGetDetailBankEncryptionGetDetailBEK
    *MethodType   : Service
    *
    */  
    @Override
    public Map baseGetDetailBankEncryptionGetDetailBEK(Map input)throws CommonException{
        // The timeout check runs before the try block, so when it fails no query is built or sent.
        if (!ValidationUtils.getInstance().validateTimeout(input)) { 
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try{
            // Each column alias carries a numeric suffix equal to its position, and that position
            // is the index used below to read the value out of the row array, so adding or
            // reordering columns means changing both places. There is no WHERE or ORDER BY, so
            // every row matches and the database decides which row comes first.
            String query = "SELECT bank_encryption_key_maintenance_v_1_0.PASSPHRASE PASSPHRASE0, bank_encryption_key_maintenance_v_1_0.CREATED_BY CREATED_BY1, "
                     + "bank_encryption_key_maintenance_v_1_0.PGP_PRIVATE_KEY PGP_PRIVATE_KEY2, bank_encryption_key_maintenance_v_1_0.CREATED_DATE CREATED_DATE3, "
                     + "bank_encryption_key_maintenance_v_1_0.PGP_PUBLIC_KEY PGP_PUBLIC_KEY4, bank_encryption_key_maintenance_v_1_0.UPDATED_BY UPDATED_BY5, "
                     + "bank_encryption_key_maintenance_v_1_0.PGP_PUBLIC_KEY_FILE PGP_PUBLIC_KEY_FILE6, bank_encryption_key_maintenance_v_1_0.GP_PRIVATE_KEY_FILE GP_PRIVATE_KEY_FILE7, "
                     + "bank_encryption_key_maintenance_v_1_0.UPDATED_DATE UPDATED_DATE8, bank_encryption_key_maintenance_v_1_0.PASSPHRASE_FILE PASSPHRASE_FILE9, " 
                     + "bank_encryption_key_maintenance_v_1_0.ID ID10, bank_encryption_key_maintenance_v_1_0.IS_DELETE IS_DELETE11 "
                     + "FROM tbl_BASE_BANK_ENCRYPTION_KEY_MAINTENANCE_V_1_0 bank_encryption_key_maintenance_v_1_0 ";
                        
            // A true result means the string was flagged, and the method throws QUERY_VIOLATION
            // without running the query.
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }
                logger.debug("query : " + query );
                SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
                            
                // On a multi-column native query, list() returns each row as an Object[], which is
                // why the first element is cast below.
                List queryResult = q.list();
                // Only the first row is used; any further rows are ignored.
                if (!queryResult.isEmpty()) {
                    Object[] arrs = (Object[]) queryResult.get(0);
                    Map detail = new HashMap();

                    // parseDb normalizes each raw column value, and the keys are lower snake case
                    // copies of the column names.
                    detail.put("passphrase", CommonUtils.parseDb(arrs[0]));
                    detail.put("created_by", CommonUtils.parseDb(arrs[1]));
                    detail.put("pgp_private_key", CommonUtils.parseDb(arrs[2]));
                    // The two date columns go through DateUtils.convertToLong instead, so callers
                    // receive them as long values rather than as database timestamps.
                    detail.put("created_date", DateUtils.convertToLong(arrs[3]));
                    detail.put("pgp_public_key", CommonUtils.parseDb(arrs[4]));
                    detail.put("updated_by", CommonUtils.parseDb(arrs[5]));
                    detail.put("pgp_public_key_file", CommonUtils.parseDb(arrs[6]));
                    detail.put("gp_private_key_file", CommonUtils.parseDb(arrs[7]));
                    detail.put("updated_date", DateUtils.convertToLong(arrs[8]));
                    detail.put("passphrase_file", CommonUtils.parseDb(arrs[9]));
                    detail.put("id", CommonUtils.parseDb(arrs[10]));
                    detail.put("is_delete", CommonUtils.parseDb(arrs[11]));
                    
                    return detail;
                }
                // An empty table yields an empty map rather than null, so callers check for
                // missing keys rather than for null.
                return new HashMap();
        }catch(org.hibernate.exception.SQLGrammarException | org.hibernate.exception.LockAcquisitionException
                    | org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException
                    | org.hibernate.exception.JDBCConnectionException e) {
            // These Hibernate JDBC errors are logged with the full stack trace and rethrown
            // carrying only the message of the underlying SQLException, so the caller sees the
            // database's own text.
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch(PersistenceException pe){
            // Any other persistence failure is classified by its cause. A constraint violation
            // becomes the message key lang.message.data.still.used, and anything else is wrapped
            // as the CommonException's cause.
            Throwable t = pe.getCause();

            if( t instanceof ConstraintViolationException ) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }
    
    /**
    *MethodName : baseUpdateBankEncryptionKeyExecuteWFSaveBANK
    *MethodType   : Service
    *
    */  
    @Override
    public void baseUpdateBankEncryptionKeyExecuteWFSaveBANK(Map input)throws CommonException{
        // This uses the same timeout gate as the reads, but no checkRegexQuery call is made for
        // the insert or update strings.
        if (!ValidationUtils.getInstance().validateTimeout(input)) { 
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try{
            // CREATED_DATE is filled from the value bound as updated_date. UPDATED_BY and
            // UPDATED_DATE are not in the column list, so a new row leaves those two columns to
            // the database.
            String query = "INSERT INTO tbl_BASE_BANK_ENCRYPTION_KEY_MAINTENANCE_V_1_0 (PASSPHRASE, CREATED_BY, PGP_PRIVATE_KEY, CREATED_DATE, "
                + "PGP_PUBLIC_KEY, PGP_PUBLIC_KEY_FILE, GP_PRIVATE_KEY_FILE, PASSPHRASE_FILE, ID, IS_DELETE) VALUES (:passphrase, :createdBy, :pgp_private_key, "
                + ":updated_date, :pgp_public_key, :pgp_public_key_file, :gp_private_key_file, :passphrase_file, :id, :IS_DELETE);";
            
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
            // Every named placeholder must be bound before executeUpdate or Hibernate rejects the
            // query. Each value comes from the input map, mostly under the same key as its
            // placeholder, and passes through initObject first.
            q.setParameter("passphrase",StringUtils.initObject(input.get("passphrase")),StandardBasicTypes.STRING);
            q.setParameter("createdBy",StringUtils.initObject(input.get("createdBy")),StandardBasicTypes.STRING);
            q.setParameter("pgp_private_key",StringUtils.initObject(input.get("pgp_private_key")),StandardBasicTypes.STRING);
            q.setParameter("updated_date",DateUtils.initObject(input.get("updated_date")),StandardBasicTypes.TIMESTAMP);
            q.setParameter("pgp_public_key",StringUtils.initObject(input.get("pgp_public_key")),StandardBasicTypes.STRING);
            // The three *_file values are bound with the TEXT type, while the other string columns
            // use STRING.
            q.setParameter("pgp_public_key_file",StringUtils.initObject(input.get("pgp_public_key_file")),StandardBasicTypes.TEXT);
            q.setParameter("gp_private_key_file",StringUtils.initObject(input.get("gp_private_key_file")),StandardBasicTypes.TEXT);
            q.setParameter("passphrase_file",StringUtils.initObject(input.get("passphrase_file")),StandardBasicTypes.TEXT);
            q.setParameter("id",StringUtils.initObject(input.get("id")),StandardBasicTypes.STRING);
            // IS_DELETE is always written as the string "false", whatever the input holds, so
            // every inserted row starts as not deleted.
            q.setParameter("IS_DELETE",StringUtils.initObject("false"),StandardBasicTypes.STRING);
            
            // The affected-row count is discarded; a duplicate id or other constraint failure
            // surfaces through the catch clauses below.
            q.executeUpdate();
        }catch(org.hibernate.exception.SQLGrammarException | org.hibernate.exception.LockAcquisitionException
                    | org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException
                    | org.hibernate.exception.JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch(PersistenceException pe){
            Throwable t = pe.getCause();

            if( t instanceof ConstraintViolationException ) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }
    
    /**
    *MethodName : baseUpdateBankEncryptionKeyExecuteWFUpdateBANK
    *MethodType   : Service
    *
    */  
    @Override
    public void baseUpdateBankEncryptionKeyExecuteWFUpdateBANK(Map input)throws CommonException{
        if (!ValidationUtils.getInstance().validateTimeout(input)) { 
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try{
            // Only the row whose ID equals the input id changes. UPDATED_BY takes the createdBy
            // input value, and CREATED_BY, CREATED_DATE and IS_DELETE keep their stored values.
            String query = "UPDATE tbl_BASE_BANK_ENCRYPTION_KEY_MAINTENANCE_V_1_0  SET PASSPHRASE = :passphrase, PGP_PRIVATE_KEY = :pgp_private_key, PGP_PUBLIC_KEY = :pgp_public_key, UPDATED_BY = :createdBy, "
                + "PGP_PUBLIC_KEY_FILE = :pgp_public_key_file, GP_PRIVATE_KEY_FILE = :gp_private_key_file, UPDATED_DATE = :updated_date, PASSPHRASE_FILE = :passphrase_file "
                + "WHERE ( ID = :id )";
            
            logger.debug("query : " + query );

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
            // Named parameters are matched by name, so this binding sequence does not need to
            // follow the order of the SET list.
            q.setParameter("id",StringUtils.initObject(input.get("id")),StandardBasicTypes.STRING);
            q.setParameter("passphrase",StringUtils.initObject(input.get("passphrase")),StandardBasicTypes.STRING);
            q.setParameter("pgp_private_key",StringUtils.initObject(input.get("pgp_private_key")),StandardBasicTypes.STRING);
            q.setParameter("pgp_public_key",StringUtils.initObject(input.get("pgp_public_key")),StandardBasicTypes.STRING);
            q.setParameter("createdBy",StringUtils.initObject(input.get("createdBy")),StandardBasicTypes.STRING);
            q.setParameter("pgp_public_key_file",StringUtils.initObject(input.get("pgp_public_key_file")),StandardBasicTypes.TEXT);
            q.setParameter("gp_private_key_file",StringUtils.initObject(input.get("gp_private_key_file")),StandardBasicTypes.TEXT);
            q.setParameter("updated_date",DateUtils.initObject(input.get("updated_date")),StandardBasicTypes.TIMESTAMP);
            q.setParameter("passphrase_file",StringUtils.initObject(input.get("passphrase_file")),StandardBasicTypes.TEXT);

            // If no row has the given id, executeUpdate changes nothing and returns zero. That
            // count is ignored, so the caller gets no error.
            q.executeUpdate();
        }catch(org.hibernate.exception.SQLGrammarException | org.hibernate.exception.LockAcquisitionException
                | org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException
                | org.hibernate.exception.JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch(PersistenceException pe){
            Throwable t = pe.getCause();

            if( t instanceof ConstraintViolationException ) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }
    
    /**
    *MethodName : baseGetBankEncryptionKeyGetBankEncryptionKey
    *MethodType   : Service
    *
    */  
    @Override
    public Map baseGetBankEncryptionKeyGetBankEncryptionKey(Map input)throws CommonException{
        if (!ValidationUtils.getInstance().validateTimeout(input)) { 
            throw new CommonException(TIME_OUT_VIOLATION);
        }
        try{
            // Reads only the three file columns. Alias suffixes 0 to 2 match the array indexes
            // used below, and with no WHERE clause the first row returned is the one used.
            String query = "SELECT bank_encryption_key_maintenance_v_1_0.PGP_PUBLIC_KEY_FILE PGP_PUBLIC_KEY_FILE0, bank_encryption_key_maintenance_v_1_0.GP_PRIVATE_KEY_FILE GP_PRIVATE_KEY_FILE1, "
                    + "bank_encryption_key_maintenance_v_1_0.PASSPHRASE_FILE PASSPHRASE_FILE2 "
                    + "FROM tbl_BASE_BANK_ENCRYPTION_KEY_MAINTENANCE_V_1_0 bank_encryption_key_maintenance_v_1_0 ";
                    
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException(QUERY_VIOLATION);
            }
                logger.debug("query : " + query );
                SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            
                List queryResult = q.list();
                if (!queryResult.isEmpty()) {
                    Object[] arrs = (Object[]) queryResult.get(0);
                    Map detail = new HashMap();

                    // The result keys are renamed for callers. Index 0 (PGP_PUBLIC_KEY_FILE)
                    // becomes publicKeyPGP, index 1 (GP_PRIVATE_KEY_FILE) becomes privateKeyPGP,
                    // and index 2 (PASSPHRASE_FILE) becomes passphrasePGP.
                    detail.put("publicKeyPGP", CommonUtils.parseDb(arrs[0]));
                    detail.put("privateKeyPGP", CommonUtils.parseDb(arrs[1]));
                    detail.put("passphrasePGP", CommonUtils.parseDb(arrs[2]));
                    
                    return detail;
                }
                // With no row the map is empty, so a caller reading publicKeyPGP from it gets
                // null.
                return new HashMap();
        }catch(org.hibernate.exception.SQLGrammarException | org.hibernate.exception.LockAcquisitionException
                | org.hibernate.exception.DataException | org.hibernate.exception.GenericJDBCException
                | org.hibernate.exception.JDBCConnectionException e) {
            // Same error mapping as in the detail read: the stack trace is logged and only the
            // SQLException message is passed on.
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch(PersistenceException pe){
            Throwable t = pe.getCause();

            if( t instanceof ConstraintViolationException ) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }
    
}
