/*
 * Groups the approval module's shared codes as static constants, with nested classes acting as
 * namespaces for each code family: audit, order, task and process states, object types, deal types
 * and their Chinese display text. Several families reuse the same numbers or strings (1, 100 to
 * 104, "YES", "ACTIVE"), so a value only has meaning together with the family it was taken from.
 */
package com.zenronix.uac.constant;

/**
 * Integer codes are boxed, so compare them with equals: == between two Integer objects only
 * matches reliably inside the Integer cache range of -128 to 127, and CORE_ORDER_STATUS values
 * such as 1000 fall outside it.
 */
public class UacCommConstant {

    public static final String SP_KEY = ",";

    /**
     * Holds the same text as IS_FINISH.END, so a value compared against one also matches the
     * other.
     */
    public static final String PROCESS_FINISH_FLAG = "YES";

    /**
     * Task completion codes are 0 when created, 1 on success and -1 on failure, so only -1 marks a
     * failed task.
     */
    public static final Integer TASK_CREATE = 0;

    public static final Integer TASK_COMPLETE_SUCCESS = 1;

    public static final Integer TASK_COMPLETE_FAIL = -1;

    public static final Integer NO_PROCESS= 1;

    /**
     * Kept as the string "true", not a Boolean, so it can be compared with equals against string
     * values such as the property returned by ProperticeVo.getIsProcKey.
     */
    public static final String  IS_PROC_KEY="true";

    /**
     * 未删除
     */
    public static final Integer NOT_DEL = 0;

    //审批对象审核标识
    public static final class AUDIT_FLAG {
        //为0：无需审核
        public static final Integer NO_APPROVAL_REQUIRED = 0;
        //为1：需要审核
        public static final Integer NEED_APPROVAL = 1;
    }

    //订单状态
    public static final class ORDER_STATE {
        //撤销单
        public static final Integer REVOCATION_SLIP = 0;
        //正常订单
        public static final Integer NORMAL_ORDER = 1;
    }
    //订单完结标识
    public static final class FINISH_FLAG {
        //审核完结
        public static final Integer COMPLETION = 1;
        //审核中
        public static final Integer ON_THE_WAY = 0;
    }
    //审核状态
    public static final class STATUS {
        //待审核
        public static final Integer PENDING_REVIEW = 0;
        //审核中
        public static final Integer UNDER_REVIEW = 1;
        //审核完成
        public static final Integer REVIEW_COMPLETED = 2;
        //审批驳回
        public static final Integer APPROVAL_REJECTION = 3;
        //审批撤销
        public static final Integer APPROVAL_WITHDRAWAL = 4;

    }
    //任务类型
    public static final class TASK_TYPE {
        /**
         * Same value as HANDLE_TASK, so a task typed 101 matches both names; AUTO_TASK is 100.
         */
        public static final Integer TASK_TYPE_101 = 101;
        //处理任务
        public static final Integer HANDLE_TASK = 101;
        //自动任务
        public static final Integer AUTO_TASK = 100;

    }

    //记录类型
    public static final class RECORD_TYPE {
        //审核任务记录
        public static final Integer RECORD_TYPE_1 = 1;
    }

    //是否办结
    public static final class IS_FINISH {
        //已办结
        public static final String END = "YES";
        //未办结
        public static final String UNFINISHED = "NO";
    }
    //任务处理类型
    public static final class DEAL_TYPE {
        //任务领取
        public static final String TASK_COLLECTION = "CLAIM";
        //任务提交
        public static final String TASK_SUBMISSION = "COMPLETE";
        //任务撤销
        public static final String MISSION_ABORT = "STOP";
    }

    /**
     * Results are strings, with "0" meaning pass and "1" not pass, the reverse of AUDIT_FLAG and
     * FINISH_FLAG where 1 is the active case; compare them with equals on the string.
     */
    public static final class AUDIT_RESULT {
        //审核结果 通过
        public static final String PASS = "0";
        //审核结果 不通过
        public static final String NOT_PASS = "1";
    }
    //流程实例处理类型
    public static final class PROCESS_DEAL_TYPE {
        //流程激活
        public static final String ACTIVE = "ACTIVE";
        //流程暂停
        public static final String SUSPEND = "SUSPEND";
        //流程删除
        public static final String DELETE = "DELETE";
    }

