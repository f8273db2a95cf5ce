/*
 * Checks that a call made through the example service while the workflow server stub is stopped
 * answers a failure result, code 500, whose message names the refused connection and the requested
 * address.
 */
package com.lorvitro.qms.gd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zlw.qms.common.core.domain.R;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class GmaxExampleFallbackTest extends GdServiceTestSupport {

    @Autowired
    GmaxExampleService service;

    @Test
    void serviceDownAnswersFallbackWithCause() throws Exception {
        // The stub starts again on its port afterwards, so test classes sharing this context still
        // reach it.
        R<Boolean> r = withWorkflowDown(() -> service.test("t", "v"));
        assertEquals(500, r.getCode());
        // The ".*" absorbs any connection detail; passing the message shows the actual text when
        // the match fails.
        assertTrue(r.getMsg().matches("国际化接口调用失败:Connection refused.* executing GET "
                + "http://qms-max-common/task/createAndStartProcessInstance/t/v"), r.getMsg());
    }
}
