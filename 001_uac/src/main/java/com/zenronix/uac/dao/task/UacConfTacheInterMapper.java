/*
 * Declares a single query that returns the step-to-interface link records matching the fields of a
 * condition object.
 */
package com.zenronix.uac.dao.task;

import com.zenronix.uac.po.task.ConfTacheInterPO;

import java.util.List;

/**
 * 环节接口关系表
 */
public interface UacConfTacheInterMapper {
	
	List<ConfTacheInterPO> getListBy(ConfTacheInterPO confTacheInterPO);
	
}
