/*
 * Base activity that publishes each lifecycle step as an ActivityEvent on a BehaviorSubject,
 * inflates its layout with ButterKnife binding, and runs subclass setup in a fixed order: CREATE,
 * layout, initView, initData, onCreated. On start and resume the event follows the super call. On
 * pause, stop and destroy it comes before the super call, so subscribers hear about those steps
 * before the framework performs them.
 */
package com.ralvanix.support.view;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.BehaviorSubject;

public abstract class BaseLifecycleActivity extends BaseActivity {

    /**
     * A BehaviorSubject replays its latest event to each new subscriber, so late subscribers still
     * learn the current step.
     */
    protected final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    private Unbinder unbinder;

    /**
     * 初始化界面传递参数
     *
     * @param savedInstanceState
     */
    protected abstract void initData(Bundle savedInstanceState);

    /**
     * 如果该页面有toolbar 需要在setContentView(layoutId)完成toolbar初始化
     * 初始化跟View相关的
     */
    protected abstract void initView();

    /**
     * BindView之前调用 setContentView 设置布局文件ID
     *
     * @return
     */
    protected abstract int getLayoutId();


    private void inflateLayout() {
        // A layout ID of 0 skips setContentView and ButterKnife and leaves unbinder null.
        // setContentView also looks up emptyView through BaseActivity, so initView can use it.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            unbinder = ButterKnife.bind(this);
        }
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @CallSuper
    @Override
    public void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @CallSuper
    @Override
    public void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @CallSuper
    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        // unbinder is null when no layout was inflated.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        inflateLayout();
        initView();
        initData(savedInstanceState);
        onCreated();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            // Same as BaseBindingActivity: the up button finishes the activity and counts as
            // handled.
            case android.R.id.home: {
                finish();
                break;
            }
            default: {
                result = super.onOptionsItemSelected(item);
                break;
            }
        }
        return result;
    }
}
