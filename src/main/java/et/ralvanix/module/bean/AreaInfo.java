/*
 * Holds one area as an id, a name, a parent id in pid, pinyin and optional child areas, so areas
 * can form a tree through childs. Two instances are equal when their areaId strings match, and
 * hashCode and areContentsTheSame follow that same key, so list diffing and hash collections treat
 * areas sharing an areaId as one item.
 */
package et.ralvanix.module.bean;

import java.util.ArrayList;

/**
 * et.ralvanix.module.bean
 *
 * 地区信息
 */
public class AreaInfo implements IItem{

    /**
     * areaId : 440304
     * name : 福田区
     * pid : 440300
     * pinyin : futianqu
     */

    private String areaId;
    private String name;
    private String pid;
    private String pinyin;
    /**
     * Starts null and stays null until setChilds is called, so callers walking the tree should
     * check it before iterating.
     */
    private ArrayList<AreaInfo> childs;
    private long id;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public ArrayList<AreaInfo> getChilds() {
        return childs;
    }

    public void setChilds(ArrayList<AreaInfo> childs) {
        this.childs = childs;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public boolean areContentsTheSame(Object item) {
        return equals(item);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj!=null&&obj instanceof AreaInfo){
            AreaInfo info=(AreaInfo)obj;
            // Equality rests on areaId alone; name, pid, pinyin, childs and id play no part.
            return areaId.equals(info.getAreaId());
        }

        return false;
    }

    @Override
    public int hashCode() {
        return areaId == null ? 0 : areaId.hashCode();
    }
}
