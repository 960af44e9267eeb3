/*
 * Static helpers that convert file-formatter field values to and from text. getValueByAttribute
 * looks up a field's attribute map through FileFormatterOutputVO and formats dates and decimals by
 * that attribute's pattern. For fixed-length downloads it then pads or cuts the text with fillStr,
 * and removePadding strips the same padding kinds again. getFileStructureMap groups attribute maps
 * under each section's record prefix, in the order given by ALL_STRUCTURE_KEY. The file helpers
 * write Base64 content to disk as decoded bytes and read files back as Base64 text.
 */
package com.evlabex.wms.builtin.function.services.fileformatter.misc;

import static com.evlabex.wms.builtin.function.services.fileformatter.misc.FileFormatterConstant.*;

import com.rendato.component.common.helper.StringUtils;
import com.evlabex.wms.builtin.function.services.fileformatter.compressor.LZString;
import com.evlabex.wms.builtin.function.services.fileformatter.vo.FileFormatterOutputVO;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * ConverterUtils : class ini di design untuk menyimpan semua logika object
 */
public class ConverterUtils {

    /**
     * Static Object Constant.
     */
    public static final String[][] ALL_STRUCTURE_KEY = {
        {KEY_HEADER_PREFIX, KEY_HEADER_LIST},
        {KEY_HEADER_SS_PREFIX, KEY_HEADER_SS_LIST},
        {KEY_DETAIL_PREFIX, KEY_DETAIL_LIST},
        {KEY_DETAIL_SS_PREFIX, KEY_DETAIL_SS_LIST},
        {KEY_FOOTER_PREFIX, KEY_FOOTER_LIST},
        {KEY_FOOTER_SS_PREFIX, KEY_FOOTER_SS_LIST}
    };

    /**
     * Divides by 1048576 as a double with no rounding, so 1572864 bytes gives "1.5 mb" and 1000000
     * bytes gives "0.95367431640625 mb".
     */
    public static String filesize_in_megaBytes(byte[] bytes) {

        return (double) (bytes.length) / (1024 * 1024) + " mb";
    }

    /**
     * Divides by 1024, so 2048 bytes gives "2.0  kb"; this suffix carries two spaces, unlike the
     * megabyte form.
     */
    public static String filesize_in_kiloBytes(byte[] bytes) {
        return (double) (bytes.length) / (1024) + "  kb";

    }

