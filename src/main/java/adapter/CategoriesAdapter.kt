/*
 * Binds category rows: the name goes into idTvName, while click wiring and data handling come
 * unchanged from ListAdapter.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.ui.adapter.ListAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.ly.kfzthkx.R
import com.ly.kfzthkx.bean.CategoriesBean

/** Category rows; the one whose id is selectedId() shows selected. */
class CategoriesAdapter(private val selectedId: () -> Int) : ListAdapter() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_categories, parent, false))

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Any?) {
        val bean = item as CategoriesBean
        holder.itemView.findViewById<TextView>(R.id.idTvName)!!.text = bean.name
        // selectedId() is called on every bind, so a changed selection shows only once rows
        // rebind. ListsTest sees a tap on row 1 move the mark off row 0.
        holder.itemView.isSelected = bean.id == selectedId()
    }
}
