/*
 * Wraps one field definition and converts a raw column string into a typed value: alphaNumeric
 * stays a String, number becomes an Integer, decimal a BigDecimal and date a Date. Each validator
 * first strips padding (only for fixed-length files), then checks the maximum length. A non-empty
 * value is parsed; an empty value falls back to defaultValue, or fails if the field is mandatory,
 * or yields null. Failures throw ApplicationException with placeholder messages that
 * AbstractParser.validateField catches. The validators are inner classes so that removePadding can
 * read the outer fileType.
 */
package com.evlabex.wms.builtin.function.services.fileformatter.item;

import com.rendato.component.common.helper.StringUtils;
import com.rendato.component.common.helper.exceptions.ApplicationException;
import com.evlabex.wms.builtin.function.services.fileformatter.misc.ConverterUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class that handles validation of data according to types in struture map
 */
public class ValidationItem implements Serializable {

    private static final Logger logger = LoggerFactory.getLogger(ValidationItem.class);

    private Validator validator;
    /**
     * Holds the lowercased file subtype passed in by AbstractParser; only "fixedlength" changes
     * behaviour.
     */
    private String fileType;
    private String name;

    public ValidationItem(String fileType, Map field) {
        this.fileType = fileType;
        this.name = (String)field.get("variable");

        String type = (String)field.get("type");
        // A null type throws NullPointerException from the String switch; any other unlisted type
        // leaves no validator assigned.
        switch (type) {
            case "alphaNumeric":
                this.validator = new StringValidator(field);
                break;

            case "number":
                this.validator = new NumberValidator(field);
                break;

            case "decimal":
                this.validator = new DecimalValidator(field);
                break;

            case "date":
                this.validator = new DateValidator(field);
                break;

            default: //do nothing
                break;
        }
    }

    public String getName() {
        return this.name;
    }

    public Object validate(String item) throws ApplicationException{
        return this.validator.validate(item);
    }

    /**
     * base class for validators which validate an item
     */
    abstract class Validator implements Serializable {

        int length;
        String defaultValue;
        String paddingType;
        boolean isMandatory;


        Validator(Map field) {

            // String.valueOf lets length be given either as a number or as text, for example 10 or
            // "10".
            this.length = Integer.parseInt(String.valueOf(field.get("length")));
            this.defaultValue = (String)field.get("defaultValue");
            this.paddingType = (String)field.get("padding");
            // The value is cast to Boolean and unboxed, so the definition must carry a boolean
            // "isMandatory" entry.
            this.isMandatory = (Boolean)field.get("isMandatory");
        }

        /**
         * Values are returned unchanged for delimited files, empty items, or fields without a
         * padding type.
         */
        public String removePadding(String item) {
            if("fixedlength".equals(ValidationItem.this.fileType) && StringUtils.hasValue(item) && StringUtils.hasValue(this.paddingType)) {
                return ConverterUtils.removePadding(item, this.paddingType);
            }
            return item;
        }
        /**
         * validate data in item and return typed value
         *
         * @param item raw field value
         * @return typed value
         * @throws ApplicationException if the value is not valid
         */
        public abstract Object validate(String item) throws ApplicationException;
    }

    /**
     * Class that validates data of type number
     */
    class NumberValidator extends Validator implements Serializable {

        NumberValidator(Map field) {
            super(field);
        }

        public Object validate(String item) throws ApplicationException{

            item = removePadding(item);

            // The length limit applies to the stripped value, so padding characters in a
            // fixed-length column do not count against it.
            if(item.length() > this.length) {
                throw new ApplicationException(String.format("{@lang.fileformatter.maxlength}(%s) {@lang.fileformatter.exceeded}: %s", this.length, item));
            }

            if (StringUtils.hasValue(item)) { //if item is not empty or null
                try {
                    // Integer.valueOf accepts a sign but nothing beyond int range, so a value like
                    // "99999999999" becomes a number error.
                    return Integer.valueOf(item);
                } catch (NumberFormatException e) {
                    logger.debug("{@lang.fileformatter.error.parse.number}!");
                    throw new ApplicationException("{@lang.fileformatter.error.number}: " + item);
                }
            } else if (StringUtils.hasValue(this.defaultValue)) { //if item value is empty or null use defaultvalue if provided
                try {
                    return Integer.valueOf(this.defaultValue);
                } catch (NumberFormatException e) {
                    // An unparsable default is only logged; execution falls through to return null
                    // instead of raising a field error.
                    logger.debug("{@lang.fileformatter.error.parse.number.default} : " + this.defaultValue);
     		    }
            } else if (this.isMandatory){ //if item value is empty or null this field is mandatory
                throw new ApplicationException(String.format("{@lang.fileformatter.mandatory}"));
            }
            // Reached for an empty, non-mandatory field with no usable default.
            return null;
        }
    }

