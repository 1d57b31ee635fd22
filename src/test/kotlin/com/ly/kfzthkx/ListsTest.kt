/*
 * Drives the category list, the article lists and row clicks against the stub server's data,
 * checking the intents they start and the pages they load.
 */
package com.ly.kfzthkx

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.ListAdapter
import app.ui.adapter.ViewClickListener
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.ly.kfzthkx.bean.ArticleBean
import com.ly.kfzthkx.ui.activity.*
import listener.ClickTarget
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ListsTest : AppTest() {
    /**
     * Opens an article list for category 1 with the given type, taken through the full activity
     * lifecycle.
     */
    private fun list(type: Int): ArticleListActivity = Robolectric.buildActivity(ArticleListActivity::class.java,
        Intent(getApplication(), ArticleListActivity::class.java).putExtra("userSel", 1).putExtra("type", type)).setup().get()

    private fun ids(activity: ArticleListActivity) =
        (activity.requireViewById<RecyclerView>(R.id.idRv).adapter as ListAdapter).data.map { (it as ArticleBean).id }

    @Test
    fun homeListsCategoriesFirstSelectedAndATapSelectsOneAndItsButtonsOpenTheirLists() {
        val main = Robolectric.setupActivity(MainActivity::class.java)
        // childCount counts attached rows, so this waits until the categories reply has been
        // bound.
        await { main.findViewById<RecyclerView>(R.id.idRv1)?.childCount == 3 }
        val rows = main.requireViewById<RecyclerView>(R.id.idRv1)
        assertEquals(listOf(true, false, false), (0..2).map { rows.getChildAt(it).isSelected })
        rows.getChildAt(1).performClick()
        await { rows.getChildAt(1).isSelected && !rows.getChildAt(0).isSelected }
        for ((button, type) in listOf(R.id.idTvTypeLeft to 1, R.id.idTvTypeRight to 2)) {
            rows.getChildAt(1).requireViewById<TextView>(button).performClick()
            val intent = started()!!
            // The second category's buttons open its list: userSel carries its id 2, title and
            // imgUrl come from its row, and the button picks type 1 or 2.
            assertEquals(listOf(ArticleListActivity::class.java.name, 2, "腰椎康复", "2.png", type), intent.run { listOf(component!!.className,
                getIntExtra("userSel", 0), getStringExtra("title"), getStringExtra("imgUrl"), getIntExtra("type", 0)) })
        }
    }

    @Test
    fun secondPageFollowsTheFirstAndATappedArticleOpens() {
        val activity = list(1)
        val rows = activity.requireViewById<RecyclerView>(R.id.idRv)
        await { rows.childCount > 0 }
        rows.getChildAt(0).performClick()
        val intent = started()!!
        // The list passes ids to the details screen as strings; all three are "1" for the first
        // article of category 1, type 1.
        assertEquals(listOf("1", "1", "1"), listOf("bid", "cid", "type").map { intent.getStringExtra(it) })
        val details = Robolectric.buildActivity(ArticleDetailsActivity::class.java, intent).setup().get()
        await { (shadowOf(details).contentView as TextView).text.startsWith("训练1-1-1") }
        rows.scrollBy(0, 1000)
        // The first page gave ten rows. Scrolling to the end loads page 2, whose one article is
        // appended after them, giving ids 1 to 11.
        await { ids(activity).size == 11 }
        assertEquals((1..11).toList(), ids(activity))
    }

    @Test
    fun anEmptyPageShowsTheToastAndStopsPaging() {
        val activity = list(2)
        val rows = activity.requireViewById<RecyclerView>(R.id.idRv)
        await { rows.childCount > 0 }
        rows.scrollBy(0, 1000)
        await { ShadowToast.getTextOfLatestToast() == "没有更多数据了" }
        // lastHeaders is the object from the latest request the server saw, so assertSame below
        // proves no page was requested after the empty one. The sleep gives a stray request time
        // to arrive.
        val last = server.lastHeaders
        rows.scrollBy(0, -100)
        rows.scrollBy(0, 100)
        Thread.sleep(300)
        assertEquals(10, ids(activity).size)
        assertSame(last, server.lastHeaders)
        back(activity.binding.toolbar)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun clicksWithoutAPositionAreDroppedAndKindFourOpensTheArticle() {
        val owner = Robolectric.setupActivity(LaActivity::class.java)
        val adapter = ListAdapter().apply { itemClickListener = ClickTarget(4, owner); setData(listOf(ArticleBean(7, "t", "c"))) }
        val unbound = QuickViewHolder(TextView(owner))
        // The holder was never bound, so it has no adapter position and the click starts nothing.
        ViewClickListener(unbound, adapter, 0).onClick(unbound.itemView)
        assertNull(started())
        val rows = RecyclerView(owner).apply { layoutManager = LinearLayoutManager(owner); this.adapter = adapter }
        owner.setContentView(rows)
        await { rows.childCount == 1 }
        rows.getChildAt(0).performClick()
        // With ClickTarget kind 4 owned by LaActivity, the bound row's click opens article 7.
        assertEquals("7", started()!!.getStringExtra("bid"))
    }
}
