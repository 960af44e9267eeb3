/*
 * Plain Spring Data repository that provides the standard CRUD and paging methods for Token
 * entities keyed by String.
 */
package com.rendato.product.mobileServer.repository;

import com.rendato.product.mobileServer.model.Token;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface TokenRepository extends JpaRepository<Token, String> {
}
