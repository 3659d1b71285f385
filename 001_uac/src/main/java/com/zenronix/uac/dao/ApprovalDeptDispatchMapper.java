package com.zenronix.uac.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.uac.po.ApprovalDeptDispatchPO;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public interface ApprovalDeptDispatchMapper {

    /**
     * 插入操作
     * @param po
     * @return
     */
    int insert(ApprovalDeptDispatchPO po);

    /**
     * Returns the number of rows affected. 0 means no row matched.
     */
    int deleteById(long id);

    /**
     * Ids are int, so only ids within int range can be removed through this call.
     */
    int deleteByIds(int[] ids);

    int deleteBy(ApprovalDeptDispatchPO po);

    int updateById(ApprovalDeptDispatchPO po);

    /**
     * When no row matches, MyBatis returns null. If more than one row matches, it throws.
     */
    ApprovalDeptDispatchPO getModelById(long id);

    ApprovalDeptDispatchPO getModelBy(ApprovalDeptDispatchPO po);

    /**
     * 查询列表数据
     * @param po
     * @return
     */
    List<ApprovalDeptDispatchPO> getList(ApprovalDeptDispatchPO po);

    /**
     * 带分页
     * @param po
     * @param page
     * @return
     */
    List<ApprovalDeptDispatchPO> getListPage(ApprovalDeptDispatchPO po, Page<Map<String, Object>> page);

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
    int getCheckBy(ApprovalDeptDispatchPO po);

    /**
     * 批量插入操作
     * @param list
     */
    void insertBatch(List<ApprovalDeptDispatchPO> list);
}
