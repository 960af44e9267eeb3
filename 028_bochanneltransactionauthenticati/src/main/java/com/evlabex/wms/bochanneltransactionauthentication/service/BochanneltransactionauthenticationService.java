/*
 * Declares the five operations that the facade in this package calls once a request has passed its
 * checks and resolved to the BASE structure. Each takes the typed input object and the shared
 * context map, which by then holds the resolved structure and the Long start time and timeout, and
 * returns a typed result whose readable properties become the caller's response map.
 */
package com.evlabex.wms.bochanneltransactionauthentication.service;

import com.evlabex.wms.bochanneltransactionauthentication.vo.GetChannelAuthenticationTypeByChannelCodeListInput;
import com.evlabex.wms.bochanneltransactionauthentication.vo.GetChannelAuthenticationTypeByChannelCodeListOutput;
import com.evlabex.wms.bochanneltransactionauthentication.vo.GetDetailChannelTransactionAuthInput;
import com.evlabex.wms.bochanneltransactionauthentication.vo.GetDetailChannelTransactionAuthOutput;
import com.evlabex.wms.bochanneltransactionauthentication.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.bochanneltransactionauthentication.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.bochanneltransactionauthentication.vo.SearchChannelTransactionAuthInput;
import com.evlabex.wms.bochanneltransactionauthentication.vo.SearchChannelTransactionAuthOutput;
import com.evlabex.wms.bochanneltransactionauthentication.vo.UpdataeEecuteWFInput;
import com.evlabex.wms.bochanneltransactionauthentication.vo.UpdataeEecuteWFOutput;

import java.util.Map;

/**
 * Any exception an implementation throws reaches the caller only as a map with isSuccess N and the
 * exception message.
 */
public interface BochanneltransactionauthenticationService {
    public GetDetailChannelTransactionAuthOutput getDetailChannelTransactionAuth(GetDetailChannelTransactionAuthInput input, Map inputMap);

    public SearchChannelTransactionAuthOutput searchChannelTransactionAuth(SearchChannelTransactionAuthInput input, Map inputMap);

    public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput input, Map inputMap);

    public UpdataeEecuteWFOutput updataeEecuteWF(UpdataeEecuteWFInput input, Map inputMap);

    public GetChannelAuthenticationTypeByChannelCodeListOutput getChannelAuthenticationTypeByChannelCodeList(GetChannelAuthenticationTypeByChannelCodeListInput input, Map inputMap);
}
