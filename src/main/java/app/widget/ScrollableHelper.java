/*
 * Tracks one current scrollable view, supplied through a ScrollableContainer. It answers whether
 * that view is scrolled to its top and can fling it. Callers must set a container before
 * isScrollableViewTop, which throws otherwise. Top checks and flings branch on AdapterView or
 * AbsListView, ScrollView, RecyclerView and WebView.
 */
package app.widget;

import android.annotation.SuppressLint;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ScrollView;

public class ScrollableHelper {

    /**
     * The API level is read once, at construction, and decides how fling2 scrolls list views.
     */
    public int sdkVersion;
    /**
     * Null until setCurrentScrollableContainer is called. The container is asked for its view on
     * every use, so the view it returns may change between calls.
     */
    public ScrollableContainer scrollableContainer;

    /**
     * 内容视图接口
     */
    public interface ScrollableContainer {
        View getScrollableView();
    }

    public ScrollableHelper() {
        sdkVersion = Build.VERSION.SDK_INT;
    }

    /**
     * AdapterView(ListView、GridView) 是否到顶部
     *
     * @return true：是
     */
    public final boolean isAdapterViewTop(AdapterView adapterView) {
        // A null view counts as not at top.
        if (adapterView == null) {
            return false;
        }
        int firstVisiblePosition = adapterView.getFirstVisiblePosition();
        // An empty list has no child 0 and counts as at top. Otherwise the first row must be item
        // 0 with its top exactly at 0, so a partly scrolled first row reports false.
        View firstVisibleView = adapterView.getChildAt(0);
        //列表空了，或者到达顶部了
        return firstVisibleView == null || (firstVisiblePosition == 0
                && firstVisibleView.getTop() == 0);
    }

    /**
     * RecyclerView 是否到顶部
     *
     * @return true：是
     */
    public final boolean isRecyclerViewTop(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager and so is handled here. A staggered grid
        // falls through to false.
        if (layoutManager instanceof LinearLayoutManager) {
            int firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            View firstVisibleView = recyclerView.getChildAt(0);
            //列表空了，或者到达顶部了
            return firstVisibleView == null || (firstVisiblePosition == 0
                    && firstVisibleView.getTop() == 0);
        }

        // 只处理 LinearLayoutManager
        return false;
    }

    /**
     * ScrollView 是否到顶部
     *
     * @return true：是
     */
    public final boolean isScrollViewTop(ScrollView scrollView) {
        // Testing <= 0 also treats a negative, overscrolled position as top.
        return scrollView != null && scrollView.getScrollY() <= 0;
    }

    /**
     * WebView 是否到顶部
     *
     * @return true：是
     */
    public final boolean isWebViewTop(WebView scrollView) {
        return scrollView != null && scrollView.getScrollY() <= 0;
    }



    /**
     * Sends a vertical fling to the current view by its type. A null or unrecognised view is left
     * alone.
     */
    @SuppressLint("NewApi")
    public void fling2(int velocityY, int dy, int duration) {
        View scrollableView = getScrollableView();
        if (scrollableView instanceof AbsListView) {
            AbsListView listView = (AbsListView) scrollableView;
            // AbsListView.fling exists from API 21. Older versions scroll by dy over duration ms
            // instead, and ignore velocityY.
            if (this.sdkVersion >= 21) {
                listView.fling(velocityY);
            } else {
                listView.smoothScrollBy(dy, duration);
            }
        } else if (scrollableView instanceof ScrollView) {
            ScrollView sv = (ScrollView) scrollableView;
            sv.fling(velocityY);
        } else if (scrollableView instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) scrollableView;
            // Horizontal velocity is 0, so only vertical motion is flung.
            rv.fling(0, velocityY);
        } else if(scrollableView instanceof WebView) {
            WebView wv = (WebView) scrollableView;
            wv.flingScroll(0, velocityY);
        }
    }

    public void setCurrentScrollableContainer(ScrollableContainer scrollableContainer) {
        this.scrollableContainer = scrollableContainer;
    }

    public final View getScrollableView() {
        // Returns null when no container is set.
        return scrollableContainer == null ? null : scrollableContainer.getScrollableView();
    }

    /**
     * 对应的View是否到顶部
     *
     * @return true：是
     */
    public boolean isScrollableViewTop() {
        // The view is fetched once, so all the type checks below test the same instance.
        View scrollableView = getScrollableView();
        if (scrollableView == null) {
            // Thrown both when no container is set and when the container returns null.
            throw new NullPointerException(
                    "You should call ScrollableHelper.setCurrentScrollableContainer() to set ScrollableContainer.");
        }
        if (scrollableView instanceof AdapterView) {
            return isAdapterViewTop((AdapterView) scrollableView);
        } else if(scrollableView instanceof ScrollView) {
            return isScrollViewTop((ScrollView) scrollableView);
        } else if(scrollableView instanceof RecyclerView) {
            return isRecyclerViewTop((RecyclerView) scrollableView);
        } else if(scrollableView instanceof WebView) {
            return isWebViewTop((WebView) scrollableView);
        }
        // Any view that is not one of the four handled types ends here.
        throw new IllegalStateException("scrollableView must be a instance of AdapterView|ScrollView|RecyclerView");
    }

}
