/*
 * String keys and fixed values shared across the file formatter. They cover map keys for request
 * and result parameters, and the section and attribute keys read by ConverterUtils. They also hold
 * field type values, file type and subtype codes, paths and extensions, JasperReports property
 * names, and exception text fragments paired with language placeholders. All are compile-time
 * constants. Changing a value therefore changes the key that every user reads or writes, and
 * stored configuration that uses the old text stops matching.
 */
package com.evlabex.wms.builtin.function.services.fileformatter.misc;

/**
 * {@link FileFormatterConstant}.
 */
public class FileFormatterConstant {

    /**
     * the communication variable.
     */
    public static final String EMPTY_STRING = "";
    public static final String PARAM_CONTENT = "content";
    public static final String PARAM_FILENAME = "filename";
    public static final String PARAM_FILESIZE = "filesize";
    public static final String PARAM_FILESIZE_DISPLAY = "filesizeDisplay";

    public static final String PARAM_EXTENSION = "ext";

    public static final String PARAM_ATTRIBUTES = "attributes";
    public static final String PARAM_FILE_MAPPING = "fileMapping";
    public static final String PARAM_FILEUPLOAD_ID = "fileUploadId";
    public static final String PARAM_IS_SUCCESS = "isSuccess";
    public static final String PARAM_MESSAGE = "message";

    public static final String PARAM_REPORT_DATA = "reportData";
    public static final String PARAM_REPORT_IS_MAIN = "isMain";
    public static final String PARAM_REPORT_KEYSUBREPORT = "keySubReport";
    public static final String PARAM_REPORT_JASPER = "jasper";
    public static final String PARAM_TEMPLATE = "template";
    public static final String PARAM_DELIMITER = "delimiter";
    public static final String PARAM_DELIMITER_DEFAULT = "XX";

    public static final String PARAM_PREFIX = "_prefix";
    public static final String PARAM_ID = "_id";
    public static final String PARAM_IDX = "_idx";
    public static final String PARAM_ERROR_LIST = "_errorList";

    /**
     * Each section prefix key pairs with the list key of the same section in
     * ConverterUtils.ALL_STRUCTURE_KEY. The prefix key holds the section's record prefix text, and
     * the list key holds the ordered variable names of that section's fields, as
     * getFileStructureMap reads them.
     */
    public static final String KEY_HEADER_PREFIX = "prefixHeader";
    public static final String KEY_HEADER_SS_PREFIX = "prefixHeaderSS";
    public static final String KEY_DETAIL_PREFIX = "prefixDetail";
    public static final String KEY_DETAIL_SS_PREFIX = "prefixDetailSS";
    public static final String KEY_FOOTER_PREFIX = "prefixFooter";
    public static final String KEY_FOOTER_SS_PREFIX = "prefixFooterSS";
    public static final String KEY_USE_PREFIX = "usePrefix";
    public static final String KEY_HEADER_LIST = "listHeader";
    public static final String KEY_HEADER_SS_LIST = "listHeaderSS";
    public static final String KEY_DETAIL_LIST = "listDetail";
    public static final String KEY_DETAIL_SS_LIST = "listDetailSS";
    public static final String KEY_FOOTER_LIST = "listFooter";
    public static final String KEY_FOOTER_SS_LIST = "listFooterSS";

    /**
     * Keys read from each attribute map: variable names the field, and pattern and type select
     * formatting in getValueByAttribute. defaultValue replaces an empty source value, and length
     * with padding drive fillStr for fixed-length downloads.
     */
    public static final String ATTRIBUTE_FIELD_PADDING = "padding";
    public static final String ATTRIBUTE_FIELD_DEFAULT_VALUE = "defaultValue";
    public static final String ATTRIBUTE_FIELD_VARIABLE = "variable";
    public static final String ATTRIBUTE_FIELD_LENGTH = "length";
    public static final String ATTRIBUTE_FIELD_PATTERN = "pattern";
    public static final String ATTRIBUTE_FIELD_TYPE = "type";
    public static final String ATTRIBUTE_FIELD_IS_MANDATORY = "isMandatory";
    public static final String ATTRIBUTE_FIELD_IS_TRANSLATE = "isTranslate";

    /**
     * Values of the type attribute; getValueByAttribute switches on date and decimal with
     * case-sensitive matching, but compares list ignoring case.
     */
    public static final String ATTRIBUTE_FIELD_TYPE_ALPHANUMERIC = "alphaNumeric";
    public static final String ATTRIBUTE_FIELD_TYPE_NUMBER = "number";
    public static final String ATTRIBUTE_FIELD_TYPE_DECIMAL = "decimal";
    /**
     * Used for every decimal formatted through separators, so such output always has two decimals:
     * 1234.5 with ",." separators prints 1,234.50.
     */
    public static final String ATTRIBUTE_FIELD_TYPE_DECIMAL_DEFAULT_PATTERN = "###,##0.00";
    /**
     * Decimal separator for a decimal field whose pattern has no value.
     */
    public static final char ATTRIBUTE_FIELD_TYPE_DECIMAL_DEFAULT_SEPARATOR = '.';
    public static final String ATTRIBUTE_FIELD_TYPE_DATE = "date";
    public static final String ATTRIBUTE_FIELD_TYPE_LIST = "list";

