/*
 * First-run introduction shown as a horizontal pager. An "isFirst" flag in the private "prefs"
 * store decides whether the pager is used; it reads true until goToMain writes false. The skip
 * button, the start button and the next button on the last page all lead to goToMain, which opens
 * the main menu and closes this screen.
 */
package com.gardatix.itsl.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import databinding.ActivityIntroBinding
import intro.IntroPageCallback
import ui.IntroPagerAdapter

class IntroActivity : AppCompatActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityIntroBinding.inflate(layoutInflater)
    }
    private val pagerAdapter by lazy { IntroPagerAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // goToMain finishes the activity but does not return from onCreate, so the pager below is
        // still set up before the activity closes.
        if (!isFirstTime()) {
            goToMain()
        }
        binding.run {
            viewPager.run {
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                adapter = pagerAdapter
                registerOnPageChangeCallback(IntroPageCallback(this@IntroActivity))
            }
            skipButton.setOnClickListener { goToMain() }
            nextFab.run {
                setOnClickListener {
                    // Index 2 is the third page, where next acts like start; on earlier pages it
                    // advances one step with a smooth scroll.
                    if (viewPager.currentItem == 2) {
                        goToMain()
                    } else {
                        viewPager.setCurrentItem(viewPager.currentItem + 1, true)
                    }
                }
                visibility = View.VISIBLE
            }
            startButton.setOnClickListener {
                goToMain()
            }
        }
    }

    fun goToMain() {
        // apply writes the flag asynchronously; finish removes the intro from the back stack so
        // Back does not return to it.
        getSharedPreferences("prefs", MODE_PRIVATE).edit().putBoolean("isFirst", false).apply()
        startActivity(Intent(applicationContext, ContactsMainActivity::class.java))
        finish()
    }

    private fun isFirstTime(): Boolean {
        return getSharedPreferences("prefs", MODE_PRIVATE).getBoolean("isFirst", true)
    }
}
