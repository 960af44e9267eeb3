/*
 * Gathers the per-line documents of one transaction by role: header, header subsection, any number
 * of details with their subsections, footer and footer subsection. patchHeader must be called in
 * file order, because each subsection is only accepted after its parent part and a detail
 * subsection joins the most recent detail. getRecordValues then flattens the transaction into one
 * map per detail that carries the header and footer values and every error collected along the
 * way.
 */
package com.evlabex.wms.builtin.function.services.fileformatter.item;

import com.rendato.component.common.helper.exceptions.BusinessException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bson.Document;

/**
 * Hold one transaction data
 */
public class RecordItem implements Serializable {
    private Map headerRecord;
    private Map headerSSRecord;
    private List<Map> detailRecord;
    private Map footerRecord;
    private Map footerSSRecord;
    /**
     * Gets the error strings of every patched document, including those whose role falls into the
     * default case.
     */
    private List<String> errorList;

    /**
     * Constructor
     */
    public RecordItem() {
        this.headerRecord = new HashMap();
        this.headerSSRecord = new HashMap();
        this.detailRecord = new ArrayList<>();
        this.footerRecord = new HashMap();
        this.footerSSRecord = new HashMap();

        this.errorList = new ArrayList<>();
    }

    /**
     * returns values of all Header, Detail and Footer into map.
     *
     * @return one map per detail record
     */
    public List<Map> getRecordValues() {

        // A transaction without any detail line is rejected with a BusinessException instead of
        // returning an empty list.
        if(this.detailRecord.size() == 0) {
            throw new BusinessException("{@lang.fileformatter.detail.empty}");
        }

        List<Map> result = new ArrayList<>();
        for(Map detail : detailRecord) { //For each detail, put it with headers and footers as a separate map
            // The detail is copied so the stored record is left unchanged. The putAll order below
            // means that on a shared key header values replace detail values, and footer
            // subsection values win over all of them.
            Map newDetail = new HashMap(detail);

            if(!headerRecord.isEmpty()) { newDetail.putAll(headerRecord); }
            if(!headerSSRecord.isEmpty()) { newDetail.putAll(headerSSRecord); }
            if(!footerRecord.isEmpty()) { newDetail.putAll(footerRecord); }
            if(!footerSSRecord.isEmpty()) { newDetail.putAll(footerSSRecord); }

            // These metadata keys are removed after merging, so copies brought in from header or
            // footer documents are dropped as well.
            newDetail.remove("_id");
            newDetail.remove("_recordType");
            // Replaces any per-line error list with the whole transaction's errors joined by
            // commas; ["a","b"] gives "a,b", and no errors give "".
            newDetail.put("_errorList", String.join(",", errorList));

            result.add(newDetail);
        }
        return result;
    }
    /**
     * Add correct part of the document.
     *
     * @param prefix mapping prefix
     * @param value one record of data
     */
    public void patchHeader(String prefix, Document value) {
        // The switch is on a role name such as "prefixHeader", not on the raw line prefix; an
        // unknown role stores nothing.
        switch (prefix) {
            case "prefixHeader":
                // putAll merges repeated header lines, so a later line's keys replace earlier
                // ones.
                headerRecord.putAll(value);
                break;

            case "prefixHeaderSS":
                if (headerRecord.isEmpty()) {
                    throw new BusinessException("{@lang.fileformatter.header.subsection.after.header}");
                }
                headerSSRecord.putAll(value);
                break;


            case "prefixDetail":
                detailRecord.add(value);
                break;

            case "prefixDetailSS":
                if (detailRecord.size() == 0) {
                    throw new BusinessException("{@lang.fileformatter.detail.subsection.after.detail}");
                }
                // A detail subsection is merged into the last added detail: in the order D, DSS,
                // D, DSS, each DSS goes into the D just before it.
                detailRecord.get(detailRecord.size() - 1).putAll(value);
                break;


            case "prefixFooter":
                footerRecord.putAll(value);
                break;

            case "prefixFooterSS":
                if (footerRecord.isEmpty()) {
                    throw new BusinessException("{@lang.fileformatter.footer.subsection.after.footer}");
                }
                footerSSRecord.putAll(value);
                break;


            default:
                break;

        }
        // Relies on every value carrying an "_errorList" list, as validateField always sets.
        errorList.addAll((List<String>)value.get("_errorList"));

    }
}
