/*
 * Declares the data-access contract for the intermediate table used while settlement vouchers are
 * processed, keyed by a long process id. It provides insert and batch insert, delete by id, by id
 * array or by condition object, update by id, and single, list and paged reads.
 */
package com.zenronix.uac.dao.task;

import com.ohaotian.plugin.db.Page;
import com.zenronix.uac.po.task.OrdVoucherProcessPO;

import java.util.List;

/**
 * 结算单处理中间表 数据库操作接口类
 */
public interface UacOrdVoucherProcessMapper {

    public int insert(OrdVoucherProcessPO po);

    public int deleteById(long PROCESS_ID);

    public int deleteByIds(int[] PROCESS_IDS);

    /**
     * Removes rows by the fields set on the condition object rather than by id.
     */
    public int deleteBy(OrdVoucherProcessPO po);

    public int updateById(OrdVoucherProcessPO po);

    public OrdVoucherProcessPO getModelById(long PROCESS_ID);

    public OrdVoucherProcessPO getModelBy(OrdVoucherProcessPO po);

    public List<OrdVoucherProcessPO> getList(OrdVoucherProcessPO po);

    public List<OrdVoucherProcessPO> getListPage(OrdVoucherProcessPO po, Page<OrdVoucherProcessPO> page);

    public int getCheckById(long PROCESS_ID);

    public int getCheckBy(OrdVoucherProcessPO po);

    public void insertBatch(List<OrdVoucherProcessPO> pos);
}
