package com.zlw.qms.common.orm.mybatisPlus.interceptor;

import com.baomidou.mybatisplus.extension.plugins.PaginationInterceptor;

/**
 * 分页拦截器
 */
public class MyPaginationInterceptor extends PaginationInterceptor {
}
