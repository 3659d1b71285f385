package com.zenronix.uac.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.uac.po.ApprovalObjPO;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public interface ApprovalObjMapper {


    /**
     * 插入操作
     * @param po
     * @return
     */
    int insert(ApprovalObjPO po);

    /**
     * Returns the number of rows deleted. 0 means the id was not found.
     */
    int deleteById(long id);

    /**
     * Ids are int, so ids above int range cannot be passed here.
     */
    int deleteByIds(int[] ids);

    int deleteBy(ApprovalObjPO po);

    int updateById(ApprovalObjPO po);

    /**
     * When no row matches, MyBatis returns null. If more than one row matches, it throws.
     */
    ApprovalObjPO getModelById(long id);

    ApprovalObjPO getModelBy(ApprovalObjPO po);

    /**
     * 查询列表数据
     * @param po
     * @return
     */
    List<ApprovalObjPO> getList(ApprovalObjPO po);

    /**
     * 带分页
     * @param po
     * @param page
     * @return
     */
    List<ApprovalObjPO> getListPage(ApprovalObjPO po, Page<Map<String, Object>> page);

    /**
     * 根据id查询是否存在
     * @param id
     * @return 0为不存在
     */
    int getCheckById(long id);

    /**
     * 根据对象属性查询是否存在
     * @param po
     * @return 0为不存在
     */
    int getCheckBy(ApprovalObjPO po);

    /**
     * 批量插入操作
     * @param list
     */
    void insertBatch(List<ApprovalObjPO> list);

}
