/*
 * Declares the data-access contract for step-state configuration rows, which are keyed by a long
 * version id. It covers single and batch insert, delete by id, by id array or by condition object,
 * update by id, and single, list and paged reads.
 */
package com.zenronix.uac.dao.task;

import com.ohaotian.plugin.db.Page;
import com.zenronix.uac.po.task.ConfTacheStatePO;

import java.util.List;

/**
 * 环节状态配置表 数据库操作接口类
 */
public interface UacConfTacheStateMapper {

    public int insert(ConfTacheStatePO po);

    public int deleteById(long TAC_STATE_VERSION_ID);

    /**
     * Takes an int array, while the single-row delete and lookups take a long id.
     */
    public int deleteByIds(int[] TAC_STATE_VERSION_IDS);

    public int deleteBy(ConfTacheStatePO po);

    public int updateById(ConfTacheStatePO po);

    public ConfTacheStatePO getModelById(long TAC_STATE_VERSION_ID);

    public ConfTacheStatePO getModelBy(ConfTacheStatePO po);

    public List<ConfTacheStatePO> getList(ConfTacheStatePO po);

    public List<ConfTacheStatePO> getListPage(ConfTacheStatePO po, Page<ConfTacheStatePO> page);

    public int getCheckById(long TAC_STATE_VERSION_ID);

    public int getCheckBy(ConfTacheStatePO po);

    /**
     * Returns void, so unlike insert the caller receives no affected-row count.
     */
    public void insertBatch(List<ConfTacheStatePO> pos);
}
