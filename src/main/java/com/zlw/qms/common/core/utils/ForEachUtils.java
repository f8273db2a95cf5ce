/*
 * Iterates a list by position, passing each element with an offset index to the callback.
 */
package com.zlw.qms.common.core.utils;

import java.util.List;
import java.util.function.BiConsumer;

/**
 * 带下标的遍历
 */
public class ForEachUtils {

    /**
     * 依次以下标（从 startIndex 起计）和元素调用 action
     */
    public static <T> void forEach(int startIndex, List<T> list, BiConsumer<Integer, T> action) {
        for (int i = 0; i < list.size(); i++) {
            // With startIndex 1 and list [a, b], action gets (1, a) then (2, b).
            action.accept(startIndex + i, list.get(i));
        }
    }
}
