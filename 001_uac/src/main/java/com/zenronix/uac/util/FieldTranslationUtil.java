/*
 * Fills the human-readable translation fields of an ApprovalOrderBO from its integer status and
 * object-type codes, using the code-to-text pairs held in UacCommConstant. Both methods change the
 * passed object in place and return nothing, so callers read the result back from the same
 * instance. The two methods are independent and can be called in either order.
 */
package com.zenronix.uac.util;

import com.zenronix.uac.bo.common.ApprovalOrderBO;
import com.zenronix.uac.constant.UacCommConstant;

public class FieldTranslationUtil {

    /**
     * Sets statusTranslation by checking status against five known codes in turn. A null status,
     * or a code outside those five, leaves statusTranslation as it was, so an earlier or null
     * value may remain.
     */
    public static void approvalStatusStr(ApprovalOrderBO approvalOrderBO){
        if(null != approvalOrderBO.getStatus()){
            Integer status = approvalOrderBO.getStatus();
            if(UacCommConstant.STATUS.PENDING_REVIEW.equals(status)){
                approvalOrderBO.setStatusTranslation(UacCommConstant.STATUS_TRANSLATION.PENDING_REVIEW);
            }else if(UacCommConstant.STATUS.UNDER_REVIEW.equals(status)) {
                approvalOrderBO.setStatusTranslation(UacCommConstant.STATUS_TRANSLATION.UNDER_REVIEW);
            }else if(UacCommConstant.STATUS.REVIEW_COMPLETED.equals(status)){
                approvalOrderBO.setStatusTranslation(UacCommConstant.STATUS_TRANSLATION.REVIEW_COMPLETED);
            }else if(UacCommConstant.STATUS.APPROVAL_REJECTION.equals(status)){
                approvalOrderBO.setStatusTranslation(UacCommConstant.STATUS_TRANSLATION.APPROVAL_REJECTION);
            }else if(UacCommConstant.STATUS.APPROVAL_WITHDRAWAL.equals(status)){
                approvalOrderBO.setStatusTranslation(UacCommConstant.STATUS_TRANSLATION.APPROVAL_WITHDRAWAL);
            }
        }
    }

    /**
     * Follows the same pattern for objType across six codes, from SKU through COUPON, and the
     * first match wins. A null or unmatched code leaves objTypeTranslation unchanged.
     */
    public static void approvalObjTypeStr(ApprovalOrderBO approvalOrderBO){
        if(null != approvalOrderBO.getObjType()){
            Integer objType = approvalOrderBO.getObjType();
            if(UacCommConstant.OBJ_TYPE.SKU.equals(objType)){
                approvalOrderBO.setObjTypeTranslation(UacCommConstant.OBJ_TYPE_TRANSLATION.SKU);
            }else if(UacCommConstant.OBJ_TYPE.COMMODITY.equals(objType)){
                approvalOrderBO.setObjTypeTranslation(UacCommConstant.OBJ_TYPE_TRANSLATION.COMMODITY);
            }else if(UacCommConstant.OBJ_TYPE.EVALUATION.equals(objType)) {
                approvalOrderBO.setObjTypeTranslation(UacCommConstant.OBJ_TYPE_TRANSLATION.EVALUATION);
            }else if(UacCommConstant.OBJ_TYPE.REPLY.equals(objType)){
                approvalOrderBO.setObjTypeTranslation(UacCommConstant.OBJ_TYPE_TRANSLATION.REPLY);
            }else if(UacCommConstant.OBJ_TYPE.MATTER.equals(objType)){
                approvalOrderBO.setObjTypeTranslation(UacCommConstant.OBJ_TYPE_TRANSLATION.MATTER);
            }else if(UacCommConstant.OBJ_TYPE.COUPON.equals(objType)){
                approvalOrderBO.setObjTypeTranslation(UacCommConstant.OBJ_TYPE_TRANSLATION.COUPON);
            }
        }
    }

}
