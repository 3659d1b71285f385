/*
 * Gathers what is needed to write one audit log entry for an approval step: the order and audit
 * order it belongs to, the result and advice, the current step and its operator, the previous
 * operator, and the next step and operator, plus times, a download value and a string map of extra
 * values. It is a plain serializable holder with a getter and setter for each field and a toString
 * that lists every field.
 */
package com.zenronix.uac.atom.bo;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

public class UacCreateAuditLogReqBO implements Serializable {
	/**
	 * Changing serialVersionUID makes instances serialized under the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -8002294748110629610L;
	private String download;
	/**
	 * ext, createTime and dealTime are mutable objects stored by reference; the getters return the
	 * same instances, so edits made through them alter this request.
	 */
	private Map<String, String> ext;
	private Date createTime;
	private Date dealTime;

	/**
	 * The explicit null initialisers match Java's default for reference fields, so fields written
	 * with and without them, such as objType or orderId, start out the same.
	 */
	private Long id = null;
	/**
	 * auditOrderId and orderId are separate fields; setting one leaves the other untouched, so a
	 * caller must fill whichever one the consumer reads.
	 */
	private Long auditOrderId = null;
	private Integer auditResult = null;// 审批结果
	private String auditAdvice = null;
	private String operid = null;
	private String operDept = null;
	private String stepId = null;
	private String stepName = null;
	private String stepDesc = null;
	/**
	 * preOperId pairs with preOperName further down; the two are set independently and nothing
	 * keeps them consistent.
	 */
	private String preOperId = null;
	private Integer objType;
	private Integer objNum;
	private String orderBy = null;
	private Long orderId;

	/**
	 * The next* fields describe the step and operator that follow; nextStepId sits apart from them
	 * further down but belongs with them.
	 */
	private String nextStepName = null;
	private String nextStepDesc = null;
	private String nextOperId = null;
	private String nextOperName = null;
	/**
	 * finish is an Integer, so a null value must be checked before comparing it with an int, since
	 * unboxing null throws NullPointerException.
	 */
	private Integer finish = null;
	private String operName = null;

	private String nextStepId = null;// 下一步流程岗位
	private String preOperName = null;// 前一操作人员姓名

	public String getDownload() {
		return download;
	}

	public void setDownload(String download) {
		this.download = download;
	}

	public Map<String, String> getExt() {
		return ext;
	}

	public void setExt(Map<String, String> ext) {
		this.ext = ext;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getDealTime() {
		return dealTime;
	}

	public void setDealTime(Date dealTime) {
		this.dealTime = dealTime;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getAuditOrderId() {
		return auditOrderId;
	}

	public void setAuditOrderId(Long auditOrderId) {
		this.auditOrderId = auditOrderId;
	}

	public Integer getAuditResult() {
		return auditResult;
	}

	public void setAuditResult(Integer auditResult) {
		this.auditResult = auditResult;
	}

	public String getAuditAdvice() {
		return auditAdvice;
	}

	public void setAuditAdvice(String auditAdvice) {
		this.auditAdvice = auditAdvice;
	}

	public String getOperid() {
		return operid;
	}

	public void setOperid(String operid) {
		this.operid = operid;
	}

	public String getOperDept() {
		return operDept;
	}

	public void setOperDept(String operDept) {
		this.operDept = operDept;
	}

	public String getStepId() {
		return stepId;
	}

	public void setStepId(String stepId) {
		this.stepId = stepId;
	}

	public String getStepName() {
		return stepName;
	}

	public void setStepName(String stepName) {
		this.stepName = stepName;
	}

	public String getStepDesc() {
		return stepDesc;
	}

	public void setStepDesc(String stepDesc) {
		this.stepDesc = stepDesc;
	}

	public String getPreOperId() {
		return preOperId;
	}

	public void setPreOperId(String preOperId) {
		this.preOperId = preOperId;
	}

	public Integer getObjType() {
		return objType;
	}

	public void setObjType(Integer objType) {
		this.objType = objType;
	}

	public Integer getObjNum() {
		return objNum;
	}

	public void setObjNum(Integer objNum) {
		this.objNum = objNum;
	}

	public String getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public String getNextStepName() {
		return nextStepName;
	}

	public void setNextStepName(String nextStepName) {
		this.nextStepName = nextStepName;
	}

	public String getNextStepDesc() {
		return nextStepDesc;
	}

	public void setNextStepDesc(String nextStepDesc) {
		this.nextStepDesc = nextStepDesc;
	}

	public String getNextOperId() {
		return nextOperId;
	}

	public void setNextOperId(String nextOperId) {
		this.nextOperId = nextOperId;
	}

	public String getNextOperName() {
		return nextOperName;
	}

	public void setNextOperName(String nextOperName) {
		this.nextOperName = nextOperName;
	}

	public Integer getFinish() {
		return finish;
	}

	public void setFinish(Integer finish) {
		this.finish = finish;
	}

	public String getOperName() {
		return operName;
	}

	public void setOperName(String operName) {
		this.operName = operName;
	}

	public String getNextStepId() {
		return nextStepId;
	}

	public void setNextStepId(String nextStepId) {
		this.nextStepId = nextStepId;
	}

	public String getPreOperName() {
		return preOperName;
	}

	public void setPreOperName(String preOperName) {
		this.preOperName = preOperName;
	}

	/**
	 * String fields print inside single quotes, so an unset one shows as 'null', while numbers,
	 * dates and the map print unquoted; ext prints through Map.toString.
	 */
	@Override
	public String toString() {
		return "UacCreateAuditLogReqBO{" +
				"download='" + download + '\'' +
				", ext=" + ext +
				", createTime=" + createTime +
				", dealTime=" + dealTime +
				", id=" + id +
				", auditOrderId=" + auditOrderId +
				", auditResult=" + auditResult +
				", auditAdvice='" + auditAdvice + '\'' +
				", operid='" + operid + '\'' +
				", operDept='" + operDept + '\'' +
				", stepId='" + stepId + '\'' +
				", stepName='" + stepName + '\'' +
				", stepDesc='" + stepDesc + '\'' +
				", preOperId='" + preOperId + '\'' +
				", objType=" + objType +
				", objNum=" + objNum +
				", orderBy='" + orderBy + '\'' +
				", orderId=" + orderId +
				", nextStepName='" + nextStepName + '\'' +
				", nextStepDesc='" + nextStepDesc + '\'' +
				", nextOperId='" + nextOperId + '\'' +
				", nextOperName='" + nextOperName + '\'' +
				", finish=" + finish +
				", operName='" + operName + '\'' +
				", nextStepId='" + nextStepId + '\'' +
				", preOperName='" + preOperName + '\'' +
				'}';
	}
}
