/*
 * Masks or clears fields of query result objects according to the current user's field permission
 * settings. setPerDataLineEncryption reads the field list from ZlwPerCliContextHolder and maps
 * each column name to a field name with lineToHump. It then reads and writes that field on every
 * row through ReflectUtils. valueHeader turns a String into a partly or fully starred copy, and
 * getHideSymbol supplies the stars when the value is too short. Rows are changed in place.
 */
package com.zlw.qms.common.permissions.utils;

import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.zlw.qms.common.core.utils.StringUtils;
import com.zlw.qms.common.core.utils.reflect.ReflectUtils;
import com.zlw.qms.common.permissions.aspect.ZlwDataPermissionAspect;
import com.zlw.qms.common.permissions.client.ZlwPerCliContextHolder;
import com.zlw.qms.common.permissions.enums.EncryptionDuringTypeEnum;
import com.zlw.qms.system.api.domain.dto.PermissionsDataFieldDto;

import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 数据权限工具类
 */
public class ZlwDataPermissionUtils {

    private static final Logger log = LoggerFactory.getLogger(ZlwDataPermissionAspect.class);

    /**
     * Matches an underscore plus the next word character; lineToHump uppercases the captured
     * character and drops the underscore.
     */
    private static Pattern linePattern = Pattern.compile("_(\\w)");

    /**
     * 处理查询结果数据加密
     * 
     * @param rows 查询结果数据
     */
    public static void setPerDataLineEncryption(List<?> rows) {
        // Null or empty rows are left untouched, as is every row when the field list is empty.
        if (!CollectionUtils.isEmpty(rows)) {
            // 获取需要处理的字段信息
            List<PermissionsDataFieldDto> permissionsDataFieldDtos =
                    ZlwPerCliContextHolder.getPermissionData().getPermissionsDataFieldDtos();
            for (Object data : rows) {
                if (!CollectionUtils.isEmpty(permissionsDataFieldDtos)) {
                    permissionsDataFieldDtos.stream().forEach(dataFieldDto -> {
                        // 是否需要加密
                        String encryption = dataFieldDto.getEncryption();
                        // A blank setting or NONE falls to the outer else and sets the field to
                        // null, and any other unlisted value is nulled by the inner else.
                        if (!StringUtils.isEmpty(encryption)
                                && !Objects.equals(EncryptionDuringTypeEnum.NONE.getValue(), encryption)) {

                            // 获取当前字段数据
                            Object fieldValue =
                                    ReflectUtils.getFieldValue(data, lineToHump(dataFieldDto.getFieldColumn()));
                            if (log.isDebugEnabled()) {
                                log.info("数据权限：数据加密操作，fieldValue={},encryption={}", fieldValue, encryption);
                            }

                            if (Objects.equals(EncryptionDuringTypeEnum.ALL.getValue(), encryption)) {
                                // Passing the value's own length sends a String down valueHeader's
                                // short-value path, so "secret" becomes "******". Non-String
                                // values become null.
                                int length = null == fieldValue ? 0 : fieldValue.toString().length();
                                // 设置数据
                                ReflectUtils.setFieldValue(data, lineToHump(dataFieldDto.getFieldColumn()),
                                        valueHeader(fieldValue, length));
                            } else if (Objects.equals(EncryptionDuringTypeEnum.DURING_1.getValue(), encryption)) {
                                // Each DURING_n branch passes n as the number of characters to
                                // hide around the middle.
                                ReflectUtils.setFieldValue(data, lineToHump(dataFieldDto.getFieldColumn()),
                                        valueHeader(fieldValue, 1));
                            } else if (Objects.equals(EncryptionDuringTypeEnum.DURING_2.getValue(), encryption)) {
                                ReflectUtils.setFieldValue(data, lineToHump(dataFieldDto.getFieldColumn()),
                                        valueHeader(fieldValue, 2));
                            } else if (Objects.equals(EncryptionDuringTypeEnum.DURING_4.getValue(), encryption)) {
                                ReflectUtils.setFieldValue(data, lineToHump(dataFieldDto.getFieldColumn()),
                                        valueHeader(fieldValue, 4));
                            } else if (Objects.equals(EncryptionDuringTypeEnum.DURING_6.getValue(), encryption)) {
                                ReflectUtils.setFieldValue(data, lineToHump(dataFieldDto.getFieldColumn()),
                                        valueHeader(fieldValue, 6));
                            } else if (Objects.equals(EncryptionDuringTypeEnum.DURING_8.getValue(), encryption)) {
                                ReflectUtils.setFieldValue(data, lineToHump(dataFieldDto.getFieldColumn()),
                                        valueHeader(fieldValue, 8));
                            } else {
                                // 清空字段数据
                                ReflectUtils.setFieldValue(data, lineToHump(dataFieldDto.getFieldColumn()), null);
                            }
                        } else {
                            // 清空字段数据
                            ReflectUtils.setFieldValue(data, lineToHump(dataFieldDto.getFieldColumn()), null);
                        }
                    });
                }
            }
        }
    }

    /**
     * 下划线转驼峰
     * 
     * @param str 下划线格式的字段名
     * @return 驼峰格式的字段名
     */
    public static String lineToHump(String str) {
        // Null or empty input returns "".
        if (StringUtils.isEmpty(str)) {
            return "";
        }
        // Lowercasing first maps "CREATE_USER_ID" to "createUserId", but it also flattens input
        // that is already camel case, e.g. "createId" becomes "createid".
        str = str.toLowerCase();
        Matcher matcher = linePattern.matcher(str);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(sb, matcher.group(1).toUpperCase());
        }
        // Copies the text after the last match.
        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * 根据处理情况，替换字符串值
     * 
     * @param fieldValue 字段值
     * @param number     隐藏位数
     * @return 处理后的值
     */
    private static Object valueHeader(Object fieldValue, int number) {
        if (fieldValue == null) {
            return null;
        }
        if (fieldValue instanceof String) {
            String objStr = fieldValue.toString();
            // A value no longer than number becomes exactly number asterisks, so length isn't
            // kept, e.g. "ab" with 4 gives "****".
            if (number >= objStr.length()) {
                return getHideSymbol(number);
            }
            // Centres the hidden span: for "13812345678" (length 11) and number 4, last = 5 + 2 =
            // 7 and index = 3, and StringUtils.replace stars that range.
            int last = objStr.length() / 2 + number / 2;
            int index = last - number;
            return StringUtils.replace(objStr, index, last, '*');
        } else {
            // Values that aren't Strings, such as numbers or dates, are returned as null, which
            // clears the field.
            return null;
        }
    }

    /**
     * Builds number asterisks; zero or a negative count yields "".
     */
    private static String getHideSymbol(int number) {
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < number; i++) {
            str.append("*");
        }
        return str.toString();
    }
}
