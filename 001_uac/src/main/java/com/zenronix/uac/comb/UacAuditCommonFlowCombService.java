/*
 * Service contract whose single method maps the comb-layer common-flow request to its comb-layer
 * response.
 */
package com.zenronix.uac.comb;

import com.zenronix.uac.comb.bo.UacAuditCommonFlowCombReqBO;
import com.zenronix.uac.comb.bo.UacAuditCommonFlowCombRspBO;

public interface UacAuditCommonFlowCombService {

    UacAuditCommonFlowCombRspBO dealCommonFlow(UacAuditCommonFlowCombReqBO reqBO);
}
