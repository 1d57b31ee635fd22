/*
 * Lists categories from the view model and opens ArticleListActivity for a tapped entry. doInit
 * reads the preselected id from MainActivity, attaches the adapter and requests categories.
 * observeViewModel then fills the list and settles the selection. locSel is the shared selection
 * state: the adapter reads it through a lambda, and selectLocalCategory changes it and redraws the
 * list.
 */
package com.ly.kfzthkx.ui.fragment

import adapter.CategoriesAdapter
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.ly.kfzthkx.R
import com.ly.kfzthkx.base.BaseViewModel
import com.ly.kfzthkx.bean.CategoriesBean
import com.ly.kfzthkx.databinding.FragHomeBinding
import com.ly.kfzthkx.ui.activity.ArticleListActivity
import com.ly.kfzthkx.ui.activity.MainActivity
import com.mzsyiz.toollib.CoreViewBindingFragment
import com.mzsyiz.toollib.DeviceConstants
import listener.ClickTarget
import user.UserManager

class HomeFragment
  : CoreViewBindingFragment<FragHomeBinding, BaseViewModel>() {
  private var userSel: Int = 0
  private var selPotion: Int = 0 // 选择器回显信息的item获取

  private var locSel: Int = 0

  // The lambda returns the current value of locSel each time it is called, so changing locSel and
  // refreshing the adapter is enough to move the highlight.
  private val categories1Adapter = CategoriesAdapter { locSel }

  private var currentPage = 1
  private var selType = 1


  override fun getViewBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
  ): FragHomeBinding{
    return FragHomeBinding.inflate(getLayoutInflater());
  }

  fun selectLocalCategory(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
    currentPage = 1
    // The cast throws if the item is not a CategoriesBean. The full refresh that follows redraws
    // both the previously selected row and the new one.
    locSel = (adapter.items[position] as CategoriesBean).id

    categories1Adapter.notifyDataSetChanged()
  }

  fun openArticleListType1(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
    val intent = Intent(requireActivity(), ArticleListActivity::class.java).apply {
      putExtra("userSel", (adapter.items[position] as CategoriesBean).id)
      putExtra("imgUrl", (adapter.items[position] as CategoriesBean).pic)
      putExtra("title", (adapter.items[position] as CategoriesBean).name)
      putExtra("type", 1)
    }
    requireActivity().startActivity(intent)
  }

  // Sends the same extras as openArticleListType1, except that type is 2.
  fun openArticleListType2(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
    val intent = Intent(requireActivity(), ArticleListActivity::class.java).apply {
      putExtra("userSel", (adapter.items[position] as CategoriesBean).id)
      putExtra("imgUrl", (adapter.items[position] as CategoriesBean).pic)
      putExtra("title", (adapter.items[position] as CategoriesBean).name)
      putExtra("type", 2)
    }
    requireActivity().startActivity(intent)
  }


  override fun doEvent() {

    categories1Adapter.run {
      itemClickListener = ClickTarget(0, this@HomeFragment)
      childClickListeners.put(R.id.idTvTypeLeft, HomeItemListener(0, this@HomeFragment))
      childClickListeners.put(R.id.idTvTypeRight, HomeItemListener(1, this@HomeFragment))
    }
  }

  override fun doInit() {
    val mainActivity =
      (requireActivity() as MainActivity)
    // This is read before the categories are requested so the observer can match it against the
    // returned list. The cast fails if the fragment is hosted outside MainActivity.
    userSel = mainActivity.userSel
    binding.idRv1.layoutManager = LinearLayoutManager(requireActivity())
    binding.idRv1.adapter = categories1Adapter

    // 获取分类
    vm.getCategories()

    UserManager.refresh()
    if (0L > DeviceConstants.getAppVersionCode()) {
      UserManager.refresh()
      null!!
    }
  }

  override fun observeViewModel() {
    vm.CSBean.observe(this) {
      // An empty list changes nothing. With no preset id, the first item becomes the selection.
      // Otherwise selPotion takes the index of the last matching id, and locSel stays unchanged;
      // for example, ids [3, 8, 12] with userSel 8 give selPotion 1.
      if (it.list.size > 0) {
        categories1Adapter.submitList(it.list)
        if (userSel == 0) {
          userSel = it.list[0].id
          locSel = userSel
        } else {
          for ((index, v) in it.list.withIndex()) {
            if (v.id == userSel) selPotion = index
          }
        }
      }
    }
  }

}
