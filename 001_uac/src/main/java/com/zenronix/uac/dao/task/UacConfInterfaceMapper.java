/*
 * Declares a single lookup that returns one interface-configuration record matching the fields of
 * a condition object.
 */
package com.zenronix.uac.dao.task;

import com.zenronix.uac.po.task.ConfInterfacePO;

/**
 * 接口配置表
 */
public interface UacConfInterfaceMapper {

	ConfInterfacePO getModelBy(ConfInterfacePO con);
}
