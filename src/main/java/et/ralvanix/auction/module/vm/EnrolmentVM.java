/*
 * Drives an enrolment form. enter records the chosen enrolment type. commitEnrolment checks the
 * form fields held in enrolmentInfo and submits them together with uploaded picture URLs.
 * queryEnrolmentResultInfo loads an existing enrolment back into that same field. Outcomes reach
 * the screen through single-shot events: the chosen type, the request to enrol now, the new
 * enrolment id and the loaded details. reEnrolment closes the screen and reopens the form with the
 * type and enrolment id read from enrolmentInfo and the landId field, so the details should be
 * loaded and landId set by the caller first.
 */
package et.ralvanix.auction.module.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.tool.RegTool;
import com.ralvanix.api.model.bean.FileUploadBean;
import com.ralvanix.support.model.bean.SingleLiveEvent;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;

import et.ralvanix.auction.R;
import et.ralvanix.auction.module.api.IAuctionService;
import et.ralvanix.auction.module.bean.EnrolmentResultInfo;
import et.ralvanix.auction.module.request.EnrolmentInfoQueryRequest;
import et.ralvanix.auction.module.request.EnrolmentRequest;
import et.ralvanix.auction.module.response.EnrolmentResultInfoResponse;
import et.ralvanix.auction.module.response.EnrolmentResultResponse;

import io.reactivex.observers.DefaultObserver;

import java.util.ArrayList;

public class EnrolmentVM extends BaseEmptyViewModel {
    //个人、公司、所有权人
    public static final String TYPE_PERSONAL = "1", TYPE_ALL = "2", TYPE_OWNER = "3";
    //报名信息
    public ObservableField<EnrolmentRequest> enrolmentInfo = new ObservableField<>(new EnrolmentRequest());
    //报名类型
    private SingleLiveEvent<String> enrolmentEnterEvent = new SingleLiveEvent<>();
    //现在报名信息
    private SingleLiveEvent<Void> enrolmentNow = new SingleLiveEvent<>();
    //报名成功跳转
    private SingleLiveEvent<Long> enrolmentIdEvent = new SingleLiveEvent<>();
    //报名信息回调
    private SingleLiveEvent<EnrolmentResultInfo> enrolmentResultInfoEvent = new SingleLiveEvent<>();
    //地产标识
    public long landId;
    public EnrolmentVM(@NonNull Application application) {
        super(application);
    }

    //拼接每个文件的首个地址，以逗号分隔
    private String getUrls(ArrayList<FileUploadBean> listUrls){
        // Any exception is caught and the finally block returns what was built. A null list (the
        // loop throws) or an empty one (deleteCharAt(-1) throws) yields "", which commitEnrolment
        // reports as a missing upload.
        StringBuilder sb = new StringBuilder();
        try {
            for(FileUploadBean url : listUrls){
                sb.append(url.getUrls().get(0).getUrl()).append(",");
            }
            // Drops the trailing comma, e.g. two files give "a,b," before this step and "a,b"
            // after it.
            sb.deleteCharAt(sb.toString().length() -1);
            sb.toString();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            return sb.toString();
        }
    }