    //审批对象类型
    public static final class OBJ_TYPE {
        //sku
        public static final Integer SKU = 1;
        //商品
        public static final Integer COMMODITY = 2;
        //评价
        public static final Integer EVALUATION = 3;
        //回复
        public static final Integer REPLY = 4;
        //事项
        public static final Integer MATTER = 5;
        //优惠券
        public static final Integer COUPON = 6;

        //订单
        public static final Integer ORDER = 1;
    }
    //审批对象类型翻译
    public static final class OBJ_TYPE_TRANSLATION {

        //SKU
        public static final String SKU="SKU";
        //商品
        public static final String COMMODITY ="商品";
        //评价
        public static final String EVALUATION ="评价";
        //回复
        public static final String REPLY ="回复";
        //事项
        public static final String MATTER ="事项";
        //优惠券
        public static final String COUPON ="优惠券";
    }
    //审批状态翻译
    public static final class STATUS_TRANSLATION {
        //待审核
        public static final String PENDING_REVIEW = "待审核";
        //审核中
        public static final String UNDER_REVIEW = "审核中";
        //审核完成
        public static final String REVIEW_COMPLETED = "审核完成";
        //审批驳回
        public static final String APPROVAL_REJECTION = "审批驳回";
        //审批撤销
        public static final String APPROVAL_WITHDRAWAL = "审批撤销";
    }

    //排序字段
    public static final class ORDER_BY {
        public static final String CREATE_TIME = "CREATE_TIME";
    }

    //审批单类型
    public static final class ORDER_TYPE {
        //非任务化审批单
        public static final Integer AUDIT_NO_TASK = 100;
    }

//    审批单是否发消息 0代表通知，1代表不通知
    public static final class MSG_GLAG{
        /**
         * YES is 0 and NO is 1, inverted from the usual 1-means-yes reading, so test against these
         * constants rather than treating the value as a boolean.
         */
        public static final Integer YES=0;
        public static final Integer NO=1;
    }

    public static final class TASK_STATE{
        //未处理
        public static final Integer UNPROCESS=100;
        //处理中
        public static final Integer PROCESSING=101;
        //已处理
        public static final Integer PROCESSED=102;
        //已撤销
        public static final Integer CANCEL=103;
    }

    /**
     * Task property codes 100 to 104 (common, reverse, error, wait, time) reuse the numbers of
     * TASK_STATE and TASK_TYPE, so the field a value came from decides its meaning.
     */
    public static final class TASK_PROPERTY{
        public static final Integer COMMON_TASK=100;
        public static final Integer REVERSE_TASK=101;
        public static final Integer ERROR_TASK=102;
        public static final Integer WAIT_TASK=103;
        public static final Integer TIME_TASK=104;
    }
    /**
     * CLAIM and COMPLETE match DEAL_TYPE, but termination here is "DELETE" while DEAL_TYPE uses
     * "STOP" for the abort case, so the two families are not interchangeable for that action.
     */
    public static final class TASK_DEAL_TYPE{


        //任务领取
        public static final String CLAIM="CLAIM";
        //任务提交
        public static final String COMPLETE = "COMPLETE";
        //任务终止
        public static final String DELETE= "DELETE";

    }

    /**
     * ACTIVE, SUSPEND and DELETE carry the same strings as PROCESS_DEAL_TYPE; COMPLETE exists only
     * here as a state.
     */
    public static final class PROC_STATE{
        public static final String ACTIVE = "ACTIVE";
        public static final String SUSPEND = "SUSPEND";
        public static final String DELETE = "DELETE";
        public static final String COMPLETE = "COMPLETE";
    }

    //订单完结标识
    public static final class CORE_ORDER_FINISH_FLAG {
        //流转中
        public static final Integer TRANSIT = 0;
        //已完结
        public static final Integer FINISH = 1;
    }

    //订单状态
    public static final class CORE_ORDER_STATUS {
        //已创建
        public static final Integer CREATE = 1000;
        //流转中
        public static final Integer CIRCULATE = 1001;
        //已完成
        public static final Integer FINISH = 1002;
        //已取消
        public static final Integer CANCEL = 1003;
        //已删除
        public static final Integer DELETED = 1004;
    }

    //客服工单状态类型
    public static final class ORD_STATE_TYPE_CODE {
        public static final String MAIN_ORDER = "A00";
    }

    //候选项类型  1代表用户  2代表岗位
    public static final class CandidateType {
        public static final Integer USER = 1;
        public static final Integer STATION = 2;

    }

}
