/*
 * Declares the data-access contract for the log that records how many times work was submitted to
 * the workflow, keyed by a long log id. It provides insert and batch insert, several deletes,
 * update by id, and single, list and paged reads.
 */
package com.zenronix.uac.dao.task;

import com.ohaotian.plugin.db.Page;
import com.zenronix.uac.po.task.OrdSubmitWfQuLogPO;

import java.util.List;

/**
 * 提交工作流次数记录表 数据库操作接口类
 */
public interface UacOrdSubmitWfQuLogMapper {

    public int insert(OrdSubmitWfQuLogPO po);

    public int deleteById(long LOG_ID);

    public int deleteByIds(int[] LOG_IDS);

    public int deleteBy(OrdSubmitWfQuLogPO po);

    public int updateById(OrdSubmitWfQuLogPO po);

    public OrdSubmitWfQuLogPO getModelById(long LOG_ID);

    public OrdSubmitWfQuLogPO getModelBy(OrdSubmitWfQuLogPO po);

    public List<OrdSubmitWfQuLogPO> getList(OrdSubmitWfQuLogPO po);

    public List<OrdSubmitWfQuLogPO> getListPage(OrdSubmitWfQuLogPO po, Page<OrdSubmitWfQuLogPO> page);

    public int getCheckById(long LOG_ID);

    public int getCheckBy(OrdSubmitWfQuLogPO po);

    /**
     * Returns void, unlike insert, which reports an int to its caller.
     */
    public void insertBatch(List<OrdSubmitWfQuLogPO> pos);
}
