package com.zlw.qms.common.orm.web.page;

import lombok.Data;

/**
 * 分页参数
 */
@Data
public class PageParam {

    /** 当前页，从 1 开始 */
    private long pageNum = 1;

    /** 每页条数 */
    private long pageSize = 10;
}
