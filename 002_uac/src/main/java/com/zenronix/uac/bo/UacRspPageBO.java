/*
 * Generic paged response that adds pageNo, totalRecords, totalPages and a List<T> of rows to
 * UacRspBaseBO. Its equals and hashCode include the parent's fields.
 */
package com.zenronix.uac.bo;

import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UacRspPageBO<T> extends UacRspBaseBO {

    private static final long serialVersionUID = 6774173139481772850L;

    private Integer pageNo;
    private Integer totalRecords;
    private Integer totalPages;
    private List<T> rows;
}
