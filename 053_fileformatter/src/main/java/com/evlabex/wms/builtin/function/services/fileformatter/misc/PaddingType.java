/*
 * Four padding kinds, each with a camel-case code used as the padding attribute value and a
 * display description; fillStr and removePadding resolve codes through toPaddingType.
 */
package com.evlabex.wms.builtin.function.services.fileformatter.misc;

public enum PaddingType {
    TRAILING_SPACE("trailingSpace","Trailing Space"),
    LEADING_SPACE("leadingSpace","Leading Space"),
    TRAILING_ZERO("trailingZero" ,"Trailing Zero"),
    LEADING_ZERO("leadingZero" ,"Leading Zero");



    private String type;
    private String description;

    PaddingType(String type, String description) {
        this.type = type;
        this.description = description;
    }

    public String getType() {
        return type;
    }


    public String getDescription() {
        return description;
    }

    /**
     * Exact, case-sensitive match on the code, so "leadingzero" or null gives null.
     */
    public static PaddingType toPaddingType(String type) {
        for (PaddingType t : PaddingType.values()) {
            if (t.getType().equals(type)) {
                return t;
            }
        }
        return null;
    }

}
