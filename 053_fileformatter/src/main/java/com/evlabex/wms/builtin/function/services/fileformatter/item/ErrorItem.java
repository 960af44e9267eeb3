/*
 * Holds one validation error (line number, optional field name, message) and renders it as text
 * built from language placeholders. When the input names a language prefix, the field placeholder
 * is qualified with it.
 */
package com.evlabex.wms.builtin.function.services.fileformatter.item;

import com.rendato.component.common.helper.StringUtils;
import com.evlabex.wms.builtin.function.services.fileformatter.vo.MapFileFormatterInputVO;

import java.io.Serializable;

/**
 * Object to hold message and related field error
 */
public class ErrorItem implements Serializable {

    private static final long serialVersionUID = -6409078850536110116L;
    private String name;
    private String message;
    private String languagePrefix= "";
    private long line;

    public ErrorItem(MapFileFormatterInputVO inputVO, long line, String message) {
        // Passing a null name makes getDetailErrorMessage leave out the field part.
        this(inputVO, line, null, message);
    }

    public ErrorItem(MapFileFormatterInputVO inputVO, long line, String name, String message) {
        if(inputVO != null && StringUtils.hasValue(inputVO.getLanguagePrefix())) {
            this.languagePrefix = String.format("%s.", inputVO.getLanguagePrefix());
        }
        this.line = line;
        this.name = name;
        this.message = message;
    }

    public String getFieldName() {
        return this.name;
    }

    public String getMessage() {
        return this.message;
    }

    public long getLine() {
        return this.line;
    }

    /**
     * returns error details for the record
     *
     * @return error message with language placeholders
     */
    public String getDetailErrorMessage() {

        StringBuilder builder = new StringBuilder();

        builder.append("{@lang.fileformatter.error}");
        if (line > 0) {
            builder.append(" {@lang.fileformatter.line} ").append(line);
        }
        if (StringUtils.hasValue(name)) {
            builder.append(", ").append("{@lang.fileformatter.field}: {@").append(languagePrefix + name).append("}");

        }
        builder.append(" : {@lang.fileformatter.field.not.valid}");

        return builder.toString();
    }
}
