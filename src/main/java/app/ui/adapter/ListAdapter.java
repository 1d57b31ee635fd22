/*
 * Shows ArticleBean titles and puts a ViewClickListener on every created row: kind 0 on the row
 * itself, kind 1 on each child whose id is a key of childClickListeners. ListsTest shows a tap on
 * a bound row opening its article, and a tap with no bound position doing nothing.
 */
package app.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.ly.kfzthkx.R;
import com.ly.kfzthkx.bean.ArticleBean;

import java.util.ArrayList;
import java.util.List;

/** Article rows; their clicks go through ViewClickListener. */
public class ListAdapter extends BaseQuickAdapter<Object, QuickViewHolder> {
    public ClickHandlerInfo itemClickListener;
    public SparseArray<ViewTagListener> childClickListeners = new SparseArray<>();

    public List<Object> getData() {
        return getItems();
    }

    public void setData(List<?> data) {
        // Copying keeps the caller's list apart from the list the adapter holds, so later edits to
        // it don't reach the rows.
        submitList(new ArrayList<>(data));
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_article, parent, false));
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, Object item) {
        ((TextView) holder.itemView).setText(((ArticleBean) item).getTitle());
    }

    @Override
    protected void bindViewClickListener(QuickViewHolder holder, int viewType) {
        holder.itemView.setOnClickListener(new ViewClickListener(holder, this, 0));
        for (int i = 0; i < childClickListeners.size(); i++) {
            View child = holder.itemView.findViewById(childClickListeners.keyAt(i));
            if (child != null) {
                child.setOnClickListener(new ViewClickListener(holder, this, 1));
            }
        }
    }
}
