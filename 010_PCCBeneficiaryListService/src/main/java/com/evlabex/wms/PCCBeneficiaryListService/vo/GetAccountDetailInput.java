/*
 * Carries the lookup input for a single account: the structure name, the account number, and the
 * channel, tenant and language values that go with it. All six fields are plain strings set and
 * read through paired accessors, and only structure carries the @Mandatory("BASE") marker.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAccountDetailInput {
    @Mandatory("BASE")
    private String structure;

    private String accountNo;

    private String channel;

    private String tenant;

    /**
     * Held as one String even though named as a list; this class does no parsing or splitting of
     * it.
     */
    private String languageListString;

    private String langCode;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    /**
     * Структура для формирования ответа
     * @return
     */
    public String getStructure() {
        return structure;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public void setTenant(String tenant) {
        this.tenant = tenant;
    }

    public String getTenant() {
        return tenant;
    }

    public void setLanguageListString(String languageListString) {
        this.languageListString = languageListString;
    }

    public String getLanguageListString() {
        return languageListString;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public String getLangCode() {
        return langCode;
    }

    /**
     * Prints every field in quotes in declaration order, so a null account number is visible as
     * accountNo='null'.
     */
    @Override
    public String toString() {
        return "GetAccountDetailInput" + "{" + "structure='" + structure + '\'' + ", accountNo='" + accountNo + '\'' +
            ", channel='" + channel + '\'' + ", tenant='" + tenant + '\'' + ", languageListString='" + languageListString +
            '\'' + ", langCode='" + langCode + '\'' + '}';
    }
}
