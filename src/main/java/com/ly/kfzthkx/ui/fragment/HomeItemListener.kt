package com.ly.kfzthkx.ui.fragment

import app.ui.adapter.ViewTagListener

/** A category row's list button: kind 0 opens fragment's type 1 list, any other kind type 2. */
class HomeItemListener(@JvmField val kind: Int, @JvmField val fragment: HomeFragment) : ViewTagListener
