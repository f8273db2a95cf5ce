/*
 * Base service adding paging into PageResult, deletion by id arrays, partial updates from a field
 * map and attachment status updates on top of the MyBatis-Plus ServiceImpl.
 */
package com.zlw.qms.common.orm.service.impl;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.metadata.TableInfoHelper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zlw.qms.common.orm.service.IBaseService;
import com.zlw.qms.common.orm.web.page.PageParam;
import com.zlw.qms.common.orm.web.page.PageResult;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

import java.io.IOException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Map;

/**
 * 业务层基类实现
 *
 */
public class BaseServiceImpl<M extends BaseMapper<T>, T> extends ServiceImpl<M, T> implements IBaseService<T> {

    /**
     * Shared Jackson mapper, used only to merge map values into a loaded entity.
     */
    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public PageResult<T> page(PageParam pageParam, Wrapper<T> wrapper) {
        // pageNum and pageSize go straight into the MyBatis-Plus Page, so pageNum counts from 1.
        IPage<T> page = baseMapper.selectPage(new Page<>(pageParam.getPageNum(), pageParam.getPageSize()), wrapper);
        return new PageResult<>(page.getRecords(), page.getTotal());
    }

    @Override
    public boolean removeByIds(Long[] array) {
        // Converts the array to a list view and reuses the collection overload from ServiceImpl.
        return removeByIds(Arrays.asList(array));
    }

    @Override
    public boolean removeByIds(String[] array) {
        return removeByIds(Arrays.asList(array));
    }

    /**
     * 按 map 中的主键取出实体，将 map 的其余值按属性名写入后更新；主键不存在时返回 false
     */
    @Override
    public boolean updateByMapParam(Map<String, Object> params) throws IOException {
        // Looks up the entity's key property name, e.g. "id", and reads that entry from the map.
        Object id = params.get(TableInfoHelper.getTableInfo(entityClass).getKeyProperty());
        T entity = id == null ? null : getById((Serializable) id);
        if (entity == null) {
            return false;
        }
        // Serializes the map to JSON and lets Jackson overwrite only the properties present in it;
        // all other fields keep the values just loaded from the database.
        OBJECT_MAPPER.readerForUpdating(entity).readValue(OBJECT_MAPPER.writeValueAsString(params));
        return updateById(entity);
    }

    /**
     * 将附件表 sys_attachment 中登记给业务表 bizTable 的附件标记为已使用（status = 1），返回是否有附件被更新；bizTable 以 JDBC 参数绑定
     */
    @Override
    public boolean updateAttachment(String bizTable) {
        return jdbcTemplate.update("UPDATE sys_attachment SET status = 1 WHERE biz_table = ?", bizTable) > 0;
    }
}
