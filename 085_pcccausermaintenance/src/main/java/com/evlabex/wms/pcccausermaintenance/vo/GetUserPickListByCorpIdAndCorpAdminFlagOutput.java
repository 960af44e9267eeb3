/*
 * Result holder with a raw listUserPickList plus a structure string, a success indicator and a
 * message, both text. Values pass through the setters unchanged, and none is derived from another.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

    @VO
    public class GetUserPickListByCorpIdAndCorpAdminFlagOutput {
    
        private String structure;
        /**
         * Raw List, so elements are untyped at compile time and need a cast when read.
         */
        private List listUserPickList;
        /**
         * A String, so success is decided by comparing text; null means it was never set.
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
         * Keeps the caller's list reference, so later edits to that list are visible here.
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
            // Prints each field in single quotes. An unset list shows as 'null' and an empty one
            // as '[]', which lets a log tell the two apart.
            return "GetUserPickListByCorpIdAndCorpAdminFlagOutput{" +
                   "structure='" + structure + '\'' +
                   ", listUserPickList='" + listUserPickList + '\'' +
                   ", isSuccess='" + isSuccess + '\'' +
                   ", message='" + message + '\'' +
                   '}';
        }
    }
