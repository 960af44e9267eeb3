/*
 * Holds the inputs that merge edit results into a download list. These are the structure string,
 * the download list, and three values typed as Object: radioButtonTrue, radioButtonFalse and
 * submitSuccess. All are stored and returned by reference with no checks, so each may be null or
 * of any runtime type.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class MergeServicePackageDataForEditResultInput {

    @Mandatory(value="BASE")
    private String structure;
    private List downloadList;
    /**
     * Because these three fields are Object, the compiler accepts any value. A reader that casts
     * them to a specific type must be sure of that type first.
     */
    private Object radioButtonTrue;
    private Object radioButtonFalse;
    private Object submitSuccess;

    public MergeServicePackageDataForEditResultInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setDownloadList(List downloadList) {
        this.downloadList = downloadList;
    }

    public List getDownloadList() {
        return downloadList;
    }

    public void setRadioButtonTrue(Object radioButtonTrue) {
        this.radioButtonTrue = radioButtonTrue;
    }

    public Object getRadioButtonTrue() {
        return radioButtonTrue;
    }

    public void setRadioButtonFalse(Object radioButtonFalse) {
        this.radioButtonFalse = radioButtonFalse;
    }

    public Object getRadioButtonFalse() {
        return radioButtonFalse;
    }

    public void setSubmitSuccess(Object submitSuccess) {
        this.submitSuccess = submitSuccess;
    }

    public Object getSubmitSuccess() {
        return submitSuccess;
    }

    public String toString() {
        // Object fields print through their own toString. A null one prints as 'null'.
        return "MergeServicePackageDataForEditResultInput{" + "structure='" + structure +"'" + ", downloadList='" + downloadList +"'" + ", radioButtonTrue='" + radioButtonTrue +"'" + ", radioButtonFalse='" + radioButtonFalse +"'" + ", submitSuccess='" + submitSuccess +"'" + "}";
    }
}
