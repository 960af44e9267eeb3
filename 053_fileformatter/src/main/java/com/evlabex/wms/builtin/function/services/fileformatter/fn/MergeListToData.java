/*
 * Turns the rows of a Beam side input into one downloadable file and emits it as a single
 * compressed string. The processed element itself is never read; each call sorts the whole side
 * input by `_idx`, translates flagged fields through the pipeline's resource bundle, and builds
 * one model holding the rows under "data" plus the formatter's file-structure settings. That model
 * then goes to a classpath FreeMarker template, a FreeMarker template supplied as text, or a
 * JasperReports export, chosen by the formatter's type and sub-type. Every generator returns the
 * output Base64-encoded and then wrapped by LZString, so a reader must undo both layers.
 */
package com.evlabex.wms.builtin.function.services.fileformatter.fn;

import com.rendato.component.common.helper.StringUtils;
import com.google.gson.Gson;
import com.evlabex.wms.builtin.function.services.fileformatter.compressor.LZString;
import com.evlabex.wms.builtin.function.services.fileformatter.misc.MyOptions;
import com.evlabex.wms.builtin.function.services.fileformatter.serializer.MapResourceBundle;
import com.evlabex.wms.builtin.function.services.fileformatter.vo.FileFormatterOutputVO;

import freemarker.cache.StringTemplateLoader;
import freemarker.core.TemplateClassResolver;
import freemarker.template.Configuration;
import freemarker.template.DefaultObjectWrapper;
import freemarker.template.Template;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sf.jasperreports.engine.JRAbstractExporter;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JsonDataSource;
import net.sf.jasperreports.engine.design.JasperDesign;
import net.sf.jasperreports.engine.export.HtmlExporter;
import net.sf.jasperreports.engine.export.JRPdfExporter;
import net.sf.jasperreports.engine.export.ooxml.JRXlsxExporter;
import net.sf.jasperreports.engine.fill.JRSwapFileVirtualizer;
import net.sf.jasperreports.engine.util.JRLoader;
import net.sf.jasperreports.engine.xml.JRXmlLoader;
import net.sf.jasperreports.export.SimpleExporterInput;
import net.sf.jasperreports.export.SimpleHtmlExporterOutput;
import net.sf.jasperreports.export.SimpleOutputStreamExporterOutput;

