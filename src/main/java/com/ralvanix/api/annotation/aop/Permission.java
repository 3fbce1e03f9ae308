/*
 * Marks a method with the permissions in value, a request code and a callback flag; RUNTIME
 * retention keeps these readable through reflection.
 */
package com.ralvanix.api.annotation.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 动态权限请求
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Permission {
    String[] value();

    int reqCode();

    boolean isCallback();
}
