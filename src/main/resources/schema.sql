CREATE TABLE IF NOT EXISTS gd_issue (
    id                   BIGINT AUTO_INCREMENT PRIMARY KEY,
    title                VARCHAR(200),
    phone                VARCHAR(32),
    handler              VARCHAR(200),
    state                VARCHAR(64),
    current_processor_by VARCHAR(200),
    current_processor_id VARCHAR(200),
    create_by            VARCHAR(64),
    create_id            VARCHAR(64),
    create_time          TIMESTAMP,
    update_by            VARCHAR(64),
    update_id            VARCHAR(64),
    update_time          TIMESTAMP,
    group_id             VARCHAR(64),
    group_by             VARCHAR(64),
    delete_flag          INT,
    version              INT
);

CREATE TABLE IF NOT EXISTS sys_attachment (
    id        BIGINT AUTO_INCREMENT PRIMARY KEY,
    biz_table VARCHAR(64),
    file_name VARCHAR(200),
    status    INT DEFAULT 0
);
