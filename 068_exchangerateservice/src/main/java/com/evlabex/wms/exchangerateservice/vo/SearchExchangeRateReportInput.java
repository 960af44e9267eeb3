/*
 * Carries a request made of a structure text, ten title strings, a raw channel-tenant map, a
 * channel code, a raw list of channel-tenant ids, a file formatter id, a user id and a date text.
 * Every one of its seventeen fields carries the @Mandatory BASE marker. The class holds values
 * only: setters store whatever is passed, null included, getters return the same references, and
 * nothing in this class checks the marker.
 */
package com.evlabex.wms.exchangerateservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SearchExchangeRateReportInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * The ten title fields from here down are plain strings, stored as given with no trimming or
     * checks.
     */
    @Mandatory("BASE")
    private String titleCurrency;
    /**
     * Held as text like the other titles, not as a number.
     */
    @Mandatory("BASE")
    private String titleCurrencyQuantity;
    @Mandatory("BASE")
    private String titleTTSellRate;
    @Mandatory("BASE")
    private String titleTTBuyRate;
    @Mandatory("BASE")
    private String titleBankNoteSell;
    @Mandatory("BASE")
    private String titleBankNoteBuy;
    @Mandatory("BASE")
    private String titleIBTSellRate;
    @Mandatory("BASE")
    private String titleIBTBuyRate;
    @Mandatory("BASE")
    private String titleEffectiveDate;
    /**
     * Last of the ten title strings; like the rest it may be null, since the class runs no check
     * of its own.
     */
    @Mandatory("BASE")
    private String titleTenantName;
    /**
     * Raw Map with no declared key or value types; the same object handed to the setter is the one
     * the getter returns.
     */
    @Mandatory("BASE")
    private Map channelTenantMap;
    /**
     * Kept apart from the keys of channelTenantMap; this class does not check that the two agree.
     */
    @Mandatory("BASE")
    private String channelCode;
    /**
     * Raw List of ids; its elements are not typed and the list is not copied.
     */
    @Mandatory("BASE")
    private List channelTenantIdList;
    /**
     * Held as text; nothing here looks the id up or checks that it exists.
     */
    @Mandatory("BASE")
    private String fileFormatterId;
    @Mandatory("BASE")
    private String userId;
    /**
     * Date kept as unparsed text; no format is enforced here.
     */
    @Mandatory("BASE")
    private String formatDate;

    public void setStructure(String structure){
        this.structure = structure;
    }
    public String getStructure(){
        return structure;
    }

    public void setTitleCurrency(String titleCurrency){
        this.titleCurrency = titleCurrency;
    }
    public String getTitleCurrency(){
        return titleCurrency;
    }

    public void setTitleCurrencyQuantity(String titleCurrencyQuantity){
        this.titleCurrencyQuantity = titleCurrencyQuantity;
    }
    public String getTitleCurrencyQuantity(){
        return titleCurrencyQuantity;
    }

    public void setTitleTTSellRate(String titleTTSellRate){
        this.titleTTSellRate = titleTTSellRate;
    }
    public String getTitleTTSellRate(){
        return titleTTSellRate;
    }

    public void setTitleTTBuyRate(String titleTTBuyRate){
        this.titleTTBuyRate = titleTTBuyRate;
    }
    public String getTitleTTBuyRate(){
        return titleTTBuyRate;
    }

    public void setTitleBankNoteSell(String titleBankNoteSell){
        this.titleBankNoteSell = titleBankNoteSell;
    }
    public String getTitleBankNoteSell(){
        return titleBankNoteSell;
    }

    public void setTitleBankNoteBuy(String titleBankNoteBuy){
        this.titleBankNoteBuy = titleBankNoteBuy;
    }
    public String getTitleBankNoteBuy(){
        return titleBankNoteBuy;
    }

    public void setTitleIBTSellRate(String titleIBTSellRate){
        this.titleIBTSellRate = titleIBTSellRate;
    }
    public String getTitleIBTSellRate(){
        return titleIBTSellRate;
    }

    public void setTitleIBTBuyRate(String titleIBTBuyRate){
        this.titleIBTBuyRate = titleIBTBuyRate;
    }
    public String getTitleIBTBuyRate(){
        return titleIBTBuyRate;
    }

    public void setTitleEffectiveDate(String titleEffectiveDate){
        this.titleEffectiveDate = titleEffectiveDate;
    }
    public String getTitleEffectiveDate(){
        return titleEffectiveDate;
    }

    public void setTitleTenantName(String titleTenantName){
        this.titleTenantName = titleTenantName;
    }
    public String getTitleTenantName(){
        return titleTenantName;
    }

    public void setChannelTenantMap(Map channelTenantMap){
        this.channelTenantMap = channelTenantMap;
    }
    public Map getChannelTenantMap(){
        return channelTenantMap;
    }

    public void setChannelCode(String channelCode){
        this.channelCode = channelCode;
    }
    public String getChannelCode(){
        return channelCode;
    }

    public void setChannelTenantIdList(List channelTenantIdList){
        this.channelTenantIdList = channelTenantIdList;
    }
    public List getChannelTenantIdList(){
        return channelTenantIdList;
    }

    public void setFileFormatterId(String fileFormatterId){
        this.fileFormatterId = fileFormatterId;
    }
    public String getFileFormatterId(){
        return fileFormatterId;
    }

    public void setUserId(String userId){
        this.userId = userId;
    }
    public String getUserId(){
        return userId;
    }

    public void setFormatDate(String formatDate){
        this.formatDate = formatDate;
    }
    public String getFormatDate(){
        return formatDate;
    }

    @Override
    public String toString() {
        // Appends all seventeen fields in declaration order, each in single quotes and separated
        // by ', '. A null shows as 'null', and the map and list print through their own toString,
        // so a standard two-element list gives channelTenantIdList='[a, b]'.
        StringBuilder r = new StringBuilder();
        r.append("SearchExchangeRateReportInput{");
        r.append("structure='").append(structure).append('\''); r.append(", ");
        r.append("titleCurrency='").append(titleCurrency).append('\''); r.append(", ");
        r.append("titleCurrencyQuantity='").append(titleCurrencyQuantity).append('\''); r.append(", ");
        r.append("titleTTSellRate='").append(titleTTSellRate).append('\''); r.append(", ");
        r.append("titleTTBuyRate='").append(titleTTBuyRate).append('\''); r.append(", ");
        r.append("titleBankNoteSell='").append(titleBankNoteSell).append('\''); r.append(", ");
        r.append("titleBankNoteBuy='").append(titleBankNoteBuy).append('\''); r.append(", ");
        r.append("titleIBTSellRate='").append(titleIBTSellRate).append('\''); r.append(", ");
        r.append("titleIBTBuyRate='").append(titleIBTBuyRate).append('\''); r.append(", ");
        r.append("titleEffectiveDate='").append(titleEffectiveDate).append('\''); r.append(", ");
        r.append("titleTenantName='").append(titleTenantName).append('\''); r.append(", ");
        r.append("channelTenantMap='").append(channelTenantMap).append('\''); r.append(", ");
        r.append("channelCode='").append(channelCode).append('\''); r.append(", ");
        r.append("channelTenantIdList='").append(channelTenantIdList).append('\''); r.append(", ");
        r.append("fileFormatterId='").append(fileFormatterId).append('\''); r.append(", ");
        r.append("userId='").append(userId).append('\''); r.append(", ");
        // Last field takes no ', ' after it, so the text closes directly with '}'.
        r.append("formatDate='").append(formatDate).append('\'');
        r.append("}");
        return r.toString();
    }
}
