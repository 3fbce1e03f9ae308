/*
 * Holds one group item and its child collection, with three flags that getShowCount combines into
 * a row count. The setters only store values, so callers change a flag and then ask for the count
 * again.
 */
package com.ralvanix.support.model.bean;

import java.util.Collection;

public class GroupBean<T ,V extends Collection> {
    //group数据
    private T groupbean;

    //child数据
    private V child;
    
    //子数据按一条计数
    private boolean isChildSigle = false;
    
    //是否展开
    private boolean isExpand = true;
    
    //组是否显示
    private boolean isVisible = true;

    public V getChild() {
        return child;
    }

    public T getGroupbean() {
        return groupbean;
    }

    /**
     * Counts one row for the header when visible, then adds children only while expanded: a null
     * child adds 0, the single-child flag adds 1, otherwise the collection size is added. For
     * example, visible and expanded with 3 children gives 4, with the single flag set gives 2, and
     * hidden and collapsed gives 0.
     */
    public int getShowCount(){
        int size = 0;
        
        if(isVisible){
            size = 1;
        }
        
       if(isExpand()){
           size += (getChild() == null ? 0 : (isChildSigle ? 1 :getChild().size()));
       }
       return size;
    }
    

    public boolean isChildSigle() {
        return isChildSigle;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setChild(V child) {
        this.child = child;
    }

    public void setChildSigle(boolean childSigle) {
        isChildSigle = childSigle;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setGroupbean(T groupbean) {
        this.groupbean = groupbean;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }
}