    /**
     * Keys of the map returned by ConverterUtils.getFileStructureMap: prefix to attribute list,
     * prefixes in section order, and prefix to section key name.
     */
    public static final String PARAM_FILE_STRUCTURE_MAP = "fileStructure";
    public static final String PARAM_FILE_STRUCTURE_KEY_LIST = "keyList";
    public static final String PARAM_FILE_STRUCTURE_RECORD_TYPE = "recordType";
    public static final String PARAM_FILE_STRUCTURE_RECORD_TYPE_KEY = "_recordType";

    public static final String JSON_ROOT_KEY = "data";

    /**
     * The literal placeholder, plus its regex-escaped form, since String.replaceAll needs escaped
     * braces. The timestamp pattern, in SimpleDateFormat letters, spells year down to second as 14
     * digits.
     */
    public static final String CHECK_FORMAT_DATE = "{date}";
    public static final String REGEX_REPLACER_FORMAT_DATE = "\\{date\\}";
    public static final String REGEX_FORMAT_DATE = "yyyyMMddHHmmss";

    /**
     * A String.format template, so "abc" gives "template-abc.ftl".
     */
    public static final String REGEX_REPLACER_TEMPLATE = "template-%s.ftl";

    /**
     * Type.
     */
    public static final String TYPE_FILE_DOWNLOAD = "download";
    /**
     * getValueByAttribute compares the download type and the fixedlength subtype ignoring case,
     * and only that pair pads values to their field length.
     */
    public static final String TYPE_FILE_UPLOAD = "upload";

    /**
     * predefined.
     */
    public static final String TYPE_PREDEFINED = "predefined";
    public static final String TYPE_CUSTOM = "custom";

    /**
     * sub type.
     */
    public static final String SUBTYPE_PREDEFINED_FIXED_LENGTH = "fixedlength";
    public static final String SUBTYPE_PREDEFINED_DELIMITER = "delimiter";

    public static final String SUBTYPE_CUSTOM_TEXT = "text";
    public static final String SUBTYPE_CUSTOM_REPORT = "report";

    public static final String MESSAGE_ERROR_UNKNOWN_TYPE = "unknown.format.type";

    /**
     * The history path ends with '/', so it can be joined by plain concatenation as
     * createDirectoryIfNotExist requires; the template path starts with '/' instead.
     */
    public static final String PATH_DOWNLOAD_HISTORY = "fileformat/";
    public static final String PATH_TEMPLATE = "/templates";

    /**
     * File Extension.
     */
    public static final String EXTENSION_EXCEL = "xls";
    public static final String EXTENSION_EXCEL_NEW = "xlsx";
    public static final String EXTENSION_HTML = "html";

    /**
     * JasperReports configuration property names with their values: missing fonts are ignored, and
     * Open Sans is the default font name. REPORT_RESOURCE_BUNDLE is the report parameter name for
     * a resource bundle.
     */
    public static final String PARAMETER_JASPER_MISSING_FONT = "net.sf.jasperreports.awt.ignore.missing.font";
    public static final String PARAMETER_JASPER_MISSING_FONT_VALUE = "true";
    public static final String PARAMETER_JASPER_DEFAULT_FONT = "net.sf.jasperreports.default.font.name";
    public static final String PARAMETER_JASPER_DEFAULT_FONT_VALUE = "Open Sans";
    public static final String PARAMETER_JASPER_RESOURCE_BUNDLE = "REPORT_RESOURCE_BUNDLE";

    /**
     * error key handler.
     */
    public static final String ERROR_KEY_INCORRECT_NUMBER_TOKEN = "Incorrect number of tokens found in record";
    public static final String REPLACER_ERROR_KEY_INCORRECT_NUMBER_TOKEN = "{@lang.fileformatter.filestructure.not.valid}";

    public static final String ERROR_KEY_FIND_MATCH_PATTERN = "Could not find a matching pattern for key=";
    public static final String REPLACER_ERROR_KEY_FIND_MATCH_PATTERN = "{@lang.fileformatter.not.find.pattern.key}";

    public static final String ERROR_KEY_INCORRECT_TOKEN = "org.springframework.batch.item.file.transform.IncorrectTokenCountException:";
    public static final String REPLACER_ERROR_KEY_INCORRECT_TOKEN = "{@lang.fileformatter.error.token.count.exception}";

    public static final String ERROR_KEY_EXPECTED = "expected";
    public static final String REPLACER_ERROR_KEY_EXPECTED = "{@lang.fileformatter.error.excepted}";

    public static final String ERROR_KEY_ACTUAL = "org.springframework.batch.item.file.transform.IncorrectTokenCountException:";
    public static final String REPLACER_ERROR_KEY_ACTUAL = "{@lang.fileformatter.error.token.count.exception}";

    public static final String ERROR_KEY_BATCH_INCORRECT_LINE = "org.springframework.batch.item.file.transform.IncorrectLineLengthException:";
    public static final String REPLACER_ERROR_KEY_BATCH_INCORRECT_LINE = "{@lang.fileformatter.error.token.incorrect}";

    public static final String ERROR_KEY_SHORTER_MAX_RANGE = "Line is shorter than max range";
    public static final String REPLACER_ERROR_KEY_SHORTER_MAX_RANGE = "{@lang.fileformatter.shorter.max.range}";

    public static final String ERROR_KEY_ILLEGAL_EXCEPTION = "java.lang.IllegalStateException:";
    public static final String REPLACER_ERROR_KEY_ILLEGAL_EXCEPTION = "{@lang.fileformatter.error.illegal.state}";

    public static final String BUSINESS_GENERIC_EXCEPTION = "com.rendato.component.common.helper.exceptions.BusinessException: Business Exception : ";

    /**
     * Constructor.
     */
    public FileFormatterConstant() {
    }

}
