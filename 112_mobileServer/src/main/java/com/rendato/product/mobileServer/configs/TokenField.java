/*
 * Plain value object for one token field: a label, a length, a type code and a mandatory flag,
 * with the allowed codes defined below as int constants.
 */
package com.rendato.product.mobileServer.configs;

public class TokenField {
    /**
     * Type codes for fieldType. Neither the constructor nor setFieldType checks that a value is
     * one of them.
     */
    public static final int FT_ANY = 0;
    public static final int FT_NUMERIC = 2;
    public static final int FT_DECIMAL = 3;
    public static final int FT_LOW_ANY = 5;
    public static final int FT_UP_ANY = 6;
    // Mandatory field types
    public static final int FM_MANDATORY = 1;
    /**
     * Values for mandatory. As with the type codes, nothing here enforces them.
     */
    public static final int FM_OPTIONAL = 0;

    private String label;
    private int length;
    private int fieldType;
    private int mandatory;

    /**
     * Stores the four values exactly as given, with no range or null checks.
     */
    public TokenField(String label, int length, int fieldType, int mandatory) {
        this.label = label;
        this.length = length;
        this.fieldType = fieldType;
        this.mandatory = mandatory;
    }

    public int getFieldType() {
        return fieldType;
    }

    public int getLength() {
        return length;
    }

    public String getLabel() {
        return label;
    }

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getMandatory() {
        return mandatory;
    }

    public void setMandatory(int mandatory) {
        this.mandatory = mandatory;
    }
}
