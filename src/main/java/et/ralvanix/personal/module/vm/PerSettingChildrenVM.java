/*
 * Submits the feedback text typed into the two-way bound fb field and reports success through
 * submitLiveEvent. submitFb wraps the current text in an FbRequest with source "1". Its onNext
 * calls hide(), then either fires the event with true and shows the server message, or goes to
 * onError and still shows the message.
 */
package et.ralvanix.personal.module.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.ralvanix.api.model.response.BaseResponse;
import com.ralvanix.support.model.bean.SingleLiveEvent;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;

import et.ralvanix.personal.module.api.IPerService;
import et.ralvanix.personal.module.request.FbRequest;

import io.reactivex.observers.DefaultObserver;

public class PerSettingChildrenVM extends BaseEmptyViewModel {

    public ObservableField<String> fb = new ObservableField<>();

    public SingleLiveEvent<Boolean> submitLiveEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> getSubmitData() {
        return submitLiveEvent;
    }

    public PerSettingChildrenVM(@NonNull Application application) {
        super(application);
    }

    public void submitFb() {
        // fb.get() is read at call time, and an empty or null value is sent as it is, because no
        // check is made here.
        request(mOkHttp.createApi(IPerService.class).submitFbData(new FbRequest(fb.get(),"1")))
                .subscribe(new DefaultObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        hide();
                        if (baseResponse.isSuccess()) {
                            submitLiveEvent.setValue(true);
                            toast(baseResponse.getMessage());
                        } else {
                            // onError here only calls hide() a second time; the toast on the next
                            // line is what tells the user why the submit failed.
                            onError(baseResponse.getException());
                            toast(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hide();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
