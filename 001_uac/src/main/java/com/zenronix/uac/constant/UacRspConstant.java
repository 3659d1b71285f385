/*
 * Response code and description pairs: "0000" with 成功 for success and "8888" with 失败 for failure.
 */
package com.zenronix.uac.constant;

public class UacRspConstant {

    public static final String RESP_CODE_SUCCESS = "0000";

    public static final String RESP_DESC_SUCCESS = "成功";

    public static final String RESP_CODE_ERROR = "8888";

    public static final String RESP_DESC_ERROR = "失败";


}
