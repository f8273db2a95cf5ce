/*
 * Checks how CustomExceptionHandler builds its R. Through the approve endpoint, a workflow error
 * answers code 500 with a prefix in the request's Accept-Language, and a request attribute instead
 * gives a fixed notice with code 200. Called directly, a result code whose key is missing answers
 * the key itself as message. An exception built from a message and a code answers both, with 500
 * when the code is null.
 */
package com.zlw.qms.common.i18n;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fasterxml.jackson.databind.JsonNode;
import com.lorvitro.qms.gd.GdServiceTestSupport;
import com.zlw.qms.common.core.domain.IResultCode;
import com.zlw.qms.common.core.domain.R;
import com.zlw.qms.common.core.exception.CustomException;
import com.zlw.qms.common.i18n.contants.ReqConstant;
import com.zlw.qms.common.i18n.exception.CustomExceptionHandler;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

class CustomExceptionHandlerTest extends GdServiceTestSupport {

    /** A result code whose key the bundle lacks. */
    static final IResultCode MISSING = new IResultCode() {
        // Code 418 with no params; I18nMessageTest reuses this constant for its unknown-key case.
        public int getCode() { return 418; }
        public String getI18n() { return "NO_SUCH_KEY"; }
        public Object[] getParams() { return null; }
    };

    @Autowired
    CustomExceptionHandler handler;

    /** Approves business key -1, which the workflow stand-in never started. */
    private JsonNode approve(MockHttpServletRequestBuilder request) throws Exception {
        return call(request);
    }

    @Test
    void answersResultCodeInRequestLanguageWithParams() throws Exception {
        // Each case pairs an Accept-Language value with the expected prefix; null sends no header
        // and gives the same Chinese prefix as zh.
        String[][] cases = {{null, "流程处理失败："}, {"zh", "流程处理失败："}, {"en", "Process handling failed: "}};
        for (String[] c : cases) {
            MockHttpServletRequestBuilder request = post("/gd/issue/-1/approve");
            JsonNode r = approve(c[0] == null ? request : request.header("Accept-Language", c[0]));
            assertEquals(500, r.get("code").asInt());
            // Only the prefix changes with the language: the rest stays Chinese and ends with the
            // business key -1.
            assertEquals(c[1] + "未找到业务key对应的运行中流程：-1", r.get("msg").asText());
        }
        // Setting RES_ZLW_I18N as a request attribute turns the same failing call into code 200
        // with a fixed Chinese notice.
        JsonNode r = approve(post("/gd/issue/-1/approve").requestAttr(ReqConstant.RES_ZLW_I18N, true));
        assertEquals(200, r.get("code").asInt());
        assertEquals("请开启国际化插件!", r.get("msg").asText());
    }

    @Test
    void answersMissingKeyAsCodeAndOwnCodeWithoutResultCode() {
        // The direct call runs with a mock request bound to the thread, and the finally unbinds it
        // so it does not reach later tests on this thread.
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(new MockHttpServletRequest()));
        try {
            R<?> r = handler.handleException(new CustomException(MISSING));
            assertEquals(418, r.getCode());
            assertEquals("NO_SUCH_KEY", r.getMsg());
        } finally {
            RequestContextHolder.resetRequestAttributes();
        }
        // Code and message are checked in one string, e.g. 409 and "own" give "409own".
        R<?> own = handler.handleException(new CustomException("own", 409));
        assertEquals(409 + "own", own.getCode() + own.getMsg());
        // A null code falls back to 500.
        R<?> noCode = handler.handleException(new CustomException("own", null));
        assertEquals(500 + "own", noCode.getCode() + noCode.getMsg());
    }
}
