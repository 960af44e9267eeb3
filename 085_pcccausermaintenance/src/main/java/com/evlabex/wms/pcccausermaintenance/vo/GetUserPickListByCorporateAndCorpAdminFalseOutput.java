/*
 * Result holder for a raw user pick list together with a structure string, a success indicator and
 * a message, both kept as text. The setters store values without checks, and the list is not tied
 * to isSuccess.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

    @VO
    public class GetUserPickListByCorporateAndCorpAdminFalseOutput {

        private String structure;
        /**
         * Raw List: the compiler checks no element type, so readers cast each entry.
         */
        private List listUserPickList;
        /**
         * Text rather than boolean; callers compare its value and must allow for null.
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
         * Assigns the reference as given, so this object and the caller share one list.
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
            // Fields print in single quotes. For example, with only message "x" set the output is
            // ...{structure='null', listUserPickList='null', isSuccess='null', message='x'}.
            return "GetUserPickListByCorporateAndCorpAdminFalseOutput{" + 
                   "structure='" + structure + '\'' +
                   ", listUserPickList='" + listUserPickList + '\'' +
                   ", isSuccess='" + isSuccess + '\'' +
                   ", message='" + message + '\'' +
                   '}';
        }
    }
