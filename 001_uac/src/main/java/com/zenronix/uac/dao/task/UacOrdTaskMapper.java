/*
 * Declares the data-access contract for order workflow task rows, keyed by a long task id. It has
 * the same create, delete, update and read set as the other task mappers, plus a lookup by
 * condition object that returns one task and a bulk read by a list of ids.
 */
package com.zenronix.uac.dao.task;

import com.ohaotian.plugin.db.Page;
import com.zenronix.uac.po.task.OrdTaskPO;

import java.util.List;

/**
 * 订单工作流任务Task表 数据库操作接口类
 */
public interface UacOrdTaskMapper {

    public int insert(OrdTaskPO po);

    public int deleteById(long TASK_ID);

    public int deleteByIds(int[] TASK_IDS);

    public int deleteBy(OrdTaskPO po);

    public int updateById(OrdTaskPO po);

    public OrdTaskPO getModelById(long TASK_ID);

    public OrdTaskPO getModelBy(OrdTaskPO po);

    public List<OrdTaskPO> getList(OrdTaskPO po);

    public List<OrdTaskPO> getListPage(OrdTaskPO po, Page<OrdTaskPO> page);

    public int getCheckById(long TASK_ID);

    public int getCheckBy(OrdTaskPO po);

    public void insertBatch(List<OrdTaskPO> pos);

    /**
     * Takes and returns an OrdTaskPO, so the caller passes its condition in the same record type
     * it gets back.
     */
    OrdTaskPO queryDealTaskId(OrdTaskPO ordTask);

    /**
     * Receives the ids as strings, while deleteById and getModelById take a long.
     */
    List<OrdTaskPO> qryTaskListByIds(List<String> ordTaskList);
}
