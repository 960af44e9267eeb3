/*
 * Result holder pairing a raw detailUserMap with a structure string, a success indicator and a
 * message, both text. The setters store values without checks, and the map is not tied to
 * isSuccess.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

    @VO
    public class PrepareEditUserMaintenanceOutput {
    
        private String structure;
        private String isSuccess;
        private String message;
        /**
         * Raw Map, so keys and values need casts on read.
         */
        private Map detailUserMap;

        public void setStructure(String structure) {
            this.structure = structure;
        }

        public String getStructure() {
                return structure;
        }

        /**
         * Stores text as given; callers compare it and must treat null as unset.
         */
        public void setIsSuccess(String isSuccess) {
            this.isSuccess = isSuccess;
        }

        public String getIsSuccess() {
            return isSuccess;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        /**
         * Assigns the reference directly, so this object and the caller share the map.
         */
        public void setDetailUserMap(Map detailUserMap) {
            this.detailUserMap = detailUserMap;
        }

        public Map getDetailUserMap() {
            return detailUserMap;
        }

        @Override
        public String toString() {
            // Quotes each field, with an unset map shown as 'null' and an empty one as '{}'.
            return "PrepareEditUserMaintenanceOutput{" + 
                   "structure='" + structure + '\'' +
                   ", isSuccess='" + isSuccess + '\'' +
                   ", message='" + message + '\'' +
                   ", detailUserMap='" + detailUserMap + '\'' +
                   '}';
        }
    }
