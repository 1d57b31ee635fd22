/*
 * Wraps the Home tab's layout and its single list, idRv1, which ListsTest expects to fill with
 * three category rows. The view is inflated without a parent, so callers attach the root
 * themselves.
 */
package com.ly.kfzthkx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ly.kfzthkx.R;

public final class FragHomeBinding implements ViewBinding {
    private final View rootView;
    public final RecyclerView idRv1;

    private FragHomeBinding(View rootView) {
        this.rootView = rootView;
        idRv1 = rootView.findViewById(R.id.idRv1);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragHomeBinding inflate(LayoutInflater inflater) {
        return new FragHomeBinding(inflater.inflate(R.layout.frag_home, null, false));
    }
}
