/*
 * Mutable holder for a named token setup: a description, an array of TokenField entries and an int
 * lenient value. All four are set in the constructor and can be replaced later through the
 * setters.
 */
package com.rendato.product.mobileServer.configs;

public class TokenConfiguration {
    private String name;
    private String description;
    private TokenField[] tokenFields;
    private int lenient;

    public TokenConfiguration(String name, String description, TokenField[] tokenFields, int lenient) {
        this.name = name;
        // The literal text "null" is stored as a real null, so a null that went through string
        // conversion reads back as absent. setDescription does no such mapping.
        this.description = (description != null && !description.equals("null"))?description:null;
        this.lenient = lenient;
        // The array is kept as passed, not copied, so later changes the caller makes to its
        // elements show through getTokenFields.
        this.tokenFields = tokenFields;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLenient() {
        return lenient;
    }

    public void setLenient(int lenient) {
        this.lenient = lenient;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public TokenField[] getTokenFields() {
        return tokenFields;
    }

    public void setTokenFields(TokenField[] tokenFields) {
        this.tokenFields = tokenFields;
    }
}
