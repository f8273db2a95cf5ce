/*
 * Checks that the started service holds the common beans and exactly two MyBatis interceptors, and
 * that the gmax endpoint, with type t and vueinfo v, answers code 500 with the workflow
 * start-failure message.
 */
package com.lorvitro.qms.gd;

import static java.util.stream.Collectors.toSet;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.baomidou.mybatisplus.extension.plugins.OptimisticLockerInterceptor;
import com.fasterxml.jackson.databind.JsonNode;
import com.zlw.qms.common.core.utils.SpringUtils;
import com.zlw.qms.common.i18n.exception.CustomExceptionHandler;
import com.zlw.qms.common.i18n.utils.I18nMessageServer;
import com.zlw.qms.common.i18n.utils.ZlwMessageUtils;
import com.zlw.qms.common.orm.mybatisPlus.interceptor.MyPaginationInterceptor;
import com.zlw.qms.common.permissions.aspect.ZlwDataPermissionAspect;
import com.zlw.qms.common.permissions.config.InterceptorConfig;

import java.util.stream.Stream;

import org.apache.ibatis.session.SqlSessionFactory;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

class GmaxExampleServiceTest extends GdServiceTestSupport {

    @Autowired
    ApplicationContext context;

    @Test
    void startsWithRealBeansAndAnswersWorkflowServiceR() throws Exception {
        // getBean throws when no bean of the type exists, so the forEach fails the test at the
        // first missing one.
        Stream.of(SpringUtils.class, CustomExceptionHandler.class, I18nMessageServer.class, ZlwMessageUtils.class,
                ZlwDataPermissionAspect.class, InterceptorConfig.class).forEach(context::getBean);
        // Comparing sets of classes means the chain must hold these two interceptor types and no
        // other, in any order.
        assertEquals(Stream.of(MyPaginationInterceptor.class, OptimisticLockerInterceptor.class).collect(toSet()),
                context.getBean(SqlSessionFactory.class).getConfiguration().getInterceptors().stream()
                        .map(Object::getClass).collect(toSet()));

        JsonNode r = call(get("/gd/issue/gmax").param("type", "t").param("vueinfo", "v"));
        assertEquals(500, r.get("code").asInt());
        assertEquals("流程启动失败：缺少流程定义key或业务key", r.get("msg").asText());
    }
}