import org.apache.beam.sdk.transforms.DoFn;
import org.apache.beam.sdk.values.PCollectionView;
import org.apache.logging.log4j.util.Strings;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class MergeListToData extends DoFn<JSONObject, String> implements Serializable {

    private PCollectionView<List<JSONObject>> paramSideInput;
    private FileFormatterOutputVO fileFormatterVO;
    private Pattern pattern;

    public MergeListToData(PCollectionView<List<JSONObject>> parameterSideInput, FileFormatterOutputVO fileFormatterVO) {
        this.paramSideInput = parameterSideInput;
        this.fileFormatterVO = fileFormatterVO;
        this.pattern = Pattern.compile("\\{@(.+?)\\}");
    }

    @DoFn.ProcessElement
    public void processElement(ProcessContext c) throws Exception {
        // The side-input list is copied so it can be sorted in place without touching the view's
        // own list.
        List<JSONObject> jsonMap = new ArrayList<>(c.sideInput(paramSideInput));
        String result = "";

        JSONObject jsonData = new JSONObject();
        // Every row needs a numeric `_idx`, or the cast or unboxing throws; comparing as longs
        // orders 10, 2, 7 as 2, 7, 10.
        Collections.sort(jsonMap, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject o1, JSONObject o2) {
                return Long.valueOf(((Number) o1.get("_idx")).longValue()).compareTo(Long.valueOf(((Number) o2.get("_idx")).longValue()));
            }
        });
        MyOptions options = c.getPipelineOptions().as(MyOptions.class);
        MapResourceBundle mapResourceBundle = options.getMapResourceBundle();
        JSONArray rootJSON = new JSONArray();
        // rootJSON holds the same row objects as jsonMap, so translations written into tmpData
        // also show up in the "data" array.
        rootJSON.addAll(jsonMap);
        if (rootJSON.size() > 0) {
            for (int i = 0; i < rootJSON.size(); i++) {
                JSONObject tmpData = jsonMap.get(i);
                for (Object key : tmpData.keySet()) {
                    Object tmpValue = tmpData.get(key);
                    // Only keys that resolve to a field definition are processed; other keys keep
                    // their raw value and are never lifted to the top level.
                    Map fieldMap = this.fileFormatterVO.filterAttributeByCode(String.valueOf(key));
                    if (fieldMap != null) {
                        Boolean isTranslate = (Boolean) fieldMap.get("isTranslate");
                        if (isTranslate != null && isTranslate && mapResourceBundle != null) {
                            try {
                                // First the whole value is looked up as a bundle key; a null
                                // result leaves the value unchanged.
                                Object translateValue = mapResourceBundle.getObject(String.valueOf(tmpValue));
                                if (translateValue != null) {
                                    tmpValue = translateValue;
                                    tmpData.put(key, tmpValue);
                                }
                            } catch (Exception e) {//problem translate value
                                String newValueMessage = String.valueOf(tmpValue);
                                Matcher m = pattern.matcher(newValueMessage);
                                while (m.find()) {
                                    try {
                                        // The matcher walks the original string, so the rewrites
                                        // do not shift it; the quoted pattern replaces every copy
                                        // of the same placeholder at once.
                                        newValueMessage = newValueMessage.replaceAll(Pattern.quote(m.group(0)), Matcher.quoteReplacement(mapResourceBundle.getString(m.group(1))));    
                                    } catch (Exception ee) {
                                    }
                                }
                                tmpValue = newValueMessage;
                                tmpData.put(key, tmpValue);
                            }
                        }
                        // The first row's defined fields, already translated, are copied to the
                        // top level so templates can use them as header values.
                        if (i == 0) {
                            jsonData.put(key, tmpValue);
                        }
                    }
                }
            }
        }
        jsonData.put("data", rootJSON);

        // File-structure entries are added after the row values and override any same-named key;
        // delimiter is set last.
        jsonData.putAll(this.fileFormatterVO.getFilestructure());
        jsonData.put("delimiter", this.fileFormatterVO.getDelimiter());
        // All prefix settings are dropped unless usePrefix equals "Y" in any letter case; a
        // non-String usePrefix fails the cast.
        if (jsonData.containsKey("usePrefix")) {
            if (!"Y".equalsIgnoreCase((String) jsonData.get("usePrefix"))) {
                jsonData.remove("prefixHeader");
                jsonData.remove("prefixHeaderSS");
                jsonData.remove("prefixDetail");
                jsonData.remove("prefixDetailSS");
                jsonData.remove("prefixFooter");
                jsonData.remove("prefixFooterSS");
            }

        } else {
            jsonData.remove("prefixHeader");
            jsonData.remove("prefixHeaderSS");
            jsonData.remove("prefixDetail");
            jsonData.remove("prefixDetailSS");
            jsonData.remove("prefixFooter");
            jsonData.remove("prefixFooterSS");
        }

        // Only "download" produces content; any other purpose, type or sub-type leaves result as
        // the empty string, which is still emitted.
        if ("download".equalsIgnoreCase(this.fileFormatterVO.getFormatFor())) {
            switch (this.fileFormatterVO.getType()) {
                case "predefined":
                    result = generateDownloadPredefined(this.fileFormatterVO, jsonData);
                    break;
                case "custom":
                    if ("text".equalsIgnoreCase(this.fileFormatterVO.getSubType())) {
                        result = generateDownloadCustomText(this.fileFormatterVO, jsonData);
                    } else if ("report".equalsIgnoreCase(this.fileFormatterVO.getSubType())) {
                        result = generateDownloadReport(this.fileFormatterVO, jsonData, options.getBuiltInFunctionFileFormatterService().swapFileVirtualizer());
                    }
                    break;
            }
        }
        c.output(result);
    }

    /**
     * Each generator builds a fresh configuration; UTF-8 is the default encoding for reading
     * template sources.
     */
    private Configuration getDefaultConfiguration() {
        Configuration cfg = new Configuration();
        cfg.setObjectWrapper(new DefaultObjectWrapper());
        cfg.setDefaultEncoding("UTF-8");
        return cfg;
    }

    private String generateDownloadPredefined(FileFormatterOutputVO fileFormatterVO, JSONObject jsonData) throws Exception {
        String result = null;
        // The sub-type picks the template: "CSV" resolves to template-csv.ftl under /templates on
        // the classpath.
        String templateName = String.format("template-%s.ftl", fileFormatterVO.getSubType().toLowerCase());

        Configuration cfg = getDefaultConfiguration();
        cfg.setClassForTemplateLoading(this.getClass(), "/templates");
        Template template = cfg.getTemplate(templateName);
        StringBuffer sb = new StringBuffer();

        List<JSONObject> groupData = groupHeader(jsonData);
        for (JSONObject writeObj : groupData) {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // Each group is rendered separately and the outputs are appended with no separator.
            // The bytes are written and read back with the platform default charset.
            template.process(writeObj, new OutputStreamWriter(outputStream));
            sb.append(new String(outputStream.toByteArray()));
        }

        Path tmpFile = Files.createTempFile("fileformatter", ".csv");
        try {
            Files.write(tmpFile, sb.toString().getBytes());
        } finally {
            Files.deleteIfExists(tmpFile);
        }

        // The text is Base64-encoded first, and that Base64 text is then compressed by LZString
        // into a second Base64 form.
        result = new String(Base64.getEncoder().encode(sb.toString().getBytes()));

        result = LZString.compressToBase64(result);

        return result;
    }

    private String generateDownloadCustomText(FileFormatterOutputVO fileFormatterVO, JSONObject jsonData) throws Exception {
        String result = null;

        StringTemplateLoader stringLoader = new StringTemplateLoader();
        // The user-supplied template source is registered under the fixed name "template", the
        // only name the loader serves.
        stringLoader.putTemplate("template", fileFormatterVO.getCustomcode());

        Configuration cfg = getDefaultConfiguration();
        cfg.setTemplateLoader(stringLoader);
        // With this resolver the template's ?new built-in cannot instantiate any class.
        cfg.setNewBuiltinClassResolver(TemplateClassResolver.ALLOWS_NOTHING_RESOLVER);

        Template template = cfg.getTemplate("template");
        StringBuffer sb = new StringBuffer();

        List<JSONObject> groupData = groupHeader(jsonData);
        for (JSONObject writeObj : groupData) {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            template.process(writeObj, new OutputStreamWriter(outputStream));
            // Unlike the predefined path, each group's output is trimmed, which removes leading
            // and trailing whitespace and line breaks between groups.
            sb.append(new String(outputStream.toByteArray()).trim());
        }
        result = new String(Base64.getEncoder().encode(sb.toString().getBytes()));

        result = LZString.compressToBase64(result);

        return result;
    }

    private String generateDownloadReport(FileFormatterOutputVO fileFormatterVO, JSONObject jsonData, JRSwapFileVirtualizer swapFileVirtualizer) throws Exception {
        String result = null;

        List<Map> reportList = fileFormatterVO.getReportFiles();
        byte[] reportData = null;
        byte[] jasperData = null;

        Map<String, Object> parameters = new HashMap<>();

        parameters.put("net.sf.jasperreports.awt.ignore.missing.font", "true");
        parameters.put("net.sf.jasperreports.default.font.name", "Open Sans");
        // The virtualizer is handed to the fill so report pages can be swapped to disk instead of
        // held in memory.
        parameters.put("REPORT_VIRTUALIZER", swapFileVirtualizer);

        // The entry flagged isMain supplies either compiled .jasper bytes or JRXML source; if
        // several are flagged, the last one read wins. isMain must be a Boolean for the cast.
        for (Map map : reportList) {
            if (map.containsKey("isMain") && (Boolean) map.get("isMain")) {
                if (map.containsKey("jasper")) {
                    jasperData = Base64.getDecoder().decode((String) map.get("jasper"));
                } else {
                    reportData = Base64.getDecoder().decode((String) map.get("reportData"));
                }
            } else {
                // A sub-report uses its compiled bytes when "jasper" has a value, otherwise it is
                // compiled from JRXML. It is passed as a parameter named by keySubReport.
                JasperReport jasperReport = null;
                if (map.containsKey("jasper") && StringUtils.hasValue(map.get("jasper"))) {
                    jasperReport = (JasperReport) JRLoader.loadObject(new ByteArrayInputStream(Base64.getDecoder().decode((String) map.get("jasper"))));
                } else {
                    byte[] subReportData = Base64.getDecoder().decode((String) map.get("reportData"));

                    jasperReport = JasperCompileManager.compileReport(JRXmlLoader.load(new ByteArrayInputStream(subReportData)));
                }
                parameters.put((String) map.get("keySubReport"), jasperReport);
            }
        }

        String languageValue = fileFormatterVO.getLanguageValue();
        if (StringUtils.hasValue(languageValue)) {
            // The language JSON is parsed into a Map and exposed to the report as its resource
            // bundle.
            Map languageMap = new Gson().fromJson(languageValue, Map.class);
            parameters.put("REPORT_RESOURCE_BUNDLE", new MapResourceBundle(languageMap));
        }

        // The whole model, including "data" and the header fields, is serialized to JSON and read
        // as the data source; field expressions resolve against it.
        JsonDataSource jsonDataSource = new JsonDataSource(new ByteArrayInputStream(jsonData.toString().getBytes()));

        JasperPrint jasperPrint = null;

        if (jasperData != null) {
            jasperPrint = JasperFillManager.fillReport(new ByteArrayInputStream(jasperData), parameters, jsonDataSource);
        } else {
            JasperDesign design = JRXmlLoader.load(new ByteArrayInputStream(reportData)); // load file xml
            JasperReport jasperReport = JasperCompileManager.compileReport(design);
            jasperPrint = JasperFillManager.fillReport(jasperReport, parameters, jsonDataSource);
        }
        JRAbstractExporter exporter;
        ByteArrayOutputStream outputReportStream = new ByteArrayOutputStream();
        // Both "xls" and "xlsx" produce XLSX output, "html" produces HTML, and any other
        // extension, null included, produces PDF.
        if ("xls".equalsIgnoreCase(fileFormatterVO.getExtension()) || "xlsx".equalsIgnoreCase(fileFormatterVO.getExtension())) {
            exporter = new JRXlsxExporter();
            exporter.setExporterOutput(new SimpleOutputStreamExporterOutput(outputReportStream));
        } else if ("html".equalsIgnoreCase(fileFormatterVO.getExtension())) {
            exporter = new HtmlExporter();
            exporter.setExporterOutput(new SimpleHtmlExporterOutput(outputReportStream));
        } else {
            exporter = new JRPdfExporter();
            exporter.setExporterOutput(new SimpleOutputStreamExporterOutput(outputReportStream));
        }
        exporter.setExporterInput(new SimpleExporterInput(jasperPrint));
        exporter.exportReport();

        result = new String(Base64.getEncoder().encode(outputReportStream.toByteArray()));

        result = LZString.compressToBase64(result);

        return result;
    }

    /**
     * Splits the rows into groups that share the values of the listHeader fields followed by the
     * listHeaderSS fields. Each group's key is those values joined with '#'. With keys [doc, site]
     * and rows {doc:A,site:1}, {doc:A,site:1}, {doc:B,site:1}, the groups are "A#1" with two rows
     * and "B#1" with one. A missing field contributes "null". Group order follows HashMap
     * iteration, while rows inside a group keep their sorted order.
     */
    private List<JSONObject> groupHeader(JSONObject jsonData) throws Exception {
        List<JSONObject> groupData = new ArrayList<>();
        List<String> groupList = new ArrayList<>();
        List<String> headerList = (List<String>)this.fileFormatterVO.getFilestructure().get("listHeader");
        if (headerList != null && !headerList.isEmpty()) {
            groupList.addAll(headerList);
        }
        List<String> headerSSList = (List<String>)this.fileFormatterVO.getFilestructure().get("listHeaderSS");
        if (headerSSList != null && !headerSSList.isEmpty()) {
            groupList.addAll(headerSSList);
        }

        StringBuffer groupKeysSB = new StringBuffer();

        if (groupList.size() > 0) {
            Map<String, List<JSONObject>> groupMap = new HashMap<>();
            JSONArray rootData = (JSONArray) jsonData.get("data");
            for (Object _tmp : rootData) {
                List<String> groupKeyList = new ArrayList<>();
                for (String group : groupList) {
                    groupKeyList.add(String.valueOf(((JSONObject) _tmp).get(group)));
                }
                String groupKeys = Strings.join(groupKeyList, '#');
                List<JSONObject> _data = groupMap.get(groupKeys);
                if (_data == null) {
                    _data = new ArrayList<>();
                }
                _data.add((JSONObject) _tmp);
                groupMap.put(groupKeys, _data);
            }

            // Each group gets a copy of the full model. The group's first row is overlaid at the
            // top level, overriding same-named settings, and "data" is replaced by that group's
            // rows only.
            for (List<JSONObject> dataList : groupMap.values()) {
                JSONObject _singleData = new JSONObject();
                _singleData.putAll(jsonData);
                JSONObject firstData = new JSONObject(dataList.get(0));
                for (Object firstKey : firstData.keySet()) {
                    _singleData.put(firstKey, firstData.get(firstKey));
                }
                _singleData.put("data", dataList);
                groupData.add(_singleData);
            }
        } else {
            // Without grouping fields the whole model is rendered once as a single group.
            groupData.add(jsonData);
        }
        return groupData;
    }
}
