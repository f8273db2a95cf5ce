package com.zlw.qms.common.orm.mybatisPlus.interceptor;

import com.baomidou.mybatisplus.extension.plugins.PaginationInterceptor;

import java.sql.Connection;

import org.apache.ibatis.executor.statement.StatementHandler;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Signature;

/**
 * 分页拦截器：在 StatementHandler.prepare 时执行 SQL 解析与分页
 */
@Intercepts({@Signature(type = StatementHandler.class, method = "prepare", args = {Connection.class, Integer.class})})
public class MyPaginationInterceptor extends PaginationInterceptor {
}
