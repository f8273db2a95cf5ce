/*
 * Holds one page of rows plus the total row count across all pages; Lombok supplies both
 * constructors.
 */
package com.zlw.qms.common.orm.web.page;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 分页结果：当前页的行与总条数
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PageResult<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 当前页的行 */
    private List<T> rows;

    /** 总条数 */
    private long total;
}
