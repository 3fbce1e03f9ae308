/*
 * Static counterpart of IBaseBean.areContentsTheSame: compares the bean with equals.
 */
package com.ralvanix.api.model.bean;

public abstract class IBaseBean$$CC {
    public static boolean areContentsTheSame(final IBaseBean bean, Object otherObject) {
        return bean.equals(otherObject);
    }
}
