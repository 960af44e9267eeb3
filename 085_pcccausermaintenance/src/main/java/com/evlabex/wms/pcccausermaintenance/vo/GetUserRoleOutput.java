/*
 * Result holder combining a raw roleUserList, a separate Integer roleSize, a Boolean isMakerOnly,
 * and structure, isSuccess and message strings. Each setter stores its value independently.
 * Nothing here computes roleSize from the list or keeps the two in step, so a caller that sets one
 * must set the other itself.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

    @VO
    public class GetUserRoleOutput {

        private String structure;
        private String isSuccess;
        private String message;
        /**
         * Raw List, so entries are untyped at compile time and readers cast.
         */
        private List roleUserList;
        /**
         * Integer wrapper, so it can be null. Unboxing an unset value into an int throws
         * NullPointerException, and this class never derives it from roleUserList.size().
         */
        private Integer roleSize;
        /**
         * Boolean wrapper with three states: TRUE, FALSE, or null when never set.
         */
        private Boolean isMakerOnly;

        public void setStructure(String structure) {
            this.structure = structure;
        }

        public String getStructure() {
            return structure;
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

        public void setRoleUserList(List roleUserList) {
            this.roleUserList = roleUserList;
        }

        public List getRoleUserList() {
            return roleUserList;
        }

        public void setRoleSize(Integer roleSize) {
            this.roleSize = roleSize;
        }

        public Integer getRoleSize() {
            return roleSize;
        }

        public void setIsMakerOnly(Boolean isMakerOnly) {
            this.isMakerOnly = isMakerOnly;
        }

        /**
         * Returns the wrapper as stored. Code such as if (getIsMakerOnly()) throws
         * NullPointerException when the flag was never set.
         */
        public Boolean getIsMakerOnly() {
            return isMakerOnly;
        }

        @Override
        public String toString() {
            // Numbers and flags are quoted like strings. For example, roleSize 2 with isMakerOnly
            // unset prints roleSize='2', isMakerOnly='null'.
            return "GetUserRoleOutput{" + 
                   "structure='" + structure + '\'' +
                   ", isSuccess='" + isSuccess + '\'' +
                   ", message='" + message + '\'' +
                   ", roleUserList='" + roleUserList + '\'' +
                   ", roleSize='" + roleSize + '\'' +
                   ", isMakerOnly='" + isMakerOnly + '\'' +
                   '}';
        }
    }
