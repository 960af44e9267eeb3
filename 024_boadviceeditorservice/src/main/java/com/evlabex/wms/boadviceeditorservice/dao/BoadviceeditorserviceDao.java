/*
 * Declares the data-access operations behind the advice editor service as a single interface, with
 * no implementation in this file. Every method takes one raw Map named addGroupMap and declares
 * CommonException, so a caller passes all criteria and values as map entries and must handle that
 * exception on each call. Reads return a List when several rows can come back and a Map for a
 * single record, while the insert, update and delete methods return nothing.
 */
package com.evlabex.wms.boadviceeditorservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface BoadviceeditorserviceDao {

    List baseSearchAdviceEditorGetData(Map addGroupMap) throws CommonException;

    /**
     * Returns a single Map where the search query above returns a List, so its caller reads one
     * row of values rather than iterating over rows.
     */
    Map baseSearchAdviceEditorGetDataTotalRecord(Map addGroupMap) throws CommonException;

    List baseDownloadAdviceEditorListingGetData(Map addGroupMap) throws CommonException;

    List basePrepareAddAdviceEditorGetTenant(Map addGroupMap) throws CommonException;

    Map baseGetDetailAdviceEditorGetAE(Map addGroupMap) throws CommonException;

    List baseGetDetailAdviceEditorGetAEChannelTenant(Map addGroupMap) throws CommonException;

    Map baseGetDetailAdviceEditorGetAEDetail(Map addGroupMap) throws CommonException;

    List baseGetDetailAdviceEditorGetAEDetailCorp(Map addGroupMap) throws CommonException;

    /**
     * Each delete, save and update method returns void, so no row count or generated key comes
     * back, and the only failure signal the signature offers is CommonException.
     */
    void baseDeleteAdviceEditorDeleteAEDetailCorp(Map addGroupMap) throws CommonException;

    void baseDeleteAdviceEditorDeleteAEDetail(Map addGroupMap) throws CommonException;

    void baseDeleteAdviceEditorDeleteAEChannelTenant(Map addGroupMap) throws CommonException;

    void baseDeleteAdviceEditorDeleteAE(Map addGroupMap) throws CommonException;

    void baseSaveAdviceEditorSaveAE(Map addGroupMap) throws CommonException;

    List baseSaveAdviceEditorGetChannelTenant(Map addGroupMap) throws CommonException;

    void baseSaveAdviceEditorSaveAEChannelTenant(Map addGroupMap) throws CommonException;

    void baseSaveAdviceEditorSaveAEDetail(Map addGroupMap) throws CommonException;

    void baseSaveAdviceEditorSaveAEDetailCorp(Map addGroupMap) throws CommonException;

    void baseSaveAdviceEditorUpdateAE(Map addGroupMap) throws CommonException;

    /**
     * The update group has its own delete and save methods, separate from the delete and save
     * groups above, and each again takes only the parameter map.
     */
    List baseUpdateAdviceEditorGetAEDetailForDelete(Map addGroupMap) throws CommonException;

    void baseUpdateAdviceEditorDeleteAEDetailCorp(Map addGroupMap) throws CommonException;

    void baseUpdateAdviceEditorDeleteAEDetail(Map addGroupMap) throws CommonException;

    void baseUpdateAdviceEditorDeleteAEChannelTenant(Map addGroupMap) throws CommonException;

    List baseUpdateAdviceEditorGetChannelTenant(Map addGroupMap) throws CommonException;

    void baseUpdateAdviceEditorSaveAEChannelTenant(Map addGroupMap) throws CommonException;

    void baseUpdateAdviceEditorSaveAEDetail(Map addGroupMap) throws CommonException;

    void baseUpdateAdviceEditorSaveAEDetailCorp(Map addGroupMap) throws CommonException;

    void baseUpdateAdviceEditorUpdateAE(Map addGroupMap) throws CommonException;

}
