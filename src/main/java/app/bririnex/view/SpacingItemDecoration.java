/*
 * Sets per-item margins for a RecyclerView in a GridLayoutManager or StaggeredGridLayoutManager,
 * sharing one spacing value across columns so they keep about equal width. getItemOffsets reads
 * each item's column index and column count from the layout manager, then sets left and right by
 * formula and top and bottom by row, with one rule set for edge spacing on and another for off.
 * mSpanCount and mFirstRowIndex are written during these calls and carry over between items.
 */
package app.bririnex.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView ItemDecoration，增加间距
 */

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Rewritten on each offset call; for a grid it is the column count seen by the current item,
     * e.g. spanCount 4 with spanSize 2 gives 2, and span index 2 becomes column 1.
     */
    public int mSpanCount;
    public int mSpacing;
    public int mFirstRowIndex = -1;
    public boolean mIncludeEdge; //是否附加上下边缘间距

    public SpacingItemDecoration(int spacing, boolean includeEdge) {
        mSpacing = spacing;
        this.mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 判断拿到的index是否合理
        int headerSize = 0;
        int totalCount = state.getItemCount();
        // headerSize is fixed at 0, so curIndex is the adapter position; a view with no position
        // yields a negative value and is skipped by the check below.
        int curIndex = parent.getChildAdapterPosition(view) - headerSize;

        if (curIndex < 0 || curIndex > (totalCount - headerSize - 1)) {
            return;
        }

        int spanIndex = 0; //当前Item的Index（下标）
        int spanGroupIndex = -1; //当前 SpanIndex 所在的组（即多列中的第几列 行或列）
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        boolean spanFullSpace = false; //是否占满一列
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            int spanCount = gridLayoutManager.getSpanCount();
            int spanSize = spanSizeLookup.getSpanSize(curIndex);

            mSpanCount = spanCount / spanSize;
            spanIndex = spanSizeLookup.getSpanIndex(curIndex, spanCount) / spanSize;
            // Row number for grid items; it stays -1 for staggered layouts, which is how the
            // branches below tell the two apart.
            spanGroupIndex = spanSizeLookup.getSpanGroupIndex(curIndex, spanCount) - headerSize;

        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            spanIndex = layoutParams.getSpanIndex();
            spanFullSpace = layoutParams.isFullSpan();//是否占满一列
            mSpanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }

        if (mIncludeEdge) {
            if (spanFullSpace) {  //占满整行时左右间距置零
                outRect.left = 0;
                outRect.right = 0;
            } else {
                // With spacing 30 and 3 columns, columns 0, 1 and 2 get left/right 30/10, 20/20
                // and 10/30, so each column gives up 40 and each inner gap is 10+20=30.
                outRect.left = mSpacing - spanIndex * mSpacing / mSpanCount;
                outRect.right = (spanIndex + 1) * mSpacing / mSpanCount;
            }

            if (spanGroupIndex > -1) { //GridLayoutManager
                if (spanGroupIndex < 1 && curIndex < mSpanCount) {
                    outRect.top = mSpacing;
                }
            } else { //StaggeredGridLayoutManager
                // 记录第一行的View的Position
                if (mFirstRowIndex == -1 && curIndex < mSpanCount && spanFullSpace) {
                    mFirstRowIndex = curIndex;
                }
                // Only positions before a recorded full-span first-row item get top spacing.
                if ((mFirstRowIndex == -1 || curIndex < mFirstRowIndex) && curIndex < mSpanCount) {
                    outRect.top = mSpacing;
                }
            }

            outRect.bottom = mSpacing;
        } else {
            if (spanFullSpace) {  //占满整行时左右间距置零
                outRect.left = 0;
                outRect.right = 0;
            } else {
                // Outer edges get nothing: with spacing 30 and 3 columns the pairs are 0/20, 10/10
                // and 20/0, so each column gives up 20 and each inner gap is 30.
                outRect.left = spanIndex * mSpacing / mSpanCount;
                outRect.right = mSpacing - (spanIndex + 1) * mSpacing / mSpanCount;
            }

            if (spanGroupIndex > -1) { //GridLayoutManager
                if (spanGroupIndex >= 1) {
                    outRect.top = mSpacing;
                }
            } else { //StaggeredGridLayoutManager
                // 记录第一行的View的Position
                if (mFirstRowIndex == -1 && curIndex < mSpanCount && spanFullSpace) {
                    mFirstRowIndex = curIndex;
                }
                // Within the first mSpanCount positions, position 0 never gets top spacing and the
                // others get it only if full-span or once a full-span first-row item was recorded;
                // every later position gets it.
                if (curIndex < mSpanCount) {
                    if (spanFullSpace && curIndex != 0) {
                        outRect.top = mSpacing;
                    } else if (mFirstRowIndex != -1 && curIndex != 0) {
                        outRect.top = mSpacing;
                    }
                } else {
                    outRect.top = mSpacing;
                }
            }
        }
    }
}
