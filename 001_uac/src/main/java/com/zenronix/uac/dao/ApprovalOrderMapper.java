/*
 * MyBatis mapper for approval orders, found by the com.zenronix.uac.dao scan in
 * UacEngineConfiguration. Besides CRUD by id and by filter object, it has three lookups keyed by
 * an approval object and a paged list filtered by QryApprovalOrderBO instead of the PO.
 */
package com.zenronix.uac.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.uac.busi.bo.QryApprovalOrderBO;
import com.zenronix.uac.po.ApprovalObjPO;
import com.zenronix.uac.po.ApprovalOrderPO;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public interface ApprovalOrderMapper {

    /**
     * 插入
     *
     * @param po
     * @return
     */
    int insert(ApprovalOrderPO po);

    int deleteById(long id);

    int deleteByIds(int[] ids);

    int deleteBy(ApprovalOrderPO po);

    int updateById(ApprovalOrderPO po);

    /**
     * Returns null when no row has the id, as MyBatis does for a single-object select with no
     * result.
     */
    ApprovalOrderPO getModelById(long id);

    ApprovalOrderPO getModelBy(ApprovalOrderPO po);

    /**
     * 查询列表
     *
     * @param po
     * @return
     */
    List<ApprovalOrderPO> getList(ApprovalOrderPO po);

    List<ApprovalOrderPO> getListByObjId(ApprovalObjPO po);

    List<ApprovalOrderPO> getByObjId(ApprovalObjPO po);

    /**
     * Same parameter and return type as getByObjId; which rows it returns is set by its bound SQL
     * statement, so check that statement before swapping the two.
     */
    List<ApprovalOrderPO> getByObjIdSync(ApprovalObjPO po);

    /**
     * 查询分页列表数据
     *
     * @param po
     * @param page
     * @return
     */
    List<ApprovalOrderPO> getListPage(QryApprovalOrderBO po, Page<Map<String, Object>> page);

    /**
     * 根据id查询是否存在
     *
     * @param id
     * @return 0为不存在
     */
    int getCheckById(long id);

    /**
     * 根据对象属性查询是否存在
     *
     * @param po
     * @return 0为不存在
     */
    int getCheckBy(ApprovalOrderPO po);

    /**
     * 批量插入
     *
     * @param list
     */
    void insertBatch(List<ApprovalOrderPO> list);
}
