/*
 * Holds the cancellation screen's toolbar and two text views, found by id once when inflate builds
 * the view. MeTest uses idTvS as the confirm button, which counts down before it works, and idTvC
 * as the button that closes the screen.
 */
package com.ly.kfzthkx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ly.kfzthkx.R;

public final class ActZxzhBinding implements ViewBinding {
    private final View rootView;
    public final Toolbar toolbar;
    public final TextView idTvS;
    public final TextView idTvC;

    private ActZxzhBinding(View rootView) {
        this.rootView = rootView;
        toolbar = rootView.findViewById(R.id.toolbar);
        idTvS = rootView.findViewById(R.id.idTvS);
        idTvC = rootView.findViewById(R.id.idTvC);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActZxzhBinding inflate(LayoutInflater inflater) {
        return new ActZxzhBinding(inflater.inflate(R.layout.act_zxzh, null, false));
    }
}
