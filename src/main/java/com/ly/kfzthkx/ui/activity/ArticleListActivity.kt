/*
 * Shows a paged list of articles for the userSel and type values from the launching intent, and
 * opens a detail screen for a chosen item. doInit requests the first page, and a scroll listener
 * calls loadMoreData as the user nears the end. Every response reaches the articleListBean
 * observer, which replaces or appends adapter data and updates isLoading, hasMoreData and
 * currentPage; the scroll listener checks these flags before it asks for another page.
 */
package com.ly.kfzthkx.ui.activity

import app.ui.adapter.ListAdapter
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ly.kfzthkx.base.BaseViewModel
import com.ly.kfzthkx.bean.ArticleBean
import com.ly.kfzthkx.databinding.ActArticlleListBinding
import com.mzsyiz.toollib.CoreViewBindingActivity
import listener.ClickTarget

class ArticleListActivity : CoreViewBindingActivity<ActArticlleListBinding,BaseViewModel>() {

    private val articleAdapter: ListAdapter = ListAdapter()
    private var imgUrl = ""
    private var title = ""
    private var selType = 1
    private var userSel:Int = 0
    /**
     * One-based page number sent with each request; loadMoreData raises it before asking, and the
     * observer lowers it again if that page comes back empty.
     */
    private var currentPage = 1
    /**
     * Only loadMoreData sets this, and the observer clears it, so at most one load-more request is
     * pending; the first-page request leaves it false.
     */
    private var isLoading = false
    private var hasMoreData = true


    companion object{
        private const val PAGE_SIZE = 10
    }

    override fun doInit() {
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick)
        userSel = intent.getIntExtra("userSel", 0)
        imgUrl = intent.getStringExtra("imgUrl").toString()
        // Calling toString on a missing extra gives the text "null", so that text would appear as
        // the title.
        title = intent.getStringExtra("title").toString()
        selType = intent.getIntExtra("type", 1)


        binding.idRv.layoutManager = LinearLayoutManager(this)
        binding.idRv.adapter = articleAdapter

        binding.idTvTitle.text = title

        getTwo(userSel,selType)
        binding.idRv.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                val totalItemCount = layoutManager.itemCount

                Log.d("TAG", "lastVisibleItem: $lastVisibleItem")
                Log.d("TAG", "totalItemCount: ${totalItemCount-2}")
                Log.d("TAG", "isLoading: $isLoading")
                Log.d("TAG", "hasMoreData: $hasMoreData")

                // 当滚动到倒数第2个item时开始加载更多数据
                if (lastVisibleItem >= totalItemCount - 2 && !isLoading && hasMoreData) {
                    // With 10 rows loaded the threshold is position 8, so scrolling to the
                    // second-to-last row requests page 2.
                    loadMoreData()
                }
            }
        })
    }


    private fun getTwo(userSel: Int,selType:Int) {
        vm.getArticle(userSel,selType, currentPage)
    }

    private fun loadMoreData() {
        isLoading = true
        currentPage++
        getTwo(userSel,selType)
    }

    private fun onNavigationClick(view: View) {
        finish()
    }

    override fun doEvent() {
        articleAdapter.itemClickListener = ClickTarget(3, this)
    }

    /**
     * The article id, userSel and selType are all sent as strings.
     */
    fun onItemClick(adapter: ListAdapter, view: View, position: Int) {
        val bean = adapter.data[position] as ArticleBean
        val intent = Intent(this, ArticleDetailsActivity::class.java)
        intent.putExtra("bid", bean.id.toString())
        intent.putExtra("cid", userSel.toString())
        intent.putExtra("type", selType.toString())
        startActivity(intent)
    }

    override fun observeViewModel() {
        vm.articleListBean.observe(this){
            isLoading = false
            // A page shorter than PAGE_SIZE ends paging: for example, 7 rows gives 7 < 10, so
            // hasMoreData turns false.
            if (it?.size!! > 0) {
                if (currentPage > 1) {
                    // 加载更多数据
                    articleAdapter.setData(articleAdapter.data + it)
                } else {
                    // 首次加载数据
                    binding.idRv.scrollToPosition(0)
                    articleAdapter.setData(it)
                }

                // 判断是否还有更多数据
                hasMoreData = it.size >= PAGE_SIZE
            } else {
                // 没有更多数据
                hasMoreData = false
                // An empty first page leaves the list as it was and shows no message.
                if (currentPage > 1) {
                    // 如果是加载更多时返回空数据，回退页码
                    currentPage--
                    Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun getViewBinding(): ActArticlleListBinding = ActArticlleListBinding.inflate(layoutInflater)
}
