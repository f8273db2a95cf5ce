package com.zlw.qms.common.permissions.mybatis.parser;

import com.zlw.qms.common.core.utils.ParseKeyword;
import com.zlw.qms.common.permissions.component.ParseMatchHandler;
import com.zlw.qms.common.permissions.component.factory.ParseMatchFactory;

import net.sf.jsqlparser.statement.delete.Delete;
import net.sf.jsqlparser.statement.insert.Insert;
import net.sf.jsqlparser.statement.select.Select;
import net.sf.jsqlparser.statement.update.Update;

import org.apache.ibatis.logging.Log;
import org.apache.ibatis.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * sql混合参数规则解析
 */
@Service
public abstract class RulesParserSupport {

    protected final Log logger = LogFactory.getLog(getClass());

    public String parserValueMatch(String conditions, String value) {
        if (ParseKeyword.getKeywords(value) != null) {
            String seq = "LIKE".equals(conditions) ? "%'" : "'";
            ParseMatchHandler handler = ParseMatchFactory.getParseMatchHandler(ParseKeyword.getKeywords(value))
                    .orElseThrow(() -> new IllegalArgumentException("Invalid ParseMatchHandler"));
            value = handler.arithmetic(seq);
        }

        if ("IN".equals(conditions)) {
            return String.join(" ", conditions + "(", value + ")");
        }
        return String.join(" ", conditions, value);
    }

    /**
     * 处理 Insert 语句
     *
     * @param insert 当前 SQL 语句
     * @param index  当前 SQL 在Insert多语句中的位置
     * @param obj    传递参数
     */
    protected void processInsert(Insert insert, int index, Object obj) {
        throw new UnsupportedOperationException();
    }

    /**
     * 处理 Delete 语句
     *
     * @param delete 当前 SQL 语句
     * @param index  当前 SQL 在Delete多语句中的位置
     * @param obj    传递参数
     */
    protected void processDelete(Delete delete, int index, Object obj) {
        throw new UnsupportedOperationException();
    }

    /**
     * 处理 Update 语句
     *
     * @param update Update 语句
     * @param index  当前 SQL 在Update多语句中的位置
     * @param obj    传递参数
     */
    protected void processUpdate(Update update, int index, Object obj) {
        throw new UnsupportedOperationException();
    }

    /**
     * 处理 Select 语句
     *
     * @param select 当前 SQL 语句
     * @param index  当前 SQL 在Select多语句中的位置
     * @param obj    传递参数
     */
    protected void processSelect(Select select, int index, Object obj) {
        throw new UnsupportedOperationException();
    }

}
