package com.zenronix.uac.util;

import com.zenronix.uac.bo.common.ApprovalOrderBO;
import com.zenronix.uac.constant.UacCommConstant;

public class FieldTranslationUtil {

    /**
     * Sets the status translation from the status code. A null status, or a code matching none of
     * the constants, leaves any existing translation as it was. A null argument throws
     * NullPointerException.
     */
    public static void approvalStatusStr(ApprovalOrderBO approvalOrderBO){
        if(null != approvalOrderBO.getStatus()){
            Integer status = approvalOrderBO.getStatus();
            if(UacCommConstant.STATUS.PENDING_REVIEW.equals(status)){
                approvalOrderBO.setStatusTranslation("待审核");
            }else if(UacCommConstant.STATUS.UNDER_REVIEW.equals(status)) {
                approvalOrderBO.setStatusTranslation("审核中");
            }else if(UacCommConstant.STATUS.REVIEW_COMPLETED.equals(status)){
                approvalOrderBO.setStatusTranslation("审核完成");
            }else if(UacCommConstant.STATUS.APPROVAL_REJECTION.equals(status)){
                approvalOrderBO.setStatusTranslation("审批驳回");
            }else if(UacCommConstant.STATUS.APPROVAL_WITHDRAWAL.equals(status)){
                approvalOrderBO.setStatusTranslation("审批撤销");
            }
        }
    }

    /**
     * Follows the same rule for the object type: a null or unknown type keeps the current
     * translation. SKU keeps its code as its label.
     */
    public static void approvalObjTypeStr(ApprovalOrderBO approvalOrderBO){
        if(null != approvalOrderBO.getObjType()){
            Integer objType = approvalOrderBO.getObjType();
            if(UacCommConstant.OBJ_TYPE.SKU.equals(objType)){
                approvalOrderBO.setObjTypeTranslation("SKU");
            }else if(UacCommConstant.OBJ_TYPE.COMMODITY.equals(objType)){
                approvalOrderBO.setObjTypeTranslation("商品");
            }else if(UacCommConstant.OBJ_TYPE.EVALUATION.equals(objType)) {
                approvalOrderBO.setObjTypeTranslation("评价");
            }else if(UacCommConstant.OBJ_TYPE.REPLY.equals(objType)){
                approvalOrderBO.setObjTypeTranslation("回复");
            }else if(UacCommConstant.OBJ_TYPE.MATTER.equals(objType)){
                approvalOrderBO.setObjTypeTranslation("事项");
            }else if(UacCommConstant.OBJ_TYPE.COUPON.equals(objType)){
                approvalOrderBO.setObjTypeTranslation("优惠券");
            }
        }
    }

}
