/*
 * Error codes as strings: 8000 for parameter validation failures, and 5001, 6001 and 7001 for
 * general failures in the atomic, business and combined service layers.
 */
package com.zenronix.uac.constant;

public class UacExceptionConstant {
    /**
     * 参数校验异常
     */
    public static final String PARAM_VERIFY_EXCEPTION = "8000";

    /**
     * 原子通用异常
     */
    public static final String ATOM_SERVICE_COMMON_EXCEPTION = "5001";

    /**
     * 业务通用异常
     */
    public static final String BUSI_SERVICE_COMMON_EXCEPTION = "6001";

    /**
     * 组合通用异常
     */
    public static final String COMB_SERVICE_COMMON_EXCEPTION = "7001";
}
