/*
 * Runs two kinds of search. search() sends the bound keyword once and turns the grouped reply into
 * expandable GroupBean rows on searchGroup. The overload with a type pages through results of that
 * one type and publishes a DataTemplate per page on singleSearchEvent. Only the paged search uses
 * currentPage, which a refresh sets to 1, a load-more advances and a failure puts back.
 */
package et.ralvanix.main.module.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.ralvanix.support.model.bean.GroupBean;
import com.ralvanix.support.model.bean.SingleLiveEvent;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;
import com.ralvanix.support.model.vm.BaseRefreshViewModel;

import et.ralvanix.main.R;
import et.ralvanix.main.module.api.IMainService;
import et.ralvanix.main.module.bean.SearchGroupInfo;
import et.ralvanix.main.module.bean.SearchInfo;
import et.ralvanix.main.module.request.SearchRequest;
import et.ralvanix.main.module.request.SingleTypeSearchRequest;
import et.ralvanix.main.module.response.SearchResponse;
import et.ralvanix.main.module.response.SingleTypeSearchResponse;

import io.reactivex.observers.DefaultObserver;

import java.util.ArrayList;

public class SearchVM extends BaseRefreshViewModel {

    public ObservableField<String> keyWord = new ObservableField<>();//搜索关键字

    private SingleLiveEvent<ArrayList<GroupBean<SearchGroupInfo, ArrayList<SearchInfo>>>> searchGroup = new SingleLiveEvent<>();
    private SingleLiveEvent<BaseEmptyViewModel.DataTemplate<SearchInfo>> singleSearchEvent = new SingleLiveEvent<>();


    public SearchVM(@NonNull Application application) {
        super(application);
    }

    public SingleLiveEvent<ArrayList<GroupBean<SearchGroupInfo, ArrayList<SearchInfo>>>> getSearchGroup() {
        return searchGroup;
    }

    public SingleLiveEvent<BaseEmptyViewModel.DataTemplate<SearchInfo>> getSingleSearchEvent() {
        return singleSearchEvent;
    }

    private int currentPage = 1;

    public void search() {
        // Publishing null first lets observers clear the previous groups before the new reply
        // arrives.
        searchGroup.setValue(null);
        showLoading();
        // The keyword is read from the bound field at request time, so a retry from the error view
        // searches whatever the field holds then.
        request(mOkHttp.createApi(IMainService.class).search(new SearchRequest(keyWord.get())))
                .subscribe(new DefaultObserver<SearchResponse>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                hide();
                showError(e.getMessage(), "", "", (v) -> {
                    search();
                });
            }

            @Override
            public void onNext(SearchResponse response) {
                if (response.isSuccess()) {

                    hide();

                    // A null or empty reply shows the empty view with the error_empty text and no
                    // retry action, and searchGroup keeps the null set above.
                    if (response.getData() == null || response.getData().size() == 0) {
                        showEmpty(getApplication().getString(R.string.error_empty), "", "", null);
                        return;
                    }

                    //转换为gorup的数据
                    ArrayList<GroupBean<SearchGroupInfo, ArrayList<SearchInfo>>> list = new ArrayList<>();

                    for (SearchGroupInfo temp : response.getData()) {
                        GroupBean<SearchGroupInfo, ArrayList<SearchInfo>> grouptemp = new GroupBean<>();
                        // Every group starts expanded and visible, with its children set to the
                        // list from getSearchData.
                        grouptemp.setExpand(true);
                        grouptemp.setVisible(true);
                        grouptemp.setGroupbean(temp);
                        grouptemp.setChild(temp.getSearchData());
                        list.add(grouptemp);
                    }

                    searchGroup.setValue(list);
                } else {
                    onError(response.getException());
                }
            }
        });
    }

    /**
     * 分页的搜索界面
     *
     * @param type       搜索的类型
     * @param keyWord    搜索关键词
     * @param isRefresh  是否刷新
     * @param hasContent 是否有内容
     */
    public void search(String type, String keyWord, boolean isRefresh, boolean hasContent) {
        // hasContent tells whether results are already on screen; the loading state appears only
        // when they are not.
        if (!hasContent) {
            showLoading();
        }

        final int previousPage = currentPage;
        // For example, after pages 1 and 2 of a type, a load-more requests page 3; a change of
        // type or keyWord does not reset the counter, so only isRefresh does.
        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage += 1;
        }

        // keyWord here is the parameter, which hides the bound field, so this search does not read
        // keyWord.get().
        request(mOkHttp.createApi(IMainService.class).search(new SingleTypeSearchRequest(currentPage, keyWord, type)))
                .subscribe(new DefaultObserver<SingleTypeSearchResponse>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(SingleTypeSearchResponse response) {
                if (response.isSuccess()) {
                    hide();
                    stopRefersh();
                    DataTemplate<SearchInfo> temp = new DataTemplate<>(isRefresh, response.getData());
                    // An empty page replaces the screen with the empty view only when nothing was
                    // showing; otherwise observers get the empty template.
                    if (!temp.hasData() && !hasContent) {
                        showEmpty((v) -> search(type, keyWord, isRefresh, hasContent));
                    } else {
                        singleSearchEvent.setValue(temp);
                    }
                } else {
                    // A non-success reply takes the error path, which restores the page and offers
                    // a retry.
                    onError(response.getException());
                }
            }

            @Override
            public void onError(Throwable e) {
                hide();
                // Restores the page from before this request. The retry uses the same arguments and
                // advances again, so it asks for the same page.
                currentPage = previousPage;
                stopRefersh();
                showError(e.getMessage(), "", "", (v) -> search(type, keyWord, isRefresh, hasContent));
            }
        });
    }
}
