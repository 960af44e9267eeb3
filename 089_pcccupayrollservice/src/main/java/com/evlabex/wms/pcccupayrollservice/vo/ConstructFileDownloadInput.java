/*
 * Identifies a file download by upload id and menu, beside the structure string; all three fields
 * are marked @Mandatory("BASE"), yet the setters accept any value, null included.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/*CONSTRUCT FILE DOWNLOAD INPUT*/
@VO
public class ConstructFileDownloadInput {

    @Mandatory("BASE")
    private String structure;

    @Mandatory("BASE")
    private String fileUploadId;

    /**
     * menu is a free string; no set of allowed values is defined in this class.
     */
    @Mandatory("BASE")
    private String menu;

    
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setFileUploadId(String fileUploadId) {
        this.fileUploadId = fileUploadId;
    }

    public String getFileUploadId() {
        return fileUploadId;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }

    public String getMenu() {
        return menu;
    }
       

    @Override
    public String toString() {
        return "ConstructFileDownloadInput{" + "structure='" + structure + "', " +
                    "fileUploadId='" + fileUploadId + "', menu='" + menu +"'}";

    }
}
