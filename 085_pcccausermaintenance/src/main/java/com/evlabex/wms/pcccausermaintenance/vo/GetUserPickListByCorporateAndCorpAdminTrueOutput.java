/*
 * Result holder with a raw listUserPickList, a structure string, and a success indicator and
 * message kept as strings. Each setter stores its value as given, and no field is computed from
 * another.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

    @VO
    public class GetUserPickListByCorporateAndCorpAdminTrueOutput {

        private String structure;
        /**
         * Raw List, so element types are unchecked at compile time and a cast is needed on read.
         */
        private List listUserPickList;
        /**
         * A String, not a boolean. Consumers decide success by comparing text, and null means it
         * was not set.
         */
        private String isSuccess;
        private String message;

        public void setStructure(String structure) {
            this.structure = structure;
        }

        public String getStructure() {
            return structure;
        }

        /**
         * Stores the passed list itself, not a copy.
         */
        public void setListUserPickList(List listUserPickList) {
            this.listUserPickList = listUserPickList;
        }

        public List getListUserPickList() {
            return listUserPickList;
        }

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

        @Override
        public String toString() {
            // Quotes every field, list included; an unset list prints as 'null' rather than '[]'.
            return "GetUserPickListByCorporateAndCorpAdminTrueOutput{" + 
                   "structure='" + structure + '\'' +
                   ", listUserPickList='" + listUserPickList + '\'' +
                   ", isSuccess='" + isSuccess + '\'' +
                   ", message='" + message + '\'' +
                   '}';
        }
    }
