/*
 * Persists one business operation record for an order. createBusiOperRecord checks five required
 * fields through validParam, copies the matching request properties into a record entity and gives
 * it an id from the Sequence singleton. It then inserts the record through the mapper that the
 * constructor injects, all within a Spring transaction. Validation failures and insert failures
 * both surface as BusinessException, with different exception codes; a successful call returns the
 * success code.
 */
package com.zenronix.uac.atom.impl.task;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.uac.atom.bo.task.UacBusiOperRecordReqBO;
import com.zenronix.uac.atom.bo.task.UacBusiOperRecordRspBO;
import com.zenronix.uac.atom.task.UacBusiOperRecordAtomService;
import com.zenronix.uac.constant.UacExceptionConstant;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.dao.task.UacOrdBusiOperRecordMapper;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.uac.po.task.OrdBusiOperRecordPO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("uacBusiOperRecordAtomService")
public class UacBusiOperRecordAtomServiceImpl implements UacBusiOperRecordAtomService {

    private static final Logger logger = LoggerFactory.getLogger(UacBusiOperRecordAtomServiceImpl.class);

    private UacOrdBusiOperRecordMapper ordBusiOperRecordMapper;

    @Autowired
    public UacBusiOperRecordAtomServiceImpl(UacOrdBusiOperRecordMapper ordBusiOperRecordMapper) {
        this.ordBusiOperRecordMapper = ordBusiOperRecordMapper;
    }

    /**
     * <Pre>
     * 插入订单业务操作记录
     *
     *
     * 返回结果:
     * respCode -成功标识:[0000-成功][其他-异常]
     * respDesc -结果描述
     *
     * </Pre>
     *
     * @param  reqBO 接口入参
     * @return UacBusiOperRecordRspBO 接口返回参数
     */
    @Transactional
    @Override
    public UacBusiOperRecordRspBO createBusiOperRecord(UacBusiOperRecordReqBO reqBO) {
        // 1.校验入参合法性
        validParam(reqBO);
        // 2.入参拷贝
        OrdBusiOperRecordPO busiOperRecordPO = new OrdBusiOperRecordPO();
        // Properties are copied by matching name, so request fields that the entity lacks are
        // dropped.
        BeanUtils.copyProperties(reqBO, busiOperRecordPO);

        Sequence sequence = Sequence.getInstance();
        // The id is set after the copy, so the sequence value is the one inserted, whatever the
        // copy wrote to the id.
        busiOperRecordPO.setId(sequence.nextId());

        // 3.插入业务操作记录
        try {
            ordBusiOperRecordMapper.insert(busiOperRecordPO);
        } catch (Exception e) {
            // Any insert failure is logged with its cause and replaced by a BusinessException
            // carrying the atom-service exception code; the original cause is kept only in the
            // log.
            logger.error("插入订单业务操作记录表异常", e);
            throw new BusinessException(UacExceptionConstant.ATOM_SERVICE_COMMON_EXCEPTION, "插入订单业务操作记录表异常");
        }

        // 4.构建响应实体
        UacBusiOperRecordRspBO rspBO = new UacBusiOperRecordRspBO();

        // 5.填充相应数值
        rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("业务操作记录成功");

        return rspBO;
    }

    /**
     * 校验参数合法性
     *
     * @param reqBO
     */
    private void validParam(UacBusiOperRecordReqBO reqBO) {
        // recordType, orderId, objType, createTime and dealOperId must all be non-null. Because
        // this is one combined check, the error message does not say which field is missing.
        if (reqBO.getRecordType() != null && reqBO.getOrderId() != null &&
                reqBO.getObjType() != null && reqBO.getCreateTime() !=null && reqBO.getDealOperId() != null) {
            return;
        }
        throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单中心核心业务操作记录原子服务必传参数为空");
    }

}
