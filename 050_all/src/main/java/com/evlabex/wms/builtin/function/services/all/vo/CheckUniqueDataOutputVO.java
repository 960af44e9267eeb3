package com.evlabex.wms.builtin.function.services.all.vo;

import com.rendato.component.ams.framework.annotation.VO;
import com.evlabex.wms.helper.ValidationResponseVo;

/**
 * Result of checkUniqueData: isSuccess Y when no row matches, otherwise N with the configurator's
 * message.
 */
@VO
public class CheckUniqueDataOutputVO extends ValidationResponseVo {

}
