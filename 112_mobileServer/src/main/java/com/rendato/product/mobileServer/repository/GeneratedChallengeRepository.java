/*
 * Spring Data repository for GeneratedChallenge with String ids. It offers a derived lookup by
 * serial number and challenge, and a bulk delete of rows whose expiredDate is earlier than a given
 * date.
 */
package com.rendato.product.mobileServer.repository;

import com.rendato.product.mobileServer.model.GeneratedChallenge;

import java.sql.Date;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface GeneratedChallengeRepository extends JpaRepository<GeneratedChallenge, String> {
    List<GeneratedChallenge> findBySerialNoAndChallenge(String serialNo, String challenge);
    @Modifying
    @Query("DELETE FROM GeneratedChallenge WHERE expiredDate < ?1")
    void deleteExpiredMoreThan(java.sql.Date expiredDate);
}
