/*
 * Finds the article list screen's toolbar, title and list by id once, in the constructor, so a
 * field is null when the layout lacks its id. ListsTest scrolls idRv to page through articles and
 * clicks the toolbar's navigation button to finish the screen.
 */
package com.ly.kfzthkx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ly.kfzthkx.R;

public final class ActArticlleListBinding implements ViewBinding {
    private final View rootView;
    public final Toolbar toolbar;
    public final TextView idTvTitle;
    public final RecyclerView idRv;

    private ActArticlleListBinding(View rootView) {
        this.rootView = rootView;
        toolbar = rootView.findViewById(R.id.toolbar);
        idTvTitle = rootView.findViewById(R.id.idTvTitle);
        idRv = rootView.findViewById(R.id.idRv);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActArticlleListBinding inflate(LayoutInflater inflater) {
        return new ActArticlleListBinding(inflater.inflate(R.layout.act_articlle_list, null, false));
    }
}
