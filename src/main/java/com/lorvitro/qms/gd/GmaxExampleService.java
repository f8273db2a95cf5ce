/*
 * Declares a Feign client that issues a GET to the qms-max-common service's process-instance
 * endpoint, passing type and vueinfo as path segments, and returns its R<Boolean> reply; failed
 * calls are answered by the fallback factory.
 */
package com.lorvitro.qms.gd;

import com.lorvitro.qms.gd.factory.GmaxExampleFallbackFactory;
import com.zlw.qms.common.core.domain.R;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * The contextId separates this client's Feign configuration from other clients that target the
 * same service name.
 */
@FeignClient(contextId = "demoExampleService", value = "qms-max-common",
        fallbackFactory = GmaxExampleFallbackFactory.class)
public interface GmaxExampleService {

    /**
     * 远程例子服务
     */
    @GetMapping("/task/createAndStartProcessInstance/{type}/{vueinfo}")
    R<Boolean> test(@PathVariable("type") String type, @PathVariable("vueinfo") String vueinfo);
}
