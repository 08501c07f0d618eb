package com.beldelin.sns.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.beldelin.sns.R;

/**
 * A list that asks for its next page when it is dragged to the bottom: once while refresh is open,
 * and again only after taskFinished. Its head and foot views show that a page is loading.
 */
public class KL_DragToReFreshView extends ListView implements AbsListView.OnScrollListener {

    /** Asked for the next page. */
    public interface OnRefreshListener {
        void onRefresh();
    }

    private final View headView;
    private final View footView;
    private OnRefreshListener onBottomDragRefreshListener;
    private boolean refreshOpen;
    private boolean loading;

    public KL_DragToReFreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The ids let findViewById reach the head and foot views.
        headView = new ProgressBar(context);
        headView.setId(R.id.dragToReFresh_headView);
        footView = new ProgressBar(context);
        footView.setId(R.id.dragToReFresh_footView);
        // Added in the constructor, before any adapter is set; isSelectable false keeps them out
        // of item clicks.
        addHeaderView(frame(headView), null, false);
        addFooterView(frame(footView), null, false);
        // Hidden from the start; the frames stay in the list and count among its items.
        hideHeadAndFootView();
        // A ListView keeps one scroll listener, so a later setOnScrollListener call replaces this
        // one and stops the paging.
        setOnScrollListener(this);
    }

    /** A list lays its items out at full height even when GONE; in a frame, a hidden view takes no room. */
    private static View frame(View view) {
        FrameLayout frame = new FrameLayout(view.getContext());
        frame.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        return frame;
    }

    public void setOnBottomDragRefreshListener(OnRefreshListener listener) {
        this.onBottomDragRefreshListener = listener;
    }

    public void showHeadAndFootView() {
        headView.setVisibility(View.VISIBLE);
        footView.setVisibility(View.VISIBLE);
    }

    public void hideHeadAndFootView() {
        headView.setVisibility(View.GONE);
        footView.setVisibility(View.GONE);
    }

    public void openRefresh() {
        // Does not reset loading; while a page is still out, no further ask is made.
        refreshOpen = true;
    }

    public void closeRefresh() {
        // Leaves loading as it is, so reopening does not ask again before taskFinished.
        refreshOpen = false;
    }

    /** The page asked for has arrived; the next drag to the bottom asks again. */
    public void taskFinished() {
        // Without this call loading stays true, and no later drag asks again.
        loading = false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The count includes the head and foot frames: with no data items, total is 2, first 0 and
        // visible 2, so this is already the bottom. With first 8, visible 4 and total 12, it is
        // the bottom too.
        boolean atBottom = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
        // onScroll fires many times during one drag; the loading flag lets only the first call
        // ask.
        if (atBottom && refreshOpen && !loading && onBottomDragRefreshListener != null) {
            // Set before calling out, so a scroll that the listener itself causes does not ask a
            // second time.
            loading = true;
            onBottomDragRefreshListener.onRefresh();
        }
    }
}
