/*
 * Holds one group of search results: a type code from the TYPE_ constants, a name, a more-results
 * flag string and a list of SearchInfo hits. It is Parcelable: the list is written with
 * writeTypedList and read back with SearchInfo.CREATOR. The element type must therefore stay
 * Parcelable, and both sides must keep the same field order.
 */
package et.ralvanix.main.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvanix.api.model.bean.IBaseBean;

import java.util.ArrayList;

public class SearchGroupInfo implements Parcelable,IBaseBean  {

    /**
     * The types are strings, so searchType is matched against these with equals rather than ==.
     */
    public static final String TYPE_CQSC = "1";
    public static final String TYPE_XQSC = "2";
    public static final String TYPE_JJSC = "3";

    private String searchType;
    private String searchName;
    private String searchMore;
    private ArrayList<SearchInfo> searchData;

    public SearchGroupInfo() {
    }

    protected SearchGroupInfo(Parcel in) {
        searchType = in.readString();
        searchName = in.readString();
        searchMore = in.readString();
        // Rebuilds the list through SearchInfo.CREATOR; a null list written by writeTypedList
        // comes back as null.
        searchData = in.createTypedArrayList(SearchInfo.CREATOR);
    }

    public static final Creator<SearchGroupInfo> CREATOR = new Creator<SearchGroupInfo>() {
        @Override
        public SearchGroupInfo createFromParcel(Parcel in) {
            return new SearchGroupInfo(in);
        }

        @Override
        public SearchGroupInfo[] newArray(int size) {
            return new SearchGroupInfo[size];
        }
    };

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public String getSearchMore() {
        return searchMore;
    }

    public void setSearchMore(String searchMore) {
        this.searchMore = searchMore;
    }

    public ArrayList<SearchInfo> getSearchData() {
        return searchData;
    }

    public void setSearchData(ArrayList<SearchInfo> searchData) {
        this.searchData = searchData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(searchType);
        dest.writeString(searchName);
        dest.writeString(searchMore);
        dest.writeTypedList(searchData);
    }

    @Override
    public boolean areContentsTheSame(Object o) {
        return IBaseBean.super.areContentsTheSame(o);
    }

    /**
     * True only for the exact string "Y"; null, "y" and "N" all give false.
     */
    public boolean hasMore(){
        return "Y".equals(this.searchMore);
    }
}
