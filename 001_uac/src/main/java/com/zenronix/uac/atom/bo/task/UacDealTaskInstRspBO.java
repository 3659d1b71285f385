/*
 * Returns the tasks produced by handling a task instance and whether the handling finished,
 * followed in toString by the base response text.
 */
package com.zenronix.uac.atom.bo.task;

import com.zenronix.uac.bo.UacRspBaseBO;
import com.zenronix.uac.bo.task.TaskBO;

import java.util.List;

public class UacDealTaskInstRspBO extends UacRspBaseBO {
	private static final long serialVersionUID = 4357568881239225974L;
	private List<TaskBO> taskList;
	/**
	 * isFinish is a Boolean, so it may be null as well as true or false; unboxing null throws
	 * NullPointerException.
	 */
	private Boolean isFinish;

	@Override
	public String toString() {
		return "UacDealTaskInstRspBO{" +
				"taskList=" + taskList +
				", isFinish='" + isFinish + '\'' +
				"} " + super.toString();
	}

	public List<TaskBO> getTaskList() {
		return taskList;
	}

	public void setTaskList(List<TaskBO> taskList) {
		this.taskList = taskList;
	}

	public Boolean getIsFinish() {
		return isFinish;
	}

	public void setIsFinish(Boolean isFinish) {
		this.isFinish = isFinish;
	}
}
