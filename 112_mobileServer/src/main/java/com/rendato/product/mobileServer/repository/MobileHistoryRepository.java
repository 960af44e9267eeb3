/*
 * Reads MobileHistory rows whose dateStamp falls in a range, sorted by serial number and then by
 * dateStamp. One method covers all serials; the other covers only a given list.
 */
package com.rendato.product.mobileServer.repository;

import com.rendato.product.mobileServer.model.MobileHistory;

import java.sql.Timestamp;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface MobileHistoryRepository extends JpaRepository<MobileHistory, String> {
    /**
     * JPQL BETWEEN includes both ends, so rows stamped exactly at startDate or endDate are
     * returned.
     */
    @Query("FROM MobileHistory WHERE dateStamp between ?1 and ?2 ORDER BY serialNo, dateStamp")
    public List<MobileHistory> findHistory(Timestamp startDate, Timestamp endDate) throws Exception;

    @Query("FROM MobileHistory WHERE serialNo in (?1) and dateStamp between ?2 and ?3 ORDER BY serialNo, dateStamp")
    public List<MobileHistory> findHistory(List<String> serialNo, Timestamp startDate, Timestamp endDate)
            throws Exception;
}
