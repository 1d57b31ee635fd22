/*
 * Pairs a kind number with its HomeFragment as public Java fields.
 */
package com.ly.kfzthkx.ui.fragment

import app.ui.adapter.ViewTagListener

class HomeItemListener(@JvmField val kind: Int, @JvmField val fragment: HomeFragment) : ViewTagListener
