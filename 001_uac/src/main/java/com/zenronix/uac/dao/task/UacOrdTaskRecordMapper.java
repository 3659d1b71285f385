/*
 * Declares the data-access contract for task workflow record rows, keyed by a long record id. It
 * provides insert and batch insert, delete by id, by id array or by condition object, update by
 * id, and single, list and paged reads.
 */
package com.zenronix.uac.dao.task;

import com.ohaotian.plugin.db.Page;
import com.zenronix.uac.po.task.OrdTaskRecordPO;

import java.util.List;

/**
 * 任务工作流记录表 数据库操作接口类
 */
public interface UacOrdTaskRecordMapper {

    public int insert(OrdTaskRecordPO po);

    public int deleteById(long TASK_RECORD_ID);

    public int deleteByIds(int[] TASK_RECORD_IDS);

    public int deleteBy(OrdTaskRecordPO po);

    public int updateById(OrdTaskRecordPO po);

    public OrdTaskRecordPO getModelById(long TASK_RECORD_ID);

    public OrdTaskRecordPO getModelBy(OrdTaskRecordPO po);

    public List<OrdTaskRecordPO> getList(OrdTaskRecordPO po);

    /**
     * Combines the condition object with a Page of the same record type for paged reading.
     */
    public List<OrdTaskRecordPO> getListPage(OrdTaskRecordPO po, Page<OrdTaskRecordPO> page);

    public int getCheckById(long TASK_RECORD_ID);

    public int getCheckBy(OrdTaskRecordPO po);

    public void insertBatch(List<OrdTaskRecordPO> pos);
}
