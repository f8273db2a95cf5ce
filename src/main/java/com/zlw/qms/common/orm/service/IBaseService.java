/*
 * Base service contract that adds the module's own paging, bulk delete by Long or String id
 * arrays, map-based update and attachment update to MyBatis-Plus's IService.
 */
package com.zlw.qms.common.orm.service;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.extension.service.IService;
import com.zlw.qms.common.orm.web.page.PageParam;
import com.zlw.qms.common.orm.web.page.PageResult;

import java.io.IOException;
import java.util.Map;

/**
 * 业务层接口基类
 *
 */
public interface IBaseService<T> extends IService<T> {

    PageResult<T> page(PageParam pageParam, Wrapper<T> wrapper);

    boolean removeByIds(Long[] array);

    boolean removeByIds(String[] array);

    boolean updateByMapParam(Map<String, Object> params) throws IOException;

    boolean updateAttachment(String bizTable);

}
