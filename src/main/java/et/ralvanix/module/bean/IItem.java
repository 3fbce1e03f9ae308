/*
 * Adds a display name, from getName, to the base bean contract.
 */
package et.ralvanix.module.bean;

import com.ralvanix.api.model.bean.IBaseBean;

/**
 * et.ralvanix.module.bean
 */
public interface IItem extends IBaseBean {

    String getName();
}
