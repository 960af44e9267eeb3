/*
 * JPA entity for table TBL_MOBILE_TOKEN_FIELDS. Each row holds a label, a length, a type, a
 * mandatory flag and a POS column, none of which the class checks or interprets.
 */
package com.rendato.product.mobileServer.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "TBL_MOBILE_TOKEN_FIELDS")
public class TokenField {
    /**
     * LABEL is the primary key, so each label can appear at most once in the table.
     */
    @Id
    @Column(name = "LABEL")
    private String label;

    @Column(name = "LENGTH")
    private int length;

    @Column(name = "FIELDTYPE")
    private int fieldType;

    /**
     * POS is stored as a plain int. Nothing here sorts by it or keeps it unique.
     */
    @Column(name = "POS")
    private int pos;

    @Column(name = "MANDATORY")
    private int mandatory;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getFieldType() {
        return fieldType;
    }

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getMandatory() {
        return mandatory;
    }

    public void setMandatory(int mandatory) {
        this.mandatory = mandatory;
    }
}
