package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }

    /** The holder's position in its adapter, -1 when it has none. */
    public int c() {
        return getBindingAdapterPosition();
    }
}
