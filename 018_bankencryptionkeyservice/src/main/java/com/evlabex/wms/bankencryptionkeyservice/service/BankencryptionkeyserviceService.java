/*
 * Declares the six operations that the map-based facade delegates to. Each one takes a typed input
 * VO plus the shared context map and returns a typed output VO. Implementations receive the
 * context map after its structure, start time and timeout entries have been validated and
 * rewritten.
 */
package com.evlabex.wms.bankencryptionkeyservice.service;

import com.evlabex.wms.bankencryptionkeyservice.vo.GetBankEncryptionKeyInput;
import com.evlabex.wms.bankencryptionkeyservice.vo.GetBankEncryptionKeyOutput;
import com.evlabex.wms.bankencryptionkeyservice.vo.GetDetailBankEncryptionInput;
import com.evlabex.wms.bankencryptionkeyservice.vo.GetDetailBankEncryptionOutput;
import com.evlabex.wms.bankencryptionkeyservice.vo.GetDetailBankEncryptionPendingTaskInput;
import com.evlabex.wms.bankencryptionkeyservice.vo.GetDetailBankEncryptionPendingTaskOutput;
import com.evlabex.wms.bankencryptionkeyservice.vo.GetDownloadDetailBankEncryptionInput;
import com.evlabex.wms.bankencryptionkeyservice.vo.GetDownloadDetailBankEncryptionOutput;
import com.evlabex.wms.bankencryptionkeyservice.vo.GetDownloadPendingTaskDetailInput;
import com.evlabex.wms.bankencryptionkeyservice.vo.GetDownloadPendingTaskDetailOutput;
import com.evlabex.wms.bankencryptionkeyservice.vo.UpdateBankEncryptionKeyExecuteWFInput;
import com.evlabex.wms.bankencryptionkeyservice.vo.UpdateBankEncryptionKeyExecuteWFOutput;

import java.util.Map;

/**
 * The facade reads nothing from a returned VO itself. It copies every readable property into the
 * caller's map, so a getter added to an output VO becomes a new output key.
 */
public interface BankencryptionkeyserviceService {

 	/**
 	 * Called only when the validated structure is BASE. A null return makes the facade's copy
 	 * throw, which yields an error map.
 	 */
 	public GetDetailBankEncryptionOutput getDetailBankEncryption(GetDetailBankEncryptionInput inputVO , Map inputMap);

 	/**
 	 * The context map arrives with _startTime_ and _timeout_ already converted to Long.
 	 */
 	public UpdateBankEncryptionKeyExecuteWFOutput updateBankEncryptionKeyExecuteWF(UpdateBankEncryptionKeyExecuteWFInput inputVO , Map inputMap);

 	public GetDetailBankEncryptionPendingTaskOutput getDetailBankEncryptionPendingTask(GetDetailBankEncryptionPendingTaskInput inputVO , Map inputMap);

 	public GetDownloadDetailBankEncryptionOutput getDownloadDetailBankEncryption(GetDownloadDetailBankEncryptionInput inputVO , Map inputMap);

 	public GetDownloadPendingTaskDetailOutput getDownloadPendingTaskDetail(GetDownloadPendingTaskDetailInput inputVO , Map inputMap);

 	public GetBankEncryptionKeyOutput getBankEncryptionKey(GetBankEncryptionKeyInput inputVO , Map inputMap);

 
}
