/*
 * Runs a lambda with the index of each newly selected ViewPager page and ignores scroll events.
 */
@file:JvmName("ViewPagerExtKt")

package com.up72.sandan.jetpack.ext.listener

import androidx.viewpager.widget.ViewPager

/**
 * @description ViewPager 的扩展
 *
 */

fun ViewPager.onPageSelected(action: (Int) -> Unit) {
    val listener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageSelected(position: Int) {
            action(position)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

    }
    // This adds rather than replaces, so each call stacks another listener on the pager.
    addOnPageChangeListener(listener)
}