    /**
     * Class that validates data of type date
     */
    class DateValidator extends Validator implements Serializable {

        /**
         * One SimpleDateFormat instance is built per validator and reused on every call.
         */
        DateFormat dateFormat;

        DateValidator(Map field) {
            super(field);
            
            if (StringUtils.hasValue(field.get("pattern"))) {
                this.dateFormat = new SimpleDateFormat((String)field.get("pattern"));
            } else {
                this.dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            }
            // Strict parsing rejects out-of-range parts, such as day 32, instead of rolling them
            // into the next month.
            this.dateFormat.setLenient(false);
        }

        public Object validate(String item) throws ApplicationException {

            item = removePadding(item);

            if(item.length() > this.length) {
                throw new ApplicationException(String.format("{@lang.fileformatter.maxlength}(%s) {@lang.fileformatter.exceeded}: %s", this.length, item));
            }

            if(StringUtils.hasValue(item)) {
                try {
                    // DateFormat.parse(String) reads from the start and may ignore trailing text,
                    // so only the leading part has to match the pattern.
                    return this.dateFormat.parse(item);
                } catch (ParseException e) {
                    logger.debug("error parsing date!");
                    throw new ApplicationException("{@lang.fileformatter.error.date}: " + item);
                }
            } else if (StringUtils.hasValue(this.defaultValue)) {
                try {
                    return this.dateFormat.parse(this.defaultValue);
                } catch (ParseException e) {
                    // As with numbers, a bad default is logged and null is returned.
                    logger.debug("{@lang.fileformatter.error.parse.date.default} : " + this.defaultValue);
                }
            } else if (this.isMandatory){
                throw new ApplicationException(String.format("{@lang.fileformatter.mandatory}"));
            }

            return null;
        }
    }

    /**
     * Class that validate data of type string
     */
    class StringValidator extends Validator implements Serializable {

        private Pattern pattern;

        StringValidator(Map field) {
            super(field);

            if (StringUtils.hasValue(field.get("pattern"))) {
                pattern = Pattern.compile((String)field.get("pattern"));
            }
        }

        public Object validate(String item) throws ApplicationException {

            item = removePadding(item);

            if(item.length() > this.length) {
                throw new ApplicationException(String.format("{@lang.fileformatter.maxlength}(%s) {@lang.fileformatter.exceeded}: %s", this.length, item));
            }

            // The default replaces the item only when the item is empty; it is not checked against
            // the length limit.
            String result = (!StringUtils.hasValue(item) && StringUtils.hasValue(this.defaultValue))? this.defaultValue : item;

            // The mandatory check runs after the default is applied, so a mandatory field with a
            // default never fails for being empty.
            if(!StringUtils.hasValue(result) && this.isMandatory) {
                throw new ApplicationException(String.format("{@lang.fileformatter.mandatory}"));
            }

            if (pattern != null && StringUtils.hasValue(result)) {
                Matcher matcher = pattern.matcher(result);
                // find() accepts a match anywhere in the value, so pattern "[0-9]" accepts "a1b"
                // unless the pattern is anchored with ^ and $.
                if (!matcher.find()) {
                    throw new ApplicationException(String.format("{@lang.fileformatter.pattern.not.valid}"));
                }
            }
            return result;
        }
    }

    /**
     * Class that validate data of type decimal
     */
    class DecimalValidator extends Validator implements Serializable {
        Pattern decimalPattern;
        NumberFormat numberFormat;
        int decimalPosition;

