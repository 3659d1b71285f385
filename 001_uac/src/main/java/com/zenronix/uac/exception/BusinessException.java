/*
 * An unchecked business exception that carries a message code and optional arguments. Each
 * constructor also stores the new instance in a per-thread slot.
 */
package com.zenronix.uac.exception;

/**
 * 业务异常，带错误码
 */
public class BusinessException extends RuntimeException {
    /**
     * Each constructor sets this slot for the current thread, replacing any exception that was
     * stored there before.
     */
    private static final ThreadLocal<BusinessException> MQ_THREAD_EXCEPTION = new ThreadLocal<BusinessException>();

    private static final long serialVersionUID = -1814155355569144196L;

    private String msgCode;

    /**
     * Filled only by the constructor that takes a cause, where it holds the message as its single
     * element. After the two-argument constructor, getArgs returns null.
     */
    private String[] args;

    public String getMsgCode() {
        return msgCode;
    }

    public String[] getArgs() {
        return args;
    }

    /**
     * Returns the same text as getMessage().
     */
    public String getMsgInfo() {
        return this.getMessage();
    }

    public BusinessException(String msgId, String message) {
        super(message);
        this.msgCode = msgId;
        MQ_THREAD_EXCEPTION.set(this);
    }

    public BusinessException(String msgId, String message, Throwable cause) {
        super(message, cause);
        this.args = new String[1];
        this.args[0] = message;
        this.msgCode = msgId;
        MQ_THREAD_EXCEPTION.set(this);
    }

}
