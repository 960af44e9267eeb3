/*
 * Repository for MobileToken keyed by serial number. It adds two queries that load the tokens for
 * a list of serials, one of them also filtered by status.
 */
package com.rendato.product.mobileServer.repository;

import com.rendato.product.mobileServer.model.MobileToken;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface MobileTokenRepository extends JpaRepository<MobileToken, String> {
    /**
     * Parameters bind by position: ?1 expands the serialNos list inside IN, and ?2 is compared
     * against the status column.
     */
    @Query("FROM MobileToken WHERE serialNo IN (?1) AND status = ?2")
    public List<MobileToken> findMobileTokens(List<String> serialNos, String status);

    @Query("FROM MobileToken WHERE serialNo IN (?1)")
    public List<MobileToken> findMobileTokens(List<String> serialNos);
}
