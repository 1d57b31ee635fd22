/*
 * Handles clicks on a RecyclerView item or on its child views. It first reads the holder's current
 * position in the adapter and ignores the click when there is none. Otherwise it forwards the
 * adapter, the clicked view and the position to a listener stored on the adapter. Whole-item
 * clicks go to an activity or fragment chosen by the ClickTarget kind; child clicks go to a
 * HomeFragment through a listener looked up by view id.
 */
package app.ui.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.ly.kfzthkx.ui.activity.ArticleListActivity;
import com.ly.kfzthkx.ui.activity.LaActivity;
import com.ly.kfzthkx.ui.fragment.HomeFragment;
import com.ly.kfzthkx.ui.fragment.HomeItemListener;

import util.AppUtils;

import listener.ClickTarget;

/**
 * The kind picks the branch: 0 routes clicks on the whole item, any other value routes clicks on
 * child views.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final ViewHolder viewHolder;
    public final ListAdapter listAdapter;

    public ViewClickListener(ViewHolder viewHolder, ListAdapter listAdapter, int i) {
        this.kind = i;
        this.viewHolder = viewHolder;
        this.listAdapter = listAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Both holder and adapter must be non-null before the position is read.
                AppUtils.checkParameterNotNull(viewHolder, "$viewHolder");
                AppUtils.checkParameterNotNull(listAdapter, "this$0");
                // This returns -1 while the holder is not bound to an adapter position, for
                // example during a pending update, and then the click is dropped.
                int itemPosition = viewHolder.getBindingAdapterPosition();
                if (itemPosition != -1) {
                    // The clicked view must be non-null because it is passed on to the handler.
                    AppUtils.checkNotNull(view);
                    ClickHandlerInfo clickHandlerInfo = listAdapter.itemClickListener;
                    if (clickHandlerInfo != null) {
                        // The item listener must be a ClickTarget. Kind 3 needs an
                        // ArticleListActivity owner, kind 4 a LaActivity, and any other kind a
                        // HomeFragment; a mismatched owner throws ClassCastException.
                        ClickTarget clickTarget = (ClickTarget) clickHandlerInfo;
                        Object obj = clickTarget.owner;
                        switch (clickTarget.kind) {
                            case 3:
                                ((ArticleListActivity) obj).onItemClick(listAdapter, view, itemPosition);
                                break;
                            case 4:
                                ((LaActivity) obj).onItemClick(listAdapter, view, itemPosition);
                                break;
                            default:
                                ((HomeFragment) obj).selectLocalCategory(listAdapter, view, itemPosition);
                                break;
                        }
                    }
                }
                break;
            default:
                AppUtils.checkParameterNotNull(viewHolder, "$viewHolder");
                AppUtils.checkParameterNotNull(listAdapter, "this$0");
                // As with whole-item clicks, a position of -1 skips the handling below.
                int childPosition = viewHolder.getBindingAdapterPosition();
                if (childPosition != -1) {
                    AppUtils.checkNotNull(view);
                    SparseArray sparseArray = listAdapter.childClickListeners;
                    if (sparseArray != null) {
                        // The listener is looked up by the clicked view's id, so a view whose id
                        // has no registered entry does nothing.
                        ViewTagListener viewTagListener = (ViewTagListener) sparseArray.get(view.getId());
                        if (viewTagListener != null) {
                            // Each registered child listener must be a HomeItemListener, which
                            // carries the fragment to call.
                            HomeItemListener homeItemListener = (HomeItemListener) viewTagListener;
                            HomeFragment homeFragment = homeItemListener.fragment;
                            // Kind 0 opens the first article list type; any other kind opens the
                            // second.
                            switch (homeItemListener.kind) {
                                case 0:
                                    homeFragment.openArticleListType1(listAdapter, view, childPosition);
                                    break;
                                default:
                                    homeFragment.openArticleListType2(listAdapter, view, childPosition);
                                    break;
                            }
                        }
                    }
                }
                break;
        }
    }
}
