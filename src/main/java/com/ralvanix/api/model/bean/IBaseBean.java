/*
 * Gives every bean a content comparison that defaults to plain equals.
 */
package com.ralvanix.api.model.bean;

/**
 * @description: Bean的基类
 */

public interface IBaseBean {
    /**
     * 判断内容是否相同
     */
    default boolean areContentsTheSame(Object otherObject) {
        return equals(otherObject);
    }
}
