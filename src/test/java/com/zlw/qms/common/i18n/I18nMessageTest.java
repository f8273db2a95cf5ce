/*
 * Checks message lookup through I18nMessageServer, ZlwMessageUtils and the result-code enums in
 * the current LocaleContextHolder locale, with parameters filled into the {n} placeholders. It
 * also checks that an unknown key throws exactly RuntimeException.
 */
package com.zlw.qms.common.i18n;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.lorvitro.qms.gd.GdServiceTestSupport;
import com.zlw.qms.common.core.domain.IResultCode;
import com.zlw.qms.common.i18n.enums.CommonErrorResCodeEnum;
import com.zlw.qms.common.i18n.enums.CommonResCodeEnum;
import com.zlw.qms.common.i18n.utils.I18nMessageServer;
import com.zlw.qms.common.i18n.utils.ZlwMessageUtils;

import java.util.Locale;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.i18n.LocaleContextHolder;

class I18nMessageTest extends GdServiceTestSupport {

    @Autowired
    I18nMessageServer server;

    @Autowired
    ZlwMessageUtils utils;

    @AfterEach
    void resetLocale() {
        // The locale is held per thread, so it is reset after each test to keep English or Chinese
        // from carrying over.
        LocaleContextHolder.resetLocaleContext();
    }

    @Test
    void answersInCurrentLocale() {
        LocaleContextHolder.setLocale(Locale.ENGLISH);
        assertEquals("Imported data row 3 is invalid: x",
                server.getMessage("EXCEL_IMPORT_DATA_ERROR1", new Object[]{3, "x"}));
        assertEquals("Test message: y", utils.getMessage("TEST2", new Object[]{"y"}));
        assertEquals("Success", ZlwMessageUtils.getMessage(CommonResCodeEnum.SUCCESS));
        LocaleContextHolder.setLocale(Locale.CHINA);
        assertEquals("操作成功", server.getMessage("SUCCESS"));
        assertEquals("测试消息", utils.getMessage("TEST"));
        assertEquals("系统错误", ZlwMessageUtils.getMessage(CommonErrorResCodeEnum.EXCEPTION));
        // The second setParams must not change what first formats, while the constant itself still
        // formats with its placeholders unfilled, as the assertions below require.
        IResultCode first = CommonErrorResCodeEnum.SYSTEM_PROCESS_SAVE_ERROR.setParams(new Object[]{"n1", "b1"});
        CommonErrorResCodeEnum.SYSTEM_PROCESS_SAVE_ERROR.setParams(new Object[]{"n2", "b2"});
        assertEquals("流程保存失败，节点：n1，业务编号：b1", ZlwMessageUtils.getMessage(first));
        assertEquals("流程保存失败，节点：{0}，业务编号：{1}", ZlwMessageUtils.getMessage(CommonErrorResCodeEnum.SYSTEM_PROCESS_SAVE_ERROR));
    }

    @Test
    void unknownKeyThrowsPlainRuntimeException() {
        for (Executable e : new Executable[]{() -> server.getMessage("NO_SUCH_KEY"),
                () -> utils.getMessage("NO_SUCH_KEY"),
                () -> ZlwMessageUtils.getMessage(CustomExceptionHandlerTest.MISSING)}) {
            // Comparing getClass with RuntimeException.class rejects any subclass, which
            // assertThrows alone would accept.
            assertEquals(RuntimeException.class, assertThrows(RuntimeException.class, e).getClass());
        }
    }
}
