/*
 * Repository for OneTimeToken with String ids. It looks up a row by serial number and one-time
 * code, deletes every row for a serial, and bulk-purges rows whose expiredDate is before a given
 * date.
 */
package com.rendato.product.mobileServer.repository;

import com.rendato.product.mobileServer.model.OneTimeToken;

import java.sql.Date;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface OneTimeTokenRepository extends JpaRepository<OneTimeToken, String> {
    /**
     * Derived single-result query: it returns null when nothing matches and throws when more than
     * one row matches.
     */
    public OneTimeToken findBySerialNoAndOtp(String serialNo, String otp) throws Exception;
    /**
     * Derived delete loads the matching entities and removes them one by one, so it needs an
     * active transaction.
     */
    public void deleteBySerialNo(String serialNo) throws Exception;

    @Modifying
    @Query("DELETE FROM OneTimeToken WHERE expiredDate < ?1")
    public void deleteExpiredMoreThan(java.sql.Date expiredDate);
}
