/*
 * JPA entity of TBL_MOBILE_TOKEN whose primary key is the token name. Each row also holds a
 * description and a leniency window, and links to a lazily loaded list of TokenField rows joined
 * through TOKEN_NAME.
 */
package com.rendato.product.mobileServer.model;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;

/**
 * One token type (e.g. Token1) of TBL_MOBILE_TOKEN, keyed by its name, with its fields in
 * TBL_MOBILE_TOKEN_FIELDS in pos order.
 */
@Entity
@Table(name = "TBL_MOBILE_TOKEN")
public class Token {
    /**
     * A natural key assigned by the caller; no generator is declared.
     */
    @Id
    @Column(name = "NAME")
    private String name;

    @Column(name = "DESCRIPTION")
    private String description;

    /**
     * Time window in ms around the server time in which a response is accepted.
     */
    @Column(name = "LENIENT")
    private long lenient;

    /**
     * Lazy, so the list is loaded on first access, which needs an open persistence context at that
     * time. OrderBy sorts it by the pos property.
     */
    @OneToMany(fetch = FetchType.LAZY)
    @JoinColumn(name = "TOKEN_NAME")
    @OrderBy("pos")
    private List<TokenField> tokenFields;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getLenient() {
        return lenient;
    }

    public void setLenient(long lenient) {
        this.lenient = lenient;
    }

    public List<TokenField> getTokenFields() {
        return tokenFields;
    }

    public void setTokenFields(List<TokenField> tokenFields) {
        this.tokenFields = tokenFields;
    }
}
