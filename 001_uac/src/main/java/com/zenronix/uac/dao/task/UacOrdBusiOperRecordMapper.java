/*
 * Declares the data-access contract for business operation records, keyed by a long record id. It
 * provides insert and batch insert, deletes by id, by id array or by condition object, update by
 * id, and single, list and paged reads.
 */
package com.zenronix.uac.dao.task;

import com.ohaotian.plugin.db.Page;
import com.zenronix.uac.po.task.OrdBusiOperRecordPO;

import java.util.List;

/**
 * 业务操作记录表 数据库操作接口类
 */
public interface UacOrdBusiOperRecordMapper {

    public int insert(OrdBusiOperRecordPO po);

    public int deleteById(long OPER_RECORD_ID);

    public int deleteByIds(int[] OPER_RECORD_IDS);

    public int deleteBy(OrdBusiOperRecordPO po);

    public int updateById(OrdBusiOperRecordPO po);

    public OrdBusiOperRecordPO getModelById(long OPER_RECORD_ID);

    public OrdBusiOperRecordPO getModelBy(OrdBusiOperRecordPO po);

    public List<OrdBusiOperRecordPO> getList(OrdBusiOperRecordPO po);

    /**
     * Pairs the condition object with a Page typed to the same record class for the paged read.
     */
    public List<OrdBusiOperRecordPO> getListPage(OrdBusiOperRecordPO po, Page<OrdBusiOperRecordPO> page);

    public int getCheckById(long OPER_RECORD_ID);

    /**
     * Returns an int rather than a record, taking the same condition object as getModelBy.
     */
    public int getCheckBy(OrdBusiOperRecordPO po);

    public void insertBatch(List<OrdBusiOperRecordPO> pos);
}
