/*
 * Troubleshooting screen that shows one or two help pages in a swipeable pager and closes on the
 * back icon or the back key. The page count and layout ids come from getTroublevalue and
 * getTroublelayouts, and each layout is inflated into a view list handed to MyPageAdapter.
 */
package com.lornerix.sofaland.activity;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.lornerix.sofaland.adapter.MyPageAdapter;
import com.lornerix.sofaland.base.BaseActivity;
import com.lornerix.sofaland.databinding.ActivityTroubleShootingBinding;

import java.util.ArrayList;
import java.util.List;

public class TroubleShootingActivity extends BaseActivity implements View.OnClickListener {

    private ActivityTroubleShootingBinding binding;

    @Override
    protected void initView() {
        binding = ActivityTroubleShootingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem2(binding.stateItem);
        eventbind();
        ArrayList<View> listViews = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();
        // A value of 1 shows the first layout and 2 shows the first two; any other value leaves
        // the pager with no pages. With attachToRoot false, the views are only created here and
        // then handed to the adapter.
        int troubletemp = bd.getTroublevalue();
        Integer[] troublelayouts = bd.getTroublelayouts();
        if (troubletemp == 1) {
            listViews.add(inflater.inflate(troublelayouts[0],binding.trouble1Viewadapter,false));
        }else if(troubletemp == 2){
            listViews.add(inflater.inflate(troublelayouts[0],binding.trouble1Viewadapter,false));
            listViews.add(inflater.inflate(troublelayouts[1],binding.trouble1Viewadapter,false));
        }

        MyPageAdapter mAdapter = new MyPageAdapter(listViews);
        //绑定适配器
        binding.trouble1Viewadapter.setAdapter(mAdapter);
    }

    @Override
protected String getClassName() {
        return "TroubleShootingActivity";
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled here, and it triggers Shake a second time before closing.
        Shake();

        if (v.equals(binding.troubleIvBack)){
            Shake();
            finish();
        }
    }

    //使用物理返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Only the first back event closes the screen; false is returned for every key.
                if (event.getRepeatCount() == 0) {
                    finish();
                }
                break;
        }
        return false;
    }

    /**
     * 绑定点击事件
     */
    public void eventbind(){
        binding.troubleIvBack.setOnClickListener(this);
    }

}
