/*
 * Pairs a tokenizer parameter array with its column names, so that element i of parameterss
 * belongs to the column named columnNames[i]. The delimited parser stores Integer[] column indexes
 * and the fixed-length parser stores Range[] positions; callers cast getParameterss back to that
 * array type, which works only because the array was created with that component type.
 */
package com.evlabex.wms.builtin.function.services.fileformatter.fn.parser;

import java.util.Arrays;

public class ParameterParser {
    public Object[] parameterss;
    public String[] columnNames;

    public ParameterParser() {
    }

    public ParameterParser(Object[] parameterss, String[] columnNames) {
        this.parameterss = parameterss;
        this.columnNames = columnNames;
    }

    public Object[] getParameterss() {
        return parameterss;
    }

    public void setParameterss(Object[] parameterss) {
        this.parameterss = parameterss;
    }

    public String[] getColumnNames() {
        return columnNames;
    }

    public void setColumnNames(String[] columnNames) {
        this.columnNames = columnNames;
    }

    @Override
    public String toString() {
        return "ParameterParser{" +
                "parameterss=" + Arrays.toString(parameterss) +
                ", columnNames=" + Arrays.toString(columnNames) +
                '}';
    }
}
