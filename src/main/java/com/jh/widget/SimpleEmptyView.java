/*
 * Placeholder frame that inflates an indicator, logo, title, detail text and retry button, then
 * switches them between loading, empty and error states. Bit flags in showType choose which parts
 * appear in each state. Texts and images come from attributes and can be replaced through
 * setEmptyText and setErrorText. Every show call goes through setViewState, which makes the view
 * visible, clears old click listeners and attaches the stored listener to the retry button, or to
 * the whole view when the button is hidden.
 */
package com.jh.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.tool.NetTool;
import com.jh.widget.avi.LoadingIndicatorView;
import com.jh.widget.mui.round.RoundButton;

/**
 * 简单的加载,错误,空数据View。
 */
public class SimpleEmptyView extends FrameLayout {

    /**
     * Bitmask of the SHOW_ flags; flagVisibility shows a part only when every bit of its flag is
     * set here.
     */
    private int showType;

    private static final int VIEW_STATE_LOADING = 1;
    private static final int VIEW_STATE_EMPTY = 2;
    private static final int VIEW_STATE_ERROR = 3;

    protected RoundButton retryButton;

    /**
     * Each flag is a distinct single bit, so one int configures all three states, and each _ALL
     * sum equals the bitwise OR of its parts. Example: showType 7 (SHOW_LOADING_ALL |
     * SHOW_EMPTY_IMG) shows the indicator, the loading text and the empty image, but no empty
     * title, since 7 & 8 is 0.
     */
    public static final int SHOW_LOADING_TXT = 0b00000010;
    public static final int SHOW_LOADING_IMG = 0b00000001;
    public static final int SHOW_LOADING_ALL = SHOW_LOADING_IMG + SHOW_LOADING_TXT;

    public static final int SHOW_EMPTY_IMG = 0b00000100;
    public static final int SHOW_EMPTY_TITLE = 0b00001000;
    public static final int SHOW_EMPTY_DESC = 0b00010000;
    public static final int SHOW_EMPTY_BUTTON = 0b00100000;
    public static final int SHOW_EMPTY_ALL = SHOW_EMPTY_IMG + SHOW_EMPTY_TITLE + SHOW_EMPTY_DESC + SHOW_EMPTY_BUTTON;

    public static final int SHOW_ERROR_IMG = 0b01000000;
    public static final int SHOW_ERROR_TITLE = 0b10000000;
    public static final int SHOW_ERROR_DESC = 0b100000000;
    public static final int SHOW_ERROR_BUTTON = 0b1000000000;
    public static final int SHOW_ERROR_ALL = SHOW_ERROR_IMG + SHOW_ERROR_TITLE + SHOW_ERROR_DESC + SHOW_ERROR_BUTTON;

    /**
     * Set by setViewState, which the constructor never calls, so the inflated layout's own
     * visibilities apply until the first show method.
     */
    private int viewState = VIEW_STATE_LOADING;

    /**
     * Replaced by every showEmpty, showError and setEmptyText or setErrorText call, including with
     * null. It is read only when setViewState enters the empty or error state.
     */
    private OnClickListener clickListener;

    private LoadingIndicatorView loadingView;
    private TextView detailView;
    private TextView titleView;
    private ImageView logoView;

    private String emptyTitle = "";
    private String emptyDesc = "";
    private String emptyRetryText = "";
    private Drawable emptyImage = null;

    private String errorTitle = "";
    private String errorDesc = "";
    private String errorRetryText = "";
    private Drawable errorImage = null;
    private String errorNetTitle = "";
    private Drawable errorNetImage = null;

    private String loadingText = "";

    public SimpleEmptyView(Context context) {
        this(context, null);
    }