    /**
     * <p>get Value From Fixed Length Attribute By MapperField.</p>
     *
     * @param fileFormatterVO fileFormatterVO
     * @param dataMap dataMap
     * @param requestKey requestKey
     * @param mapperKey mapperKey
     * @return Object
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object getValueByAttribute(FileFormatterOutputVO fileFormatterVO, Map dataMap, String requestKey, String mapperKey) {

        // Attribute map of the target field; its pattern, type, default value, length and padding
        // drive the branches below.
        Map attrMap = fileFormatterVO.filterAttributeByCode(mapperKey);
        Object value = "";
        Object tmp = dataMap.get(requestKey);
        String pattern = String.valueOf(attrMap.get(ATTRIBUTE_FIELD_PATTERN));

        // When StringUtils.hasValue rejects the source value, the attribute's default value is
        // used instead, and it still passes through the fixed-length padding step at the end.
        if (!StringUtils.hasValue(tmp)) {
            value = (String) attrMap.get(ATTRIBUTE_FIELD_DEFAULT_VALUE);

        } else {
            value = String.valueOf(tmp);
            if (StringUtils.hasValue(pattern)) {
                int decimalPosition = -1;
                NumberFormat numberFormat = null;

                switch ((String) attrMap.get(ATTRIBUTE_FIELD_TYPE)) {
                    case ATTRIBUTE_FIELD_TYPE_DATE:
                        Date dateValue = null;
                        // A numeric value is read as epoch milliseconds and a Date is used as is;
                        // any other value keeps its plain text form.
                        if (tmp != null && isNumeric(tmp)) {
                            dateValue = new Date(new Long(tmp.toString()));
                        } else if (tmp != null && tmp instanceof Date) {
                            dateValue = (Date) tmp;
                        }
                        if (dateValue != null && StringUtils.hasValue(pattern)) {
                            // Month and day names follow the formatter's language locale, so a
                            // pattern such as "dd MMM yyyy" prints month names in that language.
                            Locale locale = new Locale(fileFormatterVO.getLanguageLocale());
                            DateFormatSymbols dateFormatSymbols = new DateFormatSymbols(locale);
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, dateFormatSymbols);
                            value = simpleDateFormat.format(dateValue);
                        }
                        break;
                    case ATTRIBUTE_FIELD_TYPE_DECIMAL:

                        if (isNumeric(tmp)) {
                            if (StringUtils.hasValue(pattern)) {
                                // A pattern made only of '#' and '0' means an implied decimal
                                // point, where the count of '0's is the number of fraction digits:
                                // pattern "####00" with value 12345 gives decimalPosition 2, and
                                // the split below yields "123.45".
                                if (useDecimalPosition(pattern)) {
                                    numberFormat = null;
                                    decimalPosition = getDecimalPosition(pattern);
                                } else {
                                    // Otherwise the pattern's non-digit characters give the
                                    // separators: "#,##0.00" yields ",." so ',' groups and '.' is
                                    // decimal, while "0,00" yields only ',' as decimal. Output
                                    // then uses the fixed default pattern ###,##0.00 with these
                                    // symbols, so it always shows two decimals.
                                    DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                                    String separator = getSeparator(pattern);
                                    if (separator.length() > 1) {
                                        symbols.setGroupingSeparator(separator.charAt(0));
                                        symbols.setDecimalSeparator(separator.charAt(1));
                                    } else {
                                        symbols.setDecimalSeparator(separator.charAt(0));
                                    }

                                    numberFormat = new DecimalFormat(ATTRIBUTE_FIELD_TYPE_DECIMAL_DEFAULT_PATTERN, symbols);
                                }
                            } else {
                                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                                symbols.setDecimalSeparator(ATTRIBUTE_FIELD_TYPE_DECIMAL_DEFAULT_SEPARATOR);
                                numberFormat = new DecimalFormat(ATTRIBUTE_FIELD_TYPE_DECIMAL_DEFAULT_PATTERN, symbols);
                            }

                            if (numberFormat != null) {
                                // Any formatting error is swallowed, and value keeps the
                                // unformatted text taken from the source.
                                try {
                                    value = numberFormat.format(tmp);
                                } catch (Exception ex) {
                                    // do nothing
                                }

                            } else if (decimalPosition > 0) {
                                // The point goes decimalPosition characters from the end of the
                                // text.
                                int pos = String.valueOf(value).length() - decimalPosition;
                                String num = String.valueOf(value).substring(0, pos);
                                String dec = String.valueOf(value).substring(pos);
                                value = num + "." + dec;
                            }
                        }
                        break;
                    default:
                        break;
                }

            }

            // A list-type field keeps the raw source object rather than its String form; only the
            // fixed-length step below turns it into text.
            if (ATTRIBUTE_FIELD_TYPE_LIST.equalsIgnoreCase((String) attrMap.get(ATTRIBUTE_FIELD_TYPE))) {
                value = tmp;
            }
        }

        // Only a download with the fixedlength subtype (both compared ignoring case) is padded or
        // cut to the attribute length. For example, "42" with length 5 and padding leadingZero
        // becomes "00042". The length attribute must parse as an int.
        if (TYPE_FILE_DOWNLOAD.equalsIgnoreCase(fileFormatterVO.getFormatFor()) && SUBTYPE_PREDEFINED_FIXED_LENGTH.equalsIgnoreCase(fileFormatterVO.getSubType())) {
            Map attribute = fileFormatterVO.filterAttributeByCode(mapperKey);
            return ConverterUtils.fillStr(String.valueOf(value), Integer.parseInt(String.valueOf(attribute.get(ATTRIBUTE_FIELD_LENGTH))), (String) attribute.get(ATTRIBUTE_FIELD_PADDING));
        }

        return value;
    }

    /**
     * <p>check is Numeric Atau Tidak.</p>
     *
     * @param strNum strNum
     * @return boolean
     */
    public static boolean isNumeric(Object strNum) {
        // Accepts whatever Double.parseDouble accepts, including "1e3", " 12 " and "NaN". A null
        // argument makes toString throw, which is caught here, so null yields false.
        try {
            Double.parseDouble(strNum.toString());
        } catch (Exception nfe) {
            return false;
        }
        return true;
    }

