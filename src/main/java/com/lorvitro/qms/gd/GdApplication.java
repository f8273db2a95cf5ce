/*
 * Starts the Spring Boot service; component scanning and Feign client discovery both cover
 * com.lorvitro.qms and com.zlw.qms, so shared library beans and the remote workflow client are
 * registered, while mappers come from one package only.
 */
package com.lorvitro.qms.gd;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;

/**
 * 质量管理服务启动类；stubs.signin 为登录服务的替身
 */
@SpringBootApplication(scanBasePackages = {"com.lorvitro.qms", "com.zlw.qms", "stubs.signin"})
@EnableFeignClients(basePackages = {"com.lorvitro.qms", "com.zlw.qms"})
@MapperScan("com.lorvitro.qms.gd.example.mapper")
public class GdApplication {

    public static void main(String[] args) {
        SpringApplication.run(GdApplication.class, args);
    }
}
