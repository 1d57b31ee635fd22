/*
 * Shows an account-cancellation screen whose confirm button only works after a 60-second reading
 * countdown. doInit starts a coroutine that rewrites the confirm button's label every second and
 * then sets isSuccess. onConfirmClick checks that flag before asking the view model to sign out.
 */
package com.ly.kfzthkx.ui.activity

import android.annotation.SuppressLint
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import callback.ResultCallback
import com.ly.kfzthkx.base.BaseViewModel
import com.ly.kfzthkx.databinding.ActZxzhBinding
import com.mzsyiz.toollib.CoreViewBindingActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import result.BaseResult
import kotlin.math.floor

/**
 * des   : 注销账号
 *
 */
class ZSZHActivity: CoreViewBindingActivity<ActZxzhBinding,BaseViewModel>() {

    /**
     * Gate for the confirm button; only the finished countdown sets it to true.
     */
    var isSuccess = false
    private var timerNumber: Long = 60*1000 // 初始倒计时时长（毫秒）
    private var countdownJob: Job? = null // 协程任务

    override fun doInit() {
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick)
        startCountdown()
    }

    private fun onNavigationClick(view: View){
        finish()
    }

    override fun observeViewModel() {

    }

    override fun doEvent() {
        binding.idTvC.setOnClickListener(this::onCancelClick)
        binding.idTvS.setOnClickListener(this::onConfirmClick)
    }

    private fun onCancelClick(view: View){
        finish()
    }

    private fun onConfirmClick(view: View){
        if (isSuccess) {
            vm.signOut(object : ResultCallback<BaseResult> {
                override fun onSuccess(t: BaseResult?) {
                    Toast.makeText(this@ZSZHActivity, "账户注销已提交", Toast.LENGTH_SHORT).show()
                }

                override fun onFailure(error: String?) {
                    Toast.makeText(
                        this@ZSZHActivity,
                        "账户注销失败，请联系客服进行注销",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            })
            // The screen closes right after the request is issued, without waiting for either
            // callback.
            finish()
        }
    }

    // 启动倒计时任务
    @SuppressLint("SetTextI18n")
    private fun startCountdown() {
        countdownJob = lifecycleScope.launch {
            while (timerNumber > 0) {
                // timerNumber / 1000 is already whole-number Long division, so 60000 shows 60, and
                // the last value shown is 1, at 1000, before the loop exits at 0.
                val seconds = floor((timerNumber / 1000).toDouble()).toInt()
                binding.idTvS.text = "请仔细阅读说明（$seconds）"
                timerNumber -= 1000
                delay(1000) // 每秒更新一次
            }
            binding.idTvS.text = "确定"
            isSuccess = true
        }
    }

    // 停止倒计时任务
    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown loop so it no longer writes to the binding after the screen is gone.
        countdownJob?.cancel()
    }

    override fun getViewBinding(): ActZxzhBinding {
        return ActZxzhBinding.inflate(layoutInflater)
    }
}