        DecimalValidator(Map field) {
            super(field);
            // Allows only digits, dots and commas, so a sign such as "-1.5" is rejected before any
            // parsing.
            this.decimalPattern = Pattern.compile("[0-9.,]*");
            // A value of -1 means no implied decimal position; a null numberFormat selects the
            // implied-position branch in validate.
            this.decimalPosition = -1;

            String pattern = (String)field.get("pattern");
            if (StringUtils.hasValue(pattern)) {
                // This pattern form uses an implied decimal point counted from the right instead
                // of separators.
                if (ConverterUtils.useDecimalPosition(pattern)) {
                    this.numberFormat = null; //initialize numberFormat to null
                    this.decimalPosition = ConverterUtils.getDecimalPosition(pattern);
                    logger.debug("{@lang.fileformatter.decimal.position} : " + decimalPosition);
                } else {
                    DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                    String separator = ConverterUtils.getSeparator(pattern);

                    // Two separator characters mean grouping first and decimal second, so ".,"
                    // sets grouping '.' and decimal ','; with a single character the grouping
                    // separator stays the locale default.
                    if (separator.length() > 1) {
                        logger.debug("{@lang.fileformatter.decimal.grouping}");
                        symbols.setGroupingSeparator(separator.charAt(0));
                        symbols.setDecimalSeparator(separator.charAt(1));
                    } else {
                        logger.debug("{@lang.fileformatter.decimal.separator}");
                        symbols.setDecimalSeparator(separator.charAt(0));
                    }
                    this.numberFormat = new DecimalFormat("###,##0.00", symbols);
                }
            } else {
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                symbols.setDecimalSeparator('.');
                // Without a pattern the decimal separator is '.' and the grouping separator stays
                // the locale default.
                this.numberFormat = new DecimalFormat("###,##0.00", symbols);
            }
        }

        protected void validateDecimalString(String item) {
            Matcher matcher = this.decimalPattern.matcher(item);
            // matches() needs the whole string to consist of the allowed characters, unlike the
            // find() used for strings.
            if(matcher.matches()) {
                return;
            } else {
                throw new ApplicationException("{@lang.fileformatter.error.decimal}: " + item);
            }
        }
        
        public Object validate(String item) throws ApplicationException {

            item = removePadding(item);

            if(item.length() > this.length) {
                throw new ApplicationException(String.format("{@lang.fileformatter.maxlength}(%s) {@lang.fileformatter.exceeded}: %s", this.length, item));
            }
            if (StringUtils.hasValue(item)) {
                validateDecimalString(item); //check if decimal contains valid chars only.
                
                if(this.numberFormat != null) {
                    try {
                        ParsePosition position = new ParsePosition(0);
                        Number number = this.numberFormat.parse(item, position);
                        // parse stops at the first character it cannot use, so comparing the index
                        // with the length turns a partial parse into an error.
                        if (number == null || position.getIndex() != item.length()) {
                            throw new ParseException(item, position.getIndex());
                        }
                        // Going through toString keeps the parsed value as printed; with decimal
                        // ',' the input "12,50" parses to 12.5 and gives BigDecimal 12.5.
                        return new BigDecimal(number.toString());
                    } catch (ParseException e) {
                        logger.debug("{@lang.fileformatter.error.parse.decimal}");
                        throw new ApplicationException("{@lang.fileformatter.error.decimal}: " + item);
                    }
                } else {
                    String str = item;
                    if (this.decimalPosition > 0) {
                        // With decimalPosition 2, "12345" gives pos 3 and the string "123.45";
                        // "45" gives ".45", which BigDecimal reads as 0.45.
                        int pos = item.length() - this.decimalPosition;
                        // An item shorter than the implied decimal count, such as "5" with two
                        // decimals, cannot be split and is an error.
                        if (pos < 0) {
                            throw new ApplicationException("{@lang.fileformatter.error.decimal}: " + item);
                        }
                        String num = item.substring(0, pos);
                        String dec = item.substring(pos);
                        str = num + '.' + dec;
                    }
                    try {
                        // With no positive decimal position the item is parsed as it is, so any
                        // comma in it makes BigDecimal fail and becomes a decimal error.
                        return new BigDecimal(str);
                    } catch (NumberFormatException e) {
                        logger.debug("{@lang.fileformatter.error.parse.decimal}");
                        throw new ApplicationException("{@lang.fileformatter.error.decimal}: " + item);
                    }
                }
            } else if (StringUtils.hasValue(this.defaultValue)) {
                        try {
                            return new BigDecimal(this.defaultValue);
                        } catch (NumberFormatException e) {
                            // An invalid default is logged and falls through to return null.
                            logger.debug("{@lang.fileformatter.error.parse.decimal.default} : " + this.defaultValue);
                        }
            } else if (this.isMandatory){ // if empty and is mandatory.
                throw new ApplicationException(String.format("{@lang.fileformatter.mandatory}"));
         	}
            return null;
        }
    }
}
