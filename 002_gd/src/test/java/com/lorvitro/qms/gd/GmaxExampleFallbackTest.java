package com.lorvitro.qms.gd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.netflix.loadbalancer.Server;
import com.netflix.loadbalancer.ServerList;

import com.zlw.qms.common.core.domain.R;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.TestConfiguration;
import org.springframework.cloud.netflix.ribbon.StaticServerList;
import org.springframework.context.annotation.Bean;

class GmaxExampleFallbackTest extends GdServiceTestSupport {

    /** Own context whose workflow service is a port nothing listens on (ribbon properties are JVM-global). */
    @TestConfiguration
    static class ServiceDown {
        @Bean
        ServerList<Server> ribbonServerList() {
            return new StaticServerList<>(new Server("127.0.0.1", 1));
        }
    }

    @Autowired
    GmaxExampleService service;

    @Test
    void serviceDownAnswersFallbackWithCause() {
        R<Boolean> r = service.test("t", "v");
        assertEquals(500, r.getCode());
        assertTrue(r.getMsg().matches("国际化接口调用失败:Connection refused.* executing GET "
                + "http://qms-max-common/task/createAndStartProcessInstance"), r.getMsg());
    }
}