    /**
     * convert All Attribute List To {@link Map}.
     *
     * @param fileFormatterOutputVO fileFormatterOutputVO
     * @return Map
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Map<String, Map> convertAttributeListToMap(FileFormatterOutputVO fileFormatterOutputVO) {
        // Keyed by each attribute's variable name; when two attributes share a name, the later one
        // in the list wins.
        Map<String, Map> result = new HashMap<>();

        for (Map attr : fileFormatterOutputVO.getAttributeList()) {
            result.put((String) attr.get(ATTRIBUTE_FIELD_VARIABLE), attr);
        }

        return result;
    }

    /**
     * <p>get File Struckture Wirh <code>Configuration Format</code> {@link Map}.</p>
     *
     * @param fileFormatterOutputVO fileFormatterOutputVO
     * @return Map
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Map getFileStructureMap(FileFormatterOutputVO fileFormatterOutputVO) {
        Map result = new HashMap();
        Map parameter = new HashMap();
        Map structureMap = fileFormatterOutputVO.getFilestructure();
        Map<String, Map> attributeMap = ConverterUtils.convertAttributeListToMap(fileFormatterOutputVO);
        Map<String, String> recordTypeMap = new HashMap<>();
        List keyIsUsed = new ArrayList();

        // Walks the sections in the order header, header SS, detail, detail SS, footer, footer SS,
        // so keyList keeps that order. Sections whose list is missing or empty are skipped.
        for (String[] paramMap : ALL_STRUCTURE_KEY) {
            List checkList = (List) structureMap.get(paramMap[1]);
            if (checkList != null && !checkList.isEmpty()) {
                // The key is the section's configured prefix value, not the key name;
                // recordTypeMap maps that value back to the key name, such as prefixDetail.
                String prefix = (String) structureMap.get(paramMap[0]);
                keyIsUsed.add(prefix);
                recordTypeMap.put(prefix, paramMap[0]);

                List<Map> attributeList = new ArrayList<>();
                for (Object checkKey : checkList) {
                    // Each listed variable is resolved to its attribute map; a variable with no
                    // matching attribute adds a null entry.
                    attributeList.add(attributeMap.get(checkKey));
                }

                parameter.put(prefix, attributeList);
            }
        }

        // The result holds three entries: prefix to attribute list, the prefixes in use, and
        // prefix to section key name.
        result.put(PARAM_FILE_STRUCTURE_MAP, parameter);
        result.put(PARAM_FILE_STRUCTURE_KEY_LIST, keyIsUsed);
        result.put(PARAM_FILE_STRUCTURE_RECORD_TYPE, recordTypeMap);

        return result;
    }

    /**
     * <p>remove Padding data dari data yang sudah di padding.</p>
     * <p>apabila data di padding dengan spasi, padding dibuang dengan <code>trim</code>,
     * sedangkan apabila data dipadding dengan <code>'0'</code> maka zero tersebut akan dibuang.</p>
     *
     * @param item        item
     * @param paddingType paddingType
     * @return String
     */
    public static String removePadding(String item, String paddingType) {
        // An unknown or null padding code leaves the item unchanged. Zero padding is stripped on
        // its own side only, while space padding trims both sides for either space kind.
        PaddingType type = PaddingType.toPaddingType(paddingType);
        if (type != null) {
            switch (type) {
                case LEADING_ZERO:
                    return removeLeadingZero(item);
                case TRAILING_ZERO:
                    return removeTrailingZero(item);
                case LEADING_SPACE:
                case TRAILING_SPACE:
                    return item.trim();
                default:
                    break;
            }
        }
        return item;
    }