    public SimpleEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleEmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The views are inflated first because the attribute code below configures loadingView.
        initViews();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SimpleEmptyView);
        // 显示控制
        showType = a.getInteger(R.styleable.SimpleEmptyView_show_type, 0xCF);

        // 得到空文本
        emptyTitle = a.getString(R.styleable.SimpleEmptyView_empty_title);
        // getString returns null for an absent attribute, replacing the empty-string defaults; the
        // setText methods only overwrite these with non-empty values.
        emptyDesc = a.getString(R.styleable.SimpleEmptyView_empty_desc);
        emptyRetryText = a.getString(R.styleable.SimpleEmptyView_empty_retry_txt);
        emptyImage = a.getDrawable(R.styleable.SimpleEmptyView_empty_img);

        errorTitle = a.getString(R.styleable.SimpleEmptyView_error_title);
        errorDesc = a.getString(R.styleable.SimpleEmptyView_error_desc);
        errorRetryText = a.getString(R.styleable.SimpleEmptyView_error_retry_txt);
        errorImage = a.getDrawable(R.styleable.SimpleEmptyView_error_img);

        errorNetImage = a.getDrawable(R.styleable.SimpleEmptyView_error_net_img);
        errorNetTitle = a.getString(R.styleable.SimpleEmptyView_error_net_title);

        loadingText = a.getString(R.styleable.SimpleEmptyView_loading_txt);
        String imageLoadingType = a.getString(R.styleable.SimpleEmptyView_loading_type);
        if (TextUtils.isEmpty(imageLoadingType)) {
            imageLoadingType = "BallSpinFadeLoaderIndicator";
        }
        loadingView.setIndicator(imageLoadingType);
        a.recycle();
    }

    private void setViewState(int state) {
        viewState = state;
        // Both listeners are cleared first so a listener from an earlier state never survives. For
        // example, after showError with a listener, showLoading leaves nothing attached. Making
        // the view visible here undoes hideView.
        setVisibility(VISIBLE);
        setOnClickListener(null);
        retryButton.setOnClickListener(null);
        switch (viewState) {

            case VIEW_STATE_LOADING:
                loadingView.setVisibility(flagVisibility(SHOW_LOADING_IMG));
                titleView.setVisibility(flagVisibility(SHOW_LOADING_TXT));
                titleView.setText(loadingText);
                logoView.setVisibility(View.GONE);
                detailView.setVisibility(View.GONE);
                retryButton.setVisibility(View.GONE);
                break;

            case VIEW_STATE_EMPTY:
                loadingView.setVisibility(View.GONE);
                logoView.setVisibility(flagVisibility(SHOW_EMPTY_IMG));
                logoView.setImageDrawable(emptyImage);
                titleView.setVisibility(flagVisibility(SHOW_EMPTY_TITLE));
                titleView.setText(emptyTitle);
                detailView.setVisibility(flagVisibility(SHOW_EMPTY_DESC));
                detailView.setText(emptyDesc);
                retryButton.setVisibility(flagVisibility(SHOW_EMPTY_BUTTON));
                retryButton.setText(emptyRetryText);
                // The listener goes to the retry button only when that button is shown; otherwise
                // the whole view takes the clicks. A null listener leaves both unset.
                if (clickListener != null) {
                    if (flagVisibility(SHOW_EMPTY_BUTTON) == VISIBLE) {
                        retryButton.setOnClickListener(clickListener);
                    } else {
                        setOnClickListener(clickListener);
                    }
                }
                break;


            case VIEW_STATE_ERROR:
                loadingView.setVisibility(View.GONE);
                // 网络不可用时显示网络错误的图片和标题
                if (NetTool.isConnected(getContext())) {
                    logoView.setImageDrawable(errorImage);
                    titleView.setText(errorTitle);
                } else {
                    logoView.setImageDrawable(errorNetImage);
                    titleView.setText(errorNetTitle);
                }
                logoView.setVisibility(flagVisibility(SHOW_ERROR_IMG));
                titleView.setVisibility(flagVisibility(SHOW_ERROR_TITLE));
                detailView.setVisibility(flagVisibility(SHOW_ERROR_DESC));
                detailView.setText(errorDesc);
                retryButton.setVisibility(flagVisibility(SHOW_ERROR_BUTTON));
                retryButton.setText(errorRetryText);
                if (clickListener != null) {
                    if (flagVisibility(SHOW_ERROR_BUTTON) == VISIBLE) {
                        retryButton.setOnClickListener(clickListener);
                    } else {
                        setOnClickListener(clickListener);
                    }
                }
                break;
        }
    }

    private int flagVisibility(int flag) {
        // Requires every bit of flag, not just one. With showType 1, SHOW_LOADING_ALL gives GONE
        // because 1 & 3 is 1, not 3. All callers here pass single-bit flags.
        return (showType & flag) == flag ? VISIBLE : View.GONE;
    }

    private void initViews() {
        // Attaches the inflated layout to this view, so the findViewById lookups below search its
        // children.
        LayoutInflater.from(getContext()).inflate(R.layout.simple_empty_view, this, true);
        logoView = (ImageView) findViewById(R.id.ivLogo);
        loadingView = (LoadingIndicatorView) findViewById(R.id.loadingView);
        titleView = (TextView) findViewById(R.id.tvTitle);
        detailView = (TextView) findViewById(R.id.tvDetail);
        retryButton = (RoundButton) findViewById(R.id.btnRetry);
    }

    /**
     * 显示加载中样式。
     */
    public void showLoading() {
        setViewState(VIEW_STATE_LOADING);
    }

    /**
     * 显示空数据样式
     */
    public void showEmpty(final OnClickListener listener) {
        this.clickListener = listener;
        setViewState(VIEW_STATE_EMPTY);
    }

    /**
     * 空文本
     */
    public void setEmptyText(String title, String desc, String retryText, OnClickListener listener) {
        // Null or empty arguments keep the previous text, but the listener is always replaced and
        // the empty state is shown at once.
        if (!TextUtils.isEmpty(title)) {
            this.emptyTitle = title;
        }
        if (!TextUtils.isEmpty(desc)) {
            this.emptyDesc = desc;
        }
        if (!TextUtils.isEmpty(retryText)) {
            this.emptyRetryText = retryText;
        }
        showEmpty(listener);
    }

    /**
     * 隐藏view.
     */
    public void hideView() {
        // Also hides the indicator directly; a later show call sets every part's visibility again
        // from showType.
        setVisibility(GONE);
        setLoadingShowing(false);
    }

    /**
     * 显示加载错误样式。如果listener不为null的话，点击时回调listener。
     */
    public void showError(OnClickListener listener) {
        this.clickListener = listener;
        setViewState(VIEW_STATE_ERROR);
    }

    /**
     * 错误文本
     */
    public void setErrorText(String title, String desc, String retryText, OnClickListener listener) {
        // Same rule as setEmptyText: empty arguments keep the earlier texts before the error state
        // is shown.
        if (!TextUtils.isEmpty(title)) {
            this.errorTitle = title;
        }
        if (!TextUtils.isEmpty(desc)) {
            this.errorDesc = desc;
        }
        if (!TextUtils.isEmpty(retryText)) {
            this.errorRetryText = retryText;
        }
        this.clickListener = listener;
        showError(listener);
    }

    public void setLoadingShowing(boolean isShowing) {
        // Toggles only the indicator and ignores showType and viewState, so it can show the
        // indicator in the empty or error state too.
        loadingView.setVisibility(isShowing ? VISIBLE : GONE);
    }
}
