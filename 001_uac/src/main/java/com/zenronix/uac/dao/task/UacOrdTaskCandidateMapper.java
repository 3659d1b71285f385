/*
 * Declares the data-access contract for rows that link a workflow task to its candidates, keyed by
 * a long candidate id. It provides insert and batch insert, delete by id, by id array or by
 * condition object, update by id, and single, list and paged reads.
 */
package com.zenronix.uac.dao.task;

import com.ohaotian.plugin.db.Page;
import com.zenronix.uac.po.task.OrdTaskCandidatePO;

import java.util.List;

/**
 * 任务Task与候选人的关系表 数据库操作接口类
 */
public interface UacOrdTaskCandidateMapper {

    public int insert(OrdTaskCandidatePO po);

    public int deleteById(long CANDIDATE_ID);

    public int deleteByIds(int[] CANDIDATE_IDS);

    /**
     * Deletes by the fields set on the condition object rather than by id, which allows several
     * link rows to be removed at once.
     */
    public int deleteBy(OrdTaskCandidatePO po);

    public int updateById(OrdTaskCandidatePO po);

    public OrdTaskCandidatePO getModelById(long CANDIDATE_ID);

    public OrdTaskCandidatePO getModelBy(OrdTaskCandidatePO po);

    public List<OrdTaskCandidatePO> getList(OrdTaskCandidatePO po);

    public List<OrdTaskCandidatePO> getListPage(OrdTaskCandidatePO po, Page<OrdTaskCandidatePO> page);

    public int getCheckById(long CANDIDATE_ID);

    public int getCheckBy(OrdTaskCandidatePO po);

    public void insertBatch(List<OrdTaskCandidatePO> pos);
}