    /**
     * <p>creating Direktori jika directory belum ada.</p>
     *
     * @param directoryName directoryName
     * @param filename filename
     * @return Path
     */
    public static Path createDirectoryIfNotExist(String directoryName, String filename) {
        // Missing directories are created together with their parents; the file itself is not
        // created.
        File directory = new File(directoryName);
        if (!directory.exists()) {
            directory.mkdirs();
        }

        // The path is built by plain string concatenation, so directoryName must end with a
        // separator: "out/" and "a.txt" give out/a.txt, while "out" gives outa.txt.
        return Paths.get(directoryName + filename);
    }

    // LZString-decompresses the Base64 input, then Base64-decodes the result as UTF-8 text
    public static String decompressedAndDecode(String key) {
        byte[] keyBytes = key.getBytes();
        keyBytes = LZString.decompressFromBase64(key).getBytes();
        return new String(Base64.getDecoder().decode(keyBytes), StandardCharsets.UTF_8);

    }

    /**
     * fileBytes is Base64 text and is decoded before writing. Decode or open errors are printed
     * and thrown to the caller as an IOException; a failed decode can leave an empty file.
     */
    public static void writeToFile(String pathToWrite, byte[] fileBytes) throws IOException {

        FileOutputStream writer = null;

        try {
            writer = new FileOutputStream(pathToWrite);
            writer.write(Base64.getDecoder().decode(fileBytes));
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new IOException(ex);
        } finally {
            // Closing in finally releases the file handle even when decoding fails; an error from
            // close itself propagates as an IOException.
            if (writer != null) {
                writer.close();
            }
        }
    }

    public static String readFromFile(String pathToWrite) throws IOException {
        // Reads the whole file into memory and Base64-encodes it, the inverse of writeToFile,
        // which expects Base64 input; the parameter is the path that is read.
        return java.util.Base64.getEncoder().encodeToString(Files.readAllBytes(Paths.get(pathToWrite)));
    }

    /**
     * Pads str to exactly length characters with the named padding kind, or keeps only its first
     * length characters when it is longer, so "ABCDEF" with length 4 gives "ABCD".
     */
    public static String fillStr(String str, int length, String paddingType) {

        if (str == null) {
            str = "";
        }

        // A null padding type returns the text unchanged, without cutting it to length.
        if (paddingType == null) {
            return str;
        }

        PaddingType type = PaddingType.toPaddingType(paddingType);

        if (str.length() < length) {
            StringBuilder builder = new StringBuilder();
            builder.append(str);

            int count = str.length();
            // Each pass adds one pad character at the front for leading kinds or at the end for
            // trailing kinds, so "7" with length 3 and trailingSpace becomes "7  ".
            while (count < length) {
                count++;

                switch (type) {
                    case LEADING_ZERO:
                        builder.insert(0, "0");
                        break;
                    case TRAILING_ZERO:
                        builder.append("0");
                        break;
                    case LEADING_SPACE:
                        builder.insert(0, " ");
                        break;
                    case TRAILING_SPACE:
                        builder.append(" ");
                        break;
                    default:
                        // no defined padding. do nothing
                        break;
                }
            }
            return builder.toString();
        }

        // Text already exactly length characters long also lands here and comes back unchanged.
        return str.substring(0, length);
    }

