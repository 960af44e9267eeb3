/*
 * Declares the operations the request handler delegates to, one for each endpoint, each taking a
 * typed input VO and returning a typed output VO.
 */
package com.evlabex.wms.pcccastandinginstruction.service;

import com.evlabex.wms.pcccastandinginstruction.vo.GetDetailPendingTaskUpdateInput;
import com.evlabex.wms.pcccastandinginstruction.vo.GetDetailPendingTaskUpdateOutput;
import com.evlabex.wms.pcccastandinginstruction.vo.GetDropListStandingInstructionInput;
import com.evlabex.wms.pcccastandinginstruction.vo.GetDropListStandingInstructionOutput;
import com.evlabex.wms.pcccastandinginstruction.vo.GetOldValueDetailPendingTaskInput;
import com.evlabex.wms.pcccastandinginstruction.vo.GetOldValueDetailPendingTaskOutput;
import com.evlabex.wms.pcccastandinginstruction.vo.GetStandingInstructionDataInput;
import com.evlabex.wms.pcccastandinginstruction.vo.GetStandingInstructionDataOutput;
import com.evlabex.wms.pcccastandinginstruction.vo.UpdateStandingInstructionInput;
import com.evlabex.wms.pcccastandinginstruction.vo.UpdateStandingInstructionOutput;

import java.util.Map;

/**
 * The handler calls every method only after it has copied and null-checked the input VO and passed
 * the timeout check, with inputMap already holding the resolved structure and Long start time and
 * timeout.
 */
public interface PcccastandinginstructionService {
	/**
	 * The handler turns each readable property of the returned VO, including class, into a
	 * response key.
	 */
	public GetStandingInstructionDataOutput getStandingInstructionData(GetStandingInstructionDataInput input, Map inputMap);
	public GetDropListStandingInstructionOutput getDropListStandingInstruction(GetDropListStandingInstructionInput input, Map inputMap);
	public UpdateStandingInstructionOutput updateStandingInstruction(UpdateStandingInstructionInput input, Map inputMap);
	public GetDetailPendingTaskUpdateOutput getDetailPendingTaskUpdate(GetDetailPendingTaskUpdateInput input, Map inputMap);
	public GetOldValueDetailPendingTaskOutput getOldValueDetailPendingTask(GetOldValueDetailPendingTaskInput input, Map inputMap);
}
