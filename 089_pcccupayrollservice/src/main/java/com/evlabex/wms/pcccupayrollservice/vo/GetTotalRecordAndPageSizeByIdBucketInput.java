/*
 * Carries three request values keyed by bucket: structure, idBucket and menu, each annotated
 * @Mandatory in the BASE group. Unlike the paged inputs beside it, it has no page number or page
 * size fields.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetTotalRecordAndPageSizeByIdBucketInput {

   @Mandatory("BASE")
   private String structure;
   @Mandatory("BASE")
   private String idBucket;
   @Mandatory("BASE")
   private String menu;

    public void setStructure(String structure){
    this.structure = structure;
    }

    public String getStructure(){
        return structure;
    }

    public void setIdBucket(String idBucket){
    this.idBucket = idBucket;
    }

    public String getIdBucket(){
        return idBucket;
    }

    public void setMenu(String menu){
    this.menu = menu;
    }

    public String getMenu(){
        return menu;
    }

    @Override
    public String toString() {
        // A null field prints as the quoted text 'null', so log output cannot tell a null from the
        // literal string "null".
        return "GetTotalRecordAndPageSizeByIdBucketInput{" +
                "structure='" + structure + '\'' +
                ", idBucket='" + idBucket + '\'' +
                ", menu='" + menu + '\'' +
                '}';
    }
}