    /**
     * <p>get Decimal Format Number.</p>
     *
     * @param decimalSeparator decimalSeparator
     * @param groupingSeparator groupingSeparator
     * @param decimalCapacity decimalCapacity
     * @return NumberFormat
     */
    public static NumberFormat getDecimalFormat(String decimalSeparator, String groupingSeparator, int decimalCapacity) {
        // decimalSeparator must be non-empty. A non-empty grouping separator switches to the
        // grouped prefix, so (".", ",", 2) builds ###,##0.00 and (",", null, 0) builds #####0.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator(decimalSeparator.charAt(0));
        String prefix = "#####0";
        if (StringUtils.hasValue(groupingSeparator)) {
            symbols.setGroupingSeparator(groupingSeparator.charAt(0));
            prefix = "###,##0";
        }
        NumberFormat numberFormat = new DecimalFormat(getDecimalPattern(prefix, decimalCapacity), symbols);
        return numberFormat;
    }

    /**
     * <p>check value is <code>Decimal</code> or <code>Non Decimal</code>.</p>
     *
     * @param pattern pattern
     * @return boolean
     */
    public static boolean useDecimalPosition(String pattern) {
        // True only when every character is '#' or '0'; an empty pattern also returns true.
        for (int i = 0; i < pattern.length(); i++) {
            if ('#' != pattern.charAt(i) && '0' != pattern.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * <p>get Separator.</p>
     *
     * @param pattern pattern
     * @return String
     */
    public static String getSeparator(String pattern) {
        // Collects every other character in order, so "#.##0,00" gives ".," and
        // getValueByAttribute then uses '.' for grouping and ',' as the decimal separator.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < pattern.length(); i++) {
            if ('#' != pattern.charAt(i) && '0' != pattern.charAt(i)) {
                builder.append(pattern.charAt(i));
            }
        }

        return builder.toString();
    }

    /**
     * <p>get Desimal telah dipadding untuk reformat. Ex : x.00</p>
     *
     * @param pattern pattern
     * @return int
     */
    public static int getDecimalPosition(String pattern) {
        // Counts every '0' wherever it sits, so "#0000" gives 4 and "0##0" gives 2.
        int count = 0;
        for (int i = 0; i < pattern.length(); i++) {
            if ('0' == pattern.charAt(i)) {
                count++;
            }
        }

        return count;
    }

    /**
     * <p>remove Leading Zero from Item.</p>
     *
     * @param str str
     * @return String
     */
    protected static String removeLeadingZero(String str) {
        int index = -1;
        // str must be non-empty because charAt(0) is read first; "00120" gives "120" and "000"
        // gives an empty string.
        if (str.charAt(0) == '0') {
            for (int i = 0; (i < str.length()) && (str.charAt(i) == '0'); i++) {
                index = i;
            }
        }
        return str.substring(index + 1);
    }

    /**
     * <p>remove Trailing Zero from Item.</p>
     *
     * @param str str
     * @return String
     */
    protected static String removeTrailingZero(String str) {
        int index = -1;
        int length = str.length();
        // str must be non-empty. index ends on the first of the trailing zeros, so "1200" gives
        // "12", "000" gives an empty string, and "120a" comes back unchanged.
        if (str.charAt(length - 1) == '0') {
            for (int i = length - 1; (i >= 0) && (str.charAt(i) == '0'); i--) {
                index = i;
            }
        }
        return (index >= 0) ? str.substring(0, index) : str;
    }

    /**
     * <p>get Decimal Pattern for Format Number Decimal.</p>
     *
     * @param prefix prefix
     * @param decimalCapacity decimalCapacity
     * @return String
     */
    protected static String getDecimalPattern(String prefix, int decimalCapacity) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        // A capacity of zero or less adds no decimal part, so the prefix alone is the pattern.
        if (decimalCapacity > 0) {
            builder.append(".");
            for (int i = 0; i < decimalCapacity; i++) {
                builder.append("0");
            }
        }

        return builder.toString();
    }

}