    /**
     * Checks the form fields in a fixed order and toasts only the first problem; the request is
     * sent only when every check passes. type, landId and enrollId are written into the request
     * first, and the landId parameter is used, not the field.
     */
    public void commitEnrolment(ArrayList<FileUploadBean> idCardUrls, ArrayList<FileUploadBean> cashCardUrls, String type, long landId, long enrollId){
        //校验参数
        EnrolmentRequest enrolmentRequest = enrolmentInfo.get();
        enrolmentRequest.setEnrollType(type);
        enrolmentRequest.setLandId(landId);
        //再次提交的时候
        enrolmentRequest.setEnrollId(enrollId);
        // Toast wording and the company-name check follow the form's type (the form screen has its
        // own view model, on which enter is never called).
        String t = type;

        // A company name is required only for types 2 and 3, and for those types the later
        // messages use the owner wording.
        if(TextUtils.isEmpty(enrolmentRequest.getCompanyName()) && (TYPE_ALL.equals(t) || TYPE_OWNER.equals(t))){
            toast(R.string.auction_all_name_enter);
        }else if(TextUtils.isEmpty(enrolmentRequest.getEnrollName())){
            if(TYPE_ALL.equals(t) || TYPE_OWNER.equals(t)){
                toast(R.string.auction_all_owner);
            }else{
                toast(R.string.auction_name_enter);
            }
        }else if(TextUtils.isEmpty(enrolmentRequest.getBiddingCard())){
            if(TYPE_ALL.equals(t) || TYPE_OWNER.equals(t)){
                toast(R.string.auction_all_owner_idcard_enter);
            }else{
                toast(R.string.auction_idcard_enter);
            }
        }else if(!RegTool.isIdCard(enrolmentRequest.getBiddingCard())){
            toast(R.string.auction_idcard_enter_failure);
        }else if(TextUtils.isEmpty(enrolmentRequest.getContactPhone())){
            if(TYPE_ALL.equals(t) || TYPE_OWNER.equals(t)){
                toast(R.string.auction_all_phone_enter);
            }else{
                toast(R.string.auction_phone_enter);
            }
        }else if(!RegTool.isMobile(enrolmentRequest.getContactPhone()) && !RegTool.isTelephone(enrolmentRequest.getContactPhone())){
            toast(R.string.auction_phone_erter_failure);
        }else if(TextUtils.isEmpty(enrolmentRequest.getOpeningBank())){
            toast(R.string.auction_bank_open_enter);
        }else if(TextUtils.isEmpty(enrolmentRequest.getAccountNumber())){
            toast(R.string.auction_bank_account_enter);
        }else if(!RegTool.isBankCard(enrolmentRequest.getAccountNumber())){
            toast(R.string.auction_bank_account_enter_err);
        }else{
            // Picture URLs are built only after every text field passes; an empty result means no
            // usable file was supplied.
            enrolmentRequest.setIdentityPicUrls(getUrls(idCardUrls));
            enrolmentRequest.setDepositPicUrls(getUrls(cashCardUrls));
            if(TextUtils.isEmpty(enrolmentRequest.getIdentityPicUrls())){
                toast(R.string.auction_file_idcard_not_empty);
            }else if(TextUtils.isEmpty(enrolmentRequest.getDepositPicUrls())){
                toast(R.string.auction_file_money_not_empty);
            }else{
                // Reached only when the identity URL string is non-empty, which needs idCardUrls
                // to hold at least one file, so get(0) has an element; the server base is taken
                // from that first file.
                enrolmentRequest.setPicServerUrl(idCardUrls.get(0).getBase());
                //请求报名
                request(mOkHttp.createApi(IAuctionService.class).enrolment(enrolmentRequest))
                        .subscribe(new DefaultObserver<EnrolmentResultResponse>() {
                            @Override
                            public void onNext(EnrolmentResultResponse value) {
                                if(value.isSuccess()){
                                    // The new enrolment id goes to the screen; a failure only
                                    // toasts and leaves the form as typed.
                                    enrolmentIdEvent.setValue(value.getData().enrollId);
                                }else{
                                    onError(value.getException());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                toast(e.getMessage());
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }
    }

    /**
     * Only fires enrolmentNow; the screen decides what follows.
     */
    public void enrolment(){
        enrolmentNow.call();
    }

    //选择好报名条件，进入报名阐述
    public void enter(String type){
        // The type is stored on the form request and then sent to the screen.
        enrolmentInfo.get().setEnrollType(type);
        enrolmentEnterEvent.setValue(type);
    }

    public SingleLiveEvent<String> getEnrolmentEnterEvent() {
        return enrolmentEnterEvent;
    }

    public SingleLiveEvent<Long> getEnrolmentIdEvent() {
        return enrolmentIdEvent;
    }

    public SingleLiveEvent<Void> getEnrolmentNow() {
        return enrolmentNow;
    }

    public SingleLiveEvent<EnrolmentResultInfo> getEnrolmentResultInfoEvent() {
        return enrolmentResultInfoEvent;
    }

    //获取报名结果信息
    public void queryEnrolmentResultInfo(long enrolId){
        // Fetches one enrolment by id; success fills the form, failure ends the screen.
        request(
                mOkHttp.createApi(IAuctionService.class).getAuditDetail(
                        new EnrolmentInfoQueryRequest(enrolId)
                )
        ).subscribe(new DefaultObserver<EnrolmentResultInfoResponse>() {
            @Override
            public void onNext(EnrolmentResultInfoResponse value) {
                if(value.isSuccess()){
                    // The loaded details become the form value, so a later reEnrolment reads the
                    // type and enrolment id of this enrolment.
                    enrolmentInfo.set(value.getData());
                    enrolmentResultInfoEvent.setValue(value.getData());
                }else{
                    //错误处理
                    onError(value.getException());
                }
            }

            @Override
            public void onError(Throwable e) {
                toast(e.getMessage());
                // A failed load toasts the message and then closes the screen.
                close();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //重新报名，进入报名页面
    public void reEnrolment(){
        //关闭当前报名信息页面
        close();
        // Opens the enrolment form by route path with the keys TYPE, ID and EROLLID exactly as
        // written; ID comes from the landId field, not from the loaded details.
        ARouter.getInstance()
                .build("/auction/enrolmentEnter")
                .withString("TYPE", this.enrolmentInfo.get().getEnrollType())
                .withLong("ID", landId)
                .withLong("EROLLID", enrolmentInfo.get().getEnrollId())
                .navigation();
    }
}
