/*
 * Declares the data-access contract for interface log rows, keyed by a long log id. It provides
 * insert and batch insert, delete by id, by id array or by condition object, update by id, and
 * single, list and paged reads.
 */
package com.zenronix.uac.dao.task;

import com.ohaotian.plugin.db.Page;
import com.zenronix.uac.po.task.OrdInterLogPO;

import java.util.List;

/**
 * 接口日志 数据库操作接口类
 */
public interface UacOrdInterLogMapper {

    public int insert(OrdInterLogPO po);

    public int deleteById(long INTER_LOG_ID);

    public int deleteByIds(int[] INTER_LOG_IDS);

    public int deleteBy(OrdInterLogPO po);

    public int updateById(OrdInterLogPO po);

    public OrdInterLogPO getModelById(long INTER_LOG_ID);

    public OrdInterLogPO getModelBy(OrdInterLogPO po);

    public List<OrdInterLogPO> getList(OrdInterLogPO po);

    public List<OrdInterLogPO> getListPage(OrdInterLogPO po, Page<OrdInterLogPO> page);

    /**
     * Returns an int for the given id instead of the log row that getModelById returns.
     */
    public int getCheckById(long INTER_LOG_ID);

    public int getCheckBy(OrdInterLogPO po);

    public void insertBatch(List<OrdInterLogPO> pos);
}
