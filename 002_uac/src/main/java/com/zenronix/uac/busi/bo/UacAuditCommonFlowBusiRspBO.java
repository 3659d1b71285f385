/*
 * Carries the outcome of a shared audit flow step: a nullable finish flag and a list of TaskBO
 * entries, on top of the fields inherited from UacRspBaseBO. Equality and hashing first defer to
 * the parent and then fold in both own fields, so two responses match only when inherited state,
 * flag and list all agree.
 */
package com.zenronix.uac.busi.bo;

import com.zenronix.uac.bo.UacRspBaseBO;
import com.zenronix.uac.bo.common.TaskBO;

import java.util.List;

public class UacAuditCommonFlowBusiRspBO extends UacRspBaseBO {

    private static final long serialVersionUID = 2257362750463971336L;

    private Boolean                             finish;

    private List<TaskBO>                        taskList;

    /**
     * Runs the parent comparison after canEqual, so a response that differs only in inherited
     * fields is unequal; the task lists compare element by element, in order, through List.equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UacAuditCommonFlowBusiRspBO)) {
            return false;
        }
        final UacAuditCommonFlowBusiRspBO other = (UacAuditCommonFlowBusiRspBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final Object this$finish = this.getFinish();
        final Object other$finish = other.getFinish();
        if (this$finish == null ? other$finish != null : !this$finish.equals(other$finish)) {
            return false;
        }
        final Object this$taskList = this.getTaskList();
        final Object other$taskList = other.getTaskList();
        if (this$taskList == null ? other$taskList != null : !this$taskList.equals(other$taskList)) {
            return false;
        }
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof UacAuditCommonFlowBusiRspBO;
    }

    /**
     * Seeds with the parent hash so inherited fields count, then for each own field multiplies by
     * 59 and adds its hash, or 43 when null, reading the same fields as equals.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $finish = this.getFinish();
        result = result * PRIME + ($finish == null ? 43 : $finish.hashCode());
        final Object $taskList = this.getTaskList();
        result = result * PRIME + ($taskList == null ? 43 : $taskList.hashCode());
        return result;
    }

    public Boolean getFinish() {
        return this.finish;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this response and
     * its hash.
     */
    public List<TaskBO> getTaskList() {
        return this.taskList;
    }

    public void setFinish(final Boolean finish) {
        this.finish = finish;
    }

    public void setTaskList(final List<TaskBO> taskList) {
        this.taskList = taskList;
    }

    @Override
    public String toString() {
        return "UacAuditCommonFlowBusiRspBO(finish=" + this.getFinish() + ", taskList=" + this.getTaskList() +
               ")";
    }
}
