/*
 * Registers the MyBatis-Plus beans for this module: a pagination interceptor, a data-permission
 * interceptor, an optimistic-lock interceptor and a handler that fills audit columns
 * automatically. The handler writes creator, updater, group, delete-flag, version and timestamp
 * properties on entities as MyBatis-Plus inserts or updates them. Identity values come from
 * SecurityUtils and are written only when a request token is present, while both timestamps are
 * written on every insert and the update time on every update. The constants are entity property
 * names, not column names.
 */
package com.zlw.qms.common.orm.mybatisPlus.config;

import com.baomidou.mybatisplus.autoconfigure.MybatisPlusProperties;
import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;
import com.baomidou.mybatisplus.core.parser.ISqlParser;
import com.baomidou.mybatisplus.core.parser.ISqlParserFilter;
import com.baomidou.mybatisplus.extension.plugins.OptimisticLockerInterceptor;
import com.baomidou.mybatisplus.extension.plugins.pagination.optimize.JsqlParserCountOptimize;
import com.mysql.cj.interceptors.QueryInterceptor;
import com.zlw.qms.common.core.utils.SecurityUtils;
import com.zlw.qms.common.core.utils.StringUtils;
import com.zlw.qms.common.orm.mybatisPlus.interceptor.MyPaginationInterceptor;
import com.zlw.qms.common.orm.mybatisPlus.interceptor.PermissionSqlInterceptor;

import java.util.Arrays;
import java.util.Date;

import org.apache.ibatis.reflection.MetaObject;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.annotation.AnnotationAwareOrderComparator;
import org.springframework.core.annotation.Order;

/**
 * @title: mybatisPlus配置类
 */
@Configuration
@EnableConfigurationProperties({MybatisPlusProperties.class})
public class WlMetaObjectHandlerConfig {

    // Created only when no other MyPaginationInterceptor bean exists, so a module can replace it.
    // Each dependency comes through an ObjectProvider, so a missing bean yields null instead of
    // failing startup.
    @Bean
    @ConditionalOnMissingBean
    public MyPaginationInterceptor paginationInterceptor(ObjectProvider<QueryInterceptor[]> queryInterceptors,
                                                         ObjectProvider<ISqlParser[]> sqlParsers, ObjectProvider<ISqlParserFilter> sqlParserFilter,
                                                         MybatisPlusProperties mybatisPlusProperties) {

        MyPaginationInterceptor paginationInterceptor = new MyPaginationInterceptor();
        QueryInterceptor[] queryInterceptorArray = queryInterceptors.getIfAvailable();
        if (StringUtils.isNotEmpty(queryInterceptorArray)) {
            AnnotationAwareOrderComparator.sort(queryInterceptorArray);
        }

        // Registered SQL parsers are passed on as one list; with no parser beans, or an empty
        // array, the interceptor keeps its default list.
        ISqlParser[] sqlParserArray = sqlParsers.getIfAvailable();
        if (StringUtils.isNotEmpty(sqlParserArray)) {
            paginationInterceptor.setSqlParserList(Arrays.asList(sqlParserArray));
        }

        // getIfAvailable yields null when no filter bean exists. The count parser is built with
        // true, which in MyBatis-Plus turns on join optimisation when the count query is built.
        // The limit of -1 follows MyBatis-Plus's rule that a limit of zero or less puts no cap on
        // page size.
        paginationInterceptor.setSqlParserFilter(sqlParserFilter.getIfAvailable());
        paginationInterceptor.setCountSqlParser(new JsqlParserCountOptimize(true));
        paginationInterceptor.setLimit(-1L);
        return paginationInterceptor;
    }

    /**
     * 数据权限配置
     *
     * @return
     */
    @Bean
    @Order(0)
    public PermissionSqlInterceptor dataScopeInterceptor() {
        return new PermissionSqlInterceptor();
    }

    /**
     * 乐观锁配置
     */
    @Bean
    public OptimisticLockerInterceptor optimisticLockerInterceptor() {
        return new OptimisticLockerInterceptor();
    }

    // Entity property names that the handler below reads and writes through the MetaObject.
    private static final String CREATE_TIME = "createTime";
    private static final String UPDATE_TIME = "updateTime";
    private static final String CREATE_BY = "createBy";
    private static final String UPDATE_BY = "updateBy";
    private static final String GROUP_BY = "groupBy";
    private static final String GROUP_ID = "groupId";
    private static final String CREATE_ID = "createId";
    private static final String UPDATE_ID = "updateId";
    private static final String DELETE_FLAG = "deleteFlag";
    private static final String VERSION = "version";

    // Skipped when the application already defines its own MetaObjectHandler, so only one fill
    // policy is active.
    @Bean
    @ConditionalOnMissingBean
    public MetaObjectHandler zlwMetaObjectHandler() {

        return new MetaObjectHandler() {

            /**
             * 插入填充数据
             */
            @Override
            public void insertFill(MetaObject metaObject) {
                // strictInsertFill writes only when the property is still null, so an entity that
                // already carries a deleteFlag or version keeps it. Otherwise a new row starts
                // with deleteFlag 0 and version 1.
                strictInsertFill(metaObject, DELETE_FLAG, Integer.class, 0);   //插入默认值
                strictInsertFill(metaObject, VERSION, Integer.class, 1);

                // Without a token, for example in a background job, the creator, updater and group
                // fields are left as the entity has them.
                if (null != SecurityUtils.getToken()) {
                    setFieldValByName(CREATE_BY, SecurityUtils.getNickName(), metaObject);
                    setFieldValByName(CREATE_ID, SecurityUtils.getUsername(), metaObject);
                    setFieldValByName(UPDATE_BY, SecurityUtils.getNickName(), metaObject);
                    setFieldValByName(UPDATE_ID, SecurityUtils.getUsername(), metaObject);
                    // A group already set on the entity takes priority over the login user's
                    // group. For example, an entity saved with groupId 7 keeps 7 and whatever
                    // groupBy it carries, and is not given the user's group. Only a null groupId
                    // pulls both the id and the name from SecurityUtils.
                    if(getFieldValByName(GROUP_ID, metaObject) == null){
                        setFieldValByName(GROUP_ID, SecurityUtils.getGroupId(), metaObject);
                        setFieldValByName(GROUP_BY, SecurityUtils.getGroupName(), metaObject);
                    }else {
                        setFieldValByName(GROUP_ID, getFieldValByName(GROUP_ID, metaObject), metaObject);
                        setFieldValByName(GROUP_BY, getFieldValByName(GROUP_BY, metaObject), metaObject);
                    }
                }
                // Both times are set on every insert, so createTime and updateTime start out
                // equal, and any value the caller supplied is replaced.
                setFieldValByName(CREATE_TIME, new Date(), metaObject);
                setFieldValByName(UPDATE_TIME, new Date(), metaObject);
            }

            /**
             * 更新填充数据
             */
            @Override
            public void updateFill(MetaObject metaObject) {
                // Only the updater and the update time change on update. The creator, group and
                // createTime fields are not touched here.
                if (null != SecurityUtils.getToken()) {
                    setFieldValByName(UPDATE_BY, SecurityUtils.getNickName(), metaObject);
                    setFieldValByName(UPDATE_ID, SecurityUtils.getUsername(), metaObject);
                }
                setFieldValByName(UPDATE_TIME, new Date(), metaObject);
            }
        };
    }

}
