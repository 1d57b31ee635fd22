/*
 * Looks up the Me tab's text views by id once; a field is null if the layout lacks that id. MeTest
 * reads idZHId, idZHPhone and idZHEmail as the user's id, phone and email, with placeholder text
 * when there is no user, and expects idLlExit hidden then. The idLl rows open what they name:
 * login, about, the cancellation screen for idLlZXZH, a web page for idLlYS and idLlYHXY, and a
 * link intent for idLlKF.
 */
package com.ly.kfzthkx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import com.ly.kfzthkx.R;

public final class FragMeBinding implements ViewBinding {
    private final View rootView;
    public final TextView idLlKF;
    public final TextView idLlExit;
    public final TextView idLlAbout;
    public final TextView idLlYS;
    public final TextView idLlYHXY;
    public final TextView idLlLogin;
    public final TextView idLlZXZH;
    public final TextView idZHEmail;
    public final TextView idZHId;
    public final TextView idZHPhone;

    private FragMeBinding(View rootView) {
        this.rootView = rootView;
        idLlKF = rootView.findViewById(R.id.idLlKF);
        idLlExit = rootView.findViewById(R.id.idLlExit);
        idLlAbout = rootView.findViewById(R.id.idLlAbout);
        idLlYS = rootView.findViewById(R.id.idLlYS);
        idLlYHXY = rootView.findViewById(R.id.idLlYHXY);
        idLlLogin = rootView.findViewById(R.id.idLlLogin);
        idLlZXZH = rootView.findViewById(R.id.idLlZXZH);
        idZHEmail = rootView.findViewById(R.id.idZHEmail);
        idZHId = rootView.findViewById(R.id.idZHId);
        idZHPhone = rootView.findViewById(R.id.idZHPhone);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragMeBinding inflate(LayoutInflater inflater) {
        return new FragMeBinding(inflater.inflate(R.layout.frag_me, null, false));
    }
}
