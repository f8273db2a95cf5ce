package com.lorvitro.qms.gd.factory;

import com.lorvitro.qms.gd.GmaxExampleService;
import com.zlw.qms.common.core.domain.R;

import feign.hystrix.FallbackFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * 示例服务降级处理
 *
 */
@Component
public class GmaxExampleFallbackFactory implements FallbackFactory<GmaxExampleService> {
    private static final Logger log = LoggerFactory.getLogger(GmaxExampleFallbackFactory.class);

    @Override
    public GmaxExampleService create(Throwable throwable) {
        log.error("demo示例模块服务调用失败:{}", throwable.getMessage());
        // The anonymous client captures this call's throwable, so each fallback reports its own
        // cause and ignores the passed type and vueinfo.
        return new GmaxExampleService() {

            @Override
            public R<Boolean> test( @PathVariable("type") String type, @PathVariable("vueinfo") String vueinfo){
                // Callers must check the result's status rather than catch an exception; a null
                // message is concatenated as "null".
                return R.fail("国际化接口调用失败:" + throwable.getMessage());
            }
        };
    }
}
