/*
 * Builds the account screen. doEvent gives each row a click lambda. onResume rewrites the account
 * fields from UserManager.CEUserBean() each time the screen returns, so login and logout show up
 * without extra calls. The login and exit rows depend on that state: login acts only while the id
 * field reads 未登录, and the exit row is visible only when a user is present.
 */
package com.ly.kfzthkx.ui.fragment

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.ly.kfzthkx.base.BaseApplication
import com.ly.kfzthkx.base.BaseViewModel
import com.ly.kfzthkx.databinding.FragMeBinding
import com.ly.kfzthkx.ui.activity.AboutActivity
import com.ly.kfzthkx.ui.activity.LoginActivity
import com.ly.kfzthkx.ui.activity.NormalWebActivity
import com.ly.kfzthkx.ui.activity.ZSZHActivity
import com.mzsyiz.toollib.CoreUtils
import com.mzsyiz.toollib.CoreViewBindingFragment
import com.tencent.mmkv.MMKV
import user.UserManager

class MeFragment
  : CoreViewBindingFragment<FragMeBinding, BaseViewModel>() {
  override fun getViewBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): FragMeBinding {
    return FragMeBinding.inflate(getLayoutInflater());
  }

  override fun doInit() {
  }

  override fun observeViewModel() {
  }

  // Opens the customer-service link with a bare ACTION_VIEW, so the system chooses which app
  // handles it.
  private val LL_kf = {view: View ->
    val intent = Intent(Intent.ACTION_VIEW)
    intent.setData(Uri.parse("https://work.weixin.qq.com/kfid/YOUR_KF_ID"))
    startActivity(intent)
  }

  // Logout writes an empty string to the user_info key rather than removing it. It then finishes
  // whatever activity BaseApplication reports as current and opens LoginActivity.
  private val LL_exit = {view: View ->
    Toast.makeText(requireActivity(), "退出登录", Toast.LENGTH_SHORT).show()
    MMKV.defaultMMKV().putString("user_info", "")
    (CoreUtils.getContext() as BaseApplication).getCurrentActivity()?.finish()
    startActivity(
      Intent(requireActivity(), LoginActivity::class.java)
    )
  }



  private val LL_about = {view: View ->
    val intent = Intent(requireActivity(), AboutActivity::class.java)
    startActivity(intent)
  }


  // Both agreement rows open NormalWebActivity, passing the page address in nwa_url and its title
  // in nwa_name.
  private val LL_YS = {view: View ->
    val intent = Intent(requireActivity(), NormalWebActivity::class.java)
    intent.putExtra("nwa_url", "https://docs.example/yiliao/kangfu/privacy_protocol.html")
    intent.putExtra("nwa_name", "隐私协议")
    startActivity(intent)
  }

  private val LL_YHXY = {view: View ->
    val intent = Intent(requireActivity(), NormalWebActivity::class.java)
    intent.putExtra(
      "nwa_url",
      "https://docs.example/yiliao/kangfu/service_protocol.html"
    )
    intent.putExtra("nwa_name", "用户协议")
    startActivity(intent)
  }


  private val LL_Login = {view: View ->
    if ((binding.idZHId.getText() == "未登录")) {
      startActivity(
        Intent(requireActivity(), LoginActivity::class.java)
      )
    }
  }



  private val LL_ZXZH = {view: View ->
    startActivity(
      Intent(requireActivity(), ZSZHActivity::class.java)
    )
  }

  private val ZH_Email = {view: View ->
  }


  override fun doEvent() {
    // Handlers are stored as properties, so each row reuses one lambda. The email row's handler
    // has an empty body, so taps there do nothing.
    binding.idLlKF.setOnClickListener(LL_kf)

    binding.idLlExit.setOnClickListener(LL_exit)


    binding.idLlAbout.setOnClickListener(LL_about)
    binding.idLlYS.setOnClickListener(LL_YS)
    binding.idLlYHXY.setOnClickListener(LL_YHXY)



    binding.idLlLogin.setOnClickListener(LL_Login)

    binding.idLlZXZH.setOnClickListener(LL_ZXZH)

    binding.idZHEmail.setOnClickListener(ZH_Email)
  }

  override fun onResume() {
    super.onResume()
    if (UserManager.CEUserBean() != null) {
        binding.idZHId.setText(UserManager.CEUserBean()!!.id.toString())
        binding.idZHPhone.setText(UserManager.CEUserBean()!!.phone.toString())

      binding.idLlExit.visibility = View.VISIBLE

      // A null email and an empty email both show 未绑定.
      val email = UserManager.CEUserBean()!!.email
      val isEmpty =
        (email == null || email.isEmpty())
      if (isEmpty) {
          binding.idZHEmail.setText("未绑定")
      } else {
          binding.idZHEmail.setText(UserManager.CEUserBean()!!.email)
      }
    } else {
        binding.idZHId.setText("未登录")
        binding.idZHPhone.setText("未登录")
        binding.idZHPhone.setText("未登录")
        binding.idZHEmail.setText("未绑定")

      binding.idLlExit.visibility = View.GONE
    }
  }



}
