package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the Android-PullToRefresh library (com.handmark.pulltorefresh.library), written
 * from the app's calls. It holds a refreshable view (the subclass makes it) and a label row at
 * its start and at its end. Pulling the view down while it shows its start, or up while it
 * shows its end, opens the matching row; released far enough, the row stays as "refreshing" and
 * the OnRefreshListener2 is called (onPullDownToRefresh / onPullUpToRefresh) until the app calls
 * onRefreshComplete().
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * Which pulls are allowed.
     */
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    /**
     * Separate callbacks for a pull from the start (down) and from the end (up).
     */
    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private static final float FRICTION = 2.0f;

    private final T mRefreshableView;
    protected final TextView mHeaderLayout;
    protected final TextView mFooterLayout;
    private final int mTouchSlop;
    private final int mRefreshHeight;

    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> mOnRefreshListener2;
    private boolean mRefreshing;
    private boolean mPullFromStart;
    private boolean mIsBeingDragged;
    private float mInitialY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56,
                getResources().getDisplayMetrics());
        mHeaderLayout = createLoadingLayout(context);
        mFooterLayout = createLoadingLayout(context);
        mRefreshableView = createRefreshableView(context, attrs);
        // The subclass places the label rows, e.g. as list header and footer.
        addView(mRefreshableView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Makes the view that scrolls and refreshes, e.g. a ListView.
     */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * True when the view shows its very start, so a pull down may begin.
     */
    protected abstract boolean isReadyForPullStart();

    /**
     * True when the view shows its very end, so a pull up may begin.
     */
    protected abstract boolean isReadyForPullEnd();

    /**
     * Called while the end row grows, so the subclass can keep it in sight.
     */
    protected void onPullEndShown() {
    }

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
    }

    /**
     * Ends a refresh: the label row closes and pulls are possible again.
     */
    public final void onRefreshComplete() {
        mRefreshing = false;
        mIsBeingDragged = false;
        setRowHeight(mHeaderLayout, 0);
        setRowHeight(mFooterLayout, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mMode == Mode.DISABLED || mRefreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = event.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkForPull(event.getY() - mInitialY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mMode == Mode.DISABLED || mRefreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = event.getY();
                mIsBeingDragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged) {
                    checkForPull(event.getY() - mInitialY);
                }
                if (mIsBeingDragged) {
                    showPull(pullDistance(event));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    if (event.getActionMasked() == MotionEvent.ACTION_UP
                            && pullDistance(event) >= mRefreshHeight) {
                        startRefreshing();
                    } else {
                        onRefreshComplete();
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * A move of dy from the touch-down starts a pull when the mode allows that direction and
     * the view shows the matching end.
     */
    private void checkForPull(float dy) {
        if (dy > mTouchSlop && mMode.permitsPullFromStart() && isReadyForPullStart()) {
            mPullFromStart = true;
            mIsBeingDragged = true;
        } else if (dy < -mTouchSlop && mMode.permitsPullFromEnd() && isReadyForPullEnd()) {
            mPullFromStart = false;
            mIsBeingDragged = true;
        }
    }

    private int pullDistance(MotionEvent event) {
        float dy = event.getY() - mInitialY;
        return (int) (Math.max(0f, mPullFromStart ? dy : -dy) / FRICTION);
    }

    private void showPull(int distance) {
        boolean release = distance >= mRefreshHeight;
        if (mPullFromStart) {
            mHeaderLayout.setText(release ? "松开刷新" : "下拉刷新");
            setRowHeight(mHeaderLayout, distance);
        } else {
            mFooterLayout.setText(release ? "松开加载更多" : "上拉加载更多");
            setRowHeight(mFooterLayout, distance);
            onPullEndShown();
        }
    }

    private void startRefreshing() {
        mRefreshing = true;
        if (mPullFromStart) {
            mHeaderLayout.setText("正在刷新...");
            setRowHeight(mHeaderLayout, mRefreshHeight);
        } else {
            mFooterLayout.setText("正在加载...");
            setRowHeight(mFooterLayout, mRefreshHeight);
            onPullEndShown();
        }
        if (mOnRefreshListener2 != null) {
            if (mPullFromStart) {
                mOnRefreshListener2.onPullDownToRefresh(this);
            } else {
                mOnRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    private TextView createLoadingLayout(Context context) {
        TextView row = new TextView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                // A closed row takes no room: a list measures a height of 0 as unspecified.
                if (getLayoutParams() != null && getLayoutParams().height == 0) {
                    setMeasuredDimension(getMeasuredWidth(), 0);
                }
            }
        };
        row.setGravity(Gravity.CENTER);
        row.setTextColor(Color.DKGRAY);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return row;
    }

    private static void setRowHeight(View row, int height) {
        ViewGroup.LayoutParams lp = row.getLayoutParams();
        if (lp != null && lp.height != height) {
            lp.height = height;
            row.setLayoutParams(lp);
        }
    }
}
