/*
 * Gives a screen three one-shot events to observe for picking values: an area event with no
 * payload, a fixed enrolment-status list, and a type list loaded over the network. Each select
 * method fills or fires its own event, and the screen reads the result through the matching
 * getter. Failures of the type request reach the user only as a toast of the error message.
 */
package et.ralvanix.module.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.ralvanix.support.model.bean.SingleLiveEvent;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;

import et.ralvanix.module.api.ICommonService;
import et.ralvanix.module.bean.EnrolmentStatus;
import et.ralvanix.module.bean.EtType;
import et.ralvanix.module.response.EtTypeResponse;

import io.reactivex.observers.DefaultObserver;

import java.util.ArrayList;

/**
 * 功能模块是通用的事件ViewModel
 */
public class CommonVM extends BaseEmptyViewModel {
  private SingleLiveEvent<Void> areaEvent = new SingleLiveEvent<>();
  private SingleLiveEvent<ArrayList<EtType>> etTypeEvent = new SingleLiveEvent<>();
  private SingleLiveEvent<ArrayList<EnrolmentStatus>> enrolmentStatusEvent = new SingleLiveEvent<>();

  public CommonVM(@NonNull Application application) {
    super(application);
  }

  public SingleLiveEvent<Void> getAreaEvent() {
    return areaEvent;
  }

  public SingleLiveEvent<ArrayList<EnrolmentStatus>> getEnrolmentStatusEvent() {
    return enrolmentStatusEvent;
  }

  public SingleLiveEvent<ArrayList<EtType>> getEtTypeEvent() {
    return etTypeEvent;
  }

  public void selectArea() {
    // Carries no value. The observer only learns that an area pick was asked for.
    areaEvent.call();
  }

  public void selectEnrolmentStatus() {
    // A new two-entry list is built on every call, with code "1" first and code "0" second. Repeat
    // calls therefore deliver a fresh list each time.
    ArrayList<EnrolmentStatus> data = new ArrayList<>();
    data.add(new EnrolmentStatus("1", "已报名"));
    data.add(new EnrolmentStatus("0", "未报名"));
    enrolmentStatusEvent.setValue(data);
  }

  public void selectEtType() {
    // Only a response that reports success reaches etTypeEvent. A response that does not report
    // success is passed to onError, so both failure paths end in the same toast.
    request(mOkHttp.createApi(ICommonService.class).etTypes())
        .subscribe(new DefaultObserver<EtTypeResponse>() {
          @Override
          public void onComplete() {

          }

          @Override
          public void onError(Throwable e) {
            toast(e.getMessage());
          }

          @Override
          public void onNext(EtTypeResponse response) {
            if (response.isSuccess()) {
              etTypeEvent.setValue(response.getData());
            } else {
              onError(response.getException());
            }
          }
        });
  }
}
