/*
 * Wraps a ViewPager with a row of indicator dots and a timer that advances the pages. The
 * java.util.Timer fires on a background thread and only posts a message. The Handler changes the
 * page and redraws the dots on the thread that built the view. A manual swipe reaches
 * onPageSelected, which redraws the dots and moves the shared index, so auto-advance carries on
 * from that page. The owner must call setAdapter and startTimer, and detaching the view cancels
 * the timer.
 */
package com.pelbera.payapp.ui.CustomObject.CustomObj.AutoPager;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.JwViewGroupAutoPagerBinding;

import java.util.Timer;
import java.util.TimerTask;

public class JWAutoPager extends LinearLayout implements ViewPager.OnPageChangeListener  {

    Context context;

    private JwViewGroupAutoPagerBinding binding;

    public JWAutoPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        binding = JwViewGroupAutoPagerBinding.inflate(LayoutInflater.from(context), this, true);

    }

    /**
     * When false, the dots are still built but never added, so the indicator row stays empty.
     */
    Boolean isMakeIndicater = true;

    public void setAdapter(PagerAdapter adapter) {
        binding.viewPager.addOnPageChangeListener(this);
        binding.viewPager.setAdapter(adapter);
    }


    /**
     * index is the next page the timer will show; pageCnt bounds it and sets how many dots are
     * drawn.
     */
    private int index = 0;
    private int pageCnt = 0;
    private int period = 5000;

    /**
     * Replaces any running timer; the first tick fires at once and shows the page at index.
     */
    public void startTimer(int pageCnt) {
        this.pageCnt = pageCnt;
        timer.cancel();
        timer = new Timer();
        timer.schedule(new CustomTimer(), 0, period);
    }

    Timer timer = new Timer();

    class CustomTimer extends TimerTask {

        @Override
        public void run() {

            handler.sendMessage(handler.obtainMessage());
        }
    }

    /**
     * Cycles index through 0..pageCnt-1. With pageCnt 3 the ticks show pages 0, 1, 2, 0 and so on,
     * and each return to 0 is made without scroll animation.
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {

            binding.viewPager.setCurrentItem(index, index != 0);
            makeIndicater(index);

            if (index == pageCnt - 1) {
                index = 0;
            } else {
                index++;
            }
        }
    };


    /**
     * Rebuilds every dot from scratch, sized in raw pixels, and also overwrites index with pos.
     */
    private void makeIndicater(int pos) {
        index = pos;

        binding.indicaterLl.removeAllViews();
        for (int i = 0; i < pageCnt; i++) {
            View indicate;
            indicate = new View(context);
            LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(35, 35);
            lParams.topMargin = 19;
            lParams.leftMargin = 5;
            lParams.rightMargin = 5;
            lParams.bottomMargin = 15;
            indicate.setLayoutParams(lParams);
            if (i == pos) {
                indicate.setBackgroundResource(R.drawable.jw_auto_page_indicater_on);
            } else {
                indicate.setBackgroundResource(R.drawable.jw_auto_page_indicater_off);
            }
            if (isMakeIndicater == true) {
                binding.indicaterLl.addView(indicate);
            }
        }
    }

    public void isNotMakeIndicater() {
        isMakeIndicater = false;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


    }

    @Override
    public void onPageSelected(int position) {
        makeIndicater(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        timer.cancel();
    }
}
